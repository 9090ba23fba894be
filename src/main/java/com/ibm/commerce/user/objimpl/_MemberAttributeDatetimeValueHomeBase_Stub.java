/*
 * Client-side RMI-IIOP proxy for the MemberAttributeDatetimeValueHomeBase remote home, covering
 * two create overloads and five finders. When the target lives in another process, each method
 * writes its arguments into a CORBA request named after the operation and reads the reply. When
 * the servant is in the same ORB process, it calls the servant directly on copies of the arguments
 * instead. Both paths use the lazily filled Class cache fields to supply the types for writing and
 * reading values. Remote failures are sorted by repository id or mapped from CORBA system
 * exceptions, a RemarshalException resends the call by recursion, and each reply stream is
 * released in a finally block.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberAttributeDatetimeValue;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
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

/**
 * Calls go through the delegate inherited from Stub, so an instance must be connected to an ORB
 * before any method runs; _request, _invoke, _orb and the servant pre/post calls all depend on
 * that delegate.
 */
public class _MemberAttributeDatetimeValueHomeBase_Stub extends Stub implements MemberAttributeDatetimeValueHomeBase, Remote {

   /**
    * The single repository id this stub reports through _ids; the ORB compares it with the remote
    * object's type when narrowing, so it has to match the interface this class implements.
    */
   private static final String[] _type_ids = {"RMI:com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase:0000000000000000"};
   /**
    * These Class cache fields start null and are filled on first use by the inline test-and-assign
    * expressions; two threads racing on first use only repeat a lookup that returns the same
    * class.
    */
   static Class class$java$lang$Long;
   static Class class$com$ibm$commerce$user$objects$MemberAttributeDatetimeValue;
   static Class class$javax$naming$NamingException;
   static Class class$javax$ejb$CreateException;
   static Class class$javax$ejb$FinderException;
   static Class class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase;
   static Class class$java$lang$Integer;
   static Class class$java$util$Enumeration;
   static Class class$java$sql$Timestamp;


