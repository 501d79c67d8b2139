/*
 * Stand-in for the server of org.omg.ExtendedNaming._PropertiedNamingContextStub and
 * _IdentifiableNamingContextStub, which is another product and can't be had here. It extends the
 * project's skeleton _NamingContextImplBase: the naming operations are handed on to the transient
 * naming service inside openjdk-orb; properties are kept per bound name, with iterators served by
 * the ORB; indexes (property name and type) are defined and deleted; the occurrence operations
 * find, list and unbind the names in a context under which an object is bound.
 */
package stubs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming._BindingIteratorImplBase;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;
import org.omg.CosPropertyService.ConflictingProperty;
import org.omg.CosPropertyService.ExceptionReason;
import org.omg.CosPropertyService.FixedProperty;
import org.omg.CosPropertyService.InvalidPropertyName;
import org.omg.CosPropertyService.MultipleExceptions;
import org.omg.CosPropertyService.PropertiesHolder;
import org.omg.CosPropertyService.PropertiesIteratorHolder;
import org.omg.CosPropertyService.Property;
import org.omg.CosPropertyService.PropertyException;
import org.omg.CosPropertyService.PropertyHolder;
import org.omg.CosPropertyService.PropertyNamesHolder;
import org.omg.CosPropertyService.PropertyNamesIteratorHolder;
import org.omg.CosPropertyService.PropertyNotFound;
import org.omg.CosPropertyService.ReadOnlyProperty;
import org.omg.CosPropertyService.UnsupportedProperty;
import org.omg.CosPropertyService.UnsupportedTypeCode;
import org.omg.CosPropertyService._PropertiesIteratorImplBase;
import org.omg.CosPropertyService._PropertyNamesIteratorImplBase;
import org.omg.ExtendedNaming.IndexNotDefined;
import org.omg.ExtendedNaming.InvalidProperty;
import org.omg.ExtendedNaming.InvalidPropertyType;
import org.omg.ExtendedNaming._NamingContextImplBase;

public class ExtendedNamingContextServer extends _NamingContextImplBase
{
    private final ORB _orb;
    private final NamingContextExt _names;
    private final Map<String, Map<String, Any>> _properties = new HashMap<>();
    private final Map<String, TypeCode> _indexes = new HashMap<>();

    private ExtendedNamingContextServer(ORB orb)
    {
        _orb = orb;
        _names = TransientNames.newContext(orb);
    }

    /** Serves a new, empty context on orb. */
    public static ExtendedNamingContextServer serve(ORB orb)
    {
        ExtendedNamingContextServer server = new ExtendedNamingContextServer(orb);
        orb.connect(server);
        return server;
    }

    // Indexes

    public synchronized void define_index(String property_name, TypeCode tc) throws InvalidProperty, InvalidPropertyType
    {
        if (property_name.isEmpty()) throw new InvalidProperty();
        TypeCode defined = _indexes.get(property_name);
        if (defined != null && !defined.equal(tc)) throw new InvalidPropertyType();
        _indexes.put(property_name, tc);
    }

    public synchronized void delete_index(String property_name, TypeCode tc) throws IndexNotDefined
    {
        TypeCode defined = _indexes.get(property_name);
        if (defined == null || !defined.equal(tc)) throw new IndexNotDefined();
        _indexes.remove(property_name);
    }

    // Properties of the bound names

    public synchronized void define_property(NameComponent[] name, String property_name, Any value)
        throws NotFound, InvalidPropertyName, ConflictingProperty, UnsupportedTypeCode, UnsupportedProperty, ReadOnlyProperty
    {
        Map<String, Any> properties = properties(name);
        if (property_name.isEmpty()) throw new InvalidPropertyName();
        Any defined = properties.get(property_name);
        if (defined != null && !defined.type().equal(value.type())) throw new ConflictingProperty();
        TypeCode index = _indexes.get(property_name);
        if (index != null && !index.equal(value.type())) throw new UnsupportedTypeCode();
        properties.put(property_name, value);
    }

