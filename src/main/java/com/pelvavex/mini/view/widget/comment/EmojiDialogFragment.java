package com.pelvavex.mini.view.widget.comment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Space;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.pelvavex.mini.R;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;
import app.databinding2.SoftKeyboardObserver;
import com.pelvavex.mini.view.widget.emoji.EmoJiFragment;
import app.emoji.ui.EmotionInputDetector;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\bJ\u000e\u0010\u0005\u001a\u00020\u00172\u0006\u0010\u0005\u001a\u00020\u0006J\u0012\u0010\u0019\u001a\u00020\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0016J&\u0010\u001d\u001a\u0004\u0018\u00010\b2\u0006\u0010\u001e\u001a\u00020\u001f2\b\u0010 \u001a\u0004\u0018\u00010!2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0016J\b\u0010\"\u001a\u00020\u0017H\u0016J\u000e\u0010#\u001a\u00020\u00172\u0006\u0010$\u001a\u00020\u0006J\u0006\u0010%\u001a\u00020\u0017J\u000e\u0010&\u001a\u00020\u00172\u0006\u0010\r\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u000fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u000fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006'", d2 = {"Lcom/pelvavex/mini/view/widget/comment/EmojiDialogFragment;", "Landroidx/fragment/app/DialogFragment;", "()V", "SOFT_DISPARITY", "", "isShowEmoji", "", "mContentView", "Landroid/view/View;", "mDetector", "Lcom/pelvavex/mini/view/widget/emoji/EmotionInputDetector;", "mEditText", "Landroid/widget/EditText;", "position", "rb_emoji", "Landroid/widget/RadioButton;", "rb_lanxiaohua", "rb_weibo_emoji", "spaceView", "Landroid/widget/Space;", "switchImg", "Landroid/widget/ImageView;", "initEmoji", "", "view", "onCreateDialog", "Landroid/app/Dialog;", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onResume", "refreshSwitchImgRes", "isShowKeyBoard", "setListenSoftHeight", "switchEmoJiBg", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public final class EmojiDialogFragment extends DialogFragment {
    public final int SOFT_DISPARITY = 200;
    public HashMap _$_findViewCache;
    public View contentView;
    public EmotionInputDetector detector;
    public EditText editText;
    public boolean isShowEmoji;
    public int position;
    public Space spaceView;
    public ImageView switchImg;
    public RadioButton weiboEmojiButton;
    public RadioButton lanxiaohuaButton;
    public RadioButton emojiButton;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View findViewById = root.findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    public static final EmotionInputDetector access$getDetector$p(EmojiDialogFragment emojiDialogFragment) {
        EmotionInputDetector emotionInputDetector = emojiDialogFragment.detector;
        if (emotionInputDetector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDetector");
        }
        return emotionInputDetector;
    }

    public static final int access$getSOFT_DISPARITY$p(EmojiDialogFragment emojiDialogFragment) {
        return emojiDialogFragment.SOFT_DISPARITY;
    }

    public static final Space access$getSpaceView$p(EmojiDialogFragment emojiDialogFragment) {
        Space space = emojiDialogFragment.spaceView;
        if (space == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spaceView");
        }
        return space;
    }

    public static final boolean access$isShowEmoji$p(EmojiDialogFragment emojiDialogFragment) {
        return emojiDialogFragment.isShowEmoji;
    }

    public static final void access$setDetector$p(EmojiDialogFragment emojiDialogFragment, EmotionInputDetector emotionInputDetector) {
        emojiDialogFragment.detector = emotionInputDetector;
    }

    public static final void access$setShowEmoji$p(EmojiDialogFragment emojiDialogFragment, boolean showEmoji) {
        emojiDialogFragment.isShowEmoji = showEmoji;
    }

    public static final void access$setSpaceView$p(EmojiDialogFragment emojiDialogFragment, Space space) {
        emojiDialogFragment.spaceView = space;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public final void setListenSoftHeight() {
        SoftKeyboardObserver softKeyboardObserver = new SoftKeyboardObserver(getActivity());
        softKeyboardObserver.setListener(new SoftKeyboardObserver.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int height) {
                if (height < EmojiDialogFragment.access$getSOFT_DISPARITY$p(EmojiDialogFragment.this)) {
                    EmojiDialogFragment.access$getSpaceView$p(EmojiDialogFragment.this).getLayoutParams().height = 0;
                }
                EmojiDialogFragment.this.refreshSwitchImgRes(true);
            }

            @Override
            public void onKeyboardShown(int height) {
                if (height < EmojiDialogFragment.access$getSOFT_DISPARITY$p(EmojiDialogFragment.this)) {
                    EmojiDialogFragment.access$getSpaceView$p(EmojiDialogFragment.this).getLayoutParams().height = height;
                }
                EmojiDialogFragment.this.refreshSwitchImgRes(false);
            }
        });
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        return new Dialog(activity, R.style.inputDialogStyle) {
            @Override
            public void dismiss() {
                // Close the emoji panel together with the dialog
                EmojiDialogFragment.access$getDetector$p(EmojiDialogFragment.this).hideEmotionLayout();
                super.dismiss();
            }
        };
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
        Window window2 = dialog.getWindow();
        if (window2 == null) {
            Intrinsics.throwNpe();
        }
        WindowManager.LayoutParams attributes = window2.getAttributes();
        attributes.gravity = 81;
        window2.setSoftInputMode(16);
        dialog = getDialog();
        if (dialog == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
        Window window3 = dialog.getWindow();
        if (window3 == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(window3, "dialog!!.window!!");
        window3.setAttributes(attributes);
        Dialog dialog2 = getDialog();
        if (dialog2 == null) {
            Intrinsics.throwNpe();
        }
        dialog2.setCanceledOnTouchOutside(true);
        View inflate = layoutInflater.inflate(R.layout.emoji_dialog_fragment, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(com.off…agment, container, false)");
        this.contentView = inflate;
        View view = this.contentView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContentView");
        }
        initEmoji(view);
        setListenSoftHeight();
        View view2 = this.contentView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContentView");
        }
        return view2;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
        Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -2;
        window.setAttributes(attributes);
        refreshSwitchImgRes(!this.isShowEmoji);
    }

    public final void refreshSwitchImgRes(boolean z) {
        if (z) {
            ImageView imageView = this.switchImg;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("switchImg");
            }
            imageView.setImageResource(R.mipmap.ic_keyboard);
            return;
        }
        ImageView imageView = this.switchImg;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchImg");
        }
        imageView.setImageResource(R.mipmap.ic_face);
    }

    public final void initEmoji(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        View findViewById = view.findViewById(R.id.rb_weibo_emoji);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.rb_weibo_emoji)");
        this.weiboEmojiButton = (RadioButton) findViewById;
        findViewById = view.findViewById(R.id.rb_lanxiaohua);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.rb_lanxiaohua)");
        this.lanxiaohuaButton = (RadioButton) findViewById;
        findViewById = view.findViewById(R.id.rb_emoji);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.rb_emoji)");
        this.emojiButton = (RadioButton) findViewById;
        RadioButton radioButton = this.weiboEmojiButton;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rb_weibo_emoji");
        }
        radioButton.setOnClickListener(new View.OnClickListener() {
            // Join point handed to ViewOnClickAspect after each click
            private final JoinPoint.StaticPart clickStaticPart;

            {
                Factory factory = new Factory("EmojiDialogFragment.kt", getClass());
                clickStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("11", "onClick",
                                "com.pelvavex.mini.view.widget.comment.EmojiDialogFragment$initEmoji$1", "android.view.View", "it",
                                "", "void"), 87);
            }

            @Override
            public final void onClick(View it) {
                JoinPoint point = Factory.makeJP(clickStaticPart, this, this, it);
                try {
                    EmojiDialogFragment.this.switchEmoJiBg(0);
                } finally {
                    ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                }
            }
        });
        radioButton = this.lanxiaohuaButton;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rb_lanxiaohua");
        }
        radioButton.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart clickStaticPart;

            {
                Factory factory = new Factory("EmojiDialogFragment.kt", getClass());
                clickStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("11", "onClick",
                                "com.pelvavex.mini.view.widget.comment.EmojiDialogFragment$initEmoji$2", "android.view.View", "it",
                                "", "void"), 90);
            }

            @Override
            public final void onClick(View it) {
                JoinPoint point = Factory.makeJP(clickStaticPart, this, this, it);
                try {
                    EmojiDialogFragment.this.switchEmoJiBg(1);
                } finally {
                    ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                }
            }
        });
        radioButton = this.emojiButton;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rb_emoji");
        }
        radioButton.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart clickStaticPart;

            {
                Factory factory = new Factory("EmojiDialogFragment.kt", getClass());
                clickStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("11", "onClick",
                                "com.pelvavex.mini.view.widget.comment.EmojiDialogFragment$initEmoji$3", "android.view.View", "it",
                                "", "void"), 93);
            }

            @Override
            public final void onClick(View it) {
                JoinPoint point = Factory.makeJP(clickStaticPart, this, this, it);
                try {
                    EmojiDialogFragment.this.switchEmoJiBg(2);
                } finally {
                    ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                }
            }
        });
        findViewById = view.findViewById(com.pelvavex.mini.qida.R.id.emojiET);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById<EditText>(R.id.emojiET)");
        this.editText = (EditText) findViewById;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_face_container);
        findViewById = view.findViewById(com.pelvavex.mini.qida.R.id.iv_face);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById<ImageView>(R.id.iv_face)");
        this.switchImg = (ImageView) findViewById;
        findViewById = view.findViewById(R.id.spaceView);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById<Space>(R.id.spaceView)");
        this.spaceView = (Space) findViewById;
        EditText editText = this.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEditText");
        }
        editText.setFocusable(true);
        editText = this.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEditText");
        }
        editText.setFocusableInTouchMode(true);
        editText = this.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEditText");
        }
        editText.requestFocus();
        EmotionInputDetector emotionInputDetector = EmotionInputDetector.with(getActivity()).setContentView((View) null);
        EditText editText2 = this.editText;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEditText");
        }
        emotionInputDetector = emotionInputDetector.bindToEditText(editText2).setEmotionView(linearLayout);
        Intrinsics.checkExpressionValueIsNotNull(emotionInputDetector, "EmotionInputDetector.wit…  .setEmotionView(layout)");
        this.detector = emotionInputDetector;
        if (this.isShowEmoji) {
            emotionInputDetector = this.detector;
            if (emotionInputDetector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDetector");
            }
            emotionInputDetector.showEmotionLayout();
        }
        ImageView imageView = this.switchImg;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchImg");
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart clickStaticPart;

            {
                Factory factory = new Factory("EmojiDialogFragment.kt", getClass());
                clickStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("11", "onClick",
                                "com.pelvavex.mini.view.widget.comment.EmojiDialogFragment$initEmoji$4", "android.view.View", "it",
                                "", "void"), 119);
            }

            @Override
            public final void onClick(View it) {
                JoinPoint point = Factory.makeJP(clickStaticPart, this, this, it);
                try {
                    // Toggle between the emoji panel and the soft keyboard
                    EmojiDialogFragment.access$setShowEmoji$p(EmojiDialogFragment.this, !EmojiDialogFragment.access$isShowEmoji$p(EmojiDialogFragment.this));
                    EmojiDialogFragment.this.refreshSwitchImgRes(!EmojiDialogFragment.access$isShowEmoji$p(EmojiDialogFragment.this));
                    if (EmojiDialogFragment.access$isShowEmoji$p(EmojiDialogFragment.this)) {
                        EmojiDialogFragment.access$getDetector$p(EmojiDialogFragment.this).showEmotionLayout();
                    } else {
                        EmojiDialogFragment.access$getDetector$p(EmojiDialogFragment.this).hideEmotionLayout();
                    }
                } finally {
                    ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                }
            }
        });
        switchEmoJiBg(0);
    }

    public final void switchEmoJiBg(int i) {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(beginTransaction, "this.childFragmentManager.beginTransaction()");
        EmoJiFragment emoJiFragment = new EmoJiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EmoJiType", i);
        emoJiFragment.setArguments(bundle);
        EditText editText = this.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEditText");
        }
        emoJiFragment.setEditText(editText);
        beginTransaction.replace(R.id.fl_emoji_contanier, emoJiFragment).commit();
    }

    public final void setShowEmoji(boolean showEmoji) {
        this.isShowEmoji = showEmoji;
    }
}
