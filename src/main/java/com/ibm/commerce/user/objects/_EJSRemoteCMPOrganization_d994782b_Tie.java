/*
 * Serves remote CORBA requests for one organization object. The ORB hands each request to _invoke,
 * which picks a private handler from the operation name; that handler reads the arguments from the
 * input stream, calls the held target, and writes either a normal reply or an exception reply. The
 * target comes from setTarget and must be set before any request arrives. The orb field tracks the
 * ORB link: _set_delegate updates it and deactivate uses it to disconnect. Every handler reuses
 * marshalling classes that loadClass resolves on first use into static fields.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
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
 * Acts as the server-side Tie: as an ObjectImpl it carries the ORB delegate, and as a Tie it maps
 * incoming operations onto the target.
 */
public class _EJSRemoteCMPOrganization_d994782b_Tie extends ObjectImpl implements Tie {

  /**
   * Receiver of every business call. It is null until setTarget, so a request before then ends in
   * a NullPointerException that _invoke reports as UnknownException.
   */
  private EJSRemoteCMPOrganization_d994782b target = null;
  /**
   * Non-null exactly while a delegate is set, as kept by _set_delegate; deactivate reads it to
   * decide whether there is a connection to drop.
   */
  private ORB orb = null;

  /**
   * Repository IDs that _ids reports as the interfaces this servant answers to, with the most
   * specific interface first.
   */
  private static final String _type_ids[] = {
    "RMI:com.ibm.commerce.user.objects.Organization:0000000000000000", 
    "RMI:com.ibm.commerce.user.objects.Member:0000000000000000", 
    "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000", 
    "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000", 
    "RMI:com.ibm.commerce.security.Protectable:0000000000000000", 
    "RMI:com.ibm.commerce.user.objimpl.OrganizationBase:0000000000000000", 
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };

  /**
   * Marshalling classes cached on first use: each handler tests the field for null, otherwise
   * calls loadClass and stores the result, so later requests reuse the loaded class.
   */
  static Class hashtableClass; // java.util.Hashtable
  static Class removeExceptionClass; // javax.ejb.RemoveException
  static Class ejbObjectClass; // javax.ejb.EJBObject
  static Class namingExceptionClass; // javax.naming.NamingException
  static Class createExceptionClass; // javax.ejb.CreateException
  static Class finderExceptionClass; // javax.ejb.FinderException
  static Class longArrayClass; // [Ljava.lang.Long;
  static Class stringClass; // java.lang.String
  static Class integerArrayClass; // [Ljava.lang.Integer;
  static Class longClass; // java.lang.Long
  static Class exceptionClass; // java.lang.Exception

  /**
   * Answers J_copyFromEJB. It takes no arguments, calls target._copyFromEJB and writes the
   * returned Hashtable as a value; any exception from the target propagates to _invoke.
   */
  private OutputStream J_copyFromEJB(InputStream _in, ResponseHandler reply) throws Throwable {

    // invoke target method
    Hashtable _ret = target._copyFromEJB();


    // build and return reply
    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    
    _out.write_value(_ret, hashtableClass!=null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));

