/*
 * Declares the root Dagger graph. The listed modules supply app-lifetime bindings, and
 * ApplicationComponentInjector adds a child subcomponent for each screen or service. The component
 * is created through Builder and then injects App's fields.
 */
package com.welvenor.base.core.di

import com.welvenor.android.common.di.ViewModelFactoryModule
import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.base.App
import com.welvenor.base.core.configuration.di.ApiConfigurationModule
import com.welvenor.base.core.networking.NetworkingModule
import com.welvenor.base.core.notifications.PushNotificationsModule
import com.welvenor.base.core.view.DisplayModule
import com.welvenor.base.tracking.TrackerModule
import com.welvenor.base.translations.DictionaryModule
import com.welvenor.reinvent24sata.authorization.core.di.NotificationRelatedModule
import com.welvenor.reinvent24sata.authorization.core.di.ProfileRelatedModule
import com.welvenor.reinvent24sata.brainTeasers.di.DatesStoreModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

@PerApplication
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        ApplicationComponentInjector::class,
        TrackerModule::class,
        DictionaryModule::class,
        NetworkingModule::class,
        DisplayModule::class,
        ViewModelFactoryModule::class,
        ProfileRelatedModule::class,
        NotificationRelatedModule::class,
        PushNotificationsModule::class,
        DatesStoreModule::class,
        ApiConfigurationModule::class
    ]
)
interface ApplicationComponent {

    fun inject(app: App)

    @Component.Builder
    interface Builder {
        // The App passed here becomes a binding that any module in the graph can request.
        @BindsInstance
        fun application(app: App): Builder
        // ApplicationModule takes a constructor argument, so Dagger cannot create it; build()
        // throws if this was not called first.
        fun applicationModule(appModule: ApplicationModule): Builder
        fun build(): ApplicationComponent
    }
}
