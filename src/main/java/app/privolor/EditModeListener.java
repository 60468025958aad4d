/*
 * Reacts to each edit-mode Boolean from the view model's followedOnly stream by swapping the edit
 * button icon, switching the list controller into or out of edit mode, and toggling the toolbar's
 * up navigation. It reads the controller from the fragment and addButton from the layout, so both
 * must already be set by onCreateView. PrivoLorFragment subscribes it in onViewCreated and
 * delivers values on the main thread.
 */
package app.privolor;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.friends.GarleZaListController;

public final class EditModeListener extends Lambda implements Function1 {
    public final PrivoLorToolbar layout;
    public final PrivoLorFragment fragment;

    public EditModeListener(PrivoLorToolbar layout, PrivoLorFragment fragment) {
        super(1);
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean editMode = (Boolean) value;
        ImageView editButton = layout.addButton;
        if (editButton == null) {
            // The helper throws UninitializedPropertyAccessException itself, so the throw null
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("btnEdit");
            throw null;
        }
        // Throws if the stream emitted null, before the unboxing below can fail.
        Intrinsics.checkNotNullExpressionValue(editMode, "editMode");
        editButton.setImageResource(editMode.booleanValue() ? R.drawable.ic_done : R.drawable.ic_edit);
        GarleZaListController controller = fragment.controller;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        controller.setEditMode(editMode);
        AppCompatActivity activity = fragment.getFragmentActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                // While editing (editMode true) the up arrow is hidden; a false value shows it
                // again.
                actionBar.setDisplayHomeAsUpEnabled(!editMode);
            }
        }
        // The back icon is set only when leaving edit mode; entering edit mode leaves the
        // navigation icon as it is.
        if (!editMode) {
            Toolbar toolbar = fragment.getToolbar();
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.drawable.ic_ab_back);
            }
        }
        return Unit.INSTANCE;
    }
}
