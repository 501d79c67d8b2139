package com.veltania.CosNaming;

import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

/**
 * The extended naming context operations: those of NamingContextExt plus the five below.
 */
public interface OBNamingContextOperations
	extends org.omg.CosNaming.NamingContextExtOperations
{
	/** Every binding of the context with the bound object. */
	ExtendedBinding[] list_extended();

	/** Moves the binding under surl to durl. */
	void rename(NameComponent[] surl, NameComponent[] durl)
		throws NotFound, AlreadyBound, CannotProceed, InvalidName;

	/** Registers a listener; false when it is registered already. */
	boolean add_listener(BindingListener listener);

	/** Withdraws a listener; false when it was not registered. */
	boolean remove_listener(BindingListener listener);

	/** Whether any listener is registered. */
	boolean callbacks_active();
}
