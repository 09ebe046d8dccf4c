/*
 * Concrete binding typed as SplashActivityBinding for a layout with a root RelativeLayout and one
 * view found by id. It observes nothing and binds no expressions: setVariable accepts only id 4
 * and stores the SplashViewModel. executeBindings just clears the dirty flags that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.splash.viewmodel.SplashViewModel;

import com.pelvavex.mini.R;

public class TopBarBinding extends SplashActivityBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // topView is slot 1 and the root is slot 0, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.topView, 1);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1;

    public TopBarBinding(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public TopBarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observed fields, which is why onFieldChange can return false in every case.
        super(dataBindingComponent, view, 0, (View) objArr[1]);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (4 != i) {
            return false;
        }
        setViewModel((SplashViewModel) obj);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel splashViewModel) {
        // Stored without setting a dirty bit or requesting a rebind, and no view reads it.
        this.viewModel = splashViewModel;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
