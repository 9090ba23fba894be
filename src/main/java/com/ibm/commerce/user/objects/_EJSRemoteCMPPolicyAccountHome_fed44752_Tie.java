/*
 * Unmarshals remote CORBA requests aimed at a policy account home, runs them on a target typed
 * EJSRemoteCMPPolicyAccountHome_fed44752, and marshals results or exceptions back. _invoke routes
 * each operation name to a private handler that reads arguments from the request stream, calls the
 * target and writes a reply obtained from the ResponseHandler. Checked exceptions are sent as
 * exception replies; other failures surface from _invoke as CORBA exceptions. The target has to be
 * set before any request, and the orb field mirrors the delegate so deactivate disconnects at most
 * once.
 */
package com.ibm.commerce.user.objects;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Enumeration;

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

public class _EJSRemoteCMPPolicyAccountHome_fed44752_Tie extends ObjectImpl implements Tie
{
  /**
   * Typed as EJSRemoteCMPPolicyAccountHome_fed44752, so handlers call it directly; it stays null
   * until setTarget runs, and a request before that raises NullPointerException, reported by
   * _invoke as UnknownException.
   */
  private EJSRemoteCMPPolicyAccountHome_fed44752 target = null;
  private ORB orb = null;

  /**
   * Repository ids the ORB gets from _ids, naming the interfaces this object claims.
   */
  private static final String _type_ids[] = {
    "RMI:com.ibm.commerce.user.objects.PolicyAccountHome:0000000000000000", 
    "RMI:com.ibm.commerce.user.objimpl.PolicyAccountHomeBase:0000000000000000", 
    "RMI:javax.ejb.EJBHome:0000000000000000", 
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", 
  };

  /**
   * Lazily cached Class objects: each stays null until loadClass resolves it on first use by a
   * handler.
   */
  static Class classLong;

  static Class classNamingException;

  static Class classCreateException;

  static Class classFinderException;

  static Class classEnumeration;

  static Class classPolicyAccountKey;

  static Class classHandle;

  static Class classRemoveException;

  static Class classEJBMetaData;

  /**
   * Has no arguments to read; the result is written as a value against the EJBMetaData class.
   */
  private OutputStream _get_EJBMetaData(InputStream _input, ResponseHandler handler)
    throws Throwable
  {
    EJBMetaData _return = this.target.getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    _output.write_value((Serializable)_return, classEJBMetaData != null ? classEJBMetaData : (classEJBMetaData = loadClass("javax.ejb.EJBMetaData")));
    return _output;
  }

  /**
   * The home handle is written as an abstract object, which sends either a reference or a value
   * depending on its runtime type.
   */
  private OutputStream _get_homeHandle(InputStream _input, ResponseHandler handler)
    throws Throwable
  {
    HomeHandle _return = this.target.getHomeHandle();
    OutputStream _output = handler.createReply();
    Util.writeAbstractObject(_output, _return);
    return _output;
  }

  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Runs once per request and returns the stream filled by the chosen handler. SystemException is
   * rethrown as is; any other Throwable, including runtime exceptions from the target, becomes
   * UnknownException.
   */
  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
    throws SystemException
  {
    try
    {
      InputStream in = (InputStream)_in;

      // Dispatch on the operation name, pre-selected by its length
      switch (method.length())
      {
      // Switching on the name's length first means only names of that length are compared with
      // equals.
      case 6:
        if (method.equals("create"))
          return create(in, reply); break; case 7:
        if (method.equals("findAll"))
          return findAll(in, reply); break; case 16:
        if (method.equals("findByPrimaryKey"))
          return findByPrimaryKey(in, reply);
        // Two operations have 16-character names, so after findByPrimaryKey fails to match,
        // _get_EJBMetaData is tried.
        if (method.equals("_get_EJBMetaData"))
          return _get_EJBMetaData(in, reply); break; case 15:
        if (method.equals("_get_homeHandle"))
          return _get_homeHandle(in, reply); break; case 24:
        if (method.equals("remove__java_lang_Object"))
          return remove__java_lang_Object(in, reply);
        // Both remove variants are 24 characters long; the suffix naming the parameter type
        // separates them.
        if (method.equals("remove__javax_ejb_Handle"))
          return remove__javax_ejb_Handle(in, reply); break; default:
        break;
      }
      // Reached when no handler returned, whether the length matched no case or no name within the
      // case matched.
      throw new BAD_OPERATION();
    }
    catch (SystemException ex)
    {
      throw ex;
    }
    catch (Throwable _ex)
    {
      throw new UnknownException(_ex);
    }
  }

  /**
   * A non-null delegate fills orb from _orb(); a null one clears it, which deactivate relies on.
   */
  public void _set_delegate(Delegate delegate)
  {
    super._set_delegate(delegate);
    if (delegate != null)
      this.orb = _orb();
    else
      this.orb = null;
  }