   /**
    * Returns the shared static array itself rather than a copy, so a caller that writes into it
    * changes the ids reported by every instance.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying the same
    * message, so the inline cache expressions can call it without try blocks and a missing class
    * fails as an error.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * Creates an entity for the member and attribute ids, returning a remote reference; throws
    * NamingException, CreateException or FinderException as raised by the server, and
    * RemoteException for transport or unexpected failures.
    */
   public MemberAttributeDatetimeValue create(Long memberId, Long attributeId) throws NamingException, CreateException, RemoteException, FinderException {
      // Util.isLocal is true only when the target servant shares this process's ORB; false sends
      // the call over IIOP in the branch below.
      if(!Util.isLocal(this)) {
         try {
            // in stays null until _invoke returns a reply, so the finally block may hand null to
            // _releaseReply when writing the request or sending it fails.
            InputStream in = null;

            Object result;
            try {
               // Overloaded methods need distinct operation names, so the parameter types are
               // spelled into the name; the true flag asks the ORB to expect a response.
               OutputStream out = (OutputStream)this._request("create__java_lang_Long__java_lang_Long", true);
               // Arguments are written in declaration order, memberId then attributeId, and the
               // receiving side reads them back in that same order, so reordering these writes
               // would swap the values.
               out.write_value(memberId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
               out.write_value(attributeId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
               in = (InputStream)this._invoke(out);
               // read_Object with the interface class yields an object reference for the created
               // entity, not a by-value copy of its state.
               MemberAttributeDatetimeValue value = (MemberAttributeDatetimeValue)in.read_Object(class$com$ibm$commerce$user$objects$MemberAttributeDatetimeValue != null?class$com$ibm$commerce$user$objects$MemberAttributeDatetimeValue:(class$com$ibm$commerce$user$objects$MemberAttributeDatetimeValue = class$("com.ibm.commerce.user.objects.MemberAttributeDatetimeValue")));
               result = value;
               return (MemberAttributeDatetimeValue)result;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               // An application exception reply starts with the exception's repository id; the
               // exception body is read afterwards with read_value only once the id has been
               // recognised.
               String id = in.read_string();
               // Ids are compared by exact string, so only the three listed ids are rebuilt as
               // their declared exceptions; any other id falls through to the UnexpectedException
               // below.
               if(id.equals("IDL:javax/naming/NamingEx:1.0")) {
                  throw (NamingException)in.read_value(class$javax$naming$NamingException != null?class$javax$naming$NamingException:(class$javax$naming$NamingException = class$("javax.naming.NamingException")));
               }

               if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  throw (CreateException)in.read_value(class$javax$ejb$CreateException != null?class$javax$ejb$CreateException:(class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
               }

               if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw (FinderException)in.read_value(class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
               }

               // UnexpectedException extends RemoteException, so it fits the throws clause while
               // carrying the unrecognised id as its message.
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request has to be sent again
               MemberAttributeDatetimeValue value = this.create(memberId, attributeId);
               // The repeated call uses its own request and reply; in is still null here because
               // RemarshalException comes from _invoke before any reply is assigned.
               result = value;
               return (MemberAttributeDatetimeValue)result;
            } finally {
               // Releasing the reply in finally returns the stream to the ORB on success, on a
               // rethrown application exception and after a resend alike.
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            // Converts CORBA system exceptions such as communication failures into the matching
            // RemoteException subclass required by the method's throws clause.
            throw Util.mapSystemException(ex);
         }
      } else {
         // Asks the ORB for the colocated servant for this operation, checked against the home
         // interface type; a null result means it cannot be used for a direct call.
         ServantObject target = this._servant_preinvoke("create__java_lang_Long__java_lang_Long", class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase != null?class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase:(class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase = class$("com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
         if(target == null) {
            // With no usable servant the method calls itself, which repeats the isLocal test and
            // can then go through the remote branch instead.
            return this.create(memberId, attributeId);
         } else {
            Object caught;
            try {
               // Copying the arguments keeps the pass-by-value rule of a remote call, so the
               // servant cannot change the caller's objects; copying them in one call keeps any
               // sharing between arguments as it was.
               Object[] copies = Util.copyObjects(new Object[]{memberId, attributeId}, this._orb());
               Long memberIdCopy = (Long)copies[0];
               memberId = memberIdCopy;
               Long attributeIdCopy = (Long)copies[1];
               attributeId = attributeIdCopy;
               MemberAttributeDatetimeValue value = ((MemberAttributeDatetimeValueHomeBase)target.servant).create(memberId, attributeId);
               // The returned reference is copied as well, so the caller gets the same isolation
               // from the servant's objects as over the wire.
               MemberAttributeDatetimeValue valueCopy = (MemberAttributeDatetimeValue)Util.copyObject(value, this._orb());
               return valueCopy;
            } catch (Throwable ex) {
               // Catching Throwable sends runtime exceptions and errors from the servant through
               // the same copy-and-classify path as declared exceptions.
               caught = ex;
               Throwable copy = (Throwable)Util.copyObject(caught, this._orb());
               // Unlike the id test on the remote path, instanceof here also lets subclasses of
               // the declared exceptions through unchanged.
               if(copy instanceof NamingException) {
                  NamingException namingException = (NamingException)copy;
                  throw namingException;
               } else if(copy instanceof CreateException) {
                  CreateException createException = (CreateException)copy;
                  throw createException;
               } else if(copy instanceof FinderException) {
                  FinderException finderException = (FinderException)copy;
                  throw finderException;
               } else {
                  // Anything not declared is wrapped by Util.wrapException into the
                  // RemoteException form a remote caller would receive.
                  throw Util.wrapException(copy);
               }
            } finally {
               // _servant_postinvoke must follow every successful _servant_preinvoke; the finally
               // block runs it on the return path and on every throw.
               this._servant_postinvoke(target);
            }
         }
      }
   }

   /**
    * Same as the two-id create but also carries a store entity id; it is a separate remote
    * operation, so its name and argument list differ from the two-id version.
    */
   public MemberAttributeDatetimeValue create(Long memberId, Long attributeId, Integer storeEntityId) throws NamingException, CreateException, RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            Object result;
            try {
               // The mangled name includes the Integer parameter type, which is what tells this
               // overload apart from the two-id create on the server side.
               OutputStream out = (OutputStream)this._request("create__java_lang_Long__java_lang_Long__java_lang_Integer", true);
               out.write_value(memberId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
               out.write_value(attributeId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
               // storeEntityId is written last, after both Long ids, matching the order in which
               // the receiving side reads them.
               out.write_value(storeEntityId, class$java$lang$Integer != null?class$java$lang$Integer:(class$java$lang$Integer = class$("java.lang.Integer")));
               in = (InputStream)this._invoke(out);
               MemberAttributeDatetimeValue value = (MemberAttributeDatetimeValue)in.read_Object(class$com$ibm$commerce$user$objects$MemberAttributeDatetimeValue != null?class$com$ibm$commerce$user$objects$MemberAttributeDatetimeValue:(class$com$ibm$commerce$user$objects$MemberAttributeDatetimeValue = class$("com.ibm.commerce.user.objects.MemberAttributeDatetimeValue")));
               result = value;
               return (MemberAttributeDatetimeValue)result;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if(id.equals("IDL:javax/naming/NamingEx:1.0")) {
                  throw (NamingException)in.read_value(class$javax$naming$NamingException != null?class$javax$naming$NamingException:(class$javax$naming$NamingException = class$("javax.naming.NamingException")));
               }

               if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  throw (CreateException)in.read_value(class$javax$ejb$CreateException != null?class$javax$ejb$CreateException:(class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
               }

               if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw (FinderException)in.read_value(class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request has to be sent again
               MemberAttributeDatetimeValue value = this.create(memberId, attributeId, storeEntityId);
               result = value;
               return (MemberAttributeDatetimeValue)result;
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject target = this._servant_preinvoke("create__java_lang_Long__java_lang_Long__java_lang_Integer", class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase != null?class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase:(class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase = class$("com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
         if(target == null) {
            return this.create(memberId, attributeId, storeEntityId);
         } else {
            Object caught;
            try {
               // All three arguments are copied together and unpacked by index in the order they
               // were packed: 0 is memberId, 1 is attributeId, 2 is storeEntityId.
               Object[] copies = Util.copyObjects(new Object[]{memberId, attributeId, storeEntityId}, this._orb());
               Long memberIdCopy = (Long)copies[0];
               memberId = memberIdCopy;
               Long attributeIdCopy = (Long)copies[1];
               attributeId = attributeIdCopy;
               Integer storeEntityIdCopy = (Integer)copies[2];
               storeEntityId = storeEntityIdCopy;
               MemberAttributeDatetimeValue value = ((MemberAttributeDatetimeValueHomeBase)target.servant).create(memberId, attributeId, storeEntityId);
               MemberAttributeDatetimeValue valueCopy = (MemberAttributeDatetimeValue)Util.copyObject(value, this._orb());
               return valueCopy;
            } catch (Throwable ex) {
               caught = ex;
               Throwable copy = (Throwable)Util.copyObject(caught, this._orb());
               if(copy instanceof NamingException) {
                  NamingException namingException = (NamingException)copy;
                  throw namingException;
               } else if(copy instanceof CreateException) {
                  CreateException createException = (CreateException)copy;
                  throw createException;
               } else if(copy instanceof FinderException) {
                  FinderException finderException = (FinderException)copy;
                  throw finderException;
               } else {
                  throw Util.wrapException(copy);
               }
            } finally {
               this._servant_postinvoke(target);
            }
         }
      }
   }

   /**
    * Returns every datetime attribute value entity for a member as an Enumeration; the only
    * declared application exception is FinderException.
    */
   public Enumeration findByMemberId(Long memberId) throws RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            Object result;
            try {
               // This finder is not overloaded, so the plain method name serves as the operation
               // name.
               OutputStream out = (OutputStream)this._request("findByMemberId", true);
               out.write_value(memberId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
               in = (InputStream)this._invoke(out);
               // The Enumeration is read with read_value, so the whole collection arrives by value
               // in the reply instead of as a remote reference.
               Enumeration values = (Enumeration)in.read_value(class$java$util$Enumeration != null?class$java$util$Enumeration:(class$java$util$Enumeration = class$("java.util.Enumeration")));
               result = values;
               return (Enumeration)result;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               // Only FinderException is declared for finders, so this is the single id rebuilt;
               // any other id becomes an UnexpectedException.
               if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw (FinderException)in.read_value(class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request has to be sent again
               Enumeration values = this.findByMemberId(memberId);
               result = values;
               return (Enumeration)result;
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject target = this._servant_preinvoke("findByMemberId", class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase != null?class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase:(class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase = class$("com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
         if(target == null) {
            return this.findByMemberId(memberId);
         } else {
            Object caught;
            try {
               // With a single argument, copyObject is used instead of copyObjects, since no
               // sharing between arguments needs to be kept.
               Long memberIdCopy = (Long)Util.copyObject(memberId, this._orb());
               memberId = memberIdCopy;
               Enumeration values = ((MemberAttributeDatetimeValueHomeBase)target.servant).findByMemberId(memberId);
               // The servant's Enumeration is copied before it is returned, so walking it on the
               // caller's side leaves the servant's collection untouched.
               Enumeration valuesCopy = (Enumeration)Util.copyObject(values, this._orb());
               return valuesCopy;
            } catch (Throwable ex) {
               caught = ex;
               Throwable copy = (Throwable)Util.copyObject(caught, this._orb());
               // Only FinderException passes through unwrapped; every other Throwable from the
               // local finder reaches the caller as a RemoteException.
               if(copy instanceof FinderException) {
                  FinderException finderException = (FinderException)copy;
                  throw finderException;
               } else {
                  throw Util.wrapException(copy);
               }
            } finally {
               this._servant_postinvoke(target);
            }
         }
      }
   }

   /**
    * Looks up value entities matching both a member id and an attribute id, returned as an
    * Enumeration.
    */
   public Enumeration findByMemberIdAndAttributeId(Long memberId, Long attributeId) throws RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            Object result;
            try {
               OutputStream out = (OutputStream)this._request("findByMemberIdAndAttributeId", true);
               out.write_value(memberId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
               // attributeId is written after memberId, in the order the receiving side reads the
               // two Long arguments.
               out.write_value(attributeId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
               in = (InputStream)this._invoke(out);
               Enumeration values = (Enumeration)in.read_value(class$java$util$Enumeration != null?class$java$util$Enumeration:(class$java$util$Enumeration = class$("java.util.Enumeration")));
               result = values;
               return (Enumeration)result;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw (FinderException)in.read_value(class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request has to be sent again
               Enumeration values = this.findByMemberIdAndAttributeId(memberId, attributeId);
               result = values;
               return (Enumeration)result;
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject target = this._servant_preinvoke("findByMemberIdAndAttributeId", class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase != null?class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase:(class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase = class$("com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
         if(target == null) {
            return this.findByMemberIdAndAttributeId(memberId, attributeId);
         } else {
            Object caught;
            try {
               // Index 0 holds memberId and index 1 holds attributeId, matching the order of the
               // array passed to copyObjects.
               Object[] copies = Util.copyObjects(new Object[]{memberId, attributeId}, this._orb());
               Long memberIdCopy = (Long)copies[0];
               memberId = memberIdCopy;
               Long attributeIdCopy = (Long)copies[1];
               attributeId = attributeIdCopy;
               Enumeration values = ((MemberAttributeDatetimeValueHomeBase)target.servant).findByMemberIdAndAttributeId(memberId, attributeId);
               Enumeration valuesCopy = (Enumeration)Util.copyObject(values, this._orb());
               return valuesCopy;
            } catch (Throwable ex) {
               caught = ex;
               Throwable copy = (Throwable)Util.copyObject(caught, this._orb());
               if(copy instanceof FinderException) {
                  FinderException finderException = (FinderException)copy;
                  throw finderException;
               } else {
                  throw Util.wrapException(copy);
               }
            } finally {
               this._servant_postinvoke(target);
            }
         }
      }
   }

   /**
    * Looks up value entities for a member within a store entity; the second argument is an
    * Integer, not a Long as in the other finders.
    */
   public Enumeration findByMemberIdAndStoreEntityId(Long memberId, Integer storeEntityId) throws RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            Object result;
            try {
               OutputStream out = (OutputStream)this._request("findByMemberIdAndStoreEntityId", true);
               out.write_value(memberId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
               // The store entity id is written with the Integer class, so changing its declared
               // type would require the same change on the receiving side.
               out.write_value(storeEntityId, class$java$lang$Integer != null?class$java$lang$Integer:(class$java$lang$Integer = class$("java.lang.Integer")));
               in = (InputStream)this._invoke(out);
               Enumeration values = (Enumeration)in.read_value(class$java$util$Enumeration != null?class$java$util$Enumeration:(class$java$util$Enumeration = class$("java.util.Enumeration")));
               result = values;
               return (Enumeration)result;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw (FinderException)in.read_value(class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request has to be sent again
               Enumeration values = this.findByMemberIdAndStoreEntityId(memberId, storeEntityId);
               result = values;
               return (Enumeration)result;
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject target = this._servant_preinvoke("findByMemberIdAndStoreEntityId", class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase != null?class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase:(class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase = class$("com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
         if(target == null) {
            return this.findByMemberIdAndStoreEntityId(memberId, storeEntityId);
         } else {
            Object caught;
            try {
               // memberId and storeEntityId are copied together and read back from indexes 0 and
               // 1.
               Object[] copies = Util.copyObjects(new Object[]{memberId, storeEntityId}, this._orb());
               Long memberIdCopy = (Long)copies[0];
               memberId = memberIdCopy;
               Integer storeEntityIdCopy = (Integer)copies[1];
               storeEntityId = storeEntityIdCopy;
               Enumeration values = ((MemberAttributeDatetimeValueHomeBase)target.servant).findByMemberIdAndStoreEntityId(memberId, storeEntityId);
               Enumeration valuesCopy = (Enumeration)Util.copyObject(values, this._orb());
               return valuesCopy;
            } catch (Throwable ex) {
               caught = ex;
               Throwable copy = (Throwable)Util.copyObject(caught, this._orb());
               if(copy instanceof FinderException) {
                  FinderException finderException = (FinderException)copy;
                  throw finderException;
               } else {
                  throw Util.wrapException(copy);
               }
            } finally {
               this._servant_postinvoke(target);
            }
         }
      }
   }

   /**
    * Looks up value entities for a member and store entity whose datetime equals the given
    * Timestamp.
    */
   public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long memberId, Integer storeEntityId, Timestamp value) throws RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            Object result;
            try {
               OutputStream out = (OutputStream)this._request("findByMemberIdAndStoreEntityIdAndValue", true);
               out.write_value(memberId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
               out.write_value(storeEntityId, class$java$lang$Integer != null?class$java$lang$Integer:(class$java$lang$Integer = class$("java.lang.Integer")));
               // The Timestamp goes across as a value of class java.sql.Timestamp, so its
               // sub-millisecond nanos field travels with it.
               out.write_value(value, class$java$sql$Timestamp != null?class$java$sql$Timestamp:(class$java$sql$Timestamp = class$("java.sql.Timestamp")));
               in = (InputStream)this._invoke(out);
               Enumeration values = (Enumeration)in.read_value(class$java$util$Enumeration != null?class$java$util$Enumeration:(class$java$util$Enumeration = class$("java.util.Enumeration")));
               result = values;
               return (Enumeration)result;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw (FinderException)in.read_value(class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request has to be sent again
               Enumeration values = this.findByMemberIdAndStoreEntityIdAndValue(memberId, storeEntityId, value);
               result = values;
               return (Enumeration)result;
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject target = this._servant_preinvoke("findByMemberIdAndStoreEntityIdAndValue", class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase != null?class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase:(class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase = class$("com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
         if(target == null) {
            return this.findByMemberIdAndStoreEntityIdAndValue(memberId, storeEntityId, value);
         } else {
            Object caught;
            try {
               // A Timestamp is mutable, so copying it here keeps the servant from changing the
               // caller's object; indexes 0, 1 and 2 hold memberId, storeEntityId and value.
               Object[] copies = Util.copyObjects(new Object[]{memberId, storeEntityId, value}, this._orb());
               Long memberIdCopy = (Long)copies[0];
               memberId = memberIdCopy;
               Integer storeEntityIdCopy = (Integer)copies[1];
               storeEntityId = storeEntityIdCopy;
               Timestamp valueCopy = (Timestamp)copies[2];
               value = valueCopy;
               Enumeration values = ((MemberAttributeDatetimeValueHomeBase)target.servant).findByMemberIdAndStoreEntityIdAndValue(memberId, storeEntityId, value);
               // The local name valueCopy is taken by the Timestamp copy above, so the copied
               // result is called valuesCopy here.
               Enumeration valuesCopy = (Enumeration)Util.copyObject(values, this._orb());
               return valuesCopy;
            } catch (Throwable ex) {
               caught = ex;
               Throwable copy = (Throwable)Util.copyObject(caught, this._orb());
               if(copy instanceof FinderException) {
                  FinderException finderException = (FinderException)copy;
                  throw finderException;
               } else {
                  throw Util.wrapException(copy);
               }
            } finally {
               this._servant_postinvoke(target);
            }
         }
      }
   }

   /**
    * Looks up a member's value entities whose datetime equals the given Timestamp, across all
    * store entities.
    */
   public Enumeration findByMemberIdAndValue(Long memberId, Timestamp value) throws RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            Object result;
            try {
               OutputStream out = (OutputStream)this._request("findByMemberIdAndValue", true);
               out.write_value(memberId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
               // value is written with the Timestamp class after memberId, the order in which the
               // receiving side reads the two arguments.
               out.write_value(value, class$java$sql$Timestamp != null?class$java$sql$Timestamp:(class$java$sql$Timestamp = class$("java.sql.Timestamp")));
               in = (InputStream)this._invoke(out);
               Enumeration values = (Enumeration)in.read_value(class$java$util$Enumeration != null?class$java$util$Enumeration:(class$java$util$Enumeration = class$("java.util.Enumeration")));
               result = values;
               return (Enumeration)result;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw (FinderException)in.read_value(class$javax$ejb$FinderException != null?class$javax$ejb$FinderException:(class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request has to be sent again
               Enumeration values = this.findByMemberIdAndValue(memberId, value);
               result = values;
               return (Enumeration)result;
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject target = this._servant_preinvoke("findByMemberIdAndValue", class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase != null?class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase:(class$com$ibm$commerce$user$objimpl$MemberAttributeDatetimeValueHomeBase = class$("com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase")));
         if(target == null) {
            return this.findByMemberIdAndValue(memberId, value);
         } else {
            Object caught;
            try {
               // memberId and the Timestamp are copied together, so the servant works on its own
               // Timestamp rather than the caller's.
               Object[] copies = Util.copyObjects(new Object[]{memberId, value}, this._orb());
               Long memberIdCopy = (Long)copies[0];
               memberId = memberIdCopy;
               Timestamp valueCopy = (Timestamp)copies[1];
               value = valueCopy;
               Enumeration values = ((MemberAttributeDatetimeValueHomeBase)target.servant).findByMemberIdAndValue(memberId, value);
               Enumeration valuesCopy = (Enumeration)Util.copyObject(values, this._orb());
               return valuesCopy;
            } catch (Throwable ex) {
               caught = ex;
               Throwable copy = (Throwable)Util.copyObject(caught, this._orb());
               if(copy instanceof FinderException) {
                  FinderException finderException = (FinderException)copy;
                  throw finderException;
               } else {
                  // As in the other local paths, anything other than FinderException is wrapped
                  // into the RemoteException form before it leaves the stub.
                  throw Util.wrapException(copy);
               }
            } finally {
               this._servant_postinvoke(target);
            }
         }
      }
   }
}
