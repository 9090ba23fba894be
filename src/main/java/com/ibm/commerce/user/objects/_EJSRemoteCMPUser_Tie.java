/*
 * Serves remote calls on a single user entity object: each request is decoded from a CORBA input
 * stream, the matching method is called on the wrapped target, and the result or a declared
 * checked exception is encoded into the reply. _invoke picks a private handler by operation name.
 * Each handler reads its arguments in a fixed order, calls the target, and returns the stream it
 * got from the ResponseHandler. setTarget must supply the target before any request arrives. The
 * orb field follows the delegate set through _set_delegate, and deactivate uses it to disconnect.
 * The static Class fields cache the types that the value reads and writes need, and are filled on
 * first use.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Server-side tie that connects the ORB to a target object. Calls go from the ORB into _invoke,
 * then to one handler, then to the target through one of two casts, and a reply stream goes back
 * to the ORB.
 */
public class _EJSRemoteCMPUser_Tie extends ObjectImpl implements Tie {

   /**
    * Set only by setTarget. Handlers cast it to EJSRemoteCMPUser_dca86644 for user operations, or
    * to EJSWrapper for the generic EJB operations. If it is null or of another type, the
    * NullPointerException or ClassCastException reaches _invoke and is sent back as
    * UnknownException.
    */
   private EJSRemoteCMPUser target = null;
   /**
    * Holds the ORB taken from the delegate in _set_delegate, and is null while no delegate is set.
    * deactivate disconnects only when this is non-null, so a second deactivate call does nothing.
    */
   private ORB orb = null;

   /**
    * Ten repository IDs in "RMI:<interface>:<hash>" form that _ids returns as the interfaces this
    * servant answers for. The list has to match the interfaces whose operations _invoke accepts,
    * or type checks made through the ORB will disagree with what the servant can serve.
    */
   private static final String[] _type_ids = {
       "RMI:com.ibm.commerce.user.objects.User:0000000000000000",
       "RMI:com.ibm.commerce.security.Protectable:0000000000000000",
       "RMI:com.ibm.commerce.user.objimpl.UserBase:0000000000000000",
       "RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
       "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
       "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
       "RMI:javax.ejb.EJBObject:0000000000000000",
       "RMI:com.ibm.commerce.grouping.Groupable:0000000000000000",
       "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
       "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
   };

   /**
    * Takes no arguments from the stream. It fetches the target's state as a Hashtable through
    * _copyFromEJB and sends it back by value.
    */
   private OutputStream J_copyFromEJB(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      // Any exception thrown here is not mapped to a declared exception reply, so it leaves
      // through _invoke as UnknownException, or as itself when it is a CORBA SystemException.
      Hashtable hashtable = ((EJSRemoteCMPUser_dca86644) target)._copyFromEJB();

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      // The ternary loads java.util.Hashtable once and stores it in the shared static field; later
      // calls reuse it. If two threads race on the first call, both store the same Class, so the
      // race is harmless. A null hashtable is written as a null value.
      out.write_value((java.io.Serializable) hashtable, hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
      return out;
   }

   /**
    * Reads one Hashtable value and hands it to the target's _copyToEJB. The reply carries no body,
    * only the fact that the call succeeded.
    */
   private OutputStream J_copyToEJB(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      // The type passed to read_value has to match the type the client wrote, or the unmarshalled
      // object will not cast to Hashtable. A ClassCastException here turns into UnknownException
      // in _invoke.
      Hashtable hashtable = (Hashtable) in.read_value(hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));

      ((EJSRemoteCMPUser_dca86644) target)._copyToEJB(hashtable);

      // The reply is created only after _copyToEJB returns, so a failure inside it never leaves a
      // half-started normal reply.
      return (OutputStream) handler.createReply();
   }

   /**
    * Returns the home of the target through EJSWrapper.
    */
   private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      javax.ejb.EJBHome eJBHome = ((EJSWrapper) target).getEJBHome();

