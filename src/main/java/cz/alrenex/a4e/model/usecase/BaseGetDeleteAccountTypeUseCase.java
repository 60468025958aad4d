/*
 * Maps login state to a delete-account type: true yields the DeleteAccount singleton, false the
 * LoggedOut singleton, and nothing else is possible.
 */
package cz.alrenex.a4e.model.usecase;

import cz.alrenex.a4e.model.DeleteAccountType;

public final class BaseGetDeleteAccountTypeUseCase implements GetDeleteAccountTypeUseCase {
    @Override // cz.alrenex.a4e.model.usecase.GetDeleteAccountTypeUseCase
    public DeleteAccountType invoke(boolean isLoggedIn) {
        return isLoggedIn ? DeleteAccountType.DeleteAccount.INSTANCE : DeleteAccountType.LoggedOut.INSTANCE;
    }
}
