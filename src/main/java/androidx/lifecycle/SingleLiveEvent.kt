package androidx.lifecycle

import java.util.concurrent.atomic.AtomicBoolean

/**
 * MutableLiveData whose each value is delivered once, to one observer, and not again on
 * re-subscribe.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, once(observer))
    }

    /** Receives values even while the owner is stopped, until the owner is destroyed. */
    fun observeForever(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = once(observer)
        observeForever(wrapper)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                removeObserver(wrapper)
            }
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    private fun once(observer: Observer<in T>): Observer<T> {
        return Observer { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }
}
