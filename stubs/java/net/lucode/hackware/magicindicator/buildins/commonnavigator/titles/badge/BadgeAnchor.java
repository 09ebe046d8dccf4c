// Stand-in for MagicIndicator's BadgeAnchor (not served by Maven Central here): the edges of a
// title's text that a badge can be placed against.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_RIGHT,
    CONTENT_TOP
}
