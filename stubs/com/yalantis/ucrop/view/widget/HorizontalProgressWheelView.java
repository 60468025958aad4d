// Stand-in for uCrop (com.yalantis.ucrop, not served), written from the app's callers.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A horizontal wheel of ticks; dragging it reports the distance to the scrolling listener. */
public class HorizontalProgressWheelView extends View {

    /** Told when a drag starts, moves (delta and total distance in px) and ends. */
    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(float delta, float totalDistance);

        void onScrollEnd();
    }

    private final Rect mCanvasClipBounds = new Rect();
    private ScrollingListener mScrollingListener;
    private float mLastTouchedPosition;
    private final Paint mProgressLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressMiddleLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mProgressLineWidth;
    private final int mProgressLineHeight;
    private final int mProgressLineMargin;
    private boolean mScrollStarted;
    private float mTotalScrollDistance;
    private int mMiddleLineColor = 0xFFFFFFFF;

    public HorizontalProgressWheelView(Context context) {
        this(context, null);
    }

    public HorizontalProgressWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mProgressLineWidth = Math.max(1, Math.round(2 * density));
        mProgressLineHeight = Math.round(20 * density);
        mProgressLineMargin = Math.round(10 * density);
        mProgressLinePaint.setStyle(Paint.Style.STROKE);
        mProgressLinePaint.setStrokeWidth(mProgressLineWidth);
        mProgressLinePaint.setColor(0xFFC8C8C8);
        mProgressMiddleLinePaint.setStyle(Paint.Style.STROKE);
        mProgressMiddleLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressMiddleLinePaint.setStrokeWidth(Math.round(3 * density));
        mProgressMiddleLinePaint.setColor(mMiddleLineColor);
    }

    public void setScrollingListener(ScrollingListener scrollingListener) {
        mScrollingListener = scrollingListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchedPosition = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mScrollingListener != null) {
                    mScrollStarted = false;
                    mScrollingListener.onScrollEnd();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float distance = event.getX() - mLastTouchedPosition;
                if (distance != 0) {
                    if (!mScrollStarted) {
                        mScrollStarted = true;
                        if (mScrollingListener != null) {
                            mScrollingListener.onScrollStart();
                        }
                    }
                    onScrollEvent(event, distance);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void onScrollEvent(MotionEvent event, float distance) {
        mTotalScrollDistance -= distance;
        postInvalidate();
        mLastTouchedPosition = event.getX();
        if (mScrollingListener != null) {
            mScrollingListener.onScroll(-distance, mTotalScrollDistance);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.getClipBounds(mCanvasClipBounds);
        int step = mProgressLineWidth + mProgressLineMargin;
        int linesCount = mCanvasClipBounds.width() / step;
        float deltaX = mTotalScrollDistance % step;
        for (int i = 0; i < linesCount; i++) {
            if (i < linesCount / 4) {
                mProgressLinePaint.setAlpha((int) (255 * (i / (float) (linesCount / 4))));
            } else if (i > linesCount * 3 / 4) {
                mProgressLinePaint.setAlpha((int) (255 * ((linesCount - i) / (float) (linesCount / 4))));
            } else {
                mProgressLinePaint.setAlpha(255);
            }
            float x = -deltaX + mCanvasClipBounds.left + i * step;
            canvas.drawLine(x, mCanvasClipBounds.centerY() - mProgressLineHeight / 4.0f,
                    x, mCanvasClipBounds.centerY() + mProgressLineHeight / 4.0f, mProgressLinePaint);
        }
        canvas.drawLine(mCanvasClipBounds.centerX(), mCanvasClipBounds.centerY() - mProgressLineHeight / 2.0f,
                mCanvasClipBounds.centerX(), mCanvasClipBounds.centerY() + mProgressLineHeight / 2.0f,
                mProgressMiddleLinePaint);
    }
}
