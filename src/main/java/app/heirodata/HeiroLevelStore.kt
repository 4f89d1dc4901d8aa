package app.heirodata

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.db.queries.HeiroItemRow

/** The HeiroLesson view model as the Java observers see it: its MenuHieroEN rows. */
open class HeiroLevelStore(@JvmField val items: LiveData<List<HeiroItemRow>>) : ViewModel()
