/*
 * Binds the payment_activity layout: seventeen final view fields, among them backIcon, the price
 * and tip texts, recyclerView and submitText, plus three bindable variables of type
 * LoadingInterface, AddressViewModel and ClickListener. The static inflate and bind methods hand
 * R.layout.payment_activity to ViewDataBinding and cast the result to this class. The constructor
 * fills every view field once from the arguments it is given. Each variable is set through an
 * abstract setter that a concrete subclass implements, and the getters return the stored value,
 * which is null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.order.detail.AddressViewModel;

public abstract class PaymentActivityBinding extends ViewDataBinding {
    /**
     * Null until the matching setter runs; the subclass setters assign these protected fields
     * directly.
     */
    @Bindable
    protected LoadingInterface homeViewModel;
    @Bindable
    protected AddressViewModel paymentViewModel;
    @Bindable
    protected ClickListener questionViewModel;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final QMUIRelativeLayout cardLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView payIcon;
    @NonNull
    public final RelativeLayout payLayout;
    @NonNull
    public final TextView payText;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originText;
    @NonNull
    public final TextView tipText;
    /**
     * recyclerView is exposed only as a view reference; no adapter or layout manager is set here,
     * so the owner must configure it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final QMUIRelativeLayout summaryLayout;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView submitText;

    /**
     * Arguments bind positionally. titleText, payText, priceText, originText, tipText and
     * submitText are all TextView, and backIcon, payIcon and checkIcon are all ImageView, so
     * reordering same-typed arguments compiles but wires each field to the wrong view.
     */
    public PaymentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView backIcon, RelativeLayout headerLayout,
                                     TextView titleText, LinearLayout contentLayout,
                                     QMUIRelativeLayout cardLayout, View divider, ImageView payIcon,
                                     RelativeLayout payLayout, TextView payText,
                                     ImageView checkIcon, TextView priceText, TextView originText,
                                     TextView tipText, RecyclerView recyclerView,
                                     QMUIRelativeLayout summaryLayout,
                                     CommonTitleBar titleBar, TextView submitText) {
        // _localFieldCount sizes the base class's table of observed local fields and must cover
        // every slot id a subclass registers through updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.cardLayout = cardLayout;
        this.divider = divider;
        this.payIcon = payIcon;
        this.payLayout = payLayout;
        this.payText = payText;
        this.checkIcon = checkIcon;
        this.priceText = priceText;
        this.originText = originText;
        this.tipText = tipText;
        this.recyclerView = recyclerView;
        this.summaryLayout = summaryLayout;
        this.titleBar = titleBar;
        this.submitText = submitText;
    }
    public abstract void setHomeViewModel(@Nullable LoadingInterface homeViewModel);
    public abstract void setQuestionViewModel(@Nullable ClickListener questionViewModel);
    public abstract void setPaymentViewModel(@Nullable AddressViewModel paymentViewModel);

    @Nullable
    public ClickListener getQuestionViewModel() {
        return questionViewModel;
    }
    @Nullable
    public LoadingInterface getHomeViewModel() {
        return homeViewModel;
    }
    @Nullable
    public AddressViewModel getPaymentViewModel() {
        return paymentViewModel;
    }
    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view handed to bind should be the root of a payment_activity layout, since the lookup
     * goes by that layout id.
     */
    public static PaymentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root, yet the returned value is
        // still this binding. The cast relies on the layout id mapping to this class.
        return (PaymentActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached: root is fixed to null and attachToRoot to false.
        return (PaymentActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_activity, null, false, component);
    }
    @Deprecated
    public static PaymentActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (PaymentActivityBinding)ViewDataBinding.bind(component, view, R.layout.payment_activity);
    }
}
