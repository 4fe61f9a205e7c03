/*
 * Maps Question objects to rows of the QUESTION table for greenDAO, and back again. Properties,
 * createTable, both bindValues methods and both readEntity methods share the same nine-column
 * order, so a column that is added or moved must change all of them together. Writes bind fields
 * into a prepared statement, and reads take them from a cursor starting at a given offset. The
 * Selection field is stored as text through the shared selectionConverter in both directions.
 */
package org.yy.jc.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.yy.jc.exam.bean.Question;
import org.yy.jc.exam.bean.Selection;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;

public class QuestionDao extends AbstractDao<Question, Long> {

    public static final String TABLENAME = "QUESTION";
    /**
     * One converter instance serves every read and write of this DAO; it turns a Selection into
     * the TEXT stored in the SELECTION column and back.
     */
    public final SelectionConverter selectionConverter = new SelectionConverter();

    public QuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The first argument is the column's position in the row. bindValues uses that ordinal plus
     * one because statement parameters count from 1, and readEntity reads offset plus the ordinal.
     * For example, Title has ordinal 2, so it binds at index 3 and is read at offset + 2. Only _id
     * is flagged as the primary key.
     */
    public static class Properties {
         public final static Property _id = new Property(0, Long.TYPE, "_id", true, "_id");
         public final static Property Label = new Property(1, String.class, "label", false, "LABEL");
         public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
         public final static Property Answer = new Property(3, String.class, "answer", false, "ANSWER");
         public final static Property Fenxi = new Property(4, String.class, "fenxi", false, "FENXI");
         public final static Property Level = new Property(5, Integer.TYPE, "level", false, "LEVEL");
         public final static Property Practice_times = new Property(6, Integer.TYPE, "practice_times", false, "PRACTICE_TIMES");
         public final static Property Selection = new Property(7, String.class, "selection", false, "SELECTION");
         public final static Property Type = new Property(8, Integer.TYPE, "type", false, "TYPE");
     }

    @Override
    public final void bindValues(DatabaseStatement stmt, Question entity) {
        // Clearing first matters because null strings and a null Selection are skipped below;
        // without it a reused statement would keep the previous entity's value in those slots
        // instead of NULL.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.get_id());
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(4, answer);
        }
 
        String fenxi = entity.getFenxi();
        if (fenxi != null) {
            stmt.bindString(5, fenxi);
        }
        // level, practice_times and type are primitive ints, so they are always bound, matching
        // their NOT NULL columns.
        stmt.bindLong(6, entity.getLevel());
        stmt.bindLong(7, entity.getPractice_times());
 
        Selection selection = entity.getSelection();
        if (selection != null) {
            // Stored as the converter's string form; a null Selection leaves parameter 8 unbound,
            // which writes NULL.
            stmt.bindString(8, selectionConverter.convertToDatabaseValue(selection));
        }
        stmt.bindLong(9, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Question entity) {
        // Same binding order as the DatabaseStatement variant above; the two must be kept
        // identical.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.get_id());
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(4, answer);
        }
 
        String fenxi = entity.getFenxi();
        if (fenxi != null) {
            stmt.bindString(5, fenxi);
        }
        stmt.bindLong(6, entity.getLevel());
        stmt.bindLong(7, entity.getPractice_times());
 
        Selection selection = entity.getSelection();
        if (selection != null) {
            stmt.bindString(8, selectionConverter.convertToDatabaseValue(selection));
        }
        stmt.bindLong(9, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Question readEntity(Cursor cursor, int offset) {
        // Nullable text columns are checked with isNull, so a NULL becomes null rather than
        // whatever getString returns, and int columns are read directly. With offset 0, _id is
        // column 0 and type is column 8; with offset 3 they are columns 3 and 11.
        Question entity = new Question( //
            cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // label
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // answer
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fenxi
            cursor.getInt(offset + 5), // level
            cursor.getInt(offset + 6), // practice_times
            cursor.isNull(offset + 7) ? null : selectionConverter.convertToEntityProperty(cursor.getString(offset + 7)), // selection
            cursor.getInt(offset + 8) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Question entity, int offset) {
        // Overwrites every field of an existing instance in the same order as the constructor path
        // above, so the two readEntity methods must stay in step.
        entity.set_id(cursor.getLong(offset + 0));
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAnswer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFenxi(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevel(cursor.getInt(offset + 5));
        entity.setPractice_times(cursor.getInt(offset + 6));
        entity.setSelection(cursor.isNull(offset + 7) ? null : selectionConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setType(cursor.getInt(offset + 8));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Question entity, long rowId) {
        // After an insert, the row id SQLite assigned is copied into the entity, so later updates
        // and deletes by key target that row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Question entity) {
        // A null entity has no key; otherwise whatever get_id returns is boxed, so an entity that
        // was never inserted still reports a non-null key.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling again on an existing table does nothing; with false,
        // SQLite raises an error if QUESTION already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: _id
                "\"LABEL\" TEXT," + // 1: label
                "\"TITLE\" TEXT," + // 2: title
                "\"ANSWER\" TEXT," + // 3: answer
                "\"FENXI\" TEXT," + // 4: fenxi
                "\"LEVEL\" INTEGER NOT NULL ," + // 5: level
                "\"PRACTICE_TIMES\" INTEGER NOT NULL ," + // 6: practice_times
                "\"SELECTION\" TEXT," + // 7: selection
                "\"TYPE\" INTEGER NOT NULL );"); // 8: type
    }

    @Override
    public boolean hasKey(Question entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write cursor values and new keys into existing Question
        // instances through the setters used above.
        return true;
    }
}
