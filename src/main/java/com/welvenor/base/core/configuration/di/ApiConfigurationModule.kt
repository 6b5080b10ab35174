/*
 * Supplies the app-wide ApiConfiguration by asking ApiConfigurationFactory once; @PerApplication
 * keeps that single object for every later injection in the component.
 */
package com.welvenor.base.core.configuration.di

import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.base.core.configuration.ApiConfiguration
import com.welvenor.base.core.configuration.mappers.ApiConfigurationFactory

import dagger.Module
import dagger.Provides

@Module
class ApiConfigurationModule {

    @PerApplication
    @Provides
    fun provideApiConfiguration(
        apiConfigurationFactory: ApiConfigurationFactory
    ): ApiConfiguration {
        return apiConfigurationFactory.create()
    }
}
