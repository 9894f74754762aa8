/*
 * Line L's screen: the shared two-page pager, built from the l_map drawable and the
 * RestaurantTrainL restaurant table.
 */
package cyralia.train.l;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import cyralia.train.LinePagerAdapter;
import cyralia.train.TrainFragment;
import pk.pelnedor.cyralia.R;

public class TrainLActivity extends TrainFragment {

	@Override
	protected PagerAdapter createPagerAdapter(FragmentManager fm) {
		return new LinePagerAdapter(fm, R.drawable.l_map, "RestaurantTrainL");
	}
}
