package services

import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import java.lang.ref.WeakReference

/**
 * The app's ActivityService: it keeps the activity that attached itself last. The reference is
 * weak, so a destroyed activity is not kept alive by the service.
 */
class AppService : ActivityService {

    private var attached: WeakReference<FragmentActivity>? = null

    /** The activity that attached itself last, while it is alive. */
    val activity: FragmentActivity?
        get() = attached?.get()

    override suspend fun attach(activity: FragmentActivity) {
        attached = WeakReference(activity)
    }
}