    public synchronized void define_properties(NameComponent[] name, Property[] nproperties) throws NotFound, MultipleExceptions
    {
        List<PropertyException> failed = new ArrayList<>();
        for (Property p : nproperties) {
            try {
                define_property(name, p.property_name, p.property_value);
            } catch (NotFound e) {
                throw e;
            } catch (InvalidPropertyName e) {
                failed.add(new PropertyException(ExceptionReason.invalid_property_name, p.property_name));
            } catch (ConflictingProperty e) {
                failed.add(new PropertyException(ExceptionReason.conflicting_property, p.property_name));
            } catch (UserException e) {
                failed.add(new PropertyException(ExceptionReason.unsupported_type_code, p.property_name));
            }
        }
        if (!failed.isEmpty()) throw new MultipleExceptions(failed.toArray(new PropertyException[0]));
    }

    public synchronized int get_number_of_properties(NameComponent[] name) throws NotFound
    {
        return properties(name).size();
    }

    public synchronized void get_all_property_names(NameComponent[] name, int how_many,
                                                    PropertyNamesHolder property_names, PropertyNamesIteratorHolder rest)
        throws NotFound
    {
        List<String> all = new ArrayList<>(properties(name).keySet());
        int first = first(how_many, all.size());
        property_names.value = all.subList(0, first).toArray(new String[0]);
        rest.value = null;
        if (first < all.size()) {
            NamesIterator iterator = new NamesIterator(all.subList(first, all.size()));
            _orb.connect(iterator);
            rest.value = iterator;
        }
    }

    public synchronized Any get_property_value(NameComponent[] name, String property_name)
        throws NotFound, PropertyNotFound, InvalidPropertyName
    {
        Map<String, Any> properties = properties(name);
        if (property_name.isEmpty()) throw new InvalidPropertyName();
        Any value = properties.get(property_name);
        if (value == null) throw new PropertyNotFound();
        return value;
    }

    public synchronized boolean get_properties(NameComponent[] name, String[] property_names, PropertiesHolder nproperties)
        throws NotFound
    {
        Map<String, Any> properties = properties(name);
        boolean all = true;
        nproperties.value = new Property[property_names.length];
        for (int i = 0; i < property_names.length; i++) {
            Any value = properties.get(property_names[i]);
            if (value == null) {
                all = false;
                value = _orb.create_any();
                value.type(_orb.get_primitive_tc(TCKind.tk_void));
            }
            nproperties.value[i] = new Property(property_names[i], value);
        }
        return all;
    }

    public synchronized void get_all_properties(NameComponent[] name, int how_many,
                                                PropertiesHolder nproperties, PropertiesIteratorHolder rest)
        throws NotFound
    {
        List<Property> all = new ArrayList<>();
        for (Map.Entry<String, Any> e : properties(name).entrySet()) all.add(new Property(e.getKey(), e.getValue()));
        int first = first(how_many, all.size());
        nproperties.value = all.subList(0, first).toArray(new Property[0]);
        rest.value = null;
        if (first < all.size()) {
            PropertiesIterator iterator = new PropertiesIterator(all.subList(first, all.size()));
            _orb.connect(iterator);
            rest.value = iterator;
        }
    }

    public synchronized void delete_property(NameComponent[] name, String property_name)
        throws NotFound, PropertyNotFound, InvalidPropertyName, FixedProperty
    {
        Map<String, Any> properties = properties(name);
        if (property_name.isEmpty()) throw new InvalidPropertyName();
        if (properties.remove(property_name) == null) throw new PropertyNotFound();
    }

