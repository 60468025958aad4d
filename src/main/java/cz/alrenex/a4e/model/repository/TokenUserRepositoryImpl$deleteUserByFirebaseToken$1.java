package cz.alrenex.a4e.model.repository;

import d7.s8_2;

import tg.a_2;

/**
 * The token is first passed to auth.e, as in sign-in; only when that succeeds is the user deleted.
 */
final class TokenUserRepositoryImpl$deleteUserByFirebaseToken$1 extends sh.k_2<eg.f_2> implements rh.l_2<String, eg.f_2> {

    public final cz.alrenex.a4e.model.repository.TokenUserRepositoryImpl impl;

    @Override
    public final eg.f_2 invoke(String token) {
        s8_2.h(token, "token");
        eg.w_2 single = eg.w_2.c(new FirestoreQueryCallback(this.impl, token));
        // Runs only after the emitter reports success.
        return single.d(new ActionConsumerMapper(it -> this.impl.userRepository.deleteUserWithoutReAuthentificate(), 0));
    }

    public static eg.f_2 applyDeleteUserFunction(rh.l_2 function, Object value) {
        return invokeApplyDeleteUser(function, value);
    }

    private static final eg.f_2 invokeApplyDeleteUser(rh.l_2 tmp0, Object value) {
        s8_2.h(tmp0, "$tmp0");
        return (eg.f_2) tmp0.invoke(value);
    }

    public static void deleteFirebaseUser(TokenUserRepositoryImpl this$0, String token, eg.x_2 emitter) {
        emitDeleteResult(this$0, token, emitter);
    }

    private static final void emitDeleteResult(cz.alrenex.a4e.model.repository.TokenUserRepositoryImpl this$0, String token, eg.x_2 emitter) {
        s8_2.h(this$0, "this$0");
        s8_2.h(token, "$token");
        s8_2.h(emitter, "emitter");
        this$0.auth.e(token).c(task -> {
            s8_2.h(emitter, "$emitter");
            s8_2.h(task, "task");

            if (task.q()) {
                ((a_2.a_3) emitter).b(eh.o_2.a);
            } else {
                Exception e = task.l();
                // A failed task without an exception still fails the emitter, so the chain never
                // waits forever.
                if (e == null) e = new IllegalStateException("Something went wrong");
                ((a_2.a_3) emitter).a(e);
            }
        });
    }

    public TokenUserRepositoryImpl$deleteUserByFirebaseToken$1(TokenUserRepositoryImpl repository) {
        super(1);
        this.impl = repository;
    }

}
