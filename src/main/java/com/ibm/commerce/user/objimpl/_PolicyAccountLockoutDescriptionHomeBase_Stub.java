/*
 * Client-side proxy that forwards two home operations over RMI-IIOP: creating a lockout
 * description from a policy id and a language id, and finding one by key. Each method first asks
 * whether the target lives in this process. If not, it marshals the arguments into a CORBA
 * request, invokes it, and unmarshals either the reply or a declared exception. If so, it gets the
 * servant directly, copies arguments and results to keep pass-by-value meaning, and releases the
 * servant afterwards. Class objects needed for marshalling are resolved lazily through one shared
 * helper and cached in static fields.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccountLockoutDescription;
import com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionKey;

////////////////////////////////////////////////////////////////////////
/// RMI-IIOP client stub for the PolicyAccountLockoutDescriptionHomeBase
/// remote home interface.
////////////////////////////////////////////////////////////////////////
public class _PolicyAccountLockoutDescriptionHomeBase_Stub extends javax.rmi.CORBA.Stub implements PolicyAccountLockoutDescriptionHomeBase, java.rmi.Remote {
  /**
   * Repository id reported by _ids so the ORB can match this stub to the remote interface; _ids
   * returns this array itself rather than a copy.
   */
  private static final java.lang.String[] _type_ids = {"RMI:com.ibm.commerce.user.objimpl.PolicyAccountLockoutDescriptionHomeBase:0000000000000000"};
  /**
   * Cached Class objects used for marshalling. Each starts null and is filled by _class$ the first
   * time a call needs it.
   */
  static java.lang.Class _class$java$lang$Integer;
  static java.lang.Class _class$java$lang$Long;
  static java.lang.Class _class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescription;
  static java.lang.Class _class$javax$naming$NamingException;
  static java.lang.Class _class$javax$ejb$CreateException;
  static java.lang.Class _class$javax$ejb$FinderException;
  static java.lang.Class _class$com$ibm$commerce$user$objimpl$PolicyAccountLockoutDescriptionHomeBase;
  static java.lang.Class _class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescriptionKey;

  public java.lang.String[] _ids() { return _type_ids; }

  public PolicyAccountLockoutDescription create(java.lang.Integer policyAccountLockoutId, java.lang.Long languageId)
    throws javax.naming.NamingException, javax.ejb.CreateException,
           java.rmi.RemoteException, javax.ejb.FinderException {
    // Selects between a real remote invocation and a direct call on a servant in the same process.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        // Declared outside the inner try so the finally block can release whatever reply stream
        // exists, which is still null if the request failed before any reply arrived.
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
          // The true flag asks for a response; the arguments are then written in declaration
          // order, which is the order the server reads them.
          org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create", true);
          $out.write_value(policyAccountLockoutId, (_class$java$lang$Integer != null ? _class$java$lang$Integer : (_class$java$lang$Integer = _class$("java.lang.Integer"))));
          $out.write_value(languageId, (_class$java$lang$Long != null ? _class$java$lang$Long : (_class$java$lang$Long = _class$("java.lang.Long"))));
          $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
          // Reads an object reference from the reply and casts it to the entity interface the
          // caller expects.
          return (PolicyAccountLockoutDescription)$in.read_Object((_class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescription != null ? _class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescription : (_class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescription = _class$("com.ibm.commerce.user.objects.PolicyAccountLockoutDescription"))));
        } catch (org.omg.CORBA.portable.RemarshalException $ex) {
          // The ORB signals that the request must be sent again, so the whole call repeats from
          // the top with the same arguments.
          return create(policyAccountLockoutId, languageId);

        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
          // A declared exception arrives as its repository id followed by the marshalled
          // exception; the id decides which type is read back and thrown.
          java.lang.String $id = $in.read_string();
          if ($id.equals("IDL:javax/naming/NamingEx:1.0")) {
            throw (javax.naming.NamingException)$in.read_value((_class$javax$naming$NamingException != null ? _class$javax$naming$NamingException : (_class$javax$naming$NamingException = _class$("javax.naming.NamingException"))));
          } else if ($id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw (javax.ejb.CreateException)$in.read_value((_class$javax$ejb$CreateException != null ? _class$javax$ejb$CreateException : (_class$javax$ejb$CreateException = _class$("javax.ejb.CreateException"))));
          } else if ($id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw (javax.ejb.FinderException)$in.read_value((_class$javax$ejb$FinderException != null ? _class$javax$ejb$FinderException : (_class$javax$ejb$FinderException = _class$("javax.ejb.FinderException"))));
          } else {
            // Any id outside the throws clause is reported as an UnexpectedException carrying that
            // id.
            throw new java.rmi.UnexpectedException($id);
          }
        } finally {
          _releaseReply($in);
        }
      } catch (org.omg.CORBA.SystemException $ex) {
        // CORBA system failures, such as communication errors, are mapped to the RemoteException
        // or runtime exception an RMI caller expects.
        throw javax.rmi.CORBA.Util.mapSystemException($ex);
      }
    } else {
      // Co-located path: asks the ORB for the servant. A null result means it cannot be used
      // locally here, so the call restarts from the top.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("create", (_class$com$ibm$commerce$user$objimpl$PolicyAccountLockoutDescriptionHomeBase != null ? _class$com$ibm$commerce$user$objimpl$PolicyAccountLockoutDescriptionHomeBase : (_class$com$ibm$commerce$user$objimpl$PolicyAccountLockoutDescriptionHomeBase = _class$("com.ibm.commerce.user.objimpl.PolicyAccountLockoutDescriptionHomeBase"))));
      if ($so == null) {
        return create(policyAccountLockoutId, languageId);
      }
      try {
        java.lang.Object[] args = new java.lang.Object[2];
        args[0] = policyAccountLockoutId;
        args[1] = languageId;
        // Copies both arguments as one group, so the servant works on its own copies and any
        // change it makes is not seen by the caller, matching remote semantics.
        args = javax.rmi.CORBA.Util.copyObjects(args, _orb());
        java.lang.Integer policyAccountLockoutIdCopy = (java.lang.Integer)args[0];
        java.lang.Long languageIdCopy = (java.lang.Long)args[1];
        PolicyAccountLockoutDescription result = ((PolicyAccountLockoutDescriptionHomeBase)$so.servant).create(policyAccountLockoutIdCopy, languageIdCopy);
        // The result is copied as well, so the caller cannot reach the servant's own object.
        return (PolicyAccountLockoutDescription)javax.rmi.CORBA.Util.copyObject(result, _orb());
      } catch (java.lang.Throwable ex) {
        // The exception is copied the same way. Declared types are rethrown unchanged; anything
        // else passes through wrapException, which maps it to the client-side exception a remote
        // call would have produced.
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof javax.naming.NamingException) {
          throw (javax.naming.NamingException)exCopy;
        } else if (exCopy instanceof javax.ejb.CreateException) {
          throw (javax.ejb.CreateException)exCopy;
        } else if (exCopy instanceof javax.ejb.FinderException) {
          throw (javax.ejb.FinderException)exCopy;
        }
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        // Runs only after a non-null servant was obtained and pairs with the preinvoke above,
        // whether the servant call returned or threw.
        _servant_postinvoke($so);
      }
    }
  }

  /**
   * Uses the same remote/local split as create, with the key as the only argument and
   * FinderException as the only declared application exception.
   */
  public PolicyAccountLockoutDescription findByPrimaryKey(PolicyAccountLockoutDescriptionKey key)
    throws java.rmi.RemoteException, javax.ejb.FinderException {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
          $out.write_value(key, (_class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescriptionKey != null ? _class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescriptionKey : (_class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescriptionKey = _class$("com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionKey"))));
          $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
          return (PolicyAccountLockoutDescription)$in.read_Object((_class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescription != null ? _class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescription : (_class$com$ibm$commerce$user$objects$PolicyAccountLockoutDescription = _class$("com.ibm.commerce.user.objects.PolicyAccountLockoutDescription"))));
        } catch (org.omg.CORBA.portable.RemarshalException $ex) {
          // Repeats the whole lookup when the ORB asks for the request to be remarshalled.
          return findByPrimaryKey(key);

        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
          java.lang.String $id = $in.read_string();
          // Only FinderException is recognised by repository id; any other id falls through to
          // UnexpectedException.
          if ($id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw (javax.ejb.FinderException)$in.read_value((_class$javax$ejb$FinderException != null ? _class$javax$ejb$FinderException : (_class$javax$ejb$FinderException = _class$("javax.ejb.FinderException"))));
          } else {
            throw new java.rmi.UnexpectedException($id);
          }
        } finally {
          _releaseReply($in);
        }
      } catch (org.omg.CORBA.SystemException $ex) {
        throw javax.rmi.CORBA.Util.mapSystemException($ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findByPrimaryKey", (_class$com$ibm$commerce$user$objimpl$PolicyAccountLockoutDescriptionHomeBase != null ? _class$com$ibm$commerce$user$objimpl$PolicyAccountLockoutDescriptionHomeBase : (_class$com$ibm$commerce$user$objimpl$PolicyAccountLockoutDescriptionHomeBase = _class$("com.ibm.commerce.user.objimpl.PolicyAccountLockoutDescriptionHomeBase"))));
      if ($so == null) {
        // No usable local servant, so the lookup restarts from the top.
        return findByPrimaryKey(key);
      }
      try {
        // The single key is copied with copyObject and assigned back to the parameter, so the
        // servant never holds the caller's key object.
        key = (PolicyAccountLockoutDescriptionKey)javax.rmi.CORBA.Util.copyObject(key, _orb());
        PolicyAccountLockoutDescription result = ((PolicyAccountLockoutDescriptionHomeBase)$so.servant).findByPrimaryKey(key);
        return (PolicyAccountLockoutDescription)javax.rmi.CORBA.Util.copyObject(result, _orb());
      } catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        // FinderException is rethrown as the copied instance; every other throwable goes through
        // wrapException below.
        if (exCopy instanceof javax.ejb.FinderException) {
          throw (javax.ejb.FinderException)exCopy;
        }
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke($so);
      }
    }
  }

  /**
   * Resolves a class by name for the lazy caches above. A ClassNotFoundException becomes
   * NoClassDefFoundError, an Error, so the stub methods need not declare it.
   */
  static java.lang.Class _class$(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }
}
