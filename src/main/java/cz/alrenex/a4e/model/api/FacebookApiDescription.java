package cz.alrenex.a4e.model.api;

import cz.alrenex.a4e.model.api.entity.FacebookUser;

import reactive.AsyncSource;

public interface FacebookApiDescription {
    /**
     * Asynchronous source of the Facebook user's details.
     */
    AsyncSource<FacebookUser> getUserDetails();
}
