/*
 * A one-line edit box whose keyboard action is search, showing the hint 搜索 only when the layout
 * gives no hint.
 */
package com.pelvavex.mini.view.widget.searchView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 搜索框：单行输入，软键盘回车键为“搜索”
 */
public class SearchView extends AppCompatEditText {

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The check runs after the superclass has read the layout attributes, so a hint set there
        // is kept.
        if (TextUtils.isEmpty(getHint())) {
            setHint("搜索");
        }
    }
}
