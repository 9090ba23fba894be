/*
 * Receives remote IIOP requests for a single address book bean and forwards them to a target set
 * through setTarget. _invoke picks a handler from one character of the operation name. The
 * handlers read any arguments, call the target (as EJSWrapper for the standard bean operations, as
 * its own type for the Hashtable copy calls) and write the reply. The orb field tracks the
 * attached delegate so deactivate can disconnect, and Class objects for marshalling are resolved
 * by name on first use and cached in static fields.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteCMPAddressBook_02df958b_Tie extends ObjectImpl implements Tie {
    
    private EJSRemoteCMPAddressBook_02df958b target = null;
    private ORB orb = null;
    
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.user.objects.AddressBook:0000000000000000",
       "RMI:com.ibm.commerce.user.objimpl.AddressBookBase:0000000000000000",
       "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
       "RMI:javax.ejb.EJBObject:0000000000000000",
       "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
       "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    
    /**
     * Shared by J_copyToEJB and J_copyFromEJB; whichever of them runs first resolves it.
     */
    static Class hashtableClass;
    
    /**
     * Returns the bean's data as a Hashtable written as a serialized value, so the client receives
     * a copy rather than a live view.
     */
    private OutputStream J_copyFromEJB(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
    	Hashtable result = ((EJSRemoteCMPAddressBook_02df958b)target)._copyFromEJB();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, (hashtableClass != null) ? hashtableClass :(hashtableClass = classForName("java.util.Hashtable"))); 
        return out;
    }
    
    /**
     * Reads a Hashtable value and passes it to the target's _copyToEJB; on success the reply is
     * empty, and any exception goes up to _invoke.
     */
    private OutputStream J_copyToEJB(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        java.util.Hashtable hashtable = (java.util.Hashtable)in.read_value((hashtableClass != null) ? hashtableClass :(hashtableClass = classForName("java.util.Hashtable")));
        ((EJSRemoteCMPAddressBook_02df958b) target)._copyToEJB((java.util.Hashtable)hashtable);
        OutputStream out = reply.createReply();
        return out;
    }
    
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.EJBHome result = ((EJSWrapper)target).getEJBHome();
        OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out,result);
        return out;
    }
    
    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.Handle result = ((EJSWrapper)target).getHandle();
        OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out,result);
        return out;
    }
    
    /**
     * The key's class is not fixed, so it is written with writeAny, which records its type
     * alongside the value.
     */
    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Object result = ((EJSWrapper)target).getPrimaryKey();
        OutputStream out = reply.createReply();
        Util.writeAny(out, result);
        return out;
    }
    
    public String[] _ids() {
        return _type_ids;
    }
    
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            
            // Index 5 separates the supported names: "isIdentical" has 'n' there and "remove" has
            // 'e'. J_copyToEJB and J_copyFromEJB both have 'y' and are told apart by equals. A
            // name shorter than six characters makes charAt throw, which the catch below turns
            // into an UnknownException.
            switch (method.charAt(5)) {
                case 'p':  // _get_primaryKey
                    if (method.equals("_get_primaryKey")) {
                        return _get_primaryKey(in,reply);
                    }
                    break;
                case 'y':  // J_copyToEJB / J_copyFromEJB
                    if (method.equals("J_copyToEJB")) {
                        return J_copyToEJB(in,reply);
                    }
                    if (method.equals("J_copyFromEJB")) {
                        return J_copyFromEJB(in,reply);
                    }
                    break;
                case 'E':  // _get_EJBHome
                    if (method.equals("_get_EJBHome")) {
                        return _get_EJBHome(in,reply);
                    }
                    break;
                case 'h':  // _get_handle
                    if (method.equals("_get_handle")) {
                        return _get_handle(in,reply);
                    }
                    break;
                case 'n':  // isIdentical
                    if (method.equals("isIdentical")) {
                        return isIdentical(in,reply);
                    }
                    break;
                case 'e':  // remove
                    if (method.equals("remove")) {
                        return remove(in,reply);
                    }
                    break;
                }
            
            // Any unmatched name, including one that merely shares the character at index 5, is
            // rejected as an unsupported operation.
            throw new BAD_OPERATION();
            
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Non-CORBA failures from the handlers or the target are wrapped so they can be
            // returned to the client.
            throw new UnknownException(ex);
        }
        
    }
    
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    static Class classForName(String className) {
        try {
             return Class.forName(className);
        } catch (ClassNotFoundException ex) {
             throw new NoClassDefFoundError(ex.getMessage());
        } 
    }
    
    /**
     * Does nothing when no delegate is attached; otherwise it disconnects and clears the delegate,
     * which also clears orb through _set_delegate.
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
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    
    /**
     * Reads the other bean as a CORBA object reference narrowed to EJBObject and writes the
     * boolean answer directly into the reply.
     */
    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.EJBObject object = (javax.ejb.EJBObject)in.read_Object((ejbObjectClass != null) ? ejbObjectClass :(ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper)target).isIdentical((javax.ejb.EJBObject)object);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }
    
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
    
    public org.omg.CORBA.ORB orb() {
        return _orb();
    }
    
    public void orb(org.omg.CORBA.ORB o) {
        o.connect(this);
    }
    
    /**
     * Takes no arguments; success sends an empty reply, and a RemoveException becomes an exception
     * reply led by its repository id.
     */
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        try {
            ((EJSWrapper)target).remove();
            OutputStream out = reply.createReply();
            return out;
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
    }
    
    /**
     * Because of the cast, a Remote of any other type fails here with ClassCastException.
     */
    public void setTarget(Remote t) {
        target = (EJSRemoteCMPAddressBook_02df958b) t;
    }
}
