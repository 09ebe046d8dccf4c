/*
 * Base binding for the layout item_course_download, a row whose only directly held view is its
 * QMUILinearLayout root. It declares two @Bindable variables, a VideoDownloadItemWrapper and an
 * ItemClickListener, which a subclass sets through the abstract setters. Static inflate and bind
 * overloads all target item_course_download and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;
import app.download.item.VideoDownloadItemWrapper;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class CourseDownloadItemBinding extends ViewDataBinding {

    @NonNull
    public final QMUILinearLayout rootLayout;

    @Bindable
    protected VideoDownloadItemWrapper mDownloadViewModel;

    @Bindable
    protected ItemClickListener mItemViewModel;

    /**
     * rootLayout arrives already cast by the subclass. The other constructor arguments go straight
     * to ViewDataBinding.
     */
    public CourseDownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUILinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * The subclass stores the wrapper in mDownloadViewModel and requests a rebind.
     */
    public abstract void setDownloadViewModel(@Nullable VideoDownloadItemWrapper downloadViewModel);
    @Nullable
    public VideoDownloadItemWrapper getDownloadViewModel() {
        return mDownloadViewModel;
    }

    public abstract void setItemViewModel(@Nullable ItemClickListener itemViewModel);
    @Nullable
    public ItemClickListener getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static CourseDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned root has no parent yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CourseDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CourseDownloadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_download, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CourseDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CourseDownloadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_download, null, false, component);
    }
    public static CourseDownloadItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_course_download.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseDownloadItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseDownloadItemBinding)bind(component, view, R.layout.item_course_download);
    }
}
