/*
 * Supplies the built-in emoji set to EmojiProvider. addItems lists each entry's key string,
 * display name, icon and file name; addExtraItems adds nothing; collectNames derives the ordered
 * name list from the same items. init runs the whole load with a new provider, filling
 * EmojiStore's name list and maps.
 */
package app.emoji.impl;

import android.content.Context;

import com.cyvanix.inavlivecore.R;

import java.util.List;

import app.emoji.core.EmojiProvider;

public class DefaultEmojiProvider extends EmojiProvider {

    /**
     * Each call repeats the whole load, building new tables and passing them to EmojiStore again.
     */
    public static void init(Context context) {
        new DefaultEmojiProvider().load(context);
    }

    /**
     * Supplies the keys of the emoji below, in their order, to EmojiStore.
     */
    @Override
    public void collectNames(Context context, List<String> names) {
        // Calls collectItems, so the names follow exactly the order of addItems and then
        // addExtraItems. registerEmojiData builds the same items a second time.
        for (EmojiItem item : collectItems()) {
            names.add(getString(context, EmojiItem.getCnNameRes(item)));
        }
    }


    /**
     * Adds thirty entries, and their order here is the order of the name list and of the drawable
     * and resource-id maps. Each entry's cn string becomes the map key, so two entries that
     * resolve to the same string collapse into one. Every file name given ends in ".gif", but the
     * GIF branch in loadDrawables tests the resolved key string, not this name.
     */
    @Override
    public void addItems(List<EmojiItem> emojis) {
        emojis.add(new EmojiItem(R.string.em1_cn, R.string.em1, R.drawable.em1, "em1.gif"));
        emojis.add(new EmojiItem(R.string.em2_cn, R.string.em2, R.drawable.em2, "em2.gif"));
        emojis.add(new EmojiItem(R.string.em3_cn, R.string.em3, R.drawable.em3, "em3.gif"));
        emojis.add(new EmojiItem(R.string.em4_cn, R.string.em4, R.drawable.em4, "em4.gif"));
        emojis.add(new EmojiItem(R.string.em5_cn, R.string.em5, R.drawable.em5, "em5.gif"));
        emojis.add(new EmojiItem(R.string.em6_cn, R.string.em6, R.drawable.em6, "em6.gif"));
        emojis.add(new EmojiItem(R.string.em7_cn, R.string.em7, R.drawable.em7, "em7.gif"));
        emojis.add(new EmojiItem(R.string.em8_cn, R.string.em8, R.drawable.em8, "em8.gif"));
        emojis.add(new EmojiItem(R.string.em9_cn, R.string.em9, R.drawable.em9, "em9.gif"));
        emojis.add(new EmojiItem(R.string.em10_cn, R.string.em10, R.drawable.em10, "em10.gif"));
        emojis.add(new EmojiItem(R.string.em11_cn, R.string.em11, R.drawable.em11, "em11.gif"));
        emojis.add(new EmojiItem(R.string.em12_cn, R.string.em12, R.drawable.em12, "em12.gif"));
        emojis.add(new EmojiItem(R.string.em13_cn, R.string.em13, R.drawable.em13, "em13.gif"));
        emojis.add(new EmojiItem(R.string.em14_cn, R.string.em14, R.drawable.em14, "em14.gif"));
        emojis.add(new EmojiItem(R.string.em16_cn, R.string.em16, R.drawable.em16, "em16.gif"));
        emojis.add(new EmojiItem(R.string.em17_cn, R.string.em17, R.drawable.em17, "em17.gif"));
        emojis.add(new EmojiItem(R.string.em18_cn, R.string.em18, R.drawable.em18, "em18.gif"));
        emojis.add(new EmojiItem(R.string.em19_cn, R.string.em19, R.drawable.em19, "em19.gif"));
        emojis.add(new EmojiItem(R.string.em20_cn, R.string.em20, R.drawable.em20, "em20.gif"));
        emojis.add(new EmojiItem(R.string.em21_cn, R.string.em21, R.drawable.em21, "em21.gif"));
        emojis.add(new EmojiItem(R.string.em22_cn, R.string.em22, R.drawable.em22, "em22.gif"));
        emojis.add(new EmojiItem(R.string.em23_cn, R.string.em23, R.drawable.em23, "em23.gif"));
        emojis.add(new EmojiItem(R.string.em24_cn, R.string.em24, R.drawable.em24, "em24.gif"));
        emojis.add(new EmojiItem(R.string.em25_cn, R.string.em25, R.drawable.em25, "em25.gif"));
        emojis.add(new EmojiItem(R.string.em26_cn, R.string.em26, R.drawable.em26, "em26.gif"));
        emojis.add(new EmojiItem(R.string.em63_cn, R.string.em63, R.drawable.em63, "em63.gif"));
        emojis.add(new EmojiItem(R.string.em64_cn, R.string.em64, R.drawable.em64, "em64.gif"));
        emojis.add(new EmojiItem(R.string.em65_cn, R.string.em65, R.drawable.em65, "em65.gif"));
        emojis.add(new EmojiItem(R.string.em66_cn, R.string.em66, R.drawable.em66, "em66.gif"));
        emojis.add(new EmojiItem(R.string.em67_cn, R.string.em67, R.drawable.em67, "em67.gif"));

    }

    /**
     * Adds nothing, so the emoji set is exactly the entries listed above.
     */
    @Override
    public void addExtraItems(List<EmojiItem> emojis) {

    }
}
