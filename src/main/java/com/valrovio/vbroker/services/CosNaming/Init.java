/*
 * Plugs the naming service into the ORB's service start-up: init stores the ORB and two
 * properties, list_services advertises "NameService", and resolve finds that service on first use
 * and caches it. A stringified reference is used first when one is set. Otherwise SVCnameroot, of
 * the form "factory" or "factory:path", binds the named factory and returns its root context, or
 * the context that path resolves to. Paths use "/" between components and "." between id and kind,
 * so "a.b/c" becomes (a,b) and (c,"").
 */
package com.valrovio.vbroker.services.CosNaming;

import com.mivotro.vbroker.services.CosNaming.ExtendedNamingContextFactoryHelper;
import com.valrovio.vbroker.orb.ServiceInit;

import java.util.Properties;
import java.util.StringTokenizer;

import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.ExtendedNamingContextFactory;
import org.omg.CosNaming.LName;
import org.omg.CosNaming.LNameComponent;
import org.omg.CosNaming.LNameFactory;
import org.omg.CosNaming.LNamePackage.NoComponent;
import org.omg.CosNaming.LNamePackage.OverFlow;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextHelper;

public class Init extends ServiceInit 
{

    private ORB					_orb;
    private String				_nameroot;
    private String				_nameIOR;
    private org.omg.CORBA.Object		_serviceObject;

    private String _serviceNames[] = { "NameService" };

    public void init( 
	ORB orb,
	Properties props)
    {
	_orb = orb;
	_nameroot = props.getProperty("SVCnameroot");
	_nameIOR = props.getProperty("");
    }


    public String[] list_services() {
	return _serviceNames;
    }

    public org.omg.CORBA.Object resolve(String id) {
	if (!id.equals(_serviceNames[0])) {
	    return null;
	}

	// A null result is not cached, so later calls try the lookup again.
	if (_serviceObject == null)
	    _serviceObject = findNameService();

	return _serviceObject;
    }

    private static NameComponent[] toName(String name)
    {
	try {
	    LNameFactory	factory	= LFactory.instance();
	    LName			lName = factory.create_lname();
	    StringTokenizer		tokenizer = new StringTokenizer(name, "/");
	    // LName positions start at 1, not 0.
	    int				index = 1;

	    while (tokenizer.hasMoreTokens()) {
		LNameComponent	component = factory.create_lname_component();
		String		nameString = tokenizer.nextToken();
		StringTokenizer	idTokenizer = new StringTokenizer(nameString, ".");

		// A missing id or kind becomes ""; anything after a second "." is ignored.
		component.set_id(idTokenizer.hasMoreTokens() ? idTokenizer.nextToken() : "");
		component.set_kind(idTokenizer.hasMoreTokens() ? idTokenizer.nextToken() : "");
		lName.insert_component(index++, component);
	    }

	    return lName.to_idl_form();
	} catch (OverFlow e) {
	    // An empty path such as "/" gives a name with no components, which to_idl_form rejects
	    // with NoComponent, reported here as INTERNAL.
	    throw new INTERNAL(e.toString());
	} catch (NoComponent e) {
	    throw new INTERNAL(e.toString());
	}
    }

    private org.omg.CORBA.Object findNameService()
    {
	if (_nameIOR != null)
	    return NamingContextHelper.narrow(_orb.string_to_object(_nameIOR));

	if (_nameroot == null) return null;

	int		index = _nameroot.indexOf(':');
	String		cfname;
	String		name;

	if (index == -1) {
	    cfname = _nameroot;
	    name = null;
	} else {
	    cfname = _nameroot.substring(0, index);
	    name = _nameroot.substring(index + 1);
	}

	ExtendedNamingContextFactory factory = ExtendedNamingContextFactoryHelper.bind(_orb, cfname);
	
    	// With no path after the colon the factory's root context is the service.
    	if (name == null) return factory.root_context();

	try {
	    return factory.root_context().resolve(toName(name));
	} catch (UserException e) {
	    // Any failure to resolve the path is reported as INITIALIZE.
	    throw new INITIALIZE(e.toString());
	}
    }
}
