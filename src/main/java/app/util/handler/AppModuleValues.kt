package app.util.handler

import app.di.AlwaysTrueProvider
import app.di.ConfigKey
import app.di.DisabledDefinition
import app.di.DisabledValueDefinition
import app.di.FacebookModule
import app.di.MapMarkerWrapZoomConfig
import app.di.MapMarkersGroupingDistance
import app.di.MoshiModule
import app.di.NfServiceDefinition
import app.di.NormalModeProvider
import app.di.PrivacyPolicyUrlProvider
import app.di.ShownStateProvider
import app.di.StaticStateProvider
import app.di.StubSessionProvider
import app.di.TimelineProvider
import app.di.ToggleState
import app.di.VisibilityState
import app.sessions.view.AdditionalDetailsBinding
import app.sessions.view.AdditionalDetailsNoOp
import app.ui.DateRangeFormatter
import app.ui.ImageUrlBuilder
import app.ui.SessionTimeFormatter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.firestore.FirebaseFirestore
import config.AppConfig
import featureflag.FeatureFlag
import mode.AppMode
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import program.ProgramDataSource
import services.ActivityService
import timeline.TimelineViewModel
import ui.LocaleHandler

/**
 * The data sources and network clients: Moshi and the Facebook API, Firestore, Google sign-in, the
 * users' programmes, the image service, the activity service and the system locale that decides
 * the data's language. The login strategy bound here is the default one; the navigation module
 * (app.di.AppModules) binds the Auth0 one over it.
 */
val networkModule: Module = module {
    MoshiModule.MoshiModuleDeclarations.INSTANCE.invoke(this)
    FacebookModule.FacebookModuleDeclarations.INSTANCE.invoke(this)
    single { FirebaseFirestore.getInstance() }
    single<GoogleSignInClient> {
        GoogleSignIn.getClient(
            androidContext(),
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        )
    }
    single { ProgramDataSource(get()) }
    single { ImageUrlBuilder(get<AppConfig>().imageServiceUrl) }
    single { LocaleHandler(androidContext()) }
    single<ActivityService> { NfServiceDefinition.INSTANCE.invoke(this, it) as ActivityService }
    DefaultLoginStrategyDeclaration.INSTANCE.invoke(this)
}

/**
 * What the home feed shows beside the news: the social features, the attendees of a session and
 * the highlights on start.
 */
val newsModule: Module = module {
    single(named(ConfigKey.SOCIAL_ENABLED)) { AlwaysTrueProvider.INSTANCE.invoke(this, it) as Boolean }
    single(named(ConfigKey.ATTENDEES_DISPLAY_MODE)) { ShownStateProvider.INSTANCE.invoke(this, it) as VisibilityState }
    single<ToggleState> { DisabledDefinition.INSTANCE.invoke(this, it) }
}

/**
 * What the screens' use of the app depends on: the age-gate flag, the app mode, the schedule's
 * display mode, the privacy policy and the map's marker settings.
 */
val useCaseModule: Module = module {
    single<FeatureFlag> { DisabledValueDefinition.INSTANCE.invoke(this, it) as FeatureFlag }
    single<AppMode> { NormalModeProvider.INSTANCE.invoke(this, it) as AppMode }
    single(named(ConfigKey.SCHEDULE_DISPLAY_MODE)) { TimelineProvider.INSTANCE.invoke(this, it) as TimelineViewModel.Mode }
    single(named(ConfigKey.PRIVACY_POLICY_URL)) { PrivacyPolicyUrlProvider.INSTANCE.invoke(this, it) as String }
    single<MapMarkerWrapZoomConfig> { StaticStateProvider.INSTANCE.invoke(this, it) as MapMarkerWrapZoomConfig }
    single<MapMarkersGroupingDistance> { StubSessionProvider.INSTANCE.invoke(this, it) as MapMarkersGroupingDistance }
}

/**
 * How a session is put into words on its card and in its reminder: its time span and its extra
 * details.
 */
val notificationMappersModule: Module = module {
    single<SessionTimeFormatter> { DateRangeFormatter() }
    single<AdditionalDetailsBinding> { AdditionalDetailsNoOp() }
}
