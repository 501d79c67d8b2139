package com.valrovio.vbroker.services.CosNaming;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.omg.CORBA.ORB;

/**
 * Starts the programs as a user does, with stubs/vbj, on an object directory of the test's own,
 * and gives the test a client ORB on the same directory.
 */
class Programs {

  /**
   * The trailing dot lets a simple class name be appended.
   */
  static final String PACKAGE = "com.valrovio.vbroker.services.CosNaming.";

  final File dir;
  final ORB orb;
  private final List<Process> started = new ArrayList<>();

  Programs() throws IOException {
    dir = Files.createTempDirectory("programs").toFile();
    // Set before ORB.init; the same path goes to every child as -DORBdirectory, so the test and
    // its programs share one object directory.
    System.setProperty("ORBdirectory", file("objects"));
    orb = ORB.init(new String[0], null);
  }

  String file(String name) {
    return new File(dir, name).getPath();
  }

  /**
   * Only the first argument not starting with -D is taken as the main class and prefixed;
   * ("-Dx=1", "Server", "a") gives -Dx=1, PACKAGE + "Server", a.
   */
  Process process(String... args) throws IOException {
    List<String> command = new ArrayList<>(Arrays.asList("bash", new File("stubs/vbj").getAbsolutePath(),
                                                         "-DORBdirectory=" + file("objects")));
    boolean main = true;
    for (String arg : args) {
      command.add(main && !arg.startsWith("-D") ? PACKAGE + arg : arg);
      if (!arg.startsWith("-D")) main = false;
    }
    // Error output is merged so server() can report it and run() returns it.
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    started.add(p);
    return p;
  }

  /** Starts a server ([-D options,] its main class in this package, its arguments); gives the reference it prints. */
  String server(String... args) throws IOException {
    Process p = process(args);
    BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
    StringBuilder seen = new StringBuilder();
    // readLine blocks with no timeout until a line comes or the program exits; on exit without an
    // IOR line, everything printed is reported.
    for (String line; (line = out.readLine()) != null; seen.append(line).append('\n')) {
      if (line.startsWith("IOR:")) return line;
    }
    throw new AssertionError("no reference printed:\n" + seen);
  }

  /** Runs a tool to its end with the given standard input and gives what it printed. */
  String run(String input, String... args) throws Exception {
    Process p = process(args);
    // Closing standard input lets a tool that reads to its end finish.
    try (OutputStream in = p.getOutputStream()) {
      in.write(input.getBytes(StandardCharsets.UTF_8));
    }
    // Reads until the program closes its output; the result of the following wait is not checked.
    String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    p.waitFor(60, TimeUnit.SECONDS);
    return output;
  }

  static int exitCode(Process p) throws InterruptedException {
    if (!p.waitFor(30, TimeUnit.SECONDS)) throw new AssertionError("still running");
    return p.exitValue();
  }

  Process last() {
    // Throws if nothing has been started.
    return started.get(started.size() - 1);
  }

  void stop() {
    for (Process p : started) p.destroyForcibly();
  }
}
