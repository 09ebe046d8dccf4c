package app.comment.h0.input;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlefen.test.helper.EmojiconEditText;
import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CommentEntity;

import app.databinding2.SoftKeyboardObserver;

import app.emoji.core.EmojiStore;
import app.emoji.impl.DefaultEmojiProvider;
import app.emoji.kit.actions.EmojiPanelHelper;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bottom dialog for writing a comment or a reply to a comment, with an emoji panel.
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u0001\u001fB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u001b\u001a\u00020\u001cH\u0016J\b\u0010\u0019\u001a\u00020\u001cH\u0002J\u0012\u0010\u001d\u001a\u00020\u001c2\n\b\u0002\u0010\u001e\u001a\u0004\u0018\u00010\u0014R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\u000eX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001a\u00a8\u0006 "}, d2 = {"Lcom/pelvavex/mini/view/widget/comment/InputMethodDialog;", "Landroid/app/Dialog;", "activity", "Landroid/app/Activity;", "(Landroid/app/Activity;)V", "getActivity", "()Landroid/app/Activity;", "emoji", "Lcom/ixlefen/test/actions/EmojIconActions;", "getEmoji", "()Lcom/ixlefen/test/actions/EmojIconActions;", "setEmoji", "(Lcom/ixlefen/test/actions/EmojIconActions;)V", "inputLister", "Lcom/pelvavex/mini/view/widget/comment/InputMethodDialog$InputListener;", "getInputLister", "()Lcom/pelvavex/mini/view/widget/comment/InputMethodDialog$InputListener;", "setInputLister", "(Lcom/pelvavex/mini/view/widget/comment/InputMethodDialog$InputListener;)V", "mComment", "Lcom/pelvavex/mini/model/data/CommentEntity;", "softKeyBoardListener", "Lcom/pelvavex/mini/helper/utils/SoftKeyBoardListener;", "getSoftKeyBoardListener", "()Lcom/pelvavex/mini/helper/utils/SoftKeyBoardListener;", "setSoftKeyBoardListener", "(Lcom/pelvavex/mini/helper/utils/SoftKeyBoardListener;)V", "dismiss", "", "showWithHint", "comment", "InputListener", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public final class CommentInputDialog extends Dialog
{
    @NotNull
    public CommentInputDialog.CommentSubmitListener inputListener;
    public CommentEntity comment;
    @Nullable
    public SoftKeyboardObserver softKeyBoardListener;
    @NotNull
    public EmojiPanelHelper emoji;
    @NotNull
    public final Activity activity;

    @NotNull
    public final EmojiPanelHelper getEmoji() {
        return this.emoji;
    }

    public final void setEmoji(@NotNull final EmojiPanelHelper emoji) {
        Intrinsics.checkParameterIsNotNull((Object)emoji, "<set-?>");
        this.emoji = emoji;
    }

    @NotNull
    public final CommentInputDialog.CommentSubmitListener getInputListener() {
        final CommentInputDialog.CommentSubmitListener inputListener = this.inputListener;
        if (inputListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputLister");
        }
        return inputListener;
    }

    public final void setInputListener(@NotNull final CommentInputDialog.CommentSubmitListener inputListener) {
        Intrinsics.checkParameterIsNotNull((Object)inputListener, "<set-?>");
        this.inputListener = inputListener;
    }

    @Nullable
    public final SoftKeyboardObserver getSoftKeyBoardListener() {
        return this.softKeyBoardListener;
    }

    public final void setSoftKeyBoardListener(@Nullable final SoftKeyboardObserver softKeyBoardListener) {
        this.softKeyBoardListener = softKeyBoardListener;
    }

    // Closes the dialog as soon as the soft keyboard is hidden.
    private final void setupKeyboardWatcher() {
        (this.softKeyBoardListener = new SoftKeyboardObserver(this.activity)).setListener(new SoftKeyboardObserver.KeyboardListener() {
            @Override
            public void onKeyboardHidden(final int height) {
                CommentInputDialog.this.setSoftKeyBoardListener(null);
                CommentInputDialog.this.dismiss();
            }

            @Override
            public void onKeyboardShown(final int height) {
            }
        });
    }

    @Override
    public void dismiss() {
        if (this.softKeyBoardListener != null) {
            SoftKeyboardObserver.toggleKeyboard((Activity)this.activity);
        }
        this.emoji.closeEmojiPanel();
        super.dismiss();
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    public CommentInputDialog(@NotNull final Activity activity) {
        super(activity, R.style.inputDialogStyle);
        Intrinsics.checkParameterIsNotNull((Object)activity, "activity");
        this.activity = activity;
        final View viewRoot = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_input, null);
        this.setContentView(viewRoot);
        final Window window = this.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
        }
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        this.setupKeyboardWatcher();
        // The panel offers the emoji of the EmojiStore, loaded once (the live rooms load it too).
        if (EmojiStore.getNameList().isEmpty()) {
            DefaultEmojiProvider.init(activity);
        }
        this.emoji = new EmojiPanelHelper(this.activity, (LinearLayout)this.findViewById(R.id.rootLayout), (EmojiconEditText)this.findViewById(R.id.emojiET), (ImageView)this.findViewById(R.id.iv_face));
        this.emoji.setIconIds(R.mipmap.ic_keyboard, R.mipmap.ic_face);
        this.emoji.attach();
        ((EmojiconEditText)this.findViewById(R.id.emojiET)).requestFocus();
        viewRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final InputMethodManager inputMethodManager = (InputMethodManager)CommentInputDialog.this.getActivity().getSystemService("input_method");
                if (inputMethodManager == null) {
                    Intrinsics.throwNpe();
                }
                inputMethodManager.toggleSoftInput(0, 2);
            }
        });
        ((EmojiconEditText)this.findViewById(R.id.emojiET)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                CommentInputDialog.this.getEmoji().closeEmojiPanel();
            }
        });
        ((EmojiconEditText)this.findViewById(R.id.emojiET)).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(@Nullable final CharSequence sequence, final int start, final int before, final int count) {
                final TextView sendView = (TextView)CommentInputDialog.this.findViewById(R.id.tv_send);
                final EditText emojiEditText = (EmojiconEditText)CommentInputDialog.this.findViewById(R.id.emojiET);
                final Editable text = emojiEditText.getText();
                sendView.setEnabled(StringsKt.trim(text).length() > 0);
            }

            @Override
            public void afterTextChanged(@Nullable final Editable editable) {
            }

            @Override
            public void beforeTextChanged(@Nullable final CharSequence sequence, final int start, final int count, final int after) {
            }
        });
        ((TextView)this.findViewById(R.id.tv_send)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final CommentInputDialog.CommentSubmitListener listener = CommentInputDialog.this.getInputListener();
                final EditText emojiEditText = (EmojiconEditText)CommentInputDialog.this.findViewById(R.id.emojiET);
                listener.onSubmit(emojiEditText.getText().toString(), CommentInputDialog.this.comment);
                ((EmojiconEditText)CommentInputDialog.this.findViewById(R.id.emojiET)).setText("");
                CommentInputDialog.this.dismiss();
            }
        });
    }

    // Shows the dialog; with a comment given, the hint names the user being replied to.
    public final void showWithHint(@Nullable final CommentEntity comment) {
        this.comment = comment;
        ((EditText)this.findViewById(R.id.emojiET)).setHint((CharSequence)"发表评论");
        ((EmojiconEditText)this.findViewById(R.id.emojiET)).requestFocus();
        if (comment != null) {
            final String nickName = comment.getNickName();
            if (!(nickName == null || nickName.length() == 0)) {
                ((EditText)this.findViewById(R.id.emojiET)).setHint((CharSequence)("回复 " + comment.getNickName() + ':'));
            }
        }
        this.show();
    }

    public static void showWithHint$default(final CommentInputDialog commentInputDialog, CommentEntity commentEntity, final int n, final Object o) {
        if ((n & 0x1) != 0x0) {
            commentEntity = null;
        }
        commentInputDialog.showWithHint(commentEntity);
    }

    public interface CommentSubmitListener
    {
        void onSubmit(@NotNull final String content, @Nullable final CommentEntity replyTo);
    }
}
