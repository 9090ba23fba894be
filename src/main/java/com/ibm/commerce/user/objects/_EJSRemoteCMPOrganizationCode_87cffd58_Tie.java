/*
 * Serves remote calls on a single organization code entity by forwarding them to the wrapped
 * object in target. _invoke dispatches on the sixth character of the operation name. A handler
 * then reads the arguments, calls the target and writes the reply. The standard EJBObject
 * operations cast target to EJSWrapper, while the two Hashtable copy operations call target
 * directly. setTarget must run before requests arrive, and orb follows the delegate through
 * _set_delegate so deactivate can disconnect.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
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

public class _EJSRemoteCMPOrganizationCode_87cffd58_Tie extends ObjectImpl implements Tie {
    /**
     * The entity object each request is forwarded to; it is null until setTarget runs.
     */
    private EJSRemoteCMPOrganizationCode_87cffd58 target = null;
    private ORB orb = null;
    private static final String _type_ids[] = {
	"RMI:com.ibm.commerce.user.objects.OrganizationCode:0000000000000000", 
	"RMI:com.ibm.commerce.user.objimpl.OrganizationCodeBase:0000000000000000", 
	"RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000", 
	"RMI:javax.ejb.EJBObject:0000000000000000", 
	"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
	"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", 
};

/**
 * Class objects for marshalling, filled lazily at each call site through classForName.
 */
static Class hashtableClass;
static Class removeExceptionClass;
static Class ejbObjectClass;

/**
 * Return Class variable for the the fully qualified class name of a Object.
 */
static Class classForName(String s)
{
    try
    {
        return Class.forName(s);
    }
    catch (ClassNotFoundException ex)
    {
        // Turns a missing class into NoClassDefFoundError, which _invoke wraps in
        // UnknownException.
        throw new NoClassDefFoundError(ex.getMessage());
    }
}

/**
 * Returns the bean's state as a Hashtable written by value, so the caller receives a serialized
 * copy in one round trip.
 */
private OutputStream J_copyFromEJB(InputStream in, ResponseHandler handler) throws Throwable {
    Hashtable _result                = target._copyFromEJB();
    org.omg.CORBA_2_3.portable.OutputStream out =
	(org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value((Serializable)_result, hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))); 
    return out;
}

/**
 * Reads a Hashtable by value and hands it to the target to apply; the reply is empty because the
 * operation is void.
 */
private OutputStream J_copyToEJB(InputStream in, ResponseHandler handler) throws Throwable {
    Hashtable arg0                   = (Hashtable)in.read_value(hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))); 
    target._copyToEJB(arg0);
    return handler.createReply();
}

private OutputStream _get_EJBHome(InputStream in, ResponseHandler handler) throws Throwable {
    EJBHome _result                  = ((EJSWrapper) target).getEJBHome();
    OutputStream out                 = handler.createReply();
    Util.writeRemoteObject(out, _result);
    return out;
}

private OutputStream _get_handle(InputStream in, ResponseHandler handler) throws Throwable {
    Handle _result                   = ((EJSWrapper) target).getHandle();
    OutputStream out                 = handler.createReply();
    Util.writeAbstractObject(out, _result);
    return out;
}

/**
 * The primary key has no fixed type, so it is written with Util.writeAny.
 */
private OutputStream _get_primaryKey(InputStream in, ResponseHandler handler) throws Throwable {
    Object _result                   = ((EJSWrapper) target).getPrimaryKey();
    OutputStream out                 = handler.createReply();
    Util.writeAny(out, _result);
    return out;
}

public String[] _ids () { return _type_ids ; }

/**
 * Switches on the character at index 5 and confirms with equals. For example, "isIdentical" has
 * 'n' there and "remove" has 'e', while "J_copyToEJB" and "J_copyFromEJB" both have 'y' and are
 * told apart by the full comparison. A name shorter than six characters makes charAt throw, which
 * ends up as UnknownException rather than BAD_OPERATION.
 */
public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
	ResponseHandler handler) throws SystemException {
    try{
        InputStream in = (InputStream)_in;

        switch (method.charAt(5)) {
            case 'E':
                // _get_EJBHome()Ljavax/ejb/EJBHome;
                if (method.equals("_get_EJBHome"))
                    return _get_EJBHome(in, handler);                
                break;
            case 'e':
                // remove()V
                if (method.equals("remove"))
                    return remove(in, handler);                
                break;
            case 'h':
                // _get_handle()Ljavax/ejb/Handle;
                if (method.equals("_get_handle"))
                    return _get_handle(in, handler);                
                break;
            case 'n':
                // isIdentical(Ljavax/ejb/EJBObject;)Z
                if (method.equals("isIdentical"))
                    return isIdentical(in, handler);                
                break;
            case 'p':
                // _get_primaryKey()Ljava/lang/Object;
                if (method.equals("_get_primaryKey"))
                    return _get_primaryKey(in, handler);                
                break;
            case 'y':
                // J_copyToEJB(Ljava/util/Hashtable;)V
                if (method.equals("J_copyToEJB"))
                    return J_copyToEJB(in, handler);                
                // J_copyFromEJB()Ljava/util/Hashtable;
                if (method.equals("J_copyFromEJB"))
                    return J_copyFromEJB(in, handler);                
                break;
        }
        // No handler matched the name, so an unknown operation is reported.
        throw new BAD_OPERATION();
    } catch(SystemException ex){
        throw ex;
    } catch(Throwable ex){
        // Non-CORBA throwables are wrapped in UnknownException, while CORBA system exceptions are
        // rethrown as they are.
        throw new UnknownException(ex);
    }
}

public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);
    if (delegate != null) {
        orb = _orb();
    }
    else
        orb = null;
}

/**
 * Acts only while attached; clearing the delegate also sets orb to null, so repeated calls do
 * nothing.
 */
public void deactivate() {
    if (orb != null) {
        orb.disconnect(this);
        _set_delegate(null);
    }
}

public Remote getTarget () { return target ; }

/**
 * Reads the other EJB object as a CORBA object reference and replies with a single boolean.
 */
private OutputStream isIdentical(InputStream in, ResponseHandler handler) throws Throwable {
    EJBObject arg0                   = (EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))); 
    boolean _result                  = ((EJSWrapper) target).isIdentical(arg0);
    OutputStream out                 = handler.createReply();
    out.write_boolean(_result);
    return out;
}

public ORB orb() {
    return _orb();
}

public void orb(ORB orb) {
    orb.connect(this);
}

/**
 * Removes the entity. RemoveException goes back as an exception reply with its repository id
 * first, and anything else propagates to _invoke.
 */
private OutputStream remove(InputStream in, ResponseHandler handler) throws Throwable {
    try {
        ((EJSWrapper) target).remove();
        return handler.createReply();
} catch (RemoveException ex) {
    String id                        = "IDL:javax/ejb/RemoveEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable)ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))); 
    return out;} 
}

/**
 * The argument must be an EJSRemoteCMPOrganizationCode_87cffd58 or the cast fails; every handler
 * depends on this call having been made.
 */
public void setTarget(Remote target) {
    this.target = (EJSRemoteCMPOrganizationCode_87cffd58) target;
}

public org.omg.CORBA.Object thisObject() {
    return this;
}

}
