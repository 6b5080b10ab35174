/*
 * Copies the elements' map without the ignored keys, returning null when there is no map or
 * nothing remains.
 */
package com.welvenor.izzy.parser

class DeserializeErrorCustomProperties {
    fun from(jsonElements: JsonElements, ignoreProperties: List<String>): Map<String, Any>? {
        val map = jsonElements.asMap()

        val mutableMap = map?.toMutableMap()
        ignoreProperties.forEach {
            mutableMap?.remove(it)
        }

        return if (mutableMap?.isNotEmpty() == true) mutableMap else null
    }
}
