/*
 * Hands a fixed array of bindings to a naming client, one at a time or in batches, through a
 * single forward-only cursor. next_one and next_n both advance _index under the object lock, so
 * mixed calls continue where the other stopped. destroy deactivates the servant on its BOA.
 */
package com.valrovio.vbroker.services.CosNaming;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming._sk_BindingIterator;

class BindingIteratorImpl extends _sk_BindingIterator {

  BindingIteratorImpl(Binding[] bl) {
    _bindings = bl;
    _index = 0;
  }

  public synchronized boolean next_one(BindingHolder b) {
    if (b == null) throw new BAD_PARAM();
    if (_index < _bindings.length) {
      b.value = _bindings[_index++];
      return true;
    }
    // Once the array is exhausted the holder still gets a value, an empty-named nobject binding,
    // rather than being left unchanged.
    b.value = new Binding(new NameComponent[]{},BindingType.nobject);
    return false;
  }

  public synchronized boolean next_n(int how_many, BindingListHolder bl) {
    if (bl == null) throw new BAD_PARAM();
    // A negative count means no limit; size is then clipped to what is left, e.g. 5 bindings at
    // index 2 with how_many 10 gives size 3.
    if (how_many < 0) how_many = Integer.MAX_VALUE;
    int size = how_many;
    int remaining = _bindings.length-_index;
    if (remaining < size) size = remaining;
    // When nothing is left, or the caller asked for zero, the holder gets an empty list and false
    // is returned.
    if (size == 0) {
      bl.value = new Binding[0];
      return false;
    }
    bl.value = new Binding[size];
    for (int i=0; i<size; i++)
      bl.value[i] = _bindings[_index++];
    return true;
  }

  public synchronized void destroy() {
    OrbUtil._boa(this).deactivate_obj(this);
  }

  // --------------
  // Instance Data
  private int _index;
  private Binding[] _bindings;
}
