/*
 * Small helpers for required values, for picking maxima and for read-only copies of lists and
 * maps.
 */
package io.lanvira.api.core

import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Collections

fun <T : Any> checkRequired(name: String, value: T?): T =
    checkNotNull(value) { "`$name` is required, but was not set" }

/**
 * Any JsonField that is not a KnownValue (missing, null, or raw JSON of another shape) throws
 * IllegalStateException naming its class.
 */
fun <T : Any> checkKnown(name: String, value: JsonField<T>): T =
    value.asKnown().orElseThrow {
        IllegalStateException("`$name` is not a known type: ${value.javaClass.simpleName}")
    }

fun <T : Any> T?.getOrThrow(name: String): T =
    this ?: throw LanviraApiInvalidDataException("`$name` is not present")

/** All elements sharing the greatest [selector] value, in their original order. */
fun <T, C : Comparable<C>> Sequence<T>.allMaxBy(selector: (T) -> C): List<T> {
    // The selector runs once per element and the sequence is walked once. By length, "ab", "cd",
    // "e" gives ["ab", "cd"], and an empty sequence gives an empty list.
    val keyed = map { it to selector(it) }.toList()
    val max = keyed.maxOfOrNull { it.second } ?: return emptyList()
    return keyed.filter { it.second == max }.map { it.first }
}

/**
 * The list is copied before wrapping, so later changes to the source do not show through.
 */
fun <T> List<T>.toImmutable(): List<T> =
    if (isEmpty()) Collections.emptyList() else Collections.unmodifiableList(toList())

@JvmName("toImmutableList") fun <T> toImmutable(list: List<T>): List<T> = list.toImmutable()

fun <K, V> Map<K, V>.toImmutable(): Map<K, V> =
    if (isEmpty()) Collections.emptyMap() else Collections.unmodifiableMap(LinkedHashMap(this))

object Utils {
    @JvmStatic fun <T> toImmutable(list: List<T>): List<T> = list.toImmutable()
}
