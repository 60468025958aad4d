/*
 * Fills the data Koin module with ten root-scope bindings, each pairing a definition singleton
 * with the type callers ask for. Nine are Kind.Single, built on first request and then kept, and
 * FirebaseCrashlytics is a factory. Definitions only run when their type is requested, so the
 * order of registration does not set the order of creation. SettingsSingleDefinition, for
 * instance, reaches SettingsRepository in the repository module at lookup time.
 */
package app.di;

import cz.alrenex.a4e.model.repository.DataDownloader;

import app.ui.PreferencesHolder;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.Picasso;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.android.gms.location.FusedLocationProviderClient;
import android.content.SharedPreferences;
import settings.SettingsHelper;
import settings.SettingsManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

/**
 * Arity-one lambda that Koin's module builder calls with the new Module as its receiver.
 */
public final class DataModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Sole instance; DataModule passes it to module(), which runs invoke once while building the
     * module.
     */
    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

    public DataModuleDefinition() {
        super(1);
    }

    /**
     * Adds beans straight to getDefinitions() with no DSL helper. Each bean gets the root scope,
     * an empty list of extra types and empty properties, and all except deviceId have a null
     * qualifier.
     */
    @Override
    public final Unit invoke(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        PreferencesHolderDefinition definition = PreferencesHolderDefinition.INSTANCE;
        Options options = $this$module.makeOptions(false, false);
        Qualifier scope = $this$module.getRootScope();
        BeanDefinition bean = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, definition, Kind.Single, CollectionsKt.emptyList(), options, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean);
        // The qualifier is what separates this String bean from any other String binding, so
        // callers must ask for String with the qualifier deviceId; a plain String lookup does not
        // reach DeviceIdDefinition.
        StringQualifier qualifier = new StringQualifier("deviceId");
        DeviceIdDefinition definition2 = DeviceIdDefinition.INSTANCE;
        Options options2 = $this$module.makeOptions(false, false);
        Qualifier scope2 = $this$module.getRootScope();
        BeanDefinition bean2 = new BeanDefinition<>(scope2, Reflection.getOrCreateKotlinClass(String.class), qualifier, definition2, Kind.Single, CollectionsKt.emptyList(), options2, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean2);
        AppConfigDefinition definition3 = AppConfigDefinition.INSTANCE;
        Options options3 = $this$module.makeOptions(false, false);
        Qualifier scope3 = $this$module.getRootScope();
        BeanDefinition bean3 = new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(AppConfig.class), null, definition3, Kind.Single, CollectionsKt.emptyList(), options3, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean3);
        AppPreferencesDefinition definition4 = AppPreferencesDefinition.INSTANCE;
        Options options4 = $this$module.makeOptions(false, false);
        Qualifier scope4 = $this$module.getRootScope();
        // SharedPreferences is bound with no qualifier, so every class that asks for
        // SharedPreferences gets the one object AppPreferencesDefinition returns.
        BeanDefinition bean4 = new BeanDefinition<>(scope4, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, definition4, Kind.Single, CollectionsKt.emptyList(), options4, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean4);
        ZcTimeDefinition definition5 = ZcTimeDefinition.INSTANCE;
        Options options5 = $this$module.makeOptions(false, false);
        Qualifier scope5 = $this$module.getRootScope();
        // The bound type, not the definition's name, decides which lookups reach a bean: Picasso
        // requests are served by ZcTimeDefinition.
        BeanDefinition bean5 = new BeanDefinition<>(scope5, Reflection.getOrCreateKotlinClass(Picasso.class), null, definition5, Kind.Single, CollectionsKt.emptyList(), options5, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean5);
        DataDownloaderDefinition definition6 = DataDownloaderDefinition.INSTANCE;
        Options options6 = $this$module.makeOptions(false, false);
        Qualifier scope6 = $this$module.getRootScope();
        // With an empty secondary-type list the bean answers only to DataDownloader, not to any
        // supertype or interface of the object the definition returns.
        BeanDefinition bean6 = new BeanDefinition<>(scope6, Reflection.getOrCreateKotlinClass(DataDownloader.class), null, definition6, Kind.Single, CollectionsKt.emptyList(), options6, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean6);
        ResourceProviderDefinition definition7 = ResourceProviderDefinition.INSTANCE;
        Options options7 = $this$module.makeOptions(false, false);
        Qualifier scope7 = $this$module.getRootScope();
        // The FusedLocationProviderClient type is supplied by ResourceProviderDefinition, so code
        // asking for FusedLocationProviderClient gets whatever that definition returns.
        BeanDefinition bean7 = new BeanDefinition<>(scope7, Reflection.getOrCreateKotlinClass(FusedLocationProviderClient.class), null, definition7, Kind.Single, CollectionsKt.emptyList(), options7, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean7);
        CrashlyticsDefinition definition8 = CrashlyticsDefinition.INSTANCE;
        Options options8 = $this$module.makeOptions(false, false);
        Qualifier scope8 = $this$module.getRootScope();
        // FirebaseCrashlytics is the only Kind.Factory binding in this module, so every lookup runs
        // CrashlyticsDefinition again.
        BeanDefinition bean8 = new BeanDefinition<>(scope8, Reflection.getOrCreateKotlinClass(FirebaseCrashlytics.class), null, definition8, Kind.Factory, CollectionsKt.emptyList(), options8, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean8);
        // SettingsManager is built from SettingsRepository, which only RepositoryModuleDefinition
        // registers, so both modules must be loaded before SettingsManager is first requested or
        // the lookup throws.
        SettingsSingleDefinition definition9 = SettingsSingleDefinition.INSTANCE;
        Options options9 = $this$module.makeOptions(false, false);
        Qualifier scope9 = $this$module.getRootScope();
        BeanDefinition bean9 = new BeanDefinition<>(scope9, Reflection.getOrCreateKotlinClass(SettingsManager.class), null, definition9, Kind.Single, CollectionsKt.emptyList(), options9, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean9);
        SettingsHelperDefinition definition10 = SettingsHelperDefinition.INSTANCE;
        Options options10 = $this$module.makeOptions(false, false);
        Qualifier scope10 = $this$module.getRootScope();
        // SettingsHelper is the last binding; after it invoke returns Unit.INSTANCE to module().
        BeanDefinition bean10 = new BeanDefinition<>(scope10, Reflection.getOrCreateKotlinClass(SettingsHelper.class), null, definition10, Kind.Single, CollectionsKt.emptyList(), options10, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean10);
        return Unit.INSTANCE;
    }
}
