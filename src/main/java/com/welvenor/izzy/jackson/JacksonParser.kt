/*
 * Reads JSON:API documents into resource objects and writes one resource back out. parseDocument
 * turns the text into a tree for a fresh DocumentReader, which indexes data and included, builds
 * the primary resources strictly and related ones leniently, and binds attributes with the mapper
 * while setting @Relationship fields by reflection. writeDocument emits a single data object with
 * attributes and relationship linkages. The mapper and the per-class relationship-field cache are
 * shared by every call, while a reader's index and built objects last for one document.
 */
package com.welvenor.izzy.jackson

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.introspect.AnnotatedMember
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.welvenor.izzy.annotations.Nullable
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.models.Error
import com.welvenor.izzy.models.Errors
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.izzy.models.Link
import com.welvenor.izzy.models.Links
import com.welvenor.izzy.parser.DeserializeErrorCustomProperties
import com.welvenor.izzy.parser.IzzyConfiguration
import com.welvenor.izzy.parser.IzzyJsonParser
import com.welvenor.izzy.parser.JsonElements
import com.welvenor.izzy.parser.izzyLogger
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.concurrent.ConcurrentHashMap

/**
 * The members JSON:API defines for an error object; every other member is a custom property.
 */
private val ERROR_MEMBERS = listOf("id", "links", "status", "code", "title", "detail", "source", "meta")

/**
 * This type token keeps the generic Map<String, Any> at runtime, so convertValue yields plain
 * maps, lists and scalars for meta instead of tree nodes.
 */
private val MAP_TYPE = object : TypeReference<Map<String, Any>>() {}

/**
 * Jackson-backed JSON:API parser. Attributes are bound with Jackson (and its Kotlin module), so the
 * resource classes' @JsonProperty names apply; @Relationship fields are left to the parser.
 *
 * Reading is lenient: unknown attributes and enum values are ignored, a related resource that
 * cannot be read is left out and logged through izzyLogger, and only a failure to read the
 * primary data fails the document.
 */
class JacksonParser(private val configuration: IzzyConfiguration) : IzzyJsonParser {

