// Stand-in for MagicIndicator's IPagerIndicator (not served by Maven Central here): the mark that
// follows the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;

import java.util.List;

public interface IPagerIndicator {
    /**
     * Called after the titles are laid out: one rectangle per title, in the navigator's
     * coordinates, for the whole title and for its text.
     */
    void onPositionDataProvide(List<RectF> titleBounds, List<RectF> contentBounds);

    void onPageScrolled(int position, float positionOffset);
}
