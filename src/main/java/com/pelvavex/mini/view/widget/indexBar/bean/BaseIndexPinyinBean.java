package com.pelvavex.mini.view.widget.indexBar.bean;

/**
 * 可按拼音首字母分组排序的数据。getTarget()给出参与排序的文字；
 * 不需要转拼音的条目（如置顶项）保持原顺序排在最前
 */
public abstract class BaseIndexPinyinBean {

    /**
     * Filled by the index helper; transient so they never go into or come from JSON.
     */
    private transient String baseIndexTag;
    private transient boolean firstLetter;

    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    public boolean isShowSuspension() {
        return true;
    }

    /**
     * Upper-case initial A to Z, "#" for anything else, or the text itself for entries that are
     * not converted.
     */
    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    /**
     * Marks the first entry of its index group.
     */
    public void setFirstLetter(boolean firstLetter) {
        this.firstLetter = firstLetter;
    }

    public boolean isFirstLetter() {
        return firstLetter;
    }
}
