package app.live.permission

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelvavex.mini.helper.extens.async
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.set
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The Rx and live-value helpers the view models and repositories call by this name: requests on the
 * io threads with results on the main thread, subscriptions bound to a screen's lifecycle, and page
 * or refresh states set from any thread.
 *
 * The four-argument forms (single, delayMillis, defaults, unused) are the ones the Java callers
 * use: bit 0 of defaults set means delayMillis keeps its default of 0.
 */
object RxUtils {

    /** On the io threads, results on the main thread, [delayMillis] later. */
    @JvmStatic
    @JvmOverloads
    fun <T> async(single: Single<T>, delayMillis: Long = 0): Single<T> =
        (if (delayMillis > 0) single.delay(delayMillis, TimeUnit.MILLISECONDS) else single).async()

    @JvmStatic
    fun <T> async(single: Single<T>, delayMillis: Long, defaults: Int, unused: Any?): Single<T> =
        async(single, if (defaults and 1 != 0) 0L else delayMillis)

    /** On the io threads, results on the main thread, disposed with [owner], the loading dialog shown meanwhile. */
    @JvmStatic
    fun <T> async(single: Single<T>, owner: LifecycleOwner): Single<T> = single.async(owner)

    @JvmStatic
    fun <T> applySchedulers(single: Single<T>, delayMillis: Long, defaults: Int, unused: Any?): Single<T> =
        async(single, delayMillis, defaults, unused)

    @JvmStatic
    fun <T> asyncRequest(single: Single<T>, delayMillis: Long, defaults: Int, unused: Any?): Single<T> =
        async(single, delayMillis, defaults, unused)

    @JvmStatic
    fun <T> delay(single: Single<T>, delayMillis: Long, defaults: Int, unused: Any?): Single<T> =
        async(single, delayMillis, defaults, unused)

    /** On the io threads, disposed when [owner] is destroyed; results on the main thread. */
    @JvmStatic
    fun <T> bindLifecycle(single: Single<T>, owner: LifecycleOwner): Single<T> = single.bindLifeCycle(owner)

    @JvmStatic
    fun <T> bindLifeCycle(single: Single<T>, owner: LifecycleOwner): Single<T> = single.bindLifeCycle(owner)

    /** Runs a local write on the io threads; nobody waits on the main thread for its result. */
    @JvmStatic
    fun <T> runAsync(single: Single<T>): Single<T> = single.subscribeOn(Schedulers.io())

    @JvmStatic
    fun <T> runInsertAsync(single: Single<T>): Single<T> = runAsync(single)

    /** Sets a live value from any thread. */
    @JvmStatic
    fun <T> setValue(data: MutableLiveData<T>, value: T) = data.set(value)

    @JvmStatic
    fun <T> set(data: MutableLiveData<T>, value: T) = data.set(value)

    @JvmStatic
    fun <T> setState(data: MutableLiveData<T>, value: T) = data.set(value)

    @JvmStatic
    fun <T> setStatus(data: MutableLiveData<T>, value: T) = data.set(value)

    @JvmStatic
    fun <T> updateRefreshStatus(data: MutableLiveData<T>, value: T) = data.set(value)

    @JvmStatic
    fun <T> initValue(data: MutableLiveData<T>, value: T) = data.set(value)

    /** Posts a live value to the main thread. */
    @JvmStatic
    fun <T> postState(data: MutableLiveData<T>, value: T) = data.postValue(value)

    /** A live value's changes as a stream, observed on the main thread. */
    @JvmStatic
    fun <T> fromLiveData(data: LiveData<T>): Observable<T> = Observable.create<T> { emitter ->
        val observer = Observer<T> { if (it != null) emitter.onNext(it) }
        data.observeForever(observer)
        emitter.setCancellable { AndroidSchedulers.mainThread().scheduleDirect { data.removeObserver(observer) } }
    }.subscribeOn(AndroidSchedulers.mainThread())

    /** Each change of [field] as a stream of its new value. */
    @JvmStatic
    fun fromObservableBoolean(field: ObservableBoolean): Observable<Boolean> = Observable.create<Boolean> { emitter ->
        val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) = emitter.onNext(field.get())
        }
        field.addOnPropertyChangedCallback(callback)
        emitter.setCancellable { field.removeOnPropertyChangedCallback(callback) }
    }

    /** The first item of each [windowMillis] window; the rest of the window is dropped. */
    @JvmStatic
    fun <T> throttle(observable: Observable<T>, windowMillis: Long): Observable<T> =
        observable.throttleFirst(windowMillis, TimeUnit.MILLISECONDS)
}
