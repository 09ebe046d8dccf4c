package app.live.permission;

import android.os.Looper;

import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pelvavex.mini.helper.extens.RxExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * The Rx and LiveData helpers of com.pelvavex.mini.helper.extens as the Java code calls them.
 * A call to one of the (single, delay, mask, marker) forms runs the request on the io threads and
 * answers on the main thread; bit 1 of the mask leaves out the delay, which is then 0.
 */
public final class RxUtils {

    private RxUtils() {
    }

    public static <T> Single<T> async(Single<T> single) {
        return RxExtensionsKt.async(single);
    }

    public static <T> Single<T> async(Single<T> single, long delayMillis, int mask, Object marker) {
        long delay = (mask & 1) != 0 ? 0L : delayMillis;
        return delay > 0L ? RxExtensionsKt.withDelay(single, delay) : RxExtensionsKt.async(single);
    }

    public static <T> Single<T> async$default(Single<T> single, long delayMillis, int mask, Object marker) {
        return async(single, delayMillis, mask, marker);
    }

    public static <T> Single<T> applySchedulers(Single<T> single, long delayMillis, int mask, Object marker) {
        return async(single, delayMillis, mask, marker);
    }

    public static <T> Single<T> asyncRequest(Single<T> single, long delayMillis, int mask, Object marker) {
        return async(single, delayMillis, mask, marker);
    }

    public static <T> Single<T> delay(Single<T> single, long delayMillis, int mask, Object marker) {
        return async(single, delayMillis, mask, marker);
    }

    /** Room writes: run on the io threads, nobody waits for the answer on the main thread. */
    public static <T> Single<T> runAsync(Single<T> single) {
        return single.subscribeOn(Schedulers.io());
    }

    public static <T> Single<T> runInsertAsync(Single<T> single) {
        return runAsync(single);
    }

    public static <T> Single<T> bindLifecycle(Single<T> single, LifecycleOwner owner) {
        return RxExtensionsKt.bindLifeCycle(single, owner);
    }

    public static <T> Single<T> bindLifeCycle(Single<T> single, LifecycleOwner owner) {
        return RxExtensionsKt.bindLifeCycle(single, owner);
    }

    /** Sets the value at once on the main thread, posts it from any other. */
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

    public static <T> void postState(MutableLiveData<T> data, T value) {
        setValue(data, value);
    }

    public static <T> void updateRefreshStatus(MutableLiveData<T> data, T value) {
        setValue(data, value);
    }

    public static <T> void initValue(MutableLiveData<T> data, T value) {
        setValue(data, value);
    }

    /** Lets through the first item of each window of the given length, the others are dropped. */
    public static <T> Observable<T> throttle(Observable<T> observable, long windowMillis) {
        return observable.throttleFirst(windowMillis, TimeUnit.MILLISECONDS);
    }

    /** Each change of the field, from the moment of subscription, on the main thread. */
    public static Observable<Boolean> fromObservableBoolean(ObservableBoolean field) {
        return Observable.<Boolean>create(emitter -> {
            OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    emitter.onNext(field.get());
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /** Each value the live data takes while subscribed; observed forever, removed on dispose. */
    public static <T> Observable<T> fromLiveData(LiveData<T> data) {
        return Observable.<T>create(emitter -> {
            Observer<T> observer = value -> {
                if (value != null) {
                    emitter.onNext(value);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                data.observeForever(observer);
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(() -> data.observeForever(observer));
            }
            emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> data.removeObserver(observer)));
        });
    }
}
