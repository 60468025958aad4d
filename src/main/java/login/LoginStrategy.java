/*
 * Login contract: startLogin begins sign-in from a fragment, getLoginErrors streams failures;
 * implementations are view models.
 */
package login;

import androidx.fragment.app.Fragment;

import viewmodel.BaseViewModel;

import io.reactivex.Observable;

public abstract class LoginStrategy extends BaseViewModel {

	public abstract void startLogin(Fragment startFragment);

	public abstract Observable<Throwable> getLoginErrors();
}
