/*
 * Holds one restaurant name, which stays null until setNameRestaurant stores it.
 */
package test.restaurant;

public class Restaurant {

	private String nameRestaurant = null;

	public String getNameRestaurant() {
		return nameRestaurant;
	}

	public void setNameRestaurant(String nameRestaurant) {
		this.nameRestaurant = nameRestaurant;
	}
	
	
}
