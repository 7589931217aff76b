package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Translates words through the bundled translation.db (table TRANSLATION: WORD, LANGUAGE, TEXT).
 * Languages are the indexes of the "game_language" setting: 0 English, 1 Chinese, 2 Spanish.
 */
public class WordTranslator {

    public static final String DB_NAME = "translation.db";

    private final Context context;

    public WordTranslator(Context context) {
        this.context = context;
    }

    /** The word in the given language, or the word itself when the table has no translation. */
    public String translate(String word, int language) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT TEXT FROM TRANSLATION WHERE WORD = ? AND LANGUAGE = ?",
                new String[]{word, String.valueOf(language)})) {
            return cursor.moveToFirst() ? cursor.getString(0) : word;
        } finally {
            db.close();
        }
    }
}
