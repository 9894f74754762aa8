/*
 * Opens NewYorkRestaurant.sqlite through a version-1 SQLiteOpenHelper and runs two station queries
 * against the table named in the static Table_Name. Callers call setTableName, then open, then
 * query, then close. The name is static, so one setting applies to every adapter.
 */
package pk.pelnedor.cyralia;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseAdapter {

	/**
	 * This name is pasted into each query, so it must be set before getStationGroup or
	 * getRestaurantName runs.
	 */
	public static String Table_Name = null;
	public static final String Column_id = "_id";
	public static final String Column_Station = "Station";
	public static final String Column_Restaurant = "Restaurant";

	private InternalHelper mDbHelper;
	private SQLiteDatabase mDb;

	private static final int Database_Version = 1;
	private static final String Database_Name = "NewYorkRestaurant.sqlite";

	private final Context mCtx;

	/**
	 * onCreate and onUpgrade do nothing, so the queried tables must already exist in the database
	 * file.
	 */
	private static class InternalHelper extends SQLiteOpenHelper {
		public InternalHelper(Context context) {
			super(context, Database_Name, null, Database_Version);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
		}

	}

	public DatabaseAdapter(Context context) {
		this.mCtx = context;
	}

	public static void setTableName(String tableName) {
		Table_Name = tableName;
	}

	public static String getTable_Name() {
		return Table_Name;
	}

	public DatabaseAdapter open() throws SQLException {
		mDbHelper = new InternalHelper(mCtx);
		mDb = mDbHelper.getReadableDatabase();
		return this;
	}

	public void close() {
		if (mDbHelper != null) {
			mDbHelper.close();
		}
	}

	public Cursor getStationGroup() {
		Cursor mCursor = mDb.rawQuery("SELECT " + "DISTINCT " + Column_Station	+ " FROM " + Table_Name, null);
		if (mCursor != null) {
			// Moves to the first row, if there is one, so callers can read at once; an empty
			// result is still returned.
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	public Cursor getRestaurantName(String StationName) {
		String query = "SELECT " + Column_Station + "," + Column_Restaurant + " FROM " + Table_Name + " WHERE " + Column_Station + " = ?";
		// The station name is bound as a parameter; only the table name is joined into the text.
		Cursor cursor = mDb.rawQuery(query, new String[] { String.valueOf(StationName) });
		if (cursor != null) {
			cursor.moveToFirst();
		}
		return cursor;
	}

}
