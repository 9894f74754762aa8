/*
 * A mutable holder filled through its setters. Both fields start null, and ExpListAdapter reads
 * them without checks, so both must be set before the station reaches it.
 */
package test.restaurant;

import java.util.ArrayList;

/**
 * A station's name and the restaurants near it.
 */
public class Station {

	private String nameStation = null;
	private ArrayList<Restaurant> restaurants = null;

	public String getNameStation() {
		return nameStation;
	}

	public void setNameStation(String nameStation) {
		this.nameStation = nameStation;
	}

	public ArrayList<Restaurant> getRestaurants() {
		return restaurants;
	}

	public void setRestaurants(ArrayList<Restaurant> restaurants) {
		this.restaurants = restaurants;
	}
}
