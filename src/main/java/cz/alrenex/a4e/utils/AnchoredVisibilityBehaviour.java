package cz.alrenex.a4e.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Hides a view anchored in the app bar once the app bar has collapsed so far that the anchor is
 * covered, and shows it again as the app bar expands, as a floating action button does.
 */
public class AnchoredVisibilityBehaviour extends CoordinatorLayout.Behavior<View> {

    private static final long ANIMATION_DURATION = 150L;

    private boolean hidden;

    public AnchoredVisibilityBehaviour() {
        super();
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency instanceof AppBarLayout) {
            AppBarLayout appBar = (AppBarLayout) dependency;
            // The app bar's visible bottom edge against the height below which its content is covered.
            boolean covered = appBar.getBottom() <= appBar.getMinimumHeightForVisibleOverlappingContent();
            setHidden(child, covered);
        }
        return false;
    }

    private void setHidden(final View child, boolean hide) {
        if (hide == hidden) {
            return;
        }
        hidden = hide;
        child.animate().cancel();
        if (hide) {
            child.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .alpha(0f)
                    .setDuration(ANIMATION_DURATION)
                    .withEndAction(() -> {
                        if (hidden) {
                            child.setVisibility(View.INVISIBLE);
                        }
                    })
                    .start();
        } else {
            child.setVisibility(View.VISIBLE);
            child.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(ANIMATION_DURATION)
                    .withEndAction(null)
                    .start();
        }
    }
}
