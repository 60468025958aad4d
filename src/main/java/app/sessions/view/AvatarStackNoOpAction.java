/*
 * A shared one-argument function that ignores the avatar stack it receives and returns Unit, for
 * places that require a callback.
 */
package app.sessions.view;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class AvatarStackNoOpAction extends Lambda implements Function1 {
   public static final AvatarStackNoOpAction INSTANCE = new AvatarStackNoOpAction();

   public AvatarStackNoOpAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object stack) {
      return Unit.INSTANCE;
   }
}
