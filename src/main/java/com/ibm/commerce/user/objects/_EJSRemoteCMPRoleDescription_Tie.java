/*
 * Receives remote calls for a single role description bean and forwards them to the wrapper in
 * target. _invoke maps each operation name to a handler that reads its arguments, calls the
 * wrapper and writes the reply. The general EJBObject operations (home, handle, primary key,
 * isIdentical, remove) go through the wrapper as an EJSWrapper. The attribute getters and setters,
 * and the pair that copies state in and out as a Hashtable, cast the wrapper to
 * EJSRemoteCMPRoleDescription_a52bf9df. setTarget must run before any request, and deactivate
 * disconnects only while orb is set.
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

public class _EJSRemoteCMPRoleDescription_Tie extends ObjectImpl implements
        Tie {
    /**
     * Null until setTarget; a handler running before then fails, and _invoke reports that failure
     * as UnknownException.
     */
    private EJSRemoteCMPRoleDescription target = null;

    private ORB orb = null;

    /**
     * Repository ids returned by _ids, beginning with the bean's remote interface and followed by
     * the interfaces it extends.
     */
    private static final String[] _type_ids = {
            "RMI:com.ibm.commerce.user.objects.RoleDescription:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.RoleDescriptionBase:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };

    /**
     * Class fields loaded lazily on first use through classForName and reused by every handler
     * after that.
     */
    static Class removeExceptionClass;

    static Class ejbObjectClass;

    static Class hashtableClass;

    static Class integerClass;

    static Class stringClass;

    /**
     * Takes no arguments; sends back the bean's state as a Hashtable written as a value.
     */
    private OutputStream J_copyFromEJB(InputStream in, ResponseHandler rh)
            throws Throwable {
        Hashtable out0 = ((EJSRemoteCMPRoleDescription_a52bf9df) target)._copyFromEJB();
        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(out0,
                hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
        return out;
    }

    /**
     * Reads a whole Hashtable of state and passes it to the wrapper in one call; the reply is
     * empty.
     */
    private OutputStream J_copyToEJB(InputStream in, ResponseHandler rh)
            throws Throwable {
        Hashtable arg0 = (Hashtable) in.read_value(hashtableClass != null ? hashtableClass
                : (hashtableClass = classForName("java.util.Hashtable")));
        ((EJSRemoteCMPRoleDescription_a52bf9df) target)._copyToEJB(arg0);
        OutputStream out = rh.createReply();
        return out;
    }

    /**
     * The home goes back as a remote reference, not as a copy.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler rh)
            throws Throwable {
        EJBHome out0 = ((EJSWrapper) target).getEJBHome();
        OutputStream out = (org.omg.CORBA.portable.OutputStream) rh
                .createReply();
        Util.writeRemoteObject(out, out0);
        return out;
    }

    /**
     * Strings are written with write_value and the String class as the declared type, the same way
     * the setters read them.
     */
    private OutputStream _get_description(InputStream in, ResponseHandler rh)
            throws Throwable {
        String out0 = ((EJSRemoteCMPRoleDescription_a52bf9df) target).getDescription();
        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
                .createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(out0,
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    private OutputStream _get_displayName(InputStream in, ResponseHandler rh)
            throws Throwable {
        String out0 = ((EJSRemoteCMPRoleDescription_a52bf9df) target).getDisplayName();
        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
                .createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(out0,
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    private OutputStream _get_handle(InputStream in, ResponseHandler rh)
            throws Throwable {
        // Written as an abstract interface, to match the way the home handle is sent.
        Handle out0 = ((EJSWrapper) target).getHandle();
        OutputStream out = (org.omg.CORBA.portable.OutputStream) rh
                .createReply();
        Util.writeAbstractObject(out, out0);
        return out;
    }

    private OutputStream _get_languageId(InputStream in, ResponseHandler rh)
            throws Throwable {
        Integer out0 = ((EJSRemoteCMPRoleDescription_a52bf9df) target).getLanguageId();
        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
                .createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(out0,
                integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        return out;
    }

    private OutputStream _get_primaryKey(InputStream in, ResponseHandler rh)
            throws Throwable {
        // The key type is not fixed by the interface, so it is sent as a CORBA any.
        Object out0 = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = (org.omg.CORBA.portable.OutputStream) rh
                .createReply();
        Util.writeAny(out, out0);
        return out;
    }

    private OutputStream _get_roleId(InputStream in, ResponseHandler rh)
            throws Throwable {
        Integer out0 = ((EJSRemoteCMPRoleDescription_a52bf9df) target).getRoleId();
        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
                .createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(out0,
                integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        return out;
    }

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * The length switch groups names that need comparing. Length 11 holds four operations,
     * including isIdentical and J_copyToEJB, and length 16 holds the two getter and two setter
     * names for displayName and description. A name outside these groups, or one that doesn't
     * match within its group, throws BAD_OPERATION. Any non-CORBA Throwable becomes
     * UnknownException.
     */
    public OutputStream _invoke(String opName,
            org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
            throws SystemException {
        try {
            InputStream _in = (InputStream) in;
            switch (opName.length()) {
            case 6:
                if (opName.equals("remove"))
                    return remove(_in, rh);
                break;
            case 11:
                if (opName.equals("_get_handle"))
                    return _get_handle(_in, rh);
                if (opName.equals("isIdentical"))
                    return isIdentical(_in, rh);
                if (opName.equals("J_copyToEJB"))
                    return J_copyToEJB(_in, rh);
                if (opName.equals("_get_roleId"))
                    return _get_roleId(_in, rh);
                break;
            case 12:
                if (opName.equals("_get_EJBHome"))
                    return _get_EJBHome(_in, rh);
                break;
            case 13:
                if (opName.equals("J_copyFromEJB"))
                    return J_copyFromEJB(_in, rh);
                break;
            case 15:
                if (opName.equals("_get_primaryKey"))
                    return _get_primaryKey(_in, rh);
                if (opName.equals("_get_languageId"))
                    return _get_languageId(_in, rh);
                break;
            case 16:
                if (opName.equals("_get_displayName"))
                    return _get_displayName(_in, rh);
                if (opName.equals("_set_displayName"))
                    return _set_displayName(_in, rh);
                if (opName.equals("_get_description"))
                    return _get_description(_in, rh);
                if (opName.equals("_set_description"))
                    return _set_description(_in, rh);
                break;
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps orb in step with the delegate; deactivate depends on this.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Reads one String value and hands it to the wrapper; a successful call sends an empty reply.
     */
    private OutputStream _set_description(InputStream in, ResponseHandler rh)
            throws Throwable {
        String arg0 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String")));
        ((EJSRemoteCMPRoleDescription_a52bf9df) target).setDescription(arg0);
        OutputStream out = rh.createReply();
        return out;
    }

    private OutputStream _set_displayName(InputStream in, ResponseHandler rh)
            throws Throwable {
        String arg0 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String")));
        ((EJSRemoteCMPRoleDescription_a52bf9df) target).setDisplayName(arg0);
        OutputStream out = rh.createReply();
        return out;
    }

    /**
     * Turns the checked lookup failure into an error, so the lazy cache expressions can call this
     * inline.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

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
     * The other object arrives as a reference of type EJBObject. The comparison is done by the
     * wrapper and sent back as a raw boolean.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler rh)
            throws Throwable {
        EJBObject arg0 = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean out0 = false;
        out0 = ((EJSWrapper) target).isIdentical(arg0);
        OutputStream out = (org.omg.CORBA.portable.OutputStream) rh
                .createReply();
        ((org.omg.CORBA.portable.OutputStream) out).write_boolean(out0);
        return out;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Connects this servant to the given ORB; the orb field itself is set only through
     * _set_delegate.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    /**
     * Takes no arguments. A RemoveException becomes an exception reply with the remove id, and a
     * successful removal sends an empty reply.
     */
    private OutputStream remove(InputStream in, ResponseHandler rh)
            throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        } catch (RemoveException ex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
                    .createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(_id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex,
                    removeExceptionClass != null ? removeExceptionClass
                            : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        OutputStream out = rh.createReply();
        return out;
    }

    /**
     * The cast rejects a wrapper of any other class with a ClassCastException.
     */
    public void setTarget(Remote wrapper) {
        target = (EJSRemoteCMPRoleDescription) wrapper;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
