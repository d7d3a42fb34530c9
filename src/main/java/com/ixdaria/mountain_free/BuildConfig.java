package com.ixdaria.mountain_free;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
