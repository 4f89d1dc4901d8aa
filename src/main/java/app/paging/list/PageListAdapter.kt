/*
 * Binds PageItem rows into a RecyclerView laid out by FlexboxLayoutManager; lists arrive through
 * submitItems and ListAdapter works out the changes. A state of -1 shows the loading and extra
 * views, and any other state shows the action icon, count, total and progress bar. After either
 * case, widthType sets the row's flexGrow. The shared button is hidden while the last position is
 * bound and shown for every other position.
 */
package app.paging.list

import app.common.diff.DiffCallback

import app.db.queries.PageItem

import com.rallanix.nilelangu.R

import com.google.android.flexbox.FlexboxLayoutManager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.play_billing.z_2

class PageListAdapter(
    val button: ImageButton
) : ListAdapter<PageItem, RecyclerView.ViewHolder>(DIFF_CALLBACK), app.common.diff.RecyclerViewAdapter {

    /**
     * Nothing checks the elements, so a list holding anything other than PageItem only fails once
     * a row is bound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun submitItems(list: List<*>?) = submitList(list as List<PageItem>?)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list, parent, false) as LinearLayout
        // viewType is ignored, so every row uses the item_list layout, which must have a
        // LinearLayout root.
        return PageListHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page_list_holder = holder as PageListHolder
        val page_item = getItem(position)
        // Assumes FlexboxLayoutManager owns the RecyclerView; any other layout manager's params
        // make this cast throw.
        val fa_lp = page_list_holder.itemView.layoutParams as FlexboxLayoutManager.LayoutParams

        // Bind common fields
        page_list_holder.title.text = page_item.title

        // Each branch resets every view's visibility, so a recycled holder never mixes the loading
        // look with the loaded one. Text and icon stay stale while they are hidden.
        if (page_item.state == -1) {
            page_list_holder.loadingView.visibility = View.VISIBLE
            page_list_holder.actionButton.visibility = View.GONE
            page_list_holder.countText.visibility = View.GONE
            page_list_holder.totalText.visibility = View.GONE
            page_list_holder.progressBar.visibility = View.GONE

            // The tags hold the position as text and are refreshed on every rebind.
            page_list_holder.loadingView.tag = position.toString()
            page_list_holder.extraView.visibility = View.VISIBLE
            page_list_holder.extraView.tag = position.toString()
        }
        else{
            page_list_holder.loadingView.visibility = View.GONE
            page_list_holder.extraView.visibility = View.GONE
            page_list_holder.actionButton.visibility = View.VISIBLE
            page_list_holder.countText.visibility = View.VISIBLE
            page_list_holder.totalText.visibility = View.VISIBLE
            page_list_holder.progressBar.visibility = View.VISIBLE

            page_list_holder.actionButton.tag = position.toString()

            // Bind list-specific fields
            page_list_holder.countText.text = page_item.count.toString()
            // For count 7 and total 12, the row shows 7 next to /12.
            page_list_holder.totalText.text = "/" + page_item.total.toString()
            val icon_name = page_item.iconName
            // The drawable is looked up at runtime by the name held in iconName, in this app's
            // package.
            val id = page_list_holder.iconHost.context.resources.getIdentifier(
                icon_name, "drawable", page_list_holder.iconHost.context.packageName
            )

            page_list_holder.actionButton.setImageDrawable(
                z_2.k(page_list_holder.iconHost.context, id)
            )

            // mutate gives this bar its own drawable state, so setting progress does not change
            // bars that share the resource.
            page_list_holder.progressBar.progressDrawable.mutate()
            page_list_holder.progressBar.progress = page_item.progress
        }

        // Value 1 gives flexGrow 1.0; values 2 and 3 give 0.34 and 0.33, so such items split free
        // space nearly evenly. Other values keep the recycled flexGrow.
        val layoutManager = page_item.widthType

        if (layoutManager == 1) {
            fa_lp.flexGrow = 1.0f
        }
        else if (layoutManager == 2) {
            fa_lp.flexGrow = 0.34f
        }
        else if (layoutManager == 3) {
            fa_lp.flexGrow = 0.33f
        }

        // Hide the button for the last item
        button.visibility = if (position >= itemCount - 1) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * ListAdapter compares each newly submitted list with the current one through this
         * callback.
         */
        val DIFF_CALLBACK = DiffCallback<PageItem>(2)
    }
}
