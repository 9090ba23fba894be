/*
 * Receives CORBA requests for a remote home of address entity beans and turns each into a Java
 * call on the home object held in target. _invoke picks a private handler by operation name. Each
 * handler reads its arguments from the request stream in the order the caller wrote them, then
 * calls the matching create, find or remove method on target. It writes back either a normal reply
 * or, for a declared checked exception, an exception reply made of a repository id followed by the
 * exception value. setTarget must run before requests arrive, and the orb field follows whatever
 * delegate _set_delegate installs, which deactivate relies on.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.AddressInputData;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Acts as the server-side skeleton: as an ObjectImpl the ORB can hold it as an object reference,
 * and as a Tie the ORB routes incoming requests to _invoke.
 */
public class _EJSRemoteCMPAddressHome_ac2492a3_Tie extends ObjectImpl implements Tie {
   /**
    * Home implementation that receives every dispatched call. It is null until setTarget runs, so
    * a request before then fails with a NullPointerException, which _invoke wraps in
    * UnknownException.
    */
   private EJSRemoteCMPAddressHome_ac2492a3 target = null;
   /**
    * Cached ORB, kept in step with the delegate by _set_delegate; deactivate checks it to decide
    * whether there is anything to disconnect.
    */
   private ORB orb = null;
   /**
    * Repository ids of the interfaces this servant answers for, handed out by _ids so clients can
    * narrow a reference to any of them.
    */
   private static final String[] _type_ids = new String[]{"RMI:com.ibm.commerce.user.objects.AddressHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.AddressHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
   /**
    * These Class fields are filled lazily: each use site loads the class through loadClass only
    * while the field is null and then stores it, so later calls reuse the cached Class.
    */
   static Class class$com$ibm$commerce$user$objimpl$AddressInputData;
   static Class class$javax$naming$NamingException;
   static Class class$javax$ejb$CreateException;
   static Class class$javax$ejb$FinderException;
   static Class class$java$lang$Long;
   static Class class$java$lang$String;
   static Class class$java$util$Hashtable;
   static Class class$java$util$Enumeration;
   static Class class$com$ibm$commerce$user$objects$AddressKey;
   static Class class$javax$ejb$Handle;
   static Class class$javax$ejb$RemoveException;
   static Class class$javax$ejb$EJBMetaData;

   /**
    * Serves the EJBMetaData attribute read: it takes nothing from the stream and returns the
    * home's metadata as a serialized value.
    */
   private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler handler) throws Throwable {
      EJBMetaData metaData = this.target.getEJBMetaData();
      org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      // write_value takes a Serializable, so a metadata object that is not serializable makes the
      // cast throw ClassCastException, which _invoke reports as UnknownException.
      reply.write_value((Serializable)metaData, class$javax$ejb$EJBMetaData != null?class$javax$ejb$EJBMetaData:(class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData")));
      return reply;
   }

   /**
    * Returns the home handle. writeAbstractObject is used because HomeHandle is an abstract
    * interface, so the stream sends it either as an object reference or as a value, depending on
    * the object.
    */
   private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler) throws Throwable {
      HomeHandle homeHandle = this.target.getHomeHandle();
      OutputStream reply = handler.createReply();
      Util.writeAbstractObject(reply, homeHandle);
      return reply;
   }

   /**
    * Returns the shared static array itself, not a copy, so callers must not modify it.
    */
   public String[] _ids() {
      return _type_ids;
   }

   // Dispatches the request first by the length of the operation name, then by the name itself.
   public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) throws SystemException {
      // Both argument reading and handler work sit inside this try, so any failure that is not a
      // CORBA system exception reaches the client as UnknownException.
      try {
         // The CORBA 2.3 stream type is needed for the read_value and read_abstract_interface
         // calls in the handlers; a stream of another type fails this cast and ends as
         // UnknownException.
         InputStream in = (InputStream)input;
         switch(method.length()) {
         // Cases without a break fall through. A name that fails its own length case can only meet
         // name checks of other lengths, which never match, so it ends at a break or leaves the
         // switch. For example, the 14-character findByMemberId matches here, while an unknown
         // 14-character name runs on through cases 15 to 29 and stops at the default break.
         case 14:
            if(method.equals("findByMemberId")) {
               return this.findByMemberId(in, handler);
            }

            if(method.equals("findByNickname")) {
               return this.findByNickname(in, handler);
            }
         case 15:
            if(method.equals("_get_homeHandle")) {
               return this._get_homeHandle(in, handler);
            }
         case 16:
            if(method.equals("findByPrimaryKey")) {
               return this.findByPrimaryKey(in, handler);
            }

            if(method.equals("_get_EJBMetaData")) {
               return this._get_EJBMetaData(in, handler);
            }
         case 17:
            if(method.equals("findByAddressType")) {
               return this.findByAddressType(in, handler);
            }
         case 18:
            if(method.equals("findPrimaryAddress")) {
               return this.findPrimaryAddress(in, handler);
            }
         case 20:
            if(method.equals("findByUserAndAddress")) {
               return this.findByUserAndAddress(in, handler);
            }
         case 23:
            if(method.equals("findSelfAddressByMember")) {
               return this.findSelfAddressByMember(in, handler);
            }
         case 24:
            if(method.equals("remove__javax_ejb_Handle")) {
               return this.remove__javax_ejb_Handle(in, handler);
            }

            if(method.equals("remove__java_lang_Object")) {
               return this.remove__java_lang_Object(in, handler);
            }
         // create__java_util_Hashtable is 27 characters long, so lengths 25 and 26 reach its check
         // only by falling through and never match it.
         case 25:
         case 26:
         case 27:
            if(method.equals("create__java_util_Hashtable")) {
               return this.create__java_util_Hashtable(in, handler);
            }
         // Both sorted finders have length 29: findByMemberId (14) plus OrderBy (7) plus LastName
         // or NickName (8). Length 28 has no name of its own.
         case 28:
         case 29:
            if(method.equals("findByMemberIdOrderByLastName")) {
               return this.findByMemberIdOrderByLastName(in, handler);
            }

            if(method.equals("findByMemberIdOrderByNickName")) {
               return this.findByMemberIdOrderByNickName(in, handler);
            }
         case 30:
         case 31:
         case 32:
         case 33:
         case 34:
         case 35:
         case 36:
         case 37:
         case 38:
         case 39:
         case 40:
         case 41:
         // Any length not listed, and every unmatched name that falls this far, leaves the switch
         // here and gets BAD_OPERATION.
         default:
            break;
         // The 42-character create overload taking a Long and a String; the suffix names the wide
         // string value type that the String argument maps to.
         case 42:
            if(method.equals("create__java_lang_Long__CORBA_WStringValue")) {
               return this.create__java_lang_Long__CORBA_WStringValue(in, handler);
            }
            break;
         // The longest operation name, at 54 characters. A name that does not match leaves the
         // switch and falls to the BAD_OPERATION below.
         case 54:
            if(method.equals("create__com_ibm_commerce_user_objimpl_AddressInputData")) {
               return this.create__com_ibm_commerce_user_objimpl_AddressInputData(in, handler);
            }
         }

         // Reached for every name that no handler claimed, telling the client the operation does
         // not exist on this object.
         throw new BAD_OPERATION();
      } catch (SystemException ex) {
         throw ex;
      } catch (Throwable t) {
         throw new UnknownException(t);
      }
   }

