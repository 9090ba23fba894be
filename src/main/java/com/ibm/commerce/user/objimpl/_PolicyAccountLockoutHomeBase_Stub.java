/*
 * Lets a client call the PolicyAccountLockoutHomeBase remote home as if it were a local object:
 * create an entry from a policy id, list every entry, or find one by key. Each method first asks
 * Util.isLocal whether the target runs in this process. If it does, the method calls the servant
 * directly and copies arguments, results and exceptions through the ORB, so the caller keeps
 * pass-by-value behaviour. Otherwise it marshals the arguments into a request, sends it and
 * unmarshals the reply. Both paths turn failures into the checked exceptions the method declares,
 * or into a RemoteException.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccountLockout;
import com.ibm.commerce.user.objects.PolicyAccountLockoutKey;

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

public class _PolicyAccountLockoutHomeBase_Stub extends Stub implements PolicyAccountLockoutHomeBase, Remote {

  /**
   * Repository id the ORB uses to match this stub to the remote interface it speaks for; _ids
   * hands it out.
   */
  private final static String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.PolicyAccountLockoutHomeBase:0000000000000000" };

  public String[] _ids() {
    // Returns the shared static array itself, not a copy, so callers must not change it.
    return (String[]) _type_ids;
  }

  public PolicyAccountLockout create(Integer policyId) throws NamingException, CreateException, RemoteException, FinderException {
    if (Util.isLocal(this)) {
      ServantObject so = _servant_preinvoke("create", com.ibm.commerce.user.objimpl.PolicyAccountLockoutHomeBase.class);
      // A null ServantObject means the servant cannot be used in-process after all, so the method
      // calls itself again and starts over from the isLocal test.
      if (so == null) {
        return create(policyId);
      }
      // Copying policyId before the call and the result after it keeps caller and servant from
      // sharing objects, just as if the call had crossed the wire.
      try {
        // begin local implementation

        // copy parameters
        policyId = (Integer) Util.copyObject(policyId, _orb());

        // invoke method
        PolicyAccountLockout _result = ((PolicyAccountLockoutHomeBase) so.servant).create(policyId);

        // copy result
        _result = (PolicyAccountLockout) Util.copyObject(_result, _orb());

        return _result;

        // end local implementation
      } catch (Throwable _ex) {
        // The exception is copied for the same reason, then thrown unchanged if it is one of the
        // three checked types that create declares.
        _ex = (Throwable) Util.copyObject(_ex, _orb());
        if (_ex instanceof NamingException) {
          throw (NamingException) _ex;
        }
        if (_ex instanceof CreateException) {
          throw (CreateException) _ex;
        }
        if (_ex instanceof FinderException) {
          throw (FinderException) _ex;
        }
        // Anything else, such as a runtime error, goes through Util.wrapException, which turns it
        // into the exception a remote caller would have received.
        throw Util.wrapException(_ex);
      } finally {
        // Pairs with _servant_preinvoke and runs on every exit, including when an exception is
        // thrown.
        _servant_postinvoke(so);
      }
    } else {
      try {
        InputStream _in = null;
        try {
          // begin non local implementation
          OutputStream _out = (OutputStream) _request("create", true);
          // policyId is written as a value of type Integer; the first call loads java.lang.Integer
          // and caches it in integerClass, and later calls reuse the cached Class.
          _out.write_value(policyId, (Class) (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.integerClass != null ? com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.integerClass : (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.integerClass = com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.loadClass("java.lang.Integer"))));
          // _invoke sends the request and waits for the reply; a declared server exception comes
          // back as ApplicationException and a request to resend comes back as RemarshalException.
          _in = (InputStream) _invoke(_out);
          // The result is read with read_Object because the home returns a remote reference to the
          // created object, not a serialized copy.
          PolicyAccountLockout _result = (PolicyAccountLockout) _in.read_Object((java.lang.Class) (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.policyAccountLockoutClass != null ? com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.policyAccountLockoutClass : (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.policyAccountLockoutClass = com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.loadClass("com.ibm.commerce.user.objects.PolicyAccountLockout"))));
          return _result;
          // end non local implementation
        } catch (ApplicationException _ex) {
          // An exception reply begins with the exception's repository id; each branch compares it
          // with the id of one declared exception, reads the exception body as a value and throws
          // it.
          _in = (InputStream) _ex.getInputStream();
          String _exName = _in.read_string();
          if (_exName.equals("IDL:javax/naming/NamingEx:1.0")) {
            throw (NamingException) _in.read_value((java.lang.Class) (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.namingExceptionClass != null ? com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.namingExceptionClass : (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.namingExceptionClass = com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.loadClass("javax.naming.NamingException"))));
          }
          if (_exName.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw (CreateException) _in.read_value((java.lang.Class) (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.createExceptionClass != null ? com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.createExceptionClass : (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.createExceptionClass = com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.loadClass("javax.ejb.CreateException"))));
          }
          if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw (FinderException) _in.read_value((java.lang.Class) (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.finderExceptionClass != null ? com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.finderExceptionClass : (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.finderExceptionClass = com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.loadClass("javax.ejb.FinderException"))));
          }
          // An id that none of the branches recognise is reported as UnexpectedException carrying
          // that id.
          throw new UnexpectedException(_exName);
        } catch (RemarshalException _rm) {
          // RemarshalException asks for the request to be sent again, so the whole call restarts
          // with the same argument.
          return create(policyId);
        } finally {
          // Releases the reply stream on every exit, even when _in is still null because no reply
          // was received.
          _releaseReply(_in);
        }
      } catch (SystemException _ex) {
        // CORBA system failures during the remote call are converted by Util.mapSystemException
        // into the matching RemoteException.
        throw Util.mapSystemException(_ex);
      }
    }
  }

  /**
   * Follows the same local and remote pattern as create, but there is no argument to copy or
   * marshal, and FinderException is the only checked exception passed through.
   */
  public Enumeration findAll() throws RemoteException, FinderException {
    if (Util.isLocal(this)) {
      ServantObject so = _servant_preinvoke("findAll", com.ibm.commerce.user.objimpl.PolicyAccountLockoutHomeBase.class);
      if (so == null) {
        return findAll();
      }
      try {
        // begin local implementation

        // invoke method
        Enumeration _result = ((PolicyAccountLockoutHomeBase) so.servant).findAll();

        // copy result
        _result = (Enumeration) Util.copyObject(_result, _orb());

        return _result;

        // end local implementation
      } catch (Throwable _ex) {
        _ex = (Throwable) Util.copyObject(_ex, _orb());
        if (_ex instanceof FinderException) {
          throw (FinderException) _ex;
        }
        throw Util.wrapException(_ex);
      } finally {
        _servant_postinvoke(so);
      }
    } else {
      try {
        InputStream _in = null;
        try {
          // begin non local implementation
          _in = (InputStream) _invoke(_request("findAll", true));
          // The Enumeration arrives as a serialized value, so it is read with read_value rather
          // than read_Object; its Class is cached in enumerationClass the same way as the others.
          Enumeration _result = (Enumeration) _in.read_value((java.lang.Class) (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.enumerationClass != null ? com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.enumerationClass : (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.enumerationClass = com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.loadClass("java.util.Enumeration"))));
          return _result;
          // end non local implementation
        } catch (ApplicationException _ex) {
          _in = (InputStream) _ex.getInputStream();
          String _exName = _in.read_string();
          if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw (FinderException) _in.read_value((java.lang.Class) (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.finderExceptionClass != null ? com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.finderExceptionClass : (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.finderExceptionClass = com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(_exName);
        } catch (RemarshalException _rm) {
          return findAll();
        } finally {
          _releaseReply(_in);
        }
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    }
  }

  /**
   * Works like create: locally the key is copied before the call, remotely it is marshalled as a
   * PolicyAccountLockoutKey value; only FinderException passes through unchanged.
   */
  public PolicyAccountLockout findByPrimaryKey(PolicyAccountLockoutKey key) throws RemoteException, FinderException {
    if (Util.isLocal(this)) {
      ServantObject so = _servant_preinvoke("findByPrimaryKey", com.ibm.commerce.user.objimpl.PolicyAccountLockoutHomeBase.class);
      if (so == null) {
        return findByPrimaryKey(key);
      }
      try {
        // begin local implementation

        // copy parameters
        key = (PolicyAccountLockoutKey) Util.copyObject(key, _orb());

        // invoke method
        PolicyAccountLockout _result = ((PolicyAccountLockoutHomeBase) so.servant).findByPrimaryKey(key);

        // copy result
        _result = (PolicyAccountLockout) Util.copyObject(_result, _orb());

        return _result;

        // end local implementation
      } catch (Throwable _ex) {
        _ex = (Throwable) Util.copyObject(_ex, _orb());
        if (_ex instanceof FinderException) {
          throw (FinderException) _ex;
        }
        throw Util.wrapException(_ex);
      } finally {
        _servant_postinvoke(so);
      }
    } else {
      try {
        InputStream _in = null;
        try {
          // begin non local implementation
          OutputStream _out = (OutputStream) _request("findByPrimaryKey", true);
          _out.write_value(key, (Class) (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.policyAccountLockoutKeyClass != null ? com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.policyAccountLockoutKeyClass : (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.policyAccountLockoutKeyClass = com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.loadClass("com.ibm.commerce.user.objects.PolicyAccountLockoutKey"))));
          _in = (InputStream) _invoke(_out);
          // Uses the same policyAccountLockoutClass cache as create, so whichever method runs
          // first loads the class for both.
          PolicyAccountLockout _result = (PolicyAccountLockout) _in.read_Object((java.lang.Class) (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.policyAccountLockoutClass != null ? com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.policyAccountLockoutClass : (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.policyAccountLockoutClass = com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.loadClass("com.ibm.commerce.user.objects.PolicyAccountLockout"))));
          return _result;
          // end non local implementation
        } catch (ApplicationException _ex) {
          _in = (InputStream) _ex.getInputStream();
          String _exName = _in.read_string();
          if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw (FinderException) _in.read_value((java.lang.Class) (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.finderExceptionClass != null ? com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.finderExceptionClass : (com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.finderExceptionClass = com.ibm.commerce.user.objimpl._PolicyAccountLockoutHomeBase_Stub.loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(_exName);
        } catch (RemarshalException _rm) {
          return findByPrimaryKey(key);
        } finally {
          _releaseReply(_in);
        }
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    }
  }
  // Lazily loaded class references used for marshalling
  private static java.lang.Class integerClass;
  /**
   * Each field starts as null and is set the first time a marshalling step needs that class;
   * because the fields are static, every instance of this stub shares them.
   */
  private static java.lang.Class policyAccountLockoutClass;
  private static java.lang.Class namingExceptionClass;
  private static java.lang.Class createExceptionClass;
  private static java.lang.Class finderExceptionClass;
  private static java.lang.Class enumerationClass;
  private static java.lang.Class policyAccountLockoutKeyClass;

  /**
   * Resolves a class by name; a missing class becomes NoClassDefFoundError, an unchecked Error, so
   * the inline lookups in the methods need no try block of their own.
   */
  private static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
