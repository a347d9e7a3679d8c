/*
 * A callback for a Typeface that may be null; a lambda can implement it.
 */
package app.text

import android.graphics.Typeface

fun interface TypefaceConsumer {
    fun applyTypeface(typeface: Typeface?)
}
