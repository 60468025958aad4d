// Stand-in for Anko's generated view properties of the sdk15 flavour (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class Sdk15PropertiesKt {
    private Sdk15PropertiesKt() {
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setBackgroundResource(View view, int resource) {
        view.setBackgroundResource(resource);
    }

    public static void setBackgroundColorResource(View view, int colorId) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorId));
    }

    public static void setImageResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setTextColorResource(TextView view, int colorId) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorId));
    }

    public static void setTextResource(TextView view, int resource) {
        view.setText(resource);
    }

    public static void setHintResource(TextView view, int resource) {
        view.setHint(resource);
    }
}
