/*
 * Handles taps on settings entries: it parses the tapped child's HTML from the list's adapter and
 * opens its first link with an ACTION_VIEW intent from the settings page. It returns true only
 * when that activity starts, so entries without a link and links no app can open leave the tap
 * unconsumed.
 */
package settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ExpandableListView;

import com.rallanix.nilelangu.infoSettings.SettingsPage;

/**
 * Opens the link of a tapped settings entry in the browser; entries without a link are left alone.
 */
public class SettingsChildClickListener implements ExpandableListView.OnChildClickListener {
    private final SettingsPage page;

    public SettingsChildClickListener(SettingsPage page) {
        this.page = page;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        String html = (String) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
        Spanned text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        if (links.length == 0) {
            return false;
        }
        // ActivityNotFoundException means no installed app can view the URL; the tap is then
        // reported as not handled.
        try {
            page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[0].getURL())));
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
