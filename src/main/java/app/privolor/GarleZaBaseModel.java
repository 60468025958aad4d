/*
 * Binds one UserProgram to a ProgramViewHolder row: the whole row opens the program, the icon and
 * name come from the program, and the trailing icon either deletes or opens it depending on
 * editMode. Clicks reach the callbacks through the listener classes, which read this model's
 * fields only when tapped. userProgram must be set before binding because bindLayout reads it,
 * while the two callbacks need only be set before the first click.
 */
package app.privolor;

import org.jetbrains.anko.Sdk25ListenersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.UserProgram;

import app.epoxy.ViewLayoutEpoxyModel;

import app.ui.layouts.UiComponent;

import app.ui.ViewExtensionsKt;

public class GarleZaBaseModel extends ViewLayoutEpoxyModel {
    /**
     * Chooses the trailing icon: a delete icon wired to onDeleteProgramClick when true, an arrow
     * wired to onShowProgramClick when false.
     */
    public boolean editMode;
    public UserProgram userProgram;
    public Function1<? super UserProgram, Unit> onShowProgramClick;
    public Function1<? super UserProgram, Unit> onDeleteProgramClick;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        String str;
        ProgramViewHolder programViewHolder = (ProgramViewHolder) uiComponent;
        // Row-wide clicks go to onShowProgramClick, the same callback the arrow uses outside edit
        // mode.
        Sdk25ListenersKt.onClick(programViewHolder.getView(), new ShowProgramClickListener(this));
        ImageView imageView = programViewHolder.imgProgramIcon;
        if (imageView != null) {
            // Only the program's image value fills the Image; its other three slots are null.
            Image image = new Image(getUserProgram().getImage(), null, null, null);
            ViewExtensionsKt.loadImageInto(imageView, image, true, false, null, false, null, 60);
            TextView textView = programViewHolder.txtProgramName;
            if (textView != null) {
                String name = getUserProgram().getName();
                if (name == null) {
                    name = "";
                }
                textView.setText(name);
                // Each branch sets both the icon and its listener, so a recycled row that switches
                // mode never keeps the other mode's icon or click action.
                if (this.editMode) {
                    programViewHolder.getImgClickIcon().setImageResource(R.drawable.ic_delete);
                    Sdk25ListenersKt.onClick(programViewHolder.getImgClickIcon(), new DeleteProgramClickListener(this));
                    return;
                }
                programViewHolder.getImgClickIcon().setImageResource(R.drawable.ic_arrow_right_secondary);
                Sdk25ListenersKt.onClick(programViewHolder.getImgClickIcon(), new ShowProgramArrowClickListener(this));
                return;
            }
            str = "txtProgramName";
        } else {
            str = "imgProgramIcon";
        }
        // Reached only when a holder field is null, with str naming that field in the exception.
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    /**
     * Throws instead of returning null, so bindLayout and the click listeners stop with the
     * field's name when no program was set.
     */
    public final UserProgram getUserProgram() {
        UserProgram userProgram = this.userProgram;
        if (userProgram != null) {
            return userProgram;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userProgram");
        throw null;
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        // Only the parent's Context reaches the holder, which builds its own views.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new ProgramViewHolder(context);
    }
}
