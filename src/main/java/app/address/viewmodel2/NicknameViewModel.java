/*
 * Backs a single-line text editor and sends the edited text to the account repository. The title,
 * label and length limit are observable fields with initial values that callers may change.
 * updateField uses its type to pick which repository argument receives the text, and returns the
 * Single without subscribing.
 */
package app.address.viewmodel2;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.base.viewmodel.BaseViewModel;

import com.pelvavex.mini.model.data.BaseJson;
import app.data.repo.AccountRepository;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class NicknameViewModel extends BaseViewModel {
	@NotNull
	public final AccountRepository repo;
	@NotNull
	public final ObservableField<String> nickname = new ObservableField("");
	@NotNull
	public final ObservableField<String> title = new ObservableField("修改昵称");
	@NotNull
	public final ObservableField<String> label = new ObservableField("我的昵称");
	/**
	 * The limit starts at 20 characters, and changing it updates bound views.
	 */
	@NotNull
	public final ObservableInt maxLength = new ObservableInt(20);

	// The other arguments keep the repository's defaults (-1, null, 0), which it leaves out.
	@NotNull
	public final Single<BaseJson<String>> updateField(int type) {
		Single<BaseJson<String>> result;
		// Type 0 requires text: a null value throws NullPointerException before any request is
		// built, while the other branches pass null through.
		if (type == 0) {
			String value = this.nickname.get();
			if (value == null) {
				throw new NullPointerException();
			}
			// Only the third argument is sent.
			result = this.repo.getAreaName(-1, null, value, null, null, 0, null, null, null);
		} else if (type == 1) {
			// Type 1 puts the text in the second argument; for example, nickname "abc" gives
			// getAreaName(-1, "abc", null, ...).
			result = this.repo.getAreaName(-1, this.nickname.get(), null, null, null, 0, null, null, null);
		} else if (type == 2) {
			// Only the eighth argument is sent.
			result = this.repo.getAreaName(-1, null, null, null, null, 0, null, this.nickname.get(), null);
		} else {
			// Any type other than 0, 1 or 2, including negatives, falls through to here and fills
			// the ninth argument.
			result = this.repo.getAreaName(-1, null, null, null, null, 0, null, null, this.nickname.get());
		}

		return result;
	}

	@NotNull
	public final ObservableField<String> getNickname() {
		return this.nickname;
	}

	@NotNull
	public final ObservableInt getMaxLength() {
		return this.maxLength;
	}

	@NotNull
	public final AccountRepository getRepo() {
		return this.repo;
	}

	@NotNull
	public final ObservableField<String> getLabel() {
		return this.label;
	}

	@NotNull
	public final ObservableField<String> getTitle() {
		return this.title;
	}

	public NicknameViewModel(@NotNull AccountRepository repo) {
		super();
		this.repo = repo;
	}
}
