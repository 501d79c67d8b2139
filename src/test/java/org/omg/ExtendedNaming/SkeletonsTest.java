/*
 * Sends requests through the generated ImplBase skeletons to two small hand-written servants. Each
 * servant is connected on the server ORB and reached by the client ORB through the helper's
 * narrow. The tests check that a call reaches the right method and that its return value comes
 * back. They also check that a declared user exception, along with its fields, arrives as the same
 * class on the client.
 */
package org.omg.ExtendedNaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;
import org.omg.CosPropertyService.PropertiesHolder;
import org.omg.CosPropertyService.PropertiesIteratorHolder;
import org.omg.CosPropertyService.Property;
import org.omg.CosPropertyService.PropertyNamesHolder;
import org.omg.CosPropertyService.PropertyNamesIteratorHolder;

/**
 * One request through each of the skeletons that a caller's own servant extends, from a client ORB
 * of its own: the least servant that shows the dispatch and an exception reply.
 */
public class SkeletonsTest {

  static ORB server;
  static ORB client;

  @BeforeClass
  public static void orbs() {
    server = ORB.init(new String[0], null);
    client = ORB.init(new String[0], null);
  }

  /**
   * Unlike the ExtendedNaming stub tests, the servant arrives unconnected, so it is connected here
   * before its reference is stringified.
   */
  static org.omg.CORBA.Object remote(org.omg.CORBA.Object servant) {
    server.connect(servant);
    return client.string_to_object(server.object_to_string(servant));
  }

