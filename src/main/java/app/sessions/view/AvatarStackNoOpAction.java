package app.sessions.view;

import functions.Callback;

import runtime.UnitValue;

import support.LambdaBase;

/**
 * A shared callback that ignores its single argument and returns the unit value.
 */
public final class AvatarStackNoOpAction extends LambdaBase implements Callback {
   public static final AvatarStackNoOpAction INSTANCE = new AvatarStackNoOpAction();

   public AvatarStackNoOpAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object stack) {
      return UnitValue.INSTANCE;
   }
}
