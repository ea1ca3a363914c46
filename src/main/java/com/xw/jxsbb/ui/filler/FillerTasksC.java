/*
 * Collects small, unrelated methods that share no fields or state. The static methods print one
 * fixed line. The instance methods return a fresh Date, iterate ten times, throw an unchecked
 * wrapper around a checked exception, or classify the gap between clock readings into one of three
 * printed messages. Any method can be called alone, in any order.
 */
package com.xw.jxsbb.ui.filler;

import java.util.Date;

public class FillerTasksC {

    /**
     * Prints the same line on every call, whatever array is passed.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public void countToTenA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The try block always throws, so control always enters the catch. The caught Exception
     * becomes the cause of the RuntimeException that leaves the method, which turns a checked
     * failure into an unchecked one for callers.
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives a new Date object per call, set to the time of the call.
     */
    public Date currentDateA() {
        return new Date();
    }

    public void countToTenB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The two tests each take a new clock reading after the baseline. Example: a baseline of 500
     * followed by reads of 501 and 501 fails both tests, so "Ok, time still moving forward" is
     * printed. The equality branch needs the third read to land exactly on the baseline
     * millisecond.
     */
    public void printClockComparisonA() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateB() {
        return new Date();
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public void countToTenC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void printClockComparisonB() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printClockComparisonC() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printClockComparisonD() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other wrapped-failure methods, this one cannot complete normally. Callers that
     * catch RuntimeException receive the original Exception through getCause().
     */
    public void throwWrappedFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
