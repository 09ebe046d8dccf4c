/*
 * Abstract base for the item_elective_course layout binding. It holds sixteen view references,
 * among them a countdown view, a checkbox and avatar image views, plus two bindable variables.
 * Their setters are left to a subclass, and the getters return what those setters stored. The
 * static inflate and bind overloads all resolve through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.elective.cart.ElectiveCourseBase;
import app.ui.adapter.ItemClickListener;

public abstract class ElectiveCourseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final QMUIRelativeLayout cardLayout;

    @NonNull
    public final RelativeLayout actionLayout;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final CircleImageView teacherAvatarView;

    @NonNull
    public final TextView teacherNameView;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final CountdownView countdownView;

    @NonNull
    public final CheckBox selectBox;

    @NonNull
    public final TextView labelView;

    @Bindable
    protected ElectiveCourseBase mViewModel;

    /**
     * Typed as an ItemClickListener; it is held here for a subclass's bindings to use.
     */
    @Bindable
    protected ItemClickListener mItem;

    /**
     * Views arrive in the order the subclass lists them and are stored unchanged. _localFieldCount
     * tells the base how many observable fields the subclass registers.
     */
    public ElectiveCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView titleView, CircleImageView avatarView, TextView nameView, TextView timeView, QMUIRelativeLayout cardLayout, RelativeLayout actionLayout, TextView statusView, CircleImageView teacherAvatarView, TextView teacherNameView, LinearLayout tagLayout, TextView priceView, LinearLayout priceLayout, CountdownView countdownView, CheckBox selectBox, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.cardLayout = cardLayout;
        this.actionLayout = actionLayout;
        this.statusView = statusView;
        this.teacherAvatarView = teacherAvatarView;
        this.teacherNameView = teacherNameView;
        this.tagLayout = tagLayout;
        this.priceView = priceView;
        this.priceLayout = priceLayout;
        this.countdownView = countdownView;
        this.selectBox = selectBox;
        this.labelView = labelView;
    }

    /**
     * Abstract so the subclass can mark its own dirty bit when the model is replaced.
     */
    public abstract void setViewModel(@Nullable ElectiveCourseBase viewModel);

    @Nullable
    public ElectiveCourseBase getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable ItemClickListener item);

    @Nullable
    public ItemClickListener getItem() {
        return mItem;
    }

    @NonNull
    public static ElectiveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElectiveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because item_elective_course maps to a subclass of this type;
        // attachToRoot decides whether the view is added to root.
        return (ElectiveCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_elective_course, root, attachToRoot, component);
    }

    @NonNull
    public static ElectiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElectiveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: there is no parent, so no parent layout parameters are applied.
        return (ElectiveCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_elective_course, null, false, component);
    }

    public static ElectiveCourseBinding bind(@NonNull View view) {
        // Delegates with the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElectiveCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree, which must have been inflated from item_elective_course for
        // the cast to hold.
        return (ElectiveCourseBinding) ViewDataBinding.bind(component, view, R.layout.item_elective_course);
    }
}
