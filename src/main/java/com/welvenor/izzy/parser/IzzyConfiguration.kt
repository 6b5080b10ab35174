package com.welvenor.izzy.parser

import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import java.lang.reflect.Modifier

/**
 * The registered resource classes by their @Type. When two classes share a type, the first one
 * registered is the one looked up by type.
 */
class IzzyConfiguration(resources: Array<Class<out IzzyResource>>) {

    private val classesByType = LinkedHashMap<String, Class<out IzzyResource>>().apply {
        resources.forEach { resourceClass -> typeOf(resourceClass)?.let { putIfAbsent(it, resourceClass) } }
    }

    /**
     * The class a resource of this type is read into where the caller expects expected: the
     * registered class when it fits expected, otherwise expected itself when it is a concrete
     * resource class (so a type shared by sibling classes still gives the one asked for), else
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    fun classFor(type: String, expected: Class<*>): Class<out IzzyResource>? {
        val registered = classesByType[type]
        return when {
            registered != null && expected.isAssignableFrom(registered) -> registered
            IzzyResource::class.java.isAssignableFrom(expected) &&
                !Modifier.isAbstract(expected.modifiers) -> expected as Class<out IzzyResource>
            else -> null
        }
    }

    /**
     * The @Type of the class or of its nearest annotated superclass.
     */
    fun typeOf(resourceClass: Class<*>): String? =
        generateSequence(resourceClass) { it.superclass }
            .firstNotNullOfOrNull { it.getAnnotation(Type::class.java)?.type }
}
