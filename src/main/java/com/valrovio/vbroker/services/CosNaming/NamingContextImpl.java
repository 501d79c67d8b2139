/*
 * Resolves, binds and removes names through a table keyed by a name's first component. A longer
 * name travels down the tree: each context calls next to find the context bound under the first
 * component and hands rest to it. So a/b/c given to X goes to the context bound as a, then to the
 * one bound as b, which acts on c in its own table. list copies the table and gives any entries
 * past the requested count to a new BindingIteratorImpl.
 */
package com.valrovio.vbroker.services.CosNaming;

import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.SystemException;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;
import org.omg.CosNaming._sk_NamingContext;

/**
 * A naming context of the factory, named "<factory name>/<index>". It holds one MyBinding per name
 * component; a name of several components is handed on to the context bound under its first one.
 * Every change is logged. Changes take this object's lock; the table has its own, so that the
 * collector can list and resolve while it holds the log's lock.
 */
class NamingContextImpl extends _sk_NamingContext {

  NamingContextImpl(String name, int index) {
    super(name);
    _index = index;
  }

  int index() {
    return _index;
  }

  public void bind(NameComponent[] n, org.omg.CORBA.Object obj)
    throws NotFound, CannotProceed, InvalidName, AlreadyBound {
    // Forwarded calls take no lock and log nothing here; only the context that holds the last
    // component changes its table.
    NamingContext next = next(n);
    if (next != null) {
      next.bind(rest(n), obj);
      return;
    }
    synchronized (this) {
      // The check and the put share this lock, so of two concurrent binds of one name the second
      // gets AlreadyBound.
      if (_bindings.containsKey(key(n))) throw new AlreadyBound();
      _bindings.put(key(n), new MyBinding(n[0], BindingType.nobject, obj));
      Logger.instance().bind(this, n, obj);
    }
  }

  public void rebind(NameComponent[] n, org.omg.CORBA.Object obj)
    throws NotFound, CannotProceed, InvalidName {
    NamingContext next = next(n);
    if (next != null) {
      next.rebind(rest(n), obj);
      return;
    }
    synchronized (this) {
      // Replaces any existing binding without a check, and is logged with the same call as bind.
      _bindings.put(key(n), new MyBinding(n[0], BindingType.nobject, obj));
      Logger.instance().bind(this, n, obj);
    }
  }

  public void bind_context(NameComponent[] n, NamingContext nc)
    throws NotFound, CannotProceed, InvalidName, AlreadyBound {
    NamingContext next = next(n);
    if (next != null) {
      next.bind_context(rest(n), nc);
      return;
    }
    synchronized (this) {
      if (_bindings.containsKey(key(n))) throw new AlreadyBound();
      _bindings.put(key(n), new MyBinding(n[0], BindingType.ncontext, nc));
      Logger.instance().bind_context(this, n, nc);
    }
  }

  public void rebind_context(NameComponent[] n, NamingContext nc)
    throws NotFound, CannotProceed, InvalidName {
    NamingContext next = next(n);
    if (next != null) {
      next.rebind_context(rest(n), nc);
      return;
    }
    synchronized (this) {
      _bindings.put(key(n), new MyBinding(n[0], BindingType.ncontext, nc));
      Logger.instance().bind_context(this, n, nc);
    }
  }

  public org.omg.CORBA.Object resolve(NameComponent[] n)
    throws NotFound, CannotProceed, InvalidName {
    NamingContext next = next(n);
    if (next != null) return next.resolve(rest(n));
    // Takes no lock of this object; the Hashtable get inside binding holds only the table's
    // monitor.
    return binding(n).object;
  }

  public void unbind(NameComponent[] n) throws NotFound, CannotProceed, InvalidName {
    NamingContext next = next(n);
    if (next != null) {
      next.unbind(rest(n));
      return;
    }
    synchronized (this) {
      binding(n);
      // Logged before the removal: a snapshot of the collector in between keeps the binding
      // rather than replaying an unbind of a name it does not hold.
      Logger.instance().unbind(this, n);
      _bindings.remove(key(n));
    }
  }

