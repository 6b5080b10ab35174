/*
 * Sealed hierarchy of tracking events, each carrying a name and string arguments. Every open
 * subclass turns its vararg pairs into the shared map, where a repeated key keeps its last value
 * and no pairs give an empty map.
 */
package com.welvenor.android.common.tracking

@Suppress("unused")
sealed class Trackable(val name: String, val arguments: Map<String, String>) {
    open class Impression(
        name: String,
        vararg arguments: Pair<String, String>
    ) : Trackable(
        name = name,
        arguments = arguments.toMap()
    )

    open class Screen(
        name: String,
        vararg arguments: Pair<String, String>
    ) : Trackable(
        name = name,
        arguments = arguments.toMap()
    )

    open class Interaction(
        name: String,
        vararg arguments: Pair<String, String>
    ) : Trackable(
        name = name,
        arguments = arguments.toMap()
    )

}
