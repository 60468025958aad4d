/*
 * Serves as the initializer for HomeFragment's socialEnabled Lazy. It reaches the Koin instance
 * through the fragment, seen as ComponentCallbacks, and looks up a Boolean definition under the
 * stored qualifier. The lookup happens only when the Lazy is first read.
 */
package app.home;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.registry.ScopeRegistry;
import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class HomeViewModelProvider extends Lambda<Boolean> implements Function0<Boolean> {
   public final ComponentCallbacks callbacks;
   public final Qualifier qualifier;

   public HomeViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
   }

   // Resolves the flag for the given qualifier from the root scope of the dependency container.
   @Override
   public Boolean invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      Qualifier qualifier = this.qualifier;
      ScopeRegistry registry = ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry();
      // The result is cast to Boolean, so the definition bound to this qualifier must produce one.
      return (Boolean) registry.getRootScope().get(Reflection.getOrCreateKotlinClass(Boolean.class), qualifier, null);
   }
}
