/*
 * Reads all of standard input as Java source, parses it with JavaParser, and prints the full text
 * of every method named "solution" that has a body to standard output. Diagnostics, counts and
 * error messages go to standard error, so standard output carries only extracted method text. If
 * parsing fails, only a message on standard error is produced.
 */
package com.mycompany.app;

import com.github.javaparser.JavaParser;
import com.github.javaparser.ParseResult;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.MethodDeclaration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class App {
  public static void main(String[] args) {
    try {
      BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
      StringBuilder userCodeBuilder = new StringBuilder();
      int c;
      // read() returns -1 only at end of stream, so input is consumed until stdin closes.
      while ((c = reader.read()) != -1) {
        userCodeBuilder.append((char) c);
      }
      String userCode = userCodeBuilder.toString();
      System.err.println("userCode: " + userCode);

      JavaParser parser = new JavaParser();
      ParseResult<CompilationUnit> result = parser.parse(userCode);
      // Any syntax error yields null rather than a partial tree, so nothing is extracted.
      CompilationUnit cu = result.isSuccessful() ? result.getResult().orElse(null) : null;

      if (cu != null) {
        System.err.println("Successfully parsed the provided code.");
        // This count includes bodiless declarations, so it can exceed the number of methods
        // printed.
        long count = cu.findAll(MethodDeclaration.class).stream()
                        .filter(md -> md.getNameAsString().equals("solution"))
                        .count();
        System.err.println("Number of methods named 'solution': " + count);
        cu.findAll(MethodDeclaration.class).stream().filter(md -> md.getNameAsString().equals("solution")).forEach(md -> {
          // Abstract or interface methods have no body and are reported on stderr instead.
          if (md.getBody().isPresent()) {
            System.out.println(md.toString());
          } else {
            System.err.println("No method body found");
          }
        });
      } else {
        System.err.println("Failed to parse the provided code.");
      }
    } catch (IOException e) {
      System.err.println("Error reading input: " + e.getMessage());
      e.printStackTrace();
    } catch (Exception e) {
      System.err.println("General error: " + e.getMessage());
      e.printStackTrace();
    }
  }
}
