/*
 * Serves remote calls on a single member group description object by forwarding each incoming
 * operation to the target set by setTarget. _invoke finds the handler by name. Each handler casts
 * target either to EJSWrapper, for the EJBObject operations (home, handle, primary key, identity,
 * remove), or to EJSRemoteCMPMemberGroupDescription_f1ddd395, for the field accessors and the copy
 * calls. Field getters and setters travel as _get_ and _set_ operations. J_copyFromEJB and
 * J_copyToEJB move field values in one Hashtable. Only RemoveException becomes an exception reply;
 * other failures surface as UnknownException unless they are already CORBA system exceptions.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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
 * Acts as the server-side CORBA object for one entity target and shares the dispatch and lifecycle
 * pattern of the home tie.
 */
public class _EJSRemoteCMPMemberGroupDescription_Tie extends ObjectImpl implements Tie {

    /**
     * Declared as the plain wrapper type, but handlers cast it to the type each call needs; a
     * target of the wrong class fails with ClassCastException, reported as UnknownException.
     */
    private EJSRemoteCMPMemberGroupDescription target = null;
    private ORB orb = null;

    /**
     * Returned by _ids; the first entry is the business interface and the later ones are the
     * interfaces this object also claims.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.user.objects.MemberGroupDescription:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
        "RMI:com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Lazily filled class caches shared across instances; the getters and setters of the same type
     * share one entry, for example stringClass for description and display name.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class hashtableClass;
    static Class stringClass;
    static Class integerClass;
    static Class longClass;

    /**
     * Sends back the Hashtable produced by _copyFromEJB as a single value, so the caller gets all
     * fields in one round trip.
     */
    private OutputStream J_copyFromEJB(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        Hashtable _result = ((EJSRemoteCMPMemberGroupDescription_f1ddd395)target)._copyFromEJB();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        _out.write_value(_result, (hashtableClass != null) ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
        return _out;
    }

    /**
     * Reads one Hashtable and passes it to _copyToEJB; the reply is empty, and any failure reaches
     * the caller through _invoke.
     */
    private OutputStream J_copyToEJB(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        Hashtable t = (Hashtable)_is.read_value((hashtableClass != null) ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
        ((EJSRemoteCMPMemberGroupDescription_f1ddd395)target)._copyToEJB(t);
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        return _out;
    }

    /**
     * The home goes back as a remote reference, so the caller can call it directly.
     */
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        EJBHome _result = ((EJSWrapper)target).getEJBHome();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_out, _result);
        return _out;
    }

