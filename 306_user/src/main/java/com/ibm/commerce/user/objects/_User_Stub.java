package com.ibm.commerce.user.objects;

import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;

/**
 * Client-side RMI-IIOP stub for the User remote interface. Each method picks one of two paths. If
 * the target is in another ORB, it marshals the arguments into a CORBA request. If it is
 * co-located, it calls the servant directly and copies values so the caller and the bean never
 * share mutable state.
 */
public class _User_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objects.User {

    /**
     * Repository IDs this stub claims to support, returned by _ids(). Order matters: the first
     * entry is the most derived interface, and the ORB uses the list for type checks such as
     * narrowing.
     */
    private static final java.lang.String _type_ids[] = new String[]{
            "RMI:com.ibm.commerce.user.objects.User:0000000000000000",
            "RMI:com.ibm.commerce.security.Protectable:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.UserBase:0000000000000000",
            "RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
            "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.commerce.grouping.Groupable:0000000000000000"
    };


    // types, resolved lazily through class$
    static java.lang.Class class$java$lang$Long;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$lang$Exception;
    static java.lang.Class class$com$ibm$commerce$security$Protectable;
    static java.lang.Class class$java$util$Hashtable;
    static java.lang.Class class$com$ibm$ivj$ejb$runtime$CopyHelper;
    static java.lang.Class class$javax$ejb$EJBHome;
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$javax$ejb$RemoveException;
    static java.lang.Class class$javax$ejb$Handle;
    static java.lang.Class array$Ljava$lang$Long;
    static java.lang.Class class$javax$naming$NamingException;
    static java.lang.Class class$javax$ejb$CreateException;
    static java.lang.Class class$javax$ejb$FinderException;
    static java.lang.Class class$com$ibm$commerce$user$objects$Member;
    static java.lang.Class array$Ljava$lang$Integer;
    static java.lang.Class class$com$ibm$commerce$user$objects$AddressAccessBean;
    static java.lang.Class class$com$ibm$commerce$user$objimpl$UserBase;
    static java.lang.Class class$com$ibm$commerce$user$objects$BusinessProfileAccessBean;
    static java.lang.Class class$com$ibm$commerce$user$objects$DemographicsAccessBean;
    static java.lang.Class class$com$ibm$commerce$user$objects$UserProfileAccessBean;
    static java.lang.Class class$com$ibm$commerce$user$objects$UserRegistryAccessBean;
    static java.lang.Class class$java$util$Enumeration;
    static java.lang.Class class$java$lang$Integer;
    static java.lang.Class class$java$util$Vector;
    static java.lang.Class class$com$ibm$commerce$grouping$GroupingContext;
    static java.lang.Class class$com$ibm$commerce$grouping$Groupable;


