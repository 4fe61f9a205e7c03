/*
 * Callback from the answer sheet, giving the 0-based index of the tapped question.
 */
package org.yy.jc.exam.detail.sheet;

public interface SheetClickListener {
    void onSheetClick(int position);
}