    private OutputStream _get_description(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        String _result = ((EJSRemoteCMPMemberGroupDescription_f1ddd395)target).getDescription();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        _out.write_value(_result, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
        return _out;
    }

    private OutputStream _get_displayName(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        String _result = ((EJSRemoteCMPMemberGroupDescription_f1ddd395)target).getDisplayName();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        _out.write_value(_result, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
        return _out;
    }

    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        // Written with writeAbstractObject because Handle is an abstract interface that may be
        // sent as a reference or as a value.
        Handle _result = ((EJSWrapper)target).getHandle();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(_out, _result);
        return _out;
    }

    private OutputStream _get_languageId(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        Integer _result = ((EJSRemoteCMPMemberGroupDescription_f1ddd395)target).getLanguageId();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        _out.write_value(_result, (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
        return _out;
    }

    private OutputStream _get_mbrgrpId(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        Long _result = ((EJSRemoteCMPMemberGroupDescription_f1ddd395)target).getMbrgrpId();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        _out.write_value(_result, (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
        return _out;
    }

    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        // The primary key is typed as Object, so writeAny records its type along with its value.
        Object _result = ((EJSWrapper)target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeAny(_out, _result);
        return _out;
    }

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Matches by name length first and then by exact name; unknown names end in BAD_OPERATION,
     * which is passed through unchanged.
     */
    public OutputStream _invoke(String methodName, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException { 
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            switch (methodName.length()) {
            case 6:
                if (methodName.equals("remove"))
                    return remove(in, reply);
                break;
            // Three operations share length 11, so each is compared in turn until one matches.
            case 11:
                if (methodName.equals("_get_handle"))
                    return _get_handle(in, reply);
                if (methodName.equals("isIdentical"))
                    return isIdentical(in, reply);
                if (methodName.equals("J_copyToEJB"))
                    return J_copyToEJB(in, reply);
                break;
            case 12:
                if (methodName.equals("_get_EJBHome"))
                    return _get_EJBHome(in, reply);
                break;
            case 13:
                if (methodName.equals("J_copyFromEJB"))
                    return J_copyFromEJB(in, reply);
                if (methodName.equals("_get_mbrgrpId"))
                    return _get_mbrgrpId(in, reply);
                if (methodName.equals("_set_mbrgrpId"))
                    return _set_mbrgrpId(in, reply);
                break;
            case 15:
                if (methodName.equals("_get_primaryKey"))
                    return _get_primaryKey(in, reply);
                if (methodName.equals("_get_languageId"))
                    return _get_languageId(in, reply);
                if (methodName.equals("_set_languageId"))
                    return _set_languageId(in, reply);
                break;
            // All four description and display name accessors are 16 characters long.
            case 16:
                if (methodName.equals("_get_displayName"))
                    return _get_displayName(in, reply);
                if (methodName.equals("_set_displayName"))
                    return _set_displayName(in, reply);
                if (methodName.equals("_get_description"))
                    return _get_description(in, reply);
                if (methodName.equals("_set_description"))
                    return _set_description(in, reply);
                break;
            } 
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Wraps anything that is not a CORBA system exception, including ClassCastException
            // from a target cast.
            throw new UnknownException(ex);
        } 
    }

    /**
     * Keeps orb non-null only while a delegate is set, which deactivate uses to decide whether to
     * disconnect.
     */
    public void _set_delegate(Delegate del) {
        super._set_delegate(del);
        if (del != null) 
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Each setter reads exactly one value, passes it to the target and replies with an empty body;
     * a null sent by the caller is passed on as null.
     */
    private OutputStream _set_description(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        String description = (String)_is.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
        ((EJSRemoteCMPMemberGroupDescription_f1ddd395)target).setDescription(description);
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        return _out;
    }

    private OutputStream _set_displayName(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        String displayName = (String)_is.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
        ((EJSRemoteCMPMemberGroupDescription_f1ddd395)target).setDisplayName(displayName);
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        return _out;
    }

    private OutputStream _set_languageId(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        Integer languageId = (Integer)_is.read_value((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
        ((EJSRemoteCMPMemberGroupDescription_f1ddd395)target).setLanguageId(languageId);
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        return _out;
    }

    private OutputStream _set_mbrgrpId(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        // Reads a Long, the same type _get_mbrgrpId writes, so a get and set round trip keeps the
        // type.
        Long mbrgrpId = (Long)_is.read_value((longClass != null) ? longClass : (longClass = classForName("java.lang.Long")));
        ((EJSRemoteCMPMemberGroupDescription_f1ddd395)target).setMbrgrpId(mbrgrpId);
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        return _out;
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError so callers need no
     * checked-exception handling; _invoke reports it as UnknownException.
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
     * Safe to call twice: after the first call orb is null, so the second call does nothing.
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

    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        // Reads the other object as a CORBA reference narrowed to EJBObject; the identity check
        // itself is left to the wrapper.
        EJBObject ejbObject = (EJBObject)_is.read_Object((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean _result = ((EJSWrapper)target).isIdentical(ejbObject);
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        // The result is sent as a raw boolean, not as a value type.
        _out.write_boolean(_result);
        return _out;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB value) {
        value.connect(this);
    }

    /**
     * Takes no arguments. A RemoveException becomes an exception reply with its repository id;
     * success returns an empty reply.
     */
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream _is, ResponseHandler reply) throws Throwable {
        try {
            ((EJSWrapper)target).remove();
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
     * Stores the target after a cast; any other Remote type throws ClassCastException here.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteCMPMemberGroupDescription) target;
    }

    /**
     * The tie itself is the CORBA object the ORB exposes for the target.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