    public java.util.Hashtable _copyFromEJB()
            throws java.rmi.RemoteException {
        try {
            // isLocal is true only when the target object lives in this ORB's process. In that
            // case the marshaling path is skipped entirely.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request("J_copyFromEJB", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class class$java$util$Hashtable = com.ibm.commerce.user.objects._User_Stub.class$java$util$Hashtable;
                        if (class$java$util$Hashtable == null)
                            class$java$util$Hashtable = com.ibm.commerce.user.objects._User_Stub.class$java$util$Hashtable = class$("java.util.Hashtable");
                        java.util.Hashtable hashtable = (java.util.Hashtable) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(class$java$util$Hashtable);
                        return hashtable;
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                        // The reply begins with the repository ID of the user exception. This
                        // method declares no checked exceptions beyond RemoteException, so any ID
                        // is reported as unexpected.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException _exRem) {
                        // A RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward. The method retries through recursion,
                        // so an ORB that keeps asking to remarshal keeps growing the stack.
                        return _copyFromEJB();
                    } finally {
                        // The reply stream is released even on failure. in is still null when
                        // _invoke itself throws before a reply arrives.
                        _releaseReply(in);
                    }
                } catch (SystemException systemException) {
                    // CORBA system exceptions are translated into the matching java.rmi
                    // RemoteException subclasses for the caller.
                    throw Util.mapSystemException(systemException);
                }
            } else {
                Class class$com$ibm$ivj$ejb$runtime$CopyHelper = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$ivj$ejb$runtime$CopyHelper;
                if (class$com$ibm$ivj$ejb$runtime$CopyHelper == null)
                    class$com$ibm$ivj$ejb$runtime$CopyHelper = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$ivj$ejb$runtime$CopyHelper = class$("com.ibm.ivj.ejb.runtime.CopyHelper");
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("J_copyFromEJB", class$com$ibm$ivj$ejb$runtime$CopyHelper);
                // A null servant means local dispatch is not possible right now. The call is
                // reissued and may take the remote path on the next attempt.
                if (_so == null)
                    return _copyFromEJB();
                try {
                    // The result is copied through the ORB so the caller gets pass-by-value
                    // semantics, matching what a remote call would give. Without the copy, changes
                    // to the returned Hashtable would reach the bean's own state.
                    java.util.Hashtable _result = (java.util.Hashtable) javax.rmi.CORBA.Util.copyObject(((com.ibm.ivj.ejb.runtime.CopyHelper) _so.servant)._copyFromEJB(), _orb());
                    return _result;
                } catch (Throwable _ex) {
                    // The thrown exception is copied too, so the caller never holds an object the
                    // servant still references. wrapException then turns unchecked throwables into
                    // the RemoteException form callers expect.
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // This runs on every exit, including exceptions, so the ORB can release
                    // whatever _servant_preinvoke reserved. If it were skipped, that reservation
                    // would never be released.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // This is the outer catch for anything not already handled on either path. rethrow$
            // decides how the throwable reaches the caller.
            throw rethrow$(undeclared$);
        }
    }


    public void _copyToEJB(java.util.Hashtable hashtable)
            throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("J_copyToEJB", true);
                        Class class$java$util$Hashtable = com.ibm.commerce.user.objects._User_Stub.class$java$util$Hashtable;
                        if (class$java$util$Hashtable == null)
                            class$java$util$Hashtable = com.ibm.commerce.user.objects._User_Stub.class$java$util$Hashtable = class$("java.util.Hashtable");
                        // The Hashtable is written as an RMI value type. Its contents must
                        // therefore be serializable, or marshaling fails with a SystemException
                        // that is mapped below.
                        out.write_value(hashtable, class$java$util$Hashtable);
                        _invoke(out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException _exRem) {
                        // Unlike the reading methods, there is no return after the retry. Control
                        // falls through the finally block and out of the try, and the method then
                        // ends normally because it returns void.
                        _copyToEJB(hashtable);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } else {
                Class class$com$ibm$ivj$ejb$runtime$CopyHelper = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$ivj$ejb$runtime$CopyHelper;
                if (class$com$ibm$ivj$ejb$runtime$CopyHelper == null)
                    class$com$ibm$ivj$ejb$runtime$CopyHelper = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$ivj$ejb$runtime$CopyHelper = class$("com.ibm.ivj.ejb.runtime.CopyHelper");
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("J_copyToEJB", class$com$ibm$ivj$ejb$runtime$CopyHelper);
                if (_so == null) {
                    _copyToEJB(hashtable);
                    return;
                }
                try {
                    // The argument is copied before it reaches the servant. This keeps later
                    // changes the caller makes to its Hashtable from becoming visible inside the
                    // bean, and the reverse.
                    java.util.Hashtable hashtable_copy = (java.util.Hashtable) javax.rmi.CORBA.Util.copyObject(hashtable, _orb());
                    ((com.ibm.ivj.ejb.runtime.CopyHelper) _so.servant)._copyToEJB(hashtable_copy);
                    return;
                } catch (Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * This returns the shared static array itself, not a copy.
     */
    public String[] _ids() {
        return _type_ids;
    }


    public com.ibm.commerce.user.objects.AddressAccessBean addAddress(java.lang.String uniqueID)
            throws NamingException, CreateException, java.rmi.RemoteException, FinderException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addAddress", true);
                        Class class$java$lang$String = com.ibm.commerce.user.objects._User_Stub.class$java$lang$String;
                        if (class$java$lang$String == null)
                            class$java$lang$String = com.ibm.commerce.user.objects._User_Stub.class$java$lang$String = class$("java.lang.String");
                        // A null uniqueID is legal here, because write_value encodes null as a
                        // null value reference.
                        out.write_value(uniqueID, class$java$lang$String);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class class$com$ibm$commerce$user$objects$AddressAccessBean = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$commerce$user$objects$AddressAccessBean;
                        if (class$com$ibm$commerce$user$objects$AddressAccessBean == null)
                            class$com$ibm$commerce$user$objects$AddressAccessBean = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$commerce$user$objects$AddressAccessBean = class$("com.ibm.commerce.user.objects.AddressAccessBean");
                        com.ibm.commerce.user.objects.AddressAccessBean addressAccessBean = (com.ibm.commerce.user.objects.AddressAccessBean) in.read_value(class$com$ibm$commerce$user$objects$AddressAccessBean);
                        return addressAccessBean;
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                        String id = in.read_string();
                        // Each repository ID is tested in order, and the matching exception is
                        // read back as a value from the same reply stream. The names checked are
                        // the IDL forms of the declared checked exceptions. The Exception suffix
                        // is shortened to Ex in the ID.
                        if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class class$javax$naming$NamingException = com.ibm.commerce.user.objects._User_Stub.class$javax$naming$NamingException;
                            if (class$javax$naming$NamingException == null)
                                class$javax$naming$NamingException = com.ibm.commerce.user.objects._User_Stub.class$javax$naming$NamingException = class$("javax.naming.NamingException");
                            throw (NamingException) in.read_value(class$javax$naming$NamingException);
                        }
                        if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class class$javax$ejb$CreateException = com.ibm.commerce.user.objects._User_Stub.class$javax$ejb$CreateException;
                            if (class$javax$ejb$CreateException == null)
                                class$javax$ejb$CreateException = com.ibm.commerce.user.objects._User_Stub.class$javax$ejb$CreateException = class$("javax.ejb.CreateException");
                            throw (CreateException) in.read_value(class$javax$ejb$CreateException);
                        }
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class class$javax$ejb$FinderException = com.ibm.commerce.user.objects._User_Stub.class$javax$ejb$FinderException;
                            if (class$javax$ejb$FinderException == null)
                                class$javax$ejb$FinderException = com.ibm.commerce.user.objects._User_Stub.class$javax$ejb$FinderException = class$("javax.ejb.FinderException");
                            throw (FinderException) in.read_value(class$javax$ejb$FinderException);
                        } else {
                            // Any application exception ID that is not declared ends up here as an
                            // UnexpectedException carrying the raw ID.
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exRem) {
                        return addAddress(uniqueID);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } else {
                Class class$com$ibm$commerce$user$objimpl$UserBase = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$commerce$user$objimpl$UserBase;
                if (class$com$ibm$commerce$user$objimpl$UserBase == null)
                    class$com$ibm$commerce$user$objimpl$UserBase = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase");
                // Local dispatch checks the servant against UserBase, not User. The business
                // methods are invoked directly on that implementation type.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addAddress", class$com$ibm$commerce$user$objimpl$UserBase);
                if (_so == null)
                    return addAddress(uniqueID);
                try {
                    // The argument String is passed through without copying, while the AccessBean
                    // result is copied before it reaches the caller.
                    com.ibm.commerce.user.objects.AddressAccessBean _result = (com.ibm.commerce.user.objects.AddressAccessBean) javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.objimpl.UserBase) _so.servant).addAddress(uniqueID), _orb());
                    return _result;
                } catch (Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    // The checked exceptions declared by the method are rethrown unchanged.
                    // Anything else is wrapped, as it would be for a remote failure.
                    if (_exCopy instanceof NamingException)
                        throw (NamingException) _exCopy;
                    if (_exCopy instanceof CreateException)
                        throw (CreateException) _exCopy;
                    if (_exCopy instanceof FinderException)
                        throw (FinderException) _exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public com.ibm.commerce.user.objects.BusinessProfileAccessBean addBusinessProfile(java.lang.Long defaultBillingAddress)
            throws NamingException, CreateException, java.rmi.RemoteException, FinderException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addBusinessProfile", true);
                        Class class$java$lang$Long = com.ibm.commerce.user.objects._User_Stub.class$java$lang$Long;
                        if (class$java$lang$Long == null)
                            class$java$lang$Long = com.ibm.commerce.user.objects._User_Stub.class$java$lang$Long = class$("java.lang.Long");
                        // The value is sent as a java.lang.Long value type, so null is preserved
                        // rather than turned into zero.
                        out.write_value(defaultBillingAddress, class$java$lang$Long);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class class$com$ibm$commerce$user$objects$BusinessProfileAccessBean = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$commerce$user$objects$BusinessProfileAccessBean;
                        if (class$com$ibm$commerce$user$objects$BusinessProfileAccessBean == null)
                            class$com$ibm$commerce$user$objects$BusinessProfileAccessBean = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$commerce$user$objects$BusinessProfileAccessBean = class$("com.ibm.commerce.user.objects.BusinessProfileAccessBean");
                        com.ibm.commerce.user.objects.BusinessProfileAccessBean businessProfileAccessBean = (com.ibm.commerce.user.objects.BusinessProfileAccessBean) in.read_value(class$com$ibm$commerce$user$objects$BusinessProfileAccessBean);
                        return businessProfileAccessBean;
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class class$javax$naming$NamingException = com.ibm.commerce.user.objects._User_Stub.class$javax$naming$NamingException;
                            if (class$javax$naming$NamingException == null)
                                class$javax$naming$NamingException = com.ibm.commerce.user.objects._User_Stub.class$javax$naming$NamingException = class$("javax.naming.NamingException");
                            throw (NamingException) in.read_value(class$javax$naming$NamingException);
                        }
                        if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class class$javax$ejb$CreateException = com.ibm.commerce.user.objects._User_Stub.class$javax$ejb$CreateException;
                            if (class$javax$ejb$CreateException == null)
                                class$javax$ejb$CreateException = com.ibm.commerce.user.objects._User_Stub.class$javax$ejb$CreateException = class$("javax.ejb.CreateException");
                            throw (CreateException) in.read_value(class$javax$ejb$CreateException);
                        }
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class class$javax$ejb$FinderException = com.ibm.commerce.user.objects._User_Stub.class$javax$ejb$FinderException;
                            if (class$javax$ejb$FinderException == null)
                                class$javax$ejb$FinderException = com.ibm.commerce.user.objects._User_Stub.class$javax$ejb$FinderException = class$("javax.ejb.FinderException");
                            throw (FinderException) in.read_value(class$javax$ejb$FinderException);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exRem) {
                        // This retries the whole request after a remarshal, resending the same
                        // defaultBillingAddress.
                        return addBusinessProfile(defaultBillingAddress);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } else {
                Class class$com$ibm$commerce$user$objimpl$UserBase = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$commerce$user$objimpl$UserBase;
                if (class$com$ibm$commerce$user$objimpl$UserBase == null)
                    class$com$ibm$commerce$user$objimpl$UserBase = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase");
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addBusinessProfile", class$com$ibm$commerce$user$objimpl$UserBase);
                if (_so == null)
                    return addBusinessProfile(defaultBillingAddress);
                try {
                    // The Long is copied before the local call, the same way arguments are handled
                    // in the other co-located calls that copy their inputs.
                    java.lang.Long defaultBillingAddress_copy = (java.lang.Long) javax.rmi.CORBA.Util.copyObject(defaultBillingAddress, _orb());
                    com.ibm.commerce.user.objects.BusinessProfileAccessBean _result = (com.ibm.commerce.user.objects.BusinessProfileAccessBean) javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.objimpl.UserBase) _so.servant).addBusinessProfile(defaultBillingAddress_copy), _orb());
                    return _result;
                } catch (Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof NamingException)
                        throw (NamingException) _exCopy;
                    if (_exCopy instanceof CreateException)
                        throw (CreateException) _exCopy;
                    if (_exCopy instanceof FinderException)
                        throw (FinderException) _exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
