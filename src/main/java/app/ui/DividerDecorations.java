/*
 * Builds RecyclerViewDivider decorations for fragments whose lists come from an Epoxy controller.
 * Each factory sets up a builder with the fragment's context. It then chooses visibility, size and
 * drawable per position by testing the model type at that position, or at the next one, in the
 * controller's adapter. Sizes are dp converted against the fragment's activity on every call, so
 * the fragment must stay attached while dividers are measured, because requireContext and
 * requireActivity throw otherwise. createPlainDivider returns an unbuilt builder that
 * createGroupedDivider extends, and createConfigurableDivider delegates to the standalone manager
 * classes.
 */
package app.ui;

import app.util.ColorExt;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.fondesa.recyclerviewdivider.manager.drawable.DefaultDrawableManager;
import com.fondesa.recyclerviewdivider.manager.drawable.DrawableManager;
import com.fondesa.recyclerviewdivider.manager.size.SizeManager;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityType;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;
import org.jetbrains.anko.DimensionsKt;
import androidx.fragment.app.Fragment;
import com.airbnb.epoxy.EpoxyController;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.greencopper.coloursofostrava.R;

import kotlin.jvm.internal.Intrinsics;

import app.cards.GroupedModelBase;
import app.cards.SeparatedModelBase;
import app.cards.SessionItemBinder;
import app.cards.ToggleModelBase;
import app.cards.SessionModelBase;

public final class DividerDecorations {

    /**
     * Makes an 8dp divider whose visibility at a position depends only on the model that follows
     * it, so gaps fall before SeparatedModelBase items; hideLastDivider drops the one after the
     * final item.
     */
    public static final RecyclerViewDivider createSeparatorDivider(Fragment fragment, EpoxyController controller) {
        // The fragment is checked under the receiver name "<this>"; a null fragment or controller
        // throws before any builder is created.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(controller, "controller");
        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(fragment.requireContext());
        builder.visibilityManager(new VisibilityManager() {
            @Override
            public final VisibilityType itemVisibility(int size, int position) {
                boolean isValid = false;
                // Guards the getModelAtPosition(nextIndex) lookup: for size 3, position 2 has no
                // next item and yields 1 without touching the adapter.
                if (0 <= position && position < size) {
                    isValid = true;
                }
                boolean isNotLast = false;
                int nextIndex = position + 1;
                if (isValid) {
                    if (nextIndex < size) {
                        isNotLast = true;
                    }
                }
                // The type of the model at the position itself is never tested, only the one after
                // it.
                return isNotLast && controller.getAdapter().getModelAtPosition(nextIndex) instanceof SeparatedModelBase ? VisibilityType.ALL : VisibilityType.NONE;
            }
        });
        builder.size(DimensionsKt.dip(fragment.requireActivity(), 8));
        builder.hideLastDivider();
        return builder.build();
    }

