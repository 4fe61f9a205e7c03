/*
 * Callbacks for a full-screen ad: closed, or no ad with a message.
 */
package org.yy.jc.ad;

public interface AdListener {
    void onClose();

    void onNoAd(String msg);
}
