/*
 * Feeds a ListView from a list of ListDataModel kept by reference, not copied, so changes to that
 * list show only after the view is told to refresh. Each row gets its icon and title set on every
 * getView call.
 */
package pk.pelnedor.cyralia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The drawer's list: one drawer_listview_row per line, with its icon and its name.
 */
public class MyAdapter extends BaseAdapter {

	private final Context context;
	private final ArrayList<ListDataModel> listDataModels;

	public MyAdapter(Context context, ArrayList<ListDataModel> listDataModels) {
		this.context = context;
		this.listDataModels = listDataModels;
	}

	@Override
	public int getCount() {
		return listDataModels.size();
	}

	@Override
	public Object getItem(int position) {
		return listDataModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when the list changes; the test passes
		// position as the id for the same reason.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a new row is inflated. A recycled row is rebound below, so both fields must be set
		// on every call or a reused row would keep old values.
		if (convertView == null) {
			// attachToRoot is false so the row keeps its layout params without being added to the
			// parent; the ListView adds it itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.drawer_listview_row, parent, false);
		}
		ListDataModel model = listDataModels.get(position);
		((ImageView) convertView.findViewById(R.id.img_listview_icon_row)).setImageResource(model.getIcon());
		((TextView) convertView.findViewById(R.id.tv_listview_title_row)).setText(model.getTitle());
		return convertView;
	}
}
