package com.ralnonia.common.mvpframe.rx;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/** A presenter's subscriptions and bus listeners, released together by clear(). */
public class RxManager {
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public void add(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    /** Listens on the bus for eventName; the action runs on the main thread. */
    public void on(String eventName, Action1<Object> action) {
        mSubscriptions.add(RxBus.getInstance().register(eventName)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(action));
    }

    public void post(Object tag, Object content) {
        RxBus.getInstance().post(tag, content);
    }

    public void clear() {
        mSubscriptions.clear();
    }
}
