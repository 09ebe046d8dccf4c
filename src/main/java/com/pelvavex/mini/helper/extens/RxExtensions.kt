package com.pelvavex.mini.helper.extens

import android.app.Activity
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import app.databinding2.LoadingDialog
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/*
 * The Rx helpers the screens and view models chain onto repository calls: work on the io threads,
 * results on the main thread, a subscription disposed when its screen is destroyed, and the
 * loading dialog shown while a call is under way.
 */

/** Disposes [disposable] when this owner is destroyed. */
fun LifecycleOwner.disposeOnDestroy(disposable: Disposable) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        disposable.dispose()
        return
    }
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            disposable.dispose()
            lifecycle.removeObserver(this)
        }
    })
}

fun <T> Single<T>.async(): Single<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
fun <T> Observable<T>.async(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
fun <T> Flowable<T>.async(): Flowable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
fun Completable.async(): Completable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applyIo(): Single<T> = async()

/** On the io threads, results on the main thread, disposed with [owner]. */
fun <T> Single<T>.bindLifeCycle(owner: LifecycleOwner): Single<T> = async().doOnSubscribe { owner.disposeOnDestroy(it) }
fun <T> Observable<T>.bindLifeCycle(owner: LifecycleOwner): Observable<T> = async().doOnSubscribe { owner.disposeOnDestroy(it) }
fun <T> Flowable<T>.bindLifeCycle(owner: LifecycleOwner): Flowable<T> = async().doOnSubscribe { owner.disposeOnDestroy(it.let { s -> object : Disposable {
    @Volatile private var disposed = false
    override fun dispose() { disposed = true; s.cancel() }
    override fun isDisposed() = disposed
} }) }

@JvmName("bindLifeCycleOf")
fun <T> bindLifeCycle(single: Single<T>, owner: LifecycleOwner): Single<T> = single.bindLifeCycle(owner)
fun <T> Single<T>.bindLifecycle(owner: LifecycleOwner): Single<T> = bindLifeCycle(owner)
fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner): Observable<T> = bindLifeCycle(owner)
fun <T> Flowable<T>.bindLifecycle(owner: LifecycleOwner): Flowable<T> = bindLifeCycle(owner)
fun <T> Single<T>.bind(owner: LifecycleOwner): Single<T> = bindLifeCycle(owner)
fun <T> Observable<T>.bind(owner: LifecycleOwner): Observable<T> = bindLifeCycle(owner)
fun <T> Single<T>.bindActivity(owner: LifecycleOwner): Single<T> = bindLifeCycle(owner)
fun <T> Single<T>.bindToActivity(owner: LifecycleOwner): Single<T> = bindLifeCycle(owner)
fun <T> Single<T>.attachLifeCycle(owner: LifecycleOwner): Single<T> = bindLifeCycle(owner)
fun <T> Single<T>.asyncSilent(owner: LifecycleOwner): Single<T> = bindLifeCycle(owner)
fun <T> Single<T>.setSchedulers(owner: LifecycleOwner): Single<T> = bindLifeCycle(owner)
fun <T> Single<T>.autoCleared(owner: LifecycleOwner): Single<T> = bindLifeCycle(owner)
fun <T> Single<T>.rxify(owner: LifecycleOwner): Single<T> = bindLifeCycle(owner)
fun <T> subscribeOnIo(single: Single<T>, owner: LifecycleOwner): Single<T> = single.bindLifeCycle(owner)
fun <T> ioAsync(single: Single<T>, owner: LifecycleOwner): Single<T> = single.bindLifeCycle(owner)

/** Like [bindLifeCycle], the result delivered [delayMillis] later. */
fun <T> Single<T>.bindLifecycleDelay(owner: LifecycleOwner, delayMillis: Long = 500): Single<T> =
    delay(delayMillis, TimeUnit.MILLISECONDS).bindLifeCycle(owner)
fun <T> Single<T>.bindToActivityDelayed(owner: LifecycleOwner, delayMillis: Long = 500): Single<T> = bindLifecycleDelay(owner, delayMillis)

