/*
 * Wires the HTTP stack for Dagger. An OkHttpClient with fixed timeouts and four interceptors feeds
 * one Retrofit instance, whose body converter is built on an Izzy parser configured from the
 * resource class list at the bottom. Retrofit then produces the NetworkService and
 * AuthenticationService interfaces. The authentication service backs the refresh-token repository
 * that the user session manager is built with, and the session manager is in turn needed by the
 * client's authorization interceptor, so that dependency is taken lazily. Every binding is scoped
 * PerApplication, so each object is built once per component and shared.
 */
package com.welvenor.base.core.networking

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.base.core.configuration.ApiConfiguration
import com.welvenor.base.core.networking.interceptors.AuthorizationInterceptor
import com.welvenor.base.core.networking.interceptors.PianoPremiumInterceptor
import com.welvenor.base.core.networking.interceptors.PlatformInterceptor
import com.welvenor.base.core.networking.interceptors.UserAgentInterceptor
import com.welvenor.base.core.preferences.PreferenceProvider
import com.welvenor.base.core.utils.DeviceData
import com.welvenor.base.core.utils.ProvideCurrentTime
import com.welvenor.izzy.jackson.JacksonParser
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.izzy.parser.Izzy
import com.welvenor.izzy.parser.IzzyConfiguration
import com.welvenor.izzy.parser.IzzyJsonParser
import com.welvenor.reinvent24sata.articledetails.mappers.PianoHasher
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleResource
import com.welvenor.reinvent24sata.articledetails.repository.models.ExtraContentResource
import com.welvenor.reinvent24sata.articledetails.repository.models.FeedArticleResource
import com.welvenor.reinvent24sata.articledetails.repository.models.GalleryContentResource
import com.welvenor.reinvent24sata.articledetails.repository.models.GalleryItemResource
import com.welvenor.reinvent24sata.articledetails.repository.models.GalleryResource
import com.welvenor.reinvent24sata.articledetails.repository.models.KeywordResource
import com.welvenor.reinvent24sata.articledetails.repository.models.NativeArticleResource
import com.welvenor.reinvent24sata.articledetails.repository.models.SectionResource
import com.welvenor.reinvent24sata.articledetails.repository.models.VideoResource
import com.welvenor.reinvent24sata.authorization.core.AuthenticationService
import com.welvenor.reinvent24sata.authorization.core.PushNotificationTokenService
import com.welvenor.reinvent24sata.authorization.core.TokenMapper
import com.welvenor.reinvent24sata.authorization.core.UniversalConverterFactory
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.authorization.core.UserSessionManagerImpl
import com.welvenor.reinvent24sata.authorization.core.mappers.RefreshTokenDataResourceMapper
import com.welvenor.reinvent24sata.authorization.core.repository.RefreshTokenRepository
import com.welvenor.reinvent24sata.authorization.core.repository.RefreshTokenRepositoryImpl
import com.welvenor.reinvent24sata.commentlist.repository.models.CommentPageResource
import com.welvenor.reinvent24sata.commentlist.repository.models.CommentResource
import com.welvenor.reinvent24sata.commentlist.repository.models.UserProfileResource
import com.welvenor.reinvent24sata.commentlist.repository.models.ZeroCommentResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionCounterResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionsResource
import com.welvenor.reinvent24sata.feed.repository.models.ApiSettingResource
import com.welvenor.reinvent24sata.feed.repository.models.AuthorResource
import com.welvenor.reinvent24sata.feed.repository.models.AutoCardResource
import com.welvenor.reinvent24sata.feed.repository.models.BreakingNewsTickerResource
import com.welvenor.reinvent24sata.feed.repository.models.EmbedVideoResource
import com.welvenor.reinvent24sata.feed.repository.models.FeedTemplateResource
import com.welvenor.reinvent24sata.feed.repository.models.ForecastResource
import com.welvenor.reinvent24sata.feed.repository.models.HoroscopeResource
import com.welvenor.reinvent24sata.feed.repository.models.HoroscopeSignResource
import com.welvenor.reinvent24sata.feed.repository.models.ImageResource
import com.welvenor.reinvent24sata.feed.repository.models.LiveCastResource
import com.welvenor.reinvent24sata.feed.repository.models.LiveEventResource
import com.welvenor.reinvent24sata.feed.repository.models.LocationResource
import com.welvenor.reinvent24sata.feed.repository.models.ManualCardResource
import com.welvenor.reinvent24sata.feed.repository.models.MidasCardResource
import com.welvenor.reinvent24sata.feed.repository.models.MidasResource
import com.welvenor.reinvent24sata.feed.repository.models.PieceCategoryResource
import com.welvenor.reinvent24sata.feed.repository.models.PieceCategoryTypeResource
import com.welvenor.reinvent24sata.feed.repository.models.PieceResource
import com.welvenor.reinvent24sata.feed.repository.models.ScreenAdResource
import com.welvenor.reinvent24sata.feed.repository.models.SearchResultResource
import com.welvenor.reinvent24sata.feed.repository.models.SpecialSectionResource
import com.welvenor.reinvent24sata.feed.repository.models.SportCastResource
import com.welvenor.reinvent24sata.feed.repository.models.UserResource
import com.welvenor.reinvent24sata.notifications.models.NotificationResource
import com.welvenor.reinvent24sata.options.repository.models.NavigationResource
import com.welvenor.reinvent24sata.profile.repository.models.BlockedUserResource
import com.welvenor.reinvent24sata.profile.repository.models.UserBanResource
import com.welvenor.reinvent24sata.profile.repository.models.ViolationActivityResource
import com.welvenor.reinvent24sata.profile.repository.models.ViolationActivityTypeResource
import com.welvenor.reinvent24sata.profile.repository.models.ViolationTypeResource
import com.welvenor.reinvent24sata.profile.service.FacebookLogoutService
import com.welvenor.reinvent24sata.profile.service.PianoUserService
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.TopicResource
import com.welvenor.reinvent24sata.ugc.repository.models.MessageResource
import dagger.Lazy
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Shared by the connect, read and write timeouts in okHttp, so with 60L and SECONDS each of those
 * phases may wait up to 60 seconds on its own; changing either constant changes all three.
 */
