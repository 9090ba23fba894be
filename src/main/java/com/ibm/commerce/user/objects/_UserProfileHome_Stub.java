/*
 * Client-side proxy for the UserProfileHome bean home that sends each home method either over IIOP
 * or straight to a servant in the same ORB. Every method first asks Util.isLocal. On the remote
 * path it opens a request named after the IDL operation, marshals the argument, invokes, and then
 * either unmarshals the result or maps an application exception by its repository id. On the local
 * path it brackets the call with _servant_preinvoke and _servant_postinvoke and copies arguments,
 * results and thrown objects through the ORB. The Class objects needed for marshalling are looked
 * up once by loadClass and cached in static fields that all methods share.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserProfileHomeBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Hashtable;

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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _UserProfileHome_Stub extends Stub implements UserProfileHome {
   /**
    * Repository ids this reference reports: the most derived interface first, then
    * UserProfileHomeBase and EJBHome. _ids hands back this same array rather than a copy, so
    * callers must not modify it.
    */
   private static final String[] _type_ids = new String[]{"RMI:com.ibm.commerce.user.objects.UserProfileHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.UserProfileHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
   /**
    * Each cached Class starts null and is set by the first call that needs it, through the pattern
    * field != null ? field : (field = loadClass(name)). Two threads arriving at once may both call
    * loadClass, and each stores the Class that Class.forName resolves for that name.
    */
   static Class longClass;
   static Class userProfileClass;
   static Class namingExceptionClass;
   static Class createExceptionClass;
   static Class finderExceptionClass;
   static Class userProfileHomeBaseClass;
   static Class hashtableClass;
   static Class userProfileKeyClass;
   static Class removeExceptionClass;
   static Class ejbHomeClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;

   /**
    * Used by the ObjectImpl machinery for type checks such as narrowing, to tell which of the
    * three repository ids this reference implements.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Resolves a class with Class.forName and turns ClassNotFoundException into
    * NoClassDefFoundError. Because that is an Error, no throws clause is needed, and the
    * SystemException handlers do not catch it.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Creates a profile from a Long. The remote operation name create__java_lang_Long appends the
    * parameter type to the overloaded name, so it stays distinct from the Hashtable overload on
    * the wire.
    */
   public UserProfile create(Long value) throws NamingException, CreateException, RemoteException, FinderException {
      // Util.isLocal is false when the servant lives in another ORB, so the call is marshalled
      // over IIOP; otherwise the else branch calls the servant directly.
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               // The true flag asks for a reply. The stream is cast to the CORBA 2.3 OutputStream
               // to get write_value, which sends the Long as a value type.
               OutputStream out = (OutputStream)this._request("create__java_lang_Long", true);
               out.write_value(value, longClass != null?longClass:(longClass = loadClass("java.lang.Long")));
               in = (InputStream)this._invoke(out);
               // Reached only after _invoke returned a normal reply. The result is read as an
               // object reference narrowed to UserProfile, and in now holds the reply so the
               // finally block can release it.
               return (UserProfile)in.read_Object(userProfileClass != null?userProfileClass:(userProfileClass = loadClass("com.ibm.commerce.user.objects.UserProfile")));
            } catch (ApplicationException appException) {
               // The reply carries the repository id of the remote exception followed by its value
               in = (InputStream)appException.getInputStream();
               // Repository ids follow the Java-to-IDL rule that shortens a trailing Exception to
               // Ex. For example, the id IDL:javax/ejb/CreateEx:1.0 is read back as a
               // CreateException and rethrown. Any id not listed here becomes an
               // UnexpectedException whose message is that id.
               String exceptionId = in.read_string();
               if(exceptionId.equals("IDL:javax/naming/NamingEx:1.0")) {
                  throw (NamingException)in.read_value(namingExceptionClass != null?namingExceptionClass:(namingExceptionClass = loadClass("javax.naming.NamingException")));
               } else if(exceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  throw (CreateException)in.read_value(createExceptionClass != null?createExceptionClass:(createExceptionClass = loadClass("javax.ejb.CreateException")));
               } else if(exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw (FinderException)in.read_value(finderExceptionClass != null?finderExceptionClass:(finderExceptionClass = loadClass("javax.ejb.FinderException")));
               } else {
                  throw new UnexpectedException(exceptionId);
               }
            } catch (RemarshalException e) {
               // The ORB asked for the request to be sent again
               return this.create(value);
            } finally {
               // Runs on success, on a mapped exception and after a remarshal retry. in is still
               // null when the failure came before any reply was read.
               this._releaseReply(in);
            }
         } catch (SystemException systemException) {
            // CORBA system exceptions, such as a lost connection, are converted into the
            // RemoteException the interface declares.
            throw Util.mapSystemException(systemException);
         }
      } else {
         // Co-located servant: arguments, results and exceptions are copied to keep by-value semantics
         ServantObject servant = this._servant_preinvoke("create__java_lang_Long", userProfileHomeBaseClass != null?userProfileHomeBaseClass:(userProfileHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserProfileHomeBase")));
         if(servant == null) {
            // With no local servant the method calls itself, which checks Util.isLocal again and
            // may then take the remote path.
            return this.create(value);
         } else {
            try {
               Object valueCopy = Util.copyObject(value, this._orb());
               Object result = Util.copyObject(((UserProfileHomeBase)servant.servant).create((Long)valueCopy), this._orb());
               return (UserProfile)result;
            } catch (Throwable thrown) {
               Throwable thrownCopy = (Throwable)Util.copyObject(thrown, this._orb());
               if(thrownCopy instanceof NamingException) {
                  throw (NamingException)thrownCopy;
               } else if(thrownCopy instanceof CreateException) {
                  throw (CreateException)thrownCopy;
               } else if(thrownCopy instanceof FinderException) {
                  throw (FinderException)thrownCopy;
               } else {
                  // Anything else, including runtime exceptions and errors, goes through
                  // Util.wrapException, which yields the exception a remote caller would see.
                  throw Util.wrapException(thrownCopy);
               }
            } finally {
               // Pairs with _servant_preinvoke and must run whether the servant call returns or
               // throws.
               this._servant_postinvoke(servant);
            }
         }
      }
   }

   /**
    * Same flow as create(Long), except that a Hashtable is sent as a value type under
    * create__java_util_Hashtable.
    */
   public UserProfile create(Hashtable hashtable) throws NamingException, CreateException, RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               OutputStream out = (OutputStream)this._request("create__java_util_Hashtable", true);
               out.write_value(hashtable, hashtableClass != null?hashtableClass:(hashtableClass = loadClass("java.util.Hashtable")));
               in = (InputStream)this._invoke(out);
               return (UserProfile)in.read_Object(userProfileClass != null?userProfileClass:(userProfileClass = loadClass("com.ibm.commerce.user.objects.UserProfile")));
            } catch (ApplicationException appException) {
               in = (InputStream)appException.getInputStream();
               String exceptionId = in.read_string();
               if(exceptionId.equals("IDL:javax/naming/NamingEx:1.0")) {
                  throw (NamingException)in.read_value(namingExceptionClass != null?namingExceptionClass:(namingExceptionClass = loadClass("javax.naming.NamingException")));
               } else if(exceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  throw (CreateException)in.read_value(createExceptionClass != null?createExceptionClass:(createExceptionClass = loadClass("javax.ejb.CreateException")));
               } else if(exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw (FinderException)in.read_value(finderExceptionClass != null?finderExceptionClass:(finderExceptionClass = loadClass("javax.ejb.FinderException")));
               } else {
                  throw new UnexpectedException(exceptionId);
               }
            } catch (RemarshalException e) {
               // Retries the whole call with the same Hashtable on a fresh request.
               return this.create(hashtable);
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
         }
      } else {
         ServantObject servant = this._servant_preinvoke("create__java_util_Hashtable", userProfileHomeBaseClass != null?userProfileHomeBaseClass:(userProfileHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserProfileHomeBase")));
         if(servant == null) {
            return this.create(hashtable);
         } else {
            try {
               // The copy gives the servant its own Hashtable, so entries it adds or removes do
               // not reach the caller's table.
               Object hashtableCopy = Util.copyObject(hashtable, this._orb());
               Object result = Util.copyObject(((UserProfileHomeBase)servant.servant).create((Hashtable)hashtableCopy), this._orb());
               return (UserProfile)result;
            } catch (Throwable thrown) {
               Throwable thrownCopy = (Throwable)Util.copyObject(thrown, this._orb());
               if(thrownCopy instanceof NamingException) {
                  throw (NamingException)thrownCopy;
               } else if(thrownCopy instanceof CreateException) {
                  throw (CreateException)thrownCopy;
               } else if(thrownCopy instanceof FinderException) {
                  throw (FinderException)thrownCopy;
               } else {
                  throw Util.wrapException(thrownCopy);
               }
            } finally {
               this._servant_postinvoke(servant);
            }
         }
      }
   }

   /**
    * Looks up a profile by its UserProfileKey. FinderException is the only checked exception
    * declared besides RemoteException, so any other application exception id ends as
    * UnexpectedException.
    */
   public UserProfile findByPrimaryKey(UserProfileKey key) throws RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               OutputStream out = (OutputStream)this._request("findByPrimaryKey", true);
               // The key travels as a value type, so the servant receives its own instance, not a
               // reference to the caller's key.
               out.write_value(key, userProfileKeyClass != null?userProfileKeyClass:(userProfileKeyClass = loadClass("com.ibm.commerce.user.objects.UserProfileKey")));
               in = (InputStream)this._invoke(out);
               return (UserProfile)in.read_Object(userProfileClass != null?userProfileClass:(userProfileClass = loadClass("com.ibm.commerce.user.objects.UserProfile")));
            } catch (ApplicationException appException) {
               in = (InputStream)appException.getInputStream();
               String exceptionId = in.read_string();
               if(exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw (FinderException)in.read_value(finderExceptionClass != null?finderExceptionClass:(finderExceptionClass = loadClass("javax.ejb.FinderException")));
               } else {
                  throw new UnexpectedException(exceptionId);
               }
            } catch (RemarshalException e) {
               return this.findByPrimaryKey(key);
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
         }
      } else {
         // Unlike the EJBHome operations below, the finder is declared on UserProfileHomeBase, so
         // the servant is requested as that type.
         ServantObject servant = this._servant_preinvoke("findByPrimaryKey", userProfileHomeBaseClass != null?userProfileHomeBaseClass:(userProfileHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.UserProfileHomeBase")));
         if(servant == null) {
            return this.findByPrimaryKey(key);
         } else {
            try {
               Object keyCopy = Util.copyObject(key, this._orb());
               // The key is copied before the call and the returned UserProfile after it, both
               // through the same ORB.
               Object result = Util.copyObject(((UserProfileHomeBase)servant.servant).findByPrimaryKey((UserProfileKey)keyCopy), this._orb());
               return (UserProfile)result;
            } catch (Throwable thrown) {
               Throwable thrownCopy = (Throwable)Util.copyObject(thrown, this._orb());
               if(thrownCopy instanceof FinderException) {
                  throw (FinderException)thrownCopy;
               } else {
                  throw Util.wrapException(thrownCopy);
               }
            } finally {
               this._servant_postinvoke(servant);
            }
         }
      }
   }

   /**
    * getEJBMetaData maps to the IDL attribute read _get_EJBMetaData. It has no arguments, so the
    * request goes straight to _invoke without writing anything.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               in = (InputStream)this._invoke(this._request("_get_EJBMetaData", true));
               // The metadata arrives as a value type, so it is read with read_value rather than
               // read_Object.
               return (EJBMetaData)in.read_value(ejbMetaDataClass != null?ejbMetaDataClass:(ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
            } catch (ApplicationException appException) {
               in = (InputStream)appException.getInputStream();
               String exceptionId = in.read_string();
               // No checked exception besides RemoteException is declared, so every application
               // exception id becomes UnexpectedException.
               throw new UnexpectedException(exceptionId);
            } catch (RemarshalException e) {
               return this.getEJBMetaData();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
         }
      } else {
         // The servant is requested as an EJBHome because this operation belongs to that interface
         // rather than to UserProfileHomeBase.
         ServantObject servant = this._servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if(servant == null) {
            return this.getEJBMetaData();
         } else {
            try {
               Object result = Util.copyObject(((EJBHome)servant.servant).getEJBMetaData(), this._orb());
               return (EJBMetaData)result;
            } catch (Throwable thrown) {
               Throwable thrownCopy = (Throwable)Util.copyObject(thrown, this._orb());
               // With no declared checked exception to rethrow, every copied throwable is wrapped.
               throw Util.wrapException(thrownCopy);
            } finally {
               this._servant_postinvoke(servant);
            }
         }
      }
   }

   public HomeHandle getHomeHandle() throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               in = (InputStream)this._invoke(this._request("_get_homeHandle", true));
               // HomeHandle is read as an abstract interface, so the reply may carry either an
               // object reference or a value.
               return (HomeHandle)in.read_abstract_interface(homeHandleClass != null?homeHandleClass:(homeHandleClass = loadClass("javax.ejb.HomeHandle")));
            } catch (ApplicationException appException) {
               in = (InputStream)appException.getInputStream();
               String exceptionId = in.read_string();
               throw new UnexpectedException(exceptionId);
            } catch (RemarshalException e) {
               return this.getHomeHandle();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
         }
      } else {
         // The local path follows getEJBMetaData: the servant is requested as an EJBHome and the
         // returned handle is copied before it is handed back.
         ServantObject servant = this._servant_preinvoke("_get_homeHandle", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if(servant == null) {
            return this.getHomeHandle();
         } else {
            try {
               Object result = Util.copyObject(((EJBHome)servant.servant).getHomeHandle(), this._orb());
               return (HomeHandle)result;
            } catch (Throwable thrown) {
               Throwable thrownCopy = (Throwable)Util.copyObject(thrown, this._orb());
               throw Util.wrapException(thrownCopy);
            } finally {
               this._servant_postinvoke(servant);
            }
         }
      }
   }

   /**
    * Removes a bean by primary key. The key is typed Object, so Util.writeAny writes it as a CORBA
    * any, and the void reply has no body to read.
    */
   public void remove(Object object) throws RemoteException, RemoveException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               org.omg.CORBA.portable.OutputStream out = this._request("remove__java_lang_Object", true);
               Util.writeAny(out, object);
               // The reply stream is not kept, so on success in stays null and only the exception
               // path assigns it.
               this._invoke(out);
            } catch (ApplicationException appException) {
               in = (InputStream)appException.getInputStream();
               String exceptionId = in.read_string();
               if(exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
               }

               // Reached for any id other than RemoveEx, because the RemoveEx branch always throws
               // first.
               throw new UnexpectedException(exceptionId);
            } catch (RemarshalException e) {
               // A void operation needs no return here. The retry runs to completion inside this
               // attempt, and then this attempt's finally block runs.
               this.remove(object);
            } finally {
               this._releaseReply(in);
            }

         } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
         }
      } else {
         ServantObject servant = this._servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if(servant == null) {
            this.remove(object);
         } else {
            try {
               // Copying the key keeps the servant from seeing later changes the caller makes to
               // its own object.
               Object objectCopy = Util.copyObject(object, this._orb());
               ((EJBHome)servant.servant).remove(objectCopy);
            } catch (Throwable thrown) {
               Throwable thrownCopy = (Throwable)Util.copyObject(thrown, this._orb());
               if(thrownCopy instanceof RemoveException) {
                  throw (RemoveException)thrownCopy;
               }

               throw Util.wrapException(thrownCopy);
            } finally {
               this._servant_postinvoke(servant);
            }

         }
      }
   }

   /**
    * Removes a bean by its Handle, written with Util.writeAbstractObject because Handle maps to an
    * abstract interface; otherwise the flow matches remove(Object).
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               org.omg.CORBA.portable.OutputStream out = this._request("remove__javax_ejb_Handle", true);
               Util.writeAbstractObject(out, handle);
               this._invoke(out);
            } catch (ApplicationException appException) {
               in = (InputStream)appException.getInputStream();
               String exceptionId = in.read_string();
               // RemoveEx is the only application exception this operation maps to a declared
               // type.
               if(exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
               }

               throw new UnexpectedException(exceptionId);
            } catch (RemarshalException e) {
               this.remove(handle);
            } finally {
               this._releaseReply(in);
            }

         } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
         }
      } else {
         ServantObject servant = this._servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if(servant == null) {
            this.remove(handle);
         } else {
            try {
               // The handle is copied like every other local argument, so the servant works on its
               // own Handle.
               Object handleCopy = Util.copyObject(handle, this._orb());
               ((EJBHome)servant.servant).remove((Handle)handleCopy);
            } catch (Throwable thrown) {
               Throwable thrownCopy = (Throwable)Util.copyObject(thrown, this._orb());
               if(thrownCopy instanceof RemoveException) {
                  throw (RemoveException)thrownCopy;
               }

               // A copied RemoveException is rethrown as is; every other throwable is wrapped.
               throw Util.wrapException(thrownCopy);
            } finally {
               // Releases the servant after the call, even when remove threw.
               this._servant_postinvoke(servant);
            }

         }
      }
   }
}
