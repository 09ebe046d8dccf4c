package app.splash.viewmodel;

import android.graphics.Bitmap;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.AccountRepository;
import app.data.repo.CourseRepo;

import com.google.gson.JsonObject;
import com.pelvavex.mini.model.data.BannerEntity;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.LoginInfo;

import io.reactivex.Single;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, k = 1, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00142\u00020\u0001:\u0001\u0014B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0018\u0010\u000b\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000f0\u000e0\r0\fJ\u001a\u0010\u0010\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\r0\f2\u0006\u0010\u0012\u001a\u00020\u0013R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u0015"}, d2 = {"Lcom/pelvavex/mini/view/splash/viewmodel/SplashViewModel;", "Lcom/pelvavex/mini/viewmodel/BaseViewModel;", "repo", "Lcom/pelvavex/mini/model/repo/CourseRepo;", "userRepo", "Lcom/pelvavex/mini/model/repo/UserRepo;", "(Lcom/pelvavex/mini/model/repo/CourseRepo;Lcom/pelvavex/mini/model/repo/UserRepo;)V", "getRepo", "()Lcom/pelvavex/mini/model/repo/CourseRepo;", "getUserRepo", "()Lcom/pelvavex/mini/model/repo/UserRepo;", "getHomeAd", "Lio/reactivex/Single;", "Lcom/pelvavex/mini/model/data/BaseJson;", "", "Lcom/pelvavex/mini/model/data/BannerEntity;", "oneKeyLogin", "Lcom/pelvavex/mini/model/data/LoginInfo;", "jsonObject", "Lcom/google/gson/JsonObject;", "Companion", "app_qidaRelease"}, mv = {1, 1, 15})
public final class SplashViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static boolean adShown;
    @Nullable
    public static BannerEntity splashAd;
    @Nullable
    public static Bitmap splashBitmap;
    @NotNull
    public final CourseRepo repo;
    @NotNull
    public final AccountRepository userRepo;

    public static final class Companion {
        public Companion() {
        }

        @Nullable
        public final Bitmap getSplashBitmap() {
            return SplashViewModel.splashBitmap;
        }

        @Nullable
        public final BannerEntity getSplashAd() {
            return SplashViewModel.splashAd;
        }

        public final boolean isAdShown() {
            return SplashViewModel.adShown;
        }

        public final void setSplashAd(@Nullable BannerEntity splashAd) {
            SplashViewModel.splashAd = splashAd;
        }

        public final void setAdShown(boolean adShown) {
            SplashViewModel.adShown = adShown;
        }

        public final void setSplashBitmap(@Nullable Bitmap bitmap) {
            SplashViewModel.splashBitmap = bitmap;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public SplashViewModel(@NotNull CourseRepo repo, @NotNull AccountRepository userRepo) {
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        Intrinsics.checkParameterIsNotNull(userRepo, "userRepo");
        this.repo = repo;
        this.userRepo = userRepo;
    }

    @NotNull
    public final CourseRepo getRepo() {
        return this.repo;
    }

    @NotNull
    public final AccountRepository getUserRepo() {
        return this.userRepo;
    }

    @NotNull
    public final Single<BaseJson<List<BannerEntity>>> getHomeAd() {
        return this.repo.getBanners(2);
    }

    @NotNull
    public final Single<BaseJson<LoginInfo>> oneKeyLogin(@NotNull JsonObject jsonObject) {
        Intrinsics.checkParameterIsNotNull(jsonObject, "jsonObject");
        return this.userRepo.loginByParams(jsonObject);
    }
}
