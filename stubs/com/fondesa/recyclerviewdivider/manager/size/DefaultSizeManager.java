// Stand-in for the recycler-view-divider library (com.fondesa, not served), written from the app's callers.
package com.fondesa.recyclerviewdivider.manager.size;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

/** A fixed size, or else the drawable's own size, or else 1dp. */
public class DefaultSizeManager implements SizeManager {
    private final int size;

    public DefaultSizeManager(Context context) {
        this.size = -1;
        this.defaultSize = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
    }

    public DefaultSizeManager(int size) {
        this.size = size;
        this.defaultSize = 1;
    }

    private final int defaultSize;

    @Override
    public int itemSize(Drawable drawable, int orientation, int groupCount, int groupIndex) {
        if (size >= 0) {
            return size;
        }
        int intrinsic = drawable == null ? -1
                : orientation == LinearLayout.VERTICAL ? drawable.getIntrinsicHeight() : drawable.getIntrinsicWidth();
        return intrinsic > 0 ? intrinsic : defaultSize;
    }
}
