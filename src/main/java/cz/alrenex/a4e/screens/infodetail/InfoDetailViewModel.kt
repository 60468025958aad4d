package cz.alrenex.a4e.screens.infodetail

import cz.alrenex.a4e.model.repository.InfoDetailRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import viewmodel.BaseViewModel

/**
 * Holds one info item's id and the repository resolved for that id.
 */
class InfoDetailViewModel(
  @JvmField val infoId: String
) : BaseViewModel(), KoinComponent {

  @JvmField
  val infoRepository: InfoDetailRepository = get { parametersOf(infoId) }
}
