package app.sessions.view;

import functions.Producer;

import injection.ContainerOwner;

import registry.ScopeRegistry;

import support.ClassRefs;
import support.LambdaBase;

/**
 * Resolves AdditionalDetailsBinding from the root scope with no lookup key. It backs the card's
 * lazy details binding.
 */
public final class AdditionalDetailsBindingProvider extends LambdaBase implements Producer {
   public final ContainerOwner koin;

   public AdditionalDetailsBindingProvider(ContainerOwner koin) {
      super(0);
      this.koin = koin;
   }

   @Override
   public final Object produce() {
      return ((ScopeRegistry) this.koin.container().registry).rootScope().get(ClassRefs.of(AdditionalDetailsBinding.class), null, null);
   }
}
