package cz.alrenex.a4e.model.repository;

import kotlin.jvm.internal.Intrinsics;



/**
 * The token is first passed to auth.signInWithCustomToken, as in sign-in; only when that succeeds is the user deleted.
 */
final class TokenUserRepositoryImpl$deleteUserByFirebaseToken$1 extends kotlin.jvm.internal.Lambda<io.reactivex.CompletableSource> implements kotlin.jvm.functions.Function1<String, io.reactivex.CompletableSource> {

    public final cz.alrenex.a4e.model.repository.TokenUserRepositoryImpl impl;

    @Override
    public final io.reactivex.CompletableSource invoke(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        io.reactivex.Single single = io.reactivex.Single.create(new FirestoreQueryCallback(this.impl, token));
        // Runs only after the emitter reports success.
        return single.flatMapCompletable(new ActionConsumerMapper(it -> this.impl.userRepository.deleteUserWithoutReAuthentificate(), 0));
    }

    public static io.reactivex.CompletableSource applyDeleteUserFunction(kotlin.jvm.functions.Function1 function, Object value) {
        return invokeApplyDeleteUser(function, value);
    }

    private static final io.reactivex.CompletableSource invokeApplyDeleteUser(kotlin.jvm.functions.Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (io.reactivex.CompletableSource) tmp0.invoke(value);
    }

    public static void deleteFirebaseUser(TokenUserRepositoryImpl this$0, String token, io.reactivex.SingleEmitter emitter) {
        emitDeleteResult(this$0, token, emitter);
    }

    private static final void emitDeleteResult(cz.alrenex.a4e.model.repository.TokenUserRepositoryImpl this$0, String token, io.reactivex.SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(token, "$token");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        this$0.auth.signInWithCustomToken(token).addOnCompleteListener(task -> {
            Intrinsics.checkNotNullParameter(emitter, "$emitter");
            Intrinsics.checkNotNullParameter(task, "task");

            if (task.isSuccessful()) {
                emitter.onSuccess(kotlin.Unit.INSTANCE);
            } else {
                Exception e = task.getException();
                // A failed task without an exception still fails the emitter, so the chain never
                // waits forever.
                if (e == null) e = new IllegalStateException("Something went wrong");
                emitter.onError(e);
            }
        });
    }

    public TokenUserRepositoryImpl$deleteUserByFirebaseToken$1(TokenUserRepositoryImpl repository) {
        super(1);
        this.impl = repository;
    }

}
