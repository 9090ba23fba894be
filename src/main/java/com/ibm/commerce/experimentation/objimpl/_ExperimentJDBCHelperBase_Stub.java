/*
 * Client-side RMI-IIOP stub for ExperimentJDBCHelperBase. It forwards two lookups and two updates
 * of rule XML, each keyed by an Integer, either across the ORB or straight to a servant in the
 * same process. Each method first asks Util.isLocal whether the target is co-located. If it is
 * not, the method marshals the arguments into a request named by a mangled operation string,
 * invokes it, and reads back either the result or a declared exception chosen by its repository
 * id. If it is, the method gets the servant through _servant_preinvoke, passes ORB copies of the
 * object arguments, and releases the servant with _servant_postinvoke in a finally block; the
 * static Class fields shared by all methods are loaded on first use through class$.
 */
package com.ibm.commerce.experimentation.objimpl;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.SQLException;

import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the CORBA Stub base, which supplies _request, _invoke, _releaseReply, _orb and the
 * servant pre/post-invoke hooks used by every method here.
 */
public class _ExperimentJDBCHelperBase_Stub
        extends Stub implements ExperimentJDBCHelperBase, Remote {

  /**
   * Sole repository id the stub reports, so the ORB matches it to this one remote interface and no
   * other.
   */
  private static final String[] _type_ids = {
      "RMI:com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBase:0000000000000000"
    };

  /**
   * Hands back the shared static array itself, so a caller that writes into it changes the ids
   * seen by every instance.
   */
  public String[] _ids() {
    return _type_ids;
  }

  /**
   * Turns a missing class into an unchecked NoClassDefFoundError carrying the original message,
   * which lets the lazy ternary loads below run without a try block.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Remote branch sends the key and reads a String back; local branch calls the servant with a
   * copied key.
   */
  public String findExperimentRuleXml(Integer param0)
        throws NamingException, SQLException, RemoteException {
    // Util.isLocal is true only for a target in this ORB's process, which skips the whole
    // marshalling branch.
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        String index = null;
        try {
          // Passing true asks for a reply; the operation name must match the mangled overload name
          // the receiving side dispatches on, here one Integer parameter.
          OutputStream out =
                (OutputStream) this._request(
                    "findExperimentRuleXml__java_lang_Integer",
                    true);
          // Sent with write_value rather than a primitive write because Integer travels as a boxed
          // value type, which can carry null.
          out.write_value(param0,
                          integerClass != null ? integerClass
                          : (integerClass = class$("java.lang.Integer")));
          in = (InputStream) this._invoke(out);
          // The first call loads java.lang.String and stores it in stringClass; later calls reuse
          // the cached Class.
          String result = (String) in.read_value(stringClass != null ? stringClass
                          : (stringClass = class$("java.lang.String")));
          return result;
        } catch (ApplicationException ex) {
          in = (InputStream) ex.getInputStream();
          // A declared remote exception arrives as an ApplicationException whose stream starts
          // with a repository id, and that id picks which type is unmarshalled.
          index = in.read_string();
          if (index.equals(
                "IDL:javax/naming/NamingEx:1.0"))
            throw (NamingException) in.read_value(
                namingExceptionClass != null ? namingExceptionClass
                : (namingExceptionClass = class$("javax.naming.NamingException")));
          if (index.equals("IDL:java/sql/SQLEx:1.0"))
            throw (SQLException) in.read_value(
                sqlExceptionClass != null ? sqlExceptionClass
                : (sqlExceptionClass = class$("java.sql.SQLException")));
          // Any id other than the two declared ones becomes an UnexpectedException, a
          // RemoteException, so it still fits the throws clause.
          throw new UnexpectedException(index);
        } catch (RemarshalException rm) {
          // the request must be sent again
          return findExperimentRuleXml(param0);
        } finally {
          // Runs after success, exception or remarshal; if the failure came before _invoke, in is
          // still null when released.
          this._releaseReply(in);
        }
      } catch (SystemException sysEx) {
        // CORBA system exceptions are mapped to their RemoteException counterparts before leaving
        // the method.
        throw Util.mapSystemException(sysEx);
      }
    // Returns null when the co-located servant cannot take this call, in which case execution
    // falls through to the repeat call at the end.
    ServantObject o = _servant_preinvoke(
        "findExperimentRuleXml__java_lang_Integer",
        experimentJDBCHelperBaseClass != null ? experimentJDBCHelperBaseClass
        : (experimentJDBCHelperBaseClass = class$("com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBase")));
    if (o != null)
      try {
        // The argument goes through the ORB copy so the local call gets the same by-value handling
        // a remote call would.
        Integer i = (Integer)Util.
          copyObject(param0, _orb());
        return ((ExperimentJDBCHelperBase) o.servant).
          findExperimentRuleXml(i);
      } catch (Throwable ex) {
        // The thrown exception is copied too, then narrowed to the declared checked types;
        // anything else is wrapped by Util.wrapException.
        ex = (Throwable)Util.copyObject(ex, _orb());
        if (ex instanceof NamingException)
          throw (NamingException)ex;
        if (ex instanceof SQLException)
          throw (SQLException)ex;
        throw Util.wrapException(ex);
      } finally {
        // Every non-null _servant_preinvoke must be paired with this release, which is why it sits
        // in finally.
        _servant_postinvoke(o);
      }
    // Reached only when no servant was returned; the repeated call rechecks isLocal and may then
    // take the remote branch.
    return findExperimentRuleXml(param0);
  }

  /**
   * Same flow as the one-argument lookup, with the boolean flag appended to the request.
   */
  public String findExperimentRuleXml(Integer param0, boolean param1)
        throws NamingException, SQLException, RemoteException {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        String index = null;
        try {
          OutputStream out =
                (OutputStream) this._request(
                    "findExperimentRuleXml__java_lang_Integer__boolean",
                    true);
          out.write_value(param0,
                          integerClass != null ? integerClass
                          : (integerClass = class$("java.lang.Integer")));
          // Written after the key because the receiver reads arguments in declaration order.
          out.write_boolean(param1);
          in = (InputStream) this._invoke(out);
          String result = (String) in.read_value(stringClass != null ? stringClass
                          : (stringClass = class$("java.lang.String")));
          return result;
        } catch (ApplicationException ex) {
          in = (InputStream) ex.getInputStream();
          index = in.read_string();
          if (index.equals(
                "IDL:javax/naming/NamingEx:1.0"))
            throw (NamingException) in.read_value(
                namingExceptionClass != null ? namingExceptionClass
                : (namingExceptionClass = class$("javax.naming.NamingException")));
          if (index.equals("IDL:java/sql/SQLEx:1.0"))
            throw (SQLException) in.read_value(
                sqlExceptionClass != null ? sqlExceptionClass
                : (sqlExceptionClass = class$("java.sql.SQLException")));
          throw new UnexpectedException(index);
        } catch (RemarshalException rm) {
          // A RemarshalException means the ORB wants the request sent again, so the whole call is
          // repeated with the same arguments.
          return findExperimentRuleXml(param0,
                                       param1);
        } finally {
          this._releaseReply(in);
        }
      } catch (SystemException sysEx) {
        throw Util.mapSystemException(sysEx);
      }
    ServantObject o = _servant_preinvoke(
        "findExperimentRuleXml__java_lang_Integer__boolean",
        experimentJDBCHelperBaseClass != null ? experimentJDBCHelperBaseClass
        : (experimentJDBCHelperBaseClass = class$("com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBase")));
    if (o != null)
      try {
        Integer i = (Integer)Util.
          copyObject(param0, _orb());
        return ((ExperimentJDBCHelperBase) o.servant).
          findExperimentRuleXml(i, param1);
      } catch (Throwable ex) {
        ex = (Throwable)Util.copyObject(ex, _orb());
        if (ex instanceof NamingException)
          throw (NamingException)ex;
        if (ex instanceof SQLException)
          throw (SQLException)ex;
        throw Util.wrapException(ex);
      } finally {
        _servant_postinvoke(o);
      }
    return findExperimentRuleXml(param0,
                                 param1);
  }

  /**
   * Sends the key and the new XML, and returns the int the servant reports.
   */
  public int updateExperimentRuleXml(Integer param0, String param1)
        throws NamingException, SQLException, RemoteException {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        String index = null;
        try {
          // The String parameter appears as CORBA_WStringValue in the mangled name because a Java
          // String maps to a boxed wide-string value type.
          OutputStream out =
                (OutputStream) this._request(
                    "updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue",
                    true);
          out.write_value(param0, integerClass != null ? integerClass
                          : (integerClass = class$("java.lang.Integer")));
          out.write_value(param1, stringClass != null ? stringClass
                          : (stringClass = class$("java.lang.String")));
          in = (InputStream) this._invoke(out);
          // The int result travels as an IDL long, which is 32 bits, so read_long yields the full
          // Java int.
          int result = in.read_long();
          return result;
        } catch (ApplicationException ex) {
          in = (InputStream) ex.getInputStream();
          index = in.read_string();
          if (index.equals(
                "IDL:javax/naming/NamingEx:1.0"))
            throw (NamingException) in.read_value(
                    namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = class$("javax.naming.NamingException")));
          if (index.equals("IDL:java/sql/SQLEx:1.0"))
            throw (SQLException) in.read_value(
                    sqlExceptionClass != null ? sqlExceptionClass
                    : (sqlExceptionClass = class$("java.sql.SQLException")));
          throw new UnexpectedException(index);
        } catch (RemarshalException rm) {
          return updateExperimentRuleXml(param0,
                                         param1);
        } finally {
          this._releaseReply(in);
        }
      } catch (SystemException sysEx) {
        throw Util.mapSystemException(sysEx);
      }
    ServantObject o = _servant_preinvoke(
        "updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue",
        experimentJDBCHelperBaseClass != null ? experimentJDBCHelperBaseClass
        : (experimentJDBCHelperBaseClass = class$("com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBase")));
    if (o != null)
      try {
        // Both object arguments are copied in one copyObjects call, which lets the ORB keep any
        // aliasing between them.
        Object[] param = Util.
          copyObjects(new Object[] {
            param0, param1}, _orb());
        Integer i = (Integer)param[0];

        String s = (String)param[1];
        return ((ExperimentJDBCHelperBase) o.servant).
                updateExperimentRuleXml(i, s);
      } catch (Throwable ex) {
        ex = (Throwable)Util.copyObject(ex, _orb());
        if (ex instanceof NamingException)
          throw (NamingException)ex;
        if (ex instanceof SQLException)
          throw (SQLException)ex;
        throw Util.wrapException(ex);
      } finally {
        _servant_postinvoke(o);
      }
    return updateExperimentRuleXml(param0,
                                   param1);
  }

  /**
   * Three-argument update, marshalled as key, XML, then the boolean flag.
   */
  public int updateExperimentRuleXml(Integer param0, String param1, boolean param2)
        throws NamingException, SQLException, RemoteException {
    if (!Util.isLocal(this))
      try {
        InputStream in = null;
        String index = null;
        try {
          OutputStream out =
                (OutputStream) this._request(
                    "updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue__boolean",
                    true);
          out.write_value(param0, integerClass != null ? integerClass
                          : (integerClass = class$("java.lang.Integer")));
          out.write_value(param1, stringClass != null ? stringClass
                          : (stringClass = class$("java.lang.String")));
          // The boolean goes last, matching parameter order; moving it would desynchronise the
          // receiver's reads.
          out.write_boolean(param2);
          in = (InputStream) this._invoke(out);
          int result = in.read_long();
          return result;
        } catch (ApplicationException ex) {
          in = (InputStream) ex.getInputStream();
          index = in.read_string();
          if (index.equals(
                "IDL:javax/naming/NamingEx:1.0"))
            throw (NamingException) in.read_value(
                    namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = class$("javax.naming.NamingException")));
          if (index.equals("IDL:java/sql/SQLEx:1.0"))
            throw (SQLException) in.read_value(
                    sqlExceptionClass != null ? sqlExceptionClass
                    : (sqlExceptionClass = class$("java.sql.SQLException")));
          throw new UnexpectedException(index);
        } catch (RemarshalException rm) {
          return updateExperimentRuleXml(param0,
                                         param1,
                                         param2);
        } finally {
          this._releaseReply(in);
        }
      } catch (SystemException sysEx) {
        throw Util.mapSystemException(sysEx);
      }
    ServantObject o = _servant_preinvoke(
        "updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue__boolean",
        experimentJDBCHelperBaseClass != null ? experimentJDBCHelperBaseClass
        : (experimentJDBCHelperBaseClass = class$("com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBase")));
    if (o != null)
      try {
        // Only the two object arguments are copied; the primitive param2 is passed unchanged.
        Object[] param = Util.
          copyObjects(new Object[] {
            param0, param1}, _orb());
        Integer i = (Integer)param[0];

        String s = (String)param[1];
        return ((ExperimentJDBCHelperBase) o.servant).
                updateExperimentRuleXml(i, s, param2);
      } catch (Throwable ex) {
        ex = (Throwable)Util.copyObject(ex, _orb());
        if (ex instanceof NamingException)
          throw (NamingException)ex;
        if (ex instanceof SQLException)
          throw (SQLException)ex;
        throw Util.wrapException(ex);
      } finally {
        _servant_postinvoke(o);
      }
    // No servant was returned, so the call restarts and the isLocal check runs again.
    return updateExperimentRuleXml(param0,
                                   param1,
                                   param2);
  }

// lazily resolved classes used for marshalling
static Class integerClass;
/**
 * Each cached Class starts null and is set by the first call that needs it; concurrent first uses
 * may each call class$ and store the same Class.
 */
static Class stringClass;
static Class namingExceptionClass;
static Class sqlExceptionClass;
static Class experimentJDBCHelperBaseClass;
}
