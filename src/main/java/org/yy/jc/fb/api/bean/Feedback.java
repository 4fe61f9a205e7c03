/*
 * Holds the content, question and subject that FeedBackActivity submits as one feedback.
 */
package org.yy.jc.fb.api.bean;

public class Feedback {
    public String content;
    public String question;
    public String subject;

    public Feedback(String content, String question, String subject) {
        this.content = content;
        this.question = question;
        this.subject = subject;
    }
}
