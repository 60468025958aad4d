// Stand-in for uCrop (com.yalantis.ucrop, not served), written from the app's callers.
package com.yalantis.ucrop.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Keeps the image covering a crop rectangle of a target aspect ratio in the middle of the view,
 * between a minimum scale (the image just covers the rectangle) and ten times that.
 */
public class CropImageView extends TransformImageView {
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0f;
    public static final float DEFAULT_ASPECT_RATIO = SOURCE_IMAGE_ASPECT_RATIO;
    public static final float DEFAULT_MAX_SCALE_MULTIPLIER = 10.0f;
    public static final long DEFAULT_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION = 500;

    /** The crop rectangle, in view coordinates. */
    public final RectF mCropRect = new RectF();
    private final Matrix mTempMatrix = new Matrix();
    private final Paint mOverlayPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mTargetAspectRatio = DEFAULT_ASPECT_RATIO;
    private float mMaxScaleMultiplier = DEFAULT_MAX_SCALE_MULTIPLIER;
    private float mMinScale;
    private float mMaxScale;
    private boolean mLaidOut;
    private ValueAnimator mWrapCropBoundsAnimator;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mOverlayPaint.setColor(0x8C000000);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(0xFFFFFFFF);
        mFramePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public RectF getCropRect() {
        return mCropRect;
    }

    public float getTargetAspectRatio() {
        return mTargetAspectRatio;
    }

    /** Sets the ratio width / height of the crop rectangle (0: the image's own). */
    public void setTargetAspectRatio(float targetAspectRatio) {
        // The ratio is stored exactly as given, so 0 stays 0 here and getTargetAspectRatio returns
        // 0. uCrop instead replaces 0 with the drawable's width over height once an image is set.
        // It also notifies its crop-bounds listener of the new ratio, which this stub never does.
        mTargetAspectRatio = targetAspectRatio;
        if (mLaidOut && getDrawable() != null) {
            setupCropBounds();
            setImageToWrapCropBounds(false);
        }
    }

    public float getMaxScale() {
        return mMaxScale;
    }

    public float getMinScale() {
        return mMinScale;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mLaidOut = false;
        requestLayout();
        if (getWidth() > 0 && getHeight() > 0 && drawable != null) {
            onImageLaidOut();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if ((changed || !mLaidOut) && getDrawable() != null && getWidth() > 0 && getHeight() > 0) {
            onImageLaidOut();
        }
    }

    /** Sets the crop rectangle and puts the image at its minimum scale in the middle of it. */
    private void onImageLaidOut() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        mLaidOut = true;
        setupCropBounds();
        float drawableWidth = drawable.getIntrinsicWidth();
        float drawableHeight = drawable.getIntrinsicHeight();
        float scale = mMinScale;
        float tx = mCropRect.centerX() - drawableWidth * scale / 2;
        float ty = mCropRect.centerY() - drawableHeight * scale / 2;
        mCurrentImageMatrix.reset();
        mCurrentImageMatrix.postScale(scale, scale);
        mCurrentImageMatrix.postTranslate(tx, ty);
        setImageMatrix(mCurrentImageMatrix);
    }

    private float effectiveAspectRatio() {
        Drawable drawable = getDrawable();
        if (mTargetAspectRatio > 0 || drawable == null || drawable.getIntrinsicHeight() <= 0) {
            return mTargetAspectRatio;
        }
        return drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
    }

