/*
 * Holds static state and two nested mutable holders. The static state is a, which is null; c, a
 * settable ResumableManager; and b, the class's simple name. The holders a_2 and b_2 each start
 * with an Auth0 account, the string "https" and default CustomTabsOptions.
 */
package com.auth0.android.provider;

import com.auth0.android.Auth0;

import com.auth0.android.provider.ResumableManager;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

public final class d_2 {
    public static final d_2 a = null;
    public static ResumableManager c;
    /**
     * Resolved once, at class initialisation, through Kotlin reflection.
     */
    public static final String b = ((ClassReference) Reflection.getOrCreateKotlinClass(d_2.class)).getSimpleName();

    public static final class a_2 {
        public String e;
        public final Auth0 a;
        public final LinkedHashMap b;
        public final LinkedHashMap c;
        public String d;
        public CustomTabsOptions f;

        public a_2(Auth0 account) {
            super();
            this.a = account;
            // a_2 also starts with two empty LinkedHashMaps, which keep insertion order.
            this.b = new LinkedHashMap<>();
            this.c = new LinkedHashMap<>();
            this.d = "https";
            CustomTabsOptions.Builder builder = new CustomTabsOptions.Builder();
            // Each instance gets its own CustomTabsOptions, made from a fresh Builder's a.
            this.f = new CustomTabsOptions(builder.a);
        }
    }

    public static final class b_2 {
        public String c;
        public final Auth0 a;
        public String b;
        public CustomTabsOptions d;

        public b_2(Auth0 account) {
            super();
            this.a = account;
            this.b = "https";
            CustomTabsOptions.Builder builder = new CustomTabsOptions.Builder();
            this.d = new CustomTabsOptions(builder.a);
        }
    }
}
