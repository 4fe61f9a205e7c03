/*
 * Maps Error entities to the SQLite table ERROR for greenDAO: an autoincrement _id key, non-null
 * TIME, LEVEL and QID, a nullable ANSWER, and an index on QID. bindValues writes fields to
 * statement slots 1 to 5, and readEntity reads cursor columns offset+0 to offset+4. Properties,
 * createTable, the bind methods and the read methods all use the same column order, so adding or
 * moving a column means changing all of them together.
 */
package org.yy.jc.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.yy.jc.exam.bean.Error;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ERROR".
*/
public class ErrorDao extends AbstractDao<Error, Long> {

    /**
     * Table name matching the one used in createTable's SQL.
     */
    public static final String TABLENAME = "ERROR";

    /**
     * Properties of entity Error with their column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its 0-based column position, the same position
         * readEntity adds to offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Level = new Property(2, int.class, "level", false, "LEVEL");
        public final static Property Answer = new Property(3, String.class, "answer", false, "ANSWER");
        public final static Property Qid = new Property(4, long.class, "qid", false, "QID");
    }

    /**
     * Kept so attachEntity can hand the session to every entity it loads or saves.
     */
    public DaoSession daoSession;


    public ErrorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statement get IF NOT EXISTS, so
        // running this twice does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ANSWER is the only column without NOT NULL, which matches the null checks on answer in
        // bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"ERROR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"LEVEL\" INTEGER NOT NULL ," + // 2: level
                "\"ANSWER\" TEXT," + // 3: answer
                "\"QID\" INTEGER NOT NULL );"); // 4: qid
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_ERROR_QID" +
                " ON \"ERROR\"" +
                " (\"QID\" ASC);");
    }

    /** Binds the entity's values to the statement. */
    @Override
    public final void bindValues(DatabaseStatement stmt, Error entity) {
        // Statements are reused, so clearing first turns an unbound id or answer into NULL instead
        // of the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound and goes in as NULL, so SQLite assigns the next autoincrement
        // key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getLevel());
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(4, answer);
        }
        // Statement slots start at 1, so qid, property 4, goes to slot 5.
        stmt.bindLong(5, entity.getQid());
    }

    /** Binds the entity's values to the statement. */
    @Override
    public final void bindValues(SQLiteStatement stmt, Error entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; both
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getLevel());
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(4, answer);
        }
        stmt.bindLong(5, entity.getQid());
    }

    /** Attaches the DAO session to the entity. */
    @Override
    public final void attachEntity(Error entity) {
        super.attachEntity(entity);
        // Gives the entity the session after the base class has registered it.
        entity.__setDaoSession(daoSession);
    }

    /** Reads the primary key at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0; a NULL there reads as a null Long, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Creates an entity from the cursor row. */
    @Override
    public Error readEntity(Cursor cursor, int offset) {
        // Offset lets the entity start partway through a row; with offset 3, qid is read from
        // column 7.
        Error entity = new Error( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.getInt(offset + 2), // level
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // answer
            cursor.getLong(offset + 4) // qid
        );
        return entity;
    }
     
    /** Fills an entity from the cursor row. */
    @Override
    public void readEntity(Cursor cursor, Error entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setLevel(cursor.getInt(offset + 2));
        // A NULL answer stays null instead of becoming an empty string.
        entity.setAnswer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQid(cursor.getLong(offset + 4));
     }
    
    /** Sets the key generated by an insert. */
    @Override
    public final Long updateKeyAfterInsert(Error entity, long rowId) {
        // Copies the rowid SQLite generated into the entity so later updates and deletes find the
        // same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null without an entity. */
    @Override
    public Long getKey(Error entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Error entity) {
        // Unlike getKey, this reads entity.getId() without a null check on the entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write changes to existing rows through update.
        return true;
    }

}
