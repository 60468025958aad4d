package timeline;

import android.widget.ImageView;

import checks.NullChecks;

import core.UnitValue;

import fragnav.FragmentNavigator;

import functions.SingleArgFunction;

import runtime.LambdaBase;

/**
 * Applies one display type: sets the button icon and switches child navigation to the tab at the
 * enum's ordinal.
 */
public final class DisplayTypeHandler extends LambdaBase implements SingleArgFunction {
    public final TimelineFragment fragment;
    public final TimelineLayout layout;

    public DisplayTypeHandler(TimelineLayout timelineLayout, TimelineFragment timelineFragment) {
        super(1);
        this.layout = timelineLayout;
        this.fragment = timelineFragment;
    }

    @Override
    public final Object invoke(Object o1) {
        DaysViewModel.DisplayType displayType = (DaysViewModel.DisplayType) o1;
        ImageView displayTypeButton = this.layout.displayTypeButton;
        if (displayTypeButton == null) {
            NullChecks.throwUninitialized("btnDisplayType");
            throw null;
        }
        displayTypeButton.setImageResource(displayType.icon);
        FragmentNavigator navigator = this.fragment.fragNavController;
        if (navigator == null) {
            NullChecks.throwUninitialized("fragNavController");
            throw null;
        }
        // The ordinal is used as the tab index. The DisplayType constant order must match the
        // order of the schedule fragment list.
        FragmentNavigator.switchTab(navigator, displayType.ordinal());
        return UnitValue.INSTANCE;
    }
}
