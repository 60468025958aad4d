package app.venuemap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.greencopper.coloursofostrava.R;

import checks.NullChecks;

import java.util.Set;

public abstract class BottomSheetView extends widgets.LinearContainerView {
    public Set<Integer> ignoredStates = collections.EmptySetHolder.INSTANCE;

    private final BottomSheetBehavior<View> getBehavior() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a " +
                    "child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behaviour =
                ((CoordinatorLayout.LayoutParams) layoutParams).a;
        if (!(behaviour instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not " +
                    "associated with BottomSheetBehavior");
        }
        BottomSheetBehavior<View> behaviour2 =
                (BottomSheetBehavior) behaviour;
        NullChecks.checkResult(behaviour2, "from(this)");
        return behaviour2;
    }

    public final void expand() {
        this.ignoredStates = helpers.ServiceLocator.setOf(3);
        this.getBehavior().D(3);
    }

    public final void halfExpand() {
        this.ignoredStates = helpers.ServiceLocator.setOf(6);
        this.getBehavior().D(6);
    }

    public final void collapse() {
        this.ignoredStates = helpers.ServiceLocator.setOf(5);
        this.getBehavior().D(5);
    }

    public BottomSheetView(final Context context) {
        super(context);
        NullChecks.checkParameter(context, "context");
        this.setOrientation(1);
        this.setFocusableInTouchMode(true);
        this.setClickable(true);
        this.setFocusable(true);
        shapes.ShapeModel.Builder builder = new shapes.ShapeModel.Builder();
        Context context1 = getContext();
        NullChecks.checkValue(context1, "context");
        float topLeftSize = units.ContextDensityHelper.dp(context1, 16);
        shapes.ShapeModel.Builder.cornerSizeOf(builder.topLeftCorner = shapeutils.CornerTreatments.create(0));
        builder.setTopLeftCornerSize(topLeftSize);
        Context context2 = getContext();
        NullChecks.checkValue(context2, "context");
        float topRightSize = units.ContextDensityHelper.dp(context2, 16);
        shapes.ShapeModel.Builder.cornerSizeOf(builder.topRightCorner = shapeutils.CornerTreatments.create(0));
        builder.setTopRightCornerSize(topRightSize);
        shapes.ShapeModel shape = new shapes.ShapeModel(builder);
        shapes.ShapedDrawable drawable = new shapes.ShapedDrawable(shape);
        drawable.setTint(common.ViewClicks.getColor(this, R.color.box));
        this.setBackground(drawable);
        this.setClipToOutline(true);
        this.setContent(this);
    }

    public abstract void setContent(widgets.LinearContainerView container);

    public final void addOnStateChangedListener(functions.UnaryFunction<? super Integer, core.UnitValue> listener) {
        BottomSheetBehavior<View> behavior = this.getBehavior();
        BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (BottomSheetView.this.ignoredStates.contains(newState)) {
                    BottomSheetView.this.ignoredStates = collections.EmptySetHolder.INSTANCE;
                } else {
                    listener.invoke(newState);
                }
            }

            @Override
            public void onLayout(View bottomSheet) { /* no-op */ }
        };
        if (!behavior.W.contains(callback)) {
            behavior.W.add(callback);
        }
    }

    public final void hide() {
        this.ignoredStates = helpers.ServiceLocator.setOf(4);
        this.getBehavior().D(4);
    }

    public static final class BehaviorFactory {
        public final BottomSheetBehavior<View> createBehavior(
                functions.UnaryFunction<? super BottomSheetBehavior<View>, core.UnitValue> customize) {
            NullChecks.checkParameter(customize, "customize");
            BottomSheetBehavior behaviour = new BottomSheetBehavior<>();
            behaviour.K = true;
            customize.invoke(behaviour);
            return behaviour;
        }
    }

    public static final BehaviorFactory factory = new BehaviorFactory();
}
