/*
 * Serves a remote entity bean over IIOP. The ORB calls _invoke with an operation name and a
 * request stream, and _invoke picks a private handler. Each handler unmarshals its arguments,
 * calls the wrapped target and writes the result into a reply from the ResponseHandler. setTarget
 * must be called before any request, and _set_delegate keeps the orb field in step with connect
 * and disconnect. Class objects needed for value marshalling are resolved on first use into static
 * fields and reused afterwards.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteCMPMemberGroupType_Tie
extends org.omg.CORBA_2_3.portable.ObjectImpl
implements javax.rmi.CORBA.Tie {

    private com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupType target = null;
    private ORB orb = null;
    /**
     * Repository IDs returned by _ids, listing every remote interface this servant reports, so a
     * client's type check or narrow against any of them succeeds.
     */
    private final static String _type_ids[] = {
            "RMI:com.ibm.commerce.user.objects.MemberGroupType:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberGroupTypeBase:0000000000000000",
            "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };



    public String[] _ids() {
        return _type_ids;
    }


    /**
     * Does nothing if never connected. Otherwise it disconnects and clears the delegate, which
     * through _set_delegate also resets orb to null, so a second call is a no-op.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }


    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error; inside _invoke it is
     * still caught as Throwable and rethrown as UnknownException.
     */
    static Class classForName(String name) {
        try {
            return Class.forName( name );
        }
        catch ( ClassNotFoundException notFoundExc ) {
            throw new NoClassDefFoundError( notFoundExc.getMessage() );
        }
    }

    /**
     * Records the ORB whenever a delegate is attached and drops it when the delegate is cleared;
     * deactivate relies on this to know whether it is connected.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    public ORB orb() {
        return _orb();
    }


    /**
     * Connecting makes the ORB install a delegate, which passes through _set_delegate and stores
     * the ORB in the field.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }


    public org.omg.CORBA.Object thisObject() {
        return this;
    }



    /**
     * Shared by J_copyFromEJB and J_copyToEJB: filled on the first call that needs it and reused
     * after that.
     */
    static Class hashtableClass;


    private OutputStream J_copyFromEJB(InputStream in, ResponseHandler reply)
    throws Throwable
    {
        // target must be that concrete subtype; otherwise the ClassCastException reaches the
        // client as UnknownException.
        java.util.Hashtable result = ((com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupType_1dc6acef)target)._copyFromEJB( );
        org.omg.CORBA_2_3.portable.OutputStream copyOfReply = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        copyOfReply.write_value(result, (hashtableClass != null) ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
        return copyOfReply;
    }




    private OutputStream J_copyToEJB(InputStream in, ResponseHandler reply)
    throws Throwable
    {
        // Reads the Hashtable sent by the client and hands it to the target; the reply carries no
        // body.
        java.util.Hashtable arg1 = (java.util.Hashtable) in.read_value(hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
        ((com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupType_1dc6acef)target)._copyToEJB( arg1);
        return (OutputStream)reply.createReply();
    }




    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
    throws Throwable
    {
        EJBHome result = ((EJSWrapper) target).getEJBHome( );
        org.omg.CORBA.portable.OutputStream copyOfReply = reply.createReply();
        // The home goes back as a remote reference, not as a copied value.
        Util.writeRemoteObject(copyOfReply, result);
        return copyOfReply;
    }




    private OutputStream _get_handle(InputStream in, ResponseHandler reply)
    throws Throwable
    {
        javax.ejb.Handle result = ((EJSWrapper) target).getHandle( );
        org.omg.CORBA.portable.OutputStream copyOfReply = reply.createReply();
        // Written as an abstract interface, so the handle travels either as a reference or by
        // value depending on its runtime type.
        Util.writeAbstractObject(copyOfReply, result);
        return copyOfReply;
    }




    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
    throws Throwable
    {
        Object result = ((EJSWrapper) target).getPrimaryKey( );
        org.omg.CORBA.portable.OutputStream copyOfReply = reply.createReply();
        Util.writeAny(copyOfReply, result);
        return copyOfReply;
    }




    /**
     * Example: "_get_EJBHome" has 'E' at index 5 and reaches the home handler. "J_copyToEJB" and
     * "J_copyFromEJB" both have 'y' there, so that case tests both names. An unknown name raises
     * BAD_OPERATION. A name shorter than six characters throws StringIndexOutOfBoundsException,
     * which becomes UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
    throws SystemException {
        try {
            InputStream in = (InputStream)_in;
            // the sixth character tells the operation names apart
            switch ( method.charAt(5) ) {
                case 'e':
                    if (method.equals("remove"))
                        return remove(in, reply);
                    break;
                case 'n':
                    if (method.equals("isIdentical"))
                        return isIdentical(in, reply);
                    break;
                case 'p':
                    if (method.equals("_get_primaryKey"))
                        return _get_primaryKey(in, reply);
                    break;
                case 'h':
                    if (method.equals("_get_handle"))
                        return _get_handle(in, reply);
                    break;
                case 'y':
                    if (method.equals("J_copyToEJB"))
                        return J_copyToEJB(in, reply);
                    if (method.equals("J_copyFromEJB"))
                        return J_copyFromEJB(in, reply);
                    break;
                case 'E':
                    if (method.equals("_get_EJBHome"))
                        return _get_EJBHome(in, reply);
                    break;
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }




    static Class removeExceptionClass;


    private OutputStream remove(InputStream in, ResponseHandler reply)
    throws Throwable {
        try {
            ((EJSWrapper) target).remove( );
        } catch (javax.ejb.RemoveException ex) {
            // A RemoveException is sent as an exception reply: first the repository ID string,
            // then the exception as a value, so the client can rebuild it. Any other failure
            // propagates to _invoke.
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }




    static Class ejbObjectClass;


    private OutputStream isIdentical(InputStream in, ResponseHandler reply)
    throws Throwable
    {
        // The argument arrives as an object reference read against EJBObject; the boolean result
        // is the only reply content.
        javax.ejb.EJBObject arg1 = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper) target).isIdentical( arg1);
        org.omg.CORBA.portable.OutputStream copyOfReply = reply.createReply();
        copyOfReply.write_boolean(result);
        return copyOfReply;
    }


    public Remote getTarget() {
        return target;
    }


    /**
     * Any Remote that is not that wrapper type makes the cast throw ClassCastException and leaves
     * the previous target in place.
     */
    public void setTarget(Remote target) {
        this.target = (com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupType)target;
    }
}
