package org.yy.jc.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.yy.jc.exam.bean.Collection;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLLECT_EXAM".
*/
public class CollectionDao extends AbstractDao<Collection, Long> {

    public static final String TABLENAME = "COLLECT_EXAM";

    /**
     * Properties of entity Collection with their column names.
     */
    public static class Properties {
        /**
         * Ordinals 0–3 must match the column order in createTable, the bind positions (ordinal +
         * 1) and the cursor offsets.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Level = new Property(2, int.class, "level", false, "LEVEL");
        public final static Property Qid = new Property(3, long.class, "qid", false, "QID");
    }

    public DaoSession daoSession;


    public CollectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id autoincrements; the other columns are NOT NULL so the entity's primitive fields
        // always get a value. The QID index is created under the same IF NOT EXISTS choice as the
        // table.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECT_EXAM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"LEVEL\" INTEGER NOT NULL ," + // 2: level
                "\"QID\" INTEGER NOT NULL );"); // 3: qid
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_COLLECT_EXAM_QID" +
                " ON \"COLLECT_EXAM\"" +
                " (\"QID\" ASC);");
    }

    /** Binds the entity's values to the statement. */
    @Override
    public final void bindValues(DatabaseStatement stmt, Collection entity) {
        // Clearing first matters because a null id is skipped. An unbound position reads as NULL,
        // which lets SQLite assign the next _id, while a reused statement would otherwise keep the
        // previous entity's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getLevel());
        stmt.bindLong(4, entity.getQid());
    }

    /** Binds the entity's values to the statement. */
    @Override
    public final void bindValues(SQLiteStatement stmt, Collection entity) {
        // Same bindings for the platform statement type; both overloads must stay in step with the
        // column order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getLevel());
        stmt.bindLong(4, entity.getQid());
    }

    /** Attaches the DAO session to the entity. */
    @Override
    public final void attachEntity(Collection entity) {
        // After the base handling, gives the loaded entity this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** Reads the primary key at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; a NULL column yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Creates an entity from the cursor row. */
    @Override
    public Collection readEntity(Cursor cursor, int offset) {
        // offset lets the row start partway into the cursor: with offset 5, time is read from
        // column 6 and qid from column 8.
        Collection entity = new Collection( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.getInt(offset + 2), // level
            cursor.getLong(offset + 3) // qid
        );
        return entity;
    }
     
    /** Fills an entity from the cursor row. */
    @Override
    public void readEntity(Cursor cursor, Collection entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setLevel(cursor.getInt(offset + 2));
        entity.setQid(cursor.getLong(offset + 3));
     }
    
    /** Sets the key generated by an insert. */
    @Override
    public final Long updateKeyAfterInsert(Collection entity, long rowId) {
        // The insert's rowId becomes the id, since _id is the table's INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null without an entity. */
    @Override
    public Long getKey(Collection entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Collection entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
