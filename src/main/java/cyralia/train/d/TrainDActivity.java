/*
 * Line D's screen. Its pages come from MyFragmentPagerAdapter of this package instead of the
 * shared LinePagerAdapter.
 */
package cyralia.train.d;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import cyralia.train.TrainFragment;

public class TrainDActivity extends TrainFragment {

	@Override
	protected PagerAdapter createPagerAdapter(FragmentManager fm) {
		return new MyFragmentPagerAdapter(fm);
	}
}
