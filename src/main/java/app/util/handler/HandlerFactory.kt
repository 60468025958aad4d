/*
 * Builds Handlers whose messages are asynchronous, reaching the async factory or constructor by
 * reflection. On load it makes one such handler for the main looper inside a
 * ChoreographerCallback, and any failure leaves mainCallback null rather than throwing.
 */
package app.util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {

	@Volatile
	private var choreographer: Choreographer? = null

	private val mainCallback: AbstractFrameCallback? = kotlin.runCatching {
		val choreographerLooper = Looper.getMainLooper()
		val choreographerHandler = createHandler(choreographerLooper)
		ChoreographerCallback(choreographerHandler, null, false)
	}.getOrNull()


	@JvmStatic
	fun createHandler(looper: Looper): Handler {
		// API 28 and up use createAsync; older levels try the three-argument constructor with
		// async set to true.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			val createAsync =
				Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
			createAsync.invoke(null, looper) as Handler
		} else {
			try {
				val constructor = Handler::class.java.getDeclaredConstructor(
					Looper::class.java,
					Handler.Callback::class.java,
					Boolean::class.javaPrimitiveType
				)
				constructor.newInstance(looper, null, true)
			} catch (e: NoSuchMethodException) {
				// Async constructor absent. Fall back to the plain constructor.
				Handler(looper)
			}
		}
	}
}
