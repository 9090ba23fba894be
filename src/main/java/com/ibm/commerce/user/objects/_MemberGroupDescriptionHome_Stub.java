/*
 * Client-side RMI-IIOP proxy for the member group description home: each method either sends a
 * CORBA request to a remote servant or, when the servant is in the same process, calls it
 * directly. On the remote path a method opens a request with _request, writes its arguments, sends
 * it with _invoke and reads the typed result, and it always frees the reply in finally. Declared
 * EJB exceptions come back matched by repository id, a RemarshalException resends the whole call,
 * and CORBA system exceptions become RemoteExceptions. On the local path _servant_preinvoke and
 * _servant_postinvoke bracket a direct servant call, with arguments, results and exceptions copied
 * through the ORB. The static Class fields are a lazily filled cache that every method shares for
 * the marshalling type arguments.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase;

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
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate behind the inherited _request, _invoke,
 * _releaseReply, _orb and servant hooks decides where each call goes; the class itself holds no
 * per-instance state.
 */
public class _MemberGroupDescriptionHome_Stub extends Stub implements MemberGroupDescriptionHome {

   /**
    * Repository ids returned by _ids(), from the most derived interface down to EJBHome, which the
    * ORB can use to check that a remote object supports this interface; the first entry must stay
    * the home interface itself.
    */
   private static final String _type_ids[] = {"RMI:com.ibm.commerce.user.objects.MemberGroupDescriptionHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

   /**
    * Each s_class$ field starts null and is filled the first time a method needs that class: the
    * method looks the class up by name, stores it, and later calls reuse it; the access is
    * unsynchronized, so two threads may both look it up and store the same class.
    */
   static Class s_class$java$lang$Integer;

   static Class s_class$java$lang$Long;

   static Class s_class$java$lang$String;

   /**
    * Return type read back by create and by both single-result finders; they all share this one
    * cache entry.
    */
   static Class s_class$com$ibm$commerce$user$objects$MemberGroupDescription;

   /**
    * Used only to read a CreateException value from an application exception reply in create.
    */
   static Class s_class$javax$ejb$CreateException;

   /**
    * Servant type that the local branches of create and of the three finders pass to
    * _servant_preinvoke, so the direct call can cast the servant to it.
    */
   static Class s_class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase;

   static Class s_class$com$ibm$commerce$user$objects$MemberGroupDescriptionKey;

   /**
    * Shared by the exception handlers of all three finder methods.
    */
   static Class s_class$javax$ejb$FinderException;

   static Class s_class$java$util$Enumeration;

   static Class s_class$javax$ejb$RemoveException;

   /**
    * Expected servant type for the methods inherited from EJBHome (both remove overloads,
    * getEJBMetaData, getHomeHandle), whose local branches cast the servant to EJBHome and not to
    * the home base type.
    */
   static Class s_class$javax$ejb$EJBHome;

   static Class s_class$javax$ejb$EJBMetaData;

   static Class s_class$javax$ejb$HomeHandle;

   /**
    * Returns the shared static array itself, so a caller that changed an element would change the
    * ids for every instance.
    */
   public String[] _ids() {
      return _type_ids;
   }
   /**
    * Creates a member group description from three values and returns the remote reference; the
    * two branches below must give the caller the same result and exception types.
    */
   public MemberGroupDescription create(Integer p1, Long p2, String p3) throws CreateException, RemoteException
   {
      // Util.isLocal asks the stub's delegate whether the servant lives in this process; false
      // means the arguments are marshalled over IIOP.
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
               // The operation name must match the one the server side dispatches on; true
               // requests a reply, which the return value and exceptions need.
               org.omg.CORBA_2_3.portable.OutputStream  _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create", true);
               Class c;
               // Lazy lookup of the cached class: a missing class turns into NoClassDefFoundError,
               // not a checked exception, because only RemoteException and CreateException can be
               // declared here.
               if ((c = s_class$java$lang$Integer) == null) {
                   try {
                       c = Class.forName("java.lang.Integer");
                   } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                   }
                   s_class$java$lang$Integer = c;
               }
               // Arguments are written in declaration order (Integer, Long, then String), and the
               // server reads them back in that order, so reordering these writes breaks the call.
               _out.write_value( p1 , c);
               Class c1;
               if ((c1 = s_class$java$lang$Long) == null) {
                   try {
                       c1 = Class.forName("java.lang.Long");
                   } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                   }
                   s_class$java$lang$Long = c1;
               }
               _out.write_value( p2 , c1);
               Class c2;
               if ((c2 = s_class$java$lang$String) == null) {
                   try {
                       c2 = Class.forName("java.lang.String");
                   } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                   }
                   s_class$java$lang$String = c2;
               }
               _out.write_value( p3 , c2);
               // _invoke sends the request and blocks for the reply; it raises
               // ApplicationException for a declared user exception and RemarshalException when
               // the ORB asks for a resend.
               _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
               Class c3;
               if ((c3 = s_class$com$ibm$commerce$user$objects$MemberGroupDescription) == null) {
                   try {
                       c3 = Class.forName("com.ibm.commerce.user.objects.MemberGroupDescription");
                   } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                   }
                   s_class$com$ibm$commerce$user$objects$MemberGroupDescription = c3;
               }
               // read_Object with the interface class reads back an object reference typed as
               // MemberGroupDescription, so the caller gets another stub rather than a copy of the
               // bean.
               return (MemberGroupDescription) _in.read_Object (c3);
            }
            catch (org.omg.CORBA.portable.ApplicationException	ex) {
               // The exception reply stream starts with the repository id string, so the id must
               // be read before the exception value that follows it.
               _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
               String id = _in.read_string();
               // CreateException is the only declared exception with a recognised id; any other id
               // is wrapped in UnexpectedException, a RemoteException carrying the id as its
               // message.
               if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  Class c;
                  if ((c = s_class$javax$ejb$CreateException) == null) {
                     try {
                       c = Class.forName("javax.ejb.CreateException");
                     } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                     }
                     s_class$javax$ejb$CreateException = c;
                  }
                  throw (CreateException) _in.read_value (c);
               }
               else throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
               // On RemarshalException the whole call is repeated with the same arguments, and the
               // finally block still releases the first reply; this code puts no limit on repeats.
               return create(p1,p2,p3);
            }
            finally {
               // Runs on every exit, including return, thrown exception and retry, so the reply
               // stream is handed back to the ORB; _in is still null if the failure came before
               // any reply was read.
               _releaseReply(_in);
            }
         }
         catch (SystemException ex) {
            // CORBA system exceptions such as communication failures are mapped by Util to the
            // matching RemoteException subclass before they reach the caller.
            throw Util.mapSystemException(ex);
         }
      } else {
         Class c;
         // The local path needs the servant's implementation type so that _servant_preinvoke can
         // check the servant and the call below can cast to it.
         if ((c = s_class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase) == null) {
            try {
                c = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            s_class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase = c;
         }
         // A null ServantObject means the servant cannot be used directly for this call; the
         // method then starts over, which checks Util.isLocal again.
         ServantObject so = _servant_preinvoke("create", c);
         // This return comes before the try block, so _servant_postinvoke runs only when preinvoke
         // returned a servant.
         if (so == null) return create(p1,p2,p3);
         try {
            // substitute clones not effected by calling thread
            org.omg.CORBA.ORB orb = _orb();                        
            // Copying the three arguments in one call gives the servant its own copies, as a
            // remote call would, so it cannot alter objects the caller still holds.
            Object[] copies = Util.copyObjects(new Object[] {p1, p2, p3}, orb);
            // The casts read the copies array in the same order it was built: Integer, Long,
            // String.
            p1 = (Integer) copies[0]; 
            p2 = (Long) copies[1]; 
            p3 = (String) copies[2]; 
            // substitute clones not effected by called thread            
             MemberGroupDescription o_ = ((MemberGroupDescriptionHomeBase)so.servant).create(p1,p2,p3);
             // substitute clones which are not effected by return path
            return (MemberGroupDescription) Util.copyObject(o_, orb);            
         }
         catch (Throwable ex) {
            // substitute clone which is not effected by thrown path
            Throwable exception = (Throwable) Util.copyObject(ex, _orb());                        
            // The exception is copied first so the caller never shares an exception object with
            // the servant; a CreateException keeps its own type, as on the remote path.
            if ( exception instanceof CreateException) {
                throw (CreateException) exception;
            }
            // Any other throwable goes through Util.wrapException, which returns the exception the
            // caller sees, so local failures look like remote ones.
            throw Util.wrapException(exception);
         }
         finally {
            // Always paired with the successful _servant_preinvoke above, including when the
            // servant call throws.
            _servant_postinvoke(so);
         }
      }
   }
   /**
    * Looks up one description by its key object and returns a remote reference; it follows the
    * same remote and local pattern as create but expects FinderException.
    */
   public MemberGroupDescription findByPrimaryKey(MemberGroupDescriptionKey p1) throws FinderException, RemoteException
   {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
               org.omg.CORBA_2_3.portable.OutputStream  _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
               Class c;
               if ((c = s_class$com$ibm$commerce$user$objects$MemberGroupDescriptionKey) == null) {
                   try {
                       c = Class.forName("com.ibm.commerce.user.objects.MemberGroupDescriptionKey");
                   } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                   }
                   s_class$com$ibm$commerce$user$objects$MemberGroupDescriptionKey = c;
               }
               // The key travels as a serialized value of the key class, so the server gets a copy
               // and does not see later changes made by the caller.
               _out.write_value( p1 , c);
               _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
               Class c1;
               if ((c1 = s_class$com$ibm$commerce$user$objects$MemberGroupDescription) == null) {
                   try {
                       c1 = Class.forName("com.ibm.commerce.user.objects.MemberGroupDescription");
                   } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                   }
                   s_class$com$ibm$commerce$user$objects$MemberGroupDescription = c1;
               }
               return (MemberGroupDescription) _in.read_Object (c1);
            }
            catch (org.omg.CORBA.portable.ApplicationException	ex) {
               _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
               String id = _in.read_string();
               // Only the finder exception id is rethrown as FinderException; every other
               // application exception id becomes UnexpectedException.
               if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  Class c;
                  if ((c = s_class$javax$ejb$FinderException) == null) {
                     try {
                       c = Class.forName("javax.ejb.FinderException");
                     } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                     }
                     s_class$javax$ejb$FinderException = c;
                  }
                  throw (FinderException) _in.read_value (c);
               }
               else throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
               // Resends the lookup with the same key; the outer finally still releases the failed
               // reply.
               return findByPrimaryKey(p1);
            }
            finally {
               _releaseReply(_in);
            }
         }
         catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         Class c;
         if ((c = s_class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase) == null) {
            try {
                c = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            s_class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase = c;
         }
         // Same servant check as create, with this operation name.
         ServantObject so = _servant_preinvoke("findByPrimaryKey", c);
         if (so == null) return findByPrimaryKey(p1);
         try {
            // substitute clones not effected by calling thread
            org.omg.CORBA.ORB orb = _orb();                        
            // A single argument is copied with copyObject instead of copyObjects.
            p1 = (MemberGroupDescriptionKey) Util.copyObject(p1,orb); 
            // substitute clones not effected by called thread            
             MemberGroupDescription o_ = ((MemberGroupDescriptionHomeBase)so.servant).findByPrimaryKey(p1);
             // substitute clones which are not effected by return path
            return (MemberGroupDescription) Util.copyObject(o_, orb);            
         }
         catch (Throwable ex) {
            // substitute clone which is not effected by thrown path
            Throwable exception = (Throwable) Util.copyObject(ex, _orb());                        
            if ( exception instanceof FinderException) {
                throw (FinderException) exception;
            }
            throw Util.wrapException(exception);
         }
         finally {
            _servant_postinvoke(so);
         }
      }
   }
   /**
    * Finds one description from two Integer values; both are marshalled with the same Integer
    * class.
    */
   public MemberGroupDescription findMbrGrpDescriptionByMbrGrpIdAndLanguageId(Integer p1, Integer p2) throws FinderException, RemoteException
   {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
               org.omg.CORBA_2_3.portable.OutputStream  _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findMbrGrpDescriptionByMbrGrpIdAndLanguageId", true);
               Class c;
               if ((c = s_class$java$lang$Integer) == null) {
                   try {
                       c = Class.forName("java.lang.Integer");
                   } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                   }
                   s_class$java$lang$Integer = c;
               }
               _out.write_value( p1 , c);
               Class c1;
               // Reads the same cache entry as the check above, which has just been filled, so
               // this second lookup finds a value and does no class loading.
               if ((c1 = s_class$java$lang$Integer) == null) {
                   try {
                       c1 = Class.forName("java.lang.Integer");
                   } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                   }
                   s_class$java$lang$Integer = c1;
               }
               // Written second, so it must stay the second argument on the server side as well.
               _out.write_value( p2 , c1);
               _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
               Class c2;
               if ((c2 = s_class$com$ibm$commerce$user$objects$MemberGroupDescription) == null) {
                   try {
                       c2 = Class.forName("com.ibm.commerce.user.objects.MemberGroupDescription");
                   } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                   }
                   s_class$com$ibm$commerce$user$objects$MemberGroupDescription = c2;
               }
               return (MemberGroupDescription) _in.read_Object (c2);
            }
            catch (org.omg.CORBA.portable.ApplicationException	ex) {
               _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
               String id = _in.read_string();
               // Same finder exception mapping as findByPrimaryKey; no other application exception
               // is recognised.
               if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  Class c;
                  if ((c = s_class$javax$ejb$FinderException) == null) {
                     try {
                       c = Class.forName("javax.ejb.FinderException");
                     } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                     }
                     s_class$javax$ejb$FinderException = c;
                  }
                  throw (FinderException) _in.read_value (c);
               }
               else throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
               return findMbrGrpDescriptionByMbrGrpIdAndLanguageId(p1,p2);
            }
            finally {
               _releaseReply(_in);
            }
         }
         catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         Class c;
         if ((c = s_class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase) == null) {
            try {
                c = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            s_class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase = c;
         }
         ServantObject so = _servant_preinvoke("findMbrGrpDescriptionByMbrGrpIdAndLanguageId", c);
         if (so == null) return findMbrGrpDescriptionByMbrGrpIdAndLanguageId(p1,p2);
         try {
            // substitute clones not effected by calling thread
            org.omg.CORBA.ORB orb = _orb();                        
            // Both Integer arguments are copied in one call, as in create, before the servant sees
            // them.
            Object[] copies = Util.copyObjects(new Object[] {p1, p2}, orb);
            p1 = (Integer) copies[0]; 
            p2 = (Integer) copies[1]; 
            // substitute clones not effected by called thread            
             MemberGroupDescription o_ = ((MemberGroupDescriptionHomeBase)so.servant).findMbrGrpDescriptionByMbrGrpIdAndLanguageId(p1,p2);
             // substitute clones which are not effected by return path
            return (MemberGroupDescription) Util.copyObject(o_, orb);            
         }
         catch (Throwable ex) {
            // substitute clone which is not effected by thrown path
            Throwable exception = (Throwable) Util.copyObject(ex, _orb());                        
            if ( exception instanceof FinderException) {
                throw (FinderException) exception;
            }
            throw Util.wrapException(exception);
         }
         finally {
            _servant_postinvoke(so);
         }
      }
   }
   /**
    * Returns every description as an Enumeration; the call takes no arguments, so nothing is
    * written after the request header.
    */
   public Enumeration findAllMemberGroupDescriptions() throws FinderException, RemoteException
   {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
               // The plain OutputStream type is enough here because no valuetypes are written to
               // it.
               org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream)_request("findAllMemberGroupDescriptions", true);
               _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
               Class c;
               if ((c = s_class$java$util$Enumeration) == null) {
                   try {
                       c = Class.forName("java.util.Enumeration");
                   } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                   }
                   s_class$java$util$Enumeration = c;
               }
               // The Enumeration arrives as a serialized value, not a remote reference, so the
               // caller gets its own copy of the collection as it was when the reply was built.
               return (Enumeration) _in.read_value (c);
            }
            catch (org.omg.CORBA.portable.ApplicationException	ex) {
               _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
               String id = _in.read_string();
               if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  Class c;
                  if ((c = s_class$javax$ejb$FinderException) == null) {
                     try {
                       c = Class.forName("javax.ejb.FinderException");
                     } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                     }
                     s_class$javax$ejb$FinderException = c;
                  }
                  throw (FinderException) _in.read_value (c);
               }
               else throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
               return findAllMemberGroupDescriptions();
            }
            finally {
               _releaseReply(_in);
            }
         }
         catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         Class c;
         if ((c = s_class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase) == null) {
            try {
                c = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            s_class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase = c;
         }
         ServantObject so = _servant_preinvoke("findAllMemberGroupDescriptions", c);
         if (so == null) return findAllMemberGroupDescriptions();
         try {
             // The servant's Enumeration is copied before it is returned, so the caller cannot
             // reach the servant's own instance.
             return (Enumeration) Util.copyObject(((MemberGroupDescriptionHomeBase)so.servant).findAllMemberGroupDescriptions(), _orb());            
         }
         catch (Throwable ex) {
            // substitute clone which is not effected by thrown path
            Throwable exception = (Throwable) Util.copyObject(ex, _orb());                        
            // A copied FinderException is rethrown unchanged; anything else is wrapped.
            if ( exception instanceof FinderException) {
                throw (FinderException) exception;
            }
            throw Util.wrapException(exception);
         }
         finally {
            _servant_postinvoke(so);
         }
      }
   }
   /**
    * Removes an entry by a primary key typed only as Object; remove is declared on EJBHome, so
    * this overload does not touch the member group home base type.
    */
   public void remove(java.lang.Object p1) throws RemoteException, RemoveException
   {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
               // The operation name carries the parameter type because remove is overloaded and
               // IIOP names overloads by their parameter types; the Handle overload uses a
               // different suffix.
               org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
               // writeAny is used because the declared type is Object, so the value's runtime type
               // has to travel with it.
               Util.writeAny(_out, p1);
               // No result is read; _invoke returns only to confirm the call completed.
               _invoke(_out);
               return;
            }
            catch (org.omg.CORBA.portable.ApplicationException	ex) {
               _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
               String id = _in.read_string();
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  Class c;
                  if ((c = s_class$javax$ejb$RemoveException) == null) {
                     try {
                       c = Class.forName("javax.ejb.RemoveException");
                     } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                     }
                     s_class$javax$ejb$RemoveException = c;
                  }
                  throw (RemoveException) _in.read_value (c);
               }
               else throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
               // After a resend the method does not return here; it runs the finally block and
               // then ends normally, just as a void call would.
               remove(p1);
            }
            finally {
               _releaseReply(_in);
            }
         }
         catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         // The local branch expects an EJBHome servant, since the method is cast and called
         // through that interface.
         Class c;
         if ((c = s_class$javax$ejb$EJBHome) == null) {
            try {
                c = Class.forName("javax.ejb.EJBHome");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            s_class$javax$ejb$EJBHome = c;
         }
         ServantObject so = _servant_preinvoke("remove__java_lang_Object", c);
         // Unlike the value-returning methods, the void retry needs an explicit return so control
         // does not fall into the try block with a null servant.
         if (so == null) {
            remove(p1);
            return;
         }
         try {
            // substitute clones not effected by calling thread
            org.omg.CORBA.ORB orb = _orb();                        
            // The key is copied so that the servant's remove works on a copy and not on the
            // caller's object.
            p1 = (java.lang.Object) Util.copyObject(p1,orb); 
            // substitute clones not effected by called thread            
            ((EJBHome)so.servant).remove(p1);
            return;
         }
         catch (Throwable ex) {
            // substitute clone which is not effected by thrown path
            Throwable exception = (Throwable) Util.copyObject(ex, _orb());                        
            if ( exception instanceof RemoveException) {
                throw (RemoveException) exception;
            }
            throw Util.wrapException(exception);
         }
         finally {
            _servant_postinvoke(so);
         }
      }
   }
   /**
    * Removes a bean by its Handle; the structure matches remove(Object) apart from how the
    * argument is marshalled.
    */
   public void remove(Handle p1) throws RemoteException, RemoveException
   {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
               org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
               // Handle is an abstract interface, so writeAbstractObject encodes it either as an
               // object reference or as a value, whichever the runtime object is.
               Util.writeAbstractObject(_out, p1);
               _invoke(_out);
               return;
            }
            catch (org.omg.CORBA.portable.ApplicationException	ex) {
               _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
               String id = _in.read_string();
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  Class c;
                  if ((c = s_class$javax$ejb$RemoveException) == null) {
                     try {
                       c = Class.forName("javax.ejb.RemoveException");
                     } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                     }
                     s_class$javax$ejb$RemoveException = c;
                  }
                  throw (RemoveException) _in.read_value (c);
               }
               else throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
               // As in the other remove, a resend falls through to finally and the method then
               // returns normally.
               remove(p1);
            }
            finally {
               _releaseReply(_in);
            }
         }
         catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         Class c;
         if ((c = s_class$javax$ejb$EJBHome) == null) {
            try {
                c = Class.forName("javax.ejb.EJBHome");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            s_class$javax$ejb$EJBHome = c;
         }
         ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", c);
         if (so == null) {
            remove(p1);
            return;
         }
         try {
            // substitute clones not effected by calling thread
            org.omg.CORBA.ORB orb = _orb();                        
            // The handle is copied for the servant before the call, as the Object key is above.
            p1 = (Handle) Util.copyObject(p1,orb); 
            // substitute clones not effected by called thread            
            ((EJBHome)so.servant).remove(p1);
            return;
         }
         catch (Throwable ex) {
            // substitute clone which is not effected by thrown path
            Throwable exception = (Throwable) Util.copyObject(ex, _orb());                        
            if ( exception instanceof RemoveException) {
                throw (RemoveException) exception;
            }
            throw Util.wrapException(exception);
         }
         finally {
            _servant_postinvoke(so);
         }
      }
   }
   /**
    * Fetches the bean's metadata; the getter goes out as the attribute accessor _get_EJBMetaData.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException
   {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
               org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream)_request("_get_EJBMetaData", true);
               _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
               Class c;
               if ((c = s_class$javax$ejb$EJBMetaData) == null) {
                   try {
                       c = Class.forName("javax.ejb.EJBMetaData");
                   } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                   }
                   s_class$javax$ejb$EJBMetaData = c;
               }
               // The metadata is read back as a serialized value of the EJBMetaData class, not as
               // a remote reference.
               return (EJBMetaData) _in.read_value (c);
            }
            catch (org.omg.CORBA.portable.ApplicationException	ex) {
               _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
               String id = _in.read_string();
               // No application exceptions are declared for this call, so any id in the reply is
               // reported as UnexpectedException.
               throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
               return getEJBMetaData();
            }
            finally {
               _releaseReply(_in);
            }
         }
         catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         Class c;
         if ((c = s_class$javax$ejb$EJBHome) == null) {
            try {
                c = Class.forName("javax.ejb.EJBHome");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            s_class$javax$ejb$EJBHome = c;
         }
         ServantObject so = _servant_preinvoke("_get_EJBMetaData", c);
         if (so == null) return getEJBMetaData();
         try {
             // The servant's metadata object is copied through the ORB before it is returned.
             return (EJBMetaData) Util.copyObject(((EJBHome)so.servant).getEJBMetaData(), _orb());            
         }
         catch (Throwable ex) {
            // substitute clone which is not effected by thrown path
            Throwable exception = (Throwable) Util.copyObject(ex, _orb());                        
            throw Util.wrapException(exception);
         }
         finally {
            _servant_postinvoke(so);
         }
      }
   }
   /**
    * Fetches a handle to this home; the getter travels as the _get_homeHandle accessor.
    */
   public HomeHandle getHomeHandle() throws RemoteException
   {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
               org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream)_request("_get_homeHandle", true);
               _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
               Class c;
               if ((c = s_class$javax$ejb$HomeHandle) == null) {
                   try {
                       c = Class.forName("javax.ejb.HomeHandle");
                   } catch (ClassNotFoundException cnfe) {
                       throw new NoClassDefFoundError(cnfe.getMessage());
                   }
                   s_class$javax$ejb$HomeHandle = c;
               }
               // read_abstract_interface reads the handle in the abstract interface encoding, the
               // counterpart of writeAbstractObject in remove(Handle), so it may come back as a
               // reference or as a value.
               return (HomeHandle) _in.read_abstract_interface (c);
            }
            catch (org.omg.CORBA.portable.ApplicationException	ex) {
               _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
               String id = _in.read_string();
               // As with the metadata getter, no exception id is expected, so every one becomes
               // UnexpectedException.
               throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
               return getHomeHandle();
            }
            finally {
               _releaseReply(_in);
            }
         }
         catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         Class c;
         if ((c = s_class$javax$ejb$EJBHome) == null) {
            try {
                c = Class.forName("javax.ejb.EJBHome");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            s_class$javax$ejb$EJBHome = c;
         }
         ServantObject so = _servant_preinvoke("_get_homeHandle", c);
         if (so == null) return getHomeHandle();
         try {
             // The returned handle is copied so the caller does not hold the servant's instance.
             return (HomeHandle) Util.copyObject(((EJBHome)so.servant).getHomeHandle(), _orb());            
         }
         catch (Throwable ex) {
            // substitute clone which is not effected by thrown path
            Throwable exception = (Throwable) Util.copyObject(ex, _orb());                        
            // With no declared exceptions, every failure from the local servant goes through
            // Util.wrapException.
            throw Util.wrapException(exception);
         }
         finally {
            _servant_postinvoke(so);
         }
      }
   }
}
