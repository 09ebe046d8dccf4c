package app.main.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.viewmodel.BaseViewModel;

import app.data.repo.AccountRepository;
import app.data.repo.AppRepo;
import app.data.repo.CourseRepo;
import app.data.repo.HistoryRepository;

import app.databinding2.AppUtils;

import app.live.permission.RxUtils;

import com.pelvavex.mini.App;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.BaseData;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CheckUpdateEntity;
import com.pelvavex.mini.model.data.ColumnHistoryEntity;
import com.pelvavex.mini.model.data.HistoryEntity;
import com.pelvavex.mini.model.data.RecordEntity;
import com.pelvavex.mini.model.data.UserInfoVo;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0080\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0012\u0010\u001c\u001a\u0004\u0018\u00010\u001d2\u0006\u0010\u001e\u001a\u00020\u001dH\u0002J\u0010\u0010\u001f\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u001d0 H\u0007J\u001a\u0010!\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000f0\"0 2\u0006\u0010#\u001a\u00020\u000fJ*\u0010$\u001a&\u0012\f\u0012\n '*\u0004\u0018\u00010&0& '*\u0012\u0012\f\u0012\n '*\u0004\u0018\u00010&0&\u0018\u00010%0%J\u000e\u0010(\u001a\u00020)2\u0006\u0010\u001e\u001a\u00020*J\u000e\u0010+\u001a\u00020)2\u0006\u0010\u001e\u001a\u00020,J\f\u0010-\u001a\b\u0012\u0004\u0012\u00020.0 J\u000e\u0010/\u001a\u00020)2\u0006\u00100\u001a\u000201J\u0006\u00102\u001a\u00020)J\u0012\u00103\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002040\"0 R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0017\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0011\u0010\u0012\u001a\u00020\u0013\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u001b\u00a8\u00065", d2 = {"Lcom/pelvavex/mini/view/main/viewmodel/MainViewModel;", "Lcom/pelvavex/mini/viewmodel/BaseViewModel;", "repo", "Lcom/pelvavex/mini/model/repo/HistoryRepo;", "updateRepo", "Lcom/pelvavex/mini/model/repo/UpdateRepo;", "courseRepo", "Lcom/pelvavex/mini/model/repo/CourseRepo;", "userRepo", "Lcom/pelvavex/mini/model/repo/UserRepo;", "(Lcom/pelvavex/mini/model/repo/HistoryRepo;Lcom/pelvavex/mini/model/repo/UpdateRepo;Lcom/pelvavex/mini/model/repo/CourseRepo;Lcom/pelvavex/mini/model/repo/UserRepo;)V", "getCourseRepo", "()Lcom/pelvavex/mini/model/repo/CourseRepo;", "doubleBindText", "Landroidx/lifecycle/MutableLiveData;", "", "getDoubleBindText", "()Landroidx/lifecycle/MutableLiveData;", "exitEvent", "Landroidx/databinding/ObservableBoolean;", "getExitEvent", "()Landroidx/databinding/ObservableBoolean;", "getRepo", "()Lcom/pelvavex/mini/model/repo/HistoryRepo;", "getUpdateRepo", "()Lcom/pelvavex/mini/model/repo/UpdateRepo;", "getUserRepo", "()Lcom/pelvavex/mini/model/repo/UserRepo;", "analyzeVersionAndForce", "Lcom/pelvavex/mini/model/data/CheckUpdateEntity;", "entity", "checkUpdate", "Lio/reactivex/Single;", "commitProvince", "Lcom/pelvavex/mini/model/data/BaseJson;", "id", "exit", "Lio/reactivex/Flowable;", "", "kotlin.jvm.PlatformType", "insertColumnVideoHistory", "", "Lcom/pelvavex/mini/model/data/ColumnHistoryEntity;", "insertHistory", "Lcom/pelvavex/mini/model/data/HistoryEntity;", "registerPush", "Lcom/pelvavex/mini/model/data/BaseData;", "uploadCourseRecord", "recordEntity", "Lcom/pelvavex/mini/model/data/RecordEntity;", "uploadHistory", "visitorLogin", "Lcom/pelvavex/mini/model/data/UserInfoVo;", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public final class MainViewModel extends BaseViewModel {
    @NotNull
    public final HistoryRepository historyRepo;
    @NotNull
    public final AppRepo updateRepo;
    @NotNull
    public final CourseRepo courseRepo;
    @NotNull
    public final AccountRepository userRepo;
    @NotNull
    public final MutableLiveData<String> doubleBindText;
    @NotNull
    public final ObservableBoolean exitEvent;

    @NotNull
    public final Single<BaseJson<String>> commitProvince(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Every argument except the province id at its default value
        return this.userRepo.updateUserInfo(-1, null, null, id.toString(), null, 0, null, null, null);
    }

    @SuppressLint({"CheckResult"})
    @NotNull
    public final Single<CheckUpdateEntity> checkUpdate() {
        Single single = this.updateRepo.checkUpdate().subscribeOn(Schedulers.io()).flatMap(new Function<CheckUpdateEntity, Single<CheckUpdateEntity>>() {
            @NotNull
            public final Single<CheckUpdateEntity> apply(@NotNull CheckUpdateEntity it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return Single.just(analyzeVersionAndForce(it));
            }
        }).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(single, "updateRepo.checkUpdate()\u2026dSchedulers.mainThread())");
        return single;
    }

    public final Flowable<Boolean> exit() {
        return RxUtils.throttle(RxUtils.fromObservableBoolean(this.exitEvent), 2000L).doOnNext(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                exitEvent.set(false);
            }
        });
    }

    @NotNull
    public final CourseRepo getCourseRepo() {
        return this.courseRepo;
    }

    @NotNull
    public final MutableLiveData<String> getDoubleBindText() {
        return this.doubleBindText;
    }

    @NotNull
    public final ObservableBoolean getExitEvent() {
        return this.exitEvent;
    }

    @NotNull
    public final HistoryRepository getHistoryRepo() {
        return this.historyRepo;
    }

    @NotNull
    public final AppRepo getUpdateRepo() {
        return this.updateRepo;
    }

    @NotNull
    public final AccountRepository getUserRepo() {
        return this.userRepo;
    }

    @NotNull
    public final Single<BaseData> registerPush() {
        return this.updateRepo.getBaseData();
    }

    public final void uploadHistory() {
        if (AccountUtils.INSTANCE.getLoginStatus() == 1) {
            RxUtils.async(this.historyRepo.loadHistory(), 0L, 1, null).observeOn(Schedulers.io()).flatMap(new Function<List<HistoryEntity>, Single<BaseJson<Object>>>() {
                @NotNull
                public final Single<BaseJson<Object>> apply(@NotNull List<HistoryEntity> it) {
                    Single<BaseJson<Object>> result;
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    if (it.size() > 0) {
                        result = historyRepo.uploadHistory(it);
                    } else {
                        // Nothing to upload: report success so the local history is still cleared
                        BaseJson<Object> json = new BaseJson<Object>();
                        json.setCode(200);
                        result = Single.just(json);
                        Intrinsics.checkExpressionValueIsNotNull(result, "ObservableSingleSingle.just(result)");
                    }

                    return result;
                }
            }).observeOn(Schedulers.io()).doOnSuccess(new Consumer<BaseJson<Object>>() {
                @Override
                public final void accept(BaseJson<Object> it) {
                    if (it.isSuccess()) {
                        historyRepo.clearHistory();
                    }

                }
            }).subscribe(EmptyJsonSuccessConsumer.INSTANCE, EmptyErrorSubscriber.INSTANCE);
        }

    }

    @NotNull
    public final Single<BaseJson<UserInfoVo>> visitorLogin() {
        return this.updateRepo.getUserInfo();
    }

    public final void insertHistory(@NotNull HistoryEntity entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        RxUtils.async(this.historyRepo.saveHistory(entity), 0L, 1, null).subscribe();
    }

    public final void insertColumnVideoHistory(@NotNull ColumnHistoryEntity entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        RxUtils.async(this.historyRepo.saveColumnHistory(entity), 0L, 1, null).subscribe();
    }

    // Returns null when there is no download URL or no newer version; otherwise flags a forced
    // update when the installed version is below the minimum supported one.
    private final CheckUpdateEntity analyzeVersionAndForce(CheckUpdateEntity entity) {
        Object result;
        boolean noDownloadUrl = TextUtils.isEmpty(entity.getDownloadUrl());
        if (noDownloadUrl) {
            result = null;
        } else {
            String versionName = AppUtils.getVersionName(App.Companion.getInstance());
            Intrinsics.checkExpressionValueIsNotNull(versionName, "version");
           

            String version = versionName;
            List currentVersion = StringsKt.split((CharSequence)version, new String[]{"."}, false, 0);
            List lastVersion = StringsKt.split((CharSequence)entity.getLastVersion(), new String[]{"."}, false, 0);
            List mustVersion = StringsKt.split((CharSequence)entity.getMinVersion(), new String[]{"."}, false, 0);
            if (Integer.parseInt((String)lastVersion.get(0)) <= Integer.parseInt((String)currentVersion.get(0))) {
                if (Integer.parseInt((String)lastVersion.get(0)) != Integer.parseInt((String)currentVersion.get(0))) {
                    return null;
                }

                if (Integer.parseInt((String)lastVersion.get(1)) <= Integer.parseInt((String)currentVersion.get(1))) {
                    if (Integer.parseInt((String)lastVersion.get(1)) != Integer.parseInt((String)currentVersion.get(1))) {
                        return null;
                    }

                    if (Integer.parseInt((String)lastVersion.get(2)) <= Integer.parseInt((String)currentVersion.get(2))) {
                        return null;
                    }
                }
            }

            entity.setForce(!(Integer.parseInt((String)mustVersion.get(0)) <= Integer.parseInt((String)currentVersion.get(0)) && (Integer.parseInt((String)mustVersion.get(0)) != Integer.parseInt((String)currentVersion.get(0)) || Integer.parseInt((String)mustVersion.get(1)) <= Integer.parseInt((String)currentVersion.get(1)) && (Integer.parseInt((String)mustVersion.get(1)) != Integer.parseInt((String)currentVersion.get(1)) || Integer.parseInt((String)mustVersion.get(2)) <= Integer.parseInt((String)currentVersion.get(2))))));
            result = entity;
        }

        return (CheckUpdateEntity)result;
    }

    public final void uploadCourseRecord(@NotNull RecordEntity recordEntity) {
        Intrinsics.checkParameterIsNotNull(recordEntity, "recordEntity");
        if (AccountUtils.INSTANCE.getLoginStatus() == 1) {
            if (recordEntity.getStatus() == 0) {
                RxUtils.asyncRequest(this.courseRepo.uploadCourseRecord(recordEntity), 0L, 1, null).subscribe(EmptyJsonConsumer.INSTANCE, EmptyErrorConsumer.INSTANCE);
            } else {
                RxUtils.asyncRequest(this.courseRepo.upload19LiveEnterOrExit(recordEntity), 0L, 1, null).subscribe(EmptyDataConsumer.INSTANCE, EmptyErrorCallbackConsumer.INSTANCE);
            }
        }
    }

    public MainViewModel( @NotNull HistoryRepository repo,  @NotNull AppRepo updateRepo,
             @NotNull CourseRepo courseRepo,  @NotNull AccountRepository userRepo) {
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        Intrinsics.checkParameterIsNotNull(updateRepo, "updateRepo");
        Intrinsics.checkParameterIsNotNull(courseRepo, "courseRepo");
        Intrinsics.checkParameterIsNotNull(userRepo, "userRepo");
        this.historyRepo = repo;
        this.updateRepo = updateRepo;
        this.courseRepo = courseRepo;
        this.userRepo = userRepo;
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RxUtils.initValue(liveData, "");
        this.doubleBindText = liveData;
        this.exitEvent = new ObservableBoolean(false);
        RxUtils.fromLiveData((LiveData)this.doubleBindText).doOnNext((Consumer)LogConsumer.INSTANCE).subscribe();
    }
}
