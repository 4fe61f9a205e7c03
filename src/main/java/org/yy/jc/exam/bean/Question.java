/*
 * One question row, as loaded and updated through QuestionDao. QuestionActivity reads the title,
 * options, answer and analysis to show it, compares yourAnswer with answer, and stores
 * practice_times back. The level value is compared with the stored subject_id to pick a subject's
 * questions.
 */
package org.yy.jc.exam.bean;

/**
 * A row of the QUESTION table. ANSWER holds the right options' 1-based digits ("2", "13");
 * yourAnswer is the user's answer in the same form and is not stored.
 */
public class Question {
    private long _id;
    private String label;
    private String title;
    private String answer;
    /**
     * Shown as the analysis once the answer is revealed; null is shown as an empty string.
     */
    private String fenxi;
    /**
     * Compared with the "subject_id" preference when questions are queried, and copied into ERROR
     * and COLLECTION rows as their LEVEL.
     */
    private int level;
    /**
     * Raised by one for each practice answer and stored; ExamStats counts a question as practised
     * once this is above 0.
     */
    private int practice_times;
    private Selection selection;
    private int type;
    private String yourAnswer;

    public Question(long _id, String label, String title, String answer, String fenxi, int level,
                    int practice_times, Selection selection, int type) {
        this._id = _id;
        this.label = label;
        this.title = title;
        this.answer = answer;
        this.fenxi = fenxi;
        this.level = level;
        this.practice_times = practice_times;
        this.selection = selection;
        this.type = type;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getFenxi() {
        return fenxi;
    }

    public void setFenxi(String fenxi) {
        this.fenxi = fenxi;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPractice_times() {
        return practice_times;
    }

    public void setPractice_times(int practice_times) {
        this.practice_times = practice_times;
    }

    public Selection getSelection() {
        return selection;
    }

    public void setSelection(Selection selection) {
        this.selection = selection;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    /**
     * Null or empty means unanswered, both for answerMode and for the unanswered count before a
     * paper is handed in.
     */
    public void setYourAnswer(String yourAnswer) {
        this.yourAnswer = yourAnswer;
    }
}
