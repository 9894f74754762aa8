/*
 * Extends TrainFragment, changing only its pager adapter, which pairs the six_map drawable with a
 * key string unique to this line.
 */
package cyralia.train.six;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import cyralia.train.LinePagerAdapter;
import cyralia.train.TrainFragment;
import pk.pelnedor.cyralia.R;

public class TrainSixActivity extends TrainFragment {

	@Override
	protected PagerAdapter createPagerAdapter(FragmentManager fm) {
		// Each call builds a new adapter; nothing is cached in this class.
		return new LinePagerAdapter(fm, R.drawable.six_map, "RestaurantTrainSix");
	}
}