    /**
     * Builds the session card divider. It is visible after a non-last SessionItemBinder position,
     * its size depends on what follows, and its drawable is an inset line only between two session
     * models.
     */
    public static final RecyclerViewDivider createCardDivider(Fragment fragment, EpoxyController controller) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(controller, "controller");
        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(fragment.requireContext());
        builder.visibilityManager(new VisibilityManager() {
            @Override
            public final VisibilityType itemVisibility(int size, int position) {
                boolean isValid = false;
                if (0 <= position && position < size) {
                    isValid = true;
                }
                boolean isNotLast = false;
                if (isValid) {
                    int nextIndex = position + 1;
                    if (nextIndex < size) {
                        isNotLast = true;
                    }
                }
                // Unlike the separator divider, this tests the model at the position itself, and
                // the final position always gets NONE.
                return isNotLast && controller.getAdapter().getModelAtPosition(position) instanceof SessionItemBinder ? VisibilityType.ALL : VisibilityType.NONE;
            }
        });
        // The order of the checks sets priority: the 16dp end-of-run gap is chosen before the
        // ToggleModelBase test is reached.
        builder.sizeManager(new SizeManager() {
            @Override
            public final int itemSize(Drawable drawable, int recyclerView, int size, int position) {
                Intrinsics.checkNotNullParameter(drawable, "drawable");
                boolean isValid = false;
                if (0 <= position && position < size) {
                    isValid = true;
                }
                if (isValid) {
                    int nextIndex = position + 1;
                    // Example: size 4, position 1, model at 2 not a SessionItemBinder gives 16dp,
                    // whatever the model at 1 is.
                    if (nextIndex < size && !(controller.getAdapter().getModelAtPosition(nextIndex) instanceof SessionItemBinder)) {
                        return DimensionsKt.dip(fragment.requireActivity(), 16);
                    }
                }
                // Reached when the position is out of range, is last, or is followed by a
                // SessionItemBinder.
                boolean isBounded = false;
                if (0 <= position) {
                    if (position <= size) {
                        isBounded = true;
                    }
                }
                // ToggleModelBase positions get an 8dp gap and everything else a 1dp hairline.
                return isBounded && controller.getAdapter().getModelAtPosition(position) instanceof ToggleModelBase ? DimensionsKt.dip(fragment.requireActivity(), 8) : DimensionsKt.dip(fragment.requireActivity(), 1);
            }
        });
        // Between two consecutive session models it stacks two layers: the full-width bottom layer
        // has the box color, and the divider-colored top layer is inset 16dp on each side, so the
        // line stops short of the edges over the card color.
        builder.drawableManager(new DrawableManager() {
            @Override
            public final Drawable itemDrawable(int size, int position) {
                Drawable drawable;
                boolean isValid = false;
                if (0 <= position && position < size) {
                    isValid = true;
                }
                if (isValid) {
                    int nextIndex = position + 1;
                    if (nextIndex < size && controller.getAdapter().getModelAtPosition(nextIndex) instanceof SessionModelBase && controller.getAdapter().getModelAtPosition(position) instanceof SessionModelBase) {
                        LayerDrawable drawableWrapper = new LayerDrawable(new ColorDrawable[]{new ColorDrawable(ViewHelpers.color(fragment, R.color.box)), new ColorDrawable(ViewHelpers.dividerColor(fragment))});
                        drawableWrapper.setLayerInset(1, DimensionsKt.dip(fragment.requireActivity(), 16), 0, DimensionsKt.dip(fragment.requireActivity(), 16), 0);
                        drawable = drawableWrapper;
                        return drawable;
                    }
                }
                // Color 0 is fully transparent, so elsewhere the gap sized above shows what lies
                // beneath.
                drawable = new ColorDrawable(0);
                return drawable;
            }
        });
        return builder.build();
    }

    /**
     * Returns the builder, not a built decoration, so createGroupedDivider can replace the decider
     * and insets before calling build().
     */
    public static final RecyclerViewDivider.Builder createPlainDivider(Fragment fragment) {
        // Gives a 1dp line in the divider color with 16dp start and end insets; visibility is not
        // set here.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        RecyclerViewDivider.Builder dividerBuilder = RecyclerViewDivider.with(fragment.requireContext());
        dividerBuilder.size(DimensionsKt.dip(fragment.requireActivity(), 1));
        int dividerColor = ViewHelpers.dividerColor(fragment);
        ColorDrawable drawable = new ColorDrawable(dividerColor);
        dividerBuilder.drawableManager(new DefaultDrawableManager(drawable));
        dividerBuilder.inset(DimensionsKt.dip(fragment.requireActivity(), 16), DimensionsKt.dip(fragment.requireActivity(), 16));
        return dividerBuilder;
    }

    /**
     * Only size, insets and hideLastDivider are set, so drawable and visibility come from the
     * builder's defaults.
     */
    public static final RecyclerViewDivider createInsetDivider(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(fragment.requireContext());
        builder.size(DimensionsKt.dip(fragment.requireActivity(), 8));
        builder.inset(DimensionsKt.dip(fragment.requireActivity(), 16), DimensionsKt.dip(fragment.requireActivity(), 16));
        builder.hideLastDivider();
        return builder.build();
    }

    /**
     * Starts from the plain 1dp line and shows it only at GroupedModelBase positions.
     */
    public static final RecyclerViewDivider createGroupedDivider(Fragment fragment, EpoxyController controller) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(controller, "controller");
        RecyclerViewDivider.Builder builder = createPlainDivider(fragment);
        builder.visibilityManager(new VisibilityManager() {
            @Override
            public final VisibilityType itemVisibility(int size, int position) {
                boolean isValid = false;
                if (0 <= position && position < size) {
                    isValid = true;
                }
                return isValid && controller.getAdapter().getModelAtPosition(position) instanceof GroupedModelBase ? VisibilityType.ALL : VisibilityType.NONE;
            }
        });
        // This runs after createPlainDivider's inset call, which is what lets the start inset
        // become 72dp while the end inset stays 16dp.
        builder.inset(DimensionsKt.dip(fragment.requireActivity(), 72), DimensionsKt.dip(fragment.requireActivity(), 16));
        return builder.build();
    }

    /**
     * forceSpacing is read as bit flags. Bit 2 makes every divider visible, bit 4 sets the value
     * OffsetProvider returns to 0 instead of spacingPx, and bit 8 replaces fullyOffsetPx with 8dp
     * as the non-heading size. Example: 6 gives dividers everywhere, tint 0 and size
     * fullyOffsetPx.
     */
    public static RecyclerViewDivider createConfigurableDivider(Fragment fragment, EpoxyController controller, int spacingPx, int fullyOffsetPx, int forceSpacing) {
        boolean forceSpacingBool = (forceSpacing & 2) != 0;
        int interactionOffset = (forceSpacing & 4) != 0 ? 0 : spacingPx;
        int drawableInset = (forceSpacing & 8) != 0 ? DimensionsKt.dip(fragment.requireActivity(), 8) : fullyOffsetPx;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(controller, "controller");
        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(fragment.requireContext());
        // All three managers share the heading rule: at a heading or the position before it, the
        // divider is visible, sized 20dp and tinted 0.
        builder.visibilityManager(new ConditionalDividerDecider(forceSpacingBool, controller));
        builder.sizeManager(new DrawableInsetProvider(controller, fragment, drawableInset));
        builder.tintManager(new OffsetProvider(controller, interactionOffset));
        builder.inset(DimensionsKt.dip(fragment.requireActivity(), 16), DimensionsKt.dip(fragment.requireActivity(), 16));
        return builder.build();
    }

    /**
     * Builds a 16dp shadow after the last session model of a run, meaning a SessionModelBase that
     * is either last in the list or not followed by a SessionItemBinder.
     */
    public static final RecyclerViewDivider createFooterDivider(Fragment fragment, EpoxyController controller) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(controller, "controller");
        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(fragment.requireContext());
        builder.visibilityManager(new VisibilityManager() {
            @Override
            public final VisibilityType itemVisibility(int size, int position) {
                boolean isValid = false;
                if (0 <= position && position < size) {
                    isValid = true;
                }
                boolean isFooter = false;
                if (isValid) {
                    if (controller.getAdapter().getModelAtPosition(position) instanceof SessionModelBase) {
                        // The position == size - 1 test short-circuits, so
                        // getModelAtPosition(position + 1) is never asked for past the end.
                        if (position == size - 1
                                || !(controller.getAdapter().getModelAtPosition(position + 1) instanceof app.cards.SessionItemBinder)) {
                            isFooter = true;
                        }
                    }
                }
                return isFooter ? VisibilityType.ALL : VisibilityType.NONE;
            }
        });
        builder.size(DimensionsKt.dip(fragment.requireActivity(), 16));
        // Repeats the visibility test exactly, so the gradient is drawn only where the divider is
        // visible and every other position gets a transparent drawable.
        builder.drawableManager(
                new DrawableManager() {
                    @Override
                    public final Drawable itemDrawable(int size, int position) {
                        boolean isValid = false;
                        Drawable target;
                        if (0 <= position && position < size) {
                            isValid = true;
                        }
                        boolean isFooter = false;
                        if (isValid) {
                            if (controller.getAdapter().getModelAtPosition(position) instanceof SessionModelBase) {
                                if (position == size - 1
                                        || !(controller.getAdapter().getModelAtPosition(position + 1) instanceof app.cards.SessionItemBinder)) {
                                    isFooter = true;
                                }
                            }
                        }
                        if (isFooter) {
                            // Three evenly spaced stops fade from the ColorExt.withAlpha black at
                            // the top to transparent at the middle, then stay transparent to the
                            // bottom.
                            Drawable drawable = new GradientDrawable(
                                    GradientDrawable.Orientation.TOP_BOTTOM,
                                    new int[] {
                                            ColorExt.withAlpha(-16777216, 5), 0, 0
                                    });
                            target = drawable;
                            return target;
                        } else {
                            target = new ColorDrawable(0);
                            return target;
                        }
                    }
                });
        return builder.build();
    }
}
