/*
 * Client proxy for a remote PolicyAccountLockoutBase with one operation, getDescription, which
 * takes two Integer ids and returns a PolicyAccountLockoutDescriptionAccessBean. The call goes out
 * as a CORBA request when the target is in another ORB; otherwise it is made on the local servant,
 * with ORB-copied arguments, result and exceptions. On both paths, NamingException,
 * CreateException and FinderException are rebuilt as their declared types, and the static Class
 * fields are resolved by class$ on first use and then reused.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionAccessBean;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _PolicyAccountLockoutBase_Stub extends Stub
  implements PolicyAccountLockoutBase, Remote
{
  /**
   * Repository id returned by _ids so the ORB can check the remote object's type.
   */
  private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.PolicyAccountLockoutBase:0000000000000000" };
  /**
   * Each Class field is null until a method first needs that type, then holds the loaded Class for
   * later calls.
   */
  static Class class$java$lang$Integer;
  static Class class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescriptionAccessBean;
  static Class class$javax$naming$NamingException;
  static Class class$javax$ejb$CreateException;
  static Class class$javax$ejb$FinderException;
  static Class class$com$ibm$commerce$user$objimpl$PolicyAccountLockoutBase;
  public String[] _ids() {
    return _type_ids;
  }

  // Loads a class by name for the lazily cached class fields above
  static Class class$(String class_name)
  {
    try
    {
      // Failure to find the class surfaces as NoClassDefFoundError, an unchecked Error.
      return Class.forName(class_name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Unlike the home stub's create, the result here is read with read_value, so the access bean
   * arrives as a deserialized value and not a remote reference.
   */
  public PolicyAccountLockoutDescriptionAccessBean getDescription(Integer firstId, Integer secondId) throws NamingException, CreateException, FinderException, RemoteException {
    if (!(Util.isLocal(this))) {
      try {
        InputStream _in = null;
        try {
          // The two Integer ids are written in parameter order, and the receiving side must read
          // them in that same order.
          OutputStream _out = (OutputStream)_request("getDescription", true);
          _out.write_value(firstId, (class$java$lang$Integer == null) ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
          _out.write_value(secondId, (class$java$lang$Integer == null) ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          PolicyAccountLockoutDescriptionAccessBean _result = (PolicyAccountLockoutDescriptionAccessBean)_in.read_value((class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescriptionAccessBean == null) ? (class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescriptionAccessBean = class$("com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionAccessBean")) : class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescriptionAccessBean);

          return _result;
        } catch (ApplicationException _exception) {
          // The stream of the application exception starts with the repository id string, which
          // selects the exception type to read next.
          _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
          String _exception_id = _in.read_string();
          if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) {
            throw ((NamingException)_in.read_value((class$javax$naming$NamingException == null) ? (class$javax$naming$NamingException = class$("javax.naming.NamingException")) : class$javax$naming$NamingException));
          }
          if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw ((CreateException)_in.read_value((class$javax$ejb$CreateException == null) ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : class$javax$ejb$CreateException));
          }
          if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)_in.read_value((class$javax$ejb$FinderException == null) ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
          }
          // An id outside the three declared types becomes UnexpectedException carrying that id.
          throw new UnexpectedException(_exception_id);
        } catch (RemarshalException _exception) {
          // the ORB asked for the request to be sent again
          PolicyAccountLockoutDescriptionAccessBean result = getDescription(firstId, secondId);
 
 return result; } finally {
          // Returns the reply stream to the ORB on every exit, including the exception throws.
          _releaseReply(_in);
        }
      } catch (SystemException ex) {
        // CORBA system exceptions are turned into RemoteException subclasses.
        throw Util.mapSystemException(ex);
      }
    }

    // When no local servant is available, _servant_preinvoke returns null and the method starts
    // over from the top.
    ServantObject _so = _servant_preinvoke("getDescription", (class$com$ibm$commerce$user$objimpl$PolicyAccountLockoutBase == null) ? (class$com$ibm$commerce$user$objimpl$PolicyAccountLockoutBase = class$("com.ibm.commerce.user.objimpl.PolicyAccountLockoutBase")) : class$com$ibm$commerce$user$objimpl$PolicyAccountLockoutBase);

    if (_so == null) {
      PolicyAccountLockoutDescriptionAccessBean result = getDescription(firstId, secondId);
 
 return result;
    }
    try {
      // Both ids are copied together through the ORB so the local call sees them by value, as it
      // would over the wire.
      Object[] _args = Util.copyObjects(new Object[] { firstId, secondId }, _orb());

      Integer _arg0 = (Integer)_args[0];
      Integer _arg1 = (Integer)_args[1];
      PolicyAccountLockoutDescriptionAccessBean result = (PolicyAccountLockoutDescriptionAccessBean)Util.copyObject(((PolicyAccountLockoutBase)_so.servant).getDescription(_arg0, _arg1), _orb());
 
 return result;
    } catch (Throwable ex) {
      // The servant's exception is copied and rethrown as its declared type when it is one;
      // anything else is mapped by Util.wrapException.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if (exCopy instanceof NamingException) throw ((NamingException)exCopy);
      if (exCopy instanceof CreateException) throw ((CreateException)exCopy);
      if (exCopy instanceof FinderException) throw ((FinderException)exCopy);
      throw Util.wrapException(exCopy); } finally {
      // Always pairs with the successful _servant_preinvoke above, even when the servant throws.
      _servant_postinvoke(_so);
    }
  }
}
