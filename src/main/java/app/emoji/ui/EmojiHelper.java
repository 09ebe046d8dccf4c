/*
 * Builds the pages of an emoji keyboard for one emoji type: the type's names are split into pages
 * of pageSize, each shown in a grid with a delete entry appended. Tapping a name inserts it at the
 * caret of the bound EditText and re-parses the text into images; tapping delete removes a whole
 * known tag before the caret, or else one character.
 */
package app.emoji.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.emoji.ExpandGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示表情辅助类
 */
public class EmojiHelper {

    public int emojiType;
    /**
     * Set by createPages and read by createPage to tell which page is the last, possibly shorter,
     * one.
     */
    public int pageCount;                         //要显示表情的页数
    /**
     * Static, so changing it alters paging for every helper that builds pages afterwards.
     */
    public static int pageSize = 20;             //每页显示的表情个数
    public Context context;
    public List<String> emojiNames;
    public EditText editText;

    public EmojiHelper(int emojiType, Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
        this.emojiType = emojiType;
        // 一共要显示emojiNames中的多少个表情
        emojiNames = EmojiData.getEmojiNames(emojiType);
        createPages();
    }

    /**
     * 创建表情显示View
     *
     * @return view
     */
    public List<View> createPages() {
        List<View> pages = new ArrayList<View>();
        // new float方便除以后向上取整
        pageCount = (int) Math.ceil(emojiNames.size() * 1.0f / pageSize);
        for (int pageNo = 1; pageNo <= pageCount; pageNo++) {
            pages.add(createPage(pageNo));
        }
        return pages;
    }

    /**
     * 创建GridView，用于ViewPage的子View
     *
     * @param pageNo 页号
     * @return view
     */
    public View createPage(int pageNo) {
        List<String> list = new ArrayList<String>();
        View view = View.inflate(context, R.layout.container_gridview, null);
        GridView gridView = (ExpandGridView) view.findViewById(R.id.eg_gridView);
        gridView.setGravity(Gravity.CENTER_VERTICAL);
        if (pageNo == pageCount) {
            // The last page takes the remainder, e.g. indices 40 to 45 for 45 names, giving 5
            // names.
            list.addAll(emojiNames.subList((pageNo - 1) * pageSize, emojiNames.size()));
        } else {
            list.addAll(emojiNames.subList((pageNo - 1) * pageSize, pageNo * pageSize));
        }
        // Every page ends with the delete entry, so a full page has 21 cells.
        list.add("[删除]");
        final EmojiAdapter gridAdapter = new EmojiAdapter(emojiType, context, pageNo, list);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // emoji表情的点击事件
                String emoji = gridAdapter.getItem(position);
                if (emoji != "[删除]") {
                    insertEmoji(emoji);
                } else {
                    deleteEmojiTag();
                }
            }
        });

        return view;
    }

    /**
     * 插入emoji表情
     *
     * @param bitPicName 图片名字
     */
    private void insertEmoji(String bitPicName) {
        int start = editText.getSelectionStart();
        String editTextStr = editText.getText().toString();
        // The name is inserted as plain text at the selection start, the whole text is re-parsed,
        // and the caret is then put after the inserted characters.
        StringBuilder stringBuilder = new StringBuilder(editTextStr);
        stringBuilder.insert(start, bitPicName);
        editText.setText(EmojiData.parseEmoji(emojiType, context, stringBuilder.toString()));

        editText.setSelection(start + bitPicName.length());
    }

    /**
     * 删除emoji标签
     */
    private void deleteEmojiTag() {
        if (!TextUtils.isEmpty(editText.getText())) {
            int selectionIndex = editText.getSelectionStart();
            if (selectionIndex > 0) {
                String body = editText.getText().toString();
                String subString = body.substring(selectionIndex - 1, selectionIndex);
                // When the character before the caret is "]", the text up to the caret is searched
                // for the nearest "["; if that span is a known name of any emoji type, the whole
                // tag is deleted.
                if (subString.equals("]")) {  // 如果是"]"，验证是否是Emoji、Emotion标签
                    if (selectionIndex < body.length()) {
                        // Cutting at the caret keeps lastIndexOf from finding a "[" that lies
                        // after the caret.
                        body = body.substring(0, selectionIndex);
                    }
                    int index = body.lastIndexOf("[");
                    if (index != -1) {
                        String name = body.substring(index, selectionIndex);
                        // For example in "ab[xy]" with the caret at 6, index is 2 and name is
                        // "[xy]"; a known name deletes 2 to 6, leaving "ab", otherwise only "]" is
                        // removed.
                        if (EmojiData.getAllEmojiNames().contains(name)) {
                            editText.getEditableText().delete(index, selectionIndex);
                        } else {
                            editText.getEditableText().delete(selectionIndex - 1, selectionIndex);
                        }
                    } else {
                        editText.getEditableText().delete(selectionIndex - 1, selectionIndex);
                    }
                } else {
                    // Any other character before the caret is deleted singly, like a backspace;
                    // empty text or a caret at 0 deletes nothing.
                    editText.getEditableText().delete(selectionIndex - 1, selectionIndex);
                }
            }
        }
    }

}
