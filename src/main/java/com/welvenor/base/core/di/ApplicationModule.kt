/*
 * Provides the app-wide bindings built from the App instance: context, resources, coroutine
 * contexts, JSON mapping, system services and interface-to-implementation bindings. Every provider
 * is @PerApplication, so Dagger calls each at most once per ApplicationComponent and reuses the
 * result.
 */
package com.welvenor.base.core.di

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.UiContext
import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.android.common.utils.Colors
import com.welvenor.android.common.utils.Fonts
import com.welvenor.android.common.utils.UiConfiguration
import com.welvenor.android.common.view.TouchEventInterceptor
import com.welvenor.base.App
import com.welvenor.base.core.configuration.NotificationServiceInitializer
import com.welvenor.base.core.configuration.NotificationServiceInitializerImpl
import com.welvenor.base.core.notifications.NotificationAvailabilityService
import com.welvenor.base.core.preferences.PreferenceProvider
import com.welvenor.base.core.utils.ProvideCurrentTime
import com.welvenor.base.core.view.AppColors
import com.welvenor.base.core.view.AppFonts
import com.welvenor.base.core.view.TouchEventInterceptorImpl
import com.welvenor.reinvent24sata.feed.service.RatingService

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Dispatchers

/**
 * The App constructor argument means this module must be passed in through
 * ApplicationComponent.Builder.applicationModule.
 */
@Module
class ApplicationModule(private val app: App) {

    @PerApplication
    @Provides
    fun providesApplication(): App = app

    /**
     * Returns the App itself, so objects kept for the app's lifetime hold the application rather
     * than an activity.
     */
    @PerApplication
    @Provides
    fun provideApplicationContext(): Context = app

    /**
     * Main runs on the UI thread; the IO dispatcher below is for blocking work such as disk or
     * network access.
     */
    @PerApplication
    @Provides
    fun providesCoroutineUiContext() = UiContext(Dispatchers.Main)

    @PerApplication
    @Provides
    fun providesCoroutineBackgroundContext() = BackgroundContext(Dispatchers.IO)

    @PerApplication
    @Provides
    fun resources(): Resources {
        return app.resources
    }

    @PerApplication
    @Provides
    fun currentTimeProvider() = ProvideCurrentTime()

    @PerApplication
    @Provides
    fun preferencesProvider(context: Context): PreferenceProvider =
        PreferenceProvider(context)

    /**
     * colors and fonts build a new object on each read; only the Colors binding below is
     * cached.
     */
    @PerApplication
    @Provides
    fun uiConfiguration(context: Context): UiConfiguration = object : UiConfiguration {
        override val colors: Colors get() = AppColors(context)
        override val fonts: Fonts get() = AppFonts(context)
    }

    @PerApplication
    @Provides
    fun colors(configuration: UiConfiguration): Colors = configuration.colors

    @PerApplication
    @Provides
    fun notificationAvailabilityService(context: Context): NotificationAvailabilityService =
        NotificationAvailabilityService(context)

    /**
     * KotlinModule lets Jackson build Kotlin classes through their constructors, honouring default
     * parameter values and non-null types.
     */
    @PerApplication
    @Provides
    fun objectMapper(): ObjectMapper = ObjectMapper().registerModule(KotlinModule())

    /**
     * The cast throws if getSystemService returns null, so injection fails instead of handing out
     * a null manager.
     */
    @PerApplication
    @Provides
    fun connectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @PerApplication
    @Provides
    fun provideNotificationServiceInitializer(
        notificationServiceInitializerImpl: NotificationServiceInitializerImpl
    ): NotificationServiceInitializer {
        return notificationServiceInitializerImpl
    }

    @PerApplication
    @Provides
    fun provideTouchEventInterceptor(
        touchEventInterceptorImpl: TouchEventInterceptorImpl
    ): TouchEventInterceptor {
        return touchEventInterceptorImpl
    }

    /**
     * Built here with no arguments, so RatingService gets no dependencies from the graph.
     */
    @PerApplication
    @Provides
    fun provideRatingService() = RatingService()
}
