/*
 * Prepares app-wide services once at process start: it builds the Koin dependency graph from ten
 * modules, installs the error-reporting log tree, loads ThreeTen time-zone data, and on Android
 * 8.0+ registers two notification channels. The steps run in sequence inside onCreate, before any
 * screen or service of the app is created.
 */
package cz.alrenex.a4e

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import com.greencopper.coloursofostrava.R
import com.jakewharton.threetenabp.AndroidThreeTen
import app.di.AuthModuleHolder.authModule
import app.di.DataModule.dataModule
import app.di.AppModules.appModule as navigationModule
import app.util.handler.networkModule
import app.util.handler.newsModule
import app.util.handler.notificationMappersModule
import app.di.RepositoryModule.repositoryModule
import app.di.ScheduleModuleHolder.scheduleModule
import app.util.handler.useCaseModule
import app.di.AppModules2.appModule as viewModelModule
import app.ui.ErrorReportingLogTree
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber
import util.ResourceHelper

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        // Koin resolves dependencies lazily, so the modules in this list may be given in any
        // order.
        startKoin {
            androidContext(this@App)

            modules(
                listOf(
                    dataModule,
                    authModule,
                    networkModule,
                    viewModelModule,
                    useCaseModule,
                    repositoryModule,
                    newsModule,
                    scheduleModule,
                    navigationModule,
                    notificationMappersModule
                )
            )
        }

        Timber.plant(ErrorReportingLogTree())

        // Time-zone data must be loaded before any ThreeTen zone or date conversion runs;
        // otherwise those calls fail.
        AndroidThreeTen.init(this)

        // Notification channels exist only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creates one default-importance channel; re-creating an existing id on later launches
            // keeps the settings the user chose.
            fun createChannel(channelId: String, @StringRes nameRes: Int) {
                val name = getString(nameRes)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(channelId, name, importance)
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            // The session channel id is a fixed literal, while the news channel id is read from a
            // string resource.
            createChannel("session_reminders", R.string.notification_channel_sessions)
            createChannel(
                ResourceHelper.getString(this, R.string.notification_channel_news_id),
                R.string.notification_channel_news
            )
        }
    }
}
