package cz.alrenex.a4e.screens;

import android.content.ComponentCallbacks;

import cz.alrenex.a4e.model.repository.DataDownloader;

import rh.a_2;

import sh.k_2;
import sh.u_2;

import x5.d_2;

/**
 * Lazy source for RouterActivity.dataDownloader. b looks up DataDownloader by its class and passes
 * null for both remaining arguments.
 */
public final class DataDownloaderProvider extends k_2 implements a_2 {
      public final ComponentCallbacks callbacks;
        
        public DataDownloaderProvider(ComponentCallbacks componentCallbacks) {
            super(0);
            this.callbacks = componentCallbacks;
        }

        @Override
        public final Object b() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            return ((d_2) x2.u_2.g(componentCallbacks).a).a().a(
                    u_2.a(DataDownloader.class), null,
                    null);
        }
    }
