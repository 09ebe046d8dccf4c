/*
 * Backs a change-password screen whose password and code inputs are two-way-bindable
 * ObservableFields. requestCode asks the repository to send a code to the phone number stored in
 * AccountUtils. changePassword sends that same stored phone, together with the entered password
 * and code, to resetPassword. Nothing here enforces that a code was requested before
 * changePassword is called.
 */
package app.login.thirdbind;

import androidx.databinding.ObservableField;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.BaseJson;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.AccountRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ChangePasswordViewModel extends BaseViewModel {
    @NotNull
    private final ObservableField<String> pwd;
    @NotNull
    private final ObservableField<String> code;
    @NotNull
    private final AccountRepository repo;

    @NotNull
    public final ObservableField<String> getCode() {
        return this.code;
    }

    @NotNull
    public final ObservableField<String> getPwd() {
        return this.pwd;
    }

    @NotNull
    public final AccountRepository getRepo() {
        return this.repo;
    }

    @NotNull
    public final Single<BaseJson<String>> changePassword() {
        AccountRepository repo = this.repo;
        // The phone comes from the logged-in account rather than from user input, so this screen
        // has no phone field.
        String phone = AccountUtils.instance.getPhone();
        String pwd = this.pwd.get();
        if (pwd == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(pwd, "pwd.get()!!");
        String code = this.code.get();
        if (code == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(code, "code.get()!!");
        return repo.resetPassword(phone, pwd, code);
    }

    @NotNull
    public final Single<BaseJson<String>> requestCode() {
        return this.repo.sendCode(AccountUtils.instance.getPhone());
    }

    public ChangePasswordViewModel(@NotNull AccountRepository repo) {
        super();
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.repo = repo;
        this.pwd = new ObservableField<>();
        this.code = new ObservableField<>();
    }
}
