// Shim: the shrunk name k0.g0_2 for androidx.recyclerview.widget.RecyclerView.ViewHolder; `a` is itemView.
package k0

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class g0_2(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val a: View = view
}
