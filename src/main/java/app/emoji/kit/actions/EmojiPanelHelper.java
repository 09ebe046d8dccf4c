/*
 * The pager is built on the first open and afterwards only hidden and shown, so its pages live as
 * long as the helper. A caller constructs it with the activity and views, calls setIconIds to
 * choose the two icons and attach to wire the click. Without attach the icon does nothing, and
 * without setIconIds the icon image is never changed, because zero ids are skipped. The pager's
 * visibility is the one state that decides which way a click goes.
 */
package app.emoji.kit.actions;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.emoji.ui.EmojiHelper;

import java.util.List;

/**
 * The emoji panel of an input bar. The face icon swaps the soft keyboard for a pager of emoji
 * pages (added to the bottom of the bar's root), and back; a chosen emoji goes into the edit text
 * at the cursor. The icon shows the keyboard while the panel is open and the face while it is
 * closed.
 */
public final class EmojiPanelHelper {
    /**
     * Converted to pixels once, when the pager is first built.
     */
    private static final int PANEL_HEIGHT_DP = 220;

    private final Activity activity;
    private final LinearLayout rootLayout;
    private final EditText editText;
    private final ImageView faceIcon;
    private ViewPager panel;
    private int keyboardIconId;
    private int faceIconId;

    public EmojiPanelHelper(@NonNull Activity activity, @NonNull LinearLayout rootLayout, @NonNull EditText editText,
                            @NonNull ImageView faceIcon) {
        this.activity = activity;
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.faceIcon = faceIcon;
    }

    /** The icons the face button shows: [keyboardIconId] while the panel is open, [faceIconId] otherwise. */
    public void setIconIds(int keyboardIconId, int faceIconId) {
        this.keyboardIconId = keyboardIconId;
        this.faceIconId = faceIconId;
        faceIcon.setImageResource(faceIconId);
    }

    /** Makes the face icon open and close the panel. */
    public void attach() {
        faceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEmojiPanelShown()) {
                    closeEmojiPanel();
                    showKeyboard();
                } else {
                    // The keyboard is hidden before the panel is made visible, and on the way back
                    // the panel is hidden before the keyboard is requested.
                    hideKeyboard();
                    openEmojiPanel();
                }
            }
        });
    }

    public boolean isEmojiPanelShown() {
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    public void openEmojiPanel() {
        // Later opens reuse this same pager and its pages.
        if (panel == null) {
            panel = new ViewPager(activity);
            // Type 0 selects the page set; the adapter only adds and removes these prebuilt views,
            // so each page is one view kept in this list.
            final List<View> pages = new EmojiHelper(0, activity, editText).createPages();
            panel.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return pages.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    // instantiateItem returns the page view itself as its key, so identity
                    // comparison is enough.
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    View page = pages.get(position);
                    container.addView(page);
                    return page;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }
            });
            // Rounds to the nearest pixel: 220 dp at density 3 gives 660.5, truncated to 660.
            int height = (int) (PANEL_HEIGHT_DP * activity.getResources().getDisplayMetrics().density + 0.5f);
            // Appended as the root's last child, so the panel sits below everything already in the
            // bar.
            rootLayout.addView(panel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
        panel.setVisibility(View.VISIBLE);
        // An id of 0 means no icon was set, so the current image stays.
        if (keyboardIconId != 0) {
            faceIcon.setImageResource(keyboardIconId);
        }
    }

    public void closeEmojiPanel() {
        // Closing before any open only updates the icon.
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
        if (faceIconId != 0) {
            faceIcon.setImageResource(faceIconId);
        }
    }

    private void showKeyboard() {
        // Focus first so the input method targets this edit text.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
