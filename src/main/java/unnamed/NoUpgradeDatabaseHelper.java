/*
 * Database open helper whose upgrade hook does nothing, so a schema version increase leaves
 * existing tables and data as they were.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

public class NoUpgradeDatabaseHelper extends DaoMaster.OpenHelper {

	public NoUpgradeDatabaseHelper(Context c, String databaseName, SQLiteDatabase.CursorFactory factory) {
		super(c, databaseName, factory);
	}

	@Override
	public void onUpgrade(Database db, int oldVersion, int newVersion) {
	}
}
