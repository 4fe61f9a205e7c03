/*
 * An entity row marking a question as collected, holding its id, time, level and question id. The
 * question itself is loaded on demand through a DAO session, which must first be attached with
 * __setDaoSession.
 */
package org.yy.jc.exam.bean;

import org.yy.jc.greendao.DaoSession;

/**
 * A collected question (COLLECT_EXAM row) of a subject; getQuestion loads it by qid.
 */
public class Collection {
    /**
     * Boxed, so it can be null, unlike the primitive fields.
     */
    private Long id;
    private long time;
    private int level;
    private long qid;
    /**
     * Transient, so it is left out of Java serialization. It stays null until __setDaoSession is
     * called.
     */
    private transient DaoSession daoSession;

    public Collection(Long id, long time, int level, long qid) {
        this.id = id;
        this.time = time;
        this.level = level;
        this.qid = qid;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Queries the question table on every call, with no caching. It throws NullPointerException
     * when no session is attached.
     */
    public Question getQuestion() {
        return daoSession.getQuestionDao().load(qid);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getQid() {
        return qid;
    }

    public void setQid(long qid) {
        this.qid = qid;
    }
}
