// Stand-in for Anko's generated view properties of the sdk27 flavour (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko;

import android.view.View;
import android.widget.ImageView;

public final class Sdk27PropertiesKt {
    private Sdk27PropertiesKt() {
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setBackgroundResource(View view, int resource) {
        view.setBackgroundResource(resource);
    }

    public static void setImageResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }
}
