package app.exercise.list;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.ExamRepository;
import app.live.permission.RxUtils;

import com.pelvavex.mini.aop.annotation.UmengEvent;
import com.pelvavex.mini.aop.aspect.UmengEventAspect;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CardEntity;
import com.pelvavex.mini.model.data.ReportEntity;
import com.pelvavex.mini.model.data.SubjectEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Metadata;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0000\n\u0002\u0010\b\n\u0000\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001a\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00150\u00142\u0006\u0010\u0017\u001a\u00020\u0018J \u0010\u0019\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u001a0\u00150\u00142\u0006\u0010\u001b\u001a\u00020\u001cR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006R \u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u001d"}, d2 = {"Lcom/pelvavex/mini/view/exercise/viewmodel/ExerciseViewModel;", "Lcom/pelvavex/mini/viewmodel/BaseViewModel;", "repo", "Lcom/pelvavex/mini/model/repo/ExerciseRepo;", "(Lcom/pelvavex/mini/model/repo/ExerciseRepo;)V", "getRepo", "()Lcom/pelvavex/mini/model/repo/ExerciseRepo;", "subjectList", "Landroidx/databinding/ObservableArrayList;", "Lcom/pelvavex/mini/model/data/SubjectEntity;", "getSubjectList", "()Landroidx/databinding/ObservableArrayList;", "setSubjectList", "(Landroidx/databinding/ObservableArrayList;)V", "topIndex", "Landroidx/databinding/ObservableField;", "", "getTopIndex", "()Landroidx/databinding/ObservableField;", "commit", "Lio/reactivex/Single;", "Lcom/pelvavex/mini/model/data/BaseJson;", "Lcom/pelvavex/mini/model/data/ReportEntity;", "cardEntity", "Lcom/pelvavex/mini/model/data/CardEntity;", "loadData", "", "videoId", "", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public final class ExerciseViewModel extends BaseViewModel {
    public static JoinPoint.StaticPart subjectListJoinPoint = null;
    public static Annotation subjectListAnnotation;
    public static JoinPoint.StaticPart commitJoinPoint = null;
    public static Annotation commitAnnotation;
    @NotNull
    public final ExamRepository repo;
    @NotNull
    public ObservableArrayList<SubjectEntity> subjectList;
    @NotNull
    public final ObservableField<String> topIndex;

    /**
     * 初始化友盟事件切面使用的连接点
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("ExerciseViewModel.kt", ExerciseViewModel.class);
        subjectListJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("11", "getSubjectList", "com.pelvavex.mini.model.repo.ExerciseRepo", "int", "videoId", "", "io.reactivex.Single"), 36);
        commitJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("11", "commit", "com.pelvavex.mini.model.repo.ExerciseRepo", "com.pelvavex.mini.model.data.CardEntity", "cardEntity", "", "io.reactivex.Single"), 43);
    }

    static {
        initJoinPoints();
    }

    @NotNull
    public final ExamRepository getRepo() {
        return this.repo;
    }

    public ExerciseViewModel(@NotNull ExamRepository examRepository) {
        this.repo = examRepository;
        this.topIndex = new ObservableField<>("");
        this.subjectList = new ObservableArrayList<>();
    }

    @NotNull
    public final ObservableArrayList<SubjectEntity> getSubjectList() {
        return this.subjectList;
    }

    public final void setSubjectList(@NotNull ObservableArrayList<SubjectEntity> observableArrayList) {
        this.subjectList = observableArrayList;
    }

    @NotNull
    public final ObservableField<String> getTopIndex() {
        return this.topIndex;
    }

    @NotNull
    public final Single<BaseJson<List<SubjectEntity>>> loadData(int videoId) {
        try {
            ExamRepository examRepository = this.repo;
            JoinPoint joinPoint = Factory.makeJP(subjectListJoinPoint, this, examRepository, Conversions.intObject(videoId));
            Single<BaseJson<List<SubjectEntity>>> single;
            try {
                single = examRepository.loadExam(videoId);
            } finally {
                // 仓库调用结束后交给友盟事件切面处理
                UmengEventAspect aspect = UmengEventAspect.aspectOf();
                Annotation annotation = subjectListAnnotation;
                if (annotation == null) {
                    annotation = ExamRepository.class.getDeclaredMethod("loadExam", new Class[]{Integer.TYPE}).getAnnotation(UmengEvent.class);
                    subjectListAnnotation = annotation;
                }
                aspect.methodAnnotated(joinPoint, (UmengEvent) annotation);
            }
            return RxUtils.applySchedulers(single, 0L, 1, null).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public final void accept(Disposable disposable) {
                    ExerciseViewModel.this.setPageStateLoading();
                }
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NotNull
    public final Single<BaseJson<ReportEntity>> commit(@NotNull CardEntity cardEntity) {
        try {
            ExamRepository examRepository = this.repo;
            JoinPoint joinPoint = Factory.makeJP(commitJoinPoint, this, examRepository, cardEntity);
            Single<BaseJson<ReportEntity>> single;
            try {
                single = examRepository.submitAnswers(cardEntity);
            } finally {
                // 仓库调用结束后交给友盟事件切面处理
                UmengEventAspect aspect = UmengEventAspect.aspectOf();
                Annotation annotation = commitAnnotation;
                if (annotation == null) {
                    annotation = ExamRepository.class.getDeclaredMethod("submitAnswers", new Class[]{CardEntity.class}).getAnnotation(UmengEvent.class);
                    commitAnnotation = annotation;
                }
                aspect.methodAnnotated(joinPoint, (UmengEvent) annotation);
            }
            return RxUtils.applySchedulers(single, 0L, 1, null).observeOn(AndroidSchedulers.mainThread());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 原样抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
