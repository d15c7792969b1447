package com.ixledex.course.app.calculator;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
