/*
 * A dialog whose whole content is the aboutdialog layout, with no title or buttons set here. It
 * extends the framework DialogFragment, not the support one, so it lives in the activity's
 * platform fragment manager.
 */
package pk.pelnedor.cyralia;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The About dialog: the app's name and what it does.
 */
public class AboutusDialog extends DialogFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.aboutdialog, container, false);
	}
}
