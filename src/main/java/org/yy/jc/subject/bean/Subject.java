package org.yy.jc.subject.bean;

/**
 * An exam subject; level is its id, the LEVEL of its questions.
 */
public class Subject {
    public String title;
    public int level;

    public Subject(String title, int level) {
        this.title = title;
        this.level = level;
    }
}
