/*
 * Pairs a function name with a resource ID; both are immutable.
 */
package app.model

data class PersonCenterItemData(val functionName: String, val resId: Int)
