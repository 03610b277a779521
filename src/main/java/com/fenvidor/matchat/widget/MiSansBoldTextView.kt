/*
 * A text view that loads the MiSans-Semibold font from the app's assets and uses it as its
 * typeface.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MiSansBoldTextView constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    AppCompatTextView(context, attrs) {

        init {
            // createFromAsset throws if the asset is missing.
            val tf = Typeface.createFromAsset(context.assets, "MiSans-Semibold.ttf")
            typeface = tf
        }
}
