package org.yy.jc.exam.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A question's options, in order; answers name them by 1-based position.
 */
public class Selection {
    private List<String> selections = new ArrayList<>();

    public Selection(List<String> selections) {
        this.selections = selections;
    }

    public List<String> getSelections() {
        return selections;
    }
}
