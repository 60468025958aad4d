/*
 * Robolectric test of what App's start sets up. It walks every Koin bean definition in every scope
 * definition and resolves each one from the root scope, passing the parameters its screen would
 * pass. It then checks that the types and qualifiers the screens look up are registered, that an
 * ErrorReportingLogTree is planted in Timber, that ThreeTen resolves a zone, and that the two
 * notification channels exist with their resource names. Koin is stopped afterwards because its
 * container is static.
 */
package cz.alrenex.a4e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

import app.di.ConfigKey;
import app.di.GalleryViewModelDefinition;
import app.di.PerformersViewModelDefinition;
import app.di.TagSelectionViewModelDefinition;
import app.di.VenueCategoriesViewModelDefinition;
import app.ui.ErrorReportingLogTree;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void appStartsKoinTimberThreeTenAndTheNotificationChannels() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric creates the manifest's application class and runs its onCreate before the
        // test, so everything checked below was set up by App.
        assertEquals(App.class, context.getClass());
        Koin koin = GlobalContext.INSTANCE.get();
        Scope root = koin.getScopeRegistry().getRootScope();

        // Every definition of the ten modules builds, with the arguments its screen passes, on a
        // device that has an ANDROID_ID as every device has.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Definitions are gathered from each scope definition, not from the root scope alone.
        List<BeanDefinition<?>> definitions = new ArrayList<>();
        for (org.koin.core.scope.ScopeDefinition scope : koin.getScopeRegistry().getScopeDefinitions().values()) {
            definitions.addAll(scope.getDefinitions());
        }
        // A lower bound keeps an empty or nearly empty registry from passing the loop below
        // without resolving anything.
        assertTrue(definitions.size() > 50);
        for (BeanDefinition<?> definition : definitions) {
            // The parameters are picked by the class of the definition's lambda; see argumentsFor.
            Object[] arguments = argumentsFor(definition.getDefinition());
            // Resolving by the definition's own primary type and qualifier reaches named
            // definitions too. The parameters go in as a lambda, which is how Koin takes them.
            Object instance = root.get(definition.getPrimaryType(), definition.getQualifier(),
                    () -> DefinitionParametersKt.parametersOf(arguments));
            // The definition's text is the failure message, so a failing build names the bean that
            // failed.
            assertNotNull(definition.toString(), instance);
        }

        // What the screens look up by type and qualifier is registered.
        Class<?>[] screenLookups = {
                venues.visibility.ConditionalVisibilityProvider.class, app.myprogram.DaySchedulerViewModel.class,
                account.DeleteAccountPresenter.class, app.menu.DrawerViewModel.class, garleza.GarleZaViewModel.class,
                app.home.HomeViewModel.class, cz.alrenex.a4e.screens.infolist.InfoViewModel.class,
                login.LoginStrategy.class, lorbelor.LorbeLorViewModel.class,
                cz.alrenex.a4e.screens.main.MainViewModel.class, app.venuemap.MapVenuesFilterViewModel.class,
                news.detail.NewsDetailViewModel.class, news.NewsViewModel.class, partners.PartnersViewModel.class,
                app.pelnefen.PelneFenViewModel.class, app.privolor.PrivoLorViewModel.class, search.SearchViewModel.class,
                app.sessiondetail.SessionDetailViewModel.class, app.friends.program.SharingProgramViewModel.class,
                performers.tags.TagSelectionViewModel.class, timeline.TimelineViewModel.class,
                venuedetail.VenueDetailViewModel.class, app.venuemap.VenueMapViewModel.class,
                app.venues.VenuesViewModel.class, app.schedule.ProgramViewModel.class,
                cz.alrenex.a4e.screens.infodetail.InfoDetailViewModel.class, gallery.GalleryImagesBase.class,
                services.ActivityService.class, app.sessions.view.AdditionalDetailsBinding.class,
                cz.alrenex.a4e.model.repository.DataDownloader.class, featureflag.FeatureFlag.class,
                app.ui.ImageUrlBuilder.class, app.di.MapMarkerWrapZoomConfig.class,
                app.ui.SessionTimeFormatter.class, com.google.firebase.crashlytics.FirebaseCrashlytics.class,
                com.squareup.picasso.Picasso.class, cz.alrenex.a4e.model.repository.ProgramRepository.class,
                cz.alrenex.a4e.model.repository.UserRepository.class,
                cz.alrenex.a4e.model.repository.SettingsRepository.class,
        };
        // A null qualifier matches only unqualified definitions; see isRegistered.
        for (Class<?> type : screenLookups) {
            assertTrue(type.getName(), isRegistered(definitions, type, null));
        }
        // Menus, schedule pages and configuration values share plain types such as List, Boolean
        // and String, so only the qualifier tells them apart.
        assertTrue(isRegistered(definitions, List.class, QualifierKt.named(ConfigKey.MAIN_MENU)));
        assertTrue(isRegistered(definitions, List.class, QualifierKt.named(ConfigKey.MORE_MENU)));
        assertTrue(isRegistered(definitions, List.class, new StringQualifier("schedule_fragments")));
        assertTrue(isRegistered(definitions, Boolean.class, QualifierKt.named(ConfigKey.SOCIAL_ENABLED)));
        assertTrue(isRegistered(definitions, String.class, QualifierKt.named(ConfigKey.PRIVACY_POLICY_URL)));
        assertTrue(isRegistered(definitions, maptype.MapTypeHolder.class, QualifierKt.named(ConfigKey.MAP_TYPE)));
        assertTrue(isRegistered(definitions, app.di.VisibilityState.class, QualifierKt.named(ConfigKey.ATTENDEES_DISPLAY_MODE)));

        // Timber.forest lists the trees planted so far, which must include the error-reporting
        // tree.
        assertTrue(Timber.forest().stream().anyMatch(tree -> tree instanceof ErrorReportingLogTree));
        // Getting the rules of a named zone shows that the tzdb data was registered at start.
        assertNotNull(ZoneId.of("Europe/Prague").getRules());

        // The sessions channel is looked up by a literal id and the news channel by an id from
        // resources. The names of both must equal their resource strings.
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(context.getString(R.string.notification_channel_sessions),
                notifications.getNotificationChannel("session_reminders").getName().toString());
        assertEquals(context.getString(R.string.notification_channel_news),
                notifications.getNotificationChannel(context.getString(R.string.notification_channel_news_id)).getName().toString());
    }

    /**
     * Matches the Kotlin class of type against a definition's primary type or its secondary types,
     * and matches the qualifier by Objects.equals, so null matches only an unqualified definition.
     * It returns on the first match.
     */
    private static boolean isRegistered(List<BeanDefinition<?>> definitions, Class<?> type, Qualifier qualifier) {
        for (BeanDefinition<?> definition : definitions) {
            boolean sameType = definition.getPrimaryType().equals(JvmClassMappingKt.getKotlinClass(type))
                    || definition.getSecondaryTypes().contains(JvmClassMappingKt.getKotlinClass(type));
            if (sameType && java.util.Objects.equals(definition.getQualifier(), qualifier)) {
                return true;
            }
        }
        return false;
    }

    /** The arguments that the screens pass to the definitions that read any; an id for the rest. */
    private static Object[] argumentsFor(Object definition) {
        // Each check tests the definition's lambda class. The arrays give the parameters in the
        // order the matching screen passes them.
        if (definition instanceof GalleryViewModelDefinition) {
            return new Object[]{GalleryActivity.GalleryType.IMAGES, Collections.emptyList()};
        }
        if (definition instanceof PerformersViewModelDefinition) {
            return new Object[]{new PerformersScreenMode.RegularMode(true), new String[0]};
        }
        if (definition instanceof TagSelectionViewModelDefinition) {
            return new Object[]{new PerformersScreenMode.RegularMode(true)};
        }
        if (definition instanceof VenueCategoriesViewModelDefinition) {
            return new Object[]{Collections.emptySet()};
        }
        // Every other definition gets a single session-style id, "s1".
        return new Object[]{"s1"};
    }
}
