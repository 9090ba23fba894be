package com.ibm.commerce.user.objimpl;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for UserBase. Each method first tries a same-VM call on the servant;
 * otherwise it marshals a request over the ORB and maps CORBA replies back to the declared Java
 * exceptions.
 */
public class _UserBase_Stub extends javax.rmi.CORBA.Stub 
                            implements com.ibm.commerce.user.objimpl.UserBase {
    
    /**
     * Class objects are filled lazily on first use by the class$ helper and then reused. The cache
     * fields start null, so the first call in each method does the lookup.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$naming$NamingException;
    static Class class$javax$ejb$FinderException;
    static Class class$java$lang$Long;
    static Class class$com$ibm$commerce$user$objimpl$UserBase;
public boolean
isAdministrator()
    throws RemoteException
{
    if (Util.isLocal(this)) {
      ServantObject servantObj = _servant_preinvoke("_get_administrator", 
                                 class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("com.ibm.commerce.user.objimpl.UserBase"))); // client and server in same VM
      if (servantObj == null) {
        // A null servant means the local call cannot go ahead, so the call is retried through
        // isAdministrator again. Each pass re-checks Util.isLocal and so may take the remote path.
        return isAdministrator();
      } else {
          try {
          return ( (com.ibm.commerce.user.objimpl.UserBase) servantObj.servant).isAdministrator(
                );
          } catch (Throwable ex) {
            // The exception is copied through the ORB before it is rethrown. This keeps by-value
            // semantics when the servant runs in the same VM.
            Throwable e = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(e);
          } finally {
              // The postinvoke call runs in finally so every successful preinvoke is matched, even
              // when the servant throws.
              _servant_postinvoke(servantObj);
          }
      } 
    } 

    // the rest of this method is used only if client and
    // server in different VM or if server is remote 
    try {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            // The operation name "_get_administrator" follows the IDL attribute convention for an
            // is-prefixed boolean getter. It must match the name the server-side tie dispatches
            // on. The second argument asks for a reply.
            org.omg.CORBA.portable.OutputStream out = _request("_get_administrator", 
                                                                           true);
            in = _invoke(out);
            boolean result = in.read_boolean();
            return result;
        } catch (ApplicationException ex) {
            in = ex.getInputStream();
            // The reply carries the repository id first. isAdministrator declares no application
            // exceptions, so every id becomes an UnexpectedException.
            String id = in.read_string();
            throw new UnexpectedException(id);
        } catch (RemarshalException ex) {
            // A RemarshalException means the ORB wants the request sent again, for example after a
            // location forward. The method calls itself to rebuild and resend the whole request.
            // Each retry opens a fresh reply stream.
            return isAdministrator();
        } finally {
            // The reply stream is released even when decoding fails. in may still be null here if
            // _invoke threw before returning.
            _releaseReply(in);
        }
    } catch (SystemException ex) {
        // ORB system exceptions are turned into RemoteException subclasses, as RMI callers expect.
        throw Util.mapSystemException(ex);
    }
} // isAdministrator





public boolean
isAdministratorForAllStores(java.lang.Long p0)
    throws NamingException
         , RemoteException
         , FinderException
{
    if (Util.isLocal(this)) {
      ServantObject servantObj = _servant_preinvoke("isAdministratorForAllStores", 
                                 class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("com.ibm.commerce.user.objimpl.UserBase"))); // client and server in same VM
      if (servantObj == null) {
        return isAdministratorForAllStores(p0);
      } else {
          try {
          com.ibm.commerce.user.objimpl.UserBase servanttarget = (com.ibm.commerce.user.objimpl.UserBase) servantObj.servant;
          // The Long argument is copied before the local call, so the servant cannot share the
          // caller's instance, just as with a remote call.
          return servanttarget.isAdministratorForAllStores(
            (java.lang.Long) Util.copyObject(p0, _orb()));
          } catch (Throwable ex) {
            Throwable e = (Throwable) Util.copyObject(ex, _orb());
            // Only the declared checked exceptions are rethrown unchanged. Anything else is
            // wrapped by Util.wrapException.
            if (e instanceof javax.naming.NamingException)
              throw (javax.naming.NamingException) e;
            else if (e instanceof javax.ejb.FinderException)
              throw (javax.ejb.FinderException) e;
            else
              throw Util.wrapException(e);
          } finally {
              _servant_postinvoke(servantObj);
          }
      } 
    } 

    // the rest of this method is used only if client and
    // server in different VM or if server is remote 
    try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isAdministratorForAllStores", 
                                                                           true);
            // The Long is written as a value type, because Long is Serializable. A null p0 can
            // therefore be sent.
            out.write_value(p0,
                            class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("java.lang.Long")));
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            boolean result = in.read_boolean();
            return result;
        } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            // The ids are IDL names built from the exception class names, with the "Exception"
            // suffix shortened to "Ex". They must match what the server writes. The body after the
            // id is read back as a value of the mapped class.
            if (id.equals("IDL:javax/naming/NamingEx:1.0"))
                throw (javax.naming.NamingException) in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("javax.naming.NamingException")));
            else if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                throw (javax.ejb.FinderException) in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("javax.ejb.FinderException")));
            else
                throw new UnexpectedException(id);
        } catch (RemarshalException ex) {
            return isAdministratorForAllStores(p0);
        } finally {
            _releaseReply(in);
        }
    } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
    }
} // isAdministratorForAllStores






public boolean
isIdentical(javax.ejb.EJBObject p0)
    throws RemoteException
{
    if (Util.isLocal(this)) {
      ServantObject servantObj = _servant_preinvoke("isIdentical", 
                                 class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("javax.ejb.EJBObject"))); // client and server in same VM
      if (servantObj == null) {
        return isIdentical(p0);
      } else {
          try {
          javax.ejb.EJBObject servanttarget = (javax.ejb.EJBObject) servantObj.servant;
          return servanttarget.isIdentical(
            (javax.ejb.EJBObject) Util.copyObject(p0, _orb()));
          } catch (Throwable ex) {
            Throwable e = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(e);
          } finally {
              _servant_postinvoke(servantObj);
          }
      } 
    } 

    // the rest of this method is used only if client and
    // server in different VM or if server is remote 
    try {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("isIdentical", 
                                                                           true);
            // p0 is an EJBObject and travels as a remote object reference, not by value.
            Util.writeRemoteObject(out, p0);
            in = _invoke(out);
            boolean result = in.read_boolean();
            return result;
        } catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = in.read_string();
            throw new UnexpectedException(id);
        } catch (RemarshalException ex) {
            return isIdentical(p0);
        } finally {
            _releaseReply(in);
        }
    } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
    }
} // isIdentical





public boolean
isRoleForAllStores()
    throws NamingException
         , RemoteException
         , FinderException
{
    if (Util.isLocal(this)) {
      ServantObject servantObj = _servant_preinvoke("isRoleForAllStores", 
                                 class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("com.ibm.commerce.user.objimpl.UserBase"))); // client and server in same VM
      if (servantObj == null) {
        return isRoleForAllStores();
      } else {
          try {
          return ( (com.ibm.commerce.user.objimpl.UserBase) servantObj.servant).isRoleForAllStores(
                );
          } catch (Throwable ex) {
            Throwable e = (Throwable) Util.copyObject(ex, _orb());
            if (e instanceof javax.naming.NamingException)
              throw (javax.naming.NamingException) e;
            else if (e instanceof javax.ejb.FinderException)
              throw (javax.ejb.FinderException) e;
            else
              throw Util.wrapException(e);
          } finally {
              _servant_postinvoke(servantObj);
          }
      } 
    } 

    // the rest of this method is used only if client and
    // server in different VM or if server is remote 
    try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
            // No arguments are written, so the plain OutputStream from _request is enough here.
            // The reply is still read as a CORBA_2_3 stream so that read_value can decode
            // exceptions.
            org.omg.CORBA.portable.OutputStream out = _request("isRoleForAllStores", 
                                                                           true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            boolean result = in.read_boolean();
            return result;
        } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:javax/naming/NamingEx:1.0"))
                throw (javax.naming.NamingException) in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("javax.naming.NamingException")));
            else if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                throw (javax.ejb.FinderException) in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("javax.ejb.FinderException")));
            else
                throw new UnexpectedException(id);
        } catch (RemarshalException ex) {
            return isRoleForAllStores();
        } finally {
            _releaseReply(in);
        }
    } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
    }
} // isRoleForAllStores
}