    private void setupCropBounds() {
        float ratio = effectiveAspectRatio();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (ratio <= 0) {
            ratio = width / height;
        }
        float cropWidth = width;
        float cropHeight = width / ratio;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * ratio;
        }
        float left = getPaddingLeft() + (width - cropWidth) / 2;
        float top = getPaddingTop() + (height - cropHeight) / 2;
        mCropRect.set(left, top, left + cropWidth, top + cropHeight);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            mMinScale = Math.max(cropWidth / drawable.getIntrinsicWidth(), cropHeight / drawable.getIntrinsicHeight());
            mMaxScale = mMinScale * mMaxScaleMultiplier;
        }
        invalidate();
    }

    /** Rotates the image around the middle of the crop rectangle. */
    public void postRotate(float deltaAngle) {
        postRotate(deltaAngle, mCropRect.centerX(), mCropRect.centerY());
    }

    /** Scales within the minimum and maximum scale. */
    @Override
    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale > 1 && getCurrentScale() * deltaScale <= getMaxScale()) {
            super.postScale(deltaScale, px, py);
        } else if (deltaScale < 1 && getCurrentScale() * deltaScale >= getMinScale()) {
            super.postScale(deltaScale, px, py);
        }
    }

    /** Zooms to the scale around (centerX, centerY), if it is not above the maximum. */
    public void zoomInImage(float scale, float centerX, float centerY) {
        if (scale <= getMaxScale()) {
            postScale(scale / getCurrentScale(), centerX, centerY);
        }
    }

    public void cancelAllAnimations() {
        if (mWrapCropBoundsAnimator != null) {
            mWrapCropBoundsAnimator.cancel();
            mWrapCropBoundsAnimator = null;
        }
    }

    public void setImageToWrapCropBounds() {
        setImageToWrapCropBounds(true);
    }

    /**
     * Moves (and if need be scales) the image so that it covers the crop rectangle again,
     * animated or at once.
     */
    public void setImageToWrapCropBounds(boolean animate) {
        Drawable drawable = getDrawable();
        if (!mLaidOut || drawable == null || isImageWrapCropBounds(mCurrentImageMatrix)) {
            return;
        }
        cancelAllAnimations();
        float[] imageCenter = imageCenter(mCurrentImageMatrix);
        final float deltaX = mCropRect.centerX() - imageCenter[0];
        final float deltaY = mCropRect.centerY() - imageCenter[1];

        mTempMatrix.set(mCurrentImageMatrix);
        mTempMatrix.postTranslate(deltaX, deltaY);
        float deltaScale = 1f;
        if (!isImageWrapCropBounds(mTempMatrix)) {
            // The crop rectangle as seen from the image, unrotated: its bounding box must fit.
            float angle = getCurrentAngle();
            Matrix rotation = new Matrix();
            rotation.setRotate(-angle);
            RectF rotatedCrop = new RectF(mCropRect);
            rotation.mapRect(rotatedCrop);
            float scale = getCurrentScale();
            float widthScale = rotatedCrop.width() / (drawable.getIntrinsicWidth() * scale);
            float heightScale = rotatedCrop.height() / (drawable.getIntrinsicHeight() * scale);
            deltaScale = Math.max(1f, Math.max(widthScale, heightScale));
        }
        final float scaleBy = deltaScale;
        if (!animate) {
            applyWrap(deltaX, deltaY, scaleBy);
            return;
        }
        final Matrix start = new Matrix(mCurrentImageMatrix);
        mWrapCropBoundsAnimator = ValueAnimator.ofFloat(0f, 1f);
        mWrapCropBoundsAnimator.setDuration(DEFAULT_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION);
        mWrapCropBoundsAnimator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            mCurrentImageMatrix.set(start);
            mCurrentImageMatrix.postTranslate(deltaX * t, deltaY * t);
            float s = 1f + (scaleBy - 1f) * t;
            mCurrentImageMatrix.postScale(s, s, mCropRect.centerX(), mCropRect.centerY());
            setImageMatrix(mCurrentImageMatrix);
        });
        mWrapCropBoundsAnimator.start();
    }

    private void applyWrap(float deltaX, float deltaY, float scaleBy) {
        mCurrentImageMatrix.postTranslate(deltaX, deltaY);
        mCurrentImageMatrix.postScale(scaleBy, scaleBy, mCropRect.centerX(), mCropRect.centerY());
        setImageMatrix(mCurrentImageMatrix);
    }

    private float[] imageCenter(Matrix matrix) {
        Drawable drawable = getDrawable();
        float[] center = {drawable.getIntrinsicWidth() / 2f, drawable.getIntrinsicHeight() / 2f};
        matrix.mapPoints(center);
        return center;
    }

    /** True when every corner of the crop rectangle lies on the image. */
    protected boolean isImageWrapCropBounds(Matrix matrix) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return true;
        }
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] corners = {mCropRect.left, mCropRect.top, mCropRect.right, mCropRect.top,
                mCropRect.right, mCropRect.bottom, mCropRect.left, mCropRect.bottom};
        inverse.mapPoints(corners);
        float epsilon = 0.5f;
        for (int i = 0; i < corners.length; i += 2) {
            if (corners[i] < -epsilon || corners[i] > drawable.getIntrinsicWidth() + epsilon
                    || corners[i + 1] < -epsilon || corners[i + 1] > drawable.getIntrinsicHeight() + epsilon) {
                return false;
            }
        }
        return true;
    }

    /** The part of the image under the crop rectangle, in the image's own pixels. */
    public Bitmap cropImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || mCropRect.isEmpty()) {
            return null;
        }
        float scale = getCurrentScale();
        int width = Math.max(1, Math.round(mCropRect.width() / scale));
        int height = Math.max(1, Math.round(mCropRect.height() / scale));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.scale(1 / scale, 1 / scale);
        canvas.translate(-mCropRect.left, -mCropRect.top);
        canvas.concat(mCurrentImageMatrix);
        drawable.draw(canvas);
        return result;
    }

    /**
     * This stub draws the dimmed surround and the white frame in the image view itself. In uCrop,
     * CropImageView draws only the image, and a separate overlay view draws the dimming and the
     * crop frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty()) {
            return;
        }
        canvas.save();
        Path path = new Path();
        path.addRect(mCropRect, Path.Direction.CW);
        canvas.clipOutPath(path);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mOverlayPaint);
        canvas.restore();
        canvas.drawRect(mCropRect, mFramePaint);
    }

}
