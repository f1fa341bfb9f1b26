/*
 * Tests App.main end to end by feeding Java source through standard input and checking what it
 * prints to standard output and standard error. The run helper swaps the three system streams,
 * calls main, restores them, and leaves the captured error text in a field for the test to read.
 */
package com.mycompany.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.Test;

public class AppTest {
  /**
   * Set only by run, so each test must call run before checking it.
   */
  private String err;

  private String run(String code) {
    InputStream oldIn = System.in;
    PrintStream oldOut = System.out;
    PrintStream oldErr = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
    try {
      System.setIn(new ByteArrayInputStream(code.getBytes()));
      System.setOut(new PrintStream(out, true));
      System.setErr(new PrintStream(errBytes, true));
      App.main(new String[0]);
    } finally {
      // Restoring in finally keeps a throwing main from leaving later tests writing into these
      // buffers.
      System.setIn(oldIn);
      System.setOut(oldOut);
      System.setErr(oldErr);
    }
    err = errBytes.toString();
    return out.toString();
  }

  @Test
  public void printsOnlySolutionMethodsWithBodies() {
    // Only methods named solution are printed, in source order; other() is left out, and the
    // abstract solution(long) has no body, so it is reported on standard error instead.
    String out = run("abstract class A { int solution(int a) { return a; } void other() {}"
        + " String solution() { return \"s\"; } abstract void solution(long b); }");
    // %n matches the platform line separator in the printed output.
    assertEquals(String.format("int solution(int a) {%n    return a;%n}%n"
        + "String solution() {%n    return \"s\";%n}%n"), out);
    assertTrue(err.contains("No method body found"));
  }

  @Test
  public void brokenCodeFailsToParseAndPrintsNothing() {
    assertEquals("", run("class A { void solution() { int x = ; } }"));
    assertTrue(err.contains("Failed to parse the provided code."));
  }
}
