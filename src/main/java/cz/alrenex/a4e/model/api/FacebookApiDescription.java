/*
 * Declares one call that emits a FacebookUser as a single RxJava value.
 */
package cz.alrenex.a4e.model.api;

import cz.alrenex.a4e.model.api.entity.FacebookUser;

import io.reactivex.Single;

public interface FacebookApiDescription {
    Single<FacebookUser> getUserDetails();
}
