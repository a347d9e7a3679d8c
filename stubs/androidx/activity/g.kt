// Stand-in for an androidx.activity class: a callback entry keeping its list and its owner.
package androidx.activity

import androidx.fragment.app.w_2

class g(
    val a: c0_2?,
    val b: w_2,
)
