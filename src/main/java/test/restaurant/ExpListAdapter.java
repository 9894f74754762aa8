/*
 * Feeds an ExpandableListView from a list of Station: each group is a station and each child one
 * of its Restaurant entries. Counts and items are read from the lists on every call, so every
 * station and its restaurant list must be non-null before the adapter is used.
 */
package test.restaurant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import pk.pelnedor.cyralia.R;

/**
 * A group per station (test_two_group), a child per restaurant of that station (test_two_child).
 */
public class ExpListAdapter extends BaseExpandableListAdapter {

	private final Context context;
	private final ArrayList<Station> stations;

	public ExpListAdapter(Context context, ArrayList<Station> stations) {
		this.context = context;
		this.stations = stations;
	}

	@Override
	public int getGroupCount() {
		return stations.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The size is read without a check, so setRestaurants must have been given a list for this
		// station. For example, a station holding three restaurants reports 3 children.
		return stations.get(groupPosition).getRestaurants().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return stations.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return stations.get(groupPosition).getRestaurants().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Group ids are positions, and child ids restart at 0 in each group, so they are only
		// unique within a group; hasStableIds returns false to match.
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
		// Recycled group views are rebound below, so the text is set on every call.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.test_two_group, parent, false);
		}
		((TextView) convertView.findViewById(R.id.test_two_group_textView)).setText(stations.get(groupPosition).getNameStation());
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.test_two_child, parent, false);
		}
		// The child is fetched through getChild, so child lookup lives in one place.
		Restaurant restaurant = (Restaurant) getChild(groupPosition, childPosition);
		((TextView) convertView.findViewById(R.id.test_two_child_textView1)).setText(restaurant.getNameRestaurant());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children report as selectable, so clicks on them reach the list's child click listener.
		return true;
	}
}
