/*
 * Base for repositories that run Rx calls. Each observable does its work on the IO scheduler and
 * delivers to its subscriber on the main thread. Every subscription is collected so that
 * onUnsubscribe can cancel them all at once.
 */
package org.yy.jc.base.api;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BaseRepository {

    public CompositeSubscription mCompositeSubscription;

    public void addSubscription(Observable observable, Subscriber subscriber) {
        // The composite is created lazily, so the first call after onUnsubscribe starts a fresh
        // one.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    public void onUnsubscribe() {
        // Skipped when nothing was ever added. After cancelling, the field is nulled because an
        // unsubscribed CompositeSubscription would immediately cancel anything added to it later.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
}
