/*
 * A single-method interface; because it is a fun interface, a lambda can implement release().
 */
package app.scope

fun interface ScopeGuard {
    fun release()
}
