/*
 * Stores events in one SQLite table and lets callers add one, read a batch in _id order, delete
 * that batch by its highest _id, count the rows or measure the database file. A reader takes up to
 * a limit of rows from getEvents and, once it has handled them, passes the _id of the last row to
 * deleteEventsUpTo. Rows inserted in the meantime get higher ids, so they survive that delete.
 * Each method opens the database through SQLiteOpenHelper when it is called.
 */
package com.teltatix.sdk.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * "koala.db": the collected events waiting for the next report, oldest first by _id.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "koala.db";
	/**
	 * Raising this runs onUpgrade, which drops every stored event.
	 */
	private static final int DATABASE_VERSION = 1;

	public static final String TABLE_EVENTS = "events";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_TIMESTAMP = "timestamp";
	public static final String COLUMN_DATA = "data";

	/**
	 * Kept only to find the database file for getDatabaseSize.
	 */
	private final Context context;

	public DatabaseHelper(final Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {
		// AUTOINCREMENT stops SQLite from reusing ids after deletes, so ids only grow and a delete
		// up to an id never reaches rows added later.
		db.execSQL("CREATE TABLE " + TABLE_EVENTS + " ("
				+ COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ COLUMN_TYPE + " TEXT NOT NULL, "
				+ COLUMN_TIMESTAMP + " INTEGER NOT NULL, "
				+ COLUMN_DATA + " TEXT)");
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
		// Unsent events are discarded, not migrated.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENTS);
		onCreate(db);
	}

	public long insertEvent(final String type, final long timestamp, final String data) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_TYPE, type);
		values.put(COLUMN_TIMESTAMP, timestamp);
		values.put(COLUMN_DATA, data);
		// Returns the new row's _id, or -1 if the insert fails, for example when type is null
		// against the NOT NULL column; a null data is stored as NULL.
		return getWritableDatabase().insert(TABLE_EVENTS, null, values);
	}

	/**
	 * The oldest events, at most limit of them; the caller closes the cursor.
	 */
	public Cursor getEvents(final int limit) {
		// The limit goes as text into the LIMIT clause: a limit of 0 gives no rows, and with 120
		// rows and a limit of 50 only the 50 lowest ids come back.
		return getReadableDatabase().query(TABLE_EVENTS, null, null, null, null, null,
				COLUMN_ID, String.valueOf(limit));
	}

	public int deleteEventsUpTo(final long lastId) {
		// Removes every row whose _id is at most lastId, inclusive, and returns how many rows
		// went.
		return getWritableDatabase().delete(TABLE_EVENTS, COLUMN_ID + " <= ?",
				new String[]{String.valueOf(lastId)});
	}

	public long getEventCount() {
		// Counts the rows with a COUNT query without loading them.
		return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_EVENTS);
	}

	/**
	 * Size of the database file in bytes, 0 while it does not exist.
	 */
	public long getDatabaseSize() {
		// Reads the file length without opening the database, so calling this does not create the
		// file.
		return context.getDatabasePath(DATABASE_NAME).length();
	}
}
