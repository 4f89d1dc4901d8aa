/*
 * Shows the lesson rows in a flexbox RecyclerView: each row is inflated from item_list into a
 * PageListHolder. Binding picks the loading and extra views for state -1 or the full lesson views
 * otherwise, then sets the cell's flex grow from widthType and toggles an outside button by
 * whether the last row is being bound. Lists arrive through submitItems, and DIFF_CALLBACK
 * compares them.
 */
package heirostages

import app.common.diff.DiffCallback

import app.db.queries.HeiroItemRow
import app.common.diff.RecyclerViewAdapter
import app.paging.list.PageListHolder

import com.rallanix.nilelangu.R

import com.google.android.flexbox.FlexboxLayoutManager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import androidx.appcompat.content.res.AppCompatResources

/** Binds the MenuHieroEN rows into flexbox cells, like PageListAdapter. */
class HeiroAdapter(
    val button: ImageButton
) : ListAdapter<HeiroItemRow, RecyclerView.ViewHolder>(DIFF_CALLBACK), RecyclerViewAdapter {

    @Suppress("UNCHECKED_CAST")
    override fun submitItems(list: List<*>?) = submitList(list as List<HeiroItemRow>?)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list, parent, false) as LinearLayout
        return PageListHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page_list_holder = holder as PageListHolder
        val page_item = getItem(position)
        // This cast needs a FlexboxLayoutManager on the RecyclerView.
        val fa_lp = page_list_holder.itemView.layoutParams as FlexboxLayoutManager.LayoutParams

        page_list_holder.title.text = page_item.title

        // Both branches set every view's visibility, because a recycled holder keeps the state of
        // the row it showed before.
        if (page_item.state == -1) {
            page_list_holder.loadingView.visibility = View.VISIBLE
            page_list_holder.actionButton.visibility = View.GONE
            page_list_holder.countText.visibility = View.GONE
            page_list_holder.totalText.visibility = View.GONE
            page_list_holder.progressBar.visibility = View.GONE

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

            page_list_holder.countText.text = page_item.count.toString()
            page_list_holder.totalText.text = "/" + page_item.total.toString()
            val icon_name = page_item.iconName
            val id = page_list_holder.iconHost.context.resources.getIdentifier(
                icon_name, "drawable", page_list_holder.iconHost.context.packageName
            )

            page_list_holder.actionButton.setImageDrawable(
                AppCompatResources.getDrawable(page_list_holder.iconHost.context, id)
            )

            // mutate gives this bar its own drawable state, so setting its progress does not
            // change other bars built from the same resource.
            page_list_holder.progressBar.progressDrawable.mutate()
            page_list_holder.progressBar.progress = page_item.progress
        }

        val layoutManager = page_item.widthType

        // Width 1 grows to a full row; two cells of 0.34 or three of 0.33 split a line evenly; any
        // other value keeps the grow the recycled params already had.
        if (layoutManager == 1) {
            fa_lp.flexGrow = 1.0f
        }
        else if (layoutManager == 2) {
            fa_lp.flexGrow = 0.34f
        }
        else if (layoutManager == 3) {
            fa_lp.flexGrow = 0.33f
        }

        // Visibility follows the last bind: with 8 rows, binding position 7 hides the button and
        // binding any earlier row shows it again.
        button.visibility = if (position >= itemCount - 1) View.GONE else View.VISIBLE
    }

    companion object {
        val DIFF_CALLBACK = DiffCallback<HeiroItemRow>(4)
    }
}
