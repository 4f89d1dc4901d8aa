/*
 * Caches the views of one menu row at construction, so rebinding during scrolling does no lookups.
 */
package app.paging.list

import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.rallanix.nilelangu.R
import k0.g0_2

/** The views of one menu row (layout item_list), as PageListAdapter binds them. */
class PageListHolder(view: LinearLayout) : g0_2(view) {
    val iconHost: LinearLayout = view.findViewById(R.id.container)
    /**
     * Every id below is looked up under iconHost and not under the whole row; one absent from it
     * gives null to a non-null property and fails at construction.
     */
    val title: TextView = iconHost.findViewById(R.id.title)
    val loadingView: ImageButton = iconHost.findViewById(R.id.btn_primary)
    val actionButton: ImageButton = iconHost.findViewById(R.id.btn_tertiary)
    val extraView: ImageButton = iconHost.findViewById(R.id.btn_secondary)
    val countText: TextView = iconHost.findViewById(R.id.subtitle)
    val totalText: TextView = iconHost.findViewById(R.id.price)
    val progressBar: ProgressBar = iconHost.findViewById(R.id.progress_bar)
}
