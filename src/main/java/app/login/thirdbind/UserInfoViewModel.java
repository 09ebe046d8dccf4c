/*
 * Exposes the current user's info and a logout call. userInfo is the LiveData obtained from
 * AccountUtils when the view model is created, and logout returns the repository's loginOut Single
 * without scheduling it.
 */
package app.login.thirdbind;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.UserInfoVo;

import androidx.lifecycle.MutableLiveData;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.AccountRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserInfoViewModel extends BaseViewModel {
    @NotNull
    private final AccountRepository repo;
    @NotNull
    private final MutableLiveData<UserInfoVo> userInfo;

    @NotNull
    public final Single<BaseJson<String>> logout() {
        return this.repo.loginOut();
    }

    @NotNull
    public final AccountRepository getRepo() {
        return repo;
    }

    @NotNull
    public final MutableLiveData<UserInfoVo> getUserInfo() {
        return this.userInfo;
    }

    public UserInfoViewModel(@NotNull AccountRepository repo) {
        super();
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.repo = repo;
        // No LiveData is created here. The object AccountUtils returns at construction is held, so
        // observers of getUserInfo see whatever is posted to that object.
        this.userInfo = AccountUtils.instance.getUserInfoLiveData();
    }
}
