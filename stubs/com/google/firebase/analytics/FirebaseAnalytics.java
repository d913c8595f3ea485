/*
 * Stand-in for Firebase Analytics (play-services-measurement), whose event store is SQLite, which
 * Robolectric's native runtime can't give on every machine here, and whose service is Google's. It
 * keeps the events logged and the user id in memory, so a run can read what the app reported.
 * Only the members the app calls.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final java.util.Map<Context, FirebaseAnalytics> instances = new java.util.WeakHashMap<>();

    /** Every event logged, in order: its name and its parameters. */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    public String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // one instance per process, that is per application
        return instances.computeIfAbsent(context.getApplicationContext(), app -> new FirebaseAnalytics());
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params == null ? new Bundle() : new Bundle(params)));
    }

    public void setUserId(String id) {
        userId = id;
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String LOCATION = "location";
    }
}
