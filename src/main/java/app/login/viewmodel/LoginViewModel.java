package app.login.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.base.viewmodel.BaseViewModel;
import app.config2.AppConfig;
import app.data.repo.AccountRepository;
import app.data.repo.AppRepo;
import app.databinding2.AppUtils;
import app.databinding2.PrefsManager;

import com.pelvavex.mini.App;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CheckUpdateEntity;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.model.data.ThirdPartyLoginBean;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0p\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0012\u0010,\u001a\u0004\u0018\u00010-2\u0006\u0010.\u001a\u00020-H\u0002J\u0010\u0010/\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010-00H\u0007J\u0012\u0010\u0011\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100100J\u0012\u00102\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002030100J\u0012\u00104\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002030100J\u0012\u00105\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002060100R \u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0013\u001a\u00020\u0014\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0015R\u0011\u0010\u0016\u001a\u00020\u0017\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0018R\u0017\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00170\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u000bR\u001a\u0010\u001a\u001a\u00020\u001bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001fR\u0017\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00100\u000f\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\u0012R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\"\u0010#R\u001a\u0010$\u001a\u00020%X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010'\"\u0004\b(\u0010)R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b*\u0010+\u00a8\u00067", d2 = {"Lcom/pelvavex/mini/view/login/viewmodel/LoginViewModel;",
        "Lcom/pelvavex/mini/viewmodel/BaseViewModel;", "repo", "Lcom/pelvavex/mini/model/repo/UserRepo;", "updateRepo",
        "Lcom/pelvavex/mini/model/repo/UpdateRepo;",
        "(Lcom/pelvavex/mini/model/repo/UserRepo;Lcom/pelvavex/mini/model/repo/UpdateRepo;)V", "authState",
        "Landroidx/lifecycle/MutableLiveData;", "", "getAuthState", "()Landroidx/lifecycle/MutableLiveData;",
        "setAuthState", "(Landroidx/lifecycle/MutableLiveData;)V", "code", "Landroidx/databinding/ObservableField;", "",
        "getCode", "()Landroidx/databinding/ObservableField;", "isFirstEnter",
        "Landroidx/databinding/ObservableBoolean;", "()Landroidx/databinding/ObservableBoolean;", "isNeedVisitor", "",
        "()Z", "isReaded", "loginAuthListener", "Lcom/umeng/socialize/UMAuthListener;", "getLoginAuthListener",
        "()Lcom/umeng/socialize/UMAuthListener;", "setLoginAuthListener", "(Lcom/umeng/socialize/UMAuthListener;)V",
        "phone", "getPhone", "getRepo", "()Lcom/pelvavex/mini/model/repo/UserRepo;", "third",
        "Lcom/pelvavex/mini/model/data/ThirdPartyLoginBean;", "getThird",
        "()Lcom/pelvavex/mini/model/data/ThirdPartyLoginBean;", "setThird",
        "(Lcom/pelvavex/mini/model/data/ThirdPartyLoginBean;)V", "getUpdateRepo",
        "()Lcom/pelvavex/mini/model/repo/UpdateRepo;", "analyzeVersionAndForce",
        "Lcom/pelvavex/mini/model/data/CheckUpdateEntity;", "entity", "checkUpdate", "Lio/reactivex/Single;",
        "Lcom/pelvavex/mini/model/data/BaseJson;", "login", "Lcom/pelvavex/mini/model/data/LoginInfo;", "thirdLogin",
        "visitorLogin", "Lcom/pelvavex/mini/model/data/UserInfoVo;", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public final class LoginViewModel extends BaseViewModel
{
    public final boolean isNeedVisitor;
    @org.jetbrains.annotations.NotNull()
    public MutableLiveData<java.lang.Integer> authState;
    @org.jetbrains.annotations.NotNull()
    public com.umeng.socialize.UMAuthListener loginAuthListener;
    @org.jetbrains.annotations.NotNull()
    public com.pelvavex.mini.model.data.ThirdPartyLoginBean third;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean isFirstEnter;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> phone;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> code;
    @org.jetbrains.annotations.NotNull()
    public final MutableLiveData<java.lang.Boolean> isReaded;
    @org.jetbrains.annotations.NotNull()
    public final AccountRepository repo;
    @org.jetbrains.annotations.NotNull()
    public final AppRepo updateRepo;
    
    @SuppressLint("CheckResult")
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.CheckUpdateEntity> checkUpdate() {
        return updateRepo.checkUpdate().subscribeOn(Schedulers.io()).flatMap(new Function<CheckUpdateEntity, Single<CheckUpdateEntity>>() {
            @Override
            public Single<CheckUpdateEntity> apply(@NotNull CheckUpdateEntity it) {
                return Single.just(analyzeVersionAndForce(it));
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }
    
    private final com.pelvavex.mini.model.data.CheckUpdateEntity analyzeVersionAndForce(com.pelvavex.mini.model.data.CheckUpdateEntity entity) {
        if (TextUtils.isEmpty(entity.getDownloadUrl())) {
            return null;
        }
        String version = AppUtils.getVersionName(App.Companion.getContext());
        List<String> currentVersion = StringsKt.split(version, new String[]{"."}, false, 0);
        List<String> lastVersion = StringsKt.split(entity.getLastVersion(), new String[]{"."}, false, 0);
        List<String> minVersion = StringsKt.split(entity.getMinVersion(), new String[]{"."}, false, 0);
        //最新版本高于当前版本时才需要更新
        boolean hasNewVersion = Integer.parseInt(lastVersion.get(0)) > Integer.parseInt(currentVersion.get(0))
                || Integer.parseInt(lastVersion.get(0)) == Integer.parseInt(currentVersion.get(0))
                && (Integer.parseInt(lastVersion.get(1)) > Integer.parseInt(currentVersion.get(1))
                || Integer.parseInt(lastVersion.get(1)) == Integer.parseInt(currentVersion.get(1))
                && Integer.parseInt(lastVersion.get(2)) > Integer.parseInt(currentVersion.get(2)));
        if (!hasNewVersion) {
            return null;
        }
        //当前版本低于最低版本时强制更新
        boolean force = !(Integer.parseInt(minVersion.get(0)) <= Integer.parseInt(currentVersion.get(0))
                && (Integer.parseInt(minVersion.get(0)) != Integer.parseInt(currentVersion.get(0))
                || Integer.parseInt(minVersion.get(1)) <= Integer.parseInt(currentVersion.get(1))
                && (Integer.parseInt(minVersion.get(1)) != Integer.parseInt(currentVersion.get(1))
                || Integer.parseInt(minVersion.get(2)) <= Integer.parseInt(currentVersion.get(2)))));
        entity.setForce(force);
        return entity;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean isFirstEnter() {
        return isFirstEnter;
    }
    
    public final boolean isNeedVisitor() {
        return isNeedVisitor;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getPhone() {
        return phone;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getCode() {
        return code;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final MutableLiveData<java.lang.Boolean> isReaded() {
        return isReaded;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final MutableLiveData<java.lang.Integer> getAuthState() {
        return authState;
    }
    
    public final void setAuthState(@org.jetbrains.annotations.NotNull()
    MutableLiveData<java.lang.Integer> authState) {
        this.authState = authState;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.umeng.socialize.UMAuthListener getLoginAuthListener() {
        return loginAuthListener;
    }
    
    public final void setLoginAuthListener(@org.jetbrains.annotations.NotNull()
    com.umeng.socialize.UMAuthListener loginAuthListener) {
        this.loginAuthListener = loginAuthListener;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.pelvavex.mini.model.data.ThirdPartyLoginBean getThird() {
        return third;
    }
    
    public final void setThird(@org.jetbrains.annotations.NotNull()
    com.pelvavex.mini.model.data.ThirdPartyLoginBean third) {
        this.third = third;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final AccountRepository getRepo() {
        return repo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final AppRepo getUpdateRepo() {
        return updateRepo;
    }
    
    public LoginViewModel(@org.jetbrains.annotations.NotNull()
    AccountRepository repo, @org.jetbrains.annotations.NotNull()
    AppRepo updateRepo) {
        super();
        this.repo = repo;
        this.updateRepo = updateRepo;
        authState = new MutableLiveData<>(Integer.valueOf(0));
        //没有保存的用户id时视为首次进入
        CharSequence userId = PrefsManager.getString("sp_current_user_id", "");
        boolean noUser = userId == null || userId.length() == 0;
        isFirstEnter = new ObservableBoolean(noUser);
        phone = new ObservableField<>();
        code = new ObservableField<>();
        isReaded = new MutableLiveData<>(Boolean.valueOf(true));
        isNeedVisitor = AppConfig.INSTANCE.isNeedVisitor();
        loginAuthListener = new UMAuthListener() {
            @Override
            public void onCancel(@NotNull SHARE_MEDIA platform, int action) {
                getAuthState().postValue(Integer.valueOf(-2));
            }

            @Override
            public void onComplete(@NotNull SHARE_MEDIA platform, int action, @NotNull Map<String, String> data) {
                setThird(new ThirdPartyLoginBean());
                ThirdPartyLoginBean bean = getThird();
                bean.setOpenId(data.get("uid"));
                String name = data.get("name");
                String nickName;
                if (name != null) {
                    nickName = StringsKt.take(name, 20);
                } else {
                    nickName = null;
                }
                bean.setNickName(nickName == null ? "" : nickName);
                bean.setHeadImg(data.get("iconurl"));
                int fromSource;
                switch (platform.toString()) {
                    case "QQ":
                        fromSource = 0;
                        break;
                    case "WEIXIN":
                        fromSource = 1;
                        break;
                    default:
                        fromSource = 2;
                        break;
                }
                bean.setFromSource(fromSource);
                bean.setAddress(data.get("city"));
                getAuthState().postValue(Integer.valueOf(1));
            }

            @Override
            public void onError(@NotNull SHARE_MEDIA platform, int action, @NotNull Throwable t) {
                getAuthState().postValue(Integer.valueOf(-1));
            }

            @Override
            public void onStart(@NotNull SHARE_MEDIA platform) {
                getAuthState().postValue(Integer.valueOf(2));
            }
        };
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.String>> sendCode() {
        String phoneValue = phone.get();
        if (phoneValue == null) {
            throw new NullPointerException();
        }
        return repo.sendCode(phoneValue);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.LoginInfo>> login() {
        String phoneValue = phone.get();
        if (phoneValue == null) {
            throw new NullPointerException();
        }
        String codeValue = code.get();
        if (codeValue == null) {
            throw new NullPointerException();
        }
        return repo.loginByCode(phoneValue, codeValue);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.UserInfoVo>> visitorLogin() {
        return updateRepo.getUserInfo();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.LoginInfo>> thirdLogin() {
        return repo.loginByThrid(third);
    }
}
