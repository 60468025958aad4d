package com.auth0.android.request.internal;

import checks.Checks;

/**
 * Wraps an executor: a keeps the one given at construction, and calls go to b.
 */
public final class e_2 implements n_2 {
    public static volatile e_2 d;
    public static final a_2 c = new a_2();
    public final n_2 a;
    public n_2 b;

    public e_2(n_2 executor) {
        this.a = executor;
        this.b = executor;
    }

    @Override
    public final void a(Runnable runnable) {
        this.b.a(runnable);
    }

    @Override
    public final void b(Runnable runnable) {
        this.b.b(runnable);
    }

    public static final class a_2 {
        /**
         * Lazy singleton with double-checked locking. Because d is volatile, other threads see a
         * fully constructed instance, and only one instance is created.
         */
        public final e_2 a() {
            if (e_2.d != null) {
                e_2 instance = e_2.d;
                Checks.checkNotNull(instance);
                return instance;
            }
            synchronized (this) {
                if (e_2.d == null) {
                    e_2.d = new e_2(new g_2());
                }
            }
            e_2 instance = e_2.d;
            Checks.checkNotNull(instance);
            return instance;
        }
    }
}
