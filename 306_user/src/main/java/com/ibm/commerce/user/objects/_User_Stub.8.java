package com.ibm.commerce.user.objects;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * RMI-IIOP client stub for User: each call goes over the ORB when the target is remote, or
 * straight to the servant when it is co-located, with the same exceptions either way.
 */
public class _User_Stub extends Stub implements User {

    /**
     * Class objects are looked up by name on first use and cached in these fields, so each
     * Class.forName lookup runs at most once per field.
     */
    static Class class$java$lang$Long;

    static Class class$javax$naming$NamingException;

    static Class class$javax$ejb$CreateException;

    static Class class$javax$ejb$FinderException;

    static Class class$com$ibm$commerce$user$objimpl$UserBase;

    static Class class$com$ibm$commerce$user$objects$UserProfileAccessBean;

    static Class class$com$ibm$commerce$user$objects$UserRegistryAccessBean;

    public com.ibm.commerce.user.objects.UserProfileAccessBean getUserProfile() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out_stream = _request("getUserProfile", true);
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                        // The reply is read as a value type of the declared return class; reading
                        // it as any other class would misread the stream.
                        com.ibm.commerce.user.objects.UserProfileAccessBean _return = (com.ibm.commerce.user.objects.UserProfileAccessBean) _in_stream.read_value((class$com$ibm$commerce$user$objects$UserProfileAccessBean != null) ? class$com$ibm$commerce$user$objects$UserProfileAccessBean : (class$com$ibm$commerce$user$objects$UserProfileAccessBean = class$("com.ibm.commerce.user.objects.UserProfileAccessBean")));
                        return _return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // The repository id string written first tells which checked exception
                        // follows; ids not in this list surface as UnexpectedException.
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (javax.naming.NamingException) _in_stream.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                        else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException) _in_stream.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                        else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException) _in_stream.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                        else throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // RemarshalException asks for the request to be sent again, so the whole
                        // call is retried through a recursive call.
                        return getUserProfile();
                    } finally {
                        // The reply stream is released on every path, including after an exception
                        // was read from it; _in_stream may still be null here if the request
                        // failed before a reply arrived.
                        _releaseReply(_in_stream);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are turned into the matching RemoteException subtype
                    // so callers see only the RMI contract.
                    throw Util.mapSystemException(ex);
                }
            } else { // optimized
                // The servant must be a UserBase; a null result means a local call is not possible
                // right now, and the call is repeated, which may then take the remote path.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getUserProfile", (class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if (so == null) return getUserProfile();
                try {
                    com.ibm.commerce.user.objects.UserProfileAccessBean _result = ((com.ibm.commerce.user.objimpl.UserBase) so.servant).getUserProfile();
                    // The result is copied through the ORB so the caller gets the same by-value
                    // semantics as a remote call and cannot change the servant's object.
                    return (com.ibm.commerce.user.objects.UserProfileAccessBean) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    // The exception is copied for the same reason, then only the declared checked
                    // types are rethrown as they are.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof javax.naming.NamingException) throw (javax.naming.NamingException) exCopy;
                    else if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) exCopy;
                    else if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException) exCopy;
                    // Any other throwable is wrapped, such as in a RemoteException, so undeclared
                    // checked exceptions never reach the caller.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Postinvoke must pair with every successful preinvoke, whether the call
                    // returned or threw.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            // rethrows anything unchanged
            throw rethrow$(thrown);
        }
    }

    /**
     * Same remote and local dispatch as getUserProfile, applied to the user registry bean.
     */
    public com.ibm.commerce.user.objects.UserRegistryAccessBean getUserRegistry() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out_stream = _request("getUserRegistry", true);
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                        com.ibm.commerce.user.objects.UserRegistryAccessBean _return = (com.ibm.commerce.user.objects.UserRegistryAccessBean) _in_stream.read_value((class$com$ibm$commerce$user$objects$UserRegistryAccessBean != null) ? class$com$ibm$commerce$user$objects$UserRegistryAccessBean : (class$com$ibm$commerce$user$objects$UserRegistryAccessBean = class$("com.ibm.commerce.user.objects.UserRegistryAccessBean")));
                        return _return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in_stream.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (javax.naming.NamingException) _in_stream.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                        else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException) _in_stream.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                        else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException) _in_stream.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                        else throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        return getUserRegistry();
                    } finally {
                        _releaseReply(_in_stream);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else { // optimized
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getUserRegistry", (class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if (so == null) return getUserRegistry();
                try {
                    com.ibm.commerce.user.objects.UserRegistryAccessBean _result = ((com.ibm.commerce.user.objimpl.UserBase) so.servant).getUserRegistry();
                    return (com.ibm.commerce.user.objects.UserRegistryAccessBean) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof javax.naming.NamingException) throw (javax.naming.NamingException) exCopy;
                    else if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) exCopy;
                    else if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            // rethrows anything unchanged
            throw rethrow$(thrown);
        }
    }

    /**
     * The property getter goes over the wire under the IDL attribute name "_get_administrator",
     * not under the Java method name.
     */
    public boolean isAdministrator() throws java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream _in_stream = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_administrator", true);
                        _in_stream = _invoke(_out_stream);
                        boolean _return = _in_stream.read_boolean();
                        return _return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in_stream = _ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // No checked exceptions are declared, so any application exception id is
                        // reported as unexpected.
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        return isAdministrator();
                    } finally {
                        _releaseReply(_in_stream);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else { // optimized
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_administrator", (class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if (so == null) return isAdministrator();
                try {
                    boolean _result = ((com.ibm.commerce.user.objimpl.UserBase) so.servant).isAdministrator();
                    // A primitive boolean needs no copy before it is returned.
                    return _result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            // rethrows anything unchanged
            throw rethrow$(thrown);
        }
    }

    /**
     * The Long argument is written as a value type, so null can be passed across.
     */
    public boolean isAdministratorForAllStores(java.lang.Long p0) throws javax.naming.NamingException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("isAdministratorForAllStores", true);
                        // The argument must be written before _invoke sends the request.
                        _out_stream.write_value(p0, (class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                        boolean _return = _in_stream.read_boolean();
                        return _return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in_stream.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (javax.naming.NamingException) _in_stream.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                        else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException) _in_stream.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                        else throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // The retry resends the same argument.
                        return isAdministratorForAllStores(p0);
                    } finally {
                        _releaseReply(_in_stream);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else { // optimized
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isAdministratorForAllStores", (class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if (so == null) return isAdministratorForAllStores(p0);
                try {
                    // The argument is copied before the servant sees it, so the servant cannot
                    // share state with the caller's object.
                    java.lang.Long p0_copy = (java.lang.Long) javax.rmi.CORBA.Util.copyObject(p0, _orb());
                    boolean _result = ((com.ibm.commerce.user.objimpl.UserBase) so.servant).isAdministratorForAllStores(p0_copy);
                    return _result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof javax.naming.NamingException) throw (javax.naming.NamingException) exCopy;
                    else if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            // rethrows anything unchanged
            throw rethrow$(thrown);
        }
    }

}
