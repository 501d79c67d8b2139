/*
 * Plain holder pairing one name component with its binding type and bound object, in
 * package-visible fields set by the constructor.
 */
package com.valrovio.vbroker.services.CosNaming;

import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;

class MyBinding {

  MyBinding(NameComponent name, BindingType type, org.omg.CORBA.Object object) {
    this.name = name;
    this.type = type;
    this.object = object;
  }

  NameComponent name;
  BindingType type;
  org.omg.CORBA.Object object;
}
