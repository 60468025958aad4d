/*
 * An entry activity that works out an optional deep link from its launch intent, then forwards to
 * one of three screens and finishes itself. The link comes first from a "newsId" string extra,
 * then from a parcelable "deeplink" extra, then from the first two path segments of the intent's
 * data URI when an action is also set. Routing uses three Koin-backed lazies. Age gating is chosen
 * when the feature flag is ENABLED and age is not verified; otherwise cached data leads to
 * MainActivity and missing data to DataDownloaderActivity. Every route is given the same deep
 * link, which may be null.
 */
package cz.alrenex.a4e.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.model.repository.DataDownloader;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.screens.agegating.AgeGatingActivity;
import cz.alrenex.a4e.screens.datadownloader.DataDownloaderActivity;
import cz.alrenex.a4e.screens.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.LazyKt;

import featureflag.FeatureFlag;

import intents.IntentExtensions;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.List;
import kotlin.Pair;

public final class RouterActivity extends AppCompatActivity {
    /**
     * None of the three lazies touches Koin until getValue is first called in onCreate;
     * SYNCHRONIZED makes that first resolution happen once even under concurrent access.
     */
    public final Lazy dataDownloader;
    public final Lazy featureFlag;
    public final Lazy settingsRepository;

    public RouterActivity() {
        Lazy downloaderLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DataDownloaderProvider(this));
        this.dataDownloader = downloaderLazy;
        Lazy featureFlagLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FeatureFlagProvider(this));
        this.featureFlag = featureFlagLazy;
        Lazy settingsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsRepositoryProvider(this));
        this.settingsRepository = settingsLazy;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent() != null
                ? getIntent().getStringExtra("newsId") : null;
        // newsId takes priority: with newsId "7", a NewsLink("7") is built and any "deeplink"
        // extra is ignored.
        DeepLink deepLink = stringExtra != null ? new DeepLink.NewsLink(stringExtra) :
                getIntent() != null ? (DeepLink) getIntent().getParcelableExtra("deeplink")
                : null;
        if (deepLink == null) {
            String action = (getIntent() != null) ? getIntent().getAction()
                    : null;
            Uri data = (getIntent() != null) ? getIntent().getData() :
                    null;
            // The URI is parsed only when an action is also present; data without an action yields
            // no link.
            if (action != null && data != null) {
                List<String> pathSegments = data.getPathSegments();
                // For a path /a/b/c the segments are ["a","b","c"], so create("a","b") is called
                // and "c" is ignored; a path like /a gives no link.
                if (pathSegments.size() < 2) {
                    deepLink = null;
                } else {
                    String firstSegment = pathSegments.get(0);
                    Intrinsics.checkNotNullExpressionValue(firstSegment, "pathSegments[0]");
                    String secondSegment = pathSegments.get(1);
                    Intrinsics.checkNotNullExpressionValue(secondSegment, "pathSegments[1]");
                    deepLink = DeepLink.Companion.create(firstSegment, secondSegment);
                }
            } else {
                deepLink = null;
            }
        }
        // The flag is read first, and because && short-circuits, the settings repository is only
        // resolved when the flag is ENABLED; the downloader is only resolved when age gating is
        // not chosen.
        if (((FeatureFlag) this.featureFlag.getValue()) == FeatureFlag.ENABLED && !((SettingsRepository) this.settingsRepository.getValue()).isAgeVerified()) {
            AnkoInternals.internalStartActivity(this, AgeGatingActivity.class, new Pair[]{new Pair<>("deeplink", deepLink)});
        } else if (((DataDownloader) this.dataDownloader.getValue()).getDataCached()) {
            Intent mainIntent = IntentExtensions.prepare(new Intent(this, MainActivity.class), true);
            // These are put explicitly as null, so the keys exist in the extras with null values
            // rather than being absent.
            mainIntent.putExtra("fragment_name", (String) null);
            mainIntent.putExtra("fragment_arguments", (Bundle) null);
            mainIntent.putExtra("deeplink", deepLink);
            startActivity(mainIntent);
        } else {
            AnkoInternals.internalStartActivity(this, DataDownloaderActivity.class, new Pair[]{new Pair<>("deeplink", deepLink)});
        }
        // Runs after every branch, so the router leaves the back stack and pressing back from the
        // next screen does not return here.
        finish();
    }
}
