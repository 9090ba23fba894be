/*
 * Client-side RMI-IIOP proxy for a User bean: each operation method first asks Util.isLocal, then
 * either sends a CORBA request or calls a servant running in the same process. The remote path
 * writes arguments to the stream from _request, sends it with _invoke, reads the reply, and
 * rebuilds declared checked exceptions from an ApplicationException by matching the repository id
 * at its start. The local path casts the servant from _servant_preinvoke, runs exceptions and most
 * object results through Util.copyObject, and ends with _servant_postinvoke. A RemarshalException
 * or a null ServantObject repeats the call. Static Class fields, filled lazily by class$, are
 * shared by all methods.
 */
package com.ibm.commerce.user.objects;

import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import com.ibm.commerce.user.objimpl.UserBase;
import java.rmi.RemoteException;
import javax.rmi.CORBA.Stub;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;
import com.ibm.commerce.security.Protectable;
import java.util.Enumeration;
import java.util.Vector;
import org.omg.CORBA.portable.ObjectImpl;
import com.ibm.commerce.grouping.Groupable;
import com.ibm.commerce.grouping.GroupingContext;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Extends javax.rmi.CORBA.Stub, whose ObjectImpl ancestry supplies the delegate-backed _request,
 * _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb calls used in every
 * method. It implements User, so code holding a User reference reaches the bean through this class
 * without knowing where the bean runs.
 */
public class _User_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objects.User {

    /**
     * Repository ids of the eight remote interfaces this stub answers for, starting with User
     * itself; most of the others are the servant views the methods below cast to. _ids hands this
     * array out, and CORBA object implementations use that method to report which interfaces they
     * support.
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
    /**
     * Each Class field starts null. The first method that needs a type stores what class$ loaded,
     * and every later call in any instance reads that cached value, because the fields are static
     * and nothing clears them.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$lang$Exception;
    static java.lang.Class class$com$ibm$commerce$security$Protectable;
    static java.lang.Class class$java$util$Hashtable;
    static java.lang.Class class$com$ibm$ivj$ejb$runtime$CopyHelper;
    static java.lang.Class class$javax$ejb$EJBHome;
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$javax$ejb$RemoveException;
    static java.lang.Class class$javax$ejb$Handle;
    /**
     * Class for Long[], loaded under the JVM's array name "[Ljava.lang.Long;" because
     * Class.forName accepts array types only in that descriptor form; getAncestors, getChildren
     * and getDescendants read their remote replies with it.
     */
    static java.lang.Class array$Ljava$lang$Long;
    static java.lang.Class class$javax$naming$NamingException;
    static java.lang.Class class$javax$ejb$CreateException;
    static java.lang.Class class$javax$ejb$FinderException;
    static java.lang.Class class$com$ibm$commerce$user$objects$Member;
    /**
     * Class for Integer[] in the same descriptor form, used by getRoles, getRoles(Long) and
     * getRolesForOrgEntityAndAncestors to read their reply arrays.
     */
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


