/*
 * An immutable pair handed to MyAdapter, which shows the title as text and the icon as an image
 * resource id.
 */
package pk.pelnedor.cyralia;

/**
 * One row of the drawer: a line's name and its icon's drawable id.
 */
public class ListDataModel {

	private final String title;
	private final int icon;

	public ListDataModel(String title, int icon) {
		this.title = title;
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public int getIcon() {
		return icon;
	}
}
