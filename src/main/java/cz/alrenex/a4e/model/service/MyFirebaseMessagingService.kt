/*
 * Turns an incoming push message into a local notification that opens RouterActivity when tapped,
 * and adds a news deep link when the data payload has a "newsId" entry. onMessageReceived reads
 * the news id from the data map and passes it to createNotification, which gets its tap action
 * from createContentIntent, then posts the result. Messages without a notification part show
 * nothing.
 */
package cz.alrenex.a4e.model.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.greencopper.coloursofostrava.R
import cz.alrenex.a4e.model.DeepLink
import cz.alrenex.a4e.screens.RouterActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        const val PAYLOAD_KEY_NEWS_ID = "newsId"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        with(remoteMessage.notification ?: return) {
            val notification = createNotification(this, remoteMessage.data.getNewsId())
            NotificationManagerCompat
                .from(this@MyFirebaseMessagingService)
                .notify(remoteMessage.hashCode(), notification)
        }
    }

    /**
     * Auto-cancel removes the notification from the shade once it is tapped.
     */
    private fun createNotification(notification: RemoteMessage.Notification, newsId: String?): android.app.Notification {
        return NotificationCompat
            .Builder(this, getString(R.string.notification_channel_news_id))
            .apply {
                setSmallIcon(R.mipmap.ic_notification)
                setContentTitle(notification.title)
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                setContentText(notification.body)
                setAutoCancel(true)
                setContentIntent(createContentIntent(newsId))
            }.build()
    }

    private fun createContentIntent(newsId: String?): PendingIntent {
        val intent = Intent(
            this@MyFirebaseMessagingService,
            RouterActivity::class.java
        ).apply {
            // With no newsId the intent has no deeplink extra, so RouterActivity opens without a
            // target; newsId.hashCode() is then 0, and all such notifications share request code
            // 0.
            newsId?.also {
                putExtra("deeplink", DeepLink.NewsLink(it))
            }
        }
        // Each news item has its own request code, so each notification keeps its own extras.
        return PendingIntent.getActivity(
            this, newsId.hashCode(), intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        )

    }

    /**
     * Null when the payload has no "newsId" key.
     */
    private fun Map<String, String?>.getNewsId(): String? {
        return this[PAYLOAD_KEY_NEWS_ID]
    }
}
