/*
 * A one-argument function that ignores its argument and opens the system notification settings
 * screen for this app from MainActivity. It picks the intent extras by platform version.
 */
package cz.alrenex.a4e.screens.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenNotificationSettings extends Lambda implements Function1 {
    public final MainActivity activity;

    public OpenNotificationSettings(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = this.activity;
        // Package name and uid come from the application info, so the settings target this app.
        String packageName = context.getApplicationContext().getPackageName();
        int i = context.getApplicationContext().getApplicationInfo().uid;
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // Older platforms read the package and uid from legacy extras
        if (Build.VERSION.SDK_INT < 26) {
            intent.putExtra("app_package", packageName);
            intent.putExtra("app_uid", i);
        } else {
            // From API 26 only the platform's package extra is needed to select the app.
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
        }
        // Started from an activity context, so no new-task flag is needed.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
