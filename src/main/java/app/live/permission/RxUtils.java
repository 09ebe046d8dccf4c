package app.live.permission;

import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pelvavex.mini.helper.extens.RxExtensionsKt;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Static forms of the Rx helpers (com.pelvavex.mini.helper.extens) for the view models and
 * repositories that call them from Java: calls on the io threads with results on the main thread,
 * subscriptions bound to a screen, and live values set from any thread. The (single, delay, mask,
 * marker) forms take their delay only when the mask's lowest bit (value 1) is clear, as the Kotlin default
 * arguments they stand for (delay 0).
 */
public final class RxUtils {

    private RxUtils() {
    }

    /** On the io threads, results on the main thread. */
    public static <T> Single<T> async(Single<T> single) {
        return RxExtensionsKt.async(single);
    }

    /** Like {@link #async(Single)}, the result delivered delayMillis later. */
    public static <T> Single<T> async(Single<T> single, long delayMillis, int mask, Object marker) {
        long delay = (mask & 1) != 0 ? 0L : delayMillis;
        return delay > 0 ? RxExtensionsKt.withDelay(single, delay) : async(single);
    }

    /** On the io threads, results on the main thread, with the loading dialog, disposed with owner. */
    public static <T> Single<T> async(Single<T> single, LifecycleOwner owner) {
        return RxExtensionsKt.async(single, owner);
    }

    public static <T> Single<T> applySchedulers(Single<T> single, long delayMillis, int mask, Object marker) {
        return async(single, delayMillis, mask, marker);
    }

    public static <T> Single<T> asyncRequest(Single<T> single, long delayMillis, int mask, Object marker) {
        return async(single, delayMillis, mask, marker);
    }

    /** On the io threads, results on the main thread a moment (300 ms unless given) later. */
    public static <T> Single<T> delay(Single<T> single, long delayMillis, int mask, Object marker) {
        return RxExtensionsKt.withDelay(single, (mask & 1) != 0 ? 300L : delayMillis);
    }

    /** Runs on the io threads; for writes whose answer no one waits for on the main thread. */
    public static <T> Single<T> runAsync(Single<T> single) {
        return single.subscribeOn(Schedulers.io());
    }

    public static <T> Single<T> runInsertAsync(Single<T> single) {
        return runAsync(single);
    }

    /** On the io threads, results on the main thread, disposed when owner is destroyed. */
    public static <T> Single<T> bindLifecycle(Single<T> single, LifecycleOwner owner) {
        return RxExtensionsKt.bindLifeCycle(single, owner);
    }

    public static <T> Single<T> bindLifeCycle(Single<T> single, LifecycleOwner owner) {
        return bindLifecycle(single, owner);
    }

    /** Sets a live value, from any thread. */
    public static <T> void setValue(MutableLiveData<T> data, T value) {
        RxExtensionsKt.set(data, value);
    }

    public static <T> void set(MutableLiveData<T> data, T value) {
        setValue(data, value);
    }

    public static <T> void setState(MutableLiveData<T> data, T value) {
        setValue(data, value);
    }

    public static <T> void setStatus(MutableLiveData<T> data, T value) {
        setValue(data, value);
    }

    public static <T> void updateRefreshStatus(MutableLiveData<T> data, T value) {
        setValue(data, value);
    }

    public static <T> void initValue(MutableLiveData<T> data, T value) {
        setValue(data, value);
    }

    /** Posts a live value to the main thread. */
    public static <T> void postState(MutableLiveData<T> data, T value) {
        data.postValue(value);
    }

    /** The changes of an ObservableBoolean as a stream. */
    public static Flowable<Boolean> fromObservableBoolean(final ObservableBoolean field) {
        return Flowable.create(emitter -> {
            final OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    emitter.onNext(field.get());
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }

    /** A value once the stream has been quiet for millis (the last of a burst). */
    public static <T> Flowable<T> throttle(Flowable<T> flowable, long millis) {
        return flowable.throttleWithTimeout(millis, TimeUnit.MILLISECONDS);
    }

    /** The values of a LiveData as a stream, observed on the main thread. */
    public static <T> Observable<T> fromLiveData(final LiveData<T> data) {
        return Observable.<T>create(emitter -> {
            final Observer<T> observer = value -> {
                if (value != null) {
                    emitter.onNext(value);
                }
            };
            data.observeForever(observer);
            emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> data.removeObserver(observer)));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
