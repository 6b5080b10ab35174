/*
 * Dagger module that supplies application-scoped translation objects: the device's current locale,
 * a fixed preferred locale, the id-to-name transformer, and a Dictionary built as a
 * RemoteDictionary over the remote and local sources.
 */
package com.welvenor.base.translations

import android.content.Context
import android.content.res.Resources
import android.os.Build
import com.welvenor.android.common.di.scope.PerApplication
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Named

@Module
class DictionaryModule {

    /**
     * API 24 and above take the first entry of the locale list, while older versions read the
     * single locale field. The !! throws if the value is null.
     */
    @PerApplication
    @Provides
    fun getCurrentLocale(context: Context): Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales[0]!!
    } else {
        context.resources.configuration.locale!!
    }

    @PerApplication
    @Provides
    fun dictionary(
        localStringResources: LocalStringResources,
        remoteStringResources: RemoteStringResources,
        stringTransformer: StringTransformer
    ): Dictionary = RemoteDictionary(localStringResources, remoteStringResources, stringTransformer)

    @PerApplication
    @Provides
    fun stringTransformer(resources: Resources): StringTransformer = ResourceStringTransformer(resources)

    @PerApplication
    @Provides
    @Named(PREFERABLE_LOCALE)
    fun preferableLocale(): Locale = Locale("hr")
}
