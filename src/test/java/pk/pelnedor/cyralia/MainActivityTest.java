/*
 * Robolectric tests that start the real launcher activity and check the drawer list, the first
 * line shown, switching lines, the map and restaurant pages, map downsampling, the home button and
 * the About dialog. launch and shownLine are shared with RestaurantTest. settle advances the
 * drawer by hand so its slides finish.
 */
package pk.pelnedor.cyralia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.theappguruz.imagezoom.ImageViewTouch;

import it.sephiroth.android.library.imagezoom.graphics.IBitmapDrawable;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import cyralia.train.d.TrainDActivity;
import cyralia.train.l.TrainLActivity;
import cyralia.train.one.TrainOneActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Has to match DataBaseHelper's private DB_NAME, since the tests look the copied file up by
	 * this name.
	 */
	static final String DATABASE = "NewYorkRestaurant.sqlite";

	/** Starts the launcher activity that the manifest names, as the host does. */
	static MainActivity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The intent comes from the manifest's launcher entry, so the test follows the manifest
		// instead of naming the class; the call gives null if no launcher is declared.
		Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity through create, start, resume and becoming visible, which
		// queues its first fragment transaction.
		Activity activity = Robolectric.buildActivity(launcher, start).setup().get();
		// Idling the main looper runs posted work, such as pending fragment commits, before the
		// caller inspects anything.
		shadowOf(Looper.getMainLooper()).idle();
		// The cast throws ClassCastException if the manifest's launcher is not MainActivity.
		return (MainActivity) activity;
	}

	/** The line fragment shown in the container. */
	static Fragment shownLine(MainActivity activity) {
		// Gives null if no fragment has been committed to the container yet.
		return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_container);
	}

	/** Plays the drawer's slide to its end: nothing draws under Robolectric to drive it. */
	private static void settle(DrawerLayout drawerLayout) {
		// 60 frames of 16 ms each advance the clock about 960 ms, taken to be longer than any
		// drawer slide.
		for (int frame = 0; frame < 60; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			// computeScroll moves the drawer's drag helper one step, which normally happens on
			// each draw.
			drawerLayout.computeScroll();
		}
		// A last idle runs callbacks that were posted when the slide ended, such as the drawer's
		// opened or closed handling.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startCopiesDatabaseListsLinesAndShowsLineOne() throws Exception {
		MainActivity activity = launch();

		// The copy happens during launch, so the file exists before any restaurant page reads it.
		assertTrue(activity.getDatabasePath(DATABASE).isFile());
		ListView drawer = (ListView) activity.findViewById(R.id.listview_drawer);
		// The expected drawer order is the app's grouping, not alphabetical: position 0 is 1,
		// position 7 is D and position 19 is L, as the later test relies on.
		String[] names = { "1", "2", "3", "A", "C", "E", "B", "D", "F", "4", "5", "6", "7", "M", "N", "Q", "R", "G", "J/Z", "L" };
		int[] icons = { R.drawable.one_icon, R.drawable.two_icon, R.drawable.three_icon, R.drawable.a_icon, R.drawable.c_icon,
				R.drawable.e_icon, R.drawable.b_icon, R.drawable.d_icon, R.drawable.f_icon, R.drawable.four_icon,
				R.drawable.five_icon, R.drawable.six_icon, R.drawable.seven_icon, R.drawable.m_icon, R.drawable.n_icon,
				R.drawable.q_icon, R.drawable.r_icon, R.drawable.g_icon, R.drawable.j_z_icon, R.drawable.l_icon };
		// Rows are built straight from the adapter with no convert view, so each call inflates a
		// new row whatever the list's scroll state.
		String[] shownNames = new String[drawer.getAdapter().getCount()];
		int[] shownIcons = new int[shownNames.length];
		for (int i = 0; i < shownNames.length; i++) {
			View row = drawer.getAdapter().getView(i, null, drawer);
			shownNames[i] = ((TextView) row.findViewById(R.id.tv_listview_title_row)).getText().toString();
			ImageView icon = (ImageView) row.findViewById(R.id.img_listview_icon_row);
			// Robolectric's shadow records which resource id a drawable was loaded from, so icons
			// are compared by id without decoding any image.
			shownIcons[i] = shadowOf(icon.getDrawable()).getCreatedFromResId();
		}
		assertArrayEquals(names, shownNames);
		assertArrayEquals(icons, shownIcons);
		assertTrue(shownLine(activity) instanceof TrainOneActivity);
		assertEquals("1", activity.getActionBar().getTitle());
	}

	@Test
	public void laterStartKeepsTheExistingDatabase() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		File db = app.getDatabasePath(DATABASE);
		db.getParentFile().mkdirs();
		// Writes a file that is not a database at the target path; createDataBase must leave it
		// alone because it checks only whether the file exists.
		Files.write(db.toPath(), "kept".getBytes());
		new DataBaseHelper(app).createDataBase();
		assertEquals("kept", new String(Files.readAllBytes(db.toPath())));
	}

	@Test
	public void pickingALineShowsItsMapAndRestaurantPages() throws Exception {
		MainActivity activity = launch();
		DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		ListView drawer = (ListView) activity.findViewById(R.id.listview_drawer);
		// Covers the first row, row 7 (line D, which has its own adapter) and the last row.
		int[] positions = { 0, 7, 19 };
		Class<?>[] lines = { TrainOneActivity.class, TrainDActivity.class, TrainLActivity.class };
		String[] titles = { "1", "D", "L" };
		int[] maps = { R.drawable.one_map, R.drawable.d_map, R.drawable.l_map };
		String[] firstStations = { "Van Cortlandt Park-242 St", "Norwood-205 St", "8 Av" };
		for (int i = 0; i < positions.length; i++) {
			// The drawer is opened before each pick, as a user would; the click is expected to
			// close it again.
			drawerLayout.openDrawer(drawer);
			settle(drawerLayout);
			int position = positions[i];
			// performItemClick needs a row view, so a new one from the adapter serves; the
			// position is passed as the id too, matching MyAdapter's ids.
			drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
			settle(drawerLayout);

			Fragment line = shownLine(activity);
			assertEquals(lines[i], line.getClass());
			assertEquals(position, drawer.getCheckedItemPosition());
			assertEquals(titles[i], activity.getActionBar().getTitle());
			assertFalse(drawerLayout.isDrawerOpen(drawer));

			// The pager is looked up inside the line's own view, so a stale fragment's pager
			// cannot match.
			ViewPager pager = (ViewPager) line.getView().findViewById(R.id.base_pager);
			assertEquals("Map", pager.getAdapter().getPageTitle(0));
			assertEquals("Restaurant", pager.getAdapter().getPageTitle(1));
			// findViewById on the pager searches all attached pages. ViewPager keeps the neighbour
			// of the current page alive by default, so the restaurant list lookup below also finds
			// its view.
			ImageViewTouch map = (ImageViewTouch) pager.findViewById(R.id.imageView_map);
			Bitmap shown = ((IBitmapDrawable) map.getDrawable()).getBitmap();
			Bitmap png = BitmapFactory.decodeResource(activity.getResources(), maps[i]);
			assertEquals(png.getWidth(), shown.getWidth());
			assertEquals(png.getHeight(), shown.getHeight());
			// Same size plus the same centre pixel rules out a different drawable or a rescaled
			// copy without comparing every pixel.
			assertEquals(png.getPixel(png.getWidth() / 2, png.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
			ExpandableListView restaurants = (ExpandableListView) pager.findViewById(R.id.test_two_expandableListView);
			// The group view is cast straight to TextView, so the root of test_two_group must
			// itself be the TextView that ExpListAdapter finds by id.
			View firstGroup = restaurants.getExpandableListAdapter().getGroupView(0, false, null, restaurants);
			assertEquals(firstStations[i], ((TextView) firstGroup).getText().toString());
		}
	}

	@Test
	public void aMapOverAThousandPixelsIsShownDownsampled() throws Exception {
		MainActivity activity = launch();
		// The framework's default wallpaper, a PNG over 1000 pixels high, stands in for a large map.
		int large = Class.forName("com.android.internal.R$drawable").getField("default_wallpaper").getInt(null);
		// The static id is set before the fragment is built, the same order LinePagerAdapter
		// keeps.
		PhotoCommnFragment.setPhotoID(large);
		Fragment page = new PhotoCommnFragment();
		// Replacing the container's line fragment puts the page into a real view hierarchy, so its
		// view gets created.
		activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_container, page).commit();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));

		ImageViewTouch map = (ImageViewTouch) page.getView().findViewById(R.id.imageView_map);
		Bitmap shown = ((IBitmapDrawable) map.getDrawable()).getBitmap();
		Bitmap png = BitmapFactory.decodeResource(activity.getResources(), large);
		// Checks the premise that the source is over 1000 pixels high; otherwise the next
		// assertion would prove nothing.
		assertTrue(png.getHeight() > 1000);
		// Both dimensions must shrink, so a change to one side alone does not pass.
		assertTrue(shown.getWidth() < png.getWidth() && shown.getHeight() < png.getHeight());
	}

	@Test
	public void homeButtonTogglesDrawerTitleAndAbout() throws Exception {
		MainActivity activity = launch();
		DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		View drawer = activity.findViewById(R.id.listview_drawer);
		Menu menu = new RoboMenu(activity);
		// RoboMenu gives the activity a menu to inflate without any action bar view, so items can
		// be looked up by id.
		activity.onCreateOptionsMenu(menu);

		// android.R.id.home is the action bar's home button, and the activity must report it as
		// handled.
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		settle(drawerLayout);
		assertTrue(drawerLayout.isDrawerOpen(drawer));
		// While the drawer is open, the title is the app name and About is hidden.
		assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
		// onPrepareOptionsMenu is called by hand, since nothing invalidates a RoboMenu.
		activity.onPrepareOptionsMenu(menu);
		assertFalse(menu.findItem(R.id.about).isVisible());

		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		settle(drawerLayout);
		assertFalse(drawerLayout.isDrawerOpen(drawer));
		// Closing the drawer restores the current line's title, which is 1 right after launch.
		assertEquals("1", activity.getActionBar().getTitle());
		activity.onPrepareOptionsMenu(menu);
		assertTrue(menu.findItem(R.id.about).isVisible());
	}

	@Test
	public void aboutShowsTheAboutDialog() throws Exception {
		MainActivity activity = launch();
		// Robolectric sends a menu item with this id to the activity as a selection, without any
		// real menu being shown.
		shadowOf(activity).clickMenuItem(R.id.about);
		shadowOf(Looper.getMainLooper()).idle();

		// The dialog is found in the framework fragment manager under the Mydialog tag, because
		// AboutusDialog is a platform DialogFragment.
		AboutusDialog about = (AboutusDialog) activity.getFragmentManager().findFragmentByTag("Mydialog");
		assertTrue(about.getDialog().isShowing());
		// Assumes the root of aboutdialog is a ViewGroup whose first two children are the name and
		// description TextViews.
		ViewGroup text = (ViewGroup) about.getView();
		assertEquals(activity.getString(R.string.app_name), ((TextView) text.getChildAt(0)).getText().toString());
		assertTrue(((TextView) text.getChildAt(1)).getText().toString().contains("restaurants near its stations"));
	}
}
