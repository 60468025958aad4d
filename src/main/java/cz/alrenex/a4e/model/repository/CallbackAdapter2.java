/*
 * A single adapter that serves six callback roles: Play services task listeners and continuations,
 * an RxJava Completable source, a Firebase component factory and an AndroidX activity result
 * callback. All six share one untyped target field. Each override casts target to the type it
 * needs, then either uses it directly or passes it to a static helper in UserRepositoryImpl or
 * ProgramRepositoryImpl. An instance must be built with a target that fits the role it is
 * registered for. A mismatch only fails, with ClassCastException, when that callback fires.
 */
package cz.alrenex.a4e.model.repository;


import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ScheduledFuture;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.Continuation;

public final class CallbackAdapter2 implements com.google.android.gms.tasks.OnFailureListener, io.reactivex.CompletableOnSubscribe, Continuation, ComponentFactory, ActivityResultCallback,
        com.google.android.gms.tasks.OnCompleteListener {
    /**
     * Shared by every override, so its runtime type decides which roles this instance can serve:
     * Function1, ScheduledFuture, UserRepositoryImpl, FirebaseUser, CompletableEmitter, or any
     * value for the component factory.
     */
    public final Object target;

    @Override
    public final void onActivityResult(Object value) {
        Function1 callback = (Function1) this.target;
        ActivityResult result = (ActivityResult) value;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(result);
    }

    public CallbackAdapter2(Object target) {
        this.target = target;
    }

    /**
     * Completion cancels the scheduled future whatever the task's outcome, and cancel(false) lets
     * an already running future finish instead of interrupting it.
     */
    @Override
    public void onComplete(final com.google.android.gms.tasks.Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public void subscribe(final io.reactivex.CompletableEmitter emitter) {
        UserRepositoryImpl.deleteUserWithoutReauthSubscribe((UserRepositoryImpl) this.target, emitter);
    }

    @Override
    public Object then(final com.google.android.gms.tasks.Task continuation) {
        return UserRepositoryImpl.deleteUserAfterTask((FirebaseUser) this.target, continuation);
    }

    /**
     * The container is ignored and the stored target itself is returned as the component.
     */
    @Override
    public Object create(final ComponentContainer key) {
        return this.target;
    }

    @Override
    public void onFailure(final Exception ex) {
        ProgramRepositoryImpl.failStopFollowing((io.reactivex.CompletableEmitter) this.target, ex);
    }
}
