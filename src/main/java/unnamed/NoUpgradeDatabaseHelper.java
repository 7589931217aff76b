package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class NoUpgradeDatabaseHelper extends SqliteHelperBase.Helper {

	public NoUpgradeDatabaseHelper(Context c, String databaseName, SQLiteDatabase.CursorFactory factory) {
		super(c, databaseName, factory);
	}

	/**
	 * No migration steps run here when the version changes.
	 */
	@Override
	public void onUpgrade(SQLiteDatabaseHandle db, int oldVersion, int newVersion) {
	}
}
