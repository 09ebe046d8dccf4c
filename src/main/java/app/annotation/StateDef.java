/*
 * Field annotation kept only in source, so the compiler drops it; it carries three int constants
 * with the values 1, 2 and 3.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface StateDef {
    public static final int STATE_ONE = 0x1;
    public static final int STATE_TWO = 0x2;
    public static final int STATE_THREE = 0x3;
}
