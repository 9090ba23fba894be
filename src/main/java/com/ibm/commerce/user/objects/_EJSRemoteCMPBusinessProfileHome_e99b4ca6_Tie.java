/*
 * Receives CORBA requests aimed at the BusinessProfile home and turns each one into a call on the
 * home object held in target. _invoke picks a private handler by operation name. Each handler
 * reads its arguments from the request stream, calls target, and writes either a normal reply or
 * an exception reply through the ResponseHandler. Checked exceptions declared by the home go back
 * as exception replies carrying a repository id and the exception value; anything else leaves
 * _invoke as a CORBA system exception. setTarget must run before any request is dispatched, and
 * _set_delegate tracks the ORB so that deactivate can disconnect the tie.
 */
package com.ibm.commerce.user.objects;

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
 * CORBA tie that dispatches incoming requests to the BusinessProfile home
 */
public class _EJSRemoteCMPBusinessProfileHome_e99b4ca6_Tie extends ObjectImpl implements Tie {
    /**
     * Stays null until setTarget is called, and every handler calls through it, so requests that
     * arrive before then fail inside the handler.
     */
    private EJSRemoteCMPBusinessProfileHome_e99b4ca6 target = null;
    /**
     * Set and cleared only by _set_delegate; a non-null value is what deactivate takes to mean the
     * tie is still connected.
     */
    private ORB orb = null;

