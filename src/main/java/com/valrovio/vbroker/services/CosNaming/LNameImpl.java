/*
 * Keeps an ordered list of components in a Vector, turning public 1-based positions into 0-based
 * Vector indexes. Names compare first by component count and then component by component, which is
 * what equal, less_than and equals rely on; hashCode sums the component hashes. to_idl_form and
 * from_idl_form convert to and from NameComponent arrays. Comparisons cast every component to
 * LNameComponentImpl, so components have to come from LFactory or from_idl_form.
 */
package com.valrovio.vbroker.services.CosNaming;

import java.util.Vector;

import org.omg.CosNaming.LName;
import org.omg.CosNaming.LNameComponent;
import org.omg.CosNaming.LNamePackage.NoComponent;
import org.omg.CosNaming.LNamePackage.OverFlow;
import org.omg.CosNaming.NameComponent;

public class LNameImpl extends LName
{
    Vector	_components = new Vector();


    public LNameImpl()
    {
    }


    /**
     * Valid positions are 1 to size+1, so an empty name accepts only 1; any other position throws
     * NoComponent, and OverFlow is never thrown here.
     */
    public LName insert_component(int index, LNameComponent component)
	throws NoComponent, OverFlow
    {
	try {
	    _components.insertElementAt(component, index - 1);
	} catch (ArrayIndexOutOfBoundsException e) {
	    throw new NoComponent();
	}

	return this;
    }


    public LNameComponent get_component(int index) throws NoComponent
    {
	try {
	    return (LNameComponent) _components.elementAt(index - 1);
	} catch (ArrayIndexOutOfBoundsException e) {
	    throw new NoComponent();
	}
    }


    public LNameComponent delete_component(int index) throws NoComponent
    {
	LNameComponent		result;

	try {
	    result = get_component(index);
	    // get_component has already checked the position, so this removal cannot go out of range.
	    _components.removeElementAt(index - 1);
	} catch (ArrayIndexOutOfBoundsException e) {
	    throw new NoComponent();
	}

	return result;
    }


    public int num_components()
    {
	return _components.size();
    }


    private int compare(LNameImpl other)
    {
	int		result;

	// A shorter name always sorts first: any 1-component name is less than any 2-component name.
	result = num_components() - other.num_components();
	if (result != 0) return result;

	try {
	    for (int index = 0; index < num_components(); index++) {
		result = ((LNameComponentImpl) get_component(index + 1)).compare(
		    (LNameComponentImpl) other.get_component(index + 1));
		if (result != 0) return result;
	    }
	} catch (NoComponent e) {
	    // should never be caught (num_components() precedes)
	    return compare(other);
	}

	return result;
    }


    public boolean equal(LName name)
    {
	if (compare((LNameImpl) name) != 0) return false;
	else return true;
    }


    public boolean less_than(LName name)
    {
	if (compare((LNameImpl) name) < 0) return true;
	else return false;
    }


    public boolean equals(Object other)
    {
	if (!(other instanceof LNameImpl)) return false;
	else if (compare((LNameImpl) other) != 0) return false;
	else return true;
    }


    public int hashCode()
    {
	int		result = 0;

	try {
	    for (int index = 0; index < num_components(); index++) {
		result += get_component(index + 1).hashCode();
	    }
	} catch (NoComponent e) {
	    // should never be caught (num_components() precedes)
	    return hashCode();
	}

	return result;
    }


    public NameComponent[] to_idl_form() throws NoComponent
    {
	int			num = num_components();

	// An empty name throws NoComponent instead of returning an empty array.
	if (num == 0) throw new NoComponent();

	NameComponent[]		result = new NameComponent[num];
	for (int index = 0; index < num; index++) {
	    result[index] = ((LNameComponentImpl)
		get_component(index + 1)).to_idl_form();
	}

	return result;
    }


    public void from_idl_form(NameComponent[] idl)
    {
	// Replaces the current components rather than appending to them.
	_components.removeAllElements();
	for (int i = 0; i < idl.length; i++)
	    _components.addElement(new LNameComponentImpl(idl[i]));
    }


    public void destroy()
    {
	_components.removeAllElements();
    }


    public String toString()
    {
	int			num = num_components();
	String			delimiter;
	String			result = "LName[";

	for (int index = 0; index < num; index++) {
	    delimiter = (index == 0) ? "" : ",";

	    try {
		// E.g. components (a,b) and (c,"") give "LName[{a,kind=b},{c,kind=}]".
		result += delimiter + get_component(index + 1);
	    } catch (NoComponent e) { // should never be caught
		result += delimiter + "<NO_COMPONENT>";
	    }
	}

	result += "]";

	return result;
    }
}
