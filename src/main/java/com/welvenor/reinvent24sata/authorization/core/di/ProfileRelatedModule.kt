/*
 * Dagger module that maps profile, blocked-user and weather-location interfaces to their Impl
 * classes, which Dagger builds through their own injectable constructors. Each provider only
 * returns its argument, so swapping an implementation means changing the parameter type here. All
 * five bindings are @PerApplication, so each interface resolves to one cached instance per
 * component of that scope.
 */
package com.welvenor.reinvent24sata.authorization.core.di

import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepositoryImpl
import com.welvenor.reinvent24sata.feed.service.WeatherLocationsService
import com.welvenor.reinvent24sata.feed.service.WeatherLocationsServiceImpl
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepository
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepositoryImpl
import com.welvenor.reinvent24sata.profile.repository.ProfileRepository
import com.welvenor.reinvent24sata.profile.repository.ProfileRepositoryImpl
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.reinvent24sata.profile.service.ProfileServiceImpl

import dagger.Module
import dagger.Provides

@Module
class ProfileRelatedModule {
    /**
     * Callers that inject ProfileService share the same ProfileServiceImpl instance within the
     * component.
     */
    @PerApplication
    @Provides
    fun profileService(service: ProfileServiceImpl): ProfileService = service

    @PerApplication
    @Provides
    fun profileRepository(repository: ProfileRepositoryImpl): ProfileRepository =
        repository

    /**
     * Weather-location bindings sit in this profile module even though their types come from the
     * feed package.
     */
    @PerApplication
    @Provides
    fun weatherRepository(repository: WeatherLocationsRepositoryImpl): WeatherLocationsRepository =
        repository

    @PerApplication
    @Provides
    fun weatherService(service: WeatherLocationsServiceImpl): WeatherLocationsService =
        service

    /**
     * Any class that injects BlockedUsersRepository shares the single cached instance, including
     * any state it holds.
     */
    @PerApplication
    @Provides
    fun blockedUsersRepository(repository: BlockedUsersRepositoryImpl): BlockedUsersRepository =
        repository
}
