package app.sessions.view;

import functions.Callback;

import runtime.UnitValue;

import support.LambdaBase;

/**
 * A shared callback that ignores the view passed in and returns unit.
 */
public final class ViewNoOpAction extends LambdaBase implements Callback {
   public static final ViewNoOpAction INSTANCE = new ViewNoOpAction();

   public ViewNoOpAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object view) {
      return UnitValue.INSTANCE;
   }
}
