/*
 * Dagger module that supplies the application-scoped Tracker: a TrackerGateway wrapping Gemius,
 * analytics and Midas trackers. The Midas tracker comes from its own provider method, so Dagger
 * injects its network service and background context.
 */
package com.welvenor.base.tracking

import android.content.Context
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.tracking.trackers.AnalyticsTracker
import com.welvenor.base.tracking.trackers.GemiusTracker
import com.welvenor.base.tracking.trackers.MidasTracker
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.profile.service.PianoUserService
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class TrackerModule {

    /**
     * UserSessionManager and PianoUserService arrive as dagger Lazy, so their instances are
     * created only on the first get. The gateway finds trackers by type, so list order matters
     * only if a type were repeated.
     */
    @PerApplication
    @Provides
    fun tracker(
        context: Context,
        userSessionManager: Lazy<UserSessionManager>,
        pianoUserService: Lazy<PianoUserService>,
        midasTracker: MidasTracker
    ): Tracker =
        TrackerGateway(
            listOf(
                GemiusTracker(context),
                AnalyticsTracker(
                    context,
                    userSessionManager,
                    pianoUserService
                ),
                midasTracker
            )
        )

    /**
     * Per-application scope means the provider above receives this same MidasTracker instance.
     */
    @PerApplication
    @Provides
    fun midasTracker(
        networkService: NetworkService,
        backgroundContext: BackgroundContext
    ): MidasTracker = MidasTracker(
        networkService,
        backgroundContext
    )

}
