/*
 * Declares the binding type for item_course_arrange: thirteen final view references and no
 * bindable variables. It declares no setters, so any content has to be set on the views directly.
 * The static inflate and bind overloads that take no component forward to the deprecated ones with
 * DataBindingUtil's default component. Those call inflateInternal or ViewDataBinding.bind for this
 * layout and cast the result to this type.
 */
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

public abstract class CourseArrangeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final RelativeLayout titleLayout;
    @androidx.annotation.NonNull
    public final LinearLayout firstLayout;
    @androidx.annotation.NonNull
    public final TextView firstText;
    @androidx.annotation.NonNull
    public final TextView secondText;
    @androidx.annotation.NonNull
    public final ImageView statusIcon;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final LinearLayout secondLayout;
    @androidx.annotation.NonNull
    public final TextView thirdText;
    @androidx.annotation.NonNull
    public final TextView fourthText;
    @androidx.annotation.NonNull
    public final LinearLayout thirdLayout;
    @androidx.annotation.NonNull
    public final TextView fifthText;
    @androidx.annotation.NonNull
    public final TextView sixthText;

    /**
     * Takes the views from the subclass in parameter order and keeps each in a final field.
     * Nothing here checks them for null, and localFieldCount goes unchanged to the base class.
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

    @androidx.annotation.NonNull
    public static CourseArrangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CourseArrangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component and goes through the overload that inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CourseArrangeBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component to bind a view that already exists rather than inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CourseArrangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates item_course_arrange under root. When attachToRoot is false, root only supplies
        // layout params and the returned view stays detached.
        return (CourseArrangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_arrange, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CourseArrangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false. The new view comes back detached, and no
        // parent layout params are applied to it.
        return (CourseArrangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_arrange, null, false, bindingComponent);
    }

    @Deprecated
    public static CourseArrangeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an existing view instead of inflating a new one, and casts the result to this
        // type.
        return (CourseArrangeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_course_arrange);
    }
}
