package app.feedback.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\0 \r2\u00020\u0001:\u0001\rB\u0011\b\u0002\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\n\u001a\u00020\tH\u0002J\b\u0010\u000b\u001a\u00020\fH\u0002R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e"}, d2 = {"Lcom/pelvavex/mini/view/feedback/AndroidBug5497Workaround;", "", "content", "Landroid/view/View;", "(Landroid/view/View;)V", "frameLayoutParams", "Landroid/view/ViewGroup$LayoutParams;", "mChildOfContent", "usableHeightPrevious", "", "computeUsableHeight", "possiblyResizeChildOfContent", "", "Companion", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public final class KeyboardResizeHelper {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public ViewGroup.LayoutParams frameLayoutParams;
    public View mChildOfContent;
    public int usableHeightPrevious;

    public KeyboardResizeHelper(View content) {
        if (content != null) {
            this.mChildOfContent = content;
            View view = this.mChildOfContent;
            if (view == null) {
                Intrinsics.throwNpe();
            }
            ViewTreeObserver.OnGlobalLayoutListener o = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    KeyboardResizeHelper.access$possiblyResizeChildOfContent(KeyboardResizeHelper.this);
                }
            };
            view.getViewTreeObserver().addOnGlobalLayoutListener(o);
            View view2 = this.mChildOfContent;
            if (view2 == null) {
                Intrinsics.throwNpe();
            }
            this.frameLayoutParams = view2.getLayoutParams();
        }
    }

    public static final void access$possiblyResizeChildOfContent(KeyboardResizeHelper helper) {
        helper.possiblyResizeChildOfContent();
    }

    public KeyboardResizeHelper(View content, DefaultConstructorMarker $constructor_marker) {
        this(content);
    }

    private final void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != this.usableHeightPrevious) {
            ViewGroup.LayoutParams layoutParams = this.frameLayoutParams;
            if (layoutParams == null) {
                Intrinsics.throwNpe();
            }
            layoutParams.height = usableHeightNow;
            View view = this.mChildOfContent;
            if (view == null) {
                Intrinsics.throwNpe();
            }
            view.requestLayout();
            this.usableHeightPrevious = usableHeightNow;
        }
    }

    // Bottom edge of the visible window area, which moves up when the soft keyboard is shown.
    private final int computeUsableHeight() {
        Rect r = new Rect();
        View view = this.mChildOfContent;
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

    /** The companion's assistActivity, for callers that reach it on the class. */
    public static void assistActivity(@NotNull View content) {
        Companion.assistActivity(content);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void assistActivity(@NotNull View content) {
            Intrinsics.checkParameterIsNotNull(content, "content");
            new KeyboardResizeHelper(content, (DefaultConstructorMarker) null);
        }
    }
}
