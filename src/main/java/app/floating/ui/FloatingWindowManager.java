/*
 * Keeps one floating icon view and moves it between host layouts. A parent FrameLayout, usually an
 * activity's content frame, is recorded weakly by attachToActivity or attachToLayout; show() then
 * builds the view once and adds it there, while a later attach moves an existing view across.
 * remove() clears the view on the main thread, so the next show() builds a fresh one.
 */
package app.floating.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.floatView.EnFloatingView;
import com.pelvavex.mini.view.widget.floatView.FloatingMagnetView;

import androidx.core.view.ViewCompat;

import app.databinding2.AppContextHolder;
import com.pelvavex.mini.helper.utils.DensityUtils;

import java.lang.ref.WeakReference;

public class FloatingWindowManager implements FloatingWindowApi {
    public ViewGroup.LayoutParams layoutParams;
    public WeakReference<FrameLayout> parentRef;
    public FloatingMagnetView floatView;
    public @LayoutRes
    int iconLayout = R.layout.en_floating_view;
    public @DrawableRes
    int iconResource = R.drawable.ic_float_live;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile FloatingWindowManager instance;
    public boolean showing = false;

    public static FloatingWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatingWindowManager.class) {
                if (instance == null)
                    instance = new FloatingWindowManager();
            }
        }
        return instance;
    }

    public FloatingWindowManager() {
        layoutParams = createLayoutParams();
    }

    @Override
    public FloatingWindowManager setIconLayout(@LayoutRes int layoutId) {
        iconLayout = layoutId;
        return this;
    }

    @Override
    public FloatingWindowManager setInitialLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
        if (floatView != null)
            floatView.setLayoutParams(layoutParams);
        return this;
    }

    @Override
    public FloatingWindowManager setInitialFloatView(FloatingMagnetView floatMagnetView) {
        floatView = floatMagnetView;
        return this;
    }

    /**
     * The listener is not stored: it reaches only the current view, so it must be set after show()
     * or setInitialFloatView, and again after remove().
     */
    @Override
    public FloatingWindowManager setMagnetClickListener(MagnetClickListener listener) {
        if (floatView != null)
            floatView.setMagnetViewListener(listener);
        return this;
    }

    @Override
    public FloatingWindowManager show() {
        createFloatView();
        return this;
    }

    @Override
    public FloatingWindowManager attachToActivity(Activity activity) {
        FrameLayout content = findDecorLayout(activity);
        attachToLayout(content);
        return this;
    }

    @Override
    public FloatingWindowManager attachToLayout(FrameLayout parent) {

        // Already under this parent means nothing to do; otherwise the view is first taken out of
        // the recorded old parent, since a View can have only one parent.
        if (parent != null && floatView != null) {
            if (floatView.getParent() == parent) {
                return this;
            }
            if (findParentLayout() != null) {
                if (floatView.getParent() == findParentLayout()) {
                    findParentLayout().removeView(floatView);
                }
            }
            parentRef = new WeakReference<>(parent);
            parent.addView(floatView);
            return this;
        }
        // With no view yet the parent is only recorded for a later show(); a null parent records a
        // reference to null, so findParentLayout returns null.
        parentRef = new WeakReference<>(parent);
        return this;
    }


    @Override
    public FloatingWindowManager detachFromActivity(Activity activity) {
        FrameLayout content = findDecorLayout(activity);
        detachFromLayout(content);
        return this;
    }

    @Override
    public FloatingWindowManager detachFromLayout(FrameLayout parent) {
        if (floatView != null && parent != null && ViewCompat.isAttachedToWindow(floatView)) {
            parent.removeView(floatView);
        }
        // The recorded parent is cleared only when it is the layout being detached, so detaching
        // another layout keeps the current target.
        if (findParentLayout() == parent) {
            parentRef = null;
        }
        return this;
    }

    @Override
    public FloatingWindowManager remove() {
        // Posting to the main looper lets remove() be called from any thread; until it runs,
        // getView() still returns the old view.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (floatView == null) return;
                if (ViewCompat.isAttachedToWindow(floatView) && findParentLayout() != null) {
                    findParentLayout().removeView(floatView);
                }
                showing = false;
                floatView = null;
            }
        });
        return this;
    }

    /**
     * True from show() creating a view until remove() runs; attach and detach calls do not change
     * it.
     */
    public boolean isShowing() {
        return showing;
    }

    @Override
    public FloatingMagnetView getView() {
        return floatView;
    }

    /**
     * Guarded by this object's lock and skipped when a view exists, so repeated show() calls build
     * one view; showing becomes true even when no parent is recorded.
     */
    private void createFloatView() {
        synchronized (this) {
            if (floatView != null) {
                return;
            }
            EnFloatingView view = new EnFloatingView(AppContextHolder.getContext(), iconLayout);
            floatView = view;
            view.setLayoutParams(layoutParams);
            view.setIconImage(iconResource);
            addViewToParent(view);
            showing = true;
        }
    }

    private void addViewToParent(View view) {
        if (findParentLayout() == null) {
            return;
        }
        findParentLayout().addView(view);
    }

    @Override
    public FloatingWindowManager setIconResource(@DrawableRes int iconResource) {
        this.iconResource = iconResource;
        return this;
    }


    /**
     * A null activity or a failed lookup or cast gives null, which attachToLayout then records as
     * no parent.
     */
    private FrameLayout findDecorLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Yields null once the weakly held parent has been collected, and each caller checks for that.
     */
    private FrameLayout findParentLayout() {
        return parentRef == null ? null : parentRef.get();
    }


    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams frameLayoutParams
                = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom-end corner, with right and bottom margins of 7 and 100 dp converted to pixels;
        // left and top margins keep their defaults.
        frameLayoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        frameLayoutParams.setMargins(frameLayoutParams.leftMargin,
                frameLayoutParams.topMargin,
                DensityUtils.Companion.dp2px(AppContextHolder.getContext(), 7.0F),
                DensityUtils.Companion.dp2px(AppContextHolder.getContext(), 100.0F));
        return frameLayoutParams;
    }


}
