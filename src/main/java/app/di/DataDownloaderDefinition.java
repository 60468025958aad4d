/*
 * Koin definition function that builds a DataDownloader. It resolves SharedPreferences, eight
 * collection repositories and the chosen language repository from the calling scope. Each lookup
 * is by type alone with no qualifier and no parameters, so each type needs an unqualified
 * definition registered in the same Koin graph.
 */
package app.di;

import android.content.SharedPreferences;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.CollectionRepository;
import cz.alrenex.a4e.model.repository.DataDownloader;
import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.GroupsRepository;
import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DataDownloaderDefinition extends Lambda implements Function2 {

    public static final DataDownloaderDefinition INSTANCE = new DataDownloaderDefinition();

    public DataDownloaderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters paramsHolder = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // The eight repositories go into the list in a fixed order: languages, performers,
        // sessions, venues, days, groups, news, info categories. Each one is cast to
        // CollectionRepository, so a bound type that does not implement it fails with
        // ClassCastException. Any type without a definition makes Koin fail the whole resolution
        // before the DataDownloader constructor runs.
        return new DataDownloader((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), kotlin.collections.CollectionsKt.listOf(new CollectionRepository<?>[]{(CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(LanguagesRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(DaysRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(GroupsRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, null)}), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }
}