private const val TIMEOUT: Long = 60L
private val TIMEOUT_UNIT: TimeUnit = TimeUnit.SECONDS

/**
 * Provider methods take each other's outputs as parameters, so Dagger resolves construction order
 * from the parameters, not from their order in this class: jsonApiResources feeds izzyParser,
 * which together with okHttp feeds retrofit, which feeds the two service providers.
 */
@Module
class NetworkingModule {

    /**
     * Retrofit.create returns a proxy implementing the interface from its annotations, so the
     * service uses this Retrofit's base URL, OkHttpClient, call adapter and converter.
     */
    @PerApplication
    @Provides
    fun provideService(retrofit: Retrofit): NetworkService {
        return retrofit.create(NetworkService::class.java)
    }

    /**
     * Built from the same Retrofit as NetworkService; in this module its only consumer is
     * provideRefreshTokenRepository, which hands it to RefreshTokenRepositoryImpl.
     */
    @PerApplication
    @Provides
    fun provideAuhService(retrofit: Retrofit): AuthenticationService {
        return retrofit.create(AuthenticationService::class.java)
    }

    /**
     * UserSessionManagerImpl receives its arguments positionally in a different order from this
     * parameter list, with refreshTokenRepository and backgroundContext passed last, so keep the
     * constructor call in step with UserSessionManagerImpl's signature whenever either one
     * changes.
     */
    @PerApplication
    @Provides
    fun provideUserSessionManager(
        objectMapper: ObjectMapper,
        preferenceProvider: PreferenceProvider,
        profileService: ProfileService,
        refreshTokenRepository: RefreshTokenRepository,
        backgroundContext: BackgroundContext,
        tokenMapper: TokenMapper,
        currentTime: ProvideCurrentTime,
        facebookLogoutService: FacebookLogoutService,
        pianoUserService: PianoUserService
    ): UserSessionManager =
        UserSessionManagerImpl(
            objectMapper,
            preferenceProvider,
            profileService,
            tokenMapper,
            currentTime,
            facebookLogoutService,
            pianoUserService,
            refreshTokenRepository,
            backgroundContext
        )

    /**
     * This is the link that makes the session manager depend, through AuthenticationService and
     * Retrofit, on the OkHttpClient whose interceptor needs the session manager.
     */
    @PerApplication
    @Provides
    fun provideRefreshTokenRepository(
        authService: AuthenticationService,
        refreshTokenMapper: RefreshTokenDataResourceMapper
    ): RefreshTokenRepository = RefreshTokenRepositoryImpl(authService, refreshTokenMapper)

