/*
 * Marker annotation for functions, kept at runtime so reflection can find it.
 */
package com.welvenor.base.core.networking.interceptors

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PianoPremium
