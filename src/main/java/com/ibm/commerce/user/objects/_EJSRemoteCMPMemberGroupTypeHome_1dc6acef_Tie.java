/*
 * Serves remote requests for a home object that creates, finds and removes member group types. The
 * ORB calls _invoke with an operation name, and _invoke sends it to one private handler. Each
 * handler reads its arguments from the input stream and calls the matching method on target. It
 * then writes either a normal reply or an exception reply, which holds a repository id string
 * followed by the exception value. setTarget must run before any request arrives. The orb field
 * follows the delegate through _set_delegate and deactivate. The static Class fields are lazy
 * caches that all handlers share.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupTypeInputData;

import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteCMPMemberGroupTypeHome_1dc6acef_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
    /**
     * This is the home object that every handler calls. It stays null until setTarget runs, so a
     * request that arrives earlier throws NullPointerException inside a handler, and _invoke
     * reports it to the caller as UnknownException.
     */
    private EJSRemoteCMPMemberGroupTypeHome_1dc6acef target = null;

    /**
     * _set_delegate keeps this in step with the delegate. deactivate treats a non-null value as
     * meaning the tie is connected, so leaving it stale would make deactivate disconnect twice or
     * never.
     */
    private org.omg.CORBA.ORB orb = null;
    /**
     * Repository ids reported by _ids(); every entry uses the all-zero RMI hash form.
     */
    private static final String[] _type_ids = {
            "RMI:com.ibm.commerce.user.objects.MemberGroupTypeHome:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };

    /**
     * Each of these Class fields starts null. On first use a handler fills it through the
     * expression "field != null ? field : (field = classForName(...))", and later calls reuse the
     * cached value.
     */
    static Class memberGroupTypeInputDataClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class stringClass;
    static Class enumerationClass;
    static Class memberGroupTypeKeyClass;
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;

    /* Get the EJBMetaData.
     */
    private OutputStream _get_EJBMetaData(InputStream _in, ResponseHandler _rh) throws Throwable
    {
        // Read the marshalled arguments from the stream, none needed for this.

        // Invoke getEJBMetaData() on the target bean (home) object.
        EJBMetaData _result = target.getEJBMetaData();
        // The cast is needed because write_value with a Class argument exists only on the
        // CORBA_2_3 subtype, not on the base OutputStream.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createReply();

        // EJBMetaData is an interface, so the Serializable cast picks the value overload of
        // write_value. If the runtime object is not serializable, the cast throws
        // ClassCastException, and _invoke turns that into UnknownException.
        _out.write_value((java.io.Serializable) _result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return _out;
    }

    /**
     * Get the HomeHandle.
     */
    private OutputStream _get_homeHandle(InputStream _in, ResponseHandler _rh) throws Throwable
    {
        // Read the marshalled arguments from the stream, none needed for this.

        // Invoke getHomeHandle() on the target bean (home) object.
        HomeHandle _result = target.getHomeHandle();
        OutputStream _out = _rh.createReply();

        // writeAbstractObject sends the handle either as an object reference or as a serialized
        // value, depending on whether the runtime object is remote, so the client gets whichever
        // form target returned.
        Util.writeAbstractObject(_out, _result);
        return _out;
    }

    public String[] _ids()
    {
        // This returns the shared static array itself, so a caller that changes an element changes
        // it for every later call.
        return _type_ids;
    }

    // Dispatches an incoming request to the handler for the named operation.
    public OutputStream _invoke(String methodName, org.omg.CORBA.portable.InputStream _in, ResponseHandler _rh) throws org.omg.CORBA.SystemException {
        try {
            InputStream in = (InputStream) _in;

            // The switch narrows the candidates by name length before comparing strings. For
            // example, "findByName" has 10 characters, so only one equals check runs. Lengths 16
            // and 24 each hold two names, and they are tried in order. The overloaded remove and
            // create operations arrive under names that carry their parameter type, and these are
            // told apart here.
            switch (methodName.length()) {
                case 7:
                    if (methodName.equals("findAll")) return findAll(in, _rh);
                    break;
                case 10:
                    if (methodName.equals("findByName")) return findByName(in, _rh);
                    break;
                case 15:
                    if (methodName.equals("_get_homeHandle")) return _get_homeHandle(in, _rh);
                    break;
                case 16:
                    if (methodName.equals("findByPrimaryKey")) return findByPrimaryKey(in, _rh);
                    if (methodName.equals("_get_EJBMetaData")) return _get_EJBMetaData(in, _rh);
                    break;
                case 24:
                    if (methodName.equals("remove__javax_ejb_Handle")) return remove__javax_ejb_Handle(in, _rh);
                    if (methodName.equals("remove__java_lang_Object")) return remove__java_lang_Object(in, _rh);
                    break;
                case 26:
                    if (methodName.equals("create__CORBA_WStringValue")) return create__CORBA_WStringValue(in, _rh);
                    break;
                case 62:
                    if (methodName.equals("create__com_ibm_commerce_user_objimpl_MemberGroupTypeInputData")) return create__com_ibm_commerce_user_objimpl_MemberGroupTypeInputData(in, _rh);
                    break;
            }
            // A name that matches no case, or that has a listed length but matches no name in it,
            // ends here. BAD_OPERATION is a SystemException, so the first catch passes it through
            // unchanged.
            throw new BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions keep their type so the ORB can report them as they are. Anything
            // else reaches the next catch and is wrapped in UnknownException. That includes
            // runtime exceptions from target, failed casts, and NoClassDefFoundError from
            // classForName.
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
    {
        super._set_delegate(delegate);
        // The guard is needed because _orb() fails when no delegate is set. Clearing the field on
        // null keeps deactivate from disconnecting again.
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * This turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can
     * sit inside an expression in a handler that has no catch for it. The error then reaches
     * _invoke's Throwable catch.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Invoke create on the target bean.
     */
    private OutputStream create__CORBA_WStringValue(InputStream _in, ResponseHandler _rh) throws Throwable
    {
        // Read the marshalled arguments from the stream.
        String _object_param1 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

        // Invoke the target object's method with the specified arguments.
        MemberGroupType _result;

        // create may throw three checked exceptions, and each one becomes an exception reply. The
        // id string is written first and the exception value second. The client reads the id to
        // choose which exception to rebuild, so swapping the two writes would break decoding.
        try {
            _result = target.create(_object_param1);
        } catch (NamingException _ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();

            _out.write_string(id);
            _out.write_value(_ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return _out;
        } catch (CreateException _ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();

            _out.write_string(id);
            _out.write_value(_ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return _out;
        } catch (FinderException _ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();

            _out.write_string(id);
            _out.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return _out;
        }

        // Create the reply and write out the result
        OutputStream _out = _rh.createReply();

        // The created bean is a remote object, so it goes out as an object reference rather than a
        // copy, and the client receives a stub that calls back into the server.
        Util.writeRemoteObject(_out, _result);
        return _out;
    }

    /**
     * This follows the same steps and exception mapping as the String create above. The only
     * difference is the argument, which is read as a serialized MemberGroupTypeInputData value.
     */
    private OutputStream create__com_ibm_commerce_user_objimpl_MemberGroupTypeInputData(InputStream _in, ResponseHandler _rh) throws Throwable
    {
        // Read the marshalled arguments from the stream.
        MemberGroupTypeInputData _object_param1 = (MemberGroupTypeInputData)_in.read_value(memberGroupTypeInputDataClass != null ? memberGroupTypeInputDataClass : (memberGroupTypeInputDataClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupTypeInputData")));

        // Invoke the target object's method with the specified arguments.
        MemberGroupType _result;

        try {
            _result = target.create(_object_param1);
        } catch (NamingException _ex) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();

            _out.write_string(id);
            _out.write_value(_ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return _out;
        } catch (CreateException _ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();

            _out.write_string(id);
            _out.write_value(_ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return _out;
        } catch (FinderException _ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();

            _out.write_string(id);
            _out.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return _out;
        }

        // Create the reply and write out the result
        OutputStream _out = _rh.createReply();

        Util.writeRemoteObject(_out, _result);
        return _out;
    }

    /** @see javax.rmi.CORBA.Tie#deactivate() */
    public void deactivate() {
        // This disconnects only while connected. Calling _set_delegate(null) also clears orb, so a
        // second deactivate call does nothing. The disconnect happens before the delegate is
        // dropped.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Invoke findAll on the target bean.
     */
    private OutputStream findAll(InputStream _in, ResponseHandler _rh) throws Throwable
    {
        // Read the marshalled arguments from the stream, none needed for this.

        // Invoke the target object's method with the specified arguments.
        Enumeration _result;

        try {
            _result = target.findAll();
        } catch (FinderException _ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();

            _out.write_string(id);
            _out.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return _out;
        }

        // Create the reply and write out the result
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createReply();

        // The Enumeration goes to the client by value. The object that findAll returns must
        // therefore be serializable; otherwise the cast throws ClassCastException, which surfaces
        // as UnknownException.
        _out.write_value((java.io.Serializable) _result, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return _out;
    }

    /**
     * Invoke findByName on the target bean.
     */
    private OutputStream findByName(InputStream _in, ResponseHandler _rh) throws Throwable
    {
        // Read the marshalled arguments from the stream.
        String _arg0 = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

        // Invoke the target object's method with the specified arguments.
        MemberGroupType _result;

        try {
            // Only FinderException is mapped here. A null name read from the stream is passed to
            // target unchanged.
            _result = this.target.findByName(_arg0);
        } catch (FinderException _ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return _out;
        }

        // Create the reply and write out the result
        OutputStream _out = _rh.createReply();

        Util.writeRemoteObject(_out, _result);
        return _out;
    }

    /**
     * Invoke findByPrimaryKey on the target bean.
     */
    private OutputStream findByPrimaryKey(InputStream _in, ResponseHandler _rh) throws Throwable
    {
        // Read the marshalled arguments from the stream.
        MemberGroupTypeKey _MemberGroupTypeKey = (MemberGroupTypeKey) _in.read_value(memberGroupTypeKeyClass != null ? memberGroupTypeKeyClass : (memberGroupTypeKeyClass = classForName("com.ibm.commerce.user.objects.MemberGroupTypeKey")));

        // Invoke the target object's method with the specified arguments.
        MemberGroupType _result;

        try {
            // The key arrives as a serialized MemberGroupTypeKey value, and the result goes back
            // as a remote reference, just as in findByName.
            _result = this.target.findByPrimaryKey(_MemberGroupTypeKey);
        } catch (FinderException _ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(_ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return _out;
        }

        // Create the reply and write out the result.
        OutputStream _out = _rh.createReply();

        Util.writeRemoteObject(_out, _result);
        return _out;
    }

    /**
     * This returns null if setTarget has not run yet.
     */
    public java.rmi.Remote getTarget()
    {
        return target;
    }

    public org.omg.CORBA.ORB orb()
    {
        // This asks the delegate directly rather than returning the cached orb field.
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb)
    {
        // This method connects the tie but does not assign the orb field. That field is filled
        // only when _set_delegate is called with a non-null delegate.
        orb.connect(this);
    }

    /**
     * Invoke remove on the target bean.
     */
    private OutputStream remove__java_lang_Object(InputStream _in, ResponseHandler _rh) throws Throwable
    {
        // Read the marshalled arguments from the stream.
        Object _primaryKey = Util.readAny(_in);

        // Invoke the target object's method with the specified arguments.
        try {
            // Only RemoveException is mapped to an exception reply. Any other Throwable from
            // target goes up to _invoke.
            target.remove(_primaryKey);
        } catch (RemoveException _ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();

            _out.write_string(id);
            _out.write_value(_ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }

        // Create the reply
        OutputStream _out = _rh.createReply();

        // remove returns nothing, so the reply carries no body. Its arrival alone tells the client
        // the call succeeded.
        return _out;
    }

    /**
     * Invoke remove on the target bean.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream _in, ResponseHandler _rh) throws Throwable
    {
        // Read the marshalled arguments from the stream.
        Handle _handle = (Handle) _in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));

        // Invoke the target object's method with the specified arguments.
        try {
            // The handle was read as an abstract interface, so it may be an object reference or a
            // value. target gets whichever form the client sent.
            target.remove(_handle);
        } catch (RemoveException _ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();

            _out.write_string(id);
            _out.write_value(_ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }

        // Create the reply
        OutputStream _out = _rh.createReply();

        return _out;
    }

    /* Set the backing implementation bean.
     */
    public void setTarget(java.rmi.Remote ejb)
    {
        // Any Remote that is not of the home type throws ClassCastException here. Passing null is
        // accepted and leaves target null again.
        target = (EJSRemoteCMPMemberGroupTypeHome_1dc6acef)ejb;
    }

    /** @see javax.rmi.CORBA.Tie#thisObject() */
    public org.omg.CORBA.Object thisObject() {
        // The tie extends ObjectImpl, so it serves as its own CORBA object.
        return this;
    }
}
