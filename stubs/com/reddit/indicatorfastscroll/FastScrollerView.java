// Stand-in for the indicator-fast-scroll library (com.reddit, not served), written from the app's callers.
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A vertical strip of the indicators of a RecyclerView's sections. Touching an indicator tells
 * the callbacks and, with the default scroller, scrolls the list to the first item of the section.
 */
public class FastScrollerView extends LinearLayout {

    /** Told when the touch moves onto another indicator. */
    public interface ItemIndicatorSelectedCallback {
        void onItemIndicatorSelected(FastScrollItemIndicator indicator, int indicatorCenterY, int itemPosition);
    }

    /** Told when a touch on the strip starts and ends. */
    interface TouchListener {
        void onTouchChanged(boolean touched);
    }

    private int textAppearanceRes;
    private ColorStateList textColor;
    private boolean useDefaultScroller = true;
    private final List<ItemIndicatorSelectedCallback> itemIndicatorSelectedCallbacks = new ArrayList<>();
    final List<TouchListener> touchListeners = new ArrayList<>();

    private RecyclerView recyclerView;
    private Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator;
    private Function3<? super FastScrollItemIndicator, ? super Integer, ? super Integer, Boolean> showIndicator;
    private final List<FastScrollItemIndicator> indicators = new ArrayList<>();
    private final List<Integer> positions = new ArrayList<>();
    private int lastSelected = -1;
    private boolean updatePosted;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            postUpdate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            postUpdate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            postUpdate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            postUpdate();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            postUpdate();
        }
    };

    public FastScrollerView(Context context) {
        this(context, null);
    }

    public FastScrollerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Here attrs reach only the LinearLayout: the library's view reads its text appearance and
        // colors from styled attributes, so in this stub they come only from the setters below.
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClipChildren(false);
    }

    public void setTextAppearanceRes(int textAppearanceRes) {
        this.textAppearanceRes = textAppearanceRes;
        bindViews();
    }

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
        bindViews();
    }

    public void setUseDefaultScroller(boolean useDefaultScroller) {
        this.useDefaultScroller = useDefaultScroller;
    }

    public List<ItemIndicatorSelectedCallback> getItemIndicatorSelectedCallbacks() {
        return itemIndicatorSelectedCallbacks;
    }

    public void setupWithRecyclerView(RecyclerView recyclerView,
            Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator) {
        setupWithRecyclerView(recyclerView, getItemIndicator, null, true);
    }

    /**
     * Reads an indicator for each item position (null: none) and shows each distinct one once, at
     * its first position; showIndicator (indicator, index, count) may leave some out. The strip
     * follows the adapter's changes.
     */
    public void setupWithRecyclerView(RecyclerView recyclerView,
            Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator,
            Function3<? super FastScrollItemIndicator, ? super Integer, ? super Integer, Boolean> showIndicator,
            boolean useDefaultScroller) {
        if (this.recyclerView != null) {
            throw new IllegalStateException("Only set this view's RecyclerView once!");
        }
        this.recyclerView = recyclerView;
        this.getItemIndicator = getItemIndicator;
        this.showIndicator = showIndicator;
        this.useDefaultScroller = useDefaultScroller;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            RecyclerView.Adapter<?> current = recyclerView.getAdapter();
            if (current != observedAdapter) {
                if (observedAdapter != null) {
                    observedAdapter.unregisterAdapterDataObserver(observer);
                }
                observedAdapter = current;
                if (current != null) {
                    current.registerAdapterDataObserver(observer);
                }
                postUpdate();
            }
        });
        observedAdapter = adapter;
        updateItemIndicators();
    }

    private RecyclerView.Adapter<?> observedAdapter;

    private void postUpdate() {
        if (updatePosted) {
            return;
        }
        updatePosted = true;
        post(() -> {
            updatePosted = false;
            updateItemIndicators();
        });
    }

    private void updateItemIndicators() {
        indicators.clear();
        positions.clear();
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter != null && getItemIndicator != null) {
            List<FastScrollItemIndicator> found = new ArrayList<>();
            List<Integer> foundPositions = new ArrayList<>();
            for (int position = 0; position < adapter.getItemCount(); position++) {
                FastScrollItemIndicator indicator = getItemIndicator.invoke(position);
                if (indicator != null && !found.contains(indicator)) {
                    found.add(indicator);
                    foundPositions.add(position);
                }
            }
            for (int i = 0; i < found.size(); i++) {
                if (showIndicator == null || showIndicator.invoke(found.get(i), i, found.size())) {
                    indicators.add(found.get(i));
                    positions.add(foundPositions.get(i));
                }
            }
        }
        removeAllViews();
        for (FastScrollItemIndicator indicator : indicators) {
            TextView text = new TextView(getContext());
            // Every indicator is cast to Text: this stub has no other kind, while the library also
            // offers FastScrollItemIndicator.Icon, drawn as an image.
            text.setText(((FastScrollItemIndicator.Text) indicator).getText());
            text.setGravity(Gravity.CENTER);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            addView(text, lp);
        }
        bindViews();
    }

    private void bindViews() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                if (textAppearanceRes != 0) {
                    text.setTextAppearance(textAppearanceRes);
                }
                if (textColor != null) {
                    text.setTextColor(textColor);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (action == MotionEvent.ACTION_DOWN) {
                setPressed(true);
                for (TouchListener listener : new ArrayList<>(touchListeners)) {
                    listener.onTouchChanged(true);
                }
            }
            selectAt((int) event.getY());
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setPressed(false);
            lastSelected = -1;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setActivated(false);
            }
            for (TouchListener listener : new ArrayList<>(touchListeners)) {
                listener.onTouchChanged(false);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Selects the indicator at height y (clamped to the first and last). */
    private void selectAt(int y) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int index = count - 1;
        for (int i = 0; i < count; i++) {
            if (y < getChildAt(i).getBottom()) {
                index = i;
                break;
            }
        }
        if (index == lastSelected) {
            return;
        }
        lastSelected = index;
        for (int i = 0; i < count; i++) {
            getChildAt(i).setActivated(i == index);
        }
        View child = getChildAt(index);
        int centerY = (child.getTop() + child.getBottom()) / 2;
        FastScrollItemIndicator indicator = indicators.get(index);
        int position = positions.get(index);
        performHapticFeedback(android.view.HapticFeedbackConstants.KEYBOARD_TAP);
        if (useDefaultScroller && recyclerView != null) {
            recyclerView.stopScroll();
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
            } else {
                recyclerView.scrollToPosition(position);
            }
        }
        for (ItemIndicatorSelectedCallback callback : new ArrayList<>(itemIndicatorSelectedCallbacks)) {
            callback.onItemIndicatorSelected(indicator, centerY, position);
        }
    }

    static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
