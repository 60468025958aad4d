package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.greencopper.coloursofostrava.R;

import d7.s8_2;

import app.cards.GroupedModelBase;
import app.cards.SeparatedModelBase;
import app.cards.SessionItemBinder;
import app.cards.ToggleModelBase;
import app.cards.SessionModelBase;

public final class DividerDecorations {

    /**
     * Returns 4 for a position whose next item is a SeparatedModelBase and 1 otherwise; the last
     * and out-of-range positions get 1.
     */
    public static final e5.b_2 createSeparatorDivider(androidx.fragment.app.m_2 fragment, com.airbnb.epoxy.m_2 controller) {
        s8_2.h(fragment, "<this>");
        s8_2.h(controller, "controller");
        e5.b_2.a_2 builder = new e5.b_2.a_2(fragment.o0());
        builder.e = new k5.c_2() {
            @Override
            public final int d(int size, int position) {
                boolean isValid = false;
                // Guards the B(nextIndex) lookup: for size 3, position 2 has no next item and
                // yields 1 without touching the adapter.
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
                return isNotLast && controller.getAdapter().B(nextIndex) instanceof SeparatedModelBase ? 4 : 1;
            }
        };
        builder.e(x2.u_2.e(fragment.m0(), 8));
        builder.f = true;
        return builder.a();
    }

    /**
     * Three per-position rules: SessionItemBinder decides the value of 4, the neighbours pick the
     * inset and both neighbours pick the drawable.
     */
    public static final e5.b_2 createCardDivider(androidx.fragment.app.m_2 fragment, com.airbnb.epoxy.m_2 controller) {
        s8_2.h(fragment, "<this>");
        s8_2.h(controller, "controller");
        e5.b_2.a_2 builder = new e5.b_2.a_2(fragment.o0());
        builder.e = new k5.c_2() {
            @Override
            public final int d(int size, int position) {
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
                // Unlike createSeparatorDivider this tests the current item, and the last item
                // always gets 1.
                return isNotLast && controller.getAdapter().B(position) instanceof SessionItemBinder ? 4 : 1;
            }
        };
        builder.c = new i5.c_2() {
            @Override
            public final int a(Drawable drawable, int recyclerView, int size, int position) {
                s8_2.h(drawable, "drawable");
                boolean isValid = false;
                if (0 <= position && position < size) {
                    isValid = true;
                }
                if (isValid) {
                    int nextIndex = position + 1;
                    // A next item that is not a SessionItemBinder wins: 16 is returned before the
                    // ToggleModelBase rule is checked.
                    if (nextIndex < size && !(controller.getAdapter().B(nextIndex) instanceof SessionItemBinder)) {
                        return x2.u_2.e(fragment.m0(), 16);
                    }
                }
                boolean isBounded = false;
                if (0 <= position) {
                    if (position <= size) {
                        isBounded = true;
                    }
                }
                return isBounded && controller.getAdapter().B(position) instanceof ToggleModelBase ? x2.u_2.e(fragment.m0(), 8) : x2.u_2.e(fragment.m0(), 1);
            }
        };
        builder.b(new g5.b_2() {
            @Override
            public final Drawable a(int size, int position) {
                Drawable drawable;
                boolean isValid = false;
                if (0 <= position && position < size) {
                    isValid = true;
                }
                if (isValid) {
                    int nextIndex = position + 1;
                    // Only a pair of consecutive SessionModelBase items gets the layered divider;
                    // any other pair gets a transparent drawable.
                    if (nextIndex < size && controller.getAdapter().B(nextIndex) instanceof SessionModelBase && controller.getAdapter().B(position) instanceof SessionModelBase) {
                        LayerDrawable drawableWrapper = new LayerDrawable(new ColorDrawable[]{new ColorDrawable(d3.g_2.k(fragment, R.color.box)), new ColorDrawable(d3.g_2.l(fragment))});
                        // The second layer is inset by the 16 value on the left and right, so the
                        // box color shows at both edges.
                        drawableWrapper.setLayerInset(1, x2.u_2.e(fragment.m0(), 16), 0, x2.u_2.e(fragment.m0(), 16), 0);
                        drawable = drawableWrapper;
                        return drawable;
                    }
                }
                drawable = new ColorDrawable(0);
                return drawable;
            }
        });
        return builder.a();
    }

    /**
     * Returns the builder, not a built decoration, so createGroupedDivider can replace the decider
     * and insets before calling a().
     */
    public static final e5.b_2.a_2 createPlainDivider(androidx.fragment.app.m_2 fragment) {
        s8_2.h(fragment, "<this>");
        e5.b_2.a_2 dividerBuilder = new e5.b_2.a_2(fragment.o0());
        dividerBuilder.e(x2.u_2.e(fragment.m0(), 1));
        int dividerColor = d3.g_2.l(fragment);
        ColorDrawable drawable = new ColorDrawable(dividerColor);
        dividerBuilder.a = new g5.a_2(drawable);
        dividerBuilder.f = false;
        dividerBuilder.d(x2.u_2.e(fragment.m0(), 16), x2.u_2.e(fragment.m0(), 16));
        dividerBuilder.c();
        return dividerBuilder;
    }

