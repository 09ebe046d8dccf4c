/*
 * Gives every entry an index tag and sorts the list in place. Entries that are not converted use
 * their target text as the tag and stay first, in their own order. The rest are grouped A to Z by
 * tag with '#' last, and within one tag they are ordered by Chinese collation of the target. The
 * platform's Chinese alphabetic index is built when first needed and then reused.
 */
package com.pelvavex.mini.view.widget.indexBar.helper;

import android.icu.text.AlphabeticIndex;
import android.os.Build;
import android.text.TextUtils;

import com.pelvavex.mini.view.widget.indexBar.bean.BaseIndexPinyinBean;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 城市列表：按拼音首字母A~Z分组（其他字符归到#，排最后），组内按中文拼音顺序
 */
public class CityIndexHelperImpl implements IIndexBarDataHelper {

    private static final String OTHER_TAG = "#";

    private final Collator collator = Collator.getInstance(Locale.CHINA);
    private AlphabeticIndex.ImmutableIndex<?> immutableIndex;

    @Override
    public void sort(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return;
        }
        for (BaseIndexPinyinBean bean : datas) {
            // A null target counts as empty, and an empty target gets '#'.
            String target = bean.getTarget() == null ? "" : bean.getTarget();
            bean.setBaseIndexTag(bean.isNeedToPinyin() ? initialOf(target) : target);
        }
        // The sort is stable, so entries that are not converted keep their order at the top.
        Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean o1, BaseIndexPinyinBean o2) {
                if (!o1.isNeedToPinyin() || !o2.isNeedToPinyin()) {
                    // A false flag comes before a true one, so entries that are not converted go
                    // first; two of them compare equal and keep their order.
                    return Boolean.compare(o1.isNeedToPinyin(), o2.isNeedToPinyin());
                }
                String tag1 = o1.getBaseIndexTag();
                String tag2 = o2.getBaseIndexTag();
                if (!tag1.equals(tag2)) {
                    // '#' would come before the letters in plain string order, so it is moved to
                    // the end here.
                    if (OTHER_TAG.equals(tag1)) return 1;
                    if (OTHER_TAG.equals(tag2)) return -1;
                    return tag1.compareTo(tag2);
                }
                // String.valueOf turns a null target into the text "null" instead of failing.
                return collator.compare(String.valueOf(o1.getTarget()), String.valueOf(o2.getTarget()));
            }
        });
    }

    /**
     * The platform's Chinese alphabetic index gives the pinyin initial, so "北京" goes under B. It
     * exists from Android 7.0; older systems put every entry under "#".
     */
    private String initialOf(String target) {
        if (TextUtils.isEmpty(target) || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return OTHER_TAG;
        }
        AlphabeticIndex.ImmutableIndex<?> index = chineseIndex();
        String label = index.getBucket(index.getBucketIndex(target)).getLabel();
        if (label.length() == 1 && label.charAt(0) >= 'A' && label.charAt(0) <= 'Z') {
            return label;
        }
        return OTHER_TAG;
    }

    private AlphabeticIndex.ImmutableIndex<?> chineseIndex() {
        if (immutableIndex == null) {
            immutableIndex = new AlphabeticIndex<String>(Locale.CHINA).buildImmutableIndex();
        }
        return immutableIndex;
    }
}
