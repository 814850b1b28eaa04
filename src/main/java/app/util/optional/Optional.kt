package app.util.optional

import java.util.Optional
import kotlin.SinceKotlin

/**
 * Returns a [Sequence] of all elements present in this optional.
 */
@SinceKotlin("1.7")
public fun <T> Optional<out T>.asSequence(): Sequence<T> =
    if (isPresent) sequenceOf(get()) else emptySequence()

/**
 * Returns a value if the optional have contained in it else [defaultValue].
 */
@SinceKotlin("1.7")
public inline fun <R, T : R> Optional<T>.getOrDefault(defaultValue: R): R =
    if (isPresent) get() else defaultValue


/**
 * Returns a value if the optional have contained in it else [defaultValue].
 */
@SinceKotlin("1.7")
public inline fun <R, T : R> Optional<T>.getOrElse(defaultValue: () -> R): R =
    if (isPresent) get() else defaultValue()

/**
 * Returns a value if the optional have contained in it else [null].
 */
@SinceKotlin("1.7")
public fun <T> Optional<T>.getOrNull(): T? =
    orElse(null)

/**
 * Appends this optional to the given [destination].
 *
 * @return The destination [destination] with the optional value appended, or unchanged if there is no value.
 */
@SinceKotlin("1.7")
public inline fun <T : Any, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    // get() runs only after isPresent, so an empty optional never throws and leaves destination
    // unchanged.
    if (isPresent) {
        val value = get()
        // The result of add is ignored, so a set that already holds the value stays as it was.
        destination.add(value)
    }
    // The same destination instance comes back, so calls can be chained.
    return destination
}

/**
 * Returns a [List] of all elements present in this optional.
 */
@SinceKotlin("1.7")
public fun <T> Optional<out T>.asList(): List<T> =
    if (isPresent) listOf(get()) else emptyList()

/**
 * Returns a [Set] of all elements present in this optional.
 */
@SinceKotlin("1.7")
public fun <T> Optional<out T>.asSet(): Set<T> =
    if (isPresent) setOf(get()) else emptySet()
