package app.pelnefen;

import android.content.Context;

import bj.i_2;

import d7.s8_2;

import x2.u_2;

public final class ViewUtils {
    /**
     * paramName serves only as the name in the context null-check message.
     */
    public static int dpToPx(i_2 linearView, String paramName, int dp) {
        Context context = linearView.getContext();
        s8_2.d(context, paramName);
        return u_2.e(context, dp);
    }
}
