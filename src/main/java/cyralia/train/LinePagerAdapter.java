/*
 * Serves any line's pager from two values fixed at construction: the map's drawable id and the
 * restaurant table name. getItem builds a new fragment on each call, the map page for position 0
 * and the restaurant page for any other.
 */
package cyralia.train;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import pk.pelnedor.cyralia.PhotoCommnFragment;
import pk.pelnedor.cyralia.ShowRestaurant;

/**
 * A line's two pages, its zoomable map and its restaurant list, as train D's pager has them. Each
 * page is configured through its static setter just before the fragment is built.
 */
public class LinePagerAdapter extends FragmentPagerAdapter {

	private final int mapId;
	private final String tableName;

	public LinePagerAdapter(FragmentManager fm, int mapId, String tableName) {
		super(fm);
		this.mapId = mapId;
		this.tableName = tableName;
	}

	@Override
	public Fragment getItem(int item) {
		if (item == 0) {
			// The id is passed through a static call rather than the fragment's arguments, so the
			// call has to come before the constructor, in the same way the tests do it.
			PhotoCommnFragment.setPhotoID(mapId);
			return new PhotoCommnFragment();
		}
		ShowRestaurant.setTrainName(tableName);
		return new ShowRestaurant();
	}

	@Override
	public int getCount() {
		// Fixed at two, so the pager only asks for positions 0 and 1.
		return 2;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return position == 0 ? "Map" : "Restaurant";
	}
}
