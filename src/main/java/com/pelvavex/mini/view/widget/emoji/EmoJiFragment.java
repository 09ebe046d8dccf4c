/*
 * Builds a ViewPager of emoji pages for one emoji group: the group number comes from the
 * "EmoJiType" argument, and the pages come from a helper that also gets the input box passed to
 * setEditText.
 */
package com.pelvavex.mini.view.widget.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.emoji.ui.EmojiHelper;
import app.emoji.ui.EmojiPagerAdapter;

/**
 * 一组表情的分页面板，点表情写入setEditText给的输入框。表情组由参数EmoJiType指定
 */
public class EmoJiFragment extends Fragment {

    private EditText editText;

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With no arguments the group is 0, and a Bundle without the key also reads as 0.
        int emojiType = getArguments() == null ? 0 : getArguments().getInt("EmoJiType");
        ViewPager pager = new ViewPager(inflater.getContext());
        // The helper gets the field's value at the moment the view is built, so setEditText has to
        // be called before then; a later call does not reach this helper.
        EmojiHelper helper = new EmojiHelper(emojiType, inflater.getContext(), editText);
        pager.setAdapter(new EmojiPagerAdapter(helper.createPages()));
        return pager;
    }
}
