/*
 * Serves remote calls on a member entity bean over RMI-IIOP. The ORB hands each incoming request
 * to _invoke with the operation name, argument stream and reply handler, and _invoke passes it to
 * one private handler per operation. Each handler reads its arguments from the stream and calls
 * the matching method on the target installed by setTarget. It then writes either a normal reply
 * with the marshalled result or an exception reply carrying a repository id and the checked
 * exception. The tie needs a target and a connection to an ORB through orb(ORB) before requests
 * arrive, and deactivate later uses the cached ORB to disconnect it.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Server-side skeleton: ObjectImpl supplies the CORBA object identity and delegate handling, and
 * Tie adds the target binding and the ORB lifecycle calls.
 */
public class _EJSRemoteCMPMember_Tie
        extends ObjectImpl
        implements Tie {
    /**
     * The servant whose methods the handlers call. It is null until setTarget runs, so a request
     * before then fails with a NullPointerException inside a handler, which _invoke reports as
     * UnknownException.
     */
    private EJSRemoteCMPMember target = null;
    /**
     * Kept in step with the delegate by _set_delegate; deactivate uses it to decide whether the
     * tie is still connected.
     */
    private ORB orb = null;
    /**
     * Repository ids returned by _ids, naming the remote interfaces this object supports; the ORB
     * answers type queries such as is_a from this list.
     */
    private static final String[] _type_ids = {
            "RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
            "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    /**
     * Class objects for value marshalling, filled lazily through loadClass on first use and then
     * reused by every tie instance. The fields are not synchronized, so concurrent first calls may
     * each run loadClass before one assignment wins.
     */
    static Class hashtableClass;
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class longArrayClass;
    static Class stringClass;
    static Class integerArrayClass;
    static Class longClass;

    /**
     * Returns the target's state as a Hashtable; the operation takes no arguments, so the input
     * stream is not read.
     */
    private OutputStream J_copyFromEJB(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        Hashtable localHashtable = ((EJSRemoteCMPMember_298d0cb0) this.target)._copyFromEJB();
        org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
        // Passing an explicit class to write_value marshals the Hashtable as an RMI value type, so
        // the client receives a serialized copy rather than a reference.
        localOutputStream.write_value(localHashtable, hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
        return localOutputStream;
    }

    /**
     * Inverse of J_copyFromEJB: reads a Hashtable from the request, hands it to the target, and
     * sends an empty normal reply because the operation returns nothing.
     */
    private OutputStream J_copyToEJB(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        Hashtable localHashtable;
        // The class given to read_value must match what the client stub wrote; a cast failure here
        // becomes UnknownException in _invoke.
        localHashtable = (Hashtable) paramInputStream.read_value(hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
        ((EJSRemoteCMPMember_298d0cb0) this.target)._copyToEJB(localHashtable);
        // No exception branches exist here, so any failure from _copyToEJB propagates to _invoke.
        // It reaches the client as UnknownException, or unchanged if it is a CORBA
        // SystemException.
        return paramResponseHandler.createReply();
    }

    /**
     * Handles the EJBObject home attribute; attribute getters arrive under the _get_ prefix.
     */
    private OutputStream _get_EJBHome(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        EJBHome localEJBHome = ((EJSWrapper) this.target).getEJBHome();
        OutputStream localOutputStream = paramResponseHandler.createReply();
        // The home is a remote object, so Util writes it as an object reference rather than as a
        // value.
        Util.writeRemoteObject(localOutputStream, localEJBHome);
        return localOutputStream;
    }

    private OutputStream _get_handle(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        Handle localHandle = ((EJSWrapper) this.target).getHandle();
        OutputStream localOutputStream = paramResponseHandler.createReply();
        // A Handle may be either a value or a remote object, so writeAbstractObject lets Util
        // choose the encoding at run time.
        Util.writeAbstractObject(localOutputStream, localHandle);
        return localOutputStream;
    }

    private OutputStream _get_primaryKey(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        Object localObject = ((EJSWrapper) this.target).getPrimaryKey();
        OutputStream localOutputStream = paramResponseHandler.createReply();
        // The interface does not fix the primary key's type, so the key is sent as a CORBA any
        // that carries its own type information.
        Util.writeAny(localOutputStream, localObject);
        return localOutputStream;
    }

    /**
     * Returns the static array itself, not a copy, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Entry point the ORB calls for each request. The name is the operation as it appears on the
     * wire, so overloaded Java methods arrive under mangled names such as getRoles__ and
     * getRoles__java_lang_Long. Each handler returns its reply stream, which may be a normal reply
     * or an exception reply.
     */
    public OutputStream _invoke(String paramString, org.omg.CORBA.portable.InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws SystemException {
        try {
            // The handlers need the CORBA 2.3 stream for read_value with a class argument; a
            // stream of another type would raise ClassCastException, reported as UnknownException.
            InputStream localInputStream = (InputStream) paramInputStream;
            // operations are dispatched on the fourth character of their name
            switch (paramString.charAt(3)) {
                // Each case checks the full name before dispatching. An unmatched name falls
                // through the following cases' checks, none of which can match because their
                // fourth characters differ, until the break under 't' leads to BAD_OPERATION.
                case 'A':
                    if (paramString.equals("getAncestors"))
                        return getAncestors(localInputStream, paramResponseHandler);
                case 'C':
                    if (paramString.equals("getChildren"))
                        return getChildren(localInputStream, paramResponseHandler);
                case 'D':
                    if (paramString.equals("getDescendants"))
                        return getDescendants(localInputStream, paramResponseHandler);
                // The getter and the setter both have 'P' at index 3 (getP..., setP...), so both
                // are tested under one case.
                case 'P':
                    if (paramString.equals("getParentMemberId"))
                        return getParentMemberId(localInputStream, paramResponseHandler);
                    if (paramString.equals("setParentMemberId"))
                        return setParentMemberId(localInputStream, paramResponseHandler);
                // Three operations share the 'R' from getR: the two mangled getRoles overloads and
                // getRolesForOrgEntityAndAncestors.
                case 'R':
                    if (paramString.equals("getRoles__"))
                        return getRoles__(localInputStream, paramResponseHandler);
                    if (paramString.equals("getRoles__java_lang_Long"))
                        return getRoles__java_lang_Long(localInputStream, paramResponseHandler);
                    if (paramString.equals("getRolesForOrgEntityAndAncestors"))
                        return getRolesForOrgEntityAndAncestors(localInputStream, paramResponseHandler);
                // isIdentical has 'd' at index 3 (i-s-I-d).
                case 'd':
                    if (paramString.equals("isIdentical"))
                        return isIdentical(localInputStream, paramResponseHandler);
                // J_copyToEJB, remove and J_copyFromEJB all have 'o' at index 3, so this case
                // tests each name in turn.
                case 'o':
                    if (paramString.equals("J_copyToEJB"))
                        return J_copyToEJB(localInputStream, paramResponseHandler);
                    if (paramString.equals("remove"))
                        return remove(localInputStream, paramResponseHandler);
                    if (paramString.equals("J_copyFromEJB"))
                        return J_copyFromEJB(localInputStream, paramResponseHandler);
                // The attribute getters all start with _get, which puts 't' at index 3.
                case 't':
                    if (paramString.equals("_get_EJBHome")) return _get_EJBHome(localInputStream, paramResponseHandler);
                    if (paramString.equals("_get_primaryKey")) return _get_primaryKey(localInputStream, paramResponseHandler);
                    if (paramString.equals("_get_handle")) return _get_handle(localInputStream, paramResponseHandler);
                    break;
            }
            // Reached when the fourth character selects no case or the full name matched nothing.
            // A name shorter than four characters never gets here: charAt throws
            // StringIndexOutOfBoundsException, which the Throwable catch turns into
            // UnknownException.
            throw new BAD_OPERATION();
        } catch (SystemException localSystemException) {
            // CORBA system exceptions such as BAD_OPERATION and MARSHAL go back to the client
            // unchanged.
            throw localSystemException;
        } catch (Throwable localThrowable) {
            // Any other failure is wrapped in UnknownException for the ORB to report. This
            // includes unchecked exceptions from the target and errors such as
            // NoClassDefFoundError from loadClass.
            throw new UnknownException(localThrowable);
        }
    }

    /**
     * Called with a delegate when the tie is connected, and by deactivate with null on disconnect;
     * it keeps the cached orb field consistent with the delegate.
     */
    public void _set_delegate(Delegate paramDelegate) {
        super._set_delegate(paramDelegate);
        // _orb() needs a delegate, so it is called only when one is set.
        if (paramDelegate != null)
            this.orb = _orb();
        else
            this.orb = null;
    }

    /**
     * Java arrays are always Serializable, so this cast cannot fail; it only gives write_value the
     * Serializable argument type it requires.
     */
    private Serializable cast_array(Object paramObject) {
        return (Serializable) paramObject;
    }

    /**
     * Array classes are named in JVM descriptor form, for example [Ljava.lang.Long; for Long[],
     * which Class.forName accepts.
     */
    static Class loadClass(String paramString) {
        try {
            return Class.forName(paramString);
        } catch (ClassNotFoundException localClassNotFoundException) {
            // A missing class is rethrown as an Error, which _invoke still wraps as
            // UnknownException.
            throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
        }
    }

    /**
     * Removes this tie from the ORB. A second call, or a call before connection, finds orb null
     * and does nothing.
     */
    public void deactivate() {
        if (this.orb != null) {
            this.orb.disconnect(this);
            // Clearing the delegate also clears orb through _set_delegate, which turns a repeated
            // call into a no-op.
            _set_delegate(null);
        }
    }

    /**
     * Returns the target's ancestor ids as a Long array. Each of the three checked exceptions the
     * target declares becomes an exception reply: the repository id string is written first and
     * the exception itself follows as a value, so the client stub can pick the matching Java
     * exception before reading the body. Any other exception propagates to _invoke.
     */
    private OutputStream getAncestors(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        Long[] ancestors;
        try {
            ancestors = ((EJSRemoteCMPMember_298d0cb0) this.target).getAncestors();
        } catch (NamingException localNamingException) {
            String exceptionId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localNamingException, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return localOutputStream;
        } catch (CreateException localCreateException) {
            String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localCreateException, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return localOutputStream;
        } catch (FinderException localFinderException) {
            String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localFinderException, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return localOutputStream;
        }
        // Reached only when the call returned normally; each catch branch has already returned its
        // exception reply.
        org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
        // The array goes out as a value of type Long[], and this class must match the one the
        // client stub reads with.
        localOutputStream.write_value(cast_array(ancestors), longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));
        return localOutputStream;
    }

    /**
     * Follows the getAncestors pattern, returning the child ids as a Long array.
     */
    private OutputStream getChildren(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        Long[] children;
        try {
            children = ((EJSRemoteCMPMember_298d0cb0) this.target).getChildren();
        } catch (NamingException localNamingException) {
            String exceptionId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localNamingException, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return localOutputStream;
        } catch (CreateException localCreateException) {
            String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localCreateException, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return localOutputStream;
        } catch (FinderException localFinderException) {
            String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localFinderException, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return localOutputStream;
        }
        org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
        localOutputStream.write_value(cast_array(children), longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));
        return localOutputStream;
    }

    /**
     * Follows the getAncestors pattern for the descendant ids.
     */
    private OutputStream getDescendants(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        Long[] descendants;
        try {
            descendants = ((EJSRemoteCMPMember_298d0cb0) this.target).getDescendants();
        } catch (NamingException localNamingException) {
            String exceptionId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localNamingException, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return localOutputStream;
        } catch (CreateException localCreateException) {
            String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localCreateException, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return localOutputStream;
        } catch (FinderException localFinderException) {
            String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localFinderException, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return localOutputStream;
        }
        org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
        localOutputStream.write_value(cast_array(descendants), longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));
        return localOutputStream;
    }

    /**
     * Uses the same exception mapping as getAncestors, but the result is a String rather than an
     * array.
     */
    private OutputStream getParentMemberId(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        String parentMemberId;
        try {
            parentMemberId = ((EJSRemoteCMPMember_298d0cb0) this.target).getParentMemberId();
        } catch (NamingException localNamingException) {
            String exceptionId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localNamingException, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return localOutputStream;
        } catch (CreateException localCreateException) {
            String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localCreateException, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return localOutputStream;
        } catch (FinderException localFinderException) {
            String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localFinderException, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return localOutputStream;
        }
        org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
        // The String is sent with write_value because RMI-IIOP maps java.lang.String to a value
        // type.
        localOutputStream.write_value(parentMemberId, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return localOutputStream;
    }

    /**
     * Reads one Long argument, then applies the getAncestors exception mapping to the call; the
     * result is an Integer array.
     */
    private OutputStream getRolesForOrgEntityAndAncestors(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        // The argument is read outside the try, so a read failure skips the exception-reply
        // mapping and surfaces through _invoke instead.
        Long localLong = (Long) paramInputStream.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer[] roles;
        try {
            roles = ((EJSRemoteCMPMember_298d0cb0) this.target).getRolesForOrgEntityAndAncestors(localLong);
        } catch (NamingException localNamingException) {
            String exceptionId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localNamingException, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return localOutputStream;
        } catch (CreateException localCreateException) {
            String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localCreateException, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return localOutputStream;
        } catch (FinderException localFinderException) {
            String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localFinderException, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return localOutputStream;
        }
        org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
        localOutputStream.write_value(cast_array(roles), integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));
        return localOutputStream;
    }

    /**
     * Handles the no-argument getRoles overload, which arrives under the mangled name getRoles__.
     */
    private OutputStream getRoles__(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        Integer[] roles;
        try {
            roles = ((EJSRemoteCMPMember_298d0cb0) this.target).getRoles();
        } catch (NamingException localNamingException) {
            String exceptionId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localNamingException, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return localOutputStream;
        } catch (CreateException localCreateException) {
            String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localCreateException, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return localOutputStream;
        } catch (FinderException localFinderException) {
            String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localFinderException, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return localOutputStream;
        }
        org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
        localOutputStream.write_value(cast_array(roles), integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));
        return localOutputStream;
    }

    /**
     * Handles the getRoles(Long) overload; the mangled name encodes the parameter type, so the two
     * overloads reach different handlers.
     */
    private OutputStream getRoles__java_lang_Long(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        Long localLong = (Long) paramInputStream.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer[] roles;
        try {
            roles = ((EJSRemoteCMPMember_298d0cb0) this.target).getRoles(localLong);
        } catch (NamingException localNamingException) {
            String exceptionId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localNamingException, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return localOutputStream;
        } catch (CreateException localCreateException) {
            String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localCreateException, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return localOutputStream;
        } catch (FinderException localFinderException) {
            String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localFinderException, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return localOutputStream;
        }
        org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
        localOutputStream.write_value(cast_array(roles), integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")));
        return localOutputStream;
    }

    /**
     * Returns the servant set by setTarget, or null if none has been set.
     */
    public Remote getTarget() {
        return this.target;
    }

    /**
     * Compares the target with another EJB object sent by the client; no checked exceptions are
     * mapped here.
     */
    private OutputStream isIdentical(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        EJBObject localEJBObject;
        // read_Object with a class reads an object reference and returns a stub of that type,
        // which the target can then compare against itself.
        localEJBObject = (EJBObject) paramInputStream.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean identical = ((EJSWrapper) this.target).isIdentical(localEJBObject);
        OutputStream localOutputStream = paramResponseHandler.createReply();
        // The reply is a single CORBA boolean with no value header.
        localOutputStream.write_boolean(identical);
        return localOutputStream;
    }

    /**
     * Delegates to ObjectImpl._orb(), which needs a delegate, so this works only after connection.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Connecting the tie lets it receive requests; the ORB then supplies the delegate, which
     * reaches _set_delegate and fills the orb field.
     */
    public void orb(ORB paramORB) {
        paramORB.connect(this);
    }

    /**
     * Removes the bean through the wrapper. RemoveException is the only checked exception mapped,
     * with its own repository id.
     */
    private OutputStream remove(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        try {
            ((EJSWrapper) this.target).remove();
        } catch (RemoveException localRemoveException) {
            String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localRemoveException, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return localOutputStream;
        }
        // Success sends an empty normal reply because remove returns nothing.
        return paramResponseHandler.createReply();
    }

    /**
     * Reads the new parent id as a String value, passes it to the target, and maps the same three
     * checked exceptions as the getters.
     */
    private OutputStream setParentMemberId(InputStream paramInputStream, ResponseHandler paramResponseHandler)
            throws Throwable {
        String parentMemberId;
        // Read before the try, so a marshalling failure is not reported as a target exception and
        // surfaces through _invoke instead.
        parentMemberId = (String) paramInputStream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        try {
            ((EJSRemoteCMPMember_298d0cb0) this.target).setParentMemberId(parentMemberId);
        } catch (NamingException localNamingException) {
            String exceptionId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localNamingException, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return localOutputStream;
        } catch (CreateException localCreateException) {
            String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localCreateException, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return localOutputStream;
        } catch (FinderException localFinderException) {
            String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            localOutputStream.write_string(exceptionId);
            localOutputStream.write_value(localFinderException, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return localOutputStream;
        }
        // An empty normal reply signals success to the client.
        return paramResponseHandler.createReply();
    }

    /**
     * The cast restricts targets to EJSRemoteCMPMember, so any other Remote throws
     * ClassCastException here rather than at the first request. The handlers later cast the target
     * again to the types whose methods they call.
     */
    public void setTarget(Remote paramRemote) {
        this.target = ((EJSRemoteCMPMember) paramRemote);
    }

    /**
     * The tie is itself the CORBA object, so it returns itself.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
