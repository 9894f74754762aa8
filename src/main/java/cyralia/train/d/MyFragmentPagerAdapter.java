/*
 * Builds a two-page pager: position 0 is a map image page, position 1 a ShowRestaurant page. Each
 * fragment is set up through a static setter called just before it is built, so the last value set
 * applies to every instance of that class.
 */
package cyralia.train.d;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import pk.pelnedor.cyralia.PhotoCommnFragment;
import pk.pelnedor.cyralia.R;
import pk.pelnedor.cyralia.ShowRestaurant;

class MyFragmentPagerAdapter extends FragmentPagerAdapter {

	public MyFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int item) {
		
		Log.d("Tag", "get Item is : " + item);
		//we can use switch or else if
		Fragment fragment = null;
		if(item == 0){
			// PhotoCommnFragment reads this static id in onActivityCreated, so the value must
			// still be current when that fragment is attached.
			PhotoCommnFragment.setPhotoID(R.drawable.d_map);
			fragment = new PhotoCommnFragment();
		}else if(item == 1){
			ShowRestaurant.setTrainName("RestaurantTrainD");
			fragment = new ShowRestaurant();
		}
		return fragment;
	}

	@Override
	public int getCount() {
		Log.d("Tag", "get Count is called ");
		// The pager asks only for positions 0 and 1, so getItem never reaches its null result.
		return 2;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		String title = new String();
		if(position == 0){
			title = "Map";
		}else if(position == 1){
			title = "Restaurant";
		}else if(position == 2){
			title = "Table 2";
		}
		return title;
	}
	
}
