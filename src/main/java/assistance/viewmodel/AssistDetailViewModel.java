/*
 * Holds the state of an assist detail screen as data-binding observables and forwards its two
 * network calls to the activity repository. The constructor creates every observable empty, except
 * visible, which starts true, and countdown, which starts at zero, so bound views read these
 * defaults until a caller sets values. loadAssist and submitAssist only return the repository's
 * Single without subscribing, so the caller picks threads, subscribes and copies the result into
 * the fields. assistId is plain mutable state that stays 0 until setAssistId is called.
 */
package assistance.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.pelvavex.mini.model.data.AssistEntity;
import com.pelvavex.mini.model.data.BaseJson;
import app.data.repo.ActivityRepo;
import app.base.viewmodel.BaseViewModel;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class AssistDetailViewModel extends BaseViewModel {

    @NotNull
    public final ActivityRepo repo;

    @NotNull
    public final ObservableBoolean visible;

    @NotNull
    public final ObservableLong countdown;

    @NotNull
    public final ObservableField<String> title;

    @NotNull
    public final ObservableField<String> subtitle;

    @NotNull
    public final ObservableField<String> statusText;

    @NotNull
    public final ObservableField<String> priceText;

    /**
     * Unlike the other status fields this one is not final, so setAddressStatus can swap in a new
     * ObservableField; anything that kept the old instance, such as a binding that read it
     * earlier, will not see values set on the new one.
     */
    @NotNull
    public ObservableField<Integer> addressStatus;

    @NotNull
    public final ObservableField<Integer> courseStatus;

    @NotNull
    public final ObservableField<Integer> orderStatus;

    @NotNull
    public final ObservableField<Integer> payStatus;

    @NotNull
    public final ObservableField<Integer> helpStatus;

    @NotNull
    public final ObservableField<Integer> refundStatus;

    @NotNull
    public final ObservableField<Integer> tipStatus;

    @NotNull
    public final ObservableField<Integer> cancelStatus;

    /**
     * Not observable, so changing it notifies no bound view; it starts at 0.
     */
    public int assistId;

    public final void setAddressStatus(@NotNull ObservableField<Integer> addressStatus) {
        this.addressStatus = addressStatus;
    }

    @NotNull
    public final ActivityRepo getRepo() {
        return this.repo;
    }

    @NotNull
    public final ObservableBoolean getVisible() {
        return this.visible;
    }

    @NotNull
    public final ObservableLong getCountdown() {
        return this.countdown;
    }

    @NotNull
    public final ObservableField<String> getTitle() {
        return this.title;
    }

    @NotNull
    public final ObservableField<String> getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final ObservableField<String> getStatusText() {
        return this.statusText;
    }

    @NotNull
    public final ObservableField<String> getPriceText() {
        return this.priceText;
    }

    @NotNull
    public final ObservableField<Integer> getAddressStatus() {
        return this.addressStatus;
    }

    @NotNull
    public final ObservableField<Integer> getCourseStatus() {
        return this.courseStatus;
    }

    @NotNull
    public final ObservableField<Integer> getOrderStatus() {
        return this.orderStatus;
    }

    @NotNull
    public final ObservableField<Integer> getPayStatus() {
        return this.payStatus;
    }

    @NotNull
    public final ObservableField<Integer> getHelpStatus() {
        return this.helpStatus;
    }

    @NotNull
    public final ObservableField<Integer> getRefundStatus() {
        return this.refundStatus;
    }

    @NotNull
    public final ObservableField<Integer> getTipStatus() {
        return this.tipStatus;
    }

    @NotNull
    public final ObservableField<Integer> getCancelStatus() {
        return this.cancelStatus;
    }

    public final int getAssistId() {
        return this.assistId;
    }

    public final void setAssistId(int assistId) {
        this.assistId = assistId;
    }

    /**
     * Returns the repository Single as is; nothing runs until the caller subscribes, and the
     * response is not stored in any field here.
     */
    @NotNull
    public final Single<BaseJson<AssistEntity>> loadAssist(int id) {
        return this.repo.getAssist(id);
    }

    /**
     * Passes the three ids straight to joinActivity in the same order; the list screen's
     * submitOrderAddress calls the same repository method.
     */
    @NotNull
    public final Single<BaseJson<Object>> submitAssist(int assistId, int addressId,
            int assistRemind) {
        return this.repo.joinActivity(assistId, addressId, assistRemind);
    }

    /**
     * Every ObservableField starts out holding null, so bound views must cope with null text and
     * status until data arrives.
     */
    public AssistDetailViewModel(@NotNull ActivityRepo repo) {
        super();
        this.repo = repo;
        this.visible = new ObservableBoolean(true);
        this.countdown = new ObservableLong(0L);
        this.title = new ObservableField<>();
        this.subtitle = new ObservableField<>();
        this.statusText = new ObservableField<>();
        this.priceText = new ObservableField<>();
        this.addressStatus = new ObservableField<>();
        this.courseStatus = new ObservableField<>();
        this.orderStatus = new ObservableField<>();
        this.payStatus = new ObservableField<>();
        this.helpStatus = new ObservableField<>();
        this.refundStatus = new ObservableField<>();
        this.tipStatus = new ObservableField<>();
        this.cancelStatus = new ObservableField<>();
    }

}
