package ru.pelraro.march.viewmodel

/**
 * A view model that also takes data of type D from its view when it is obtained.
 */
abstract class ViewModelWithData<V, D> : ViewModel<V>() {

    abstract fun onDataSet(data: D)
}
