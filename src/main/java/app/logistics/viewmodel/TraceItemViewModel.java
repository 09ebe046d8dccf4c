package app.logistics.viewmodel;

import androidx.databinding.ObservableField;

import com.pelvavex.mini.model.data.LogisticsEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TraceItemViewModel {
    @NotNull
    public final ObservableField<String> stationText;
    @NotNull
    public final ObservableField<String> timeText;
    @NotNull
    public final ObservableField<String> statusText;
    @NotNull
    public final LogisticsEntity.Trace trace;
    @NotNull
    public final LogisticsEntity logistics;
    public final int position;

    @NotNull
    public final LogisticsEntity.Trace getTrace() {
        return this.trace;
    }

    @NotNull
    public final ObservableField<String> getTimeText() {
        return this.timeText;
    }

    @NotNull
    public final ObservableField<String> getStationText() {
        return this.stationText;
    }

    @NotNull
    public final LogisticsEntity getLogistics() {
        return this.logistics;
    }

    public final int getPosition() {
        return this.position;
    }

    public TraceItemViewModel(int position, @NotNull LogisticsEntity.Trace data, @NotNull LogisticsEntity logisticsEntity) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(logisticsEntity, "logisticsEntity");
        this.position = position;
        this.trace = data;
        this.logistics = logisticsEntity;
        String acceptStation = this.trace.getAcceptStation();
        this.stationText = new ObservableField(acceptStation);
        String acceptTime = this.trace.getAcceptTime();
        this.timeText = new ObservableField(acceptTime);
        ObservableField obs = (ObservableField)(new ObservableField(""));
        String logistState = "";
        // Only the first (latest) trace shows the overall shipment state
        if (this.position == 0) {
            String state = this.logistics.getState();
            switch(state) {
                case "0":
                    logistState = "已发货";
                    break;
                case "1":
                    logistState = "已揽收";
                    break;
                case "2":
                    logistState = "运输中";
                    break;
                case "3":
                    logistState = "已签收";
                    break;
                case "4":
                    logistState = "问题件";
                    break;
                case "5":
                    logistState = "打包中";
                    break;
                case "6":
                    logistState = "已发货";
            }
        }

        obs.set(logistState);
        this.statusText = obs;
    }

    @NotNull
    public final ObservableField<String> getStatusText() {
        return this.statusText;
    }
}
