/*
 * Function-level marker retained at runtime, readable through reflection on the annotated method.
 */
package com.welvenor.base.core.networking

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SimpleResponseBody
