/*
 * A lazy initializer that fetches the SessionTimeFormatter registered in the root scope of the
 * Koin container reached through the given component, with no qualifier or parameters.
 * SessionCardView wraps it in a synchronized lazy.
 */
package app.sessions.view;

import app.ui.SessionTimeFormatter;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class SessionTimeFormatterProvider extends Lambda implements Function0 {
   public final KoinComponent koin;

   public SessionTimeFormatterProvider(KoinComponent koin) {
      super(0);
      this.koin = koin;
   }

   @Override
   public final Object invoke() {
      return this.koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionTimeFormatter.class), null, null);
   }
}
