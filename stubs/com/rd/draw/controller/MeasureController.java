// Stand-in for PageIndicatorView (com.rd, not served), written from the app's callers.
package com.rd.draw.controller;

import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

/** Works out the size of the indicator view from its dots and the measure specs. */
public class MeasureController {

    /** The width and height (also stored in the indicator) for count dots of the radius, stroke and padding. */
    public Pair<Integer, Integer> measureViewSize(@NonNull Indicator indicator, int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        int count = indicator.getCount();
        int radius = indicator.getRadius();
        int stroke = indicator.getStroke();
        int padding = indicator.getPadding();
        int circleDiameterPx = radius * 2;
        Orientation orientation = indicator.getOrientation();

        int desiredWidth = 0;
        int desiredHeight = 0;
        if (count != 0) {
            int diameterSum = circleDiameterPx * count;
            int strokeSum = (stroke * 2) * count;
            int paddingSum = padding * (count - 1);
            int along = diameterSum + strokeSum + paddingSum;
            int across = circleDiameterPx + stroke;
            if (orientation == Orientation.HORIZONTAL) {
                desiredWidth = along;
                desiredHeight = across;
            } else {
                desiredWidth = across;
                desiredHeight = along;
            }
        }
        if (indicator.getAnimationType() == AnimationType.DROP) {
            if (orientation == Orientation.HORIZONTAL) {
                desiredHeight *= 2;
            } else {
                desiredWidth *= 2;
            }
        }
        desiredWidth += indicator.getPaddingLeft() + indicator.getPaddingRight();
        desiredHeight += indicator.getPaddingTop() + indicator.getPaddingBottom();

        int width;
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == View.MeasureSpec.AT_MOST) {
            width = Math.min(desiredWidth, widthSize);
        } else {
            width = desiredWidth;
        }
        int height;
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == View.MeasureSpec.AT_MOST) {
            height = Math.min(desiredHeight, heightSize);
        } else {
            height = desiredHeight;
        }
        width = Math.max(width, 0);
        height = Math.max(height, 0);
        indicator.setWidth(width);
        indicator.setHeight(height);
        return new Pair<>(width, height);
    }
}
