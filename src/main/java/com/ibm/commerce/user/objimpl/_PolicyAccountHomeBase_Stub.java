/*
 * Client-side proxy that lets a caller use a remote PolicyAccountHomeBase over RMI-IIOP. Each of
 * create, findAll and findByPrimaryKey takes one of two paths: it marshals its arguments into a
 * CORBA request and reads the reply when Util.isLocal says the target is elsewhere, or it calls
 * the servant in the same ORB directly with ORB-copied arguments and results. Both paths rebuild
 * the declared application exceptions as their Java types and turn everything else into
 * remote-style errors. The static Class fields are filled through class$ on first use and then
 * reused by every method.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccount;
import com.ibm.commerce.user.objects.PolicyAccountKey;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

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

public class _PolicyAccountHomeBase_Stub extends Stub
  implements PolicyAccountHomeBase, Remote
{
  /**
   * The single repository id that _ids reports, which the ORB uses to check the remote object's
   * type.
   */
  private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.PolicyAccountHomeBase:0000000000000000" };
  /**
   * Each Class field starts null and is set the first time a method needs that type for
   * marshalling or for the servant lookup; later calls reuse the cached value.
   */
  static Class class$java$lang$Long;
  static Class class$com$ibm$commerce$user$objects$PolicyAccount;
  static Class class$javax$naming$NamingException;
  static Class class$javax$ejb$CreateException;
  static Class class$javax$ejb$FinderException;
  static Class class$com$ibm$commerce$user$objimpl$PolicyAccountHomeBase;
  static Class class$java$util$Enumeration;
  static Class class$com$ibm$commerce$user$objects$PolicyAccountKey;
  public String[] _ids() {
    return _type_ids;
  }

  // Loads a class by name for the lazily cached class fields above
  static Class class$(String class_name)
  {
    // A missing class is rethrown as NoClassDefFoundError, an Error, so no method here has to
    // declare ClassNotFoundException.
    try
    {
      return Class.forName(class_name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates a PolicyAccount from two Long ids, over the wire or against a local servant.
   */
  public PolicyAccount create(Long firstId, Long secondId) throws NamingException, CreateException, RemoteException, FinderException
  {
    // Util.isLocal is false when the target lives in another ORB, so the call has to go out as a
    // request.
    if (!(Util.isLocal(this))) {
      try {
        InputStream _in = null;
        try {
          // Passing true to _request means a reply is expected; the ids are written in parameter
          // order, and the receiving side has to read them in that same order.
          OutputStream _out = (OutputStream)_request("create", true);
          _out.write_value(firstId, (class$java$lang$Long == null) ? (class$java$lang$Long = class$("java.lang.Long")) : class$java$lang$Long);
          _out.write_value(secondId, (class$java$lang$Long == null) ? (class$java$lang$Long = class$("java.lang.Long")) : class$java$lang$Long);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The result is read with read_Object because PolicyAccount arrives as a remote
          // reference, whereas the ids were sent as values with write_value.
          PolicyAccount _result = (PolicyAccount)_in.read_Object((class$com$ibm$commerce$user$objects$PolicyAccount == null) ? (class$com$ibm$commerce$user$objects$PolicyAccount = class$("com.ibm.commerce.user.objects.PolicyAccount")) : class$com$ibm$commerce$user$objects$PolicyAccount);

          return _result;
        } catch (ApplicationException _exception) {
          // The reply stream of an ApplicationException begins with the exception's repository id
          // string, followed by the exception value, so the id is read first to choose the type.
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
          // Any id that matches none of the three declared exceptions becomes UnexpectedException,
          // a RemoteException whose message is that id.
          throw new UnexpectedException(_exception_id);
        } catch (RemarshalException _exception) {
          // the ORB asked for the request to be sent again
          PolicyAccount result = create(firstId, secondId);
 
 return result; } finally {
          // Being in finally, the reply stream goes back to the ORB on every exit, including the
          // exception throws above.
          _releaseReply(_in);
        }
      } catch (SystemException ex) {
        // CORBA system exceptions, such as communication failures, are mapped to RemoteException
        // subclasses, which matches the throws clause.
        throw Util.mapSystemException(ex);
      }
    }

    // A null ServantObject means the local servant cannot take this call, so the method runs again
    // from the top.
    ServantObject _so = _servant_preinvoke("create", (class$com$ibm$commerce$user$objimpl$PolicyAccountHomeBase == null) ? (class$com$ibm$commerce$user$objimpl$PolicyAccountHomeBase = class$("com.ibm.commerce.user.objimpl.PolicyAccountHomeBase")) : class$com$ibm$commerce$user$objimpl$PolicyAccountHomeBase);

    if (_so == null) {
      PolicyAccount result = create(firstId, secondId);
 
 return result;
    }
    try {
      // Arguments are copied through the ORB so the local call keeps the by-value semantics the
      // remote path would have.
      Object[] _args = Util.copyObjects(new Object[] { firstId, secondId }, _orb());

      Long _arg0 = (Long)_args[0];
      Long _arg1 = (Long)_args[1];
      // The returned PolicyAccount is passed through the ORB copy as well before it reaches the
      // caller.
      PolicyAccount result = (PolicyAccount)Util.copyObject(((PolicyAccountHomeBase)_so.servant).create(_arg0, _arg1), _orb());
 
 return result;
    } catch (Throwable ex) {
      // The exception is copied, then rethrown as its own type if it is one of the declared ones;
      // any other goes through Util.wrapException, which maps it to a client-side exception.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if (exCopy instanceof NamingException) throw ((NamingException)exCopy);
      if (exCopy instanceof CreateException) throw ((CreateException)exCopy);
      if (exCopy instanceof FinderException) throw ((FinderException)exCopy);
      throw Util.wrapException(exCopy); } finally {
      // Every _servant_preinvoke that returned a servant must be paired with _servant_postinvoke,
      // so the call sits in finally.
      _servant_postinvoke(_so);
    }
  }

  /**
   * Returns all policy accounts as an Enumeration; with no arguments, the request is invoked
   * straight from _request.
   */
  public Enumeration findAll() throws RemoteException, FinderException {
    if (!(Util.isLocal(this))) {
      try {
        InputStream _in = null;
        try {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("findAll", true));
          // The Enumeration is read with read_value, so the caller gets a deserialized value
          // rather than a remote reference.
          Enumeration _result = (Enumeration)_in.read_value((class$java$util$Enumeration == null) ? (class$java$util$Enumeration = class$("java.util.Enumeration")) : class$java$util$Enumeration);
 
 return _result;
        } catch (ApplicationException _exception) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
          String _exception_id = _in.read_string();
          // Only FinderException is declared here, so every other application exception id becomes
          // UnexpectedException.
          if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)_in.read_value((class$javax$ejb$FinderException == null) ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
          }
          throw new UnexpectedException(_exception_id);
        } catch (RemarshalException _exception) {
          Enumeration result = findAll();
 
 return result;
        } finally {
          _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }

    ServantObject _so = _servant_preinvoke("findAll", (class$com$ibm$commerce$user$objimpl$PolicyAccountHomeBase == null) ? (class$com$ibm$commerce$user$objimpl$PolicyAccountHomeBase = class$("com.ibm.commerce.user.objimpl.PolicyAccountHomeBase")) : class$com$ibm$commerce$user$objimpl$PolicyAccountHomeBase);

    if (_so == null) {
      Enumeration result = findAll();
 
 return result;
    }
    try {
      // No arguments need copying; only the servant's Enumeration is copied through the ORB before
      // it is returned.
      Enumeration result = (Enumeration)Util.copyObject(((PolicyAccountHomeBase)_so.servant).findAll(), _orb());
 
 return result;
    } catch (Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if (exCopy instanceof FinderException) throw ((FinderException)exCopy);
      throw Util.wrapException(exCopy); } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Looks up one PolicyAccount by its key; as in create, the key travels as a value and the result
   * comes back as an object reference.
   */
  public PolicyAccount findByPrimaryKey(PolicyAccountKey policyAccountKey) throws RemoteException, FinderException {
    if (!(Util.isLocal(this))) {
      try {
        InputStream _in = null;
        try {
          OutputStream _out = (OutputStream)_request("findByPrimaryKey", true);
          _out.write_value(policyAccountKey, (class$com$ibm$commerce$user$objects$PolicyAccountKey == null) ? (class$com$ibm$commerce$user$objects$PolicyAccountKey = class$("com.ibm.commerce.user.objects.PolicyAccountKey")) : class$com$ibm$commerce$user$objects$PolicyAccountKey);

          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          PolicyAccount _result = (PolicyAccount)_in.read_Object((class$com$ibm$commerce$user$objects$PolicyAccount == null) ? (class$com$ibm$commerce$user$objects$PolicyAccount = class$("com.ibm.commerce.user.objects.PolicyAccount")) : class$com$ibm$commerce$user$objects$PolicyAccount);

          return _result;
        } catch (ApplicationException _exception) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
          String _exception_id = _in.read_string();
          if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)_in.read_value((class$javax$ejb$FinderException == null) ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
          }
          throw new UnexpectedException(_exception_id);
        } catch (RemarshalException _exception) {
          // Resends the lookup with the same key when the ORB requests remarshalling.
          PolicyAccount result = findByPrimaryKey(policyAccountKey);
 
 return result; } finally {
          _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }

    ServantObject _so = _servant_preinvoke("findByPrimaryKey", (class$com$ibm$commerce$user$objimpl$PolicyAccountHomeBase == null) ? (class$com$ibm$commerce$user$objimpl$PolicyAccountHomeBase = class$("com.ibm.commerce.user.objimpl.PolicyAccountHomeBase")) : class$com$ibm$commerce$user$objimpl$PolicyAccountHomeBase);

    if (_so == null) {
      PolicyAccount result = findByPrimaryKey(policyAccountKey);
 
 return result;
    }
    try {
      // The key is copied before the servant sees it, so the local call passes it by value just as
      // the remote one does.
      PolicyAccountKey _arg0 = (PolicyAccountKey)Util.copyObject(policyAccountKey, _orb());
      PolicyAccount result = (PolicyAccount)Util.copyObject(((PolicyAccountHomeBase)_so.servant).findByPrimaryKey(_arg0), _orb());
 
 return result;
    } catch (Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if (exCopy instanceof FinderException) throw ((FinderException)exCopy);
      throw Util.wrapException(exCopy); } finally {
      _servant_postinvoke(_so);
    }
  }
}
