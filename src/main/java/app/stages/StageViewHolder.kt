/*
 * Looks up the views of a menu row once, when the holder is created, and keeps them for every
 * later bind.
 */
package app.stages

import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.rallanix.nilelangu.R
import k0.g0_2

/** The views of one menu row (layout item_list), as StageAdapter binds them. */
class StageViewHolder(view: LinearLayout) : g0_2(view) {
    val container: LinearLayout = view.findViewById(R.id.container)
    /**
     * The lookups from here on search only the container's subtree, so each id must be inside it;
     * if one is not, null reaches a non-null property and construction throws.
     */
    val titleText: TextView = container.findViewById(R.id.title)
    val moreLabel: ImageButton = container.findViewById(R.id.btn_primary)
    val levelButton: ImageButton = container.findViewById(R.id.btn_tertiary)
    val listenButton: ImageButton = container.findViewById(R.id.btn_secondary)
    val countText: TextView = container.findViewById(R.id.subtitle)
    val totalText: TextView = container.findViewById(R.id.price)
    val progressBar: ProgressBar = container.findViewById(R.id.progress_bar)
}
