/*
 * Dagger module that supplies Dispatchers.IO wherever a CoroutineDispatcher is injected.
 */
package io.didomi.sdk

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatcher module
 */
@Module
internal object DispatcherModule {
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
