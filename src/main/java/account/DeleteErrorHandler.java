/*
 * Receives an error and publishes it as a Failure event on the presenter's events subject, then
 * returns Unit. The subject replays that failure to current and later observers.
 */
package account;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteErrorHandler extends Lambda implements Function1 {
    public final DeleteAccountPresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        BehaviorSubject<DeleteAccountPresenter.DeleteAccountEvent> events = this.presenter.events;
        // A null error fails this check before any event is emitted.
        Intrinsics.checkNotNullExpressionValue(error, "it");
        events.onNext(new DeleteAccountPresenter.DeleteAccountEvent.Failure(error));
        return Unit.INSTANCE;
    }

    public DeleteErrorHandler(DeleteAccountPresenter deleteAccountPresenter) {
        super(1);
        this.presenter = deleteAccountPresenter;
    }
}
