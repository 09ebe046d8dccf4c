package app.emoji.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Swaps the soft keyboard and an emoji view under an edit text: showing the emoji view hides the
 * keyboard, hiding it brings the keyboard back. Built in steps: with(activity), then the content
 * view (may be null), the edit text and the emoji view.
 */
public final class EmotionInputDetector {

    private final Activity activity;
    private final InputMethodManager inputManager;
    private View contentView;
    private EditText editText;
    private View emotionView;

    private EmotionInputDetector(Activity activity) {
        this.activity = activity;
        this.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionInputDetector with(Activity activity) {
        return new EmotionInputDetector(activity);
    }

    /** The view above the input (null when there is none); the swap leaves its size alone. */
    public EmotionInputDetector setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /** A tap on the edit text while the emoji view shows brings the keyboard back. */
    public EmotionInputDetector bindToEditText(EditText editText) {
        this.editText = editText;
        editText.requestFocus();
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEmotionShown()) {
                    hideEmotionLayout();
                }
            }
        });
        return this;
    }

    public EmotionInputDetector setEmotionView(View emotionView) {
        this.emotionView = emotionView;
        return this;
    }

    public boolean isEmotionShown() {
        return emotionView != null && emotionView.getVisibility() == View.VISIBLE;
    }

    public void showEmotionLayout() {
        hideSoftInput();
        if (emotionView != null) {
            emotionView.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmotionLayout() {
        if (emotionView != null) {
            emotionView.setVisibility(View.GONE);
        }
        showSoftInput();
    }

    private void showSoftInput() {
        if (editText != null && inputManager != null) {
            editText.requestFocus();
            inputManager.showSoftInput(editText, 0);
        }
    }

    private void hideSoftInput() {
        if (editText != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
