/*
 * Line F's screen: the shared two-page pager, built from the f_map drawable and the
 * RestaurantTrainF restaurant table.
 */
package cyralia.train.f;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import cyralia.train.LinePagerAdapter;
import cyralia.train.TrainFragment;
import pk.pelnedor.cyralia.R;

public class TrainFActivity extends TrainFragment {

	@Override
	protected PagerAdapter createPagerAdapter(FragmentManager fm) {
		return new LinePagerAdapter(fm, R.drawable.f_map, "RestaurantTrainF");
	}
}
