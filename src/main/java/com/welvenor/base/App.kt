package com.welvenor.base

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import com.welvenor.android.common.utils.UiConfiguration
import com.welvenor.android.common.view.AppUi
import com.welvenor.base.core.configuration.NotificationServiceInitializer
import com.welvenor.base.core.di.ApplicationModule
import com.welvenor.base.core.di.DaggerApplicationComponent
import com.welvenor.base.core.notifications.NotificationChannels
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

/**
 * The application: builds the Dagger graph, injects itself, then starts what the rest of the code
 * takes as started: the UI configuration (AppUi), Firebase (through the notification service
 * initializer), the notification channel, Piano Composer and Didomi, and logging in debug builds.
 */
class App : Application(), HasAndroidInjector {

    @Inject
    lateinit var daggerActivityDispatcher: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var daggerFragmentDispatcher: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var daggerServiceDispatcher: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var daggerBroadcastReceiverDispatcher: DispatchingAndroidInjector<BroadcastReceiver>

    @Inject
    lateinit var uiConfiguration: UiConfiguration

    @Inject
    lateinit var initServiceDependencies: InitServiceDependencies

    @Inject
    lateinit var notificationServiceInitializer: NotificationServiceInitializer

    override fun onCreate() {
        super.onCreate()
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        DaggerApplicationComponent.builder()
            .application(this)
            .applicationModule(ApplicationModule(this))
            .build()
            .inject(this)

        AppUi.with(uiConfiguration)
        // Firebase first: messaging, installations and remote config all need the default app.
        notificationServiceInitializer()
        NotificationChannels(this).setup()
        initServiceDependencies(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
