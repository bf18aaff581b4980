package org.evnemex.tv.deutsche;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
