/*
 * Binds a phone-change screen: a tip TextView built from a UserInfoVo, and an EditText kept in
 * two-way sync with the ChangePhoneViewModel's code field, which also enables the button. Setters
 * and the observed field mark bits in mDirtyFlags. executeBindings re-registers
 * viewModel.getCode() as local field 0, pushes its text into the EditText and sets the button
 * state. A text watcher installed on invalidateAll writes edits back through phoneChangeCallback,
 * which changes the field and schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.login.thirdbind.ChangePhoneViewModel;

import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.qida.R;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public class VerifyCodeBinding2 extends ModifyPhoneActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4, found by this id, is the VerifyCodeView passed to the superclass. Slots 0 to 3
        // come from tags, including the Button kept in codeBtn.
        sViewsWithIds.put(R.id.codeBtn, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tipTV;
    @NonNull
    public final Button codeBtn;

    /**
     * The bits are 0x1 code field changed, 0x2 userInfo set, 0x4 viewModel set and 0x8
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public VerifyCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the user info and id 4 the view model; a mismatched type throws
        // ClassCastException.
        if(8 == variableId) {
            setUserInfo((UserInfoVo) variable);
        }
        else if(4 == variableId) {
            setViewModel((ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is 0x8, which lies in masks 0xa, 0xd and 0x8, so the next pass refreshes every
                // view and reinstalls the text watcher.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public VerifyCodeBinding2(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 1
            , (VerifyCodeView)bindings[4]
            , (EditText)bindings[2]
            );
        this.phoneEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipTV = (TextView) bindings[1];
        this.tipTV.setTag(null);
        this.codeBtn = (Button) bindings[3];
        this.codeBtn.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so phoneChangeCallback already exists when the
        // scheduled pass installs the watcher.
        invalidateAll();
    }

    @Override
    public void setUserInfo(@Nullable UserInfoVo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChangePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneField(ObservableField<String> PhoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoVo userInfo = this.mUserInfo;
        ChangePhoneViewModel viewModel = this.mViewModel;
        String tipText = null;
        String viewModelCodeGet = null;
        boolean viewModelCodeLengthGreaterThanZero = false;

        // 0xa is invalidateAll or a new userInfo; the code field plays no part in the tip.
        if ((dirtyFlags & 0xaL) != 0) {
            String userInfoGetInvisibleTel = null;
            if (userInfo != null) {
                // read userInfo.getInvisibleTel()
                userInfoGetInvisibleTel = userInfo.getInvisibleTel();
            }
            // The tip is a fixed prefix, the getInvisibleTel() value and a fixed suffix. With a
            // null userInfo, string concatenation puts the text null in the middle.
            String stringAndroidStringAlreadySend = ("已向原手机") + (userInfoGetInvisibleTel);
            tipText = stringAndroidStringAlreadySend + "发送验证码";
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelCode = null;
            if (viewModel != null) {
                // read viewModel.getCode()
                viewModelCode = viewModel.getCode();
            }
            // Moves the listener to the current view model's code field. A null view model
            // registers null, which empties the edit text and disables the button.
            updateRegistration(0, viewModelCode);

            if (viewModelCode != null) {
                viewModelCodeGet = viewModelCode.get();
            }
            // A null text counts as length 0. Example: a code of "12" has length 2, so the button
            // is enabled; an empty or null code disables it.
            int viewModelCodeLength = viewModelCodeGet != null ? viewModelCodeGet.length() : 0;
            viewModelCodeLengthGreaterThanZero = viewModelCodeLength > 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter's setText leaves the EditText untouched when its text already matches,
            // so the pass caused by a user edit does not rewrite what was typed.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelCodeGet);
            this.codeBtn.setEnabled(viewModelCodeLengthGreaterThanZero);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on 0x8, so a new view model keeps the same watcher; the callback
            // looks up mViewModel each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneChangeCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tipTV, tipText);
        }
    }

    // writes the edited text back into viewModel.code
    public InverseBindingListener phoneChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            ObservableField<String> viewModelCode = null;
            // The current view model is read on every change. If it or its code field is null, the
            // typed text is not stored anywhere.
            ChangePhoneViewModel viewModel = VerifyCodeBinding2.this.mViewModel;

            if (viewModel != null) {
                viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };
}
