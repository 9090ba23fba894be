/*
 * Serves incoming CORBA requests for a remote user home object. _invoke picks an operation by its
 * name, and each private handler reads that operation's arguments from the request stream, calls
 * the target home and writes either a normal reply or an exception reply. The target is set
 * through setTarget, and the ORB connection is made through orb(ORB) and _set_delegate; deactivate
 * undoes the connection. User results go back as remote references, the home handle as an abstract
 * object, and enumerations and metadata as serialized values. Classes needed for value marshalling
 * are resolved once through loadClass and cached in shared static fields.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserInputData;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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
 * Acts as a server-side tie: the ORB dispatches requests to this object, and it forwards each call
 * to the held target rather than doing the home work itself.
 */
public class _EJSRemoteCMPUserHome_Tie extends ObjectImpl implements Tie {
    /**
     * Home that every operation is forwarded to; it is null until setTarget runs. Each handler
     * casts it to EJSRemoteCMPUserHome_dca86644, so a target of another class makes that handler
     * throw ClassCastException, which _invoke reports as UnknownException.
     */
    private EJSRemoteCMPUserHome target = null;
    /**
     * ORB cached by _set_delegate; deactivate acts only while this is non-null.
     */
    private ORB orb = null;

    /**
     * Repository ids returned by _ids for the interfaces this object serves.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.user.objects.UserHome:0000000000000000",
        "RMI:com.ibm.commerce.user.objimpl.UserHomeBase:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };

    /**
     * Class objects passed as the expected type when values are read or written. Each starts null
     * and is filled on first use by the pattern field != null ? field : (field = loadClass(name)),
     * so later calls skip the lookup. Access is not synchronized, so two first calls may both look
     * the class up, but both store the same Class.
     */
    static Class userInputDataClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class stringClass;
    static Class hashtableClass;
    static Class longClass;
    static Class enumerationClass;
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class memberKeyClass;

