package org.omg.ExtendedNaming;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ObjectHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.ObjectImpl;
import org.omg.CosNaming.BindingIteratorHelper;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHelper;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NameHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.CannotProceedHelper;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.InvalidNameHelper;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotEmptyHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundHelper;
import org.omg.CosPropertyService.ConflictingProperty;
import org.omg.CosPropertyService.ConflictingPropertyHelper;
import org.omg.CosPropertyService.FixedProperty;
import org.omg.CosPropertyService.FixedPropertyHelper;
import org.omg.CosPropertyService.InvalidPropertyName;
import org.omg.CosPropertyService.InvalidPropertyNameHelper;
import org.omg.CosPropertyService.MultipleExceptions;
import org.omg.CosPropertyService.MultipleExceptionsHelper;
import org.omg.CosPropertyService.PropertiesHelper;
import org.omg.CosPropertyService.PropertiesHolder;
import org.omg.CosPropertyService.PropertiesIteratorHelper;
import org.omg.CosPropertyService.PropertiesIteratorHolder;
import org.omg.CosPropertyService.Property;
import org.omg.CosPropertyService.PropertyNamesHelper;
import org.omg.CosPropertyService.PropertyNamesHolder;
import org.omg.CosPropertyService.PropertyNamesIteratorHelper;
import org.omg.CosPropertyService.PropertyNamesIteratorHolder;
import org.omg.CosPropertyService.PropertyNotFound;
import org.omg.CosPropertyService.PropertyNotFoundHelper;
import org.omg.CosPropertyService.ReadOnlyProperty;
import org.omg.CosPropertyService.ReadOnlyPropertyHelper;
import org.omg.CosPropertyService.UnsupportedProperty;
import org.omg.CosPropertyService.UnsupportedPropertyHelper;
import org.omg.CosPropertyService.UnsupportedTypeCode;
import org.omg.CosPropertyService.UnsupportedTypeCodeHelper;

