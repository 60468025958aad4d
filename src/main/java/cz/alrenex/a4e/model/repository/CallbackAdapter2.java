package cz.alrenex.a4e.model.repository;

import ab.b_2;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.search.SearchView;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;

import d7.s8_2;

import hb.d0;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import o0.q0_2;

import r9.d_2;

import results.ResultCodes;

import rh.l_2;

import t9.c_2;

import u7.a_2;

/**
 * One wrapper serves many callback interfaces. Each method casts target to its own type, so an
 * instance must only be used through the interface matching its target, or the cast throws
 * ClassCastException.
 */
public final class CallbackAdapter2 implements u7.e_2, eg.e_2, a_2, d_2, ActivityResultCallback, o0.q_2,
        ab.a_2.a_3, u7.f_2, u7.d_2 {
    public final Object target;

    @Override
    public void a(b_2 provider) {
        c_2 holder = (c_2) this.target;
        // A null target passes the cast and fails here with NullPointerException, before any other
        // step.
        Objects.requireNonNull(holder);
        v8.e_2.w.b(3);
        holder.b.set((t9.a_2) provider.get());
    }

    @Override
    public final void onActivityResult(Object value) {
        l_2 callback = (l_2) this.target;
        ActivityResult result = (ActivityResult) value;
        int requestCode = ResultCodes.REQUEST_CODE;
        s8_2.h(callback, "$tmp0");
        callback.invoke(result);
    }

    @Override
    public void onSuccess(final Object value) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        final d0 tokenResult = (d0) value;
        // The token result is acted on only when messaging.g.b() is true; otherwise the value is
        // dropped.
        if (messaging.g.b()) {
            tokenResult.g();
        }
    }

    public CallbackAdapter2(Object target) {
        this.target = target;
    }

    @Override
    public q0_2 c(final View view, final q0_2 windowInsetsCompat) {
        SearchView.a((SearchView) this.target, windowInsetsCompat);
        // The insets come back unchanged.
        return windowInsetsCompat;
    }

    @Override
    public void d(final u7.i_2 task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public void e(final eg.c_2 emitter) {
        UserRepositoryImpl.deleteUserWithoutReauthSubscribe((UserRepositoryImpl) this.target, emitter);
    }

    @Override
    public Object f(final u7.i_2 continuation) {
        return UserRepositoryImpl.deleteUserAfterTask((FirebaseUser) this.target, continuation);
    }

    @Override
    public Object g(final r9.b_2 key) {
        // The key is ignored, so every key yields target.
        return this.target;
    }

    @Override
    public void h(final Exception ex) {
        ProgramRepositoryImpl.failStopFollowing((eg.c_2) this.target, ex);
    }
}
