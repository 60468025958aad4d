/*
 * Builds Koin-defined ViewModels that need a SavedStateHandle. The base factory makes the handle
 * from the registry owner and the initial state, and create resolves the class from the scope with
 * the handle placed before any caller parameters, so (a, b) becomes (handle, a, b).
 */
package app.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Construction throws IllegalStateException when params has no registry owner.
 */
internal class SavedStateViewModelFactory<T : ViewModel>(
    val creator: Scope,
    params: ViewModelParameter<T>
) : AbstractSavedStateViewModelFactory(
    checkNotNull(params.registryOwner) { "Can't create SavedStateViewModelFactory without a proper stateRegistryOwner" },
    params.initialState
) {

    val params = params

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        creator.get(params.clazz, params.qualifier) {
            val parameters = params.parameters?.invoke() ?: DefinitionParameters()
            parametersOf(
                handle,
                *parameters.values.toTypedArray()
            )
        } as T

}
