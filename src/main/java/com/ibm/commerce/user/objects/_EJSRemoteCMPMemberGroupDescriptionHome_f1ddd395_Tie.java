/*
 * Serves remote calls on a home object for member group descriptions. _invoke matches the incoming
 * operation name to a private handler, which reads the arguments from the request stream in order,
 * calls the target set by setTarget, and writes the reply. A CreateException, FinderException or
 * RemoveException from the target becomes an exception reply: a repository id string followed by
 * the serialized exception. Any other failure that is not already a CORBA SystemException is
 * wrapped in UnknownException. The orb field tracks the delegate; _set_delegate sets or clears it
 * and deactivate uses it to disconnect.
 */
package com.ibm.commerce.user.objects;

import java.rmi.Remote;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Acts as the server-side CORBA object for one home target; the ORB calls _invoke for each request
 * and this class forwards it.
 */
public class _EJSRemoteCMPMemberGroupDescriptionHome_f1ddd395_Tie extends ObjectImpl implements Tie {

    /**
     * Every handler calls this object directly, so a request that arrives before setTarget fails
     * with a NullPointerException, which _invoke reports as UnknownException.
     */
    private EJSRemoteCMPMemberGroupDescriptionHome_f1ddd395 target = null;
    /**
     * Non-null only while a delegate is set; deactivate relies on this to skip disconnecting an
     * object that is not connected.
     */
    private ORB orb = null;

    /**
     * Returned by _ids as the interfaces this object claims, most specific first.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.user.objects.MemberGroupDescriptionHome:0000000000000000",
        "RMI:com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };

    /**
     * Class caches that each handler fills through classForName on its first use and then reuses;
     * they are shared by all instances because they are static.
     */
    static Class integerClass;
    static Class longClass;
    static Class stringClass;
    static Class createExceptionClass;
    static Class memberGroupDescriptionKeyClass;
    static Class finderExceptionClass;
    static Class enumerationClass;
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;

    /**
     * Takes no arguments; the metadata travels as a value type, so its class must be serializable
     * or the cast throws inside _invoke.
     */
    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        EJBMetaData _result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        _out.write_value((java.io.Serializable)_result, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return _out;
    }

