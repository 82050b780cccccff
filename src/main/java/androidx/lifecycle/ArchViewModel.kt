package androidx.lifecycle

import android.app.Application
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Base view model: subscriptions handed to disposeByVm are disposed when the view model is
 * cleared.
 */
open class ArchViewModel(app: Application) : AndroidViewModel(app) {
    private val disposables = CompositeDisposable()

    fun disposeByVm(disposable: Disposable?) {
        disposable?.let { disposables.add(it) }
    }

    /** Subscribes on the io scheduler and delivers on the main thread. */
    fun <T> netScheduler(observable: Observable<T>): Observable<T> {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmName("netSchedulerOf")
    fun <T> Observable<T>.netScheduler(): Observable<T> = netScheduler(this)

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
