/*
 * Starts the factory servers as separate processes, each on a fresh object directory and log from
 * `Programs`, and calls them from this process through the ORB. Contexts are reached by object
 * names such as `f/1`, where the number counts the contexts that server has made. The tests check
 * shutdown and exit codes, calls through the portable stub, that a restart replays the log and a
 * later rewrite of it keeps the same state, and that an `ExtFactory` publishes its root under the
 * context named by `SVCnameroot` and removes it again.
 */
package com.valrovio.vbroker.services.CosNaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.ExtendedNamingContextFactory;
import org.omg.CosNaming.ExtendedNamingContextFactoryHelper;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextFactory;
import org.omg.CosNaming.NamingContextFactoryHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming._BindingIteratorStub;
import org.omg.CosNaming._portable_stub_NamingContext;
import org.omg.CosNaming._portable_stub_NamingContextFactory;

/**
 * Factory and ExtFactory started as a user starts them, each as its own process, and called from
 * this process through the ORB.
 */
public class ServersTest {

  /**
   * This is passed to child processes so their ORB loads the naming plug-in; `ToolsTest` reuses
   * it.
   */
  static final String SERVICES = "-DORBservices=com.valrovio.vbroker.services.CosNaming";

  /**
   * A new instance is made for every test, so no two tests share an object directory or a log.
   */
  Programs programs;

  @Before
  public void start() throws Exception {
    programs = new Programs();
  }

  @After
  public void stop() {
    // Every process the test started is killed, even when an assertion failed halfway.
    programs.stop();
  }

  static NameComponent[] name(String path) throws Exception {
    return BrowserTool.toName(path);
  }

  /**
   * Binds by object name through the shared object directory rather than through a stringified
   * reference.
   */
  NamingContext context(String name) {
    return com.mivotro.vbroker.services.CosNaming.NamingContextHelper.bind(programs.orb, name);
  }

  /**
   * The first context made is `f/1` and the second is `f/2`, and the factory itself is found under
   * its server name `f`; `shutdown` must end the process with exit code 0.
   */
  @Test
  public void factoryServesContextsAndShutsDown() throws Exception {
    String ior = programs.server("Factory", "f", programs.file("log"));
    Process server = programs.last();
    NamingContextFactory factory = NamingContextFactoryHelper.narrow(programs.orb.string_to_object(ior));
    assertTrue(factory instanceof _portable_stub_NamingContextFactory);
    NamingContext first = factory.create_context();
    NamingContext second = factory.create_context();
    assertTrue(context("f/1")._is_equivalent(first));
    assertTrue(context("f/2")._is_equivalent(second));
    assertTrue(com.mivotro.vbroker.services.CosNaming.NamingContextFactoryHelper.bind(programs.orb, "f")._is_equivalent(factory));
    factory.shutdown();
    assertEquals(0, Programs.exitCode(server));
  }

  @Test
  public void contextOperationsThroughThePortableStub() throws Exception {
    String ior = programs.server("Factory", "ops", programs.file("log"));
    NamingContext plain = NamingContextFactoryHelper.narrow(programs.orb.string_to_object(ior)).create_context();
    _portable_stub_NamingContext root = new _portable_stub_NamingContext();
    // The delegate of an ordinary stub is copied into a `_portable_stub_NamingContext`, so every
    // later call in this test goes through that stub class.
    root._set_delegate(((ObjectImpl) plain)._get_delegate());

    NamingContext sub = root.bind_new_context(name("sub"));
    root.bind(name("sub/obj"), sub);
    root.rebind(name("sub/obj"), root);
    root.bind_context(name("other"), root.new_context());
    // `other` first names a new empty context and is then repointed to `sub`, so `other/obj`
    // reaches the `root` bound in `sub` just above.
    root.rebind_context(name("other"), sub);
    assertTrue(root.resolve(name("other/obj"))._is_equivalent(root));
    try {
      root.bind(name("sub"), root);
      fail();
    } catch (AlreadyBound e) {
    }
    try {
      root.destroy();
      fail();
    } catch (NotEmpty e) {
    }
    BindingListHolder bl = new BindingListHolder();
    BindingIteratorHolder bi = new BindingIteratorHolder();
    // `root` holds `sub` and `other`; a count of 1 puts one in the list and leaves the other for
    // `next_one`.
    root.list(1, bl, bi);
    assertEquals(1, bl.value.length);
    assertTrue(bi.value instanceof _BindingIteratorStub);
    assertTrue(bi.value.next_one(new BindingHolder()));
    bi.value.destroy();
    root.unbind(name("sub/obj"));
    try {
      root.resolve(name("sub/obj"));
      fail();
    } catch (NotFound e) {
      assertEquals("obj", e.rest_of_name[0].id);
    }
  }

