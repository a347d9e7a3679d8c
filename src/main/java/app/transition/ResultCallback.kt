/*
 * A callback handed a FragmentHolder; as a fun interface, a lambda can stand in for it.
 */
package app.transition

import app.fragment.FragmentHolder

fun interface ResultCallback {
    fun onResult(holder: FragmentHolder)
}
