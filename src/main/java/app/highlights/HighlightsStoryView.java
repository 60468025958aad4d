/*
 * Plays a set of highlight images one after another as a story: a row of thin progress bars across
 * the top, one per image, sits over a full-screen picture and a shaded header with thumbnail,
 * title and close button. setHighlights must run first, because it stores the data and builds the
 * bars, whose indices line up with the image list. showCurrentImage then loads the image at
 * currentIndex and runs an animator that fills that image's bar over storyDuration, moving on when
 * it ends. Taps on the image step back or forward through the shared currentIndex, skipAdvance and
 * progressAnimator state, while flings and the close button only report to the registered
 * HighlightsStoryListener.
 */
package app.highlights;

import app.util.ColorExt;
import app.ui.TextStyles;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import org.jetbrains.anko.Sdk25ListenersKt;
import androidx.core.view.GestureDetectorCompat;
import com.squareup.picasso.Callback;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.GeneralUtils;
import app.ui.ids.ChainConstraintHelper;
import app.ui.ids.IdGeneratingConstraintLayout;
import cz.alrenex.a4e.model.Highlights;
import cz.alrenex.a4e.model.Image;
import app.ui.ViewExtensionsKt;
import java.util.ArrayList;
import java.util.List;

public final class HighlightsStoryView extends IdGeneratingConstraintLayout implements GestureDetector.OnGestureListener {

    /**
     * Callbacks raised by the view: onFinished when the last image's bar ends on its own or a
     * right-half tap lands on the last image, onSwipeDown for a downward fling or a click on the
     * close button, and onSwipeLeft or onSwipeRight for a mostly horizontal fling. Every call site
     * checks for a null listener first, so none is required.
     */
    public interface HighlightsStoryListener {
        void onFinished();
        void onSwipeDown();
        void onSwipeLeft();
        void onSwipeRight();
    }

    /**
     * Read by showCurrentImage and the tap handler for the image list and its size. Only assigning
     * it through setHighlights rebuilds the progress bars, so setting the field alone leaves the
     * bars out of step with the images.
     */
    public Highlights highlights;
    public HighlightsStoryListener highlightsListener;

    public ImageView imageView;
    public ImageView thumbnailView;
    public TextView titleView;
    public ImageView closeButton;
    public ProgressBar loadingBar;
    /**
     * Holds one bar per image in list order, so progressBars.get(i) belongs to image i.
     * setHighlights empties and refills it, and showCurrentImage throws if currentIndex has no bar
     * here.
     */
    public final ArrayList<ProgressBar> progressBars = new ArrayList<ProgressBar>();

    /**
     * Index of the image on screen. It is moved only by the animator's end callback and the tap
     * handler, and both check it against the last image before raising it.
     */
    public int currentIndex;
    /**
     * Set just before the running animator is ended or cancelled, and inside onAnimationCancel.
     * The following onAnimationEnd call then clears it and returns instead of advancing or
     * finishing, because the code that stopped the animator picks what comes next itself.
     */
    public boolean skipAdvance;
    /**
     * Milliseconds each image stays before advancing. It is read when showCurrentImage builds an
     * animator.
     */
    public long storyDuration = 3000;
    /**
     * The animator for the image on screen: showCurrentImage cancels the previous one and replaces
     * it, onDown pauses it, and detaching cancels it.
     */
    public ObjectAnimator progressAnimator;

