/*
 * Line C's screen: the shared two-page pager, built from the c_map drawable and the
 * RestaurantTrainC restaurant table.
 */
package cyralia.train.c;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import cyralia.train.LinePagerAdapter;
import cyralia.train.TrainFragment;
import pk.pelnedor.cyralia.R;

public class TrainCActivity extends TrainFragment {

	@Override
	protected PagerAdapter createPagerAdapter(FragmentManager fm) {
		return new LinePagerAdapter(fm, R.drawable.c_map, "RestaurantTrainC");
	}
}
