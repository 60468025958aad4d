package cz.alrenex.a4e.screens.infolist

import cz.alrenex.a4e.model.repository.InfoCategoriesRepository
import viewmodel.BaseViewModel

/**
 * The info screen's view model: the info categories, each with its items.
 */
class InfoViewModel(
  @JvmField val infoCategories: InfoCategoriesRepository
) : BaseViewModel()