/** On the io threads, results on the main thread a moment later (a refresh indicator gets to show). */
fun <T> Single<T>.withDelay(delayMillis: Long = 300): Single<T> = delay(delayMillis, TimeUnit.MILLISECONDS).async()
fun <T> Single<T>.delayed(delayMillis: Long = 300): Single<T> = withDelay(delayMillis)

/** Off the main thread and back, tied to no screen (the caller subscribes). */
fun <T> Single<T>.bindDefault(): Single<T> = async()

/** The loading dialog shows on [activity] while the call is under way. */
private fun <T> Single<T>.loading(activity: Activity?): Single<T> =
    doOnSubscribe { activity?.let { LoadingDialog.show(it) } }.doFinally { LoadingDialog.dismiss() }

private fun LifecycleOwner.activity(): Activity? = when (this) {
    is Activity -> this
    is Fragment -> activity
    else -> null
}

fun <T> Single<T>.async(owner: LifecycleOwner): Single<T> = bindLifeCycle(owner).loading(owner.activity())
fun <T> Single<T>.withLoading(owner: LifecycleOwner): Single<T> = async(owner)
fun <T> Single<T>.bindAsync(owner: LifecycleOwner): Single<T> = async(owner)
fun <T> ioWithLoading(single: Single<T>, owner: LifecycleOwner): Single<T> = single.async(owner)
fun <T> bindLoading(single: Single<T>, owner: LifecycleOwner): Single<T> = single.async(owner)
fun <T> bindLoading(single: Single<T>, owner: LifecycleOwner, delayMillis: Long): Single<T> =
    single.delay(delayMillis, TimeUnit.MILLISECONDS).async(owner)

/** A wrapped call: on the io threads, results on the main thread, with the loading dialog unless [silent] is 1. */
fun <T> Single<T>.wrap(owner: LifecycleOwner, silent: Int): Single<T> = if (silent == 1) bindLifeCycle(owner) else async(owner)
fun <T> Single<T>.wrapQuietly(owner: LifecycleOwner): Single<T> = bindLifeCycle(owner)

/** A live value's changes as a stream, on the main thread. */
fun <T> ioMain(data: MutableLiveData<T>): Observable<T> = Observable.create<T> { emitter ->
    val observer = androidx.lifecycle.Observer<T> { if (it != null) emitter.onNext(it) }
    data.observeForever(observer)
    emitter.setCancellable { AndroidSchedulers.mainThread().scheduleDirect { data.removeObserver(observer) } }
}.subscribeOn(AndroidSchedulers.mainThread())

/** An observable int's values as a stream, the current one first, on the main thread. */
fun ioMain(data: ObservableInt): Observable<Int> = data.toObservable().observeOn(AndroidSchedulers.mainThread())

fun ObservableInt.toObservable(): Observable<Int> = Observable.create<Int> { emitter ->
    val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) = emitter.onNext(get())
    }
    emitter.onNext(get())
    addOnPropertyChangedCallback(callback)
    emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
}

fun <T : Any> ObservableField<T>.toObservable(): Observable<T> = Observable.create<T> { emitter ->
    val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) { get()?.let { emitter.onNext(it) } }
    }
    get()?.let { emitter.onNext(it) }
    addOnPropertyChangedCallback(callback)
    emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
}

/** Sets a live value, from any thread. */
fun <T> MutableLiveData<T>.set(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
}
/** The live value, null while none is set. */
fun <T> LiveData<T>.get(): T? = value
fun <T> MutableLiveData<T>.update(value: T) = set(value)
fun <T> MutableLiveData<T>.bindState(value: T) = set(value)
fun <T> setStatus(data: MutableLiveData<T>, value: T) = data.set(value)
fun <T> setRefreshStatus(data: MutableLiveData<T>, value: T) = data.set(value)

/** Sets [default] where the live value holds nothing yet. */
fun <T> MutableLiveData<T>.null2Default(default: T) {
    if (value == null) set(default)
}

/** On the io threads, results on the main thread. */
fun <T> applyDefaults(single: Single<T>): Single<T> = single.async()

/** As [applyDefaults], asking again up to three times when the call fails. */
fun <T> applyRetry(single: Single<T>): Single<T> = single.retry(3).async()
