/*
 * Callbacks for a splash ad: failure with a code, or closing.
 */
package org.yy.jc.ad;

public interface SplashAdListener {
    void onError(String code);

    void onClose();
}
