/*
 * Receives remote calls for one member-group bean over IIOP and turns each into a local Java call
 * on the object given to setTarget. _invoke picks a private handler by operation name. Each
 * handler reads its arguments from the request stream in order and calls the target. It then
 * writes either a normal reply holding the result or an exception reply holding an id string and
 * the exception value. setTarget must run before requests arrive, and orb(ORB) or _set_delegate
 * must link the object to an ORB before it can be reached; deactivate undoes that link.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Hashtable;

import javax.ejb.EJBHome;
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
 * Extends ObjectImpl so the ORB treats it as a CORBA object with a delegate, and implements Tie so
 * RMI-IIOP can pair it with the remote object passed to setTarget.
 */
public class _EJSRemoteCMPMemberGroup_Tie extends ObjectImpl implements Tie {

    /**
     * Object every handler calls into; null until setTarget runs. Handlers cast it to EJSWrapper
     * for the standard EJB operations and to EJSRemoteCMPMemberGroup_d875a1e6 for the bean's own
     * methods, so the object set must satisfy both casts or requests fail with ClassCastException.
     */
    private EJSRemoteCMPMemberGroup target = null;

    /**
     * ORB cached by _set_delegate; non-null only while a delegate is set, and deactivate checks it
     * to decide whether there is anything to disconnect.
     */
    private ORB orb = null;

    /**
     * Repository ids returned by _ids, one per remote interface this object answers for, each in
     * the RMI repository id form naming a Java interface; the ORB consults this list when asked
     * whether the object supports a type.
     */
    private static final String _type_ids[] = {
            "RMI:com.ibm.commerce.user.objects.MemberGroup:0000000000000000",
            "RMI:com.ibm.commerce.security.Protectable:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberGroupBase:0000000000000000",
            "RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
            "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",

    };

    /**
     * Cached Class objects used as type arguments to read_value and write_value; each starts null,
     * is set by loadClass the first time any handler needs it, and is then shared by every
     * instance.
     */
    static Class longClass;

    static Class stringClass;

    static Class exceptionClass;

    static Class hashtableClass;

    static Class removeExceptionClass;

    static Class ejbObjectClass;

    static Class namingExceptionClass;

    static Class createExceptionClass;

    static Class finderExceptionClass;

    /**
     * Array classes are loaded by their JVM binary names, such as [Ljava.lang.Long; for Long[],
     * because Class.forName needs that form for arrays.
     */
    static Class longArrayClass;

    static Class integerArrayClass;

