/*
 * Static methods print a fixed greeting, and instance methods do one of four things: read the
 * system clock and report whether it moved, return a Date for the current moment, throw a
 * RuntimeException wrapping a checked Exception, or run an empty loop. No fields are declared, so
 * methods share no state and can be called in any order.
 */
package com.xw.jxsbb.ui.demo;

import java.util.Date;

public class ClockFailureDemo {

    /**
     * Writes the line Hello to standard output; sayHelloTwo through sayHelloFive behave
     * identically.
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


    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Never completes normally: the checked Exception with message Failed is caught at once and
     * rethrown inside an unchecked RuntimeException, so no throws clause is needed and the
     * original is reachable through getCause(); the other throwWrappedFailure methods do the same.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void printTimeStatusOne() {
        // Each test below reads the clock again rather than reusing one value. For example, a
        // first read of 1000 and a second of 1000 fail the less-than test, then a third read of
        // 1001 fails the equality test, so the forward message prints.
        long currentTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this holds only if the system time is set
        // back between the two reads.
        if (System.currentTimeMillis() <currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * Each call builds a new Date for the current millisecond, so changes to one returned object
     * never affect another.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    public Date getCurrentDateTwo() {
        return new Date();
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

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopOne() {
        // Counts i from 0 to 9 with an empty body and returns with no output or state change.
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

    public Date getCurrentDateFour() {
        return new Date();
    }

    public Date getCurrentDateFive() {
        return new Date();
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

}
