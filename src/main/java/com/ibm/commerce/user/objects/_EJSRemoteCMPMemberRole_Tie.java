/*
 * Serves as the CORBA tie for a remote member-role bean: the ORB hands each incoming request to
 * _invoke by operation name, which picks a private handler that reads any arguments from the
 * request stream, calls the matching method on the target wrapper and writes the result into a
 * reply built by the ResponseHandler. setTarget must be called before requests arrive, since every
 * handler casts and calls target. The orb field follows the delegate through _set_delegate, and
 * deactivate disconnects from that ORB and clears both.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteCMPMemberRole_Tie extends ObjectImpl implements Tie {

  /**
   * Null until setTarget runs; a request before that fails with a NullPointerException, which
   * _invoke wraps as UnknownException.
   */
  private EJSRemoteCMPMemberRole target = null;

  private ORB orb = null;

  /**
   * Returned by _ids as the repository ids this object claims to support.
   */
  static private final String[] _type_ids = {
      "RMI:com.ibm.commerce.user.objects.MemberRole:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.MemberRoleBase:0000000000000000",
      "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000",
      "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };

  private OutputStream J_copyFromEJB(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
    Hashtable hashtable = ((EJSRemoteCMPMemberRole_9464cf72) target)._copyFromEJB();
    // The CORBA_2_3 stream is needed for write_value with a class argument, so the Hashtable goes
    // out as a value type.
    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
    outputstream.write_value(hashtable, (hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))));
    return outputstream;
  }

  private OutputStream J_copyToEJB(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
    // Reads the Hashtable sent by the caller; the reply that follows carries no data.
    Hashtable hashtable = (Hashtable) inputstream.read_value((hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))));
    ((EJSRemoteCMPMemberRole_9464cf72) target)._copyToEJB(hashtable);
    return responsehandler.createReply();
  }

  private OutputStream _get_EJBHome(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
    EJBHome ejbhome = ((EJSWrapper) target).getEJBHome();
    OutputStream outputstream = responsehandler.createReply();
    Util.writeRemoteObject(outputstream, ejbhome);
    return outputstream;
  }

  private OutputStream _get_handle(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
    Handle handle = ((EJSWrapper) target).getHandle();
    OutputStream outputstream = responsehandler.createReply();
    // The handle is written as an abstract interface, so it may travel as a reference or a value.
    Util.writeAbstractObject(outputstream, handle);
    return outputstream;
  }

  private OutputStream _get_primaryKey(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
    Object obj = ((EJSWrapper) target).getPrimaryKey();
    OutputStream outputstream = responsehandler.createReply();
    // writeAny is used because the primary key has no fixed type here.
    Util.writeAny(outputstream, obj);
    return outputstream;
  }

  public String[] _ids() {
    return _type_ids;
  }

  public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler) throws SystemException {
    try {
      InputStream inputstream1 = (InputStream) inputstream;
      // Dispatches on the sixth character of the operation name, then confirms with equals:
      // "_get_EJBHome" gives 'E' (69), "remove" 'e' (101), "isIdentical" 'n' (110), and both copy
      // operations 'y' (121). A failed match falls through to the later cases, and a name shorter
      // than six characters throws inside the try, which becomes UnknownException.
      switch (s.charAt(5)) {
      case 69: 
        if (s.equals("_get_EJBHome")) {
          return _get_EJBHome(inputstream1, responsehandler);
        }
        // fall through

      case 101: 
        if (s.equals("remove")) {
          return remove(inputstream1, responsehandler);
        }
        // fall through

      case 104: 
        if (s.equals("_get_handle")) {
          return _get_handle(inputstream1, responsehandler);
        }
        // fall through

      case 110: 
        if (s.equals("isIdentical")) {
          return isIdentical(inputstream1, responsehandler);
        }
        // fall through

      case 112: 
        if (s.equals("_get_primaryKey")) {
          return _get_primaryKey(inputstream1, responsehandler);
        }
        // fall through

      case 121: 
        if (s.equals("J_copyToEJB")) {
          return J_copyToEJB(inputstream1, responsehandler);
        } else if (s.equals("J_copyFromEJB")) {
          return J_copyFromEJB(inputstream1, responsehandler);
        }
        // Reached only when no name matched in any case from the entry point down.
        break;
      }
      // Unknown operation names end here, including any character not listed in the switch.
      throw new BAD_OPERATION();
    } catch (SystemException systemexception) {
      // CORBA system exceptions pass through unchanged; anything else, such as a failed cast or
      // NoClassDefFoundError, is wrapped below.
      throw systemexception;
    } catch (Throwable throwable) {
      throw new UnknownException(throwable);
    }
  }

  public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);
    if (delegate != null) {
      orb = _orb();
    } else {
      orb = null;
    }
  }

  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException classnotfoundexception) {
      // Turns the checked exception into an Error so the lazy class lookups can sit inside
      // expressions.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  public void deactivate() {
    if (orb != null) {
      orb.disconnect(this);
      // Clearing the delegate also resets orb to null, so a second deactivate does nothing.
      _set_delegate(null);
    }
  }

  public Remote getTarget() {
    return target;
  }

  private OutputStream isIdentical(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
    // The argument arrives as an object reference typed by the EJBObject class.
    EJBObject ejbobject = (EJBObject) inputstream.read_Object((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
    boolean flag = ((EJSWrapper) target).isIdentical(ejbobject);
    OutputStream outputstream = responsehandler.createReply();
    outputstream.write_boolean(flag);
    return outputstream;
  }

  public ORB orb() {
    return _orb();
  }

  public void orb(ORB orb) {
    orb.connect(this);
  }

  /**
   * These Class fields are filled on first use by the conditional expressions in the handlers.
   */
  static Class hashtableClass;

  static Class removeExceptionClass;

  static Class ejbObjectClass;

  private OutputStream remove(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
    try {
      ((EJSWrapper) target).remove();
    } catch (RemoveException removeexception) {
      // A RemoveException becomes an exception reply: the repository id string is written first,
      // then the exception itself as a value.
      String s = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
      outputstream.write_string(s);
      outputstream
          .write_value(removeexception, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
      return outputstream;
    }
    return responsehandler.createReply();
  }

  public void setTarget(Remote remote) {
    // A Remote of any other type throws ClassCastException here.
    target = (EJSRemoteCMPMemberRole) remote;
  }

  public org.omg.CORBA.Object thisObject() {
    return this;
  }
}
