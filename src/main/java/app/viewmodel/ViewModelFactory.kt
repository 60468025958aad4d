package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory<T : ViewModel>(val creator: ViewModelCreator, params: ViewModelParams<T>) :
    ViewModelProvider.Factory {

    val params = params

    /**
     * modelClass is ignored, so a mismatch between params and the requested class only shows up as
     * a ClassCastException in the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(params) {
        creator.create(key, qualifier, initializer) as T
    }

}
