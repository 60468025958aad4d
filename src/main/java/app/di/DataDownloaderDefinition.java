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

import d7.s8_2;

/**
 * Builds DataDownloader from shared preferences, a list of collection repositories and the chosen
 * language repository.
 */
public final class DataDownloaderDefinition extends sh.k_2 implements rh.p {

    public static final DataDownloaderDefinition INSTANCE = new DataDownloaderDefinition();

    public DataDownloaderDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scopeObject, Object paramsObject) {
        wj.a_2 scope = (wj.a_2) scopeObject;
        tj.a_2 paramsHolder = (tj.a_2) paramsObject;
        s8_2.h(scope, "$this$single");
        s8_2.h(paramsHolder, "it");
        // Each of the eight repositories is cast to CollectionRepository, so each looked-up type
        // must implement it or the cast throws ClassCastException. A new downloadable repository
        // has to be added to this array to reach DataDownloader.
        return new DataDownloader((SharedPreferences) scope.a(sh.u_2.a(SharedPreferences.class), null, null), a0.e_2.L(new CollectionRepository[]{(CollectionRepository) scope.a(sh.u_2.a(LanguagesRepository.class), null, null), (CollectionRepository) scope.a(sh.u_2.a(PerformersRepository.class), null, null), (CollectionRepository) scope.a(sh.u_2.a(SessionsRepository.class), null, null), (CollectionRepository) scope.a(sh.u_2.a(VenuesRepository.class), null, null), (CollectionRepository) scope.a(sh.u_2.a(DaysRepository.class), null, null), (CollectionRepository) scope.a(sh.u_2.a(GroupsRepository.class), null, null), (CollectionRepository) scope.a(sh.u_2.a(NewsRepository.class), null, null), (CollectionRepository) scope.a(sh.u_2.a(InfoCategoriesRepository.class), null, null)}), (ChosenLanguageRepository) scope.a(sh.u_2.a(ChosenLanguageRepository.class), null, null));
    }
}
