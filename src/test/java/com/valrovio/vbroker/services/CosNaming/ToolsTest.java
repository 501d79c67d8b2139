/*
 * Runs `BrowserTool`, `LogPrinter` and `LogEditor` as separate processes, like a user would. Each
 * tool gets a script on standard input. Each test checks the printed text, and then often checks
 * the effect through this process's client ORB. The servers they work on are started through
 * `Programs`, each on a fresh directory and log. The `NameService` plug-in is checked by starting
 * ORBs in this process with `ORBservices` and `SVCnameroot` set, then calling
 * `resolve_initial_references`.
 */
package com.valrovio.vbroker.services.CosNaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextFactory;
import org.omg.CosNaming.NamingContextFactoryHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;

/**
 * BrowserTool, LogPrinter and LogEditor run through their main as a user runs them, and the
 * NameService plug-in through resolve_initial_references.
 */
public class ToolsTest {

  Programs programs;

  @Before
  public void start() throws Exception {
    programs = new Programs();
  }

  @After
  public void stop() {
    programs.stop();
  }

  /**
   * Each expected text only has to appear somewhere in the output; on failure the whole output is
   * shown.
   */
  static void assertPrinted(String output, String... expected) {
    for (String e : expected) assertTrue("missing " + e + " in:\n" + output, output.contains(e));
  }

  NamingContext context(String name) {
    return com.mivotro.vbroker.services.CosNaming.NamingContextHelper.bind(programs.orb, name);
  }

  /**
   * The generous timeout covers three browser runs plus one server, each started as a new process.
   */
  @Test(timeout = 120000)
  public void browserToolRunsEveryCommand() throws Exception {
    programs.server("ExtFactory", "br", programs.file("log"));
    // The final empty string ends the script with a newline; each command must print the line
    // asserted below.
    String output = programs.run(String.join("\n",
        "bind_new_context a", "resolve a", "bind x", "rebind x", "resolve_context a", "bind_new_context inner",
        "bind_context c", "rebind_context c", "resolve_by_name br/1", "new_context", "root", "unbind x",
        "list 1", "resolve missing", "bind_new_context gone", "resolve_context gone", "destroy", "resolve gone/x",
        "help", "quit", ""), "BrowserTool", "br/1");
    assertPrinted(output, "Binding to NamingContext: br/1", "bind_new_context: a -> IOR:", "resolve: a -> IOR:",
        "bind: x -> IOR:", "rebind: x -> IOR:", "resolve_context: a -> IOR:", "bind_context: c -> IOR:",
        "rebind_context: c -> IOR:", "resolve_by_name: br/1 -> IOR:", "new_context: IOR:", "root: -> IOR:", "unbind: x",
        "List:\n  list 0: Binding[type=ncontext,name=LName[{", "Iterator:\n  iter 0: Binding[type=ncontext",
        "NotFound[why=missing_node,rest_of_name=LName[{missing,kind=}]", "destroy: IOR:", "CannotProceed[cxt=IOR:",
        "Commands: bind             <name>", "Quitting...");

    // Afterwards the ORB must show that `c` resolves to `br/1` itself and that `br/1` holds three
    // bindings.
    NamingContext root = context("br/1");
    assertTrue(root.resolve(BrowserTool.toName("c"))._is_equivalent(root));
    BindingListHolder bl = new BindingListHolder();
    root.list(10, bl, new BindingIteratorHolder());
    assertEquals(3, bl.value.length);

    // With no context argument, the browser starts from the plug-in's name root `br:a`, so it
    // lists the contents of `a`, where `inner` was bound.
    output = programs.run("list 5\nquit\n", ServersTest.SERVICES, "-DSVCnameroot=br:a", "BrowserTool");
    assertPrinted(output, "...using NameService", "  list 0: Binding[type=ncontext,name=LName[{inner,kind=}]]");

    // the end of standard input ends the browser
    assertPrinted(programs.run("root\n", "BrowserTool", "br/1"), "root: -> IOR:");
  }

