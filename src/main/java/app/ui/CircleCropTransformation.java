/*
 * Picasso transformation that turns any bitmap into a circular one. It cuts the largest centered
 * square from the source, then draws that square through a clamped shader into a circle on a new
 * bitmap of the same size, recycling the intermediate bitmaps along the way.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.Transformation;

/**
 * Crops a bitmap to a circle centered on the bitmap.
 */
public final class CircleCropTransformation implements Transformation {

    @Override
    public final Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());

        // The offsets center the square: a 300x200 source gives size 200, x 50 and y 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can hand back the source itself when nothing is cut, and recycling it then
        // would destroy pixels that are still needed.
        if (!Intrinsics.areEqual(squaredBitmap, source)) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap,  Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // r is half the side, so the circle touches all four edges of the square bitmap.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public final String key() {
        // Picasso uses this key to tell transformed results apart in its cache; the key is a
        // constant, so every instance shares it.
        return "circle";
    }
}
