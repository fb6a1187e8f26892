package ru.pelraro.march.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Base of the app's view models that drive a view of type V. Work runs on the dispatcher; what
 * onAttached consumes reaches the attached view on the main thread while its owner is started.
 */
abstract class ViewModel<V>(private val dispatcher: CoroutineDispatcher = Dispatchers.Main) :
    androidx.lifecycle.ViewModel() {

    /**
     * Called each time a view attaches: subscribe it to the view model's flows here.
     */
    abstract fun onAttached(consumer: FlowConsumer<V>)

    fun launch(block: suspend () -> Unit) {
        viewModelScope.launch(dispatcher) { block() }
    }

    fun attach(owner: LifecycleOwner, view: V) {
        onAttached(object : FlowConsumer<V> {
            override fun <T> consume(flow: Flow<T>, block: V.(T) -> Unit) {
                owner.lifecycleScope.launchWhenStarted { flow.collect { view.block(it) } }
            }
        })
    }

    interface FlowConsumer<V> {
        fun <T> consume(flow: Flow<T>, block: V.(T) -> Unit)
    }
}
