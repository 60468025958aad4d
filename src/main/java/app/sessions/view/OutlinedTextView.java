/*
 * Draws the text twice on each onDraw. The first pass is a white stroke of outlineWidth pixels,
 * and the second fills the text in its original colour on top, which gives an outlined look.
 */
package app.sessions.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

public final class OutlinedTextView extends TextView {
   public float outlineWidth = 4.0F;

   public OutlinedTextView(Context context) {
      super(context);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      int currentColor = this.getCurrentTextColor();
      Paint paint = this.getPaint();
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(this.outlineWidth);
      // -1 is opaque white, used only for the stroke pass. The saved colour is put back before the
      // fill pass.
      this.setTextColor(-1);
      super.onDraw(canvas);
      this.getPaint().setStyle(Paint.Style.FILL);
      this.setTextColor(currentColor);
      super.onDraw(canvas);
   }

   public final float getOutlineWidth() {
      return this.outlineWidth;
   }

   public final void setOutlineWidth(float outlineWidth) {
      this.outlineWidth = outlineWidth;
   }
}
