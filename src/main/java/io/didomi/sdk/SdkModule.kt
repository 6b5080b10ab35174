/*
 * Dagger module that also pulls in SdkComponents and provides two singletons. One is a
 * ConsentManager assembled from the injected repositories, language manager, shared preferences
 * and coroutine dispatcher. The other is a JavaScriptEngine chosen from whether the
 * configuration's regulations can be handled on the running Android version.
 */
package io.didomi.sdk

import android.content.SharedPreferences
import android.os.Build
import dagger.Module
import dagger.Provides
import io.didomi.sdk.apiEvents.ApiEventsRepository
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module(includes = [SdkComponents::class])
class SdkModule {

    @Provides
    @Singleton
    fun provideRepositories(
        apiEventsRepository: ApiEventsRepository,
        configurationRepository: ConfigurationRepository,
        dcsRepository: DcsRepository,
        eventsRepository: EventsRepository,
        googleRepository: GoogleRepository,
        gppRepository: GppRepository,
        iabStorageRepository: IabStorageRepository,
        purposeStatusRepository: PurposeStatusRepository,
        tokenRepository: TokenRepository,
        userStatusRepository: UserStatusRepository,
        vendorRepository: VendorRepository,
        languagesHelper: LanguageManager,
        sharedPreferences: SharedPreferences,
        coroutineDispatcher: CoroutineDispatcher
    ): ConsentManager {
        // Arguments are passed by position, so their order must match the ConsentManager
        // constructor.
        return ConsentManager(
            apiEventsRepository, configurationRepository,
            dcsRepository, eventsRepository,
            googleRepository, gppRepository, iabStorageRepository,
            purposeStatusRepository, tokenRepository, userStatusRepository,
            vendorRepository, languagesHelper, sharedPreferences,
            coroutineDispatcher
        )
    }

    @Provides
    @Singleton
    fun provideCompatibility(
        configurationRepository: ConfigurationRepository,
    ): JavaScriptEngine {

        // Both checks read the same configuration repository, and they decide which handler is
        // built.
        val isDcsUnsupported = RegulationHelper.isDcsUnsupported(configurationRepository)
        val isGppUnsupported = RegulationHelper.isGppUnsupported(configurationRepository)
        val sdkInt = Build.VERSION.SDK_INT
        // Example: when DCS is unsupported and GPP is supported, only the DCS message is logged
        // and a LimitedSupportHandler is returned.
        return if (isDcsUnsupported || isGppUnsupported) {
            if (isDcsUnsupported && isGppUnsupported) {
                Log.d("SDK version (" + sdkInt + ") is not supported for DCS or GPP")
            } else if (isDcsUnsupported) {
                Log.d("SDK version (" + sdkInt + ") is not supported for DCS")
            } else if (isGppUnsupported) {
                Log.d("SDK version (" + sdkInt + ") is not supported for GPP")
            }
            // Inside this branch at least one flag is set, so the argument is always true.
            LimitedSupportHandler(isDcsUnsupported || isGppUnsupported)
        } else {
            // Used only when both DCS and GPP are supported.
            FullSupportHandler()
        }
    }
}
