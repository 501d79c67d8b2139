/*
 * Tests the rules of a naming context by calling it through stubs rather than on the servant
 * itself. One server ORB readies a `Factory` on its BOA, and a second, separate client ORB makes
 * the calls. `remote` turns each local reference into a client proxy by stringifying it in the
 * server ORB and parsing it in the client ORB. Every test starts from a fresh context from
 * `newContext`, so no bindings are shared between tests. The tests cover compound names, the
 * declared exceptions, listing with an iterator, and the tie classes.
 */
package com.valrovio.vbroker.services.CosNaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIterator;
import org.omg.CosNaming.BindingIteratorHelper;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextFactory;
import org.omg.CosNaming.NamingContextFactoryHelper;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;
import org.omg.CosNaming._BindingIteratorStub;
import org.omg.CosNaming._tie_BindingIterator;
import org.omg.CosNaming._tie_NamingContext;
import org.omg.CosNaming._tie_NamingContextFactory;

/**
 * The rules of the naming context servant, served by a factory and a log of this process and
 * called from a client ORB of its own.
 */
public class NamingContextRulesTest {

  static ORB server;
  static ORB client;
  static BOA boa;
  static Factory factory;

  @BeforeClass
  public static void serve() throws Exception {
    // The new temporary directory holds both the object directory and the log, so each run starts
    // with neither.
    File dir = Files.createTempDirectory("rules").toFile();
    System.setProperty("ORBdirectory", new File(dir, "objects").getPath());
    server = ORB.init(new String[0], null);
    // The cast is needed to reach `BOA_init`; the BOA then readies every servant these tests call
    // remotely.
    boa = ((com.valrovio.vbroker.orb.ORB) server).BOA_init();
    factory = new Factory("rules");
    boa.obj_is_ready(factory);
    // Only the construction with the log path matters here; no reference to the logger is kept.
    new Logger(new File(dir, "log").getPath());
    // A second ORB makes every call cross from one ORB to the other instead of reaching the
    // servant in place.
    client = ORB.init(new String[0], null);
  }

  /**
   * The reference goes out as a string from the server ORB and comes back in as a proxy of the
   * client ORB.
   */
  static org.omg.CORBA.Object remote(org.omg.CORBA.Object local) {
    return client.string_to_object(server.object_to_string(local));
  }

  static NamingContext newContext() {
    return NamingContextHelper.narrow(remote(factory.create_context()));
  }

  static NameComponent[] name(String path) throws Exception {
    return BrowserTool.toName(path);
  }

  /**
   * After binding `a/b.k/leaf` to `a`, the same object is reached from `root` with the full path
   * and from `a` with the relative path `b.k/leaf`.
   */
  @Test
  public void compoundNamesWalkThroughBoundContexts() throws Exception {
    NamingContext root = newContext();
    NamingContext a = root.bind_new_context(name("a"));
    root.bind_new_context(name("a/b.k"));
    root.bind(name("a/b.k/leaf"), a);
    assertTrue(root.resolve(name("a/b.k/leaf"))._is_equivalent(a));
    assertTrue(a.resolve(name("b.k/leaf"))._is_equivalent(a));
    root.rebind(name("a/b.k/leaf"), root);
    assertTrue(root.resolve(name("a/b.k/leaf"))._is_equivalent(root));
    root.rebind_context(name("a/b.k/sub"), root);
    // Once `leaf` is unbound, the walk reaches `b.k` but stops at the last component, so
    // `rest_of_name` begins with `leaf`.
    root.unbind(name("a/b.k/leaf"));
    try {
      root.resolve(name("a/b.k/leaf"));
      fail();
    } catch (NotFound e) {
      assertEquals(NotFoundReason.missing_node, e.why);
      assertEquals("leaf", e.rest_of_name[0].id);
    }
    try {
      // The walk stops at `none`, the second of three components, so `rest_of_name` holds the two
      // components `none` and `x`.
      root.resolve(name("a/none/x"));
      fail();
    } catch (NotFound e) {
      assertEquals(2, e.rest_of_name.length);
    }
  }

