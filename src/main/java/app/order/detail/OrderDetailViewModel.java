/*
 * Backs an order detail screen. It holds bindable lists of course items, a countdown with two
 * derived labels, a count model and a logistics visibility flag. It forwards order and logistics
 * calls to two repositories. None of the loading methods writes into these fields; callers take
 * each Single's result and fill the lists and observables themselves.
 */
package app.order.detail;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.LogisticsEntity;
import com.pelvavex.mini.model.data.OrderEntity;

import app.base.viewmodel.BaseViewModel;

import app.data.repo.LogisticsRepository;
import app.data.repo.OrderRepository;

import app.databinding2.DateUtil;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailViewModel
extends BaseViewModel {
    /**
     * courses and extraCourses are two separate CourseItem lists, and both start empty.
     */
    @NotNull
    public final ObservableArrayList<CourseItem> courses;
    @NotNull
    public final ObservableArrayList<CourseItem> extraCourses;
    @NotNull
    public final ObservableLong timer;
    /**
     * countInfo, countdownText, closeHint and showLogistics are non-final, and their setters
     * replace the whole observable object. A view already bound to the old instance keeps watching
     * that old one.
     */
    @NotNull
    public ObservableField<OrderItemModel> countInfo;
    @NotNull
    public ObservableField<String> countdownText;
    @NotNull
    public ObservableField<String> closeHint;
    public long countdownSeconds;
    @NotNull
    public final OrderRepository repository;
    public final LogisticsRepository logisticsRepository;
    @NotNull
    public ObservableBoolean showLogistics;

    public OrderDetailViewModel(@NotNull OrderRepository orderRepository, @NotNull LogisticsRepository logisticsRepository) {
        super();
        this.repository = orderRepository;
        this.logisticsRepository = logisticsRepository;
        // This must be set before the two labels below, because both read it. With 30,
        // formatDuration gets 30000 milliseconds and formatSeconds gets 30.
        this.countdownSeconds = 30L;
        this.countdownText = new ObservableField<String>(new StringBuilder().append("\u5269\u4f59\uff1a").append(DateUtil.Companion.formatDuration(this.countdownSeconds * 1000)).toString());
        this.closeHint = new ObservableField<String>(new StringBuilder().append(DateUtil.formatSeconds((int)this.countdownSeconds)).append("\u540e\u8ba2\u5355\u81ea\u52a8\u5173\u95ed").toString());
        this.countInfo = new ObservableField<OrderItemModel>();
        this.courses = new ObservableArrayList();
        this.extraCourses = new ObservableArrayList();
        // Starts at 0, and nothing in this class advances it.
        this.timer = new ObservableLong(0L);
        this.showLogistics = new ObservableBoolean(false);
    }

    /**
     * Updates only the number. countdownText and closeHint are not rebuilt from it, so the caller
     * must set new text as well.
     */
    public final void setCountdownSeconds(long seconds) {
        this.countdownSeconds = seconds;
    }

    public final void setCountdownText(@NotNull ObservableField<String> observableField) {
        this.countdownText = observableField;
    }

    public final void setCloseHint(@NotNull ObservableField<String> observableField) {
        this.closeHint = observableField;
    }

    @NotNull
    public final Single<BaseJson<OrderEntity>> loadOrder(@NotNull String orderNum) {
        return this.repository.loadOrder(orderNum);
    }

    /**
     * Unlike the order calls, this result is the logistics entity itself, not wrapped in BaseJson.
     */
    @NotNull
    public final Single<LogisticsEntity> loadLogistics(@NotNull String requestData) {
        // 后两个参数取默认值
        return LogisticsRepository.queryLogistics$default(this.logisticsRepository, requestData, null, null, 6, null);
    }

    @NotNull
    public final ObservableArrayList<CourseItem> getCourses() {
        return this.courses;
    }

    @NotNull
    public final ObservableArrayList<CourseItem> getExtraCourses() {
        return this.extraCourses;
    }

    @NotNull
    public final ObservableLong getTimer() {
        return this.timer;
    }

    @NotNull
    public final ObservableField<OrderItemModel> getCountInfo() {
        return this.countInfo;
    }

    @NotNull
    public final ObservableField<String> getCountdownText() {
        return this.countdownText;
    }

    @NotNull
    public final ObservableField<String> getCloseHint() {
        return this.closeHint;
    }

    public final long getCountdownSeconds() {
        return this.countdownSeconds;
    }

    @NotNull
    public final OrderRepository getRepository() {
        return this.repository;
    }

    @NotNull
    public final ObservableBoolean getShowLogistics() {
        return this.showLogistics;
    }

    public final void setCountInfo(@NotNull ObservableField<OrderItemModel> observableField) {
        this.countInfo = observableField;
    }

    /**
     * The response body is typed as Object, so the caller must cast any body it reads.
     */
    @NotNull
    public final Single<BaseJson<Object>> cancelOrder(@NotNull String orderNum) {
        return this.repository.cancelOrder(orderNum);
    }

    @NotNull
    public final Single<BaseJson<OrderEntity>> loadOrderDetail(@NotNull String orderNum) {
        return this.repository.loadOrderDetail(orderNum);
    }

    public final void setShowLogistics(@NotNull ObservableBoolean observableBoolean) {
        this.showLogistics = observableBoolean;
    }

    @NotNull
    public final Single<BaseJson<Object>> changeAddress(@NotNull String orderNum, @NotNull String addressId) {
        return this.repository.changeAddress(orderNum, addressId);
    }
}
