/*
 * Defines three int constants with values 0, 1 and 2.
 */
package app.event;

public final class EventConstants {


    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;

}
