/*
 * A shared one-argument function that ignores the card it receives and returns Unit, for places
 * that require a callback.
 */
package app.sessions.view;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class SessionCardNoOpAction extends Lambda implements Function1 {
   public static final SessionCardNoOpAction INSTANCE = new SessionCardNoOpAction();

   public SessionCardNoOpAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object card) {
      return Unit.INSTANCE;
   }
}
