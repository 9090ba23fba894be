/*
 * Client-side RMI-IIOP proxy for the role home: each method either marshals its arguments into a
 * CORBA request and reads back a Role, metadata, a handle or nothing, or, when the target runs in
 * the same process, calls the servant directly. Remote calls turn application replies into the
 * declared checked exceptions by their repository ID string. They repeat the whole call on a
 * RemarshalException and map CORBA SystemExceptions to RemoteExceptions. Local calls obtain the
 * servant with _servant_preinvoke, pass arguments, results and exceptions through Util.copyObject
 * with this stub's ORB, and release the servant with _servant_postinvoke in a finally block. The
 * class$ fields cache Class objects that are looked up by name on first use.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleHomeBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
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
 * Implements RoleHome so callers can use it in place of the home itself; every transport call it
 * makes (_request, _invoke, _releaseReply, _servant_preinvoke) is inherited from Stub and
 * ObjectImpl.
 */
public class _RoleHome_Stub extends Stub implements RoleHome {
   /**
    * Repository IDs reported through _ids, most-derived interface first, then RoleHomeBase and
    * EJBHome; ObjectImpl's _is_a checks a requested type against this list.
    */
   private static final String[] _type_ids = {"RMI:com.ibm.commerce.user.objects.RoleHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.RoleHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
   /**
    * Lazily filled Class caches: each use tests the field for null and calls class$ only then; two
    * threads racing here just look up the same class twice.
    */
   static Class class$java$lang$String;
   static Class class$com$ibm$commerce$user$objects$Role;
   static Class class$javax$naming$NamingException;
   static Class class$javax$ejb$CreateException;
   static Class class$javax$ejb$FinderException;
   static Class class$com$ibm$commerce$user$objimpl$RoleHomeBase;
   static Class class$com$ibm$commerce$user$objects$RoleKey;
   static Class class$javax$ejb$RemoveException;
   static Class class$javax$ejb$EJBHome;
   static Class class$javax$ejb$EJBMetaData;
   static Class class$javax$ejb$HomeHandle;

   /**
    * Returns the shared static array itself rather than a copy, so callers must not modify it.
    */
   public String[] _ids() {
      return _type_ids;
   }

   // Loads a class by name, turning a missing class into a NoClassDefFoundError.
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Converting to an Error lets the inline lazy-load expressions run without a throws
         // clause or a checked catch at each call site.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Sends name as a valuetype and expects a Role object reference back. NamingException,
    * CreateException and FinderException are recognised by repository ID, and any other
    * application ID becomes an UnexpectedException carrying that ID.
    */
   public Role create(String name) throws NamingException, CreateException, RemoteException, FinderException {
      // Util.isLocal picks between the IIOP request path here and the in-process servant path in
      // the else branch.
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               // The second argument asks for a reply; the operation name string is what the
               // receiving side dispatches on, so it must stay in step with it.
               OutputStream out = (OutputStream)this._request("create", true);
               out.write_value(name, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               in = (InputStream)this._invoke(out);
               // Reads an object reference from the reply and returns it as the Role interface
               // type.
               return (Role)in.read_Object(class$com$ibm$commerce$user$objects$Role != null ? class$com$ibm$commerce$user$objects$Role : (class$com$ibm$commerce$user$objects$Role = class$("com.ibm.commerce.user.objects.Role")));
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               // An application exception reply starts with its repository ID, which is read
               // before the body so the matching exception class can be chosen to unmarshal it.
               String id = in.read_string();
               // Example: a reply whose ID is the FinderException one fails the first two tests
               // and is unmarshalled and thrown as a FinderException.
               if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                  throw (NamingException)in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
               } else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  throw (CreateException)in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
               } else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw (FinderException)in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
               } else {
                  // IDs not declared by this method are reported as an UnexpectedException whose
                  // message is the raw ID.
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               // A RemarshalException means the request must be sent again, so the method calls
               // itself to marshal and invoke from scratch; the finally block still runs for this
               // attempt first.
               return this.create(name);
            } finally {
               // Runs on every exit, including success and the retry; in is still null if no reply
               // stream was ever assigned.
               this._releaseReply((org.omg.CORBA.portable.InputStream)in);
            }
         } catch (SystemException ex) {
            // CORBA system exceptions are converted to RemoteException subclasses so only the
            // declared checked types escape.
            throw Util.mapSystemException(ex);
         }
      } else {
         // Co-located servant: call it directly and copy the result or exception.
         ServantObject so = this._servant_preinvoke("create", class$com$ibm$commerce$user$objimpl$RoleHomeBase != null ? class$com$ibm$commerce$user$objimpl$RoleHomeBase : (class$com$ibm$commerce$user$objimpl$RoleHomeBase = class$("com.ibm.commerce.user.objimpl.RoleHomeBase")));
         // A null ServantObject means the servant cannot be used in-process for this call, so the
         // method starts over, testing isLocal again.
         if (so == null) {
            return this.create(name);
         } else {
            try {
               // The String argument goes to the servant as is; only the returned Role is passed
               // through copyObject before being returned.
               return (Role)Util.copyObject(((RoleHomeBase)so.servant).create(name), this._orb());
            } catch (Throwable ex) {
               // The thrown object is copied first, then tested against the declared checked types
               // in order; anything else, including runtime exceptions and errors, is handed to
               // wrapException and the result thrown.
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if (exCopy instanceof NamingException) {
                  throw (NamingException)exCopy;
               } else if (exCopy instanceof CreateException) {
                  throw (CreateException)exCopy;
               } else if (exCopy instanceof FinderException) {
                  throw (FinderException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               // Every non-null preinvoke must be paired with a postinvoke; placing it in finally
               // keeps the pair on normal return and on every throw.
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * Same two paths as create, but FinderException is the only declared application exception, so
    * every other ID ends as UnexpectedException.
    */
   public Role findByName(String name) throws RemoteException, FinderException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               OutputStream out = (OutputStream)this._request("findByName", true);
               out.write_value(name, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               in = (InputStream)this._invoke(out);
               return (Role)in.read_Object(class$com$ibm$commerce$user$objects$Role != null ? class$com$ibm$commerce$user$objects$Role : (class$com$ibm$commerce$user$objects$Role = class$("com.ibm.commerce.user.objects.Role")));
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw (FinderException)in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
               } else {
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               return this.findByName(name);
            } finally {
               this._releaseReply((org.omg.CORBA.portable.InputStream)in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         // As in create, the servant is requested as RoleHomeBase because findByName is called on
         // that type.
         ServantObject so = this._servant_preinvoke("findByName", class$com$ibm$commerce$user$objimpl$RoleHomeBase != null ? class$com$ibm$commerce$user$objimpl$RoleHomeBase : (class$com$ibm$commerce$user$objimpl$RoleHomeBase = class$("com.ibm.commerce.user.objimpl.RoleHomeBase")));
         if (so == null) {
            return this.findByName(name);
         } else {
            try {
               return (Role)Util.copyObject(((RoleHomeBase)so.servant).findByName(name), this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if (exCopy instanceof FinderException) {
                  throw (FinderException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * Follows the findByName pattern with a RoleKey argument, written as a valuetype of the RoleKey
    * class.
    */
   public Role findByPrimaryKey(RoleKey primaryKey) throws RemoteException, FinderException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               OutputStream out = (OutputStream)this._request("findByPrimaryKey", true);
               out.write_value(primaryKey, class$com$ibm$commerce$user$objects$RoleKey != null ? class$com$ibm$commerce$user$objects$RoleKey : (class$com$ibm$commerce$user$objects$RoleKey = class$("com.ibm.commerce.user.objects.RoleKey")));
               in = (InputStream)this._invoke(out);
               return (Role)in.read_Object(class$com$ibm$commerce$user$objects$Role != null ? class$com$ibm$commerce$user$objects$Role : (class$com$ibm$commerce$user$objects$Role = class$("com.ibm.commerce.user.objects.Role")));
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw (FinderException)in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
               } else {
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               return this.findByPrimaryKey(primaryKey);
            } finally {
               this._releaseReply((org.omg.CORBA.portable.InputStream)in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("findByPrimaryKey", class$com$ibm$commerce$user$objimpl$RoleHomeBase != null ? class$com$ibm$commerce$user$objimpl$RoleHomeBase : (class$com$ibm$commerce$user$objimpl$RoleHomeBase = class$("com.ibm.commerce.user.objimpl.RoleHomeBase")));
         if (so == null) {
            return this.findByPrimaryKey(primaryKey);
         } else {
            try {
               // Unlike the String arguments of create and findByName, the key object is passed
               // through copyObject before the servant sees it.
               RoleKey primaryKeyCopy = (RoleKey)Util.copyObject(primaryKey, this._orb());
               return (Role)Util.copyObject(((RoleHomeBase)so.servant).findByPrimaryKey(primaryKeyCopy), this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if (exCopy instanceof FinderException) {
                  throw (FinderException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * Takes no arguments, so the request is invoked without writing a body; no application
    * exceptions are declared, so any application reply ID becomes UnexpectedException.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               in = (InputStream)this._invoke(this._request("_get_EJBMetaData", true));
               // Metadata travels as a valuetype (read_value), not as an object reference like
               // Role.
               return (EJBMetaData)in.read_value(class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.getEJBMetaData();
            } finally {
               this._releaseReply((org.omg.CORBA.portable.InputStream)in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         // Here preinvoke names EJBHome, the interface declaring getEJBMetaData, instead of
         // RoleHomeBase.
         ServantObject so = this._servant_preinvoke("_get_EJBMetaData", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
         if (so == null) {
            return this.getEJBMetaData();
         } else {
            try {
               return (EJBMetaData)Util.copyObject(((EJBHome)so.servant).getEJBMetaData(), this._orb());
            } catch (Throwable ex) {
               // With no checked exception declared, every copied throwable goes straight to
               // wrapException.
               throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public HomeHandle getHomeHandle() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               in = (InputStream)this._invoke(this._request("_get_homeHandle", true));
               // HomeHandle is read as an abstract interface, which lets the reply carry either an
               // object reference or a value.
               return (HomeHandle)in.read_abstract_interface(class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle")));
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.getHomeHandle();
            } finally {
               this._releaseReply((org.omg.CORBA.portable.InputStream)in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         // As with getEJBMetaData, the servant is requested as EJBHome since getHomeHandle belongs
         // to that interface.
         ServantObject so = this._servant_preinvoke("_get_homeHandle", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
         if (so == null) {
            return this.getHomeHandle();
         } else {
            try {
               return (HomeHandle)Util.copyObject(((EJBHome)so.servant).getHomeHandle(), this._orb());
            } catch (Throwable ex) {
               throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * The key is declared as Object, so it is written with Util.writeAny, which encodes it as a
    * CORBA any together with its runtime type.
    */
   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               // The parameter type is part of the operation name, which tells this remove apart
               // from the Handle overload in the same request format.
               org.omg.CORBA.portable.OutputStream out = this._request("remove__java_lang_Object", true);
               Util.writeAny(out, primaryKey);
               // The reply has no body, so the stream returned by _invoke is discarded and in
               // stays null on success.
               this._invoke(out);
               return;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
               } else {
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               // The void retry needs an explicit return so control does not fall out of the catch
               // block into the code after the try.
               this.remove(primaryKey);
               return;
            } finally {
               this._releaseReply((org.omg.CORBA.portable.InputStream)in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         // Both remove overloads are declared on EJBHome, so the servant is requested as that
         // type.
         ServantObject so = this._servant_preinvoke("remove__java_lang_Object", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
         if (so == null) {
            // Starts over from the top; nothing follows the if statement, so no explicit return is
            // needed here.
            this.remove(primaryKey);
         } else {
            try {
               // The key is passed through copyObject before being handed to the servant, as with
               // RoleKey in findByPrimaryKey.
               Object primaryKeyCopy = Util.copyObject(primaryKey, this._orb());
               ((EJBHome)so.servant).remove(primaryKeyCopy);
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if (exCopy instanceof RemoveException) {
                  throw (RemoveException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * The handle is written with writeAbstractObject, matching the abstract-interface encoding used
    * when a HomeHandle is read back.
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               org.omg.CORBA.portable.OutputStream out = this._request("remove__javax_ejb_Handle", true);
               Util.writeAbstractObject(out, handle);
               this._invoke(out);
               return;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
               } else {
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               this.remove(handle);
               return;
            } finally {
               this._releaseReply((org.omg.CORBA.portable.InputStream)in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("remove__javax_ejb_Handle", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
         if (so == null) {
            this.remove(handle);
         } else {
            try {
               // The handle is passed through copyObject before the servant receives it;
               // RemoveException is the only checked type let through unchanged below.
               Handle handleCopy = (Handle)Util.copyObject(handle, this._orb());
               ((EJBHome)so.servant).remove(handleCopy);
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if (exCopy instanceof RemoveException) {
                  throw (RemoveException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }
}
