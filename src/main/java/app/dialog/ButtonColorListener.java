/*
 * Recolours both buttons of the confirm dialog once it is shown: the negative one takes the
 * primary text colour and the positive one the red button colour, both resolved with the owning
 * fragment's context.
 */
package app.dialog;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import com.greencopper.coloursofostrava.R;

import androidx.core.content.ContextCompat;

public final class ButtonColorListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final ConfirmDialogFragment fragment;

    @Override
    public final void onShow(DialogInterface dialog) {
        // The colours are set here, on show, because AlertDialog buttons exist only after the
        // dialog is shown. requireContext throws if the fragment has been detached by then.
        AlertDialog $dialog = this.dialog;
        ConfirmDialogFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -2 is the negative button, -1 the positive one
        $dialog.getButton(-2).setTextColor(ContextCompat.getColor(this$0.requireContext(), R.color.textPrimary));
        $dialog.getButton(-1).setTextColor(ContextCompat.getColor(this$0.requireContext(), R.color.buttonRed));
    }

    public ButtonColorListener(AlertDialog dialog, ConfirmDialogFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
