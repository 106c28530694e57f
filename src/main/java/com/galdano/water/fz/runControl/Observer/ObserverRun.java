package com.galdano.water.fz.runControl.Observer;

import com.galdano.water.fz.mvp.entity.RunControlInfo;

/**
 * Told each value the machine gateway pushes, while registered with RunSubject.
 */
public interface ObserverRun {
    void update(RunControlInfo info);
}
