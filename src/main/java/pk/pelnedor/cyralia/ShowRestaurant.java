/*
 * Loads stations and their restaurants for one train from the database and shows them in an
 * expandable list, stations as groups and restaurants as children. setTrainName stores the train
 * in a static field before the fragment is built. onCreateView reads that field to set the table,
 * opens the database, fills the station list through readStations and closes it again.
 * onActivityCreated then wraps that list in the list adapter.
 */
package pk.pelnedor.cyralia;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import test.restaurant.ExpListAdapter;
import test.restaurant.Restaurant;
import test.restaurant.Station;

public class ShowRestaurant extends Fragment {

	private DatabaseAdapter databaseAdapter = null;
	private ExpandableListView expandableListView = null;
	private ExpListAdapter expandableListViewAdapter = null;
	
	private ArrayList<Station> stations; 
	private ArrayList<Restaurant> restaurants;
	
	/**
	 * Static so setTrainName() can set it before the fragment exists; onCreateView reads it to pick
	 * the table.
	 */
	private static String trainName = null;
	
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.test_two, container, false);

		
		expandableListView=(ExpandableListView)view.findViewById(R.id.test_two_expandableListView);
		
		
		// The table name is set on the class before the adapter is built and opened, so it takes
		// whatever setTrainName last stored, or null if it was never called.
		DatabaseAdapter.setTableName(trainName);
		databaseAdapter=new DatabaseAdapter(getActivity());
		databaseAdapter.open();
		stations=readStations();
		// The database can be closed here because readStations has already copied every name into
		// plain objects.
		databaseAdapter.close();
	
		
		
		return view;
	}

	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);
		
		 // The fragment lifecycle runs onCreateView before onActivityCreated, so stations is
		 // already filled here.
		 expandableListViewAdapter = new ExpListAdapter(getActivity(),stations);
		expandableListView.setAdapter(expandableListViewAdapter);
	}
	

	public static void setTrainName(String train_name){
		trainName=train_name;
	}
	
	
	private ArrayList<Station> readStations(){
		Cursor cursor=databaseAdapter.getStationGroup();
		
		cursor.moveToFirst();
	
		
		 stations=new ArrayList<Station>();
		// The count check stops the do-while from reading a row that isn't there, so an empty
		// table yields an empty list.
		if(cursor.getCount()>0) do{
			Station station=new Station();
			String stationName=cursor.getString(0).toString();
			station.setNameStation(stationName);
				
				// Each station gets a new list, so no two stations share one restaurant list.
				restaurants=new ArrayList<Restaurant>();   
			
			Cursor cursorRestaurant = databaseAdapter.getRestaurantName(stationName);
			for(int i=0;i<cursorRestaurant.getCount();i++) {
				Restaurant restaurant=new Restaurant();
					
				// Restaurant names come from column 1, while station names come from column 0.
				String restaurantName=cursorRestaurant.getString(1).toString();
				restaurant.setNameRestaurant(restaurantName);
				restaurants.add(restaurant);
				
				
				
				cursorRestaurant.moveToNext();
			}
			cursorRestaurant.close();
			
			station.setRestaurants(restaurants);
			
			stations.add(station);
			
		}while(cursor.moveToNext());
		cursor.close();

	return stations;
		
	}
	
}
