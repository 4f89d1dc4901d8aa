package app.common.diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.db.queries.MenuCopItem
import app.db.queries.MenuRow

/**
 * Item callback shared by the menu adapters (kind 0 MenuCopItem, 1 StageItem, 2 PageItem,
 * 3 PageItemRow, 4 Heiro rows): same row when the uid matches, same content when equal.
 */
class DiffCallback<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {
    /**
     * Rows with the same uid count as the same item, so a level or progress change updates the row
     * in place instead of removing and reinserting it.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (oldItem) {
        is MenuCopItem -> newItem is MenuCopItem && oldItem.uid == newItem.uid
        is MenuRow -> newItem is MenuRow && oldItem.uid == newItem.uid
        else -> oldItem == newItem
    }

    /**
     * MenuRow's equals compares all nine columns, so any changed column redraws the row.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
