/*
 * Supplies stateless, field-free methods. The static ones print a fixed line. The instance ones
 * return the current Date, loop ten times, throw a RuntimeException wrapping a checked Exception,
 * or print a message chosen by comparing later clock reads with a stored one. No method relies on
 * another having run first.
 */
package com.xw.jxsbb.ui.filler;

import java.util.Date;

public class FillerTasksD {

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three separate calls to currentTimeMillis decide the output. A smaller second reading
     * selects the first message. A third reading equal to the stored one selects the second. Any
     * other case falls through to the last message.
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

    /**
     * The thrown Exception is caught immediately, so only the RuntimeException wrapping it, with
     * "Failed" as the cause's message, propagates.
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
     * Returns a separate Date for each call, holding the time at creation.
     */
    public Date currentDateA() {
        return new Date();
    }

    public void countToTenA() {
        for (int i = 0; i < 10; i++) {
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

    public void countToTenB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateB() {
        return new Date();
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

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateD() {
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateE() {
        return new Date();
    }

    public Date currentDateF() {
        return new Date();
    }

    /**
     * Static, and produces one line of standard output per call.
     */
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }
}
