package app.live.permission;

import android.os.Looper;

import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pelvavex.mini.helper.extens.RxExtensionsKt;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The Rx and live-value helpers the view models and repositories call statically: requests on the
 * io threads with results on the main thread, subscriptions disposed with their screen, and live
 * values written from any thread. The four-argument forms are the default-argument forms the
 * compiled callers use: bit 0 of the mask leaves the delay at its default.
 */
public final class RxUtils {

    /** The default delay of {@link #delay}, in milliseconds. */
    private static final long DEFAULT_DELAY = 300L;

    private RxUtils() {
    }

    // ---- requests ---------------------------------------------------------------------------

    /** On the io threads, the result on the main thread. */
    public static <T> Single<T> async(Single<T> single) {
        return async(single, 0L);
    }

    /** As {@link #async(Single)}, after waiting delayMillis. */
    public static <T> Single<T> async(Single<T> single, long delayMillis) {
        Single<T> source = delayMillis > 0 ? single.delay(delayMillis, TimeUnit.MILLISECONDS) : single;
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Single<T> async(Single<T> single, long delayMillis, int mask, Object marker) {
        return async(single, (mask & 1) != 0 ? 0L : delayMillis);
    }

    public static <T> Single<T> applySchedulers(Single<T> single, long delayMillis, int mask, Object marker) {
        return async(single, delayMillis, mask, marker);
    }

    public static <T> Single<T> asyncRequest(Single<T> single, long delayMillis, int mask, Object marker) {
        return async(single, delayMillis, mask, marker);
    }

    /** As {@link #async(Single, long)}, waiting 300 ms unless told otherwise. */
    public static <T> Single<T> delay(Single<T> single, long delayMillis, int mask, Object marker) {
        return async(single, (mask & 1) != 0 ? DEFAULT_DELAY : delayMillis);
    }

    /** A local database write, off the main thread. */
    public static <T> Single<T> runAsync(Single<T> single) {
        return single.subscribeOn(Schedulers.io());
    }

    public static <T> Single<T> runInsertAsync(Single<T> single) {
        return runAsync(single);
    }

    /** The result on the main thread, the subscription disposed when owner is destroyed. */
    public static <T> Single<T> bindLifecycle(Single<T> single, LifecycleOwner owner) {
        return single.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> RxExtensionsKt.disposeOnDestroy(owner, d));
    }

    public static <T> Single<T> bindLifeCycle(Single<T> single, LifecycleOwner owner) {
        return bindLifecycle(single, owner);
    }

    // ---- streams ----------------------------------------------------------------------------

    /** Only the first item of each window of the given length passes. */
    public static <T> Observable<T> throttle(Observable<T> source, long windowMillis) {
        return source.throttleFirst(windowMillis, TimeUnit.MILLISECONDS);
    }

    /** Each change of the flag, as long as the stream is subscribed. */
    public static Observable<Boolean> fromObservableBoolean(ObservableBoolean field) {
        return Observable.create(emitter -> {
            OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    emitter.onNext(field.get());
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
        });
    }

    /** Each value of the live data, observed on the main thread while the stream is subscribed. */
    public static <T> Observable<T> fromLiveData(LiveData<T> liveData) {
        return Observable.<T>create(emitter -> {
            Observer<T> observer = value -> {
                if (value != null) {
                    emitter.onNext(value);
                }
            };
            liveData.observeForever(observer);
            emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> liveData.removeObserver(observer)));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    // ---- live values ------------------------------------------------------------------------

    /** Writes the value, at once on the main thread and posted from any other. */
    public static <T> void setValue(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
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

    /** Gives the live data a value where it holds none yet. */
    public static <T> void initValue(MutableLiveData<T> data, T value) {
        if (data.getValue() == null) {
            setValue(data, value);
        }
    }
}
