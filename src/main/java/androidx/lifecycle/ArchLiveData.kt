package androidx.lifecycle

/**
 * MutableLiveData that can also be observed without the value it already holds: the NotSticky
 * observers only receive values set after they subscribe.
 */
open class ArchLiveData<T> : MutableLiveData<T>() {

    fun observeNotSticky(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, notSticky(observer))
    }

    fun observeForeverNotSticky(observer: Observer<in T>) {
        observeForever(notSticky(observer))
    }

    private fun notSticky(observer: Observer<in T>): Observer<T> {
        val startVersion = getVersion()
        return Observer { value ->
            if (getVersion() > startVersion) {
                observer.onChanged(value)
            }
        }
    }
}