  /** Keeps one index; the naming and property operations are not served. */
  static class Queriable extends _QueriableNamingContextImplBase {
    /**
     * The name of the single index last defined, or null; the TypeCode is ignored, so delete_index
     * matches on name alone.
     */
    String index;
    public void define_index(String name, TypeCode tc) { index = name; }
    public void delete_index(String name, TypeCode tc) throws IndexNotDefined {
      // With no index held, equals against null is false, so deleting any name then raises
      // IndexNotDefined.
      if (!name.equals(index)) throw new IndexNotDefined();
      index = null;
    }
    /**
     * Ignores the name and reports whether an index is held: 1 after define_index, 0 after a
     * successful delete, which shows state kept across requests on one servant.
     */
    public int get_number_of_properties(NameComponent[] n) { return index == null ? 0 : 1; }
    /**
     * NO_IMPLEMENT is a CORBA system exception, so these bodies need no throws clause, and a call
     * to any of them would reach the client as that exception.
     */
    public void bind(NameComponent[] n, org.omg.CORBA.Object obj) { throw new NO_IMPLEMENT(); }
    public void rebind(NameComponent[] n, org.omg.CORBA.Object obj) { throw new NO_IMPLEMENT(); }
    public void bind_context(NameComponent[] n, NamingContext nc) { throw new NO_IMPLEMENT(); }
    public void rebind_context(NameComponent[] n, NamingContext nc) { throw new NO_IMPLEMENT(); }
    public org.omg.CORBA.Object resolve(NameComponent[] n) { throw new NO_IMPLEMENT(); }
    public void unbind(NameComponent[] n) { throw new NO_IMPLEMENT(); }
    public NamingContext new_context() { throw new NO_IMPLEMENT(); }
    public NamingContext bind_new_context(NameComponent[] n) { throw new NO_IMPLEMENT(); }
    public void destroy() { throw new NO_IMPLEMENT(); }
    public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi) { throw new NO_IMPLEMENT(); }
    public void define_property(NameComponent[] n, String name, Any value) { throw new NO_IMPLEMENT(); }
    public void define_properties(NameComponent[] n, Property[] properties) { throw new NO_IMPLEMENT(); }
    public void get_all_property_names(NameComponent[] n, int how_many, PropertyNamesHolder names, PropertyNamesIteratorHolder rest) { throw new NO_IMPLEMENT(); }
    public Any get_property_value(NameComponent[] n, String name) { throw new NO_IMPLEMENT(); }
    public boolean get_properties(NameComponent[] n, String[] names, PropertiesHolder properties) { throw new NO_IMPLEMENT(); }
    public void get_all_properties(NameComponent[] n, int how_many, PropertiesHolder properties, PropertiesIteratorHolder rest) { throw new NO_IMPLEMENT(); }
    public void delete_property(NameComponent[] n, String name) { throw new NO_IMPLEMENT(); }
    public void delete_properties(NameComponent[] n, String[] names) { throw new NO_IMPLEMENT(); }
    public void delete_all_properties(NameComponent[] n) { throw new NO_IMPLEMENT(); }
    public boolean is_property_defined(NameComponent[] n, String name) { throw new NO_IMPLEMENT(); }
  }

  /** Finds its one occurrence at index 0; the naming operations are not served. */
  static class Identifiable extends _IdentifiableNamingContextImplBase {
    public NameComponent[] identify_any_occurance(NameComponent[] n, org.omg.CORBA.Object obj, int occurance) throws NotFound {
      // Any occurrence other than 0 fails with reason not_object and the caller's name, the reason
      // the test reads back.
      if (occurance != 0) throw new NotFound(NotFoundReason.not_object, n);
      // A one-component name whose id "it" the test checks; the name and object arguments play no
      // part.
      return new NameComponent[] { new NameComponent("it", "") };
    }
    public void identify_all_occurances(NameComponent[] n, org.omg.CORBA.Object obj, int from, int max, BindingListHolder bl, BindingIteratorHolder bi) { throw new NO_IMPLEMENT(); }
    public int unbind_all_occurances(NameComponent[] n, org.omg.CORBA.Object obj, int occurance) { throw new NO_IMPLEMENT(); }
    public void bind(NameComponent[] n, org.omg.CORBA.Object obj) { throw new NO_IMPLEMENT(); }
    public void rebind(NameComponent[] n, org.omg.CORBA.Object obj) { throw new NO_IMPLEMENT(); }
    public void bind_context(NameComponent[] n, NamingContext nc) { throw new NO_IMPLEMENT(); }
    public void rebind_context(NameComponent[] n, NamingContext nc) { throw new NO_IMPLEMENT(); }
    public org.omg.CORBA.Object resolve(NameComponent[] n) { throw new NO_IMPLEMENT(); }
    public void unbind(NameComponent[] n) { throw new NO_IMPLEMENT(); }
    public NamingContext new_context() { throw new NO_IMPLEMENT(); }
    public NamingContext bind_new_context(NameComponent[] n) { throw new NO_IMPLEMENT(); }
    public void destroy() { throw new NO_IMPLEMENT(); }
    public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi) { throw new NO_IMPLEMENT(); }
  }

  @Test
  public void queriableSkeletonDispatchesAndRepliesWithExceptions() throws Exception {
    QueriableNamingContext context = QueriableNamingContextHelper.narrow(remote(new Queriable()));
    TypeCode tc = client.get_primitive_tc(TCKind.tk_long);
    // define_index changes the servant's state, and get_number_of_properties reads it back in a
    // separate request.
    context.define_index("age", tc);
    assertEquals(1, context.get_number_of_properties(new NameComponent[0]));
    try {
      // "size" differs from the held "age", so the servant throws and the skeleton sends
      // IndexNotDefined back as a user exception.
      context.delete_index("size", tc);
      fail();
    } catch (IndexNotDefined e) {
    }
  }

  @Test
  public void identifiableSkeletonDispatchesAndRepliesWithExceptions() throws Exception {
    IdentifiableNamingContext context = IdentifiableNamingContextHelper.narrow(remote(new Identifiable()));
    // The context passed as obj is ignored by the servant; only the occurrence number decides the
    // answer.
    assertEquals("it", context.identify_any_occurance(new NameComponent[0], context, 0)[0].id);
    try {
      context.identify_any_occurance(new NameComponent[0], context, 1);
      fail();
    } catch (NotFound e) {
      // The reason field travels in the exception reply along with the exception type.
      assertEquals(NotFoundReason.not_object, e.why);
    }
  }
}