    /**
     * With nullIsSameAsDefault, an attribute sent as null for a constructor parameter that has a
     * default takes the default instead of failing the bind.
     */
    private val mapper: ObjectMapper = ObjectMapper()
        .setAnnotationIntrospector(RelationshipIgnoringIntrospector())
        .registerModule(KotlinModule(nullIsSameAsDefault = true))
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)

    /**
     * Computed by reflection once per class and shared by all documents and threads. Under a race
     * getOrPut may compute a class twice, but both results are equal.
     */
    private val relationshipFields = ConcurrentHashMap<Class<*>, List<Pair<Field, String>>>()

    override fun <T> parseDocument(json: String, dataType: Type): JsonDocument<T> {
        // Blank input reads as an empty object, so data, links, meta and errors are all missing
        // and the document comes back with a null value and null links, meta and errors.
        val root = if (json.isBlank()) mapper.createObjectNode() else mapper.readTree(json)
        // A new reader per call keeps its index and built objects out of any other document.
        return DocumentReader(root).read(dataType)
    }

    override fun writeDocument(resource: IzzyResource): String {
        // A class with no registered type fails before anything is written.
        val type = configuration.typeOf(resource.javaClass)
            ?: throw IllegalArgumentException("${resource.javaClass.name} has no @Type")
        val data = mapper.createObjectNode().put("type", type)
        resource.id?.let { data.put("id", it) }
        data.set<JsonNode>("attributes", attributes(resource))
        // This is written only when some relationship field holds a resource or collection.
        relationships(resource)?.let { data.set<JsonNode>("relationships", it) }
        // The output is just a data member; no included, links or meta are written.
        return mapper.writeValueAsString(mapper.createObjectNode().set<JsonNode>("data", data))
    }

    /**
     * One document's resources: data and included are indexed by type and id, so a linkage
     * resolves to the full resource, and each resource is built once per class, which keeps
     * cycles (a reply pointing back at its comment) finite.
     */
    private inner class DocumentReader(private val root: JsonNode) {
        /**
         * Entries lacking a textual type or a scalar id are not indexed. toMap keeps the last node
         * for a repeated type and id, and included comes after data, so an included copy replaces
         * a data copy with the same identity.
         */
        private val nodes: Map<Pair<String, String>, JsonNode> =
            (nodesOf(root.path("data")) + nodesOf(root.path("included")))
                .mapNotNull { node -> identity(node)?.let { it to node } }
                .toMap()
        /**
         * Keyed by resource class as well as type and id, so one JSON resource read as two
         * different classes gives two objects.
         */
        private val built = HashMap<Triple<Class<*>, String, String>, IzzyResource>()

        @Suppress("UNCHECKED_CAST")
        fun <T> read(dataType: Type): JsonDocument<T> {
            val data = root.path("data")
            val elementClass = listElementClass(dataType)
            val resources = nodesOf(data).map { node ->
                resource(node, elementClass ?: rawClass(dataType), strict = true)
            }
            val value: Any? = when {
                // A list needs data to be an object or array: data {} read as a List gives a list
                // of one, and data null gives null. Nodes of unmapped types are dropped from
                // lists, and for a single type an array yields its first element.
                elementClass != null -> if (data.isObject || data.isArray) resources.filterNotNull() else null
                else -> resources.firstOrNull()
            }
            return JsonDocument(
                value as T,
                links(root.path("links")),
                meta(root.path("meta")),
                errors(root.path("errors"))
            )
        }

        private fun resource(node: JsonNode, expected: Class<*>, strict: Boolean): IzzyResource? {
            val type = node.path("type").textValue() ?: return null
            // A resource without an id gets no cache key and no index lookup, so it is built anew
            // from its own node each time.
            val id = textOrNull(node.path("id"))
            val resourceClass = configuration.classFor(type, expected) ?: run {
                izzyLogger.log("No resource class for type '$type' as ${expected.name}")
                return null
            }
            val key = id?.let { Triple(resourceClass, type, it) }
            // A hit returns the object already built, possibly still being filled. It is stored
            // before its relationships are read, so a link back to an ancestor gets the same
            // instance instead of recursing without end.
            key?.let { built[it] }?.let { return it }
            // A linkage inside relationships holds only type and id, so the indexed node supplies
            // the attributes and relationships. When the document does not carry that resource,
            // the linkage itself is bound, giving an object with default attributes and only its
            // id set.
            val full = id?.let { nodes[type to it] } ?: node
            @Suppress("TooGenericExceptionCaught")
            val resource = try {
                // Missing or non-object attributes bind as {}, so a class whose properties all
                // have defaults still builds.
                val attributes = full.path("attributes").takeIf { it.isObject } ?: mapper.createObjectNode()
                mapper.treeToValue(attributes, resourceClass)
            } catch (exception: Exception) {
                if (strict) throw exception
                izzyLogger.log("Skipped unreadable '$type' $id", exception)
                return null
            }
            // The id is set after binding because it sits outside the bound attributes.
            resource.id = id
            key?.let { built[it] = resource }
            readRelationships(full.path("relationships"), resource)
            return resource
        }

        /**
         * A relationship the document leaves out, or sends without data, keeps the field's
         * default; data null gives null and data [] an empty list.
         */
        private fun readRelationships(relationships: JsonNode, resource: IzzyResource) {
            relationshipFieldsOf(resource.javaClass).forEach { (field, name) ->
                val relationship = relationships.path(name)
                if (!relationship.has("data")) return@forEach
                val linkage = nodesOf(relationship.path("data"))
                // Collection fields read every linkage as the declared element class, or
                // IzzyResource when that is unknown, and drop unmapped or mismatched entries: data
                // [a, b] with b unmapped gives [a].
                val value: Any? = if (Collection::class.java.isAssignableFrom(field.type)) {
                    val elementClass = listElementClass(field.genericType) ?: IzzyResource::class.java
                    linkage.mapNotNull { resource(it, elementClass, strict = false) }
                        .filter { elementClass.isInstance(it) }
                } else {
                    // A to-one field takes the first linkage, so an array there gives its first
                    // entry.
                    linkage.firstOrNull()
                        ?.let { resource(it, field.type, strict = false) }
                        ?.takeIf { field.type.isInstance(it) }
                }
                field.set(resource, value)
            }
        }
    }

    private fun attributes(resource: IzzyResource): ObjectNode {
        val attributes: ObjectNode = mapper.valueToTree(resource)
        val properties = mapper.serializationConfig
            .introspect(mapper.constructType(resource.javaClass))
            .findProperties()
        // Null @Nullable fields are forced in as explicit nulls under the Jackson property name
        // mapped to the field, such as a @JsonProperty rename, or under the field name when none
        // matches.
        fieldsOf(resource.javaClass)
            .filter { it.isAnnotationPresent(Nullable::class.java) && it.get(resource) == null }
            .forEach { field ->
                attributes.putNull(properties.firstOrNull { it.internalName == field.name }?.name ?: field.name)
            }
        return attributes
    }

    private fun relationships(resource: IzzyResource): ObjectNode? {
        val relationships = mapper.createObjectNode()
        // A resource writes one linkage object and a collection writes an array of linkages for
        // its resource entries, with an empty collection writing []. Any other value, null
        // included, writes nothing.
        relationshipFieldsOf(resource.javaClass).forEach { (field, name) ->
            val linkage: JsonNode = when (val value = field.get(resource)) {
                is IzzyResource -> identifier(value)
                is Collection<*> ->
                    mapper.createArrayNode().addAll(value.filterIsInstance<IzzyResource>().map(::identifier))
                else -> return@forEach
            }
            relationships.putObject(name).set<JsonNode>("data", linkage)
        }
        return relationships.takeIf { it.size() > 0 }
    }

    /**
     * Only type and id are written, never the related resource's attributes.
     */
    private fun identifier(resource: IzzyResource): ObjectNode =
        mapper.createObjectNode().put("type", configuration.typeOf(resource.javaClass)).put("id", resource.id)

    /**
     * Only the pagination links first, last, prev and next are read; other link names are dropped.
     */
    private fun links(node: JsonNode): Links? = if (node.isObject) {
        Links(link(node.path("first")), link(node.path("last")), link(node.path("prev")), link(node.path("next")))
    } else {
        null
    }

    /**
     * A link is either its URL as a string or an object with href and meta.
     */
    private fun link(node: JsonNode): Link? = when {
        node.isTextual -> Link(node.textValue())
        node.path("href").isTextual -> Link(node.path("href").textValue(), meta(node.path("meta")))
        else -> null
    }

    /**
     * A non-object gives null rather than an empty map.
     */
    private fun meta(node: JsonNode): Map<String, Any>? =
        if (node.isObject) mapper.convertValue(node, MAP_TYPE) else null

    private fun errors(node: JsonNode): Errors? = if (node.isArray) {
        // status, code and detail are read as text, so a numeric status 404 becomes "404".
        Errors(node.map { error ->
            Error(
                status = textOrNull(error.path("status")),
                code = textOrNull(error.path("code")),
                detail = textOrNull(error.path("detail")),
                customProperties = DeserializeErrorCustomProperties().from(JacksonElements(error), ERROR_MEMBERS)
            )
        })
    } else {
        null
    }

    private inner class JacksonElements(private val node: JsonNode) : JsonElements {
        override fun asMap(): Map<String, Any>? = meta(node)
    }

    private fun relationshipFieldsOf(resourceClass: Class<*>): List<Pair<Field, String>> =
        relationshipFields.getOrPut(resourceClass) {
            fieldsOf(resourceClass).mapNotNull { field ->
                field.getAnnotation(Relationship::class.java)?.let { field to it.name }
            }
        }

    /**
     * Walks from the class up through every superclass, taking private and static fields alike,
     * and makes each accessible so get and set reach private fields.
     */
    private fun fieldsOf(resourceClass: Class<*>): List<Field> =
        generateSequence(resourceClass) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }
            .onEach { it.isAccessible = true }
            .toList()

    /**
     * Ignores @Relationship fields, and so their whole property, when Jackson binds attributes.
     */
    private class RelationshipIgnoringIntrospector : JacksonAnnotationIntrospector() {
        override fun hasIgnoreMarker(member: AnnotatedMember): Boolean =
            member.hasAnnotation(Relationship::class.java) || super.hasIgnoreMarker(member)
    }
}

