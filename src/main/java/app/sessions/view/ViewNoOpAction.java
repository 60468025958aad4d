/*
 * A one-argument function that ignores the view it receives and returns Unit, shared through the
 * INSTANCE singleton.
 */
package app.sessions.view;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ViewNoOpAction extends Lambda implements Function1 {
   public static final ViewNoOpAction INSTANCE = new ViewNoOpAction();

   public ViewNoOpAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object view) {
      return Unit.INSTANCE;
   }
}