  @Test
  public void restartReplaysTheLogAndTheCollectorCompactsIt() throws Exception {
    String log = programs.file("log");
    // The factory's stringified reference is kept so that, after replay, the object bound under
    // `a/b/obj` can be compared with it string for string.
    NamingContextFactory factory = NamingContextFactoryHelper.narrow(programs.orb.string_to_object(programs.server("Factory", "p", log)));
    String object = programs.orb.object_to_string(factory);
    // Contexts are numbered in the order they are made: root `p/1`, `a` `p/2`, `b` `p/3`, and the
    // one destroyed below `p/4`.
    NamingContext root = factory.create_context();
    NamingContext a = root.bind_new_context(name("a"));
    a.bind_new_context(name("b"));
    root.bind(name("a/b/obj"), factory);
    // Binding and then unbinding `gone` must cancel out on replay, which `assertState` checks by
    // counting one binding in the root.
    root.bind(name("gone"), factory);
    root.unbind(name("gone"));
    factory.create_context().destroy();
    factory.shutdown();
    // Waiting for the exit means the log is complete before the same log is reopened.
    Programs.exitCode(programs.last());

    programs.server("Factory", "p", log);
    assertState(object);
    Process restarted = programs.last();
    // The size just after the restart is taken as the compacted size; the bind and unbind below
    // must make the log grow past it.
    long compacted = new File(log).length();
    context("p/1").bind(name("x"), context("p/1"));
    context("p/1").unbind(name("x"));
    assertTrue(new File(log).length() > compacted);
    // The log counts as rewritten once its size is no larger than that baseline again; the size is
    // checked every 500 ms for up to 45 s.
    long deadline = System.currentTimeMillis() + 45000;
    while (new File(log).length() > compacted) {
      assertTrue("the log was not rewritten", System.currentTimeMillis() < deadline);
      Thread.sleep(500);
    }
    // The process is killed without `shutdown`, so the next start has only the rewritten log to
    // replay.
    restarted.destroyForcibly().waitFor();

    programs.server("Factory", "p", log);
    assertState(object);
  }

  /**
   * `a` is the root's only binding, `a/b` is still context `p/3`, the object's reference is
   * unchanged, and `p/4` must not come back.
   */
  private void assertState(String object) throws Exception {
    NamingContext root = context("p/1");
    BindingListHolder bl = new BindingListHolder();
    root.list(10, bl, new BindingIteratorHolder());
    assertEquals(1, bl.value.length);
    assertTrue(root.resolve(name("a/b"))._is_equivalent(context("p/3")));
    assertEquals(object, programs.orb.object_to_string(root.resolve(name("a/b/obj"))));
    try {
      context("p/4");
      fail("destroyed context replayed");
    } catch (NO_IMPLEMENT e) {
    }
  }

  @Test
  public void extFactoryPublishesItsRootInTheNameService() throws Exception {
    // The first `ExtFactory` is the name service: its root is `ns/1`, and the next context it
    // makes is `ns/2`.
    ExtendedNamingContextFactory ns = ExtendedNamingContextFactoryHelper.narrow(
        programs.orb.string_to_object(programs.server("ExtFactory", "ns", programs.file("ns.log"))));
    NamingContext nsRoot = ns.root_context();
    assertTrue(nsRoot._is_equivalent(context("ns/1")));
    assertTrue(ns.create_context()._is_equivalent(context("ns/2")));

    // The second server takes its name root from the server named `ns` and publishes its own root
    // there under its server name `ext`.
    String[] ext = { SERVICES, "-DSVCnameroot=ns", "ExtFactory", "ext", programs.file("ext.log") };
    programs.server(ext);
    assertTrue(nsRoot.resolve(name("ext"))._is_equivalent(context("ext/1")));
    ExtendedNamingContextFactory factory = com.mivotro.vbroker.services.CosNaming.ExtendedNamingContextFactoryHelper.bind(programs.orb, "ext");
    factory.shutdown();
    assertEquals(0, Programs.exitCode(programs.last()));
    try {
      nsRoot.resolve(name("ext"));
      fail("still published");
    } catch (NotFound e) {
    }

    // On the same log the restart republishes the replayed `ext/1`; the `NO_IMPLEMENT` check shows
    // that no new root was made.
    programs.server(ext);
    assertTrue(nsRoot.resolve(name("ext"))._is_equivalent(context("ext/1")));
    try {
      context("ext/2");
      fail("a second root was made");
    } catch (NO_IMPLEMENT e) {
    }
  }

  @Test
  public void extFactoryExitsWhenTheNameServiceCannotBeReached() throws Exception {
    // `nowhere` names no running server, so the start-up must fail with exit code 1 and print the
    // bootstrap message.
    String output = programs.run("", SERVICES, "-DSVCnameroot=nowhere", "ExtFactory", "lost", programs.file("log"));
    assertEquals(1, Programs.exitCode(programs.last()));
    assertTrue(output, output.contains("Could not bootstrap to context given by SVCnamingroot= parameter"));
  }
}
