/*
 * Standalone main method that prints 120.0 to standard output.
 */
package com.galdano.water;

public class Java {
    public static void main(String[] args){
        "".substring(0,0);
        System.out.print(120.0);
    }
}
