package app.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.b_2;

import com.greencopper.coloursofostrava.R;

import d3.g_2;

import d7.s8_2;

public final class ButtonColorListener implements DialogInterface.OnShowListener {
    public final b_2 dialog;
    public final ConfirmDialogFragment fragment;

    /**
     * This runs once the dialog is shown, so the buttons being recoloured already exist.
     */
    @Override
    public final void onShow(DialogInterface dialog) {
        b_2 $dialog = this.dialog;
        ConfirmDialogFragment this$0 = this.fragment;
        ConfirmDialogFragment.Factory unused = ConfirmDialogFragment.factory;
        s8_2.h($dialog, "$dialog");
        s8_2.h(this$0, "this$0");
        // -2 is the negative button, -1 the positive one
        $dialog.k(-2).setTextColor(g_2.k(this$0, R.color.textPrimary));
        // The confirming button is drawn in buttonRed and the other one in textPrimary.
        $dialog.k(-1).setTextColor(g_2.k(this$0, R.color.buttonRed));
    }

    public ButtonColorListener(b_2 dialog, ConfirmDialogFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