    /**
     * Fetches a Hashtable from the bean. It declares only RemoteException, so no application
     * exception can come back with its own type, and the local branch reaches the servant through
     * its CopyHelper view.
     */
    public java.util.Hashtable _copyFromEJB()
            throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The operation name J_copyFromEJB puts a J before the leading underscore,
                        // the Java-to-IDL form for method names that begin with one, and the
                        // server dispatches on this exact string. Passing true to _request asks
                        // for a reply, which the result depends on.
                        org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request("J_copyFromEJB", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The static field is read once into a local of the same name and checked
                        // for null. On first use, both the local and the static field take the
                        // Class returned by class$.
                        Class class$java$util$Hashtable = com.ibm.commerce.user.objects._User_Stub.class$java$util$Hashtable;
                        if (class$java$util$Hashtable == null)
                            class$java$util$Hashtable = com.ibm.commerce.user.objects._User_Stub.class$java$util$Hashtable = class$("java.util.Hashtable");
                        // The reply body is unmarshalled as a value of the Hashtable class and
                        // then cast. The CORBA_2_3 InputStream cast is what makes read_value with
                        // a Class available.
                        java.util.Hashtable hashtable = (java.util.Hashtable) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(class$java$util$Hashtable);
                        return hashtable;
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                        // An application exception reply begins with the exception's repository
                        // id. Because this method declares no checked exception besides
                        // RemoteException, every id is reported as UnexpectedException, with the
                        // id as its message.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException _exRem) {
                        // A RemarshalException asks for the request to be sent again. The
                        // recursive call repeats the whole method, including the isLocal test, so
                        // a retry may end up on the local branch; each pass builds its own
                        // request.
                        return _copyFromEJB();
                    } finally {
                        // Runs after a result, an exception or a retry, so the reply stream of
                        // this attempt is handed back to the ORB. in is still null when _invoke
                        // failed before returning a stream.
                        _releaseReply(in);
                    }
                } catch (SystemException systemException) {
                    // SystemException covers CORBA-level failures such as communication or
                    // marshalling errors. Util.mapSystemException turns it into the
                    // RemoteException form that RMI callers expect, and that is thrown from here.
                    throw Util.mapSystemException(systemException);
                }
            } else {
                // The servant is requested as a CopyHelper because _copyFromEJB is called through
                // that type below. The expected Class given to _servant_preinvoke and the cast
                // must agree.
                Class class$com$ibm$ivj$ejb$runtime$CopyHelper = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$ivj$ejb$runtime$CopyHelper;
                if (class$com$ibm$ivj$ejb$runtime$CopyHelper == null)
                    class$com$ibm$ivj$ejb$runtime$CopyHelper = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$ivj$ejb$runtime$CopyHelper = class$("com.ibm.ivj.ejb.runtime.CopyHelper");
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("J_copyFromEJB", class$com$ibm$ivj$ejb$runtime$CopyHelper);
                // A null ServantObject means the ORB did not grant a direct call. The method
                // re-enters itself and takes whichever branch isLocal now reports.
                if (_so == null)
                    return _copyFromEJB();
                try {
                    // The Hashtable returned by the servant goes through Util.copyObject with this
                    // stub's ORB before the caller sees it. This way the local call follows the
                    // same by-value rules as a remote reply.
                    java.util.Hashtable _result = (java.util.Hashtable) javax.rmi.CORBA.Util.copyObject(((com.ibm.ivj.ejb.runtime.CopyHelper) _so.servant)._copyFromEJB(), _orb());
                    return _result;
                } catch (Throwable _ex) {
                    // The thrown object also passes through copyObject and is then handed to
                    // Util.wrapException. With no checked exception to single out, every failure
                    // leaves through wrapException's result.
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // Ends the direct call that _servant_preinvoke opened, on return and on throw
                    // alike. Every branch that obtained a non-null ServantObject reaches it.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Both branches sit inside this catch. Every Throwable that escapes them, the declared
            // RemoteException included, is passed to rethrow$, and whatever that returns is
            // thrown.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Sends a Hashtable into the bean through the J_copyToEJB operation and returns nothing. It
     * follows _copyFromEJB step for step, except that the argument is written and no result is
     * read.
     */
    public void _copyToEJB(java.util.Hashtable hashtable)
            throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The request stream is cast to the CORBA_2_3 OutputStream because
                        // write_value with a Class is declared only on that subclass. That call is
                        // what marshals the Hashtable as a value type.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("J_copyToEJB", true);
                        Class class$java$util$Hashtable = com.ibm.commerce.user.objects._User_Stub.class$java$util$Hashtable;
                        if (class$java$util$Hashtable == null)
                            class$java$util$Hashtable = com.ibm.commerce.user.objects._User_Stub.class$java$util$Hashtable = class$("java.util.Hashtable");
                        out.write_value(hashtable, class$java$util$Hashtable);
                        // The stream _invoke returns is not kept, so in stays null for the finally
                        // block on this path.
                        _invoke(out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException _exRem) {
                        // On remarshal the whole call is repeated. When it returns, control runs
                        // the finally block and the void method ends, with no value to pass on.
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
                    // Without a servant the call is re-entered. The return right after stops
                    // control from reaching the direct-call block, which would otherwise
                    // dereference the null ServantObject.
                    _copyToEJB(hashtable);
                    return;
                }
                try {
                    // The caller's table goes through copyObject before the servant receives it,
                    // matching the by-value passing a remote call would give. The servant is
                    // called with whatever copyObject returned.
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
     * Returns the static array itself, which every instance of this stub shares, listing the
     * repository ids of _type_ids in their declared order.
     */
    public String[] _ids() {
        return _type_ids;
    }


    /**
     * Adds an address for uniqueID through the bean and returns the AddressAccessBean it produces.
     * NamingException, CreateException and FinderException cross both branches with their own
     * types. Any other application exception becomes UnexpectedException on the remote branch and
     * goes to Util.wrapException on the local one.
     */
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
                        // uniqueID is the only request argument and is marshalled as a String
                        // value. It must be written after _request and before _invoke, in the
                        // position the server reads it from.
                        out.write_value(uniqueID, class$java$lang$String);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class class$com$ibm$commerce$user$objects$AddressAccessBean = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$commerce$user$objects$AddressAccessBean;
                        if (class$com$ibm$commerce$user$objects$AddressAccessBean == null)
                            class$com$ibm$commerce$user$objects$AddressAccessBean = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$commerce$user$objects$AddressAccessBean = class$("com.ibm.commerce.user.objects.AddressAccessBean");
                        // The AddressAccessBean is read back as a value of its class. The read
                        // happens before the return, so the reply is still open until finally
                        // releases it.
                        com.ibm.commerce.user.objects.AddressAccessBean addressAccessBean = (com.ibm.commerce.user.objects.AddressAccessBean) in.read_value(class$com$ibm$commerce$user$objects$AddressAccessBean);
                        return addressAccessBean;
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                        String id = in.read_string();
                        // Ids are compared with equals in a fixed order. For example, a reply
                        // starting with "IDL:javax/ejb/FinderEx:1.0" fails the NamingException and
                        // CreateException tests and matches the third. The exception object that
                        // follows in the stream is then read and thrown as a FinderException.
                        if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class class$javax$naming$NamingException = com.ibm.commerce.user.objects._User_Stub.class$javax$naming$NamingException;
                            if (class$javax$naming$NamingException == null)
                                class$javax$naming$NamingException = com.ibm.commerce.user.objects._User_Stub.class$javax$naming$NamingException = class$("javax.naming.NamingException");
                            // The exception object follows its id in the same stream. read_value
                            // rebuilds it using the Class cached for NamingException, and the
                            // rebuilt object is what the caller catches.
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
                            // Reached only when the id matched none of the three declared
                            // exceptions. The id becomes the message of the UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exRem) {
                        // The retry calls addAddress again with the same uniqueID. A reply from
                        // the repeated attempt is returned as this call's result.
                        return addAddress(uniqueID);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } else {
                // UserBase is the type the servant is cast to below, so it is also the expected
                // type passed to _servant_preinvoke.
                Class class$com$ibm$commerce$user$objimpl$UserBase = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$commerce$user$objimpl$UserBase;
                if (class$com$ibm$commerce$user$objimpl$UserBase == null)
                    class$com$ibm$commerce$user$objimpl$UserBase = com.ibm.commerce.user.objects._User_Stub.class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase");
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addAddress", class$com$ibm$commerce$user$objimpl$UserBase);
                if (_so == null)
                    return addAddress(uniqueID);
                try {
                    // uniqueID reaches the servant as given, without copyObject. Only the
                    // AccessBean the servant returns is passed through copyObject with this stub's
                    // ORB.
                    com.ibm.commerce.user.objects.AddressAccessBean _result = (com.ibm.commerce.user.objects.AddressAccessBean) javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.objimpl.UserBase) _so.servant).addAddress(uniqueID), _orb());
                    return _result;
                } catch (Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    // The copied exception is tested against each declared type in turn, so a
                    // subclass of one of them is rethrown under that declared type. An unchecked
                    // exception or an Error falls through to Util.wrapException.
                    if (_exCopy instanceof NamingException)
                        throw (NamingException) _exCopy;
                    if (_exCopy instanceof CreateException)
                        throw (CreateException) _exCopy;
                    if (_exCopy instanceof FinderException)
                        throw (FinderException) _exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // Runs on success and on each throw above. It closes the direct call even when
                    // one of the typed rethrows leaves the block.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Passes a default billing address id to the bean and returns the BusinessProfileAccessBean it
     * yields. The same three checked exceptions as in addAddress are carried across both branches.
     */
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
                        // The Long is written with write_value and the Long Class, so it travels
                        // as a boxed value type rather than as a primitive long.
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
                        // The retry passes the same defaultBillingAddress again. The request is
                        // rebuilt from scratch; the stream of the failed attempt is not reused.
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
                    // The Long argument is run through copyObject before the servant call, and the
                    // servant receives defaultBillingAddress_copy. The result is copied on the way
                    // back as well.
                    java.lang.Long defaultBillingAddress_copy = (java.lang.Long) javax.rmi.CORBA.Util.copyObject(defaultBillingAddress, _orb());
                    com.ibm.commerce.user.objects.BusinessProfileAccessBean _result = (com.ibm.commerce.user.objects.BusinessProfileAccessBean) javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.objimpl.UserBase) _so.servant).addBusinessProfile(defaultBillingAddress_copy), _orb());
                    return _result;
                } catch (Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    // Same order of typed tests as in addAddress: only the three declared checked
                    // types keep their type, and everything else goes through Util.wrapException.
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

	/**
	 * Runs addDemographics on the bean and returns the DemographicsAccessBean it produces. No
	 * arguments are sent, so the request goes to _invoke as soon as _request has built it.
	 */
	public DemographicsAccessBean addDemographics() throws NamingException, CreateException, RemoteException, FinderException {
		try {
			// The casts to Stub and ObjectImpl in this method refer to this same object and only
			// make the inherited calls explicit. They change no behaviour compared with the uncast
			// calls in other methods.
			if (!Util.isLocal((Stub)this)) {
				try {
					InputStream _in = null;
					DemographicsAccessBean ___result;
					try {
						// The request stream from _request is kept as the plain portable type
						// because nothing is written to it.
						org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("addDemographics",true);
						_in = (InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_out);
						// The cached Class is resolved inline. When the field is null, class$
						// loads the type and the assignment's value becomes the argument;
						// otherwise the cached value is passed. The result is returned from inside
						// the try, so finally still releases the reply.
						___result = (com.ibm.commerce.user.objects.DemographicsAccessBean)_in.read_value(class$com$ibm$commerce$user$objects$DemographicsAccessBean == null? class$com$ibm$commerce$user$objects$DemographicsAccessBean = class$("com.ibm.commerce.user.objects.DemographicsAccessBean"): class$com$ibm$commerce$user$objects$DemographicsAccessBean);
						return ___result;
					}
					catch (ApplicationException _ex) {
						_in = (InputStream)_ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (NamingException)_in.read_value(class$javax$naming$NamingException == null? class$javax$naming$NamingException = class$("javax.naming.NamingException"): class$javax$naming$NamingException);
						}
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (CreateException)_in.read_value(class$javax$ejb$CreateException == null? class$javax$ejb$CreateException = class$("javax.ejb.CreateException"): class$javax$ejb$CreateException);
						}
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException)_in.read_value(class$javax$ejb$FinderException == null? class$javax$ejb$FinderException = class$("javax.ejb.FinderException"): class$javax$ejb$FinderException);
						}
						// Each branch above ends in a throw, so this line runs only for an id
						// outside the three declared exceptions.
						throw new UnexpectedException(_id);
					}
					catch (RemarshalException _rm) {
						// The recursive call starts over, checking isLocal again and building a
						// new request. Its result or exception becomes this call's.
						return addDemographics();
					}
					finally {
						((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
					}
				}
				catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// The servant is requested under the UserBase type. The cache is filled inline if
				// this is the first use.
				ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("addDemographics",class$com$ibm$commerce$user$objimpl$UserBase == null? class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase"): class$com$ibm$commerce$user$objimpl$UserBase);
				if  (_so == null) {
					return addDemographics();
				}
				try {
					// The servant's result is passed through copyObject with this stub's ORB
					// before it is returned, as in the other add methods.
					DemographicsAccessBean ___result = (DemographicsAccessBean)Util.copyObject(((UserBase)_so.servant).addDemographics(),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
					return ___result;
				} catch (Throwable ex) {
					// As in addAddress, the copied exception keeps its type if it is one of the
					// three declared checked exceptions; otherwise Util.wrapException decides what
					// is thrown.
					Throwable exCopy = (Throwable)Util.copyObject(ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
					if (exCopy instanceof NamingException) {
						throw (NamingException)exCopy;
					}
					if (exCopy instanceof CreateException) {
						throw (CreateException)exCopy;
					}
					if (exCopy instanceof FinderException) {
						throw (FinderException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Runs addUserProfile on the bean and returns the UserProfileAccessBean it produces. Apart
	 * from the operation name and the result type, every step matches addDemographics: no
	 * arguments and the same three checked exceptions.
	 */
	public UserProfileAccessBean addUserProfile() throws NamingException, CreateException, RemoteException, FinderException {
		try {
			if (!Util.isLocal((Stub)this)) {
				try {
					InputStream _in = null;
					UserProfileAccessBean ___result;
					try {
						org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("addUserProfile",true);
						_in = (InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_out);
						// UserProfileAccessBean is read as a value of its class. A body of another
						// type would fail at the cast before anything is returned.
						___result = (com.ibm.commerce.user.objects.UserProfileAccessBean)_in.read_value(class$com$ibm$commerce$user$objects$UserProfileAccessBean == null? class$com$ibm$commerce$user$objects$UserProfileAccessBean = class$("com.ibm.commerce.user.objects.UserProfileAccessBean"): class$com$ibm$commerce$user$objects$UserProfileAccessBean);
						return ___result;
					}
					catch (ApplicationException _ex) {
						_in = (InputStream)_ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (NamingException)_in.read_value(class$javax$naming$NamingException == null? class$javax$naming$NamingException = class$("javax.naming.NamingException"): class$javax$naming$NamingException);
						}
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (CreateException)_in.read_value(class$javax$ejb$CreateException == null? class$javax$ejb$CreateException = class$("javax.ejb.CreateException"): class$javax$ejb$CreateException);
						}
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException)_in.read_value(class$javax$ejb$FinderException == null? class$javax$ejb$FinderException = class$("javax.ejb.FinderException"): class$javax$ejb$FinderException);
						}
						// Only ids outside the three declared exceptions get here, and they
						// surface as UnexpectedException.
						throw new UnexpectedException(_id);
					}
					catch (RemarshalException _rm) {
						return addUserProfile();
					}
					finally {
						((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
					}
				}
				catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// UserBase is the expected servant type, matching the cast on the direct call
				// below.
				ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("addUserProfile",class$com$ibm$commerce$user$objimpl$UserBase == null? class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase"): class$com$ibm$commerce$user$objimpl$UserBase);
				if  (_so == null) {
					return addUserProfile();
				}
				try {
					// The servant's UserProfileAccessBean is returned only after copyObject, so
					// the caller follows the same by-value rules as a remote call.
					UserProfileAccessBean ___result = (UserProfileAccessBean)Util.copyObject(((UserBase)_so.servant).addUserProfile(),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
					return ___result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
					if (exCopy instanceof NamingException) {
						throw (NamingException)exCopy;
					}
					if (exCopy instanceof CreateException) {
						throw (CreateException)exCopy;
					}
					if (exCopy instanceof FinderException) {
						throw (FinderException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Sends the String s to the bean's addUserRegistry and returns the resulting
	 * UserRegistryAccessBean. Like the other add methods, it carries NamingException,
	 * CreateException and FinderException across.
	 */
	public UserRegistryAccessBean addUserRegistry(String s) throws NamingException, CreateException, RemoteException, FinderException {
		try {
			if (!Util.isLocal((Stub)this)) {
				try {
					InputStream _in = null;
					UserRegistryAccessBean ___result;
					try {
						// OutputStream and InputStream here are the CORBA_2_3 types from the
						// imports, which provide write_value and read_value taking a Class.
						OutputStream _out = (OutputStream)((org.omg.CORBA.portable.ObjectImpl)this)._request("addUserRegistry",true);
						// s is written as a String value before the request is sent; it is the
						// single argument of this operation.
						_out.write_value(s, class$java$lang$String == null? class$java$lang$String = class$("java.lang.String"): class$java$lang$String);
						_in = (InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_out);
						___result = (com.ibm.commerce.user.objects.UserRegistryAccessBean)_in.read_value(class$com$ibm$commerce$user$objects$UserRegistryAccessBean == null? class$com$ibm$commerce$user$objects$UserRegistryAccessBean = class$("com.ibm.commerce.user.objects.UserRegistryAccessBean"): class$com$ibm$commerce$user$objects$UserRegistryAccessBean);
						return ___result;
					}
					catch (ApplicationException _ex) {
						_in = (InputStream)_ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (NamingException)_in.read_value(class$javax$naming$NamingException == null? class$javax$naming$NamingException = class$("javax.naming.NamingException"): class$javax$naming$NamingException);
						}
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (CreateException)_in.read_value(class$javax$ejb$CreateException == null? class$javax$ejb$CreateException = class$("javax.ejb.CreateException"): class$javax$ejb$CreateException);
						}
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException)_in.read_value(class$javax$ejb$FinderException == null? class$javax$ejb$FinderException = class$("javax.ejb.FinderException"): class$javax$ejb$FinderException);
						}
						// An id not matched above becomes UnexpectedException, with the id as its
						// message.
						throw new UnexpectedException(_id);
					}
					catch (RemarshalException _rm) {
						return addUserRegistry(s);
					}
					finally {
						((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
					}
				}
				catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("addUserRegistry",class$com$ibm$commerce$user$objimpl$UserBase == null? class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase"): class$com$ibm$commerce$user$objimpl$UserBase);
				if  (_so == null) {
					return addUserRegistry(s);
				}
				try {
					// s goes to the servant as given. Only the returned access bean and any thrown
					// exception pass through copyObject.
					UserRegistryAccessBean ___result = (UserRegistryAccessBean)Util.copyObject(((UserBase)_so.servant).addUserRegistry(s),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
					return ___result;
				} catch (Throwable ex) {
					// The thrown object is copied first and then tested, so the type checks below
					// look at the copy, not the original.
					Throwable exCopy = (Throwable)Util.copyObject(ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
					if (exCopy instanceof NamingException) {
						throw (NamingException)exCopy;
					}
					if (exCopy instanceof CreateException) {
						throw (CreateException)exCopy;
					}
					if (exCopy instanceof FinderException) {
						throw (FinderException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Loads a class by name with Class.forName and turns the checked ClassNotFoundException into a
	 * NoClassDefFoundError with the same message, so the inline cache lookups need no try block of
	 * their own. The error then leaves through the calling method's own exception handling.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
    
    /**
     * Asks the bean, through its Protectable view, whether fulfills(param1, param2) holds, and
     * returns the boolean answer. Because the method declares Exception, any Exception from the
     * servant, or a reply tagged with java.lang.Exception's id, keeps its type. Unlike the methods
     * above, the local branch is tested first.
     */
    public boolean fulfills(Long param1, String param2) throws RemoteException, Exception {
        try { if (Util.isLocal(this)) {
            // Protectable is the type fulfills is called on below, so it is also the type handed
            // to _servant_preinvoke. The cache is filled inline on first use.
            ServantObject so = _servant_preinvoke("fulfills",class$com$ibm$commerce$security$Protectable != null ? class$com$ibm$commerce$security$Protectable : (class$com$ibm$commerce$security$Protectable = class$("com.ibm.commerce.security.Protectable")));
            // A null ServantObject sends the call back to the top with the original arguments,
            // where isLocal is consulted again.
            if (so == null) return fulfills(param1, param2);
            
            try {
                // Both arguments go into one array so that Util.copyObjects can handle them in a
                // single call. That is the library's form for copying several arguments that may
                // refer to one another.
                Object[] tmpPars = new Object[2];
                tmpPars[0] = (Object) param1;
                tmpPars[1] = (Object) param2;
                
                tmpPars = (Object[]) Util.copyObjects(tmpPars, _orb());
                // The copies replace the parameters, so the servant call below receives the copied
                // Long and String. The caller's own references are unaffected because Java passes
                // references by value.
                param1 = (Long) tmpPars[0];
                param2 = (String) tmpPars[1];
                
                boolean _result = ((Protectable) so.servant).fulfills(param1, param2);
                
                return _result;
            } catch (Throwable e) {
                Throwable tmpEx = (Throwable) Util.copyObject(e, _orb());
                
                // Every Exception, checked or RuntimeException, is rethrown as is. Only an Error
                // or another non-Exception Throwable reaches Util.wrapException.
                if (tmpEx instanceof Exception) throw (Exception) tmpEx;
                else throw Util.wrapException(tmpEx);
            } finally {
                _servant_postinvoke(so);
            }
        }
        
        // The remote branch below is reached only when isLocal was false, because every path
        // through the local block ends in return or throw.
        try {
            InputStream _input = null;
            
            try {
                OutputStream _output = (OutputStream) _request("fulfills", true);
                
                // The arguments are written in declaration order, Long then String, which is the
                // order the server reads them in. Swapping these lines would hand each value to
                // the wrong parameter.
                _output.write_value((Long) param1,class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                _output.write_value((String) param2,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                
                _input = (InputStream) _invoke(_output);
                
                // The boolean comes back as a CORBA primitive, read with read_boolean rather than
                // read_value.
                boolean _result = _input.read_boolean();
                
                return _result;
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                
                String _id = _input.read_string();
                
                // Only a reply tagged with java.lang.Exception's repository id is rebuilt and
                // thrown. Any other id, including one of a different exception class, becomes
                // UnexpectedException.
                if (_id.equals("IDL:java/lang/Ex:1.0")) throw (Exception) _input.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // The retry repeats the call with the same two arguments.
                return fulfills(param1, param2);
            } finally {
                // Releases this attempt's reply, whether it ended in a result, an exception or a
                // retry.
                _releaseReply(_input);
            }
        } catch (SystemException _sysEx) {
            // Maps CORBA system failures to the RemoteException form before the outer catch sees
            // them.
            throw Util.mapSystemException(_sysEx);
        } }
        catch (Throwable t) {throw rethrow$(t);}

    }

    /**
     * Returns the Enumeration from getAddress for the String argument, testing the local branch
     * first. NamingException, CreateException and FinderException keep their type on both
     * branches.
     */
    public Enumeration getAddress(String param1) throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (Util.isLocal(this)) {
                // The expected type is UserBase, the type the servant is cast to before getAddress
                // is called.
                ServantObject so = _servant_preinvoke("getAddress",class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if (so == null) return getAddress(param1);
                
                try {
                    // param1 reaches the servant without copyObject. The Enumeration it returns is
                    // then replaced by what copyObject produces for this stub's ORB.
                    Enumeration _result = ((UserBase) so.servant).getAddress(param1);
                    
                    _result = (Enumeration) Util.copyObject(_result, _orb());
                    
                    return _result;
                } catch (Throwable e) {
                    Throwable tmpEx = (Throwable) Util.copyObject(e, _orb());
                    
                    // The declared types are tested in order on the copied exception. Anything
                    // matching none of the three goes to Util.wrapException.
                    if (tmpEx instanceof NamingException) throw (NamingException) tmpEx;
                    else if (tmpEx instanceof CreateException) throw (CreateException) tmpEx;
                    else if (tmpEx instanceof FinderException) throw (FinderException) tmpEx;
                    else throw Util.wrapException(tmpEx);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            
            try {
                InputStream _input = null;
                
                try {
                    OutputStream _output = (OutputStream) _request("getAddress", true);
                    
                    // The String is written as the single request argument before _invoke sends
                    // it.
                    _output.write_value((String) param1,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    
                    _input = (InputStream) _invoke(_output);
                    
                    // The reply is read with the Enumeration interface's Class, so whatever
                    // concrete Enumeration the server marshalled is rebuilt and returned under
                    // that interface.
                    Enumeration _result = (Enumeration) _input.read_value(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
                    
                    return _result;
                } catch (ApplicationException _ex) {
                    _input = (InputStream) _ex.getInputStream();
                    
                    String _id = _input.read_string();
                    
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (NamingException) _input.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (CreateException) _input.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (FinderException) _input.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // The retry sends the same address argument again.
                    return getAddress(param1);
                } finally {
                    _releaseReply(_input);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } catch (Throwable t) { throw rethrow$(t); }
    }

    /**
     * Returns the Vector from getAllStoreGroupMembers for the Integer argument. The Integer is
     * copied before a local call and sent as a value remotely.
     */
    public Vector getAllStoreGroupMembers(Integer param1) throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("getAllStoreGroupMembers",class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if (so == null) return getAllStoreGroupMembers(param1);
                
                try {
                    // Reassigning param1 hands the servant what copyObject returned. The caller's
                    // variable keeps its own reference, since Java passes references by value.
                    param1 = (Integer) Util.copyObject(param1, _orb());
                    
                    Vector _result = ((UserBase) so.servant).getAllStoreGroupMembers(param1);
                    
                    // The servant's Vector is also passed through copyObject, replacing _result
                    // before it is returned.
                    _result = (Vector) Util.copyObject(_result, _orb());
                    
                    return _result;
                } catch (Throwable e) {
                    Throwable tmpEx = (Throwable) Util.copyObject(e, _orb());
                    
                    if (tmpEx instanceof NamingException) throw (NamingException) tmpEx;
                    else if (tmpEx instanceof CreateException) throw (CreateException) tmpEx;
                    else if (tmpEx instanceof FinderException) throw (FinderException) tmpEx;
                    else throw Util.wrapException(tmpEx);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            
            try {
                InputStream _input = null;
                
                try {
                    OutputStream _output = (OutputStream) _request("getAllStoreGroupMembers", true);
                    
                    // The Integer travels as a boxed value type, written with the Integer Class.
                    _output.write_value((Integer) param1,class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                    
                    _input = (InputStream) _invoke(_output);
                    
                    Vector _result = (Vector) _input.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    
                    return _result;
                } catch (ApplicationException _ex) {
                    _input = (InputStream) _ex.getInputStream();
                    
                    String _id = _input.read_string();
                    
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (NamingException) _input.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (CreateException) _input.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (FinderException) _input.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // A retry reuses param1 as passed in, since the remote branch never reassigns
                    // it.
                    return getAllStoreGroupMembers(param1);
                } finally {
                    _releaseReply(_input);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } catch (Throwable t) { throw rethrow$(t); }
    }

    /**
     * Returns the Long[] from the bean's getAncestors. The servant is reached through its Member
     * view, the type of the cast.
     */
    public Long[] getAncestors() throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (Util.isLocal(this)) {
                // Member, not UserBase, is the expected type here, and it must agree with the cast
                // on the direct call below.
                ServantObject so = _servant_preinvoke("getAncestors",class$com$ibm$commerce$user$objects$Member != null ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
                if (so == null) return getAncestors();
                
                try {
                    // The servant's array is replaced by its copyObject result before it is
                    // returned, so the caller gets the array under by-value rules.
                    Long[] _result = ((Member) so.servant).getAncestors();
                    
                    _result = (Long[]) Util.copyObject(_result, _orb());
                    
                    return _result;
                } catch (Throwable e) {
                    Throwable tmpEx = (Throwable) Util.copyObject(e, _orb());
                    
                    if (tmpEx instanceof NamingException) throw (NamingException) tmpEx;
                    else if (tmpEx instanceof CreateException) throw (CreateException) tmpEx;
                    else if (tmpEx instanceof FinderException) throw (FinderException) tmpEx;
                    else throw Util.wrapException(tmpEx);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            
            try {
                InputStream _input = null;
                
                try {
                    // With no arguments, the request from _request is passed straight to _invoke.
                    _input = (InputStream) _invoke(_request("getAncestors", true));
                    
                    // The reply is read with the Long[] Class held in array$Ljava$lang$Long.
                    Long[] _result = (Long[]) _input.read_value(array$Ljava$lang$Long != null ? array$Ljava$lang$Long : (array$Ljava$lang$Long = class$("[Ljava.lang.Long;")));
                    
                    return _result;
                } catch (ApplicationException _ex) {
                    _input = (InputStream) _ex.getInputStream();
                    
                    String _id = _input.read_string();
                    
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (NamingException) _input.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (CreateException) _input.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (FinderException) _input.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getAncestors();
                } finally {
                    _releaseReply(_input);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } catch (Throwable t) { throw rethrow$(t); }
    }

    /**
     * Returns the bean's BusinessProfileAccessBean. This method has no outer Throwable catch, so a
     * failure not handled inside the local or remote block leaves the method as it was thrown.
     */
    public BusinessProfileAccessBean getBusinessProfile() throws NamingException, CreateException, RemoteException, FinderException {
        // Comparing with true is the same test as isLocal alone.
        if (Util.isLocal(this) == true) {
            // The expected type is resolved inline through the UserBase cache and must match the
            // cast below.
            ServantObject servant = _servant_preinvoke("getBusinessProfile", (class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            if (servant != null) {
                try {
                    // The access bean returned by the servant passes through copyObject with this
                    // stub's ORB before it reaches the caller.
                    BusinessProfileAccessBean ret = (BusinessProfileAccessBean) Util.copyObject(((UserBase) servant.servant).getBusinessProfile(), _orb());
                    return ret;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof NamingException) {
                        throw (NamingException) exCopy;
                    }
                    if (exCopy instanceof CreateException) {
                        throw (CreateException) exCopy;
                    }
                    if (exCopy instanceof FinderException) {
                        throw (FinderException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            // Reached only when _servant_preinvoke returned null, because a non-null servant
            // always returns or throws inside the block above. The method then calls itself and
            // chooses a branch again.
            return getBusinessProfile();
        }
        // The remote branch runs only when isLocal was false, since the local block always ends in
        // return or throw.
        try {
            InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("getBusinessProfile", true);
                in = (InputStream) _invoke(out);
                // The reply body is read as a BusinessProfileAccessBean value.
                BusinessProfileAccessBean _result = (BusinessProfileAccessBean) in.read_value((class$com$ibm$commerce$user$objects$BusinessProfileAccessBean != null) ? class$com$ibm$commerce$user$objects$BusinessProfileAccessBean : (class$com$ibm$commerce$user$objects$BusinessProfileAccessBean = class$("com.ibm.commerce.user.objects.BusinessProfileAccessBean")));
                return _result;
            } catch (ApplicationException ex2) {
                in = (InputStream) ex2.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                    throw (NamingException) in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                }
                if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (CreateException) in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                }
                if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex3) {
                // The retry starts the method again from the isLocal test.
                return getBusinessProfile();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex4) {
            // Only CORBA system exceptions are mapped here. Application exceptions were already
            // turned into typed exceptions above.
            throw Util.mapSystemException(ex4);
        }
    }

    /**
     * Returns the Long[] from getChildren through the Member view. It is laid out like
     * getBusinessProfile: no outer Throwable catch, local block first, and a fall-through retry
     * when no servant is granted.
     */
    public Long[] getChildren() throws NamingException, CreateException, RemoteException, FinderException {
        if (Util.isLocal(this) == true) {
            // Member is the expected type because the direct call below casts the servant to
            // Member.
            ServantObject servant = _servant_preinvoke("getChildren", (class$com$ibm$commerce$user$objects$Member != null) ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
            if (servant != null) {
                try {
                    // The array result passes through copyObject before it is returned.
                    Long[] ret = (Long[]) Util.copyObject(((Member) servant.servant).getChildren(), _orb());
                    return ret;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof NamingException) {
                        throw (NamingException) exCopy;
                    }
                    if (exCopy instanceof CreateException) {
                        throw (CreateException) exCopy;
                    }
                    if (exCopy instanceof FinderException) {
                        throw (FinderException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            // Only a null servant leads here; the recursive call re-enters the isLocal decision.
            return getChildren();
        }
        try {
            InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("getChildren", true);
                in = (InputStream) _invoke(out);
                // The reply is read with the cached Long[] Class, filled inline on first use.
                Long[] _result = (Long[]) in.read_value((array$Ljava$lang$Long != null) ? array$Ljava$lang$Long : (array$Ljava$lang$Long = class$("[Ljava.lang.Long;")));
                return _result;
            } catch (ApplicationException ex2) {
                in = (InputStream) ex2.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                    throw (NamingException) in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                }
                if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (CreateException) in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                }
                if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex3) {
                return getChildren();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex4) {
            throw Util.mapSystemException(ex4);
        }
    }

    /**
     * Returns the bean's DemographicsAccessBean through the UserBase view. It has the same
     * structure as getBusinessProfile and the same three checked exceptions.
     */
    public DemographicsAccessBean getDemographics() throws NamingException, CreateException, RemoteException, FinderException {
        if (Util.isLocal(this) == true) {
            ServantObject servant = _servant_preinvoke("getDemographics", (class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            if (servant != null) {
                try {
                    // The servant's access bean is returned as copyObject's result.
                    DemographicsAccessBean ret = (DemographicsAccessBean) Util.copyObject(((UserBase) servant.servant).getDemographics(), _orb());
                    return ret;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof NamingException) {
                        throw (NamingException) exCopy;
                    }
                    if (exCopy instanceof CreateException) {
                        throw (CreateException) exCopy;
                    }
                    if (exCopy instanceof FinderException) {
                        throw (FinderException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            // A null ServantObject falls through to here, and the method repeats itself.
            return getDemographics();
        }
        try {
            InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("getDemographics", true);
                in = (InputStream) _invoke(out);
                // The reply body is read as a DemographicsAccessBean value.
                DemographicsAccessBean _result = (DemographicsAccessBean) in.read_value((class$com$ibm$commerce$user$objects$DemographicsAccessBean != null) ? class$com$ibm$commerce$user$objects$DemographicsAccessBean : (class$com$ibm$commerce$user$objects$DemographicsAccessBean = class$("com.ibm.commerce.user.objects.DemographicsAccessBean")));
                return _result;
            } catch (ApplicationException ex2) {
                in = (InputStream) ex2.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                    throw (NamingException) in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                }
                if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (CreateException) in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                }
                if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex3) {
                return getDemographics();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex4) {
            throw Util.mapSystemException(ex4);
        }
    }

    /**
     * Returns the Long[] from getDescendants through the Member view. It is built the same way as
     * getChildren and differs only in the operation name.
     */
    public Long[] getDescendants() throws NamingException, CreateException, RemoteException, FinderException {
        if (Util.isLocal(this) == true) {
            ServantObject servant = _servant_preinvoke("getDescendants", (class$com$ibm$commerce$user$objects$Member != null) ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
            if (servant != null) {
                try {
                    // The servant's array passes through copyObject before it is returned.
                    Long[] ret = (Long[]) Util.copyObject(((Member) servant.servant).getDescendants(), _orb());
                    return ret;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof NamingException) {
                        throw (NamingException) exCopy;
                    }
                    if (exCopy instanceof CreateException) {
                        throw (CreateException) exCopy;
                    }
                    if (exCopy instanceof FinderException) {
                        throw (FinderException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            // Reached only when no servant was granted.
            return getDescendants();
        }
        try {
            InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("getDescendants", true);
                in = (InputStream) _invoke(out);
                // Reads the reply with the cached Long[] Class.
                Long[] _result = (Long[]) in.read_value((array$Ljava$lang$Long != null) ? array$Ljava$lang$Long : (array$Ljava$lang$Long = class$("[Ljava.lang.Long;")));
                return _result;
            } catch (ApplicationException ex2) {
                in = (InputStream) ex2.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                    throw (NamingException) in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                }
                if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (CreateException) in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                }
                if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex3) {
                return getDescendants();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex4) {
            throw Util.mapSystemException(ex4);
        }
    }

    /**
     * Returns the bean's home. The operation name _get_EJBHome is the Java-to-IDL form for the
     * getEJBHome reader, and the servant is reached through its EJBObject view. Only
     * RemoteException is declared, so no typed application exception is recognised.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            // EJBObject is both the expected type and the cast type on the direct call below.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                return getEJBHome();
            }
            try {
                // The home returned by the servant passes through copyObject before it is
                // returned.
                return (EJBHome)javax.rmi.CORBA.Util.copyObject(
                    ((EJBObject)_so.servant).getEJBHome(), _orb());
            } catch (java.lang.Throwable _ex) {
                // The thrown object is copied and wrapped in one expression, so every failure
                // leaves through Util.wrapException's result.
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
        try {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
            _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
            // read_Object with the EJBHome Class reads the home as an object reference rather than
            // as a value read with read_value.
            return (EJBHome)_in.read_Object((class$javax$ejb$EJBHome!= null) ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _in.read_string();
            // Any application exception is reported as UnexpectedException, since the method
            // declares none.
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getEJBHome();
        } finally {
            _releaseReply(_in);
        }
        } catch (org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
        }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Calls getGroupingAttributeValue(_a0, _a1) on the Groupable view of the servant and returns
     * the resulting Object. The return type is Object, so the remote reply is read with
     * Util.readAny. Any Exception from the servant, or a reply tagged with java.lang.Exception's
     * id, keeps its type.
     */
    public java.lang.Object getGroupingAttributeValue(java.lang.String _a0, com.ibm.commerce.grouping.GroupingContext _a1) throws java.lang.Exception, java.rmi.RemoteException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            // Groupable is the expected servant type and the cast type below.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getGroupingAttributeValue", class$com$ibm$commerce$grouping$Groupable != null ? class$com$ibm$commerce$grouping$Groupable : (class$com$ibm$commerce$grouping$Groupable = class$("com.ibm.commerce.grouping.Groupable")));
            if (_so == null) {
                return getGroupingAttributeValue(_a0, _a1);
            }
            try {
                // Both arguments are copied in one Util.copyObjects call. The array is named _orb,
                // which does not hide the _orb() method because Java keeps variable and method
                // names apart, so the _orb() calls that follow still reach the ORB.
                java.lang.Object[] _orb = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { _a0, _a1 }, _orb());
                // Elements are taken back by position, 0 for the String and 1 for the
                // GroupingContext, in the order the array was built.
                return (java.lang.Object)javax.rmi.CORBA.Util.copyObject(
                    ((Groupable)_so.servant).getGroupingAttributeValue((java.lang.String)_orb[0], (GroupingContext)_orb[1]), _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // Any Exception, checked or not, is rethrown as is. Only an Error or another
                // non-Exception Throwable goes to Util.wrapException.
                if (_exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception)_exCopy;
                } else {
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
        try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getGroupingAttributeValue", true);
            // The String is written before the GroupingContext, matching the parameter order the
            // server reads.
            _out.write_value(_a0, (class$java$lang$String!= null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            // GroupingContext is marshalled as a value type of its class, using the Class cached
            // on first use.
            _out.write_value(_a1, (class$com$ibm$commerce$grouping$GroupingContext!= null) ? class$com$ibm$commerce$grouping$GroupingContext : (class$com$ibm$commerce$grouping$GroupingContext = class$("com.ibm.commerce.grouping.GroupingContext")));
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            // readAny reads a CORBA any, which carries its own type description, so the declared
            // Object result can hold whatever type the server sent.
            return (java.lang.Object)javax.rmi.CORBA.Util.readAny(_in);
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            // Only java.lang.Exception's repository id is recognised; other ids become
            // UnexpectedException.
            if (_id.equals("IDL:java/lang/Ex:1.0")) {
              throw (java.lang.Exception)_in.read_value((class$java$lang$Exception!= null) ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
            } else {
              throw new java.rmi.UnexpectedException(_id);
            }
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // The retry sends both arguments again, as originally passed.
            return getGroupingAttributeValue(_a0, _a1);
        } finally {
            _releaseReply(_in);
        }
        } catch (org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
        }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the bean's Handle through the _get_handle operation, the Java-to-IDL name for
     * getHandle, using the EJBObject view locally. Only RemoteException is declared.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                return getHandle();
            }
            try {
                // The servant's handle passes through copyObject before it is returned.
                return (Handle)javax.rmi.CORBA.Util.copyObject(
                    ((EJBObject)_so.servant).getHandle(), _orb());
            } catch (java.lang.Throwable _ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
        try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            // Nothing is written, so the plain portable OutputStream from _request is sent as is.
            org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            // Handle is read with read_abstract_interface, which accepts either an object
            // reference or a value, depending on what the server marshalled.
            return (Handle)_in.read_abstract_interface((class$javax$ejb$Handle!= null) ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            // No application exception is declared, so any id ends as UnexpectedException.
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getHandle();
        } finally {
            _releaseReply(_in);
        }
        } catch (org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
        }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the Enumeration from getMemberGroups through the UserBase view. NamingException,
     * CreateException and FinderException cross both branches with their own types.
     */
    public java.util.Enumeration getMemberGroups() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMemberGroups", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            if (_so == null) {
                return getMemberGroups();
            }
            try {
                // The servant's Enumeration passes through copyObject before it reaches the
                // caller.
                return (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(
                    ((UserBase)_so.servant).getMemberGroups(), _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // The typed tests run on the copied exception in declaration order; anything else
                // goes to Util.wrapException.
                if (_exCopy instanceof javax.naming.NamingException) {
                    throw (javax.naming.NamingException)_exCopy;
                } else if (_exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException)_exCopy;
                } else if (_exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)_exCopy;
                } else {
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
        try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            // The request stays the plain portable type since nothing is written. The reply is
            // still cast to the CORBA_2_3 InputStream so that read_value can take a Class.
            org.omg.CORBA.portable.OutputStream _out = _request("getMemberGroups", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            // The Enumeration Class cached in class$java$util$Enumeration is shared with
            // getAddress and the other Enumeration readers.
            return (java.util.Enumeration)_in.read_value((class$java$util$Enumeration!= null) ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
              throw (javax.naming.NamingException)_in.read_value((class$javax$naming$NamingException!= null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
            } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              throw (javax.ejb.CreateException)_in.read_value((class$javax$ejb$CreateException!= null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
            } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              throw (javax.ejb.FinderException)_in.read_value((class$javax$ejb$FinderException!= null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
            } else {
              throw new java.rmi.UnexpectedException(_id);
            }
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getMemberGroups();
        } finally {
            _releaseReply(_in);
        }
        } catch (org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
        }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

   /**
    * Returns the Enumeration from getOwnedMemberGroups, testing the remote branch first.
    * NamingException, CreateException and FinderException keep their type on both branches.
    */
   public Enumeration getOwnedMemberGroups() throws NamingException, CreateException, RemoteException, FinderException {
    try {
      // The negated isLocal puts the remote branch first. The local branch in the else block
      // behaves as in getMemberGroups.
      if (!Util.isLocal(this)) {
          try {
              InputStream in = null;
              try {
                  OutputStream out = (OutputStream)_request("getOwnedMemberGroups", true);
                  in = (InputStream)_invoke(out);
                  Enumeration $result = (Enumeration)in.read_value((class$java$util$Enumeration != null) ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
                  return $result;
              } catch (ApplicationException $ex) {
                  in = (InputStream)$ex.getInputStream();
                  String _id = in.read_string();
                  if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                      throw (NamingException)in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                  else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                      throw (CreateException)in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                  else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                      throw (FinderException)in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                  // The if-else chain above has no final else, so control reaches this line only
                  // for an id outside the three declared exceptions.
                  throw new UnexpectedException(_id);
              } catch (RemarshalException $rm) {
                  // The retried call's Enumeration is returned as this call's result.
                  Enumeration $result = getOwnedMemberGroups();
                  return $result;
              } finally {
                  _releaseReply(in);
              }
          } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
          }
      } else {
          // UserBase is the expected servant type, matching the cast below.
          ServantObject so = _servant_preinvoke("getOwnedMemberGroups", (class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
          if (so == null)
              return getOwnedMemberGroups();
          try {
              // The servant's result passes through copyObject with this stub's ORB before it is
              // returned.
              Enumeration $result = (Enumeration)Util.copyObject(((UserBase)so.servant).getOwnedMemberGroups(), _orb());
              return $result;
          } catch (Throwable ex) {
              Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
              if (exCopy instanceof NamingException)
                  throw (NamingException)exCopy;
              if (exCopy instanceof CreateException)
                  throw (CreateException)exCopy;
              if (exCopy instanceof FinderException)
                  throw (FinderException)exCopy;
              throw Util.wrapException(exCopy);
          } finally {
              _servant_postinvoke(so);
          }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
   }

  /**
   * Returns the Long from the bean's getOwner through its Protectable view. The declared Exception
   * lets any Exception from the servant, or a reply tagged with java.lang.Exception's id, reach
   * the caller with its own type.
   */
  public java.lang.Long getOwner() throws Exception, RemoteException {
   try {
    if (!Util.isLocal(this)) {
          try {
              InputStream in = null;
              try {
                  OutputStream out = (OutputStream)_request("getOwner", true);
                  in = (InputStream)_invoke(out);
                  // The owner value is read as a boxed Long using the cached Long Class.
                  Long $result = (Long)in.read_value((class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                  return $result;
              } catch (ApplicationException $ex) {
                  in = (InputStream)$ex.getInputStream();
                  String _id = in.read_string();
                  // Only java.lang.Exception's repository id is recognised here; any other id
                  // falls to the UnexpectedException below.
                  if (_id.equals("IDL:java/lang/Ex:1.0"))
                      throw (Exception)in.read_value((class$java$lang$Exception != null) ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
                  throw new UnexpectedException(_id);
              } catch (RemarshalException $rm) {
                  Long $result = getOwner();
                  return $result;
              } finally {
                  _releaseReply(in);
              }
          } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
          }
      } else {
          // Protectable is requested because getOwner is called through that type below.
          ServantObject so = _servant_preinvoke("getOwner", (class$com$ibm$commerce$security$Protectable != null) ? class$com$ibm$commerce$security$Protectable : (class$com$ibm$commerce$security$Protectable = class$("com.ibm.commerce.security.Protectable")));
          if (so == null)
              return getOwner();
          try {
              // The Long passes through copyObject before it is returned.
              Long $result = (Long)Util.copyObject(((Protectable)so.servant).getOwner(), _orb());
              return $result;
          } catch (Throwable ex) {
              Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
              // Any Exception is rethrown with its own type; only an Error or another
              // non-Exception Throwable is wrapped.
              if (exCopy instanceof Exception)
                  throw (Exception)exCopy;
              throw Util.wrapException(exCopy);
          } finally {
              _servant_postinvoke(so);
          }
      }
   } catch (Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }

   /**
    * Returns the String from getParentMemberId through the Member view. NamingException,
    * CreateException and FinderException keep their type on both branches.
    */
   public String getParentMemberId() throws NamingException, CreateException, RemoteException, FinderException {
    try {
      if (!Util.isLocal(this)) {
          try {
              InputStream in = null;
              try {
                  OutputStream out = (OutputStream)_request("getParentMemberId", true);
                  in = (InputStream)_invoke(out);
                  // The String is read as a value with the cached String Class.
                  String $result = (String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  return $result;
              } catch (ApplicationException $ex) {
                  in = (InputStream)$ex.getInputStream();
                  String _id = in.read_string();
                  if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                      throw (NamingException)in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                  else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                      throw (CreateException)in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                  else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                      throw (FinderException)in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                  throw new UnexpectedException(_id);
              } catch (RemarshalException $rm) {
                  String $result = getParentMemberId();
                  return $result;
              } finally {
                  _releaseReply(in);
              }
          } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
          }
      } else {
          ServantObject so = _servant_preinvoke("getParentMemberId", (class$com$ibm$commerce$user$objects$Member != null) ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
          if (so == null)
              return getParentMemberId();
          try {
              // The servant's String is returned without passing through copyObject, while a
              // thrown exception below is still copied.
              String $result = ((Member)so.servant).getParentMemberId();
              return $result;
          } catch (Throwable ex) {
              // Exceptions are copied before the typed tests, as in the other Member methods.
              Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
              if (exCopy instanceof NamingException)
                  throw (NamingException)exCopy;
              if (exCopy instanceof CreateException)
                  throw (CreateException)exCopy;
              if (exCopy instanceof FinderException)
                  throw (FinderException)exCopy;
              throw Util.wrapException(exCopy);
          } finally {
              _servant_postinvoke(so);
          }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
   }

   /**
    * Returns the Enumeration from getPrimaryAddress for addressType through the UserBase view. The
    * argument is written as a String value remotely.
    */
   public Enumeration getPrimaryAddress(String addressType) throws NamingException, CreateException, RemoteException, FinderException {
    try {
      if (!Util.isLocal(this)) {
          try {
              InputStream in = null;
              try {
                  OutputStream out = (OutputStream)_request("getPrimaryAddress", true);
                  // addressType is the single request argument and must be written before _invoke
                  // sends the request.
                  out.write_value(addressType, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  in = (InputStream)_invoke(out);
                  Enumeration $result = (Enumeration)in.read_value((class$java$util$Enumeration != null) ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
                  return $result;
              } catch (ApplicationException $ex) {
                  in = (InputStream)$ex.getInputStream();
                  String _id = in.read_string();
                  if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                      throw (NamingException)in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                  else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                      throw (CreateException)in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                  else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                      throw (FinderException)in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                  throw new UnexpectedException(_id);
              } catch (RemarshalException $rm) {
                  // The retry resends the same addressType.
                  Enumeration $result = getPrimaryAddress(addressType);
                  return $result;
              } finally {
                  _releaseReply(in);
              }
          } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
          }
      } else {
          ServantObject so = _servant_preinvoke("getPrimaryAddress", (class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
          if (so == null)
              return getPrimaryAddress(addressType);
          try {
              // addressType reaches the servant as given; only the returned Enumeration passes
              // through copyObject.
              Enumeration $result = (Enumeration)Util.copyObject(((UserBase)so.servant).getPrimaryAddress(addressType), _orb());
              return $result;
          } catch (Throwable ex) {
              Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
              if (exCopy instanceof NamingException)
                  throw (NamingException)exCopy;
              if (exCopy instanceof CreateException)
                  throw (CreateException)exCopy;
              if (exCopy instanceof FinderException)
                  throw (FinderException)exCopy;
              throw Util.wrapException(exCopy);
          } finally {
              _servant_postinvoke(so);
          }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
   }

    /**
     * Returns the bean's primary key as a plain Object through the _get_primaryKey operation, the
     * Java-to-IDL name for getPrimaryKey. Only RemoteException is declared, so no typed
     * application exception exists.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException{
	  try {
		// The remote branch comes first here and reads its result with Util.readAny.
		if (!Util.isLocal(this)){
			try {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey",true);
										_in = _invoke(_out);
					// The key's type is not fixed by the signature, so the reply is read as a
					// CORBA any, which carries its own type description.
					Object __return = (Object) Util.readAny(_in);
					return __return;
				}catch(org.omg.CORBA.portable.ApplicationException ex) { 
					_in = ex.getInputStream();
					String _id = _in.read_string();
					// Any application exception is reported as UnexpectedException, with the id as
					// its message.
					throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.portable.RemarshalException ex) {
					return( getPrimaryKey() );
				} finally {
					_releaseReply(_in);
																			}
     			} catch (SystemException ex) {
		  		throw Util.mapSystemException(ex);
    		}
		} else {
			 	// Same JVM: call the servant directly and copy results and exceptions
			 	ServantObject _so = _servant_preinvoke("_get_primaryKey",javax.ejb.EJBObject.class);
			 	// The preceding call gives the expected type as the EJBObject.class literal rather
			 	// than through the cached field; both denote the same Class. A null result repeats
			 	// the call from the top.
			 	if( _so == null ){
            			return( getPrimaryKey() );
			}
			try{
				// The key from the servant passes through copyObject before it is returned.
				Object _copyo = Util.copyObject(((javax.ejb.EJBObject)_so.servant).getPrimaryKey(), _orb());
				return(_copyo);
       		}catch(Throwable t){
				Throwable _clt = (Throwable)Util.copyObject(t,_orb());
				// With no checked exception declared, every copied failure leaves through
				// Util.wrapException.
				throw Util.wrapException(_clt);
			 	}finally{
				_servant_postinvoke(_so);
			}
	    	}
	  } catch (Throwable undeclared$) {
		throw rethrow$(undeclared$);
	  }
    }

	/**
	 * Returns the Integer[] from getRoles() through the Member view. Its operation name getRoles__
	 * is the Java-to-IDL form for an overloaded method with no arguments, which keeps it apart
	 * from getRoles(Long), sent as getRoles__java_lang_Long. Both names must match what the server
	 * dispatches on.
	 */
	public Integer[] getRoles()
		   throws javax.naming.NamingException, javax.ejb.CreateException,
								java.rmi.RemoteException, javax.ejb.FinderException
	{
	  try {
	    if (!Util.isLocal(this)) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream _in = null;
		    try {
			// Nothing is written, since this overload takes no arguments.
			org.omg.CORBA.portable.OutputStream _out = _request("getRoles__", true);
			_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
			// The reply is read with the Integer[] Class, cached in array$Ljava$lang$Integer on
			// first use.
			Integer[] __return = 
			    (Integer [])_in.read_value(
				(array$Ljava$lang$Integer != null) ? array$Ljava$lang$Integer :
					(array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")));
			return __return;
		    } catch(org.omg.CORBA.portable.ApplicationException ex) {
			_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			String _id = _in.read_string();
			if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
			    throw (javax.naming.NamingException) _in.read_value(
					(class$javax$naming$NamingException != null) ?
						class$javax$naming$NamingException :
						(class$javax$naming$NamingException = class$("javax.naming.NamingException")));
			}
			if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
			    throw (javax.ejb.CreateException)_in.read_value(
					(class$javax$ejb$CreateException != null) ?
						class$javax$ejb$CreateException :
						(class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
			}
			if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
			    throw (javax.ejb.FinderException)_in.read_value(
					(class$javax$ejb$FinderException != null) ?
						class$javax$ejb$FinderException :
						(class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			}
			// Only ids outside the three declared exceptions get here.
			throw new java.rmi.UnexpectedException(_id);
		    } catch(org.omg.CORBA.portable.RemarshalException ex) {
			return getRoles();
		    } finally {
			_releaseReply(_in);
		    }
		} catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		}
	    } else {
		// The expected type is given as the Member.class literal instead of a cached field, naming
		// the type of the cast below.
		ServantObject _so = _servant_preinvoke("getRoles__", com.ibm.commerce.user.objects.Member.class);
		if (_so == null) {
		    return getRoles();
		}
		try {
		    // The servant's array passes through copyObject with this stub's ORB before it is
		    // returned.
		    Integer[] __return = 
			(Integer[]) Util.copyObject(((com.ibm.commerce.user.objects.Member) _so.servant).getRoles(),_orb());
		    return __return;
		} catch(Throwable t) {
		    Throwable _clt = (Throwable)Util.copyObject(t,_orb());
		    if (_clt instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException)_clt;
		    }
		    if (_clt instanceof javax.ejb.CreateException) {
			throw (javax.ejb.CreateException)_clt;
		    }
		    if (_clt instanceof javax.ejb.FinderException) {
			throw (javax.ejb.FinderException)_clt;
		    }
		    throw Util.wrapException(_clt);
		} finally{
		    _servant_postinvoke(_so);
		}
	    }
	  } catch (Throwable undeclared$) {
	    throw rethrow$(undeclared$);
	  }
	}

	/**
	 * Returns the Integer[] from getRoles(entityId) through the Member view. The Long argument
	 * goes out as a value remotely and is copied before a local call.
	 */
	public Integer[] getRoles(Long entityId)
		   throws javax.naming.NamingException, javax.ejb.CreateException,
								java.rmi.RemoteException, javax.ejb.FinderException
	{
	  try {
	    if (!Util.isLocal(this)) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream _in = null;
		    try {
			// The mangled name getRoles__java_lang_Long appends the argument's fully qualified
			// type, so the server can tell this overload from the no-argument getRoles.
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRoles__java_lang_Long", true);

			// The cast to Long does not change the value; it only states the type that matches the
			// Long Class passed beside it.
			_out.write_value((java.lang.Long)entityId, 
					(class$java$lang$Long != null) ? class$java$lang$Long :
					(class$java$lang$Long = class$("java.lang.Long")));

			_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

			Integer[] __return =
			    (Integer [])_in.read_value(
				(array$Ljava$lang$Integer != null) ? array$Ljava$lang$Integer :
					(array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")));
                                return __return;
		    } catch(org.omg.CORBA.portable.ApplicationException ex) {
			_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			String _id = _in.read_string();
			if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
			    throw (javax.naming.NamingException) _in.read_value(
					(class$javax$naming$NamingException != null) ?
						class$javax$naming$NamingException :
						(class$javax$naming$NamingException = class$("javax.naming.NamingException")));
			}
			if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
			    throw (javax.ejb.CreateException)_in.read_value(
					(class$javax$ejb$CreateException != null) ?
						class$javax$ejb$CreateException :
						(class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
			}
			if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
			    throw (javax.ejb.FinderException)_in.read_value(
					(class$javax$ejb$FinderException != null) ?
						class$javax$ejb$FinderException :
						(class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			}
			throw new java.rmi.UnexpectedException(_id);
		    } catch(org.omg.CORBA.portable.RemarshalException ex) {
			// The retry resends entityId unchanged.
			return getRoles(entityId);
		    } finally {
			_releaseReply(_in);
		    }
		} catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		}
	    } else {
		// The Member.class literal gives the expected servant type, the same type used in the cast
		// below.
		ServantObject _so = _servant_preinvoke("getRoles__java_lang_Long", com.ibm.commerce.user.objects.Member.class);
		if (_so == null) {
		    return getRoles(entityId);
		}
		try {
		    // entityId is run through copyObject before the servant sees it, and the servant is
		    // called with entityId_copy.
		    java.lang.Long  entityId_copy = (java.lang.Long)Util.copyObject((java.lang.Long)entityId, _orb());
		    
		    // The returned array passes through copyObject on its way back.
		    Integer[] __return = 
			(Integer[]) Util.copyObject(
					((com.ibm.commerce.user.objects.Member) _so.servant).getRoles(entityId_copy),
					_orb());
		    return __return;
		} catch(Throwable t) {
		    Throwable _clt = (Throwable)Util.copyObject(t,_orb());
		    if (_clt instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException)_clt;
		    }
		    if (_clt instanceof javax.ejb.CreateException) {
			throw (javax.ejb.CreateException)_clt;
		    }
		    if (_clt instanceof javax.ejb.FinderException) {
			throw (javax.ejb.FinderException)_clt;
		    }
		    throw Util.wrapException(_clt);
		} finally{
		    _servant_postinvoke(_so);
		}
	    }
	  } catch (Throwable undeclared$) {
	    throw rethrow$(undeclared$);
	  }
	}

	/**
	 * Returns the Integer[] from getRolesForOrgEntityAndAncestors for entityId through the Member
	 * view. It is built like getRoles(Long), but it is sent under its plain method name.
	 */
	public Integer[] getRolesForOrgEntityAndAncestors(Long entityId)
		   throws javax.naming.NamingException, javax.ejb.CreateException,
								java.rmi.RemoteException, javax.ejb.FinderException
	{
	  try {
	    if (!Util.isLocal(this)) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream _in = null;
		    try {
			// The operation name carries no type suffix, unlike the overloaded getRoles variants.
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRolesForOrgEntityAndAncestors", true);

			_out.write_value((java.lang.Long)entityId, 
					(class$java$lang$Long != null) ? class$java$lang$Long :
					(class$java$lang$Long = class$("java.lang.Long")));

			_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

			Integer[] __return =
			    (Integer [])_in.read_value(
				(array$Ljava$lang$Integer != null) ? array$Ljava$lang$Integer :
					(array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")));
                                return __return;
		    } catch(org.omg.CORBA.portable.ApplicationException ex) {
			_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			String _id = _in.read_string();
			if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
			    throw (javax.naming.NamingException) _in.read_value(
					(class$javax$naming$NamingException != null) ?
						class$javax$naming$NamingException :
						(class$javax$naming$NamingException = class$("javax.naming.NamingException")));
			}
			if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
			    throw (javax.ejb.CreateException)_in.read_value(
					(class$javax$ejb$CreateException != null) ?
						class$javax$ejb$CreateException :
						(class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
			}
			if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
			    throw (javax.ejb.FinderException)_in.read_value(
					(class$javax$ejb$FinderException != null) ?
						class$javax$ejb$FinderException :
						(class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			}
			throw new java.rmi.UnexpectedException(_id);
		    } catch(org.omg.CORBA.portable.RemarshalException ex) {
			// The retry resends entityId unchanged.
			return getRolesForOrgEntityAndAncestors(entityId);
		    } finally {
			_releaseReply(_in);
		    }
		} catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		}
	    } else {
		// The expected servant type is given as the Member.class literal, matching the cast below.
		ServantObject _so = _servant_preinvoke("getRolesForOrgEntityAndAncestors", com.ibm.commerce.user.objects.Member.class);
		if (_so == null) {
		    return getRolesForOrgEntityAndAncestors(entityId);
		}
		try {
		    // The Long is copied before the servant call, and the array result is copied before it
		    // is returned.
		    java.lang.Long  entityId_copy = (java.lang.Long)Util.copyObject((java.lang.Long)entityId, _orb());
		    
		    Integer[] __return = 
			(Integer[]) Util.copyObject(
					((com.ibm.commerce.user.objects.Member) _so.servant).getRolesForOrgEntityAndAncestors(entityId_copy),
					_orb());
		    return __return;
		} catch(Throwable t) {
		    Throwable _clt = (Throwable)Util.copyObject(t,_orb());
		    if (_clt instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException)_clt;
		    }
		    if (_clt instanceof javax.ejb.CreateException) {
			throw (javax.ejb.CreateException)_clt;
		    }
		    if (_clt instanceof javax.ejb.FinderException) {
			throw (javax.ejb.FinderException)_clt;
		    }
		    throw Util.wrapException(_clt);
		} finally{
		    _servant_postinvoke(_so);
		}
	    }
	  } catch (Throwable undeclared$) {
	    throw rethrow$(undeclared$);
	  }
	}

    /**
     * Returns the bean's UserProfileAccessBean through the UserBase view. NamingException,
     * CreateException and FinderException keep their type on both branches.
     */
    public com.ibm.commerce.user.objects.UserProfileAccessBean getUserProfile() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        // Nothing is written, so the plain portable request stream is sent as is.
                        // The reply is cast to the CORBA_2_3 InputStream for read_value.
                        org.omg.CORBA.portable.OutputStream _out_stream = _request("getUserProfile", true);
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                        com.ibm.commerce.user.objects.UserProfileAccessBean _return = (com.ibm.commerce.user.objects.UserProfileAccessBean) _in_stream.read_value((class$com$ibm$commerce$user$objects$UserProfileAccessBean != null) ? class$com$ibm$commerce$user$objects$UserProfileAccessBean : (class$com$ibm$commerce$user$objects$UserProfileAccessBean = class$("com.ibm.commerce.user.objects.UserProfileAccessBean")));
                        return _return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in_stream.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (javax.naming.NamingException) _in_stream.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                        else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException) _in_stream.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                        else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException) _in_stream.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                        else throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        return getUserProfile();
                    } finally {
                        _releaseReply(_in_stream);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else { // optimized
                // UserBase is the expected servant type, matching the cast on the next call.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getUserProfile", (class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if (so == null) return getUserProfile();
                try {
                    // The servant's result is taken first and copied in the return statement. An
                    // exception raised by copyObject itself therefore also lands in the catch
                    // below and is copied and handled like one from the servant.
                    com.ibm.commerce.user.objects.UserProfileAccessBean _result = ((com.ibm.commerce.user.objimpl.UserBase) so.servant).getUserProfile();
                    return (com.ibm.commerce.user.objects.UserProfileAccessBean) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    // The copied exception keeps its type only if it is one of the three declared
                    // checked exceptions.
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
     * Returns the bean's UserRegistryAccessBean through the UserBase view. It is built like
     * getUserProfile, differing only in operation name and result type.
     */
    public com.ibm.commerce.user.objects.UserRegistryAccessBean getUserRegistry() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out_stream = _request("getUserRegistry", true);
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                        // The reply body is read as a UserRegistryAccessBean value.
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
                    // As in getUserProfile, copying happens inside the try, so a failure of
                    // copyObject is handled by the same catch.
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
     * Returns the boolean from isAdministrator through the UserBase view. Its operation name
     * _get_administrator is the Java-to-IDL form for an is-prefixed boolean reader, and only
     * RemoteException is declared.
     */
    public boolean isAdministrator() throws java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream _in_stream = null;
                    try {
                        // No arguments are written, and the property-style name must match what
                        // the server dispatches on.
                        org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_administrator", true);
                        _in_stream = _invoke(_out_stream);
                        // The answer is a CORBA boolean, read with read_boolean.
                        boolean _return = _in_stream.read_boolean();
                        return _return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in_stream = _ex.getInputStream();
                        String _id = _in_stream.read_string();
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
                    // A primitive boolean is returned straight from the servant; copyObject is
                    // used only for exceptions here.
                    boolean _result = ((com.ibm.commerce.user.objimpl.UserBase) so.servant).isAdministrator();
                    return _result;
                } catch (Throwable ex) {
                    // Every copied failure leaves through Util.wrapException, since no checked
                    // exception besides RemoteException is declared.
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
     * Returns whether isAdministratorForAllStores holds for p0, through the UserBase view. It
     * declares NamingException and FinderException but not CreateException, so only those two ids
     * and types are recognised.
     */
    public boolean isAdministratorForAllStores(java.lang.Long p0) throws javax.naming.NamingException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("isAdministratorForAllStores", true);
                        // p0 is written as a Long value before the request is sent.
                        _out_stream.write_value(p0, (class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                        boolean _return = _in_stream.read_boolean();
                        return _return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // Two ids are recognised. A CreateException id is not declared here, so it
                        // would fall to UnexpectedException.
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (javax.naming.NamingException) _in_stream.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                        else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException) _in_stream.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                        else throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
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
                    // p0 is copied before the servant call, and the boolean result is returned
                    // directly.
                    java.lang.Long p0_copy = (java.lang.Long) javax.rmi.CORBA.Util.copyObject(p0, _orb());
                    boolean _result = ((com.ibm.commerce.user.objimpl.UserBase) so.servant).isAdministratorForAllStores(p0_copy);
                    return _result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // Only the two declared checked types keep their type; everything else goes to
                    // Util.wrapException.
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

    /**
     * Tells whether another EJBObject is identical to this bean by asking this bean's EJBObject
     * view. Remotely the argument goes out through Util.writeRemoteObject as an object reference
     * rather than a value. Only RemoteException is declared.
     */
    public boolean isIdentical(EJBObject ejbobject) throws RemoteException
    {
        try
        {
            // flag is written only in the remarshal branch and returned right after, so its
            // initial false is never the method's answer.
            boolean flag = false;
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream outputstream = _request("isIdentical", true);
                        // writeRemoteObject marshals the argument as a remote reference, the form
                        // an EJBObject parameter takes on the wire.
                        Util.writeRemoteObject(outputstream, ejbobject);
                        inputstream = _invoke(outputstream);
                        boolean flag1 = inputstream.read_boolean();
                        // flag2 only holds the same value, so the result is exactly what
                        // read_boolean returned.
                        boolean flag2 = flag1;
                        return flag2;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // the ORB asked for the request to be sent again
                        flag = isIdentical(ejbobject);
                        return flag;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                // co-located servant: call it directly with copied arguments
                ServantObject servantobject = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // A null servant repeats the call with the same argument.
                if(servantobject == null)
                {
                    return isIdentical(ejbobject);
                }
                else
                {
                    try
                    {
                        try
                        {
                            // The other EJBObject passes through copyObject before the servant
                            // compares it.
                            EJBObject ejbobject1 = (EJBObject)Util.copyObject(ejbobject, _orb());
                            boolean flag3 = ((EJBObject)servantobject.servant).isIdentical(ejbobject1);
                            boolean flag4 = flag3;
                            return flag4;
                        }
                        catch(java.lang.Throwable throwable1)
                        {
                            // Copy and wrap happen in one expression; no checked type is singled
                            // out.
                            throw Util.wrapException((java.lang.Throwable)Util.copyObject(throwable1, _orb()));
                        }
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        }
        catch(java.lang.Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the boolean from isRoleForAllStores through the UserBase view. NamingException and
     * FinderException are its only checked exceptions besides RemoteException.
     */
    public boolean isRoleForAllStores() throws NamingException, RemoteException, FinderException
    {
        try
        {
            // The initial false is never returned, because flag is assigned only on remarshal.
            boolean flag = false;
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The cast to ObjectImpl only makes the inherited _invoke explicit. The
                        // request built by _request carries no arguments.
                        inputstream = (InputStream)((ObjectImpl) (this))._invoke(_request("isRoleForAllStores", true));
                        boolean flag1 = inputstream.read_boolean();
                        boolean flag2 = flag1;
                        return flag2;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        // The two ids are checked in turn; any other id reaches the
                        // UnexpectedException below.
                        if(s.equals("IDL:javax/naming/NamingEx:1.0"))
                            throw (NamingException)inputstream.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                        if(s.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (FinderException)inputstream.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        flag = isRoleForAllStores();
                        return flag;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                // UserBase is the expected servant type, matching the cast on the direct call.
                ServantObject servantobject = _servant_preinvoke("isRoleForAllStores", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if(servantobject == null)
                {
                    return isRoleForAllStores();
                }
                else
                {
                    try
                    {
                        try
                        {
                            // The servant's boolean is returned directly, without copyObject.
                            boolean flag3 = ((UserBase)servantobject.servant).isRoleForAllStores();
                            boolean flag4 = flag3;
                            return flag4;
                        }
                        catch(java.lang.Throwable throwable1)
                        {
                            java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
                            // Only NamingException and FinderException keep their type; anything
                            // else goes to Util.wrapException.
                            if(throwable2 instanceof NamingException)
                                throw (NamingException)throwable2;
                            if(throwable2 instanceof FinderException)
                                throw (FinderException)throwable2;
                            throw Util.wrapException(throwable2);
                        }
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        }
        catch(java.lang.Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the boolean from isSiteAdministrator through the UserBase view. Its operation name
     * _get_siteAdministrator is the property form; in this file that form appears only on readers
     * that declare no exception besides RemoteException.
     */
    public boolean isSiteAdministrator() throws RemoteException
    {
        try
        {
            boolean flag = false;
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The request is built and sent in one expression, because no arguments
                        // are written.
                        inputstream = _invoke(_request("_get_siteAdministrator", true));
                        boolean flag1 = inputstream.read_boolean();
                        boolean flag2 = flag1;
                        return flag2;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        // Any application exception becomes UnexpectedException, since none is
                        // declared.
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        flag = isSiteAdministrator();
                        return flag;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                // UserBase is the expected servant type, matching the cast below.
                ServantObject servantobject = _servant_preinvoke("_get_siteAdministrator", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if(servantobject == null)
                {
                    return isSiteAdministrator();
                }
                else
                {
                    try
                    {
                        try
                        {
                            // The boolean from the servant is returned without copyObject.
                            boolean flag3 = ((UserBase)servantobject.servant).isSiteAdministrator();
                            boolean flag4 = flag3;
                            return flag4;
                        }
                        catch(java.lang.Throwable throwable1)
                        {
                            // The failure is copied and wrapped in one expression.
                            throw Util.wrapException((java.lang.Throwable)Util.copyObject(throwable1, _orb()));
                        }
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        }
        catch(java.lang.Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the boolean from isStoreAdministrator through the UserBase view. It also declares
     * NamingException and FinderException, and it goes out under its own method name rather than a
     * _get_ form.
     */
    public boolean isStoreAdministrator() throws NamingException, RemoteException, FinderException
    {
        try
        {
            boolean flag = false;
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The request is built and sent in one expression, since it carries no
                        // arguments.
                        inputstream = (InputStream)_invoke(_request("isStoreAdministrator", true));
                        boolean flag1 = inputstream.read_boolean();
                        boolean flag2 = flag1;
                        return flag2;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        // The same two ids as in isRoleForAllStores are checked; anything else
                        // becomes UnexpectedException.
                        if(s.equals("IDL:javax/naming/NamingEx:1.0"))
                            throw (NamingException)inputstream.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                        if(s.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (FinderException)inputstream.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        flag = isStoreAdministrator();
                        return flag;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                ServantObject servantobject = _servant_preinvoke("isStoreAdministrator", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if(servantobject == null)
                {
                    return isStoreAdministrator();
                }
                else
                {
                    try
                    {
                        try
                        {
                            // The servant's boolean is returned directly.
                            boolean flag3 = ((UserBase)servantobject.servant).isStoreAdministrator();
                            boolean flag4 = flag3;
                            return flag4;
                        }
                        catch(java.lang.Throwable throwable1)
                        {
                            java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
                            // The copied exception keeps its type only for NamingException and
                            // FinderException.
                            if(throwable2 instanceof NamingException)
                                throw (NamingException)throwable2;
                            if(throwable2 instanceof FinderException)
                                throw (FinderException)throwable2;
                            throw Util.wrapException(throwable2);
                        }
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        }
        catch(java.lang.Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes the bean through its EJBObject view. RemoveException is the only checked exception
     * carried across, matched by repository id on the remote branch and by instanceof on the local
     * one.
     */
    public void remove() throws RemoteException, RemoveException
    {
        try
        {
            // The remote branch comes first in this method.
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // no reply data is read for a void call
                        _invoke(_request("remove", true));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        // Only RemoveException's id is rebuilt; any other id becomes
                        // UnexpectedException.
                        if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)inputstream.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // The repeated remove() runs to completion. Control then leaves through
                        // finally and the method returns, since nothing follows the inner try.
                        remove();
                    }
                    finally {
                        _releaseReply(inputstream);
				    }
			    } catch (SystemException systemexception) {
				    throw Util.mapSystemException(systemexception);
			    }
		    } else {
                // EJBObject is the expected type and the cast type below.
                ServantObject servantobject = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if(servantobject == null)
                {
                    // With no servant the call is repeated. The else block is skipped, so the
                    // direct call never runs with a null ServantObject.
                    remove();
                }
                else
                {
                    try
                    {
                        try
                        {
                            ((EJBObject)servantobject.servant).remove();
                        }
                        catch(java.lang.Throwable throwable1)
                        {
                            // The exception is copied before the test, so the RemoveException
                            // thrown is the copy.
                            java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
                            if(throwable2 instanceof RemoveException)
                                throw (RemoveException)throwable2;
                            throw Util.wrapException(throwable2);
                        }
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        }
        catch(java.lang.Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Sets the bean's parent member id through the Member view. It has no outer Throwable catch, and
   * unlike the other methods its remarshal retry stays within one stack frame instead of calling
   * itself.
   */
  public void setParentMemberId(String parentMemberId) throws NamingException, CreateException, RemoteException, FinderException
  {
    // The remote branch comes first in this method.
    if (!Util.isLocal(this))
    {
      try
      {
        // Retry the remote call whenever the ORB asks for the request to be remarshalled
        while (true)
        {
          // in is declared inside the loop, so each attempt starts with null and releases only its
          // own reply.
          InputStream in = null;
          try
          {
            OutputStream out = (OutputStream)_request("setParentMemberId", true);
            // parentMemberId is written as a String value. The ternary fills the String cache on
            // first use.
            out.write_value(parentMemberId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
            _invoke(out);
            // The first attempt that gets a normal reply leaves the loop here. finally still runs,
            // with in null, because the reply stream is not kept.
            return;
          }
          catch (ApplicationException ex)
          {
            in = (InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            // The id is checked in order against the three declared exceptions.
            if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            {
              throw ((NamingException)in.read_value(class$javax$naming$NamingException == null ? (class$javax$naming$NamingException = class$("javax.naming.NamingException")) : class$javax$naming$NamingException));
            }
            if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            {
              throw ((CreateException)in.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : class$javax$ejb$CreateException));
            }
            if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            {
              throw ((FinderException)in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
            }
            throw new UnexpectedException(exceptionId);
          }
          catch (RemarshalException ex)
          {
            // continue runs the finally block first and then starts a new attempt with a fresh
            // request. The loop ends only through return or a thrown exception.
            continue;
          }
          finally
          {
            // Releases the reply of this attempt; in is non-null only on the ApplicationException
            // path.
            _releaseReply(in);
          }
        }
      }
      catch (SystemException ex)
      {
        // A SystemException from any attempt ends the loop and is mapped to the RemoteException
        // form.
        throw Util.mapSystemException(ex);
      }
    }
    else
    {
      // Member is the expected type, matching the cast below. The cache is filled by the ternary
      // on first use.
      ServantObject servantObject = _servant_preinvoke("setParentMemberId", class$com$ibm$commerce$user$objects$Member == null ? (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")) : class$com$ibm$commerce$user$objects$Member);
      if (servantObject == null)
      {
        // With no servant the method calls itself and returns, so the direct call below is
        // skipped.
        setParentMemberId(parentMemberId);
        return;
      }
      // parentMemberId reaches the servant as given; only exceptions go through copyObject.
      try
      {
        ((Member)servantObject.servant).setParentMemberId(parentMemberId);
        return;
      }
      catch (Throwable thrown)
      {
        // The copy is held as Object, so each test casts it, and Util.wrapException needs it cast
        // back to Throwable.
        Object copied = Util.copyObject(thrown, _orb());
        if ((copied instanceof NamingException))
        {
          throw ((NamingException)copied);
        }
        if ((copied instanceof CreateException))
        {
          throw ((CreateException)copied);
        }
        if ((copied instanceof FinderException))
        {
          throw ((FinderException)copied);
        }
        throw Util.wrapException((Throwable)copied);
      }
      finally
      {
        // Closes the direct call whether the servant returned or threw.
        _servant_postinvoke(servantObject);
      }
    }
  }
}
