package app.floating.ui;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.pelvavex.mini.view.widget.floatView.FloatingMagnetView;

/**
 * Setters return the manager so calls can be chained. Icon layout and icon resource take effect
 * only when show creates a new view, not on an existing one.
 */
public interface FloatingWindowApi {


    /**
     * 设置浮动图标的布局文件id
     *
     * @param layoutId 布局文件
     */
    FloatingWindowManager setIconLayout(@LayoutRes int layoutId);


    /**
     * 设置浮窗的LayoutParams, 已有浮窗时同时应用到浮窗上
     *
     * @param layoutParams 布局参数
     */
    FloatingWindowManager setInitialLayoutParams(ViewGroup.LayoutParams layoutParams);

    /**
     * 设置浮窗的View
     *
     * @param floatView 浮窗
     */
    FloatingWindowManager setInitialFloatView(FloatingMagnetView floatView);


    /**
     * 设置点击浮窗的点击监听器, 回调接口为MagnetClickListener
     *
     * @param listener 监听器
     */
    FloatingWindowManager setMagnetClickListener(MagnetClickListener listener);

    /**
     * 创建浮窗并添加到当前父布局
     */
    FloatingWindowManager show();

    /**
     * 添加view到activity, 取的是Activity的Window的decorView中的内容布局
     *
     * @param activity 目标activity
     */

    FloatingWindowManager attachToActivity(Activity activity);

    /**
     * 添加浮动view，直接传入要显示的布局
     *
     * @param parent 父布局
     */
    FloatingWindowManager attachToLayout(FrameLayout parent);


    /**
     * 取消附加到activity上
     *
     * @param activity 目标activity
     */
    FloatingWindowManager detachFromActivity(Activity activity);


    /**
     * 取消附加到layout上
     *
     * @param parent 父布局
     */
    FloatingWindowManager detachFromLayout(FrameLayout parent);


    /**
     * 在主线程中把浮窗view从父布局中移除, 并清空浮窗
     */
    FloatingWindowManager remove();


    /**
     * Null before show or setInitialFloatView, and after the posted remove has run.
     */
    FloatingMagnetView getView();

    /**
     * 设置浮动图标的资源id
     *
     * @param iconResource 浮窗按钮的图标的资源id
     */
    FloatingWindowManager setIconResource(@DrawableRes int iconResource);
}
