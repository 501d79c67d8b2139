package com.veltania.CosNaming.OBNamingContextPackage;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CosNaming.BindingType;

/**
 * What a binding holds, switched on its binding type: an object for nobject, a naming context
 * for ncontext.
 */
public final class
BindingUnion
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * A new union has no discriminator yet, so obj and nc both throw BAD_OPERATION until a setter
	 * runs.
	 */
	private BindingType _ob_d;
	private org.omg.CORBA.Object _ob_v;

	public BindingType
	discriminator()
	{
		return _ob_d;
	}

	public org.omg.CORBA.Object
	obj()
	{
		if(_ob_d != BindingType.nobject)
			throw new BAD_OPERATION();
		return _ob_v;
	}

	public void
	obj(org.omg.CORBA.Object val)
	{
		// Setting a branch also sets the discriminator, so the two never disagree.
		_ob_d = BindingType.nobject;
		_ob_v = val;
	}

	public org.omg.CosNaming.NamingContext
	nc()
	{
		if(_ob_d != BindingType.ncontext)
			throw new BAD_OPERATION();
		// The cast holds because only nc(NamingContext) sets ncontext.
		return (org.omg.CosNaming.NamingContext)_ob_v;
	}

	public void
	nc(org.omg.CosNaming.NamingContext val)
	{
		_ob_d = BindingType.ncontext;
		_ob_v = val;
	}
}
