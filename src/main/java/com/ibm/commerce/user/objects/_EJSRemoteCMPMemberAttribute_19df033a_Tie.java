/*
 * Serves remote IIOP calls for one entity object by unmarshalling each request and forwarding it
 * to a wrapped servant. The ORB calls _invoke with an operation name. _invoke picks a private
 * handler, which reads arguments from the request stream in the order the caller wrote them. The
 * handler then calls the target given to setTarget and writes the result, or an exception, into a
 * reply from the ResponseHandler. The orb field follows the delegate passed to _set_delegate, and
 * deactivate depends on it; Class objects needed for marshalling are loaded lazily into static
 * fields shared by all instances.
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

public class _EJSRemoteCMPMemberAttribute_19df033a_Tie extends ObjectImpl implements Tie
{

    // the wrapped servant
    private EJSRemoteCMPMemberAttribute_19df033a target = null;

    /**
     * Copy of the delegate's ORB, kept in step by _set_delegate; null means no delegate is set,
     * which makes deactivate do nothing.
     */
    private ORB orb = null;

    // Cache the type data.
    private static final String[] _type_ids = { 

            //  Type id for the MemberAttribute interface.
            "RMI:com.ibm.commerce.user.objects.MemberAttribute:0000000000000000",

            //  Type id for MemberAttributeBase.
            "RMI:com.ibm.commerce.user.objimpl.MemberAttributeBase:0000000000000000",

            //  Type id for the CopyHelper interface.
            "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",

            //  Type id for the EJBObject interface.
            "RMI:javax.ejb.EJBObject:0000000000000000",

            //  Type id for CSIServant.
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",

            //  Type id for TransactionalObject.
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Answers J_copyFromEJB: nothing is read from the request, and the Hashtable from the servant
     * is written as a value type with Hashtable as its expected class.
     */
    private OutputStream J_copyFromEJB(InputStream in, ResponseHandler reply)
            throws Throwable
    {

        Hashtable result = ((EJSRemoteCMPMemberAttribute_19df033a)this.target)
                ._copyFromEJB();

        // write_value with a Class argument exists only on the CORBA 2.3 stream, hence the cast of
        // the reply stream.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();

        // write the parameter/result.
        out.write_value(
                (java.io.Serializable) result,
                hashtableClass != null ? hashtableClass
                        : (hashtableClass = loadClass("java.util.Hashtable")));

        // return the output stream
        return (OutputStream) out;
    }

    /**
     * Answers J_copyToEJB: reads one Hashtable value, hands it to the servant, and sends an empty
     * reply to signal success.
     */
    private OutputStream J_copyToEJB(InputStream in, ResponseHandler reply)
            throws Throwable
    {

        // read the parameter/result.
        Hashtable arg0 = (Hashtable) in
                .read_value(hashtableClass != null ? hashtableClass
                        : (hashtableClass = loadClass("java.util.Hashtable")));

        ((EJSRemoteCMPMemberAttribute_19df033a)this.target)._copyToEJB(arg0);

        // The reply is created only after the servant call returns, so an exception from the
        // servant reaches _invoke instead of producing a normal reply.
        OutputStream out = reply.createReply();

        // return the output stream
        return (OutputStream) out;
    }

    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
            throws Throwable
    {

        // The home is written as a remote object reference, so the client receives a stub rather
        // than a copy.
        EJBHome result = ((EJSWrapper)this.target).getEJBHome();

        OutputStream out = reply.createReply();

        // write the parameter/result.
        Util.writeRemoteObject(out, result);

        // return the output stream
        return (OutputStream) out;
    }

    private OutputStream _get_handle(InputStream in, ResponseHandler reply)
            throws Throwable
    {

        // Handle is an abstract interface type, so writeAbstractObject sends a remote object as a
        // reference and any other object by value.
        Handle result = ((EJSWrapper)this.target).getHandle();

        OutputStream out = reply.createReply();

        // write the parameter/result.
        Util.writeAbstractObject(out, result);

        // return the output stream
        return (OutputStream) out;
    }

    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
            throws Throwable
    {

        // The primary key's type is not fixed here, so it is sent as a CORBA any that carries its
        // own type code.
        Object result = ((EJSWrapper)this.target).getPrimaryKey();

        OutputStream out = reply.createReply();

        // write the parameter/result.
        Util.writeAny(out, result);

        // return the output stream
        return (OutputStream) out;
    }

    /**
     * Get this Tie's repository ids.
     *
     * @return an array of Strings, each containing a repository Id.
     */
    public String[] _ids()
    {
        // Returns the shared static array itself, not a copy, so changing it would change the ids
        // reported by every instance.
        return _type_ids;
    }

    /**
     * Dispatch the (to be) provided call.
     *
     * @param method The name of the method to call.
     * @param in The stream with the input data.
     * @param reply The handler to get the reply stream from.
     *
     * @return A stream with the results.
     */
    public OutputStream _invoke(String method,
            org.omg.CORBA.portable.InputStream in, ResponseHandler reply)
                    throws SystemException
    {
        try
        {
            // Handlers use the CORBA 2.3 read_value and read_Object overloads, so the stream must
            // be a CORBA 2.3 stream. Otherwise the cast throws ClassCastException, which the
            // catch-all below wraps as UnknownException.
            InputStream ci = (InputStream) in;

            // dispatch the operation.
            switch (method.charAt(5))
            {

                // The switch narrows the candidates by the character at index 5, and an exact
                // equals then confirms the name. For example, "addAttributeValue" has 't' at index
                // 5 and "remove" has 'e'. A name shorter than six characters makes charAt throw,
                // and that is reported as UnknownException.
                case 'h': // _get_handle
                if ("_get_handle".equals(method))
                {
                    return _get_handle(ci, reply);
                }
                break;

                case 'E': // _get_EJBHome
                if ("_get_EJBHome".equals(method))
                {
                    return _get_EJBHome(ci, reply);
                }
                break;

                case 'p': // _get_primaryKey
                if ("_get_primaryKey".equals(method))
                {
                    return _get_primaryKey(ci, reply);
                }
                break;

                case 'c': // replaceAttributeValue
                if ("replaceAttributeValue".equals(method))
                {
                    return replaceAttributeValue(ci, reply);
                }
                break;

                case 't': // addAttributeValue
                if ("addAttributeValue".equals(method))
                {
                    return addAttributeValue(ci, reply);
                }
                break;

                // Both copy operations have 'y' at index 5, so only the exact comparison tells
                // them apart.
                case 'y': // J_copyToEJB, J_copyFromEJB
                if ("J_copyToEJB".equals(method))
                {
                    return J_copyToEJB(ci, reply);
                }
                else if ("J_copyFromEJB".equals(method))
                {
                    return J_copyFromEJB(ci, reply);
                }
                break;

                case 'n': // isIdentical
                if ("isIdentical".equals(method))
                {
                    return isIdentical(ci, reply);
                }
                break;

                // "removeAttributeValue" and "remove" both have 'e' at index 5. Since equals
                // compares whole strings, the order of the two tests does not affect which handler
                // runs.
                case 'e': // removeAttributeValue, remove
                if ("removeAttributeValue".equals(method))
                {
                    return removeAttributeValue(ci, reply);
                }
                else if ("remove".equals(method))
                {
                    return remove(ci, reply);
                }
                break;

            }
            // Reached when no case matched or a case's exact comparison failed, meaning the
            // operation is not one this object dispatches.
            throw new BAD_OPERATION();
        }
        catch (SystemException e)
        {
            // CORBA system exceptions pass through unchanged, so the ORB reports them in their own
            // form.
            throw e;
        }
        catch (Throwable e)
        {
            // Every other throwable is wrapped, so the ORB returns it as an UNKNOWN system
            // exception. This includes servant exceptions other than a RemoveException caught in
            // remove.
            throw new UnknownException(e);
        }
    }

    public void _set_delegate(Delegate delegate)
    {
        // The superclass stores the delegate first, so the _orb call below can obtain the ORB from
        // it.
        super._set_delegate(delegate);
        if (delegate != null)
        {
            orb = _orb();
        }
        else
        {
            orb = null;
        }
    }

    /**
     * Reads three string values in the order the caller sent them and passes them to the servant
     * in that order; the reply carries no result.
     */
    private OutputStream addAttributeValue(InputStream in, ResponseHandler reply)
            throws Throwable
    {

        // read the parameter/result.
        String arg0 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));

        // read the parameter/result.
        String arg1 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));

        // read the parameter/result.
        String arg2 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));

        target.addAttributeValue(arg0, arg1, arg2);

        OutputStream out = reply.createReply();

        // return the output stream
        return (OutputStream) out;
    }

    /**
     * Turns a missing class into an error, because the handlers cannot marshal without it; callers
     * cache the returned Class in the static fields.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Disconnect this Tie from its ORB.
     */
    public void deactivate()
    {
        // Does nothing when no delegate is set. A second call therefore does nothing, because
        // _set_delegate(null) has reset orb to null.
        if (orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Get the Tie's target.
     *
     * @return The "wrapped" RMI remote object.
     */
    public Remote getTarget()
    {
        // Returns null until setTarget has been called.
        return (Remote)target;
    }

    /**
     * Reads the other object as a CORBA reference with EJBObject as the expected stub type, asks
     * the container wrapper whether both denote the same object, and writes back the boolean.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler reply)
            throws Throwable
    {

        // read the parameter/result.
        EJBObject arg0 = (EJBObject) in
                .read_Object((Class) (ejbObjectClass != null ? ejbObjectClass
                        : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));

        boolean result = ((EJSWrapper)this.target).isIdentical(arg0);

        OutputStream out = reply.createReply();

        // write the parameter/result.
        out.write_boolean(result);

        // return the output stream
        return (OutputStream) out;
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        // Registers this Tie with the given ORB; a null argument throws NullPointerException
        // before anything is registered.
        orb.connect(this);
    }

    private OutputStream remove(InputStream in, ResponseHandler reply)
            throws Throwable
    {

        // Only RemoveException becomes a user-exception reply; any other failure from remove
        // propagates to _invoke.
        try
        {
            ((EJSWrapper)this.target).remove();
        }
        catch (RemoveException ex0)
        {
            String repositoryID = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            // The exception reply carries the repository id string first, followed by the
            // exception itself as a value of class RemoveException.
            out.write_string(repositoryID);
            out.write_value(
                    (java.io.Serializable) ex0,
                    removeExceptionClass != null ? removeExceptionClass
                            : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return (OutputStream) out;
        }

        OutputStream out = reply.createReply();

        // return the output stream
        return (OutputStream) out;
    }

    private OutputStream removeAttributeValue(InputStream in,
            ResponseHandler reply)
                    throws Throwable
    {

        // read the parameter/result.
        String arg0 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));

        // read the parameter/result.
        String arg1 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));

        // read the parameter/result.
        String arg2 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));

        // Same three-string order as addAttributeValue; the servant's boolean outcome is written
        // back as the single reply value.
        boolean result = target.removeAttributeValue(arg0, arg1, arg2);

        OutputStream out = reply.createReply();

        // write the parameter/result.
        out.write_boolean(result);

        // return the output stream
        return (OutputStream) out;
    }

    private OutputStream replaceAttributeValue(InputStream in,
            ResponseHandler reply)
                    throws Throwable
    {

        // read the parameter/result.
        String arg0 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));

        // read the parameter/result.
        String arg1 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));

        // read the parameter/result.
        String arg2 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));

        // read the parameter/result.
        String arg3 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));

        // Four string values are read in call order and passed unchanged; the boolean outcome is
        // the only value in the reply.
        boolean result = target
                .replaceAttributeValue(arg0, arg1, arg2, arg3);

        OutputStream out = reply.createReply();

        // write the parameter/result.
        out.write_boolean(result);

        // return the output stream
        return (OutputStream) out;
    }

    public void setTarget(Remote target)
    {
        // The cast throws ClassCastException for any Remote that is not this servant type, leaving
        // the previous target in place.
        this.target = (EJSRemoteCMPMemberAttribute_19df033a)target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        // The Tie is itself the CORBA object that the ORB dispatches requests to.
        return this;
    }

    // the following static fields hold the java.lang.Class(es) this Tie needs, loaded on first use.
    static Class stringClass;
    /**
     * Shared by all instances, these stay null until the first handler that needs them calls
     * loadClass; after that the cached Class is reused.
     */
    static Class hashtableClass;
    static Class removeExceptionClass;
    static Class ejbObjectClass;
}
