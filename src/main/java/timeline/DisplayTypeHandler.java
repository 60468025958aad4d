/*
 * Applies each emitted display type to the timeline: the header button shows the type's icon, and
 * the child navigator switches to the root fragment for that type.
 */
package timeline;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.ncapdevi.fragnav.FragNavController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DisplayTypeHandler extends Lambda implements Function1 {
    public final TimelineFragment fragment;
    public final TimelineLayout layout;

    public DisplayTypeHandler(TimelineLayout timelineLayout, TimelineFragment timelineFragment) {
        super(1);
        this.layout = timelineLayout;
        this.fragment = timelineFragment;
    }

    @Override
    public final Object invoke(Object o1) {
        TimelineViewModel.Page displayType = (TimelineViewModel.Page) o1;
        // Throws if the layout has not built its button yet.
        ImageView displayTypeButton = this.layout.displayTypeButton;
        if (displayTypeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDisplayType");
            throw null;
        }
        displayTypeButton.setImageResource(displayType.icon);
        FragNavController navigator = this.fragment.fragNavController;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragNavController");
            throw null;
        }
        // The enum ordinal serves as the tab index, so Page constants must be declared in the same
        // order as the fragment list that getRootFragment indexes.
        navigator.switchTab(displayType.ordinal(), null);
        return Unit.INSTANCE;
    }
}
