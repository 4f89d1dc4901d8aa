// Shim: the shrunk name c1.e_2 for com.google.android.flexbox.FlexboxLayoutManager.LayoutParams; `n` is flexGrow.
package c1

import com.google.android.flexbox.FlexboxLayoutManager

typealias e_2 = FlexboxLayoutManager.LayoutParams

var FlexboxLayoutManager.LayoutParams.n: Float
    get() = flexGrow
    set(value) {
        flexGrow = value
    }
