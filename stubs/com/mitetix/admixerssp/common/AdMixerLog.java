// Stand-in for the mediation SDK's log, on standard output.
package com.mitetix.admixerssp.common;

public final class AdMixerLog {

    public static void d(String tag, String format, Object... args) {
        System.out.println("D/" + tag + ": " + String.format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        System.out.println("I/" + tag + ": " + String.format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        System.out.println("E/" + tag + ": " + String.format(format, args));
    }
}
