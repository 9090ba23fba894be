/*
 * Client-side RMI-IIOP stub for the MemberRelationshipsHomeBase home interface: each method either
 * marshals its arguments into a CORBA request or, when the target servant lives in the same ORB,
 * calls it directly. On the remote path, arguments go through write_value, the reply is
 * unmarshalled, declared EJB exceptions are rebuilt from their repository ids, and CORBA system
 * exceptions become RemoteExceptions. On the local path, arguments, results and exceptions are
 * copied through Util so the caller keeps pass-by-value behaviour. The static class$ fields are a
 * shared, lazily filled cache of Class objects that both paths read and write.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberRelationships;
import com.ibm.commerce.user.objects.MemberRelationshipsKey;

import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Every public method follows the same two-branch pattern, keyed on Util.isLocal(this); a change
 * to the marshalling order or to an operation name must match the skeleton or tie on the server
 * side, or the request will not be dispatched.
 */
public class _MemberRelationshipsHomeBase_Stub extends Stub implements MemberRelationshipsHomeBase, Remote
{
   /**
    * Repository id of the remote interface this stub stands for; it is the only entry, so the stub
    * claims exactly one type when the ORB checks or narrows it.
    */
   private static final String[] _type_ids = {
        "RMI:com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase:0000000000000000"};

    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids() {return _type_ids;}
    /**
     * Cache for java.lang.Long, filled on first use by the inline lookup blocks; it stays null
     * until some method marshals a Long argument, and a racing second fill just stores the same
     * Class again.
     */
    static Class class$java$lang$Long;

    /**
     * Only the three-argument create reads or fills this cache, for its Integer argument.
     */
    static Class class$java$lang$Integer;

    /**
     * Filled only when a remote create reply carries a CreateException that has to be
     * unmarshalled.
     */
    static Class class$javax$ejb$CreateException;

    /**
     * Passed to _servant_preinvoke as the expected servant type on every local-path call, so the
     * ORB can confirm the colocated servant implements this interface.
     */
    static Class class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase;

    /**
     * Used as the declared type when a finder's Enumeration result is read as a value type.
     */
    static Class class$java$util$Enumeration;

    /**
     * Used as the declared type when a single MemberRelationships reply is read as an object
     * reference.
     */
    static Class class$com$ibm$commerce$user$objects$MemberRelationships;

    /**
     * Filled only when a remote finder reply carries a FinderException.
     */
    static Class class$javax$ejb$FinderException;

    /**
     * Only findByPrimaryKey uses this cache, as the declared type for writing its key argument.
     */
    static Class class$com$ibm$commerce$user$objects$MemberRelationshipsKey;

    /**
     * Two-argument create: on the remote path the two Longs are written in parameter order and a
     * MemberRelationships reference is read back; CreateException is the only application
     * exception passed through with its own type, anything else surfaces as a RemoteException.
     */
    public MemberRelationships create(java.lang.Long arg0, java.lang.Long arg1) throws javax.ejb.CreateException, java.rmi.RemoteException