   /**
    * Keeps orb in step with the delegate: installing a delegate caches its ORB, and clearing it
    * with null drops the cache, so a second deactivate does nothing.
    */
   public void _set_delegate(Delegate delegate) {
      super._set_delegate(delegate);
      if(delegate != null) {
         this.orb = this._orb();
      } else {
         this.orb = null;
      }

   }

   /**
    * Resolves a class by name for the cached Class fields. A missing class surfaces as
    * NoClassDefFoundError, an Error that _invoke still catches as a Throwable and wraps in
    * UnknownException.
    */
   static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * Handles create with an AddressInputData value. The new bean goes back as an object reference
    * through writeRemoteObject, not as a copy.
    */
   private OutputStream create__com_ibm_commerce_user_objimpl_AddressInputData(InputStream in, ResponseHandler handler) throws Throwable {
      Address address;
      try {
         AddressInputData data = (AddressInputData)in.read_value(class$com$ibm$commerce$user$objimpl$AddressInputData != null?class$com$ibm$commerce$user$objimpl$AddressInputData:(class$com$ibm$commerce$user$objimpl$AddressInputData = loadClass("com.ibm.commerce.user.objimpl.AddressInputData")));
         address = this.target.create(data);
      } catch (NamingException ex) {
         String repositoryId = "IDL:javax/naming/NamingEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$naming$NamingException != null?class$javax$naming$NamingException:(class$javax$naming$NamingException = loadClass("javax.naming.NamingException")));
         return out;
      } catch (CreateException ex) {
         String repositoryId = "IDL:javax/ejb/CreateEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$CreateException != null?class$javax$ejb$CreateException:(class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException")));
         return out;
      } catch (FinderException ex) {
         String repositoryId = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
         return out;
      }

      // Reached only when create returned normally, because every catch above returns, so address
      // is always assigned here.
      OutputStream reply = handler.createReply();
      Util.writeRemoteObject(reply, address);
      return reply;
   }

   /**
    * Handles create with a member id and a nickname. Both are read before the try, member id
    * first, in the order the caller wrote them.
    */
   private OutputStream create__java_lang_Long__CORBA_WStringValue(InputStream in, ResponseHandler handler) throws Throwable {
      Long memberId = (Long)in.read_value(class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = loadClass("java.lang.Long")));
      String nickname = (String)in.read_value(class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = loadClass("java.lang.String")));
      Address address;
      try {
         address = this.target.create(memberId, nickname);
      } catch (NamingException ex) {
         String repositoryId = "IDL:javax/naming/NamingEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$naming$NamingException != null?class$javax$naming$NamingException:(class$javax$naming$NamingException = loadClass("javax.naming.NamingException")));
         return out;
      } catch (CreateException ex) {
         String repositoryId = "IDL:javax/ejb/CreateEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$CreateException != null?class$javax$ejb$CreateException:(class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException")));
         return out;
      } catch (FinderException ex) {
         String repositoryId = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
         return out;
      }

      OutputStream reply = handler.createReply();
      Util.writeRemoteObject(reply, address);
      return reply;
   }

   /**
    * Handles create from a Hashtable read as a single value. The same three checked exceptions map
    * to exception replies as in the other create overloads.
    */
   private OutputStream create__java_util_Hashtable(InputStream in, ResponseHandler handler) throws Throwable {
      Address address;
      try {
         Hashtable properties = (Hashtable)in.read_value(class$java$util$Hashtable != null?class$java$util$Hashtable:(class$java$util$Hashtable = loadClass("java.util.Hashtable")));
         address = this.target.create(properties);
      } catch (NamingException ex) {
         String repositoryId = "IDL:javax/naming/NamingEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$naming$NamingException != null?class$javax$naming$NamingException:(class$javax$naming$NamingException = loadClass("javax.naming.NamingException")));
         return out;
      } catch (CreateException ex) {
         String repositoryId = "IDL:javax/ejb/CreateEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$CreateException != null?class$javax$ejb$CreateException:(class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException")));
         return out;
      } catch (FinderException ex) {
         String repositoryId = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
         return out;
      }

      OutputStream reply = handler.createReply();
      Util.writeRemoteObject(reply, address);
      return reply;
   }

   /**
    * Detaches the servant from its ORB. The null check makes this a no-op when no delegate is set
    * or deactivate has already run.
    */
   public void deactivate() {
      if(this.orb != null) {
         this.orb.disconnect(this);
         // Clearing the delegate also sets orb to null through _set_delegate.
         this._set_delegate((Delegate)null);
      }

   }

   /**
    * Finder returning several addresses. It reads the address type and then the member id, and
    * sends the resulting Enumeration back as one serialized value rather than as a remote
    * reference.
    */
   private OutputStream findByAddressType(InputStream in, ResponseHandler handler) throws Throwable {
      String addressType = (String)in.read_value(class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = loadClass("java.lang.String")));
      Long memberId = (Long)in.read_value(class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = loadClass("java.lang.Long")));

      Enumeration addresses;
      try {
         addresses = this.target.findByAddressType(addressType, memberId);
      } catch (FinderException ex) {
         String repositoryId = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      // The Enumeration from target must be Serializable, or this cast throws ClassCastException
      // and the client gets UnknownException. The same holds for every finder here that returns an
      // Enumeration.
      reply.write_value((Serializable)addresses, class$java$util$Enumeration != null?class$java$util$Enumeration:(class$java$util$Enumeration = loadClass("java.util.Enumeration")));
      return reply;
   }

   /**
    * Finders declare only FinderException, so it is the only checked exception mapped to an
    * exception reply in this handler.
    */
   private OutputStream findByMemberId(InputStream in, ResponseHandler handler) throws Throwable {
      Long memberId = (Long)in.read_value(class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = loadClass("java.lang.Long")));

      Enumeration addresses;
      try {
         addresses = this.target.findByMemberId(memberId);
      } catch (FinderException ex) {
         String repositoryId = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      reply.write_value((Serializable)addresses, class$java$util$Enumeration != null?class$java$util$Enumeration:(class$java$util$Enumeration = loadClass("java.util.Enumeration")));
      return reply;
   }

   /**
    * Same flow as findByMemberId. The order of the results comes from target and is kept as
    * serialized.
    */
   private OutputStream findByMemberIdOrderByLastName(InputStream in, ResponseHandler handler) throws Throwable {
      Long memberId = (Long)in.read_value(class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = loadClass("java.lang.Long")));

      Enumeration addresses;
      try {
         addresses = this.target.findByMemberIdOrderByLastName(memberId);
      } catch (FinderException ex) {
         String repositoryId = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      reply.write_value((Serializable)addresses, class$java$util$Enumeration != null?class$java$util$Enumeration:(class$java$util$Enumeration = loadClass("java.util.Enumeration")));
      return reply;
   }

   /**
    * Same flow as findByMemberIdOrderByLastName, but it calls the finder ordered by nickname.
    */
   private OutputStream findByMemberIdOrderByNickName(InputStream in, ResponseHandler handler) throws Throwable {
      Long memberId = (Long)in.read_value(class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = loadClass("java.lang.Long")));

      Enumeration addresses;
      try {
         addresses = this.target.findByMemberIdOrderByNickName(memberId);
      } catch (FinderException ex) {
         String repositoryId = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      reply.write_value((Serializable)addresses, class$java$util$Enumeration != null?class$java$util$Enumeration:(class$java$util$Enumeration = loadClass("java.util.Enumeration")));
      return reply;
   }

   /**
    * Single-result finder. It reads the nickname before the member id, the reverse of the order
    * used by the Long and String create overload.
    */
   private OutputStream findByNickname(InputStream in, ResponseHandler handler) throws Throwable {
      String nickname = (String)in.read_value(class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = loadClass("java.lang.String")));
      Long memberId = (Long)in.read_value(class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = loadClass("java.lang.Long")));

      Address address;
      try {
         address = this.target.findByNickname(nickname, memberId);
      } catch (FinderException ex) {
         String repositoryId = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
         return out;
      }

      // A single Address is sent with writeRemoteObject, so the client receives a reference to the
      // bean, unlike the Enumeration finders, which send a value.
      OutputStream reply = handler.createReply();
      Util.writeRemoteObject(reply, address);
      return reply;
   }

   /**
    * Looks up one address by its key, which arrives as a serialized AddressKey value.
    */
   private OutputStream findByPrimaryKey(InputStream in, ResponseHandler handler) throws Throwable {
      AddressKey key = (AddressKey)in.read_value(class$com$ibm$commerce$user$objects$AddressKey != null?class$com$ibm$commerce$user$objects$AddressKey:(class$com$ibm$commerce$user$objects$AddressKey = loadClass("com.ibm.commerce.user.objects.AddressKey")));

      Address address;
      try {
         address = this.target.findByPrimaryKey(key);
      } catch (FinderException ex) {
         String repositoryId = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
         return out;
      }

      OutputStream reply = handler.createReply();
      Util.writeRemoteObject(reply, address);
      return reply;
   }

   /**
    * Reads two Long values, user id first and then address id. Because both have the same type,
    * swapping the read order would silently exchange them.
    */
   private OutputStream findByUserAndAddress(InputStream in, ResponseHandler handler) throws Throwable {
      Long userId = (Long)in.read_value(class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = loadClass("java.lang.Long")));
      Long addressId = (Long)in.read_value(class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = loadClass("java.lang.Long")));

      Enumeration addresses;
      try {
         addresses = this.target.findByUserAndAddress(userId, addressId);
      } catch (FinderException ex) {
         String repositoryId = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      reply.write_value((Serializable)addresses, class$java$util$Enumeration != null?class$java$util$Enumeration:(class$java$util$Enumeration = loadClass("java.util.Enumeration")));
      return reply;
   }

   /**
    * Uses the same argument order as findByAddressType, address type and then member id, but calls
    * a different finder on target.
    */
   private OutputStream findPrimaryAddress(InputStream in, ResponseHandler handler) throws Throwable {
      String addressType = (String)in.read_value(class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = loadClass("java.lang.String")));
      Long memberId = (Long)in.read_value(class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = loadClass("java.lang.Long")));

      Enumeration addresses;
      try {
         addresses = this.target.findPrimaryAddress(addressType, memberId);
      } catch (FinderException ex) {
         String repositoryId = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      reply.write_value((Serializable)addresses, class$java$util$Enumeration != null?class$java$util$Enumeration:(class$java$util$Enumeration = loadClass("java.util.Enumeration")));
      return reply;
   }

   /**
    * Single-result finder keyed by member id, returned as a remote reference like findByNickname.
    */
   private OutputStream findSelfAddressByMember(InputStream in, ResponseHandler handler) throws Throwable {
      Long memberId = (Long)in.read_value(class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = loadClass("java.lang.Long")));

      Address address;
      try {
         address = this.target.findSelfAddressByMember(memberId);
      } catch (FinderException ex) {
         String repositoryId = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
         return out;
      }

      OutputStream reply = handler.createReply();
      Util.writeRemoteObject(reply, address);
      return reply;
   }

   /**
    * Hands back target as a Remote, which is null before setTarget runs.
    */
   public Remote getTarget() {
      return this.target;
   }

   /**
    * Returns the ORB from the current delegate rather than the cached orb field.
    */
   public ORB orb() {
      return this._orb();
   }

   /**
    * Registers this servant with the given ORB; this method itself does not set the orb field.
    */
   public void orb(ORB orb) {
      orb.connect(this);
   }

   /**
    * Removes a bean by primary key. The key is declared as Object, so it is read as a CORBA any
    * with Util.readAny.
    */
   private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler) throws Throwable {
      Object primaryKey = Util.readAny(in);

      try {
         this.target.remove(primaryKey);
      } catch (RemoveException ex) {
         String repositoryId = "IDL:javax/ejb/RemoveEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$RemoveException != null?class$javax$ejb$RemoveException:(class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
         return out;
      }

      // A successful remove has no return value, so an empty reply is enough.
      return handler.createReply();
   }

   /**
    * Removes a bean through its Handle, read as an abstract interface because a Handle may travel
    * either as a value or as a reference.
    */
   private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler) throws Throwable {
      Handle handle = (Handle)in.read_abstract_interface(class$javax$ejb$Handle != null?class$javax$ejb$Handle:(class$javax$ejb$Handle = loadClass("javax.ejb.Handle")));

      try {
         this.target.remove(handle);
      } catch (RemoveException ex) {
         String repositoryId = "IDL:javax/ejb/RemoveEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(repositoryId);
         out.write_value(ex, class$javax$ejb$RemoveException != null?class$javax$ejb$RemoveException:(class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Casts to the generated home type, so any other Remote throws ClassCastException. This must be
    * called before the servant receives requests.
    */
   public void setTarget(Remote remote) {
      this.target = (EJSRemoteCMPAddressHome_ac2492a3)remote;
   }

   /**
    * The Tie is its own CORBA object, so this returns itself.
    */
   public org.omg.CORBA.Object thisObject() {
      return this;
   }
}
