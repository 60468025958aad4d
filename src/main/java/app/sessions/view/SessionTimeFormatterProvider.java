package app.sessions.view;

import app.ui.SessionTimeFormatter;

import functions.Producer;

import injection.ContainerOwner;

import registry.ScopeRegistry;

import support.ClassRefs;
import support.LambdaBase;

/**
 * Resolves SessionTimeFormatter from the root scope with no lookup key. It backs the card's lazy
 * formatter.
 */
public final class SessionTimeFormatterProvider extends LambdaBase implements Producer {
   public final ContainerOwner koin;

   public SessionTimeFormatterProvider(ContainerOwner koin) {
      super(0);
      this.koin = koin;
   }

   @Override
   public final Object produce() {
      return ((ScopeRegistry) this.koin.container().registry).rootScope().get(ClassRefs.of(SessionTimeFormatter.class), null, null);
   }
}
