package services

import cz.alrenex.a4e.screens.base.activity.FragmentActivity

/**
 * A service that every FragmentActivity attaches itself to once it is created. It is injected by
 * Koin and attached from the activity's lifecycleScope, so the work stops with the activity.
 */
interface ActivityService {

    suspend fun attach(activity: FragmentActivity)
}
