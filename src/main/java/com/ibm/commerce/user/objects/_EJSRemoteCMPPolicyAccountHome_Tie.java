/*
 * Answers remote CORBA calls on a policy account home by unmarshalling each request, calling the
 * matching method on a target home and marshalling the result back. _invoke chooses a private
 * handler by operation name, and that handler reads its arguments in the order the client wrote
 * them, calls the target and fills a reply from the ResponseHandler. Checked EJB and naming
 * exceptions become exception replies, while anything else escapes to _invoke. setTarget must run
 * before requests arrive, and the orb field follows the delegate so deactivate can disconnect.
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

public class _EJSRemoteCMPPolicyAccountHome_Tie extends ObjectImpl implements Tie
{
  /**
   * The home every handler forwards to, cast to EJSRemoteCMPPolicyAccountHome_fed44752 at each
   * call; while it is still null a request ends in a NullPointerException that _invoke wraps as
   * UnknownException.
   */
  private EJSRemoteCMPPolicyAccountHome target = null;
  private ORB orb = null;

  /**
   * Repository ids handed out by _ids, one for each interface this object answers to.
   */
  private static final String _type_ids[] = {
    "RMI:com.ibm.commerce.user.objects.PolicyAccountHome:0000000000000000", 
    "RMI:com.ibm.commerce.user.objimpl.PolicyAccountHomeBase:0000000000000000", 
    "RMI:javax.ejb.EJBHome:0000000000000000", 
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", 
  };

  /**
   * This and the other static Class fields below start null and are filled by loadClass the first
   * time a handler needs that type, then reused.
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
   * No arguments, so the input stream is left unread; the metadata goes back as a value marshalled
   * against the EJBMetaData class.
   */
  private OutputStream _get_EJBMetaData(InputStream _input, ResponseHandler handler)
    throws Throwable
  {
    EJBMetaData _return = ((EJSRemoteCMPPolicyAccountHome_fed44752)this.target).getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    _output.write_value((Serializable)_return, classEJBMetaData != null ? classEJBMetaData : (classEJBMetaData = loadClass("javax.ejb.EJBMetaData")));
    return _output;
  }

  /**
   * writeAbstractObject lets the handle travel either as an object reference or as a value,
   * depending on what the target returns.
   */
  private OutputStream _get_homeHandle(InputStream _input, ResponseHandler handler)
    throws Throwable
  {
    HomeHandle _return = ((EJSRemoteCMPPolicyAccountHome_fed44752)this.target).getHomeHandle();
    OutputStream _output = handler.createReply();
    Util.writeAbstractObject(_output, _return);
    return _output;
  }

  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Called once per incoming request and returns the reply stream a handler built. CORBA system
   * exceptions pass through unchanged; any other Throwable, such as a runtime exception from the
   * target or the NoClassDefFoundError from loadClass, is wrapped in UnknownException.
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
      // The length only narrows the candidates and equals still decides, so a six-letter name
      // other than create falls through to BAD_OPERATION.
      case 6:
        if (method.equals("create"))
          return create(in, reply); break; case 7:
        if (method.equals("findAll"))
          return findAll(in, reply); break; case 16:
        if (method.equals("findByPrimaryKey"))
          return findByPrimaryKey(in, reply);
        // findByPrimaryKey and _get_EJBMetaData both have 16 characters, so this case tests both
        // names in turn.
        if (method.equals("_get_EJBMetaData"))
          return _get_EJBMetaData(in, reply); break; case 15:
        if (method.equals("_get_homeHandle"))
          return _get_homeHandle(in, reply); break; case 24:
        if (method.equals("remove__java_lang_Object"))
          return remove__java_lang_Object(in, reply);
        // The two remove overloads share a length of 24 and are told apart by the parameter type
        // encoded in each name.
        if (method.equals("remove__javax_ejb_Handle"))
          return remove__javax_ejb_Handle(in, reply); break; default:
        break;
      }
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
   * Keeps orb in step with the delegate: a null delegate clears it, so a second deactivate call
   * does nothing.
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
   * Turns a missing class into NoClassDefFoundError, an unchecked Error, so callers need no
   * handling and _invoke reports it as UnknownException.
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
   * Reads two Long values, first then second, matching the argument order of create; the new
   * PolicyAccount is written as a remote reference.
   */
  private OutputStream create(InputStream _input, ResponseHandler handler)
    throws Throwable
  {
    Long _arg0 = (Long)_input.read_value(classLong != null ? classLong : (classLong = loadClass("java.lang.Long")));

    Long _arg1 = (Long)_input.read_value(classLong != null ? classLong : (classLong = loadClass("java.lang.Long")));
    try
    {
      PolicyAccount _result = ((EJSRemoteCMPPolicyAccountHome_fed44752)this.target).create(_arg0, _arg1);
      OutputStream _output = handler.createReply();
      Util.writeRemoteObject(_output, _result);
      return _output;
    }
    catch (NamingException _exception)
    {
      // Exception replies carry the repository id string first and the exception value after it;
      // every checked exception in this class follows the same pattern.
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
   * Disconnects, then clears the delegate, which through _set_delegate sets orb to null; with orb
   * already null nothing happens.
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
   * No arguments are read; the enumeration from the target is cast to Serializable and written as
   * a value of type Enumeration.
   */
  private OutputStream findAll(InputStream _input, ResponseHandler handler) throws Throwable
  {
    try
    {
      Enumeration _result = ((EJSRemoteCMPPolicyAccountHome_fed44752)this.target).findAll();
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
    PolicyAccountKey _arg0 = (PolicyAccountKey)_input.read_value(classPolicyAccountKey != null ? classPolicyAccountKey : (classPolicyAccountKey = loadClass("com.ibm.commerce.user.objects.PolicyAccountKey")));
    try
    {
      PolicyAccount _result = ((EJSRemoteCMPPolicyAccountHome_fed44752)this.target).findByPrimaryKey(_arg0);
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
   * Connects this tie to the given ORB; the orb field itself changes only when _set_delegate runs.
   */
  public void orb(ORB orb)
  {
    orb.connect(this);
  }

  private OutputStream remove__java_lang_Object(InputStream _input, ResponseHandler handler)
    throws Throwable
  {
    // The primary key is declared as Object, so it is read as a CORBA any rather than as a typed
    // value.
    Object _arg0 = Util.readAny(_input);
    try
    {
      ((EJSRemoteCMPPolicyAccountHome_fed44752)this.target).remove(_arg0);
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
    // The Handle is read as an abstract interface, so the stream may hold either a reference or a
    // value.
    Handle _arg0 = (Handle)_input.read_abstract_interface(classHandle != null ? classHandle : (classHandle = loadClass("javax.ejb.Handle")));
    try
    {
      ((EJSRemoteCMPPolicyAccountHome_fed44752)this.target).remove(_arg0);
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
   * Casts to EJSRemoteCMPPolicyAccountHome, so any other Remote type fails here with
   * ClassCastException.
   */
  public void setTarget(Remote target)
  {
    this.target = ((EJSRemoteCMPPolicyAccountHome)target);
  }

  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }
}
