/*
 * Application whose constructor stores in container a LazyHolder over ComponentFactory selector 6
 * aimed at itself; stableVersion is fixed at zero.
 */
package io.github.alranex.standardizer.app;

import android.app.Application;

import unnamed.ComponentFactory;
import unnamed.LazyHolder;

public final class StandardizerApp extends Application {
    public static final int stableVersion;

    public final LazyHolder container;

    static {
        stableVersion = 0;
    }

    public StandardizerApp() {
        ComponentFactory factory = new ComponentFactory(6);
        factory.target = this;
        container = new LazyHolder(factory);
    }
}
