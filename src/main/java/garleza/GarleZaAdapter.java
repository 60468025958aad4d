package garleza;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cz.alrenex.a4e.screens.friends.detail.GarleZaController;

import ui.epoxy.ControllerListUi;

/**
 * bottomNavigationView may be null. itemDecorator is wrapped before it reaches ControllerListUi.
 */
public final class GarleZaAdapter extends ControllerListUi<GarleZaController> {
    public GarleZaAdapter(Context context, GarleZaController controller, z7.d_2 bottomNavigationView, RecyclerView.l_2 itemDecorator) {
        super(context, controller, bottomNavigationView, a0.e_2.K(itemDecorator));
    }
}
