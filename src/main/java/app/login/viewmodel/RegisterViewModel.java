/*
 * Collects a phone number and verification code for registration: sendCode needs only the phone,
 * while register needs both and sends them to the repository's phone-code verification call. Each
 * method reads the fields at call time and returns the repository's Single without adding
 * scheduling. The phone lives in LiveData and the code in a data-binding field.
 */
package app.login.viewmodel;

import androidx.databinding.ObservableField;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.AccountRepository;

import com.pelvavex.mini.model.data.BaseJson;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * 注册的ViewModel
 */
public final class RegisterViewModel extends BaseViewModel {
    @NotNull
    public final AccountRepository repo;
    //手机号
    @NotNull
    public final MutableLiveData<String> phone;
    //验证码
    @NotNull
    public final ObservableField<String> code;

    public RegisterViewModel(@NotNull AccountRepository repo) {
        this.repo = repo;
        // No initial value is given, so getValue returns null and both methods throw until the
        // phone is set.
        phone = new MutableLiveData<String>();
        code = new ObservableField<String>();
    }

    //发送验证码
    @NotNull
    public final Single<BaseJson<String>> sendCode() {
        String phoneValue = phone.getValue();
        if (phoneValue == null) {
            throw new NullPointerException();
        }
        return repo.sendCode(phoneValue);
    }

    //注册
    @NotNull
    public final Single<BaseJson<String>> register() {
        // A null phone is caught before the code, so with both missing the exception comes from
        // the phone.
        String phoneValue = phone.getValue();
        if (phoneValue == null) {
            throw new NullPointerException();
        }
        String codeValue = code.get();
        if (codeValue == null) {
            throw new NullPointerException();
        }
        // Registration here is the repository's phone-code verification request.
        return repo.verificationPhoneCode(phoneValue, codeValue);
    }

    @NotNull
    public final MutableLiveData<String> getPhone() {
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
