/*
 * Stores engine readings in a local SQLite database and writes one trip's readings out as a CSV
 * file. Table names, columns and CREATE statements come from Logger; onCreate builds both tables
 * and onUpgrade drops and rebuilds them. A trip is a CODE row in TRIP, and each sample logged to
 * DRIVE carries the same code, which is how exportCSV picks a trip's rows. Each insert method
 * opens the writable database and closes it before returning.
 */
package com.telvomex.etuner.android.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper{

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which discards
     * every logged drive and trip.
     */
    private static final int DATABASE_VERSION = 6;

    private static final String DATABASE_NAME = "telvomex_db";
    /**
     * Fixed absolute paths; exportCSV joins them into the target folder and does not create that
     * folder.
     */
    private static final String BASE_FOLDER = "/sdcard/";
    private static final String TELVOMEX_FOLDER = "Telvomex-V3";
    private static final String MY_MAPS_FOLDER = "/My Maps/";

    public DatabaseHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet; both statements use IF NOT EXISTS.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase){
        sqLiteDatabase.execSQL(Logger.CREATE_TABLE_DRIVE);
        sqLiteDatabase.execSQL(Logger.CREATE_TABLE_TRIP);

    }

    /**
     * The version arguments are ignored, so any upgrade wipes both tables and recreates them
     * empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + Logger.TABLE_DRIVE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + Logger.TABLE_TRIP);

        onCreate(sqLiteDatabase);
    }

    /**
     * Returns the new row id, or -1 if SQLiteDatabase.insert fails; nothing stops the same code
     * being added twice.
     */
    public long addTrip(String code){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Logger.COLUMN_CODE, code);

        long id = db.insert(Logger.TABLE_TRIP, null, values);
        db.close();

        return id;
    }

    /**
     * Fills only RPM, TPS and H2O; the other DRIVE columns, CODE included, stay NULL, so exportCSV
     * never selects these rows.
     */
    public long logData(float rpm, float tps, float h2o){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Logger.COLUMN_RPM, rpm);
        values.put(Logger.COLUMN_TPS, tps);
        values.put(Logger.COLUMN_H2O, h2o);

        long id = db.insert(Logger.TABLE_DRIVE, null, values);
        db.close();
        return id;
    }

    /**
     * The columns are declared INTEGER, so SQLite keeps a float as an integer only when that is
     * lossless: 3000.0f is stored as 3000, while 14.7f stays a real.
     */
    public long logAllParameters(float rpm, float tps, float h2o, float fuel, float air, float vbat, float ignsw, float afr, float inj, float duty, float stft, float ltft, float afrsp, float sa, float accel, float vac, float map, long time, String code){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Logger.COLUMN_RPM, rpm);
        values.put(Logger.COLUMN_TPS, tps);
        values.put(Logger.COLUMN_H2O, h2o);
        values.put(Logger.COLUMN_FUEL, fuel);
        values.put(Logger.COLUMN_AIR, air);
        values.put(Logger.COLUMN_VBAT, vbat);
        values.put(Logger.COLUMN_IGNSW, ignsw);
        values.put(Logger.COLUMN_AFR, afr);
        values.put(Logger.COLUMN_INJ, inj);
        values.put(Logger.COLUMN_DUTY, duty);
        values.put(Logger.COLUMN_STFT, stft);
        values.put(Logger.COLUMN_LTFT, ltft);
        values.put(Logger.COLUMN_AFRSP, afrsp);
        values.put(Logger.COLUMN_SA, sa);
        values.put(Logger.COLUMN_ACCEL, accel);
        values.put(Logger.COLUMN_VAC, vac);
        values.put(Logger.COLUMN_MAP, map);
        values.put(Logger.COLUMN_TIME, time);
        values.put(Logger.COLUMN_CODE, code);

        long id = db.insert(Logger.TABLE_DRIVE, null, values);
        db.close();
        return id;
    }

     /**
      * Counts TRIP rows by fetching them all and reading the cursor's count; an empty table gives
      * 0.
      */
     public int getListData(){
        SQLiteDatabase db = this.getReadableDatabase();
        String count = "SELECT * FROM " + Logger.TABLE_TRIP;
        Cursor mCursor = db.rawQuery(count, null);
        int totalCount = mCursor.getCount();
        mCursor.close();
        return totalCount;
    }

    /**
     * The caller owns the returned cursor and must close it; the database is left open.
     */
    public Cursor getTripsData(){
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT " + Logger.COLUMN_CODE + " FROM " + Logger.TABLE_TRIP, null);
    }

    /**
     * Walks every row and keeps the last code seen; with no ORDER BY this is the last row in
     * SQLite's scan order, and an empty table gives "".
     */
    public String getLatestTrip(){
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT " + Logger.COLUMN_CODE + " FROM " + Logger.TABLE_TRIP + ";";
        Cursor cursor = db.rawQuery(query, null);
        String id = "";

        if(cursor.moveToFirst()){
            while(!cursor.isAfterLast()){
                id = cursor.getString(0);
                cursor.moveToNext();
            }
        }

        cursor.close();
        return id;
    }

    /**
     * Rows are matched on CODE with a bound argument, so the trip name is not spliced into the SQL
     * text.
     */
    public void exportCSV(String tripName){

        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + Logger.TABLE_DRIVE + " WHERE " + Logger.COLUMN_CODE + "=?;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(tripName)});
        List<String[]> dataList = new ArrayList<String[]>();

        // When the trip has no rows, dataList stays empty and the CSV below is still created, with
        // no header.
        if(cursor.moveToFirst()){

            String[] header;
            int headCount = 0;

            while (!cursor.isAfterLast()) {

                String[] row;

                // The header is added once, taken from the first row's column names.
                if(headCount == 0){
                    // Column 0 (ID) is skipped: DRIVE has 20 columns, so each header and row holds
                    // 19 fields, CODE last.
                    header = new String[cursor.getColumnCount() - 1];
                    for(int i = 1; i < cursor.getColumnCount(); i++){
                        header[i - 1] = cursor.getColumnName(i);
                    }
                    dataList.add(header);
                    headCount++;
                }

                row = new String[cursor.getColumnCount() - 1];
                for (int i = 1; i < cursor.getColumnCount(); i++) {
                    row[i - 1] = cursor.getString(i);
                }
                dataList.add(row);
                cursor.moveToNext();
            }
        }

        cursor.close();

        FileWriter writer = null;
        CSVWriter saveTrip = null;
        String fileName = "log_" + tripName + ".csv";
        // java.io.File collapses the repeated slashes, so the file lands at
        // /sdcard/Telvomex-V3/My Maps/log_<trip>.csv.
        String fileNameExists = BASE_FOLDER + TELVOMEX_FOLDER + "/" + MY_MAPS_FOLDER + File.separator + fileName;
        File tripFile = new File(BASE_FOLDER + TELVOMEX_FOLDER + "/" + MY_MAPS_FOLDER + File.separator + fileName);

        // Both branches truncate an existing file (append is false), so a repeat export replaces
        // the earlier one.
        if (tripFile.exists() && !tripFile.isDirectory()) {
            try {
                writer = new FileWriter(fileNameExists, false);
                saveTrip = new CSVWriter(writer);
            }

            catch (IOException e) {
                e.printStackTrace();
                return;
            }

        }else {
            // If the folder is missing, FileWriter throws an IOException and the method returns
            // without writing anything.
            try {
                saveTrip = new CSVWriter(new FileWriter(fileNameExists));
            }

            catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }

        // writeAll writes the header first, then the rows in cursor order.
        saveTrip.writeAll(dataList);

        try {
            saveTrip.close();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