    /**
     * Retrofit's baseUrl rejects a URL whose path does not end in a slash, and build fails without
     * a base URL, so apiConfiguration.baseApiUrl must be set and end with one. Body conversion
     * goes through UniversalConverterFactory wrapping the shared Izzy instance, and calls are
     * adapted by AdapterFactory.
     */
    @PerApplication
    @Provides
    fun retrofit(izzy: Izzy, okHttpClient: OkHttpClient, apiConfiguration: ApiConfiguration): Retrofit =
        Retrofit.Builder()
            .baseUrl(apiConfiguration.baseApiUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(AdapterFactory.create())
            .addConverterFactory(UniversalConverterFactory(izzy))
            .build()

    /**
     * The injected array is the one returned by jsonApiResources, so resource classes enter this
     * IzzyConfiguration through that list; JacksonParser is the IzzyJsonParser implementation that
     * the returned Izzy wraps.
     */
    @PerApplication
    @Provides
    fun izzyParser(resources: Array<Class<out IzzyResource>>): Izzy {
        val parser: IzzyJsonParser = JacksonParser(IzzyConfiguration(resources))

        return Izzy(parser)
    }

    /**
     * UserSessionManager is injected as dagger.Lazy because building it needs
     * RefreshTokenRepository, AuthenticationService and Retrofit, and Retrofit needs this client;
     * Lazy defers creation until get() is first called, which breaks a cycle Dagger would
     * otherwise reject. PianoPremiumInterceptor is added as an application interceptor, so OkHttp
     * runs it once per call ahead of the others. The three network interceptors run in the order
     * added, on each request actually sent, including redirects and retries.
     */
    @PerApplication
    @Provides
    fun okHttp(
        deviceData: DeviceData,
        userSessionManager: Lazy<UserSessionManager>,
        anonymousUserIdFactory: AnonymousUserIdFactory,
        pushNotificationTokenService: Lazy<PushNotificationTokenService>,
        pianoHasher: Lazy<PianoHasher>,
        context: Context
    ) = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT, TIMEOUT_UNIT)
        .readTimeout(TIMEOUT, TIMEOUT_UNIT)
        .writeTimeout(TIMEOUT, TIMEOUT_UNIT)
        .addNetworkInterceptor(UserAgentInterceptor(deviceData))
        .addNetworkInterceptor(PlatformInterceptor(deviceData))
        .addNetworkInterceptor(
            AuthorizationInterceptor(
                userSessionManager, anonymousUserIdFactory, pushNotificationTokenService
            )
        )
        .addInterceptor(
            PianoPremiumInterceptor(pianoHasher)
        )
        .build()

    /**
     * Every class listed here is passed to IzzyConfiguration by izzyParser. arrayOf builds a new
     * array on each call, but the PerApplication scope means Dagger calls this once and reuses the
     * result.
     */
    @PerApplication
    @Provides
    fun jsonApiResources(): Array<Class<out IzzyResource>> = arrayOf(
        ManualCardResource::class.java,
        AutoCardResource::class.java,
        ImageResource::class.java,
        AuthorResource::class.java,
        LiveCastResource::class.java,
        SportCastResource::class.java,
        LiveEventResource::class.java,
        CommentResource::class.java,
        ReactionResource::class.java,
        NavigationResource::class.java,
        ReactionCounterResource::class.java,
        UserResource::class.java,
        ArticleResource::class.java,
        SpecialSectionResource::class.java,
        PieceCategoryResource::class.java,
        PieceCategoryTypeResource::class.java,
        PieceResource::class.java,
        LocationResource::class.java,
        ForecastResource::class.java,
        ViolationActivityTypeResource::class.java,
        ViolationActivityResource::class.java,
        UserBanResource::class.java,
        ViolationTypeResource::class.java,
        HoroscopeSignResource::class.java,
        HoroscopeResource::class.java,
        ScreenAdResource::class.java,
        GalleryItemResource::class.java,
        MessageResource::class.java,
        NotificationResource::class.java,
        GalleryResource::class.java,
        VideoResource::class.java,
        SectionResource::class.java,
        KeywordResource::class.java,
        NativeArticleResource::class.java,
        FeedArticleResource::class.java,
        ReactionsResource::class.java,
        ZeroCommentResource::class.java,
        TopicResource::class.java,
        ReactionCounterResource::class.java,
        GalleryContentResource::class.java,
        SearchResultResource::class.java,
        MidasResource::class.java,
        MidasCardResource::class.java,
        ExtraContentResource::class.java,
        ApiSettingResource::class.java,
        CommentPageResource::class.java,
        UserProfileResource::class.java,
        BlockedUserResource::class.java,
        BreakingNewsTickerResource::class.java,
        FeedTemplateResource::class.java,
        EmbedVideoResource::class.java
    )
}
