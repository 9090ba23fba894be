/*
 * Routes each call on an OrganizationBase reference either over IIOP to a bean in another ORB or
 * directly to a servant in the same ORB. Each remote method follows the same two paths. When
 * Util.isLocal is false, it marshals arguments into a request, invokes it, unmarshals the reply
 * and maps failures to Java exceptions. Otherwise it obtains the servant with _servant_preinvoke,
 * calls it directly with arguments and results mostly passed through Util.copyObject, and releases
 * it with _servant_postinvoke. Class objects needed for marshalling and casting are loaded on
 * first use by loadClass and cached in static fields shared by every instance.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for the OrganizationBase enterprise bean.
 */

public class _OrganizationBase_Stub extends Stub implements OrganizationBase {

    /**
     * Repository IDs of the interfaces this reference claims to support, with the stub's own
     * interface first; _ids hands this array to the ORB when it answers type queries about the
     * reference.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.commerce.user.objimpl.OrganizationBase:0000000000000000",
        "RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
        "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
        "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };


    /**
     * Returns the bean's state as a Hashtable. The operation is sent as J_copyFromEJB because the
     * Java-to-IDL name mapping prefixes an identifier that starts with an underscore with J, so
     * the server side must dispatch that same name.
     */
    public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException {
        ServantObject _so;
        // Util.isLocal is false when the target is not served by this ORB, so the call must be
        // marshalled and sent; the direct servant call further down is used only otherwise.
        if (Util.isLocal(this) == false) {
            try {
                // The loop exists only so a RemarshalException can resend the request; every other
                // outcome either returns or throws out of it.
                for(;;) {
                    // Starts as null so that _releaseReply is given null when no reply stream was
                    // obtained, for example when _request or _invoke throws before a reply exists.
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // Passing true asks for a response, making this a two-way call that waits
                        // for the server's reply.
                        org.omg.CORBA.portable.OutputStream _out = _request("J_copyFromEJB", true);
                        // _invoke sends the request and returns the reply stream; a declared or
                        // undeclared user exception from the server arrives as
                        // ApplicationException, and a request that must be sent again arrives as
                        // RemarshalException.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // The reply is read as a value type of class Hashtable; the class is
                        // loaded once through loadClass and kept in hashtableClass for every later
                        // call.
                        return (java.util.Hashtable)_in.read_value(hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
                    } catch (ApplicationException _ex) {
                        // On a user exception the stream starts at the exception's repository ID;
                        // storing it in _in lets the finally block release it after the ID has
                        // been read.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // No checked exception other than RemoteException is declared here, so
                        // whatever repository ID arrives is reported as UnexpectedException
                        // carrying that ID.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // Goes back to the top of the loop to build and send a fresh request,
                        // since the previous attempt's request stream cannot be reused.
                        continue;
                    } finally {
                        // Runs on return, throw and continue alike, so each attempt releases its
                        // own reply before the next attempt or before control leaves the method.
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                // Any CORBA system exception raised while marshalling, sending or reading is
                // converted by Util.mapSystemException into the RemoteException subtype that the
                // method declares.
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // Local path: asks for the servant that handles J_copyFromEJB, typed as CopyHelper because
        // that interface declares the operation; the class object is cached in copyHelperClass.
        _so = _servant_preinvoke("J_copyFromEJB", (copyHelperClass != null ? copyHelperClass : (copyHelperClass = loadClass("com.ibm.ivj.ejb.runtime.CopyHelper"))));
        // A null servant means the direct call cannot go ahead, so the method runs again from the
        // Util.isLocal check; each such retry adds one stack frame.
        if (_so == null) {
           return _copyFromEJB();
        }

        try {
            // The servant's Hashtable goes through Util.copyObject with this stub's ORB, giving
            // the caller the by-value result it would get over IIOP rather than a reference into
            // the servant's state.
            return (java.util.Hashtable)Util.copyObject(((com.ibm.ivj.ejb.runtime.CopyHelper)_so.servant)._copyFromEJB(), _orb());
        } catch (java.lang.Throwable _ex) {
            // Any throwable from the servant is copied the same way, then Util.wrapException
            // returns its client-side form, which is thrown here.
            throw Util.wrapException((java.lang.Throwable)Util.copyObject(_ex, _orb()));
        } finally {
            // Must pair with every non-null _servant_preinvoke, so it sits in finally and runs
            // even when the servant throws.
            _servant_postinvoke(_so);
        }

    }

    /**
     * Sends a Hashtable of state to the bean and returns nothing; like _copyFromEJB it uses the
     * J-prefixed operation name and maps every user exception to UnexpectedException.
     */
    public void _copyToEJB(java.util.Hashtable hashtable) throws java.rmi.RemoteException {
        org.omg.CORBA.portable.ServantObject _so;
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // The request stream is cast to the CORBA 2.3 type because write_value,
                        // which marshals a value type, is defined only there.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("J_copyToEJB", true);
                        // The Hashtable is written as a value type, using the same cached
                        // hashtableClass that _copyFromEJB uses to read one.
                        _out.write_value(hashtable, (hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable"))));
                        // A void operation has an empty reply body, so the returned stream is not
                        // kept and _in stays null for the finally block.
                        _invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        // Same handling as _copyFromEJB: the ID is read only to be placed in the
                        // UnexpectedException.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // Local path for J_copyToEJB, again expecting a CopyHelper servant.
        _so = _servant_preinvoke("J_copyToEJB", (copyHelperClass != null ? copyHelperClass : (copyHelperClass = loadClass("com.ibm.ivj.ejb.runtime.CopyHelper"))));
        // No servant: the whole call is redone from the top, and the explicit return ends this
        // frame because the method is void.
        if (_so == null) {
           _copyToEJB(hashtable);
           return;
        }
        // The argument is passed through Util.copyObject before the servant sees it, so the
        // servant works on its own Hashtable, as it would after an IIOP call.
        try {
            ((com.ibm.ivj.ejb.runtime.CopyHelper)_so.servant)._copyToEJB((java.util.Hashtable)Util.copyObject(hashtable, _orb()));
        } catch (java.lang.Throwable _ex) {
            // Throwables are copied and wrapped exactly as in _copyFromEJB, since no checked
            // exception is declared.
            throw Util.wrapException((java.lang.Throwable)Util.copyObject(_ex, _orb()));
        } finally {
            // Releases the servant obtained above whether or not the call threw.
            _servant_postinvoke(_so);
        }
    }


    /**
     * Returns the shared static array itself, not a copy, so callers must not change its entries.
     */
    public String[] _ids() 
    {
        return _type_ids; 
    }



    /**
     * Resolves a class by name with Class.forName, which uses the class loader that loaded this
     * stub. Every lazily cached Class field below is filled through this method, so a failure here
     * surfaces on the first call that needs that class.
     */
    static Class loadClass(String className)
    {
        try {
            // Array classes are named in JVM descriptor form; for example [Ljava.lang.Long;
            // resolves to Long[] and [Ljava.lang.Integer; to Integer[].
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException exc) {
            // A class that cannot be found becomes NoClassDefFoundError, an unchecked error, so no
            // stub method has to declare ClassNotFoundException; only the original message is
            // carried over, not the exception as a cause.
            throw new java.lang.NoClassDefFoundError(exc.getMessage());
        } 
    }


    /**
     * This method is used to find the organization's ancestors.
     *
     * @return java.lang.Long[] - the organization's ancestors.
     *
     * @exception javax.naming.NamingException.
     * @exception javax.ejb.CreateException.
     * @exception java.rmi.RemoteException - The exception description.
     * @exception javax.ejb.FinderException
     */
    public java.lang.Long[] getAncestors() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Remote path for getAncestors. Unlike the CopyHelper and EJBObject operations, this one
        // declares NamingException, CreateException and FinderException, so its
        // ApplicationException branch has to recognise those by repository ID.
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The operation name is the plain method name because getAncestors is not
                        // overloaded in this interface.
                        org.omg.CORBA.portable.OutputStream _out = _request("getAncestors", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // The reply is a Long[] read as a value type of class [Ljava.lang.Long;,
                        // cached in longArrayClass and shared with getChildren and getDescendants.
                        return (java.lang.Long[])_in.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        // The ID written by the server is compared with the IDs of the three
                        // declared exceptions; on a match the exception object itself is read from
                        // the stream and thrown with its original type.
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                          throw (javax.naming.NamingException)_in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                        else
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                          throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        else
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                          throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                        // Reached only when no ID matched, because every matching branch throws;
                        // an exception type the method does not declare becomes
                        // UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // The local path expects a servant of the Member interface, which declares getAncestors;
        // memberClass is loaded once and reused by every Member operation in this stub.
        ServantObject _so = _servant_preinvoke("getAncestors", (memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member"))));
        // No servant available: the call is repeated from the top, where Util.isLocal is evaluated
        // again.
        if (_so == null) {
           return getAncestors();
        }

        try {
            // The returned Long[] is copied with Util.copyObject, so changes the caller makes to
            // the array do not reach the servant's copy.
            return (java.lang.Long[])Util.copyObject(((com.ibm.commerce.user.objects.Member)_so.servant).getAncestors(), _orb());
        } catch (java.lang.Throwable _ex) {
            // The exception is copied first so the checks and the rethrow use the caller's copy.
            // For example, a FinderException from the servant is copied and rethrown as
            // FinderException, while a RuntimeException matches none of the checks and falls
            // through.
            java.lang.Throwable _exc = (java.lang.Throwable)Util.copyObject(_ex, _orb());
            if (_exc instanceof javax.naming.NamingException)
                throw (javax.naming.NamingException)_exc;
            if (_exc instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)_exc;
            if (_exc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)_exc;
            // Anything the method does not declare goes through Util.wrapException, which returns
            // the client-side exception that is thrown.
            throw Util.wrapException(_exc);
        } finally {
            // Ends the local invocation started by _servant_preinvoke, on both normal and
            // exceptional exit.
            _servant_postinvoke(_so);
        }

    }

    /**
     * This method is used to find the organization's children.
     *
     * @return java.lang.Long[] - the organization's children.
     *
     * @exception javax.naming.NamingException.
     * @exception javax.ejb.CreateException.
     * @exception java.rmi.RemoteException - The exception description.
     * @exception javax.ejb.FinderException
     */
    public java.lang.Long[] getChildren() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Same protocol as getAncestors, differing only in the operation name getChildren and the
        // servant method called; the same three declared exceptions are mapped.
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getChildren", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // Reuses longArrayClass, which is already set if any of the three Long[]
                        // operations has run before.
                        return (java.lang.Long[])_in.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // Each declared exception is matched by its exact repository ID string;
                        // the server must write the same IDs for the typed exception to be rebuilt
                        // here.
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                          throw (javax.naming.NamingException)_in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                        else
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                          throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        else
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                          throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // Local path expecting a Member servant, with getChildren as the operation name.
        ServantObject _so = _servant_preinvoke("getChildren", (memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member"))));
        if (_so == null) {
           return getChildren();
        }

        try {
            // The servant's array is copied before it is returned, as in getAncestors.
            return (java.lang.Long[])Util.copyObject(((com.ibm.commerce.user.objects.Member)_so.servant).getChildren(), _orb());
        } catch (java.lang.Throwable _ex) {
            // Declared exceptions are rethrown from the copy by type; everything else is wrapped
            // below.
            java.lang.Throwable _exc = (java.lang.Throwable)Util.copyObject(_ex, _orb());
            if (_exc instanceof javax.naming.NamingException)
                throw (javax.naming.NamingException)_exc;
            if (_exc instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)_exc;
            if (_exc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)_exc;
            throw Util.wrapException(_exc);
        } finally {
            // Releases the servant whether getChildren returned or threw.
            _servant_postinvoke(_so);
        }

    }

    /**
     * This method is used to find the organization's descendants.
     *
     * @return java.lang.Long[] - the organization's descendants.
     *
     * @exception javax.naming.NamingException.
     * @exception javax.ejb.CreateException.
     * @exception java.rmi.RemoteException - The exception description.
     * @exception javax.ejb.FinderException
     */
    public java.lang.Long[] getDescendants() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Same protocol again, with getDescendants as the operation name and Long[] as the result
        // type.
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getDescendants", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // Reads the Long[] reply through the cached longArrayClass.
                        return (java.lang.Long[])_in.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                          throw (javax.naming.NamingException)_in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                        else
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                          throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        else
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                          throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // Local path expecting a Member servant for getDescendants.
        ServantObject _so = _servant_preinvoke("getDescendants", (memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member"))));
        if (_so == null) {
           return getDescendants();
        }

        try {
            // The servant's result is copied so the caller and servant do not share one array.
            return (java.lang.Long[])Util.copyObject(((com.ibm.commerce.user.objects.Member)_so.servant).getDescendants(), _orb());
        } catch (java.lang.Throwable _ex) {
            // The copied exception is tested against the three declared types in the same order as
            // in the other Member operations.
            java.lang.Throwable _exc = (java.lang.Throwable)Util.copyObject(_ex, _orb());
            if (_exc instanceof javax.naming.NamingException)
                throw (javax.naming.NamingException)_exc;
            if (_exc instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)_exc;
            if (_exc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)_exc;
            // Undeclared throwables are converted by Util.wrapException.
            throw Util.wrapException(_exc);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /*
     * Passthrough method to the container home object interface.
     *
     * @return javax.ejb.EJBHome
     *
     * @exception java.rmi.RemoteException The exception description.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // Remote path for getEJBHome. The operation is sent as _get_EJBHome because the
        // Java-to-IDL mapping treats a no-argument getX method as the read accessor of an IDL
        // attribute.
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    // The plain CORBA stream types are enough here, since the reply is an object
                    // reference, not a value type.
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                        _in = _invoke(_out);
                        // read_Object is given the EJBHome class so the ORB can build a reference
                        // of that type for the cast.
                        return (javax.ejb.EJBHome)_in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    } catch (ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        String _id = _in.read_string();
                        // No user exception is declared, so any ID read here ends in
                        // UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // The expected servant type is EJBObject, the interface that declares getEJBHome;
        // ejbObjectClass is shared with getHandle, getPrimaryKey, isIdentical and remove.
        ServantObject _so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
        if (_so == null) {
           return getEJBHome();
        }

        try {
            // The home returned by the servant goes through Util.copyObject before it reaches the
            // caller.
            return (javax.ejb.EJBHome)Util.copyObject(((javax.ejb.EJBObject)_so.servant).getEJBHome(), _orb());
        } catch (java.lang.Throwable _ex) {
            // All throwables are copied and wrapped, since only RemoteException is declared.
            throw Util.wrapException((java.lang.Throwable)Util.copyObject(_ex, _orb()));
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /*
     * Passthrough method for the Handle of the entity.
     *
     * @return javax.ejb.Handle
     *
     * @exception java.rmi.RemoteException The exception description.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        // Remote path for getHandle, also mapped as an attribute accessor.
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The attribute name follows bean decapitalisation: getHandle gives handle
                        // and getPrimaryKey gives primaryKey, while getEJBHome keeps EJBHome
                        // because its first two letters are capitals.
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // The reply is read with read_abstract_interface, which can yield either
                        // an object reference or a value, and is then cast to Handle; handleClass
                        // caches the expected type.
                        return (javax.ejb.Handle)_in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // Local path expecting an EJBObject servant for _get_handle.
        ServantObject _so = _servant_preinvoke("_get_handle", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
        if (_so == null) {
           return getHandle();
        }

        try {
            // The servant's Handle is passed through Util.copyObject before being returned.
            return (javax.ejb.Handle)Util.copyObject(((javax.ejb.EJBObject)_so.servant).getHandle(), _orb());
        } catch (java.lang.Throwable _ex) {
            throw Util.wrapException((java.lang.Throwable)Util.copyObject(_ex, _orb()));
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * This method is used to find the Member's parent ID.
     *
     * @return String parent ID.
     *
     * @exception javax.naming.NamingException.
     * @exception javax.ejb.CreateException.
     * @exception java.rmi.RemoteException - The exception description.
     * @exception javax.ejb.FinderException
     */
    public java.lang.String getParentMemberId() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Remote path for getParentMemberId, which declares the same three Member exceptions as
        // getAncestors and returns a String.
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getParentMemberId", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // The String is read as a value type; stringClass is also used by
                        // setParentMemberId to write its argument.
                        return (java.lang.String)_in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // Same ID-to-exception mapping as the other Member operations.
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                          throw (javax.naming.NamingException)_in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                        else
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                          throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        else
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                          throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // Local path expecting a Member servant for getParentMemberId.
        ServantObject _so = _servant_preinvoke("getParentMemberId", (memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member"))));
        if (_so == null) {
           return getParentMemberId();
        }

        try {
            return ((com.ibm.commerce.user.objects.Member)_so.servant).getParentMemberId();
        } catch (java.lang.Throwable _ex) {
            // The servant's exception is copied, rethrown by declared type, or wrapped.
            java.lang.Throwable _exc = (java.lang.Throwable)Util.copyObject(_ex, _orb());
            if (_exc instanceof javax.naming.NamingException)
                throw (javax.naming.NamingException)_exc;
            if (_exc instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)_exc;
            if (_exc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)_exc;
            throw Util.wrapException(_exc);
        } finally {
            // Releases the servant after the call, including when it threw.
            _servant_postinvoke(_so);
        }

    }

    /*
     * Passthrough method for the primary key for the entity.
     *
     * @return java.lang.Object
     *
     * @exception java.rmi.RemoteException The exception description.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        // Remote path for getPrimaryKey. The key's static type is Object, so the reply is decoded
        // with Util.readAny, which reads a CORBA any and returns whatever concrete Java value the
        // server put in it.
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // Uses the attribute accessor name _get_primaryKey, like _get_EJBHome and
                        // _get_handle.
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                        _in = _invoke(_out);
                        return (java.lang.Object)Util.readAny(_in);
                    } catch (ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // Local path expecting an EJBObject servant for _get_primaryKey.
        ServantObject _so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
        if (_so == null) {
           return getPrimaryKey();
        }

        try {
            // The key is passed through Util.copyObject so the caller holds its own value, as
            // after an IIOP call.
            return (java.lang.Object)Util.copyObject(((javax.ejb.EJBObject)_so.servant).getPrimaryKey(), _orb());
        } catch (java.lang.Throwable _ex) {
            throw Util.wrapException((java.lang.Throwable)Util.copyObject(_ex, _orb()));
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * This method is used to find all of the roles assigned to the organization entity.
     *
     * @return java.lang.Integer[] - the roles assigned to the organization.
     *
     * @exception javax.naming.NamingException.
     * @exception javax.ejb.CreateException.
     * @exception java.rmi.RemoteException - The exception description.
     * @exception javax.ejb.FinderException
     */
    public java.lang.Integer[] getRoles() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Remote path for the no-argument getRoles overload; the same three Member exceptions are
        // mapped.
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // getRoles is overloaded, so the Java-to-IDL mapping appends two
                        // underscores and the mangled parameter types: no parameters gives
                        // getRoles__, while the Long overload becomes getRoles__java_lang_Long.
                        // The names must stay distinct, or the server could not tell the overloads
                        // apart.
                        org.omg.CORBA.portable.OutputStream _out = _request("getRoles__", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // integerArrayClass holds [Ljava.lang.Integer; and is shared by both
                        // getRoles overloads and getRolesForOrgEntityAndAncestors.
                        return (java.lang.Integer[])_in.read_value(integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                          throw (javax.naming.NamingException)_in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                        else
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                          throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        else
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                          throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // The local path passes the same mangled name to _servant_preinvoke, so both paths
        // identify the operation the same way.
        ServantObject _so = _servant_preinvoke("getRoles__", (memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member"))));
        if (_so == null) {
           return getRoles();
        }

        try {
            // The Integer[] from the servant is copied before it is returned.
            return (java.lang.Integer[])Util.copyObject(((com.ibm.commerce.user.objects.Member)_so.servant).getRoles(), _orb());
        } catch (java.lang.Throwable _ex) {
            // Exception handling matches the other Member operations.
            java.lang.Throwable _exc = (java.lang.Throwable)Util.copyObject(_ex, _orb());
            if (_exc instanceof javax.naming.NamingException)
                throw (javax.naming.NamingException)_exc;
            if (_exc instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)_exc;
            if (_exc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)_exc;
            throw Util.wrapException(_exc);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * This method is used to find the roles assigned to the given organization.
     *
     * @return java.lang.Integer[] - the roles assigned to the specified organization
     * @param orgEntityId java.lang.Long
     *
     * @exception javax.naming.NamingException.
     * @exception javax.ejb.CreateException.
     * @exception java.rmi.RemoteException - The exception description.
     * @exception javax.ejb.FinderException
     */
    public java.lang.Integer[] getRoles(java.lang.Long orgEntityId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Same flow as the no-argument getRoles, with one Long argument marshalled before the
        // invoke.
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The request stream is cast to the CORBA 2.3 type so write_value can
                        // marshal the argument.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRoles__java_lang_Long", true);
                        // orgEntityId is written as a java.lang.Long value type through the cached
                        // longClass, which getRolesForOrgEntityAndAncestors also uses.
                        _out.write_value(orgEntityId, (longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        return (java.lang.Integer[])_in.read_value(integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // Declared exceptions are rebuilt from their repository IDs, as in the
                        // other Member operations.
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                          throw (javax.naming.NamingException)_in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                        else
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                          throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        else
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                          throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // The mangled name getRoles__java_lang_Long selects this overload on the local path as
        // well.
        ServantObject _so = _servant_preinvoke("getRoles__java_lang_Long", (memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member"))));
        if (_so == null) {
           return getRoles(orgEntityId);
        }

        try {
            // Both the Long argument and the Integer[] result go through Util.copyObject, the
            // argument before the servant runs and the result after it returns.
            return (java.lang.Integer[])Util.copyObject(((com.ibm.commerce.user.objects.Member)_so.servant).getRoles((java.lang.Long)Util.copyObject(orgEntityId, _orb())), _orb());
        } catch (java.lang.Throwable _ex) {
            // Exceptions are copied and then matched against the three declared types.
            java.lang.Throwable _exc = (java.lang.Throwable)Util.copyObject(_ex, _orb());
            if (_exc instanceof javax.naming.NamingException)
                throw (javax.naming.NamingException)_exc;
            if (_exc instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)_exc;
            if (_exc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)_exc;
            throw Util.wrapException(_exc);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /*
     *
     * @param orgEntityId java.lang.Long
     */
    public java.lang.Integer[] getRolesForOrgEntityAndAncestors(java.lang.Long orgEntityId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Remote path for getRolesForOrgEntityAndAncestors. Only one method has this name, so it
        // is sent unmangled even though it takes a Long.
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRolesForOrgEntityAndAncestors", true);
                        // The Long argument is marshalled as a value type before the request is
                        // invoked.
                        _out.write_value(orgEntityId, (longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // The reply is read as an Integer[] value through the shared
                        // integerArrayClass.
                        return (java.lang.Integer[])_in.read_value(integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                          throw (javax.naming.NamingException)_in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                        else
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                          throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        else
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                          throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // Local path expecting a Member servant under the same unmangled name.
        ServantObject _so = _servant_preinvoke("getRolesForOrgEntityAndAncestors", (memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member"))));
        if (_so == null) {
           return getRolesForOrgEntityAndAncestors(orgEntityId);
        }

        try {
            // The argument is copied before the servant sees it and the result is copied before
            // the caller does.
            return (java.lang.Integer[])Util.copyObject(((com.ibm.commerce.user.objects.Member)_so.servant).getRolesForOrgEntityAndAncestors((java.lang.Long)Util.copyObject(orgEntityId, _orb())), _orb());
        } catch (java.lang.Throwable _ex) {
            // Declared exceptions are rethrown by type from the copy; others are wrapped.
            java.lang.Throwable _exc = (java.lang.Throwable)Util.copyObject(_ex, _orb());
            if (_exc instanceof javax.naming.NamingException)
                throw (javax.naming.NamingException)_exc;
            if (_exc instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)_exc;
            if (_exc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)_exc;
            throw Util.wrapException(_exc);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /*
     * Passthrough method to return true or false depending on  whether the given
     * reference has the same handle as the one that this EJBObject represents.
     *
     * @return boolean
     *
     * @param ejbobject javax.ejb.EJBObject object.
     *
     * @exception java.rmi.RemoteException The exception description.
     */
    public boolean isIdentical(javax.ejb.EJBObject ejbobject) throws java.rmi.RemoteException {
        // Remote path for isIdentical. The argument is a remote object, so it is sent as an object
        // reference, and the result comes back as a primitive boolean.
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                        // Util.writeRemoteObject writes the EJBObject argument onto the request as
                        // an object reference.
                        Util.writeRemoteObject(_out, ejbobject);
                        _in = _invoke(_out);
                        // A primitive result is read directly with read_boolean; no class lookup
                        // is needed.
                        return _in.read_boolean();
                    } catch (ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // Local path expecting an EJBObject servant for isIdentical.
        ServantObject _so = _servant_preinvoke("isIdentical", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
        if (_so == null) {
           return isIdentical(ejbobject);
        }

        try {
            // The argument goes through Util.copyObject with this stub's ORB before the servant
            // compares it; the boolean result needs no copy.
            return ((javax.ejb.EJBObject)_so.servant).isIdentical((javax.ejb.EJBObject)Util.copyObject(ejbobject, _orb()));
        } catch (java.lang.Throwable _ex) {
            // Only RemoteException is declared, so every throwable is copied and wrapped.
            throw Util.wrapException((java.lang.Throwable)Util.copyObject(_ex, _orb()));
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /*
     * Passthrough method to remove the entity from the home.
     *
     * @exception java.rmi.RemoteException The exception description.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // Remote path for remove, which declares only RemoveException besides RemoteException, so
        // a single repository ID is checked.
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                        // The reply of this void operation is not read, and the method returns
                        // right after the invoke.
                        _invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // A matching ID reads a RemoveException from the stream through the cached
                        // removeExceptionClass and throws it.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                          throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        // Any other user exception ID is reported as UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // Local path expecting an EJBObject servant for remove.
        ServantObject _so = _servant_preinvoke("remove", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
        if (_so == null) {
           // The retry is a void call, so the return that follows ends this frame.
           remove();
           return;
        }

        try {
            ((javax.ejb.EJBObject)_so.servant).remove();
        } catch (java.lang.Throwable _ex) {
            // The copied exception is rethrown if it is a RemoveException and wrapped otherwise.
            java.lang.Throwable _exc = (java.lang.Throwable)Util.copyObject(_ex, _orb());
            if (_exc instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException)_exc;
            throw Util.wrapException(_exc);
        } finally {
            // Releases the servant whether remove returned or threw.
            _servant_postinvoke(_so);
        }

    }

    /**
     * This method is used to set the ParentMemberId.
     *
     * @param parentMemberId java.lang.String.
     *
     * @exception javax.naming.NamingException.
     * @exception javax.ejb.CreateException.
     * @exception java.rmi.RemoteException - The exception description.
     * @exception javax.ejb.FinderException
     */
    public void setParentMemberId(java.lang.String parentMemberId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Remote path for setParentMemberId; it returns nothing and maps the same three Member
        // exceptions.
        if (Util.isLocal(this) == false) {
            try {
                for(;;) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The request stream is cast to the CORBA 2.3 type so the String can be
                        // written as a value type.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setParentMemberId", true);
                        // Writes the new parent ID through the cached stringClass shared with
                        // getParentMemberId.
                        _out.write_value(parentMemberId, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                        // The empty reply is not kept, so _in stays null unless a user exception
                        // arrives.
                        _invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // A declared exception from the server is rebuilt by its repository ID and
                        // thrown with its own type.
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                          throw (javax.naming.NamingException)_in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                        else
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                          throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        else
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                          throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } // end for
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } // end if

        // Local path expecting a Member servant for setParentMemberId.
        ServantObject _so = _servant_preinvoke("setParentMemberId", (memberClass != null ? memberClass : (memberClass = loadClass("com.ibm.commerce.user.objects.Member"))));
        if (_so == null) {
           // With no servant available the call is redone from the top, and the method returns
           // after it.
           setParentMemberId(parentMemberId);
           return;
        }

        try {
            ((com.ibm.commerce.user.objects.Member)_so.servant).setParentMemberId(parentMemberId);
        } catch (java.lang.Throwable _ex) {
            // The servant's exception is copied, rethrown if declared, or wrapped.
            java.lang.Throwable _exc = (java.lang.Throwable)Util.copyObject(_ex, _orb());
            if (_exc instanceof javax.naming.NamingException)
                throw (javax.naming.NamingException)_exc;
            if (_exc instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)_exc;
            if (_exc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)_exc;
            throw Util.wrapException(_exc);
        } finally {
            // Ends the local invocation on every exit path.
            _servant_postinvoke(_so);
        }

    }

    /**
     * Lazily filled Class caches, one per type the stub marshals or casts to. Each starts null and
     * is set by the first call that needs it, through loadClass; later calls reuse the stored
     * object. Being static, they are shared by every stub instance. This one holds the Hashtable
     * class for both copy operations.
     */
    static Class hashtableClass;
    /**
     * Expected servant type on the local path of J_copyFromEJB and J_copyToEJB.
     */
    static Class copyHelperClass;

    /**
     * Type passed to read_Object when reading the home reference in getEJBHome.
     */
    static Class ejbHomeClass;
    /**
     * Expected servant type for getEJBHome, getHandle, getPrimaryKey, isIdentical and remove.
     */
    static Class ejbObjectClass;
    /**
     * Class used to read a RemoveException from a user exception reply in remove.
     */
    static Class removeExceptionClass;
    /**
     * Type passed to read_abstract_interface in getHandle.
     */
    static Class handleClass;
    /**
     * Class of the Long[] results of getAncestors, getChildren and getDescendants.
     */
    static Class longArrayClass;
    /**
     * Class used to read a NamingException from a user exception reply in every Member operation.
     */
    static Class namingExceptionClass;
    /**
     * Class used to read a CreateException from a user exception reply in every Member operation.
     */
    static Class createExceptionClass;
    /**
     * Class used to read a FinderException from a user exception reply in every Member operation.
     */
    static Class finderExceptionClass;
    /**
     * Expected servant type on the local path of every Member operation.
     */
    static Class memberClass;
    /**
     * Class of the String read by getParentMemberId and written by setParentMemberId.
     */
    static Class stringClass;
    /**
     * Class of the Integer[] results of both getRoles overloads and
     * getRolesForOrgEntityAndAncestors.
     */
    static Class integerArrayClass;
    /**
     * Class of the Long argument written by getRoles with an argument and by
     * getRolesForOrgEntityAndAncestors.
     */
    static Class longClass;
}