  public NamingContext new_context() {
    return Factory.instance().create_context();
  }

  public NamingContext bind_new_context(NameComponent[] n)
    throws NotFound, CannotProceed, InvalidName, AlreadyBound {
    NamingContext next = next(n);
    if (next != null) return next.bind_new_context(rest(n));
    // Checked before a context is created, so a name that is already taken makes no new context;
    // bind_context checks again under the lock.
    if (_bindings.containsKey(key(n))) throw new AlreadyBound();
    NamingContext nc = new_context();
    bind_context(n, nc);
    return nc;
  }

  public synchronized void destroy() throws NotEmpty {
    // The destroy is logged before the object is deactivated.
    if (!_bindings.isEmpty()) throw new NotEmpty();
    Logger.instance().destroy(this);
    OrbUtil._boa(this).deactivate_obj(this);
  }

  public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi) {
    Binding[] all;
    // Copies under the table's monitor so that size and elements agree; each copy is a
    // one-component Binding without the bound object.
    synchronized (_bindings) {
      all = new Binding[_bindings.size()];
      int i = 0;
      for (Enumeration e = _bindings.elements(); e.hasMoreElements(); ) {
        MyBinding b = (MyBinding) e.nextElement();
        all[i++] = new Binding(new NameComponent[] { b.name }, b.type);
      }
    }
    // how_many is an unsigned long
    int count = (int) Math.min(all.length, how_many & 0xffffffffL);
    bl.value = new Binding[count];
    System.arraycopy(all, 0, bl.value, 0, count);
    bi.value = null;
    // With 5 bindings and how_many 2, bl gets two and an iterator made ready on this context's BOA
    // holds the other three; when all fit, bi stays null.
    if (count < all.length) {
      Binding[] rest = new Binding[all.length - count];
      System.arraycopy(all, count, rest, 0, rest.length);
      BindingIteratorImpl iterator = new BindingIteratorImpl(rest);
      OrbUtil._boa(this).obj_is_ready(iterator);
      bi.value = iterator;
    }
  }

  /**
   * The context that the first component of a compound name is bound to; null for a name of one
   * component.
   */
  private NamingContext next(NameComponent[] n) throws NotFound, CannotProceed, InvalidName {
    // Every operation calls next first, so a null or empty name is rejected everywhere; a name of
    // one component means the operation acts here.
    if (n == null || n.length == 0) throw new InvalidName();
    if (n.length == 1) return null;
    MyBinding b = binding(n);
    // NotFound carries the full name, with not_context when the first component names a plain
    // object.
    if (b.type != BindingType.ncontext) throw new NotFound(NotFoundReason.not_context, n);
    NamingContext next = NamingContextHelper.narrow(b.object);
    try {
      // A context that reports itself gone, or fails to answer, yields CannotProceed with this
      // context and the full name.
      if (next._non_existent()) throw new CannotProceed(this, n);
    } catch (SystemException e) {
      throw new CannotProceed(this, n);
    }
    return next;
  }

  private MyBinding binding(NameComponent[] n) throws NotFound {
    MyBinding b = (MyBinding) _bindings.get(key(n));
    if (b == null) throw new NotFound(NotFoundReason.missing_node, n);
    return b;
  }

  private static NameComponent[] rest(NameComponent[] n) {
    NameComponent[] rest = new NameComponent[n.length - 1];
    System.arraycopy(n, 1, rest, 0, rest.length);
    return rest;
  }

  private static LNameComponentImpl key(NameComponent[] n) {
    // Lookups rely on the equals and hashCode of LNameComponentImpl, built from the first
    // component only.
    return new LNameComponentImpl(n[0]);
  }

  // --------------
  // Instance Data
  private int _index;
  private Hashtable _bindings = new Hashtable();
}
