package viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The base of the app's view models: the subscriptions added to subscriptions live as long as the
 * view model and are disposed when it is cleared.
 */
public abstract class BaseViewModel extends ViewModel {

    protected final CompositeDisposable subscriptions = new CompositeDisposable();

    public final CompositeDisposable getSubscriptions() {
        return subscriptions;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        subscriptions.clear();
    }
}
