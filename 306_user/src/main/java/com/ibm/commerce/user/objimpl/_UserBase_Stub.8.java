package com.ibm.commerce.user.objimpl;
import com.ibm.commerce.user.objects.Member;
import com.ibm.commerce.user.objects.UserProfileAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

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
 * RMI-IIOP client stub for UserBase: each method makes a remote CORBA call, or a direct call on a
 * colocated servant when Util.isLocal reports one, and copies arguments, results and exceptions
 * through the ORB so the caller sees pass-by-value in both cases.
 */
public class _UserBase_Stub extends Stub implements UserBase {

  /**
   * Class objects held in these fields are looked up by name on first use and cached; a null field
   * only means the lookup has not happened yet.
   */
  static Class class$javax$naming$NamingException;

  static Class class$javax$ejb$CreateException;

  static Class class$javax$ejb$FinderException;

  static Class class$com$ibm$commerce$user$objects$Member;

  static Class array$Ljava$lang$Integer;

  static Class class$java$lang$Long;

  static Class class$com$ibm$commerce$user$objimpl$UserBase;

  static Class class$com$ibm$commerce$user$objects$UserProfileAccessBean;

  static Class class$com$ibm$commerce$user$objects$UserRegistryAccessBean;

  /**
   * Both the remote and the local path can throw only NamingException, CreateException,
   * FinderException or RemoteException; any other Throwable reaching the outer catch goes through
   * rethrow$.
   */
  public Integer[] getRolesForOrgEntityAndAncestors(Long orgEntityId) throws NamingException, CreateException, RemoteException, FinderException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            OutputStream out = (OutputStream) this._request("getRolesForOrgEntityAndAncestors", true);
            // The argument is written as a value of declared type Long, so a null orgEntityId is
            // sent as a null value rather than failing here.
            out.write_value(orgEntityId, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
            in = (InputStream) this._invoke(out);
            Integer[] result = (Integer[]) in.read_value(array$Ljava$lang$Integer != null ? array$Ljava$lang$Integer : (array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")));
            return result;
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            // The reply's first field is the repository id of the exception; the exception body
            // can be read only after the id picks the class to read it as.
            String id = in.read_string();
            if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
              throw (NamingException) in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
            }

            if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              throw (CreateException) in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
            }

            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              throw (FinderException) in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
            }

