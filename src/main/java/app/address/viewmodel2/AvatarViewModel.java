/*
 * Holds the account repository and an image picker set up for a single avatar photo, and hands
 * profile updates to the repository as Single results that the caller subscribes to. The picker is
 * configured once, in the constructor, before any method is used. Upload, gender and birth each
 * make one repository call and keep no state of their own.
 */
package app.address.viewmodel2;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.pelvavex.mini.helper.utils.DefaultGlideImageLoader;
import com.pelvavex.mini.model.data.BaseJson;
import app.data.repo.AccountRepository;

import app.base.viewmodel.BaseViewModel;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class AvatarViewModel extends BaseViewModel {
	@NotNull
	public final AccountRepository repo;
	public final ImagePicker picker;

	@NotNull
	public final Single<BaseJson<String>> uploadAvatar(@NotNull String path) {
		return this.repo.uploadImage(path);
	}

	@NotNull
	public final Single<BaseJson<String>> updateGender(int sex) {
		// Only sex is sent; every other field keeps its default.
		return this.repo.getAreaName(sex, null, null, null, null, 0, null, null, null);
	}

	@NotNull
	public final Single<BaseJson<String>> updateBirth(@NotNull String birth) {
		// Only the seventh argument, birth, is sent.
		return this.repo.getAreaName(-1, null, null, null, null, 0, birth, null, null);
	}

	public final ImagePicker getPicker() {
		return this.picker;
	}

	@NotNull
	public final AccountRepository getRepo() {
		return this.repo;
	}

	public AvatarViewModel(@NotNull AccountRepository repo) {
		super();
		this.repo = repo;
		// Allows the camera, one image only, and a circular crop with an 800 by 800 frame. The
		// saved output is rectangular and 1000 by 1000.
		ImagePicker imagePicker = ImagePicker.getInstance();
		imagePicker.setImageLoader(new DefaultGlideImageLoader());
		imagePicker.setShowCamera(true);
		imagePicker.setCrop(true);
		imagePicker.setSaveRectangle(true);
		imagePicker.setSelectLimit(1);
		imagePicker.setStyle(CropImageView.Style.CIRCLE);
		imagePicker.setFocusWidth(800);
		imagePicker.setFocusHeight(800);
		imagePicker.setOutPutX(1000);
		imagePicker.setOutPutY(1000);
		imagePicker.setMultiMode(false);
		this.picker = imagePicker;
	}
}
