/*
 * Binds a layout of user info views to an AccountUtils source of UserInfoVo data and to a
 * ClickListener that receives every click. executeBindings reads the user info LiveData and
 * registers it as observed field 0. From it, it derives levelText, versionText, the circle avatar
 * image and avatarImage's visibility, replacing empty values with fixed texts. Ten layouts get
 * ViewClickListener callbacks with ids 1 to 10, and onViewClicked forwards each to mMineViewModel.
 * Dirty bits are 1 for user info changed, 4 for the listener, 8 for the account source and 16 for
 * a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.base.ClickListener;
import app.collect.viewmodel.FeedbackViewModel;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import app.databinding2.DataBindingUtil;

public class UserCenterBinding extends MineFragmentBinding implements
        ViewClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Binding indexes of the views that are only looked up by id
    static {
        sViewsWithIds.put(R.id.backImage, 15);
        sViewsWithIds.put(R.id.relative, 16);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.feedbackTV, 17);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallbackProfile;
    @Nullable
    public final View.OnClickListener mCallbackInfo;
    @Nullable
    public final View.OnClickListener mCallbackData;
    @Nullable
    public final View.OnClickListener mCallbackFeedback;
    @Nullable
    public final View.OnClickListener mCallbackMessage;
    @Nullable
    public final View.OnClickListener mCallbackOrder;
    @Nullable
    public final View.OnClickListener mCallbackCard;
    @Nullable
    public final View.OnClickListener mCallbackOrderPay;
    @Nullable
    public final View.OnClickListener mCallbackSetting;
    @Nullable
    public final View.OnClickListener mCallbackCertify;
    /**
     * Starts with every bit set until the constructor's invalidateAll writes 16.
     */
    public long mDirtyFlags = -1L;

    public UserCenterBinding(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        // 18 slots: 0 is the root, 15 to 17 are views found only by id, and the rest are tagged
        // views.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    public UserCenterBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] objArr) {
        // One observed field: the user info LiveData registered in executeBindings.
        super(dataBindingComponent, view, 1, (LinearLayout) objArr[12], (ImageView) objArr[6],
                (LinearLayout) objArr[11], (ImageView) objArr[15], (LinearLayout) objArr[9],
                (LinearLayout) objArr[8], (LinearLayout) objArr[10], (LinearLayout) objArr[13],
                (TextView) objArr[17], (CircleImageView) objArr[2], (TextView) objArr[4],
                (LinearLayout) objArr[7], (QMUILinearLayout) objArr[16], (LinearLayout) objArr[3],
                (LinearLayout) objArr[14], (TextView) objArr[5], (RelativeLayout) objArr[1]);
        // Four layouts keep a fixed string tag instead of being cleared like the others, so those
        // tags stay readable at run time.
        this.orderLayout.setTag("btn_my_add");
        this.avatarImage.setTag(null);
        this.couponLayout.setTag(null);
        this.walletLayout.setTag(null);
        this.collectLayout.setTag("btn_my_coupon");
        this.historyLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.avatarCircleImage.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.levelText.setTag(null);
        this.infoLayout.setTag("btn_my_order");
        this.menuLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.versionText.setTag(null);
        this.headerLayout.setTag("btn_my_data");
        setRootTag(view);
        // Each id is attached to one layout in executeBindings, for example 1 to headerLayout, 8
        // to orderLayout and 10 to footerLayout, and all ids reach the same listener.
        this.mCallbackProfile = new ViewClickListener(this, 9);
        this.mCallbackInfo = new ViewClickListener(this, 5);
        this.mCallbackData = new ViewClickListener(this, 1);
        this.mCallbackFeedback = new ViewClickListener(this, 10);
        this.mCallbackMessage = new ViewClickListener(this, 6);
        this.mCallbackOrder = new ViewClickListener(this, 2);
        this.mCallbackCard = new ViewClickListener(this, 7);
        this.mCallbackOrderPay = new ViewClickListener(this, 3);
        this.mCallbackSetting = new ViewClickListener(this, 8);
        this.mCallbackCertify = new ViewClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids 4, 2 and 8 select the stats model, click listener and account source; any other id
        // returns false.
        boolean z = true;
        if (4 == i) {
            setMineStatsViewModel((FeedbackViewModel) obj);
        } else if (2 == i) {
            setMineViewModel((ClickListener) obj);
        } else if (8 != i) {
            return false;
        } else {
            setAccountUtils((AccountUtils) obj);
        }
        return z;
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
            // 16 is part of mask 25, so a full rebind reloads user data, and only bit 16 attaches
            // the click listeners.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setMineStatsViewModel(@Nullable FeedbackViewModel feedbackViewModel) {
        // Stored only: no dirty bit is set, and executeBindings never reads this field.
        this.mMineStatsViewModel = feedbackViewModel;
    }

    @Override
    public void setMineViewModel(@Nullable ClickListener clickListener) {
        this.mMineViewModel = clickListener;
        synchronized (this) {
            // Bit 4 is in no mask, so the views are not refreshed; onViewClicked reads the field
            // at click time.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAccountUtils(@Nullable AccountUtils accountUtils) {
        this.mAccountUtils = accountUtils;
        synchronized (this) {
            // Bit 8 is in mask 25, so a new account source re-registers its LiveData and refreshes
            // every derived view.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 exists: the user info LiveData.
        if (i != 0) {
            return false;
        }
        return onChangeUserInfo((androidx.lifecycle.MutableLiveData) obj, i2);
    }

    private boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<UserInfoVo> observer, int i) {
        // LiveData changes arrive with property id 0; any other id is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Snapshot and clear under the lock, so changes marked during the pass schedule
            // another pass.
            this.mDirtyFlags = 0;
        }
        AccountUtils accountUtils = this.mAccountUtils;
        boolean isEmpty = false;
        LiveData liveData;
        UserInfoVo value;
        String str2;
        boolean z;
        int i;
        String str5;
        // 25 is 16|8|1: a full rebind, a new account source or a user info change.
        if ((25 & j) != 0) {
            if (accountUtils != null) {
                liveData = accountUtils.getUserInfo();
            } else {
                liveData = null;
            }
            // Registering field 0 moves the observer to the current source's LiveData; a null
            // source unregisters it.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                value = (UserInfoVo) liveData.getValue();
            } else {
                value = null;
            }
            int loginType;
            if (value != null) {
                str2 = value.getNickName();
                loginType = value.getLoginType();
                str5 = value.getHeadImg();
            } else {
                loginType = 0;
                str2 = null;
                str5 = null;
            }
            // z is true only for a non-null empty nickname; a null nickname counts as not empty.
            if (str2 != null) {
                z = str2.isEmpty();
            } else {
                z = false;
            }
            if ((25 & j) != 0) {
                if (z) {
                    // Bits 64 and 1024 mark an empty nickname, and 32 and 512 mark the opposite;
                    // bit 32 later gates the signature read.
                    j = 64 | 1024 | j;
                } else {
                    j = 32 | 512 | j;
                }
            }
            // loginType 2 gives GONE for avatarImage; any other type, including 0 from a missing
            // user, gives VISIBLE.
            boolean hideAvatarImage = loginType == 2;
            if ((25 & j) != 0) {
                j |= hideAvatarImage ? 256 : 128;
            }
            i = hideAvatarImage ? 8 : 0;
        } else {
            liveData = null;
            value = null;
            str5 = null;
            i = 0;
            str2 = null;
            z = false;
        }
        // The signature is only read when the user has a nickname
        String signature;
        // Bit 32 is only set inside the branch above, so the user info is read again from the same
        // source and registered again on the same field.
        if ((32 & j) != 0) {
            if (accountUtils != null) {
                liveData = accountUtils.getUserInfo();
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                value = (UserInfoVo) liveData.getValue();
            }
            signature = value != null ? value.getSignature() : null;
            if (signature != null) {
                // isEmpty stays false for a null signature, so a missing signature stays null
                // instead of taking the prompt text.
                isEmpty = signature.isEmpty();
            }
            if ((32 & j) != 0) {
                if (isEmpty) {
                    j |= 4096;
                } else {
                    j |= 2048;
                }
            }
        } else {
            signature = null;
        }
        if ((25 & j) != 0) {
            // An empty nickname gives levelText the fixed login text; a null nickname leaves
            // levelText null.
            if (z) {
                str2 = "登录/注册";
            }
        } else {
            str2 = null;
        }
        if ((32 & j) != 0) {
            if (isEmpty) {
                // An empty signature becomes the fixed prompt text.
                signature = "您还没有属于自己的个性签名，快去填写吧";
            }
        } else {
            signature = null;
        }
        if ((25 & j) != 0) {
            // An empty nickname replaces the signature with the fixed welcome text; bit 32 was
            // clear in that case, so the signature was null before this.
            if (z) {
                signature = "欢迎来到示例课堂";
            }
        } else {
            signature = null;
        }
        if ((16 & j) != 0) {
            // The listener objects never change, so they are attached only on a full rebind; this
            // layout-to-id mapping defines what onViewClicked's ids mean.
            this.orderLayout.setOnClickListener(this.mCallbackSetting);
            this.couponLayout.setOnClickListener(this.mCallbackCard);
            this.walletLayout.setOnClickListener(this.mCallbackInfo);
            this.collectLayout.setOnClickListener(this.mCallbackCertify);
            this.historyLayout.setOnClickListener(this.mCallbackMessage);
            this.settingsLayout.setOnClickListener(this.mCallbackProfile);
            this.infoLayout.setOnClickListener(this.mCallbackOrderPay);
            this.menuLayout.setOnClickListener(this.mCallbackOrder);
            this.footerLayout.setOnClickListener(this.mCallbackFeedback);
            this.headerLayout.setOnClickListener(this.mCallbackData);
        }
        // Every view update needs mask 25; when only bit 4 is dirty, nothing is pushed to the
        // views.
        if ((j & 25) != 0) {
            this.avatarImage.setVisibility(i);
            // Passes headImg and the ic_avatar drawable, given twice, to the loader; a null head
            // image is passed as is.
            DataBindingUtil.loadImage(this.avatarCircleImage, str5,
                    getDrawableFromResource(this.avatarCircleImage, R.drawable.ic_avatar),
                    getDrawableFromResource(this.avatarCircleImage, R.drawable.ic_avatar), null);
            TextViewBindingAdapter.setText(this.levelText, str2);
            TextViewBindingAdapter.setText(this.versionText, signature);
        }
    }

    @Override
    public final void onViewClicked(int i, View view) {
        // Every id from 1 to 10 forwards the clicked view to mMineViewModel when it is set; a null
        // listener or any other id drops the click.
        ClickListener clickListener = null;
        switch (i) {
            case 1:
                ClickListener clickListener2 = this.mMineViewModel;
                if (clickListener2 != null) {
                    clickListener = clickListener2;
                }
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 2:
                ClickListener clickListener3 = this.mMineViewModel;
                if (clickListener3 != null) {
                    clickListener = clickListener3;
                }
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 3:
                ClickListener clickListener4 = this.mMineViewModel;
                if (clickListener4 != null) {
                    clickListener = clickListener4;
                }
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 4:
                ClickListener clickListener5 = this.mMineViewModel;
                if (clickListener5 != null) {
                    clickListener = clickListener5;
                }
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 5:
                ClickListener clickListener6 = this.mMineViewModel;
                if (clickListener6 != null) {
                    clickListener = clickListener6;
                }
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 6:
                ClickListener clickListener7 = this.mMineViewModel;
                if (clickListener7 != null) {
                    clickListener = clickListener7;
                }
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 7:
                ClickListener clickListener8 = this.mMineViewModel;
                if (clickListener8 != null) {
                    clickListener = clickListener8;
                }
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 8:
                ClickListener clickListener9 = this.mMineViewModel;
                if (clickListener9 != null) {
                    clickListener = clickListener9;
                }
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 9:
                ClickListener clickListener10 = this.mMineViewModel;
                if (clickListener10 != null) {
                    clickListener = clickListener10;
                }
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 10:
                ClickListener clickListener11 = this.mMineViewModel;
                if (clickListener11 != null) {
                    clickListener = clickListener11;
                }
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
