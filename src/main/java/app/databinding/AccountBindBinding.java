/*
 * Shows whether the user's WeChat, QQ and Weibo accounts are linked, using the UserInfoVo held by
 * the LiveData that AccountUtils.getUserInfo() returns. Setting AccountUtils or a change in that
 * LiveData raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes a copy of
 * the bits, re-registers the LiveData in observer slot 0, and updates three icons and three
 * TextViews. A lock on this object guards every read and write of mDirtyFlags, since setters and
 * observers may raise bits while a bind is running.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;

public class AccountBindBinding extends ThirdBindActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the user-info LiveData changed, 0x4 that AccountUtils was set, and 0x8 a full
     * invalidate; bits from 0x100 up exist only in the local copy inside executeBindings. The
     * initial -1 marks everything pending until invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView wechatIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView qqIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView weiboIcon;

    public AccountBindBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AccountBindBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot for the user-info LiveData; the three TextViews
        // taken from the mapped array become the inherited nickname, wechatName and phone fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wechatIcon = (android.widget.ImageView) bindings[2];
        this.wechatIcon.setTag(null);
        this.qqIcon = (android.widget.ImageView) bindings[4];
        this.qqIcon.setTag(null);
        this.weiboIcon = (android.widget.ImageView) bindings[6];
        this.weiboIcon.setTag(null);
        this.nickname.setTag(null);
        this.wechatName.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // This leaves exactly 0x8 pending, so the first bind fills every view even before
        // AccountUtils is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 8 are the presenter and accountUtils variables; any other id returns false, so
        // the caller learns this layout lacks it.
        if (4 == variableId) {
            setPresenter((app.login.thirdbind.ThirdBindViewModel) variable);
        }
        else if (8 == variableId) {
            setAccountUtils((com.pelvavex.mini.helper.utils.AccountUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.login.thirdbind.ThirdBindViewModel Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setAccountUtils(@Nullable com.pelvavex.mini.helper.utils.AccountUtils AccountUtils) {
        this.mAccountUtils = AccountUtils;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next bind re-reads getUserInfo() from the new
            // AccountUtils and moves slot 0 to that LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo> UserInfo, int fieldId) {
        // Field id 0 reports that the whole LiveData value changed; returning true lets the base
        // class schedule a rebind, which sees bit 0x1 set.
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
            // Copying and clearing under the lock keeps any bit raised during this pass in
            // mDirtyFlags for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.helper.utils.AccountUtils accountUtils = mAccountUtils;
        UserInfoVo userInfo = null;
        String wechatText = null;
        int wechatVisibility = 0;
        long userInfoFlags = dirtyFlags & 0xdL;
        int qqVisibility;
        String qqText;
        String weiboText;
        int weiboVisibility;
        if (userInfoFlags != 0L) {
            LiveData userInfoData;
            if (accountUtils != null) {
                userInfoData = accountUtils.getUserInfo();
            } else {
                userInfoData = null;
            }
            // This re-registers on every pass so slot 0 always follows the current LiveData; with
            // no AccountUtils, the null argument drops any earlier observer.
            updateLiveDataRegistration(0, userInfoData);
            if (userInfoData != null) {
                userInfo = (UserInfoVo) userInfoData.getValue();
            }
            int wechat;
            int qq;
            int weibo;
            if (userInfo != null) {
                wechat = userInfo.getWechat();
                qq = userInfo.getQq();
                weibo = userInfo.getWeibo();
            } else {
                wechat = 0;
                qq = 0;
                weibo = 0;
            }
            // Only a code of exactly 1 counts as linked. For example, wechat 1 hides the WeChat
            // icon and shows user_bind, while 0, 2 or a missing UserInfoVo keeps the icon visible
            // with user_unbind.
            boolean wechatBound = wechat == 1;
            boolean qqBound = qq == 1;
            boolean weiboBound = weibo == 1;
            if (userInfoFlags != 0L) {
                if (wechatBound) {
                    dirtyFlags |= 0x200L | 0x2000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (qqBound) {
                    dirtyFlags |= 0x20L | 0x8000L;
                } else {
                    dirtyFlags |= 0x10L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (weiboBound) {
                    dirtyFlags |= 0x80L | 0x800L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L;
                }
            }
            // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when
            // the linked state changes.
            wechatVisibility = wechatBound ? View.INVISIBLE : View.VISIBLE;
            wechatText = wechatBound ? wechatName.getResources().getString(R.string.user_bind)
                    : wechatName.getResources().getString(R.string.user_unbind);
            qqVisibility = qqBound ? View.INVISIBLE : View.VISIBLE;
            qqText = qqBound ? nickname.getResources().getString(R.string.user_bind)
                    : nickname.getResources().getString(R.string.user_unbind);
            weiboVisibility = weiboBound ? View.INVISIBLE : View.VISIBLE;
            Resources resources = phone.getResources();
            weiboText = weiboBound ? resources.getString(R.string.user_bind) : resources.getString(R.string.user_unbind);
        } else {
            qqText = null;
            weiboText = null;
            weiboVisibility = 0;
            qqVisibility = 0;
        }
        if((dirtyFlags & 0xdL) != 0) {
            this.wechatIcon.setVisibility(wechatVisibility);
            this.qqIcon.setVisibility(qqVisibility);
            this.weiboIcon.setVisibility(weiboVisibility);
            // By the code, nickname shows the QQ state, wechatName the WeChat state, and phone the
            // Weibo state.
            TextViewBindingAdapter.setText(this.nickname, qqText);
            TextViewBindingAdapter.setText(this.wechatName, wechatText);
            TextViewBindingAdapter.setText(this.phone, weiboText);
        }
    }
}
