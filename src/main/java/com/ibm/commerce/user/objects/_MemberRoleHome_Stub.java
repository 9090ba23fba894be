/*
 * Acts as the client-side proxy for the MemberRole home interface over RMI-IIOP: each method
 * either calls a servant in the same ORB directly or sends the call as a CORBA request. Every
 * method follows one pattern. Util.isLocal picks the path. The local path brackets the servant
 * call with _servant_preinvoke and _servant_postinvoke, and copies arguments, results and
 * exceptions through the ORB so that by-value semantics hold as if the call had been marshalled.
 * The remote path writes the arguments to a request stream, invokes it, and reads either the
 * result or a user exception chosen by its repository id. The static Class fields are lazy caches
 * shared by all methods, and rethrow lets each method pass any caught throwable out unchanged.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberRoleHomeBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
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
 * Stub supplies the ORB delegate behind _request, _invoke, _releaseReply, _orb and the servant
 * pre/post-invoke calls, so this class only adds per-operation marshalling for the MemberRoleHome
 * methods plus the inherited EJBHome ones.
 */
public class _MemberRoleHome_Stub extends Stub implements MemberRoleHome {
   /**
    * Repository ids of the interfaces this reference supports, set once in the static block and
    * handed out by _ids.
    */
   private static final String[] _type_ids;
   /**
    * Each Class cache below is null until a method first needs it, then filled by loadClass inside
    * that method's ternary and reused afterwards. Several operations share one cache; longClass,
    * for instance, serves both memberId and orgEntityId arguments.
    */
   static Class longClass;
   static Class integerClass;
   static Class memberRoleClass;
   static Class createExceptionClass;
   static Class memberRoleHomeBaseClass;
   static Class enumerationClass;
   static Class finderExceptionClass;
   static Class memberRoleKeyClass;
   static Class removeExceptionClass;
   static Class ejbHomeClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;

