/*
 * Holds the new password bound from the UI and sends it, with a phone and code supplied by the
 * caller, as a reset-password request.
 */
package app.login.viewmodel;

import androidx.databinding.ObservableField;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.AccountRepository;

import com.pelvavex.mini.model.data.BaseJson;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class SetPasswordViewModel extends BaseViewModel {
    @NotNull
    public final AccountRepository repo;
    //密码
    @NotNull
    public final ObservableField<String> pwd;

    //重置密码
    @NotNull
    public final Single<BaseJson<String>> resetPassword(@NotNull String tel, @NotNull String code) {
        String pwdValue = pwd.get();
        if (pwdValue == null) {
            throw new NullPointerException();
        }
        // The password is read at call time and throws NullPointerException if never set; the
        // repository takes phone, password, code in that order.
        return repo.resetPassword(tel, pwdValue, code);
    }
    @NotNull
    public final ObservableField<String> getPwd() {
        return pwd;
    }
    @NotNull
    public final AccountRepository getRepo() {
        return repo;
    }

    public SetPasswordViewModel(@NotNull AccountRepository repo) {
        this.repo = repo;
        pwd = new ObservableField<String>();
    }
}
