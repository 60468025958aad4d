/*
 * A KoinComponent whose getKoin returns the global context's Koin container on each call.
 */
package app.sessions.view;

import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class KoinProvider implements KoinComponent {
   @Override
   public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }
}
