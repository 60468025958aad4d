package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.utils.notifications.NotificationBootReceiver;

import d7.s8_2;

import app.home.HomeFragment;

import jg.g_2;

import login.LoginFragment;

import news.detail.NewsDetailFragment;

import rh.l_2;

import performers.tags.TagsFilterFragment;

import venuedetail.VenueDetailFragment;

import app.venuemap.MapFragment;

// Forwards each value to the callback; kind selects which owner class the lambda came from.
public final class CallbackConsumer implements g_2 {
    public final int kind;
    public final l_2 callback;

    public CallbackConsumer(l_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void a(Object value) {
        // Cases 0 and 1 hand the value to static methods on the repositories. Every other kind,
        // including any value outside 0 to 10, passes it straight to callback.invoke.
        switch (this.kind) {
            case 0:
                ProgramRepositoryImpl.invokeShareProgramCallback(this.callback, value);
                return;
            case 1:
                UserRepositoryImpl.dispatchGoogleLoginError(this.callback, value);
                return;
            case 2:
                // Each direct case runs s8_2.h on the callback with the label "$tmp0" before
                // invoking it. Keep that order if a case is added.
                s8_2.h(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 3:
                l_2 homeCallback = this.callback;
                int defaultCode = HomeFragment.DEFAULT_CODE;
                s8_2.h(homeCallback, "$tmp0");
                homeCallback.invoke(value);
                return;
            case 4:
                l_2 loginCallback = this.callback;
                int requestCode = LoginFragment.REQUEST_CODE;
                s8_2.h(loginCallback, "$tmp0");
                loginCallback.invoke(value);
                return;
            case 5:
                l_2 mapCallback = this.callback;
                MapFragment.Companion companion = MapFragment.Companion;
                s8_2.h(mapCallback, "$tmp0");
                mapCallback.invoke(value);
                return;
            case 6:
                s8_2.h(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 7:
                l_2 newsDetailCallback = this.callback;
                NewsDetailFragment.Factory factory = NewsDetailFragment.factory;
                s8_2.h(newsDetailCallback, "$tmp0");
                newsDetailCallback.invoke(value);
                return;
            case 8:
                l_2 tagsFilterCallback = this.callback;
                TagsFilterFragment.Companion tagsCompanion = TagsFilterFragment.companion;
                s8_2.h(tagsFilterCallback, "$tmp0");
                tagsFilterCallback.invoke(value);
                return;
            case 9:
                s8_2.h(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 10:
                l_2 venueDetailCallback = this.callback;
                VenueDetailFragment.Factory venueFactory = VenueDetailFragment.FACTORY;
                s8_2.h(venueDetailCallback, "$tmp0");
                venueDetailCallback.invoke(value);
                return;
            // Negative kinds and kinds above 10 also end up here. They forward the value just like
            // the numbered direct cases.
            default:
                l_2 bootCallback = this.callback;
                int bootValue = NotificationBootReceiver.defaultValue;
                s8_2.h(bootCallback, "$tmp0");
                bootCallback.invoke(value);
                return;
        }
    }
}