    // Resolves the classes cached lazily in the static fields above
    static Class loadClass(String className) {
        // Class.forName uses this class's loader. A missing class becomes NoClassDefFoundError, an
        // Error, which the Throwable handler in _invoke wraps as UnknownException for the caller.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Stores the delegate and keeps the orb field in step with it: a non-null delegate caches
     * _orb(), and null clears the field, as deactivate does.
     */
    public void _set_delegate(Delegate del) {
        super._set_delegate(del);

        // _orb() needs a delegate, because ObjectImpl throws BAD_OPERATION without one, so the
        // lookup happens only in the non-null branch.
        if (del != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Reads the ORB through the delegate, so it fails the same way before the tie is connected.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Registers this tie with the given ORB. The parameter shadows the field, so the field is not
     * set here; it is filled only if connecting sets a delegate through _set_delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Disconnects from the ORB and drops the delegate. Because _set_delegate(null) also clears the
     * orb field, a second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget() {
        return target;
    }

    /**
     * The cast means only an EJSRemoteCMPUserHome can be set: anything else throws
     * ClassCastException here, while null clears the target.
     */
    public void setTarget(Remote remote) {
        target = (EJSRemoteCMPUserHome) remote;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Dispatches a request by operation name. The switch on name length is a cheap first filter;
     * each case compares the full name and, on a miss, falls through to the later cases and
     * finally to default. For example, findByPrimaryKey has 16 characters, so case 16 first tests
     * _get_EJBMetaData and then matches. An unknown 8-character name such as findByDX runs every
     * later test and ends in BAD_OPERATION, as does any length not listed, such as 9.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) throws SystemException {
        try {
            InputStream in = (InputStream) input;

            switch (method.length()) {
                case 8:
                    if (method.equals("findByDN")) return findByDN(in, handler);
                    // fall through

                case 15:
                    if (method.equals("_get_homeHandle")) return _get_homeHandle(in, handler);
                    // fall through

                case 16:
                    if (method.equals("_get_EJBMetaData")) return _get_EJBMetaData(in, handler);
                    if (method.equals("findByPrimaryKey")) return findByPrimaryKey(in, handler);
                    // fall through

                case 17:
                    if (method.equals("findAllRegistered")) return findAllRegistered(in, handler);
                    // fall through

                case 18:
                    if (method.equals("findAdministrators")) return findAdministrators(in, handler);
                    // fall through

                case 20:
                    if (method.equals("findAccessGroupOwner")) return findAccessGroupOwner(in, handler);
                    // fall through

                case 22:
                    if (method.equals("findByUniqueIdentifier")) return findByUniqueIdentifier(in, handler);
                    // fall through

                case 24:
                    // Overloaded remove and create operations are told apart by the parameter type
                    // appended after the double underscore, so names of equal length still need
                    // the full comparison.
                    if (method.equals("remove__javax_ejb_Handle")) return removeByHandle(in, handler);
                    if (method.equals("remove__java_lang_Object")) return removeByPrimaryKey(in, handler);
                    // fall through

                case 26:
                    if (method.equals("create__CORBA_WStringValue")) return createByString(in, handler);
                    // fall through

                case 27:
                    if (method.equals("create__java_util_Hashtable")) return createFromHashtable(in, handler);
                    // fall through

                case 51:
                    if (method.equals("create__com_ibm_commerce_user_objimpl_UserInputData")) return createFromUserInputData(in, handler);
                    // fall through

                default:
                    // BAD_OPERATION is a SystemException, so the first catch below passes it to
                    // the ORB unchanged.
                    throw new BAD_OPERATION();
            }
        } catch (SystemException se) {
            throw se;
        } catch (Throwable ex) {
            // Anything else that escapes a handler, such as runtime exceptions, errors or
            // exceptions a handler does not map, is wrapped so the ORB reports it as
            // UnknownException.
            throw new UnknownException(ex);
        }
    }

    /**
     * Handles create with a single String argument: it reads the value, calls the target and
     * replies with a remote reference to the new User. NamingException, CreateException and
     * FinderException are each answered with an exception reply instead of being thrown, so the
     * client receives the declared exception type.
     */
    private OutputStream createByString(InputStream in, ResponseHandler handler) throws Throwable {
        String val = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        String exceptionId;
        User retVal;
        try {
            retVal = ((EJSRemoteCMPUserHome_dca86644) target).create(val);
        } catch (NamingException ex) {
            exceptionId = "IDL:javax/naming/NamingEx:1.0";
            // An exception reply carries the repository id string first and then the exception as
            // a value, so the receiver can tell which exception type follows before reading it.
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return out2;
        } catch (CreateException ex) {
            exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out2;
        } catch (FinderException ex) {
            exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out2;
        }
        
        // writeRemoteObject sends the User as an object reference rather than a copy, so the
        // client gets a stub for the server-side object.
        org.omg.CORBA.portable.OutputStream out2 = (org.omg.CORBA.portable.OutputStream)handler.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out2, retVal);
        return (OutputStream)out2;
    }

    /**
     * Same flow as createByString, except that the single argument is read as a UserInputData
     * value.
     */
    private OutputStream createFromUserInputData(InputStream in, ResponseHandler handler) throws Throwable {
        UserInputData val = (UserInputData) in.read_value(userInputDataClass != null ? userInputDataClass : (userInputDataClass = loadClass("com.ibm.commerce.user.objimpl.UserInputData")));

        String exceptionId;
        User retVal;
        try {
            retVal = ((EJSRemoteCMPUserHome_dca86644) target).create(val);
        } catch (NamingException ex) {
            exceptionId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return out2;
        } catch (CreateException ex) {
            exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out2;
        } catch (FinderException ex) {
            exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out2;
        }
        
        org.omg.CORBA.portable.OutputStream out2 = (org.omg.CORBA.portable.OutputStream)handler.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out2, retVal);
        return (OutputStream)out2;
    }

    /**
     * Same flow again with a Hashtable argument; the cached hashtableClass tells read_value which
     * type to expect.
     */
    private OutputStream createFromHashtable(InputStream in, ResponseHandler handler) throws Throwable {
        Hashtable arg = (java.util.Hashtable) in.read_value(hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));

        String exceptionId;
        User retVal;
        try {
            retVal = ((EJSRemoteCMPUserHome_dca86644) target).create(arg);
        } catch (NamingException ex) {
            exceptionId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return out2;
        } catch (CreateException ex) {
            exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out2;
        } catch (FinderException ex) {
            exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out2;
        }
        
        org.omg.CORBA.portable.OutputStream out2 = (org.omg.CORBA.portable.OutputStream)handler.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out2, retVal);
        return (OutputStream)out2;
    }

    /**
     * Looks up users by an owner id sent as a Long value; only FinderException is mapped to an
     * exception reply.
     */
    private OutputStream findAccessGroupOwner(InputStream in, ResponseHandler handler) throws Throwable {
        java.lang.Long ownerId = (java.lang.Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));

        Enumeration retVal;
        try {
            retVal = ((EJSRemoteCMPUserHome_dca86644) target).findAccessGroupOwner(ownerId);
        } catch (FinderException ex) {
            final String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out2;
        }

        org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // Enumerations travel by value, so the returned object must also implement Serializable.
        // If it does not, the cast throws ClassCastException and the caller sees UnknownException.
        out2.write_value((Serializable) retVal, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
        return out2;
    }

    /**
     * Takes no arguments, so nothing is read from the request stream before the target is called.
     */
    private OutputStream findAdministrators(InputStream in, ResponseHandler handler) throws Throwable {
        Enumeration retVal;
        try {
            retVal = ((EJSRemoteCMPUserHome_dca86644) target).findAdministrators();
        } catch (FinderException ex) {
            String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out2;
        }

        org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out2.write_value((Serializable) retVal, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
        return out2;
    }

    /**
     * Works like findAdministrators: there are no arguments, and the enumeration is returned by
     * value.
     */
    private OutputStream findAllRegistered(InputStream in, ResponseHandler handler) throws Throwable {
        Enumeration retVal;
        try {
            retVal = ((EJSRemoteCMPUserHome_dca86644) target).findAllRegistered();
        } catch (FinderException ex) {
            String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out2;
        }

        org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out2.write_value((Serializable) retVal, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
        return out2;
    }

    /**
     * Finds one user by a string value. The result goes back as a remote reference, and a
     * FinderException becomes an exception reply.
     */
    private OutputStream findByDN(InputStream in, ResponseHandler handler) throws Throwable {
        java.lang.String dn = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        User retVal;
        try {
            retVal = ((EJSRemoteCMPUserHome_dca86644) target).findByDN(dn);
        } catch (FinderException ex) {
            String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out2;
        }

        OutputStream out2 = handler.createReply();
        Util.writeRemoteObject(out2, retVal);
        return out2;
    }

    /**
     * Reads a MemberKey value as the primary key; the reply has the same shape as in findByDN.
     */
    private OutputStream findByPrimaryKey(InputStream in, ResponseHandler handler) throws Throwable {
        MemberKey key = (com.ibm.commerce.user.objects.MemberKey) in.read_value(memberKeyClass != null ? memberKeyClass : (memberKeyClass = loadClass("com.ibm.commerce.user.objects.MemberKey")));

        User retVal;
        try {
            retVal = ((EJSRemoteCMPUserHome_dca86644) target).findByPrimaryKey(key);
        } catch (FinderException ex) {
            String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out2;
        }

        OutputStream out2 = handler.createReply();
        Util.writeRemoteObject(out2, retVal);
        return out2;
    }

    /**
     * Same shape as findByDN, with the string passed to the target as a unique identifier.
     */
    private OutputStream findByUniqueIdentifier(InputStream in, ResponseHandler handler) throws Throwable {
        java.lang.String uniqueId = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        User retVal;
        try {
            retVal = ((EJSRemoteCMPUserHome_dca86644) target).findByUniqueIdentifier(uniqueId);
        } catch (FinderException ex) {
            String exceptionId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out2;
        }

        OutputStream out2 = handler.createReply();
        Util.writeRemoteObject(out2, retVal);
        return out2;
    }

    /**
     * Serves remove__java_lang_Object. The key is declared as Object, so it arrives as a CORBA
     * any, and readAny recovers whatever type the client sent.
     */
    private OutputStream removeByPrimaryKey(InputStream in, ResponseHandler handler) throws Throwable {
        java.lang.Object primaryKey = javax.rmi.CORBA.Util.readAny(in);

        String exceptionId;
        try {
            ((EJSRemoteCMPUserHome_dca86644) target).remove(primaryKey);
        } catch (RemoveException ex) {
            exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out2;
        }
        
        // Success sends an empty reply, because remove returns nothing.
        return (OutputStream)handler.createReply();
    }

    /**
     * Serves remove__javax_ejb_Handle; a RemoveException is mapped to an exception reply, as in
     * removeByPrimaryKey.
     */
    private OutputStream removeByHandle(InputStream in, ResponseHandler handler) throws Throwable {
        // The handle is read as an abstract interface, so the stream may hold either an object
        // reference or a value, and read_abstract_interface picks by the tag it finds.
        Handle handle = (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));

        String exceptionId;
        try {
            ((EJSRemoteCMPUserHome_dca86644) target).remove(handle);
        } catch (RemoveException ex) {
            exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out2.write_string(exceptionId);
            out2.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out2;
        }
        
        return (OutputStream)handler.createReply();
    }

    /**
     * Serves the read of the EJBMetaData attribute. There is no try block, so any exception from
     * the target reaches _invoke, which passes a SystemException through and reports anything else
     * as UnknownException.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler handler) throws Throwable {
        EJBMetaData retVal = ((EJSRemoteCMPUserHome_dca86644) target).getEJBMetaData();

        OutputStream out2;
        // The metadata is written as a value and so must be Serializable, as with the finder
        // enumerations.
        out2 = (OutputStream) handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)out2).write_value((Serializable) retVal, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return out2;
    }

    /**
     * Serves the read of the homeHandle attribute. writeAbstractObject sends the handle as a
     * reference if it is a remote object and as a value otherwise.
     */
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler) throws Throwable {
        HomeHandle retVal = ((EJSRemoteCMPUserHome_dca86644) target).getHomeHandle();

        OutputStream out2 = handler.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out2, retVal);
        return out2;
    }
}