  /**
   * Class.forName failures are rethrown as NoClassDefFoundError so the lazy lookups need no
   * checked handling.
   */
  static Class loadClass(String name) {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The two Long arguments are read in the same order they are passed to create; reading them in
   * another order would swap them.
   */
  private OutputStream create(InputStream _input, ResponseHandler handler)
    throws Throwable
  {
    Long _arg0 = (Long)_input.read_value(classLong != null ? classLong : (classLong = loadClass("java.lang.Long")));

    Long _arg1 = (Long)_input.read_value(classLong != null ? classLong : (classLong = loadClass("java.lang.Long")));
    try
    {
      PolicyAccount _result = this.target.create(_arg0, _arg1);
      OutputStream _output = handler.createReply();
      Util.writeRemoteObject(_output, _result);
      return _output;
    }
    catch (NamingException _exception)
    {
      // The repository id string is written before the exception value so the client can tell
      // which exception follows.
      String _exName = "IDL:javax/naming/NamingEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      _output.write_string(_exName);
      _output.write_value(_exception, classNamingException != null ? classNamingException : (classNamingException = loadClass("javax.naming.NamingException")));
      return _output;
    }
    catch (CreateException _exception)
    {
      String _exName = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      _output.write_string(_exName);
      _output.write_value(_exception, classCreateException != null ? classCreateException : (classCreateException = loadClass("javax.ejb.CreateException")));
      return _output;
    }
    catch (FinderException _exception)
    {
      String _exName = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      _output.write_string(_exName);
      _output.write_value(_exception, classFinderException != null ? classFinderException : (classFinderException = loadClass("javax.ejb.FinderException")));
      return _output;
    }
  }

  /**
   * Only acts while orb is set; clearing the delegate afterward nulls orb, so repeated calls do
   * nothing.
   */
  public void deactivate()
  {
    if (this.orb != null)
    {
      this.orb.disconnect(this);
      _set_delegate(null);
    }
  }

  /**
   * Nothing is read from the input; the target's enumeration is cast to Serializable and
   * marshalled as an Enumeration value.
   */
  private OutputStream findAll(InputStream _input, ResponseHandler handler) throws Throwable
  {
    try
    {
      Enumeration _result = this.target.findAll();
      org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      _output.write_value((Serializable)_result, classEnumeration != null ? classEnumeration : (classEnumeration = loadClass("java.util.Enumeration")));
      return _output;
    }
    catch (FinderException _exception)
    {
      String _exName = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      _output.write_string(_exName);
      _output.write_value(_exception, classFinderException != null ? classFinderException : (classFinderException = loadClass("javax.ejb.FinderException")));
      return _output;
    }
  }

  private OutputStream findByPrimaryKey(InputStream _input, ResponseHandler handler)
    throws Throwable
  {
    // The key is unmarshalled as a PolicyAccountKey value before the lookup.
    PolicyAccountKey _arg0 = (PolicyAccountKey)_input.read_value(classPolicyAccountKey != null ? classPolicyAccountKey : (classPolicyAccountKey = loadClass("com.ibm.commerce.user.objects.PolicyAccountKey")));
    try
    {
      PolicyAccount _result = this.target.findByPrimaryKey(_arg0);
      OutputStream _output = handler.createReply();
      Util.writeRemoteObject(_output, _result);
      return _output;
    }
    catch (FinderException _exception)
    {
      String _exName = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      _output.write_string(_exName);
      _output.write_value(_exception, classFinderException != null ? classFinderException : (classFinderException = loadClass("javax.ejb.FinderException")));
      return _output;
    }
  }

  public Remote getTarget()
  {
    return this.target;
  }

  public ORB orb()
  {
    return _orb();
  }

  /**
   * Asks the given ORB to connect this tie; orb is set later, when _set_delegate receives a
   * delegate.
   */
  public void orb(ORB orb)
  {
    orb.connect(this);
  }

  private OutputStream remove__java_lang_Object(InputStream _input, ResponseHandler handler)
    throws Throwable
  {
    // Because the key's declared type is Object, it arrives as a CORBA any.
    Object _arg0 = Util.readAny(_input);
    try
    {
      this.target.remove(_arg0);
      // Success needs no payload, so the plain reply is returned empty.
      OutputStream _output = handler.createReply();
      return _output;
    }
    catch (RemoveException _exception)
    {
      String _exName = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      _output.write_string(_exName);
      _output.write_value(_exception, classRemoveException != null ? classRemoveException : (classRemoveException = loadClass("javax.ejb.RemoveException")));
      return _output;
    }
  }

  private OutputStream remove__javax_ejb_Handle(InputStream _input, ResponseHandler handler)
    throws Throwable
  {
    // Read as an abstract interface, matching the declared Handle type, so a reference or a value
    // may arrive.
    Handle _arg0 = (Handle)_input.read_abstract_interface(classHandle != null ? classHandle : (classHandle = loadClass("javax.ejb.Handle")));
    try
    {
      this.target.remove(_arg0);
      OutputStream _output = handler.createReply();
      return _output;
    }
    catch (RemoveException _exception)
    {
      String _exName = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      _output.write_string(_exName);
      _output.write_value(_exception, classRemoveException != null ? classRemoveException : (classRemoveException = loadClass("javax.ejb.RemoveException")));
      return _output;
    }
  }

  /**
   * Casts to EJSRemoteCMPPolicyAccountHome_fed44752, so a Remote of any other type throws
   * ClassCastException here.
   */
  public void setTarget(Remote target)
  {
    this.target = ((EJSRemoteCMPPolicyAccountHome_fed44752)target);
  }

  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }
}
