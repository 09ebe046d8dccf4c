/*
 * Collects a phone number and password for account login and passes them to the repository,
 * returning its Single unchanged. The phone is held in LiveData while the password uses a
 * data-binding field, so login reads them with getValue and get. isReaded is only exposed through
 * its getter, starting as true.
 */
package app.login.viewmodel;

import androidx.databinding.ObservableField;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.AccountRepository;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.LoginInfo;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * 密码登录的ViewModel
 */
public final class PasswordLoginViewModel extends BaseViewModel {
    @NotNull
    public final AccountRepository repo;

    @NotNull
    public final MutableLiveData<String> phone;
    @NotNull
    public final ObservableField<String> pwd;
    @NotNull
    public final MutableLiveData<Boolean> isReaded;

    public PasswordLoginViewModel(@NotNull AccountRepository repo) {
        this.repo = repo;
        // Starting at "" means an untouched phone passes the null check in login and reaches the
        // repository blank.
        this.phone = new MutableLiveData<String>("");
        // The password field starts null, so login throws NullPointerException until a value has
        // been bound.
        this.pwd = new ObservableField<String>();
        this.isReaded = new MutableLiveData<Boolean>(Boolean.valueOf(true));
    }

    @NotNull
    public final Single<BaseJson<LoginInfo>> login() {
        String phoneValue = phone.getValue();
        if (phoneValue == null) {
            throw new NullPointerException();
        }
        String pwdValue = pwd.get();
        if (pwdValue == null) {
            throw new NullPointerException();
        }
        // Argument order is phone first, then password.
        return repo.loginByAccount(phoneValue, pwdValue);
    }

    @NotNull
    public final MutableLiveData<String> getPhone() {
        return phone;
    }

    @NotNull
    public final ObservableField<String> getPwd() {
        return pwd;
    }

    @NotNull
    public final AccountRepository getRepo() {
        return repo;
    }

    @NotNull
    public final MutableLiveData<Boolean> isReaded() {
        return isReaded;
    }
}
