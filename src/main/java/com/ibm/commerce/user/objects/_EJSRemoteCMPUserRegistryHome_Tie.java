/*
 * Serves remote calls on the user registry home over IIOP. The ORB hands each request to _invoke,
 * which picks the operation by name and passes the stream to one private handler. Each handler
 * reads its arguments in wire order, calls the matching method on target, and writes either a
 * normal reply or an exception reply carrying a repository ID and the exception value. Shared
 * state is the target set by setTarget, the ORB recorded by _set_delegate, and static Class fields
 * cached on first use. setTarget and a delegate must both be in place before requests arrive, and
 * deactivate undoes the ORB connection.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserRegistryInputData;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Is the CORBA object the ORB dispatches to, while target is the Java object that does the actual
 * work.
 */
public class _EJSRemoteCMPUserRegistryHome_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie
{
  /**
   * Object every handler calls into, null until setTarget runs. Handlers cast it further to
   * EJSRemoteCMPUserRegistryHome_791994aa, so a target of any other subtype makes each call fail
   * with a ClassCastException, which _invoke reports as UnknownException.
   */
  private EJSRemoteCMPUserRegistryHome target = null;
  /**
   * ORB this object is connected to, kept in step with the delegate by _set_delegate; deactivate
   * uses it to tell whether there is anything to disconnect.
   */
  private ORB orb = null;

  /**
   * Repository IDs this object reports through _ids, with the user registry home interface listed
   * first.
   */
  private static final String [] _type_ids = { "RMI:com.ibm.commerce.user.objects.UserRegistryHome:0000000000000000",
                                               "RMI:com.ibm.commerce.user.objimpl.UserRegistryHomeBase:0000000000000000",
                                               "RMI:javax.ejb.EJBHome:0000000000000000",
                                               "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
                                               "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};


  /**
   * Returns the static array itself, so every caller sees the same instance.
   */
  public String [] _ids()
  {
    return _type_ids;
  }

  public org.omg.CORBA.portable.OutputStream
   _invoke(String method, org.omg.CORBA.portable.InputStream _in,
           org.omg.CORBA.portable.ResponseHandler reply)
  throws org.omg.CORBA.SystemException
  {
    try
    {
      // The downcast is needed because read_value and read_abstract_interface exist only on the
      // CORBA 2.3 stream; an older stream type fails here and surfaces as UnknownException.
      org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
      // operations are bucketed by name length before the exact name match
      switch(method.length()) {
        // Overloads carry mangled names such as create__java_util_Hashtable, so each overload gets
        // its own name. For example, "findByPrimaryKey" has 16 characters, lands in case 16, and
        // is then matched by equals.
        case 18:
          if (method.equals("findAdministrators")) {
            return findAdministrators(in, reply);
          }
        break;
        case 27:
          if (method.equals("create__java_util_Hashtable")) {
            return create__java_util_Hashtable(in, reply);
          }
        break;
        case 21:
          if (method.equals("findByPolicyAccountId")) {
            return findByPolicyAccountId(in, reply);
          }
        break;
        case 42:
          if (method.equals("create__java_lang_Long__CORBA_WStringValue")) {
            return create__java_lang_Long__CORBA_WStringValue(in, reply);
          }
        break;
        // Three operations share length 16, so equals tells them apart; their order does not
        // matter because the names differ.
        case 16:
          if (method.equals("findByPrimaryKey")) {
            return findByPrimaryKey(in, reply);
          }
          if (method.equals("findByCISLogonId")) {
            return findByCISLogonId(in, reply);
          }
          if (method.equals("_get_EJBMetaData")) {
            return _get_EJBMetaData(in, reply);
          }
        break;
        case 17:
          if (method.equals("findByUserLogonId")) {
            return findByUserLogonId(in, reply);
          }
        break;
        case 26:
          if (method.equals("findByAdministratorLogonId")) {
            return findByAdministratorLogonId(in, reply);
          }
        break;
        case 24:
          // Both remove overloads have 24-character names that differ only in the mangled
          // parameter type.
          if (method.equals("remove__javax_ejb_Handle")) {
            return remove__javax_ejb_Handle(in, reply);
          }
          if (method.equals("remove__java_lang_Object")) {
            return remove__java_lang_Object(in, reply);
          }
        break;
        case 15:
          if (method.equals("_get_homeHandle")) {
            return _get_homeHandle(in, reply);
          }
        break;
        case 59:
          if (method.equals("create__com_ibm_commerce_user_objimpl_UserRegistryInputData")) {
            return create__com_ibm_commerce_user_objimpl_UserRegistryInputData(in, reply);
          }
        break;
      }

      // Reached when no case or name matches. BAD_OPERATION is itself a SystemException, so the
      // first catch rethrows it unchanged.
      throw new BAD_OPERATION();
      }
      catch(SystemException ex) {
        // CORBA system exceptions are rethrown as the same object, keeping their minor code and
        // completion status.
        throw ex;
      }
      catch(Throwable ex) {
        // Anything else is wrapped so the ORB can send it as an unknown system exception. This
        // covers runtime exceptions from target, failed casts, and NoClassDefFoundError from
        // class$.
        throw new UnknownException(ex);
      }
  }

  /**
   * Does nothing if no ORB is recorded. Clearing the delegate goes through _set_delegate, which
   * also resets orb to null, so a second call is a no-op.
   */
  public void deactivate() {
    if (orb != null) {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }
   
  /**
   * Registers this object with the given ORB. The orb field is not set here; it is set only when a
   * delegate arrives through _set_delegate.
   */
  public void orb(ORB orb) {
    orb.connect(this);
  }
  
  /**
   * A non-null delegate records its ORB via _orb, and a null one clears the field. The super call
   * must come first because _orb reads the delegate just installed.
   */
  public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);
    if (delegate != null)
      orb = _orb();
    else
      orb = null;
  }
  
