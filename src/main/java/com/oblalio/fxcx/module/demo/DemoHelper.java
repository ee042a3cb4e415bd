/*
 * Holds standalone methods on a plain class with no fields, so instances carry no state, and the
 * static printHello methods need no instance at all. The same few behaviors repeat under numbered
 * names: printing a fixed line, returning a new Date, throwing a RuntimeException around a checked
 * Exception, comparing successive clock readings, and an empty counting loop.
 */
package com.oblalio.fxcx.module.demo;

import java.util.Date;

public class DemoHelper {

    /**
     * Ignores args, and the output goes to System.out followed by a line separator.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the moment of the call.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Each comparison takes a fresh reading. With the stored value 500, a re-read of 499 prints
     * the first message. Re-reads of 500 and then 500 print the second, and anything later prints
     * the third.
     */
    public void checkTimeDirection1() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. Callers see a RuntimeException whose getCause() is the Exception
     * with message Failed.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Since the exception is unchecked, callers need no try block or throws clause, but the call
     * still never completes.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, with no effect on any state.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    /**
     * Only the order of the clock readings decides the message, and no value is kept after the
     * call.
     */
    public void checkTimeDirection2() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a separate object per call, so changing one result leaves other callers' dates
     * untouched.
     */
    public Date currentDate3() {
        return new Date();
    }

    public void checkTimeDirection3() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter is local, so concurrent calls do not interfere.
     */
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Prints the same fixed line whatever args holds.
     */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The wrapped cause keeps the original stack trace, so a log of the RuntimeException shows
     * where the Exception was created.
     */
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    /**
     * A clock adjustment between readings decides which message appears, not anything passed in.
     */
    public void checkTimeDirection4() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Needs no instance, like the other printHello methods.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three separate clock reads happen per call, and only the first is stored.
     */
    public void checkTimeDirection5() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection6() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection7() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns after the tenth pass without touching any field.
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    /**
     * Same pattern: the checked Exception is created and caught in one place, and only the
     * RuntimeException leaves the method.
     */
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
