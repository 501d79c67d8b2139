/*
 * Tests the `OBNamingContext` stub against a context served by `OBNamingContextServer`. Both ORBs
 * are made once for the class. `remote` serves a new context in the server ORB and reaches it
 * through the client ORB, so every test starts with no bindings. The tests cover rename, extended
 * listing, listener registration, the declared exceptions of the name-string operations, and the
 * same calls made on the reference in the serving ORB.
 */
package com.veltania.CosNaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExtPackage.InvalidAddress;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

import stubs.OBNamingContextServer;

public class OBNamingContextStubTest {

  static ORB server;
  static ORB client;

  /** The least BindingListener a client can register. */
  static class Listener extends DynamicImplementation implements BindingListener {
    /**
     * The listener only reports its repository id; any call made on it raises `BAD_OPERATION`, so
     * it is only ever passed by reference.
     */
    public String[] _ids() { return new String[] { BindingListenerHelper.id() }; }
    public void invoke(ServerRequest request) { throw new org.omg.CORBA.BAD_OPERATION(); }
  }

  @BeforeClass
  public static void orbs() {
    server = ORB.init(new String[0], null);
    client = ORB.init(new String[0], null);
  }

  /**
   * Each call serves a new context, so the tests do not share bindings.
   */
  private static OBNamingContext remote() throws Exception {
    String ior = server.object_to_string(OBNamingContextServer.serve(server));
    OBNamingContext context = OBNamingContextHelper.narrow(client.string_to_object(ior));
    assertTrue(context instanceof _OBNamingContextStub);
    return context;
  }

  @Test
  public void remoteContextRenamesListsAndKeepsListeners() throws Exception {
    OBNamingContext context = remote();
    NameComponent[] a = context.to_name("a.k");
    context.bind(a, context);
    context.bind_new_context(context.to_name("dir"));
    // Renaming moves the binding, so the old name `a` then fails with `rest_of_name` starting at
    // `a`.
    context.rename(a, context.to_name("dir/b"));
    try {
      context.resolve(a);
      fail();
    } catch (NotFound e) {
      assertEquals("a", e.rest_of_name[0].id);
    }
    assertTrue(context.resolve_str("dir/b")._is_equivalent(context));

    // Only `dir` is left at the top level because `a` was moved into it.
    ExtendedBinding[] bindings = context.list_extended();
    assertEquals(1, bindings.length);
    assertEquals("dir", bindings[0].binding_name[0].id);
    assertEquals(BindingType.ncontext, bindings[0].binding_type);
    assertTrue(bindings[0].obj._is_equivalent(context.resolve_str("dir")));

    Listener listener = new Listener();
    // The listener must be connected to an ORB before its reference can be passed in a call.
    client.connect(listener);
    assertFalse(context.callbacks_active());
    // Adding the same listener twice returns true and then false; `callbacks_active` is true only
    // while a listener is registered, and removing it twice returns true and then false.
    assertTrue(context.add_listener(listener));
    assertFalse(context.add_listener(listener));
    assertTrue(context.callbacks_active());
    assertTrue(context.remove_listener(listener));
    assertFalse(context.remove_listener(listener));
    assertFalse(context.callbacks_active());
  }

  @Test
  public void remoteContextRaisesTheDeclaredExceptions() throws Exception {
    OBNamingContext context = remote();
    context.bind_new_context(context.to_name("x"));
    context.bind_new_context(context.to_name("y"));
    try {
      // Renaming onto a name that is already bound must fail, even though the source exists.
      context.rename(context.to_name("x"), context.to_name("y"));
      fail();
    } catch (AlreadyBound e) {
    }
    try {
      context.rename(context.to_name("z"), context.to_name("w"));
      fail();
    } catch (NotFound e) {
    }
    try {
      context.to_string(new NameComponent[0]);
      fail();
    } catch (InvalidName e) {
    }
    // Components are joined with `/`; a kind follows the id after a dot, and an empty kind adds no
    // dot.
    assertEquals("x/y.k", context.to_string(new NameComponent[] { new NameComponent("x", ""), new NameComponent("y", "k") }));
    try {
      // An empty address is rejected before the name is used.
      context.to_url("", "x");
      fail();
    } catch (InvalidAddress e) {
    }
  }

  @Test
  public void localContextCallsTheServantDirectly() throws Exception {
    // No stringified round trip is made here; the reference from the serving ORB is used as it is,
    // and it is still a stub.
    OBNamingContext context = OBNamingContextServer.serve(server);
    assertTrue(context instanceof _OBNamingContextStub);
    context.bind(context.to_name("self"), context);
    context.rename(context.to_name("self"), context.to_name("moved"));
    assertEquals("moved", context.list_extended()[0].binding_name[0].id);
    Listener listener = new Listener();
    // The listener is connected to the server ORB, where the context lives in this test.
    server.connect(listener);
    assertTrue(context.add_listener(listener));
    assertTrue(context.callbacks_active());
    assertTrue(context.remove_listener(listener));
  }
}
