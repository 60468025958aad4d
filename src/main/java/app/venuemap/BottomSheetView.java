/*
 * Base vertical bottom-sheet panel with rounded top corners that drives the BottomSheetBehavior
 * set on it through its CoordinatorLayout parent. expand, halfExpand, collapse and hide each
 * record their target state in ignoredStates before setting it, so listeners added through
 * addOnStateChangedListener are not told about changes this code made itself. Subclasses fill the
 * panel in setContent, which the constructor calls, so it runs before a subclass's own field
 * initializers and constructor body.
 */
package app.venuemap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.greencopper.coloursofostrava.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko._LinearLayout;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import androidx.core.content.ContextCompat;
import org.jetbrains.anko.DimensionsKt;

public abstract class BottomSheetView extends _LinearLayout {
    /**
     * States the next callback should swallow; empty means every change reaches the listeners.
     * Each state setter replaces the set rather than adding to it, so only the latest requested
     * state is ignored.
     */
    public Set<Integer> ignoredStates = EmptySet.INSTANCE;

    /**
     * The behavior is looked up from the layout params on every call. It throws
     * IllegalArgumentException if the view has no CoordinatorLayout parent yet (getLayoutParams is
     * null before attachment) or if the behavior is some other type, so the state methods and
     * listener registration only work after attachment.
     */
    private final BottomSheetBehavior<View> getBehavior() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a " +
                    "child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behaviour =
                ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (!(behaviour instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not " +
                    "associated with BottomSheetBehavior");
        }
        BottomSheetBehavior<View> behaviour2 =
                (BottomSheetBehavior) behaviour;
        Intrinsics.checkNotNullExpressionValue(behaviour2, "from(this)");
        return behaviour2;
    }

    public final void expand() {
        // 3 is BottomSheetBehavior.STATE_EXPANDED. It is marked ignored before setState, so the
        // callback this causes is not passed on. If no callback with that state arrives, the set
        // stays and swallows the next one that does.
        this.ignoredStates = SetsKt.setOf(3);
        this.getBehavior().setState(3);
    }

    public final void halfExpand() {
        // 6 is STATE_HALF_EXPANDED; marked ignored the same way as in expand.
        this.ignoredStates = SetsKt.setOf(6);
        this.getBehavior().setState(6);
    }

    public final void collapse() {
        // 4 is STATE_COLLAPSED; marked ignored the same way as in expand.
        this.ignoredStates = SetsKt.setOf(4);
        this.getBehavior().setState(4);
    }

    public BottomSheetView(final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.setOrientation(LinearLayout.VERTICAL);
        // Being clickable and focusable, the sheet consumes touches itself instead of letting them
        // fall through to views beneath it.
        this.setFocusableInTouchMode(true);
        this.setClickable(true);
        this.setFocusable(true);
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
        Context context1 = getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");
        // 16dp radius on the two top corners only; the bottom corners keep the default zero size
        // and stay square.
        float topLeftSize = DimensionsKt.dip(context1, 16);
        builder.setTopLeftCorner(CornerFamily.ROUNDED, topLeftSize);
        builder.setTopLeftCornerSize(topLeftSize);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        float topRightSize = DimensionsKt.dip(context2, 16);
        builder.setTopRightCorner(CornerFamily.ROUNDED, topRightSize);
        builder.setTopRightCornerSize(topRightSize);
        ShapeAppearanceModel shape = builder.build();
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(shape);
        drawable.setTint(ContextCompat.getColor(getContext(), R.color.box));
        this.setBackground(drawable);
        // Clips children to the rounded outline that the MaterialShapeDrawable background
        // provides.
        this.setClipToOutline(true);
        this.setContent(this);
    }

    public abstract void setContent(_LinearLayout container);

    /**
     * Each call adds another callback; none are removed here. A state found in ignoredStates is
     * consumed once and the set is reset to empty; any other state is passed to listener.
     */
    public final void addOnStateChangedListener(Function1<? super Integer, Unit> listener) {
        BottomSheetBehavior<View> behavior = this.getBehavior();
        BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (BottomSheetView.this.ignoredStates.contains(newState)) {
                    BottomSheetView.this.ignoredStates = EmptySet.INSTANCE;
                } else {
                    listener.invoke(newState);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) { /* no-op */ }
        };
        behavior.addBottomSheetCallback(callback);
    }

    public final void hide() {
        // 5 is STATE_HIDDEN; marked ignored the same way as in expand.
        this.ignoredStates = SetsKt.setOf(5);
        this.getBehavior().setState(5);
    }

    public static final class BehaviorFactory {
        /**
         * Starts from a draggable behavior and runs customize on it before returning it, so the
         * caller's settings can override draggability.
         */
        public final BottomSheetBehavior<View> createBehavior(
                Function1<? super BottomSheetBehavior<View>, Unit> customize) {
            Intrinsics.checkNotNullParameter(customize, "customize");
            BottomSheetBehavior<View> behaviour = new BottomSheetBehavior<>();
            behaviour.setDraggable(true);
            customize.invoke(behaviour);
            return behaviour;
        }
    }

    public static final BehaviorFactory factory = new BehaviorFactory();
}
