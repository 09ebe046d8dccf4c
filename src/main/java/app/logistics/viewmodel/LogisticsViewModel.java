package app.logistics.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.base.viewmodel.BaseViewModel;

import app.data.repo.LogisticsRepository;

import com.pelvavex.mini.model.data.LogisticsEntity;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LogisticsViewModel extends BaseViewModel {
    @NotNull
    public final LogisticsRepository logisticsRepo;

    @NotNull
    public ObservableField<String> nameText;
    @NotNull
    public ObservableField<String> numberText;
    @NotNull
    public ObservableField<String> stateText;
    @NotNull
    public ObservableArrayList<TraceItemViewModel> traces ;

    public LogisticsViewModel(@NotNull LogisticsRepository repo) {
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.logisticsRepo = repo;
        nameText = new ObservableField<String>();
        numberText =  new ObservableField<String>();
        stateText =  new ObservableField<String>();
        traces =  new ObservableArrayList<>();;

    }

    @NotNull
    public final Single<LogisticsEntity> queryLogistics(@NotNull String requestData)  {
        Intrinsics.checkParameterIsNotNull(requestData, "requestData");
        // Static defaults form: mask 6 leaves the last two arguments at their default values
        return LogisticsRepository.queryLogistics$default(this.logisticsRepo, requestData, null, null, 6, null);
    }

    public final void setNumberText(@NotNull ObservableField<String> numberText) {
        Intrinsics.checkParameterIsNotNull(numberText, "<set-?>");
        this.numberText = numberText;
    }

    public final void setStateText(@NotNull ObservableField<String> stateText) {
        Intrinsics.checkParameterIsNotNull(stateText, "<set-?>");
        this.stateText = stateText;
    }

    public final void setNameText(@NotNull ObservableField<String> nameText) {
        Intrinsics.checkParameterIsNotNull(nameText, "<set-?>");
        this.nameText = nameText;
    }

    @NotNull
    public final ObservableField<String> getNumberText() {
        return this.numberText;
    }

    @NotNull
    public final ObservableArrayList<TraceItemViewModel> getTraces() {
        return this.traces;
    }

    @NotNull
    public final LogisticsRepository getLogisticsRepo() {
        return this.logisticsRepo;
    }

    @NotNull
    public final ObservableField<String> getStateText() {
        return this.stateText;
    }

    @NotNull
    public final ObservableField<String> getNameText() {
        return this.nameText;
    }

    public final void setTraces(@NotNull ObservableArrayList<TraceItemViewModel> traces) {
        Intrinsics.checkParameterIsNotNull(traces, "<set-?>");
        this.traces = traces;
    }
}
