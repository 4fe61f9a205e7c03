/*
 * Single-method callback with an untyped result, which may be null.
 */
package org.yy.jc.base;

public interface ResultCallback {
    void onResult(Object obj);
}
