package org.omg.CosNaming;

/**
 * A log of the changes made to the naming contexts of a factory.
 */
public abstract class Log
{
    /**
     * One method per kind of change. Each takes the context the change was made in, which a
     * LogRecord stores as context_index.
     */
    public abstract void bind(NamingContext context_p, NameComponent[] name_p, org.omg.CORBA.Object target_object_p);
    public abstract void bind_context(NamingContext context_p, NameComponent[] name_p, NamingContext target_context_p);
    public abstract void unbind(NamingContext context_p, NameComponent[] name_p);
    public abstract void new_context(NamingContext context_p);
    public abstract void destroy(NamingContext context_p);
}
