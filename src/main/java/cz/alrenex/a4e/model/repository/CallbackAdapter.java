/*
 * Lets one object serve as a Play services task completion or failure listener or as an RxJava
 * predicate; each callback casts the shared target to the type it needs and forwards to a static
 * handler or to the wrapped function.
 */
package cz.alrenex.a4e.model.repository;


import kotlin.jvm.internal.Intrinsics;

import io.reactivex.CompletableEmitter;

import com.google.android.gms.tasks.OnCompleteListener;

public final class CallbackAdapter implements com.google.android.gms.tasks.OnFailureListener, OnCompleteListener, io.reactivex.functions.Predicate {

    /**
     * Must match the callback in use, since a target of another type fails with ClassCastException
     * on the first call.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        UserRepositoryImpl.handleTaskCompletion((UserRepositoryImpl) this.target, task);
    }

    @Override
    public void onFailure(Exception exception) {
        ProgramRepositoryImpl.onEmitterFailure((CompletableEmitter) this.target, exception);
    }

    @Override
    public boolean test(Object value) {
        kotlin.jvm.functions.Function1 predicate = (kotlin.jvm.functions.Function1) this.target;
        Intrinsics.checkNotNullParameter(predicate, "$tmp0");
        return (Boolean) predicate.invoke(value);
    }

}