  /**
   * Loads a class by name for the lazily cached Class fields below. A missing class becomes
   * NoClassDefFoundError, an Error rather than a checked exception, so handlers need no extra
   * catch for it.
   */
  static Class class$(String className) { 
    try { 
      return Class.forName(className); 
    } catch(ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage()); 
    }
  }

  /**
   * Value types passed to read_value and write_value. Each stays null until the first handler that
   * needs it fills it through class$, and is reused after that.
   */
  static Class userRegistryInputDataClass;
  static Class namingExceptionClass;
  static Class createExceptionClass;
  static Class finderExceptionClass;
  static Class longClass;
  static Class stringClass;
  static Class hashtableClass;
  static Class enumerationClass;
  static Class integerClass;
  static Class userRegistryKeyClass;
  static Class handleClass;
  static Class removeExceptionClass;
  static Class ejbMetaDataClass;

  private OutputStream _get_homeHandle(InputStream $in, ResponseHandler $rh) throws Throwable {
    // The home handle is written as an abstract interface, so the stream decides whether it goes
    // out as a reference or as a value.
    HomeHandle retVal = ((EJSRemoteCMPUserRegistryHome_791994aa)target).getHomeHandle();
    OutputStream $out = $rh.createReply();
    Util.writeAbstractObject($out, retVal);
    return $out;
  }

  private OutputStream _get_EJBMetaData(InputStream $in, ResponseHandler $rh) throws Throwable {
    EJBMetaData retVal = ((EJSRemoteCMPUserRegistryHome_791994aa)target).getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createReply();
    // Metadata is sent by value, and the cast requires the returned object to be Serializable.
    $out.write_value((Serializable)retVal, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = class$("javax.ejb.EJBMetaData")));
    return $out;
  }

  private OutputStream findByPolicyAccountId(InputStream $in, ResponseHandler $rh) throws Throwable {
    Integer policyAccountId = null;
    // The single argument is read as a boxed Integer value, so a null ID can arrive and is passed
    // on to target as is.
    policyAccountId = (Integer)$in.read_value((integerClass != null) ? integerClass : (integerClass = class$("java.lang.Integer")));
    Enumeration retVal = null;
    try {
      retVal = ((EJSRemoteCMPUserRegistryHome_791994aa)target).findByPolicyAccountId(policyAccountId);
    } catch(FinderException ex) {
      // Exception replies write the repository ID string before the exception value, because the
      // client reads the ID first to pick the type to unmarshal.
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
      return $out;
    }
    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createReply();
    // The results go out by value, so the returned Enumeration must be Serializable; otherwise the
    // cast throws and _invoke reports UnknownException.
    $out.write_value((Serializable)retVal, (enumerationClass != null) ? enumerationClass : (enumerationClass = class$("java.util.Enumeration")));
    return $out;
  }

  private OutputStream findByAdministratorLogonId(InputStream $in, ResponseHandler $rh) throws Throwable {
    String logonId = null;
    // The logon ID is read as a String value, so null can arrive and is passed straight to the
    // finder.
    logonId = (String)$in.read_value((stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")));
    Enumeration retVal = null;
    try {
      retVal = ((EJSRemoteCMPUserRegistryHome_791994aa)target).findByAdministratorLogonId(logonId);
    } catch(FinderException ex) {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
      return $out;
    }
    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createReply();
    // Same reply shape as findByPolicyAccountId: the matching rows travel as one serialized
    // Enumeration.
    $out.write_value((Serializable)retVal, (enumerationClass != null) ? enumerationClass : (enumerationClass = class$("java.util.Enumeration")));
    return $out;
  }

  private OutputStream findByUserLogonId(InputStream $in, ResponseHandler $rh) throws Throwable {
    String logonId = null;
    logonId = (String)$in.read_value((stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")));
    // A single UserRegistry result is written as a remote object reference rather than by value,
    // so the client gets a reference to the bean.
    UserRegistry retVal = null;
    try {
      retVal = ((EJSRemoteCMPUserRegistryHome_791994aa)target).findByUserLogonId(logonId);
    } catch(FinderException ex) {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
      return $out;
    }
    OutputStream $out = $rh.createReply();
    Util.writeRemoteObject($out, retVal);
    return $out;
  }

  private OutputStream findByCISLogonId(InputStream $in, ResponseHandler $rh) throws Throwable {
    String logonId = null;
    // Like findByUserLogonId, but searches by the CIS logon ID and returns one remote reference.
    logonId = (String)$in.read_value((stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")));
    UserRegistry retVal = null;
    try {
      retVal = ((EJSRemoteCMPUserRegistryHome_791994aa)target).findByCISLogonId(logonId);
    } catch(FinderException ex) {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
      return $out;
    }
    OutputStream $out = $rh.createReply();
    Util.writeRemoteObject($out, retVal);
    return $out;
  }

  private OutputStream create__java_lang_Long__CORBA_WStringValue(InputStream $in, ResponseHandler $rh) throws Throwable {
    Long userRegKey = null;
    // Arguments are read in declaration order, key first and carrier code second; swapping the two
    // reads would misparse every request.
    userRegKey = (Long)$in.read_value((longClass != null) ? longClass : (longClass = class$("java.lang.Long")));
    String carrierCode = null;
    carrierCode = (String)$in.read_value((stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")));
    UserRegistry retVal = null;
    try {
      // Three checked exceptions are each mapped to their own repository ID below; any other
      // failure propagates to _invoke.
      retVal = ((EJSRemoteCMPUserRegistryHome_791994aa)target).create(userRegKey, carrierCode);
    } catch(NamingException ex) {
      String id = "IDL:javax/naming/NamingEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
      return $out;
    } catch(CreateException ex) {
      String id = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = class$("javax.ejb.CreateException")));
      return $out;
    } catch(FinderException ex) {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
      return $out;
    }
    OutputStream $out = $rh.createReply();
    Util.writeRemoteObject($out, retVal);
    return $out;
  }

  private OutputStream create__com_ibm_commerce_user_objimpl_UserRegistryInputData(InputStream $in, ResponseHandler $rh) throws Throwable {
    UserRegistryInputData paraUserRegistryInputData = null;
    // The whole input object arrives by value as one UserRegistryInputData, so the client's class
    // must match this one for unmarshalling to succeed.
    paraUserRegistryInputData = (UserRegistryInputData)$in.read_value((userRegistryInputDataClass != null) ? userRegistryInputDataClass : (userRegistryInputDataClass = class$("com.ibm.commerce.user.objimpl.UserRegistryInputData")));
    UserRegistry retVal = null;
    try {
      // Error mapping is identical to the other create overloads: NamingException, CreateException
      // and FinderException each become their own exception reply.
      retVal = ((EJSRemoteCMPUserRegistryHome_791994aa)target).create(paraUserRegistryInputData);
    } catch(NamingException ex) {
      String id = "IDL:javax/naming/NamingEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
      return $out;
    } catch(CreateException ex) {
      String id = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = class$("javax.ejb.CreateException")));
      return $out;
    } catch(FinderException ex) {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
      return $out;
    }
    OutputStream $out = $rh.createReply();
    Util.writeRemoteObject($out, retVal);
    return $out;
  }

  private OutputStream create__java_util_Hashtable(InputStream $in, ResponseHandler $rh) throws Throwable {
    Hashtable paraHashtable = null;
    // The Hashtable is rebuilt by value, so each key and value in it must also be a type the
    // stream can unmarshal.
    paraHashtable = (Hashtable)$in.read_value((hashtableClass != null) ? hashtableClass : (hashtableClass = class$("java.util.Hashtable")));
    UserRegistry retVal = null;
    try {
      retVal = ((EJSRemoteCMPUserRegistryHome_791994aa)target).create(paraHashtable);
    } catch(NamingException ex) {
      String id = "IDL:javax/naming/NamingEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = class$("javax.naming.NamingException")));
      return $out;
    } catch(CreateException ex) {
      String id = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = class$("javax.ejb.CreateException")));
      return $out;
    } catch(FinderException ex) {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
      return $out;
    }
    OutputStream $out = $rh.createReply();
    Util.writeRemoteObject($out, retVal);
    return $out;
  }

  private OutputStream findAdministrators(InputStream $in, ResponseHandler $rh) throws Throwable {
    // The operation takes no arguments, so nothing is read from $in before target is called.
    Enumeration retVal = null;
    try {
      retVal = ((EJSRemoteCMPUserRegistryHome_791994aa)target).findAdministrators();
    } catch(FinderException ex) {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
      return $out;
    }
    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createReply();
    // The administrators come back as a serialized Enumeration, under the same Serializable
    // requirement as the other Enumeration finders.
    $out.write_value((Serializable)retVal, (enumerationClass != null) ? enumerationClass : (enumerationClass = class$("java.util.Enumeration")));
    return $out;
  }

  private OutputStream findByPrimaryKey(InputStream $in, ResponseHandler $rh) throws Throwable {
    UserRegistryKey primaryKey = null;
    // The key is read as a UserRegistryKey value; a client sending a different value type fails
    // the cast and gets UnknownException.
    primaryKey = (UserRegistryKey)$in.read_value((userRegistryKeyClass != null) ? userRegistryKeyClass : (userRegistryKeyClass = class$("com.ibm.commerce.user.objects.UserRegistryKey")));
    UserRegistry retVal = null;
    try {
      retVal = ((EJSRemoteCMPUserRegistryHome_791994aa)target).findByPrimaryKey(primaryKey);
    } catch(FinderException ex) {
      String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = class$("javax.ejb.FinderException")));
      return $out;
    }
    OutputStream $out = $rh.createReply();
    Util.writeRemoteObject($out, retVal);
    return $out;
  }

  private OutputStream remove__java_lang_Object(InputStream $in, ResponseHandler $rh) throws Throwable {
    Object primaryKey = null;
    // The key's declared type is Object, which gives the stream no class to read against, so it is
    // read as a CORBA any.
    primaryKey = Util.readAny($in);
    try {
      ((EJSRemoteCMPUserRegistryHome_791994aa)target).remove(primaryKey);
    } catch(RemoveException ex) {
      String id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
      return $out;
    }
    // remove returns nothing, so success sends an empty normal reply.
    OutputStream $out = $rh.createReply();
    return $out;
  }

  private OutputStream remove__javax_ejb_Handle(InputStream $in, ResponseHandler $rh) throws Throwable {
    Handle handle = null;
    // The handle is read as an abstract interface, so it may arrive either as an object reference
    // or as a value.
    handle = (Handle)$in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = class$("javax.ejb.Handle")));
    try {
      ((EJSRemoteCMPUserRegistryHome_791994aa)target).remove(handle);
    } catch(RemoveException ex) {
      String id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
      $out.write_string(id);
      $out.write_value((Serializable)ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
      return $out;
    }
    // As with the Object overload, success produces a normal reply with no body.
    OutputStream $out = $rh.createReply();
    return $out;
  }

  /**
   * Returns null until setTarget has been called.
   */
  public Remote getTarget() {
    return target;
  }
  
  /**
   * Reads the ORB from the delegate rather than from the orb field, so it does not depend on
   * _set_delegate having recorded one.
   */
  public ORB orb() {
    return _orb();
  }

  /**
   * Accepts any Remote but casts it, so an object that is not an EJSRemoteCMPUserRegistryHome
   * throws ClassCastException here rather than during a later call.
   */
  public void setTarget(Remote target) {
    this.target = (EJSRemoteCMPUserRegistryHome) target;
  }
  
  /**
   * The tie is its own CORBA object, so it returns itself.
   */
  public org.omg.CORBA.Object thisObject() {
    return this;
  }
}
