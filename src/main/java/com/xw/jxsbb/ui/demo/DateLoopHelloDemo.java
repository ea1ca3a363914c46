/*
 * Holds independent helpers with no fields. Static methods print a greeting, and instance methods
 * run a ten-step empty loop, return the current Date, compare successive clock readings and print
 * the outcome, or always fail with a wrapped exception. Nothing is shared between calls, so any
 * method can run alone, in any order.
 */
package com.xw.jxsbb.ui.demo;

import java.util.Date;

public class DateLoopHelloDemo {

    /**
     * Prints Hello followed by a line separator; the other five sayHello methods are identical
     * copies.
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

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop variable runs 0 through 9 and nothing happens in the body, so the method has no
     * visible effect; the other runEmptyLoop methods match it.
     */
    public void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * Returns a fresh Date stamped at call time; two calls in the same millisecond give equal but
     * distinct objects.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    public void printTimeStatusOne() {
        // Baseline reading; the two conditions below each take their own later reading instead of
        // sharing one sample.
        long currentTime = System.currentTimeMillis();
        // True only if the wall clock was moved backwards after the baseline, since
        // currentTimeMillis is not a monotonic timer.
        if (System.currentTimeMillis() <currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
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
     * Always ends by throwing a RuntimeException whose cause is an Exception with message Failed,
     * so code after a call to it is never reached.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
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

    public void runEmptyLoopFive() {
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

}
