// Shim: the shrunk name k0.D_2 for androidx.recyclerview.widget.ListAdapter, under the member names its
// subclasses use (c = onBindViewHolder, d = onCreateViewHolder, c.f = the current list, a() = getItemCount).
package k0

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class D_2<T : Any, VH : g0_2>(callback: DiffUtil.ItemCallback<T>) : ListAdapter<T, VH>(callback) {

    inner class Items {
        val f: List<T?> get() = currentList
    }

    @JvmField
    val c = Items()

    abstract fun c(holder: VH, position: Int)

    abstract fun d(parent: RecyclerView): VH

    fun a(): Int = itemCount

    override fun onBindViewHolder(holder: VH, position: Int) = c(holder, position)

    /**
     * viewType is dropped; RecyclerView passes itself as parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = d(parent as RecyclerView)
}
