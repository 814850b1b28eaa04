/*
 * Holds content with its key and a mutable selection flag.
 */
package app.model

data class Advise(val content: String, val key: String, var isSelected: Boolean)
