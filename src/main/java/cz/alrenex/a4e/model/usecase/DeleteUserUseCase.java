package cz.alrenex.a4e.model.usecase;

import android.app.Activity;

import eg.b_2;

/**
 * Returns the deletion result from a repository; an implementation may ignore the activity.
 */
public interface DeleteUserUseCase {
    b_2 invoke(Activity activity);
}
