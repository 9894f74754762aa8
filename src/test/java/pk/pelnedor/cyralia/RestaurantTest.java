package pk.pelnedor.cyralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestaurantTest {

	/** Each row: a station, then its restaurants, as the bundled file holds them. */
	private static final String[][] LINE_ONE = {
			{ "Van Cortlandt Park-242 St", "Van Cortlandt Park Pizza" },
			{ "116 St-Columbia University", "116 St Deli", "116 St Diner" },
			{ "72 St", "72 St Noodle Bar", "72 St Bagels", "72 St Taqueria" },
			{ "South Ferry", "South Ferry Grill" } };
	/**
	 * Line D sits at drawer position 7, and its table is RestaurantTrainD.
	 */
	private static final String[][] LINE_D = {
			{ "Norwood-205 St", "Norwood Noodle Bar", "Norwood Bagels" },
			{ "Rockefeller Center", "Rockefeller Center Taqueria", "Rockefeller Center Grill", "Rockefeller Center Dumplings" },
			{ "Atlantic Av-Barclays Ctr", "Atlantic Av Cafe" },
			{ "Coney Island-Stillwell Av", "Coney Island Halal Cart", "Coney Island Pizza" } };

	@Test
	public void restaurantPageGroupsRestaurantsByStation() throws Exception {
		MainActivity activity = MainActivityTest.launch();
		assertShown(activity, LINE_ONE);
		// displayView is called directly, skipping the drawer, and the looper is idled so the
		// replacement commits before the check.
		activity.displayView(7);
		shadowOf(Looper.getMainLooper()).idle();
		assertShown(activity, LINE_D);
	}

	private static void assertShown(MainActivity activity, String[][] stations) {
		// The list is found through the line fragment's view; it lives on the pager's second page,
		// which is attached next to the shown map page.
		ExpandableListView list = (ExpandableListView) MainActivityTest.shownLine(activity).getView()
				.findViewById(R.id.test_two_expandableListView);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals(stations.length, adapter.getGroupCount());
		for (int group = 0; group < stations.length; group++) {
			assertEquals(stations[group][0], text(adapter.getGroupView(group, false, null, list)));
			// expandGroup returns true only when the group's state changed, so every group must
			// start collapsed.
			assertTrue(list.expandGroup(group));
			// The row length minus the station name gives the child count; for example, the 72 St
			// row has four entries, so it expects 3 children.
			assertEquals(stations[group].length - 1, adapter.getChildrenCount(group));
			for (int child = 1; child < stations[group].length; child++) {
				// The child index is one less than the column, because column 0 holds the station.
				assertEquals(stations[group][child], text(adapter.getChildView(group, child - 1, false, null, list)));
			}
		}
	}

	private static String text(Object view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void databaseAdapterQueriesTheChosenTable() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The copy must come before open, since nothing else in this test creates the file.
		new DataBaseHelper(app).createDataBase();
		// The table is chosen through a static call, so it must be set before the queries run.
		DatabaseAdapter.setTableName("RestaurantTrainD");
		DatabaseAdapter database = new DatabaseAdapter(app).open();

		Cursor stations = database.getStationGroup();
		// Four stations, one for each row of LINE_D.
		assertEquals(4, stations.getCount());
		// getString is read with no moveToFirst, so getStationGroup must return its cursor already
		// on the first row.
		assertEquals("Norwood-205 St", stations.getString(0));
		Cursor rockefeller = database.getRestaurantName("Rockefeller Center");
		// Three restaurants at Rockefeller Center; the first name is read from column 1, so column
		// 0 holds something else.
		assertEquals(3, rockefeller.getCount());
		assertEquals("Rockefeller Center Taqueria", rockefeller.getString(1));
		// A station that is not on line D gives an empty cursor rather than null or an exception.
		assertEquals(0, database.getRestaurantName("Times Sq-42 St").getCount());
		// The database is closed because it was opened only for this test.
		database.close();
	}
}
