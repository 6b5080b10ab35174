package com.welvenor.izzy.annotations

/**
 * Marks a field filled from the JSON:API relationship of this name rather than from the
 * attributes. The field holds one resource or a List of them.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Relationship(val name: String)
