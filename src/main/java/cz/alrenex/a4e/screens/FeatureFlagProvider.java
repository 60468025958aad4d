package cz.alrenex.a4e.screens;

import android.content.ComponentCallbacks;

import featureflag.FeatureFlag;

import rh.a_2;

import sh.k_2;
import sh.u_2;

import x5.d_2;

/**
 * Lazy source for RouterActivity.featureFlag. b looks up FeatureFlag by its class and passes null
 * for both remaining arguments.
 */
public final class FeatureFlagProvider extends k_2 implements a_2 {
      public final ComponentCallbacks callbacks;
        
        public FeatureFlagProvider(ComponentCallbacks componentCallbacks) {
            super(0);
            this.callbacks = componentCallbacks;
        }

        @Override
        public final Object b() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            return ((d_2) x2.u_2.g(componentCallbacks).a).a().a(
                    u_2.a(FeatureFlag.class), null,
                    null);
        }
    }
