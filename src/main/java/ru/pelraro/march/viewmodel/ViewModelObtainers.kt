package ru.pelraro.march.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow

/**
 * Gets the fragment's view model of the class from the fragment's (Hilt) factory and attaches the
 * view to it.
 */
fun <V, VM : ViewModel<V>> obtainViewModel(owner: Fragment, cls: Class<VM>, view: V): VM =
    ViewModelProvider(owner).get(cls).also { it.attach(owner, view) }

/**
 * Collects the flow on the main thread while the owner is started.
 */
fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, block: (T) -> Unit) {
    owner.lifecycleScope.launchWhenStarted { flow.collect { block(it) } }
}

/**
 * Obtains view models that take data from their view.
 */
interface ViewModelObtainer {
    fun <V, D, VM : ViewModelWithData<V, D>> obtain(cls: Class<VM>, view: V, data: D): VM
}
