package app.login.thirdbind;

import app.base.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import app.data.repo.AccountRepository;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ThirdPartyLoginBean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;

import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u001c0\u001bR \u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001a\u0010\f\u001a\u00020\rX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0012\u0010\u0013R\u001a\u0010\u0014\u001a\u00020\u0015X\u0086.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019\u00a8\u0006\u001e"}, d2 = {"Lcom/pelvavex/mini/view/setting/viewmodel/ThirdBindViewModel;", "Lcom/pelvavex/mini/viewmodel/BaseViewModel;", "repo", "Lcom/pelvavex/mini/model/repo/UserRepo;", "(Lcom/pelvavex/mini/model/repo/UserRepo;)V", "authState", "Landroidx/lifecycle/MutableLiveData;", "", "getAuthState", "()Landroidx/lifecycle/MutableLiveData;", "setAuthState", "(Landroidx/lifecycle/MutableLiveData;)V", "loginAuthListener", "Lcom/umeng/socialize/UMAuthListener;", "getLoginAuthListener", "()Lcom/umeng/socialize/UMAuthListener;", "setLoginAuthListener", "(Lcom/umeng/socialize/UMAuthListener;)V", "getRepo", "()Lcom/pelvavex/mini/model/repo/UserRepo;", "third", "Lcom/pelvavex/mini/model/data/ThirdPartyLoginBean;", "getThird", "()Lcom/pelvavex/mini/model/data/ThirdPartyLoginBean;", "setThird", "(Lcom/pelvavex/mini/model/data/ThirdPartyLoginBean;)V", "thirdBind", "Lio/reactivex/Single;", "Lcom/pelvavex/mini/model/data/BaseJson;", "", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public final class ThirdBindViewModel extends BaseViewModel {
    // -2 cancelled, -1 failed, 0 started, 1 completed
    @NotNull
    public MutableLiveData<Integer> authState;
    @NotNull
    public UMAuthListener loginAuthListener;
    @NotNull
    public final AccountRepository repo;
    @NotNull
    public ThirdPartyLoginBean third;

    @NotNull
    public final AccountRepository getRepo() {
        return this.repo;
    }

    public ThirdBindViewModel(@NotNull AccountRepository accountRepository) {
        Intrinsics.checkParameterIsNotNull(accountRepository, "repo");
        this.repo = accountRepository;
        this.authState = new MutableLiveData<>(Integer.valueOf(0));
        this.loginAuthListener = new UMAuthListener() {
            @Override
            public void onCancel(@NotNull SHARE_MEDIA platform, int action) {
                Intrinsics.checkParameterIsNotNull(platform, "platform");
                ThirdBindViewModel.this.getAuthState().postValue(Integer.valueOf(-2));
            }

            @Override
            public void onComplete(@NotNull SHARE_MEDIA platform, int action, @NotNull Map<String, String> data) {
                Intrinsics.checkParameterIsNotNull(platform, "platform");
                Intrinsics.checkParameterIsNotNull(data, "data");
                ThirdBindViewModel.this.setThird(new ThirdPartyLoginBean());
                ThirdPartyLoginBean bean = ThirdBindViewModel.this.getThird();
                bean.setOpenId(data.get("uid"));
                String name = data.get("name");
                String shortName;
                if (name != null) {
                    shortName = StringsKt.take(name, 20);
                } else {
                    shortName = null;
                }
                bean.setNickName(shortName == null ? "" : shortName);
                bean.setHeadImg(data.get("iconurl"));
                // QQ -> 0, WEIXIN -> 1, anything else -> 2
                String platformName = platform.toString();
                int fromSource;
                switch (platformName) {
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
                ThirdBindViewModel.this.getAuthState().postValue(Integer.valueOf(1));
            }

            @Override
            public void onError(@NotNull SHARE_MEDIA platform, int action, @NotNull Throwable t) {
                Intrinsics.checkParameterIsNotNull(platform, "platform");
                Intrinsics.checkParameterIsNotNull(t, "t");
                ThirdBindViewModel.this.getAuthState().postValue(Integer.valueOf(-1));
            }

            @Override
            public void onStart(@NotNull SHARE_MEDIA platform) {
                Intrinsics.checkParameterIsNotNull(platform, "platform");
                ThirdBindViewModel.this.getAuthState().postValue(Integer.valueOf(0));
            }
        };
    }

    @NotNull
    public final MutableLiveData<Integer> getAuthState() {
        return this.authState;
    }

    public final void setAuthState(@NotNull MutableLiveData<Integer> mutableLiveData) {
        Intrinsics.checkParameterIsNotNull(mutableLiveData, "<set-?>");
        this.authState = mutableLiveData;
    }

    @NotNull
    public final ThirdPartyLoginBean getThird() {
        ThirdPartyLoginBean thirdPartyLoginBean = this.third;
        if (thirdPartyLoginBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("third");
        }
        return thirdPartyLoginBean;
    }

    public final void setThird(@NotNull ThirdPartyLoginBean thirdPartyLoginBean) {
        Intrinsics.checkParameterIsNotNull(thirdPartyLoginBean, "<set-?>");
        this.third = thirdPartyLoginBean;
    }

    @NotNull
    public final UMAuthListener getLoginAuthListener() {
        return this.loginAuthListener;
    }

    public final void setLoginAuthListener(@NotNull UMAuthListener uMAuthListener) {
        Intrinsics.checkParameterIsNotNull(uMAuthListener, "<set-?>");
        this.loginAuthListener = uMAuthListener;
    }

    @NotNull
    public final Single<BaseJson<Object>> thirdBind() {
        AccountRepository accountRepository = this.repo;
        ThirdPartyLoginBean thirdPartyLoginBean = this.third;
        if (thirdPartyLoginBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("third");
        }
        return accountRepository.thirdPartyLogin(thirdPartyLoginBean);
    }
}