            // An id matching none of the declared exceptions becomes UnexpectedException carrying
            // that id.
            throw new UnexpectedException(id);
          } catch (RemarshalException ex) {
            // RemarshalException means the ORB wants the request sent again, for example after a
            // location forward, so the call is repeated from the start and re-checks whether the
            // target is local.
            Integer[] result = this.getRolesForOrgEntityAndAncestors(orgEntityId);
            return result;
          } finally {
            // Runs on success, on exceptions and on remarshal; in is still null if _invoke failed
            // before any reply arrived.
            this._releaseReply(in);
          }
        } catch (SystemException ex) {
          // CORBA system exceptions are mapped to their RemoteException form so callers see only
          // the declared java.rmi types.
          throw Util.mapSystemException(ex);
        }
      } else {
        // The servant is requested as Member, and the call below casts to Member, whereas the
        // other two methods use UserBase; this class name must match a type the servant implements
        // or the cast fails.
        ServantObject servantObject = this._servant_preinvoke("getRolesForOrgEntityAndAncestors", class$com$ibm$commerce$user$objects$Member != null ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
        if (servantObject == null) {
          // A null servant means local dispatch is not possible right now; calling again re-enters
          // through Util.isLocal and may take the remote path.
          return this.getRolesForOrgEntityAndAncestors(orgEntityId);
        } else {
          try {
            try {
              // The argument is copied before the servant sees it, so changes the servant makes to
              // it cannot reach the caller's object.
              Long orgEntityIdCopy = (Long) Util.copyObject(orgEntityId, this._orb());
              // The result is copied too, so the caller's array never shares elements with the
              // servant's.
              Integer[] result = (Integer[]) Util.copyObject(((Member) servantObject.servant).getRolesForOrgEntityAndAncestors(orgEntityIdCopy), this._orb());
              return result;
            } catch (Throwable ex) {
              // Exceptions are copied for the same pass-by-value reason, then rethrown under their
              // declared type.
              Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
              if (exCopy instanceof NamingException) {
                throw (NamingException) exCopy;
              } else if (exCopy instanceof CreateException) {
                throw (CreateException) exCopy;
              } else if (exCopy instanceof FinderException) {
                throw (FinderException) exCopy;
              } else {
                // Anything undeclared is wrapped into a RemoteException or rethrown as an
                // unchecked exception.
                throw Util.wrapException(exCopy);
              }
            }
          } finally {
            // Must follow every successful _servant_preinvoke, including when the servant throws,
            // to release the servant for this call.
            this._servant_postinvoke(servantObject);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same remote/local split as getRolesForOrgEntityAndAncestors, with no argument to send.
   */
  public UserProfileAccessBean getUserProfile() throws NamingException, CreateException, RemoteException, FinderException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            UserProfileAccessBean bean;
            try {
              in = (InputStream) this._invoke(this._request("getUserProfile", true));
              bean = (UserProfileAccessBean) in.read_value(class$com$ibm$commerce$user$objects$UserProfileAccessBean != null ? class$com$ibm$commerce$user$objects$UserProfileAccessBean : (class$com$ibm$commerce$user$objects$UserProfileAccessBean = class$("com.ibm.commerce.user.objects.UserProfileAccessBean")));
            } catch (ApplicationException ex) {
              in = (InputStream) ex.getInputStream();
              String id = in.read_string();
              if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                throw (NamingException) in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
              }

              if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                throw (CreateException) in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
              }

              if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (FinderException) in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
              }

              throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
              // On remarshal the whole call is repeated; the result returns directly so the return
              // after the try is reached only on a normal reply.
              bean = this.getUserProfile();
              return bean;
            }

            return bean;
          } finally {
            this._releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        // Local dispatch here asks for the servant as UserBase and casts it to UserBase when
        // calling.
        ServantObject servantObject = this._servant_preinvoke("getUserProfile", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
        if (servantObject == null) {
          return this.getUserProfile();
        } else {
          try {
            try {
              // The returned access bean is copied, so changes the caller makes to it do not reach
              // the servant's instance.
              UserProfileAccessBean result = (UserProfileAccessBean) Util.copyObject(((UserBase) servantObject.servant).getUserProfile(), this._orb());
              return result;
            } catch (Throwable ex) {
              Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
              if (exCopy instanceof NamingException) {
                throw (NamingException) exCopy;
              } else if (exCopy instanceof CreateException) {
                throw (CreateException) exCopy;
              } else if (exCopy instanceof FinderException) {
                throw (FinderException) exCopy;
              } else {
                throw Util.wrapException(exCopy);
              }
            }
          } finally {
            this._servant_postinvoke(servantObject);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Mirrors getUserProfile, returning the registry access bean.
   */
  public UserRegistryAccessBean getUserRegistry() throws NamingException, CreateException, RemoteException, FinderException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            UserRegistryAccessBean bean;
            try {
              in = (InputStream) this._invoke(this._request("getUserRegistry", true));
              bean = (UserRegistryAccessBean) in.read_value(class$com$ibm$commerce$user$objects$UserRegistryAccessBean != null ? class$com$ibm$commerce$user$objects$UserRegistryAccessBean : (class$com$ibm$commerce$user$objects$UserRegistryAccessBean = class$("com.ibm.commerce.user.objects.UserRegistryAccessBean")));
            } catch (ApplicationException ex) {
              in = (InputStream) ex.getInputStream();
              String id = in.read_string();
              if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                throw (NamingException) in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
              }

              if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                throw (CreateException) in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
              }

              if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (FinderException) in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
              }

              throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
              // Repeats the call after a remarshal request, as in getUserProfile.
              bean = this.getUserRegistry();
              return bean;
            }

            return bean;
          } finally {
            this._releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject servantObject = this._servant_preinvoke("getUserRegistry", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
        if (servantObject == null) {
          return this.getUserRegistry();
        } else {
          try {
            try {
              // The returned bean is copied through the ORB before it goes back to the caller.
              UserRegistryAccessBean result = (UserRegistryAccessBean) Util.copyObject(((UserBase) servantObject.servant).getUserRegistry(), this._orb());
              return result;
            } catch (Throwable ex) {
              Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
              if (exCopy instanceof NamingException) {
                throw (NamingException) exCopy;
              } else if (exCopy instanceof CreateException) {
                throw (CreateException) exCopy;
              } else if (exCopy instanceof FinderException) {
                throw (FinderException) exCopy;
              } else {
                throw Util.wrapException(exCopy);
              }
            }
          } finally {
            this._servant_postinvoke(servantObject);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
