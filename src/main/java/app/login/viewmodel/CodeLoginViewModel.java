/*
 * Holds a phone number and verification code bound from the UI and turns them into two repository
 * requests: sending a code to that phone, and logging in with phone, code, an openId and a login
 * type. Both methods read the fields at call time, so the UI must fill them first. The
 * repository's Single is returned as given, with no scheduling added here.
 */
package app.login.viewmodel;

import androidx.databinding.ObservableField;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.AccountRepository;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.LoginInfo;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * 验证码登录的ViewModel
 */
public final class CodeLoginViewModel extends BaseViewModel {
    @NotNull
    public final AccountRepository repo;

    @NotNull
    public final ObservableField<String> phone;
    @NotNull
    public final ObservableField<String> code;

    public CodeLoginViewModel(@NotNull AccountRepository repo) {
        this.repo = repo;
        // Both fields start as null, so calling sendCode or login before any input throws
        // NullPointerException rather than sending a request.
        this.phone = new ObservableField<String>();
        this.code = new ObservableField<String>();
    }

    //发送验证码
    @NotNull
    public final Single<BaseJson<String>> sendCode() {
        String phoneValue = phone.get();
        // Only null is rejected; an empty string passes and reaches the repository.
        if (phoneValue == null) {
            throw new NullPointerException();
        }
        return repo.sendCode(phoneValue);
    }

    //验证码登录
    @NotNull
    public final Single<BaseJson<LoginInfo>> login(int loginType, @NotNull String openId) {
        String phoneValue = phone.get();
        if (phoneValue == null) {
            throw new NullPointerException();
        }
        String codeValue = code.get();
        if (codeValue == null) {
            throw new NullPointerException();
        }
        // The repository takes openId before loginType, the reverse of this method's parameter
        // order.
        return repo.loginByOpenId(phoneValue, codeValue, openId, loginType);
    }

    @NotNull
    public final ObservableField<String> getPhone() {
        return phone;
    }

    @NotNull
    public final ObservableField<String> getCode() {
        return code;
    }

    @NotNull
    public final AccountRepository getRepo() {
        return repo;
    }
}
