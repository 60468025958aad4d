/*
 * An RxJava Action that, when run, emits the Deleted event on the presenter's events subject.
 */
package account;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteSuccessAction implements Action {
    public final DeleteAccountPresenter presenter;

    @Override
    public final void run() {
        DeleteAccountPresenter deleteAccountPresenter = this.presenter;
        // A presenter that was passed in as null fails here, before anything is emitted.
        Intrinsics.checkNotNullParameter(deleteAccountPresenter, "this$0");
        deleteAccountPresenter.events.onNext(DeleteAccountPresenter.DeleteAccountEvent.Deleted.INSTANCE);
    }

    public DeleteSuccessAction(DeleteAccountPresenter deleteAccountPresenter) {
        this.presenter = deleteAccountPresenter;
    }
}
