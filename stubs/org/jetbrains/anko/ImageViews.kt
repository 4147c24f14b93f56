// Stand-in for org.jetbrains.anko's ImageView.imageResource property (Anko, anko-sdk25): the
// guide pages set it. Setting it shows the drawable; like Anko's, it can't be read back.
package org.jetbrains.anko

import android.widget.ImageView

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("imageResource can only be set")
    set(value) = setImageResource(value)
