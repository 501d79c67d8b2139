/*
 * Holds one name component's id and kind, with the shared INVALID string as an "unset" marker.
 * That marker is compared by reference, so a different string equal to "INVALID" still counts as
 * set. Getters throw NotSet for unset fields, and to_idl_form maps unset fields to "". compare
 * orders by id and then by kind, with null before non-null.
 */
package com.valrovio.vbroker.services.CosNaming;

import org.omg.CosNaming.LNameComponent;
import org.omg.CosNaming.LNameComponentPackage.NotSet;
import org.omg.CosNaming.NameComponent;

public class LNameComponentImpl extends LNameComponent
{
    private String		_id;
    private String		_kind;

    private static final String	INVALID = "INVALID";


    public LNameComponentImpl()
    {
	_id = INVALID;
	_kind = INVALID;
    }


    /**
     * Both fields are copied from the IDL form, so both count as set.
     */
    public LNameComponentImpl(NameComponent component)
    {
	_id = component.id;
	_kind = component.kind;
    }


    public NameComponent to_idl_form()
    {
	NameComponent		component = new NameComponent("", "");

	if (_id != INVALID) component.id = _id;
	if (_kind != INVALID) component.kind = _kind;

	return component;
    }


    public String get_id() throws NotSet
    {
	if (_id == INVALID) throw new NotSet();

	return _id;
    }


    public void set_id(String id)
    {
	_id = id;
    }


    public String get_kind() throws NotSet
    {
	if (_kind == INVALID) throw new NotSet();

	return _kind;
    }


    public void set_kind(String kind)
    {
	_kind = kind;
    }


    public void destroy()
    {
	_id = INVALID;
	_kind = INVALID;
    }


    public int compare(LNameComponentImpl other)
    {
	int		result;

	// The reference test skips the comparison for the same string object, including both null.
	if (_id != other._id) {
	    if (_id == null) return -1;
	    if (other._id == null) return 1;

	    result = _id.compareTo(other._id);
	    if (result != 0) return result;
	}

	if (_kind != other._kind) {
	    if (_kind == null) return -1;
	    if (other._kind == null) return 1;

	    result = _kind.compareTo(other._kind);
	    if (result != 0) return result;
	}

	return 0;
    }


    public boolean equals(Object other)
    {
	if (!(other instanceof LNameComponentImpl)) return false;
	else if (compare((LNameComponentImpl) other) != 0) return false;
	else return true;
    }


    public int hashCode()
    {
	int		hash = 0;

	// Unset or null fields add nothing, so components that compare equal also hash equal.
	if (_id != null && _id != INVALID) hash += _id.hashCode();
	if (_kind != null && _kind != INVALID) hash += _kind.hashCode();

	return hash;
    }


    public String toString()
    {
	String	result = "{";
	String	delimiter = "";

	if (_id != INVALID) {
	    result += "" + _id;
	    delimiter = ",";
	}
	// E.g. id "a" and kind "b" give "{a,kind=b}"; with both unset the result is "{}".
	if (_kind != INVALID) result += delimiter + "kind=" + _kind;
	result += "}";

	return result;

    }
}
