/*
 * An entity row recording a wrongly answered question: its id, time, level, the answer given as a
 * string, and the question id. The question is loaded on demand by qid through a DAO session
 * attached with __setDaoSession.
 */
package org.yy.jc.exam.bean;

import org.yy.jc.greendao.DaoSession;

/**
 * A wrongly answered question (ERROR row) of a subject, with the user's answer; getQuestion
 * loads it by qid.
 */
public class Error {
    /**
     * Boxed, so it can be null, unlike the primitive fields.
     */
    private Long id;
    private long time;
    private int level;
    private String answer;
    private long qid;
    /**
     * Transient, so it is not serialized. It is null until __setDaoSession runs, and getQuestion
     * depends on it.
     */
    private transient DaoSession daoSession;

    public Error(Long id, long time, int level, String answer, long qid) {
        this.id = id;
        this.time = time;
        this.level = level;
        this.answer = answer;
        this.qid = qid;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Loads the question afresh on each call. It throws NullPointerException if no session is
     * attached.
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

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public long getQid() {
        return qid;
    }

    public void setQid(long qid) {
        this.qid = qid;
    }
}
