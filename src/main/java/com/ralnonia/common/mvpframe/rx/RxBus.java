package com.ralnonia.common.mvpframe.rx;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/** App-wide event bus: events are posted under a tag and received by everyone listening on it. */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object[], Object[]> bus = new SerializedSubject<>(PublishSubject.<Object[]>create());

    public static RxBus getInstance() {
        return INSTANCE;
    }

    /** Sends content (may be null) to the listeners of tag. */
    public void post(Object tag, Object content) {
        bus.onNext(new Object[]{tag, content});
    }

    /** The contents posted under tag from now on. */
    public Observable<Object> register(final Object tag) {
        return bus.filter(event -> tag.equals(event[0])).map(event -> event[1]);
    }
}
