package app.order.detail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.OrderRepository;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.PayResultEntity;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Observable state for the payment result screen. No method here writes failed, duration, loading
 * or expired, so they keep these initial values until a caller sets them; paySuccess is computed.
 */
public final class PayResultViewModel extends BaseViewModel {

    @NotNull
    public final ObservableBoolean failed = new ObservableBoolean(false);

    @NotNull
    public final ObservableLong duration = new ObservableLong(0L);

    @NotNull
    public final ObservableBoolean loading = new ObservableBoolean(true);

    /**
     * Starts with a default entity, so get() is non-null before any result is stored.
     */
    @NotNull
    public final ObservableField<PayResultEntity> result = new ObservableField<>(new PayResultEntity());

    @NotNull
    public final ObservableBoolean expired = new ObservableBoolean(false);

    /**
     * Whether the payment went through: the result says paid (payStatus 1) and no failure has been
     * reported. Follows result and failed.
     */
    @NotNull
    public final ObservableBoolean paySuccess = new ObservableBoolean(result, failed) {
        @Override
        public boolean get() {
            PayResultEntity entity = result.get();
            return !failed.get() && entity != null && entity.getPayStatus() == 1;
        }
    };

    @NotNull
    public final OrderRepository repo;

    public PayResultViewModel(@NotNull OrderRepository orderRepository) {
        this.repo = orderRepository;
    }

    /**
     * Returns the request unsubscribed; none of the fields above are updated here.
     */
    @NotNull
    public final Single<BaseJson<PayResultEntity>> fetchPayResult(@NotNull String orderNum) {
        return this.repo.loadPayResult(orderNum);
    }

    @NotNull
    public final ObservableLong getDuration() {
        return this.duration;
    }

    @NotNull
    public final ObservableField<PayResultEntity> getResult() {
        return this.result;
    }

    @NotNull
    public final OrderRepository getRepo() {
        return this.repo;
    }

    @NotNull
    public final ObservableBoolean getFailed() {
        return this.failed;
    }

    @NotNull
    public final ObservableBoolean getExpired() {
        return this.expired;
    }

    @NotNull
    public final ObservableBoolean getPaySuccess() {
        return this.paySuccess;
    }
}
