/*
 * Binds an image-picker grid cell: a root layout holding a thumbnail view and a check view, driven
 * by a picked image and a click presenter. The image's path decides whether thumbView is shown,
 * and it is passed along with drawables to an image loader for checkView. Taps on either child go
 * to the presenter with the current image. The setters set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes them under the lock. No observable fields are registered, so
 * changes inside an image only show after setImage or invalidateAll.
 */
package app.databinding;

import android.view.View;
import app.databinding2.DataBindingUtil;

public class ImagePickerItemBinding extends app.databinding.ItemImageBinding implements app.view.click.ViewClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ImagePickerItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the size of the bindings array: slot 0 holds the root layout, and slots 1 and 2
        // hold the image views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImagePickerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.thumbView.setTag(null);
        this.checkView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.view.click.ViewClickListener(this, 1);
        mCallback2 = new app.view.click.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both the listener setup and the image branch, because the 0x5
                // mask includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        boolean variableSet = true;
            // Ids 1 and 2 match the ids sent by notifyPropertyChanged in the setters; any other id
            // returns false.
            if (1 == variableId) {
                setImage((com.lzy.imagepicker.bean.ImageItem) variable);
            }
            else if (2 == variableId) {
                setPresenter((app.ui.adapter.ItemClickListener) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setImage(@androidx.annotation.Nullable com.lzy.imagepicker.bean.ImageItem Image) {
        this.image = Image;
        synchronized(this) {
            // 0x1 makes the next pass re-read the image path and reload the visibility and image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable app.ui.adapter.ItemClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No branch of executeBindings tests 0x2; the presenter is only read when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock keeps any bit set during binding for
            // the following pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable imageViewAndroidDrawableIcAdd1 = null;
        java.lang.String imagePath = null;
        boolean androidTextTextUtilsIsEmptyImagePath = false;
        com.lzy.imagepicker.bean.ImageItem image = this.image;
        int thumbViewAndroidVisibility = 0;
        android.graphics.drawable.Drawable checkViewAndroidDrawableIcAdd = null;

        // 0x5 is the image bit (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // A null image leaves imagePath null, which TextUtils.isEmpty treats the same
                    // as an empty path.
                    if (image != null) {
                        // read image.path
                        imagePath = image.path;
                    }


                    // read TextUtils.isEmpty(image.path)
                    androidTextTextUtilsIsEmptyImagePath = android.text.TextUtils.isEmpty(imagePath);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidTextTextUtilsIsEmptyImagePath) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read TextUtils.isEmpty(image.path) ? View.GONE : View.VISIBLE
                    thumbViewAndroidVisibility = (androidTextTextUtilsIsEmptyImagePath) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read TextUtils.isEmpty(image.path) ? @drawable/ic_add : @drawable/ic_add
                    checkViewAndroidDrawableIcAdd = androidx.databinding.ViewDataBinding.getDrawableFromResource(checkView, androidTextTextUtilsIsEmptyImagePath ? com.pelvavex.mini.R.drawable.ic_add : com.pelvavex.mini.R.drawable.ic_add);
                    // read TextUtils.isEmpty(image.path) ? @drawable/ic_add : @drawable/ic_add
                    imageViewAndroidDrawableIcAdd1 = androidx.databinding.ViewDataBinding.getDrawableFromResource(checkView, androidTextTextUtilsIsEmptyImagePath ? com.pelvavex.mini.R.drawable.ic_add : com.pelvavex.mini.R.drawable.ic_add);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Taps on thumbView arrive as source id 2 and taps on checkView as source id 1,
            // matching the ids given to the two listeners.
            this.thumbView.setOnClickListener(mCallback2);
            this.checkView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a path of "" or null hides thumbView with GONE so it takes no space, while
            // any non-empty path such as "/a.jpg" makes it VISIBLE.
            this.thumbView.setVisibility(thumbViewAndroidVisibility);
            // Passes the path and the two drawables resolved against checkView to the app's
            // loadImage helper, with null as the last argument.
            DataBindingUtil.loadImage(this.checkView, imagePath, checkViewAndroidDrawableIcAdd, imageViewAndroidDrawableIcAdd1, null);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg) {
        // sourceId is 1 for checkView or 2 for thumbView; both cases run the same code and give
        // the presenter the image bound at tap time, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                app.ui.adapter.ItemClickListener presenter = this.presenter;
                com.lzy.imagepicker.bean.ImageItem image = this.image;
                // Without a presenter the tap is ignored.
                if (presenter != null) {
                    presenter.onItemClick(callbackArg, image);
                }
                break;
            }
            case 2: {
                app.ui.adapter.ItemClickListener presenter = this.presenter;
                com.lzy.imagepicker.bean.ImageItem image = this.image;
                if (presenter != null) {
                    presenter.onItemClick(callbackArg, image);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to act on.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(image.path) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(image.path) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
