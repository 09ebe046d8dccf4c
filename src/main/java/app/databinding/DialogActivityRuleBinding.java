/*
 * Declares the typed binding for the dialog_activity_rule layout, which has no bindable variables
 * and only exposes its rule LinearLayout and ImageView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_activity_rule, either under a given parent
 * or with no parent and no attach. The bind overloads build the binding for a view already
 * inflated from that layout. Overloads without a component use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class DialogActivityRuleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ruleLayout;
    @NonNull
    public final ImageView ruleImage;

    public DialogActivityRuleBinding(Object obj, View view, int i, LinearLayout linearLayout,
            ImageView imageView) {
        super(obj, view, i);
        this.ruleLayout = linearLayout;
        this.ruleImage = imageView;
    }

    @NonNull
    public static DialogActivityRuleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActivityRuleBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Delegates with the default component, so only the parent and attach flag vary between
        // callers.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActivityRuleBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogActivityRuleBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.dialog_activity_rule, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static DialogActivityRuleBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        // A null parent and false attach leave the root detached, and it gets no layout parameters
        // from a container.
        return (DialogActivityRuleBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.dialog_activity_rule, null, false, obj);
    }

    public static DialogActivityRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogActivityRuleBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id selects which generated binding the mapper creates, so the view must come
        // from dialog_activity_rule.
        return (DialogActivityRuleBinding) ViewDataBinding.bind(obj, view,
                R.layout.dialog_activity_rule);
    }
}
