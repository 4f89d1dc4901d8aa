/*
 * Shows lesson rows in a RecyclerView laid out by FlexboxLayoutManager, with lists handed to
 * submitItems diffed by ListAdapter. Each bind shows a loading placeholder when state is -1 and
 * otherwise a row with its icon, count over total and progress. Every bind also sets the row's
 * flexGrow from widthType, and shows or hides the shared button depending on whether the last
 * position is being bound.
 */
package app.paging.grid

import app.common.diff.DiffCallback

import app.db.queries.PageItemRow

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

class PageGridAdapter(
    val button: ImageButton
) : ListAdapter<PageItemRow, RecyclerView.ViewHolder>(DIFF_CALLBACK), app.common.diff.RecyclerViewAdapter {

    /**
     * The cast is unchecked, so callers must pass only PageItemRow elements; anything else fails
     * later, in getItem during binding.
     */
    @Suppress("UNCHECKED_CAST")
    override fun submitItems(list: List<*>?) = submitList(list as List<PageItemRow>?)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType gets this one layout, and its root must be a LinearLayout for the cast to
        // succeed.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list, parent, false) as LinearLayout
        return PageGridHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page_grid_holder = holder as PageGridHolder
        val page_item = getItem(position)
        // This only works when the RecyclerView uses FlexboxLayoutManager, because the item's
        // params are cast to that type.
        val fa_lp = page_grid_holder.itemView.layoutParams as FlexboxLayoutManager.LayoutParams

        // Bind common fields
        page_grid_holder.title.text = page_item.title


        // Both branches set all six views because holders are recycled; without this, a row last
        // bound as loaded would keep its icon and counts visible.
        if (page_item.state == -1) {
            page_grid_holder.loadingView.visibility = View.VISIBLE
            page_grid_holder.extraView.visibility = View.VISIBLE
            page_grid_holder.actionButton.visibility = View.GONE
            page_grid_holder.countText.visibility = View.GONE
            page_grid_holder.totalText.visibility = View.GONE
            page_grid_holder.progressBar.visibility = View.GONE

            // Stores the bound position as a string, and each rebind overwrites it.
            page_grid_holder.loadingView.tag = position.toString()
            page_grid_holder.extraView.tag = position.toString()
        }
        else{
            page_grid_holder.loadingView.visibility = View.GONE
            page_grid_holder.extraView.visibility = View.GONE
            page_grid_holder.actionButton.visibility = View.VISIBLE
            page_grid_holder.countText.visibility = View.VISIBLE
            page_grid_holder.totalText.visibility = View.VISIBLE
            page_grid_holder.progressBar.visibility = View.VISIBLE
            page_grid_holder.actionButton.tag = position.toString()

            // With count 4 and total 10, the row shows 4 beside /10.
            page_grid_holder.totalText.text = "/" + page_item.total.toString()
            val icon_name = page_item.iconName
            val id = page_grid_holder.iconHost.context.resources.getIdentifier(
                icon_name, "drawable", page_grid_holder.iconHost.context.packageName
            )

            page_grid_holder.actionButton.setImageDrawable(
                z_2.k(page_grid_holder.iconHost.context, id)
            )

            page_grid_holder.countText.text = page_item.count.toString()
            // Mutating first keeps this bar's progress level from reaching other bars built from
            // the same drawable resource.
            page_grid_holder.progressBar.progressDrawable.mutate()
            page_grid_holder.progressBar.progress = page_item.progress


        }

        // A value of 1 fills the line, and 2 or 3 share the leftover space about evenly, at 0.34
        // to 0.33. Any other value leaves flexGrow as the recycled params had it.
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
         * ListAdapter uses this to diff each submitted list against the previous one off the main
         * thread.
         */
        val DIFF_CALLBACK = DiffCallback<PageItemRow>(3)
    }
}
