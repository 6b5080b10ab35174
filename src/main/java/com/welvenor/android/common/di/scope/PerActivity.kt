package com.welvenor.android.common.di.scope

import javax.inject.Scope

/**
 * Dagger scope: one instance per activity component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
