/*
 * Configures the image picker so up to three images can be chosen, and keeps the current selection
 * and a status text as observable fields for data binding. compressAndUpload compresses the picked
 * files with Luban into a cache directory, then passes the compressed files and the feedback text
 * to FeedChatRepository.uploadFeed. clearCache removes the files written to that directory. Both
 * steps get the directory from getCachePath, so they always use the same location.
 */
package app.feedback.image;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.dueeeke.videoplayer.exo.StorageUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.pelvavex.mini.App;
import com.pelvavex.mini.helper.utils.DefaultGlideImageLoader;
import com.pelvavex.mini.model.data.BaseJson;

import app.data.repo.FeedChatRepository;
import app.base.viewmodel.BaseViewModel;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import top.zibin.luban.Luban;

public final class ImagePickViewModel extends BaseViewModel {
    /**
     * ImagePicker.getInstance returns a shared instance, so the settings applied in the
     * constructor also hold wherever else the picker is used.
     */
    public final ImagePicker imagePicker;
    @NotNull
    public final ObservableArrayList<ImageItem> selectedImages;
    @NotNull
    public final ObservableField<String> status;

    @NotNull
    public final FeedChatRepository getRepo() {
        return this.repo;
    }

    @NotNull
    public final FeedChatRepository repo;

    /**
     * Walks the tree under path depth-first, deleting each regular file and recursing into every
     * other entry. Directories themselves are not deleted, so the folder structure stays but holds
     * no files.
     */
    private final void deleteRecursively(String path) {
        File[] files = new File(path).listFiles();
        int length = files.length;
        for (int i = 0; i < length; i++) {
            File item = files[i];
            if (item.isFile()) {
                new File(item.getPath()).delete();
            } else {
                Intrinsics.checkExpressionValueIsNotNull(item, "item");
                String absolutePath = item.getAbsolutePath();
                Intrinsics.checkExpressionValueIsNotNull(absolutePath, "item.absolutePath");
                deleteRecursively(absolutePath);
            }
        }
    }

    /**
     * Resolves Luban/image/ inside the app's individual cache directory and creates it, with any
     * missing parents, when it does not exist yet.
     */
    private final String getCachePath() {
        File file = StorageUtils.getIndividualCacheDirectory(App.Companion.getContext(), "Luban/image/");
        if (!file.exists()) {
            file.mkdirs();
        }
        Intrinsics.checkExpressionValueIsNotNull(file, "file");
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkExpressionValueIsNotNull(absolutePath, "file.absolutePath");
        return absolutePath;
    }

    @NotNull
    public final Single<BaseJson<String>> compressAndUpload(@NotNull String content, @NotNull ArrayList<ImageItem> imageList) {
        try {
            Intrinsics.checkParameterIsNotNull(content, "content");
            Intrinsics.checkParameterIsNotNull(imageList, "imageList");
            // Collects the source path of each picked image, in the order of imageList, as the
            // input list for Luban.
            ArrayList paths = new ArrayList();
            for (ImageItem item : imageList) {
                paths.add(item.path);
            }
            // Luban's get compresses on the calling thread and can throw an IOException. The
            // upload Single is built only after every compressed file has been written to the
            // cache directory.
            List<File> fileList = Luban.with(App.Companion.getContext()).setTargetDir(getCachePath()).load((List<String>) paths).get();
            FeedChatRepository feedChatRepository = this.repo;
            Intrinsics.checkExpressionValueIsNotNull(fileList, "fileList");
            return feedChatRepository.uploadFeed(content, fileList);
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged, checked exceptions included. The throw
            // keyword only satisfies the compiler, since rethrow$ never returns normally.
            throw rethrow$(thrown);
        }
    }

    public final void clearCache() {
        File file = new File(getCachePath());
        if (file.exists()) {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkExpressionValueIsNotNull(absolutePath, "file.absolutePath");
            deleteRecursively(absolutePath);
        }
    }

    @NotNull
    public final ObservableField<String> getStatus() {
        return this.status;
    }

    public ImagePickViewModel(@NotNull FeedChatRepository repo) {
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.repo = repo;
        ImagePicker instance = ImagePicker.getInstance();
        instance.setImageLoader(new DefaultGlideImageLoader());
        instance.setShowCamera(true);
        instance.setSaveRectangle(true);
        // Multi mode with a limit of 3 lets the user pick up to three images. The rectangle style
        // and the 1000 by 1000 focus and output sizes are the crop settings.
        instance.setSelectLimit(3);
        instance.setStyle(CropImageView.Style.RECTANGLE);
        instance.setFocusWidth(1000);
        instance.setFocusHeight(1000);
        instance.setOutPutX(1000);
        instance.setOutPutY(1000);
        instance.setMultiMode(true);
        this.imagePicker = instance;
        // Both start empty and are observable, so bound views update when images are added or
        // removed or the status text changes.
        this.selectedImages = new ObservableArrayList<>();
        this.status = new ObservableField<>();
    }

    public final ImagePicker getImagePicker() {
        return this.imagePicker;
    }

    @NotNull
    public final ObservableArrayList<ImageItem> getSelectedImages() {
        return this.selectedImages;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
