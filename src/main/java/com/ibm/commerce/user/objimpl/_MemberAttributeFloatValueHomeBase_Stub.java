/*
 * Acts as the client-side proxy for the MemberAttributeFloatValueHomeBase home interface, turning
 * each create and finder call into an RMI-IIOP request. Every method first asks Util.isLocal
 * whether the target object lives in this ORB. If it does not, the method writes the arguments in
 * declared order under an operation name, invokes, and reads back either the result or a user
 * exception identified by its repository id. If it does, the method gets the servant through
 * _servant_preinvoke, copies arguments and results so callers keep pass-by-value semantics, and
 * pairs that with _servant_postinvoke; the static Class fields form a lazy cache that every method
 * shares.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberAttributeFloatValue;

import java.rmi.Remote;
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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Implements the home interface itself, so callers use it like any other
 * MemberAttributeFloatValueHomeBase; extending Stub supplies the _request, _invoke and
 * _servant_preinvoke plumbing used by every method below.
 */
public class _MemberAttributeFloatValueHomeBase_Stub extends Stub implements MemberAttributeFloatValueHomeBase, Remote {

   /**
    * Sole repository id this proxy reports through _ids; the ORB compares it against the target's
    * type when narrowing or checking a reference.
    */
   private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase:0000000000000000" };
   /**
    * Each Class field starts null and is filled on first use by the pattern "field != null ? field
    * : (field = loadClass(name))", so later calls skip the Class.forName lookup; the fields are
    * shared by every instance and every method of this class.
    */
   static Class classLong;
   static Class classMemberAttributeFloatValue;
   static Class classNamingException;
   static Class classCreateException;
   static Class classFinderException;
   static Class classMemberAttributeFloatValueHomeBase;
   static Class classInteger;
   static Class classEnumeration;
   static Class classDouble;

