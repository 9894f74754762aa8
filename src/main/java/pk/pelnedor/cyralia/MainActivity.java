/*
 * Hosts a navigation drawer of twenty train entries and puts the chosen train's support fragment
 * into a frame container. onCreate first has DataBaseHelper create the database. Then initialize
 * builds the drawer rows from two resource arrays, wires the click listener and the
 * ActionBarDrawerToggle, and shows entry 0 on a fresh start. A tap goes through displayView, which
 * picks the fragment by row position, replaces the container content, marks the row and sets the
 * title. setTitle and the drawer callbacks share the title fields.
 */
package pk.pelnedor.cyralia;

import android.app.FragmentManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

import cyralia.train.a.TrainAActivity;
import cyralia.train.b.TrainBActivity;
import cyralia.train.c.TrainCActivity;
import cyralia.train.d.TrainDActivity;
import cyralia.train.e.TrainEActivity;
import cyralia.train.f.TrainFActivity;
import cyralia.train.five.TrainFiveActivity;
import cyralia.train.four.TrainFourActivity;
import cyralia.train.g.TrainGActivity;
import cyralia.train.jz.TrainJZActivity;
import cyralia.train.l.TrainLActivity;
import cyralia.train.m.TrainMActivity;
import cyralia.train.n.TrainNActivity;
import cyralia.train.one.TrainOneActivity;
import cyralia.train.q.TrainQActivity;
import cyralia.train.r.TrainRActivity;
import cyralia.train.seven.TrainSevenActivity;
import cyralia.train.six.TrainSixActivity;
import cyralia.train.three.TrainThreeActivity;
import cyralia.train.two.TrainTwoActivity;

public class MainActivity extends FragmentActivity{
	
	private DrawerLayout drawerLayoutMainActivity = null;
	private ListView listViewDrawer = null;
	private ActionBarDrawerToggle drawerToggle = null;

	/**
	 * subTitle keeps the activity's starting title, shown while the drawer is open; appTitle holds
	 * the selected entry's title, shown when it is closed.
	 */
	private CharSequence subTitle = null;
	private CharSequence appTitle = null;

	private String [] navMenuTitles = null;
	private TypedArray navMenuIcons = null;
	private ArrayList<ListDataModel> listDataModels = null;
	private MyAdapter adapter = null;
				
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView (R.layout.main_activity);
		
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		myDbHelper = new DataBaseHelper(this);
		
	 	try {
	 		// This runs before initialize so the database exists before any train fragment is
	 		// shown; an IOException is thrown again as an unchecked Error, which ends the activity
	 		// start.
	 		myDbHelper.createDataBase();
	 	} catch (IOException ioe) {
	 		throw new Error("Unable to create database");
	 	}
	 	
