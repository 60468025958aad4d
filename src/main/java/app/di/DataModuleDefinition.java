package app.di;

import cz.alrenex.a4e.model.repository.DataDownloader;

import app.ui.AppPreferences;
import app.ui.PreferencesHolder;
import config.AppConfig;
import d7.s8_2;
import images.ImagePipeline;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import logging.Logger;
import settings.SettingsHelper;
import settings.SettingsManager;
import tracking.Tracker;

public final class DataModuleDefinition extends Lambda implements Function1<sj.a_2, Unit> {
    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

    public DataModuleDefinition() {
        super(1);
    }

    // Definition kind passed to the bean: 1 = single, 2 = factory.
    @Override
    public final Unit invoke(sj.a_2 $this$module) {
        s8_2.h($this$module, "$this$module");
        PreferencesHolderDefinition definition = PreferencesHolderDefinition.INSTANCE;
        oj.c_2 options = $this$module.a(false, false);
        uj.b_2 scope = $this$module.a;
        oj.a_2 bean = new oj.a_2<>(scope, Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, definition, 1, options);
        ci.x_2.b($this$module.d, bean);
        // Strings are bound only with this "deviceId" qualifier, so a lookup must pass an equal
        // qualifier to get the device id.
        uj.b_2 qualifier = new uj.b_2("deviceId");
        DeviceIdDefinition definition2 = DeviceIdDefinition.INSTANCE;
        oj.c_2 options2 = $this$module.a(false, false);
        uj.b_2 scope2 = $this$module.a;
        // This is the only binding in this module with a non-null qualifier.
        oj.a_2 bean2 = new oj.a_2<>(scope2, Reflection.getOrCreateKotlinClass(String.class), qualifier, definition2, 1, options2);
        ci.x_2.b($this$module.d, bean2);
        AppConfigDefinition definition3 = AppConfigDefinition.INSTANCE;
        oj.c_2 options3 = $this$module.a(false, false);
        uj.b_2 scope3 = $this$module.a;
        oj.a_2 bean3 = new oj.a_2<>(scope3, Reflection.getOrCreateKotlinClass(AppConfig.class), null, definition3, 1, options3);
        ci.x_2.b($this$module.d, bean3);
        AppPreferencesDefinition definition4 = AppPreferencesDefinition.INSTANCE;
        oj.c_2 options4 = $this$module.a(false, false);
        uj.b_2 scope4 = $this$module.a;
        oj.a_2 bean4 = new oj.a_2<>(scope4, Reflection.getOrCreateKotlinClass(AppPreferences.class), null, definition4, 1, options4);
        ci.x_2.b($this$module.d, bean4);
        ImagePipelineDefinition definition5 = ImagePipelineDefinition.INSTANCE;
        oj.c_2 options5 = $this$module.a(false, false);
        uj.b_2 scope5 = $this$module.a;
        oj.a_2 bean5 = new oj.a_2<>(scope5, Reflection.getOrCreateKotlinClass(ImagePipeline.class), null, definition5, 1, options5);
        ci.x_2.b($this$module.d, bean5);
        DataDownloaderDefinition definition6 = DataDownloaderDefinition.INSTANCE;
        oj.c_2 options6 = $this$module.a(false, false);
        uj.b_2 scope6 = $this$module.a;
        oj.a_2 bean6 = new oj.a_2<>(scope6, Reflection.getOrCreateKotlinClass(DataDownloader.class), null, definition6, 1, options6);
        ci.x_2.b($this$module.d, bean6);
        ResourceProviderDefinition definition7 = ResourceProviderDefinition.INSTANCE;
        oj.c_2 options7 = $this$module.a(false, false);
        uj.b_2 scope7 = $this$module.a;
        // The Logger type is supplied by ResourceProviderDefinition, so code asking for Logger
        // gets whatever that definition returns.
        oj.a_2 bean7 = new oj.a_2<>(scope7, Reflection.getOrCreateKotlinClass(Logger.class), null, definition7, 1, options7);
        ci.x_2.b($this$module.d, bean7);
        CrashlyticsDefinition definition8 = CrashlyticsDefinition.INSTANCE;
        oj.c_2 options8 = $this$module.a(false, false);
        uj.b_2 scope8 = $this$module.a;
        // Tracker is the only kind 2 binding in this module, so every lookup runs
        // CrashlyticsDefinition again.
        oj.a_2 bean8 = new oj.a_2<>(scope8, Reflection.getOrCreateKotlinClass(Tracker.class), null, definition8, 2, options8);
        ci.x_2.b($this$module.d, bean8);
        SettingsSingleDefinition definition9 = SettingsSingleDefinition.INSTANCE;
        oj.c_2 options9 = $this$module.a(false, false);
        uj.b_2 scope9 = $this$module.a;
        // SettingsSingleDefinition resolves SettingsRepository, which RepositoryModuleDefinition
        // registers. That binding must be available wherever SettingsManager is resolved.
        oj.a_2 bean9 = new oj.a_2<>(scope9, Reflection.getOrCreateKotlinClass(SettingsManager.class), null, definition9, 1, options9);
        ci.x_2.b($this$module.d, bean9);
        SettingsHelperDefinition definition10 = SettingsHelperDefinition.INSTANCE;
        oj.c_2 options10 = $this$module.a(false, false);
        uj.b_2 scope10 = $this$module.a;
        oj.a_2 bean10 = new oj.a_2<>(scope10, Reflection.getOrCreateKotlinClass(SettingsHelper.class), null, definition10, 1, options10);
        ci.x_2.b($this$module.d, bean10);
        return Unit.INSTANCE;
    }
}
