/*
 * Eagerly created singleton LNameFactory whose methods return new LNameImpl and LNameComponentImpl
 * objects; Init uses it to build names.
 */
package com.valrovio.vbroker.services.CosNaming;

import org.omg.CosNaming.LName;
import org.omg.CosNaming.LNameComponent;
import org.omg.CosNaming.LNameFactory;

public class LFactory extends LNameFactory
{
    private LFactory()
    {
    }


    private static LFactory	_instance = new LFactory();

    public static LNameFactory instance()
    {
	return _instance;
    }


    public LName create_lname()
    {
	return new LNameImpl();
    }


    public LNameComponent create_lname_component()
    {
	return new LNameComponentImpl();
    }
}
