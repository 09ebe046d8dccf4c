/*
 * Backs a phone-verification step. requestCode sends a code to the phone stored in AccountUtils.
 * verifyCode checks the entered code against that same phone through verificationPhoneCode. The
 * code field is the only user input, and it is created empty in the constructor.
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

public final class ChangePhoneViewModel extends BaseViewModel {

    @NotNull
    public final Single<BaseJson<String>> verifyCode() {
        AccountRepository repo = this.repo;
        String phone = AccountUtils.instance.getPhone();
        String code = this.code.get();
        if (code == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(code, "code.get()!!");
        return repo.verificationPhoneCode(phone, code);
    }

    @NotNull
    public final ObservableField<String> getCode() {
        return this.code;
    }

    @NotNull
    private final ObservableField<String> code;
    @NotNull
    private final AccountRepository repo;

    @NotNull
    public final AccountRepository getRepo() {
        return repo;
    }

    @NotNull
    public final Single<BaseJson<String>> requestCode() {
        return repo.sendCode(AccountUtils.instance.getPhone());
    }

    public ChangePhoneViewModel(@NotNull AccountRepository repo) {
        super();
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.repo = repo;
        this.code = new ObservableField<>();
    }
}
