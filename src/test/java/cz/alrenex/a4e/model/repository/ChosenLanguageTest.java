/*
 * Tests how ChosenLanguageRepository picks and stores a language. One test uses the repositories
 * from Koin's global context. It checks that the system language is stored under
 * "chosen_language", and that the days follow a later store. The other test builds the repository
 * by hand from three parts: a fixed language list, a cleared preferences file and a LocaleHandler
 * set to a given system language. It then checks the order of fallbacks. Work scheduled on
 * Schedulers.io() runs on the subscribing thread, so results appear while the main looper is
 * idled. The get and await helpers are shared with the other repository tests in this package.
 */
package cz.alrenex.a4e.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;

import app.ui.OptionalValue;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.Language;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.LocaleHandler;

@RunWith(RobolectricTestRunner.class)
public class ChosenLanguageTest {

    @Before
    public void runIoWorkInPlace() {
        // Any work scheduled on Schedulers.io() runs through trampoline on the thread that
        // subscribes, instead of on a thread pool.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopKoin() {
        // Resetting first removes the scheduler handler, and stopping the global Koin context
        // leaves no graph behind for the next test.
        RxJavaPlugins.reset();
        GlobalContext.INSTANCE.stop();
    }

    /**
     * The "cs" qualifier makes Czech the system language, so the first choice is cs and the days
     * have Czech names. After store("en"), the same days observable emits English names, and cs
     * becomes the previously chosen language.
     */
    @Test
    @Config(qualifiers = "cs")
    public void theSystemLanguageIsChosenStoredAndTheDataFollowsAChange() {
        ChosenLanguageRepository chosen = get(ChosenLanguageRepository.class);
        DaysRepository days = get(DaysRepository.class);
        SharedPreferences preferences = get(SharedPreferences.class);

        // await subscribes afresh on each call and waits until the latest list's names match.
        await(days.observeCollection(), list -> names(list).equals(Arrays.asList("Den 1", "Den 2", "Den 3")));
        assertEquals("cs", preferences.getString("chosen_language", null));

        chosen.store("en");
        await(days.observeCollection(), list -> names(list).equals(Arrays.asList("Day 1", "Day 2", "Day 3")));
        assertEquals("en", preferences.getString("chosen_language", null));
        await(chosen.observePreviouslyChosenLanguage(), "cs"::equals);
    }

    @Test
    public void theChoiceFallsBackFromTheSystemsLanguageToTheDefaultToEnglishToTheFirst() {
        // The system language is "de" in every case. 1: de is present, so it wins even though fr
        // is marked default. 2: de is absent, so fr, the default, wins over en. 3: no language is
        // marked true, so en wins and a false default counts like null. 4: there is no de, no
        // default and no en, so the first language, sk, wins. An empty list gives no choice at
        // all.
        assertEquals("de", choose("de", language("cs", null), language("de", false), language("fr", true)));
        assertEquals("fr", choose("de", language("cs", null), language("en", false), language("fr", true)));
        assertEquals("en", choose("de", language("cs", null), language("en", null), language("sk", false)));
        assertEquals("sk", choose("de", language("sk", null), language("cs", false)));
        assertNull(choose("de"));

        // A stored choice wins over the data and the system's language.
        SharedPreferences preferences = preferences("stored");
        preferences.edit().putString("chosen_language", "cs").commit();
        // The stored cs is returned although cs is not in the language list, and the system
        // language is de.
        ChosenLanguageRepository repository = new ChosenLanguageRepositoryImpl(
                languages(language("de", true)), preferences, localeHandler("de"));
        assertEquals("cs", repository.observeChosenLanguage().blockingFirst().value);
    }

    private static String choose(String systemLanguage, Language... languages) {
        // The file name is built from the arguments, so each case gets its own file, which
        // preferences() clears before use.
        SharedPreferences preferences = preferences("choice" + systemLanguage + languages.length + Arrays.toString(languages).hashCode());
        ChosenLanguageRepository repository = new ChosenLanguageRepositoryImpl(
                languages(languages), preferences, localeHandler(systemLanguage));
        OptionalValue<String> choice = repository.observeChosenLanguage().blockingFirst();
        // The choice is also written to preferences; when there is no choice, both sides are null.
        assertEquals(choice.value, preferences.getString("chosen_language", null));
        if (languages.length == 0) {
            assertFalse(choice.isPresent());
        }
        return choice.value;
    }

    private static SharedPreferences preferences(String name) {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
        // commit writes synchronously, so the file is empty before the repository first reads it.
        preferences.edit().clear().commit();
        return preferences;
    }

    private static LocaleHandler localeHandler(String language) {
        // The application's configuration is copied and only its locale is replaced, so the
        // LocaleHandler built from the new context sees that language as the system's.
        Configuration configuration = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return new LocaleHandler(RuntimeEnvironment.getApplication().createConfigurationContext(configuration));
    }

    private static Language language(String id, Boolean isDefault) {
        // The id serves as the name too; a null isDefault leaves the default flag unset.
        return new Language(id, id, isDefault);
    }

    private static LanguagesRepository languages(Language... languages) {
        // Emits the given list once and never emits an error, so the repository sees exactly these
        // languages.
        return new LanguagesRepository() {
            @Override
            public Observable<List<Language>> observeCollection() {
                return Observable.just(Arrays.asList(languages));
            }

            @Override
            public Observable<Throwable> observeError() {
                return Observable.never();
            }
        };
    }

    private static List<String> names(List<Day> days) {
        List<String> names = new ArrayList<>();
        for (Day day : days) {
            names.add(day.getName());
        }
        return names;
    }

    static <T> T get(Class<T> type) {
        // Looks the type up in Koin's global container through its Kotlin class, with no qualifier
        // and no parameters.
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Idles the main looper until source's latest value passes until, and returns it. */
    static <T> T await(Observable<T> source, Predicate<T> until) {
        // Subscribing here starts the source, and the observer records every value it emits.
        TestObserver<T> observer = source.test();
        try {
            for (int i = 0; i < 300; i++) {
                // Each try idles the main looper and then sleeps 10 ms, for up to 300 tries. That
                // is about three seconds of sleep before the call fails.
                shadowOf(Looper.getMainLooper()).idle();
                List<T> values = observer.values();
                if (!values.isEmpty() && until.test(values.get(values.size() - 1))) {
                    return values.get(values.size() - 1);
                }
                if (!observer.errors().isEmpty()) {
                    // The first error ends the wait at once rather than after all the tries.
                    throw new AssertionError(observer.errors().get(0));
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // AssertionError is an Error, not an Exception, so the one thrown above passes this
            // catch unchanged. Only exceptions from the predicate or from sleep are wrapped here.
            throw new AssertionError(e);
        } finally {
            // Disposing on every exit stops the subscription, so a later await on the same source
            // subscribes anew.
            observer.dispose();
        }
        fail("No value passed; values: " + observer.values());
        // fail always throws, so this return only satisfies the compiler.
        return null;
    }
}
