/*
 * Runs PropertiedNamingContext, QueriableNamingContext and IdentifiableNamingContext calls against
 * ExtendedNamingContextServer instances and checks both the results and the user exceptions that
 * come back. Each test starts from a fresh, empty context that serve has already connected on the
 * server ORB. The helpers remote, name and string build the client-side reference, a one-component
 * name and a string Any. Properties attach only to names bound in the context, so every test binds
 * before it defines. The expected orders follow from the insertion order the server keeps for each
 * name's properties.
 */
package org.omg.ExtendedNaming;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.omg.CosTransactions.TransactionStubsTest.assertCopies;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosPropertyService.ConflictingProperty;
import org.omg.CosPropertyService.ExceptionReason;
import org.omg.CosPropertyService.InvalidPropertyName;
import org.omg.CosPropertyService.MultipleExceptions;
import org.omg.CosPropertyService.PropertiesHolder;
import org.omg.CosPropertyService.PropertiesIteratorHolder;
import org.omg.CosPropertyService.Property;
import org.omg.CosPropertyService.PropertyHolder;
import org.omg.CosPropertyService.PropertyNamesHolder;
import org.omg.CosPropertyService.PropertyNamesIteratorHolder;
import org.omg.CosPropertyService.PropertyNotFound;
import org.omg.CosPropertyService.UnsupportedTypeCode;
import org.omg.CosPropertyService._PropertiesIteratorStub;
import org.omg.CosPropertyService._PropertyNamesIteratorStub;

import stubs.ExtendedNamingContextServer;

/**
 * The ExtendedNaming stubs and the Property Service iterator stubs against the stand-in server,
 * which is served through the project's _NamingContextImplBase, from a client ORB of its own.
 */
public class ExtendedNamingStubsTest {

  /**
   * Objects are served on server and called only through client, so every call goes through a
   * reference built from an IOR string.
   */
  static ORB server;
  static ORB client;

  @BeforeClass
  public static void orbs() {
    server = ORB.init(new String[0], null);
    client = ORB.init(new String[0], null);
  }

  /**
   * Does not connect the object; callers pass one that ExtendedNamingContextServer.serve has
   * already connected.
   */
  static org.omg.CORBA.Object remote(org.omg.CORBA.Object served) {
    return client.string_to_object(server.object_to_string(served));
  }

  /**
   * A single component with an empty kind, so "printer" names one binding directly in the context.
   */
  static NameComponent[] name(String id) {
    return new NameComponent[] { new NameComponent(id, "") };
  }

  /**
   * Property values are compared by their TypeCode on the server, so a string Any here conflicts
   * with the long Any used later for the same property name.
   */
  static Any string(String value) {
    Any any = client.create_any();
    any.insert_string(value);
    return any;
  }

  @Test
  public void propertiesOfABoundNameThroughTheStubAndIterators() throws Exception {
    PropertiedNamingContext context = PropertiedNamingContextHelper.narrow(remote(ExtendedNamingContextServer.serve(server)));
    assertTrue(context instanceof _PropertiedNamingContextStub);
    assertCopies(context);
    // The context is bound to itself only so that "printer" resolves; the server answers NotFound
    // for the properties of a name that is not bound.
    context.bind(name("printer"), context);
    context.define_property(name("printer"), "room", string("12"));
    context.define_properties(name("printer"), new Property[] {
        new Property("floor", string("1")), new Property("color", string("yes")) });
    // Three properties: room from define_property, then floor and color from define_properties.
    assertEquals(3, context.get_number_of_properties(name("printer")));
    assertEquals("12", context.get_property_value(name("printer"), "room").extract_string());
    assertTrue(context.is_property_defined(name("printer"), "floor"));

    PropertiesHolder some = new PropertiesHolder();
    // Returns false because "none" is missing; its slot still gets a Property, whose value is an
    // Any of type tk_void.
    assertFalse(context.get_properties(name("printer"), new String[] { "room", "none" }, some));
    assertEquals(TCKind.tk_void, some.value[1].property_value.type().kind());

    PropertiesHolder first = new PropertiesHolder();
    PropertiesIteratorHolder rest = new PropertiesIteratorHolder();
    // With how_many 1, the holder gets the first property in insertion order (room), and the
    // iterator gets the other two (floor, color).
    context.get_all_properties(name("printer"), 1, first, rest);
    assertEquals("room", first.value[0].property_name);
    assertTrue(rest.value instanceof _PropertiesIteratorStub);
    assertCopies(rest.value);
    PropertyHolder one = new PropertyHolder();
    // next_one yields floor, next_n(5) then returns only the remaining color, and the next
    // next_one finds nothing and returns false.
    assertTrue(rest.value.next_one(one));
    assertEquals("floor", one.value.property_name);
    PropertiesHolder n = new PropertiesHolder();
    assertTrue(rest.value.next_n(5, n));
    assertEquals(1, n.value.length);
    assertFalse(rest.value.next_one(one));
    // reset rewinds to the start of the iterator's own list, which holds floor and color but not
    // room, so next_n(5) now gives 2.
    rest.value.reset();
    assertTrue(rest.value.next_n(5, n));
    assertEquals(2, n.value.length);
    rest.value.destroy();

    PropertyNamesHolder names = new PropertyNamesHolder();
    PropertyNamesIteratorHolder more = new PropertyNamesIteratorHolder();
    // how_many 0 puts no names in the holder and all three (room, floor, color) in the iterator.
    context.get_all_property_names(name("printer"), 0, names, more);
    assertEquals(0, names.value.length);
    assertTrue(more.value instanceof _PropertyNamesIteratorStub);
    assertCopies(more.value);
    StringHolder next = new StringHolder();
    assertTrue(more.value.next_one(next));
    assertEquals("room", next.value);
    assertTrue(more.value.next_n(1, names));
    assertArrayEquals(new String[] { "floor" }, names.value);
    // After the rewind, next_n(3) takes all three names and returns true; the second next_n(3)
    // gets an empty array and returns false.
    more.value.reset();
    assertTrue(more.value.next_n(3, names));
    assertFalse(more.value.next_n(3, names));
    more.value.destroy();

    // Once room and floor are deleted only color is left, hence the count of 1 before
    // delete_all_properties clears it.
    context.delete_property(name("printer"), "room");
    context.delete_properties(name("printer"), new String[] { "floor" });
    assertEquals(1, context.get_number_of_properties(name("printer")));
    context.delete_all_properties(name("printer"));
    assertEquals(0, context.get_number_of_properties(name("printer")));
    // Unbinding also drops the server's property map for "printer".
    context.unbind(name("printer"));
  }

