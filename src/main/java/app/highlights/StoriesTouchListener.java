package app.highlights;

import android.animation.Animator;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

/**
 * Passes every touch on the story image to the gesture detector. A press pauses the progress
 * animator (onDown); lifting or cancelling the touch lets it run on.
 */
public final class StoriesTouchListener implements View.OnTouchListener {
    public final GestureDetectorCompat gestureDetector;
    public final HighlightsStoryView storyView;

    public StoriesTouchListener(GestureDetectorCompat gestureDetector, HighlightsStoryView storyView) {
        this.gestureDetector = gestureDetector;
        this.storyView = storyView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled = this.gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            Animator animator = this.storyView.progressAnimator;
            if (animator != null && animator.isPaused()) {
                animator.resume();
            }
        }
        return handled;
    }
}
