/*
 * Shows or hides a target view, such as a clear icon beside an edit box, depending on whether the
 * watched text is empty after each change.
 */
package app.emoji.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * 编辑框右侧图标状态
 */
public class ClearVisibilityWatcher implements TextWatcher {
    public View targetView;
    public EditText editText;

    public ClearVisibilityWatcher(View targetView, EditText editText) {
        this.targetView = targetView;
        this.editText = editText;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole new text s is checked, so deleting the last character gives length 0 and hides
        // the view with GONE rather than INVISIBLE.
        if (count > 0 || s.length() > 0)
            targetView.setVisibility(View.VISIBLE);
        else
            targetView.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