    /**
     * Returned by _ids so the ORB can report which remote interfaces this object answers to, from
     * the home interface down to the container interfaces.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objects.BusinessProfileHome:0000000000000000",
                                                "RMI:com.ibm.commerce.user.objimpl.BusinessProfileHomeBase:0000000000000000",
                                                "RMI:javax.ejb.EJBHome:0000000000000000",
                                                "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
                                                "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };

    /**
     * Takes no arguments; the metadata is marshalled as a value, and the cast to Serializable is
     * what write_value accepts.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler _handler) throws Throwable {
        EJBMetaData retVal = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler
                .createReply();
        out.write_value((Serializable) retVal, ejbMetaDataClass != null ? ejbMetaDataClass
                : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return out;
    }

    /**
     * The handle is written as an abstract interface, so it travels by reference if it is a remote
     * object and by value otherwise.
     */
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler _handler) throws Throwable {
        HomeHandle retVal = target.getHomeHandle();
        OutputStream out = _handler.createReply();
        Util.writeAbstractObject(out, retVal);
        return out;
    }

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Only SystemException leaves this method: handlers either return a ready reply stream or
     * throw, and the catches below map every failure onto a CORBA exception.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler _handler)
            throws SystemException {
        try {
            InputStream in = (InputStream) _in;
            // Dispatch on the operation name length first
            switch (method.length()) {
                // Overloaded Java methods arrive under names carrying their parameter types, so
                // the two create and two remove variants have distinct names; 27 characters
                // matches only the Hashtable create.
                case 27:
                    if (method.equals("create__java_util_Hashtable"))
                        return this.create__java_util_Hashtable(in, _handler);
                    break;
                case 38:
                    if (method.equals("create__java_lang_Long__java_lang_Long"))
                        return this.create__java_lang_Long__java_lang_Long(in, _handler);
                    break;
                // findByPrimaryKey and _get_EJBMetaData both have 16 characters, so each candidate
                // is checked with equals in turn.
                case 16:
                    if (method.equals("findByPrimaryKey"))
                        return this.findByPrimaryKey(in, _handler);
                    if (method.equals("_get_EJBMetaData"))
                        return this._get_EJBMetaData(in, _handler);
                    break;
                case 21:
                    if (method.equals("findByRequisitionerId"))
                        return this.findByRequisitionerId(in, _handler);
                    break;
                // Both remove variants have 24 characters, so the full name decides between the
                // Handle and the Object form.
                case 24:
                    if (method.equals("remove__javax_ejb_Handle"))
                        return this.remove__javax_ejb_Handle(in, _handler);
                    if (method.equals("remove__java_lang_Object"))
                        return this.remove__java_lang_Object(in, _handler);
                    break;
                case 15:
                    if (method.equals("_get_homeHandle"))
                        return this._get_homeHandle(in, _handler);
                    break;
            }
            // Reached for any unmatched name, including one with a known length but different
            // text; BAD_OPERATION is itself a SystemException, so the first catch passes it on
            // unchanged.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Runtime errors from target, a failed stream cast and class-loading errors all end up
            // here, so the client still receives a CORBA system exception.
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps the cached orb in step with the delegate; clearing the delegate also clears orb, which
     * makes a later deactivate do nothing.
     */
    public void _set_delegate(Delegate _delegate) {
        super._set_delegate(_delegate);
        if (_delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * A missing class becomes NoClassDefFoundError; as a Throwable that is not a SystemException,
     * _invoke wraps it in UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Lazily resolved classes used for value marshalling
    static Class longClass;

    /**
     * Each of these fields is null until the first handler that needs it runs; after that the
     * resolved Class is reused without another lookup.
     */
    static Class namingExceptionClass;

    static Class createExceptionClass;

    static Class finderExceptionClass;

    static Class hashtableClass;

    static Class businessProfileKeyClass;

    static Class stringClass;

    static Class enumerationClass;

    static Class handleClass;

    static Class removeExceptionClass;

    static Class ejbMetaDataClass;

    /**
     * The two Long values are read in the order userId then organizationId, which must match the
     * order in which the caller wrote them.
     */
    private OutputStream create__java_lang_Long__java_lang_Long(InputStream in, ResponseHandler _handler)
            throws Throwable {
        Long _param_userId = (Long) in.read_value(longClass != null ? longClass
                : (longClass = loadClass("java.lang.Long")));
        Long _param_organizationId = (Long) in.read_value(longClass != null ? longClass
                : (longClass = loadClass("java.lang.Long")));
        BusinessProfile retVal;
        try {
            // Only the three checked exceptions caught below become exception replies; anything
            // else thrown by create goes up to _invoke.
            retVal = target.create(_param_userId, _param_organizationId);
        } catch (NamingException ex) {
            // The repository id is written before the exception value, so the client can read the
            // id first and pick the exception class to unmarshal.
            String _id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler
                    .createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return out;
        } catch (CreateException ex) {
            String _id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler
                    .createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out;
        } catch (FinderException ex) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler
                    .createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }
        // On success the new bean is written as a remote object reference, so the client gets a
        // stub rather than a copy of the bean.
        org.omg.CORBA.portable.OutputStream out = _handler.createReply();
        Util.writeRemoteObject(out, retVal);
        return out;
    }

    /**
     * Reads a single Hashtable value and hands it to the Hashtable form of create; its error
     * handling and reply are the same as for the two-Long form.
     */
    private OutputStream create__java_util_Hashtable(InputStream in, ResponseHandler _handler) throws Throwable {
        Hashtable _param_h = (Hashtable) in.read_value(hashtableClass != null ? hashtableClass
                : (hashtableClass = loadClass("java.util.Hashtable")));
        BusinessProfile retVal;
        try {
            retVal = target.create(_param_h);
        } catch (NamingException ex) {
            String _id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler
                    .createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = loadClass("javax.naming.NamingException")));
            return out;
        } catch (CreateException ex) {
            String _id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler
                    .createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out;
        } catch (FinderException ex) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler
                    .createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = _handler.createReply();
        Util.writeRemoteObject(out, retVal);
        return out;
    }

    /**
     * Acts only while orb is set: it disconnects the tie from the ORB, then clears the delegate,
     * which also resets orb to null.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Reads one BusinessProfileKey value; FinderException is the only checked exception turned
     * into an exception reply.
     */
    private OutputStream findByPrimaryKey(InputStream in, ResponseHandler _handler) throws Throwable {
        BusinessProfileKey _param_primaryKey = (BusinessProfileKey) in.read_value(businessProfileKeyClass != null ? businessProfileKeyClass
                : (businessProfileKeyClass = loadClass("com.ibm.commerce.user.objects.BusinessProfileKey")));
        BusinessProfile retVal;
        try {
            retVal = target.findByPrimaryKey(_param_primaryKey);
        } catch (FinderException ex) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler
                    .createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = _handler.createReply();
        Util.writeRemoteObject(out, retVal);
        return out;
    }

    /**
     * Unlike findByPrimaryKey, the matches are returned as a single Enumeration marshalled by
     * value rather than as a remote reference.
     */
    private OutputStream findByRequisitionerId(InputStream in, ResponseHandler _handler) throws Throwable {
        String _param_requisitionerId = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));
        Enumeration retVal;
        try {
            retVal = target.findByRequisitionerId(_param_requisitionerId);
        } catch (FinderException ex) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler
                    .createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler
                .createReply();
        out.write_value((Serializable) retVal, enumerationClass != null ? enumerationClass
                : (enumerationClass = loadClass("java.util.Enumeration")));
        return out;
    }

    /**
     * Return the target instance of this tie
     */
    public Remote getTarget() {
        return target;
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * Connecting through the ORB gives the tie its delegate, which in turn sets the cached orb
     * field through _set_delegate.
     */
    public void orb(ORB _orb) {
        _orb.connect(this);
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler _handler) throws Throwable {
        // The key is declared as Object, so it is read as a CORBA any, whose type travels with the
        // value.
        Object _param_key = Util.readAny(in);
        try {
            target.remove(_param_key);
        } catch (RemoveException ex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler
                    .createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass
                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        // remove returns nothing, so a successful call answers with an empty normal reply.
        return _handler.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler _handler) throws Throwable {
        // Handle is an abstract interface, so the argument may arrive either as an object
        // reference or as a value.
        Handle _param_handle = (Handle) in.read_abstract_interface(handleClass != null ? handleClass
                : (handleClass = loadClass("javax.ejb.Handle")));
        try {
            target.remove(_param_handle);
        } catch (RemoveException ex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler
                    .createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass
                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        return _handler.createReply();
    }

    /**
     * Set the target instance on this tie
     */
    public void setTarget(Remote target) {
        // Passing a Remote of any other class throws ClassCastException here instead of failing
        // later inside a request.
        this.target = (EJSRemoteCMPBusinessProfileHome_e99b4ca6) target;
    }

    /**
     * Return this tie
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
