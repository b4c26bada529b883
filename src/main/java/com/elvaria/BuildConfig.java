package com.elvaria;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
