/*
 * Receives IIOP requests for a remote member view preference bean and forwards each one to the
 * wrapper held in target. The ORB calls _invoke with an operation name, which picks a private
 * handler. The handler reads any arguments from the request stream, calls target, and writes
 * either the result or a declared exception into a reply made by the ResponseHandler. setTarget
 * must run before the first request; _set_delegate tracks the connected ORB, and deactivate
 * disconnects it. Classes needed for marshalling are looked up once and kept in static fields.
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

public class _EJSRemoteCMPMemberViewPreference_Tie extends ObjectImpl implements Tie {
    /**
     * Wrapper that every request is forwarded to; it is null until setTarget, so a request
     * arriving earlier fails with NullPointerException, which _invoke reports as UnknownException.
     */
    private EJSRemoteCMPMemberViewPreference target = null;

    /**
     * ORB cached by _set_delegate; it is non-null only while a delegate is set, which is how
     * deactivate tells whether the tie is still connected.
     */
    private ORB orb = null;

    /**
     * Repository ids returned by _ids, with the remote interface first and then the further
     * interfaces the object answers for.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.user.objects.MemberViewPreference:0000000000000000",
        "RMI:com.ibm.commerce.user.objimpl.MemberViewPreferenceBase:0000000000000000",
        "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Lazily filled class caches: each stays null until a handler first needs it, then holds the
     * classForName result for later requests.
     */
    static Class hashtableClass = null;
    static Class removeExceptionClass = null;
    static Class ejbObjectClass = null;

    private org.omg.CORBA.portable.OutputStream J_copyFromEJB(InputStream in, ResponseHandler reply) throws Throwable {

        // The bean's state comes back as a Hashtable and is sent to the caller by value.
        Hashtable aHashtable = ((EJSRemoteCMPMemberViewPreference_3e76efb0)target)._copyFromEJB();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(aHashtable,hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));

        return out;
    }

    private org.omg.CORBA.portable.OutputStream J_copyToEJB(InputStream in, ResponseHandler reply) throws Throwable {

        // The Hashtable argument is read before the call, and success is answered with an empty
        // normal reply because the operation returns nothing.
        Hashtable aHashtable = (Hashtable)in.read_value(hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
        ((EJSRemoteCMPMemberViewPreference_3e76efb0)target)._copyToEJB(aHashtable);

        OutputStream out = (OutputStream) reply.createReply();

        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
    throws Throwable {

        EJBHome result = ((EJSWrapper)target).getEJBHome();
        OutputStream out = (OutputStream) reply.createReply();

        // EJBHome is a remote interface, so it is sent as an object reference rather than by
        // value.
        Util.writeRemoteObject(out, result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_handle(InputStream in, ResponseHandler reply)
    throws Throwable {

        Handle result = ((EJSWrapper)target).getHandle();
        OutputStream out = (OutputStream) reply.createReply();
        // writeAbstractObject lets a Handle travel either as a reference or as a serialized value,
        // depending on its runtime type.
        Util.writeAbstractObject(out, result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
    throws Throwable {

        Object result = ((EJSWrapper)target).getPrimaryKey();
        OutputStream out = (OutputStream) reply.createReply();
        // The primary key is typed Object, so it is sent as a CORBA any that carries its runtime
        // type.
        Util.writeAny(out, result);

        return out;
    }

    public String[] _ids() {
        return _type_ids;
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;

            // operations are told apart by their sixth character
            switch(method.charAt(5)) {

                // The sixth character only narrows the choice, so the full equals check is still
                // needed, e.g. "_get_EJBHome" has 'E' at index 5.
                case 'E':
                    if ( method.equals("_get_EJBHome") )
                        return _get_EJBHome(in, reply);
                    break;

                case 'p':
                    if ( method.equals("_get_primaryKey") )
                        return _get_primaryKey(in, reply);
                    break;

                case 'h':
                    if ( method.equals("_get_handle") )
                        return _get_handle(in, reply);
                    break;

                // "J_copyToEJB" and "J_copyFromEJB" both have 'y' at index 5, so this case must
                // test both names.
                case 'y':
                    if(method.equals("J_copyToEJB"))
                        return J_copyToEJB(in, reply);
                    else if ( method.equals("J_copyFromEJB") )
                        return J_copyFromEJB(in, reply);
                    break;

                case 'e':
                    if ( method.equals("remove") )
                        return remove(in, reply);
                    break;

                case 'n':
                    if ( method.equals("isIdentical") )
                        return isIdentical(in, reply);
                    break;
            }
            // An unmatched name ends here; a name shorter than six characters makes charAt throw
            // instead, and that surfaces as UnknownException.
            throw new BAD_OPERATION();

        } catch (SystemException ex) {
            // SystemExceptions such as BAD_OPERATION pass through unchanged.
            throw ex;
        } catch (Throwable ex) {
            // Any other Throwable, including runtime failures inside the bean, is wrapped;
            // declared checked exceptions never reach here because the handlers turn them into
            // exception replies.
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);

        // Keeps orb in step with the delegate, so clearing the delegate also clears the cached
        // ORB.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // A missing class becomes an Error, which _invoke's Throwable handler reports as
            // UnknownException.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public void deactivate() {
        if (orb != null) {
            // Clearing the delegate after disconnecting sets orb back to null, so a second
            // deactivate call does nothing.
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget() {
        return target;
    }

    private org.omg.CORBA.portable.OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
        // The argument is read as an object reference narrowed to EJBObject.
        EJBObject aEJBObject = (EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper)target).isIdentical(aEJBObject);

        OutputStream out = (OutputStream)reply.createReply();
        out.write_boolean(result);
        return out;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        orb.connect(this);
    }

    private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
        try {
            ((EJSWrapper)target).remove();
        } catch (RemoveException ex) {
            // RemoveException is sent as a user exception reply: the repository id string first,
            // then the exception as a value, which the client side uses to rebuild it.
            String exName = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                            removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        OutputStream out = (OutputStream)reply.createReply();
        return out;
    }

    public void setTarget(Remote target) {
        // The cast rejects a Remote of any other type with ClassCastException.
        this.target = (EJSRemoteCMPMemberViewPreference)target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