    {
        // Util.isLocal is true when the stub's delegate is served by the same ORB; in that case
        // the else branch skips the wire encoding entirely.
        if (!Util.isLocal(this)) {
            try {
                // Kept outside the inner try so the finally block can release whichever reply
                // stream was obtained, normal or exceptional; it is still null if the failure
                // happened before any reply arrived.
                InputStream in = null;

                try {
                    // The operation name carries the parameter types because create is overloaded:
                    // the two-Long form is sent as create__java_lang_Long__java_lang_Long and the
                    // three-argument form adds __java_lang_Integer, which keeps the two apart on
                    // the wire.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request("create__java_lang_Long__java_lang_Long", true);
                        {
                            // Reads the cached Class and loads it by name only on the first call;
                            // a missing class becomes NoClassDefFoundError, an Error, so it is not
                            // caught by the ApplicationException or RemarshalException handlers
                            // below.
                            Class clazz = class$java$lang$Long;
                            if ( clazz == null ) {
                                 try {
                                      clazz = Class.forName("java.lang.Long");
                                 } catch(ClassNotFoundException e) {
                                      throw new NoClassDefFoundError(e.getMessage());
                                 }
                                 class$java$lang$Long = clazz;
                            }
                            // Writing with the declared Class lets the stream encode the value
                            // against its formal type; arg0 must go out before arg1 because the
                            // receiver reads in the same order.
                            out.write_value(
                                arg0, clazz);
                        }
                        {
                            Class clazz = class$java$lang$Long;
                            if ( clazz == null ) {
                                 try {
                                      clazz = Class.forName("java.lang.Long");
                                 } catch(ClassNotFoundException e) {
                                      throw new NoClassDefFoundError(e.getMessage());
                                 }
                                 class$java$lang$Long = clazz;
                            }
                            out.write_value(
                                arg1, clazz);
                        }

                    in = (InputStream) _invoke(out);

                    // read_Object yields an object reference narrowed to MemberRelationships, so
                    // the caller gets a remote handle to the bean rather than a copy of its state.
                    return (MemberRelationships) in.read_Object(
                        class$com$ibm$commerce$user$objects$MemberRelationships == null
                        ? (class$com$ibm$commerce$user$objects$MemberRelationships = class$("com.ibm.commerce.user.objects.MemberRelationships"))
                        : class$com$ibm$commerce$user$objects$MemberRelationships
                       );

                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    // An ApplicationException reply starts with the repository id of the thrown
                    // exception, and that id must be consumed first before the exception body can
                    // be read.
                    String id = in.read_string();
                    // Only this id is mapped back to a CreateException; for example a
                    // FinderException id arriving here would not match and would be reported
                    // through the UnexpectedException below.
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException) in.read_value(
                            class$javax$ejb$CreateException == null
                            ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException"))
                            : class$javax$ejb$CreateException
                           );
                    }
                    // Any application exception not declared by this method is reported as
                    // java.rmi.UnexpectedException carrying the unmatched id as its message.
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // A RemarshalException asks for the request to be sent again, so the whole
                    // method is re-entered with the same arguments, which also re-checks whether
                    // the target has become local.
                    return create(arg0, arg1);
                } finally {
                    // Returns the reply stream to the ORB on every exit, including successful
                    // returns and thrown exceptions.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // Converts CORBA system exceptions, such as communication or object-not-found
                // failures, into the RemoteException form that RMI callers expect; the throw keeps
                // the compiler satisfied even though mapSystemException returns the exception.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Asks the ORB for the colocated servant for this operation, giving the same mangled
            // name as the remote path and the interface the servant must implement.
            ServantObject  so = _servant_preinvoke("create__java_lang_Long__java_lang_Long", 
            class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase == null
           ? (class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase = class$("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
           : class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase
             );
            // A null ServantObject means the servant cannot be called directly right now, so the
            // call is started again from the top and may take the remote branch.
            if (so == null) return create(arg0, arg1);
            try {
                // Both arguments are copied in one call so that any object shared between them
                // stays shared in the copies, as it would after real marshalling; the servant
                // therefore never holds the caller's own instances.
                Object[] args = Util.copyObjects(new Object[] {arg0, arg1}, _orb());
                arg0 = (java.lang.Long)args[0];
                arg1 = (java.lang.Long)args[1];
                // The servant field is cast to the home interface and called like any Java object;
                // no CORBA encoding happens here.
                MemberRelationships arg6 = ((MemberRelationshipsHomeBase)so.servant).create(arg0, arg1);
                // Copying the result keeps the caller isolated from the servant's objects,
                // matching what a remote reply would give.
                return (MemberRelationships)Util.copyObject(arg6, _orb());
            } catch (Throwable ex) {
                // Copies every Throwable the servant raised, checked or not, so the caller cannot
                // touch the servant's exception instance.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // The declared CreateException is rethrown as is, mirroring the remote path where
                // only that type is unmarshalled with its own class.
                if (exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException)exCopy;
                }
                // Any other throwable goes through Util.wrapException, which turns it into a form
                // callers of this method can receive.
                throw Util.wrapException(exCopy);
            } finally {
                // Always paired with the preinvoke above so the ORB can release the servant,
                // whether the call returned or threw.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Three-argument create: identical flow to the two-argument version, with an Integer appended
     * after the two Longs and a longer mangled operation name.
     */
    public MemberRelationships create(java.lang.Long arg0, java.lang.Long arg1, java.lang.Integer arg2) throws javax.ejb.CreateException, java.rmi.RemoteException

    {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;

                try {
                    // The operation name here is
                    // create__java_lang_Long__java_lang_Long__java_lang_Integer; it has to differ
                    // from the two-argument name or the server could not tell the overloads apart.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request("create__java_lang_Long__java_lang_Long__java_lang_Integer", true);
                        {
                            Class clazz = class$java$lang$Long;
                            if ( clazz == null ) {
                                 try {
                                      clazz = Class.forName("java.lang.Long");
                                 } catch(ClassNotFoundException e) {
                                      throw new NoClassDefFoundError(e.getMessage());
                                 }
                                 class$java$lang$Long = clazz;
                            }
                            out.write_value(
                                arg0, clazz);
                        }
                        {
                            Class clazz = class$java$lang$Long;
                            if ( clazz == null ) {
                                 try {
                                      clazz = Class.forName("java.lang.Long");
                                 } catch(ClassNotFoundException e) {
                                      throw new NoClassDefFoundError(e.getMessage());
                                 }
                                 class$java$lang$Long = clazz;
                            }
                            out.write_value(
                                arg1, clazz);
                        }
                        {
                            // Fills the Integer cache on first use in the same lazy,
                            // error-on-missing way as the Long lookups.
                            Class clazz = class$java$lang$Integer;
                            if ( clazz == null ) {
                                 try {
                                      clazz = Class.forName("java.lang.Integer");
                                 } catch(ClassNotFoundException e) {
                                      throw new NoClassDefFoundError(e.getMessage());
                                 }
                                 class$java$lang$Integer = clazz;
                            }
                            // The Integer goes last on the wire, after both Longs, matching the
                            // parameter order of the method.
                            out.write_value(
                                arg2, clazz);
                        }

                    in = (InputStream) _invoke(out);

                    return (MemberRelationships) in.read_Object(
                        class$com$ibm$commerce$user$objects$MemberRelationships == null
                        ? (class$com$ibm$commerce$user$objects$MemberRelationships = class$("com.ibm.commerce.user.objects.MemberRelationships"))
                        : class$com$ibm$commerce$user$objects$MemberRelationships
                       );

                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException) in.read_value(
                            class$javax$ejb$CreateException == null
                            ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException"))
                            : class$javax$ejb$CreateException
                           );
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // The retry on remarshal passes all three arguments again, so the Integer is
                    // not lost.
                    return create(arg0, arg1, arg2);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject  so = _servant_preinvoke("create__java_lang_Long__java_lang_Long__java_lang_Integer", 
            class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase == null
           ? (class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase = class$("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
           : class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase
             );
            if (so == null) return create(arg0, arg1, arg2);
            try {
                // All three arguments are copied together so their relationships survive the copy;
                // the results are then cast back into the parameter variables in the same order.
                Object[] args = Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
                arg0 = (java.lang.Long)args[0];
                arg1 = (java.lang.Long)args[1];
                arg2 = (java.lang.Integer)args[2];
                MemberRelationships arg6 = ((MemberRelationshipsHomeBase)so.servant).create(arg0, arg1, arg2);
                return (MemberRelationships)Util.copyObject(arg6, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Finder taking one Long and returning an Enumeration; unlike the create methods it declares
     * FinderException, which is the only application exception given its own type.
     */
    public Enumeration findAncestors(java.lang.Long arg0) throws java.rmi.RemoteException, javax.ejb.FinderException

    {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;

                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request("findAncestors", true);
                        {
                            Class clazz = class$java$lang$Long;
                            if ( clazz == null ) {
                                 try {
                                      clazz = Class.forName("java.lang.Long");
                                 } catch(ClassNotFoundException e) {
                                      throw new NoClassDefFoundError(e.getMessage());
                                 }
                                 class$java$lang$Long = clazz;
                            }
                            out.write_value(
                                arg0, clazz);
                        }

                    in = (InputStream) _invoke(out);

                    // The Enumeration is read with read_value, so it arrives as a serialized value
                    // rather than a remote reference; the caller iterates it locally without
                    // further calls.
                    return (Enumeration) in.read_value(
                        class$java$util$Enumeration == null
                        ? (class$java$util$Enumeration = class$("java.util.Enumeration"))
                        : class$java$util$Enumeration
                       );

                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();
                    // Only the FinderException id is recognised here, so an unexpected id falls
                    // through to the UnexpectedException below.
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) in.read_value(
                            class$javax$ejb$FinderException == null
                            ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException"))
                            : class$javax$ejb$FinderException
                           );
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Same retry-by-recursion used by every method in this stub, re-sending the
                    // single Long.
                    return findAncestors(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject  so = _servant_preinvoke("findAncestors", 
            class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase == null
           ? (class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase = class$("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
           : class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase
             );
            if (so == null) return findAncestors(arg0);
            try {
                // With one argument Util.copyObject is used instead of copyObjects, since there is
                // no set of arguments whose shared references need keeping.
                arg0 = (java.lang.Long)Util.copyObject(arg0, _orb());
                Enumeration arg6 = ((MemberRelationshipsHomeBase)so.servant).findAncestors(arg0);
                // The returned Enumeration is copied before the caller sees it, so iterating it
                // does not advance the servant's own instance.
                return (Enumeration)Util.copyObject(arg6, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // A copied FinderException passes through with its own type; everything else is
                // wrapped.
                if (exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Two-Long finder returning an Enumeration; the arguments are written in parameter order and
     * must reach the server in that order.
     */
    public Enumeration findByAncestorsAndDescendants(java.lang.Long arg0, java.lang.Long arg1) throws java.rmi.RemoteException, javax.ejb.FinderException

    {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;

                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request("findByAncestorsAndDescendants", true);
                        {
                            Class clazz = class$java$lang$Long;
                            if ( clazz == null ) {
                                 try {
                                      clazz = Class.forName("java.lang.Long");
                                 } catch(ClassNotFoundException e) {
                                      throw new NoClassDefFoundError(e.getMessage());
                                 }
                                 class$java$lang$Long = clazz;
                            }
                            out.write_value(
                                arg0, clazz);
                        }
                        {
                            Class clazz = class$java$lang$Long;
                            if ( clazz == null ) {
                                 try {
                                      clazz = Class.forName("java.lang.Long");
                                 } catch(ClassNotFoundException e) {
                                      throw new NoClassDefFoundError(e.getMessage());
                                 }
                                 class$java$lang$Long = clazz;
                            }
                            out.write_value(
                                arg1, clazz);
                        }

                    in = (InputStream) _invoke(out);

                    return (Enumeration) in.read_value(
                        class$java$util$Enumeration == null
                        ? (class$java$util$Enumeration = class$("java.util.Enumeration"))
                        : class$java$util$Enumeration
                       );

                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) in.read_value(
                            class$javax$ejb$FinderException == null
                            ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException"))
                            : class$javax$ejb$FinderException
                           );
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // The remarshal retry resends both arguments unchanged.
                    return findByAncestorsAndDescendants(arg0, arg1);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject  so = _servant_preinvoke("findByAncestorsAndDescendants", 
            class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase == null
           ? (class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase = class$("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
           : class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase
             );
            if (so == null) return findByAncestorsAndDescendants(arg0, arg1);
            try {
                // Both Longs are copied in one call, like the two-argument create, before the
                // servant sees them.
                Object[] args = Util.copyObjects(new Object[] {arg0, arg1}, _orb());
                arg0 = (java.lang.Long)args[0];
                arg1 = (java.lang.Long)args[1];
                Enumeration arg6 = ((MemberRelationshipsHomeBase)so.servant).findByAncestorsAndDescendants(arg0, arg1);
                return (Enumeration)Util.copyObject(arg6, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Finder by key: the only method whose argument is a MemberRelationshipsKey rather than a
     * Long, and it returns a single reference instead of an Enumeration.
     */
    public MemberRelationships findByPrimaryKey(com.ibm.commerce.user.objects.MemberRelationshipsKey arg0) throws java.rmi.RemoteException, javax.ejb.FinderException

    {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;

                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request("findByPrimaryKey", true);
                        {
                            // Uses the key class cache, filled on the first findByPrimaryKey call;
                            // if that class cannot be loaded the call fails with
                            // NoClassDefFoundError before anything is sent.
                            Class clazz = class$com$ibm$commerce$user$objects$MemberRelationshipsKey;
                            if ( clazz == null ) {
                                 try {
                                      clazz = Class.forName("com.ibm.commerce.user.objects.MemberRelationshipsKey");
                                 } catch(ClassNotFoundException e) {
                                      throw new NoClassDefFoundError(e.getMessage());
                                 }
                                 class$com$ibm$commerce$user$objects$MemberRelationshipsKey = clazz;
                            }
                            // The key is written as a value against its declared class, so its
                            // fields travel to the server.
                            out.write_value(
                                arg0, clazz);
                        }

                    in = (InputStream) _invoke(out);

                    // A found bean comes back as an object reference narrowed to
                    // MemberRelationships.
                    return (MemberRelationships) in.read_Object(
                        class$com$ibm$commerce$user$objects$MemberRelationships == null
                        ? (class$com$ibm$commerce$user$objects$MemberRelationships = class$("com.ibm.commerce.user.objects.MemberRelationships"))
                        : class$com$ibm$commerce$user$objects$MemberRelationships
                       );

                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) in.read_value(
                            class$javax$ejb$FinderException == null
                            ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException"))
                            : class$javax$ejb$FinderException
                           );
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Retry passes the same key object again.
                    return findByPrimaryKey(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject  so = _servant_preinvoke("findByPrimaryKey", 
            class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase == null
           ? (class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase = class$("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
           : class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase
             );
            if (so == null) return findByPrimaryKey(arg0);
            try {
                // The key is copied so the servant cannot change the caller's key instance.
                arg0 = (MemberRelationshipsKey)Util.copyObject(arg0, _orb());
                MemberRelationships arg6 = ((MemberRelationshipsHomeBase)so.servant).findByPrimaryKey(arg0);
                return (MemberRelationships)Util.copyObject(arg6, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * One-Long finder returning an Enumeration, using the same flow as findAncestors under the
     * findChildren operation name.
     */
    public Enumeration findChildren(java.lang.Long arg0) throws java.rmi.RemoteException, javax.ejb.FinderException

    {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;

                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request("findChildren", true);
                        {
                            Class clazz = class$java$lang$Long;
                            if ( clazz == null ) {
                                 try {
                                      clazz = Class.forName("java.lang.Long");
                                 } catch(ClassNotFoundException e) {
                                      throw new NoClassDefFoundError(e.getMessage());
                                 }
                                 class$java$lang$Long = clazz;
                            }
                            out.write_value(
                                arg0, clazz);
                        }

                    in = (InputStream) _invoke(out);

                    // Read as a value type, so the whole Enumeration is available once this
                    // returns.
                    return (Enumeration) in.read_value(
                        class$java$util$Enumeration == null
                        ? (class$java$util$Enumeration = class$("java.util.Enumeration"))
                        : class$java$util$Enumeration
                       );

                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) in.read_value(
                            class$javax$ejb$FinderException == null
                            ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException"))
                            : class$javax$ejb$FinderException
                           );
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Re-entering on remarshal resends the single Long argument.
                    return findChildren(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject  so = _servant_preinvoke("findChildren", 
            class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase == null
           ? (class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase = class$("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
           : class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase
             );
            if (so == null) return findChildren(arg0);
            try {
                // The copied Long replaces the parameter before the direct servant call.
                arg0 = (java.lang.Long)Util.copyObject(arg0, _orb());
                Enumeration arg6 = ((MemberRelationshipsHomeBase)so.servant).findChildren(arg0);
                return (Enumeration)Util.copyObject(arg6, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * One-Long finder under the findDescendants operation; its marshalling and exception handling
     * match findChildren.
     */
    public Enumeration findDescendants(java.lang.Long arg0) throws java.rmi.RemoteException, javax.ejb.FinderException

    {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;

                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request("findDescendants", true);
                        {
                            Class clazz = class$java$lang$Long;
                            if ( clazz == null ) {
                                 try {
                                      clazz = Class.forName("java.lang.Long");
                                 } catch(ClassNotFoundException e) {
                                      throw new NoClassDefFoundError(e.getMessage());
                                 }
                                 class$java$lang$Long = clazz;
                            }
                            out.write_value(
                                arg0, clazz);
                        }

                    in = (InputStream) _invoke(out);

                    return (Enumeration) in.read_value(
                        class$java$util$Enumeration == null
                        ? (class$java$util$Enumeration = class$("java.util.Enumeration"))
                        : class$java$util$Enumeration
                       );

                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) in.read_value(
                            class$javax$ejb$FinderException == null
                            ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException"))
                            : class$javax$ejb$FinderException
                           );
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Remarshal handling resends the same Long.
                    return findDescendants(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject  so = _servant_preinvoke("findDescendants", 
            class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase == null
           ? (class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase = class$("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
           : class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase
             );
            if (so == null) return findDescendants(arg0);
            try {
                // Copies the argument before calling the colocated servant.
                arg0 = (java.lang.Long)Util.copyObject(arg0, _orb());
                Enumeration arg6 = ((MemberRelationshipsHomeBase)so.servant).findDescendants(arg0);
                return (Enumeration)Util.copyObject(arg6, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * One-Long finder that returns a single MemberRelationships reference, unlike the other
     * one-Long finders, which return Enumerations.
     */
    public MemberRelationships findParent(java.lang.Long arg0) throws java.rmi.RemoteException, javax.ejb.FinderException

    {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;

                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request("findParent", true);
                        {
                            Class clazz = class$java$lang$Long;
                            if ( clazz == null ) {
                                 try {
                                      clazz = Class.forName("java.lang.Long");
                                 } catch(ClassNotFoundException e) {
                                      throw new NoClassDefFoundError(e.getMessage());
                                 }
                                 class$java$lang$Long = clazz;
                            }
                            out.write_value(
                                arg0, clazz);
                        }

                    in = (InputStream) _invoke(out);

                    // Read as an object reference, as with findByPrimaryKey, rather than as a
                    // value.
                    return (MemberRelationships) in.read_Object(
                        class$com$ibm$commerce$user$objects$MemberRelationships == null
                        ? (class$com$ibm$commerce$user$objects$MemberRelationships = class$("com.ibm.commerce.user.objects.MemberRelationships"))
                        : class$com$ibm$commerce$user$objects$MemberRelationships
                       );

                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) in.read_value(
                            class$javax$ejb$FinderException == null
                            ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException"))
                            : class$javax$ejb$FinderException
                           );
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Retry on remarshal with the same Long.
                    return findParent(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject  so = _servant_preinvoke("findParent", 
            class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase == null
           ? (class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase = class$("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
           : class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase
             );
            if (so == null) return findParent(arg0);
            try {
                arg0 = (java.lang.Long)Util.copyObject(arg0, _orb());
                MemberRelationships arg6 = ((MemberRelationshipsHomeBase)so.servant).findParent(arg0);
                // The single returned bean is copied, as for every other local-path result.
                return (MemberRelationships)Util.copyObject(arg6, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * One-Long finder under the findDescendantOrganizations operation, returning an Enumeration
     * read as a value.
     */
    public Enumeration findDescendantOrganizations(java.lang.Long arg0) throws java.rmi.RemoteException, javax.ejb.FinderException

    {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;

                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request("findDescendantOrganizations", true);
                        {
                            Class clazz = class$java$lang$Long;
                            if ( clazz == null ) {
                                 try {
                                      clazz = Class.forName("java.lang.Long");
                                 } catch(ClassNotFoundException e) {
                                      throw new NoClassDefFoundError(e.getMessage());
                                 }
                                 class$java$lang$Long = clazz;
                            }
                            out.write_value(
                                arg0, clazz);
                        }

                    in = (InputStream) _invoke(out);

                    // Same value-type read of the Enumeration as the other collection finders.
                    return (Enumeration) in.read_value(
                        class$java$util$Enumeration == null
                        ? (class$java$util$Enumeration = class$("java.util.Enumeration"))
                        : class$java$util$Enumeration
                       );

                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) in.read_value(
                            class$javax$ejb$FinderException == null
                            ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException"))
                            : class$javax$ejb$FinderException
                           );
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Remarshal retry resends the single Long.
                    return findDescendantOrganizations(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject  so = _servant_preinvoke("findDescendantOrganizations", 
            class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase == null
           ? (class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase = class$("com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase"))
           : class$com$ibm$commerce$user$objimpl$MemberRelationshipsHomeBase
             );
            if (so == null) return findDescendantOrganizations(arg0);
            try {
                // The argument is copied before the servant call, as on every local path in this
                // stub.
                arg0 = (java.lang.Long)Util.copyObject(arg0, _orb());
                Enumeration arg6 = ((MemberRelationshipsHomeBase)so.servant).findDescendantOrganizations(arg0);
                return (Enumeration)Util.copyObject(arg6, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    private static java.lang.Class class$(java.lang.String name) {
        // Called from each conditional expression that fills a class$ field; the
        // argument-marshalling blocks do the same lookup inline with Class.forName instead of
        // calling this helper.
        try {
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException e) {
            // NoClassDefFoundError is unchecked, so a missing class propagates out of any stub
            // method even though none of them declares it.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
       }
    }

}
