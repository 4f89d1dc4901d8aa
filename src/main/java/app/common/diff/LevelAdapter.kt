/*
 * Binds MenuCopItem rows from the item_list layout, and while binding also sets the visibility of
 * moreButton, a view outside the rows. submitItems hands a list to submitList, d inflates a
 * LevelViewHolder for each new row, and c fills that holder from the item at its position. An item
 * with lessonId -1 shows a label and a listen button, and any other item shows a level icon, its
 * level out of maxLevel and a progress bar.
 */
package app.common.diff

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.db.queries.MenuCopItem

import c1.e_2
import c1.n

import com.google.android.gms.internal.play_billing.z_2

import k0.D_2
import k0.g0_2
import com.rallanix.nilelangu.R

class LevelAdapter(
    private val moreButton: ImageButton
) : D_2<MenuCopItem, g0_2>(diffCallback), app.common.diff.RecyclerViewAdapter {

    /**
     * Erasure makes this cast unchecked, so a list of another element type fails only once an
     * element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun submitItems(list: List<*>?) = submitList(list as List<MenuCopItem>?)

    @SuppressLint("SetTextI18n")
    override fun c(holder: g0_2, position: Int) {
        // This cast holds because d only ever returns a LevelViewHolder, and any other holder
        // throws ClassCastException.
        holder as LevelViewHolder
        val item = c.f[position]!!
        val layoutParams = holder.a.layoutParams as e_2
        holder.titleText.text = item.lessonName
        // Each branch sets the visibility of every widget it uses, so a holder that was bound
        // earlier as the other kind keeps nothing from it.
        when (item.lessonId) {
            -1 -> {
                holder.moreLabel.visibility = View.VISIBLE
                holder.levelButton.visibility = View.GONE
                holder.countText.visibility = View.GONE
                holder.totalText.visibility = View.GONE
                holder.progressBar.visibility = View.GONE
                holder.moreLabel.tag = position.toString()
                holder.listenButton.visibility = View.VISIBLE
                holder.listenButton.tag = position.toString()
            }
            else -> {
                holder.moreLabel.visibility = View.GONE
                holder.listenButton.visibility = View.GONE
                holder.levelButton.visibility = View.VISIBLE
                holder.countText.visibility = View.VISIBLE
                holder.totalText.visibility = View.VISIBLE
                holder.progressBar.visibility = View.VISIBLE
                holder.levelButton.tag = position.toString()
                // For maxLevel 10 and level 3, the row reads 3 and /10.
                holder.totalText.text = "/${item.maxLevel}"
                val id = holder.container.context.resources.getIdentifier(
                    item.drawable, "drawable", holder.container.context.packageName
                )
                holder.levelButton.setImageDrawable(
                    z_2.k(holder.container.context, id)
                )
                holder.countText.text = item.level.toString()
                // mutate keeps this row's progress drawable from sharing state with the same
                // drawable in other rows.
                holder.progressBar.progressDrawable.mutate()
                holder.progressBar.progress = item.progress
            }
        }
        // Any other cols value leaves n as an earlier bind set it.
        when (item.cols) {
            1 -> layoutParams.n = 1.0f
            2 -> layoutParams.n = 0.34f
            3 -> layoutParams.n = 0.33f
        }
        // moreButton is one view for the whole adapter, so it ends in the state the last bound
        // position left it: visible below a() - 1 and gone otherwise.
        moreButton.visibility = if (position < a() - 1) View.VISIBLE else View.GONE
    }

    override fun d(parent: RecyclerView): g0_2 {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.item_list,
            parent,
            false
        ) as LinearLayout
        return LevelViewHolder(view)
    }

    companion object {

        private val diffCallback = DiffCallback<MenuCopItem>(0)

    }

}
