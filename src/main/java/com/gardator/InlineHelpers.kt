/*
 * Top-level helpers: the null-checking ones throw through Intrinsics naming the bad argument, then
 * read a length or iterator. Others apply a function to one element of a string or unsigned array,
 * join strings through a fresh StringBuilder, or put a new empty list into a map and hand it back.
 * The rest map floats linearly, shift range ends, iterate int ranges or restore a canvas. Each
 * helper works only on its arguments and keeps no state.
 */
package com.gardator

import android.graphics.Canvas
import kotlin.jvm.internal.Intrinsics
import kotlin.ranges.IntRange

/**
 * Linear remap: value 5, offset 1, scale 2, base 10 gives (5 - 1) * 2 + 10 = 18.
 */
fun mapRange(value: Float, offset: Float, scale: Float, base: Float): Float = (value - offset) * scale + base

inline fun lengthOf(
    seq: CharSequence?,
    seqName: String,
    predicate: kotlin.jvm.functions.Function1<*, *>?,
    predicateName: String,
): Int {
    // A null argument throws here with the given name in the message. The predicate is only
    // checked for null and is never invoked.
    Intrinsics.checkNotNullParameter(seq, seqName)
    Intrinsics.checkNotNullParameter(predicate, predicateName)
    return seq!!.length
}

/**
 * A negative operand wraps through toUInt: -1 becomes 4294967295, so 5u plus -1 yields 4u modulo
 * 2^32.
 */
fun addUInt(value: UInt, operand: Int): UInt = value + operand.toUInt()

/**
 * last is inclusive, so 2..7 with delta 1 gives 8; no overflow check, so Int.MAX_VALUE plus 1
 * wraps negative.
 */
fun rangeEndPlus(range: IntRange, delta: Int): Int = range.last + delta

/**
 * An index outside the sequence throws before apply runs.
 */
inline fun <T> invokeCharAt(seq: CharSequence, index: Int, apply: kotlin.jvm.functions.Function1<Char, T>): T =
    apply(seq[index])

inline fun <R> invokeUByteAt(array: UByteArray, index: Int, apply: kotlin.jvm.functions.Function1<UByte, R>): R =
    apply(array[index])

inline fun <R> invokeUIntAt(array: UIntArray, index: Int, apply: kotlin.jvm.functions.Function1<UInt, R>): R =
    apply(array[index])

inline fun <R> invokeULongAt(array: ULongArray, index: Int, apply: kotlin.jvm.functions.Function1<ULong, R>): R =
    apply(array[index])

inline fun <R> invokeUShortAt(array: UShortArray, index: Int, apply: kotlin.jvm.functions.Function1<UShort, R>): R =
    apply(array[index])

/**
 * append(Int) writes the decimal form, so ("id=", 42) gives "id=42".
 */
fun concatInt(prefix: String, value: Int): String = StringBuilder(prefix).append(value).toString()

fun concatIntString(prefix: String, value: Int, suffix: String): String = StringBuilder(prefix).append(value).append(suffix).toString()

fun concatFragment(prefix: String, fragment: androidx.fragment.app.Fragment, suffix: String): String = StringBuilder(prefix).append(fragment).append(suffix).toString()

/**
 * A null value is appended as the text "null".
 */
fun concatObject(prefix: String, value: Any?): String = StringBuilder(prefix).append(value).toString()

fun concatPair(prefix: String, suffix: String): String = StringBuilder(prefix).append(suffix).toString()

fun concatTriple(prefix: String, middle: String, suffix: String): String = StringBuilder(prefix).append(middle).append(suffix).toString()

fun newBuilderWith(prefix: String): StringBuilder = StringBuilder(prefix)

fun newBuilderWithIntSuffix(prefix: String, value: Int, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

fun newBuilderPair(prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(suffix)

/**
 * Any list already stored under key is replaced, while a LinkedHashMap keeps that key in its first
 * insertion position. The new list is returned so the caller can fill it.
 */
inline fun <K, V> putNewLinkedList(
    map: kotlin.collections.LinkedHashMap<K, kotlin.collections.ArrayList<V>>,
    key: K,
): kotlin.collections.ArrayList<V> = kotlin.collections.ArrayList<V>().also { map.put(key, it) }

inline fun <K, V> putNewList(
    map: kotlin.collections.MutableMap<K, kotlin.collections.ArrayList<V>>,
    key: K,
): kotlin.collections.ArrayList<V> = kotlin.collections.ArrayList<V>().also { map.put(key, it) }

/**
 * Same checks as lengthOf, then a fresh iterator over the iterable.
 */
inline fun <T> iteratorOf(
    iterable: kotlin.collections.Iterable<T>?,
    iterableName: String,
    predicate: kotlin.jvm.functions.Function1<*, *>?,
    predicateName: String,
): kotlin.collections.Iterator<T> {
    Intrinsics.checkNotNullParameter(iterable, iterableName)
    Intrinsics.checkNotNullParameter(predicate, predicateName)
    return iterable!!.iterator()
}

inline fun <T> sequenceIteratorOf(
    seq: kotlin.sequences.Sequence<T>?,
    seqName: String,
    predicate: kotlin.jvm.functions.Function1<*, *>?,
    predicateName: String,
): kotlin.collections.Iterator<T> {
    Intrinsics.checkNotNullParameter(seq, seqName)
    Intrinsics.checkNotNullParameter(predicate, predicateName)
    return seq!!.iterator()
}

// The flow library's noImpl is internal and never returns.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun noImpl(): kotlin.Nothing = kotlinx.coroutines.flow.noImpl()

/**
 * Both ends are inclusive; first greater than last yields an empty iterator.
 */
fun intRangeIterator(first: Int, last: Int): kotlin.collections.IntIterator = kotlin.ranges.IntRange(first, last).iterator()

/**
 * restoreToCount pops saves down to saveCount, so the count must come from an earlier save on this
 * same canvas.
 */
inline fun restoreCanvas(markerStart: Int, canvas: Canvas, saveCount: Int, markerEnd: Int) {
    canvas.restoreToCount(saveCount)
}