    public synchronized void delete_properties(NameComponent[] name, String[] property_names) throws NotFound, MultipleExceptions
    {
        List<PropertyException> failed = new ArrayList<>();
        for (String property_name : property_names) {
            try {
                delete_property(name, property_name);
            } catch (InvalidPropertyName e) {
                failed.add(new PropertyException(ExceptionReason.invalid_property_name, property_name));
            } catch (PropertyNotFound | FixedProperty e) {
                failed.add(new PropertyException(ExceptionReason.property_not_found, property_name));
            }
        }
        if (!failed.isEmpty()) throw new MultipleExceptions(failed.toArray(new PropertyException[0]));
    }

    public synchronized void delete_all_properties(NameComponent[] name) throws NotFound
    {
        properties(name).clear();
    }

    public synchronized boolean is_property_defined(NameComponent[] name, String property_name)
        throws NotFound, InvalidPropertyName
    {
        Map<String, Any> properties = properties(name);
        if (property_name.isEmpty()) throw new InvalidPropertyName();
        return properties.containsKey(property_name);
    }

    /** The properties of a bound name; NotFound when the name is not bound. */
    private Map<String, Any> properties(NameComponent[] name) throws NotFound
    {
        try {
            _names.resolve(name);
            return _properties.computeIfAbsent(_names.to_string(name), k -> new LinkedHashMap<>());
        } catch (CannotProceed | InvalidName e) {
            throw new NotFound(NotFoundReason.missing_node, name);
        }
    }

    private static int first(int how_many, int size)
    {
        return (int) Math.min(size, how_many & 0xffffffffL);
    }

    // Occurrences of an object in the context that n names (an empty n: this context)

    public NameComponent[] identify_any_occurance(NameComponent[] n, org.omg.CORBA.Object obj, int occurance) throws NotFound
    {
        List<Binding> found = occurrences(n, obj);
        if (occurance < 0 || occurance >= found.size()) throw new NotFound(NotFoundReason.not_object, n);
        return found.get(occurance).binding_name;
    }

    public void identify_all_occurances(NameComponent[] n, org.omg.CORBA.Object obj, int from, int max,
                                        BindingListHolder bl, BindingIteratorHolder bi) throws NotFound
    {
        List<Binding> found = occurrences(n, obj);
        List<Binding> rest = found.subList(Math.min(from, found.size()), found.size());
        int first = first(max, rest.size());
        bl.value = rest.subList(0, first).toArray(new Binding[0]);
        bi.value = null;
        if (first < rest.size()) {
            BindingsIterator iterator = new BindingsIterator(rest.subList(first, rest.size()));
            _orb.connect(iterator);
            bi.value = iterator;
        }
    }

    public synchronized int unbind_all_occurances(NameComponent[] n, org.omg.CORBA.Object obj, int occurance) throws NotFound
    {
        List<Binding> found = occurrences(n, obj);
        int count = 0;
        for (Binding b : found.subList(Math.min(occurance, found.size()), found.size())) {
            try {
                unbind(b.binding_name);
                count++;
            } catch (CannotProceed | InvalidName e) {
                throw new NotFound(NotFoundReason.missing_node, b.binding_name);
            }
        }
        return count;
    }

    /** The bindings (by their full names) of the context that n names whose object is obj. */
    private List<Binding> occurrences(NameComponent[] n, org.omg.CORBA.Object obj) throws NotFound
    {
        List<Binding> found = new ArrayList<>();
        try {
            NamingContext context = n.length == 0 ? _names : NamingContextHelper.narrow(_names.resolve(n));
            BindingListHolder bl = new BindingListHolder();
            context.list(Integer.MAX_VALUE, bl, new BindingIteratorHolder());
            for (Binding b : bl.value) {
                org.omg.CORBA.Object bound = context.resolve(b.binding_name);
                if (bound != null && bound._is_equivalent(obj)) {
                    NameComponent[] full = new NameComponent[n.length + 1];
                    System.arraycopy(n, 0, full, 0, n.length);
                    full[n.length] = b.binding_name[0];
                    found.add(new Binding(full, b.binding_type));
                }
            }
        } catch (CannotProceed | InvalidName e) {
            throw new NotFound(NotFoundReason.missing_node, n);
        }
        return found;
    }

