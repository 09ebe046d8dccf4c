/*
 * Integer order state codes 0, 1 and 2, kept as shared constants.
 */
package app.order.status;

public final class OrderStatus {
    public static final int ORDER_STATE_NONE = 0;
    public static final int ORDER_STATE_FIRST = 1;
    public static final int ORDER_STATE_SECOND = 2;
}
