/*
 * Turns a list of info categories into Epoxy list models. For each category it adds one heading
 * model, then one item model for each info in that category, and every item is wired to the click
 * callback given to the constructor. The category list lives in a delegated property that the
 * constructor creates with an empty list as its start value, and buildModels reads it back through
 * that delegate each time it runs.
 */
package cz.alrenex.a4e.screens.info;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.Info;
import cz.alrenex.a4e.model.InfoCategory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import java.util.List;
import java.util.Objects;

import app.cards.ListHeadingModel;

import cz.alrenex.a4e.screens.infolist.InfoItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import app.epoxy2.EpoxyAdapterKt;

public final class InfoCategoriesController extends EpoxyController {
    private final Function1<Info, Unit> onInfoItemClick;
    private final ReadWriteProperty infoCategoriesDelegate;
    public static final KProperty<Object>[] $$delegatedProperties;

    // Property reference used by the delegate behind infoCategories
    static {
        // One slot, because infoCategories is the only delegated property, and both the getter and
        // the setter use index 0.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(InfoCategoriesController.class, "infoCategories", "getInfoCategories()Ljava/util/List;", 0);
        Reflection.mutableProperty1(reference);
        properties[0] = reference;
        $$delegatedProperties = properties;
    }

    public final List<InfoCategory> getInfoCategories() {
        return (List) this.infoCategoriesDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setInfoCategories(List<InfoCategory> infoCategories) {
        // Null is rejected before it reaches the delegate, so to clear the screen pass an empty
        // list instead.
        Intrinsics.checkNotNullParameter(infoCategories, "<set-?>");
        this.infoCategoriesDelegate.setValue(this, $$delegatedProperties[0], infoCategories);
    }

    @Override
    public void buildModels() {
        // Models come out in list order, each heading followed by its infos. Headings are keyed by
        // category id and items by info id, so Epoxy can match them across rebuilds.
        for (InfoCategory category : this.getInfoCategories()) {
            ListHeadingModel heading = new ListHeadingModel();
            heading.setKey(category.getId());
            heading.setTitle(category.getName());
            add(heading);

            for (Info info : category.getInfos()) {
                InfoItemModel item = new InfoItemModel();
                item.key(info.getId());
                item.info(info);
                // Every item shares the same callback instance, which receives the Info bound to
                // that row.
                item.onClick(this.onInfoItemClick);
                add(item);
            }
        }

    }

    public InfoCategoriesController(Function1<? super Info, Unit> onInfoItemClick) {
        super();
        Intrinsics.checkNotNullParameter(onInfoItemClick, "onInfoItemClick");
        this.onInfoItemClick = (Function1<Info, Unit>) onInfoItemClick;
        // Starting from the Kotlin empty list means a buildModels call made before any
        // setInfoCategories call adds no models.
        this.infoCategoriesDelegate = EpoxyAdapterKt.adapterProperty(this, EmptyList.INSTANCE);
    }
}