    public static final e5.b_2 createInsetDivider(androidx.fragment.app.m_2 fragment) {
        s8_2.h(fragment, "<this>");
        e5.b_2.a_2 builder = new e5.b_2.a_2(fragment.o0());
        builder.e(x2.u_2.e(fragment.m0(), 8));
        builder.d(x2.u_2.e(fragment.m0(), 16), x2.u_2.e(fragment.m0(), 16));
        builder.f = true;
        return builder.a();
    }

    /**
     * Starts from the plain builder, then replaces its decider and its 16/16 insets with 72/16.
     */
    public static final e5.b_2 createGroupedDivider(androidx.fragment.app.m_2 fragment, com.airbnb.epoxy.m_2 controller) {
        s8_2.h(fragment, "<this>");
        s8_2.h(controller, "controller");
        e5.b_2.a_2 builder = createPlainDivider(fragment);
        builder.e = new k5.c_2() {
            @Override
            public final int d(int size, int position) {
                boolean isValid = false;
                if (0 <= position && position < size) {
                    isValid = true;
                }
                // Only the current item matters here; the last item can still get 4.
                return isValid && controller.getAdapter().B(position) instanceof GroupedModelBase ? 4 : 1;
            }
        };
        builder.d(x2.u_2.e(fragment.m0(), 72), x2.u_2.e(fragment.m0(), 16));
        return builder.a();
    }

    /**
     * forceSpacing is a bit mask: 2 forces 4 everywhere, 4 zeroes the offset, and 8 replaces
     * fullyOffsetPx with the 8 value. Bit 1 is not read. Example: 6 forces 4 and offset 0 while
     * the inset stays fullyOffsetPx.
     */
    public static e5.b_2 createConfigurableDivider(androidx.fragment.app.m_2 fragment, com.airbnb.epoxy.m_2 controller, int spacingPx, int fullyOffsetPx, int forceSpacing) {
        boolean forceSpacingBool = (forceSpacing & 2) != 0;
        int interactionOffset = (forceSpacing & 4) != 0 ? 0 : spacingPx;
        int drawableInset = (forceSpacing & 8) != 0 ? x2.u_2.e(fragment.m0(), 8) : fullyOffsetPx;
        s8_2.h(fragment, "<this>");
        s8_2.h(controller, "controller");
        e5.b_2.a_2 builder = new e5.b_2.a_2(fragment.o0());
        builder.e = new ConditionalDividerDecider(forceSpacingBool, controller);
        builder.c = new DrawableInsetProvider(controller, fragment, drawableInset);
        builder.d = new OffsetProvider(controller, interactionOffset);
        builder.d(x2.u_2.e(fragment.m0(), 16), x2.u_2.e(fragment.m0(), 16));
        return builder.a();
    }

    /**
     * A footer is a SessionModelBase that is last or not followed by a SessionItemBinder; it gets
     * 4, and the gradient drawable.
     */
    public static final e5.b_2 createFooterDivider(androidx.fragment.app.m_2 fragment, com.airbnb.epoxy.m_2 controller) {
        s8_2.h(fragment, "<this>");
        s8_2.h(controller, "controller");
        e5.b_2.a_2 builder = new e5.b_2.a_2(fragment.o0());
        builder.e = new k5.c_2() {
            @Override
            public final int d(int size, int position) {
                boolean isValid = false;
                if (0 <= position && position < size) {
                    isValid = true;
                }
                boolean isFooter = false;
                if (isValid) {
                    if (controller.getAdapter().B(position) instanceof SessionModelBase) {
                        // The position == size - 1 test short-circuits, so B(position + 1) is
                        // never asked for past the end.
                        if (position == size - 1
                                || !(controller.getAdapter().B(position + 1) instanceof app.cards.SessionItemBinder)) {
                            isFooter = true;
                        }
                    }
                }
                return isFooter ? 4 : 1;
            }
        };
        builder.e(x2.u_2.e(fragment.m0(), 16));
        builder.b(
                new g5.b_2() {
                    @Override
                    public final Drawable a(int size, int position) {
                        boolean isValid = false;
                        Drawable target;
                        if (0 <= position && position < size) {
                            isValid = true;
                        }
                        boolean isFooter = false;
                        if (isValid) {
                            // Must stay identical to the footer test in the decider above, or the
                            // spacing and the gradient fall out of step.
                            if (controller.getAdapter().B(position) instanceof SessionModelBase) {
                                if (position == size - 1
                                        || !(controller.getAdapter().B(position + 1) instanceof app.cards.SessionItemBinder)) {
                                    isFooter = true;
                                }
                            }
                        }
                        if (isFooter) {
                            // Three evenly spaced stops: the top color fades to transparent by the
                            // middle, and the lower half stays clear.
                            Drawable drawable = new GradientDrawable(
                                    GradientDrawable.Orientation.TOP_BOTTOM,
                                    new int[] {
                                            y2.c_2.y(-16777216, 5), 0, 0
                                    });
                            target = drawable;
                            return target;
                        } else {
                            target = new ColorDrawable(0);
                            return target;
                        }
                    }
                });
        return builder.a();
    }
}
