/*
 * Receives remote calls arriving over IIOP for one member bean object, turns each into a call on a
 * wrapped target, and writes the result or a declared exception back into the reply stream. The
 * ORB calls _invoke with an operation name. _invoke picks a private handler, first by one
 * character of the name and then by the exact name. Each handler reads any arguments from the
 * input stream in order, calls the target and marshals the outcome. setTarget must supply the
 * wrapper before calls arrive; _set_delegate caches the ORB that deactivate later uses, and lazily
 * resolved Class objects sit in static fields shared by every instance.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Tie class for com.ibm.commerce.user.objects.EJSRemoteCMPMember_298d0cb0.
 * This class implements the CORBA InvokeHandler interface via an IDL
 * contract. This is the server view of a specific Remote or Home
 * object implementation.
 */
public class _EJSRemoteCMPMember_298d0cb0_Tie extends ObjectImpl
        implements Tie {

    // The target that this Tie is wrapping.
    private EJSRemoteCMPMember_298d0cb0 target = null;
    // The orb that this tie is connected to.
    private ORB orb = null;

    // All the IDs that support this remote or home interface.
    private static final String[] _type_ids = {
        "RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
        "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
        "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };

    // Private J_copyFromEJB method.
    private OutputStream J_copyFromEJB (InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Invoke the bean method.
        Hashtable _result = target._copyFromEJB(
        );
                    
        // Send back reply.
        org.omg.CORBA_2_3.portable.OutputStream _out;
        // The reply stream is cast to the CORBA 2.3 type because the write_value overload taking
        // an expected Class exists only there; if a handler returned another stream type, this
        // would throw ClassCastException, which _invoke reports as UnknownException.
        _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // The Hashtable class is looked up on the first call and cached in hashtableClass; later
        // calls, here and in J_copyToEJB, reuse the cached value.
        _out.write_value(_result, (hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))));
        return _out;
    }

    // Private J_copyToEJB method.
    private OutputStream J_copyToEJB (InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Get the arguments.
        Hashtable cmpInfo_ = (Hashtable) in.read_value((hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))));
                                
        // Invoke the bean method.
        target._copyToEJB(
        cmpInfo_
        );
                    
        // Send back reply.
        OutputStream _out;
        // A call with no result still needs a normal reply so the caller learns it finished;
        // nothing is written into it.
        _out = handler.createReply();
        return _out;
    }

        // EJBHome attribute must have an _get accessor on the Tie.
        private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler)
        throws Throwable {
                // getEJBHome, like getHandle, getPrimaryKey, isIdentical and remove, is reached
                // through an EJSWrapper cast of the target instead of through the target's own
                // type.
                EJBHome result = ((EJSWrapper)target).getEJBHome();
                OutputStream out = handler.createReply();
                // The home is written as a remote object reference, so the caller receives a stub
                // to it rather than a copy.
                javax.rmi.CORBA.Util.writeRemoteObject(out, result);
                return out;
        }

        // Handle attribute must have an _get accessor on the Tie.
        private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler)
        throws Throwable {
                javax.ejb.Handle result = ((EJSWrapper)target).getHandle();
                OutputStream out = handler.createReply();
                // The handle goes out through writeAbstractObject, which writes it as an abstract
                // interface: as a reference if it is a remote object, otherwise by value.
                javax.rmi.CORBA.Util.writeAbstractObject(out, result);
                return out;
        }

        // PrimaryKey attribute must have an _get accessor on the Tie.
        private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler)
        throws Throwable {
                Object result = ((EJSWrapper)target).getPrimaryKey();
                OutputStream out = handler.createReply();
                // The primary key's type isn't fixed by this interface, so it is written as a
                // CORBA any, which carries its type description along with the value.
                javax.rmi.CORBA.Util.writeAny(out, result);
                return out;
        }

    /**
     * Returns the static _type_ids array itself, not a copy, so every tie of this class reports
     * the same list of repository IDs.
     */
    public String[] _ids ()
    {
        return _type_ids;
    }
    // The invoke method for all the bean's methods.
    public OutputStream _invoke (String method, 
                                 org.omg.CORBA.portable.InputStream in, 
                                 ResponseHandler handler)
          throws SystemException
    {
        // Every failure inside this block leaves as a CORBA system exception: system exceptions
        // pass through unchanged, while any other Throwable, including exceptions that a handler
        // doesn't turn into an exception reply, is wrapped in UnknownException.
        try
        {
            // Handlers need the CORBA 2.3 input stream for read_value with an expected Class; this
            // cast assumes the ORB supplies such a stream.
            org.omg.CORBA_2_3.portable.InputStream _in =
                (org.omg.CORBA_2_3.portable.InputStream)in;
            // Dispatch on the fourth character of the operation name.
            switch (method.charAt(3))
            {
            // The character at index 3 narrows the search before the exact name checks: in
            // "_get_EJBHome" it is 't', in "J_copyToEJB" and "remove" it is 'o', and in
            // "getChildren" it is 'C'. A name shorter than four characters makes charAt throw
            // StringIndexOutOfBoundsException, which reaches the caller as UnknownException rather
            // than BAD_OPERATION.
            case 't':
                if (true
                && method.equals("_get_EJBHome")) {
                    return _get_EJBHome(_in, handler);
                }

                if (true
                && method.equals("_get_primaryKey")) {
                    return _get_primaryKey(_in, handler);
                }

                if (true
                && method.equals("_get_handle")) {
                    return _get_handle(_in, handler);
                }

                // An attribute-style name that matches none of the three getters goes straight to
                // the BAD_OPERATION below.
                break; // End of _get attribute methods;
            // This case and the ones after it have no break, so an unmatched name falls through
            // and is compared against the names of each later case before reaching default.
            // Results stay correct because every check compares the full name; for example,
            // "remote" has 'o' at index 3, is tested against every later name and ends in
            // BAD_OPERATION.
            case 'o': {
                if (true
                && method.equals("J_copyToEJB")) {
                    return J_copyToEJB(_in, handler);
                }

                if (true
                && method.equals("J_copyFromEJB")) {
                    return J_copyFromEJB(_in, handler);
                }

                if (true
                && method.equals("remove")) {
                    return remove(_in, handler);
                }
            }
            case 'd': {
                if (true
                && method.equals("isIdentical")) {
                    return isIdentical(_in, handler);
                }
            }
            case 'C': {
                if (true
                && method.equals("getChildren")) {
                    return getChildren(_in, handler);
                }
            }
            case 'A': {
                if (true
                && method.equals("getAncestors")) {
                    return getAncestors(_in, handler);
                }
            }
            case 'D': {
                if (true
                && method.equals("getDescendants")) {
                    return getDescendants(_in, handler);
                }
            }
            // The getter and the setter share this case because both "getParentMemberId" and
            // "setParentMemberId" have 'P' at index 3.
            case 'P': {
                if (true
                && method.equals("getParentMemberId")) {
                    return getParentMemberId(_in, handler);
                }

                if (true
                && method.equals("setParentMemberId")) {
                    return setParentMemberId(_in, handler);
                }
            }
            // The target's two getRoles overloads are told apart on the wire by their RMI-IIOP
            // overload names: "getRoles__" reads no arguments, and "getRoles__java_lang_Long"
            // reads one Long.
            case 'R': {
                if (true
                && method.equals("getRoles__")) {
                    return getRoles__(_in, handler);
                }

                if (true
                && method.equals("getRoles__java_lang_Long")) {
                    return getRoles__java_lang_Long(_in, handler);
                }

                if (true
                && method.equals("getRolesForOrgEntityAndAncestors")) {
                    return getRolesForOrgEntityAndAncestors(_in, handler);
                }
            }

            // Any character not listed above ends here.
            default:
                break;
            }
            // Reached for an operation name that matched no handler, so the caller gets a CORBA
            // BAD_OPERATION system exception.
            throw new BAD_OPERATION();
        }
        catch (SystemException _ex)
        {
            // Rethrown unchanged so that the ORB sends the original system exception, including
            // BAD_OPERATION from above, instead of a wrapped one.
            throw _ex;
        }
        catch (Throwable _ex)
        {
            // Anything else, such as a NullPointerException when setTarget was never called or a
            // NoClassDefFoundError from classForName, is wrapped so the ORB can send it as a
            // system exception.
            throw new UnknownException(_ex);
        }
    }
    // Set the delegate.
    public void _set_delegate (org.omg.CORBA.portable.Delegate delegate)
    {
        // The superclass keeps the delegate that links this tie to the ORB; the orb field only
        // caches that ORB for use by deactivate.
        super._set_delegate(delegate);
        // A null delegate, as deactivate sets, also clears the cached ORB, so a second deactivate
        // does nothing.
        if (delegate != null) {
            this.orb = _orb();
        } else {
            this.orb = null;
        }
    }
    /**
     * Object arrays are Serializable in Java, so this cast succeeds for the Long and Integer
     * arrays passed here; its only effect is to select the write_value overload that takes a
     * Serializable.
     */
    private java.io.Serializable castArray(Object array__) {
        return (java.io.Serializable) array__;
    }
    /**
     * Resolves a class by name and turns the checked ClassNotFoundException into an unchecked
     * error, so the inline cache expressions in the handlers need no try block; being static, it
     * can fill the shared Class fields from any instance.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The error keeps only the message of the missing class; the original exception is not
            // attached as its cause.
            throw new NoClassDefFoundError (e.getMessage());
        }
    }

    // Disconnects this Tie from its ORB.
    public void deactivate()
    {
        // The cached ORB is non-null only after a non-null delegate was set, so deactivate on a
        // tie that was never connected is a no-op.
        if (this.orb != null)
        {
            this.orb.disconnect(this);
            // Clearing the delegate after disconnecting also resets the cached orb field through
            // _set_delegate.
            _set_delegate(null);
        }
    }
    // Private getAncestors method.
    private OutputStream getAncestors (InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Invoke the bean method.
        Long[] _result;
        // Each checked exception the target declares here is turned into an exception reply
        // instead of being thrown; any other exception escapes to _invoke and becomes a system
        // exception.
        try {
        _result = target.getAncestors(
        );
                    
        } 
        catch (NamingException _ex) {
            // Send back reply.
            String excName = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            // An exception reply carries the repository ID string first and then the exception
            // itself as a value, so the receiver learns the exception type before it reads the
            // value.
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            return out;
        }
        catch (CreateException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return out;
        }
        catch (FinderException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        }
        // Send back reply.
        org.omg.CORBA_2_3.portable.OutputStream _out;
        _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // The Long array goes out as one value of type Long[], whose class is looked up under the
        // JVM array name "[Ljava.lang.Long;" and cached in longArrayClass.
        _out.write_value(castArray(_result), (longArrayClass != null ? longArrayClass : (longArrayClass = classForName("[Ljava.lang.Long;"))));
        return _out;
    }

    // Private getChildren method.
    private OutputStream getChildren (InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Invoke the bean method.
        Long[] _result;
        try {
        // Same shape as getAncestors: no arguments are read, the three declared exceptions become
        // exception replies, and the Long array is written as a single value.
        _result = target.getChildren(
        );
                    
        } 
        catch (NamingException _ex) {
            // Send back reply.
            String excName = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            return out;
        }
        catch (CreateException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return out;
        }
        catch (FinderException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        }
        // Send back reply.
        org.omg.CORBA_2_3.portable.OutputStream _out;
        _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        _out.write_value(castArray(_result), (longArrayClass != null ? longArrayClass : (longArrayClass = classForName("[Ljava.lang.Long;"))));
        return _out;
    }

    // Private getDescendants method.
    private OutputStream getDescendants (InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Invoke the bean method.
        Long[] _result;
        try {
        // Uses the same reply layout as getChildren, so a caller decodes both results the same
        // way.
        _result = target.getDescendants(
        );
                    
        } 
        catch (NamingException _ex) {
            // Send back reply.
            String excName = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            return out;
        }
        catch (CreateException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return out;
        }
        catch (FinderException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        }
        // Send back reply.
        org.omg.CORBA_2_3.portable.OutputStream _out;
        _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        _out.write_value(castArray(_result), (longArrayClass != null ? longArrayClass : (longArrayClass = classForName("[Ljava.lang.Long;"))));
        return _out;
    }

    // Private getParentMemberId method.
    private OutputStream getParentMemberId (InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Invoke the bean method.
        String _result;
        try {
        // The String result has the same three declared exceptions as the array getters, mapped to
        // the same repository IDs.
        _result = target.getParentMemberId(
        );
                    
        } 
        catch (NamingException _ex) {
            // Send back reply.
            String excName = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            return out;
        }
        catch (CreateException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return out;
        }
        catch (FinderException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        }
        // Send back reply.
        org.omg.CORBA_2_3.portable.OutputStream _out;
        _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // The String is written with write_value rather than write_string, matching the way
        // setParentMemberId reads its argument as a String value.
        _out.write_value(_result, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
        return _out;
    }

    // Private getRolesForOrgEntityAndAncestors method.
    private OutputStream getRolesForOrgEntityAndAncestors (InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Get the arguments.
        Long ouId_ = (Long) in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
                                
        // Invoke the bean method.
        Integer[] _result;
        try {
        // The Long argument was read before this try block, so a failure while reading it is not
        // turned into an exception reply and reaches _invoke instead.
        _result = target.getRolesForOrgEntityAndAncestors(
        ouId_
        );
                    
        } 
        catch (NamingException _ex) {
            // Send back reply.
            String excName = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            return out;
        }
        catch (CreateException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return out;
        }
        catch (FinderException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        }
        // Send back reply.
        org.omg.CORBA_2_3.portable.OutputStream _out;
        _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // Role results are Integer arrays, written under the array class "[Ljava.lang.Integer;",
        // which is cached in integerArrayClass and shared with both getRoles handlers.
        _out.write_value(castArray(_result), (integerArrayClass != null ? integerArrayClass : (integerArrayClass = classForName("[Ljava.lang.Integer;"))));
        return _out;
    }

    // Private getRoles__ method.
    private OutputStream getRoles__ (InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Invoke the bean method.
        Integer[] _result;
        try {
        // Calls the no-argument getRoles overload; the overload that takes a Long is reached
        // through getRoles__java_lang_Long.
        _result = target.getRoles(
        );
                    
        } 
        catch (NamingException _ex) {
            // Send back reply.
            String excName = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            return out;
        }
        catch (CreateException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return out;
        }
        catch (FinderException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        }
        // Send back reply.
        org.omg.CORBA_2_3.portable.OutputStream _out;
        _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        _out.write_value(castArray(_result), (integerArrayClass != null ? integerArrayClass : (integerArrayClass = classForName("[Ljava.lang.Integer;"))));
        return _out;
    }

    // Private getRoles__java_lang_Long method.
    private OutputStream getRoles__java_lang_Long (InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Get the arguments.
        Long ouId_ = (Long) in.read_value((longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
                                
        // Invoke the bean method.
        Integer[] _result;
        try {
        // The Long read from the stream is passed on unchanged, so a null value sent by the caller
        // arrives at the target as a null argument.
        _result = target.getRoles(
        ouId_
        );
                    
        } 
        catch (NamingException _ex) {
            // Send back reply.
            String excName = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            return out;
        }
        catch (CreateException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return out;
        }
        catch (FinderException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        }
        // Send back reply.
        org.omg.CORBA_2_3.portable.OutputStream _out;
        _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        _out.write_value(castArray(_result), (integerArrayClass != null ? integerArrayClass : (integerArrayClass = classForName("[Ljava.lang.Integer;"))));
        return _out;
    }

    // This method returns the ultimate target of the delegation.
    public Remote getTarget ()
    {
        // Returns the stored wrapper typed only as Remote; it is null until setTarget has been
        // called.
        return target;
    }
    // Private isIdentical method.
    private OutputStream isIdentical (InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Get the arguments.
        EJBObject arg0 = (EJBObject) in.read_Object((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
                             
        // Invoke the bean method.
        boolean _result = ((EJSWrapper)target).isIdentical(
        arg0
        );
                    
        // Send back reply.
        OutputStream out = (OutputStream)handler.createReply();
        // The result goes out as a plain CORBA boolean, not as a value; no exception reply is
        // built in this handler, so any exception from isIdentical becomes a system exception in
        // _invoke.
        out.write_boolean(_result);
        return out;
    }

    // The orb method must be on the Tie.
    public ORB orb ()
    {
        // Reports the ORB held by the delegate rather than the cached orb field.
        return _orb();
    }
    // The orb method must be on the Tie.
    public void orb (ORB orb)
    {
        // The given ORB is not stored here, and the parameter hides the field; the orb field
        // changes only in _set_delegate.
        orb.connect(this);
    }
    // Private remove method.
    private OutputStream remove (InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Invoke the bean method.
        try {
        ((EJSWrapper)target).remove(
        );
                    
        } 
        catch (RemoveException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            // RemoveException is the only checked exception this handler maps to an exception
            // reply; any other exception from remove goes to _invoke.
            out.write_value(_ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            return out;
        }
        // Send back reply.
        OutputStream _out;
        // A successful remove sends an empty normal reply.
        _out = handler.createReply();
        return _out;
    }

    // Private setParentMemberId method.
    private OutputStream setParentMemberId (InputStream in, ResponseHandler handler)
        throws Throwable
    {
        // Get the arguments.
        String parentUserId_ = (String) in.read_value((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                                
        // Invoke the bean method.
        try {
        // The parent id was read before this try block, so only exceptions thrown by the target
        // call itself map to exception replies.
        target.setParentMemberId(
        parentUserId_
        );
                    
        } 
        catch (NamingException _ex) {
            // Send back reply.
            String excName = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
            return out;
        }
        catch (CreateException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return out;
        }
        catch (FinderException _ex) {
            // Send back reply.
            String excName = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out;
            out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(excName);
            out.write_value(_ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        }
        // Send back reply.
        OutputStream _out;
        // On success, the caller receives only this empty reply and no value.
        _out = handler.createReply();
        return _out;
    }

    // This method sets the ultimate target of the delegation.
    public void setTarget (Remote target)
    {
        // Any Remote that is not the member wrapper type fails here with ClassCastException; a
        // null argument is accepted and clears the target.
        this.target = (EJSRemoteCMPMember_298d0cb0) target;
    }
    // The thisObject method must be on the Tie.
    public org.omg.CORBA.Object thisObject()
    {
        // The tie itself serves as the CORBA object, since it extends ObjectImpl.
        return this;
    }
    /**
     * Each of these Class fields starts null, is filled by classForName on first use and is then
     * reused by every tie of this class.
     */
    static Class hashtableClass;
    /**
     * Used only by remove, to write its exception reply.
     */
    static Class removeExceptionClass;
    /**
     * Used by isIdentical to read its argument as an object reference of type EJBObject.
     */
    static Class ejbObjectClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    /**
     * Class of Long[], the result type of getAncestors, getChildren and getDescendants.
     */
    static Class longArrayClass;
    /**
     * Shared by getParentMemberId for its result and setParentMemberId for its argument.
     */
    static Class stringClass;
    /**
     * Class of Integer[], the result type of all three role operations.
     */
    static Class integerArrayClass;
    /**
     * Class of the Long argument read by getRoles__java_lang_Long and
     * getRolesForOrgEntityAndAncestors.
     */
    static Class longClass;
}
