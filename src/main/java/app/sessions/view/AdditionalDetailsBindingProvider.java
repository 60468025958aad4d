/*
 * A lazy initializer that fetches the AdditionalDetailsBinding registered in the root scope of the
 * Koin container reached through the given component. It passes no qualifier and no parameters, so
 * the lookup happens each time invoke runs.
 */
package app.sessions.view;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class AdditionalDetailsBindingProvider extends Lambda implements Function0 {
   public final KoinComponent koin;

   public AdditionalDetailsBindingProvider(KoinComponent koin) {
      super(0);
      this.koin = koin;
   }

   @Override
   public final Object invoke() {
      return this.koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AdditionalDetailsBinding.class), null, null);
   }
}
