/*
 * Round-trips the log record structures through an `Any`, with the helpers' `insert` and
 * `extract`, and through a stream written and read back in order. One record carries a binding
 * union with its `ncontext` branch, and another carries its `nobject` branch. Extracting from an
 * `Any` that holds another type, or reading the branch the union does not hold, must raise
 * `BAD_OPERATION`.
 */
package com.veltania.CosNaming.Database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veltania.CosNaming.OBNamingContextPackage.BindingUnion;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;

public class RecordsTest {

  private final ORB orb = ORB.init(new String[0], null);
  private final byte[] key = { 1, 2, 3 };
  /**
   * Two components, the first with a kind and the second with an empty kind, so both fields are
   * checked after the round trip.
   */
  private final NameComponent[] name = { new NameComponent("a", "k"), new NameComponent("b", "") };

  @Test
  public void recordsGoThroughAnAnyAndAStream() {
    BindingUnion type = new BindingUnion();
    // Setting the `nc` branch makes the discriminator `ncontext`, which the extracted copy must
    // keep.
    type.nc(null);
    Any any = orb.create_any();
    BindHelper.insert(any, new Bind(true, key, name, type, 42));
    Bind bind = BindHelper.extract(any);
    assertTrue(bind.rebind);
    assertArrayEquals(key, bind.key);
    assertEquals("b", bind.name[1].id);
    assertEquals("k", bind.name[0].kind);
    assertEquals(BindingType.ncontext, bind.type.discriminator());
    assertEquals(42, bind.timestamp);

    CreateHelper.insert(any, new Create(key, 7));
    assertEquals(7, CreateHelper.extract(any).timestamp);
    DestroyHelper.insert(any, new Destroy(key));
    assertArrayEquals(key, DestroyHelper.extract(any).key);
    UnbindHelper.insert(any, new Unbind(key, name));
    assertEquals("a", UnbindHelper.extract(any).name[0].id);
    VersionHelper.insert(any, new Version("4.1"));
    assertEquals("4.1", VersionHelper.extract(any).ver);

    OutputStream out = orb.create_output_stream();
    InfoHelper.write(out, new Info("127.0.0.1", (short) 9999, true));
    // The same union is switched to the `obj` branch, so the record read back must have `nobject`.
    type.obj(null);
    BindHelper.write(out, new Bind(false, key, name, type, -1));
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    // A stream has no type tags, so the records must be read in the order they were written:
    // `Info` first, then `Bind`.
    Info info = InfoHelper.read(in);
    assertEquals("127.0.0.1", info.host);
    assertEquals(9999, info.port);
    assertTrue(info.imr);
    assertEquals(BindingType.nobject, BindHelper.read(in).type.discriminator());
  }

  @Test(expected = BAD_OPERATION.class)
  public void extractFromAnAnyOfAnotherTypeFails() {
    Any any = orb.create_any();
    VersionHelper.insert(any, new Version("4.1"));
    InfoHelper.extract(any);
  }

  @Test(expected = BAD_OPERATION.class)
  public void unionGivesOnlyItsBranch() {
    BindingUnion type = new BindingUnion();
    type.obj(null);
    // The union holds the `obj` branch, so reading `nc` must fail.
    type.nc();
  }
}
