/*
 * Serves remote IIOP calls on a single member group type bean. _invoke maps each operation name to
 * a private handler, which unmarshals the arguments, calls the bean wrapper held in target, and
 * marshals either the result or a RemoveException reply. The standard EJB object operations go
 * through EJSWrapper methods on target, while the two copy operations call the bean-specific class
 * to move attribute values in or out as a Hashtable. setTarget must run before any request, and
 * the ORB cached when a delegate is attached lets deactivate disconnect.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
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

public class _EJSRemoteCMPMemberGroupType_1dc6acef_Tie extends ObjectImpl implements Tie {
    /**
     * Bean wrapper that every handler calls; it stays null until setTarget runs.
     */
    private EJSRemoteCMPMemberGroupType_1dc6acef target = null;
    private ORB orb = null;

    public _EJSRemoteCMPMemberGroupType_1dc6acef_Tie() {
        super();
    } // _EJSRemoteCMPMemberGroupType_1dc6acef_Tie

    /**
     * Returns the bean's attribute values as a Hashtable written as a value; nothing is read from
     * the request.
     */
    private OutputStream J_copyFromEJB(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

        Hashtable result = ((EJSRemoteCMPMemberGroupType_1dc6acef) target)._copyFromEJB();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((java.io.Serializable) result, classHashtable != null ? classHashtable : (classHashtable = loadClass("java.util.Hashtable")));

        return out;
    } // J_copyFromEJB

    /**
     * Reads a Hashtable value and passes it to _copyToEJB; on success the reply is empty.
     */
    private OutputStream J_copyToEJB(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

        Hashtable param0 = (Hashtable)in.read_value(classHashtable != null ? classHashtable : (classHashtable = loadClass("java.util.Hashtable")));

        ((EJSRemoteCMPMemberGroupType_1dc6acef) target)._copyToEJB(param0);

        return reply.createReply();
    } // J_copyToEJB

    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

        EJBHome result = ((EJSWrapper) target).getEJBHome();

        OutputStream out = (OutputStream) reply.createReply();
        Util.writeRemoteObject(out, result);

        return out;
    } // _get_EJBHome

    /**
     * The handle is written with writeAbstractObject because Handle is an abstract interface type.
     */
    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

        Handle result = ((EJSWrapper) target).getHandle();

        OutputStream out = (OutputStream) reply.createReply();
        Util.writeAbstractObject(out, result);

        return out;
    } // _get_handle

    /**
     * The primary key has no fixed type here, so it is written as a CORBA any with Util.writeAny.
     */
    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

        java.lang.Object result = ((EJSWrapper) target).getPrimaryKey();

        OutputStream out = (OutputStream) reply.createReply();
        Util.writeAny(out, result);

        return out;
    } // _get_primaryKey

    /**
     * The six repository IDs reported by _ids, starting with the bean's remote interface.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objects.MemberGroupType:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberGroupTypeBase:0000000000000000",
            "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    public String[] _ids() {
        return _type_ids;
    } // _ids

    /**
     * Dispatches on the sixth character of the operation name, then confirms with equals:
     * "isIdentical" has 'n' at index 5 and "remove" has 'e'. Both copy operations share 'y', so
     * that case tests two names. A name shorter than six characters makes charAt throw
     * StringIndexOutOfBoundsException, which the Throwable catch turns into UnknownException
     * instead of BAD_OPERATION.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            switch (method.charAt(5)) {
            case 'E':
                if (method.equals("_get_EJBHome"))
                    return _get_EJBHome(in, reply);
                break;
            case 'e':
                if (method.equals("remove"))
                    return remove(in, reply);
                break;
            case 'h':
                if (method.equals("_get_handle"))
                    return _get_handle(in, reply);
                break;
            case 'n':
                if (method.equals("isIdentical"))
                    return isIdentical(in, reply);
                break;
            case 'p':
                if (method.equals("_get_primaryKey"))
                    return _get_primaryKey(in, reply);
                break;
            case 'y':
                if (method.equals("J_copyToEJB"))
                    return J_copyToEJB(in, reply);
                else if (method.equals("J_copyFromEJB"))
                    return J_copyFromEJB(in, reply);
                break;
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    } // _invoke

    /**
     * Caches the ORB when a delegate is attached and clears it when the delegate is null.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = (ORB) _orb();
        else
            orb = null;

    } //_set_delegate

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    } // loadClass

    /**
     * Marshalling classes, each loaded on first use by a handler and reused afterwards.
     */
    static Class classHashtable, classRemoveException, classEJBObject;

    /**
     * Disconnects and clears the delegate only while connected, so repeated calls do nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    } // deactivate

    public Remote getTarget() {
        return target;
    } // getTarget

    /**
     * Reads the other bean as a CORBA object reference typed as EJBObject, then writes the
     * wrapper's boolean answer.
     */
    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

    	javax.ejb.EJBObject param0 = (javax.ejb.EJBObject)in.read_Object(classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));

        boolean result = ((EJSWrapper) target).isIdentical(param0);

        OutputStream out = (OutputStream) reply.createReply();
        out.write_boolean(result);

        return out;
    } // isIdentical

    public ORB orb() {
        return (ORB) _orb();
    } // orb

    public void orb(ORB orb) {
        ((ORB) orb).connect(this);
    } // orb

    /**
     * Removes this bean. RemoveException becomes an exception reply tagged with its repository ID,
     * and success sends an empty reply.
     */
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {

        try {
            ((EJSWrapper) target).remove();
        } catch (javax.ejb.RemoveException ex1) {
            String repId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex1, classRemoveException != null ? classRemoveException : (classRemoveException = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        return reply.createReply();
    } // remove

    public void setTarget(java.rmi.Remote target) {
        // The cast happens on assignment, so passing a different Remote type fails here rather
        // than on the first request.
        this.target = (com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupType_1dc6acef) target;
    } // setTarget
  
    public org.omg.CORBA.Object thisObject() {
        return this;
    } // thisObject
} // _EJSRemoteCMPMemberGroupType_1dc6acef_Tie