  @Test
  public void browserToolStaysInTheContextWhenTheObjectIsNoContext() throws Exception {
    org.omg.CORBA.Object factory = programs.orb.string_to_object(programs.server("Factory", "nc", programs.file("log")));
    // The factory is bound as a plain object, so it is not a context the browser can enter.
    NamingContextFactoryHelper.narrow(factory).create_context().bind(BrowserTool.toName("f"), factory);
    // `resolve_context` on a non-context prints its type id, and the later `list` still shows the
    // bindings of `nc/1`.
    String output = programs.run("resolve_context f\nlist 5\nquit\n", "BrowserTool", "nc/1");
    assertPrinted(output, "resolved to IDL:omg.org/CosNaming/NamingContextFactory:1.0",
        "  list 0: Binding[type=nobject,name=LName[{f,kind=}]]");
  }

  @Test
  public void nameServicePlugInGivesTheRootOrThePathUnderIt() throws Exception {
    programs.server("ExtFactory", "plug", programs.file("log"));
    NamingContext root = context("plug/1");
    NamingContext a = root.bind_new_context(BrowserTool.toName("a.dir"));
    Properties props = new Properties();
    props.setProperty("ORBservices", "com.valrovio.vbroker.services.CosNaming");
    props.setProperty("SVCnameroot", "plug");
    ORB orb = ORB.init(new String[0], props);
    // A name root of only the server name gives that server's root context `plug/1`.
    assertTrue(orb.resolve_initial_references("NameService")._is_equivalent(root));
    // After the colon comes a path under that root, so `plug:a.dir` gives the context bound at
    // `a.dir`.
    props.setProperty("SVCnameroot", "plug:a.dir");
    assertTrue(ORB.init(new String[0], props).resolve_initial_references("NameService")._is_equivalent(a));
  }

  @Test
  public void logPrinterPrintsEveryRecord() throws Exception {
    String log = programs.file("log");
    NamingContextFactory factory = NamingContextFactoryHelper.narrow(programs.orb.string_to_object(programs.server("Factory", "pr", log)));
    factory.create_context().bind_new_context(BrowserTool.toName("a"));
    String output = programs.run("", "LogPrinter", log);
    // Creating the context gives record 1 (key `n`, context 1); binding `a` under it gives record
    // 3 (key `c`, context 1, target context 2).
    assertPrinted(output, "Record 1: LogRecord[operation_key=n,context_index=1,",
        "Record 3: LogRecord[operation_key=c,context_index=1,name=a,", "target_context_index=2]");
    assertPrinted(programs.run("", "LogPrinter", programs.file("none")), "does not exist!");
  }

  @Test
  public void logEditorDeletesARecordAndWritesTheLogBack() throws Exception {
    String log = programs.file("log");
    NamingContextFactory factory = NamingContextFactoryHelper.narrow(programs.orb.string_to_object(programs.server("Factory", "ed", log)));
    NamingContext root = factory.create_context();
    root.bind(BrowserTool.toName("x"), root);
    root.bind(BrowserTool.toName("y"), root);
    factory.shutdown();
    Programs.exitCode(programs.last());

    Files.write(Paths.get(log + ".tmp"), new byte[4096]); // left by an earlier save
    // Records are numbered from 0, so of the three, `3`, `-1` and a non-number are all rejected;
    // `delete 1` removes the bind of `x`, which leaves the bind of `y` as record 1 of 2.
    String output = programs.run("list\ndelete 3\ndelete -1\ndelete x\ndelete 1\nprint\nlist\nquit\n", "LogEditor", log);
    assertPrinted(output, "3 records to print:", "Record 1: LogRecord[operation=bind,context=<fact>/1,name=LName[{x,kind=}]",
        "Invalid record number: 3", "Invalid record number: -1", "Invalid record number: x", "2 records to print:",
        "Record 1: LogRecord[operation=bind,context=<fact>/1,name=LName[{y,kind=}]");

    // The server replays the edited log, so `y` is bound and `x` is not.
    programs.server("Factory", "ed", log);
    NamingContext replayed = context("ed/1");
    replayed.resolve(BrowserTool.toName("y"));
    try {
      replayed.resolve(BrowserTool.toName("x"));
      fail("the deleted record was replayed");
    } catch (NotFound e) {
    }

    String empty = programs.file("empty");
    // The file holds only the header, so it has no records and even record 0 is invalid.
    Files.write(Paths.get(empty), LogFile.getHeaderInfo((com.valrovio.vbroker.orb.ORB) programs.orb));
    assertPrinted(programs.run("delete 0\nlist\nquit\n", "LogEditor", empty), "Invalid record number: 0", "0 records to print:");
  }
}
