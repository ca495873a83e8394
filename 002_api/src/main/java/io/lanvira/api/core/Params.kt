/*
 * Keeps request headers and query params as maps from a name to its list of values, filled through
 * one generic builder. The two types differ only in the builder's map. Headers use a TreeMap with
 * String.CASE_INSENSITIVE_ORDER, so "Accept" and "accept" share one entry, and query params use a
 * LinkedHashMap. build() copies the builder's state through frozen(), so later builder calls never
 * reach an instance that was already built.
 */
package io.lanvira.api.core

import java.util.TreeMap

/** What a request's params add to the request besides path and body. */
interface Params {

    fun _headers(): Headers

    fun _queryParams(): QueryParams
}

/** Immutable names with their values, kept in insertion order. */
abstract class MultiValues internal constructor(private val map: Map<String, List<String>>) {

    fun names(): Set<String> = map.keys

    fun values(name: String): List<String> = map[name].orEmpty()

    fun isEmpty(): Boolean = map.isEmpty()

    /**
     * Besides equal maps, the runtime classes must match, so a Headers and a QueryParams holding
     * the same entries are never equal.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && map == (other as MultiValues).map

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = "${javaClass.simpleName}$map"

    @Suppress("UNCHECKED_CAST")
    abstract class Builder<B : Builder<B, M>, M : MultiValues> internal constructor(ignoreCase: Boolean) {

        private val map: MutableMap<String, MutableList<String>> =
            if (ignoreCase) TreeMap(String.CASE_INSENSITIVE_ORDER) else LinkedHashMap()

        fun put(name: String, value: String): B = put(name, listOf(value))

        /**
         * Values are appended, duplicates included: put("a", "1") twice gives a=[1, 1]. An empty
         * iterable still records the name, with no values.
         */
        fun put(name: String, values: Iterable<String>): B =
            apply { map.getOrPut(name) { mutableListOf() }.addAll(values) } as B

        fun putAll(other: M): B = apply { other.names().forEach { put(it, other.values(it)) } } as B

        fun replace(name: String, value: String): B = remove(name).put(name, value)

        /** Each name of [other] takes the values it has there. */
        fun replaceAll(other: M): B =
            apply { other.names().forEach { remove(it).put(it, other.values(it)) } } as B

        fun remove(name: String): B = apply { map.remove(name) } as B

        internal fun frozen(): Map<String, List<String>> =
            map.entries.associateTo(if (map is TreeMap) TreeMap(String.CASE_INSENSITIVE_ORDER) else LinkedHashMap()) {
                it.key to it.value.toImmutable()
            }

        abstract fun build(): M
    }
}

/** HTTP headers; names compare without regard to case. */
class Headers private constructor(map: Map<String, List<String>>) : MultiValues(map) {

    fun toBuilder(): Builder = Builder().putAll(this)

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : MultiValues.Builder<Builder, Headers>(ignoreCase = true) {
        override fun build() = Headers(frozen())
    }
}

class QueryParams private constructor(map: Map<String, List<String>>) : MultiValues(map) {

    fun toBuilder(): Builder = Builder().putAll(this)

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() : MultiValues.Builder<Builder, QueryParams>(ignoreCase = false) {
        override fun build() = QueryParams(frozen())
    }
}
