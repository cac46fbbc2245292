/*
 * Runs an RxJava interval and delivers each tick count to a listener on the Android main thread.
 * schedule keeps the Disposable handed over in onSubscribe, and cancel disposes it to stop further
 * ticks.
 */
package com.tools.box.wall.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Emits ticks on the main thread at a fixed interval until cancelled.
 */

public class DelayedTrigger {

    public static interface TickListener {
        public void onTick(long tick);
    }

    /**
     * Stays null until schedule has subscribed, which is why cancel checks for null.
     */
    private Disposable subscription;

    public void cancel() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void schedule(int delay, final TickListener listener) {

        // An initial delay of 0 makes tick 0 arrive right away; with delay 500, ticks 0, 1 and 2
        // arrive at about 0, 500 and 1000 ms.
        Observable.interval(0, delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable cd) {
                subscription = cd;

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long value) {
                if (listener != null) {
                    listener.onTick(value);
                }

            }
        });
    }



}
