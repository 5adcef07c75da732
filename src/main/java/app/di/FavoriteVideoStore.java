package app.di;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The user's favourite videos, kept per app id in a small SQLite table.
 */
public final class FavoriteVideoStore extends SQLiteOpenHelper {

    public FavoriteVideoStore(Context context) {
        // Stored in the database file favorite_video.db, at schema version 1.
        super(context, "favorite_video.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no key or unique constraint, so the same video id can appear more than once for
        // an app id.
        db.execSQL("CREATE TABLE fav_video (app_id TEXT, video_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The favourite video ids of appId, comma separated ("" when there are none). */
    public String getFavoriteVideoList(String appId) {
        StringBuilder ids = new StringBuilder();
        // appId is passed as a bound argument rather than spliced into the SQL.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT video_id FROM fav_video WHERE app_id = ?", new String[]{appId});
        while (cursor.moveToNext())
            ids.append(ids.length() > 0 ? "," : "").append(cursor.getString(0));
        cursor.close();
        return ids.toString();
    }
}