/**
 * A Stub implementation for the IDL type <code>PropertiedNamingContext</code>.
 */

    public class _PropertiedNamingContextStub 
        extends ObjectImpl
        implements PropertiedNamingContext
    {		
	/** Creates a new Stub object.
	 */
	public _PropertiedNamingContextStub() {
	}

	/** Creates a new Stub for a given delegate.
	 */
	public _PropertiedNamingContextStub(Delegate d)
	{
	    super();
	    // The stub forwards every call through the delegate. The no-argument constructor leaves it
	    // unset until _set_delegate or readObject supplies one.
	    _set_delegate(d);
	}

	/** Define a single property on the named object.
	 */
	public void define_property(NameComponent [] property_name, java.lang.String id, Any value)
	    throws NotFound, InvalidPropertyName, ConflictingProperty, UnsupportedTypeCode, UnsupportedProperty, ReadOnlyProperty
	{
	    InputStream input = null;

	    try {
		// The true argument asks for a reply. Every operation here is two-way, so each waits for
		// _invoke to return or throw.
		final OutputStream $out = 
		    _request("define_property", true);
		NameHelper.write($out,property_name);
		$out.write_string(id);
		$out.write_any(value);
		// Arguments must be written in the IDL parameter order: name, then id, then value. The
		// server unmarshals them positionally.
		input = _invoke($out);
	    } catch (ApplicationException ex) {
		// A user exception's body sits in the reply stream. So input must be set before the typed
		// read, so that finally releases this stream too.
		input = ex.getInputStream();
		final String $id = ex.getId();
		// Repository ids must match the server's exactly, including the version suffix. An id not
		// listed in this operation's throws clause becomes a MARSHAL, because the stub cannot
		// decode it.
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read(input);
		} else if ($id.equals("IDL:omg.org/CosPropertyService/InvalidPropertyName:1.0")) {
		    throw InvalidPropertyNameHelper.read(input);
		} else if ($id.equals("IDL:omg.org/CosPropertyService/ConflictingProperty:1.0")) {
		    throw ConflictingPropertyHelper.read(input);
		} else if ($id.equals("IDL:omg.org/CosPropertyService/UnsupportedTypeCode:1.0")) {
		    throw UnsupportedTypeCodeHelper.read(input);
		} else if ($id.equals("IDL:omg.org/CosPropertyService/UnsupportedProperty:1.0")) {
		    throw UnsupportedPropertyHelper.read(input);
		} else if ($id.equals("IDL:omg.org/CosPropertyService/ReadOnlyProperty:1.0")) {
		    throw ReadOnlyPropertyHelper.read(input);
		} else throw new MARSHAL($id);
	    } catch (RemarshalException _rxRemarshalException) {
		// A RemarshalException means the ORB wants the request sent again, for instance after a
		// forward. The whole call repeats with the same arguments through recursion, so an endless
		// run of remarshals would grow the stack.
		define_property(property_name,id,value);
	    }
	    finally {
		// Every path ends here. It hands the reply stream back to the ORB whether the call
		// returned, threw a user exception or failed. input may still be null if _request or
		// _invoke threw before a reply came in.
		_releaseReply(input);
	    }
	}

	/** Add multiple properties to the named object in one call rather than
	 *  adding them individually.
	 */
	public void define_properties(NameComponent [] property_name, Property [] nproperties) throws NotFound, MultipleExceptions
	{
	    InputStream input = null;
	    try {

		final OutputStream $out = 
		    _request("define_properties", true);
		NameHelper.write($out,property_name);
		PropertiesHelper.write($out,nproperties);
		input = _invoke($out);
	    } catch (ApplicationException ex) {
		input = ex.getInputStream();
		final String $id = ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read(input);
		} else if ($id.equals("IDL:omg.org/CosPropertyService/MultipleExceptions:1.0")) {
		    throw MultipleExceptionsHelper.read(input);
		} else throw new MARSHAL($id);
	    } catch (RemarshalException _rxRemarshalException) {
		define_properties(property_name,nproperties);
	    } finally {
		_releaseReply(input);
	    }
	}

	/** Obtain the total number of properties currently defined on the 
	 * named object.
	 */
	public int get_number_of_properties(NameComponent [] property_name) throws NotFound
	{
	    InputStream input = null;
	    try {
		final OutputStream $out = 
		    _request("get_number_of_properties", true);
		NameHelper.write($out,property_name);
		input = _invoke($out);
		// The IDL type is unsigned long. A count above Integer.MAX_VALUE would come back as a
		// negative int.
		return input.read_ulong();
	    } catch (ApplicationException ex) {
		input = ex.getInputStream();
		final String $id = ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read(input);
		} else throw new MARSHAL($id);
	    } catch (RemarshalException _rxRemarshalException) {
		// The retry returns the re-invoked result, so the caller still gets a count.
		return get_number_of_properties(property_name);
	    } finally {
		_releaseReply(input);
	    }
	}

	/** Get the names of all properties defined on the named object.
	 */
	public void get_all_property_names(NameComponent [] property_name, int how_many, PropertyNamesHolder property_names, PropertyNamesIteratorHolder rest) throws NotFound
	{
	    InputStream input = null;
	    try {
		final OutputStream $out = 
		    _request("get_all_property_names", true);
		NameHelper.write($out,property_name);
		// how_many is sent as an unsigned long. A negative int would reach the server as a large
		// positive bound.
		$out.write_ulong(how_many);
		input = _invoke($out);
		// The reply holds the names sequence first, then the iterator reference, and must be read
		// in that order. The holders are filled only on success.
		property_names.value = PropertyNamesHelper.read(input);
		rest.value = PropertyNamesIteratorHelper.read(input);
		return;
	    } catch (ApplicationException ex) {
		input = ex.getInputStream();
		final String $id = ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read(input);
		} else throw new MARSHAL($id);
	    } catch (RemarshalException _rxRemarshalException) {
		// The retry fills the same holders that the caller passed in.
		get_all_property_names(property_name,how_many,property_names,rest);
	    } finally {
		_releaseReply(input);
	    }
	}

	/** Obtain the value of a property associated with the specified named object.
	 */
	public Any get_property_value(NameComponent [] property_name, java.lang.String id) throws NotFound, PropertyNotFound, InvalidPropertyName
	{
	    InputStream input = null;
	    try {
		final OutputStream $out = 
		    _request("get_property_value", true);
		NameHelper.write($out,property_name);
		$out.write_string(id);
		input = _invoke($out);
		return input.read_any();
	    } catch (ApplicationException ex) {
		input = ex.getInputStream();
		final String $id = ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read(input);
		} else if ($id.equals("IDL:omg.org/CosPropertyService/PropertyNotFound:1.0")) {
		    throw PropertyNotFoundHelper.read(input);
		} else if ($id.equals("IDL:omg.org/CosPropertyService/InvalidPropertyName:1.0")) {
		    throw InvalidPropertyNameHelper.read(input);
		} else throw new MARSHAL($id);
	    } catch (RemarshalException _rxRemarshalException) {
		return get_property_value(property_name,id);
	    } finally {
		_releaseReply(input);
	    }
	}

	/** Get some of properties defined on the named object.
	 */
	public boolean get_properties(NameComponent [] property_name, String [] property_names, PropertiesHolder nproperties) throws NotFound
	{
	    InputStream input = null;
	    try {
		
		final OutputStream $out = 
		    _request("get_properties", true);
		NameHelper.write($out,property_name);
		PropertyNamesHelper.write($out,property_names);
		input = _invoke($out);
		// The boolean result comes before the out parameter in the reply. The result is read
		// first, and the properties sequence after it.
		final boolean $result = input.read_boolean();
		nproperties.value = PropertiesHelper.read(input);
		return $result;
	    } catch (ApplicationException ex) {
		input = ex.getInputStream();
		final String $id = ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read(input);
		} else throw new MARSHAL($id);
	    } catch (RemarshalException _rxRemarshalException) {
		return get_properties(property_name,property_names,nproperties);
	    } finally {
		_releaseReply(input);
	    }
	}

	/** Obtain all properties defined on the named object. A specific set of properties can be 
	 * obtained when using <code>get_properties</code>.
	 */
	public void get_all_properties(NameComponent [] property_name, int how_many, PropertiesHolder nproperties, PropertiesIteratorHolder rest) throws NotFound
	{
	    InputStream input = null;
	    try {
		
		final OutputStream $out = 
		    _request("get_all_properties", true);
		NameHelper.write($out,property_name);
		$out.write_ulong(how_many);
		input = _invoke($out);
		// The batch of properties is read before the iterator, as in get_all_property_names.
		nproperties.value = PropertiesHelper.read(input);
		rest.value = PropertiesIteratorHelper.read(input);
		return;
	    } catch (ApplicationException ex) {
		input = ex.getInputStream();
		final String $id = ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read(input);
		} else throw new MARSHAL($id);
	    } catch (RemarshalException _rxRemarshalException) {
		get_all_properties(property_name,how_many,nproperties,rest);
	    } finally {
		_releaseReply(input);
	    }
	}

	/**     Delete a single property associated  with the specified named object.
	 */
	public void delete_property(NameComponent [] property_name, java.lang.String id) throws NotFound, PropertyNotFound, InvalidPropertyName, FixedProperty
	{
	    InputStream input = null;
	    try {
		
		final OutputStream $out = 
		    _request("delete_property", true);
		NameHelper.write($out,property_name);
		$out.write_string(id);
		input = _invoke($out);
		// There is no reply payload. A normal reply only confirms the delete.
		return;
	    } catch (ApplicationException ex) {
		input = ex.getInputStream();
		final String $id = ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read(input);
		} else if ($id.equals("IDL:omg.org/CosPropertyService/PropertyNotFound:1.0")) {
		    throw PropertyNotFoundHelper.read(input);
		} else if ($id.equals("IDL:omg.org/CosPropertyService/InvalidPropertyName:1.0")) {
		    throw InvalidPropertyNameHelper.read(input);
		} else if ($id.equals("IDL:omg.org/CosPropertyService/FixedProperty:1.0")) {
		    throw FixedPropertyHelper.read(input);
		} else throw new MARSHAL($id);
	    } catch (RemarshalException _rxRemarshalException) {
		delete_property(property_name,id);
	    } finally {
		_releaseReply(input);
	    }
	}

	/** Delete multiple properties associated with the specified named object.
	 */
	public void delete_properties(NameComponent [] property_name, String [] property_names) throws NotFound, MultipleExceptions
	{
	    InputStream input = null;
	    try {		
		final OutputStream $out = 
		    _request("delete_properties", true);
		NameHelper.write($out,property_name);
		PropertyNamesHelper.write($out,property_names);
		// define_properties and delete_properties report per-item failures together as one
		// MultipleExceptions, not one exception per property.
		input = _invoke($out);
	    } catch (ApplicationException ex) {
		input = ex.getInputStream();
		final String $id = ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read(input);
		} else if ($id.equals("IDL:omg.org/CosPropertyService/MultipleExceptions:1.0")) {
		    throw MultipleExceptionsHelper.read(input);
		} else throw new MARSHAL($id);
	    } catch (RemarshalException _rxRemarshalException) {
		delete_properties(property_name,property_names);
	    } finally {
		_releaseReply(input);
	    }
	}

	/** Delete all properties associated with the specified named object.
	 */
	public void delete_all_properties(NameComponent [] property_name) throws NotFound
	{
	    InputStream input = null;
	    try {		
		final OutputStream $out = 
		    _request("delete_all_properties", true);
		NameHelper.write($out,property_name);
		input = _invoke($out);
	    } catch (ApplicationException ex) {
		input = ex.getInputStream();
		final String $id = ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read(input);
		} else throw new MARSHAL($id);
	    } catch (RemarshalException _rxRemarshalException) {
		delete_all_properties(property_name);
	    } finally {
		_releaseReply(input);
	    }
	}

	/**     Check if a property is already defined in the specified named object.
	 */
	public boolean is_property_defined(NameComponent [] property_name, java.lang.String id) 
	    throws NotFound, 
		InvalidPropertyName
	{
	    InputStream input = null;
	    try {
		final OutputStream $out = 
		    _request("is_property_defined", true);
		NameHelper.write($out, property_name);
		$out.write_string(id);
		input = _invoke($out);
		return input.read_boolean();
	    } catch (ApplicationException ex) {
		input = ex.getInputStream();
		final String $id = ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read(input);
		} else if ($id.equals("IDL:omg.org/CosPropertyService/InvalidPropertyName:1.0")) {
		    throw InvalidPropertyNameHelper.read(input);
		} else throw new MARSHAL($id);
	    } catch (RemarshalException _rxRemarshalException) {
		return is_property_defined(property_name,id);
	    } finally {
		_releaseReply(input);
	    }
	}

	/**     The bind operation creates a name to object association in the 
	 * naming context. 
	 *
	 * @param n The name of the object. 
	 * @param obj A object to bind with the name.
	 *
	 * @exception NotFound If the name is not found.
	 * @exception CannotProceed If the implementation cannot proceed.
	 * @exception InvalidName The name is not valid.
	 * @exception AlreadyBound The name is already in the context.
	 */
	public void bind(NameComponent [] n, org.omg.CORBA.Object obj)
	    throws NotFound, 
		CannotProceed, 
		InvalidName,
		AlreadyBound
	{
	    InputStream $in = null;
	    try {
		final OutputStream $out = 
		    _request("bind", true);
		NameHelper.write($out,n);
		ObjectHelper.write($out,obj);
		// The reply carries no data. Reaching this point means the binding was made.
		$in = _invoke($out);
		return;
	    } catch ( ApplicationException $ex ) {
		$in = $ex.getInputStream();
		final String $id = $ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
		    throw CannotProceedHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
		    throw InvalidNameHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/AlreadyBound:1.0")) {
		    throw AlreadyBoundHelper.read($in);
		} else {
		    throw new MARSHAL($id);
		}
	    } catch ( RemarshalException $rm ) {
		// The retry is recursive, as in the property operations. The finally of this frame still
		// releases $in after the inner call returns.
		bind(n, obj);
	    } finally {
		_releaseReply($in);
	    }
	}

	/** Creates a binding of a name to an object or changes an existing binding 
	 * to a new object.
	 *
	 * @param n The name of the target object.
	 * @param obj A reference to the target object. 
	 */        
	public void rebind(NameComponent [] n, org.omg.CORBA.Object obj) 
	    throws NotFound, 
		CannotProceed, 
		InvalidName
	{
	    InputStream $in = null;
	    try {
		final OutputStream $out = 
		    _request("rebind", true);
		NameHelper.write($out, n);
		ObjectHelper.write($out, obj);
		$in = _invoke($out);
		return;
	    } catch ( ApplicationException $ex ) {
		$in = $ex.getInputStream();
		final String $id = $ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
		    throw CannotProceedHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
		    throw InvalidNameHelper.read($in);
		} else {
		    throw new MARSHAL($id);
		}
	    } catch ( RemarshalException $rm ) {
		rebind(n, obj);
	    } finally {
		_releaseReply($in);
	    }
	}

	/** Creates a binding of a name to a naming context.
	 *
	 * @param n The name of the target context.
	 * @param n_con A naming context to bind.              
	 */
	public void bind_context(NameComponent [] n, org.omg.CosNaming.NamingContext   n_con) 
	    throws NotFound, 
		CannotProceed, 
		InvalidName,
		AlreadyBound
	{
	    InputStream $in = null;
	    try {
		final OutputStream $out = 
		    _request("bind_context", true);
		NameHelper.write($out, n);
		org.omg.CosNaming.NamingContextHelper.write($out, n_con);
		$in = _invoke($out);
		return;
	    } catch ( ApplicationException $ex ) {
		$in = $ex.getInputStream();
		final String $id = $ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
		    throw CannotProceedHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
		    throw InvalidNameHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/AlreadyBound:1.0")) {
		    throw AlreadyBoundHelper.read($in);
		} else {
		    throw new MARSHAL($id);
		}
	    } catch ( RemarshalException $rm ) {
		bind_context(n, n_con);
	    } finally {
		_releaseReply($in);
	    }
	}

	/** Creates a binding of a name to a context or changes an existing binding 
	 * to a new context.
	 *
	 * @param n The name of the target context.
	 * @param n_con A naming context to bind.
	 */
	public void rebind_context(NameComponent [] n, org.omg.CosNaming.NamingContext n_con)
	    throws NotFound, 
		CannotProceed, 
		InvalidName
	{
	    InputStream $in = null;
	    try {
		final OutputStream $out = 
		    _request("rebind_context", true);
		NameHelper.write($out, n);
		org.omg.CosNaming.NamingContextHelper.write($out, n_con);
		$in = _invoke($out);
		return;
	    } catch ( ApplicationException $ex ) {
		$in = $ex.getInputStream();
		final String $id = $ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
		    throw CannotProceedHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
		    throw InvalidNameHelper.read($in);
		} else {
		    throw new MARSHAL($id);
		}
	    } catch ( RemarshalException $rm ) {
		rebind_context(n, n_con);
	    } finally {
		_releaseReply($in);
	    }
	}

	/** This operation retrieves a reference to an object bound in the naming 
	 * context to the name specified.
	 *
	 * @param n The name of the target.	
	 * @exception NotFound If name is not found in the naming context.
	 * @exception CannotProceed If the implementation cannot proceed.
	 * @exception InvalidName The name is invalid.
	 *
	 * @return The reference to the named object. 
	 */
	public org.omg.CORBA.Object resolve(NameComponent [] n)
	    throws NotFound, 
		CannotProceed, 
		InvalidName
	{
	    InputStream $in = null;
	    try {
		final OutputStream $out = 
		    _request("resolve", true);
		NameHelper.write($out, n);
		$in = _invoke($out);
		// The returned reference is decoded with the generic ObjectHelper. Callers narrow it to
		// the type they need.
		return ObjectHelper.read($in);
	    } catch ( ApplicationException $ex ) {
		$in = $ex.getInputStream();
		final String $id = $ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
		    throw CannotProceedHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
		    throw InvalidNameHelper.read($in);
		} else {
		    throw new MARSHAL($id);
		}
	    } catch ( RemarshalException $rm ) {
		return resolve(n);
	    } finally {
		_releaseReply($in);
	    }
	}

	/** This operation removes a name to object binding. 
	 *
	 * @param n The name of the entity.
	 *
	 * @exception NotFound If the name is not found in the 
	 * naming context.
	 * @exception CannotProceed If the implementation cannot 
	 * proceed.
	 * @exception InvalidName The name is invalid.
	 */
	public void unbind (NameComponent [] n)
	    throws NotFound, 
		CannotProceed, 
		InvalidName
	{
	    InputStream $in = null;
	    try {
		final OutputStream $out = 
		    _request("unbind", true);
		NameHelper.write($out, n);
		$in = _invoke($out);
		return;
	    } catch ( ApplicationException $ex ) {
		$in = $ex.getInputStream();
		final String $id = $ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
		    throw CannotProceedHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
		    throw InvalidNameHelper.read($in);
		} else {
		    throw new MARSHAL($id);
		}
	    } catch ( RemarshalException $rm ) {
		unbind(n);
	    } finally {
		_releaseReply($in);
	    }
	}

	/** Creates a new naming context.
	 */
	public org.omg.CosNaming.NamingContext new_context()
	{
	    InputStream $in = null;
	    try {
		// new_context declares no user exceptions, so any ApplicationException is surfaced as
		// MARSHAL carrying its id.
		$in = _invoke(_request("new_context", true));
		return org.omg.CosNaming.NamingContextHelper.read($in);
	    } catch ( ApplicationException $ex ) {
		$in = $ex.getInputStream();
		final String $id = $ex.getId();
		throw new MARSHAL($id);
	    } catch ( RemarshalException $rm ) {
		return new_context();
	    } finally {
		_releaseReply($in);
	    }
	}

	/** Creates a new naming context and binds the name.      
	 *
	 * @param n The name of the target context.
	 *
	 * @return The newly created naming context.
	 *
	 * @exception NotFound If the name is not found in the naming context.
	 * @exception CannotProceed If the implementation cannot proceed.
	 */
	public org.omg.CosNaming.NamingContext bind_new_context(NameComponent [] n) 
	    throws NotFound, 
		CannotProceed, 
		InvalidName,
		AlreadyBound
      	   
	{
	    InputStream $in = null;
	    try {
		final OutputStream $out = 
		    _request("bind_new_context", true);
		NameHelper.write($out, n);
		$in = _invoke($out);
		// The reply holds only the new context reference. Typed exceptions arrive through the
		// ApplicationException path instead.
		return org.omg.CosNaming.NamingContextHelper.read($in);
	    } catch ( ApplicationException $ex ) {
		$in = $ex.getInputStream();
		final String $id = $ex.getId();
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotFound:1.0")) {
		    throw NotFoundHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0")) {
		    throw CannotProceedHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0")) {
		    throw InvalidNameHelper.read($in);
		} else if ($id.equals("IDL:omg.org/CosNaming/NamingContext/AlreadyBound:1.0")) {
		    throw AlreadyBoundHelper.read($in);
		} else {
		    throw new MARSHAL($id);
		}
	    } catch ( RemarshalException $rm ) {
		return bind_new_context(n);
	    } finally {
		_releaseReply($in);
	    }
	}

	/** Destroys this naming context.
	 *
	 * @exception NotEmpty The naming context is not empty.
	 */
	public void destroy() 
	    throws NotEmpty
	{
	    InputStream $in = null;
	    try {
		// destroy takes no arguments, so the request goes out with nothing written to it.
		$in = _invoke(_request("destroy", true));
		return;
	    } catch ( ApplicationException $ex ) {
		$in = $ex.getInputStream();
		final String $id = $ex.getId();
		// NotEmpty is the only user exception destroy maps. Any other id becomes MARSHAL.
		if ($id.equals("IDL:omg.org/CosNaming/NamingContext/NotEmpty:1.0")) {
		    throw NotEmptyHelper.read($in);
		} else {
		    throw new MARSHAL($id);
		}
	    } catch ( RemarshalException $rm ) {
		destroy();
	    } finally {
		_releaseReply($in);
	    }
	}

	/** Returns the name bindings of the naming context.
	 *
	 * @param how_many The maximum number of bindings to return.
	 * @param b The sequence of bindings to return.
	 * @param i_out A iterator to iterate over the bindings, if there are
	 * more.
	 */
	public void list(int how_many, BindingListHolder b, BindingIteratorHolder i_out)
	{
	    InputStream $in = null;
	    try {
		final OutputStream $out = 
		    _request("list", true);
		// how_many bounds the size of the first batch. Any remaining bindings come through i_out.
		$out.write_ulong(how_many);
		$in = _invoke($out);
		// The binding list is read before the iterator, following the IDL out-parameter order.
		b.value = BindingListHelper.read($in);
		i_out.value = BindingIteratorHelper.read($in);
		return;
	    } catch ( ApplicationException $ex ) {
		$in = $ex.getInputStream();
		final String $id = $ex.getId();
		throw new MARSHAL($id);
	    } catch ( RemarshalException $rm ) {
		list(how_many, b, i_out);
	    } finally {
		_releaseReply($in);
	    }
	}

	// Type-specific CORBA::Object operations
	private static String[] __ids = {
        "IDL:ExtendedNaming/PropertiedNamingContext:1.0",
        "IDL:omg.org/CosNaming/NamingContext:1.0"};

	/**
	 * This returns a copy, so callers cannot change the shared static id array. The most derived
	 * id comes first, then the CosNaming base.
	 */
	public String[] _ids()
	{ return __ids.clone(); }

	private void readObject(ObjectInputStream input) throws IOException
	{
		// Serialization stores only the stringified object reference, never stub state. On
		// reading, a fresh ORB turns the string back into a reference and this stub takes
		// over its delegate. An IOException is passed on.
		final org.omg.CORBA.Object obj =
		    ORB.init((String[])null, null).string_to_object(input.readUTF());
		// The cast assumes the ORB hands back an ObjectImpl. Only its delegate is kept, so this
		// stub and that reference share one connection.
		final Delegate d = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		_set_delegate(d);
	}

	private void writeObject(ObjectOutputStream output) throws IOException
	{
		// This is the counterpart of readObject. The reference is written as one UTF string, so
		// readObject must read exactly one readUTF. If writing fails, the IOException is passed
		// on.
		final String s =
		    _orb().object_to_string(this);
		output.writeUTF(s);
	}
    }