   /**
    * Returns the shared array itself rather than a copy; the ORB compares these ids against a
    * reference's type when deciding whether this stub fits it.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
    * inside an expression. That error is not a CORBA SystemException, so in the callers it skips
    * mapSystemException and leaves through rethrow unchanged.
    */
   static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Asks the home to create a MemberRole for the three ids and returns a reference to it;
    * CreateException is the only application exception passed through with its own type.
    */
   public MemberRole create(Long memberId, Integer roleId, Long orgEntityId) throws CreateException, RemoteException {
      InputStream in = null;

      try {
         try {
            // True when the delegate reports that the servant lives in this ORB; the call then
            // bypasses marshalling and goes to the servant object directly.
            if(Util.isLocal(this)) {
               // Requests the servant for the operation name, expecting it to implement
               // MemberRoleHomeBase. A null ServantObject means a local call is not possible this
               // time, so the method calls itself, and the isLocal test is run again from the
               // start.
               ServantObject servantObject = this._servant_preinvoke("create", memberRoleHomeBaseClass != null?memberRoleHomeBaseClass:(memberRoleHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
               if(servantObject == null) {
                  return this.create(memberId, roleId, orgEntityId);
               }

               try {
                  try {
                     // copyObjects copies all three arguments in one call, so any objects shared
                     // among them stay shared in the copies, and the servant never holds the
                     // caller's own instances.
                     Object[] copies = Util.copyObjects(new Object[]{memberId, roleId, orgEntityId}, this._orb());
                     Long memberIdCopy = (Long)copies[0];
                     Integer roleIdCopy = (Integer)copies[1];
                     Long orgEntityIdCopy = (Long)copies[2];
                     // The returned reference is copied back through the ORB as well, so the
                     // caller gets what a remote call would have produced rather than the
                     // servant's object.
                     MemberRole result = (MemberRole)Util.copyObject(((MemberRoleHomeBase)servantObject.servant).create(memberIdCopy, roleIdCopy, orgEntityIdCopy), this._orb());
                     return result;
                  } catch (Throwable thrown) {
                     // The thrown exception is copied before it is inspected. A CreateException
                     // keeps its type; anything else goes to Util.wrapException, which yields the
                     // corresponding client-side exception.
                     Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                     if(copy instanceof CreateException) {
                        throw (CreateException)copy;
                     } else {
                        throw Util.wrapException(copy);
                     }
                  }
               } finally {
                  // Runs whether the servant call returned or threw, pairing every successful
                  // _servant_preinvoke with exactly one postinvoke.
                  this._servant_postinvoke(servantObject);
               }
            } else {
               OutputStream out = null;

               try {
                  // Opens a two-way request for the named operation. Arguments must then be
                  // written in the order the server reads them: memberId, roleId, orgEntityId.
                  out = (OutputStream)this._request("create", true);
                  // Boxed arguments are sent as value types tagged with their declared class, so
                  // the receiver rebuilds a Long or Integer rather than a primitive.
                  out.write_value(memberId, longClass != null?longClass:(longClass = loadClass("java.lang.Long")));
                  out.write_value(roleId, integerClass != null?integerClass:(integerClass = loadClass("java.lang.Integer")));
                  out.write_value(orgEntityId, longClass != null?longClass:(longClass = loadClass("java.lang.Long")));
                  in = (InputStream)this._invoke(out);
                  // MemberRole is a remote interface, so the reply holds an object reference and
                  // read_Object turns it into a stub of that type rather than a copied value.
                  MemberRole result = (MemberRole)in.read_Object(memberRoleClass != null?memberRoleClass:(memberRoleClass = loadClass("com.ibm.commerce.user.objects.MemberRole")));
                  return result;
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  // A user exception reply begins with its repository id, which decides how the
                  // rest of the stream is read. With "IDL:javax/ejb/CreateEx:1.0" the body is read
                  // as a CreateException value. Any other id becomes an UnexpectedException
                  // carrying that id as its message.
                  String id = in.read_string();
                  if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                     throw (CreateException)in.read_value(createExceptionClass != null?createExceptionClass:(createExceptionClass = loadClass("javax.ejb.CreateException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException e) {
                  // The ORB raises RemarshalException when the request has to be sent again, for
                  // example after a location forward; re-entering the method repeats the whole
                  // dispatch, including the local check.
                  return this.create(memberId, roleId, orgEntityId);
               } finally {
                  // Returns the reply stream to the ORB on every path. in is still null if writing
                  // or invoking failed before a reply arrived, and _releaseReply accepts null.
                  this._releaseReply(in);
               }
            }
         } catch (SystemException e) {
            // Covers both paths: a CORBA system failure from the ORB or the local servant call is
            // mapped by Util.mapSystemException to the matching RMI exception.
            throw Util.mapSystemException(e);
         }
      } catch (Throwable thrown) {
         // Hands every throwable to rethrow, which throws it with its original type, so declared
         // exceptions, RemoteExceptions and errors all reach the caller as they are. The throw
         // keyword is never reached because rethrow always throws.
         throw rethrow(thrown);
      }
   }

   /**
    * Finds the MemberRoles for one member. Unlike create, the result is an Enumeration sent as a
    * serialized value, so the caller receives a copy of the collection and not a remote reference
    * to it.
    */
   public Enumeration findByMemberId(Long memberId) throws RemoteException, FinderException {
      InputStream in = null;

      try {
         try {
            if(Util.isLocal(this)) {
               ServantObject servantObject = this._servant_preinvoke("findByMemberId", memberRoleHomeBaseClass != null?memberRoleHomeBaseClass:(memberRoleHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
               if(servantObject == null) {
                  return this.findByMemberId(memberId);
               }

               try {
                  try {
                     // With a single argument, copyObject is used instead of copyObjects; there is
                     // nothing to keep shared.
                     Long memberIdCopy = (Long)Util.copyObject(memberId, this._orb());
                     Enumeration result = (Enumeration)Util.copyObject(((MemberRoleHomeBase)servantObject.servant).findByMemberId(memberIdCopy), this._orb());
                     return result;
                  } catch (Throwable thrown) {
                     Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                     // Only FinderException passes through with its own type; every other servant
                     // exception is wrapped.
                     if(copy instanceof FinderException) {
                        throw (FinderException)copy;
                     } else {
                        throw Util.wrapException(copy);
                     }
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            } else {
               OutputStream out = null;

               try {
                  out = (OutputStream)this._request("findByMemberId", true);
                  out.write_value(memberId, longClass != null?longClass:(longClass = loadClass("java.lang.Long")));
                  in = (InputStream)this._invoke(out);
                  // read_value rebuilds the Enumeration from its serialized form; the element
                  // references inside it come back from that form too.
                  Enumeration result = (Enumeration)in.read_value(enumerationClass != null?enumerationClass:(enumerationClass = loadClass("java.util.Enumeration")));
                  return result;
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  // Same id dispatch as in create, but the only recognised user exception here is
                  // FinderException.
                  if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)in.read_value(finderExceptionClass != null?finderExceptionClass:(finderExceptionClass = loadClass("javax.ejb.FinderException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException e) {
                  return this.findByMemberId(memberId);
               } finally {
                  this._releaseReply(in);
               }
            }
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Finds MemberRoles by member and organization entity; both Long arguments go through the same
    * longClass cache and are written member first.
    */
   public Enumeration findByMemberIdOrgEntityId(Long memberId, Long orgEntityId) throws RemoteException, FinderException {
      InputStream in = null;

      try {
         try {
            if(Util.isLocal(this)) {
               ServantObject servantObject = this._servant_preinvoke("findByMemberIdOrgEntityId", memberRoleHomeBaseClass != null?memberRoleHomeBaseClass:(memberRoleHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
               if(servantObject == null) {
                  return this.findByMemberIdOrgEntityId(memberId, orgEntityId);
               }

               try {
                  try {
                     // Both ids are copied together so the servant sees ORB copies in the same
                     // argument order.
                     Object[] copies = Util.copyObjects(new Object[]{memberId, orgEntityId}, this._orb());
                     Long memberIdCopy = (Long)copies[0];
                     Long orgEntityIdCopy = (Long)copies[1];
                     Enumeration result = (Enumeration)Util.copyObject(((MemberRoleHomeBase)servantObject.servant).findByMemberIdOrgEntityId(memberIdCopy, orgEntityIdCopy), this._orb());
                     return result;
                  } catch (Throwable thrown) {
                     Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                     if(copy instanceof FinderException) {
                        throw (FinderException)copy;
                     } else {
                        throw Util.wrapException(copy);
                     }
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            } else {
               OutputStream out = null;

               try {
                  // The operation name string must match the server side exactly, because it
                  // selects the method on the receiving skeleton.
                  out = (OutputStream)this._request("findByMemberIdOrgEntityId", true);
                  out.write_value(memberId, longClass != null?longClass:(longClass = loadClass("java.lang.Long")));
                  out.write_value(orgEntityId, longClass != null?longClass:(longClass = loadClass("java.lang.Long")));
                  in = (InputStream)this._invoke(out);
                  Enumeration result = (Enumeration)in.read_value(enumerationClass != null?enumerationClass:(enumerationClass = loadClass("java.util.Enumeration")));
                  return result;
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)in.read_value(finderExceptionClass != null?finderExceptionClass:(finderExceptionClass = loadClass("javax.ejb.FinderException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException e) {
                  return this.findByMemberIdOrgEntityId(memberId, orgEntityId);
               } finally {
                  this._releaseReply(in);
               }
            }
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Finds MemberRoles by member and role; the Integer role id uses integerClass while the member
    * id uses longClass.
    */
   public Enumeration findByMemberIdRoleId(Long memberId, Integer roleId) throws RemoteException, FinderException {
      InputStream in = null;

      try {
         try {
            if(Util.isLocal(this)) {
               ServantObject servantObject = this._servant_preinvoke("findByMemberIdRoleId", memberRoleHomeBaseClass != null?memberRoleHomeBaseClass:(memberRoleHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
               if(servantObject == null) {
                  return this.findByMemberIdRoleId(memberId, roleId);
               }

               try {
                  try {
                     Object[] copies = Util.copyObjects(new Object[]{memberId, roleId}, this._orb());
                     Long memberIdCopy = (Long)copies[0];
                     Integer roleIdCopy = (Integer)copies[1];
                     Enumeration result = (Enumeration)Util.copyObject(((MemberRoleHomeBase)servantObject.servant).findByMemberIdRoleId(memberIdCopy, roleIdCopy), this._orb());
                     return result;
                  } catch (Throwable thrown) {
                     Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                     if(copy instanceof FinderException) {
                        throw (FinderException)copy;
                     } else {
                        throw Util.wrapException(copy);
                     }
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            } else {
               OutputStream out = null;

               try {
                  out = (OutputStream)this._request("findByMemberIdRoleId", true);
                  out.write_value(memberId, longClass != null?longClass:(longClass = loadClass("java.lang.Long")));
                  out.write_value(roleId, integerClass != null?integerClass:(integerClass = loadClass("java.lang.Integer")));
                  in = (InputStream)this._invoke(out);
                  Enumeration result = (Enumeration)in.read_value(enumerationClass != null?enumerationClass:(enumerationClass = loadClass("java.util.Enumeration")));
                  return result;
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)in.read_value(finderExceptionClass != null?finderExceptionClass:(finderExceptionClass = loadClass("javax.ejb.FinderException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException e) {
                  return this.findByMemberIdRoleId(memberId, roleId);
               } finally {
                  this._releaseReply(in);
               }
            }
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Looks up the single MemberRole matching all three ids. The result is one remote reference
    * read with read_Object, not an Enumeration.
    */
   public MemberRole findByMemberIdRoleIdOrgEntityId(Long memberId, Integer roleId, Long orgEntityId) throws RemoteException, FinderException {
      InputStream in = null;

      try {
         try {
            if(Util.isLocal(this)) {
               ServantObject servantObject = this._servant_preinvoke("findByMemberIdRoleIdOrgEntityId", memberRoleHomeBaseClass != null?memberRoleHomeBaseClass:(memberRoleHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
               if(servantObject == null) {
                  return this.findByMemberIdRoleIdOrgEntityId(memberId, roleId, orgEntityId);
               }

               try {
                  try {
                     // Three arguments are copied in one call and unpacked by position: index 0 is
                     // memberId, 1 is roleId and 2 is orgEntityId.
                     Object[] copies = Util.copyObjects(new Object[]{memberId, roleId, orgEntityId}, this._orb());
                     Long memberIdCopy = (Long)copies[0];
                     Integer roleIdCopy = (Integer)copies[1];
                     Long orgEntityIdCopy = (Long)copies[2];
                     MemberRole result = (MemberRole)Util.copyObject(((MemberRoleHomeBase)servantObject.servant).findByMemberIdRoleIdOrgEntityId(memberIdCopy, roleIdCopy, orgEntityIdCopy), this._orb());
                     return result;
                  } catch (Throwable thrown) {
                     Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                     if(copy instanceof FinderException) {
                        throw (FinderException)copy;
                     } else {
                        throw Util.wrapException(copy);
                     }
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            } else {
               OutputStream out = null;

               try {
                  out = (OutputStream)this._request("findByMemberIdRoleIdOrgEntityId", true);
                  out.write_value(memberId, longClass != null?longClass:(longClass = loadClass("java.lang.Long")));
                  out.write_value(roleId, integerClass != null?integerClass:(integerClass = loadClass("java.lang.Integer")));
                  out.write_value(orgEntityId, longClass != null?longClass:(longClass = loadClass("java.lang.Long")));
                  in = (InputStream)this._invoke(out);
                  // Unlike the Enumeration finders, this reply is an object reference, hence
                  // read_Object with memberRoleClass.
                  MemberRole result = (MemberRole)in.read_Object(memberRoleClass != null?memberRoleClass:(memberRoleClass = loadClass("com.ibm.commerce.user.objects.MemberRole")));
                  return result;
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)in.read_value(finderExceptionClass != null?finderExceptionClass:(finderExceptionClass = loadClass("javax.ejb.FinderException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException e) {
                  return this.findByMemberIdRoleIdOrgEntityId(memberId, roleId, orgEntityId);
               } finally {
                  this._releaseReply(in);
               }
            }
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Looks up one MemberRole by its composite key object and returns a remote reference to it.
    */
   public MemberRole findByPrimaryKey(MemberRoleKey key) throws RemoteException, FinderException {
      InputStream in = null;

      try {
         try {
            if(Util.isLocal(this)) {
               ServantObject servantObject = this._servant_preinvoke("findByPrimaryKey", memberRoleHomeBaseClass != null?memberRoleHomeBaseClass:(memberRoleHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
               if(servantObject == null) {
                  return this.findByPrimaryKey(key);
               }

               try {
                  try {
                     // The key is copied before reaching the servant, so the servant can never
                     // change the caller's key instance.
                     MemberRoleKey keyCopy = (MemberRoleKey)Util.copyObject(key, this._orb());
                     MemberRole result = (MemberRole)Util.copyObject(((MemberRoleHomeBase)servantObject.servant).findByPrimaryKey(keyCopy), this._orb());
                     return result;
                  } catch (Throwable thrown) {
                     Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                     if(copy instanceof FinderException) {
                        throw (FinderException)copy;
                     } else {
                        throw Util.wrapException(copy);
                     }
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            } else {
               OutputStream out = null;

               try {
                  out = (OutputStream)this._request("findByPrimaryKey", true);
                  // The key travels as a value of MemberRoleKey, so its class must be loadable on
                  // both sides.
                  out.write_value(key, memberRoleKeyClass != null?memberRoleKeyClass:(memberRoleKeyClass = loadClass("com.ibm.commerce.user.objects.MemberRoleKey")));
                  in = (InputStream)this._invoke(out);
                  MemberRole result = (MemberRole)in.read_Object(memberRoleClass != null?memberRoleClass:(memberRoleClass = loadClass("com.ibm.commerce.user.objects.MemberRole")));
                  return result;
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)in.read_value(finderExceptionClass != null?finderExceptionClass:(finderExceptionClass = loadClass("javax.ejb.FinderException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException e) {
                  return this.findByPrimaryKey(key);
               } finally {
                  this._releaseReply(in);
               }
            }
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Finds every MemberRole with the given role in one organization entity; arguments are written
    * role id first, then organization entity id.
    */
   public Enumeration findByRoleIdOrgEntityId(Integer roleId, Long orgEntityId) throws RemoteException, FinderException {
      InputStream in = null;

      try {
         try {
            if(Util.isLocal(this)) {
               ServantObject servantObject = this._servant_preinvoke("findByRoleIdOrgEntityId", memberRoleHomeBaseClass != null?memberRoleHomeBaseClass:(memberRoleHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberRoleHomeBase")));
               if(servantObject == null) {
                  return this.findByRoleIdOrgEntityId(roleId, orgEntityId);
               }

               try {
                  try {
                     Object[] copies = Util.copyObjects(new Object[]{roleId, orgEntityId}, this._orb());
                     Integer roleIdCopy = (Integer)copies[0];
                     Long orgEntityIdCopy = (Long)copies[1];
                     Enumeration result = (Enumeration)Util.copyObject(((MemberRoleHomeBase)servantObject.servant).findByRoleIdOrgEntityId(roleIdCopy, orgEntityIdCopy), this._orb());
                     return result;
                  } catch (Throwable thrown) {
                     Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                     if(copy instanceof FinderException) {
                        throw (FinderException)copy;
                     } else {
                        throw Util.wrapException(copy);
                     }
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            } else {
               OutputStream out = null;

               try {
                  out = (OutputStream)this._request("findByRoleIdOrgEntityId", true);
                  out.write_value(roleId, integerClass != null?integerClass:(integerClass = loadClass("java.lang.Integer")));
                  out.write_value(orgEntityId, longClass != null?longClass:(longClass = loadClass("java.lang.Long")));
                  in = (InputStream)this._invoke(out);
                  Enumeration result = (Enumeration)in.read_value(enumerationClass != null?enumerationClass:(enumerationClass = loadClass("java.util.Enumeration")));
                  return result;
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)in.read_value(finderExceptionClass != null?finderExceptionClass:(finderExceptionClass = loadClass("javax.ejb.FinderException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException e) {
                  return this.findByRoleIdOrgEntityId(roleId, orgEntityId);
               } finally {
                  this._releaseReply(in);
               }
            }
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Implements the inherited EJBHome getter, sent under the attribute operation name
    * _get_EJBMetaData; there are no arguments to marshal.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      InputStream in = null;

      try {
         try {
            if(Util.isLocal(this)) {
               // The servant is only required to be an EJBHome here, so the expected type is
               // ejbHomeClass, not MemberRoleHomeBase.
               ServantObject servantObject = this._servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
               if(servantObject == null) {
                  return this.getEJBMetaData();
               }

               try {
                  try {
                     EJBMetaData result = (EJBMetaData)Util.copyObject(((EJBHome)servantObject.servant).getEJBMetaData(), this._orb());
                     return result;
                  } catch (Throwable thrown) {
                     // No application exception is declared, so each servant exception is copied
                     // and then wrapped.
                     throw Util.wrapException((Throwable)Util.copyObject(thrown, this._orb()));
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            } else {
               // No OutputStream local is kept because nothing is written after the request
               // header; the request goes straight to _invoke.
               try {
                  in = (InputStream)this._invoke(this._request("_get_EJBMetaData", true));
                  // EJBMetaData is read as a serialized value.
                  EJBMetaData result = (EJBMetaData)in.read_value(ejbMetaDataClass != null?ejbMetaDataClass:(ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                  return result;
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  // With no user exceptions declared, any id in the reply becomes an
                  // UnexpectedException.
                  throw new UnexpectedException(id);
               } catch (RemarshalException e) {
                  return this.getEJBMetaData();
               } finally {
                  this._releaseReply(in);
               }
            }
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Implements the inherited home-handle getter, sent as _get_homeHandle.
    */
   public HomeHandle getHomeHandle() throws RemoteException {
      InputStream in = null;

      try {
         try {
            if(Util.isLocal(this)) {
               ServantObject servantObject = this._servant_preinvoke("_get_homeHandle", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
               if(servantObject == null) {
                  return this.getHomeHandle();
               }

               try {
                  try {
                     HomeHandle result = (HomeHandle)Util.copyObject(((EJBHome)servantObject.servant).getHomeHandle(), this._orb());
                     return result;
                  } catch (Throwable thrown) {
                     throw Util.wrapException((Throwable)Util.copyObject(thrown, this._orb()));
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            } else {
               try {
                  in = (InputStream)this._invoke(this._request("_get_homeHandle", true));
                  // HomeHandle is read as an abstract interface, so the reply may hold either a
                  // value or an object reference, and read_abstract_interface accepts both.
                  HomeHandle result = (HomeHandle)in.read_abstract_interface(homeHandleClass != null?homeHandleClass:(homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                  return result;
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException e) {
                  return this.getHomeHandle();
               } finally {
                  this._releaseReply(in);
               }
            }
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Removes an entity by primary key. The operation name carries the parameter type so it differs
    * from the Handle overload, which shares the Java name remove.
    */
   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      InputStream in = null;

      try {
         try {
            if(Util.isLocal(this)) {
               ServantObject servantObject = this._servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
               if(servantObject == null) {
                  // void method, so after the retry succeeds the method returns at once instead of
                  // going on to the local call.
                  this.remove(primaryKey);
                  return;
               }

               try {
                  try {
                     // The key is copied through the ORB before the servant sees it, as with the
                     // finder arguments.
                     Object primaryKeyCopy = Util.copyObject(primaryKey, this._orb());
                     ((EJBHome)servantObject.servant).remove(primaryKeyCopy);
                  } catch (Throwable thrown) {
                     Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                     if(copy instanceof RemoveException) {
                        throw (RemoveException)copy;
                     } else {
                        throw Util.wrapException(copy);
                     }
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            } else {
               // The portable OutputStream type is enough here because nothing value-specific is
               // written beyond what Util does.
               org.omg.CORBA.portable.OutputStream out = null;

               try {
                  out = this._request("remove__java_lang_Object", true);
                  // The key is declared only as Object, so Util.writeAny writes it as a CORBA any,
                  // which carries its runtime type with it.
                  Util.writeAny(out, primaryKey);
                  // The reply is not kept because there is no return value; on success in stays
                  // null and _releaseReply gets null.
                  this._invoke(out);
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  // RemoveException is the only user exception rebuilt with its own type; any
                  // other id becomes UnexpectedException.
                  if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     throw (RemoveException)in.read_value(removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException e) {
                  // After the resent call completes, control falls through to finally and then
                  // returns normally.
                  this.remove(primaryKey);
               } finally {
                  this._releaseReply(in);
               }

            }
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Removes an entity by its Handle, using the operation name that carries the Handle type.
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      InputStream in = null;

      try {
         try {
            if(Util.isLocal(this)) {
               ServantObject servantObject = this._servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
               if(servantObject == null) {
                  // As in the key overload, a null servant leads to a full retry followed by an
                  // immediate return.
                  this.remove(handle);
                  return;
               }

               try {
                  try {
                     // The handle is copied before the servant sees it, so the servant never holds
                     // the caller's instance.
                     Handle handleCopy = (Handle)Util.copyObject(handle, this._orb());
                     ((EJBHome)servantObject.servant).remove(handleCopy);
                  } catch (Throwable thrown) {
                     Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                     if(copy instanceof RemoveException) {
                        throw (RemoveException)copy;
                     } else {
                        throw Util.wrapException(copy);
                     }
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            } else {
               org.omg.CORBA.portable.OutputStream out = null;

               try {
                  out = this._request("remove__javax_ejb_Handle", true);
                  // Handle is an abstract interface, so writeAbstractObject writes it either as a
                  // reference or as a value depending on the runtime object.
                  Util.writeAbstractObject(out, handle);
                  this._invoke(out);
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     throw (RemoveException)in.read_value(removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException e) {
                  // After the resent call completes, finally still releases the reply stream.
                  this.remove(handle);
               } finally {
                  this._releaseReply(in);
               }

            }
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so this cast does no check at runtime; the same throwable object propagates
      // with its own class and stack trace even when it is a checked exception.
      throw (T)thrown;
   }

   static {
      // Listed from most specific to most general: the home interface, the base interface
      // MemberRoleHomeBase and EJBHome. This lets a reference of any of these types be matched
      // against the stub.
      _type_ids = new String[]{"RMI:com.ibm.commerce.user.objects.MemberRoleHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.MemberRoleHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
   }
}
