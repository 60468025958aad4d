/*
 * Handles a press on the confirm dialog's positive button. It passes the dialog's data bundle to
 * the parent fragment if that parent implements ConfirmListener; otherwise the press does nothing.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.os.Bundle;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ConfirmDialogFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConfirmDialogFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Fragment host = this$0.getParentFragment();
        // If there is no parent fragment, or the parent does not implement the interface, this
        // gives null and the click is dropped without notice.
        ConfirmDialogFragment.ConfirmListener cl = (host instanceof ConfirmDialogFragment.ConfirmListener) ? (ConfirmDialogFragment.ConfirmListener) host : null;
        if (cl != null) {
            cl.onConfirm((Bundle) this$0.data.getValue());
        }
    }

    public ConfirmClickListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }
}
