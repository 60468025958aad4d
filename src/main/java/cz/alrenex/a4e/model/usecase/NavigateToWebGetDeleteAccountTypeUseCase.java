/*
 * Chooses a delete-account type that points logged-in users to a web account settings page, using
 * a text resource and url fixed at construction. Logged-out users get the LoggedOut singleton
 * instead.
 */
package cz.alrenex.a4e.model.usecase;

import cz.alrenex.a4e.model.DeleteAccountType;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToWebGetDeleteAccountTypeUseCase implements GetDeleteAccountTypeUseCase {
    /**
     * Not validated; any int is passed on as is.
     */
    private final int textResource;
    private final String url;

    public NavigateToWebGetDeleteAccountTypeUseCase(int textResource, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.textResource = textResource;
        this.url = url;
    }

    @Override // cz.alrenex.a4e.model.usecase.GetDeleteAccountTypeUseCase
    public DeleteAccountType invoke(boolean isLoggedIn) {
        // Each logged-in call builds a fresh NavigateToAccountSettings, while logged-out calls
        // reuse the same singleton.
        return isLoggedIn ? new DeleteAccountType.NavigateToAccountSettings(this.textResource, this.url) : DeleteAccountType.LoggedOut.INSTANCE;
    }
}
