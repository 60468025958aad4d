package app.sessions.view;

import functions.Callback;

import runtime.UnitValue;

import support.LambdaBase;

/**
 * A shared callback that ignores the card passed in and returns the unit value.
 */
public final class SessionCardNoOpAction extends LambdaBase implements Callback {
   public static final SessionCardNoOpAction INSTANCE = new SessionCardNoOpAction();

   public SessionCardNoOpAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object card) {
      return UnitValue.INSTANCE;
   }
}
