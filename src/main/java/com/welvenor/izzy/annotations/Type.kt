package com.welvenor.izzy.annotations

/**
 * The JSON:API "type" a resource class is read from and written as.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Type(val type: String)