  @Test
  public void badInputRaisesTheDeclaredErrors() throws Exception {
    NamingContext root = newContext();
    try {
      // A name with zero components is invalid, not merely unbound.
      root.resolve(new NameComponent[0]);
      fail();
    } catch (InvalidName e) {
    }
    root.bind(name("obj"), root);
    root.bind_context(name("ctx"), newContext());
    // A name taken by an object binding and a name taken by a context binding must each block all
    // three ways of binding.
    for (String taken : new String[] { "obj", "ctx" }) {
      try {
        root.bind(name(taken), root);
        fail(taken);
      } catch (AlreadyBound e) {
      }
      try {
        root.bind_context(name(taken), root);
        fail(taken);
      } catch (AlreadyBound e) {
      }
      try {
        root.bind_new_context(name(taken));
        fail(taken);
      } catch (AlreadyBound e) {
      }
    }
    try {
      // `obj` was bound with `bind`, so it is an object binding even though the object is a
      // context; the walk cannot enter it, and `rest_of_name` keeps all 3 components, starting
      // with `obj`.
      root.resolve(name("obj/x/y"));
      fail();
    } catch (NotFound e) {
      assertEquals(NotFoundReason.not_context, e.why);
      assertEquals(3, e.rest_of_name.length);
    }
    try {
      root.unbind(name("none"));
      fail();
    } catch (NotFound e) {
      assertEquals(NotFoundReason.missing_node, e.why);
    }
    try {
      // `root` still holds `obj` and `ctx`, so destroying it must fail.
      root.destroy();
      fail();
    } catch (NotEmpty e) {
    }

    // The binding `gone` stays in `root` after its context is destroyed, so a walk through it
    // raises `CannotProceed` rather than `NotFound`, and `rest_of_name` starts at `gone`.
    NamingContext gone = root.bind_new_context(name("gone"));
    gone.destroy();
    try {
      root.resolve(name("gone/x"));
      fail();
    } catch (CannotProceed e) {
      assertEquals("gone", e.rest_of_name[0].id);
    }
  }

  @Test
  public void listGivesTheRestThroughTheIterator() throws Exception {
    NamingContext root = newContext();
    root.bind(name("one"), root);
    root.bind(name("two"), root);
    root.bind_new_context(name("three"));
    BindingListHolder bl = new BindingListHolder();
    BindingIteratorHolder bi = new BindingIteratorHolder();
    // There are three bindings and `how_many` is 1, so the list holds one binding and the iterator
    // gives the other two: one by `next_one` and one of the five asked for by `next_n`.
    root.list(1, bl, bi);
    assertEquals(1, bl.value.length);
    assertTrue(bi.value instanceof _BindingIteratorStub);
    BindingHolder b = new BindingHolder();
    assertTrue(bi.value.next_one(b));
    BindingListHolder rest = new BindingListHolder();
    assertTrue(bi.value.next_n(5, rest));
    assertEquals(1, rest.value.length);
    assertFalse(bi.value.next_one(b));
    // Once the iterator is used up, `next_n` returns false and sets an empty list, not null.
    assertFalse(bi.value.next_n(5, rest));
    assertEquals(0, rest.value.length);
    bi.value.destroy();

    root.list(0, bl, bi);
    assertEquals(0, bl.value.length);
    // With a negative count, all 3 bindings come back in the list and no iterator is given.
    root.list(-1, bl, bi);
    assertEquals(3, bl.value.length);
    assertNull(bi.value);
  }

  @Test
  public void tiesServeTheirDelegates() throws Exception {
    // The tie takes a servant made by the local factory and serves it under its own name, so the
    // delegate is reached only through the tie.
    _tie_NamingContext tie = new _tie_NamingContext(factory.create_context(), "tied");
    boa.obj_is_ready(tie);
    NamingContext context = NamingContextHelper.narrow(remote(tie));
    context.bind(name("x"), context);
    assertTrue(context.resolve(name("x"))._is_equivalent(context));

    // The iterator servant is built directly over a one-element array, so it gives exactly one
    // binding and then returns false.
    _tie_BindingIterator iterator = new _tie_BindingIterator(
        new BindingIteratorImpl(new Binding[] { new Binding(name("x"), BindingType.nobject) }));
    boa.obj_is_ready(iterator);
    BindingIterator it = BindingIteratorHelper.narrow(remote(iterator));
    BindingHolder b = new BindingHolder();
    assertTrue(it.next_one(b));
    assertEquals("x", b.value.binding_name[0].id);
    assertFalse(it.next_one(b));

    // The already-ready factory is wrapped a second time, so contexts can be created through
    // either object.
    _tie_NamingContextFactory tiedFactory = new _tie_NamingContextFactory(factory, "tied factory");
    boa.obj_is_ready(tiedFactory);
    NamingContextFactory f = NamingContextFactoryHelper.narrow(remote(tiedFactory));
    NamingContext made = f.create_context();
    made.bind(name("y"), made);
    assertTrue(made.resolve(name("y"))._is_equivalent(made));
  }
}
