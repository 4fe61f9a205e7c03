package org.yy.jc.base.api;

import unnamed.fk;
import unnamed.in;
import unnamed.jk;
import unnamed.kn;
import unnamed.zj;

public class BaseRepository {

    public kn mCompositeSubscription;

    /**
     * All subscriptions go into one container created on first use. onUnsubscribe cancels them and
     * drops the container, so the next call starts a new one.
     */
    public void addSubscription(zj observable, fk subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new kn();
        }
        mCompositeSubscription.a(observable.b(in.c()).a(jk.b()).a(subscriber));
    }

    public void onUnsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.a()) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
}
