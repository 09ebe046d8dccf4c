package com.pelvavex.mini.view.widget.indexBar.helper;

import com.pelvavex.mini.view.widget.indexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 给索引数据打上首字母并排序
 */
public interface IIndexBarDataHelper {
    /**
     * Sets each entry's index tag and sorts the list in place.
     */
    void sort(List<? extends BaseIndexPinyinBean> datas);
}
