/*
 * Receives CORBA requests for a single BusinessProfile bean and forwards them to the wrapper held
 * in target. _invoke selects a handler from one character of the operation name. Handlers for the
 * standard EJBObject operations call target through EJSWrapper, while J_copyToEJB and
 * J_copyFromEJB move the bean's fields in and out as a Hashtable. Results go back as normal
 * replies, RemoveException as an exception reply, and any other failure as a CORBA system
 * exception. The ORB tracked by _set_delegate lets deactivate disconnect the tie.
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

public class _EJSRemoteCMPBusinessProfile_Tie extends ObjectImpl implements Tie {
    /**
     * Null until setTarget is called; every handler reaches the bean through this field.
     */
    private EJSRemoteCMPBusinessProfile target = null;
    private ORB orb = null;

    /**
     * Returned by _ids so the ORB can report every remote interface the bean object answers to.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objects.BusinessProfile:0000000000000000",
                                                "RMI:com.ibm.commerce.user.objimpl.BusinessProfileBase:0000000000000000",
                                                "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
                                                "RMI:javax.ejb.EJBObject:0000000000000000",
                                                "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
                                                "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Takes no arguments and returns the bean's fields as a Hashtable marshalled by value.
     */
    private OutputStream J_copyFromEJB(InputStream in, ResponseHandler _handler) throws Throwable {
        Hashtable retVal = ((EJSRemoteCMPBusinessProfile_e99b4ca6) target)._copyFromEJB();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler
                .createReply();
        out.write_value(retVal, hashtableClass != null ? hashtableClass
                : (hashtableClass = loadClass("java.util.Hashtable")));
        return out;
    }

    /**
     * The Hashtable is read in full before it is applied to the bean; the reply carries no data.
     */
    private OutputStream J_copyToEJB(InputStream in, ResponseHandler _handler) throws Throwable {
        Hashtable _param_hashTable = (Hashtable) in.read_value(hashtableClass != null ? hashtableClass
                : (hashtableClass = loadClass("java.util.Hashtable")));
        ((EJSRemoteCMPBusinessProfile_e99b4ca6) target)._copyToEJB(_param_hashTable);
        return _handler.createReply();
    }

    /**
     * The home is written as a remote object reference, so the client receives a stub for it.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler _handler) throws Throwable {
        EJBHome retVal = ((EJSWrapper) target).getEJBHome();
        OutputStream out = _handler.createReply();
        Util.writeRemoteObject(out, retVal);
        return out;
    }

    private OutputStream _get_handle(InputStream in, ResponseHandler _handler) throws Throwable {
        Handle retVal = ((EJSWrapper) target).getHandle();
        OutputStream out = _handler.createReply();
        Util.writeAbstractObject(out, retVal);
        return out;
    }

    /**
     * The primary key's type is not fixed here, so it is written as a CORBA any that carries its
     * own type.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler _handler) throws Throwable {
        Object retVal = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = _handler.createReply();
        Util.writeAny(out, retVal);
        return out;
    }

    public String[] _ids() {
        return _type_ids;
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler _handler)
            throws SystemException {
        try {
            InputStream in = (InputStream) _in;
            // The sixth character tells the operation names apart
            switch (method.charAt(5)) {
                // At index 5: '_get_EJBHome' has 'E', 'remove' ends in 'e', '_get_handle' has 'h',
                // 'isIdentical' has 'n' and '_get_primaryKey' has 'p'.
                case 'E':
                    if (method.equals("_get_EJBHome"))
                        return this._get_EJBHome(in, _handler);
                    break;
                case 'e':
                    if (method.equals("remove"))
                        return this.remove(in, _handler);
                    break;
                case 'h':
                    if (method.equals("_get_handle"))
                        return this._get_handle(in, _handler);
                    break;
                case 'n':
                    if (method.equals("isIdentical"))
                        return this.isIdentical(in, _handler);
                    break;
                case 'p':
                    if (method.equals("_get_primaryKey"))
                        return this._get_primaryKey(in, _handler);
                    break;
                // Both J_copy names have 'y' at index 5, so each one is checked in full with
                // equals.
                case 'y':
                    if (method.equals("J_copyToEJB"))
                        return this.J_copyToEJB(in, _handler);
                    if (method.equals("J_copyFromEJB"))
                        return this.J_copyFromEJB(in, _handler);
                    break;
            }
            // Reached for any unmatched name; a name shorter than six characters makes charAt
            // throw instead, and that ends as UnknownException below.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate _delegate) {
        super._set_delegate(_delegate);
        if (_delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Lazily resolved classes used for value marshalling
    static Class hashtableClass;

    static Class removeExceptionClass;

    static Class ejbObjectClass;

    /**
     * Only acts while orb is set; clearing the delegate also resets orb, so calling it a second
     * time does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Return the target instance of this tie
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * The argument is read as an object reference, and the comparison result goes back as a bare
     * boolean.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler _handler) throws Throwable {
        EJBObject _param_arg0 = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean retVal = ((EJSWrapper) target).isIdentical(_param_arg0);
        OutputStream out = _handler.createReply();
        out.write_boolean(retVal);
        return out;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB _orb) {
        _orb.connect(this);
    }

    /**
     * Takes no arguments; RemoveException becomes an exception reply with its repository id, and
     * success gives an empty reply.
     */
    private OutputStream remove(InputStream in, ResponseHandler _handler) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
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
        // Passing a Remote of another class throws ClassCastException here.
        this.target = (EJSRemoteCMPBusinessProfile) target;
    }

    /**
     * Return this tie
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
