package cz.alrenex.a4e.screens.datadownloader;

import android.content.ComponentCallbacks;

import cz.alrenex.a4e.model.repository.DataDownloader;

import app.util.handler.ServiceRegistry;

import fn.NullaryFunction;

import inject.ComponentScopes;

import runtime.LambdaBase;
import runtime.ReflectionHelper;

/**
 * Resolves DataDownloader from the root scope of the registry found for the given callbacks. The
 * activity passes itself, since an Activity is a ComponentCallbacks.
 */
public final class DataDownloaderProvider extends LambdaBase implements NullaryFunction {
   public final ComponentCallbacks callbacks;

   @Override
   public final Object create() {
      return ((ServiceRegistry)ComponentScopes.lookup(this.callbacks).value).rootScope().get(ReflectionHelper.classOf(DataDownloader.class), null, null);
   }

   public DataDownloaderProvider(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }
}
