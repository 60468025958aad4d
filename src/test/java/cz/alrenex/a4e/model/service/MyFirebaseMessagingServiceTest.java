/*
 * Tests how MyFirebaseMessagingService turns incoming messages into notifications. A data-only
 * message posts nothing. A message with a notification title posts an auto-cancel notification on
 * the news channel, and tapping it opens RouterActivity with a NewsLink for the message's newsId.
 * A second test posts two messages and checks that each notification links to its own news, so one
 * pending intent does not replace the other's extras.
 */
package cz.alrenex.a4e.model.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.screens.RouterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    @Test
    public void aPushMessagePostsANewsNotificationThatOpensTheRouterWithTheNewsLink() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // setupService creates the service and runs its onCreate before messages are delivered.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        // Without gcm.n. keys the RemoteMessage carries data only, so it has no notification part.
        Bundle dataOnly = new Bundle();
        dataOnly.putString("newsId", "n1");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        // Shows that a newsId alone is not enough to post a notification.
        assertEquals(0, shadowOf(manager).size());

        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.title", "Line-up change");
        bundle.putString("gcm.n.body", "The opening concert moves to the main stage.");
        bundle.putString("newsId", "news-7");
        service.onMessageReceived(new RemoteMessage(bundle));

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(context.getString(R.string.notification_channel_news_id), notification.getChannelId());
        assertEquals("Line-up change", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The opening concert moves to the main stage.", notification.extras.getString(Notification.EXTRA_TEXT));
        // Masking checks only the auto-cancel bit, so other flags may also be set.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        // The channel the notification names must also have been created on the manager.
        assertFalse(manager.getNotificationChannel(notification.getChannelId()) == null);

        // The saved intent is the one a tap on the notification would send.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(RouterActivity.class.getName(), tap.getComponent().getClassName());
        // The deep link travels as a Parcelable extra under "deeplink" and is compared by
        // equality.
        assertEquals(new DeepLink.NewsLink("news-7"), tap.getParcelableExtra("deeplink"));
    }

    @Test
    public void eachNewsNotificationOpensItsOwnNews() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The two messages differ only in title and newsId; neither has a body.
        for (String newsId : List.of("n1", "n2")) {
            Bundle bundle = new Bundle();
            bundle.putString("gcm.n.title", "News " + newsId);
            bundle.putString("newsId", newsId);
            service.onMessageReceived(new RemoteMessage(bundle));
        }

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        for (Notification notification : posted) {
            // The id is recovered from the title, so each notification is paired with its link
            // whatever the posting order; for example "News n2" gives "n2".
            String newsId = notification.extras.getString(Notification.EXTRA_TITLE).substring("News ".length());
            // If the two notifications shared one intent's extras, both would carry the same link,
            // and one of these checks would fail.
            assertEquals(new DeepLink.NewsLink(newsId), shadowOf(notification.contentIntent).getSavedIntent().getParcelableExtra("deeplink"));
        }
    }
}
