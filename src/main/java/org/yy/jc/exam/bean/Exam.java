/*
 * A plain record of one handed-in mock paper, with no DAO link and no derived values. The
 * constructor and setters store fields as given, and the getters return them unchanged.
 */
package org.yy.jc.exam.bean;

/**
 * A handed-in mock paper: when (ms), how long (s), its score out of 100, and its subject.
 */
public class Exam {
    /**
     * Boxed Long, so it can be null, unlike the primitive fields.
     */
    private Long id;
    private long time;
    private int duration;
    private int performance;
    private int level;

    /**
     * Stores the values as given, with no range checks on duration or performance.
     */
    public Exam(Long id, long time, int duration, int performance, int level) {
        this.id = id;
        this.time = time;
        this.duration = duration;
        this.performance = performance;
        this.level = level;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPerformance() {
        return performance;
    }

    public void setPerformance(int performance) {
        this.performance = performance;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
