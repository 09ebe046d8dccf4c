/*
 * Backs an SMS login screen with bindable phone and code fields. requestCode sends a code to the
 * phone number currently typed in, and login passes that phone and the entered code to loginBySms.
 * Both methods read the fields at call time, so they always use the latest input.
 */
package app.login.thirdbind;

import androidx.databinding.ObservableField;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.LoginInfo;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.AccountRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginViewModel extends BaseViewModel {
    @NotNull
    private final ObservableField<String> phone;
    @NotNull
    private final ObservableField<String> code;
    @NotNull
    private final AccountRepository repo;

    @NotNull
    public final ObservableField<String> getCode() {
        return this.code;
    }

    @NotNull
    public final ObservableField<String> getPhone() {
        return this.phone;
    }

    @NotNull
    public final AccountRepository getRepo() {
        return this.repo;
    }

    @NotNull
    public final Single<BaseJson<LoginInfo>> login() {
        AccountRepository repo = this.repo;
        String phone = this.phone.get();
        if (phone == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(phone, "phone.get()!!");
        String code = this.code.get();
        if (code == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(code, "code.get()!!");
        return repo.loginBySms(phone, code);
    }

    @NotNull
    public final Single<BaseJson<String>> requestCode() {
        AccountRepository repo = this.repo;
        String phone = this.phone.get();
        if (phone == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(phone, "phone.get()!!");
        return repo.sendCode(phone);
    }

    public LoginViewModel(@NotNull AccountRepository repo) {
        super();
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.repo = repo;
        this.phone = new ObservableField<>();
        this.code = new ObservableField<>();
    }
}
