/*
 * Contract for logging the user out from an activity.
 */
package cz.alrenex.a4e.model.usecase;

import android.app.Activity;

public interface LogoutUseCase {
    void invoke(Activity activity);
}
