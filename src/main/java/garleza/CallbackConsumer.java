package garleza;

import d7.s8_2;

import app.home.HomeFragment;

import jg.g_2;

import login.LoginFragment;

import app.venuemap.MapFiltersFragment;

import news.detail.NewsDetailFragment;

import rh.l_2;

import app.schedule.ScheduleFragment;

import app.sessiondetail.SessionDetailFragment;

import performers.tags.TagsFilterFragment;

import venuedetail.VenueDetailBottomSheet;

/**
 * Forwards each received value to the wrapped callback; the class id tells which screen created it.
 */
public final class CallbackConsumer implements g_2 {
    /**
     * Every branch forwards obj unchanged. classId only decides which static field of the named
     * screen is read first.
     */
    public final int classId;
    public final l_2 callback;

    /**
     * IDs 0 to 10 select their own branch. Any other value, including a negative one, takes the
     * default branch. GarleZaFragment passes 0.
     */
    public CallbackConsumer(l_2 callback, int classId) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {
        // The callback is checked before every invoke, so a null callback fails there and the
        // value is not delivered.
        switch (classId) {
            case 0:
                l_2 callback0 = callback;
                GarleZaFragment.Companion companion = GarleZaFragment.Companion;
                s8_2.h(callback0, "$tmp0");
                callback0.invoke(obj);
                return;
            case 1:
                l_2 callback1 = callback;
                int defaultCode = HomeFragment.DEFAULT_CODE;
                s8_2.h(callback1, "$tmp0");
                callback1.invoke(obj);
                return;
            case 2:
                l_2 callback2 = callback;
                s8_2.h(callback2, "$tmp0");
                callback2.invoke(obj);
                return;
            case 3:
                l_2 callback3 = callback;
                int requestCode = LoginFragment.REQUEST_CODE;
                s8_2.h(callback3, "$tmp0");
                callback3.invoke(obj);
                return;
            case 4:
                l_2 callback4 = callback;
                s8_2.h(callback4, "$tmp0");
                callback4.invoke(obj);
                return;
            case 5:
                l_2 callback5 = callback;
                MapFiltersFragment.FilterCompanion filterCompanion = MapFiltersFragment.companion;
                s8_2.h(callback5, "$tmp0");
                callback5.invoke(obj);
                return;
            case 6:
                l_2 callback6 = callback;
                s8_2.h(callback6, "$tmp0");
                callback6.invoke(obj);
                return;
            case 7:
                l_2 callback7 = callback;
                NewsDetailFragment.Factory factory = NewsDetailFragment.factory;
                s8_2.h(callback7, "$tmp0");
                callback7.invoke(obj);
                return;
            case 8:
                l_2 callback8 = callback;
                TagsFilterFragment.Companion tagsCompanion = TagsFilterFragment.companion;
                s8_2.h(callback8, "$tmp0");
                callback8.invoke(obj);
                return;
            case 9:
                l_2 callback9 = callback;
                int emptyIndex = ScheduleFragment.EMPTY_INDEX;
                s8_2.h(callback9, "$tmp0");
                callback9.invoke(obj);
                return;
            case 10:
                l_2 callback10 = callback;
                SessionDetailFragment.Factory sessionFactory = SessionDetailFragment.companion;
                s8_2.h(callback10, "$tmp0");
                callback10.invoke(obj);
                return;
            default:
                l_2 callback11 = callback;
                int defaultIndex = VenueDetailBottomSheet.DEFAULT_INDEX;
                s8_2.h(callback11, "$tmp0");
                callback11.invoke(obj);
                return;
        }
    }
}
