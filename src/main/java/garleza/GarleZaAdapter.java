/*
 * Wraps a GarleZaController in a ControllerListUi and turns the single item decoration into a
 * one-element list. GarleZaFragment passes a null bottom navigation view when its activity is not
 * MainActivity.
 */
package garleza;

import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.content.Context;


import cz.alrenex.a4e.screens.friends.detail.GarleZaController;

import ui.epoxy.ControllerListUi;

public final class GarleZaAdapter extends ControllerListUi<GarleZaController> {
    public GarleZaAdapter(Context context, GarleZaController controller, BottomNavigationView bottomNavigationView, ItemDecoration itemDecorator) {
        super(context, controller, bottomNavigationView, CollectionsKt.listOf(itemDecorator));
    }
}
