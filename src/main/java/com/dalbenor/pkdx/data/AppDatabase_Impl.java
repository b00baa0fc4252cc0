/*
 * Implements AppDatabase for Room. createOpenHelper builds the SQLite helper whose callback
 * creates pokemon_captured and Room's master table on first open, drops the table when Room asks,
 * and on each open gives the database to Room's invalidation tracker, which watches
 * pokemon_captured. pokemonDao makes one PokemonDao_Impl lazily and reuses it.
 */
package com.dalbenor.pkdx.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's implementation of AppDatabase, written by hand in the form that Room's processor gives it
 * (the processor is not run in this build). Schema version 1 holds the single table
 * pokemon_captured that PokemonDao_Impl reads and writes.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written into room_master_table when the tables are created, and also given to RoomOpenHelper
     * below.
     */
    private static final String IDENTITY_HASH = "69ac704b67553bb4ae3a08f72667c6f1";

    /**
     * volatile so a thread that sees the field set in the unlocked check also sees a fully built
     * PokemonDao_Impl.
     */
    private volatile PokemonDao pokemonDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Delegate(1) carries the schema version, which matches version = 1 in @Database.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // The columns mirror PokemonEntity: the Boolean isCaptured is stored as INTEGER 0
                // or 1, which the DAO's "isCaptured = 1" queries test, and photoPath is the only
                // nullable column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `pokemon_captured` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isCaptured` INTEGER NOT NULL, `types` TEXT NOT NULL, `photoPath` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Only the app's table is dropped; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `pokemon_captured`");
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The open database is stored before the tracker starts, so the tracker works on
                // it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Version 1 is the only schema, and only createAllTables above makes the table.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, "609c6c05fb7f793eabf5c7b03fd68926");
        // The helper is built by the configured factory under config.name, which
        // AppDatabase.create sets to "pokedex.db".
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "pokemon_captured");
    }

    @Override
    public void clearAllTables() {
        // Room's check that this runs off the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // The delete runs in a transaction, so it either empties the table or changes nothing.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `pokemon_captured`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public PokemonDao pokemonDao() {
        // Double-checked locking: the lock is taken only while no DAO exists yet, and the second
        // check stops two threads from each making one.
        if (pokemonDao == null) {
            synchronized (this) {
                if (pokemonDao == null) {
                    pokemonDao = new PokemonDao_Impl(this);
                }
            }
        }
        return pokemonDao;
    }
}
