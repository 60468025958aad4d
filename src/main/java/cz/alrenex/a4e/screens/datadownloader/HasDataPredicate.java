package cz.alrenex.a4e.screens.datadownloader;

import checks.NullChecks;

import fn.UnaryFunction;

import runtime.LambdaBase;

import app.ui.OptionalValue;

/**
 * Stateless filter that keeps present values; it is the inverse of NoDataPredicate.
 */
public final class HasDataPredicate extends LambdaBase implements UnaryFunction {
   public static final HasDataPredicate instance = new HasDataPredicate();

   @Override
   public final Object invoke(Object value) {
      return this.invoke((OptionalValue)value);
   }

   public final boolean invoke(OptionalValue it) {
      // Throws on a null OptionalValue rather than treating it as absent.
      NullChecks.checkParameterNotNull(it, "it");
      return it.isPresent();
   }

   public HasDataPredicate() {
      super(1);
   }
}
