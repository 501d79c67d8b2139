package com.veltania.CosNaming.OBNamingContextPackage;

/**
 * A binding as list_extended gives it: the name, the binding type and the bound object.
 */
public final class
ExtendedBinding
	implements org.omg.CORBA.portable.IDLEntity
{
	public org.omg.CosNaming.NameComponent[] binding_name;
	public org.omg.CosNaming.BindingType binding_type;
	public org.omg.CORBA.Object obj;

	public
	ExtendedBinding()
	{
	}

	/**
	 * The name array and the references are kept as given, not copied.
	 */
	public
	ExtendedBinding(org.omg.CosNaming.NameComponent[] binding_name,
	                org.omg.CosNaming.BindingType binding_type,
	                org.omg.CORBA.Object obj)
	{
		this.binding_name = binding_name;
		this.binding_type = binding_type;
		this.obj = obj;
	}
}
