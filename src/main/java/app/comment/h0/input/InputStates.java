/*
 * Defines two int state constants: hidden as 0 and shown as 1.
 */
package app.comment.h0.input;

public final class InputStates {

  public static final int STATE_HIDDEN = 0;
  public static final int STATE_SHOWN = 1;
}
