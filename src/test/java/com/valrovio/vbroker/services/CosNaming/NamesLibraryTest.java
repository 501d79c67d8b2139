/*
 * Tests the name library behind LFactory: names built from id and kind pairs, positions that count
 * from 1, the ordering of names, and conversion to and from the IDL array, including the printed
 * forms.
 */
package com.valrovio.vbroker.services.CosNaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.omg.CosNaming.LName;
import org.omg.CosNaming.LNameComponent;
import org.omg.CosNaming.LNameComponentPackage.NotSet;
import org.omg.CosNaming.LNamePackage.NoComponent;
import org.omg.CosNaming.NameComponent;

public class NamesLibraryTest {

  /**
   * Arguments come in id and kind pairs; each component is appended at num_components() + 1, the
   * position just after the last.
   */
  static LName name(String... idAndKind) throws Exception {
    LName name = LFactory.instance().create_lname();
    for (int i = 0; i < idAndKind.length; i += 2) {
      LNameComponent c = LFactory.instance().create_lname_component();
      c.set_id(idAndKind[i]);
      c.set_kind(idAndKind[i + 1]);
      name.insert_component(name.num_components() + 1, c);
    }
    return name;
  }

  @Test
  public void positionsCountFromOne() throws Exception {
    LName name = name("a", "", "c", "");
    LNameComponent b = LFactory.instance().create_lname_component();
    b.set_id("b");
    // Inserting at 2 into [a, c] puts b between them, giving [a, b, c]; deleting position 2 then
    // returns b and leaves two.
    name.insert_component(2, b);
    assertEquals("b", name.get_component(2).get_id());
    assertEquals("c", name.get_component(3).get_id());
    assertEquals("b", name.delete_component(2).get_id());
    assertEquals(2, name.num_components());
    // With two components left, 0 and 3 both lie outside 1..2, so get and delete must raise
    // NoComponent.
    for (int position : new int[] { 0, 3 }) {
      try {
        name.get_component(position);
        fail("position " + position);
      } catch (NoComponent e) {
      }
      try {
        name.delete_component(position);
        fail("position " + position);
      } catch (NoComponent e) {
      }
    }
    try {
      name.insert_component(0, b);
      fail();
    } catch (NoComponent e) {
    }
    try {
      // An empty name cannot be converted to the IDL form.
      LFactory.instance().create_lname().to_idl_form();
      fail();
    } catch (NoComponent e) {
    }
  }

  @Test
  public void namesCompareByLengthThenIdThenKind() throws Exception {
    assertTrue(name("a", "x").equal(name("a", "x")));
    assertTrue(name("a", "x").equals(name("a", "x")));
    assertEquals(name("a", "x").hashCode(), name("a", "x").hashCode());
    assertFalse(name("a", "x").equal(name("a", "y")));
    // Length is compared first: the one-component z comes before the two-component a/a even though
    // z sorts after a; at equal length the id decides, then the kind.
    assertTrue(name("z", "").less_than(name("a", "", "a", "")));
    assertTrue(name("a", "z").less_than(name("b", "a")));
    assertTrue(name("a", "a").less_than(name("a", "b")));
    // less_than is strict, so a name is not less than an equal one.
    assertFalse(name("a", "b").less_than(name("a", "b")));
  }

  @Test
  public void idlFormBothWaysAndPrintedForm() throws Exception {
    NameComponent[] idl = name("a", "k", "b", "").to_idl_form();
    assertEquals(2, idl.length);
    assertEquals("k", idl[0].kind);
    assertEquals("b", idl[1].id);
    LName back = LFactory.instance().create_lname();
    back.from_idl_form(idl);
    assertTrue(back.equal(name("a", "k", "b", "")));
    assertEquals("LName[{a,kind=k},{b,kind=}]", back.toString());

    // A component with nothing set prints as {} and converts to an empty id, yet reading its kind
    // raises NotSet.
    LNameComponent unset = LFactory.instance().create_lname_component();
    assertEquals("{}", unset.toString());
    assertEquals("", ((LNameComponentImpl) unset).to_idl_form().id);
    try {
      unset.get_kind();
      fail();
    } catch (NotSet e) {
    }
  }
}
