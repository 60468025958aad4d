// Stand-in for uCrop (com.yalantis.ucrop, not served), written from the app's callers.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.yalantis.ucrop.model.AspectRatio;

import java.util.Locale;

/** A text naming an aspect ratio ("16:9" or a title); selecting it again swaps x and y. */
public class AspectRatioTextView extends TextView {
    public float mAspectRatio;
    public String mAspectRatioTitle;
    public float mAspectRatioX;
    public float mAspectRatioY;

    public AspectRatioTextView(Context context) {
        this(context, null);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        mAspectRatioTitle = aspectRatio.getAspectRatioTitle();
        mAspectRatioX = aspectRatio.getAspectRatioX();
        mAspectRatioY = aspectRatio.getAspectRatioY();
        mAspectRatio = (mAspectRatioX == 0 || mAspectRatioY == 0) ? 0 : mAspectRatioX / mAspectRatioY;
        setTitle();
    }

    /** Shows the title, or "x:y" when there is none. */
    public void setTitle() {
        if (mAspectRatioTitle != null && !mAspectRatioTitle.isEmpty()) {
            setText(mAspectRatioTitle);
        } else {
            setText(String.format(Locale.US, "%d:%d", (int) mAspectRatioX, (int) mAspectRatioY));
        }
    }
}
