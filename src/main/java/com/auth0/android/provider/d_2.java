package com.auth0.android.provider;

import accounts.AccountInfo;

import androidx.fragment.app.t_2;

import java.util.LinkedHashMap;

import runtime.ClassRef;
import runtime.ClassRefs;

public final class d_2 {
    public static final d_2 a = null;
    public static t_2 c;
    /**
     * Simple name of this class, computed once when the class loads.
     */
    public static final String b = ((ClassRef) ClassRefs.classOf(d_2.class)).simpleName();

    public static final class a_2 {
        public String e;
        public final AccountInfo a;
        public final LinkedHashMap b;
        public final LinkedHashMap c;
        public String d;
        public CustomTabsOptions f;

        /**
         * Starts with two empty insertion-ordered maps, "https" as the default scheme, and options
         * from a fresh default builder.
         */
        public a_2(AccountInfo account) {
            super();
            this.a = account;
            this.b = new LinkedHashMap<>();
            this.c = new LinkedHashMap<>();
            this.d = "https";
            CustomTabsOptions.b_2 builder = new CustomTabsOptions.b_2();
            this.f = new CustomTabsOptions(builder.a);
        }
    }

    public static final class b_2 {
        public String c;
        public final AccountInfo a;
        public String b;
        public CustomTabsOptions d;

        /**
         * Same defaults as a_2, but without the two maps.
         */
        public b_2(AccountInfo account) {
            super();
            this.a = account;
            this.b = "https";
            CustomTabsOptions.b_2 builder = new CustomTabsOptions.b_2();
            this.d = new CustomTabsOptions(builder.a);
        }
    }
}
