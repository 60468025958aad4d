/*
 * View model for the drawer that keeps the user repository and logout use case it is given. The
 * constructor throws if either argument is null, before storing anything.
 */
package app.menu;

import cz.alrenex.a4e.model.repository.UserRepository;
import cz.alrenex.a4e.model.usecase.LogoutUseCase;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.BaseViewModel;

public final class DrawerViewModel extends BaseViewModel {
   /**
    * Public final fields, assigned once in the constructor and never replaced.
    */
   public final UserRepository userRepository;
   public final LogoutUseCase logoutUseCase;

   public DrawerViewModel(UserRepository userRepository, LogoutUseCase logoutUseCase) {
      super();
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
      this.userRepository = userRepository;
      this.logoutUseCase = logoutUseCase;
   }
}
