package org.yy.jc.exam.bean;

/**
 * A topic of the subject; type is the question type handed to QuestionActivity.startSpecial.
 */
public class SpecialItem {
    public String title;
    public int type;

    public SpecialItem(String title, int type) {
        this.title = title;
        this.type = type;
    }
}