      org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) handler.createReply();
      // writeRemoteObject sends the home as an object reference, so the client gets a stub that
      // talks to the server rather than a copy of the home.
      Util.writeRemoteObject(out, eJBHome);
      return (OutputStream) out;
   }

   /**
    * Attribute-style read that returns the target's isAdministrator flag as a single boolean.
    * Exceptions are not mapped here, so they surface through _invoke.
    */
   private OutputStream _get_administrator(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      boolean result = ((EJSRemoteCMPUser_dca86644) target).isAdministrator();

      org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) handler.createReply();
      out.write_boolean(result);
      return (OutputStream) out;
   }

   /**
    * Returns the target's EJB Handle.
    */
   private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      javax.ejb.Handle handle = ((EJSWrapper) target).getHandle();

      org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) handler.createReply();
      // writeAbstractObject lets the handle go out as either a remote reference or a serialized
      // value, depending on what the handle object is at run time.
      Util.writeAbstractObject(out, handle);
      return (OutputStream) out;
   }

   /**
    * Returns the target's primary key.
    */
   private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      Object object = ((EJSWrapper) target).getPrimaryKey();

      org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) handler.createReply();
      // writeAny is used because the key's static type is Object. The encoding carries the key's
      // run-time type with it, so the client can rebuild it without knowing the key class in
      // advance.
      Util.writeAny(out, object);
      return (OutputStream) out;
   }

   /**
    * Same shape as _get_administrator, but reads isSiteAdministrator. Only a boolean is written,
    * and exceptions are left to _invoke.
    */
   private OutputStream _get_siteAdministrator(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      boolean result = ((EJSRemoteCMPUser_dca86644) target).isSiteAdministrator();

      org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) handler.createReply();
      out.write_boolean(result);
      return (OutputStream) out;
   }

   /**
    * Returns the shared _type_ids array itself, not a copy.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Entry point the ORB calls for every request on this servant. It maps the operation name to a
    * handler, returns that handler's reply stream, and turns any failure into a CORBA system
    * exception.
    */
   public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream s2, ResponseHandler handler) throws SystemException {
      try {
         // The handlers need the CORBA 2.3 stream for read_value with a Class argument. If the ORB
         // passed an older stream type, this cast throws ClassCastException, which the last catch
         // reports as UnknownException.
         org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) s2;

	 // The switch works on String.hashCode so it can jump straight to a few candidates, and each
	 // case then confirms the exact name with equals. None of the cases has a break, so a failed
	 // equals falls into the cases below it. Those cannot match either, because a name equal to a
	 // later case's string would have that later case's hash, not this one. A name whose hash
	 // matches no case, or that fails every check, therefore reaches BAD_OPERATION.
	 switch (method.hashCode()) {
	    case -2076203351:
	        // A hash match alone is not enough, because distinct strings can share a hash code.
	        // The equals check is what makes the dispatch exact.
	        if (method.equals("J_copyFromEJB")) {
		    return (org.omg.CORBA.portable.OutputStream) J_copyFromEJB(in, handler);
	        }
	    case -1907296081:
	        if (method.equals("addDemographics")) {
		    return (org.omg.CORBA.portable.OutputStream) addDemographics(in, handler);
	        }
	    case -1899539625:
	        // Overloads of getRoles are told apart by a suffix that encodes the parameter types:
	        // this name carries a Long argument, and "getRoles__" carries none. A client that
	        // sends plain "getRoles" matches neither and gets BAD_OPERATION.
	        if (method.equals("getRoles__java_lang_Long")) {
		    return (org.omg.CORBA.portable.OutputStream) getRoles__java_lang_Long(in, handler);
	        }
	    case -1881203929:
	        if (method.equals("getRoles__")) {
		    return (org.omg.CORBA.portable.OutputStream) getRoles__(in, handler);
	        }
	    case -1550521068:
	        // Operation names that start with "_get_" are attribute reads. They map to the
	        // getter-style handlers above, which read no arguments.
	        if (method.equals("_get_EJBHome")) {
		    return (org.omg.CORBA.portable.OutputStream) _get_EJBHome(in, handler);
	        }
	    case -1550045874:
	        if (method.equals("getRolesForOrgEntityAndAncestors")) {
		    return (org.omg.CORBA.portable.OutputStream) getRolesForOrgEntityAndAncestors(in, handler);
	        }
	    case -1536966090:
	        if (method.equals("isStoreAdministrator")) {
		    return (org.omg.CORBA.portable.OutputStream) isStoreAdministrator(in, handler);
	        }
	    case -1251560920:
	        if (method.equals("getUserProfile")) {
		    return (org.omg.CORBA.portable.OutputStream) getUserProfile(in, handler);
	        }
	    case -1121062168:
	        if (method.equals("addBusinessProfile")) {
		    return (org.omg.CORBA.portable.OutputStream) addBusinessProfile(in, handler);
	        }
	    case -1033831533:
	        if (method.equals("getBusinessProfile")) {
		    return (org.omg.CORBA.portable.OutputStream) getBusinessProfile(in, handler);
	        }
	    case -1011244123:
	        if (method.equals("_get_primaryKey")) {
		    return (org.omg.CORBA.portable.OutputStream) _get_primaryKey(in, handler);
	        }
	    case -958300379:
	        if (method.equals("_get_administrator")) {
		    return (org.omg.CORBA.portable.OutputStream) _get_administrator(in, handler);
	        }
	    case -934610812:
	        // The "remove" operation deletes the entity through EJSWrapper. It is the only handler
	        // here that maps RemoveException.
	        if (method.equals("remove")) {
		    return (org.omg.CORBA.portable.OutputStream) remove(in, handler);
	        }
	    case -885958176:
	        if (method.equals("getDescendants")) {
		    return (org.omg.CORBA.portable.OutputStream) getDescendants(in, handler);
	        }
	    case -557540491:
	        if (method.equals("getChildren")) {
		    return (org.omg.CORBA.portable.OutputStream) getChildren(in, handler);
	        }
	    case -373197923:
	        if (method.equals("getOwnedMemberGroups")) {
		    return (org.omg.CORBA.portable.OutputStream) getOwnedMemberGroups(in, handler);
	        }
	    case -133553590:
	        if (method.equals("getAncestors")) {
		    return (org.omg.CORBA.portable.OutputStream) getAncestors(in, handler);
	        }
	    case -110831682:
	        if (method.equals("getAddress")) {
		    return (org.omg.CORBA.portable.OutputStream) getAddress(in, handler);
	        }
	    case 9870333:
	        if (method.equals("addUserProfile")) {
		    return (org.omg.CORBA.portable.OutputStream) addUserProfile(in, handler);
	        }
	    case 168368030:
	        if (method.equals("getUserRegistry")) {
		    return (org.omg.CORBA.portable.OutputStream) getUserRegistry(in, handler);
	        }
	    case 176000952:
	        // J_copyToEJB is the write partner of J_copyFromEJB. Both move the entity's state as a
	        // single Hashtable.
	        if (method.equals("J_copyToEJB")) {
		    return (org.omg.CORBA.portable.OutputStream) J_copyToEJB(in, handler);
	        }
	    case 202348302:
	        if (method.equals("getGroupingAttributeValue")) {
		    return (org.omg.CORBA.portable.OutputStream) getGroupingAttributeValue(in, handler);
	        }
	    case 226087757:
	        if (method.equals("isAdministratorForAllStores")) {
		    return (org.omg.CORBA.portable.OutputStream) isAdministratorForAllStores(in, handler);
	        }
	    case 373796129:
	        if (method.equals("setParentMemberId")) {
		    return (org.omg.CORBA.portable.OutputStream) setParentMemberId(in, handler);
	        }
	    case 556412702:
	        if (method.equals("_get_siteAdministrator")) {
		    return (org.omg.CORBA.portable.OutputStream) _get_siteAdministrator(in, handler);
	        }
	    case 618031209:
	        if (method.equals("addUserRegistry")) {
		    return (org.omg.CORBA.portable.OutputStream) addUserRegistry(in, handler);
	        }
	    case 760542227:
	        if (method.equals("addAddress")) {
		    return (org.omg.CORBA.portable.OutputStream) addAddress(in, handler);
	        }
	    case 893912964:
	        if (method.equals("getMemberGroups")) {
		    return (org.omg.CORBA.portable.OutputStream) getMemberGroups(in, handler);
	        }
	    case 1181582026:
	        if (method.equals("isRoleForAllStores")) {
		    return (org.omg.CORBA.portable.OutputStream) isRoleForAllStores(in, handler);
	        }
	    case 1264756395:
	        if (method.equals("isIdentical")) {
		    return (org.omg.CORBA.portable.OutputStream) isIdentical(in, handler);
	        }
	    case 1313948949:
	        if (method.equals("getParentMemberId")) {
		    return (org.omg.CORBA.portable.OutputStream) getParentMemberId(in, handler);
	        }
	    case 1326126067:
	        if (method.equals("fulfills")) {
		    return (org.omg.CORBA.portable.OutputStream) fulfills(in, handler);
	        }
	    case 1371638920:
	        if (method.equals("getPrimaryAddress")) {
		    return (org.omg.CORBA.portable.OutputStream) getPrimaryAddress(in, handler);
	        }
	    case 1389677040:
	        if (method.equals("getAllStoreGroupMembers")) {
		    return (org.omg.CORBA.portable.OutputStream) getAllStoreGroupMembers(in, handler);
	        }
	    case 1938008036:
	        if (method.equals("getDemographics")) {
		    return (org.omg.CORBA.portable.OutputStream) getDemographics(in, handler);
	        }
	    case 1944413392:
	        if (method.equals("_get_handle")) {
		    return (org.omg.CORBA.portable.OutputStream) _get_handle(in, handler);
	        }
	    case 1961990397:
	        if (method.equals("getOwner")) {
		    return (org.omg.CORBA.portable.OutputStream) getOwner(in, handler);
	        }
	 }    

	 // Reached only when no case both hashed and compared equal. BAD_OPERATION is itself a
	 // SystemException, so the catch just below rethrows it as it is.
	 throw new BAD_OPERATION();
      }
      catch (org.omg.CORBA.SystemException ex) {
         // CORBA system exceptions, including BAD_OPERATION above and any raised by the streams or
         // the ORB, pass through unchanged so the client sees the original minor code and
         // completion status.
         throw ex;
      }
      catch (Throwable ex2) {
         // Everything else, such as runtime exceptions from the target, a ClassCastException from
         // the dispatch casts, or a NoClassDefFoundError from loadClass, is wrapped in
         // UnknownException. Declared checked exceptions never reach this point, because the
         // handlers turn them into exception replies themselves.
         throw new org.omg.CORBA.portable.UnknownException(ex2);
      }
   }

   /**
    * Called when the ORB attaches this servant, or with null when it detaches. It keeps the orb
    * field in step with the delegate.
    */
   public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
      // The superclass call has to come first, because _orb() below asks the new delegate for its
      // ORB. Reversing the order would read the previous delegate, or fail when there was none.
      super._set_delegate(delegate);
      if (delegate != null) {
	 this.orb = this._orb();
      }
      else {
	 // Clearing the field marks the tie as disconnected, which makes a repeated deactivate a
	 // no-op.
	 this.orb = null;
      }
   }

   /**
    * Reads one String, passes it to the target's addAddress, and returns the resulting
    * AddressAccessBean by value. NamingException, CreateException and FinderException become
    * exception replies; any other exception goes to _invoke.
    */
   private OutputStream addAddress(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      // Arguments must be read in the order the client wrote them. This handler reads exactly one
      // string value, which may be null.
      String locator = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      com.ibm.commerce.user.objects.AddressAccessBean addressaccessbean;

      try {
         addressaccessbean = ((EJSRemoteCMPUser_dca86644) target).addAddress(locator);
      }
      catch (javax.naming.NamingException exception) {
	 // An exception reply starts with a repository ID string and then the exception as a value.
	 // The client uses this ID to pick which exception to rebuild, so it has to match what the
	 // client side expects for NamingException.
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 // createExceptionReply marks the reply as a user exception instead of a normal result. A
	 // normal reply is never created on this path.
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 // Same reply layout, with the ID and class for CreateException.
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 // Same reply layout, with the ID and class for FinderException. All three catch blocks return
	 // at once, so execution never falls through to the normal reply.
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      // Reached only when addAddress returned normally. The access bean is cast to Serializable,
      // so a null result is written as a null value, while a non-serializable bean would throw
      // ClassCastException that _invoke reports as UnknownException.
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) addressaccessbean, addressAccessBeanClass != null ? addressAccessBeanClass : (addressAccessBeanClass = loadClass("com.ibm.commerce.user.objects.AddressAccessBean")));
      return out;
   }

   /**
    * Reads one Long, calls addBusinessProfile with it, and returns the BusinessProfileAccessBean
    * by value. It maps the same three checked exceptions as addAddress.
    */
   private OutputStream addBusinessProfile(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      // Only one value is read, so a client that sends extra arguments leaves them unread in the
      // stream.
      Long longValue = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));

      com.ibm.commerce.user.objects.BusinessProfileAccessBean businessprofileaccessbean;

      try {
         businessprofileaccessbean = ((EJSRemoteCMPUser_dca86644) target).addBusinessProfile(longValue);
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      // The class argument tells the stream which value type to expect, and it is cached in
      // businessProfileAccessBeanClass, which getBusinessProfile shares.
      out.write_value((java.io.Serializable) businessprofileaccessbean, businessProfileAccessBeanClass != null ? businessProfileAccessBeanClass : (businessProfileAccessBeanClass = loadClass("com.ibm.commerce.user.objects.BusinessProfileAccessBean")));
      return out;
   }

   /**
    * Takes no arguments. It calls addDemographics on the target and returns the
    * DemographicsAccessBean by value, mapping Naming, Create and Finder exceptions as addAddress
    * does.
    */
   private OutputStream addDemographics(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      com.ibm.commerce.user.objects.DemographicsAccessBean demographicsaccessbean;

      try {
         demographicsaccessbean = ((EJSRemoteCMPUser_dca86644) target).addDemographics();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) demographicsaccessbean, demographicsAccessBeanClass != null ? demographicsAccessBeanClass : (demographicsAccessBeanClass = loadClass("com.ibm.commerce.user.objects.DemographicsAccessBean")));
      return out;
   }

   /**
    * Takes no arguments. It calls addUserProfile and returns the UserProfileAccessBean by value,
    * with the same three exception mappings.
    */
   private OutputStream addUserProfile(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      com.ibm.commerce.user.objects.UserProfileAccessBean userprofileaccessbean;

      try {
         userprofileaccessbean = ((EJSRemoteCMPUser_dca86644) target).addUserProfile();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) userprofileaccessbean, userProfileAccessBeanClass != null ? userProfileAccessBeanClass : (userProfileAccessBeanClass = loadClass("com.ibm.commerce.user.objects.UserProfileAccessBean")));
      return out;
   }

   /**
    * Reads one String, calls addUserRegistry with it, and returns the UserRegistryAccessBean by
    * value. The three checked exceptions are mapped as in addAddress.
    */
   private OutputStream addUserRegistry(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      String locator = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      com.ibm.commerce.user.objects.UserRegistryAccessBean userregistryaccessbean;

      try {
         userregistryaccessbean = ((EJSRemoteCMPUser_dca86644) target).addUserRegistry(locator);
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) userregistryaccessbean, userRegistryAccessBeanClass != null ? userRegistryAccessBeanClass : (userRegistryAccessBeanClass = loadClass("com.ibm.commerce.user.objects.UserRegistryAccessBean")));
      return out;
   }

   /**
    * Widens an array to Serializable so it fits the write_value(Serializable, Class) signature.
    * Object arrays of Serializable elements such as Long[] and Integer[] pass this cast, and so
    * does null.
    */
   private Serializable castArray(Object o) {
      return (Serializable) o;
   }

   /**
    * Static caches shared by every instance of this tie, each filled on first use through
    * loadClass. A null field just means that type has not been needed yet.
    */
   static Class longClass;
   static Class stringClass;
   static Class exceptionClass;
   static Class hashtableClass;
   static Class removeExceptionClass;
   static Class ejbObjectClass;
   static Class namingExceptionClass;
   static Class createExceptionClass;
   static Class finderExceptionClass;
   /**
    * This cache and integerArrayClass hold array types. They are loaded by JVM binary name, such
    * as "[Ljava.lang.Long;" for Long[], because Class.forName does not accept the "Long[]" form.
    */
   static Class longArrayClass;
   static Class integerArrayClass;
   static Class addressAccessBeanClass;
   static Class businessProfileAccessBeanClass;
   static Class demographicsAccessBeanClass;
   static Class userProfileAccessBeanClass;
   static Class userRegistryAccessBeanClass;
   static Class enumerationClass;
   static Class integerClass;
   static Class vectorClass;
   static Class groupingContextClass;

   /**
    * Resolves a class name with Class.forName, which uses this class's own loader.
    */
   static Class loadClass(String s) {
      try {
         return Class.forName(s);
      }
      catch (ClassNotFoundException ex) {
         // Turning ClassNotFoundException into an Error lets the handlers avoid declaring it. The
         // Error then reaches _invoke and is sent as UnknownException.
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * Detaches the servant from its ORB, but only while connected.
    */
   public void deactivate() {
      if (orb != null) {
	 // Disconnecting first stops the ORB from sending new requests to this servant.
	 orb.disconnect(this);
	 // Clearing the delegate goes through the override above, which also sets orb to null.
	 _set_delegate(null);
      }
   }

   /**
    * Reads a Long and then a String, calls fulfills on the target, and writes a boolean. Unlike
    * most handlers it catches java.lang.Exception, so runtime exceptions from the target also come
    * back as a declared exception reply rather than UnknownException.
    */
   private OutputStream fulfills(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      // The Long is read before the String, in the order of the target method's parameters.
      // Swapping these reads would misread any client that writes them in parameter order.
      Long longValue = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
      String locator = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      boolean result;

      try {
         result = ((EJSRemoteCMPUser_dca86644) target).fulfills(longValue, locator);
      }
      catch (java.lang.Exception exception) {
	 // One generic ID covers every caught exception. The exception itself is written with
	 // java.lang.Exception as its declared type, and the stream still records its run-time class.
	 String id = "IDL:java/lang/Ex:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception")));
	 return out;
      }

      // The boolean result is written straight to the reply, with no value header.
      org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) handler.createReply();
      out.write_boolean(result);
      return (OutputStream) out;
   }

   /**
    * Reads one String and returns the Enumeration from getAddress by value. It maps Naming, Create
    * and Finder exceptions.
    */
   private OutputStream getAddress(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      String locator = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      java.util.Enumeration enumeration;

      try {
         enumeration = ((EJSRemoteCMPUser_dca86644) target).getAddress(locator);
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      // The Enumeration is cast to Serializable before it is written. If the target returns an
      // Enumeration that is not serializable, the cast throws ClassCastException and the client
      // receives UnknownException. A null result passes the cast and is written as null.
      out.write_value((java.io.Serializable) enumeration, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
      return out;
   }

   /**
    * Reads one Integer, calls getAllStoreGroupMembers, and returns the Vector by value. It maps
    * the same three checked exceptions as addAddress.
    */
   private OutputStream getAllStoreGroupMembers(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      Integer integerValue = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));

      Vector vector;

      try {
         vector = ((EJSRemoteCMPUser_dca86644) target).getAllStoreGroupMembers(integerValue);
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) vector, vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector")));
      return out;
   }

   /**
    * Takes no arguments. It returns the target's ancestors as a Long array by value and maps
    * Naming, Create and Finder exceptions.
    */
   private OutputStream getAncestors(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      Long[] longArray;

      try {
         longArray = ((EJSRemoteCMPUser_dca86644) target).getAncestors();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      // castArray provides the Serializable type, and the class argument names Long[]. A null
      // array is written as a null value.
      out.write_value((java.io.Serializable) castArray(longArray), longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));
      return out;
   }

   /**
    * Takes no arguments. It returns the BusinessProfileAccessBean from getBusinessProfile by
    * value, using the same exception mappings as addBusinessProfile.
    */
   private OutputStream getBusinessProfile(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      com.ibm.commerce.user.objects.BusinessProfileAccessBean businessprofileaccessbean;

      try {
         businessprofileaccessbean = ((EJSRemoteCMPUser_dca86644) target).getBusinessProfile();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) businessprofileaccessbean, businessProfileAccessBeanClass != null ? businessProfileAccessBeanClass : (businessProfileAccessBeanClass = loadClass("com.ibm.commerce.user.objects.BusinessProfileAccessBean")));
      return out;
   }

   /**
    * Same shape as getAncestors, but returns the target's children as a Long array.
    */
   private OutputStream getChildren(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      Long[] longArray;

      try {
         longArray = ((EJSRemoteCMPUser_dca86644) target).getChildren();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) castArray(longArray), longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));
      return out;
   }

   /**
    * Takes no arguments. It returns the DemographicsAccessBean from getDemographics by value and
    * maps the three checked exceptions.
    */
   private OutputStream getDemographics(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      com.ibm.commerce.user.objects.DemographicsAccessBean demographicsaccessbean;

      try {
         demographicsaccessbean = ((EJSRemoteCMPUser_dca86644) target).getDemographics();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) demographicsaccessbean, demographicsAccessBeanClass != null ? demographicsAccessBeanClass : (demographicsAccessBeanClass = loadClass("com.ibm.commerce.user.objects.DemographicsAccessBean")));
      return out;
   }

   /**
    * Same shape as getAncestors and getChildren, but for the target's descendants.
    */
   private OutputStream getDescendants(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      Long[] longArray;

      try {
         longArray = ((EJSRemoteCMPUser_dca86644) target).getDescendants();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) castArray(longArray), longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));
      return out;
   }

   /**
    * Reads a String and then a GroupingContext, calls getGroupingAttributeValue, and returns the
    * Object result. Like fulfills, it catches every java.lang.Exception and sends it back under
    * the generic ID.
    */
   private OutputStream getGroupingAttributeValue(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      String locator = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      // The second argument is read as a value of type GroupingContext, so the client has to write
      // it second, after the string.
      com.ibm.commerce.grouping.GroupingContext groupingcontext = (com.ibm.commerce.grouping.GroupingContext) in.read_value(groupingContextClass != null ? groupingContextClass : (groupingContextClass = loadClass("com.ibm.commerce.grouping.GroupingContext")));

      Object groupingAttributeValue;

      try {
         groupingAttributeValue = ((EJSRemoteCMPUser_dca86644) target).getGroupingAttributeValue(locator, groupingcontext);
      }
      catch (java.lang.Exception exception) {
	 String id = "IDL:java/lang/Ex:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception")));
	 return out;
      }

      org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) handler.createReply();
      // writeAny is used because the result is typed as Object. It carries the run-time type so
      // that values of different kinds can all be sent.
      Util.writeAny(out, groupingAttributeValue);
      return (OutputStream) out;
   }

   /**
    * Takes no arguments. It returns the Enumeration from getMemberGroups by value, with the same
    * Serializable cast as getAddress and the same three exception mappings.
    */
   private OutputStream getMemberGroups(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      java.util.Enumeration enumeration;

      try {
         enumeration = ((EJSRemoteCMPUser_dca86644) target).getMemberGroups();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) enumeration, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
      return out;
   }

   /**
    * Same as getMemberGroups, but calls getOwnedMemberGroups on the target.
    */
   private OutputStream getOwnedMemberGroups(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      java.util.Enumeration enumeration;

      try {
         enumeration = ((EJSRemoteCMPUser_dca86644) target).getOwnedMemberGroups();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) enumeration, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
      return out;
   }

   /**
    * Takes no arguments. It returns the owner as a Long value and catches every
    * java.lang.Exception, like fulfills.
    */
   private OutputStream getOwner(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      Long owner;

      try {
         owner = ((EJSRemoteCMPUser_dca86644) target).getOwner();
      }
      catch (java.lang.Exception exception) {
	 String id = "IDL:java/lang/Ex:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      // Long already implements Serializable, so no cast is needed before write_value. A null
      // owner is written as a null value.
      out.write_value(owner, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
      return out;
   }

   /**
    * Takes no arguments. It returns the parent member id String by value and maps Naming, Create
    * and Finder exceptions.
    */
   private OutputStream getParentMemberId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      String string;

      try {
         string = ((EJSRemoteCMPUser_dca86644) target).getParentMemberId();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value(string, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      return out;
   }

   /**
    * Reads one String and returns the Enumeration from getPrimaryAddress. The argument handling,
    * Serializable cast and exception mappings match getAddress.
    */
   private OutputStream getPrimaryAddress(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      String locator = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      java.util.Enumeration enumeration;

      try {
         enumeration = ((EJSRemoteCMPUser_dca86644) target).getPrimaryAddress(locator);
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) enumeration, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
      return out;
   }

   /**
    * Reads one Long, calls getRolesForOrgEntityAndAncestors, and returns an Integer array by
    * value. It maps the three checked exceptions.
    */
   private OutputStream getRolesForOrgEntityAndAncestors(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      Long longValue = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));

      Integer[] integerArray;

      try {
         integerArray = ((EJSRemoteCMPUser_dca86644) target).getRolesForOrgEntityAndAncestors(longValue);
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      // The Integer[] result is written under the class cached for "[Ljava.lang.Integer;". The
      // other two role handlers share this cache.
      out.write_value((java.io.Serializable) castArray(integerArray), integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));
      return out;
   }

   /**
    * Handles the no-argument getRoles overload, which _invoke reaches under the name "getRoles__".
    * It reads nothing from the stream.
    */
   private OutputStream getRoles__(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      Integer[] integerArray;

      try {
         integerArray = ((EJSRemoteCMPUser_dca86644) target).getRoles();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) castArray(integerArray), integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));
      return out;
   }

   /**
    * Handles the Long overload of getRoles, reached as "getRoles__java_lang_Long". It reads one
    * Long and then calls the one-argument getRoles.
    */
   private OutputStream getRoles__java_lang_Long(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      Long longValue = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));

      Integer[] integerArray;

      try {
         integerArray = ((EJSRemoteCMPUser_dca86644) target).getRoles(longValue);
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) castArray(integerArray), integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));
      return out;
   }

   /**
    * Returns whatever setTarget stored, or null before setTarget has been called.
    */
   public Remote getTarget() {
      return (Remote) target;
   }

   /**
    * Takes no arguments. It returns the UserProfileAccessBean from getUserProfile by value,
    * sharing its class cache with addUserProfile.
    */
   private OutputStream getUserProfile(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      com.ibm.commerce.user.objects.UserProfileAccessBean userprofileaccessbean;

      try {
         userprofileaccessbean = ((EJSRemoteCMPUser_dca86644) target).getUserProfile();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) userprofileaccessbean, userProfileAccessBeanClass != null ? userProfileAccessBeanClass : (userProfileAccessBeanClass = loadClass("com.ibm.commerce.user.objects.UserProfileAccessBean")));
      return out;
   }

   /**
    * Takes no arguments. It returns the UserRegistryAccessBean from getUserRegistry by value,
    * sharing its class cache with addUserRegistry.
    */
   private OutputStream getUserRegistry(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      com.ibm.commerce.user.objects.UserRegistryAccessBean userregistryaccessbean;

      try {
         userregistryaccessbean = ((EJSRemoteCMPUser_dca86644) target).getUserRegistry();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      out.write_value((java.io.Serializable) userregistryaccessbean, userRegistryAccessBeanClass != null ? userRegistryAccessBeanClass : (userRegistryAccessBeanClass = loadClass("com.ibm.commerce.user.objects.UserRegistryAccessBean")));
      return out;
   }

   /**
    * Reads one Long and returns a boolean. Only NamingException and FinderException are mapped to
    * exception replies; anything else from the target goes to _invoke.
    */
   private OutputStream isAdministratorForAllStores(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      Long longValue = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));

      boolean result;

      try {
         result = ((EJSRemoteCMPUser_dca86644) target).isAdministratorForAllStores(longValue);
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) handler.createReply();
      out.write_boolean(result);
      return (OutputStream) out;
   }

   /**
    * Reads another EJB object reference and asks the wrapper whether it refers to the same entity
    * as the target. No exceptions are mapped here.
    */
   private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      // read_Object decodes an object reference, not a value, and returns a stub narrowed to
      // EJBObject. Comparing two such references therefore needs the wrapper's isIdentical rather
      // than ==.
      EJBObject ejbobject = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

      boolean result = ((EJSWrapper) target).isIdentical(ejbobject);

      org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) handler.createReply();
      out.write_boolean(result);
      return (OutputStream) out;
   }

   /**
    * Takes no arguments and returns a boolean. Like isAdministratorForAllStores, it maps only
    * Naming and Finder exceptions.
    */
   private OutputStream isRoleForAllStores(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      boolean result;

      try {
         result = ((EJSRemoteCMPUser_dca86644) target).isRoleForAllStores();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) handler.createReply();
      out.write_boolean(result);
      return (OutputStream) out;
   }

   /**
    * Same shape as isRoleForAllStores, but calls isStoreAdministrator on the target.
    */
   private OutputStream isStoreAdministrator(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      boolean result;

      try {
         result = ((EJSRemoteCMPUser_dca86644) target).isStoreAdministrator();
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) handler.createReply();
      out.write_boolean(result);
      return (OutputStream) out;
   }

   /**
    * Asks the current delegate for its ORB rather than reading the cached orb field.
    */
   public org.omg.CORBA.ORB orb() {
      return this._orb();
   }

   public void orb(org.omg.CORBA.ORB orb) {
      // Connecting registers this servant with the given ORB. The orb field changes only through
      // _set_delegate.
      orb.connect(this);
   }

   /**
    * Deletes the entity through EJSWrapper.remove. A RemoveException becomes an exception reply;
    * any other failure goes to _invoke.
    */
   private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      try {
         ((EJSWrapper) target).remove();
      }
      catch (javax.ejb.RemoveException exception) {
	 String id = "IDL:javax/ejb/RemoveEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
	 return out;
      }

      // A successful remove replies with an empty body.
      return (OutputStream) handler.createReply();
   }

   /**
    * Reads one String, passes it to setParentMemberId, and replies with no body. Naming, Create
    * and Finder exceptions are mapped as in addAddress.
    */
   private OutputStream setParentMemberId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
      String string = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      try {
         ((EJSRemoteCMPUser_dca86644) target).setParentMemberId(string);
      }
      catch (javax.naming.NamingException exception) {
	 String id = "IDL:javax/naming/NamingEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	 return out;
      }
      catch (javax.ejb.CreateException exception) {
	 String id = "IDL:javax/ejb/CreateEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	 return out;
      }
      catch (javax.ejb.FinderException exception) {
	 String id = "IDL:javax/ejb/FinderEx:1.0";
	 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
	 out.write_string(id);         
	 out.write_value((java.io.Serializable) exception, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	 return out;
      }

      return (OutputStream) handler.createReply();
   }

   /**
    * Must be called before any request is served. The cast to EJSRemoteCMPUser happens right here,
    * so a wrong type fails in the caller of setTarget rather than later during a request.
    */
   public void setTarget(java.rmi.Remote target) {
      this.target = (com.ibm.commerce.user.objects.EJSRemoteCMPUser) target;
   }

   /**
    * Returns this tie itself as the CORBA object.
    */
   public org.omg.CORBA.Object thisObject() {
      return this;
   }

}