    return _out;
  }

  /**
   * Answers J_copyToEJB. It reads one Hashtable value argument, passes it to target._copyToEJB,
   * and sends an empty reply because the call returns nothing.
   */
  private OutputStream J_copyToEJB(InputStream _in, ResponseHandler reply) throws Throwable {

    // read method parameters

    Hashtable _arg0 = (Hashtable)_in.read_value(hashtableClass!=null ?hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));

    // invoke target method

    target._copyToEJB(_arg0);


    // build and return reply

    OutputStream _out = reply.createReply();


    // Returning the empty reply is what signals success; a target exception instead propagates and
    // becomes UnknownException in _invoke.
    return _out;
  }

  /**
   * Answers the EJBHome attribute read. The target is cast to EJSWrapper to reach getEJBHome, so a
   * target of another class fails with ClassCastException, which _invoke wraps.
   */
  private OutputStream _get_EJBHome(InputStream _in, ResponseHandler reply) throws Throwable {

    // invoke target method
    EJBHome _ret = ((EJSWrapper)target).getEJBHome();


    // build and return reply
    OutputStream _out = reply.createReply();
    
    // The home is a remote object, so it is written as an object reference rather than a copied
    // value.
    Util.writeRemoteObject(_out, _ret);

    return _out;
  }

  /**
   * Answers the handle attribute read through the same EJSWrapper cast.
   */
  private OutputStream _get_handle(InputStream _in, ResponseHandler reply) throws Throwable {

    // invoke target method
    Handle _ret = ((EJSWrapper)target).getHandle();


    // build and return reply
    OutputStream _out = reply.createReply();
    
    // Handle is written as an abstract interface, so the stream sends it as an object reference or
    // a serialized value depending on its runtime type.
    Util.writeAbstractObject(_out, _ret);

    return _out;
  }

  /**
   * Answers the primaryKey attribute read through the EJSWrapper cast.
   */
  private OutputStream _get_primaryKey(InputStream _in, ResponseHandler reply) throws Throwable {

    // invoke target method
    Object _ret = ((EJSWrapper)target).getPrimaryKey();


    // build and return reply
    OutputStream _out = reply.createReply();
    
    // The key's static type is Object, so it goes out as a CORBA any, which carries its own type
    // description for the client to decode.
    Util.writeAny(_out, _ret);

    return _out;
  }

  /**
   * Return the IDs supported by this servant.
   * @return String[] list of repository IDs
   */
  public String[] _ids() {
    // Returns the shared static array itself, not a copy, so a caller that writes into it changes
    // the IDs for every instance.
    return _type_ids;
  }


  /**
   * Dispatches one request: it switches on the fourth character of opName, then compares full
   * names within that case. For example, getChildren has C at index 3, so it reaches the
   * getChildren test. isIdentical gives d, J_copyToEJB and remove both give o, and the three _get_
   * names give t.
   */
  public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, ResponseHandler reply) throws SystemException {
    try {
      InputStream _in = (InputStream)in;

      // Cases have no break, so a name that fails every test in its own case falls through the
      // tests of each later case until the break under t, and then BAD_OPERATION is thrown. A name
      // shorter than four characters makes charAt throw StringIndexOutOfBoundsException, which the
      // Throwable handler wraps as UnknownException.
      switch(opName.charAt(3)) {
      case 'A':
        if (opName.equals("getAncestors"))
          return getAncestors(_in, reply);
      case 'C':
        if (opName.equals("getChildren"))
          return getChildren(_in, reply);
      case 'D':
        if (opName.equals("getDescendants"))
          return getDescendants(_in, reply);
      case 'O':
        if (opName.equals("getOwner"))
          return getOwner(_in, reply);
      case 'P':
        if (opName.equals("getParentMemberId"))
          return getParentMemberId(_in, reply);
        else if (opName.equals("setParentMemberId"))
          return setParentMemberId(_in, reply);
      // Three operations share R. getRoles__ and getRoles__java_lang_Long are the two getRoles
      // overloads, told apart only by the suffix; the third is getRolesForOrgEntityAndAncestors.
      case 'R':
        if (opName.equals("getRoles__"))
          return getRoles__(_in, reply);
        else if (opName.equals("getRoles__java_lang_Long"))
          return getRoles__java_lang_Long(_in, reply);
        else if (opName.equals("getRolesForOrgEntityAndAncestors"))
          return getRolesForOrgEntityAndAncestors(_in, reply);
      case 'd':
        if (opName.equals("isIdentical"))
          return isIdentical(_in, reply);
      case 'f':
        if (opName.equals("fulfills"))
          return fulfills(_in, reply);
      // J_copyToEJB, remove and J_copyFromEJB all have o at index 3, so all three are tested here.
      case 'o':
        if (opName.equals("J_copyToEJB"))
          return J_copyToEJB(_in, reply);
        else if (opName.equals("remove"))
          return remove(_in, reply);
        else if (opName.equals("J_copyFromEJB"))
          return J_copyFromEJB(_in, reply);
      // _get_EJBHome, _get_primaryKey and _get_handle share t at index 3; each is an attribute
      // read handled through EJSWrapper.
      case 't':
        if (opName.equals("_get_EJBHome"))
          return _get_EJBHome(_in, reply);
        else if (opName.equals("_get_primaryKey"))
          return _get_primaryKey(_in, reply);
        else if (opName.equals("_get_handle"))
          return _get_handle(_in, reply);
        break;
      }

      // Reached for any opName whose tests all failed.
      throw new BAD_OPERATION();
    } catch (SystemException ex) {
      // CORBA system exceptions, including the BAD_OPERATION above, are rethrown unchanged so the
      // client sees their exact type.
      throw ex;
    } catch (Throwable ex) {
      // Every other Throwable is wrapped so it can cross the wire as a system exception. This
      // covers a target's runtime exception, a failed cast and the NoClassDefFoundError from
      // loadClass.
      throw new UnknownException(ex);
    }
  }

  /**
   * Called by the ORB when the servant is connected or disconnected.
   */
  public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);

    // The ORB is cached only for a non-null delegate, because _orb() needs a delegate to answer.
    // Clearing orb on null lets deactivate see there is nothing to disconnect.
    if(delegate != null)
      orb = _orb();
    else
      orb = null;
  }

  /**
   * write_value takes a Serializable, and Java arrays implement Serializable, so this cast of a
   * Long[] or Integer[] result succeeds, null included.
   */
  private Serializable cast_array(Object obj)
  {
     return (Serializable) obj;
  }

  /**
   * Resolves a class by name for the marshalling calls. A missing class becomes
   * NoClassDefFoundError, an Error rather than a checked exception, so callers need not declare
   * it.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Detaches the servant from its ORB. A second call does nothing, because _set_delegate(null) has
   * already left orb null.
   */
  public void deactivate() {
    if(orb != null) {
      orb.disconnect(this);
      // Clearing the delegate after disconnect also resets the orb field through _set_delegate.
      _set_delegate(null);
    }
  }

  /**
   * Answers fulfills and replies with a boolean. It reads a Long and then a String, in that order,
   * because arguments must be read in the order the client wrote them.
   */
  private OutputStream fulfills(InputStream _in, ResponseHandler reply) throws Throwable {

    // read method parameters

    Long _arg0 = (Long)_in.read_value(longClass!=null ? longClass : (longClass = loadClass("java.lang.Long")));
    String _arg1 = (String)_in.read_value(stringClass!=null ? stringClass : (stringClass = loadClass("java.lang.String")));


    // invoke target method
    boolean _ret;

    // This catch takes every Exception, unchecked ones included. Such failures therefore return to
    // the client as an exception reply instead of reaching the UnknownException wrapping in
    // _invoke.
    try {
      _ret = target.fulfills(_arg0, _arg1);
    } catch (Exception _ex) {
      String _id = "IDL:java/lang/Ex:1.0";

      // An exception reply carries the repository ID string first and the exception itself second,
      // as a value; the client reads both back in that order to rebuild the exception.
      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, exceptionClass!=null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception")));

      return _result;
    }

    // build and return reply
    OutputStream _out = reply.createReply();
    
    _out.write_boolean(_ret);

    return _out;
  }

  /**
   * Answers getAncestors: no arguments and a Long array result. Each of the three checked
   * exceptions the target declares gets its own exception reply with a matching ID string.
   */
  private OutputStream getAncestors(InputStream _in, ResponseHandler reply) throws Throwable {

    // invoke target method
    Long _ret[];

    // Exceptions other than these three, unchecked ones included, are not caught here and
    // propagate to _invoke.
    try {
      _ret = target.getAncestors();
    } catch (NamingException _ex) {
      String _id = "IDL:javax/naming/NamingEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, namingExceptionClass!=null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));

      return _result;
    } catch (CreateException _ex) {
      String _id = "IDL:javax/ejb/CreateEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, createExceptionClass!=null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));

      return _result;
    } catch (FinderException _ex) {
      String _id = "IDL:javax/ejb/FinderEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, finderExceptionClass!=null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));

      return _result;
    }

    // build and return reply
    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    
    // The array is written as a value of class Long[]; cast_array only satisfies the Serializable
    // parameter type of write_value.
    _out.write_value(cast_array(_ret), longArrayClass!=null ?longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));

    return _out;
  }

  /**
   * Answers getChildren with the same shape as getAncestors: no arguments, a Long array result and
   * the same three mapped exceptions.
   */
  private OutputStream getChildren(InputStream _in, ResponseHandler reply) throws Throwable {

    // invoke target method
    Long _ret[];

    try {
      _ret = target.getChildren();
    } catch (NamingException _ex) {
      String _id = "IDL:javax/naming/NamingEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, namingExceptionClass!=null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));

      return _result;
    } catch (CreateException _ex) {
      String _id = "IDL:javax/ejb/CreateEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, createExceptionClass!=null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));

      return _result;
    } catch (FinderException _ex) {
      String _id = "IDL:javax/ejb/FinderEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, finderExceptionClass!=null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));

      return _result;
    }

    // build and return reply
    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    
    _out.write_value(cast_array(_ret), longArrayClass!=null ?longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));

    return _out;
  }

  /**
   * Answers getDescendants, again returning a Long array with the same three exception replies.
   */
  private OutputStream getDescendants(InputStream _in, ResponseHandler reply) throws Throwable {

    // invoke target method
    Long _ret[];

    try {
      _ret = target.getDescendants();
    } catch (NamingException _ex) {
      String _id = "IDL:javax/naming/NamingEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, namingExceptionClass!=null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));

      return _result;
    } catch (CreateException _ex) {
      String _id = "IDL:javax/ejb/CreateEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, createExceptionClass!=null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));

      return _result;
    } catch (FinderException _ex) {
      String _id = "IDL:javax/ejb/FinderEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, finderExceptionClass!=null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));

      return _result;
    }

    // build and return reply
    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    
    _out.write_value(cast_array(_ret), longArrayClass!=null ?longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));

    return _out;
  }

  /**
   * Answers getOwner. Like fulfills, it maps every Exception to one exception reply, and it writes
   * the Long result as a value.
   */
  private OutputStream getOwner(InputStream _in, ResponseHandler reply) throws Throwable {

    // invoke target method
    Long _ret;

    try {
      _ret = target.getOwner();
    } catch (Exception _ex) {
      String _id = "IDL:java/lang/Ex:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, exceptionClass!=null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception")));

      return _result;
    }

    // build and return reply
    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    
    _out.write_value(_ret, longClass!=null ? longClass : (longClass = loadClass("java.lang.Long")));

    return _out;
  }

  /**
   * Answers getParentMemberId, writing the String result as a value, with the same three exception
   * mappings as getAncestors.
   */
  private OutputStream getParentMemberId(InputStream _in, ResponseHandler reply) throws Throwable {

    // invoke target method
    String _ret;

    try {
      _ret = target.getParentMemberId();
    } catch (NamingException _ex) {
      String _id = "IDL:javax/naming/NamingEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, namingExceptionClass!=null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));

      return _result;
    } catch (CreateException _ex) {
      String _id = "IDL:javax/ejb/CreateEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, createExceptionClass!=null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));

      return _result;
    } catch (FinderException _ex) {
      String _id = "IDL:javax/ejb/FinderEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, finderExceptionClass!=null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));

      return _result;
    }

    // build and return reply
    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    
    _out.write_value(_ret, stringClass!=null ? stringClass : (stringClass = loadClass("java.lang.String")));

    return _out;
  }

  /**
   * Answers getRolesForOrgEntityAndAncestors: it reads one Long argument and replies with an
   * Integer array.
   */
  private OutputStream getRolesForOrgEntityAndAncestors(InputStream _in, ResponseHandler reply) throws Throwable {

    // read method parameters

    Long _arg0 = (Long)_in.read_value(longClass!=null ? longClass : (longClass = loadClass("java.lang.Long")));


    // invoke target method
    Integer _ret[];

    try {
      _ret = target.getRolesForOrgEntityAndAncestors(_arg0);
    } catch (NamingException _ex) {
      String _id = "IDL:javax/naming/NamingEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, namingExceptionClass!=null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));

      return _result;
    } catch (CreateException _ex) {
      String _id = "IDL:javax/ejb/CreateEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, createExceptionClass!=null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));

      return _result;
    } catch (FinderException _ex) {
      String _id = "IDL:javax/ejb/FinderEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, finderExceptionClass!=null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));

      return _result;
    }

    // build and return reply
    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    
    // The Integer array goes out under class Integer[], loaded by its JVM binary name.
    _out.write_value(cast_array(_ret), integerArrayClass!=null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));

    return _out;
  }

  /**
   * Answers getRoles__, the no-argument getRoles overload, which returns an Integer array.
   */
  private OutputStream getRoles__(InputStream _in, ResponseHandler reply) throws Throwable {

    // invoke target method
    Integer _ret[];

    try {
      _ret = target.getRoles();
    } catch (NamingException _ex) {
      String _id = "IDL:javax/naming/NamingEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, namingExceptionClass!=null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));

      return _result;
    } catch (CreateException _ex) {
      String _id = "IDL:javax/ejb/CreateEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, createExceptionClass!=null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));

      return _result;
    } catch (FinderException _ex) {
      String _id = "IDL:javax/ejb/FinderEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, finderExceptionClass!=null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));

      return _result;
    }

    // build and return reply
    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    
    _out.write_value(cast_array(_ret), integerArrayClass!=null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));

    return _out;
  }

  /**
   * Answers getRoles__java_lang_Long, the overload taking one Long; the suffix in the operation
   * name is what lets _invoke choose it over getRoles__.
   */
  private OutputStream getRoles__java_lang_Long(InputStream _in, ResponseHandler reply) throws Throwable {

    // read method parameters

    Long _arg0 = (Long)_in.read_value(longClass!=null ? longClass : (longClass = loadClass("java.lang.Long")));


    // invoke target method
    Integer _ret[];

    try {
      _ret = target.getRoles(_arg0);
    } catch (NamingException _ex) {
      String _id = "IDL:javax/naming/NamingEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, namingExceptionClass!=null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));

      return _result;
    } catch (CreateException _ex) {
      String _id = "IDL:javax/ejb/CreateEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, createExceptionClass!=null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));

      return _result;
    } catch (FinderException _ex) {
      String _id = "IDL:javax/ejb/FinderEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, finderExceptionClass!=null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));

      return _result;
    }

    // build and return reply
    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    
    _out.write_value(cast_array(_ret), integerArrayClass!=null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));

    return _out;
  }

  /**
   * Returns the target given to setTarget, or null before then.
   */
  public Remote getTarget() {
    return target;
  }

  /**
   * Answers isIdentical. It reads the other bean as an EJBObject object reference, then asks the
   * EJSWrapper view of the target to compare the two.
   */
  private OutputStream isIdentical(InputStream _in, ResponseHandler reply) throws Throwable {

    // read method parameters

    EJBObject _arg0 = (EJBObject)_in.read_Object(ejbObjectClass!=null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));


    // invoke target method
    boolean _ret = ((EJSWrapper)target).isIdentical(_arg0);


    // build and return reply
    OutputStream _out = reply.createReply();
    
    _out.write_boolean(_ret);

    return _out;
  }

  /**
   * Returns the ORB from the current delegate via _orb, not the cached orb field.
   */
  public ORB orb() {
    return _orb();
  }

  /**
   * Connects this servant to the given ORB; the orb field reflects the link only once a delegate
   * arrives through _set_delegate. A null argument throws NullPointerException.
   */
  public void orb(ORB orb) {
    orb.connect(this);
  }

  /**
   * Answers remove. Only RemoveException becomes an exception reply, and an empty reply means the
   * removal finished.
   */
  private OutputStream remove(InputStream _in, ResponseHandler reply) throws Throwable {

    // invoke target method
    try {
      ((EJSWrapper)target).remove();
    } catch (RemoveException _ex) {
      String _id2 = "IDL:javax/ejb/RemoveEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result2 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result2.write_string(_id2);
      _result2.write_value(_ex, removeExceptionClass!=null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

      return _result2;
    }


    // build and return reply

    OutputStream _out = reply.createReply();


    return _out;
  }

  /**
   * Answers setParentMemberId: it reads one String, passes it to the target, and sends an empty
   * reply on success.
   */
  private OutputStream setParentMemberId(InputStream _in, ResponseHandler reply) throws Throwable {

    // read method parameters

    String _arg0 = (String)_in.read_value(stringClass!=null ? stringClass : (stringClass = loadClass("java.lang.String")));


    // invoke target method

    try {
      target.setParentMemberId(_arg0);
    } catch (NamingException _ex) {
      String _id = "IDL:javax/naming/NamingEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, namingExceptionClass!=null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));

      return _result;
    } catch (CreateException _ex) {
      String _id = "IDL:javax/ejb/CreateEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, createExceptionClass!=null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));

      return _result;
    } catch (FinderException _ex) {
      String _id = "IDL:javax/ejb/FinderEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _result = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();

      _result.write_string(_id);
      _result.write_value(_ex, finderExceptionClass!=null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));

      return _result;
    }


    // build and return reply

    OutputStream _out = reply.createReply();


    return _out;
  }

  /**
   * Stores the receiver for all handlers. A Remote of any other class fails the cast with
   * ClassCastException here, before any request can use it.
   */
  public void setTarget(Remote target) {
    this.target = (EJSRemoteCMPOrganization_d994782b)target;
  }

  /**
   * Return this ObjectImpl.
   * @return org.omg.CORBA.Object
   */
  public org.omg.CORBA.Object thisObject() {
    // The servant is itself the CORBA object, so it returns this.
    return this;
  }

}
