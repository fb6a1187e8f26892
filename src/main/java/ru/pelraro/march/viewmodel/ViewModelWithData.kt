package ru.pelraro.march.viewmodel

/**
 * A view model that also takes data of type D from its view.
 */
abstract class ViewModelWithData<V, D> : ViewModel<V>()
