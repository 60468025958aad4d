package app.privolor;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.friends.GarleZaListController;

import d7.s8_2;

/**
 * Applies each followedOnly Boolean as edit mode. It swaps the done and edit icons, sets the
 * controller's edit mode and passes the negated flag to the action bar.
 */
public final class EditModeListener extends sh.k_2 implements rh.l_2 {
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
        ImageView editButton = layout.btnEdit;
        if (editButton == null) {
            s8_2.s("btnEdit");
            throw null;
        }
        s8_2.g(editMode, "editMode");
        editButton.setImageResource(editMode.booleanValue() ? R.drawable.ic_done : R.drawable.ic_edit);
        GarleZaListController controller = fragment.controller;
        if (controller == null) {
            s8_2.s("controller");
            throw null;
        }
        controller.setEditMode(editMode);
        f.h_2 activity = fragment.getFragmentActivity();
        // A missing activity or action bar skips only this step; the toolbar reset below still
        // runs.
        if (activity != null) {
            f.a_2 actionBar = activity.B();
            if (actionBar != null) {
                actionBar.m(!editMode);
            }
        }
        // Only leaving edit mode resets the back icon. Entering edit mode leaves the navigation
        // icon untouched here.
        if (!editMode) {
            Toolbar toolbar = fragment.getToolbar();
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.drawable.ic_ab_back);
            }
        }
        return eh.o_2.a;
    }
}
