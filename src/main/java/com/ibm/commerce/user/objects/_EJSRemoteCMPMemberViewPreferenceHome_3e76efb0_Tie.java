/*
 * Receives RMI-IIOP requests for an EJB home and turns each into a call on the home wrapper held
 * in target. The ORB calls _invoke with an operation name and a request stream, and _invoke hands
 * off to a private handler chosen by that name. Each handler reads its arguments in the order the
 * stub wrote them and calls target. It then writes either a normal reply or, for a checked
 * exception, an exception reply holding a repository ID string followed by the exception value.
 * setTarget must run before any request arrives, because no handler checks target for null.
 */
package com.ibm.commerce.user.objects;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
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

/**
 * Server-side RMI-IIOP skeleton for the home interface; each operation reads its arguments, calls
 * the home wrapper and writes either the result or a user exception reply.
 */
public class _EJSRemoteCMPMemberViewPreferenceHome_3e76efb0_Tie extends ObjectImpl implements Tie {

  /**
   * Null until setTarget is called; a request before that throws NullPointerException in the
   * handler, which _invoke wraps in UnknownException.
   */
  private EJSRemoteCMPMemberViewPreferenceHome_3e76efb0 target = null;

  /**
   * Follows the current delegate's ORB and is changed only in _set_delegate; deactivate reads it
   * to tell whether the servant is still connected.
   */
  private ORB orb = null;

  /**
   * Repository IDs this servant answers for, returned directly by _ids.
   */
  static private final String[] _type_ids = {
      "RMI:com.ibm.commerce.user.objects.MemberViewPreferenceHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.MemberViewPreferenceHomeBase:0000000000000000",
      "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
  };

