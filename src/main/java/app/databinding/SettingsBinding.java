/*
 * Binds a settings screen from the user info LiveData of a UserInfoViewModel, showing the user id,
 * a password-state text and a masked phone number. It makes a teacher row visible on a full
 * rebind. Setting the view model marks bit 2 and requests a rebind. A change of the observed
 * LiveData comes back through onFieldChange slot 0 and marks bit 1, and invalidateAll sets bit 4.
 * executeBindings snapshots and clears these bits, re-registers the LiveData observer and writes
 * the texts whenever any of the three bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.kyleduo.switchbutton.SwitchButton;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.qida.R;

import app.login.thirdbind.UserInfoViewModel;

public class SettingsBinding extends SettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 are filled by id: cache text, default switch, teacher row and teacher text.
     * Slots 1 to 4 come from tagged views in the layout, and slot 0 is the root, nine slots in
     * all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView pwdText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout teacherLayout;
    @NonNull
    public final TextView userIdText;
    // 标记位 用来保存改变数据类型
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cacheTV, 5);
        sViewsWithIds.put(R.id.sb_default, 6);
        sViewsWithIds.put(R.id.teacherRL, 7);
        sViewsWithIds.put(com.pelvavex.mini.R.id.teacherTV, 8);
    }

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the parent is the number of observable slots; that single slot 0 holds
        // the user info LiveData.
        super(bindingComponent, root, 1, (TextView) bindings[5], (SwitchButton) bindings[6], (RelativeLayout) bindings[7], (TextView) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userIdText = (TextView) bindings[1];
        this.userIdText.setTag(null);
        this.pwdText = (TextView) bindings[2];
        this.pwdText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        this.teacherLayout = (RelativeLayout) bindings[4];
        this.teacherLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the settings presenter; every other id is refused with false.
        if (4 == variableId) {
            this.setSettingsPresenter((UserInfoViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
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
            // Bit 4 is the full-invalidation bit. It drives the text pass through mask 7 and is
            // the only bit that shows the teacher row.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setSettingsPresenter(@Nullable UserInfoViewModel presenter) {
        this.mSettingsPresenter = presenter;
        synchronized (this) {
            // Bit 2 records a new presenter so the next pass re-reads its LiveData, and
            // notifyPropertyChanged(4) tells observers of this binding that variable 4 changed.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int index) {
        // Only local slot 0, the user info LiveData registered in executeBindings, is handled. Its
        // callback sets bit 1 and returns true, which makes the binding request a rebind.
        if (variableId != 0) {
            return false;
        } else {
            return this.onChangeUserInfo((androidx.lifecycle.MutableLiveData) variable, index);
        }
    }

    private boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<UserInfoVo> userInfo, int fieldId) {
        // Field id 0 is the LiveData value change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Dirty bits are copied and cleared under the lock, so changes arriving during the pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UserInfoViewModel settingsPresenter = this.mSettingsPresenter;
        String userInfoInvisibleTel = null;
        String userInfoUserIdSettingsPresenterSettingUserIdGONESUserIdTextVISIBLESUserIdText = null;
        String userInfoUserIdStringPhoneTextGetResourcesGetStringRUserPwdRIdUserPwdStringPhoneTextGetResourcesGetStringRUserNoPwdRId = null;
        int settingsPresenterSettingPwdSettingsPresenterSettingPwdVISIBLEUserInfoPwdText = 0;
        // Mask 7 covers a LiveData change (1), a new presenter (2) and full invalidation (4); any
        // of them reruns the whole text computation.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData<UserInfoVo> userInfoLiveData = null;
            if (settingsPresenter != null) {
                userInfoLiveData = settingsPresenter.getUserInfo();
            }

            // Re-registering slot 0 on each pass moves the observer to the current presenter's
            // LiveData, or drops it when the presenter or its LiveData is null.
            this.updateLiveDataRegistration(0, userInfoLiveData);
            UserInfoVo userInfo = null;
            if (userInfoLiveData != null) {
                userInfo = userInfoLiveData.getValue();
            }

            if (userInfo != null) {
                userInfoInvisibleTel = userInfo.getInvisibleTel();
                userInfoUserIdSettingsPresenterSettingUserIdGONESUserIdTextVISIBLESUserIdText = userInfo.getUserId();
                settingsPresenterSettingPwdSettingsPresenterSettingPwdVISIBLEUserInfoPwdText = userInfo.getPwd();
            }

            boolean settingsPresenterSettingPwdBoolean = false;
            // getPwd returns an int, and any non-zero value counts as having a password. Example:
            // 1 selects the user_pwd string, while 0 or a missing user selects user_no_pwd.
            if (settingsPresenterSettingPwdSettingsPresenterSettingPwdVISIBLEUserInfoPwdText != 0) {
                settingsPresenterSettingPwdBoolean = true;
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (settingsPresenterSettingPwdBoolean) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (settingsPresenterSettingPwdBoolean) {
                // The string is resolved through the pwdText view's resources, so it follows that
                // view's current configuration.
                userInfoUserIdStringPhoneTextGetResourcesGetStringRUserPwdRIdUserPwdStringPhoneTextGetResourcesGetStringRUserNoPwdRId = this.pwdText.getResources().getString(com.pelvavex.mini.R.string.user_pwd);
            } else {
                userInfoUserIdStringPhoneTextGetResourcesGetStringRUserPwdRIdUserPwdStringPhoneTextGetResourcesGetStringRUserNoPwdRId = this.pwdText.getResources().getString(com.pelvavex.mini.R.string.user_no_pwd);
            }
        }

        if ((dirtyFlags & 4L) != 0L) {
            if ((dirtyFlags & 4L) != 0L) {
                dirtyFlags |= 32L;
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            // With no user info the id and phone texts are set to null, which empties them, while
            // the password text still shows user_no_pwd.
            TextViewBindingAdapter.setText(this.userIdText, userInfoUserIdSettingsPresenterSettingUserIdGONESUserIdTextVISIBLESUserIdText);
            TextViewBindingAdapter.setText(this.pwdText, userInfoUserIdStringPhoneTextGetResourcesGetStringRUserPwdRIdUserPwdStringPhoneTextGetResourcesGetStringRUserNoPwdRId);
            TextViewBindingAdapter.setText(this.phoneText, userInfoInvisibleTel);
        }

        // Only a full invalidation shows the teacher row; presenter or data changes alone leave
        // its visibility as it was.
        if ((dirtyFlags & 4L) != 0L) {
            this.teacherLayout.setVisibility(View.VISIBLE);
        }

    }

}
