/*
 * A Kotlin Function0 used as the lazy initializer in DataDownloaderActivity. Each invoke asks the
 * Koin root scope, reached through the given ComponentCallbacks, for the DataDownloader, with no
 * qualifier and no parameters.
 */
package cz.alrenex.a4e.screens.datadownloader;

import android.content.ComponentCallbacks;

import cz.alrenex.a4e.model.repository.DataDownloader;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DataDownloaderProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;

   @Override
   public final Object invoke() {
      return ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DataDownloader.class), null, null);
   }

   public DataDownloaderProvider(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }
}
