// Part of the firebase-database stand-in: the keys push() hands out. They sort by creation time
// (8 characters of milliseconds, then 12 characters that count up within one millisecond).
package com.google.firebase.database;

import java.util.Random;

final class PushKeys {

    /** 64 characters in ASCII order, so keys compare the same as the numbers they spell. */
    private static final String CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();
    private static long lastTime;
    private static final int[] tail = new int[12];

    private PushKeys() {
    }

    static synchronized String next() {
        long now = System.currentTimeMillis();
        if (now != lastTime) {
            lastTime = now;
            for (int i = 0; i < tail.length; i++)
                tail[i] = RANDOM.nextInt(64);
        } else {
            int i = tail.length - 1;
            while (i >= 0 && tail[i] == 63)
                tail[i--] = 0;
            if (i >= 0)
                tail[i]++;
        }
        char[] key = new char[20];
        long time = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        for (int i = 0; i < tail.length; i++)
            key[8 + i] = CHARS.charAt(tail[i]);
        return new String(key);
    }
}
