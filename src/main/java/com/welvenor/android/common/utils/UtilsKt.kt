/*
 * Runs a block only when both inputs are non-null, else returns null; domain returns a URL's host,
 * or empty when it has none.
 */
package com.welvenor.android.common.utils

import android.net.Uri

inline fun <T1 : Any, T2 : Any, R : Any> bothNotNull(
    a: T1?,
    b: T2?,
    block: (T1, T2) -> R
): R? = when {
    a != null && b != null -> block(a, b)
    else -> null
}

fun domain(url: String) = Uri.parse(url).host ?: ""

@JvmName("domainOf")
fun String.domain() = domain(this)
