/*
 * Serves remote IIOP requests for an EJB home object by handing each one to a server-side target
 * of type EJSRemoteCMPMemberGroupMemberHome_fa2582a7. _invoke picks a private handler by operation
 * name. The handler reads its arguments from the CORBA input stream in wire order, calls the
 * matching method on target, and writes either a normal reply or an exception reply for a declared
 * checked exception. setTarget must run before any request arrives, because every handler
 * dereferences target. The cached ORB follows the delegate through _set_delegate, and deactivate
 * uses it to disconnect. Class objects needed for value marshalling are resolved on first use and
 * kept in static fields shared by all instances.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupMemberInputData;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Enumeration;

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

public class _EJSRemoteCMPMemberGroupMemberHome_fa2582a7_Tie extends ObjectImpl implements Tie {
    /**
     * Stays null until setTarget is called. A request handled before then throws
     * NullPointerException inside a handler, and _invoke wraps that in UnknownException.
     */
    private EJSRemoteCMPMemberGroupMemberHome_fa2582a7 target = null;
    /**
     * Cached by _set_delegate from the delegate's ORB and cleared when the delegate is set to
     * null. deactivate acts only while this is non-null.
     */
    private ORB orb = null;
    /**
     * Repository ids returned by _ids(), naming the remote interfaces this object answers for. The
     * shared static array itself is returned, not a copy.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objects.MemberGroupMemberHome:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    // Lazily resolved classes used for value marshalling
    static Class memberGroupMemberInputDataClass;
    /**
     * Each of these fields is null until the first handler that needs it calls classForName, and
     * it is reused after that. The check-then-assign is not synchronized, so concurrent first uses
     * may each call Class.forName, but they store the same Class object.
     */
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class longClass;
    static Class stringClass;
    static Class enumerationClass;
    static Class integerClass;
    static Class memberGroupMemberKeyClass;
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;

    /**
     * Answers the "_get_EJBMetaData" attribute read, which has no arguments, so in is unused. The
     * metadata goes out as a value type. Its runtime object must be Serializable, or the cast
     * throws ClassCastException, which _invoke turns into UnknownException.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler rh) throws Throwable {
        EJBMetaData ejbMetaData = target.getEJBMetaData();
        // The cast to the CORBA_2_3 stream is needed because write_value(Serializable, Class)
        // exists only on that subtype.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value((Serializable) ejbMetaData, (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
        return out;
    }

    /**
     * The home handle is written with writeAbstractObject, so it goes out as an object reference
     * or as a value depending on its runtime type. No exception is mapped here, so any failure
     * reaches _invoke.
     */
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler rh) throws Throwable {
        HomeHandle homeHandle = target.getHomeHandle();
        OutputStream out = rh.createReply();
        Util.writeAbstractObject(out, homeHandle);
        return out;
    }

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Switches on the name length first, so equals is tried only against names of that length. For
     * example, "findByPrimaryKey" and "_get_EJBMetaData" both have 16 characters and share case
     * 16. Overloaded create and remove operations carry their parameter types in mangled names, so
     * each overload has its own name. "remove__javax_ejb_Handle" and "remove__java_lang_Object"
     * both have 24 characters. A length with no case, or no match within a case, throws
     * BAD_OPERATION.
     */
    public OutputStream _invoke(String methodName, org.omg.CORBA.portable.InputStream in, ResponseHandler rh) throws SystemException {
        OutputStream out = null;
        try {
            // The CORBA_2_3 input stream is required because the handlers call read_value and
            // read_abstract_interface, which exist only on that subtype.
            InputStream _in = (InputStream) in;
            switch (methodName.length()) {
                case 12:
                    if (methodName.equals("findByMember")) {
                        out = findByMember(_in, rh);
                    } else
                        throw new BAD_OPERATION();
                    break;

                case 15:
                    if (methodName.equals("_get_homeHandle")) {
                        out = _get_homeHandle(_in, rh);
                    } else
                        throw new BAD_OPERATION();
                    break;

                case 16:
                    if (methodName.equals("findByPrimaryKey")) {
                        out = findByPrimaryKey(_in, rh);
                    } else if (methodName.equals("_get_EJBMetaData")) {
                        out = _get_EJBMetaData(_in, rh);
                    } else
                        throw new BAD_OPERATION();
                    break;

                case 17:
                    if (methodName.equals("findByGroupMember")) {
                        out = findByGroupMember(_in, rh);
                    } else
                        throw new BAD_OPERATION();
                    break;

                case 18:
                    if (methodName.equals("findAllGroupMember")) {
                        out = findAllGroupMember(_in, rh);
                    } else
                        throw new BAD_OPERATION();
                    break;

                case 20:
                    if (methodName.equals("findByStoreAndMember")) {
                        out = findByStoreAndMember(_in, rh);
                    } else
                        throw new BAD_OPERATION();
                    break;

                case 23:
                    if (methodName.equals("findAllStoreGroupMember")) {
                        out = findAllStoreGroupMember(_in, rh);
                    } else
                        throw new BAD_OPERATION();
                    break;

                case 24:
                    if (methodName.equals("remove__javax_ejb_Handle")) {
                        out = remove__javax_ejb_Handle(_in, rh);
                    } else if (methodName.equals("remove__java_lang_Object")) {
                        out = remove__java_lang_Object(_in, rh);
                    } else
                        throw new BAD_OPERATION();
                    break;

                case 38:
                    if (methodName.equals("create__java_lang_Long__java_lang_Long")) {
                        out = create__java_lang_Long__java_lang_Long(_in, rh);
                    } else
                        throw new BAD_OPERATION();
                    break;

                case 58:
                    if (methodName.equals("create__java_lang_Long__java_lang_Long__CORBA_WStringValue")) {
                        out = create__java_lang_Long__java_lang_Long__CORBA_WStringValue(_in, rh);
                    } else
                        throw new BAD_OPERATION();
                    break;

                case 64:
                    if (methodName.equals("create__com_ibm_commerce_user_objimpl_MemberGroupMemberInputData")) {
                        out = create__com_ibm_commerce_user_objimpl_MemberGroupMemberInputData(_in, rh);
                    } else
                        throw new BAD_OPERATION();
                    break;

                default:
                    throw new BAD_OPERATION();
            }
            return out;
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps the orb field in step with the delegate. A non-null delegate caches its ORB, and null
     * clears it. deactivate depends on this to know whether the object is still connected.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Disconnects from the ORB and then drops the delegate, which also nulls orb through
     * _set_delegate. A second call therefore does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Handles the remove(Handle) overload. The handle is read as an abstract interface, so it may
     * arrive as either a reference or a value.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler rh) throws Throwable {
        OutputStream out = null;
        Handle arg0 = null;
        arg0 = (Handle) in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));

        try {
            target.remove(arg0);
            out = rh.createReply();
        } catch (RemoveException e) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            out = _out;
        }

        return out;
    }

    public Remote getTarget() {
        return target;
    }

    /**
     * Asks the current delegate for its ORB through _orb() instead of returning the cached orb
     * field.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Registers this object with the given ORB. The argument is not stored here; the orb field is
     * filled only through _set_delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Handles create(Long, Long). The two Longs are read as values in the order the client wrote
     * them. A null on the wire reaches target.create as null.
     */
    private OutputStream create__java_lang_Long__java_lang_Long(InputStream in, ResponseHandler rh) throws Throwable {
        OutputStream out = null;
        Long arg0 = null;
        arg0 = (Long) in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        Long arg1 = null;
        arg1 = (Long) in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        MemberGroupMember result;
        try {
            result = target.create(arg0, arg1);
            out = rh.createReply();
            // The created object goes back as a remote object reference, not by value.
            Util.writeRemoteObject(out, result);
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            out = _out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            out = _out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            out = _out;
        }
        return out;
    }

    /**
     * Handles the create overload that takes a MemberGroupMemberInputData. The single argument is
     * read as a value, so its class must be loadable here and serializable.
     */
    private OutputStream create__com_ibm_commerce_user_objimpl_MemberGroupMemberInputData(InputStream in, ResponseHandler rh) throws Throwable {
        OutputStream out = null;
        MemberGroupMemberInputData arg0 = null;
        arg0 = (MemberGroupMemberInputData) in.read_value((memberGroupMemberInputDataClass != null ? memberGroupMemberInputDataClass : (memberGroupMemberInputDataClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupMemberInputData"))));
        MemberGroupMember result;
        try {
            result = target.create(arg0);
            out = rh.createReply();
            Util.writeRemoteObject(out, result);
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            out = _out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            out = _out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            out = _out;
        }
        return out;
    }

    /**
     * Handles the three-argument create overload. The third argument is read as a java.lang.String
     * value, matching the CORBA WStringValue part of the operation name. The order on the wire is
     * Long, Long, String.
     */
    private OutputStream create__java_lang_Long__java_lang_Long__CORBA_WStringValue(InputStream in, ResponseHandler rh) throws Throwable {
        OutputStream out = null;
        Long arg0 = null;
        arg0 = (Long) in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        Long arg1 = null;
        arg1 = (Long) in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        String arg2 = null;
        arg2 = (String) in.read_value((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));

        MemberGroupMember result;
        try {
            result = target.create(arg0, arg1, arg2);
            out = rh.createReply();
            Util.writeRemoteObject(out, result);
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            out = _out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            out = _out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            out = _out;
        }
        return out;
    }

    /**
     * Handles remove(Object). The argument comes in as a CORBA any and is converted back to a Java
     * object by readAny, because its type is not fixed by the signature.
     */
    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler rh) throws Throwable {
        OutputStream out = null;
        Object arg0 = null;
        arg0 = Util.readAny(in);
        try {
            target.remove(arg0);
            out = rh.createReply();
        } catch (RemoveException e) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            out = _out;
        }
        return out;
    }

    /**
     * Casts to the concrete home class, so any other Remote implementation throws
     * ClassCastException here rather than at the first request.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteCMPMemberGroupMemberHome_fa2582a7) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the caching expressions
     * in the handlers need no checked-exception handling. In _invoke the Error ends up inside
     * UnknownException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Reads one Long and returns the Enumeration from target as a serialized value. The
     * enumeration target returns must be Serializable at runtime for the cast to succeed. Only
     * FinderException is mapped to an exception reply.
     */
    private OutputStream findAllGroupMember(InputStream in, ResponseHandler rh) throws Throwable {
        OutputStream out = null;
        Enumeration result;
        Long arg0 = null;
        arg0 = (Long) in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        try {
            result = target.findAllGroupMember(arg0);
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
            _out.write_value((Serializable) result, (enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
            out = _out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            out = _out;
        }

        return out;
    }

    /**
     * Reads an Integer and then a Long, in that order, because the client writes them in the same
     * order. Swapping the reads would misread the stream. The Enumeration result is returned by
     * value, as in findAllGroupMember.
     */
    private OutputStream findAllStoreGroupMember(InputStream in, ResponseHandler rh) throws Throwable {
        OutputStream out = null;
        Enumeration result;
        Integer arg0 = null;
        arg0 = (Integer) in.read_value((integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))));
        Long arg1 = null;
        arg1 = (Long) in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        try {
            result = target.findAllStoreGroupMember(arg0, arg1);
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
            _out.write_value((Serializable) result, (enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
            out = _out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            out = _out;
        }
        return out;
    }

    /**
     * Reads two Longs in order and returns a single matching object as a remote reference. A
     * FinderException becomes an exception reply.
     */
    private OutputStream findByGroupMember(InputStream in, ResponseHandler rh) throws Throwable {
        OutputStream out = null;
        MemberGroupMember result;
        Long arg0 = null;
        arg0 = (Long) in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        Long arg1 = null;
        arg1 = (Long) in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        try {
            result = target.findByGroupMember(arg0, arg1);
            out = rh.createReply();
            Util.writeRemoteObject(out, result);
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            out = _out;
        }
        return out;
    }

    /**
     * Reads one Long and returns the matching Enumeration as a serialized value. Only
     * FinderException is mapped.
     */
    private OutputStream findByMember(InputStream in, ResponseHandler rh) throws Throwable {
        OutputStream out = null;
        Enumeration result;
        Long arg0 = null;
        arg0 = (Long) in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        try {
            result = target.findByMember(arg0);
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
            _out.write_value((Serializable) result, (enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
            out = _out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            out = _out;
        }

        return out;
    }

    /**
     * The key is read as a value of MemberGroupMemberKey, so the key class must be loadable here
     * and serializable. The result goes back as a remote reference.
     */
    private OutputStream findByPrimaryKey(InputStream in, ResponseHandler rh) throws Throwable {
        OutputStream out = null;
        MemberGroupMember result;
        MemberGroupMemberKey arg0 = null;
        arg0 = (MemberGroupMemberKey) in.read_value((memberGroupMemberKeyClass != null ? memberGroupMemberKeyClass : (memberGroupMemberKeyClass = classForName("com.ibm.commerce.user.objects.MemberGroupMemberKey"))));
        try {
            result = target.findByPrimaryKey(arg0);
            out = rh.createReply();
            Util.writeRemoteObject(out, result);
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            out = _out;
        }

        return out;
    }

    /**
     * Reads an Integer and then a Long, in the same order as findAllStoreGroupMember. It returns
     * the Enumeration by value and maps only FinderException.
     */
    private OutputStream findByStoreAndMember(InputStream in, ResponseHandler rh) throws Throwable {
        OutputStream out = null;
        Enumeration result;
        Integer arg0 = null;
        arg0 = (Integer) in.read_value((integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))));
        Long arg1 = null;
        arg1 = (Long) in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
        try {
            result = target.findByStoreAndMember(arg0, arg1);
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
            _out.write_value((Serializable) result, (enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
            out = _out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(e, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            out = _out;
        }

        return out;
    }
}
