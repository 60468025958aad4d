// Stand-in for PageIndicatorView (com.rd, not served), written from the app's callers.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

import app.state.StateHolder;
import drawing.CircleIndicator;

/**
 * A row (or column) of dots, one per page, with the selected page's dot in the selected color.
 * Bound to a ViewPager it follows the pager's pages and selection. The indicator's state, measuring,
 * animation and drawing are the tree's own (app.state.StateHolder and what it holds).
 */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener, StateHolder.Host {
    private final StateHolder manager = new StateHolder(this);
    private final Indicator indicator = manager.getCache();
    private ViewPager viewPager;
    private DataSetObserver setObserver;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicator.setRadius(dpToPx(Indicator.DEFAULT_RADIUS_DP));
        indicator.setPadding(dpToPx(Indicator.DEFAULT_PADDING_DP));
        indicator.setStroke(dpToPx(1));
        indicator.setCount(Indicator.DEFAULT_COUNT);
    }

    public void setCount(int count) {
        // This stub does not re-apply auto visibility when the count changes; only updateState
        // does that. In the library, setCount also updates the visibility.
        if (count >= 0 && indicator.getCount() != count) {
            indicator.setCount(count);
            if (indicator.getSelectedPosition() >= count) {
                indicator.setSelectedPosition(Math.max(0, count - 1));
                indicator.setSelectingPosition(indicator.getSelectedPosition());
            }
            requestLayout();
            invalidate();
        }
    }

    /** The radius of a dot in dp. */
    public void setRadius(int radiusDp) {
        setRadius((float) dpToPx(Math.max(0, radiusDp)));
    }

    /** The radius of a dot in px. */
    public void setRadius(float radiusPx) {
        indicator.setRadius((int) Math.max(0, radiusPx));
        requestLayout();
        invalidate();
    }

    public void setSelectedColor(int color) {
        indicator.setSelectedColor(color);
        invalidate();
    }

    public void setUnselectedColor(int color) {
        indicator.setUnselectedColor(color);
        invalidate();
    }

    public void setAnimationType(@Nullable AnimationType type) {
        indicator.setAnimationType(type == null ? AnimationType.NONE : type);
        requestLayout();
        invalidate();
    }

    /** Selects the dot of the position. */
    public void setSelection(int position) {
        int count = indicator.getCount();
        if (count <= 0) {
            return;
        }
        indicator.setSelectingPosition(Math.max(0, Math.min(position, count - 1)));
        manager.controller.delegate.basic();
    }

    /** Follows the pager: one dot per page, the current page selected. */
    public void setViewPager(@Nullable ViewPager pager) {
        releaseViewPager();
        if (pager == null) {
            return;
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        viewPager.addOnAdapterChangeListener(this);
        indicator.setViewPagerId(viewPager.getId());
        registerSetObserver();
        updateState();
    }

    public void releaseViewPager() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.removeOnAdapterChangeListener(this);
            unregisterSetObserver();
            viewPager = null;
        }
    }

    private void registerSetObserver() {
        if (setObserver != null || viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        setObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                updateState();
            }
        };
        viewPager.getAdapter().registerDataSetObserver(setObserver);
    }

    private void unregisterSetObserver() {
        if (setObserver == null || viewPager == null || viewPager.getAdapter() == null) {
            setObserver = null;
            return;
        }
        viewPager.getAdapter().unregisterDataSetObserver(setObserver);
        setObserver = null;
    }

    private void updateState() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        int selected = viewPager.getCurrentItem();
        indicator.setCount(count);
        indicator.setSelectedPosition(Math.max(0, Math.min(selected, count - 1)));
        indicator.setSelectingPosition(indicator.getSelectedPosition());
        indicator.setLastSelectedPosition(indicator.getSelectedPosition());
        updateVisibility();
        requestLayout();
        invalidate();
    }

    private void updateVisibility() {
        if (indicator.isAutoVisibility()) {
            setVisibility(indicator.getCount() > 1 ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Scroll progress is ignored in this stub. The library uses it to drive the indicator's
     * interactive animation when that is turned on.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter,
            @Nullable PagerAdapter newAdapter) {
        if (oldAdapter != null && setObserver != null) {
            oldAdapter.unregisterDataSetObserver(setObserver);
            setObserver = null;
        }
        registerSetObserver();
        updateState();
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterSetObserver();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerSetObserver();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        indicator.setPaddingLeft(getPaddingLeft());
        indicator.setPaddingTop(getPaddingTop());
        indicator.setPaddingRight(getPaddingRight());
        indicator.setPaddingBottom(getPaddingBottom());
        Pair<Integer, Integer> size = manager.holder.formatter.measureViewSize(indicator, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size.first, size.second);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CircleIndicator drawer = manager.holder.encoder.manager;
        int radius = indicator.getRadius();
        int stroke = indicator.getStroke();
        boolean horizontal = indicator.getOrientation() == Orientation.HORIZONTAL;
        for (int i = 0; i < indicator.getCount(); i++) {
            int along = radius + stroke + i * (radius * 2 + stroke * 2 + indicator.getPadding());
            int across = radius + stroke;
            drawer.state = i;
            drawer.centerX = getPaddingLeft() + (horizontal ? along : across);
            drawer.centerY = getPaddingTop() + (horizontal ? across : along);
            drawer.drawIndicator(canvas, i == indicator.getSelectedPosition());
        }
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
