package com.welvenor.android.common.di.scope

import javax.inject.Scope

/**
 * Dagger scope: one instance per fragment component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
