// Stand-in for the indicator-fast-scroll library (com.reddit, not served), written from the app's callers.
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A round thumb beside a FastScrollerView that shows the touched indicator at its height while
 * the strip is touched.
 */
public class FastScrollerThumbView extends FrameLayout implements FastScrollerView.ItemIndicatorSelectedCallback {
    private ColorStateList thumbColor = ColorStateList.valueOf(0xFF808080);
    private int textColor = 0xFFFFFFFF;
    private final TextView thumbText;
    private final FrameLayout thumb;
    private final GradientDrawable thumbBackground = new GradientDrawable();
    private FastScrollerView fastScrollerView;

    public FastScrollerThumbView(Context context) {
        this(context, null);
    }

    public FastScrollerThumbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollerThumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Here attrs reach only the FrameLayout: the library's thumb view reads its thumb color,
        // icon color and text appearance from styled attributes, which this stub leaves at the
        // defaults above.
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        int size = Math.round(FastScrollerView.dp(context, 40));
        thumb = new FrameLayout(context);
        thumbBackground.setShape(GradientDrawable.OVAL);
        thumb.setBackground(thumbBackground);
        thumbText = new TextView(context);
        thumbText.setGravity(Gravity.CENTER);
        thumb.addView(thumbText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutParams lp = new LayoutParams(size, size);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        addView(thumb, lp);
        thumb.setVisibility(View.INVISIBLE);
        applyStyle();
    }

    public void setThumbColor(ColorStateList thumbColor) {
        this.thumbColor = thumbColor;
        applyStyle();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        applyStyle();
    }

    /** Follows the strip's touches and selections. */
    public void setupWithFastScroller(FastScrollerView fastScrollerView) {
        if (this.fastScrollerView != null) {
            this.fastScrollerView.getItemIndicatorSelectedCallbacks().remove(this);
        }
        this.fastScrollerView = fastScrollerView;
        fastScrollerView.getItemIndicatorSelectedCallbacks().add(this);
        fastScrollerView.touchListeners.add(touched -> {
            thumb.setVisibility(touched ? View.VISIBLE : View.INVISIBLE);
            setActivated(touched);
        });
    }

    @Override
    public void onItemIndicatorSelected(FastScrollItemIndicator indicator, int indicatorCenterY, int itemPosition) {
        int[] scrollerLocation = new int[2];
        int[] ownLocation = new int[2];
        fastScrollerView.getLocationInWindow(scrollerLocation);
        getLocationInWindow(ownLocation);
        float centerY = scrollerLocation[1] - ownLocation[1] + indicatorCenterY;
        int half = thumb.getHeight() > 0 ? thumb.getHeight() / 2 : thumb.getLayoutParams().height / 2;
        float y = Math.max(0, Math.min(getHeight() - 2 * half, centerY - half));
        thumb.setTranslationY(y);
        // Only Text indicators change the thumb here; the library also shows Icon indicators in
        // the thumb.
        if (indicator instanceof FastScrollItemIndicator.Text) {
            thumbText.setText(((FastScrollItemIndicator.Text) indicator).getText());
        }
    }

    private void applyStyle() {
        thumbBackground.setColor(thumbColor);
        thumbText.setTextColor(textColor);
    }
}
