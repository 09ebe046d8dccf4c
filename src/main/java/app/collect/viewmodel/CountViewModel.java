/*
 * Exposes a bindable count string and one call that returns a string result from the account
 * repository. The count field starts at "0" and nothing in this class writes to it again. Whoever
 * subscribes to loadCount must push the result into the field.
 */
package app.collect.viewmodel;

import androidx.databinding.ObservableField;

import com.pelvavex.mini.model.data.BaseJson;

import app.base.viewmodel.BaseViewModel;

import app.data.repo.AccountRepository;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class CountViewModel
extends BaseViewModel {
    @NotNull
    public final AccountRepository repository;
    @NotNull
    public final ObservableField<String> count;

    public CountViewModel(@NotNull AccountRepository accountRepository) {
        super();
        this.repository = accountRepository;
        this.count = new ObservableField<String>("0");
    }

    @NotNull
    public final ObservableField<String> getCount() {
        return this.count;
    }

    @NotNull
    public final AccountRepository getRepository() {
        return this.repository;
    }

    @NotNull
    public final Single<BaseJson<String>> loadCount() {
        return this.repository.getVersionInfo();
    }
}
