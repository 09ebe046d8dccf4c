/*
 * City entry for a pinyin-indexed list. Gson fills the name and code from the JSON keys "name" and
 * "code". Setting isTop keeps an entry out of pinyin conversion and hides its suspension header.
 */
package com.pelvavex.mini.model.data;

import com.pelvavex.mini.view.widget.indexBar.bean.BaseIndexPinyinBean;

import com.google.gson.annotations.SerializedName;

public class CityBean extends BaseIndexPinyinBean {
    @SerializedName("name")
    public String city;//城市名字
    @SerializedName("code")
    public String id;
    public boolean isTop;//是否是最上面的 不需要被转化成拼音的

    public CityBean() {
    }


    public CityBean(String city) {
        this.city = city;
    }

    /**
     * The int code is stored as its decimal string, so 110000 becomes "110000".
     */
    public CityBean(String city, int code) {
        this.city = city;
        this.id = code + "";
    }

    public String getCity() {
        return city;
    }

    public CityBean setCity(String city) {
        this.city = city;
        return this;
    }

    public boolean isTop() {
        return isTop;
    }

    public CityBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    /**
     * The city name is the text the index base class converts to pinyin and sorts by.
     */
    @Override
    public String getTarget() {
        return city;
    }

    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

}
