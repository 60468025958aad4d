package app.ui.layouts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import checks.NullGuards;

import com.greencopper.coloursofostrava.R;

import dslinternal.ViewTreeHelper;

import layoutdsl.ContextHolder;
import layoutdsl.ToolbarContext;

import maps.LatLngMapper;

import app.toolbar.ToolbarFactory;
import app.toolbar.ToolbarView;

import units.DimensionUtils;

/**
 * Toolbar layout component.
 */
public final class ToolbarLayout extends UiComponent {
    public Toolbar toolbar;

    public ToolbarLayout(Context context) {
        super(context);
        NullGuards.checkParameter(context, "context");
    }

    @Override
    public final View createView(ContextHolder<? extends Context> contextHolder) {
        ToolbarFactory toolbarFactory = ToolbarFactory.instance;
        // The toolbar is created with the ToolbarTheme overlay applied to the holder's context.
        View view = (View) ToolbarFactory.toolbarCreator.invoke(ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(contextHolder), R.style.ToolbarTheme));
        ToolbarView toolbarView = (ToolbarView) view;
        LatLngMapper.applyBackgroundColor(toolbarView, R.color.background);
        toolbarView.x(toolbarView.getContext(), R.style.ToolbarTitleStyle);
        toolbarView.setId(R.id.toolbar);
        // The height is read from the holder, so this works only with a ToolbarContext. Any other
        // holder fails the cast.
        toolbarView.setLayoutParams(new ViewGroup.LayoutParams(-1, DimensionUtils.toPixels(((ToolbarContext) contextHolder).toolbarHeight)));
        ViewTreeHelper.addView(contextHolder, view);
        Toolbar created = (Toolbar) view;
        // The toolbar is stored only after creation, so getToolbar throws until getView has built
        // the view.
        toolbar = created;
        return created;
    }

    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        NullGuards.throwUninitialized("toolbar");
        throw null;
    }
}
