/*
 * Stores and reads captured entries in the pokemon_captured table through Room. Each method takes
 * a Kotlin Continuation and hands a Callable to CoroutinesRoom.execute. The two writes,
 * insertOrUpdate and delete, run inside an explicit transaction. The three reads each acquire a
 * RoomSQLiteQuery, run it with a cancellation signal and map the cursor rows to PokemonEntity
 * objects or ids, then close the cursor and release the query in a finally block. The insertion
 * adapter and the shared delete statement are built once in the constructor and used by every
 * later call on the same database.
 */
package com.dalbenor.pkdx.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PokemonDao_Impl implements PokemonDao {
    private final RoomDatabase db;
    /**
     * Binds the five entity fields in the same order as the INSERT column list. Because the
     * statement is OR REPLACE, inserting an id that already exists overwrites that row instead of
     * failing.
     */
    private final EntityInsertionAdapter<PokemonEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public PokemonDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<PokemonEntity>(db) {
            @Override
            protected String createQuery() {
                // The five placeholders line up with the bind indices 1 to 5 below, so the column
                // list and the bind calls have to change together.
                return "INSERT OR REPLACE INTO `pokemon_captured` (`id`,`name`,`isCaptured`,`types`,`photoPath`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final PokemonEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                // SQLite has no boolean type, so the flag is stored as 1 or 0. The reads turn any
                // nonzero value back into true, and the captured queries match only rows where
                // isCaptured = 1.
                statement.bindLong(3, entity.isCaptured() ? 1L : 0L);
                statement.bindString(4, entity.getTypes());
                // photoPath is the only column given a null branch here. A null path is written as
                // SQL NULL, and both readers check isNull so that it comes back as null rather
                // than as a string.
                if (entity.getPhotoPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPhotoPath());
                }
            }
        };
        // One compiled DELETE statement is shared across calls. Each use has to acquire it and
        // release it again.
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM pokemon_captured WHERE id = ?";
            }
        };
    }

    @Override
    public Object insertOrUpdate(final PokemonEntity pokemon, final Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom that the block runs inside a transaction.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    insertionAdapter.insert(pokemon);
                    // The transaction commits only if it was marked successful before
                    // endTransaction. If insert throws, the finally block ends the transaction
                    // without that mark, so the change is rolled back.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final int id, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The id is bound before the transaction starts. The outer finally releases the
                // statement whether or not the delete throws. An id that has no row simply deletes
                // nothing and raises no error.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindLong(1, id);
                try {
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getCaptured(final Continuation<? super List<PokemonEntity>> continuation) {
        // The query has no bound arguments. It is acquired outside the Callable, so the Callable's
        // finally block is where it is released.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM pokemon_captured WHERE isCaptured = 1", 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();

        // The false flag runs the read outside a transaction. The cancellation signal lets a
        // cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(db, false, cancellationSignal, new Callable<List<PokemonEntity>>() {
            @Override
            public List<PokemonEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(db, statement, false, cancellationSignal);
                try {
                    // Column positions are looked up by name once per query. A missing column
                    // throws here instead of returning wrong data.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int isCapturedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCaptured");
                    int typesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "types");
                    int photoPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoPath");
                    // The list is sized to the row count. An empty table gives an empty list,
                    // never null.
                    List<PokemonEntity> result = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        result.add(new PokemonEntity(
                                cursor.getInt(idIndex),
                                cursor.getString(nameIndex),
                                cursor.getInt(isCapturedIndex) != 0,
                                cursor.getString(typesIndex),
                                cursor.isNull(photoPathIndex) ? null : cursor.getString(photoPathIndex)
                        ));
                    }

                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCapturedIds(final Continuation<? super List<Integer>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT id FROM pokemon_captured WHERE isCaptured = 1", 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();

        return CoroutinesRoom.execute(db, false, cancellationSignal, new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                Cursor cursor = DBUtil.query(db, statement, false, cancellationSignal);
                try {
                    List<Integer> result = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        // Index 0 is safe here because id is the only column in the SELECT.
                        result.add(cursor.getInt(0));
                    }

                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getById(final int id, final Continuation<? super PokemonEntity> continuation) {
        // There is no filter on isCaptured, so this also returns rows whose flag is 0. LIMIT 1
        // keeps the read to a single row.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM pokemon_captured WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();

        return CoroutinesRoom.execute(db, false, cancellationSignal, new Callable<PokemonEntity>() {
            @Override
            public PokemonEntity call() throws Exception {
                Cursor cursor = DBUtil.query(db, statement, false, cancellationSignal);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int isCapturedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCaptured");
                    int typesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "types");
                    int photoPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoPath");
                    // The result stays null when no row matches, so callers receive null for an
                    // unknown id.
                    PokemonEntity result = null;

                    if (cursor.moveToFirst()) {
                        result = new PokemonEntity(
                                cursor.getInt(idIndex),
                                cursor.getString(nameIndex),
                                cursor.getInt(isCapturedIndex) != 0,
                                cursor.getString(typesIndex),
                                cursor.isNull(photoPathIndex) ? null : cursor.getString(photoPathIndex)
                        );
                    }

                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because every column is read and written directly as an int or a
     * string, with no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
