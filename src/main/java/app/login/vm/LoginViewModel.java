/*
 * Passes a login request, built by the caller as a JSON object, to the account repository and
 * returns the resulting Single without subscribing or keeping any state.
 */
package app.login.vm;

import app.base.viewmodel.BaseViewModel;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.LoginInfo;
import app.data.repo.AccountRepository;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class LoginViewModel extends BaseViewModel {

	@NotNull
	public final AccountRepository repo;

	public LoginViewModel(@NotNull AccountRepository repo) {
		super();
		this.repo = repo;
	}

	@NotNull
	public final Single<BaseJson<LoginInfo>> login(@NotNull JsonObject jsonObject) {
		return repo.loginByParams(jsonObject);
	}

	@NotNull
	public final AccountRepository getRepo() {
		return repo;
	}
}
