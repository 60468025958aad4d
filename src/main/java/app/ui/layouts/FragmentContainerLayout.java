package app.ui.layouts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import checks.NullGuards;

import com.greencopper.coloursofostrava.R;

import dslinternal.ViewTreeHelper;

import layoutdsl.ContainerFactories;
import layoutdsl.ContextHolder;
import layoutdsl.OverlayContainerView;

public final class FragmentContainerLayout extends UiComponent {
    public FragmentContainerLayout(Context context) {
        super(context);
        NullGuards.checkParameter(context, "context");
    }

    @Override
    public final View createView(ContextHolder<? extends Context> contextHolder) {
        ContainerFactories containerFactories = ContainerFactories.INSTANCE;
        ContainerFactories.Creator creator = ContainerFactories.containerCreator;
        View view = (View) creator.invoke(ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(contextHolder), 0));
        OverlayContainerView overlayContainerView = (OverlayContainerView) view;
        // A fixed resource id stays the same each time the layout is built, so the container can
        // always be found by it. Two such views in one hierarchy would share it.
        overlayContainerView.setId(R.id.fragment_container);
        // -1 is MATCH_PARENT for both width and height.
        overlayContainerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ViewTreeHelper.addView(contextHolder, view);
        return (FrameLayout) view;
    }
}
