package app.sessions.view;

import containers.AppContainer;

import injection.ContainerOwner;

/**
 * Returns the global container on each call instead of holding a reference.
 */
public final class KoinProvider implements ContainerOwner {
   @Override
   public final AppContainer container() {
      return ContainerOwner.Global.get();
   }
}
