/*
 * Fetches remote configuration during the splash and decides where the user goes next. invoke runs
 * six repository fetches through runInBackground and destructures the results in lambda order.
 * Every result except the minimum version is passed into RemoteStringResources. The
 * minimum-version result then picks between the Presenter's update dialog and continuing to the
 * app. A failed version fetch, or an error in the launched block, falls back to continueToApp.
 */
package com.welvenor.base.splash.usecase

import android.os.Build
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.base.splash.entities.AppVersion
import com.welvenor.base.splash.repository.RemoteConfigurationRepository
import com.welvenor.base.translations.RemoteStringResources
import javax.inject.Inject
import timber.log.Timber

class SetupRemoteConfiguration @Inject constructor(
    backgroundContext: BackgroundContext,
    internal val repository: RemoteConfigurationRepository,
    private val remoteStringResources: RemoteStringResources
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(presenter: Presenter) {
        launch({
            // The destructuring order must match the lambda order below; changing only one side
            // would send each result to the wrong handler.
            val (
                appMinVersionResult,
                remoteTranslationsResult,
                jwPlayerSwitchResult,
                couponsSwitchResult,
                striveSwitchResult,
                striveUrlResult
            ) = runInBackground(
                { repository.getAppMinVersion() },
                { repository.remoteTranslations() },
                { repository.getJWPlayerSwitch() },
                { repository.getCouponsSwitch() },
                { repository.getStriveSwitch() },
                { repository.getStriveUrl() }
            )

            // The switch and URL results also go through the translations handler, so each map
            // that loads successfully is also passed to updateRemote.
            handleRemoteTranslations(remoteTranslationsResult)
            handleRemoteTranslations(jwPlayerSwitchResult)
            handleRemoteTranslations(couponsSwitchResult)
            handleRemoteTranslations(striveSwitchResult)
            handleRemoteTranslations(striveUrlResult)

            when (appMinVersionResult) {
                is Result.Success -> handleSuccessResult(presenter, appMinVersionResult.data)
                else -> presenter.continueToApp()
            }
        }, {
            // This is the error handler given to launch: it logs what it receives and still lets
            // the user into the app.
            Timber.d(it)
            presenter.continueToApp()
        })
    }

    interface Presenter {

        fun continueToApp()
        fun requestUpdateDialog()
    }

    private fun handleRemoteTranslations(translationsResult: Result<Map<String, String>>) {
        when (translationsResult) {
            is Result.Success -> remoteStringResources.updateRemote(translationsResult.data)
            is Result.Failure -> Timber.d("Remote translations not initialized: ${translationsResult.error.errors} ")
        }
    }

    private fun handleSuccessResult(presenter: Presenter, remoteVersion: AppVersion) {
        // Both checks must pass. With SDK_INT 33, osVersion 28 and appVersion 4320000, the dialog
        // is shown. An appVersion of 4310002 or an osVersion of 33 continues to the app instead.
        if (Build.VERSION.SDK_INT > remoteVersion.osVersion && 4310002 < remoteVersion.appVersion) {
            presenter.requestUpdateDialog()
        } else {
            presenter.continueToApp()
        }
    }
}
