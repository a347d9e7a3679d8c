// Stand-in for an androidx.biometric class: a host that hands out its view.
package androidx.biometric

import android.view.View

class y_2(
    private val view: View,
) {
    fun y() = view
}