   /**
    * Returns the shared static array itself, not a copy, so a caller that writes into it changes
    * the ids seen by every instance.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Converts the checked ClassNotFoundException into an Error so the loader can sit inside the
    * inline cache expressions, which cannot declare checked exceptions.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch(ClassNotFoundException e) {
         // A missing class therefore surfaces as NoClassDefFoundError at the first call that needs
         // it, not when this class is loaded.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Creates a value through the two-argument create overload, remotely or in-process, and throws
    * only the declared NamingException, CreateException or FinderException, or a RemoteException.
    */
   public MemberAttributeFloatValue create(Long memberId, Long attributeId) throws NamingException, CreateException, RemoteException, FinderException {
      // Util.isLocal is false when the target is in another ORB or process, which selects the
      // marshalling path; true selects the direct servant call in the else branch.
      if(!Util.isLocal(this)) {
         // Every path inside the loop body returns or throws, so the body runs once per call; a
         // retry happens through the recursive call in the RemarshalException handler instead.
         while(true) {
            try {
               // Declared before the inner try so the finally block can release whichever reply
               // stream was obtained, from a normal reply or from an ApplicationException.
               InputStream $in = null;

               MemberAttributeFloatValue value;
               try {
                  // The operation name carries the parameter types because create is overloaded;
                  // the server dispatches on this exact string, so it must stay distinct from the
                  // three-argument version. The true flag asks for a response.
                  OutputStream $out = (OutputStream)this._request("create__java_lang_Long__java_lang_Long", true);
                  // Argument order on the wire must match the order the server reads them:
                  // memberId first, then attributeId, both as Long values.
                  $out.write_value(memberId, classLong != null?classLong:(classLong = loadClass("java.lang.Long")));
                  $out.write_value(attributeId, classLong != null?classLong:(classLong = loadClass("java.lang.Long")));
                  // _invoke sends the request and blocks for the reply; a declared exception comes
                  // back as ApplicationException and a redirect comes back as RemarshalException.
                  $in = (InputStream)this._invoke($out);
                  // read_Object is used because the created object arrives as a remote reference,
                  // unlike the finders, whose Enumeration is read by value with read_value.
                  value = (MemberAttributeFloatValue)$in.read_Object(classMemberAttributeFloatValue != null?classMemberAttributeFloatValue:(classMemberAttributeFloatValue = loadClass("com.ibm.commerce.user.objects.MemberAttributeFloatValue")));
                  return value;
               } catch(ApplicationException ae) {
                  // The exception reply stream is positioned at the repository id string, which is
                  // read first to decide which exception type to unmarshal.
                  $in = (InputStream)ae.getInputStream();
                  String $_id = $in.read_string();
                  // Each declared exception is matched by its IDL repository id; for example, a
                  // reply carrying "IDL:javax/ejb/CreateEx:1.0" unmarshals and rethrows a
                  // CreateException.
                  if($_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                     throw (NamingException)$in.read_value(classNamingException != null?classNamingException:(classNamingException = loadClass("javax.naming.NamingException")));
                  }

                  if($_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                     throw (CreateException)$in.read_value(classCreateException != null?classCreateException:(classCreateException = loadClass("javax.ejb.CreateException")));
                  }

                  if($_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)$in.read_value(classFinderException != null?classFinderException:(classFinderException = loadClass("javax.ejb.FinderException")));
                  }

                  // Any id not in the declared list becomes an UnexpectedException, which is a
                  // RemoteException, so the caller still sees a declared type.
                  throw new UnexpectedException($_id);
               } catch(RemarshalException re) {
                  // A remarshal request reissues the whole call with the same arguments; the
                  // recursive call re-checks isLocal, so the retry can take either path.
                  value = this.create(memberId, attributeId);
               } finally {
                  // Runs after a normal return, a thrown exception or a remarshal, so the reply
                  // stream is handed back to the ORB on every path.
                  this._releaseReply($in);
               }

               return value;
            } catch(SystemException se) {
               // CORBA system exceptions, such as communication failures, are mapped to a
               // RemoteException subclass so callers only see RMI exception types.
               throw Util.mapSystemException(se);
            }
         }
      } else {
         // Asks the ORB for the in-process servant of this operation, giving the expected
         // interface so the servant can be checked against it; a null result means the servant
         // cannot be used directly.
         ServantObject $so = this._servant_preinvoke("create__java_lang_Long__java_lang_Long", classMemberAttributeFloatValueHomeBase != null?classMemberAttributeFloatValueHomeBase:(classMemberAttributeFloatValueHomeBase = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase")));
         if($so == null) {
            // With no usable servant, the call starts over from the top, where isLocal is
            // evaluated again and the remote path may be taken.
            return this.create(memberId, attributeId);
         } else {
            try {
               // Both arguments are copied in a single call so any sharing between them survives
               // in the copies, giving the servant the same by-value view a remote call would.
               Object[] $result = Util.copyObjects(new Object[]{memberId, attributeId}, this._orb());
               Long memberIdCopy = (Long)$result[0];
               Long attributeIdCopy = (Long)$result[1];
               // The servant's result is copied too, so the caller never holds an object that
               // aliases the servant's own state.
               MemberAttributeFloatValue value = (MemberAttributeFloatValue)Util.copyObject(((MemberAttributeFloatValueHomeBase)$so.servant).create(memberIdCopy, attributeIdCopy), this._orb());
               return value;
            } catch(Throwable t) {
               // The exception is copied before it is tested so the caller gets its own instance;
               // the declared checked types are rethrown unchanged.
               Throwable $ex = (Throwable)Util.copyObject(t, this._orb());
               if($ex instanceof NamingException) {
                  throw (NamingException)$ex;
               } else if($ex instanceof CreateException) {
                  throw (CreateException)$ex;
               } else if($ex instanceof FinderException) {
                  throw (FinderException)$ex;
               } else {
                  // Any other throwable, including runtime exceptions and errors, goes through
                  // Util.wrapException, which converts it to the exception the client side would
                  // see.
                  throw Util.wrapException($ex);
               }
            } finally {
               // Always paired with the preinvoke above, even when the servant call throws, so the
               // ORB can release the servant.
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Same flow as the two-argument create, with an extra Integer storeEntityId that is written
    * third and copied as the third array element.
    */
   public MemberAttributeFloatValue create(Long memberId, Long attributeId, Integer storeEntityId) throws NamingException, CreateException, RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         while(true) {
            try {
               InputStream $in = null;

               MemberAttributeFloatValue value;
               try {
                  // This operation name differs from the two-argument overload only by the
                  // trailing Integer type, which is how the server tells the overloads apart.
                  OutputStream $out = (OutputStream)this._request("create__java_lang_Long__java_lang_Long__java_lang_Integer", true);
                  $out.write_value(memberId, classLong != null?classLong:(classLong = loadClass("java.lang.Long")));
                  $out.write_value(attributeId, classLong != null?classLong:(classLong = loadClass("java.lang.Long")));
                  // storeEntityId is marshalled as a boxed Integer value after the two Long
                  // arguments; reordering these writes would break the server's reads.
                  $out.write_value(storeEntityId, classInteger != null?classInteger:(classInteger = loadClass("java.lang.Integer")));
                  $in = (InputStream)this._invoke($out);
                  value = (MemberAttributeFloatValue)$in.read_Object(classMemberAttributeFloatValue != null?classMemberAttributeFloatValue:(classMemberAttributeFloatValue = loadClass("com.ibm.commerce.user.objects.MemberAttributeFloatValue")));
                  return value;
               } catch(ApplicationException ae) {
                  $in = (InputStream)ae.getInputStream();
                  String $_id = $in.read_string();
                  if($_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                     throw (NamingException)$in.read_value(classNamingException != null?classNamingException:(classNamingException = loadClass("javax.naming.NamingException")));
                  }

                  if($_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                     throw (CreateException)$in.read_value(classCreateException != null?classCreateException:(classCreateException = loadClass("javax.ejb.CreateException")));
                  }

                  if($_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)$in.read_value(classFinderException != null?classFinderException:(classFinderException = loadClass("javax.ejb.FinderException")));
                  }

                  throw new UnexpectedException($_id);
               } catch(RemarshalException re) {
                  // The retry goes to this three-argument overload with the original arguments,
                  // not to the two-argument one.
                  value = this.create(memberId, attributeId, storeEntityId);
               } finally {
                  this._releaseReply($in);
               }

               return value;
            } catch(SystemException se) {
               throw Util.mapSystemException(se);
            }
         }
      } else {
         ServantObject $so = this._servant_preinvoke("create__java_lang_Long__java_lang_Long__java_lang_Integer", classMemberAttributeFloatValueHomeBase != null?classMemberAttributeFloatValueHomeBase:(classMemberAttributeFloatValueHomeBase = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase")));
         if($so == null) {
            // Falls back to a fresh call when no servant is available, re-running the isLocal
            // check.
            return this.create(memberId, attributeId, storeEntityId);
         } else {
            try {
               // All three arguments are copied together; the casts below rely on the array
               // keeping the input order: memberId, attributeId, storeEntityId.
               Object[] $result = Util.copyObjects(new Object[]{memberId, attributeId, storeEntityId}, this._orb());
               Long memberIdCopy = (Long)$result[0];
               Long attributeIdCopy = (Long)$result[1];
               Integer storeEntityIdCopy = (Integer)$result[2];
               MemberAttributeFloatValue value = (MemberAttributeFloatValue)Util.copyObject(((MemberAttributeFloatValueHomeBase)$so.servant).create(memberIdCopy, attributeIdCopy, storeEntityIdCopy), this._orb());
               return value;
            } catch(Throwable t) {
               Throwable $ex = (Throwable)Util.copyObject(t, this._orb());
               if($ex instanceof NamingException) {
                  throw (NamingException)$ex;
               } else if($ex instanceof CreateException) {
                  throw (CreateException)$ex;
               } else if($ex instanceof FinderException) {
                  throw (FinderException)$ex;
               } else {
                  throw Util.wrapException($ex);
               }
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Returns an Enumeration of matches for one member; only FinderException is declared, so only
    * its repository id is recognised in an exception reply.
    */
   public Enumeration findByMemberId(Long memberId) throws RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         while(true) {
            try {
               InputStream $in = null;

               Enumeration enumeration;
               try {
                  // findByMemberId is not overloaded, so the plain method name is enough as the
                  // operation name.
                  OutputStream $out = (OutputStream)this._request("findByMemberId", true);
                  $out.write_value(memberId, classLong != null?classLong:(classLong = loadClass("java.lang.Long")));
                  $in = (InputStream)this._invoke($out);
                  // The Enumeration is read as a serialized value, so the whole collection is
                  // transferred in this one reply.
                  enumeration = (Enumeration)$in.read_value(classEnumeration != null?classEnumeration:(classEnumeration = loadClass("java.util.Enumeration")));
                  return enumeration;
               } catch(ApplicationException ae) {
                  $in = (InputStream)ae.getInputStream();
                  String $_id = $in.read_string();
                  // Any repository id other than the FinderException one becomes an
                  // UnexpectedException.
                  if($_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)$in.read_value(classFinderException != null?classFinderException:(classFinderException = loadClass("javax.ejb.FinderException")));
                  } else {
                     throw new UnexpectedException($_id);
                  }
               } catch(RemarshalException re) {
                  // Reissues the same finder with the same memberId on remarshal.
                  enumeration = this.findByMemberId(memberId);
               } finally {
                  this._releaseReply($in);
               }

               return enumeration;
            } catch(SystemException se) {
               throw Util.mapSystemException(se);
            }
         }
      } else {
         // The operation name passed here matches the name the remote path uses, so the ORB can
         // check the same operation on the servant.
         ServantObject $so = this._servant_preinvoke("findByMemberId", classMemberAttributeFloatValueHomeBase != null?classMemberAttributeFloatValueHomeBase:(classMemberAttributeFloatValueHomeBase = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase")));
         if($so == null) {
            return this.findByMemberId(memberId);
         } else {
            try {
               // With a single argument, copyObject is used instead of copyObjects.
               Long memberIdCopy = (Long)Util.copyObject(memberId, this._orb());
               // The returned Enumeration is copied so the caller iterates its own copy, not the
               // servant's.
               Enumeration enumeration = (Enumeration)Util.copyObject(((MemberAttributeFloatValueHomeBase)$so.servant).findByMemberId(memberIdCopy), this._orb());
               return enumeration;
            } catch(Throwable t) {
               // Only FinderException passes through as itself; anything else is wrapped.
               Throwable $ex = (Throwable)Util.copyObject(t, this._orb());
               if($ex instanceof FinderException) {
                  throw (FinderException)$ex;
               } else {
                  throw Util.wrapException($ex);
               }
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Finder that narrows by member and attribute; both arguments are Long and are written memberId
    * first, then attributeId.
    */
   public Enumeration findByMemberIdAndAttributeId(Long memberId, Long attributeId) throws RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         while(true) {
            try {
               InputStream $in = null;

               Enumeration enumeration;
               try {
                  OutputStream $out = (OutputStream)this._request("findByMemberIdAndAttributeId", true);
                  $out.write_value(memberId, classLong != null?classLong:(classLong = loadClass("java.lang.Long")));
                  $out.write_value(attributeId, classLong != null?classLong:(classLong = loadClass("java.lang.Long")));
                  $in = (InputStream)this._invoke($out);
                  // The result is read by value exactly like findByMemberId, so the caller
                  // receives a local Enumeration.
                  enumeration = (Enumeration)$in.read_value(classEnumeration != null?classEnumeration:(classEnumeration = loadClass("java.util.Enumeration")));
                  return enumeration;
               } catch(ApplicationException ae) {
                  $in = (InputStream)ae.getInputStream();
                  String $_id = $in.read_string();
                  if($_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)$in.read_value(classFinderException != null?classFinderException:(classFinderException = loadClass("javax.ejb.FinderException")));
                  } else {
                     throw new UnexpectedException($_id);
                  }
               } catch(RemarshalException re) {
                  // Retries with both arguments unchanged when the ORB asks for remarshalling.
                  enumeration = this.findByMemberIdAndAttributeId(memberId, attributeId);
               } finally {
                  this._releaseReply($in);
               }

               return enumeration;
            } catch(SystemException se) {
               throw Util.mapSystemException(se);
            }
         }
      } else {
         ServantObject $so = this._servant_preinvoke("findByMemberIdAndAttributeId", classMemberAttributeFloatValueHomeBase != null?classMemberAttributeFloatValueHomeBase:(classMemberAttributeFloatValueHomeBase = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase")));
         if($so == null) {
            // Starts the call over when the ORB offers no in-process servant.
            return this.findByMemberIdAndAttributeId(memberId, attributeId);
         } else {
            try {
               // Copied as one array so shared references are kept; index 0 is memberId and index
               // 1 is attributeId.
               Object[] $result = Util.copyObjects(new Object[]{memberId, attributeId}, this._orb());
               Long memberIdCopy = (Long)$result[0];
               Long attributeIdCopy = (Long)$result[1];
               Enumeration enumeration = (Enumeration)Util.copyObject(((MemberAttributeFloatValueHomeBase)$so.servant).findByMemberIdAndAttributeId(memberIdCopy, attributeIdCopy), this._orb());
               return enumeration;
            } catch(Throwable t) {
               Throwable $ex = (Throwable)Util.copyObject(t, this._orb());
               // Same exception rule as the other finders: FinderException is rethrown, everything
               // else is wrapped.
               if($ex instanceof FinderException) {
                  throw (FinderException)$ex;
               } else {
                  throw Util.wrapException($ex);
               }
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Finder keyed by a Long memberId and an Integer storeEntityId; the mixed types mean each write
    * uses its own cached Class.
    */
   public Enumeration findByMemberIdAndStoreEntityId(Long memberId, Integer storeEntityId) throws RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         while(true) {
            try {
               InputStream $in = null;

               Enumeration enumeration;
               try {
                  OutputStream $out = (OutputStream)this._request("findByMemberIdAndStoreEntityId", true);
                  $out.write_value(memberId, classLong != null?classLong:(classLong = loadClass("java.lang.Long")));
                  // The Integer is written second, after memberId, matching the parameter order.
                  $out.write_value(storeEntityId, classInteger != null?classInteger:(classInteger = loadClass("java.lang.Integer")));
                  $in = (InputStream)this._invoke($out);
                  enumeration = (Enumeration)$in.read_value(classEnumeration != null?classEnumeration:(classEnumeration = loadClass("java.util.Enumeration")));
                  return enumeration;
               } catch(ApplicationException ae) {
                  $in = (InputStream)ae.getInputStream();
                  String $_id = $in.read_string();
                  if($_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)$in.read_value(classFinderException != null?classFinderException:(classFinderException = loadClass("javax.ejb.FinderException")));
                  } else {
                     throw new UnexpectedException($_id);
                  }
               } catch(RemarshalException re) {
                  // Reissues the call with the original memberId and storeEntityId.
                  enumeration = this.findByMemberIdAndStoreEntityId(memberId, storeEntityId);
               } finally {
                  this._releaseReply($in);
               }

               return enumeration;
            } catch(SystemException se) {
               throw Util.mapSystemException(se);
            }
         }
      } else {
         ServantObject $so = this._servant_preinvoke("findByMemberIdAndStoreEntityId", classMemberAttributeFloatValueHomeBase != null?classMemberAttributeFloatValueHomeBase:(classMemberAttributeFloatValueHomeBase = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase")));
         if($so == null) {
            return this.findByMemberIdAndStoreEntityId(memberId, storeEntityId);
         } else {
            try {
               // After copying, index 0 holds the Long memberId and index 1 the Integer
               // storeEntityId.
               Object[] $result = Util.copyObjects(new Object[]{memberId, storeEntityId}, this._orb());
               Long memberIdCopy = (Long)$result[0];
               Integer storeEntityIdCopy = (Integer)$result[1];
               Enumeration enumeration = (Enumeration)Util.copyObject(((MemberAttributeFloatValueHomeBase)$so.servant).findByMemberIdAndStoreEntityId(memberIdCopy, storeEntityIdCopy), this._orb());
               return enumeration;
            } catch(Throwable t) {
               Throwable $ex = (Throwable)Util.copyObject(t, this._orb());
               if($ex instanceof FinderException) {
                  throw (FinderException)$ex;
               } else {
                  throw Util.wrapException($ex);
               }
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Finder keyed by member, store entity and a Double value; the three arguments are written and
    * copied in that order.
    */
   public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long memberId, Integer storeEntityId, Double value) throws RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         while(true) {
            try {
               InputStream $in = null;

               Enumeration enumeration;
               try {
                  OutputStream $out = (OutputStream)this._request("findByMemberIdAndStoreEntityIdAndValue", true);
                  $out.write_value(memberId, classLong != null?classLong:(classLong = loadClass("java.lang.Long")));
                  $out.write_value(storeEntityId, classInteger != null?classInteger:(classInteger = loadClass("java.lang.Integer")));
                  // The Double is written last, using the lazily cached Double class.
                  $out.write_value(value, classDouble != null?classDouble:(classDouble = loadClass("java.lang.Double")));
                  $in = (InputStream)this._invoke($out);
                  enumeration = (Enumeration)$in.read_value(classEnumeration != null?classEnumeration:(classEnumeration = loadClass("java.util.Enumeration")));
                  return enumeration;
               } catch(ApplicationException ae) {
                  $in = (InputStream)ae.getInputStream();
                  String $_id = $in.read_string();
                  if($_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)$in.read_value(classFinderException != null?classFinderException:(classFinderException = loadClass("javax.ejb.FinderException")));
                  } else {
                     throw new UnexpectedException($_id);
                  }
               } catch(RemarshalException re) {
                  // On remarshal, the same three arguments are sent again through a new call.
                  enumeration = this.findByMemberIdAndStoreEntityIdAndValue(memberId, storeEntityId, value);
               } finally {
                  this._releaseReply($in);
               }

               return enumeration;
            } catch(SystemException se) {
               throw Util.mapSystemException(se);
            }
         }
      } else {
         ServantObject $so = this._servant_preinvoke("findByMemberIdAndStoreEntityIdAndValue", classMemberAttributeFloatValueHomeBase != null?classMemberAttributeFloatValueHomeBase:(classMemberAttributeFloatValueHomeBase = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase")));
         if($so == null) {
            // When no local servant is available, the method is called again and may take the
            // remote path.
            return this.findByMemberIdAndStoreEntityIdAndValue(memberId, storeEntityId, value);
         } else {
            try {
               // Indices 0, 1 and 2 of the copied array hold memberId, storeEntityId and value.
               Object[] $result = Util.copyObjects(new Object[]{memberId, storeEntityId, value}, this._orb());
               Long memberIdCopy = (Long)$result[0];
               Integer storeEntityIdCopy = (Integer)$result[1];
               Double valueCopy = (Double)$result[2];
               Enumeration enumeration = (Enumeration)Util.copyObject(((MemberAttributeFloatValueHomeBase)$so.servant).findByMemberIdAndStoreEntityIdAndValue(memberIdCopy, storeEntityIdCopy, valueCopy), this._orb());
               return enumeration;
            } catch(Throwable t) {
               Throwable $ex = (Throwable)Util.copyObject(t, this._orb());
               // FinderException is rethrown unchanged; other throwables are converted by
               // Util.wrapException.
               if($ex instanceof FinderException) {
                  throw (FinderException)$ex;
               } else {
                  throw Util.wrapException($ex);
               }
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Finder keyed by member and Double value, without a store entity; it has the same marshalling
    * and exception flow as the other finders.
    */
   public Enumeration findByMemberIdAndValue(Long memberId, Double value) throws RemoteException, FinderException {
      if(!Util.isLocal(this)) {
         while(true) {
            try {
               InputStream $in = null;

               Enumeration enumeration;
               try {
                  OutputStream $out = (OutputStream)this._request("findByMemberIdAndValue", true);
                  $out.write_value(memberId, classLong != null?classLong:(classLong = loadClass("java.lang.Long")));
                  // value follows memberId on the wire; it is written as a boxed Double, not as a
                  // primitive double.
                  $out.write_value(value, classDouble != null?classDouble:(classDouble = loadClass("java.lang.Double")));
                  $in = (InputStream)this._invoke($out);
                  enumeration = (Enumeration)$in.read_value(classEnumeration != null?classEnumeration:(classEnumeration = loadClass("java.util.Enumeration")));
                  return enumeration;
               } catch(ApplicationException ae) {
                  $in = (InputStream)ae.getInputStream();
                  String $_id = $in.read_string();
                  if($_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)$in.read_value(classFinderException != null?classFinderException:(classFinderException = loadClass("javax.ejb.FinderException")));
                  } else {
                     throw new UnexpectedException($_id);
                  }
               } catch(RemarshalException re) {
                  // Reissues the call with the same memberId and value.
                  enumeration = this.findByMemberIdAndValue(memberId, value);
               } finally {
                  this._releaseReply($in);
               }

               return enumeration;
            } catch(SystemException se) {
               throw Util.mapSystemException(se);
            }
         }
      } else {
         ServantObject $so = this._servant_preinvoke("findByMemberIdAndValue", classMemberAttributeFloatValueHomeBase != null?classMemberAttributeFloatValueHomeBase:(classMemberAttributeFloatValueHomeBase = loadClass("com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase")));
         if($so == null) {
            return this.findByMemberIdAndValue(memberId, value);
         } else {
            try {
               // Copying both arguments together keeps the servant from sharing the caller's Long
               // and Double instances.
               Object[] $result = Util.copyObjects(new Object[]{memberId, value}, this._orb());
               Long memberIdCopy = (Long)$result[0];
               Double valueCopy = (Double)$result[1];
               Enumeration enumeration = (Enumeration)Util.copyObject(((MemberAttributeFloatValueHomeBase)$so.servant).findByMemberIdAndValue(memberIdCopy, valueCopy), this._orb());
               return enumeration;
            } catch(Throwable t) {
               Throwable $ex = (Throwable)Util.copyObject(t, this._orb());
               // Only the declared FinderException escapes as itself; other throwables are wrapped
               // before they reach the caller.
               if($ex instanceof FinderException) {
                  throw (FinderException)$ex;
               } else {
                  throw Util.wrapException($ex);
               }
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }
}
