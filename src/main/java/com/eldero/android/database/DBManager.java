package com.eldero.android.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Reads and writes the rows of one greenDAO table; the table is the one getAbstractDao returns.
 *
 * @param <M> the entity of a row
 * @param <K> the type of its primary key
 */
public abstract class DBManager<M, K> {

    public abstract AbstractDao<M, K> getAbstractDao();

    /** Adds the row. */
    public long insert(M entity) {
        return getAbstractDao().insert(entity);
    }

    /** Adds the row, or replaces the row with the same key. */
    public long insertOrReplace(M entity) {
        return getAbstractDao().insertOrReplace(entity);
    }

    /** Writes the entity over the row with its key. */
    public void update(M entity) {
        getAbstractDao().update(entity);
    }

    public QueryBuilder<M> queryBuilder() {
        return getAbstractDao().queryBuilder();
    }
}
