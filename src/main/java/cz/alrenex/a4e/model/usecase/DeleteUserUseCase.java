/*
 * Contract for deleting the current user from an activity, returning a Completable.
 */
package cz.alrenex.a4e.model.usecase;

import android.app.Activity;

import io.reactivex.Completable;

public interface DeleteUserUseCase {
    Completable invoke(Activity activity);
}
