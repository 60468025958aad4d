/*
 * Resolves ViewModels from a Koin scope by the class, qualifier and parameters in params; the
 * modelClass argument of create is not used.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.scope.Scope

internal class ViewModelFactory<T : ViewModel>(val creator: Scope, params: ViewModelParameter<T>) :
    ViewModelProvider.Factory {

    val params = params

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(params) {
        creator.get(clazz, qualifier, parameters) as T
    }

}
