package org.omg.CosNaming;

/**
 * One change of a log: the operation ('b', 'c', 'd', 'n' or 'u'), the index of the context it was
 * made in, the name, and the target object or context (a context of the factory by its index).
 */
public final class LogRecord implements org.omg.CORBA.portable.IDLEntity
{
  public char operation_key;
  public int context_index;
  /**
   * An unused reference stays null and an unused index stays 0, the Java defaults.
   */
  public org.omg.CosNaming.NameComponent name[] = null;
  public org.omg.CORBA.Object target_object = null;
  public org.omg.CosNaming.NamingContext target_context = null;
  public int target_context_index;

  public LogRecord()
  {
  }

  /**
   * name is stored as the array given, not a copy, so later changes to that array show in this
   * record.
   */
  public LogRecord(char operation_key, int context_index, org.omg.CosNaming.NameComponent[] name,
                   org.omg.CORBA.Object target_object, org.omg.CosNaming.NamingContext target_context,
                   int target_context_index)
  {
    this.operation_key = operation_key;
    this.context_index = context_index;
    this.name = name;
    this.target_object = target_object;
    this.target_context = target_context;
    this.target_context_index = target_context_index;
  }

  public String toString()
  {
    String result = "LogRecord[operation_key=" + operation_key + ",context_index=" + context_index + ",name=";
    for (int i = 0; i < name.length; i++) {
      // Each component prints as its id, or as id.kind when kind is not empty, joined by slashes.
      // For example, components (a,"") and (b,"c") give a/b.c.
      result += (i == 0 ? "" : "/") + name[i].id + (name[i].kind.length() == 0 ? "" : "." + name[i].kind);
    }
    return result + ",target_object=" + target_object + ",target_context=" + target_context
      + ",target_context_index=" + target_context_index + "]";
  }
}