/**
 * An array gives its elements and an object gives a list of one, while null, missing or scalar
 * nodes give an empty list, which is how data null comes out as null or empty.
 */
private fun nodesOf(node: JsonNode): List<JsonNode> = when {
    node.isArray -> node.toList()
    node.isObject -> listOf(node)
    else -> emptyList()
}

/**
 * The type must be a JSON string while the id may be any scalar, so an id of 7 is indexed as "7".
 */
private fun identity(node: JsonNode): Pair<String, String>? {
    val type = node.path("type").textValue() ?: return null
    return textOrNull(node.path("id"))?.let { type to it }
}

/**
 * Scalars give their text (7 gives "7", true gives "true"); objects, arrays, null and missing
 * nodes give null.
 */
private fun textOrNull(node: JsonNode): String? = if (node.isValueNode && !node.isNull) node.asText() else null

/**
 * The element class when type is a collection of resources (List<ArticleResource>), else null.
 */
private fun listElementClass(type: Type): Class<*>? =
    (type as? ParameterizedType)
        ?.takeIf { Collection::class.java.isAssignableFrom(rawClass(it)) }
        ?.let { rawClass(it.actualTypeArguments[0]) }

/**
 * List<Foo> gives List, ? extends Foo gives Foo and an unbounded type variable gives Object. Any
 * other type, such as a generic array, also falls back to Object.
 */
private fun rawClass(type: Type): Class<*> = when (type) {
    is Class<*> -> type
    is ParameterizedType -> rawClass(type.rawType)
    is WildcardType -> rawClass(type.upperBounds[0])
    is TypeVariable<*> -> rawClass(type.bounds[0])
    else -> Any::class.java
}
