package com.ibm.commerce.user.objects;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.user.objimpl.UserBase;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for User. Each method takes one of two paths: a remote call marshalled over
 * CORBA streams, or a direct call on a servant in the same ORB. Both paths must raise the same
 * exceptions and hand back values with the same copy semantics.
 */
public class _User_Stub extends Stub implements User {

   public Enumeration getOwnedMemberGroups() throws NamingException, CreateException, RemoteException, FinderException {
    try {
      if (!Util.isLocal(this)) {
          try {
              InputStream in = null;
              try {
                  OutputStream out = (OutputStream)_request("getOwnedMemberGroups", true);
                  in = (InputStream)_invoke(out);
                  // The class literal is looked up lazily and cached in a static field. A race can
                  // only load the same Class twice, which does no harm.
                  Enumeration $result = (Enumeration)in.read_value((class$java$util$Enumeration != null) ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
                  return $result;
              } catch (ApplicationException $ex) {
                  in = (InputStream)$ex.getInputStream();
                  String _id = in.read_string();
                  // Declared exceptions arrive as a repository id followed by the value. These id
                  // strings must match what the server side writes, so any mismatch ends up as
                  // UnexpectedException.
                  if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                      throw (NamingException)in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                  else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                      throw (CreateException)in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                  else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                      throw (FinderException)in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                  // An id not matched above is not a declared exception of this method, so it is
                  // reported as an RMI UnexpectedException carrying the id.
                  throw new UnexpectedException(_id);
              } catch (RemarshalException $rm) {
                  // The ORB asks for the request to be sent again, for example after a location
                  // forward. Re-entering the method builds a fresh request, and it can repeat for
                  // as long as the ORB keeps asking.
                  Enumeration $result = getOwnedMemberGroups();
                  return $result;
              } finally {
                  // Runs on every exit, including the retry and the throw paths, so the reply
                  // stream is always handed back. `in` is still null if the request failed before
                  // a reply arrived.
                  _releaseReply(in);
              }
          } catch (SystemException ex) {
              // CORBA system exceptions are turned into the matching java.rmi RemoteException
              // subclasses.
              throw Util.mapSystemException(ex);
          }
      } else {
          // Same-ORB call. The servant is requested as UserBase, so the local object must
          // implement that type or preinvoke gives no servant.
          ServantObject so = _servant_preinvoke("getOwnedMemberGroups", (class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
          // Null means the servant cannot be used locally. Calling the method again re-checks
          // isLocal and can take the remote path.
          if (so == null)
              return getOwnedMemberGroups();
          try {
              // The result is copied through the ORB so the caller does not share mutable state
              // with the servant. This keeps pass-by-value the same as on the remote path.
              Enumeration $result = (Enumeration)Util.copyObject(((UserBase)so.servant).getOwnedMemberGroups(), _orb());
              return $result;
          } catch (Throwable ex) {
              // The exception is copied for the same reason as results. Checked types are then
              // matched against the copy.
              Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
              if (exCopy instanceof NamingException)
                  throw (NamingException)exCopy;
              if (exCopy instanceof CreateException)
                  throw (CreateException)exCopy;
              if (exCopy instanceof FinderException)
                  throw (FinderException)exCopy;
              // Anything undeclared, such as runtime errors, is wrapped the way RMI would wrap it
              // for a remote caller.
              throw Util.wrapException(exCopy);
          } finally {
              // Must pair with every non-null preinvoke, whether the call returns or throws.
              _servant_postinvoke(so);
          }
      }
    } catch (Throwable undeclared$) {
      // Catches everything raised above, checked or not, and rethrows through rethrow$. This is
      // the only exit for exceptions from this method.
      throw rethrow$(undeclared$);
    }
   }

  /**
   * Declares plain Exception, so any checked exception from the owner lookup passes through
   * unchanged.
   */
  public java.lang.Long getOwner() throws Exception, RemoteException {
   try {
    if (!Util.isLocal(this)) {
          try {
              InputStream in = null;
              try {
                  OutputStream out = (OutputStream)_request("getOwner", true);
                  in = (InputStream)_invoke(out);
                  Long $result = (Long)in.read_value((class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                  return $result;
              } catch (ApplicationException $ex) {
                  in = (InputStream)$ex.getInputStream();
                  String _id = in.read_string();
                  // Only java.lang.Exception is declared. Its id is the only one decoded here, and
                  // any other id becomes UnexpectedException.
                  if (_id.equals("IDL:java/lang/Ex:1.0"))
                      throw (Exception)in.read_value((class$java$lang$Exception != null) ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
                  throw new UnexpectedException(_id);
              } catch (RemarshalException $rm) {
                  Long $result = getOwner();
                  return $result;
              } finally {
                  _releaseReply(in);
              }
          } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
          }
      } else {
          // This path goes through the Protectable type rather than UserBase, since getOwner is
          // reached through that interface.
          ServantObject so = _servant_preinvoke("getOwner", (class$com$ibm$commerce$security$Protectable != null) ? class$com$ibm$commerce$security$Protectable : (class$com$ibm$commerce$security$Protectable = class$("com.ibm.commerce.security.Protectable")));
          if (so == null)
              return getOwner();
          try {
              // A Long is immutable, but it is still copied through the ORB like every other
              // result.
              Long $result = (Long)Util.copyObject(((Protectable)so.servant).getOwner(), _orb());
              return $result;
          } catch (Throwable ex) {
              Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
              // Every checked exception is an Exception, so in practice only Errors and other
              // non-Exception throwables reach wrapException.
              if (exCopy instanceof Exception)
                  throw (Exception)exCopy;
              throw Util.wrapException(exCopy);
          } finally {
              _servant_postinvoke(so);
          }
      }
   } catch (Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }

   public String getParentMemberId() throws NamingException, CreateException, RemoteException, FinderException {
    try {
      if (!Util.isLocal(this)) {
          try {
              InputStream in = null;
              try {
                  OutputStream out = (OutputStream)_request("getParentMemberId", true);
                  in = (InputStream)_invoke(out);
                  String $result = (String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  return $result;
              } catch (ApplicationException $ex) {
                  in = (InputStream)$ex.getInputStream();
                  String _id = in.read_string();
                  if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                      throw (NamingException)in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                  else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                      throw (CreateException)in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                  else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                      throw (FinderException)in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                  throw new UnexpectedException(_id);
              } catch (RemarshalException $rm) {
                  String $result = getParentMemberId();
                  return $result;
              } finally {
                  _releaseReply(in);
              }
          } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
          }
      } else {
          // The servant is viewed as Member here.
          ServantObject so = _servant_preinvoke("getParentMemberId", (class$com$ibm$commerce$user$objects$Member != null) ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
          if (so == null)
              return getParentMemberId();
          try {
              // Unlike the other local calls, the String result is returned without copyObject.
              // Strings are immutable, so sharing the instance is harmless.
              String $result = ((Member)so.servant).getParentMemberId();
              return $result;
          } catch (Throwable ex) {
              Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
              if (exCopy instanceof NamingException)
                  throw (NamingException)exCopy;
              if (exCopy instanceof CreateException)
                  throw (CreateException)exCopy;
              if (exCopy instanceof FinderException)
                  throw (FinderException)exCopy;
              throw Util.wrapException(exCopy);
          } finally {
              _servant_postinvoke(so);
          }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
   }

   public Enumeration getPrimaryAddress(String addressType) throws NamingException, CreateException, RemoteException, FinderException {
    try {
      if (!Util.isLocal(this)) {
          try {
              InputStream in = null;
              try {
                  OutputStream out = (OutputStream)_request("getPrimaryAddress", true);
                  // Arguments are written in declaration order after _request and before _invoke.
                  // The server reads them back in that same order.
                  out.write_value(addressType, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  in = (InputStream)_invoke(out);
                  Enumeration $result = (Enumeration)in.read_value((class$java$util$Enumeration != null) ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
                  return $result;
              } catch (ApplicationException $ex) {
                  in = (InputStream)$ex.getInputStream();
                  String _id = in.read_string();
                  if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                      throw (NamingException)in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                  else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                      throw (CreateException)in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                  else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                      throw (FinderException)in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                  throw new UnexpectedException(_id);
              } catch (RemarshalException $rm) {
                  // The retry passes the same addressType, so the resent request carries identical
                  // arguments.
                  Enumeration $result = getPrimaryAddress(addressType);
                  return $result;
              } finally {
                  _releaseReply(in);
              }
          } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
          }
      } else {
          ServantObject so = _servant_preinvoke("getPrimaryAddress", (class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
          if (so == null)
              return getPrimaryAddress(addressType);
          try {
              // addressType is passed to the servant as is. Only the returned Enumeration is
              // copied.
              Enumeration $result = (Enumeration)Util.copyObject(((UserBase)so.servant).getPrimaryAddress(addressType), _orb());
              return $result;
          } catch (Throwable ex) {
              Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
              if (exCopy instanceof NamingException)
                  throw (NamingException)exCopy;
              if (exCopy instanceof CreateException)
                  throw (CreateException)exCopy;
              if (exCopy instanceof FinderException)
                  throw (FinderException)exCopy;
              throw Util.wrapException(exCopy);
          } finally {
              _servant_postinvoke(so);
          }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
   }

   /**
    * Caches for Class objects resolved by class$ on first use, one field per type that the stub
    * marshals or narrows to.
    */
   static Class class$java$lang$Long;
   static Class class$java$lang$String;
   static Class class$java$lang$Exception;
   static Class class$com$ibm$commerce$user$objimpl$UserBase;
   static Class class$java$util$Enumeration;
   static Class class$com$ibm$commerce$security$Protectable;
   static Class class$com$ibm$commerce$user$objects$Member;

   static Class class$javax$naming$NamingException;
   static Class class$javax$ejb$CreateException;
   static Class class$javax$ejb$FinderException;
}
