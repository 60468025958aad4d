/*
 * A view model that only keeps the PartnersRepository passed in; the constructor rejects a null
 * repository after the BaseViewModel constructor has run.
 */
package partners;

import cz.alrenex.a4e.model.repository.PartnersRepository;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.BaseViewModel;

public final class PartnersViewModel extends BaseViewModel {

   public final PartnersRepository partnersRepository;

   public PartnersViewModel(PartnersRepository partnersRepository) {
      super();
      Intrinsics.checkNotNullParameter(partnersRepository, "partnersRepository");

      this.partnersRepository = partnersRepository;
   }
}
