/*
 * Contract that maps a logged-in flag to a DeleteAccountType.
 */
package cz.alrenex.a4e.model.usecase;

import cz.alrenex.a4e.model.DeleteAccountType;

public interface GetDeleteAccountTypeUseCase {
  DeleteAccountType invoke(boolean isLoggedIn);
}
