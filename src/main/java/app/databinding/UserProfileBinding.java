/*
 * Binds a profile header from two sources. The avatar image, signature line and nickname come from
 * the user info LiveData of an AccountUtils, and a count string comes from an ObservableField of a
 * CountViewModel. Each source owns a dirty bit: count change 1, user info change 2, AccountUtils
 * set 4, CountViewModel set 8 and full invalidation 32. executeBindings clears the bits and uses
 * masks 38 and 41 to refresh only the views whose inputs changed, re-registering the two observers
 * in local slots 1 and 0. The ClickListener variable is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.ui.base.ClickListener;
import app.collect.viewmodel.CountViewModel;
import de.hdodenhof.circleimageview.CircleImageView;
import app.databinding2.DataBindingUtil;

public class UserProfileBinding extends MineHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped; slots 0 to 4 come from layout tags, with the header root at 0 and the
     * nickname text at 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView nickNameText;
    // 标记位 用来保存改变数据类型
    public long mDirtyFlags = -1L;

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the parent is the number of observable slots: 0 for the count field and
        // 1 for the user info LiveData.
        super(bindingComponent, root, 2, (CircleImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (QMUIRelativeLayout) bindings[0]);
        this.avatarImage.setTag(null);
        this.nickNameText = (TextView) bindings[4];
        this.nickNameText.setTag(null);
        this.nameText.setTag(null);
        this.infoText.setTag(null);
        this.headerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 8, 4 and 2 select the AccountUtils, CountViewModel and ClickListener; any other id
        // returns false.
        if (8 == variableId) {
            this.setAccountUtils((AccountUtils) variable);
        } else if (4 == variableId) {
            this.setAccountPresenter((CountViewModel) variable);
        } else {
            if (2 != variableId) {
                return false;
            }

            this.setUserModel((ClickListener) variable);
        }

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies in both masks 38 and 41, so a full invalidation refreshes every view.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public void setAccountUtils(@Nullable AccountUtils accountUtils) {
        this.mAccountUtils = accountUtils;
        synchronized (this) {
            // Bit 4 (part of mask 38) makes the next pass fetch user info from the new
            // AccountUtils.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setAccountPresenter(@Nullable CountViewModel accountPresenter) {
        this.mAccountPresenter = accountPresenter;
        synchronized (this) {
            // Bit 8 (part of mask 41) makes the next pass read the count from the new
            // CountViewModel.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setUserModel(@Nullable ClickListener userModel) {
        // Stores the listener without a dirty bit or rebind; no expression in executeBindings
        // reads it.
        this.mUserModel = userModel;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int index) {
        // Slot 0 is the count ObservableField and slot 1 the user info LiveData, matching the
        // registrations in executeBindings. Each handler sets its own dirty bit for field id 0 and
        // returns true so a rebind is requested.
        switch (variableId) {
            case 0:
                return this.onChangeViewModelName((ObservableField) variable, index);
            case 1:
                return this.onChangeUserInfo((androidx.lifecycle.MutableLiveData) variable, index);
        }

        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<UserInfoVo> userInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AccountUtils accountUtils = this.mAccountUtils;
        CountViewModel accountPresenter = this.mAccountPresenter;
        String userInfoSign = null;
        String userInfoSignSignatureBindSignature = null;
        String userInfoHeadImg = null;
        String userInfoNickName = null;
        boolean userInfoSignSignatureIsEmpty = false;
        UserInfoVo userInfo = null;
        // Mask 38 = 32 + 4 + 2: full invalidation, a new AccountUtils or a user info change.
        if ((dirtyFlags & 38L) != 0L) {
            LiveData<UserInfoVo> userInfoLiveData = null;
            if (accountUtils != null) {
                userInfoLiveData = accountUtils.getUserInfoLiveData();
            }

            // The slot 1 observer follows the current LiveData; with a null AccountUtils there is
            // no LiveData and the slot is left empty.
            this.updateLiveDataRegistration(1, userInfoLiveData);
            if (userInfoLiveData != null) {
                userInfo = userInfoLiveData.getValue();
            }

            if (userInfo != null) {
                userInfoSign = userInfo.getSignature();
                userInfoHeadImg = userInfo.getHeadImg();
                userInfoNickName = userInfo.getNickName();
            }

            // A null signature is treated as not empty, so it takes the non-empty branch below.
            if (userInfoSign != null) {
                userInfoSignSignatureIsEmpty = userInfoSign.isEmpty();
            }

            if ((dirtyFlags & 38L) != 0L) {
                if (userInfoSignSignatureIsEmpty) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }

        String viewModelNameCount = null;
        // Mask 41 = 32 + 8 + 1: full invalidation, a new CountViewModel or a change of its count
        // field.
        if ((dirtyFlags & 41L) != 0L) {
            ObservableField<String> viewModelName = null;
            if (accountPresenter != null) {
                viewModelName = accountPresenter.getCount();
            }

            // Registering slot 0 ties count changes to onChangeViewModelName, which sets bit 1 for
            // the next pass.
            this.updateRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameCount = viewModelName.get();
            }
        }

        // For a non-empty signature the displayed line comes from getSign, a separate getter from
        // getSignature, which was only tested for emptiness.
        if ((dirtyFlags & 64L) != 0L) {
            if (userInfo != null) {
                userInfoSignSignatureBindSignature = userInfo.getSign();
            }
        }

        // An empty signature is replaced by a fixed prompt string. Example: a signature of ""
        // shows the prompt, while "hi" shows getSign(). With no user info the line stays null.
        if ((dirtyFlags & 38L) != 0L) {
            if (userInfoSignSignatureIsEmpty) {
                String varUserModelTempUserInfoSign4 = "点击进入可以设置个性签名";
                userInfoSignSignatureBindSignature = varUserModelTempUserInfoSign4;
            }
        }

        if ((dirtyFlags & 38L) != 0L) {
            // Avatar, signature line and nickname refresh together under mask 38. The signature
            // line goes to nameText and the nickname to infoText, and the default portrait
            // drawable fills two of the image loader's arguments.
            DataBindingUtil.loadImage(this.avatarImage, userInfoHeadImg, ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.ic_portrait_default), ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.ic_portrait_default), null);
            TextViewBindingAdapter.setText(this.nameText, userInfoSignSignatureBindSignature);
            TextViewBindingAdapter.setText(this.infoText, userInfoNickName);
        }

        if ((dirtyFlags & 41L) != 0L) {
            // The count string goes into nickNameText and refreshes only under mask 41.
            TextViewBindingAdapter.setText(this.nickNameText, viewModelNameCount);
        }

    }

}
