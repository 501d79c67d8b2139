package com.valrovio.vbroker.services.CosNaming;

import com.valrovio.vbroker.orb.ORB;

import org.omg.CORBA.BOA;
import org.omg.CORBA.portable.ObjectImpl;

class OrbUtil {

  /**
   * The BOA of the ORB that serves obj.
   */
  static BOA _boa(org.omg.CORBA.Object obj) {
    // Both casts assume obj is an ObjectImpl whose ORB is the vbroker ORB; any other reference
    // throws ClassCastException.
    return ((ORB)((ObjectImpl)obj)._orb()).BOA_init();
  }
}
