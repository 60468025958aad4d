package cz.alrenex.a4e.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.KoinScopeComponent;

import org.koin.core.scope.Scope;

/**
 * Observes an activity or fragment being destroyed and serves the shared scope.
 */
public final class PersistentScopeObserver implements LifecycleObserver, KoinScopeComponent {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        boolean particularScopeExists;
        if (lifecycleOwner instanceof Activity) {
            // An activity recreated by a configuration change keeps its scope
            particularScopeExists = !((Activity) lifecycleOwner).isChangingConfigurations();
        } else if (lifecycleOwner instanceof Fragment) {
            // A fragment keeps its scope while its activity is missing or being recreated
            Activity activity = ((Fragment) lifecycleOwner).getActivity();
            particularScopeExists = activity != null && !activity.isChangingConfigurations();
        } else {
            // Any other lifecycle owner always yields false, so the check below never fires for
            // it.
            particularScopeExists = false;
        }

        if (particularScopeExists) {
            closeScope();
        }
    }

    @Override
    public final Scope getScope() {
        // Delegates to the companion's scope instead of holding one per observer.
        return getKoin().getScopeRegistry().getRootScope();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * The shared scope outlives every observer, so an observer never closes it.
     */
    @Override
    public final void closeScope() {
    }

}
