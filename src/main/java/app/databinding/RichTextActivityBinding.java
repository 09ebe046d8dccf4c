/*
 * Holds the views of the rich_text_activity layout (a title bar and a text view inside a nested
 * scroll view) and one bindable ContentViewModel. The static factories inflate or bind that layout
 * through ViewDataBinding and cast the result to this class. The concrete subclass implements
 * setViewModel, and getViewModel returns the stored value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import app.ui.textedit.ContentViewModel;

public abstract class RichTextActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * Null until setViewModel is called; read back through getViewModel.
     */
    @Bindable
    protected ContentViewModel viewModel;

    /**
     * Stores the three views as passed; localFieldCount is forwarded to the base class unchanged.
     */
    public RichTextActivityBinding(Object bindingComponent, View view, int localFieldCount, TextView contentView, NestedScrollView scrollView, CommonTitleBar titleBar) {
        super(bindingComponent, view, localFieldCount);
        this.contentView = contentView;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static RichTextActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ContentViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract; how the content reaches contentView is left to the subclass.
     */
    public abstract void setViewModel(@Nullable ContentViewModel contentViewModel);

    @Deprecated
    @NonNull
    public static RichTextActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates rich_text_activity and attaches the root to viewGroup only when attachToParent
        // is true.
        return (RichTextActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.rich_text_activity, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Uses the default component and no parent, so the returned root is not attached.
     */
    @NonNull
    public static RichTextActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RichTextActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (RichTextActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.rich_text_activity, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view tree inflated from rich_text_activity.
     */
    public static RichTextActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RichTextActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RichTextActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.rich_text_activity);
    }
}
