/*
 * Supplies the SDK's scoped singletons to Dagger: the initializer, storage helper, connectivity
 * helper and HTTP clients. A connectivity helper or request client passed to the constructor
 * replaces the default one. HttpClient is then built from whatever those two providers return,
 * plus an injected dispatcher.
 */
package io.didomi.sdk

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Including ApiModule and StorageModule brings their bindings into any component that uses this
 * module.
 */
@Module(includes = [ApiModule::class, StorageModule::class])
internal class ProvidersModule (
    private val connectivityHelper: ConnectivityHelper? = null,
    private val httpRequestHelper: HttpRequestClient? = null
) {

    @Singleton
    @Provides
    fun provideInitializer(
        context: Context,
        parameters: DidomiInitializeParameters,
        localPropertiesRepository: LocalPropertiesRepository
    ) : SdkInitializer {
        return SdkInitializer(context, parameters, localPropertiesRepository)
    }

    @Singleton
    @Provides
    fun provideStorageHelper(context: Context): StorageHelper {
        return StorageHelper(context)
    }

    @Singleton
    @Provides
    fun provideConnectivityHelper(context: Context): ConnectivityHelper {
        // A helper passed to the constructor is used first; otherwise one is built from the
        // context.
        return connectivityHelper ?: ConnectivityHelper(context)
    }

    @Singleton
    @Provides
    fun provideHttpRequestHelper(userAgentRepository: UserAgentRepository): HttpRequestClient {
        return httpRequestHelper ?: HttpRequestClient(userAgentRepository)
    }

    @Singleton
    @Provides
    fun provideHttpClient(
        context: Context,
        connectivityHelper: ConnectivityHelper,
        httpRequestHelper: HttpRequestClient,
        coroutineDispatcher: CoroutineDispatcher
    ): HttpClient {
        // Dagger passes in the singletons from the two providers above, so a constructor override
        // also reaches HttpClient.
        return HttpClient(context, connectivityHelper, httpRequestHelper, coroutineDispatcher)
    }
}
