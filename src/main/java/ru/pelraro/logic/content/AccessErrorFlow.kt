/*
 * Shows each AccessState emitted by a flow on the view as an AccessViewState.
 */
package ru.pelraro.logic.content

import kotlinx.coroutines.flow.Flow
import ru.pelraro.march.viewmodel.ViewModel

fun <V : AccessView> ViewModel<V>.consumeAccessFlow(
    consumer: ViewModel.FlowConsumer<V>,
    flow: Flow<AccessState>
) {
    consumer.consume(flow) { state ->
        showState(
            AccessViewState(
                error = state.error,
                onSuccess = { this@consumeAccessFlow.launch(state.onSuccess) },
                onCancel = state.onCancel
            )
        )
    }
}