		initialize(savedInstanceState);
	}
	
		
	/*
	 * Initialize all data members and objects when app is created
	 */
	private void initialize(Bundle savedInstanceState) {
		
		appTitle = subTitle = getTitle();

		//set around 20 TextView text in the string-array
		navMenuTitles = getResources().getStringArray(R.array.drawer_listview_items);

		//set around 20 Icon image in the typed-array
		navMenuIcons = getResources().obtainTypedArray(R.array.drawer_listview_icons);

		drawerLayoutMainActivity = (DrawerLayout)findViewById (R.id.drawer_layout);
        listViewDrawer = (ListView)findViewById (R.id.listview_drawer);
        
        listDataModels = new ArrayList<>();
        // Rows are built for indices 0 to 19, so both arrays need at least twenty entries;
        // getResourceId gives -1 when an icon entry holds no resource.
        listDataModels.add(new ListDataModel(navMenuTitles[0], navMenuIcons.getResourceId(0, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[1], navMenuIcons.getResourceId(1, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[2], navMenuIcons.getResourceId(2, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[3], navMenuIcons.getResourceId(3, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[4], navMenuIcons.getResourceId(4, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[5], navMenuIcons.getResourceId(5, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[6], navMenuIcons.getResourceId(6, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[7], navMenuIcons.getResourceId(7, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[8], navMenuIcons.getResourceId(8, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[9], navMenuIcons.getResourceId(9, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[10], navMenuIcons.getResourceId(10, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[11], navMenuIcons.getResourceId(11, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[12], navMenuIcons.getResourceId(12, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[13], navMenuIcons.getResourceId(13, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[14], navMenuIcons.getResourceId(14, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[15], navMenuIcons.getResourceId(15, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[16], navMenuIcons.getResourceId(16, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[17], navMenuIcons.getResourceId(17, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[18], navMenuIcons.getResourceId(18, -1)));
        listDataModels.add(new ListDataModel(navMenuTitles[19], navMenuIcons.getResourceId(19, -1)));
        
        // This comes after the last getResourceId call, because a recycled TypedArray must not be
        // read again.
        navMenuIcons.recycle();
        
        listViewDrawer.setOnItemClickListener(new SlideMenuClickListener());
        adapter = new MyAdapter(getApplicationContext(), listDataModels);
        listViewDrawer.setAdapter(adapter);
        
        
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);
        
        
        // The overridden callbacks swap the action bar title and call invalidateOptionsMenu, which
        // runs onPrepareOptionsMenu again so the about item hides while the drawer is open.
        drawerToggle = new ActionBarDrawerToggle (this, drawerLayoutMainActivity, R.drawable.ic_drawer, R.string.drawer_open, R.string.drawer_close){
        	
        	@Override
        	public void onDrawerClosed (View view){
        		getActionBar().setTitle(appTitle);
        		invalidateOptionsMenu();
        	}
        	
        	@Override
        	public void onDrawerOpened (View view){
        		getActionBar().setTitle(subTitle);
        		invalidateOptionsMenu();
        	}
        };
        
        drawerLayoutMainActivity.setDrawerListener (drawerToggle);
        
         
        // On recreation the support fragment manager restores the previous fragment itself, so
        // showing entry 0 again would replace it.
        if(savedInstanceState == null){ // on first time display view
        	displayView(0);
        }
	}

	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate (R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item) {
		// The toggle handles the home button tap that opens or closes the drawer, so it must be
		// checked before the menu ids.
		if (drawerToggle.onOptionsItemSelected(item)){
			return true;
		}
		switch (item.getItemId()){
		case R.id.about:
			// The about dialog uses the framework fragment manager, while displayView uses the
			// support manager.
			FragmentManager fm = getFragmentManager();
			AboutusDialog myDialog;
			myDialog = new AboutusDialog();
			myDialog.show(fm, "Mydialog");
			break;
		}		
		return super.onOptionsItemSelected(item);
	}

	
	private class SlideMenuClickListener implements ListView.OnItemClickListener{
		
		@Override
		public void onItemClick (AdapterView<?> parent, View view, int position, long id){
			displayView(position);
		}
	}
	
	/**
	 * The cases must keep the order of the drawer_listview_items array, since the title comes from
	 * navMenuTitles at the same position. For example, row 3 gives TrainAActivity and row 6 gives
	 * TrainBActivity. Positions outside 0 to 19 fall to TrainOneActivity.
	 */
	public void displayView (int position){
		Fragment fragment = null;
		
		switch (position) {
		case 0:
			fragment = new TrainOneActivity();
			break;
		case 1:
			fragment = new TrainTwoActivity();
			break;
		case 2:
			fragment = new TrainThreeActivity();
			break;
		case 3:
			fragment = new TrainAActivity();
			break;
		case 4:
			fragment = new TrainCActivity();
			break;
		case 5:
			fragment = new TrainEActivity();
			break;
		case 6:
			fragment = new TrainBActivity();
			break;
		case 7:
			fragment = new TrainDActivity();
			break;
		case 8:
			fragment = new TrainFActivity();
			break;
		case 9:
			fragment = new TrainFourActivity();
			break;
		case 10:
			fragment = new TrainFiveActivity();
			break;
		case 11:
			fragment = new TrainSixActivity();
			break;
		case 12:
			fragment = new TrainSevenActivity();
			break;
		case 13:
			fragment = new TrainMActivity();
			break;
		case 14:
			fragment = new TrainNActivity();
			break;
		case 15:
			fragment = new TrainQActivity();
			break;	
		case 16:
			fragment = new TrainRActivity();
			break;	
		case 17:
			fragment = new TrainGActivity();
			break;
		case 18:
			fragment = new TrainJZActivity();
			break;
		case 19:
			fragment = new TrainLActivity();
			break;
		default:
			fragment = new TrainOneActivity();
			break;
			
		}
		// Every branch assigns a new fragment, so this check always passes.
		if(fragment != null){
			android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
			// replace removes the fragment the container holds, so only one train view shows;
			// commit schedules the transaction instead of running it at once.
			fragmentManager.beginTransaction().replace (R.id.frame_layout_container, fragment).commit();
			// Checking and selecting the row keeps the drawer highlight in step with a choice made
			// in code, such as the first display of entry 0.
			listViewDrawer.setItemChecked(position, true);
			listViewDrawer.setSelection(position);
			listViewDrawer.setSelected(true);
			// This goes through the overridden setTitle, which stores the title in appTitle so
			// onDrawerClosed can bring it back.
			setTitle(navMenuTitles[position]);
			drawerLayoutMainActivity.closeDrawer(listViewDrawer);
			
		}
	}
	
	

	/**
	 * Stores the title for the drawer-closed state and writes it to the action bar directly; the
	 * superclass version is not called.
	 */
	@Override
	public void setTitle(CharSequence title) {
		appTitle = title;
		getActionBar().setTitle(appTitle);
	}
	
	
	@Override
	public boolean onPrepareOptionsMenu (Menu menu){
		// Runs after each invalidateOptionsMenu from the drawer callbacks; the about item shows
		// only while the drawer is closed.
		boolean drawerOpen = drawerLayoutMainActivity.isDrawerOpen (listViewDrawer);
		menu.findItem(R.id.about).setVisible(!drawerOpen);
		return super.onPrepareOptionsMenu(menu);
		
	}
	
	@Override
	protected void onPostCreate (Bundle savedInstanceState){
		super.onPostCreate(savedInstanceState);
		// Called after onCreate and state restore so the drawer indicator matches whether the
		// drawer is open.
		drawerToggle.syncState();
	}
	
	@Override
	public void onConfigurationChanged (Configuration newConfig){
		super.onConfigurationChanged (newConfig);
		// Passed on so the toggle can update its indicator for the new configuration.
		drawerToggle.onConfigurationChanged(newConfig);
	}
	
	
}