    /**
     * A home handle is an abstract interface, so Util.writeAbstractObject decides at run time
     * whether to write a reference or a value.
     */
    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        javax.ejb.HomeHandle _result = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(_out, _result);
        return _out;
    }

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Dispatches on the operation name; a name that matches no case produces BAD_OPERATION for the
     * caller.
     */
    public OutputStream _invoke(String methodName, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException { 
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            // The length is only a cheap first filter, and equals decides. For example,
            // "findByPrimaryKey" and "_get_EJBMetaData" are both 16 characters, so case 16 tests
            // each in turn.
            switch (methodName.length()) {
            case 6:
                if (methodName.equals("create"))
                    return create(in, reply);
                break;
            case 15:
                if (methodName.equals("_get_homeHandle"))
                    return _get_homeHandle(in, reply);
                break;
            case 16:
                if (methodName.equals("findByPrimaryKey"))
                    return findByPrimaryKey(in, reply);
                if (methodName.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, reply);
                break;
            case 24:
                if (methodName.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, reply);
                if (methodName.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, reply);
                break;
            case 30:
                if (methodName.equals("findAllMemberGroupDescriptions"))
                    return findAllMemberGroupDescriptions(in, reply);
                break;
            case 44:
                if (methodName.equals("findMbrGrpDescriptionByMbrGrpIdAndLanguageId"))
                    return findMbrGrpDescriptionByMbrGrpIdAndLanguageId(in, reply);
                break;
            } 
            // Reached for an unknown name, or for a known length whose names all differ.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // System exceptions, including the BAD_OPERATION above, go back to the ORB unchanged
            // rather than being wrapped.
            throw ex;
        } catch (Throwable ex) {
            // Covers runtime exceptions, errors and any checked exception a handler did not turn
            // into an exception reply.
            throw new UnknownException(ex);
        } 
    }

    /**
     * Keeps orb in step with the delegate so that deactivate knows whether a disconnect is needed.
     */
    public void _set_delegate(Delegate del) {
        super._set_delegate(del);
        if (del != null) 
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Turns a missing class into NoClassDefFoundError; inside a handler, _invoke then reports it
     * as UnknownException.
     */
    static Class classForName(String name) {
        try {
            Class cl = Class.forName(name);
            return cl;
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        } 
    }

    /**
     * Reads language id, then member group id, then description; the stream is positional, so the
     * caller must write them in that order.
     */
    private OutputStream create(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        Integer language_Id = (Integer)_is.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
        Long mbrgrp_Id = (Long)_is.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
        String description = (String)_is.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
        MemberGroupDescription _result = null;
        try {
            _result = target.create(language_Id, mbrgrp_Id, description);
        } catch (CreateException ex) {
            // The id is written before the value so the receiving side can tell which exception
            // type follows.
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value((java.io.Serializable)ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return _out;
        }
        // On success the new object goes back as a remote reference, not a copy.
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_out, _result);
        return _out;
    }

    /**
     * Does nothing when not connected; otherwise it disconnects from the ORB and clears the
     * delegate, which also nulls orb.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Returns the whole Enumeration as one serialized value; an empty result is still sent as an
     * Enumeration.
     */
    private OutputStream findAllMemberGroupDescriptions(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        Enumeration _result = null;
        try {
            _result = target.findAllMemberGroupDescriptions();
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value((java.io.Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The cast to Serializable throws for an Enumeration that is not serializable, and _invoke
        // turns that into UnknownException.
        _out.write_value((java.io.Serializable)_result, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return _out;
    }

    private OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        // The key arrives as a value type of the key class and is passed to the target unchanged.
        MemberGroupDescriptionKey primaryKey = (MemberGroupDescriptionKey)_is.read_value((memberGroupDescriptionKeyClass != null) ? memberGroupDescriptionKeyClass : (memberGroupDescriptionKeyClass = classForName("com.ibm.commerce.user.objects.MemberGroupDescriptionKey")));
        MemberGroupDescription _result = null;
        try {
            _result = target.findByPrimaryKey(primaryKey);
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value((java.io.Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return _out;
        }
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_out, _result);
        return _out;
    }

    /**
     * The first Integer is the member group id and the second the language id, matching the
     * target's parameter order.
     */
    private OutputStream findMbrGrpDescriptionByMbrGrpIdAndLanguageId(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        Integer Id = (Integer)_is.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
        Integer languageId = (Integer)_is.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
        MemberGroupDescription _result = null;
        try {
            _result = target.findMbrGrpDescriptionByMbrGrpIdAndLanguageId(Id, languageId);
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value((java.io.Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return _out;
        }
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_out, _result);
        return _out;
    }

    public Remote getTarget() {
        return target;
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * Registers this object with the given ORB; a null value throws NullPointerException.
     */
    public void orb(ORB value) {
        value.connect(this);
    }

    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        // readAny is used because the key is declared as Object, so its concrete type is only
        // known from the stream.
        Object primaryKey = javax.rmi.CORBA.Util.readAny(_is);
        try {
            target.remove(primaryKey);
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value((java.io.Serializable)ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        // remove returns nothing, so a successful call replies with an empty body.
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        return _out;
    }

    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        // The handle is read as an abstract interface, the same form in which _get_homeHandle
        // writes one.
        javax.ejb.Handle handle = (javax.ejb.Handle)_is.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try {
            target.remove(handle);
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value((java.io.Serializable)ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        return _out;
    }

    /**
     * Any Remote that is not the expected home type throws ClassCastException here, before it is
     * stored.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteCMPMemberGroupDescriptionHome_f1ddd395) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
