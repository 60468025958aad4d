/*
 * A stateless Kotlin Function1 that reports whether an OptionalValue holds a value.
 * DataDownloaderActivity uses the shared instance to wait for the first present language emission;
 * a null argument throws from the parameter check.
 */
package cz.alrenex.a4e.screens.datadownloader;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.OptionalValue;

public final class HasDataPredicate extends Lambda implements Function1 {
   public static final HasDataPredicate instance = new HasDataPredicate();

   @Override
   public final Object invoke(Object value) {
      return this.invoke((OptionalValue)value);
   }

   public final boolean invoke(OptionalValue it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.isPresent();
   }

   public HasDataPredicate() {
      super(1);
   }
}
