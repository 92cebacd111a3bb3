package com.mitetix.naveradmanager;

public final class BuildConfig {
    public static final String ADAPTER_VERSION = "2.1.0";
}
