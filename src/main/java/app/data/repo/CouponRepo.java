/*
 * Wraps CouponApi for listing coupons, reminders and the coupons that apply to chosen courses.
 * Only getOrderCoupons reshapes its input before the call.
 */
package app.data.repo;

import com.google.gson.JsonArray;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CouponEntity;
import com.pelvavex.mini.model.data.CouponRemindEntity;
import com.pelvavex.mini.model.data.OrderCouponEntity;

import app.model.remote.CouponApi;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CouponRepo {


    public final CouponApi repo;

    @NotNull
    public final Single<BaseJson<List<CouponEntity>>> getCoupons(int page, int pageSize, int status) {
        return repo.getUserCoupons(page, pageSize, status);
    }

    @NotNull
    public final Single<BaseJson<CouponRemindEntity>> getCouponRemind(int limit){
        return repo.getCouponRemind(limit);
    }

    @NotNull
    public final Single<BaseJson<OrderCouponEntity>> getOrderCoupons(@NotNull List<Integer> ids, boolean isGroup){
        // Copies ids into a Gson array in list order. An empty list sends an empty array, and a
        // null element throws NullPointerException when it is unboxed.
        JsonArray idList = new JsonArray();

        for (int id : ids){
            idList.add(id);
        }

        // isGroup is sent as 1 for true and 0 for false.
        return repo.checkCouponByCourse(idList, isGroup ? 1 : 0);
    }


    public CouponRepo(@NotNull CouponApi repo) {
        this.repo = repo;
    }
}
