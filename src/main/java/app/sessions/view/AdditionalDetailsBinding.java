/*
 * A binding fills a container frame with extra details about a session.
 */
package app.sessions.view;

import android.widget.FrameLayout;

import cz.alrenex.a4e.model.Session;

public interface AdditionalDetailsBinding {
   void bind(Session session, FrameLayout container);
}
