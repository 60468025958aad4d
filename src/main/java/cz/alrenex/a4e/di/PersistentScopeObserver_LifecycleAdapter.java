package cz.alrenex.a4e.di;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to the annotated methods of {@link PersistentScopeObserver}.
 */
public class PersistentScopeObserver_LifecycleAdapter implements GeneratedAdapter {
  public final PersistentScopeObserver mReceiver;

  public PersistentScopeObserver_LifecycleAdapter(PersistentScopeObserver receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // ON_ANY dispatches are ignored. Only the specific ON_DESTROY event reaches the receiver.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (hasLogger) {
        // Bit 2 marks that onDestroy was already dispatched for this logger
        // A missing entry counts as mask 0, so the first dispatch always goes through. For
        // example, mask 0 becomes 2, and a second call sees 2 and returns.
        boolean alreadyCalled = !logger.approveCall("onDestroy", 2);
        if (alreadyCalled) {
          return;
        }
      }
      mReceiver.onDestroy(owner);
    }
  }
}