    /**
     * Handles J_copyFromEJB: the operation has no parameters, so the input stream is not read; it
     * takes the Hashtable returned by _copyFromEJB and sends it as a value.
     */
    private OutputStream J_copyFromEJB(InputStream in, ResponseHandler reply3) throws Throwable {
        Hashtable result = ((EJSRemoteCMPMemberGroup_d875a1e6) (target))._copyFromEJB();
        // The cast to the CORBA_2_3 stream is needed because write_value with a Class argument
        // exists only on that subtype.
        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                .createReply();
        // The conditional loads the Hashtable class only on first use and reuses the cached field
        // afterwards; the Class tells the stream how to marshal the value.
        out.write_value(result, (hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable"))));
        return out;
    }

    /**
     * Handles J_copyToEJB: reads one Hashtable, hands it to _copyToEJB, then sends an empty reply
     * so the client learns the call finished.
     */
    private OutputStream J_copyToEJB(InputStream in, ResponseHandler reply3) throws Throwable {
        Hashtable hashtable2;
        // Must be read with the same class the client used when writing, or unmarshalling fails.
        hashtable2 = (Hashtable) in.read_value((hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable"))));
        ((EJSRemoteCMPMemberGroup_d875a1e6) (target))._copyToEJB(hashtable2);
        final OutputStream out = reply3.createReply();
        return out;
    }

    /**
     * Returns the bean's home; the home is itself a remote object, so writeRemoteObject sends a
     * reference rather than a copy.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply3) throws Throwable {
        // getEJBHome, getHandle, getPrimaryKey, isIdentical and remove are reached through the
        // EJSWrapper cast, while the bean's own methods use the EJSRemoteCMPMemberGroup_d875a1e6
        // cast.
        EJBHome result = ((EJSWrapper) (target)).getEJBHome();
        final OutputStream out = reply3.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Handles the conditions attribute read: no arguments, and the String from getConditions is
     * sent as a value.
     */
    private OutputStream _get_conditions(InputStream in, ResponseHandler reply3) throws Throwable {
        String result = ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).getConditions();
        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                .createReply();
        out.write_value(result, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        return out;
    }

    /**
     * Handles the handle attribute: writeAbstractObject sends a remote reference if the handle is
     * a remote object and a serialized value otherwise.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler reply3) throws Throwable {
        javax.ejb.Handle result = ((EJSWrapper) (target)).getHandle();
        final OutputStream out = reply3.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The primary key has no fixed type, so writeAny wraps it with its type code and the client
     * can unwrap whatever class it holds.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply3) throws Throwable {
        Object result = ((EJSWrapper) (target)).getPrimaryKey();
        final OutputStream out = reply3.createReply();
        Util.writeAny(out, result);
        return out;
    }

    /**
     * Called by the ORB to learn the supported interfaces; it returns the shared static array
     * itself, so any change to it would affect every instance.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Entry point for every request: it switches on the length of the operation name so most names
     * need only a few equals checks, then calls the matching handler. A SystemException passes
     * through unchanged; any other Throwable escaping a handler, such as a NullPointerException
     * from an unset target or an Error from loadClass, is wrapped in UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply3) throws SystemException {
        try {
            // The ORB supplies the CORBA_2_3 stream subtype; the cast gives handlers read_value
            // and read_Object with a Class argument.
            InputStream in = (InputStream) _in;
            // Cases have no break, so when the length matches but the text does not, control falls
            // into the later cases, whose names are all longer and never match. For example, an
            // eight-letter name other than getOwner or fulfills is tested against getRoles__
            // through getRolesForOrgEntityAndAncestors and then reaches BAD_OPERATION.
            switch (method.length()) {
            case 6:
                if (method.equals("remove")) {
                    return remove(in, reply3);
                }
            case 8:
                if (method.equals("getOwner")) {
                    return getOwner(in, reply3);
                }
                if (method.equals("fulfills")) {
                    return fulfills(in, reply3);
                }
            case 10:
                // The two getRoles overloads travel under different names: getRoles__ calls
                // getRoles() with no argument, and getRoles__java_lang_Long under case 24 calls
                // getRoles(Long).
                if (method.equals("getRoles__")) {
                    return getRoles__(in, reply3);
                }
            case 11:
                // J_copyToEJB and J_copyFromEJB sit under different cases because their names are
                // 11 and 13 characters long.
                if (method.equals("J_copyToEJB")) {
                    return J_copyToEJB(in, reply3);
                }
                if (method.equals("_get_handle")) {
                    return _get_handle(in, reply3);
                }
                if (method.equals("isIdentical")) {
                    return isIdentical(in, reply3);
                }
                if (method.equals("getChildren")) {
                    return getChildren(in, reply3);
                }
            case 12:
                // Names starting with _get_ or _set_ are attribute accessors: _get_EJBHome,
                // _get_handle and _get_primaryKey go to EJSWrapper, while _get_conditions and
                // _set_conditions map to getConditions and setConditions on the target.
                if (method.equals("_get_EJBHome")) {
                    return _get_EJBHome(in, reply3);
                }
                if (method.equals("getAncestors")) {
                    return getAncestors(in, reply3);
                }
            case 13:
                if (method.equals("J_copyFromEJB")) {
                    return J_copyFromEJB(in, reply3);
                }
            case 14:
                if (method.equals("getDescendants")) {
                    return getDescendants(in, reply3);
                }
            case 15:
                if (method.equals("_get_primaryKey")) {
                    return _get_primaryKey(in, reply3);
                }
                if (method.equals("_get_conditions")) {
                    return _get_conditions(in, reply3);
                }
                if (method.equals("isRoleGroupType")) {
                    return isRoleGroupType(in, reply3);
                }
                if (method.equals("_set_conditions")) {
                    return _set_conditions(in, reply3);
                }
            case 17:
                if (method.equals("getParentMemberId")) {
                    return getParentMemberId(in, reply3);
                }
                if (method.equals("setParentMemberId")) {
                    return setParentMemberId(in, reply3);
                }
            case 19:
                if (method.equals("isCustomerRoleGroup")) {
                    return isCustomerRoleGroup(in, reply3);
                }
            case 24:
                if (method.equals("getRoles__java_lang_Long")) {
                    return getRoles__java_lang_Long(in, reply3);
                }
            case 32:
                if (method.equals("getRolesForOrgEntityAndAncestors")) {
                    return getRolesForOrgEntityAndAncestors(in, reply3);
                }
            }
            // Reached when no case has the name's length, such as any nine-letter name, or when
            // every check after a matching length fails; BAD_OPERATION is a SystemException, so
            // the first catch rethrows it as is.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // Rethrown without wrapping so the client receives the standard CORBA system
            // exception.
            throw ex;
        } catch (Throwable ex) {
            // Any other failure, including runtime exceptions the handler did not catch, reaches
            // the client as UnknownException carrying the original Throwable.
            throw new UnknownException(ex);
        }
    }

    /**
     * Handles the conditions attribute write: reads one String, stores it through setConditions
     * and sends an empty reply; nothing is caught here, so any failure goes on to _invoke.
     */
    private OutputStream _set_conditions(InputStream in, ResponseHandler reply3) throws Throwable {
        String string1;
        string1 = (String) in.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).setConditions(string1);
        final OutputStream out = reply3.createReply();
        return out;
    }

    /**
     * Keeps the orb field in step with the delegate: setting a delegate caches its ORB, and
     * setting null clears orb, which is what lets deactivate act only once.
     */
    public void _set_delegate(Delegate delegate) {
        // The superclass must store the delegate first, because _orb() reads it.
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * The cast makes Java choose the write_value(Serializable, Class) overload for array results.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Turns a class name into a Class. A missing class becomes NoClassDefFoundError, which is an
     * Error, so even handlers that catch Exception let it through to _invoke, where it is wrapped
     * as UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Disconnects this object from its ORB so no more requests are dispatched to it, then clears
     * the delegate. With no cached ORB it does nothing, so a second call has no effect.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Handles fulfills: reads a Long and then a String, matching the order the client wrote them,
     * and returns the target's boolean answer.
     */
    private OutputStream fulfills(InputStream in, ResponseHandler reply3) throws Throwable {
        Long long1;
        String string1;
        boolean result;
        long1 = (Long) in.read_value((longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
        string1 = (String) in.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        // Catching Exception sends every checked and runtime exception from the target as an
        // exception reply with the java/lang id; only Errors go on to _invoke.
        try {
            result = ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).fulfills(long1, string1);
        } catch (Exception ex) {
            // The id string is written before the value so the client can choose which exception
            // class to read next.
            String id = "IDL:java/lang/Ex:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception"))));
            return out;
        }
        final OutputStream out = reply3.createReply();
        // A primitive boolean is written directly with no class argument, so the plain stream from
        // createReply suffices.
        out.write_boolean(result);
        return out;
    }

    /**
     * Handles getAncestors: takes no arguments and sends the Long[] from the target.
     * NamingException, CreateException and FinderException each get an exception reply with their
     * own id and class; any other exception goes up to _invoke.
     */
    private OutputStream getAncestors(InputStream in, ResponseHandler reply3) throws Throwable {
        Long[] result;
        try {
            result = ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).getAncestors();
        } catch (javax.naming.NamingException ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            return out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                .createReply();
        // The class argument must match the array's element type: Long[] for the member lists
        // here, Integer[] for the role lookups.
        out.write_value(cast_array(result), (longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;"))));
        return out;
    }

    /**
     * Handles getChildren with the same argument, exception and reply steps as getAncestors.
     */
    private OutputStream getChildren(InputStream in, ResponseHandler reply3) throws Throwable {
        Long[] result;
        try {
            result = ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).getChildren();
        } catch (javax.naming.NamingException ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            return out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                .createReply();
        out.write_value(cast_array(result), (longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;"))));
        return out;
    }

    /**
     * Handles getDescendants; differs from getChildren only in the target method called.
     */
    private OutputStream getDescendants(InputStream in, ResponseHandler reply3) throws Throwable {
        Long[] result;
        try {
            result = ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).getDescendants();
        } catch (javax.naming.NamingException ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            return out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                .createReply();
        out.write_value(cast_array(result), (longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;"))));
        return out;
    }

    /**
     * Handles getOwner: sends the owner as a Long value. Like fulfills it catches every Exception
     * under the java/lang id, unlike the getters that list three checked exceptions.
     */
    private OutputStream getOwner(InputStream in, ResponseHandler reply3) throws Throwable {
        Long result;
        try {
            result = ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).getOwner();
        } catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception"))));
            return out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                .createReply();
        out.write_value(result, (longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
        return out;
    }

    /**
     * Handles getParentMemberId: sends the parent id as a String, with the same three exception
     * replies as getAncestors.
     */
    private OutputStream getParentMemberId(InputStream in, ResponseHandler reply3) throws Throwable {
        String result;
        try {
            result = ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).getParentMemberId();
        } catch (javax.naming.NamingException ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            return out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                .createReply();
        out.write_value(result, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        return out;
    }

    /**
     * Handles getRolesForOrgEntityAndAncestors: reads one Long before calling the target, so an
     * unreadable argument fails before the target runs, and returns an Integer[].
     */
    private OutputStream getRolesForOrgEntityAndAncestors(InputStream in, ResponseHandler reply3) throws Throwable {
        Long long1;
        Integer[] result;
        long1 = (Long) in.read_value((longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
        try {
            result = ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).getRolesForOrgEntityAndAncestors(long1);
        } catch (javax.naming.NamingException ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            return out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                .createReply();
        out.write_value(cast_array(result), (integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;"))));
        return out;
    }

    /**
     * Handles the no-argument getRoles overload; nothing is read from the input stream.
     */
    private OutputStream getRoles__(InputStream in, ResponseHandler reply3) throws Throwable {
        Integer[] result;
        try {
            result = ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).getRoles();
        } catch (javax.naming.NamingException ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            return out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                .createReply();
        out.write_value(cast_array(result), (integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;"))));
        return out;
    }

    /**
     * Handles getRoles(Long): the Long read from the stream selects the one-argument overload on
     * the target.
     */
    private OutputStream getRoles__java_lang_Long(InputStream in, ResponseHandler reply3) throws Throwable {
        Long long1;
        Integer[] result;
        long1 = (Long) in.read_value((longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
        try {
            result = ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).getRoles(long1);
        } catch (javax.naming.NamingException ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            return out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                .createReply();
        out.write_value(cast_array(result), (integerArrayClass != null ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;"))));
        return out;
    }

    /**
     * Returns the object set by setTarget, or null before that.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * Handles isCustomerRoleGroup: sends the target's boolean, or one of the three exception
     * replies.
     */
    private OutputStream isCustomerRoleGroup(InputStream in, ResponseHandler reply3) throws Throwable {
        boolean result;
        try {
            result = ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).isCustomerRoleGroup();
        } catch (javax.naming.NamingException ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            return out;
        }
        final OutputStream out = reply3.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Handles isIdentical: reads the other bean as a remote reference through read_Object with the
     * EJBObject class, then asks EJSWrapper whether both refer to the same bean.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler reply3) throws Throwable {
        javax.ejb.EJBObject obj;
        boolean result;
        obj = (javax.ejb.EJBObject) in.read_Object((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
        result = ((EJSWrapper) (target)).isIdentical(obj);
        final OutputStream out = reply3.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Handles isRoleGroupType with the same steps as isCustomerRoleGroup.
     */
    private OutputStream isRoleGroupType(InputStream in, ResponseHandler reply3) throws Throwable {
        boolean result;
        try {
            result = ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).isRoleGroupType();
        } catch (javax.naming.NamingException ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            return out;
        }
        final OutputStream out = reply3.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Reads the ORB from the delegate rather than from the cached orb field.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Connecting lets the ORB give this object a delegate so it can receive requests; a null
     * argument throws NullPointerException.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Handles remove: asks EJSWrapper to remove the bean and sends an empty reply; only
     * RemoveException becomes an exception reply.
     */
    private OutputStream remove(InputStream in, ResponseHandler reply3) throws Throwable {
        try {
            ((EJSWrapper) (target)).remove();
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return out;
        }
        final OutputStream out = reply3.createReply();
        return out;
    }

    /**
     * Handles setParentMemberId: reads one String, passes it to the target and sends an empty
     * reply on success; failures produce the three exception replies used by the getters.
     */
    private OutputStream setParentMemberId(InputStream in, ResponseHandler reply3) throws Throwable {
        String string1;
        string1 = (String) in.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        try {
            ((EJSRemoteCMPMemberGroup_d875a1e6) (target)).setParentMemberId(string1);
        } catch (javax.naming.NamingException ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
            return out;
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return out;
        } catch (javax.ejb.FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply3
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            return out;
        }
        final OutputStream out = reply3.createReply();
        return out;
    }

    /**
     * Casts to EJSRemoteCMPMemberGroup, so any other Remote throws ClassCastException; must be
     * called before requests are dispatched, since every handler uses the field.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteCMPMemberGroup) target;
    }

    /**
     * The tie is itself the CORBA object the ORB dispatches to, so it returns itself.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

}
