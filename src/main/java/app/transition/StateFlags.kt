/*
 * Holds one read-only flag, completed, which is fixed when the object is constructed.
 */
package app.transition

class StateFlags(
    val completed: Boolean,
)
