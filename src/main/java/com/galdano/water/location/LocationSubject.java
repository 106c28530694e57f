/*
 * Keeps the registered observers and hands each position to them in registration order;
 * LocationHelper calls notifyObservers for every fix. One shared instance serves the app.
 */
package com.galdano.water.location;

import android.location.Location;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each position that LocationHelper receives to the registered observers.
 */
public class LocationSubject {
    private static final LocationSubject instance = new LocationSubject();
    /**
     * A copy-on-write list lets an observer remove itself inside locationUpdate without breaking
     * the running loop.
     */
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public static LocationSubject getInstance() {
        return instance;
    }

    public void addObserver(Observer observer) {
        // Adding the same observer twice keeps a single entry, as contains compares with equals.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void notifyObservers(Location location) {
        for (Observer observer : observers) {
            observer.locationUpdate(location);
        }
    }
}