    public HighlightsStoryView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(getMatchParent(), getMatchParent()));
        $$Anko$Factories$Sdk25View viewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        // Indeterminate 40dp spinner. It is added first, so every later child draws over it.
        View progressView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getPROGRESS_BAR().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0));
        ((ProgressBar) progressView).setIndeterminate(true);
        AnkoInternals.addView(this, progressView);
        ProgressBar progressBar3 = (ProgressBar) progressView;
        Context context2 = getContext();
        int loadingWidth = DimensionsKt.dip(context2, 40);
        Context context3 = getContext();
        int loadingHeight = DimensionsKt.dip(context3, 40);
        ConstraintLayout.LayoutParams loadingParams = new ConstraintLayout.LayoutParams(loadingWidth, loadingHeight);
        loadingParams.validate();
        progressBar3.setLayoutParams(loadingParams);
        loadingBar = progressBar3;
        Function1 imageFactory = $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW();
        View imageViewRaw = (View) imageFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0));
        ImageView imageView2 = (ImageView) imageViewRaw;
        imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Touches on the full-screen image are routed through this detector, via
        // StoriesTouchListener, to the OnGestureListener methods of this class.
        GestureDetectorCompat gestureDetector = new GestureDetectorCompat(context, this);
        imageView2.setOnTouchListener(new StoriesTouchListener(gestureDetector, this));
        AnkoInternals.addView(this, imageViewRaw);
        ImageView imageView3 = (ImageView) imageViewRaw;
        int matchConstraint = getMatchConstraint();
        int matchConstraint2 = getMatchConstraint();
        ConstraintLayout.LayoutParams imageParams = new ConstraintLayout.LayoutParams(matchConstraint, matchConstraint2);
        imageParams.validate();
        imageView3.setLayoutParams(imageParams);
        this.imageView = imageView3;
        // A top-to-bottom fade from a partly transparent black to fully transparent, drawn as its
        // own view above the photo and below the header views added after it.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{ColorExt.withAlpha(ContextCompat.getColor(this.getContext(), android.R.color.black), 50), ContextCompat.getColor(this.getContext(), android.R.color.transparent)});
        gradientDrawable.setGradientCenter(0.5f, 0.7f);
        View gradientRaw = (View) imageFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0));
        ((ImageView) gradientRaw).setImageDrawable(gradientDrawable);
        AnkoInternals.addView(this, gradientRaw);
        ImageView imageView5 = (ImageView) gradientRaw;
        int matchConstraint3 = getMatchConstraint();
        int matchConstraint4 = getMatchConstraint();
        ConstraintLayout.LayoutParams gradientParams = new ConstraintLayout.LayoutParams(matchConstraint3, matchConstraint4);
        gradientParams.validate();
        imageView5.setLayoutParams(gradientParams);
        View thumbnailRaw = (View) imageFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0));
        ((ImageView) thumbnailRaw).setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.addView(this, thumbnailRaw);
        ImageView imageView7 = (ImageView) thumbnailRaw;
        Context context4 = getContext();
        int thumbnailWidth = DimensionsKt.dip(context4, 52);
        Context context5 = getContext();
        int thumbnailHeight = DimensionsKt.dip(context5, 52);
        ConstraintLayout.LayoutParams thumbnailParams = new ConstraintLayout.LayoutParams(thumbnailWidth, thumbnailHeight);
        thumbnailParams.validate();
        imageView7.setLayoutParams(thumbnailParams);
        this.thumbnailView = imageView7;
        View textRaw = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0));
        TextView textView2 = (TextView) textRaw;
        TextStyles.applyTitleStyle(textView2);
        CustomViewPropertiesKt.setTextColorResource(textView2, com.greencopper.coloursofostrava.R.color.textBar);
        textView2.setMaxLines(1);
        AnkoInternals.addView(this, textRaw);
        TextView textView3 = (TextView) textRaw;
        int matchConstraint5 = getMatchConstraint();
        // -2 is WRAP_CONTENT, so the title takes its width from its constraints and its height
        // from its single line of text.
        ConstraintLayout.LayoutParams titleParams = new ConstraintLayout.LayoutParams(matchConstraint5, -2);
        titleParams.validate();
        textView3.setLayoutParams(titleParams);
        this.titleView = textView3;
        Drawable closeDrawable = ContextCompat.getDrawable(this.getContext(), com.greencopper.coloursofostrava.R.drawable.ic_close);
        View closeRaw = (View) imageFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0));
        ImageView imageView10 = (ImageView) closeRaw;
        Context context6 = imageView10.getContext();
        int closePadding = DimensionsKt.dip(context6, 16);
        imageView10.setPadding(closePadding, closePadding, closePadding, closePadding);
        // Closing uses the same callback as a downward fling, so the listener handles both alike.
        // The 16dp padding enlarges the touch area around the icon.
        Sdk25ListenersKt.onClick(imageView10, it -> {
            HighlightsStoryListener highlightsListener = getHighlightsListener();
            if (highlightsListener != null) {
                highlightsListener.onSwipeDown();
            }
            return Unit.INSTANCE;
        });
        imageView10.setImageDrawable(closeDrawable);
        AnkoInternals.addView(this, closeRaw);
        this.closeButton = (ImageView) closeRaw;
        // Built after all six children are added, so each one can be given its connections below
        // before applyTo writes them back to this layout.
        ChainConstraintHelper chainConstraintHelper = new ChainConstraintHelper();
        chainConstraintHelper.clone(this);
        ProgressBar progressBar4 = this.loadingBar;
        ChainConstraintHelper.Connection[] loadingConnections = new ChainConstraintHelper.Connection[1];
        ChainConstraintHelper.Sides allSides = chainConstraintHelper.matchConstraintSides;
        loadingConnections[0] = chainConstraintHelper.new Connection(allSides, 0);
        chainConstraintHelper.connect(progressBar4, loadingConnections);
        ImageView imageView11 = this.imageView;
        ChainConstraintHelper.Connection[] imageConnections = new ChainConstraintHelper.Connection[1];
        ChainConstraintHelper.Sides allSides2 = chainConstraintHelper.matchConstraintSides;
        imageConnections[0] = chainConstraintHelper.new Connection(allSides2, 0);
        chainConstraintHelper.connect(imageView11, imageConnections);
        ImageView imageView12 = this.thumbnailView;
        ChainConstraintHelper.Connection[] thumbnailConnections = new ChainConstraintHelper.Connection[2];
        ChainConstraintHelper.Sides topSides = chainConstraintHelper.topSides;
        ChainConstraintHelper.Connection topConnection = chainConstraintHelper.new Connection(topSides, 0);
        Context context7 = getContext();
        int thumbnailTopMargin = DimensionsKt.dip(context7, 20);
        // The thumbnail is pinned to the parent's top and start with 20dp and 8dp margins. The
        // title, close button and gradient are all placed relative to it, so moving it moves the
        // whole header.
        thumbnailConnections[0] = chainConstraintHelper.new ValueConnection(topConnection.sides, topConnection.anchorId, thumbnailTopMargin);
        ChainConstraintHelper.Sides startSides = chainConstraintHelper.startSides;
        ChainConstraintHelper.Connection startConnection = chainConstraintHelper.new Connection(startSides, 0);
        Context context8 = getContext();
        int thumbnailStartMargin = DimensionsKt.dip(context8, 8);
        thumbnailConnections[1] = chainConstraintHelper.new ValueConnection(startConnection.sides, startConnection.anchorId, thumbnailStartMargin);
        chainConstraintHelper.connect(imageView12, thumbnailConnections);
        TextView textView4 = this.titleView;
        ChainConstraintHelper.Connection[] titleConnections = new ChainConstraintHelper.Connection[2];
        int startEdge = chainConstraintHelper.startEdge;
        int endEdge = chainConstraintHelper.endEdge;
        ChainConstraintHelper.Sides startToEnd = chainConstraintHelper.new Sides(startEdge, endEdge);
        ImageView imageView13 = this.thumbnailView;
        ChainConstraintHelper.ViewConnection thumbnailConnection = chainConstraintHelper.new ViewConnection(startToEnd, imageView13);
        Context context9 = getContext();
        int titleStartMargin = DimensionsKt.dip(context9, 16);
        // The title starts 16dp after the thumbnail's end and also takes the wrapSides connection
        // to the thumbnail.
        titleConnections[0] = chainConstraintHelper.new ViewValueConnection(thumbnailConnection.sides, thumbnailConnection.view, titleStartMargin);
        ChainConstraintHelper.Sides verticalSides = chainConstraintHelper.wrapSides;
        ImageView imageView14 = this.thumbnailView;
        titleConnections[1] = chainConstraintHelper.new ViewConnection(verticalSides, imageView14);
        chainConstraintHelper.connect(textView4, titleConnections);
        ImageView imageView16 = this.closeButton;
        ChainConstraintHelper.Connection[] closeConnections = new ChainConstraintHelper.Connection[2];
        ChainConstraintHelper.Sides verticalSides2 = chainConstraintHelper.wrapSides;
        ImageView imageView17 = this.thumbnailView;
        closeConnections[0] = chainConstraintHelper.new ViewConnection(verticalSides2, imageView17);
        ChainConstraintHelper.Sides endSides = chainConstraintHelper.endSides;
        closeConnections[1] = chainConstraintHelper.new Connection(endSides, 0);
        chainConstraintHelper.connect(imageView16, closeConnections);
        // The gradient runs from the parent's top down to the thumbnail's bottom, so it shades the
        // header strip rather than the whole picture.
        ChainConstraintHelper.Connection[] gradientConnections = new ChainConstraintHelper.Connection[3];
        ChainConstraintHelper.Sides topSides2 = chainConstraintHelper.topSides;
        gradientConnections[0] = chainConstraintHelper.new Connection(topSides2, 0);
        ChainConstraintHelper.Sides matchConstraintSides = chainConstraintHelper.parentSides;
        gradientConnections[1] = chainConstraintHelper.new Connection(matchConstraintSides, 0);
        ChainConstraintHelper.Sides bottomSides = chainConstraintHelper.bottomSides;
        ImageView imageView18 = this.thumbnailView;
        gradientConnections[2] = chainConstraintHelper.new ViewConnection(bottomSides, imageView18);
        chainConstraintHelper.connect(imageView5, gradientConnections);
        chainConstraintHelper.applyTo(this);
    }

    /**
     * Shows the image at currentIndex and prepares the animator for its bar. It needs
     * setHighlights to have built a bar for that index, because the bar is read with get and an
     * out-of-range index throws.
     */
    public final void showCurrentImage() {
        final ProgressBar progressBar = this.progressBars.get(this.currentIndex);
        Highlights highlights = this.highlights;
        List<Image> images;
        // Copied into size2 for the end callback. That callback then compares against the image
        // count at the time this animator was built, even if setHighlights swaps the list later.
        int size = ((highlights != null) && (images = highlights.getImages()) != null) ? images.size() : 0;
        // Cancelling a started animator calls its onAnimationCancel, which fills that animator's
        // own bar to 100 and sets skipAdvance, then its onAnimationEnd, which clears skipAdvance
        // and returns. The old animator therefore neither advances nor finishes the story.
        Animator animator = this.progressAnimator;
        if (animator != null) {
            animator.cancel();
        }
        // Animates the bar's progress property from 0 to 100 linearly, so a bar is half full
        // halfway through storyDuration, for example at 1500 ms of the default 3000 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
        final int size2 = size;
        if (objectAnimator != null) {
            objectAnimator.setDuration(this.storyDuration);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    // Runs when the animator finishes on its own and also after end or cancel. If
                    // currentIndex is past the captured count, the story is reported finished
                    // straight away.
                    if (HighlightsStoryView.this.currentIndex <= size2) {
                        // The flag means a tap or a cancel has already chosen what happens next,
                        // so it is consumed here and nothing else runs.
                        if (HighlightsStoryView.this.skipAdvance) {
                            HighlightsStoryView.this.skipAdvance = false;
                            return;
                        }
                        // With 3 images, ending at index 0 or 1 moves to 1 or 2 and shows it.
                        // Ending at index 2 fails this test and reports onFinished.
                        if (HighlightsStoryView.this.currentIndex < size2 - 1) {
                            HighlightsStoryView.this.currentIndex++;
                            HighlightsStoryView.this.showCurrentImage();
                            return;
                        }
                        HighlightsStoryListener highlightsListener = HighlightsStoryView.this.getHighlightsListener();
                        if (highlightsListener != null) {
                            highlightsListener.onFinished();
                            return;
                        } else {
                            return;
                        }
                    }
                    HighlightsStoryListener highlightsListener2 = HighlightsStoryView.this.getHighlightsListener();
                    if (highlightsListener2 != null) {
                        highlightsListener2.onFinished();
                    }
                }

                @Override
                public final void onAnimationCancel(Animator animator) {
                    // Filling the bar marks the image as seen when it is left early. This runs for
                    // cancels from showCurrentImage, the last-image tap and onDetachedFromWindow.
                    // Any bar that should read empty must be reset after the cancel or end, as the
                    // back tap does.
                    progressBar.setProgress(100);
                    HighlightsStoryView.this.skipAdvance = true;
                }

                @Override
                public final void onAnimationRepeat(Animator animator) {
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                }
            });
        }
        // Stored before the load starts so the load callback, taps and onDown all act on this
        // animator.
        this.progressAnimator = objectAnimator;
        ImageView imageView = this.imageView;
        Image image = null;
        Highlights _highlights = this.highlights;
        if (_highlights != null) {
            List<Image> images2 = _highlights.getImages();
            if (images2 != null) {
                image = images2.get(this.currentIndex);
            }
        }
        // the progress animation starts once the image has been loaded
        ViewExtensionsKt.loadImageInto(imageView, image, false, false, null, false, new Callback() {
            @Override
            public final void onSuccess() {
                ObjectAnimator animator = HighlightsStoryView.this.progressAnimator;
                if (animator != null) {
                    animator.start();
                }
            }

            // A failed load leaves the new animator unstarted, so the bar does not fill and the
            // story waits for a tap, fling or close.
            @Override
            public final void onError(Exception e) {
            }
        }, 26);
    }

    public final Highlights getHighlights() {
        return this.highlights;
    }

    public final HighlightsStoryListener getHighlightsListener() {
        return this.highlightsListener;
    }

    public final long getStoryDuration() {
        return this.storyDuration;
    }

    /**
     * The cancel fills the current bar through onAnimationCancel and sets skipAdvance. The end
     * callback that follows returns, so the animator can no longer move to the next image or call
     * onFinished after the view has left the window.
     */
    @Override
    public final void onDetachedFromWindow() {
        Animation animation = getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        Animator animator = this.progressAnimator;
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Every touch that starts a gesture pauses the bar, so a press holds the current image.
     * Nothing in this class resumes it; the tap handler ends or cancels the paused animator
     * instead.
     */
    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        Animator animator = this.progressAnimator;
        if (animator != null) {
            animator.pause();
        }
        return true;
    }

    /**
     * A fling counts as horizontal only when its horizontal speed is more than twice the vertical
     * one. For example, velocityX -900 and velocityY 300 gives 900 > 600, a left swipe. velocityX
     * 500 and velocityY 400 matches neither branch and is ignored.
     */
    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        if (Math.abs(velocityX) > 2 * Math.abs(velocityY)) {
            if (velocityX < 0.0f) {
                HighlightsStoryListener highlightsStoryListener = this.highlightsListener;
                if (highlightsStoryListener != null) {
                    highlightsStoryListener.onSwipeLeft();
                }
            } else {
                HighlightsStoryListener highlightsStoryListener2 = this.highlightsListener;
                if (highlightsStoryListener2 != null) {
                    highlightsStoryListener2.onSwipeRight();
                }
            }
        } else if (Math.abs(velocityY) > 2 * Math.abs(velocityX) && velocityY > 0.0f) {
            // Positive velocityY points down the screen, so upward flings are ignored.
            HighlightsStoryListener highlightsStoryListener3 = this.highlightsListener;
            if (highlightsStoryListener3 != null) {
                highlightsStoryListener3.onSwipeDown();
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    /**
     * Returning false leaves drags unhandled, so only the end of a fast swipe, through onFling,
     * has an effect.
     */
    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    /**
     * Taps split at half of the image's width rather than this view's. At width 1080, a tap at x
     * 539 goes back and one at x 540 goes forward. Each branch sets skipAdvance or cancels before
     * stopping the animator, so its end callback does not move the index a second time.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        int imageCount = 0;
        // a tap on the left half goes back, on the right half forward
        if (motionEvent.getX() < ((float) (this.imageView.getWidth() / 2))) {
            // Set before end, because end runs onAnimationEnd at once and the flag makes it return
            // without advancing.
            this.skipAdvance = true;
            Animator animator = this.progressAnimator;
            if (animator != null) {
                animator.end();
            }
            // Both resets come after end, which jumps the bar to its final value of 100. The
            // current and previous bars are emptied because the previous image plays again from
            // the start. getOrNull returns null for index -1 when currentIndex is 0.
            ProgressBar progressBar = (ProgressBar) CollectionsKt.getOrNull(this.progressBars, this.currentIndex);
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            ProgressBar progressBar2 = (ProgressBar) CollectionsKt.getOrNull(this.progressBars, this.currentIndex - 1);
            if (progressBar2 != null) {
                progressBar2.setProgress(0);
            }
            // At index 0 the index stays put, and the first image replays with its bar restarted.
            if (this.currentIndex > 0) {
                this.currentIndex--;
            }
            showCurrentImage();
        } else {
            Highlights _highlights = this.highlights;
            if (_highlights != null) {
                List<Image> images = _highlights.getImages();
                if (images != null) {
                    imageCount = images.size();
                }
            }
            // On the last image the bar is filled and onFinished fires directly. The running
            // animator is cancelled, so its end callback does not finish again.
            if (this.currentIndex == imageCount - 1) {
                Animator animator3 = this.progressAnimator;
                if (animator3 != null) {
                    animator3.cancel();
                }
                ProgressBar progressBar3 = (ProgressBar) CollectionsKt.getOrNull(this.progressBars, this.currentIndex);
                if (progressBar3 != null) {
                    progressBar3.setProgress(100);
                }
                HighlightsStoryListener highlightsStoryListener = this.highlightsListener;
                if (highlightsStoryListener != null) {
                    highlightsStoryListener.onFinished();
                }
            } else {
                // As in the back branch, the flag makes the end callback return. end leaves the
                // current bar full, which is how a skipped image is shown.
                this.skipAdvance = true;
                Animator animator2 = this.progressAnimator;
                if (animator2 != null) {
                    animator2.end();
                }
                if (this.currentIndex < imageCount - 1) {
                    this.currentIndex++;
                }
                showCurrentImage();
            }
        }
        return true;
    }

    /**
     * Replaces the story's data, rebuilds the progress row to match it, then loads the thumbnail
     * and title. currentIndex is not reset and no animator is started here; playback begins only
     * with showCurrentImage.
     */
    public final void setHighlights(Highlights highlights2) {
        this.highlights = highlights2;
        // Old bars are removed from the layout before the list is cleared, since clearing the list
        // alone would leave them on screen.
        for (View view : this.progressBars) {
            removeView(view);
        }
        this.progressBars.clear();
        List<Image> images = null;
        // Image count used to find the last bar, which gets the wider right padding. It is 0 when
        // there is no data or no image list, and then no bar is built.
        int size = ((this.highlights != null) && (images = highlights2.getImages()) != null) ? images.size() : 0;
        Highlights highlights3 = this.highlights;
        if (highlights3 != null) {
            Iterable<Image> images2 = highlights3.getImages();
            if (images2 != null) {
                int i = 0;
                for (Object next : images2) {
                    int i2 = i + 1;
                    // The counter only turns negative after wrapping past Integer.MAX_VALUE items,
                    // and that case throws instead of using a negative index.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Image image = (Image) next;
                    $$Anko$Factories$CustomViews progressBarFactories = $$Anko$Factories$CustomViews.INSTANCE;
                    View progressView = (View) $$Anko$Factories$CustomViews.INSTANCE.getHORIZONTAL_PROGRESS_BAR_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0));
                    ProgressBar progressBar2 = (ProgressBar) progressView;
                    progressBar2.setProgressTintList(GeneralUtils.colorStateListOf(ContextCompat.getColor(progressBar2.getContext(), android.R.color.white), null));
                    // Outer edges get 8dp and inner edges 4dp, so neighbouring bars sit 8dp apart.
                    // With 3 images the (left, right) paddings are 8/4, 4/4 and 4/8. A single bar
                    // gets 8/8 because it is both first and last.
                    if (i == 0) {
                        Context context = progressBar2.getContext();
                        CustomViewPropertiesKt.setLeftPadding(progressBar2, DimensionsKt.dip(context, 8));
                    } else {
                        Context context2 = progressBar2.getContext();
                        CustomViewPropertiesKt.setLeftPadding(progressBar2, DimensionsKt.dip(context2, 4));
                    }
                    if (i == size - 1) {
                        Context context3 = progressBar2.getContext();
                        CustomViewPropertiesKt.setRightPadding(progressBar2, DimensionsKt.dip(context3, 8));
                    } else {
                        Context context4 = progressBar2.getContext();
                        CustomViewPropertiesKt.setRightPadding(progressBar2, DimensionsKt.dip(context4, 4));
                    }
                    AnkoInternals.addView(this, progressView);
                    ProgressBar progressBar3 = (ProgressBar) progressView;
                    int matchConstraint = getMatchConstraint();
                    Context context5 = getContext();
                    // Width is left to the constraints below, and height is fixed at 4dp.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(matchConstraint, DimensionsKt.dip(context5, 4));
                    params.validate();
                    progressBar3.setLayoutParams(params);
                    this.progressBars.add(progressBar3);
                    i = i2;
                }
            }
        }
        ChainConstraintHelper chainConstraintHelper = new ChainConstraintHelper();
        chainConstraintHelper.clone(this);
        for (ProgressBar progressBar : this.progressBars) {
            ChainConstraintHelper.Connection[] connections = new ChainConstraintHelper.Connection[1];
            ChainConstraintHelper.Sides topSides = chainConstraintHelper.topSides;
            ChainConstraintHelper.Connection topConnection = chainConstraintHelper.new Connection(topSides, 0);
            Context context = getContext();
            int topMargin = DimensionsKt.dip(context, 8);
            connections[0] = chainConstraintHelper.new ValueConnection(topConnection.sides, topConnection.anchorId, topMargin);
            chainConstraintHelper.connect(progressBar, connections);
        }
        // Two or more bars are chained from the parent's start to its end, so they share the
        // width.
        if (this.progressBars.size() > 1) {
            ProgressBar[] progressBarArr = this.progressBars.toArray(new ProgressBar[0]);
            ChainConstraintHelper.Anchor chainStart = chainConstraintHelper.new Anchor(chainConstraintHelper.startEdge);
            ChainConstraintHelper.Anchor chainEnd = chainConstraintHelper.new Anchor(chainConstraintHelper.endEdge);
            ArrayList<Integer> arrayList = new ArrayList<>(progressBarArr.length);
            for (ProgressBar progressBar4 : progressBarArr) {
                arrayList.add(Integer.valueOf(progressBar4.getId()));
            }
            chainConstraintHelper.createChain(CollectionsKt.toIntArray(arrayList), chainStart, chainEnd, 0, null);
        } else {
            // A single bar is connected with parentSides instead of a chain. With no bars, nothing
            // is connected.
            ProgressBar progressBar5 = (ProgressBar) CollectionsKt.firstOrNull(this.progressBars);
            if (progressBar5 != null) {
                ChainConstraintHelper.Connection[] connections = new ChainConstraintHelper.Connection[1];
                ChainConstraintHelper.Sides matchConstraintSides = chainConstraintHelper.parentSides;
                connections[0] = chainConstraintHelper.new Connection(matchConstraintSides, 0);
                chainConstraintHelper.connect(progressBar5, connections);
            }
        }
        chainConstraintHelper.applyTo(this);
        // With null data, the thumbnail and title are loaded and set from null instead of keeping
        // the previous story's.
        ViewExtensionsKt.loadImageInto(this.thumbnailView, this.highlights != null ? this.highlights.getThumbnail() : null, true, false, null, false, null, 60);
        this.titleView.setText(this.highlights != null ? this.highlights.getTitle() : null);
    }

    public final void setHighlightsListener(HighlightsStoryListener highlightsStoryListener) {
        this.highlightsListener = highlightsStoryListener;
    }

    /**
     * Only animators created by later showCurrentImage calls use the new value; one already
     * running keeps its duration.
     */
    public final void setStoryDuration(long storyDuration) {
        this.storyDuration = storyDuration;
    }
}
