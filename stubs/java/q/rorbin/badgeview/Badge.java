// Stand-in for BadgeView's Badge (q.rorbin.badgeview, not served by Maven Central here): what the
// app calls on a badge bound to a view.
package q.rorbin.badgeview;

public interface Badge {
    /** Text size in sp when isSpValue is true, else in pixels. */
    Badge setBadgeTextSize(float size, boolean isSpValue);

    /** Shows the number; 0 or less hides the badge. */
    Badge setBadgeNumber(int badgeNumber);
}
