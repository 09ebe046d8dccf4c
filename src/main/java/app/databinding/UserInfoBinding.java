/*
 * Shows the signed-in user's profile from the UserInfoVo held in the LiveData that AccountUtils
 * returns, and writes edits of five text fields back into that same object. setAccountUtils and
 * changes to the observed LiveData set dirty bits and request a rebind. executeBindings reads the
 * current UserInfoVo, loads the avatar and fills the text views; on a full rebind it also attaches
 * the text watchers, sets the fixed name label and shows the birthday row. Each watcher copies its
 * TextView's text into the current UserInfoVo through the matching setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.address.viewmodel2.AvatarViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;

import de.hdodenhof.circleimageview.CircleImageView;
import app.databinding2.DataBindingUtil;

public class UserInfoBinding extends UserActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps signTV to slot 11 and schoolTV to slot 12 of the 13-slot view array; the parent
     * constructor receives those two slots together with slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signTV, 11);
        sViewsWithIds.put(R.id.schoolTV, 12);
    }

    /**
     * Reads collegeTextView and stores the text with setCollege on the UserInfoVo that
     * accountUtils' LiveData currently holds. The object is changed in place and the LiveData is
     * not set again, so no observer is notified. If accountUtils, the LiveData or its value is
     * null, the edit is dropped.
     */
    public InverseBindingListener collegeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 获取数据更新变化
            String id_teacherNameTextValue = TextViewBindingAdapter.getTextString(getCollegeTextView(UserInfoBinding.this));
            AccountUtils accountUtils = UserInfoBinding.this.accountUtils;

            if ((accountUtils != null) ? true : false) {   //判断空指针
                LiveData<UserInfoVo> liveData2 = accountUtils.getUserInfo();
                if ((liveData2 != null) ? true : false) {     //判断空指针
                    UserInfoVo courseDetailVo = liveData2.getValue();
                    if ((courseDetailVo == null) ? false : true) { // 判断空指针
                        // 回调更新 vo
                        courseDetailVo.setCollege(id_teacherNameTextValue);
                    }
                }
            }
        }
    };

    /**
     * Same write-back for sexNameTextView, through setSexName.
     */
    public InverseBindingListener sexNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 获取数据更新变化
            String id_teacherNameTextValue = TextViewBindingAdapter.getTextString(getSexNameTextView(UserInfoBinding.this));
            AccountUtils accountUtils = UserInfoBinding.this.accountUtils;

            if ((accountUtils != null) ? true : false) {   //判断空指针
                LiveData<UserInfoVo> liveData2 = accountUtils.getUserInfo();
                if ((liveData2 != null) ? true : false) {     //判断空指针
                    UserInfoVo courseDetailVo = liveData2.getValue();
                    if ((courseDetailVo == null) ? false : true) { // 判断空指针
                        // 回调更新 vo
                        courseDetailVo.setSexName(id_teacherNameTextValue);
                    }
                }
            }
        }
    };

    /**
     * Writes birthdayTextView through setBirthday; it is attached during the same full rebind that
     * forces the birthday row visible.
     */
    public InverseBindingListener birthdayAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 获取数据更新变化
            String id_teacherNameTextValue = TextViewBindingAdapter.getTextString(getBirthdayTextView(UserInfoBinding.this));
            AccountUtils accountUtils = UserInfoBinding.this.accountUtils;

            if ((accountUtils != null) ? true : false) {   //判断空指针
                LiveData<UserInfoVo> liveData2 = accountUtils.getUserInfo();
                if ((liveData2 != null) ? true : false) {     //判断空指针
                    UserInfoVo courseDetailVo = liveData2.getValue();
                    if ((courseDetailVo == null) ? false : true) { // 判断空指针
                        // 回调更新 vo
                        courseDetailVo.setBirthday(id_teacherNameTextValue);
                    }
                }
            }
        }
    };

    /**
     * Writes the province text through setProvinceShow, the same property that executeBindings
     * shows with getProvinceShow, so display and storage round-trip.
     */
    public InverseBindingListener provinceAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 获取数据更新变化
            String id_teacherNameTextValue = TextViewBindingAdapter.getTextString(getProvinceTextView(UserInfoBinding.this));
            AccountUtils accountUtils = UserInfoBinding.this.accountUtils;

            if ((accountUtils != null) ? true : false) {   //判断空指针
                LiveData<UserInfoVo> liveData2 = accountUtils.getUserInfo();
                if ((liveData2 != null) ? true : false) {     //判断空指针
                    UserInfoVo courseDetailVo = liveData2.getValue();
                    if ((courseDetailVo == null) ? false : true) { // 判断空指针
                        // 回调更新 vo
                        courseDetailVo.setProvinceShow(id_teacherNameTextValue);
                    }
                }
            }
        }
    };

    /**
     * Writes the graduation text through setGraduationName, which executeBindings reads back with
     * getGraduationName for the same view.
     */
    public InverseBindingListener graduationAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 获取数据更新变化
            String id_teacherNameTextValue = TextViewBindingAdapter.getTextString(getGraduationTextView(UserInfoBinding.this));
            AccountUtils accountUtils = UserInfoBinding.this.accountUtils;

            if ((accountUtils != null) ? true : false) {   //判断空指针
                LiveData<UserInfoVo> liveData2 = accountUtils.getUserInfo();
                if ((liveData2 != null) ? true : false) {     //判断空指针
                    UserInfoVo courseDetailVo = liveData2.getValue();
                    if ((courseDetailVo == null) ? false : true) { // 判断空指针
                        // 回调更新 vo
                        courseDetailVo.setGraduationName(id_teacherNameTextValue);
                    }
                }
            }
        }
    };
    // views
    @NonNull
    public final CircleImageView headImageView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView signatureTextView;
    @NonNull
    public final TextView collegeTextView;

    @NonNull
    public final TextView birthdayTextView;
    @NonNull
    public final TextView graduationTextView;
    @NonNull
    public final LinearLayout birthdayRowLayout;
    @NonNull
    public final TextView sexNameTextView;
    @NonNull
    public final TextView provinceTextView;
    @NonNull
    public final TextView nickNameTextView;

    // 脏数据，数据变化
    public long mDirtyFlags = -1L;

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the view-array size: slots 0 to 10 come from layout tags, and slots 11 and 12 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] viewInfo) {
        // A local field count of 1 reserves slot 0 for the user-info LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (TextView) viewInfo[2]
                , (TextView) viewInfo[12]
                , (TextView) viewInfo[11]);
        this.rootLayout = (LinearLayout) viewInfo[0];
        this.rootLayout.setTag(null);    // 设置空

        this.headImageView = (CircleImageView) viewInfo[1];
        this.headImageView.setTag(null);    // 设置空

        this.collegeTextView = (TextView) viewInfo[10];
        this.collegeTextView.setTag(null);    // 设置空

        this.nickNameTextView = (TextView) viewInfo[3];
        this.nickNameTextView.setTag(null);    // 设置空

        this.signatureTextView = (TextView) viewInfo[4];
        this.signatureTextView.setTag(null);    // 设置空

        this.sexNameTextView = (TextView) viewInfo[5];
        this.sexNameTextView.setTag(null);    // 设置空

        this.birthdayRowLayout = (LinearLayout) viewInfo[6];
        this.birthdayRowLayout.setTag(null);    // 设置空

        this.birthdayTextView = (TextView) viewInfo[7];
        this.birthdayTextView.setTag(null);    // 设置空

        this.provinceTextView = (TextView) viewInfo[8];
        this.provinceTextView.setTag(null);    // 设置空

        this.graduationTextView = (TextView) viewInfo[9];
        this.graduationTextView.setTag(null);    // 设置空
        // nameText belongs to the parent; its text is set to a fixed label only during a full
        // rebind.
        this.nameText.setTag(null);    // 设置空

        setRootTag(root);

        // 标记全部待绑定，刷新UI
        invalidateAll();


    }

    // ---------------------文本监听回调读取各输入框--------------------------

    public static TextView getCollegeTextView(UserInfoBinding userinfoBinding) {
        // These static accessors let the anonymous watchers above reach the view they read through
        // the outer instance.
        return userinfoBinding.collegeTextView;
    }

    public static TextView getSexNameTextView(UserInfoBinding userinfoBinding) {
        return userinfoBinding.sexNameTextView;
    }

    public static TextView getBirthdayTextView(UserInfoBinding userinfoBinding) {
        return userinfoBinding.birthdayTextView;
    }

    public static TextView getProvinceTextView(UserInfoBinding userinfoBinding) {
        return userinfoBinding.provinceTextView;
    }

    public static TextView getGraduationTextView(UserInfoBinding userinfoBinding) {
        return userinfoBinding.graduationTextView;
    }
