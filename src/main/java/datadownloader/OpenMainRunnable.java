/*
 * Runs once the data download is done: it marks the downloader's data as cached, opens the main
 * screen carrying any deep link the downloader screen was started with, and closes the downloader
 * screen.
 */
package datadownloader;

import intents.IntentExtensions;

import android.content.Intent;
import android.os.Bundle;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.screens.datadownloader.DataDownloaderActivity;
import cz.alrenex.a4e.screens.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;

public final class OpenMainRunnable implements Action {
    /**
     * Held for the whole action, and run checks it for null before using it.
     */
    public final DataDownloaderActivity activity;


    @Override
    public final void run() {
        DataDownloaderActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getDataDownloader().setDataCached(true);
        Intent intent = activity.getIntent();
        // A missing intent and a missing extra both yield a null deep link, which is still put on
        // the main intent.
        DeepLink deepLink = intent != null ? (DeepLink) intent.getParcelableExtra("deeplink") : null;
        Intent mainIntent = IntentExtensions.prepare(new Intent(activity, MainActivity.class), true);
        mainIntent.putExtra("fragment_name", (String) null);
        mainIntent.putExtra("fragment_arguments", (Bundle) null);
        mainIntent.putExtra("deeplink", deepLink);
        activity.startActivity(mainIntent);
        // finish() closes the downloader screen only after the main screen has been started.
        activity.finish();
    }

    public OpenMainRunnable(DataDownloaderActivity activity) {
        this.activity = activity;
    }
}
