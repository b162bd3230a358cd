/*
 * Gives a test store hours that cover the whole day, then restores the seeded hours, both by
 * calling static methods looked up by name on standin.OrderPayApi. openAllDay first reads the
 * Tokyo clock and, near midnight, sleeps into the next day before it sets any hours. asSeeded
 * undoes it and belongs in a test's @After.
 */
package com.talraVel;

import android.os.SystemClock;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/**
 * A stand-in store open whenever a test runs: the app checks the hours against the wall clock, which a test cannot
 * set. Its menus, table and curbside service and products run from 00:00 to 24:10 (the next day's 00:10, as hours past
 * midnight are written in Japan), so even the menus' last orders, 10 minutes before their end, run until midnight.
 * An order lives in one Tokyo business day (a pending one placed before midnight has expired after it), and the
 * device's day (the framework's clock, which the looper moves) may run seconds apart from the app's java clock: so a
 * test that would start in the last minutes of a Tokyo day waits for the next one.
 */
public final class StoreHours {
    private static final String OPEN = "00:00:00", CLOSE = "24:10:00";
    private static final Duration LAST_MINUTES = Duration.ofMinutes(2);

    private StoreHours() {
    }

    /** Opens the store's day menu (and its breakfast menu too, if asked), table and curbside service all day. */
    public static void openAllDay(int storeId, boolean breakfast) throws Exception {
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Asia/Tokyo"));
        // Time left until the next Tokyo midnight: at 23:59:10 it is 50 seconds, under
        // LAST_MINUTES, so the test sleeps 51 seconds.
        Duration left = Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(now.getZone()));
        if (left.compareTo(LAST_MINUTES) < 0) {
            // The extra second makes the wait end past midnight rather than exactly on it.
            Thread.sleep(left.toMillis() + 1000);
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the framework's clock stood still meanwhile
        }
        // Without breakfast both breakfast times are null, so only the day menu gets hours.
        standIn("setStoreHours", storeId, breakfast ? OPEN : null, breakfast ? CLOSE : null, OPEN, CLOSE);
        standIn("setServiceHours", storeId, OPEN, CLOSE, OPEN, CLOSE);
    }

    /** The stores' hours as seeded again. */
    public static void asSeeded() throws Exception {
        standIn("clearStoreHours");
    }

    private static void standIn(String method, Object... args) throws Exception {
        // The class is loaded and initialised through the system class loader, not the test's own.
        // Every public method of that name is invoked statically with the same arguments, and a
        // name that matches none does nothing.
        for (java.lang.reflect.Method m : Class.forName("standin.OrderPayApi", true, ClassLoader.getSystemClassLoader()).getMethods()) {
            if (m.getName().equals(method)) m.invoke(null, args);
        }
    }
}
