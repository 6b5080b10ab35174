/*
 * Dagger module providing one AppDisplayMetrics per application scope, built from the Context the
 * graph binds.
 */
package com.welvenor.base.core.view

import android.content.Context
import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.android.common.utils.AppDisplayMetrics
import dagger.Module
import dagger.Provides

@Module
class DisplayModule {

    @Provides
    @PerApplication
    fun displayMetrics(context: Context) = AppDisplayMetrics(context)
}
