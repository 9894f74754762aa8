/*
 * createDataBase has to run before the database is opened, because nothing else here creates the
 * file. It streams the asset in 8 KB chunks and lets any IOException reach the caller.
 */
package pk.pelnedor.cyralia;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the bundled NewYorkRestaurant.sqlite from the assets to the file that DatabaseAdapter
 * opens. The copy is made on the first start only; an existing file is left alone.
 */
public class DataBaseHelper {

	private static final String DB_NAME = "NewYorkRestaurant.sqlite";

	private final Context myContext;

	public DataBaseHelper(Context context) {
		this.myContext = context;
	}

	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		// Only existence is checked, so any file at that path is kept whatever its content; the
		// test writes "kept" there and reads it back unchanged.
		if (dbFile.exists()) {
			return;
		}
		// Creates the databases folder in case it is missing before the output stream opens the
		// file; mkdirs just returns false if the folder already exists.
		dbFile.getParentFile().mkdirs();
		// try-with-resources closes both streams even when a read or a write throws.
		try (InputStream myInput = myContext.getAssets().open(DB_NAME);
				OutputStream myOutput = new FileOutputStream(dbFile)) {
			byte[] buffer = new byte[8192];
			int length;
			// read returns -1 at the end of the stream, which ends the loop.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
		}
	}
}
