/*
 * Forwards calls on MemberAttributeStringValueHomeBase either across the ORB or straight to a
 * servant in the same process, choosing afresh on each call with Util.isLocal. On the remote path
 * each method writes its arguments as values into a request named after the operation, invokes it,
 * and reads back either an object reference (the two create overloads) or a serialized Enumeration
 * (the finders). Declared exceptions come back as ApplicationException replies whose stream starts
 * with a repository id string. On the local path the arguments, the result and any thrown
 * exception pass through Util copy calls so the caller sees the same by-value behaviour as over
 * the wire. All methods share one lazily filled static Class cache, and on a RemarshalException or
 * a null ServantObject a method calls itself again with the same arguments.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

/**
 * Remote interface Stub for com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase
 */
public class _MemberAttributeStringValueHomeBase_Stub
    extends javax.rmi.CORBA.Stub
    implements com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase, Remote
{
    /**
     * Repository ids this stub claims to support; the ORB consults them when it checks or narrows
     * the reference. It holds a single entry, the RMI-style id of the home interface.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase:0000000000000000"
    };

    /**
     * Returns the static array itself rather than a copy, so callers must treat it as read-only;
     * writing into it would change the ids reported by every instance of this stub.
     */
    public String[] _ids() { return _type_ids; }


    /**
     * Turns a class name into a Class object for the cache fields below. Wrapping the checked
     * ClassNotFoundException lets it be called inline inside the conditional expressions used at
     * every marshalling site.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class surfaces as an Error carrying the same message, so a marshalling
            // call fails at once instead of writing a value with a null type.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Lazily filled Class cache shared by all methods. Each use site tests the field for null,
     * loads the class through class$ on first use and stores it, so later calls reuse the stored
     * object. The Long entry, for example, serves every memberId and attributeId argument in the
     * file.
     */
    static Class class$java$lang$Long;
    static Class class$com$ibm$commerce$user$objects$MemberAttributeStringValue;
    static Class class$javax$naming$NamingException;
    static Class class$javax$ejb$CreateException;
    static Class class$javax$ejb$FinderException;
    /**
     * Holds the interface type passed to _servant_preinvoke; the ORB uses it to decide whether a
     * local servant can be handed back for direct invocation.
     */
    static Class class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase;
    static Class class$java$lang$Integer;
    static Class class$java$lang$String;
    static Class class$java$util$Enumeration;

    // Constructors

    public _MemberAttributeStringValueHomeBase_Stub ()
    {
        // The new stub has no delegate yet; the ORB attaches one when the reference is connected
        // or narrowed, and every transport call below (_request, _invoke, _servant_preinvoke,
        // _orb) goes through that delegate.
        super();
    }

    // Methods

    public com.ibm.commerce.user.objects.MemberAttributeStringValue create (java.lang.Long memberId, java.lang.Long attributeId)
        throws javax.naming.NamingException,javax.ejb.CreateException,java.rmi.RemoteException,javax.ejb.FinderException
    {
        // Creates an entry from a member id and an attribute id. The outer try only wraps the
        // local/remote split; the real error handling sits in the nested blocks of each branch.
        try {
            // The remote branch is taken whenever the ORB does not report a co-located
            // implementation; on the else branch arguments are still copied, so the servant sees
            // what it would see remotely.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The operation name carries the parameter types as a suffix so this
                        // overload and the three-argument create reach different operations; the
                        // true flag asks for a reply, which the return value needs.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__java_lang_Long__java_lang_Long", true);
                        // Arguments go out as values, in the declared order; the server reads them
                        // in the same order, so reordering these writes would scramble memberId
                        // and attributeId.
                        _out.write_value(memberId, class$java$lang$Long == null ? (class$java$lang$Long = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                        _out.write_value(attributeId, class$java$lang$Long == null ? (class$java$lang$Long = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                        // Sends the request and blocks until the reply stream arrives; a declared
                        // exception on the server arrives here as an ApplicationException instead
                        // of a normal reply.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // The result is a remote interface, so it is read as an object reference
                        // with read_Object, not as a serialized value. The return expression is
                        // evaluated fully before the finally block releases the reply, so the
                        // reference is read from a live stream.
                        return (com.ibm.commerce.user.objects.MemberAttributeStringValue)_in.read_Object(class$com$ibm$commerce$user$objects$MemberAttributeStringValue == null ? (class$com$ibm$commerce$user$objects$MemberAttributeStringValue = _MemberAttributeStringValueHomeBase_Stub.class$("com.ibm.commerce.user.objects.MemberAttributeStringValue")) : class$com$ibm$commerce$user$objects$MemberAttributeStringValue);
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        // The exception's body sits in its own input stream; assigning it to _in
                        // makes the finally block release that stream too.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        // The stream begins with the exception's repository id, which must be
                        // consumed before the exception value can be read.
                        java.lang.String _id = _in.read_string();
                        // Each matching id reads the exception value and rethrows it as the
                        // declared checked type. The checks run in order and stop at the first
                        // throw, so at most one of them fires.
                        if ( _id.equals("IDL:javax/naming/NamingEx:1.0") )
                            throw (javax.naming.NamingException)_in.read_value(class$javax$naming$NamingException == null ? (class$javax$naming$NamingException = _MemberAttributeStringValueHomeBase_Stub.class$("javax.naming.NamingException")) : class$javax$naming$NamingException);
                        if ( _id.equals("IDL:javax/ejb/CreateEx:1.0") )
                            throw (javax.ejb.CreateException)_in.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = _MemberAttributeStringValueHomeBase_Stub.class$("javax.ejb.CreateException")) : class$javax$ejb$CreateException);
                        if ( _id.equals("IDL:javax/ejb/FinderEx:1.0") )
                            throw (javax.ejb.FinderException)_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = _MemberAttributeStringValueHomeBase_Stub.class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException);
                        // Any id not in the declared list is reported as UnexpectedException
                        // carrying that id, a RemoteException subtype the method already declares.
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // RemarshalException means the ORB wants the request sent again;
                        // re-entering the method starts over from the isLocal test with the same,
                        // unchanged arguments.
                        return create(memberId, attributeId        );
                    } finally {
                        // Runs on return, on exception and before the retry, handing the reply
                        // stream back to the ORB; _in can still be null here if the failure came
                        // before _invoke.
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    // CORBA system exceptions are unchecked and not in the signature;
                    // mapSystemException converts them to a RemoteException so callers see an RMI
                    // error type.
                    throw Util.mapSystemException(_ex);
                }
            } else {
                // Asks the ORB for the local servant for this operation, checked against the home
                // interface type; the returned ServantObject must later be released with
                // _servant_postinvoke.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__java_lang_Long__java_lang_Long", class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase == null ? (class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase = _MemberAttributeStringValueHomeBase_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase")) : class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase);
                if (_so == null) {
                    // A null ServantObject means the direct call is not available; the method
                    // re-enters itself so the isLocal test runs again and the call can go through
                    // the remote path.
                    return create(memberId, attributeId        );
                }
                try {
                    Object _arguments[] = new Object[2];
                    _arguments[0] = memberId;
                    _arguments[1] = attributeId;
                    // Copying the two arguments together through one copyObjects call keeps any
                    // sharing between them intact; the parameters are then reassigned so the
                    // servant never receives the caller's own objects.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    memberId = (java.lang.Long)_arguments[0];
                    attributeId = (java.lang.Long)_arguments[1];

                    // Direct Java call on the servant, with no marshalling; the cast relies on
                    // _servant_preinvoke having been given the home interface type.
                    com.ibm.commerce.user.objects.MemberAttributeStringValue _result = ((com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase)_so.servant).create(memberId, attributeId);
                    // The returned reference is copied through the ORB before it reaches the
                    // caller, matching what read_Object would give on the remote path.
                    return (com.ibm.commerce.user.objects.MemberAttributeStringValue)Util.copyObject(_result, _orb());
                } catch(Throwable _ex) {
                    // The thrown object is copied first so the caller never shares exception state
                    // with the servant, then it is tested against the declared types in the same
                    // order as the remote branch.
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    if (_ex  instanceof javax.naming.NamingException )
                        throw (javax.naming.NamingException)_ex;
                    if (_ex  instanceof javax.ejb.CreateException )
                        throw (javax.ejb.CreateException)_ex;
                    if (_ex  instanceof javax.ejb.FinderException )
                        throw (javax.ejb.FinderException)_ex;
                    // Anything not declared is handed to Util.wrapException and thrown as the
                    // RemoteException it returns.
                    throw Util.wrapException(_ex);
                } finally {
                    // Only reached once _so is non-null, because the null case returned before
                    // this try; it pairs each successful preinvoke with exactly one postinvoke.
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Three-argument create that adds a storeId. It follows the same two paths and exception
     * mapping as the two-argument overload; only the operation name and the extra Integer argument
     * differ.
     */
    public com.ibm.commerce.user.objects.MemberAttributeStringValue create (java.lang.Long memberId, java.lang.Long attributeId, java.lang.Integer storeId)
        throws javax.naming.NamingException,javax.ejb.CreateException,java.rmi.RemoteException,javax.ejb.FinderException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The extra Integer suffix in the name is what keeps this request apart
                        // from the two-argument create on the server side.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__java_lang_Long__java_lang_Long__java_lang_Integer", true);
                        _out.write_value(memberId, class$java$lang$Long == null ? (class$java$lang$Long = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                        _out.write_value(attributeId, class$java$lang$Long == null ? (class$java$lang$Long = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                        // storeId is written after the two Long values and typed with the Integer
                        // cache entry, so its slot in the request is third.
                        _out.write_value(storeId, class$java$lang$Integer == null ? (class$java$lang$Integer = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Integer")) : class$java$lang$Integer);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        return (com.ibm.commerce.user.objects.MemberAttributeStringValue)_in.read_Object(class$com$ibm$commerce$user$objects$MemberAttributeStringValue == null ? (class$com$ibm$commerce$user$objects$MemberAttributeStringValue = _MemberAttributeStringValueHomeBase_Stub.class$("com.ibm.commerce.user.objects.MemberAttributeStringValue")) : class$com$ibm$commerce$user$objects$MemberAttributeStringValue);
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if ( _id.equals("IDL:javax/naming/NamingEx:1.0") )
                            throw (javax.naming.NamingException)_in.read_value(class$javax$naming$NamingException == null ? (class$javax$naming$NamingException = _MemberAttributeStringValueHomeBase_Stub.class$("javax.naming.NamingException")) : class$javax$naming$NamingException);
                        if ( _id.equals("IDL:javax/ejb/CreateEx:1.0") )
                            throw (javax.ejb.CreateException)_in.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = _MemberAttributeStringValueHomeBase_Stub.class$("javax.ejb.CreateException")) : class$javax$ejb$CreateException);
                        if ( _id.equals("IDL:javax/ejb/FinderEx:1.0") )
                            throw (javax.ejb.FinderException)_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = _MemberAttributeStringValueHomeBase_Stub.class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException);
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // On remarshal the call restarts with all three original arguments,
                        // including storeId, even if it was null.
                        return create(memberId, attributeId, storeId        );
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                // The operation name passed here matches the one used on the remote path, so both
                // paths identify the same overload.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__java_lang_Long__java_lang_Long__java_lang_Integer", class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase == null ? (class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase = _MemberAttributeStringValueHomeBase_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase")) : class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase);
                if (_so == null) {
                    return create(memberId, attributeId, storeId        );
                }
                try {
                    // The array holds exactly three slots in parameter order; copyObjects returns
                    // a new array whose elements are read back by the same indexes.
                    Object _arguments[] = new Object[3];
                    _arguments[0] = memberId;
                    _arguments[1] = attributeId;
                    _arguments[2] = storeId;
                    _arguments = Util.copyObjects(_arguments, _orb());
                    memberId = (java.lang.Long)_arguments[0];
                    attributeId = (java.lang.Long)_arguments[1];
                    // After this reassignment memberId, attributeId and storeId refer to the
                    // copies, which the servant call below receives.
                    storeId = (java.lang.Integer)_arguments[2];

                    // Calls the servant's three-argument create directly; its result and any
                    // exception follow the same copy rules as the remote path.
                    com.ibm.commerce.user.objects.MemberAttributeStringValue _result = ((com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase)_so.servant).create(memberId, attributeId, storeId);
                    return (com.ibm.commerce.user.objects.MemberAttributeStringValue)Util.copyObject(_result, _orb());
                } catch(Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    if (_ex  instanceof javax.naming.NamingException )
                        throw (javax.naming.NamingException)_ex;
                    if (_ex  instanceof javax.ejb.CreateException )
                        throw (javax.ejb.CreateException)_ex;
                    if (_ex  instanceof javax.ejb.FinderException )
                        throw (javax.ejb.FinderException)_ex;
                    // Undeclared throwables, runtime exceptions included, leave through
                    // wrapException rather than propagating as they were thrown.
                    throw Util.wrapException(_ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Finder that matches entries by attribute id and string value; it declares only
     * FinderException besides RemoteException, so its exception mapping has a single known id.
     */
    public java.util.Enumeration findByAttributeIdAndValue (java.lang.Long attributeId, java.lang.String value)
        throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // This operation is not overloaded, so the plain method name is used with
                        // no type suffix.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByAttributeIdAndValue", true);
                        _out.write_value(attributeId, class$java$lang$Long == null ? (class$java$lang$Long = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                        // The string value is written as a value type with the String class, so a
                        // null value is written as a null value rather than failing at this call.
                        _out.write_value(value, class$java$lang$String == null ? (class$java$lang$String = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.String")) : class$java$lang$String);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // An Enumeration is not a remote interface, so the result is read with
                        // read_value as a serialized object rather than as a reference.
                        return (java.util.Enumeration)_in.read_value(class$java$util$Enumeration == null ? (class$java$util$Enumeration = _MemberAttributeStringValueHomeBase_Stub.class$("java.util.Enumeration")) : class$java$util$Enumeration);
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        // Only a FinderException id is recognised; NamingException and
                        // CreateException, which create handles, cannot be thrown here.
                        if ( _id.equals("IDL:javax/ejb/FinderEx:1.0") )
                            throw (javax.ejb.FinderException)_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = _MemberAttributeStringValueHomeBase_Stub.class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException);
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // Retry on remarshal with the original attributeId and value.
                        return findByAttributeIdAndValue(attributeId, value        );
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                // Same preinvoke as the other methods; the operation name must match the remote
                // one for the ORB to pick the same method.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByAttributeIdAndValue", class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase == null ? (class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase = _MemberAttributeStringValueHomeBase_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase")) : class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase);
                if (_so == null) {
                    return findByAttributeIdAndValue(attributeId, value        );
                }
                try {
                    Object _arguments[] = new Object[2];
                    _arguments[0] = attributeId;
                    _arguments[1] = value;
                    // Both the Long and the String pass through one copy call so the servant works
                    // on copies, as it would after unmarshalling.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    attributeId = (java.lang.Long)_arguments[0];
                    value = (java.lang.String)_arguments[1];

                    // Enumeration returned by the servant is copied before it reaches the caller;
                    // the caller iterates the copy, not the servant's own object.
                    java.util.Enumeration _result = ((com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase)_so.servant).findByAttributeIdAndValue(attributeId, value);
                    return (java.util.Enumeration)Util.copyObject(_result, _orb());
                } catch(Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    if (_ex  instanceof javax.ejb.FinderException )
                        throw (javax.ejb.FinderException)_ex;
                    // Any throwable other than FinderException reaches the caller as the
                    // RemoteException returned by wrapException.
                    throw Util.wrapException(_ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Finder by member id alone; it is the only method here with a single argument, which changes
     * how the local path copies it.
     */
    public java.util.Enumeration findByMemberId (java.lang.Long memberId)
        throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // Request carrying one Long value; the reply body is the serialized
                        // Enumeration.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByMemberId", true);
                        _out.write_value(memberId, class$java$lang$Long == null ? (class$java$lang$Long = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // Read with read_value for the same reason as the other finders: the
                        // result is a value, not a remote reference.
                        return (java.util.Enumeration)_in.read_value(class$java$util$Enumeration == null ? (class$java$util$Enumeration = _MemberAttributeStringValueHomeBase_Stub.class$("java.util.Enumeration")) : class$java$util$Enumeration);
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if ( _id.equals("IDL:javax/ejb/FinderEx:1.0") )
                            throw (javax.ejb.FinderException)_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = _MemberAttributeStringValueHomeBase_Stub.class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException);
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // Remarshal retry re-enters with the same memberId.
                        return findByMemberId(memberId        );
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByMemberId", class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase == null ? (class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase = _MemberAttributeStringValueHomeBase_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase")) : class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase);
                if (_so == null) {
                    // Null ServantObject: retry through the method entry, which repeats the
                    // isLocal test.
                    return findByMemberId(memberId        );
                }
                try {
                    // With one argument, copyObject is used on the value directly instead of
                    // building an array for copyObjects.
                    memberId = (java.lang.Long)Util.copyObject(memberId, _orb());

                    java.util.Enumeration _result = ((com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase)_so.servant).findByMemberId(memberId);
                    // The servant's Enumeration is copied before return, so later changes on the
                    // servant side do not reach the caller's copy.
                    return (java.util.Enumeration)Util.copyObject(_result, _orb());
                } catch(Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    // FinderException is the only checked type passed through unchanged.
                    if (_ex  instanceof javax.ejb.FinderException )
                        throw (javax.ejb.FinderException)_ex;
                    throw Util.wrapException(_ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Finder keyed by both member id and attribute id; the two Long arguments travel in that order
     * on both paths.
     */
    public java.util.Enumeration findByMemberIdAndAttributeId (java.lang.Long memberId, java.lang.Long attributeId)
        throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // Plain operation name, since no other method shares it.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByMemberIdAndAttributeId", true);
                        _out.write_value(memberId, class$java$lang$Long == null ? (class$java$lang$Long = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                        _out.write_value(attributeId, class$java$lang$Long == null ? (class$java$lang$Long = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        return (java.util.Enumeration)_in.read_value(class$java$util$Enumeration == null ? (class$java$util$Enumeration = _MemberAttributeStringValueHomeBase_Stub.class$("java.util.Enumeration")) : class$java$util$Enumeration);
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        // FinderException is matched by its id; any other id becomes
                        // UnexpectedException.
                        if ( _id.equals("IDL:javax/ejb/FinderEx:1.0") )
                            throw (javax.ejb.FinderException)_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = _MemberAttributeStringValueHomeBase_Stub.class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException);
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // Retry with the same two ids when the ORB asks for remarshalling.
                        return findByMemberIdAndAttributeId(memberId, attributeId        );
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByMemberIdAndAttributeId", class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase == null ? (class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase = _MemberAttributeStringValueHomeBase_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase")) : class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase);
                if (_so == null) {
                    // Re-entry when no local servant is returned; the caller sees no difference in
                    // the result type.
                    return findByMemberIdAndAttributeId(memberId, attributeId        );
                }
                try {
                    Object _arguments[] = new Object[2];
                    _arguments[0] = memberId;
                    _arguments[1] = attributeId;
                    // memberId goes in slot 0 and attributeId in slot 1; the reassignments below
                    // read the same slots back.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    memberId = (java.lang.Long)_arguments[0];
                    attributeId = (java.lang.Long)_arguments[1];

                    java.util.Enumeration _result = ((com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase)_so.servant).findByMemberIdAndAttributeId(memberId, attributeId);
                    return (java.util.Enumeration)Util.copyObject(_result, _orb());
                } catch(Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    // The copied exception is rethrown as FinderException when it is one;
                    // otherwise it goes through wrapException.
                    if (_ex  instanceof javax.ejb.FinderException )
                        throw (javax.ejb.FinderException)_ex;
                    throw Util.wrapException(_ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Finder keyed by member id and an Integer store id named fgmStoreId; the Integer is written
     * with its own cached Class.
     */
    public java.util.Enumeration findByMemberIdAndStoreEntityId (java.lang.Long memberId, java.lang.Integer fgmStoreId)
        throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByMemberIdAndStoreEntityId", true);
                        _out.write_value(memberId, class$java$lang$Long == null ? (class$java$lang$Long = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                        // fgmStoreId is written second, after memberId, as an Integer value.
                        _out.write_value(fgmStoreId, class$java$lang$Integer == null ? (class$java$lang$Integer = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Integer")) : class$java$lang$Integer);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        return (java.util.Enumeration)_in.read_value(class$java$util$Enumeration == null ? (class$java$util$Enumeration = _MemberAttributeStringValueHomeBase_Stub.class$("java.util.Enumeration")) : class$java$util$Enumeration);
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if ( _id.equals("IDL:javax/ejb/FinderEx:1.0") )
                            throw (javax.ejb.FinderException)_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = _MemberAttributeStringValueHomeBase_Stub.class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException);
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // Remarshal retry with memberId and fgmStoreId unchanged.
                        return findByMemberIdAndStoreEntityId(memberId, fgmStoreId        );
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                // Preinvoke for this operation, checked against the home interface type.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByMemberIdAndStoreEntityId", class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase == null ? (class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase = _MemberAttributeStringValueHomeBase_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase")) : class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase);
                if (_so == null) {
                    return findByMemberIdAndStoreEntityId(memberId, fgmStoreId        );
                }
                try {
                    Object _arguments[] = new Object[2];
                    _arguments[0] = memberId;
                    _arguments[1] = fgmStoreId;
                    // Long and Integer arguments are copied together, and the parameters are then
                    // rebound to the copies.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    memberId = (java.lang.Long)_arguments[0];
                    fgmStoreId = (java.lang.Integer)_arguments[1];

                    java.util.Enumeration _result = ((com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase)_so.servant).findByMemberIdAndStoreEntityId(memberId, fgmStoreId);
                    // Copy of the servant's Enumeration is what the caller receives.
                    return (java.util.Enumeration)Util.copyObject(_result, _orb());
                } catch(Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    if (_ex  instanceof javax.ejb.FinderException )
                        throw (javax.ejb.FinderException)_ex;
                    throw Util.wrapException(_ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Finder combining member id, store id and string value; the three are sent in that order, the
     * longest argument list among the finders.
     */
    public java.util.Enumeration findByMemberIdAndStoreEntityIdAndValue (java.lang.Long memberId, java.lang.Integer fgmStoreId, java.lang.String value)
        throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // Plain operation name, written before the three argument values.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByMemberIdAndStoreEntityIdAndValue", true);
                        _out.write_value(memberId, class$java$lang$Long == null ? (class$java$lang$Long = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                        _out.write_value(fgmStoreId, class$java$lang$Integer == null ? (class$java$lang$Integer = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Integer")) : class$java$lang$Integer);
                        // The String is written last, after the Long and the Integer, typed with
                        // the cached String class.
                        _out.write_value(value, class$java$lang$String == null ? (class$java$lang$String = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.String")) : class$java$lang$String);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        return (java.util.Enumeration)_in.read_value(class$java$util$Enumeration == null ? (class$java$util$Enumeration = _MemberAttributeStringValueHomeBase_Stub.class$("java.util.Enumeration")) : class$java$util$Enumeration);
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if ( _id.equals("IDL:javax/ejb/FinderEx:1.0") )
                            throw (javax.ejb.FinderException)_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = _MemberAttributeStringValueHomeBase_Stub.class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException);
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // Retry with all three original arguments.
                        return findByMemberIdAndStoreEntityIdAndValue(memberId, fgmStoreId, value        );
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByMemberIdAndStoreEntityIdAndValue", class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase == null ? (class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase = _MemberAttributeStringValueHomeBase_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase")) : class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase);
                if (_so == null) {
                    return findByMemberIdAndStoreEntityIdAndValue(memberId, fgmStoreId, value        );
                }
                try {
                    // Three slots in parameter order, so indexes 0, 1 and 2 map to memberId,
                    // fgmStoreId and value.
                    Object _arguments[] = new Object[3];
                    _arguments[0] = memberId;
                    _arguments[1] = fgmStoreId;
                    _arguments[2] = value;
                    // One copyObjects call over all three arguments; the result array is read back
                    // by the same indexes.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    memberId = (java.lang.Long)_arguments[0];
                    fgmStoreId = (java.lang.Integer)_arguments[1];
                    value = (java.lang.String)_arguments[2];

                    java.util.Enumeration _result = ((com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase)_so.servant).findByMemberIdAndStoreEntityIdAndValue(memberId, fgmStoreId, value);
                    // The servant's Enumeration is copied before return, as on every finder's
                    // local path.
                    return (java.util.Enumeration)Util.copyObject(_result, _orb());
                } catch(Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    if (_ex  instanceof javax.ejb.FinderException )
                        throw (javax.ejb.FinderException)_ex;
                    throw Util.wrapException(_ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Finder keyed by member id and string value; structurally the same as the attribute-and-value
     * finder with memberId in place of attributeId.
     */
    public java.util.Enumeration findByMemberIdAndValue (java.lang.Long memberId, java.lang.String value)
        throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // Plain operation name; memberId then value follow in the request body.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByMemberIdAndValue", true);
                        _out.write_value(memberId, class$java$lang$Long == null ? (class$java$lang$Long = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                        _out.write_value(value, class$java$lang$String == null ? (class$java$lang$String = _MemberAttributeStringValueHomeBase_Stub.class$("java.lang.String")) : class$java$lang$String);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        return (java.util.Enumeration)_in.read_value(class$java$util$Enumeration == null ? (class$java$util$Enumeration = _MemberAttributeStringValueHomeBase_Stub.class$("java.util.Enumeration")) : class$java$util$Enumeration);
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        // Only FinderException is mapped back to its declared type.
                        if ( _id.equals("IDL:javax/ejb/FinderEx:1.0") )
                            throw (javax.ejb.FinderException)_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = _MemberAttributeStringValueHomeBase_Stub.class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException);
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // Remarshal retry with the original memberId and value.
                        return findByMemberIdAndValue(memberId, value        );
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByMemberIdAndValue", class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase == null ? (class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase = _MemberAttributeStringValueHomeBase_Stub.class$("com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase")) : class$com$ibm$commerce$user$objimpl$MemberAttributeStringValueHomeBase);
                if (_so == null) {
                    // Null ServantObject leads back through the method entry and its isLocal test.
                    return findByMemberIdAndValue(memberId, value        );
                }
                try {
                    Object _arguments[] = new Object[2];
                    _arguments[0] = memberId;
                    _arguments[1] = value;
                    // memberId and value are copied together before the servant call, so the
                    // servant never holds the caller's instances.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    memberId = (java.lang.Long)_arguments[0];
                    value = (java.lang.String)_arguments[1];

                    java.util.Enumeration _result = ((com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase)_so.servant).findByMemberIdAndValue(memberId, value);
                    // The copied Enumeration is returned to the caller.
                    return (java.util.Enumeration)Util.copyObject(_result, _orb());
                } catch(Throwable _ex) {
                    _ex = (Throwable)Util.copyObject(_ex, _orb());
                    if (_ex  instanceof javax.ejb.FinderException )
                        throw (javax.ejb.FinderException)_ex;
                    // Undeclared throwables are converted by wrapException and thrown as its
                    // RemoteException.
                    throw Util.wrapException(_ex);
                } finally {
                    // Releases the ServantObject taken by _servant_preinvoke on every exit from
                    // the local call.
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

}
