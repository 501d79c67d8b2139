/*
 * Checks that references to CosTransactions objects narrow to the generated stub classes when they
 * are handed from one ORB to a second as stringified IORs, that they carry calls, and that they
 * survive Java serialization. Both ORBs are created once for the class in orbs. Each test
 * publishes on server and calls only through client. assertCopies is shared with
 * ExtendedNamingStubsTest, which imports it.
 */
package org.omg.CosTransactions;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;

import stubs.TransactionFactoryServer;

public class TransactionStubsTest {

  static ORB server;
  static ORB client;

  @BeforeClass
  public static void orbs() {
    server = ORB.init(new String[0], null);
    client = ORB.init(new String[0], null);
  }

  /** Serializes a stub and reads it back: the copy refers to the same object. */
  public static void assertCopies(org.omg.CORBA.Object stub) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Closing the stream before toByteArray is called flushes the object stream's buffered data
    // into bytes; reading any earlier could meet a truncated stream.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(stub);
    }
    org.omg.CORBA.Object copy = (org.omg.CORBA.Object) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    // _is_equivalent compares the two references, so this passes only when the written bytes
    // rebuild a reference to the same object, not just one of the same type.
    assertTrue(copy._is_equivalent(stub));
  }

  @Test
  public void factoryStubCreatesAndRecreatesControls() throws Exception {
    String ior = server.object_to_string(TransactionFactoryServer.serve(server));
    TransactionFactory factory = TransactionFactoryHelper.narrow(client.string_to_object(ior));
    assertTrue(factory instanceof _TransactionFactoryStub);

    Control control = factory.create(30);
    assertTrue(control._is_a(ControlHelper.id()));
    // The fields go in CosTransactions order: timeout 30; a current identity with null coordinator
    // and terminator and an otid of format id 0, branch qualifier length 0 and a one-octet tid; no
    // parents; an empty Any.
    PropagationContext context = new PropagationContext(30,
        new TransIdentity(null, null, new otid_t(0, 0, new byte[] { 1 })),
        new TransIdentity[0], client.create_any());
    Control again = factory.recreate(context);
    assertTrue(again._is_a(ControlHelper.id()));
    assertCopies(factory);
  }

  @Test
  public void transactionalObjectNarrowsToItsStub() throws Exception {
    DynamicImplementation object = new DynamicImplementation() {
      public String[] _ids() { return new String[] { TransactionalObjectHelper.id() }; }
      public void invoke(ServerRequest request) { }
    };
    server.connect(object);
    org.omg.CORBA.Object reference = client.string_to_object(server.object_to_string(object));
    assertTrue(TransactionalObjectHelper.narrow(reference) instanceof _TransactionalObjectStub);
    assertCopies(TransactionalObjectHelper.narrow(reference));
  }
}
