/*
 * Keeps one process-wide list of run observers and passes each pushed value to them in the order
 * they registered.
 */
package com.galdano.water.fz.runControl.Observer;

import com.galdano.water.fz.mvp.entity.RunControlInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each value that DeviceSocketService receives from the gateway to the registered observers,
 * on the main thread.
 */
public class RunSubject {
    private static final RunSubject instance = new RunSubject();
    /**
     * Copy-on-write lets an observer add or remove itself inside update without breaking the loop;
     * the loop runs over the list as it was when it began.
     */
    private final List<ObserverRun> observers = new CopyOnWriteArrayList<>();

    public static RunSubject getInstance() {
        return instance;
    }

    public void add(ObserverRun observer) {
        // Adding an observer twice keeps one entry, so it still gets each value once.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void remove(ObserverRun observer) {
        observers.remove(observer);
    }

    public void notifyObservers(RunControlInfo info) {
        for (ObserverRun observer : observers) {
            observer.update(info);
        }
    }
}
