/*
 * Collects stateless utility methods that each act on their own. There are static greeters writing
 * Hello to standard output, and clock checks that print whether time moved back, stood still or
 * moved forward. There are also factories for the current Date, methods that always throw a
 * wrapped exception, and empty ten-pass loops. The class declares no fields, so no call depends on
 * an earlier one.
 */
package com.xw.jxsbb.ui.demo;

import java.util.Date;

public class TimeHelloDemo {

    /**
     * Same output as sayHelloTwo and sayHelloThree: one Hello line on System.out.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }


    public void printTimeStatusOne() {
        // The first of up to three clock reads; with no stored state, each run of this method
        // starts over.
        long currentTime = System.currentTimeMillis();
        // Backwards only when the system clock is adjusted between reads, since currentTimeMillis
        // tracks wall time.
        if (System.currentTimeMillis() <currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == currentTime) {
            // Reached when the third read still equals the baseline, which happens when both reads
            // fall in the same millisecond.
            System.out.println("Time stood still!");
        }else {
            // Reached when the third read is later, even if the second read matched the baseline,
            // e.g. reads of 1000, 1000, then 1001.
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * A new Date on each call, so callers may mutate the result without affecting later calls.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    /**
     * Wraps the checked Exception in a RuntimeException so it can escape without a throws clause;
     * throwWrappedFailureTwo through Seven repeat this exactly.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printTimeStatusTwo() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }

    }


    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations, i from 0 to 9, with nothing done in each; runEmptyLoopTwo to Four are the
     * same.
     */
    public void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printTimeStatusThree() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }


    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void printTimeStatusFour() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }

    }

}
