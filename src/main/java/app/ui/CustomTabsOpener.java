/*
 * Opens a web address in a Chrome Custom Tab whose toolbar takes the app's primary color, adding a
 * scheme first when one is missing. Chrome is requested explicitly. If starting it fails, the
 * package restriction is dropped and the same intent is started again so any handler can take it.
 * A second failure is ignored.
 */
package app.ui;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import kotlin.jvm.internal.Intrinsics;

import com.greencopper.coloursofostrava.R;

import androidx.core.content.ContextCompat;


public final class CustomTabsOpener {

    public static final void openUrl(Activity activity, String url) {
        Uri uri;
        String str = "customTabsIntent.intent";
        String str2 = "parse(normalizedUrl)";
        Intrinsics.checkNotNullParameter(url, "url");
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(activity, R.color.primary));
        // -1 is opaque white as an ARGB int.
        builder.setSecondaryToolbarColor(-1);
        CustomTabsIntent intent2 = builder.build();
        if (!StringsKt.startsWith(url, "http", false)) {
            url = "http://" + url;
        }
        Intent intent3 = intent2.intent;
        uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, str2);
        intent3.setData(uri);
        // Pinning the package makes startActivity throw when Chrome is not installed, and that is
        // what triggers the fallback below.
        intent2.intent.setPackage("com.android.chrome");
        Intent intent4 = intent2.intent;
        Intrinsics.checkNotNullExpressionValue(intent4, str);
        boolean useDefaultBrowser = true;
        try {
            activity.startActivity(intent4, null);
            useDefaultBrowser = false;
        } catch (Exception e) {}
        // intent3 is the same object as intent2.intent, so the data set earlier stays in place and
        // only the package restriction is cleared.
        if (useDefaultBrowser) {
            intent3 = intent2.intent;
            intent3.setPackage(null);
            Intent intent5 = intent2.intent;
            Intrinsics.checkNotNullExpressionValue(intent5, str);
            try {
                activity.startActivity(intent5, null);
            } catch (Exception e2) {
            }
        }
    }
}
