/*
 * Implements the Member remote interface over RMI-IIOP. Each business or EJBObject method either
 * sends a CORBA request to the target or, when the ORB reports the target as co-located, calls the
 * servant object directly. Remote calls build a request by operation name, write the arguments,
 * invoke, decode the reply and translate failures: declared user exceptions are rebuilt from their
 * repository ID and CORBA system exceptions become RemoteExceptions. Local calls bracket the
 * servant call with _servant_preinvoke and _servant_postinvoke, and copy arguments, results and
 * exceptions through the ORB so both paths keep pass-by-value behaviour. Class objects used as
 * marshalling hints are cached lazily in shared static fields, and a remarshal request or a lost
 * local servant makes a method call itself again from the start.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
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
 * Extends javax.rmi.CORBA.Stub so its ORB delegate supplies _request, _invoke and the servant
 * hooks used below, and implements Member so callers can use it wherever that interface is
 * expected.
 */
public class _Member_Stub
extends Stub
implements Member {
    /**
     * Repository IDs the object reports, set once in the static initializer and returned by _ids;
     * the ORB uses this list to answer type checks such as narrowing.
     */
    private static final String[] _type_ids;
    /**
     * Lazily filled Class caches used as marshalling hints: each stays null until first use and is
     * then set through the `field != null ? field : (field = classForName(...))` pattern. Two
     * threads racing on first use may both do the lookup, and the later assignment just overwrites
     * the earlier one.
     */
    static Class hashtableClass;
    /**
     * copyHelperClass, ejbObjectClass and memberClass are passed to _servant_preinvoke as the
     * expected servant type, and they must match the interface the servant is then cast to in the
     * local branch.
     */
    static Class copyHelperClass;
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    /**
     * Used only by remove, the one method that declares RemoveException.
     */
    static Class removeExceptionClass;
    static Class handleClass;
    /**
     * Filled from the JVM array descriptor "[Ljava.lang.Long;", so Class.forName yields Long[]
     * itself rather than the element type; integerArrayClass works the same way for Integer[].
     */
    static Class longArrayClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class memberClass;
    static Class stringClass;
    static Class integerArrayClass;
    static Class longClass;

    /**
     * Fetches the bean's state as a Hashtable. The operation is named J_copyFromEJB because the
     * Java-to-IDL mapping prefixes identifiers that start with an underscore with J. Only
     * RemoteException is declared, so any user exception from the server is reported as
     * UnexpectedException.
     */
    public Hashtable _copyFromEJB() throws RemoteException {
        try {
            // Util.isLocal asks the stub's delegate whether the target lives in this ORB. False
            // sends the call over the wire; true falls through to the direct servant path below.
            if (!Util.isLocal((Stub)this)) {
                InputStream inputStream = null;
                try {
                    try {
                        // Passing true to _request asks for a response. With no arguments to
                        // write, the request is invoked at once and _invoke returns the reply
                        // stream to decode.
                        inputStream = (InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("J_copyFromEJB", true));
                        // The Hashtable comes back as an IIOP value type, so read_value needs the
                        // class as a hint to unmarshal it.
                        return (Hashtable)inputStream.read_value(hashtableClass != null ? hashtableClass : (hashtableClass = _Member_Stub.classForName("java.util.Hashtable")));
                    }
                    catch (ApplicationException applicationException) {
                        // An ApplicationException means the server raised a user exception. Its
                        // stream begins with the repository ID, which has to be read first before
                        // anything else in the stream can be interpreted.
                        inputStream = (InputStream)applicationException.getInputStream();
                        String string = inputStream.read_string();
                        // No user exception is declared for this method, so every repository ID
                        // ends up as the message of an UnexpectedException.
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        // the ORB asked for the request to be sent again
                        return this._copyFromEJB();
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    // CORBA system exceptions, such as communication or missing-object failures,
                    // are mapped to java.rmi exception types so callers see the RemoteException
                    // contract instead of ORB types.
                    throw Util.mapSystemException(systemException);
                }
            }
            // co-located servant: results and exceptions are copied through the ORB
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("J_copyFromEJB", copyHelperClass != null ? copyHelperClass : (copyHelperClass = _Member_Stub.classForName("com.ibm.ivj.ejb.runtime.CopyHelper")));
            // A null servant means the target is not usable locally, so the method starts over.
            // The restart re-runs the isLocal check and can then take the remote branch.
            if (servantObject == null) {
                return this._copyFromEJB();
            }
            try {
                // Copying the returned table through the ORB gives the caller its own instance, as
                // remote marshalling would, so later changes on either side stay apart.
                return (Hashtable)Util.copyObject(((CopyHelper)servantObject.servant)._copyFromEJB(), ((ObjectImpl)this)._orb());
            }
            catch (Throwable throwable) {
                // The servant's exception is copied first, then wrapException turns it into what a
                // remote client would receive, so local and remote callers see matching failures.
                throw Util.wrapException((Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb()));
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            // Every throwable, including the RemoteExceptions raised above, passes through
            // rethrow. The `throw` in front only satisfies the compiler, since rethrow never
            // returns normally.
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * Pushes a Hashtable of state into the bean. It returns nothing, so the remote branch never
     * reads a reply stream and only failures come back.
     */
    public void _copyToEJB(Hashtable object) throws RemoteException {
        try {
            if (!Util.isLocal((Stub)this)) {
                org.omg.CORBA.portable.InputStream inputStream = null;
                try {
                    try {
                        OutputStream outputStream = (OutputStream)((ObjectImpl)this)._request("J_copyToEJB", true);
                        // The argument must be written into the output stream before _invoke sends
                        // the request. It is marshalled as a value with Hashtable as its declared
                        // type.
                        outputStream.write_value(object, hashtableClass != null ? hashtableClass : (hashtableClass = _Member_Stub.classForName("java.util.Hashtable")));
                        ((ObjectImpl)this)._invoke(outputStream);
                        return;
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String string = inputStream.read_string();
                        // Same rule as in _copyFromEJB: with no declared user exception, any
                        // repository ID becomes an UnexpectedException.
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        // On remarshal the whole call is repeated with the same argument, so the
                        // request and its marshalled table are rebuilt from scratch.
                        this._copyToEJB(object);
                        return;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            // CopyHelper is again the expected servant type, matching the interface that declares
            // _copyToEJB.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("J_copyToEJB", copyHelperClass != null ? copyHelperClass : (copyHelperClass = _Member_Stub.classForName("com.ibm.ivj.ejb.runtime.CopyHelper")));
            if (servantObject == null) {
                this._copyToEJB(object);
                return;
            }
            try {
                // The argument is copied before the servant sees it. That way the bean never holds
                // the caller's own table, and later edits by the caller cannot reach the bean's
                // state.
                Hashtable hashtable = (Hashtable)Util.copyObject(object, ((ObjectImpl)this)._orb());
                ((CopyHelper)servantObject.servant)._copyToEJB(hashtable);
                return;
            }
            catch (Throwable throwable) {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb()));
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * Returns the shared static array itself, not a copy. Every stub instance hands out the same
     * array, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Loads a class by name for the caches above using this class's loader. A missing class
     * becomes NoClassDefFoundError, an Error, so callers need no throws clause for it, and it
     * propagates through rethrow like any other throwable.
     */
    static Class classForName(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException cNFE) {
            throw new NoClassDefFoundError(cNFE.getMessage());
        }
    }

    static {
        // Four repository IDs: the Member interface first, followed by the other interfaces the
        // object reports supporting. The count must match the array size, and _ids exposes them in
        // this order.
        String[] stringArray = new String[4];
        stringArray[0] = "RMI:com.ibm.commerce.user.objects.Member:0000000000000000";
        stringArray[1] = "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000";
        stringArray[2] = "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000";
        stringArray[3] = "RMI:javax.ejb.EJBObject:0000000000000000";
        _type_ids = stringArray;
    }

    /**
     * Returns ancestor IDs as a Long array. Like getChildren and getDescendants, it declares
     * NamingException, CreateException and FinderException, and each is recognised in the remote
     * branch by its repository ID.
     */
    public Long[] getAncestors() throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (!Util.isLocal((Stub)this)) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = (InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("getAncestors", true));
                        // Long[] travels as a value type (a boxed array) and is decoded with the
                        // cached array class as hint.
                        return (Long[])inputStream.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = _Member_Stub.classForName("[Ljava.lang.Long;")));
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String string = inputStream.read_string();
                        // IDs are matched by exact string. For example, a reply ID of
                        // IDL:javax/ejb/FinderEx:1.0 fails the first two tests, and the rest of
                        // the stream is read as a FinderException and thrown. The IDs use the
                        // Java-to-IDL short forms NamingEx, CreateEx and FinderEx, so those
                        // spellings must be kept.
                        if (string.equals("IDL:javax/naming/NamingEx:1.0")) {
                            throw (NamingException)inputStream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _Member_Stub.classForName("javax.naming.NamingException")));
                        }
                        if (string.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (CreateException)inputStream.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = _Member_Stub.classForName("javax.ejb.CreateException")));
                        }
                        if (string.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            throw (FinderException)inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = _Member_Stub.classForName("javax.ejb.FinderException")));
                        }
                        // An ID that matches none of the three declared exceptions is reported as
                        // UnexpectedException carrying that ID.
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        // The retried call's result is returned directly. The reply stream of this
                        // attempt is still released by the finally block.
                        return this.getAncestors();
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            // Member is the expected servant type because getAncestors is declared on Member
            // rather than on EJBObject.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getAncestors", memberClass != null ? memberClass : (memberClass = _Member_Stub.classForName("com.ibm.commerce.user.objects.Member")));
            if (servantObject == null) {
                return this.getAncestors();
            }
            try {
                // The servant's array is copied, so the caller can change its result without
                // touching the array the bean holds.
                return (Long[])Util.copyObject(((Member)servantObject.servant).getAncestors(), ((ObjectImpl)this)._orb());
            }
            catch (Throwable throwable) {
                // The exception is copied before the type tests, so the declared exceptions are
                // thrown as copies and the servant's own instance never leaves this method.
                Throwable copied = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                if (copied instanceof NamingException) {
                    throw (NamingException)copied;
                }
                if (copied instanceof CreateException) {
                    throw (CreateException)copied;
                }
                if (copied instanceof FinderException) {
                    throw (FinderException)copied;
                }
                // Anything not declared, such as runtime exceptions and errors, goes through
                // wrapException, as it would for a remote caller.
                throw Util.wrapException(copied);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * Follows the same flow as getAncestors under the operation name getChildren. Only the name
     * and the servant call differ, so a change to one of the three Long[] lookups usually applies
     * to all of them.
     */
    public Long[] getChildren() throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (!Util.isLocal((Stub)this)) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = (InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("getChildren", true));
                        return (Long[])inputStream.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = _Member_Stub.classForName("[Ljava.lang.Long;")));
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String string = inputStream.read_string();
                        if (string.equals("IDL:javax/naming/NamingEx:1.0")) {
                            throw (NamingException)inputStream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _Member_Stub.classForName("javax.naming.NamingException")));
                        }
                        if (string.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (CreateException)inputStream.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = _Member_Stub.classForName("javax.ejb.CreateException")));
                        }
                        if (string.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            throw (FinderException)inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = _Member_Stub.classForName("javax.ejb.FinderException")));
                        }
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        // A remarshal restarts the whole call, including the isLocal check.
                        return this.getChildren();
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getChildren", memberClass != null ? memberClass : (memberClass = _Member_Stub.classForName("com.ibm.commerce.user.objects.Member")));
            if (servantObject == null) {
                return this.getChildren();
            }
            try {
                // The array is copied through the ORB so caller and servant never share it.
                return (Long[])Util.copyObject(((Member)servantObject.servant).getChildren(), ((ObjectImpl)this)._orb());
            }
            catch (Throwable throwable) {
                Throwable copied = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                if (copied instanceof NamingException) {
                    throw (NamingException)copied;
                }
                if (copied instanceof CreateException) {
                    throw (CreateException)copied;
                }
                if (copied instanceof FinderException) {
                    throw (FinderException)copied;
                }
                throw Util.wrapException(copied);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * Same flow as getAncestors under the operation name getDescendants, with the same three
     * declared exceptions.
     */
    public Long[] getDescendants() throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (!Util.isLocal((Stub)this)) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = (InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("getDescendants", true));
                        return (Long[])inputStream.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = _Member_Stub.classForName("[Ljava.lang.Long;")));
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String string = inputStream.read_string();
                        if (string.equals("IDL:javax/naming/NamingEx:1.0")) {
                            throw (NamingException)inputStream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _Member_Stub.classForName("javax.naming.NamingException")));
                        }
                        if (string.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (CreateException)inputStream.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = _Member_Stub.classForName("javax.ejb.CreateException")));
                        }
                        if (string.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            throw (FinderException)inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = _Member_Stub.classForName("javax.ejb.FinderException")));
                        }
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        return this.getDescendants();
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            // Member is again the expected servant type, since getDescendants is a Member method.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getDescendants", memberClass != null ? memberClass : (memberClass = _Member_Stub.classForName("com.ibm.commerce.user.objects.Member")));
            if (servantObject == null) {
                return this.getDescendants();
            }
            try {
                return (Long[])Util.copyObject(((Member)servantObject.servant).getDescendants(), ((ObjectImpl)this)._orb());
            }
            catch (Throwable throwable) {
                Throwable copied = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                if (copied instanceof NamingException) {
                    throw (NamingException)copied;
                }
                if (copied instanceof CreateException) {
                    throw (CreateException)copied;
                }
                if (copied instanceof FinderException) {
                    throw (FinderException)copied;
                }
                throw Util.wrapException(copied);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * getEJBHome is an EJBObject property, so under the Java-to-IDL mapping its read goes out as
     * the attribute operation _get_EJBHome. It declares only RemoteException.
     */
    public EJBHome getEJBHome() throws RemoteException {
        try {
            if (!Util.isLocal((Stub)this)) {
                org.omg.CORBA.portable.InputStream inputStream = null;
                try {
                    try {
                        inputStream = ((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("_get_EJBHome", true));
                        // The home comes back as an object reference, not a value, so read_Object
                        // with the EJBHome class yields a stub narrowed to that type.
                        return (EJBHome)inputStream.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _Member_Stub.classForName("javax.ejb.EJBHome")));
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = applicationException.getInputStream();
                        String string = inputStream.read_string();
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        return this.getEJBHome();
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            // EJBObject is the expected servant type because getEJBHome belongs to that interface,
            // not to Member.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _Member_Stub.classForName("javax.ejb.EJBObject")));
            if (servantObject == null) {
                return this.getEJBHome();
            }
            try {
                // The result passes through copyObject like the other non-string results here,
                // keeping the local path consistent with the remote one.
                return (EJBHome)Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), ((ObjectImpl)this)._orb());
            }
            catch (Throwable throwable) {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb()));
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * _get_handle is the IDL attribute name for getHandle. Only RemoteException is declared.
     */
    public Handle getHandle() throws RemoteException {
        try {
            if (!Util.isLocal((Stub)this)) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = (InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("_get_handle", true));
                        // Handle maps to an IDL abstract interface, so the reply may carry either
                        // an object reference or a value, and read_abstract_interface decodes
                        // whichever was sent.
                        return (Handle)inputStream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = _Member_Stub.classForName("javax.ejb.Handle")));
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String string = inputStream.read_string();
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        return this.getHandle();
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            // getHandle comes from EJBObject, so the servant is checked against that type.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _Member_Stub.classForName("javax.ejb.EJBObject")));
            if (servantObject == null) {
                return this.getHandle();
            }
            try {
                return (Handle)Util.copyObject(((EJBObject)servantObject.servant).getHandle(), ((ObjectImpl)this)._orb());
            }
            catch (Throwable throwable) {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb()));
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * Returns the parent member ID as a String and declares the same three user exceptions as the
     * lookup methods.
     */
    public String getParentMemberId() throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (!Util.isLocal((Stub)this)) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = (InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("getParentMemberId", true));
                        // The String is read with read_value and the String class, because a Java
                        // String result is marshalled as a boxed value type rather than a bare IDL
                        // string.
                        return (String)inputStream.read_value(stringClass != null ? stringClass : (stringClass = _Member_Stub.classForName("java.lang.String")));
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String string = inputStream.read_string();
                        if (string.equals("IDL:javax/naming/NamingEx:1.0")) {
                            throw (NamingException)inputStream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _Member_Stub.classForName("javax.naming.NamingException")));
                        }
                        if (string.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (CreateException)inputStream.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = _Member_Stub.classForName("javax.ejb.CreateException")));
                        }
                        if (string.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            throw (FinderException)inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = _Member_Stub.classForName("javax.ejb.FinderException")));
                        }
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        // A remarshal restarts the call and returns whatever the retry returns.
                        return this.getParentMemberId();
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getParentMemberId", memberClass != null ? memberClass : (memberClass = _Member_Stub.classForName("com.ibm.commerce.user.objects.Member")));
            if (servantObject == null) {
                return this.getParentMemberId();
            }
            // The result is returned without copyObject. Strings are immutable, so sharing the
            // servant's instance cannot leak changes in either direction.
            try {
                return ((Member)servantObject.servant).getParentMemberId();
            }
            catch (Throwable throwable) {
                // Copied before the instanceof checks, as in the other Member methods.
                Throwable copied = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                if (copied instanceof NamingException) {
                    throw (NamingException)copied;
                }
                if (copied instanceof CreateException) {
                    throw (CreateException)copied;
                }
                if (copied instanceof FinderException) {
                    throw (FinderException)copied;
                }
                throw Util.wrapException(copied);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * The key is declared as Object, which maps to an IDL any, so Util.readAny decodes whatever
     * concrete type the server wrote.
     */
    public Object getPrimaryKey() throws RemoteException {
        try {
            if (!Util.isLocal((Stub)this)) {
                org.omg.CORBA.portable.InputStream inputStream = null;
                try {
                    try {
                        inputStream = ((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("_get_primaryKey", true));
                        return Util.readAny(inputStream);
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = applicationException.getInputStream();
                        String string = inputStream.read_string();
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        return this.getPrimaryKey();
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            // _get_primaryKey is the attribute-read name for getPrimaryKey, and the servant is
            // expected to be an EJBObject.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _Member_Stub.classForName("javax.ejb.EJBObject")));
            if (servantObject == null) {
                return this.getPrimaryKey();
            }
            try {
                // The key is copied so callers receive their own instance, matching the remote
                // path, where keys arrive as freshly unmarshalled values.
                return Util.copyObject(((EJBObject)servantObject.servant).getPrimaryKey(), ((ObjectImpl)this)._orb());
            }
            catch (Throwable throwable) {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb()));
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * The no-argument getRoles overload goes out as getRoles__. Overloaded Java names are mangled
     * with their parameter types, and an empty parameter list leaves only the double underscore.
     */
    public Integer[] getRoles() throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (!Util.isLocal((Stub)this)) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = (InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("getRoles__", true));
                        // The Integer[] result is a value type, read with the cached array class
                        // as hint.
                        return (Integer[])inputStream.read_value(integerArrayClass != null ? integerArrayClass : (integerArrayClass = _Member_Stub.classForName("[Ljava.lang.Integer;")));
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String string = inputStream.read_string();
                        if (string.equals("IDL:javax/naming/NamingEx:1.0")) {
                            throw (NamingException)inputStream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _Member_Stub.classForName("javax.naming.NamingException")));
                        }
                        if (string.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (CreateException)inputStream.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = _Member_Stub.classForName("javax.ejb.CreateException")));
                        }
                        if (string.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            throw (FinderException)inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = _Member_Stub.classForName("javax.ejb.FinderException")));
                        }
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        return this.getRoles();
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            // The local operation name must match the mangled remote one, getRoles__, so the two
            // overloads stay distinct.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getRoles__", memberClass != null ? memberClass : (memberClass = _Member_Stub.classForName("com.ibm.commerce.user.objects.Member")));
            if (servantObject == null) {
                return this.getRoles();
            }
            try {
                return (Integer[])Util.copyObject(((Member)servantObject.servant).getRoles(), ((ObjectImpl)this)._orb());
            }
            catch (Throwable throwable) {
                Throwable copied = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                if (copied instanceof NamingException) {
                    throw (NamingException)copied;
                }
                if (copied instanceof CreateException) {
                    throw (CreateException)copied;
                }
                if (copied instanceof FinderException) {
                    throw (FinderException)copied;
                }
                throw Util.wrapException(copied);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * Overload that takes a Long. Its operation name appends the fully qualified parameter type
     * with dots turned into underscores. For example, getRoles(7L) over IIOP writes the boxed
     * value 7 as the only argument and reads back an Integer[].
     */
    public Integer[] getRoles(Long l) throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (!Util.isLocal((Stub)this)) {
                InputStream inputStream = null;
                try {
                    try {
                        OutputStream outputStream = (OutputStream)((ObjectImpl)this)._request("getRoles__java_lang_Long", true);
                        // The argument is written as a Long value type before _invoke sends the
                        // request.
                        outputStream.write_value(l, longClass != null ? longClass : (longClass = _Member_Stub.classForName("java.lang.Long")));
                        // _invoke sends the filled request and returns the reply stream, or raises
                        // the ApplicationException or RemarshalException handled below.
                        inputStream = (InputStream)((ObjectImpl)this)._invoke(outputStream);
                        return (Integer[])inputStream.read_value(integerArrayClass != null ? integerArrayClass : (integerArrayClass = _Member_Stub.classForName("[Ljava.lang.Integer;")));
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String string = inputStream.read_string();
                        if (string.equals("IDL:javax/naming/NamingEx:1.0")) {
                            throw (NamingException)inputStream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _Member_Stub.classForName("javax.naming.NamingException")));
                        }
                        if (string.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (CreateException)inputStream.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = _Member_Stub.classForName("javax.ejb.CreateException")));
                        }
                        if (string.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            throw (FinderException)inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = _Member_Stub.classForName("javax.ejb.FinderException")));
                        }
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        // The retry passes the original l, so the argument is marshalled again on
                        // the new request.
                        return this.getRoles(l);
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getRoles__java_lang_Long", memberClass != null ? memberClass : (memberClass = _Member_Stub.classForName("com.ibm.commerce.user.objects.Member")));
            if (servantObject == null) {
                return this.getRoles(l);
            }
            try {
                // The Long is copied before the servant call, keeping the local path pass-by-value
                // like the remote one; the servant receives only the copy.
                Long copiedId = (Long)Util.copyObject(l, ((ObjectImpl)this)._orb());
                return (Integer[])Util.copyObject(((Member)servantObject.servant).getRoles(copiedId), ((ObjectImpl)this)._orb());
            }
            catch (Throwable throwable) {
                Throwable copied = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                if (copied instanceof NamingException) {
                    throw (NamingException)copied;
                }
                if (copied instanceof CreateException) {
                    throw (CreateException)copied;
                }
                if (copied instanceof FinderException) {
                    throw (FinderException)copied;
                }
                throw Util.wrapException(copied);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * This method is not overloaded, so its operation name is the plain method name with no type
     * suffix. Otherwise it mirrors getRoles(Long), including the Long argument and the Integer[]
     * result.
     */
    public Integer[] getRolesForOrgEntityAndAncestors(Long l) throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (!Util.isLocal((Stub)this)) {
                InputStream inputStream = null;
                try {
                    try {
                        OutputStream outputStream = (OutputStream)((ObjectImpl)this)._request("getRolesForOrgEntityAndAncestors", true);
                        outputStream.write_value(l, longClass != null ? longClass : (longClass = _Member_Stub.classForName("java.lang.Long")));
                        inputStream = (InputStream)((ObjectImpl)this)._invoke(outputStream);
                        return (Integer[])inputStream.read_value(integerArrayClass != null ? integerArrayClass : (integerArrayClass = _Member_Stub.classForName("[Ljava.lang.Integer;")));
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String string = inputStream.read_string();
                        if (string.equals("IDL:javax/naming/NamingEx:1.0")) {
                            throw (NamingException)inputStream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _Member_Stub.classForName("javax.naming.NamingException")));
                        }
                        if (string.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (CreateException)inputStream.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = _Member_Stub.classForName("javax.ejb.CreateException")));
                        }
                        if (string.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            throw (FinderException)inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = _Member_Stub.classForName("javax.ejb.FinderException")));
                        }
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        return this.getRolesForOrgEntityAndAncestors(l);
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            // The operation name passed to preinvoke matches the remote request name.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getRolesForOrgEntityAndAncestors", memberClass != null ? memberClass : (memberClass = _Member_Stub.classForName("com.ibm.commerce.user.objects.Member")));
            if (servantObject == null) {
                return this.getRolesForOrgEntityAndAncestors(l);
            }
            try {
                // Same argument copy as in getRoles(Long), so the servant cannot hold on to the
                // caller's object.
                Long copiedId = (Long)Util.copyObject(l, ((ObjectImpl)this)._orb());
                return (Integer[])Util.copyObject(((Member)servantObject.servant).getRolesForOrgEntityAndAncestors(copiedId), ((ObjectImpl)this)._orb());
            }
            catch (Throwable throwable) {
                Throwable copied = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                if (copied instanceof NamingException) {
                    throw (NamingException)copied;
                }
                if (copied instanceof CreateException) {
                    throw (CreateException)copied;
                }
                if (copied instanceof FinderException) {
                    throw (FinderException)copied;
                }
                throw Util.wrapException(copied);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * Compares this bean with another EJBObject. The argument is a remote reference, so
     * Util.writeRemoteObject marshals it as an object reference rather than as a value.
     */
    public boolean isIdentical(EJBObject eJBObject) throws RemoteException {
        try {
            if (!Util.isLocal((Stub)this)) {
                org.omg.CORBA.portable.InputStream inputStream = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream outputStream = ((ObjectImpl)this)._request("isIdentical", true);
                        Util.writeRemoteObject(outputStream, eJBObject);
                        inputStream = ((ObjectImpl)this)._invoke(outputStream);
                        // The answer is a plain CORBA boolean, so no class hint is needed to read
                        // it.
                        return inputStream.read_boolean();
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = applicationException.getInputStream();
                        String string = inputStream.read_string();
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        return this.isIdentical(eJBObject);
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            // isIdentical is an EJBObject method, so that is the expected servant type.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _Member_Stub.classForName("javax.ejb.EJBObject")));
            if (servantObject == null) {
                return this.isIdentical(eJBObject);
            }
            try {
                // The parameter variable itself is replaced by the ORB copy before the servant
                // call, so any later use in this method sees the copy.
                eJBObject = (EJBObject)Util.copyObject(eJBObject, ((ObjectImpl)this)._orb());
                return ((EJBObject)servantObject.servant).isIdentical(eJBObject);
            }
            catch (Throwable throwable) {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb()));
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * remove declares RemoveException, the only user exception this method recognises by
     * repository ID.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            if (!Util.isLocal((Stub)this)) {
                InputStream inputStream = null;
                try {
                    try {
                        ((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("remove", true));
                        // The void reply is not kept, so inputStream is still null on this path
                        // when the finally block releases it.
                        return;
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String string = inputStream.read_string();
                        // IDL:javax/ejb/RemoveEx:1.0 is the shortened repository ID for
                        // RemoveException; any other ID becomes UnexpectedException.
                        if (string.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException)inputStream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _Member_Stub.classForName("javax.ejb.RemoveException")));
                        }
                        throw new UnexpectedException(string);
                    }
                    catch (RemarshalException remarshalException) {
                        this.remove();
                        return;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            // remove comes from EJBObject, so the servant is checked against that type.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _Member_Stub.classForName("javax.ejb.EJBObject")));
            if (servantObject == null) {
                this.remove();
                return;
            }
            try {
                ((EJBObject)servantObject.servant).remove();
                return;
            }
            catch (Throwable throwable) {
                // Only RemoveException keeps its own type after copying. Everything else is
                // wrapped as a remote caller would see it.
                Throwable copied = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                if (copied instanceof RemoveException) {
                    throw (RemoveException)copied;
                }
                throw Util.wrapException(copied);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    /**
     * Sends a new parent member ID. The String argument is marshalled as a value type and the
     * reply carries nothing to read.
     */
    public void setParentMemberId(String string) throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (!Util.isLocal((Stub)this)) {
                InputStream inputStream = null;
                try {
                    try {
                        OutputStream outputStream = (OutputStream)((ObjectImpl)this)._request("setParentMemberId", true);
                        outputStream.write_value(string, stringClass != null ? stringClass : (stringClass = _Member_Stub.classForName("java.lang.String")));
                        ((ObjectImpl)this)._invoke(outputStream);
                        return;
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        // string2 holds the repository ID because the name string is already taken
                        // by the method parameter.
                        String string2 = inputStream.read_string();
                        if (string2.equals("IDL:javax/naming/NamingEx:1.0")) {
                            throw (NamingException)inputStream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _Member_Stub.classForName("javax.naming.NamingException")));
                        }
                        if (string2.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (CreateException)inputStream.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = _Member_Stub.classForName("javax.ejb.CreateException")));
                        }
                        if (string2.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            throw (FinderException)inputStream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = _Member_Stub.classForName("javax.ejb.FinderException")));
                        }
                        throw new UnexpectedException(string2);
                    }
                    catch (RemarshalException remarshalException) {
                        // The retry resends the same parent ID on a fresh request.
                        this.setParentMemberId(string);
                        return;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(inputStream);
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("setParentMemberId", memberClass != null ? memberClass : (memberClass = _Member_Stub.classForName("com.ibm.commerce.user.objects.Member")));
            if (servantObject == null) {
                this.setParentMemberId(string);
                return;
            }
            // The argument goes to the servant uncopied. Strings are immutable, so caller and
            // servant can share the instance.
            try {
                ((Member)servantObject.servant).setParentMemberId(string);
                return;
            }
            catch (Throwable throwable) {
                // Declared exceptions are rethrown as copies; everything else goes through
                // wrapException.
                Throwable copied = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                if (copied instanceof NamingException) {
                    throw (NamingException)copied;
                }
                if (copied instanceof CreateException) {
                    throw (CreateException)copied;
                }
                if (copied instanceof FinderException) {
                    throw (FinderException)copied;
                }
                throw Util.wrapException(copied);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared) {
            throw _Member_Stub.rethrow(undeclared);
        }
    }

    // throws any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked. At each call site T is inferred as RuntimeException, so the
        // compiler demands no throws clause, yet at run time the original object is thrown
        // whatever its real type.
        throw (T)t;
    }
}
