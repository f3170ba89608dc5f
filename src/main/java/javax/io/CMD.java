/*
 * Static streams that the tests swap for buffers to capture output and script input.
 */
package javax.io;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

// Die Konsole des Programms
public class CMD {

    public static PrintStream out = System.out;
    public static BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
}
