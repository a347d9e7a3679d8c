// Stand-in for an androidx.fragment class: an owner of a callback list.
package androidx.fragment.app

import androidx.activity.c0_2

class w_2(
    val c: c0_2,
)