  /**
   * Takes no arguments; the metadata is written as a value typed by the cached EJBMetaData class,
   * so the client gets a serialized copy rather than a reference.
   */
  private OutputStream _get_EJBMetaData(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
    EJBMetaData ejbmetadata = target.getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
    outputstream.write_value((Serializable) ejbmetadata, (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
    return outputstream;
  }

  /**
   * The handle is written as an abstract interface, so it is sent as a reference if it is a remote
   * object and as a value otherwise.
   */
  private OutputStream _get_homeHandle(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
    HomeHandle homehandle = target.getHomeHandle();
    OutputStream outputstream = responsehandler.createReply();
    Util.writeAbstractObject(outputstream, homehandle);
    return outputstream;
  }

  public String[] _ids() {
    return _type_ids;
  }

  /**
   * Checked exceptions declared by the home are turned into exception replies inside the handlers
   * and never reach this method.
   */
  public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler) throws SystemException {
    try {
      // The 2.3 stream type is needed because the handlers call read_value with a Class and
      // read_abstract_interface.
      InputStream inputstream1 = (InputStream) inputstream;
      // Dispatch on the operation name's length, then confirm with equals; names of equal length
      // share a case, e.g. "findByPrimaryKey" and "_get_EJBMetaData" are both 16, and the two
      // remove overloads are both 24. Any unmatched name falls out of the switch to BAD_OPERATION.
      switch (s.length()) {
      case 6: 
        if (s.equals("create"))
          return create(inputstream1, responsehandler);
        else
          break;
      case 15: 
        if (s.equals("_get_homeHandle"))
          return _get_homeHandle(inputstream1, responsehandler);
        else
          break;
      case 16: 
        if (s.equals("findByPrimaryKey"))
          return findByPrimaryKey(inputstream1, responsehandler);
        else if (s.equals("_get_EJBMetaData"))
          return _get_EJBMetaData(inputstream1, responsehandler);
        else
          break;
      // The overloaded remove methods arrive with mangled names carrying the parameter type, so
      // each is routed to the reader for its argument type.
      case 24: 
        if (s.equals("remove__javax_ejb_Handle"))
          return remove__javax_ejb_Handle(inputstream1, responsehandler);
        else if (s.equals("remove__java_lang_Object"))
          return remove__java_lang_Object(inputstream1, responsehandler);
        else
          break;
      }
      // Reached on a length with no case, or a matching length whose equals checks all fail; for
      // example "remove" has length 6 but is not "create".
      throw new BAD_OPERATION();
    } catch (SystemException systemexception) {
      // This clause must stay ahead of the Throwable clause, or BAD_OPERATION and other CORBA
      // errors would be rewrapped as UnknownException.
      throw systemexception;
    } catch (Throwable throwable) {
      throw new UnknownException(throwable);
    }
  }

  /**
   * Keeps orb in step with the delegate; passing null, as deactivate does, clears orb so that a
   * second deactivate does nothing.
   */
  public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);
    if (delegate != null) {
      orb = _orb();
    } else {
      orb = null;
    }
  }

  /**
   * A missing class becomes NoClassDefFoundError, an Error that the handlers' catch clauses do not
   * take, so _invoke wraps it in UnknownException.
   */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * This and the other static Class fields start null, are filled by classForName on first use,
   * and are reused after that.
   */
  static Class longClass;

  static Class stringClass;

  static Class namingExceptionClass;

  static Class createExceptionClass;

  static Class finderExceptionClass;

  private OutputStream create(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
    // Arguments must be read in the order the client stub wrote them: the Long first, then the
    // String.
    Long long1 = (Long) inputstream.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
    String s = (String) inputstream.read_value((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
    MemberViewPreference memberviewpreference;
    try {
      // Only a successful return gets past the catch clauses to the normal reply below; each
      // exception branch returns its own reply.
      memberviewpreference = target.create(long1, s);
    } catch (NamingException namingexception) {
      // The ID string is written before the value so the client stub can tell which exception
      // class to read next.
      String s1 = "IDL:javax/naming/NamingEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
      outputstream.write_string(s1);
      outputstream.write_value(namingexception, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
      return outputstream;
    } catch (CreateException createexception) {
      String s2 = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream outputstream1 = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
      outputstream1.write_string(s2);
      outputstream1
          .write_value(createexception, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
      return outputstream1;
    } catch (FinderException finderexception) {
      String s3 = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
      outputstream2.write_string(s3);
      outputstream2
          .write_value(finderexception, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
      return outputstream2;
    }
    // Built only after create returned; creating the reply earlier would leave a normal reply open
    // beside an exception reply.
    OutputStream outputstream3 = responsehandler.createReply();
    // The created bean goes back as a remote object reference, not a serialized copy.
    Util.writeRemoteObject(outputstream3, memberviewpreference);
    return outputstream3;
  }

  /**
   * Acts only while connected: it disconnects from the ORB, then clears the delegate, which
   * through _set_delegate sets orb back to null.
   */
  public void deactivate() {
    if (orb != null) {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }

  static Class memberViewPreferenceKeyClass;

  /**
   * Only FinderException becomes an exception reply here; any other failure from the lookup
   * propagates to _invoke.
   */
  private OutputStream findByPrimaryKey(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
    MemberViewPreferenceKey memberviewpreferencekey = (MemberViewPreferenceKey) inputstream
        .read_value((memberViewPreferenceKeyClass != null ? memberViewPreferenceKeyClass : (memberViewPreferenceKeyClass = classForName("com.ibm.commerce.user.objects.MemberViewPreferenceKey"))));
    MemberViewPreference memberviewpreference;
    try {
      memberviewpreference = target.findByPrimaryKey(memberviewpreferencekey);
    } catch (FinderException finderexception) {
      String s = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
      outputstream.write_string(s);
      outputstream.write_value(finderexception, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
      return outputstream;
    }
    OutputStream outputstream1 = responsehandler.createReply();
    Util.writeRemoteObject(outputstream1, memberviewpreference);
    return outputstream1;
  }

  /**
   * Returns whatever setTarget stored, or null if it was never called.
   */
  public Remote getTarget() {
    return target;
  }

  public ORB orb() {
    return _orb();
  }

  /**
   * The parameter shadows the field, and this method never assigns the field; orb changes only
   * through _set_delegate.
   */
  public void orb(ORB orb) {
    orb.connect(this);
  }

  static Class removeExceptionClass;

  static Class ejbMetaDataClass;

  /**
   * remove returns nothing, so on success the reply carries no body.
   */
  private OutputStream remove__java_lang_Object(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
    // The primary key arrives as a CORBA any, since its static type is Object.
    Object obj = Util.readAny(inputstream);
    try {
      target.remove(obj);
    } catch (RemoveException removeexception) {
      String s = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
      outputstream.write_string(s);
      outputstream
          .write_value(removeexception, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
      return outputstream;
    }
    // An empty normal reply tells the client the removal completed.
    return responsehandler.createReply();
  }

  static Class handleClass;

  private OutputStream remove__javax_ejb_Handle(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
    // A Handle is sent as an abstract interface, so it may arrive either as an object reference or
    // as a value.
    Handle handle = (Handle) inputstream.read_abstract_interface((handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));
    try {
      target.remove(handle);
    } catch (RemoveException removeexception) {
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
    // Any Remote other than the home wrapper type throws ClassCastException, and target keeps its
    // previous value.
    target = (EJSRemoteCMPMemberViewPreferenceHome_3e76efb0) remote;
  }

  /**
   * The servant is itself an ObjectImpl, so it serves as its own CORBA object reference.
   */
  public org.omg.CORBA.Object thisObject() {
    return this;
  }
}
