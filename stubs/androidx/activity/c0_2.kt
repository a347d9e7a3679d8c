// Stand-in for an androidx.activity class: a list of callbacks that items are added to.
package androidx.activity

class c0_2 {
    val items = mutableListOf<g>()

    fun a(item: g) {
        items.add(item)
    }
}
