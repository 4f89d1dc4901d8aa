/*
 * Shows a settings screen as an expandable list whose groups are section titles and whose children
 * are HTML-formatted text entries. onCreate builds a map from title to entries and takes the group
 * list from the map's keys. It hands both to SettingsAdapter, so every group the adapter shows has
 * an entry list under the same key. Back presses and child taps go to separate handler objects
 * built with this activity.
 */
package com.rallanix.nilelangu.infoSettings

import android.os.Bundle
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import app.lesson.base.ActionDispatcher
import com.rallanix.nilelangu.R
import settings.SettingsAdapter
import settings.SettingsChildClickListener

class SettingsPage : AppCompatActivity() {
    /**
     * These lateinit fields are assigned in onCreate; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listView: ExpandableListView
    lateinit var adapter: SettingsAdapter
    lateinit var sections: HashMap<String, List<String>>
    lateinit var groupKeys: List<String>
    companion object { const val DEFAULT_VALUE: Int = 0 }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState); setContentView(R.layout.activity_settings)
        listView = findViewById(R.id.sections)
        // Each key becomes one group and each string in its list becomes one child row. Help and
        // About Us have one child each, and Things We Like has three. The strings carry tags such
        // as <b>, <br> and <a href>, so they show bold text and links only where the adapter
        // renders them as HTML.
        sections = hashMapOf(
                Pair("Help", arrayListOf(
"""<b>Lesson Levels</b> <br><br> Every Lesson you play will have a number of levels indicated as follows <b>(0/3)</b> For example. Each level has different content and the difficulty increases. You must play each level 5 times in order to progress to the next level. <br><br> <b>Issue Reporting</b> <br><br> In case you find any issues, please click on the flag icon, then select your preferred email app to send me a screenshot of the issue. <br><br> <b>Accumulating Points</b> <br><br> For your points, you accumulate points every lesson you succeed, as long as you keep your streak, if you loose your streak, you will loose 20% of your points." <br><br> <b>Quiz Mode</b> <br><br> In quiz mode the audio is disabled in all exercises, except for the 'Match the Audio' exercise, the reason is to let you use your memory to find the right answer.""".trimIndent()
        )),
        Pair("About Us", arrayListOf(
"""I created <b>NileLangu</b> in 2021 in order to teach the Egyptian Languages. NileLangu was created in my spare time after my work. I want it to be an entertaining learning experience for these languages that are not easy to find resources for. <br><br> NileLangu is my passion project and I hope you enjoy it. You can support the development by unlocking the lessons through in app purchases in the app, it helps a lot to continue to improve it. <br><br> Please visit my website on <a href="http://demoapp.example">demoapp.example</a> for more information about the app.""".trimIndent()
        )),
        Pair("Things We Like", arrayListOf(
"""<a href="http://demoapp.example">demoapp.example</a>""".trimIndent(),
"""<a href="http://reddit.com/r/DemoApp">reddit.com/r/DemoApp</a>""".trimIndent(),
"""<a href="https://lessons.example">https://lessons.example</a>""".trimIndent(),
        ))
        ); groupKeys = sections.keys.toList()
        // groupKeys comes from a HashMap, whose iteration order follows key hashes rather than the
        // order the pairs are written, so group order on screen follows that iteration. The
        // adapter is built only after both groupKeys and sections are assigned.
        adapter = SettingsAdapter(this, groupKeys, sections)
        listView.setAdapter(adapter)
        // The callback is registered with this activity as lifecycle owner, so it is active only
        // while the activity is started and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, ActionDispatcher(this, 1))
        listView.setOnChildClickListener(SettingsChildClickListener(this))
    }
}
