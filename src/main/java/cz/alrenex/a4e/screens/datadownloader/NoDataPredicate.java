package cz.alrenex.a4e.screens.datadownloader;

import checks.NullChecks;

import fn.UnaryFunction;

import runtime.LambdaBase;

import app.ui.OptionalValue;

/**
 * Stateless filter, shared through instance.
 */
public final class NoDataPredicate extends LambdaBase implements UnaryFunction {
   public static final NoDataPredicate instance = new NoDataPredicate();

   @Override
   public final Object invoke(Object value) {
      return this.invoke((OptionalValue)value);
   }

   public final boolean invoke(OptionalValue it) {
      NullChecks.checkParameterNotNull(it, "it");
      // XOR with true negates isPresent, so this is true only when the value is absent.
      return it.isPresent() ^ true;
   }

   public NoDataPredicate() {
      super(1);
   }
}
