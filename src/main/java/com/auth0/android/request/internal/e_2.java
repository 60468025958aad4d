/*
 * Forwards both thread-switch calls to the ThreadSwitcher held in b, which starts as the
 * constructor's executor; a keeps that executor and, unlike b, is final.
 */
package com.auth0.android.request.internal;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 implements ThreadSwitcher {
    public static volatile e_2 d;
    public static final a_2 c = new a_2();
    public final ThreadSwitcher a;
    public ThreadSwitcher b;

    public e_2(ThreadSwitcher executor) {
        this.a = executor;
        this.b = executor;
    }

    @Override
    public final void mainThread(Runnable runnable) {
        this.b.mainThread(runnable);
    }

    @Override
    public final void backgroundThread(Runnable runnable) {
        this.b.backgroundThread(runnable);
    }

    public static final class a_2 {
        /**
         * Lazily creates the shared instance, backed by DefaultThreadSwitcher, with double-checked
         * locking. The volatile read of d skips the lock once d is set, and the second null check
         * inside the lock keeps two racing threads from each creating an instance.
         */
        public final e_2 a() {
            if (e_2.d != null) {
                e_2 instance = e_2.d;
                Intrinsics.checkNotNull(instance);
                return instance;
            }
            synchronized (this) {
                if (e_2.d == null) {
                    e_2.d = new e_2(new DefaultThreadSwitcher());
                }
            }
            e_2 instance = e_2.d;
            Intrinsics.checkNotNull(instance);
            return instance;
        }
    }
}
