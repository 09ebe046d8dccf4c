/*
 * Binds a screen whose header row includes a mine_header layout and whose name text shows the
 * nickname from the user-info LiveData. An AccountUtils and a CountViewModel are stored through
 * setters that set dirty bits. executeBindings reads the LiveData from AccountUtils, observes it
 * in local field slot 1, writes the nickname, and forwards both objects to the included header
 * before running that header's own pending bindings. The lifecycle owner, invalidation and
 * pending-binding checks are also passed down to the included header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.widget.ScaleScrollView;
import com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.collect.viewmodel.CountViewModel;

public class MineFragmentBinding3 extends MineFragmentBinding2  {

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[]{"mine_header"}, new int[]{3}, new int[]{com.pelvavex.mini.R.layout.mine_header});
        sViewsWithIds.put(com.pelvavex.mini.R.id.topView, 4);
        sViewsWithIds.put(com.sdk.cp.R.id.scrollView, 5);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.viewPager, 6);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.magic_indicator, 7);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.settingIV, 8);
    }

    /**
     * Dirty bits: 1 means included header changed, 2 means user-info LiveData changed, 4 means
     * AccountUtils set, 8 means view model set, 16 means full invalidation.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout mboundView0;

    public MineFragmentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MineFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 watches the included header and slot 1 the user-info
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (app.databinding.MineHeaderBinding) bindings[3], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7], (TextView) bindings[2], (ScaleScrollView) bindings[5], (ImageView) bindings[8], (RelativeLayout) bindings[1], (View) bindings[4], (ViewPagerNoScrollHorizontally) bindings[6]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        nameText.setTag(null);
        headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAccountUtils(@Nullable AccountUtils AccountUtils) {
        this.mAccountUtils = AccountUtils;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setAccountUtils((AccountUtils) variable);
        } else if (4 == variableId) {
            setViewModel((CountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so its own LiveData bindings observe with the
        // same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitleBar((MineHeaderBinding) object, fieldId);
            }
            case 1: {
                return onChangeUserInfo((androidx.lifecycle.MutableLiveData<UserInfoVo>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitleBar(MineHeaderBinding TitleBar, int fieldId) {
        // Only whole-object notifications mark the field dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<UserInfoVo> UserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final AccountUtils accountUtils = this.mAccountUtils;
        final CountViewModel viewModel = this.mViewModel;
        LiveData accountUtilsUserInfoLiveData1 = null;
        UserInfoVo accountUtilsUserInfoLiveDataInt3 = null;
        String accountUtilsUserInfoLiveDataIntNickName4 = null;

        // 22 is 16 | 4 | 2, so the nickname is re-read after invalidation, a new AccountUtils or a
        // LiveData change; a lone setViewModel (flags 8) skips it, since 8 & 22 is 0.
        if ((dirtyFlags & 22) != 0) {

            if (accountUtils != null) {
                // read accountUtils.userInfoLiveData
                accountUtilsUserInfoLiveData1 = accountUtils.getUserInfoLiveData();
            }
            // Re-registers slot 1 on every such pass, so the LiveData of the current AccountUtils
            // is observed and a null LiveData drops the observation.
            updateLiveDataRegistration(1, accountUtilsUserInfoLiveData1);

            if (accountUtilsUserInfoLiveData1 != null) {
                // read accountUtils.userInfoLiveData.getValue()
                accountUtilsUserInfoLiveDataInt3 = (UserInfoVo) accountUtilsUserInfoLiveData1.getValue();
            }

            // A null at any step, whether accountUtils, its LiveData or the LiveData's value,
            // leaves the nickname null, and that null is still written to nameText.
            if (accountUtilsUserInfoLiveDataInt3 != null) {
                // read accountUtils.userInfoLiveData.getValue().nickName
                accountUtilsUserInfoLiveDataIntNickName4 = accountUtilsUserInfoLiveDataInt3.getNickName();
            }
        }
        // 20 is 16 | 4 and 24 is 16 | 8, so the header gets AccountUtils and the view model only
        // when each is set or after invalidation; flags of 8 reach only the second call.
        if ((dirtyFlags & 20) != 0) {
            this.titleBar.setAccountUtils(accountUtils);
        }
        if ((dirtyFlags & 24) != 0) {
            this.titleBar.setAccountPresenter(viewModel);
        }
        if ((dirtyFlags & 22) != 0) {
            TextViewBindingAdapter.setText(this.nameText, accountUtilsUserInfoLiveDataIntNickName4);
        }
        // Runs after the header's setters, so the values just passed are applied in this same
        // pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        // Invalidates the header too, so its bindings are redone along with this one.
        titleBar.invalidateAll();
        requestRebind();
    }
}
