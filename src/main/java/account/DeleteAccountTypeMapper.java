/*
 * A one-argument function that takes the login flag as a Boolean and returns whatever the
 * presenter's getDeleteAccountTypeUseCase yields for it, so a stream of login states can be mapped
 * to deletion types.
 */
package account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteAccountTypeMapper extends Lambda implements Function1 {
    public final DeleteAccountPresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null flag fails here and never reaches the use case.
        Intrinsics.checkNotNullParameter(bool, "isLoggedIn");
        return this.presenter.getDeleteAccountTypeUseCase.invoke(bool);
    }

    public DeleteAccountTypeMapper(DeleteAccountPresenter deleteAccountPresenter) {
        super(1);
        this.presenter = deleteAccountPresenter;
    }
}
