/*
 * Supplies application-wide instances of the landing-page dates store and its param service, plus
 * a named lambda that resets both.
 */
package com.welvenor.reinvent24sata.brainTeasers.di

import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesParamService
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class DatesStoreModule {

    @PerApplication
    @Provides
    fun landingPageDatesStore(): LandingPageDatesStore =
        LandingPageDatesStore()

    @PerApplication
    @Provides
    fun landingPageParamService(): LandingPageDatesParamService =
        LandingPageDatesParamService()

    /**
     * The arguments are the PerApplication instances above, so the lambda resets the same objects
     * other code holds. It resets the store first, then the param service.
     */
    @PerApplication
    @Provides
    @Named(RESET_DATE_SERVICES)
    fun resetDateServices(
        landingPageDatesStore: LandingPageDatesStore,
        landingPageDatesParamService: LandingPageDatesParamService
    ) =
        {
            landingPageDatesStore.reset()
            landingPageDatesParamService.reset()
        }
}
