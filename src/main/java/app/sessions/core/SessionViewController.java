/*
 * Keeps a set of indicator options together with a CircleIndicator built from them, plus a public
 * state value and a selection callback that the constructor leaves unset.
 */
package app.sessions.core;

import com.rd.animation.data.Value;

import drawing.CircleIndicator;

import com.rd.draw.data.Indicator;

public final class SessionViewController {
   public Value state;
   public SessionViewController.SessionActionListener callback;
   public Indicator options;
   public CircleIndicator manager;

   public SessionViewController(Indicator options) {
      this.options = options;
      this.manager = new CircleIndicator(options);
   }

   public interface SessionActionListener {
      void onSelected();
   }
}
