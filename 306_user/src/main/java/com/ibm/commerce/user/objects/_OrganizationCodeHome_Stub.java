/*
 * Implements the client side of the OrganizationCodeHome interface over RMI-IIOP, so a caller can
 * find, create and remove OrganizationCode entries through one interface wherever the home runs.
 * Each business method first asks Util.isLocal whether the target shares this ORB. If not, it
 * marshals the arguments into a CORBA request, invokes it, and unmarshals the reply or a declared
 * exception. If so, it gets the servant through _servant_preinvoke, copies arguments and results
 * so callers keep pass-by-value behaviour, and releases the servant afterwards. The static Class
 * fields are shared lazy caches that every method fills through loadClass on first use.
 */
package com.ibm.commerce.user.objects;

import java.util.Enumeration;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _OrganizationCodeHome_Stub extends javax.rmi.CORBA.Stub implements OrganizationCodeHome {

    /**
     * Repository ids that _ids hands to the ORB when it checks which interfaces the remote object
     * supports. The most specific interface is listed first, followed by the interfaces it
     * extends.
     */
    private static final String[] _type_ids =
    { "RMI:com.ibm.commerce.user.objects.OrganizationCodeHome:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000" };

    /**
     * Each of these caches starts null and is set the first time a method needs that class,
     * through the pattern "field != null ? field : (field = loadClass(name))". Later calls then
     * skip the Class.forName lookup.
     */
    static Class stringClass;
    static Class longClass;
    static Class organizationCodeClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class organizationCodeHomeBaseClass;
    static Class enumerationClass;
    static Class organizationCodeKeyClass;
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;

    /**
     * Returns the shared array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Either returns the matching entries as an Enumeration or throws FinderException. A failure
     * in transport or marshalling surfaces as a RemoteException.
     */
    public Enumeration findByCodeAndCodeType(java.lang.String arg0, java.lang.String arg1)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        // A non-local target, or one in another ORB, takes the marshalling path. A target in the
        // same ORB calls the servant directly below.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    // The true argument asks for a reply, so _invoke blocks until the result or an
                    // exception arrives.
                    OutputStream $out = (OutputStream) _request("findByCodeAndCodeType", true);
                    // Arguments are written as values in declaration order, and the server reads
                    // them back in the same order. Swapping these two writes would swap code and
                    // code type at the server.
                    $out.write_value(arg0, (stringClass != null) ? stringClass
                            : (stringClass = _OrganizationCodeHome_Stub.loadClass("java.lang.String")));
                    $out.write_value(arg1, (stringClass != null) ? stringClass
                            : (stringClass = _OrganizationCodeHome_Stub.loadClass("java.lang.String")));
                    // _invoke either returns the reply stream or throws ApplicationException,
                    // RemarshalException or a CORBA SystemException, and each has its own handler
                    // below.
                    $in = (InputStream) _invoke($out);
                    // The Enumeration travels as a serialized value, so the caller gets its own
                    // copy of the result.
                    Object $result = $in.read_value((enumerationClass != null) ? enumerationClass
                            : (enumerationClass = _OrganizationCodeHome_Stub.loadClass("java.util.Enumeration")));
                    return (Enumeration) $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    // For a declared exception, the reply stream begins with the repository id
                    // string, followed by the exception's value.
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // Only the FinderException id is turned back into its declared type. Any other
                    // id becomes an UnexpectedException whose message is that id.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) $in.read_value((finderExceptionClass != null) ? finderExceptionClass
                                : (finderExceptionClass = _OrganizationCodeHome_Stub
                                        .loadClass("javax.ejb.FinderException")));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // The ORB asks for the request to be sent again, for example after a location
                    // forward. The recursive call repeats the whole method, including the isLocal
                    // check.
                    return findByCodeAndCodeType(arg0, arg1);
                } finally {
                    // $in is still null when the failure happened before any reply arrived. Both
                    // the success path and the exception paths release the reply stream here.
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $sysEx) {
                // Converts CORBA system exceptions such as communication failures into
                // java.rmi.RemoteException subclasses, so callers only see the declared throws
                // clause.
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } else {
            // Asks the ORB for the colocated servant. The servant is expected to be an
            // OrganizationCodeHomeBase, the type that declares this finder.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findByCodeAndCodeType",
                    (organizationCodeHomeBaseClass != null) ? organizationCodeHomeBaseClass
                            : (organizationCodeHomeBaseClass = _OrganizationCodeHome_Stub
                                    .loadClass("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase")));
            if ($so == null) {
                // A null ServantObject means the servant can't be used in-process right now.
                // Recursing repeats the isLocal test, which may then route the call remotely.
                return findByCodeAndCodeType(arg0, arg1);
            }
            try {
                com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase $servant = (com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase) $so.servant;
                Object $result = $servant.findByCodeAndCodeType(arg0, arg1);
                // Copying the result keeps RMI's pass-by-value contract. Without it, caller and
                // servant would share one Enumeration and its elements.
                $result = javax.rmi.CORBA.Util.copyObject($result, _orb());
                return (Enumeration) $result;
            } catch (Throwable $ex2) {
                // The exception is copied as well. A FinderException is rethrown as declared, and
                // anything else goes through wrapException, which yields a RemoteException or an
                // unchecked throwable.
                $ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject($ex2, _orb());
                if ($ex2 instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) $ex2;
                else
                    throw javax.rmi.CORBA.Util.wrapException($ex2);
            } finally {
                // Must run after every successful _servant_preinvoke, including when the servant
                // throws, to release the ORB's hold on the servant.
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Same two-path pattern as findByCodeAndCodeType. Here the Long organization id is sent first
     * and the code type second.
     */
    public Enumeration findByOrganizationIdAndCodeType(java.lang.Long arg0, java.lang.String arg1)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream) _request("findByOrganizationIdAndCodeType", true);
                    // The Long is sent as a boxed value, and a null id is written as a null value.
                    $out.write_value(arg0, (longClass != null) ? longClass
                            : (longClass = _OrganizationCodeHome_Stub.loadClass("java.lang.Long")));
                    $out.write_value(arg1, (stringClass != null) ? stringClass
                            : (stringClass = _OrganizationCodeHome_Stub.loadClass("java.lang.String")));
                    $in = (InputStream) _invoke($out);
                    Object $result = $in.read_value((enumerationClass != null) ? enumerationClass
                            : (enumerationClass = _OrganizationCodeHome_Stub.loadClass("java.util.Enumeration")));
                    return (Enumeration) $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) $in.read_value((finderExceptionClass != null) ? finderExceptionClass
                                : (finderExceptionClass = _OrganizationCodeHome_Stub
                                        .loadClass("javax.ejb.FinderException")));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return findByOrganizationIdAndCodeType(arg0, arg1);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findByOrganizationIdAndCodeType",
                    (organizationCodeHomeBaseClass != null) ? organizationCodeHomeBaseClass
                            : (organizationCodeHomeBaseClass = _OrganizationCodeHome_Stub
                                    .loadClass("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase")));
            if ($so == null) {
                return findByOrganizationIdAndCodeType(arg0, arg1);
            }
            try {
                // Both arguments are copied in a single copyObjects call, so an object referenced
                // by both stays one shared object in the copies. The servant cannot change the
                // caller's originals.
                Object[] $args = new Object[] { arg0, arg1, };
                $args = (Object[]) javax.rmi.CORBA.Util.copyObjects($args, _orb());
                com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase $servant = (com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase) $so.servant;
                Object $result = $servant.findByOrganizationIdAndCodeType((java.lang.Long) $args[0],
                        (java.lang.String) $args[1]);
                $result = javax.rmi.CORBA.Util.copyObject($result, _orb());
                return (Enumeration) $result;
            } catch (Throwable $ex2) {
                $ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject($ex2, _orb());
                if ($ex2 instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) $ex2;
                else
                    throw javax.rmi.CORBA.Util.wrapException($ex2);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Looks up a single entry by its key. It returns a remote reference rather than a copied
     * value.
     */
    public OrganizationCode findByPrimaryKey(OrganizationCodeKey arg0)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream) _request("findByPrimaryKey", true);
                    // The key object is serialized as a value of type OrganizationCodeKey.
                    $out.write_value(arg0, (organizationCodeKeyClass != null) ? organizationCodeKeyClass
                            : (organizationCodeKeyClass = _OrganizationCodeHome_Stub
                                    .loadClass("com.ibm.commerce.user.objects.OrganizationCodeKey")));
                    $in = (InputStream) _invoke($out);
                    // read_Object with a class reads an object reference and narrows it to an
                    // OrganizationCode stub, so calls on the result go back to the server.
                    Object $result = $in.read_Object((organizationCodeClass != null) ? organizationCodeClass
                            : (organizationCodeClass = _OrganizationCodeHome_Stub
                                    .loadClass("com.ibm.commerce.user.objects.OrganizationCode")));
                    return (OrganizationCode) $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) $in.read_value((finderExceptionClass != null) ? finderExceptionClass
                                : (finderExceptionClass = _OrganizationCodeHome_Stub
                                        .loadClass("javax.ejb.FinderException")));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return findByPrimaryKey(arg0);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findByPrimaryKey",
                    (organizationCodeHomeBaseClass != null) ? organizationCodeHomeBaseClass
                            : (organizationCodeHomeBaseClass = _OrganizationCodeHome_Stub
                                    .loadClass("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase")));
            if ($so == null) {
                return findByPrimaryKey(arg0);
            }
            try {
                Object $arg = arg0;
                // The key is copied before the servant sees it, so changes the servant makes to it
                // never reach the caller's instance.
                $arg = javax.rmi.CORBA.Util.copyObject($arg, _orb());
                com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase $servant = (com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase) $so.servant;
                Object $result = $servant.findByPrimaryKey((com.ibm.commerce.user.objects.OrganizationCodeKey) $arg);
                $result = javax.rmi.CORBA.Util.copyObject($result, _orb());
                return (OrganizationCode) $result;
            } catch (Throwable $ex2) {
                $ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject($ex2, _orb());
                if ($ex2 instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) $ex2;
                else
                    throw javax.rmi.CORBA.Util.wrapException($ex2);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Returns the home's metadata. The operation name "_get_EJBMetaData" is the IIOP name for a
     * read-only getter property, and the server dispatches on that name.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBMetaData", true);
                    $in = (InputStream) _invoke($out);
                    // EJBMetaData arrives as a serialized value.
                    Object $result = $in.read_value((ejbMetaDataClass != null) ? ejbMetaDataClass
                            : (ejbMetaDataClass = _OrganizationCodeHome_Stub.loadClass("javax.ejb.EJBMetaData")));
                    return (javax.ejb.EJBMetaData) $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // No checked exception besides RemoteException is declared here, so any
                    // application exception id becomes an UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } else {
            // The local servant is checked against EJBHome, because this method is declared there
            // rather than in OrganizationCodeHomeBase.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_EJBMetaData",
                    (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = _OrganizationCodeHome_Stub
                            .loadClass("javax.ejb.EJBHome")));
            if ($so == null) {
                return getEJBMetaData();
            }
            try {
                javax.ejb.EJBHome $servant = (javax.ejb.EJBHome) $so.servant;
                Object $result = $servant.getEJBMetaData();
                $result = javax.rmi.CORBA.Util.copyObject($result, _orb());
                return (javax.ejb.EJBMetaData) $result;
            } catch (Throwable $ex2) {
                $ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject($ex2, _orb());
                throw javax.rmi.CORBA.Util.wrapException($ex2);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Fetches the home's handle through the "_get_homeHandle" getter operation, using the same
     * remote-or-local routing as the other methods.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_homeHandle", true);
                    $in = (InputStream) _invoke($out);
                    // HomeHandle is read as an abstract interface, so the reply may carry either
                    // an object reference or a serialized value.
                    Object $result = $in.read_abstract_interface((homeHandleClass != null) ? homeHandleClass
                            : (homeHandleClass = _OrganizationCodeHome_Stub.loadClass("javax.ejb.HomeHandle")));
                    return (javax.ejb.HomeHandle) $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getHomeHandle();
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_homeHandle",
                    (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = _OrganizationCodeHome_Stub
                            .loadClass("javax.ejb.EJBHome")));
            if ($so == null) {
                return getHomeHandle();
            }
            try {
                javax.ejb.EJBHome $servant = (javax.ejb.EJBHome) $so.servant;
                Object $result = $servant.getHomeHandle();
                $result = javax.rmi.CORBA.Util.copyObject($result, _orb());
                return (javax.ejb.HomeHandle) $result;
            } catch (Throwable $ex2) {
                $ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject($ex2, _orb());
                throw javax.rmi.CORBA.Util.wrapException($ex2);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * The operation name carries the parameter type because remove is overloaded. The server tells
     * the two overloads apart only by this name.
     */
    public void remove(java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("remove__java_lang_Object", true);
                    // The declared type is Object, so the argument is written as a CORBA any that
                    // carries its own type code.
                    javax.rmi.CORBA.Util.writeAny($out, arg0);
                    // The reply carries no result, so the reply stream is never read. $in stays
                    // null for _releaseReply.
                    _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) $in.read_value((removeExceptionClass != null) ? removeExceptionClass
                                : (removeExceptionClass = _OrganizationCodeHome_Stub
                                        .loadClass("javax.ejb.RemoveException")));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // Retries the removal after a remarshal request. Afterwards control passes
                    // through the finally block and the method returns normally.
                    remove(arg0);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("remove__java_lang_Object",
                    (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = _OrganizationCodeHome_Stub
                            .loadClass("javax.ejb.EJBHome")));
            if ($so == null) {
                // Falls back to the routing check through recursion, and returns right after so
                // the servant block below is not run with a null servant.
                remove(arg0);
                return;
            }
            try {
                Object $arg = arg0;
                $arg = javax.rmi.CORBA.Util.copyObject($arg, _orb());
                javax.ejb.EJBHome $servant = (javax.ejb.EJBHome) $so.servant;
                // The servant receives only the copied argument, so the caller's object is never
                // shared with the home.
                $servant.remove($arg);
            } catch (Throwable $ex2) {
                $ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject($ex2, _orb());
                if ($ex2 instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) $ex2;
                else
                    throw javax.rmi.CORBA.Util.wrapException($ex2);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Removes by EJB Handle. The "remove__javax_ejb_Handle" operation name separates this overload
     * from remove(Object).
     */
    public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("remove__javax_ejb_Handle", true);
                    // Handle is written as an abstract interface, so it goes as a reference when
                    // it is a remote object and as a value otherwise.
                    javax.rmi.CORBA.Util.writeAbstractObject($out, arg0);
                    _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) $in.read_value((removeExceptionClass != null) ? removeExceptionClass
                                : (removeExceptionClass = _OrganizationCodeHome_Stub
                                        .loadClass("javax.ejb.RemoveException")));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    remove(arg0);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("remove__javax_ejb_Handle",
                    (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = _OrganizationCodeHome_Stub
                            .loadClass("javax.ejb.EJBHome")));
            if ($so == null) {
                remove(arg0);
                return;
            }
            try {
                Object $arg = arg0;
                $arg = javax.rmi.CORBA.Util.copyObject($arg, _orb());
                javax.ejb.EJBHome $servant = (javax.ejb.EJBHome) $so.servant;
                // The copy is cast back to Handle, because copyObject returns Object. The overload
                // chosen must match the remote operation name above.
                $servant.remove((javax.ejb.Handle) $arg);
            } catch (Throwable $ex2) {
                $ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject($ex2, _orb());
                if ($ex2 instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) $ex2;
                else
                    throw javax.rmi.CORBA.Util.wrapException($ex2);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Resolves class names for the lazy caches. A class that cannot be found becomes a
     * NoClassDefFoundError, an unchecked error that no method in this class catches.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    } // loadClass
    
    /**
     * Creates an entry from two strings and a Long and returns a remote reference to it. It can
     * also fail with NamingException, CreateException or FinderException.
     */
    public com.ibm.commerce.user.objects.OrganizationCode create(
    	java.lang.String arg0,
    	java.lang.String arg1,
    	java.lang.Long arg2
    ) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
    	if (!javax.rmi.CORBA.Util.isLocal(this)) {
    		try {
    		InputStream $in = null;
    		try {
    			// The operation name "create" is not mangled, so the server resolves it without
    			// any parameter types.
    			OutputStream $out = (OutputStream) _request("create", true);
    			$out.write_value(arg0, (stringClass != null) ? stringClass
    				: (stringClass = loadClass("java.lang.String")));
    			$out.write_value(arg1, (stringClass != null) ? stringClass
    				: (stringClass = loadClass("java.lang.String")));
    			// Order matters. Two strings, then the Long, must match what the server unmarshals
    			// for create(String, String, Long).
    			$out.write_value(arg2, (longClass != null) ? longClass
    				: (longClass = loadClass("java.lang.Long")));
    			$in = (InputStream) _invoke($out);
    			// As in findByPrimaryKey, the result is an object reference narrowed to an
    			// OrganizationCode stub, not a copied value.
    			Object $result = $in.read_Object((organizationCodeClass != null) ? organizationCodeClass
    				: (organizationCodeClass = loadClass("com.ibm.commerce.user.objects.OrganizationCode")));
    			return (OrganizationCode)$result;
    		}
    		catch (org.omg.CORBA.portable.ApplicationException $ex) {
    			$in = (InputStream) $ex.getInputStream();
    			String _id = $in.read_string();
    			// The three declared exception ids are compared in turn, and each match throws at
    			// once. Only an id matching none of them reaches the UnexpectedException.
    			if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
    				throw (javax.naming.NamingException)$in.read_value((namingExceptionClass != null) ? namingExceptionClass
    					: (namingExceptionClass = loadClass("javax.naming.NamingException")));
    			if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
    				throw (javax.ejb.CreateException)$in.read_value((createExceptionClass != null) ? createExceptionClass
    					: (createExceptionClass = loadClass("javax.ejb.CreateException")));
    			if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
    				throw (javax.ejb.FinderException)$in.read_value((finderExceptionClass != null) ? finderExceptionClass
    					: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
    			else
    				throw new java.rmi.UnexpectedException(_id);
    		}
    		catch (org.omg.CORBA.portable.RemarshalException $rm) {
    			// The retry passes the same three arguments and repeats the whole create call,
    			// including the isLocal routing.
    			return create(
    					arg0, 
    					arg1, 
    					arg2);
    		}
    		finally {
				_releaseReply ($in);
    		}
    		}
    		catch (org.omg.CORBA.SystemException $sysEx) {
    			throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
    		}
    	}
    	else {
    		// The colocated servant must be an OrganizationCodeHomeBase, because create is called
    		// on that type below.
    		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("create",
    			(organizationCodeHomeBaseClass != null) ? organizationCodeHomeBaseClass
    				: (organizationCodeHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase")));
    		if ($so == null) {
    			return create(
							arg0, 
							arg1, 
							arg2);
    		}
    		try {
    				Object[] $args = new Object[] {
    					arg0,
arg1,
arg2
    				};
    				// All three arguments are copied together, so shared references among them are
    				// kept while they stay separate from the caller's objects.
    				$args = (Object[]) javax.rmi.CORBA.Util.copyObjects($args, _orb());
    				com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase $servant = (com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase)$so.servant;
    				Object $result = $servant.create(
						(java.lang.String)$args[0],
(java.lang.String)$args[1],
(java.lang.Long)$args[2]
					);
    				// The result is copied too, so the caller holds a result separate from the
    				// servant's.
    				$result = javax.rmi.CORBA.Util.copyObject($result, _orb());
    				return (com.ibm.commerce.user.objects.OrganizationCode)$result;
}
    		catch (Throwable $ex2) {
    			$ex2 = (Throwable)javax.rmi.CORBA.Util.copyObject($ex2, _orb());
    			// Each declared exception type is checked before falling back to wrapException, so
    			// a checked exception keeps its type. Any other throwable becomes a
    			// RemoteException or stays unchecked.
    			if ($ex2 instanceof javax.naming.NamingException)
    				throw (javax.naming.NamingException)$ex2;
    			if ($ex2 instanceof javax.ejb.CreateException)
    				throw (javax.ejb.CreateException)$ex2;
    			if ($ex2 instanceof javax.ejb.FinderException)
    				throw (javax.ejb.FinderException)$ex2;
    			else
    				throw javax.rmi.CORBA.Util.wrapException($ex2);
    		}
    		finally {
    			// Releases the servant on every exit from the try, whether it returns, throws a
    			// declared exception or throws a wrapped one.
    			_servant_postinvoke($so);
    		}
    	}
    } // create

        } // class _OrganizationCodeHome_Stub
