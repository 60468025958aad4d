package app.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class SavedStateViewModelFactory<T : ViewModel>(
    val creator: ViewModelCreator,
    params: ViewModelParams<T>
) : AbstractSavedStateViewModelFactory(
    checkNotNull(params.owner) { "Can't create SavedStateViewModelFactory without a proper stateRegistryOwner" },
    params.defaultArgs
) {

    val params = params

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        creator.create(params.key, params.qualifier) {
            val parameters = params.initializer?.invoke() ?: Parameters()
            StateHolder(
                handle,
                parameters.state
            )
        } as T

}
