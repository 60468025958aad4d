/*
 * Builds the list models of the performers screen from PerformersData. The base class adds its own
 * models first. Performers are then bucketed by the first character of their name, and each bucket
 * is emitted as a heading followed by one row per performer. onPerformerClick is wired into every
 * performer row, while onGroupClick and isInMainMenu go to the base class.
 */
package cz.alrenex.a4e.screens.performers;

import app.cards.ListHeadingLightModel;

import app.performers.PerformerModel;
import app.performers.PerformerModelBuilder;
import app.performers.PerformersData;

import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.screens.base.epoxy.ControllerWithGroups;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PerformersController extends ControllerWithGroups<PerformersData> {

    private final Function1<Performer, Unit> onPerformerClick;

    public PerformersController(
            Function1<? super Performer, Unit> onPerformerClick,
            Function1<? super Group, Unit> onGroupClick,
            boolean isInMainMenu
    ) {
        super(onGroupClick, isInMainMenu);
        this.onPerformerClick = (Function1<Performer, Unit>) onPerformerClick;
    }

    /**
     * LinkedHashMap keeps buckets in first-seen order, and performers keep their input order
     * inside a bucket. For example, "Abba", "beta", "Adele", "99" gives "A" [Abba, Adele], "b"
     * [beta], "#" [99]. The character is used as it stands, so "a" and "A" make separate buckets.
     */
    private Map<String, List<Performer>> groupByFirstLetter(List<Performer> performers) {
        Map<String, List<Performer>> map = new LinkedHashMap<>();
        for (Performer performer : performers) {
            String name = performer.getName();
            // Every performer needs a non-null name; a null one makes this check throw and aborts
            // the build.
            Intrinsics.checkNotNull(name);
            Character firstCharacter = StringsKt.firstOrNull(name);

            // Names that are empty or start with a non-letter, such as a digit, share the "#"
            // bucket.
            String groupKey = "#";
            if (firstCharacter != null && Character.isLetter(firstCharacter)) {
                groupKey = String.valueOf(firstCharacter);
            }

            List<Performer> list = map.get(groupKey);
            if (list == null) {
                list = new ArrayList<>();
                map.put(groupKey, list);
            }

            list.add(performer);
        }

        return map;
    }

    @Override
    public void buildModels() {
        // Runs the base class models first, so anything it adds comes before the lettered
        // sections.
        super.buildModels();

        final PerformersData data = getData();

        // With no data or no performer list yet, only the base class models are shown.
        if (data == null) return;

        final List<Performer> performers = data.performers;

        if (performers == null) return;

        Map<String, List<Performer>> groupedPerformers = groupByFirstLetter(performers);

        if (groupedPerformers == null) return;

        for (Map.Entry<String, List<Performer>> entry : groupedPerformers.entrySet()) {
            final String key = entry.getKey();

            List<Performer> performersInGroup = entry.getValue();

            ListHeadingLightModel heading = new ListHeadingLightModel();
            // The bucket key serves as both model id and title; each key occurs once in the map,
            // so heading ids do not clash.
            heading.id(key);
            heading.setTitle(key);
            add(heading);

            for (Performer performer : performersInGroup) {
                PerformerModel performerModel = new PerformerModel();
                // The performer id becomes the row's model id, so ids are expected to be unique
                // across performers.
                performerModel.id(performer.getId());
                performerModel.performer(performer);
                performerModel.onClick(onPerformerClick);
                add(performerModel);
            }
        }
    }
}
