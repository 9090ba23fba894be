package com.ibm.commerce.user.objects;
import com.ibm.commerce.user.objimpl.UserBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for the remote User interface. Each method sends the call over IIOP when the target is
 * remote, or calls the servant directly when it is in the same ORB.
 */
public class _User_Stub extends Stub implements User {
  /**
   * These fields cache Class objects on first use. One field may serve several methods, as
   * class$17 (UserBase) does for every local call.
   */
  static Class class$0;
  static Class class$11;
  static Class class$12;
  static Class class$13;
  static Class class$17;
  static Class class$21;

  public UserRegistryAccessBean getUserRegistry()
    throws NamingException, CreateException, RemoteException,
    FinderException {
    try {
      InputStream in = null;
      ObjectImpl me = this;
      if (!Util.isLocal(this))
        try {
          org.omg.CORBA.portable.OutputStream out = me._request("getUserRegistry", true);
          in = (InputStream) me._invoke(out);
          // The reply carries the result as a value type, so it is read back against the
          // UserRegistryAccessBean class.
          return (UserRegistryAccessBean) in.read_value(class$21 != null ? class$21 : (class$21 = UserRegistryAccessBean.class));
        } catch (ApplicationException ex) {
          in = (InputStream) ex.getInputStream();
          // The repository id written ahead of the exception picks which declared exception to
          // read. Any id not listed here becomes an UnexpectedException.
          String _id = in.read_string();
          if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
            throw (NamingException) in.read_value(class$11 != null ? class$11 : (class$11 = NamingException.class));
          }
          if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw (CreateException) in.read_value(class$12 != null ? class$12 : (class$12 = CreateException.class));
          }
          if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw (FinderException) in.read_value(class$13 != null ? class$13 : (class$13 = FinderException.class));
          }
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The ORB asked for the request to be sent again, so the whole call is retried by
          // recursion.
          return getUserRegistry();
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          // This runs on every path, including when in is still null because the request failed
          // before a reply arrived.
          me._releaseReply(in);
        }
      else {
        // Local path. The operation name must match the one used on the remote path.
        ServantObject so = me._servant_preinvoke("getUserRegistry", class$17 != null ? class$17 : (class$17 = UserBase.class));
        // With no servant object available, the call is retried, and Util.isLocal is checked
        // again.
        if (so == null)
          return getUserRegistry(); 
        try {
          UserRegistryAccessBean result = ((UserBase) so.servant).getUserRegistry();
          // The result is copied so the caller keeps pass-by-value semantics and shares no object
          // with the servant.
          return (UserRegistryAccessBean) Util.copyObject(result, me._orb());
        } catch (Throwable ex) {
          // Exceptions are copied for the same reason. Only the declared types are thrown as they
          // are; anything else is wrapped.
          Throwable exCopy = (Throwable) Util.copyObject(ex, me._orb());
          if (exCopy instanceof NamingException) {
            throw (NamingException) exCopy;
          }
          if (exCopy instanceof CreateException) {
            throw (CreateException) exCopy;
          }
          if (exCopy instanceof FinderException) {
            throw (FinderException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          me._servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // passes the throwable on unchanged
      throw rethrow$(undeclared$);
    }
  }

  public boolean isAdministrator()
    throws RemoteException {
    try {
      org.omg.CORBA.portable.InputStream in = null;
      ObjectImpl me = this;
      if (!Util.isLocal(this))
        try {
          // The boolean getter travels as the attribute accessor "_get_administrator", not under
          // the Java method name.
          org.omg.CORBA.portable.OutputStream out = me._request("_get_administrator", true);
          in = me._invoke(out);
          return in.read_boolean();
        } catch (ApplicationException ex) {
          in = ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          return isAdministrator();
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          me._releaseReply(in);
        }
      else {
        ServantObject so = me._servant_preinvoke("_get_administrator", class$17 != null ? class$17 : (class$17 = UserBase.class));
        if (so == null)
          return isAdministrator(); 
        try {
          // A primitive boolean needs no copy, unlike object results.
          boolean result = ((UserBase) so.servant).isAdministrator();
          return result;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, me._orb());
          throw Util.wrapException(exCopy);
        } finally {
          me._servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // passes the throwable on unchanged
      throw rethrow$(undeclared$);
    }
  }

  public boolean isAdministratorForAllStores(Long arg0)
    throws NamingException, RemoteException, FinderException {
    try {
      InputStream in = null;
      ObjectImpl me = this;
      if (!Util.isLocal(this))
        try {
          OutputStream out =
            (OutputStream) me._request("isAdministratorForAllStores", true);
          // The Long is sent as a value type, so a null argument can be marshalled.
          out.write_value(arg0, class$0 != null ? class$0 : (class$0 = Long.class));
          in = (InputStream) me._invoke(out);
          return in.read_boolean();
        } catch (ApplicationException ex) {
          in = (InputStream) ex.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
            throw (NamingException) in.read_value(class$11 != null ? class$11 : (class$11 = NamingException.class));
          }
          if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw (FinderException) in.read_value(class$13 != null ? class$13 : (class$13 = FinderException.class));
          }
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          return isAdministratorForAllStores(arg0);
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          me._releaseReply(in);
        }
      else {
        ServantObject so = me._servant_preinvoke("isAdministratorForAllStores", class$17 != null ? class$17 : (class$17 = UserBase.class));
        if (so == null)
          return isAdministratorForAllStores(arg0); 
        try {
          // The argument is copied before the servant sees it, so changes on either side cannot
          // leak across the call.
          Long arg0Copy = (Long) Util.copyObject(arg0, me._orb());
          boolean result = ((UserBase) so.servant).isAdministratorForAllStores(arg0Copy);
          return result;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, me._orb());
          if (exCopy instanceof NamingException) {
            throw (NamingException) exCopy;
          }
          if (exCopy instanceof FinderException) {
            throw (FinderException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          me._servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // passes the throwable on unchanged
      throw rethrow$(undeclared$);
    }
  }

}
