/*
 * Binds a SessionData onto a SessionCardView when the layout is bound. It loads the first image as
 * a GIF, fills the title and details row, and wires the card and like-button clicks. It also shows
 * a progress bar while the session is running. sessionData must be set before binding, and
 * onLikeClick before a like tap, or the lateinit access throws.
 */
package app.cards

import androidx.core.view.isVisible
import app.clicks.click
import app.epoxy.ViewLayoutEpoxyModel
import app.sessions.view.AvatarStackView
import app.ui.load
import com.greencopper.coloursofostrava.R
import cz.alrenex.a4e.model.SessionData
import kotlin.math.roundToInt

abstract class SessionItemBinder<T : SessionCardView> : ViewLayoutEpoxyModel<T>() {

    lateinit var sessionData: SessionData

    @JvmField var onDetailsClick: ((SessionData) -> Unit)? = null
    @JvmField var onTitleClick: ((String) -> Unit)? = null

    /**
     * This is read only when the like button is tapped, not at bind time.
     */
    lateinit var onLikeClick: (SessionData) -> Unit

    @JvmField var showFullDate: Boolean = true
    @JvmField var showVenue: Boolean = true
    @JvmField var progressEnabled: Boolean = true
    @JvmField var showLikeButton: Boolean = true

    /**
     * Whether the date row of the session details shows; subclasses may tie it to their own state.
     */
    open fun isAvatarsVisible(): Boolean = showFullDate

    override fun bindLayout(view: T) {
        view.bindSession()
    }

    fun T.bindSession() = with(sessionData.session) {
        //image
        imgAvatar.load(images?.firstOrNull(), isGif = true)

        //texts
        txtTitle.text = formattedName(view.context)

        //details
        txtDate.bind(this, isAvatarsVisible(), showVenue, onTitleClick)

        view.click {
            onDetailsClick?.invoke(sessionData)
        }

        //favorite
        btnLike.isVisible = showLikeButton
        btnLike.setImageResource(if (sessionData.isLiked) R.drawable.ic_session_added else R.drawable.ic_session_add)

        btnLike.click {
            onLikeClick.invoke(sessionData)
        }

        //avatars
        AvatarStackView.bindImages(btnFavorite, sessionData.friendAvatars)

        //progress
        val sessionInProgress =
            (progressEnabled && timeFrom != null && timeTo != null
                    && (System.currentTimeMillis() / 1000) in timeFrom!!.seconds..timeTo!!.seconds)
        // The bar shows only when progress is enabled, both times exist and the current Unix
        // second lies in the inclusive range timeFrom..timeTo.
        progressBar.isVisible = sessionInProgress

        if (sessionInProgress) {
            val time = System.currentTimeMillis() / 1000

            // Progress is elapsed seconds over the session length; for example, from 1000 to 1400
            // at time 1100 gives 100/400 = 0.25, which is set as 25.
            val maxTime = (sessionData.session.timeTo?.seconds ?: 0) - (sessionData.session.timeFrom?.seconds ?: 0)
            val currentTime = time - (sessionData.session.timeFrom?.seconds ?: 0)
            val progress = currentTime.toFloat() / maxTime

            progressBar.progress = (progress * 100).roundToInt()
        }
    }

}
