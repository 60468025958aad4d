/*
 * A binding that leaves the container untouched, so the details slot stays empty.
 */
package app.sessions.view;

import android.widget.FrameLayout;

import cz.alrenex.a4e.model.Session;

public final class AdditionalDetailsNoOp implements AdditionalDetailsBinding {
   @Override
   public final void bind(Session session, FrameLayout container) {
   }
}
