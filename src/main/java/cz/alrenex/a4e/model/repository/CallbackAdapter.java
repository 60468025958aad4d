package cz.alrenex.a4e.model.repository;

import a6.b_2;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.login.LoginClient;

import cz.alrenex.a4e.screens.datadownloader.DataDownloaderActivity;

import d7.s8_2;

import eg.c_2;

import java.util.Objects;

import u7.d_2;

import z5.r_2;

/**
 * One adapter serves several callback interfaces. Each method casts target to a different type, so
 * only the method matching the object the adapter was built with may be called; any other throws
 * ClassCastException.
 */
public final class CallbackAdapter implements u7.e_2, d_2, LoginClient.d_2, b_2.a_2, r_2.a_2, jg.p, z7.d_2.a_2 {

    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void d(u7.i_2 task) {
        UserRepositoryImpl.handleTaskCompletion((UserRepositoryImpl) this.target, task);
    }

    @Override
    public void h(Exception exception) {
        ProgramRepositoryImpl.onEmitterFailure((c_2) this.target, exception);
    }

    @Override
    public boolean test(Object value) {
        rh.l_2 predicate = (rh.l_2) this.target;
        // Static read kept for its class initialization side effect.
        int marker = DataDownloaderActivity.INIT_MARKER;
        s8_2.h(predicate, "$tmp0");
        return (Boolean) predicate.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        r_2 store = (r_2) this.target;
        SQLiteDatabase database = (SQLiteDatabase) value;
        p5.b_2 storeConstant = r_2.A;
        Objects.requireNonNull(store);
        // Dropped-event rows are cleared before the upload time is stamped, so both statements run
        // on the same database handed in.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.w.a()).execute();
        return null;
    }

    @Override
    public Object execute() {
        ((y5.m_2) this.target).i.d();
        return null;
    }
}
