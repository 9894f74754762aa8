/*
 * Base screen for every line. onCreateView inflates fragment_activity, finds base_pager and gives
 * it the adapter that the subclass builds, so subclasses only have to supply createPagerAdapter.
 */
package cyralia.train;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pk.pelnedor.cyralia.R;

/**
 * One line's screen: the pager of fragment_activity, whose pages the line's adapter gives. The
 * pages are nested fragments, so the adapter gets the child fragment manager.
 */
public abstract class TrainFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_activity, container, false);
		ViewPager pager = (ViewPager) view.findViewById(R.id.base_pager);
		// The child manager is passed, not getFragmentManager, so the page fragments are nested in
		// this fragment and share its lifecycle.
		pager.setAdapter(createPagerAdapter(getChildFragmentManager()));
		return view;
	}

	/**
	 * Called on every view creation, so a recreated view gets a new adapter.
	 */
	protected abstract PagerAdapter createPagerAdapter(FragmentManager fm);
}
