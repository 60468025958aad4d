/*
 * A zero-argument Kotlin lambda that, when invoked, fetches SettingsRepository from the Koin root
 * scope through the stored ComponentCallbacks, with no qualifier or parameters. RouterActivity
 * wraps it in a synchronized Lazy, so the lookup happens at most once per activity.
 */
package cz.alrenex.a4e.screens;

import android.content.ComponentCallbacks;

import cz.alrenex.a4e.model.repository.SettingsRepository;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class SettingsRepositoryProvider extends Lambda implements Function0 {
      public final ComponentCallbacks callbacks;
        
        public SettingsRepositoryProvider(ComponentCallbacks componentCallbacks) {
            // The 0 passed to Lambda is the function's arity, matching Function0.
            super(0);
            this.callbacks = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            // Lookup is by Kotlin class only, so it fails if Koin has no root-scope definition for
            // SettingsRepository.
            return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(
                    Reflection.getOrCreateKotlinClass(SettingsRepository.class), null,
                    null);
        }
    }
