/*
 * Renders a sorted set of performer tags as a list of tag filter rows through Epoxy. The set is
 * held in a delegated property created by adapterProperty, read through getTags and replaced
 * through setTags. buildModels turns each tag into one row that carries the callback and the
 * remove-button flag given at construction.
 */
package cz.alrenex.a4e.screens.performers.tags;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.SortedSet;
import java.util.TreeSet;

import app.epoxy2.EpoxyAdapterKt;

import kotlin.properties.ReadWriteProperty;

import performers.tags.PerformerTag;
import performers.tags.TagFilterModelGenerated;

public final class TagsFilterController extends EpoxyController {

    private final Function1<PerformerTag, Unit> onTagSelected;
    private final boolean showRemoveButton;

    /**
     * Starts as an empty TreeSet, because converting an empty array with toCollection adds nothing
     * to it. Before the first setTags call, buildModels therefore adds no rows.
     */
    private final ReadWriteProperty tags = EpoxyAdapterKt.adapterProperty(this, ArraysKt.toCollection(new PerformerTag[]{}, new TreeSet()));

    public final SortedSet<PerformerTag> getTags() {
        return (SortedSet<PerformerTag>) tags.getValue(this, $$delegatedProperties[0]);
    }

    public final void setTags(SortedSet<PerformerTag> sortedSet) {
        // Passing null throws here, so the stored set is never null.
        Intrinsics.checkNotNullParameter(sortedSet, "<set-?>");
        tags.setValue(this, $$delegatedProperties[0], sortedSet);
    }

    /**
     * Metadata for the delegated tags property; entry 0 is passed to every getValue and setValue
     * call on the delegate.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(TagsFilterController.class, "tags", "getTags()Ljava/util/SortedSet;", 0))};

    public TagsFilterController(Function1<? super PerformerTag, Unit> onTagSelected, boolean showRemoveButton) {
        Intrinsics.checkNotNullParameter(onTagSelected, "onTagSelected");

        this.onTagSelected = (Function1<PerformerTag, Unit>) onTagSelected;
        this.showRemoveButton = showRemoveButton;
    }

    @Override
    public void buildModels() {
        // Rows follow the iteration order of the stored SortedSet, and each row's Epoxy id is the
        // tag's tag field.
        for (PerformerTag tag : getTags()) {
            TagFilterModelGenerated tagFilterModelGenerated = new TagFilterModelGenerated();
            tagFilterModelGenerated.id(tag.tag);
            tagFilterModelGenerated.performerTag(tag);
            tagFilterModelGenerated.onTagSelected(this.onTagSelected);
            tagFilterModelGenerated.showRemoveButton(this.showRemoveButton);
            this.add(tagFilterModelGenerated);
        }
    }
}
