/*
 * Serves remote calls on a single member group usage bean over IIOP. _invoke chooses a private
 * handler from the sixth character of the operation name and confirms it by comparing the full
 * name. The standard bean operations cast target to EJSWrapper and call getEJBHome, getHandle,
 * getPrimaryKey, isIdentical or remove. J_copyToEJB and J_copyFromEJB pass a Hashtable through the
 * target's _copyToEJB and _copyFromEJB. Only remove can answer with an exception reply.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteCMPMemberGroupUsage_1db6b319_Tie
    extends org.omg.CORBA_2_3.portable.ObjectImpl
    implements javax.rmi.CORBA.Tie
{

    private EJSRemoteCMPMemberGroupUsage_1db6b319 target = null;
    private org.omg.CORBA.ORB orb = null;

    private static final java.lang.String _type_ids[] ={
        "RMI:com.ibm.commerce.user.objects.MemberGroupUsage:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.MemberGroupUsageBase:0000000000000000", "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };




    /**
     * Sends whatever Hashtable _copyFromEJB builds back to the caller as one serialized value.
     */
    private OutputStream J_copyFromEJB(InputStream in, ResponseHandler reply)
        throws Throwable
    {

        Hashtable result = target._copyFromEJB();
        org.omg.CORBA_2_3.portable.OutputStream output = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        output.write_value((java.io.Serializable) result, (hashtableClass != null) ? hashtableClass : (hashtableClass = _EJSRemoteCMPMemberGroupUsage_1db6b319_Tie.loadClass("java.util.Hashtable")));
        return output;
    }

    /**
     * Reads one Hashtable and passes it to _copyToEJB; the reply carries no data and only signals
     * completion.
     */
    private OutputStream J_copyToEJB(InputStream in, ResponseHandler reply)
        throws Throwable
    {

        Hashtable arg0 = (Hashtable)in.read_value((hashtableClass != null) ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
        target._copyToEJB(arg0);
        OutputStream output = reply.createReply();
        return output;
    }

    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
        throws Throwable
    {

        // The home goes back as a remote object reference, not as a value.
        javax.ejb.EJBHome result = ((EJSWrapper)target).getEJBHome();
        OutputStream output = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(output, result);
        return output;
    }

    private OutputStream _get_handle(InputStream in, ResponseHandler reply)
        throws Throwable
    {

        javax.ejb.Handle result = ((EJSWrapper)target).getHandle();
        OutputStream output = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(output, result);
        return output;
    }

    /**
     * The primary key is written as an any because its type is Object, so the client can rebuild
     * its concrete class.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
        throws Throwable
    {

        Object result = ((EJSWrapper)target).getPrimaryKey();
        OutputStream output = reply.createReply();
        Util.writeAny(output, result);
        return output;
    }

    public java.lang.String[] _ids()
    {
        return _type_ids;
    }

    /**
     * charAt(5) on a name shorter than six characters throws StringIndexOutOfBoundsException, and
     * the Throwable catch reports it as UnknownException rather than BAD_OPERATION.
     */
    public OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream input, ResponseHandler reply)
        throws org.omg.CORBA.SystemException
    {
        try
        {
            InputStream in = (InputStream)input;
            // dispatch on the sixth character of the operation name
            switch(method.charAt(5))
            {
            // Index 5 of "_get_EJBHome" is 'E', after the underscore, g, e, t and a second
            // underscore.
            case 69: // 'E'
                if(method.equals("_get_EJBHome"))
                    return _get_EJBHome(in, reply);
                break;

            case 101: // 'e'
                if(method.equals("remove"))
                    return remove(in, reply);
                break;

            case 104: // 'h'
                if(method.equals("_get_handle"))
                    return _get_handle(in, reply);
                break;

            case 110: // 'n'
                if(method.equals("isIdentical"))
                    return isIdentical(in, reply);
                break;

            case 112: // 'p'
                if(method.equals("_get_primaryKey"))
                    return _get_primaryKey(in, reply);
                break;

            // "J_copyToEJB" and "J_copyFromEJB" both have 'y' at index 5, so both are tried here
            // by their full names.
            case 121: // 'y'
                if(method.equals("J_copyToEJB"))
                    return J_copyToEJB(in, reply);
                if(method.equals("J_copyFromEJB"))
                    return J_copyFromEJB(in, reply);
                break;

            default:
                break;
            }
            throw new BAD_OPERATION();
        }
        catch(org.omg.CORBA.SystemException ex)
        {
            throw ex;
        }
        catch(Throwable ex)
        {
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Wraps a missing class in NoClassDefFoundError, which _invoke then reports as
     * UnknownException.
     */
    static Class loadClass(String s)
    {
        Class class1;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    /**
     * Disconnects only while an ORB is recorded; _set_delegate(null) then clears orb, so repeat
     * calls do nothing.
     */
    public void deactivate()
    {
        if(orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget()
    {
        return target;
    }

    /**
     * The other bean arrives as an object reference; EJSWrapper.isIdentical compares it, and the
     * answer is sent as a single boolean.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler reply)
        throws Throwable
    {

        EJBObject arg0 = (EJBObject)in.read_Object((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper)target).isIdentical(arg0);
        OutputStream output = reply.createReply();
        output.write_boolean(result);
        return output;
    }

    public org.omg.CORBA.ORB orb()
    {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb)
    {
        orb.connect(this);
    }

    /**
     * Cached Hashtable class, shared by both copy handlers and filled on first use.
     */
    static Class hashtableClass = null;

    /**
     * Reads no arguments. A successful remove returns an empty reply, and a RemoveException is
     * sent as an exception reply: the RemoveEx id string followed by the exception value.
     */
    private OutputStream remove(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        final OutputStream output;
        try {
            ((EJSWrapper)target).remove();
            output = reply.createReply();
        }catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((java.io.Serializable) ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        return output;
    }

    static Class removeExceptionClass = null;
    static Class ejbObjectClass = null;

    /**
     * The cast throws ClassCastException for any other kind of Remote, and the previous target
     * then stays in place.
     */
    public void setTarget(Remote target)
    {
        this.target = (EJSRemoteCMPMemberGroupUsage_1db6b319)target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }


}
