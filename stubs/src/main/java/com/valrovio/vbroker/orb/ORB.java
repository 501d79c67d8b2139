/*
 * Stand-in for the vbroker ORB, which is another product and can't be had here. It is openjdk-orb's
 * ORB (picked by org.omg.CORBA.ORBClass) with what the naming service uses of the vbroker ORB:
 * one BOA, bind by repository id and object name, service plug-ins, GIOP streams and boolean
 * properties. It listens on and advertises 127.0.0.1 only.
 *
 * Published objects are kept for this process and, as stringified references, in an object
 * directory shared by the processes of this machine: the folder named by the system property
 * ORBdirectory, by default vbroker-objects under the temp dir.
 */
package com.valrovio.vbroker.orb;

import com.sun.corba.se.spi.logging.CORBALogDomains;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.BOA;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NO_RESOURCES;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.portable.ObjectImpl;

public class ORB extends com.sun.corba.se.impl.orb.ORBImpl
{
    static ORB _first;
    // A server that is gone is an answer that bind expects: the ORB's transport need not log it.
    private static final Logger _transportLog = Logger.getLogger(CORBALogDomains.TOP_LEVEL_DOMAIN + "._DEFAULT_." + CORBALogDomains.RPC_TRANSPORT);
    static {
        _transportLog.setLevel(Level.SEVERE);
    }
    private static final Map<String, org.omg.CORBA.Object> _published = new ConcurrentHashMap<>();

    private final Properties _props = new Properties();
    private final List<ServiceInit> _services = new ArrayList<>();
    private BOA _boa;

    protected void set_parameters(String[] args, Properties props)
    {
        _props.putAll(System.getProperties());
        if (props != null) _props.putAll(props);
        Properties orbProps = new Properties();
        if (props != null) orbProps.putAll(props);
        orbProps.setProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1");
        super.set_parameters(args, orbProps);

        String services = _props.getProperty("ORBservices");
        if (services != null) {
            for (String pkg : services.trim().split("[,\\s]+")) {
                try {
                    ServiceInit service = (ServiceInit) Class.forName(pkg + ".Init").getDeclaredConstructor().newInstance();
                    service.init(this, _props);
                    _services.add(service);
                } catch (ReflectiveOperationException e) {
                    throw new INITIALIZE("service " + pkg + ": " + e);
                }
            }
        }
        synchronized (ORB.class) {
            if (_first == null) _first = this;
        }
    }

    public org.omg.CORBA.Object resolve_initial_references(String id) throws InvalidName
    {
        for (ServiceInit service : _services) {
            if (Arrays.asList(service.list_services()).contains(id)) {
                org.omg.CORBA.Object obj = service.resolve(id);
                if (obj != null) return obj;
            }
        }
        return super.resolve_initial_references(id);
    }

    public synchronized BOA BOA_init()
    {
        if (_boa == null) _boa = new BOA(this);
        return _boa;
    }

    public GiopOutputStream newGiopOutputStream()
    {
        return new GiopOutputStream(this);
    }

    public GiopInputStream newGiopInputStream(byte[] data)
    {
        return new GiopInputStream(this, data);
    }

    /** That ORB property or system property as a boolean; absent is false. */
    public boolean getBoolean(String name)
    {
        return Boolean.parseBoolean(_props.getProperty(name));
    }

    /** Serves obj and publishes it under (its first repository id, its object name) if it has a name. */
    public void ready(org.omg.CORBA.Object obj)
    {
        connect(obj);
        String key = key(obj);
        if (key == null) return;
        _published.put(key, obj);
        try {
            File tmp = File.createTempFile("entry", ".tmp", directory());
            Files.write(tmp.toPath(), object_to_string(obj).getBytes(StandardCharsets.US_ASCII));
            Files.move(tmp.toPath(), new File(directory(), key).toPath(),
                       StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new NO_RESOURCES(e.toString());
        }
    }

    /** Stops serving obj and withdraws it. */
    public void deactivate(org.omg.CORBA.Object obj)
    {
        String key = key(obj);
        if (key != null) {
            _published.remove(key, obj);
            new File(directory(), key).delete();
        }
        disconnect(obj);
    }

    /**
     * Finds a published object: this process's first (the servant itself), then the object
     * directory. A null name takes any object of that id. Raises NO_IMPLEMENT when none is found.
     */
    public org.omg.CORBA.Object bind(String id, String name, String host, BindOptions options)
    {
        String prefix = encode(id) + "!";
        String wanted = name == null ? null : prefix + encode(name);
        for (Map.Entry<String, org.omg.CORBA.Object> entry : _published.entrySet()) {
            if (matches(entry.getKey(), prefix, wanted)) return entry.getValue();
        }
        File[] files = directory().listFiles();
        if (files != null) {
            for (File file : files) {
                if (!matches(file.getName(), prefix, wanted)) continue;
                try {
                    org.omg.CORBA.Object obj = string_to_object(new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII));
                    if (!obj._non_existent()) return obj;
                } catch (Exception e) {
                    // the server is gone
                }
                file.delete();
            }
        }
        throw new NO_IMPLEMENT("No object of " + id + (name == null ? "" : " named " + name));
    }

    private static boolean matches(String key, String prefix, String wanted)
    {
        return wanted == null ? key.startsWith(prefix) : key.equals(wanted);
    }

    private static String key(org.omg.CORBA.Object obj)
    {
        String name;
        try {
            name = (String) obj.getClass().getMethod("_object_name").invoke(obj);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        return name == null ? null : encode(((ObjectImpl) obj)._ids()[0]) + "!" + encode(name);
    }

    private static String encode(String s)
    {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static File directory()
    {
        File dir = new File(System.getProperty("ORBdirectory",
                                               new File(System.getProperty("java.io.tmpdir"), "vbroker-objects").getPath()));
        dir.mkdirs();
        return dir;
    }
}
