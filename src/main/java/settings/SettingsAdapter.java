/*
 * Feeds an ExpandableListView from a list of group titles and a map from each title to its child
 * texts. Group order comes from the list, children are looked up by their group's title, and each
 * child string is rendered as legacy-mode HTML. Row views are reused when the list passes one
 * back.
 */
package settings;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.rallanix.nilelangu.R;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of the settings page: one group per key, its children are HTML texts shown with
 * their formatting and links.
 */
public class SettingsAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> groups;
    private final HashMap<String, List<String>> children;

    public SettingsAdapter(Context context, List<String> groups, HashMap<String, List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group title must be a key in children; a missing one gives null and a
        // NullPointerException, and duplicate titles share one child list.
        return children.get(groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The cast needs the settings_group and settings_child layouts to have a TextView as their
        // root.
        TextView view = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(R.layout.settings_group, parent, false);
        view.setText((String) getGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(R.layout.settings_child, parent, false);
        // The HTML is parsed again on each bind; the links it holds are opened through
        // SettingsChildClickListener.
        view.setText(Html.fromHtml((String) getChild(groupPosition, childPosition), Html.FROM_HTML_MODE_LEGACY));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true keeps child rows enabled, so taps reach the child click listener.
        return true;
    }
}
