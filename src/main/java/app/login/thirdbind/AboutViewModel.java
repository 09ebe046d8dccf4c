package app.login.thirdbind;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.pelvavex.mini.App;
import com.pelvavex.mini.model.data.CheckUpdateEntity;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.AppRepo;
import app.databinding2.AppUtils;
import app.live.permission.CommonUtilsKt;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutViewModel extends BaseViewModel {
    private final AppRepo updateRepo;


    @NotNull
    private final String copyRight;

    public AboutViewModel(@NotNull AppRepo updateRepo) {
        Intrinsics.checkParameterIsNotNull(updateRepo, "updateRepo");
        this.updateRepo = updateRepo;

        // The two compared literals are identical, so the first text is always chosen. Its range
        // ends at the current clock year formatted with "yyyy", taken once here, so it reflects
        // the year in which the view model was built.
        this.copyRight = Intrinsics.areEqual("xinghe", "xinghe") ?
                "星河学堂 版权所有\n        Copyright ©️ 2016-" + CommonUtilsKt.formatTime(System.currentTimeMillis(), "yyyy") + ".All Right Reserved" :
                "远山学堂 版权所有\n        Copyright ©️ 1999-" + CommonUtilsKt.formatTime(System.currentTimeMillis(), "yyyy") + ".All Right Reserved";
    }

    /**
     * Returns null when the download URL is empty, or when the latest version is not newer than
     * the installed one. Otherwise it sets the force flag on the same entity and returns it. Only
     * the first three dot-separated parts of each version are read, so a version with fewer parts
     * or a non-numeric part throws instead of returning.
     */
    private final CheckUpdateEntity analyzeVersionAndForce(@NotNull CheckUpdateEntity checkUpdateEntity) {

        if (TextUtils.isEmpty(checkUpdateEntity.getDownloadUrl())) {
            return null;
        }
        String version = AppUtils.getVersionName(App.Companion.getContext());
        Intrinsics.checkExpressionValueIsNotNull(version, "version");

        // The limit 0 means no split limit, so "2.10.0" yields ["2", "10", "0"] for the numeric
        // comparisons below.
        List<String> temList = StringsKt.split(version, new String[]{"."}, false, 0);
        List<String> lastList = StringsKt.split((CharSequence) checkUpdateEntity.getLastVersion(), new String[]{"."}, false, 0);
        List<String> minList = StringsKt.split((CharSequence) checkUpdateEntity.getMinVersion(), new String[]{"."}, false, 0);
        //到了最新版本，不会更新
        // Parts are compared as numbers, not text, so latest 2.10.0 beats installed 2.9.5 because
        // 10 > 9. Equal versions return null.
        if (!(Integer.parseInt(lastList.get(0)) > Integer.parseInt(temList.get(0)) || (Integer.parseInt(lastList.get(0)) == Integer.parseInt(temList.get(0)) &&
                (Integer.parseInt(lastList.get(1)) > Integer.parseInt(temList.get(1)) ||
                        (Integer.parseInt(lastList.get(1)) == Integer.parseInt(temList.get(1)) &&
                                Integer.parseInt(lastList.get(2)) > Integer.parseInt(temList.get(2))))))) {
            return null;
        }

        //强制更新
        checkUpdateEntity.setForce(!(Integer.parseInt(minList.get(0)) <= Integer.parseInt(temList.get(0)) && (Integer.parseInt(minList.get(0)) != Integer.parseInt(temList.get(0)) ||
                (Integer.parseInt(minList.get(1)) <= Integer.parseInt(temList.get(1)) && (Integer.parseInt(minList.get(1)) != Integer.parseInt(temList.get(1)) ||
                        Integer.parseInt(minList.get(2)) <= Integer.parseInt(temList.get(2)))))));
        return checkUpdateEntity;
    }

    @NotNull
    public final Single<CheckUpdateEntity> checkUpdate() {

        // subscribeOn puts the repository call on the IO scheduler. observeOn after flatMap moves
        // the analysed result back to the main thread for UI code.
        Single<CheckUpdateEntity> just = updateRepo.checkUpdate().subscribeOn(Schedulers.io())
                .flatMap(new Function<CheckUpdateEntity, Single<CheckUpdateEntity>>() {
                    @Override
                    @NotNull
                    public final Single<CheckUpdateEntity> apply(@NotNull CheckUpdateEntity it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");

                        // RxJava 2 rejects a null in Single.just with a NullPointerException.
                        // flatMap turns that into an error signal, so a "no update" outcome
                        // reaches subscribers through onError rather than onSuccess.
                        return Single.just(analyzeVersionAndForce(it));
                    }
                }).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(just, "updateRepo.checkUpdate()…dSchedulers.mainThread())");
        return just;
    }

    @NotNull
    public final String getCopyRight() {
        return this.copyRight;
    }

    /**
     * Returns false when context is null or the package lookup throws NameNotFoundException.
     * Otherwise it returns the IS_ALPHA meta-data boolean, which defaults to false when the key is
     * absent.
     */
    public final boolean isAlpha(@Nullable Context context) {
        boolean isAlpha = false;
        if (context != null) {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo == null) {
                    Intrinsics.throwNpe();
                }
                isAlpha = applicationInfo.metaData.getBoolean("IS_ALPHA", false);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return isAlpha;
    }
}
