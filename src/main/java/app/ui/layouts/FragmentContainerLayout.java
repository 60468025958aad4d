/*
 * UI component whose view is a single FrameLayout that carries the fixed id
 * R.id.fragment_container and fills its parent. UiComponent builds it lazily on the first getView
 * call, with a fresh AnkoContext as the holder.
 */
package app.ui.layouts;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.greencopper.coloursofostrava.R;

import org.jetbrains.anko.internals.AnkoInternals;

import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;

public final class FragmentContainerLayout extends UiComponent {
    public FragmentContainerLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final View createView(AnkoContext<? extends Context> contextHolder) {
        $$Anko$Factories$Sdk25ViewGroup containerFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        kotlin.jvm.functions.Function1 creator = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT();
        // The frame comes from Anko's FrameLayout factory with the holder's context and theme 0,
        // so no extra theme is wrapped around that context.
        View view = (View) creator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contextHolder), 0));
        _FrameLayout overlayContainerView = (_FrameLayout) view;
        overlayContainerView.setId(R.id.fragment_container);
        overlayContainerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Adding the frame to the holder makes it the holder's view. The factory yields an
        // _FrameLayout, which is the FrameLayout returned.
        AnkoInternals.INSTANCE.addView(contextHolder, view);
        return (FrameLayout) view;
    }
}