    // Naming operations, handed on

    public void bind(NameComponent[] n, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName, AlreadyBound { _names.bind(n, obj); }
    public void rebind(NameComponent[] n, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName { _names.rebind(n, obj); }
    public void bind_context(NameComponent[] n, NamingContext nc) throws NotFound, CannotProceed, InvalidName, AlreadyBound { _names.bind_context(n, nc); }
    public void rebind_context(NameComponent[] n, NamingContext nc) throws NotFound, CannotProceed, InvalidName { _names.rebind_context(n, nc); }
    public org.omg.CORBA.Object resolve(NameComponent[] n) throws NotFound, CannotProceed, InvalidName { return _names.resolve(n); }
    public NamingContext new_context() { return _names.new_context(); }
    public NamingContext bind_new_context(NameComponent[] n) throws NotFound, CannotProceed, InvalidName, AlreadyBound { return _names.bind_new_context(n); }
    public void destroy() throws NotEmpty { _names.destroy(); }
    public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi) { _names.list(how_many, bl, bi); }

    public synchronized void unbind(NameComponent[] n) throws NotFound, CannotProceed, InvalidName
    {
        String key = _names.to_string(n);
        _names.unbind(n);
        _properties.remove(key);
    }

    // Iterators served by the ORB

    private class Cursor<T>
    {
        final List<T> _items;
        int _next;

        Cursor(List<T> items)
        {
            _items = new ArrayList<>(items);
        }

        synchronized T one()
        {
            return _next < _items.size() ? _items.get(_next++) : null;
        }

        synchronized List<T> some(int how_many)
        {
            List<T> some = _items.subList(_next, _next + first(how_many, _items.size() - _next));
            _next += some.size();
            return some;
        }
    }

    private class PropertiesIterator extends _PropertiesIteratorImplBase
    {
        private final Cursor<Property> _it;

        PropertiesIterator(List<Property> items) { _it = new Cursor<>(items); }

        public void reset() { _it._next = 0; }

        public boolean next_one(PropertyHolder aproperty)
        {
            aproperty.value = _it.one();
            if (aproperty.value != null) return true;
            aproperty.value = new Property("", _orb.create_any());
            return false;
        }

        public boolean next_n(int how_many, PropertiesHolder nproperties)
        {
            nproperties.value = _it.some(how_many).toArray(new Property[0]);
            return nproperties.value.length > 0;
        }

        public void destroy() { _orb.disconnect(this); }
    }

    private class NamesIterator extends _PropertyNamesIteratorImplBase
    {
        private final Cursor<String> _it;

        NamesIterator(List<String> items) { _it = new Cursor<>(items); }

        public void reset() { _it._next = 0; }

        public boolean next_one(StringHolder property_name)
        {
            property_name.value = _it.one();
            if (property_name.value != null) return true;
            property_name.value = "";
            return false;
        }

        public boolean next_n(int how_many, PropertyNamesHolder property_names)
        {
            property_names.value = _it.some(how_many).toArray(new String[0]);
            return property_names.value.length > 0;
        }

        public void destroy() { _orb.disconnect(this); }
    }

    private class BindingsIterator extends _BindingIteratorImplBase
    {
        private final Cursor<Binding> _it;

        BindingsIterator(List<Binding> items) { _it = new Cursor<>(items); }

        public boolean next_one(BindingHolder b)
        {
            b.value = _it.one();
            if (b.value != null) return true;
            b.value = new Binding(new NameComponent[0], BindingType.nobject);
            return false;
        }

        public boolean next_n(int how_many, BindingListHolder bl)
        {
            bl.value = _it.some(how_many).toArray(new Binding[0]);
            return bl.value.length > 0;
        }

        public void destroy() { _orb.disconnect(this); }
    }
}
