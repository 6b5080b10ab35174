package com.welvenor.izzy.annotations

/**
 * An attribute written as an explicit null when its value is null, even where the class leaves
 * nulls out (JsonInclude NON_NULL), so the server clears it.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Nullable
