/*
 * Generic server envelope; resultOk accepts it only when non-null with status 200.
 */
package org.yy.jc.base.api;

public class BaseResponse<T> {
    public int status;
    public String message;
    public T data;

    public static boolean resultOk(BaseResponse result) {
        return result != null && 200 == result.status;
    }
}