// --------------- 标准方法

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {  // 不相等，数据变化
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8; because 0xd includes 8, a full rebind also rereads the
            // user data.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bit 1 means the observed LiveData changed, bit 4 accountUtils was set, and bit 8 a
            // full rebind; the constructor's invalidateAll replaces the -1 start value with 8.
            dirtyFlags = mDirtyFlags;
            // 更新后，设置为0
            mDirtyFlags = 0L;
        }
        AccountUtils accountUtils = this.accountUtils;
        String sign = null;
        String region = null;
        String sex = null;
        String studyCode = null;
        String birthday = null;
        String college = null;
        String nickName = null;
        String headImg = null;
        // 获取用户详情liveData用于监听数据变化，并刷新UI
        LiveData<UserInfoVo> userInfoLiveData = null;
        UserInfoVo userInfoVo = null;
        // User data is read on bit 1, 4 or 8 (0xd). The LiveData is passed to updateLiveDataRegistration(0, ...) even when
        // null; id 0 matches case 0 in onFieldChange. When accountUtils, the LiveData or its value
        // is null, every string stays null and the views below are cleared.
        if ((dirtyFlags & 0xdL) != 0) {
            if (accountUtils != null) {
                userInfoLiveData = accountUtils.getUserInfo();
            }
            // 局部监听
            updateLiveDataRegistration(0, userInfoLiveData);
            if (userInfoLiveData != null) {
                // A LiveData that has never received a value returns null here, which leaves every
                // field string null.
                userInfoVo = userInfoLiveData.getValue();
            }
            if (userInfoVo != null) {
                sex = userInfoVo.getSexName();
                sign = userInfoVo.getSignature();
                region = userInfoVo.getProvinceShow();
                studyCode = userInfoVo.getGraduationName();
                birthday = userInfoVo.getBirthday();
                college = userInfoVo.getCollege();
                headImg = userInfoVo.getHeadImg();
                nickName = userInfoVo.getNickName();
            }
        }
        long flag8 = (8L) & dirtyFlags;
        if (flag8 != 0) {
            if (flag8 != 0) {
                dirtyFlags |= 16L | 64L;
            }
        }
        // This runs on the same bits as the read above, so missing data clears every text view and
        // passes a null image URL; the default portrait drawable is given for both drawable
        // arguments of loadImage.
        if ((0xdL & dirtyFlags) != 0) {
            //显示头像
            // View,加载网络图片路径,url,默认头像,默认头像
            DataBindingUtil.loadImage(headImageView
                    , headImg
                    , ViewDataBinding.getDrawableFromResource(headImageView
                            , R.drawable.ic_portrait_default)
                    , ViewDataBinding.getDrawableFromResource(headImageView
                            , R.drawable.ic_portrait_default)
                    , null);
            TextViewBindingAdapter.setText(this.collegeTextView, college);
            TextViewBindingAdapter.setText(this.nickNameTextView, nickName);
            TextViewBindingAdapter.setText(this.signatureTextView, sign);
            TextViewBindingAdapter.setText(this.sexNameTextView, sex);
            TextViewBindingAdapter.setText(this.birthdayTextView, birthday);
            TextViewBindingAdapter.setText(this.provinceTextView, region);
            TextViewBindingAdapter.setText(this.graduationTextView, studyCode);
            // 赋值
        }

        // The watchers are attached only after the texts above are set, so the first full pass
        // fills the fields without calling them; on later passes, a setText that changes the text
        // calls the watcher, which stores that text in the object it was read from.
        if ((dirtyFlags & 8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.collegeTextView
                    , null, null, null
                    , collegeAttrChanged);

            TextViewBindingAdapter.setTextWatcher(this.sexNameTextView
                    , null, null, null
                    , sexNameAttrChanged);
            // The birthday row is made visible unconditionally, once per full rebind.
            this.birthdayRowLayout.setVisibility(View.VISIBLE);

            TextViewBindingAdapter.setTextWatcher(this.birthdayTextView
                    , null, null, null
                    , birthdayAttrChanged);

            TextViewBindingAdapter.setTextWatcher(this.provinceTextView
                    , null, null, null
                    , provinceAttrChanged);

            TextViewBindingAdapter.setTextWatcher(this.graduationTextView
                    , null, null, null
                    , graduationAttrChanged);

            TextViewBindingAdapter.setText(nameText, "姓名");

        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        //  variableId 跟xml保持一致
        if (4 == variableId) {
            // Ids 4 and 8 are the view model and accountUtils; setAccountUtils notifies with the
            // same id 8, and any other id returns false.
            setUserViewModel((AvatarViewModel) variable);
        } else if (8 == variableId) {
            setAccountUtils((AccountUtils) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable AvatarViewModel userViewModel) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.userViewModel = userViewModel;
    }

    @Override
    public void setAccountUtils(@Nullable AccountUtils accountUtils) {
        this.accountUtils = accountUtils;
        synchronized (this) {
            // Bit 4 is part of 0xd, so the next pass rereads the user data and moves the LiveData
            // registration to the new accountUtils.
            mDirtyFlags |= 4L;
        }
        // 通知属性变化
        notifyPropertyChanged(8);
        // 刷新UI，调用executeBindings
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // 用户数据 liveData
            case 0:
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<UserInfoVo> observer, int fieldId) {
        // fieldId 0 is the LiveData's own change; setting bit 1 and returning true makes the base
        // class schedule executeBindings, which then reads getValue() again.
        if (fieldId == 0) { // 当数据发送变化
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // 间接调用 executeBindings更新UI
            return true;
        }
        return false;
    }

}
