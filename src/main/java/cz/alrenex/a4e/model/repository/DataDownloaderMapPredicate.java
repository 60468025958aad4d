package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.screens.datadownloader.DataDownloaderActivity;

import d7.s8_2;

import java.util.Map;

import app.menu.MoreMenuFragment;

/**
 * No classId; test and apply each read a different class before invoking, while onSuccess hands
 * the function to LocationRepositotyImpl.
 */
public final class DataDownloaderMapPredicate implements u7.f_2, jg.p, jg.o_2 {
    public final rh.l_2 function;

    public DataDownloaderMapPredicate(rh.l_2 function) {
        this.function = function;
    }

    @Override // jg.p
    public boolean test(Object p0) {
        // read only for its class-initialization side effect
        int marker = DataDownloaderActivity.initMarker;
        s8_2.h(this.function, "$tmp0");
        return ((Boolean) this.function.invoke(p0)).booleanValue();
    }

    @Override // u7.f_2
    public void onSuccess(Object obj) {
        LocationRepositotyImpl.applyLocationCallback(this.function, obj);
    }

    @Override // jg.o_2
    public Object apply(Object p0) {
        // As in test, the value read is unused; apply returns the function's result cast to Map,
        // with null passing through.
        int marker = MoreMenuFragment.initMarker;
        s8_2.h(this.function, "$tmp0");
        return (Map) this.function.invoke(p0);
    }
}
