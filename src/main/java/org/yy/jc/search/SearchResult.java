package org.yy.jc.search;

import org.yy.jc.exam.bean.Question;

/**
 * A row of the search list: a question and its view type.
 */
public class SearchResult {
    public Question question;
    public int type;

    public SearchResult(Question question, int type) {
        this.question = question;
        this.type = type;
    }
}
