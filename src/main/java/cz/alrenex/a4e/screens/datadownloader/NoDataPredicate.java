/*
 * A stateless Kotlin Function1 that negates HasDataPredicate, returning true for an empty
 * OptionalValue. DataDownloaderActivity filters language updates with it to trigger the
 * connection-error Snackbar; a null argument throws from the parameter check.
 */
package cz.alrenex.a4e.screens.datadownloader;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.OptionalValue;

public final class NoDataPredicate extends Lambda implements Function1 {
   public static final NoDataPredicate instance = new NoDataPredicate();

   @Override
   public final Object invoke(Object value) {
      return this.invoke((OptionalValue)value);
   }

   public final boolean invoke(OptionalValue it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.isPresent() ^ true;
   }

   public NoDataPredicate() {
      super(1);
   }
}