  @Test
  public void propertiesRaiseTheDeclaredExceptions() throws Exception {
    ExtendedNamingContextServer served = ExtendedNamingContextServer.serve(server);
    PropertiedNamingContext context = PropertiedNamingContextHelper.narrow(remote(served));
    try {
      // "nobody" was never bound in this fresh context, so the name itself is not found.
      context.get_number_of_properties(name("nobody"));
      fail();
    } catch (NotFound e) {
    }
    context.bind(name("x"), context);
    context.define_property(name("x"), "size", string("big"));
    try {
      context.get_property_value(name("x"), "weight");
      fail();
    } catch (PropertyNotFound e) {
    }
    try {
      // An empty property name is refused before any lookup.
      context.is_property_defined(name("x"), "");
      fail();
    } catch (InvalidPropertyName e) {
    }
    Any number = client.create_any();
    number.insert_long(3);
    try {
      // size already holds a string, and a long of a different TypeCode conflicts with it.
      context.define_property(name("x"), "size", number);
      fail();
    } catch (ConflictingProperty e) {
    }
    try {
      // size is deleted and weight is not; the failure is collected and raised afterwards, so size
      // stays deleted and the exception lists weight alone.
      context.delete_properties(name("x"), new String[] { "size", "weight" });
      fail();
    } catch (MultipleExceptions e) {
      assertEquals(1, e.exceptions.length);
      assertEquals(ExceptionReason.property_not_found, e.exceptions[0].reason);
      assertEquals("weight", e.exceptions[0].failing_property_name);
    }

    // The same servant narrowed to a second interface, so the index defined here governs
    // define_property on context.
    QueriableNamingContext queriable = QueriableNamingContextHelper.narrow(remote(served));
    queriable.define_index("count", client.get_primitive_tc(TCKind.tk_long));
    try {
      // count has no value yet, so the only check that fails is the index's tk_long against this
      // string value.
      context.define_property(name("x"), "count", string("many"));
      fail();
    } catch (UnsupportedTypeCode e) {
    }
    try {
      // An index can be redefined only with an equal TypeCode.
      queriable.define_index("count", client.get_primitive_tc(TCKind.tk_string));
      fail();
    } catch (InvalidPropertyType e) {
    }
    // delete_index needs the matching TypeCode; the first delete succeeds and the second finds no
    // index.
    queriable.delete_index("count", client.get_primitive_tc(TCKind.tk_long));
    try {
      queriable.delete_index("count", client.get_primitive_tc(TCKind.tk_long));
      fail();
    } catch (IndexNotDefined e) {
    }
  }

  @Test
  public void occurrencesOfAnObjectThroughTheStub() throws Exception {
    IdentifiableNamingContext context = IdentifiableNamingContextHelper.narrow(remote(ExtendedNamingContextServer.serve(server)));
    assertTrue(context instanceof _IdentifiableNamingContextStub);
    assertCopies(context);
    // The same object is bound three times; "other" is a new context and does not match it.
    context.bind(name("a"), context);
    context.bind(name("b"), context);
    context.bind(name("c"), context);
    context.bind_new_context(name("other"));

    // An empty name makes the server search this context itself.
    NameComponent[] none = new NameComponent[0];
    // Occurrence 0 gives the full name of the first match: the empty prefix plus one component,
    // length 1.
    assertEquals(1, context.identify_any_occurance(none, context, 0).length);
    try {
      // Only occurrences 0 to 2 exist, so 3 is out of range.
      context.identify_any_occurance(none, context, 3);
      fail();
    } catch (NotFound e) {
    }

    BindingListHolder bl = new BindingListHolder();
    BindingIteratorHolder bi = new BindingIteratorHolder();
    // from 1 skips the first match, and max 1 puts one binding in the list and the third in the
    // iterator, which runs out after one next_one.
    context.identify_all_occurances(none, context, 1, 1, bl, bi);
    assertEquals(1, bl.value.length);
    BindingHolder b = new BindingHolder();
    assertTrue(bi.value.next_one(b));
    assertFalse(bi.value.next_one(b));
    bi.value.destroy();

    // Starting at occurrence 0 unbinds all three matches and returns the count.
    assertEquals(3, context.unbind_all_occurances(none, context, 0));
    BindingListHolder left = new BindingListHolder();
    context.list(10, left, new BindingIteratorHolder());
    assertEquals(1, left.value.length);
    assertEquals("other", left.value[0].binding_name[0].id);
  }
}
