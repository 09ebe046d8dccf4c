/*
 * Gives a screen one call for the order count entity. The call passes straight through to the
 * order repository and returns its Single unchanged for the caller to subscribe. No state is kept
 * beyond the repository reference.
 */
package app.order.detail;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.OderCountEntity;

import app.base.viewmodel.BaseViewModel;

import app.data.repo.OrderRepository;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class OrderCountViewModel
extends BaseViewModel {
    @NotNull
    public final OrderRepository repository;

    public OrderCountViewModel(@NotNull OrderRepository orderRepository) {
        super();
        this.repository = orderRepository;
    }

    @NotNull
    public final Single<BaseJson<OderCountEntity>> loadOrderCount() {
        return this.repository.loadOrderCount();
    }

    @NotNull
    public final OrderRepository getRepository() {
        return this.repository;
    }
}
