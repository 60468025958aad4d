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

import d7.s8_2;

import eh.e_2;
import eh.f_2;

import f.h_2;

import f3.m_2;

import featureflag.FeatureFlag;

import java.util.List;

/**
 * Resolves an optional deep link, starts exactly one next screen, then finishes itself.
 */
public final class RouterActivity extends h_2 {
    public final e_2 dataDownloader;
    public final e_2 featureFlag;
    public final e_2 settingsRepository;

    /**
     * Each dependency is created on its first getValue call, under synchronized initialization.
     */
    public RouterActivity() {
        e_2 downloaderLazy = m_2.p(f_2.SYNCHRONIZED, new DataDownloaderProvider(this));
        this.dataDownloader = downloaderLazy;
        e_2 featureFlagLazy = m_2.p(f_2.SYNCHRONIZED, new FeatureFlagProvider(this));
        this.featureFlag = featureFlagLazy;
        e_2 settingsLazy = m_2.p(f_2.SYNCHRONIZED, new SettingsRepositoryProvider(this));
        this.settingsRepository = settingsLazy;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Priority order: a newsId extra wins over a deeplink parcelable extra, which wins over
        // the intent's action and URI.
        String stringExtra = getIntent() != null
                ? getIntent().getStringExtra("newsId") : null;
        DeepLink deepLink = stringExtra != null ? new DeepLink.NewsLink(stringExtra) :
                getIntent() != null ? (DeepLink) getIntent().getParcelableExtra("deeplink")
                : null;
        if (deepLink == null) {
            String action = (getIntent() != null) ? getIntent().getAction()
                    : null;
            Uri data = (getIntent() != null) ? getIntent().getData() :
                    null;
            if (action != null && data != null) {
                List<String> pathSegments = data.getPathSegments();
                // URIs with fewer than two path segments give no deep link. Only the first two are
                // used, so /a/b/c passes a and b.
                if (pathSegments.size() < 2) {
                    deepLink = null;
                } else {
                    String firstSegment = pathSegments.get(0);
                    s8_2.g(firstSegment, "pathSegments[0]");
                    String secondSegment = pathSegments.get(1);
                    s8_2.g(secondSegment, "pathSegments[1]");
                    deepLink = DeepLink.Companion.create(firstSegment, secondSegment);
                }
            } else {
                deepLink = null;
            }
        }
        // Age gating is checked before cached data; the data check only runs once the flag is not
        // ENABLED or the age is verified.
        if (((FeatureFlag) this.featureFlag.getValue()) == FeatureFlag.ENABLED && !((SettingsRepository) this.settingsRepository.getValue()).isAgeVerified()) {
            ej.a_2.d(this, AgeGatingActivity.class, new eh.h_2[]{new eh.h_2<>("deeplink", deepLink)});
        } else if (((DataDownloader) this.dataDownloader.getValue()).getDataCached()) {
            Intent mainIntent = a0.e_2.P(new Intent(this, MainActivity.class), true);
            mainIntent.putExtra("fragment_name", (String) null);
            mainIntent.putExtra("fragment_arguments", (Bundle) null);
            // Every branch forwards deepLink, which may be null.
            mainIntent.putExtra("deeplink", deepLink);
            startActivity(mainIntent);
        } else {
            ej.a_2.d(this, DataDownloaderActivity.class, new eh.h_2[]{new eh.h_2<>("deeplink", deepLink)});
        }
        // Runs on every branch, so this activity is never left behind the screen it started.
        finish();
    }
}
