/*
 * Acts as the client-side proxy for the role-description home: each method either sends its call
 * as a CORBA request to a remote home or, when the home is served in this JVM, calls the servant
 * directly. Every method first asks Util.isLocal. The remote path writes arguments into a stream
 * from _request, sends it with _invoke, reads the reply, and turns ApplicationException replies
 * into the declared EJB exception by matching its repository ID. The local path brackets the
 * servant call with _servant_preinvoke and _servant_postinvoke, and passes arguments, results and
 * exceptions through Util.copyObject so that both paths keep pass-by-value behaviour. The static
 * Class fields form a shared cache, filled on first use, of the types needed for marshalling and
 * servant lookup.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase;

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

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the CORBA Stub, which supplies the _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke and _orb operations used below, and implements the home interface so callers
 * see plain Java methods.
 */
public class _RoleDescriptionHome_Stub
        extends Stub
        implements RoleDescriptionHome {
    
    /**
     * Repository IDs this stub reports, most specific first: the home interface, its base
     * interface, then EJBHome. The ORB checks these when the reference is narrowed or tested with
     * is_a.
     */
    private static final String[] _type_ids = {
            "RMI:com.ibm.commerce.user.objects.RoleDescriptionHome:0000000000000000", 
            "RMI:com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase:0000000000000000", 
            "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    /**
     * Supplies the repository IDs above to the ORB's type checks.
     */
    public String[] _ids() {
        return _type_ids;
    }
    
    /**
     * Creates a role description from two Integers and a String, sent in that order over IIOP or
     * handed straight to the local servant. The result is a remote reference, and a
     * CreateException raised by the home is rebuilt and thrown to the caller.
     */
    public RoleDescription create(Integer p0, Integer p1, String p2)
        throws CreateException, RemoteException {
        // Util.isLocal is true when the reference is served inside this JVM, which allows the
        // direct servant call in the else branch; otherwise the call goes over the wire.
        if (!Util.isLocal(this)) {
            try {
                // in starts as null so that the finally block below can release whichever reply
                // stream was obtained, if any.
                InputStream in = null;
                try {
                    // Opens a request for the operation "create"; the true flag asks for a reply,
                    // which is needed because the method returns a value and may throw.
                    OutputStream out = 
                            (OutputStream)_request("create", true);
                    // Each Class object is looked up once by name and kept in a static field. A
                    // race between threads only repeats the lookup, because each thread stores the
                    // same Class. A missing class is reported as NoClassDefFoundError.
                    Class cls;
                    if (integerClass == null) {
                        try {
                            cls = Class.forName("java.lang.Integer");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        integerClass = cls;
                    } else {
                        cls = integerClass;
                    }
                    // write_value marshals the Integer as a boxed value type, so a null argument
                    // is encoded as a null value rather than failing at this point.
                    out.write_value(p0, cls);
                    // The cache check repeats for the second parameter. By now integerClass was
                    // set by the first check, so this pass takes the else branch and reuses it.
                    if (integerClass == null) {
                        try {
                            cls = Class.forName("java.lang.Integer");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        integerClass = cls;
                    } else {
                        cls = integerClass;
                    }
                    out.write_value(p1, cls);
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        stringClass = cls;
                    } else {
                        cls = stringClass;
                    }
                    // Arguments are written in declaration order p0, p1, p2, and the receiving
                    // side reads them in that same order, so reordering these writes would garble
                    // the call.
                    out.write_value(p2, cls);
                    // _invoke sends the request and returns the reply stream. A user exception
                    // from the home arrives here as ApplicationException, and a request the ORB
                    // wants resent arrives as RemarshalException.
                    try {
                        in = (InputStream)_invoke(out);
                        if (roleDescriptionClass == null) {
                            try {
                                cls = Class.forName("com.ibm.commerce.user.objects.RoleDescription");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            roleDescriptionClass = cls;
                        } else {
                            cls = roleDescriptionClass;
                        }
                        // read_Object reads an object reference and narrows it to the
                        // RoleDescription remote interface, so the caller receives another remote
                        // reference, not a copy of the entity.
                        return (RoleDescription)in.read_Object(cls);
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // The reply body for a user exception starts with that exception's
                        // repository ID string, which decides how the rest of the stream is read.
                        String id = in.read_string();
                        // CreateException is the only exception this signature declares. When the
                        // ID matches, the rest of the stream is unmarshalled as a value of that
                        // class and thrown.
                        if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            if (createExceptionClass == null) {
                                try {
                                    cls = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                createExceptionClass = cls;
                            } else {
                                cls = createExceptionClass;
                            }
                            throw (CreateException)in.read_value(cls);
                        } 
                        // Any other ID cannot be thrown through this signature, so it is reported
                        // as UnexpectedException carrying the ID.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // The ORB asked for the request to be sent again, so the whole method is
                        // re-entered; this repeats the isLocal check and marshals the arguments
                        // afresh.
                        return create(p0, p1, p2);
                    } finally {
                        // Runs on every exit from the invoke block, including the retry and
                        // exception paths, so the reply stream is handed back each time; in may
                        // still be null when it runs.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are converted by Util.mapSystemException into the
                    // matching RemoteException, which is what the throws clause allows.
                    throw Util.mapSystemException(ex);
                } 
            } catch (Throwable thr) {
                // Whatever was thrown above (the declared exception, a RemoteException or an
                // Error) passes through rethrow with its type unchanged.
                throw rethrow(thr);
            } 
        } else {
            // Local path: the servant has to be reachable as RoleDescriptionHomeBase, the type the
            // servant is cast to below for create, so that class is passed to _servant_preinvoke.
            Class cls;
            if (roleDescriptionHomeBaseClass == null) {
                try {
                    cls = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                roleDescriptionHomeBaseClass = cls;
            } else {
                cls = roleDescriptionHomeBaseClass;
            }
            // Asks the ORB for the in-process servant for the operation "create". A non-null
            // result must be paired with _servant_postinvoke, which the finally block below
            // guarantees.
            final ServantObject so = _servant_preinvoke("create", cls);
            // A null result means the servant cannot be called directly here, so the method calls
            // itself again and decides the path anew from the isLocal check.
            if (so == null) {
                return create(p0, p1, p2);
            } 
            
            try {
                ORB orb = _orb();
                // Copies all three arguments in one call through the ORB, which keeps any sharing
                // between them, so the servant never works on the caller's own objects. This
                // matches the by-value behaviour of the remote path.
                Object argsCopy[] = Util.copyObjects(new Object[] { p0, p1, p2 }, orb);
                Integer p0_copy = (Integer)argsCopy[0];
                Integer p1_copy = (Integer)argsCopy[1];
                String p2_copy = (String)argsCopy[2];
                
                // The servant's own create does the work; a CreateException or any other failure
                // it raises is caught by the block below.
                RoleDescription result = ((RoleDescriptionHomeBase)so.servant).create(p0_copy,
                                                                               p1_copy,
                                                                               p2_copy);
                // The result also goes through Util.copyObject before it is returned, so the
                // caller does not hold the servant's own instance.
                RoleDescription $result_copy = (RoleDescription)Util.copyObject(result, orb);
                return $result_copy;
            } catch (Throwable ex) {
                try {
                    // The exception is copied as well, and the copy, not the servant's original,
                    // is the one examined and thrown.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // CreateException is declared by this method, so it reaches the caller as is.
                    if (exCopy instanceof CreateException)
                        throw (CreateException)exCopy;
                    
                    // Any other throwable is handed to Util.wrapException, which returns its
                    // client-side exception form. Throwing that result lands in the catch below,
                    // which passes it on unchanged.
                    throw Util.wrapException(exCopy);
                } catch (Throwable thr) {
                    throw rethrow(thr);
                } 
            } finally {
                // Releases the servant obtained from _servant_preinvoke on every exit, whether the
                // call succeeded or failed.
                _servant_postinvoke(so);
            }  
        } 
    }
    
    /**
     * Looks up one role description by its key object. The key travels as a serializable value,
     * the answer comes back as a remote reference, and FinderException is the only declared
     * exception from the home.
     */
    public RoleDescription findByPrimaryKey(RoleDescriptionKey p0)
        throws FinderException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = 
                            (OutputStream)_request("findByPrimaryKey", true);
                    Class cls;
                    if (roleDescriptionKeyClass == null) {
                        try {
                            cls = Class.forName("com.ibm.commerce.user.objects.RoleDescriptionKey");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        roleDescriptionKeyClass = cls;
                    } else {
                        cls = roleDescriptionKeyClass;
                    }
                    // The key is marshalled as a value of RoleDescriptionKey, so its state is
                    // written into the request rather than passed by reference.
                    out.write_value(p0, cls);
                    try {
                        in = (InputStream)_invoke(out);
                        if (roleDescriptionClass == null) {
                            try {
                                cls = Class.forName("com.ibm.commerce.user.objects.RoleDescription");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            roleDescriptionClass = cls;
                        } else {
                            cls = roleDescriptionClass;
                        }
                        // The single match comes back as an object reference, read and narrowed as
                        // in create.
                        return (RoleDescription)in.read_Object(cls);
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        // Repository ID of FinderException; every finder in this stub tests for
                        // this same ID.
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            if (finderExceptionClass == null) {
                                try {
                                    cls = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                finderExceptionClass = cls;
                            } else {
                                cls = finderExceptionClass;
                            }
                            throw (FinderException)in.read_value(cls);
                        } 
                        // Any ID other than FinderException's becomes UnexpectedException, as in
                        // create.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // Retry on remarshal by re-entering the finder with the same key.
                        return findByPrimaryKey(p0);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } 
            } catch (Throwable thr) {
                throw rethrow(thr);
            } 
        } else {
            Class cls;
            if (roleDescriptionHomeBaseClass == null) {
                try {
                    cls = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                roleDescriptionHomeBaseClass = cls;
            } else {
                cls = roleDescriptionHomeBaseClass;
            }
            // Same local path as create, keyed by the operation name "findByPrimaryKey".
            final ServantObject so = _servant_preinvoke("findByPrimaryKey", cls);
            if (so == null) {
                return findByPrimaryKey(p0);
            } 
            
            try {
                // There is a single argument, so the one-object copyObject is used instead of
                // copyObjects.
                RoleDescriptionKey p0_copy = 
                    (RoleDescriptionKey)Util.copyObject(p0, _orb());
                RoleDescription result = ((RoleDescriptionHomeBase)so.servant)
                        .findByPrimaryKey(p0_copy);
                RoleDescription $result_copy =(RoleDescription)Util.copyObject(result, _orb());
                return $result_copy;
            } catch (Throwable ex) {
                try {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof FinderException)
                        throw (FinderException)exCopy;
                    
                    throw Util.wrapException(exCopy);
                } catch (Throwable thr) {
                    throw rethrow(thr);
                } 
            } finally {
                _servant_postinvoke(so);
            }  
        } 
    }
    
    /**
     * Returns every role description as an Enumeration. No arguments are written, so the request
     * carries only the operation name.
     */
    public Enumeration findAllRoleDescription()
        throws FinderException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The stream is not cast to the 2.3 output type because nothing is written
                    // with write_value; it is only passed to _invoke.
                    org.omg.CORBA.portable.OutputStream out = 
                            _request("findAllRoleDescription", true);
                    try {
                        in = (InputStream)_invoke(out);
                        Class cls;
                        if (enumerationClass == null) {
                            try {
                                cls = Class.forName("java.util.Enumeration");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            enumerationClass = cls;
                        } else {
                            cls = enumerationClass;
                        }
                        // Unlike the single-result finders, the Enumeration is read with
                        // read_value, so the Enumeration object itself is deserialized in this
                        // JVM.
                        return (Enumeration)in.read_value(cls);
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            // cls is declared again inside this branch because the success path's
                            // cls is scoped to the other try block.
                            Class cls;
                            if (finderExceptionClass == null) {
                                try {
                                    cls = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                finderExceptionClass = cls;
                            } else {
                                cls = finderExceptionClass;
                            }
                            throw (FinderException)in.read_value(cls);
                        } 
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // Retry on remarshal; with no arguments, the call is simply repeated.
                        return findAllRoleDescription();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } 
            } catch (Throwable thr) {
                throw rethrow(thr);
            } 
        } else {
            Class cls;
            if (roleDescriptionHomeBaseClass == null) {
                try {
                    cls = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                roleDescriptionHomeBaseClass = cls;
            } else {
                cls = roleDescriptionHomeBaseClass;
            }
            // Same local servant lookup, keyed by the operation name "findAllRoleDescription".
            final ServantObject so = _servant_preinvoke("findAllRoleDescription", cls);
            if (so == null) {
                return findAllRoleDescription();
            } 
            
            try {
                // There are no arguments to copy; only the returned Enumeration is copied before
                // it is handed back.
                Enumeration result = ((RoleDescriptionHomeBase)so.servant).findAllRoleDescription();
                Enumeration $result_copy = (Enumeration)Util.copyObject(result, _orb());
                return $result_copy;
            } catch (Throwable ex) {
                try {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof FinderException)
                        throw (FinderException)exCopy;
                    
                    throw Util.wrapException(exCopy);
                } catch (Throwable thr) {
                    throw rethrow(thr);
                } 
            } finally {
                _servant_postinvoke(so);
            }  
        } 
    }
    
    /**
     * Returns the role descriptions for one language ID as an Enumeration. The Integer goes out as
     * a value, and the result comes back as a deserialized Enumeration.
     */
    public Enumeration findRoleDescriptionByLanguageId(Integer p0)
        throws FinderException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = 
                            (OutputStream)_request("findRoleDescriptionByLanguageId", true);
                    Class cls;
                    if (integerClass == null) {
                        try {
                            cls = Class.forName("java.lang.Integer");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        integerClass = cls;
                    } else {
                        cls = integerClass;
                    }
                    out.write_value(p0, cls);
                    try {
                        in = (InputStream)_invoke(out);
                        if (enumerationClass == null) {
                            try {
                                cls = Class.forName("java.util.Enumeration");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            enumerationClass = cls;
                        } else {
                            cls = enumerationClass;
                        }
                        // As in findAllRoleDescription, the Enumeration is read by value, not as a
                        // remote reference.
                        return (Enumeration)in.read_value(cls);
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            if (finderExceptionClass == null) {
                                try {
                                    cls = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                finderExceptionClass = cls;
                            } else {
                                cls = finderExceptionClass;
                            }
                            throw (FinderException)in.read_value(cls);
                        } 
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        return findRoleDescriptionByLanguageId(p0);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } 
            } catch (Throwable thr) {
                throw rethrow(thr);
            } 
        } else {
            Class cls;
            if (roleDescriptionHomeBaseClass == null) {
                try {
                    cls = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                roleDescriptionHomeBaseClass = cls;
            } else {
                cls = roleDescriptionHomeBaseClass;
            }
            // The operation name here must match the string sent on the remote path so the ORB
            // finds the same operation.
            final ServantObject so = 
                _servant_preinvoke("findRoleDescriptionByLanguageId", cls);
            if (so == null) {
                return findRoleDescriptionByLanguageId(p0);
            } 
            
            try {
                // The language ID is copied like every other argument on the local path before the
                // servant sees it.
                Integer p0_copy = (Integer)Util.copyObject(p0, _orb());
                Enumeration result =
                    ((RoleDescriptionHomeBase)so.servant).findRoleDescriptionByLanguageId(p0_copy);
                Enumeration $result_copy = (Enumeration)Util.copyObject(result, _orb());
                return $result_copy;
            } catch (Throwable ex) {
                try {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof FinderException)
                        throw (FinderException)exCopy;
                    
                    throw Util.wrapException(exCopy);
                } catch (Throwable thr) {
                    throw rethrow(thr);
                } 
            } finally {
                _servant_postinvoke(so);
            }  
        } 
    }
    
    /**
     * Looks up a single role description by role ID (p0) and language ID (p1). p0 is written
     * before p1 to match the order the home reads them, and the answer is a remote reference.
     */
    public RoleDescription findRoleDescriptionByRoleIdAndLanguageId(Integer p0, Integer p1)
        throws FinderException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = 
                            (OutputStream)_request("findRoleDescriptionByRoleIdAndLanguageId", true);
                    Class cls;
                    if (integerClass == null) {
                        try {
                            cls = Class.forName("java.lang.Integer");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        integerClass = cls;
                    } else {
                        cls = integerClass;
                    }
                    out.write_value(p0, cls);
                    if (integerClass == null) {
                        try {
                            cls = Class.forName("java.lang.Integer");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        integerClass = cls;
                    } else {
                        cls = integerClass;
                    }
                    // integerClass is already set by the check above, so p1 is written with the
                    // cached class.
                    out.write_value(p1, cls);
                    try {
                        in = (InputStream)_invoke(out);
                        if (roleDescriptionClass == null) {
                            try {
                                cls = Class.forName("com.ibm.commerce.user.objects.RoleDescription");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            roleDescriptionClass = cls;
                        } else {
                            cls = roleDescriptionClass;
                        }
                        // The single result is read as a narrowed object reference, as in
                        // findByPrimaryKey.
                        return (RoleDescription)in.read_Object(cls);
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            if (finderExceptionClass == null) {
                                try {
                                    cls = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                finderExceptionClass = cls;
                            } else {
                                cls = finderExceptionClass;
                            }
                            throw (FinderException)in.read_value(cls);
                        } 
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        return findRoleDescriptionByRoleIdAndLanguageId(p0, p1);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } 
            } catch (Throwable thr) {
                throw rethrow(thr);
            } 
        } else {
            Class cls;
            if (roleDescriptionHomeBaseClass == null) {
                try {
                    cls = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                roleDescriptionHomeBaseClass = cls;
            } else {
                cls = roleDescriptionHomeBaseClass;
            }
            final ServantObject so = 
                _servant_preinvoke("findRoleDescriptionByRoleIdAndLanguageId", cls);
            if (so == null) {
                return findRoleDescriptionByRoleIdAndLanguageId(p0, p1);
            } 
            
            try {
                // Both IDs are copied together through copyObjects, as create does with its three
                // arguments.
                Object argsCopy[] = Util.copyObjects(new Object[] { p0, p1 }, _orb());
                Integer p0_copy = (Integer)argsCopy[0];
                Integer p1_copy = (Integer)argsCopy[1];
                
                RoleDescription result =
                    ((RoleDescriptionHomeBase)so.servant)
                        .findRoleDescriptionByRoleIdAndLanguageId(p0_copy, p1_copy);
                RoleDescription $result_copy = (RoleDescription)Util.copyObject(result, _orb());
                return $result_copy;
            } catch (Throwable ex) {
                try {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof FinderException)
                        throw (FinderException)exCopy;
                    
                    throw Util.wrapException(exCopy);
                } catch (Throwable thr) {
                    throw rethrow(thr);
                } 
            } finally {
                _servant_postinvoke(so);
            }  
        } 
    }
    
    /**
     * Removes the bean identified by an EJB handle. The call returns nothing, so only
     * RemoveException or a remote failure can come back.
     */
    public void remove(Handle p0) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Overloaded Java methods map to distinct operation names that include the
                    // parameter type, so this method and remove(Object) reach different operations
                    // on the home.
                    org.omg.CORBA.portable.OutputStream out = 
                            _request("remove__javax_ejb_Handle", true);
                    // Handle is written as an abstract interface: writeAbstractObject sends it as
                    // an object reference when it is one and as a value otherwise.
                    Util.writeAbstractObject(out, p0);
                    try {
                        // The reply has no body; a normal return from _invoke means the remove
                        // went through.
                        _invoke(out);
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            Class cls;
                            if (removeExceptionClass == null) {
                                try {
                                    cls = Class.forName("javax.ejb.RemoveException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                removeExceptionClass = cls;
                            } else {
                                cls = removeExceptionClass;
                            }
                            throw (RemoveException)in.read_value(cls);
                        } 
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // After the retried call returns normally, control runs the finally block
                        // and the method ends; no value is needed.
                        remove(p0);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } 
            } catch (Throwable thr) {
                throw rethrow(thr);
            } 
        } else {
            Class cls;
            // remove is declared on EJBHome, so the servant is looked up and cast by that type
            // rather than by the role-description base home.
            if (ejbHomeClass == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBHome");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ejbHomeClass = cls;
            } else {
                cls = ejbHomeClass;
            }
            final ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", cls);
            if (so == null) {
                // With no local servant, the method re-enters itself. Because it returns void, it
                // must return explicitly so that the servant call below is skipped.
                remove(p0);
                return;
            } 
            
            try {
                // The servant gets a copy of the handle, not the caller's own instance.
                Handle p0_copy = (Handle)Util.copyObject(p0, _orb());
                ((EJBHome)so.servant).remove(p0_copy);
            } catch (Throwable ex) {
                try {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof RemoveException)
                        throw (RemoveException)exCopy;
                    
                    throw Util.wrapException(exCopy);
                } catch (Throwable thr) {
                    throw rethrow(thr);
                } 
            } finally {
                _servant_postinvoke(so);
            }  
        } 
    }
    
    /**
     * Removes the bean with the given primary key. The key's type is not fixed by the signature,
     * so it is sent as a CORBA any.
     */
    public void remove(Object p0) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = 
                            _request("remove__java_lang_Object", true);
                    // writeAny encodes the object together with its type information, so a key of
                    // any marshallable type can be rebuilt on the other side.
                    Util.writeAny(out, p0);
                    try {
                        _invoke(out);
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            Class cls;
                            if (removeExceptionClass == null) {
                                try {
                                    cls = Class.forName("javax.ejb.RemoveException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                removeExceptionClass = cls;
                            } else {
                                cls = removeExceptionClass;
                            }
                            throw (RemoveException)in.read_value(cls);
                        } 
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        remove(p0);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } 
            } catch (Throwable thr) {
                throw rethrow(thr);
            } 
        } else {
            Class cls;
            if (ejbHomeClass == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBHome");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ejbHomeClass = cls;
            } else {
                cls = ejbHomeClass;
            }
            // Operation name for the Object overload, the same one used on the remote path.
            final ServantObject so = _servant_preinvoke("remove__java_lang_Object", cls);
            if (so == null) {
                remove(p0);
                return;
            } 
            
            try {
                Object p0_copy = Util.copyObject(p0, _orb());
                ((EJBHome)so.servant).remove(p0_copy);
            } catch (Throwable ex) {
                try {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof RemoveException)
                        throw (RemoveException)exCopy;
                    
                    throw Util.wrapException(exCopy);
                } catch (Throwable thr) {
                    throw rethrow(thr);
                } 
            } finally {
                _servant_postinvoke(so);
            }  
        } 
    }
    
    /**
     * Fetches the bean's metadata object, which is read by value from the reply; no application
     * exception is declared.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = 
                            _request("_get_EJBMetaData", true);
                    try {
                        in = (InputStream)_invoke(out);
                        Class cls;
                        if (ejbMetaDataClass == null) {
                            try {
                                cls = Class.forName("javax.ejb.EJBMetaData");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            ejbMetaDataClass = cls;
                        } else {
                            cls = ejbMetaDataClass;
                        }
                        return (EJBMetaData)in.read_value(cls);
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // No application exception is declared, so any ID that arrives here is
                        // reported as UnexpectedException.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // Retry on remarshal by repeating the whole call.
                        return getEJBMetaData();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } 
            } catch (Throwable thr) {
                throw rethrow(thr);
            } 
        } else {
            Class cls;
            if (ejbHomeClass == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBHome");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ejbHomeClass = cls;
            } else {
                cls = ejbHomeClass;
            }
            // Servant lookup uses the attribute accessor name, matching the remote path.
            final ServantObject so = _servant_preinvoke("_get_EJBMetaData", cls);
            if (so == null) {
                return getEJBMetaData();
            } 
            
            try {
                EJBMetaData result = ((EJBHome)so.servant).getEJBMetaData();
                EJBMetaData $result_copy = (EJBMetaData)Util.copyObject(result, _orb());
                return $result_copy;
            } catch (Throwable ex) {
                try {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    
                    // No checked exception is declared, so every throwable from the servant goes
                    // straight to Util.wrapException.
                    throw Util.wrapException(exCopy);
                } catch (Throwable thr) {
                    throw rethrow(thr);
                } 
            } finally {
                _servant_postinvoke(so);
            }  
        } 
    }
    
    /**
     * Returns a HomeHandle for this home, read from the reply as an abstract interface; no
     * application exception is declared.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = 
                            _request("_get_homeHandle", true);
                    try {
                        in = (InputStream)_invoke(out);
                        Class cls;
                        if (homeHandleClass == null) {
                            try {
                                cls = Class.forName("javax.ejb.HomeHandle");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            homeHandleClass = cls;
                        } else {
                            cls = homeHandleClass;
                        }
                        // read_abstract_interface decides from the stream whether the handle
                        // arrives as an object reference or as a value, mirroring how abstract
                        // interfaces are written.
                        return (HomeHandle)in.read_abstract_interface(cls);
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // Retry on remarshal by repeating the whole call.
                        return getHomeHandle();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } 
            } catch (Throwable thr) {
                throw rethrow(thr);
            } 
        } else {
            Class cls;
            if (ejbHomeClass == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBHome");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ejbHomeClass = cls;
            } else {
                cls = ejbHomeClass;
            }
            // Local lookup by the accessor name _get_homeHandle, with EJBHome as the servant type
            // since getHomeHandle is declared there.
            final ServantObject so = _servant_preinvoke("_get_homeHandle", cls);
            if (so == null) {
                return getHomeHandle();
            } 
            
            try {
                // Same local pattern as getEJBMetaData: call the servant, then copy the result
                // before returning it.
                HomeHandle result = ((EJBHome)so.servant).getHomeHandle();
                HomeHandle $result_copy = (HomeHandle)Util.copyObject(result, _orb());
                return $result_copy;
            } catch (Throwable ex) {
                try {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    
                    throw Util.wrapException(exCopy);
                } catch (Throwable thr) {
                    throw rethrow(thr);
                } 
            } finally {
                _servant_postinvoke(so);
            }  
        } 
    }
    
    /**
     * Class cache shared by all methods and all instances. Each field starts null and is set the
     * first time a method needs that type; after that, the else branches reuse it.
     */
    static Class integerClass;
    static Class stringClass;
    static Class roleDescriptionClass;
    static Class createExceptionClass;
    static Class roleDescriptionHomeBaseClass;
    static Class roleDescriptionKeyClass;
    static Class finderExceptionClass;
    static Class enumerationClass;
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    
    // Rethrows any throwable unchanged without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        // T is erased to Throwable, so this cast is never checked at run time and thr leaves with
        // its original type, checked or not. Callers write throw rethrow(thr) only so the compiler
        // sees a throw statement.
        throw (T)thr;
    }
}
