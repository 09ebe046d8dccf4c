package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

/**
 * Base binding for R.layout.item_course_arrange. It holds views only and declares no variables or
 * setters.
 */
public abstract class CourseArrangeBinding extends ViewDataBinding {
    @d.b.g0
    public final TextView titleText;
    @d.b.g0
    public final RelativeLayout titleLayout;
    @d.b.g0
    public final LinearLayout firstLayout;
    @d.b.g0
    public final TextView firstText;
    @d.b.g0
    public final TextView secondText;
    @d.b.g0
    public final ImageView statusIcon;
    @d.b.g0
    public final TextView statusText;
    @d.b.g0
    public final LinearLayout secondLayout;
    @d.b.g0
    public final TextView thirdText;
    @d.b.g0
    public final TextView fourthText;
    @d.b.g0
    public final LinearLayout thirdLayout;
    @d.b.g0
    public final TextView fifthText;
    @d.b.g0
    public final TextView sixthText;

    /**
     * Eight TextViews and three LinearLayouts share types, so swapped arguments still compile but
     * wire the wrong views. Keep callers in this exact order.
     */
    public CourseArrangeBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , RelativeLayout titleLayout
            , LinearLayout firstLayout
            , TextView firstText
            , TextView secondText
            , ImageView statusIcon
            , TextView statusText
            , LinearLayout secondLayout
            , TextView thirdText
            , TextView fourthText
            , LinearLayout thirdLayout
            , TextView fifthText
            , TextView sixthText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.secondLayout = secondLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.thirdLayout = thirdLayout;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @d.b.g0
    public static CourseArrangeBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }

    @d.b.g0
    public static CourseArrangeBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }

    public static CourseArrangeBinding bind(@d.b.g0 View view) {
        return bind(view, d.l.m_2.a());
    }

    @Deprecated
    @d.b.g0
    public static CourseArrangeBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object bindingComponent) {
        // The cast assumes this layout's binding is a CourseArrangeBinding; any other type throws
        // ClassCastException.
        return (CourseArrangeBinding) ViewDataBinding.a(inflater, R.layout.item_course_arrange, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @d.b.g0
    public static CourseArrangeBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object bindingComponent) {
        // No parent is passed and attachToRoot is false, so the returned root is attached to
        // nothing.
        return (CourseArrangeBinding) ViewDataBinding.a(inflater, R.layout.item_course_arrange, null, false, bindingComponent);
    }

    @Deprecated
    public static CourseArrangeBinding bind(@d.b.g0 View view, @d.b.h0 Object bindingComponent) {
        return (CourseArrangeBinding) ViewDataBinding.a(bindingComponent, view, R.layout.item_course_arrange);
    }
}
