/*
 * Client-side RMI-IIOP stub for the UserHomeBase interface. Each method either marshals its
 * arguments into a CORBA request for the remote object, or, when Util.isLocal reports the object
 * is in this process, calls the servant directly. The remote branch writes the arguments, invokes,
 * reads the reply, turns an ApplicationException back into a declared checked exception by its
 * repository id, and retries by calling itself when the ORB raises RemarshalException. The local
 * branch brackets the call with _servant_preinvoke and _servant_postinvoke. It copies arguments
 * (other than Strings), results and thrown exceptions through Util.copyObject, so values cross the
 * call by value as they would remotely. The static Class fields are filled lazily by class$ and
 * shared by every method and instance.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.User;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending Stub supplies the ORB delegate calls used below (_request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke, _orb); implementing UserHomeBase lets callers use the
 * stub in place of the remote object.
 */
public class _UserHomeBase_Stub extends Stub implements UserHomeBase, Remote {
    /**
     * Single repository id reported through _ids; the ORB uses it to identify the interface this
     * reference supports, so it must match the id the server side uses for UserHomeBase.
     */
    private static final String _type_ids[] = { "RMI:com.ibm.commerce.user.objimpl.UserHomeBase:0000000000000000" };
    /**
     * Class objects used as marshalling hints, each null until first needed and then stored by the
     * x != null ? x : (x = class$(...)) idiom at the call site. Two threads racing on first use
     * both store the Class returned by Class.forName for the same name.
     */
    static Class class$com$ibm$commerce$user$objimpl$UserInputData;
    static Class class$com$ibm$commerce$user$objects$User;
    static Class class$javax$naming$NamingException;
    static Class class$javax$ejb$CreateException;
    static Class class$javax$ejb$FinderException;
    static Class class$com$ibm$commerce$user$objimpl$UserHomeBase;
    static Class class$java$lang$String;
    static Class class$java$util$Hashtable;
    static Class class$java$lang$Long;
    static Class class$java$util$Enumeration;

    /**
     * Returns the shared array itself, not a copy, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Resolves a fully qualified class name with Class.forName; a missing class is rethrown as
     * NoClassDefFoundError, an unchecked error, so the call sites need no ClassNotFoundException
     * handling.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Remote requests use the operation name create__com_ibm_commerce_user_objimpl_UserInputData,
     * the overload name the Java-to-IDL mapping builds from the parameter type; it has to match
     * the name the server dispatches on.
     */
    public User create(UserInputData userIn) throws NamingException, CreateException, RemoteException, FinderException {
        User result = null;

        // Util.isLocal is true only when the target object is served inside this ORB's process;
        // otherwise the call goes over the wire.
        if (!Util.isLocal(this)) {
            try {
                ApplicationException appEx;
                // Assigned only in the RemarshalException handler; the check after the try is
                // reached on that path alone, because the success path returns and every
                // ApplicationException path throws.
                boolean _orb_badkey;
                // Stays null if _request or _invoke fails before any reply exists; the finally
                // block below still receives it.
                InputStream _is = null;
                try {
                    // The true flag requests a reply stream; userIn is written as a value type, so
                    // its state is serialized rather than passed by reference.
                    OutputStream _os = (OutputStream) this._request("create__com_ibm_commerce_user_objimpl_UserInputData", true);
                    _os.write_value(userIn, (class$com$ibm$commerce$user$objimpl$UserInputData != null ? class$com$ibm$commerce$user$objimpl$UserInputData : (class$com$ibm$commerce$user$objimpl$UserInputData = class$("com.ibm.commerce.user.objimpl.UserInputData"))));
                    _is = (InputStream) this._invoke(_os);
                    // User is a remote interface, so the reply carries an object reference read
                    // with read_Object rather than a serialized value.
                    result = (User) _is.read_Object((class$com$ibm$commerce$user$objects$User != null ? class$com$ibm$commerce$user$objects$User : (class$com$ibm$commerce$user$objects$User = class$("com.ibm.commerce.user.objects.User"))));
                    return result;
                } catch (ApplicationException _exception) {
                    appEx = _exception;
                    // The stream of an application exception begins with that exception's
                    // repository id string, followed by the exception itself as a value.
                    _is = (InputStream) appEx.getInputStream();
                    String _exception_id = _is.read_string();
                    // Ids are compared in turn with the three declared checked exceptions; a
                    // server-side CreateException, for example, arrives as
                    // IDL:javax/ejb/CreateEx:1.0 and is read back and rethrown as CreateException.
                    if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException) _is.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException
                          : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException) _is.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
                          : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
                          : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    // An id outside the declared set becomes UnexpectedException with the id as
                    // its message, a RemoteException subtype the signature permits.
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException remarshalEx) {
                    // The retry is deferred until after the finally block, so the current reply is
                    // released before a new request starts.
                    _orb_badkey = true;
                } finally {
                    // Runs on every exit from the inner try, including the return and each throw
                    // above, handing the reply stream back to the ORB.
                    this._releaseReply(_is);
                }
                // the ORB asked for the request to be sent again
                if (_orb_badkey)
                    result = create(userIn);
            } catch (SystemException ex) {
                // CORBA system exceptions from any step, including the recursive retry, are
                // converted by Util.mapSystemException to the matching RMI exception and thrown.
                throw Util.mapSystemException(ex);
            } 
        } else {
            // co-located servant: call it directly with copied arguments and results
            ServantObject so = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_UserInputData", (class$com$ibm$commerce$user$objimpl$UserHomeBase != null ? class$com$ibm$commerce$user$objimpl$UserHomeBase : (class$com$ibm$commerce$user$objimpl$UserHomeBase = class$("com.ibm.commerce.user.objimpl.UserHomeBase"))));
            // With no local servant available the method calls itself; the recursion evaluates
            // Util.isLocal again and may then take the remote branch.
            if (so == null) {
                result = create(userIn);
            } else {
                try {
                    // Copying through the ORB gives the servant its own instance, as marshalling
                    // would, so changes the servant makes to the argument do not reach the
                    // caller's userIn.
                    UserInputData userInCopy = (UserInputData) Util.copyObject(userIn, this._orb());
                    // The User returned by the servant is also copied through the ORB before it is
                    // handed back, matching what a remote caller receives.
                    result = (User) Util.copyObject(((UserHomeBase)so.servant).create(userInCopy), this._orb());
                    return result;
                } catch (Throwable ex1) {
                    // The thrown object is copied before inspection so the caller never holds the
                    // servant's instance; the three declared checked types are rethrown as they
                    // are, and anything else is passed to Util.wrapException, which returns the
                    // client-side exception that is then thrown.
                    Throwable exCopy = (Throwable) Util.copyObject(ex1, this._orb());
                    if (exCopy instanceof NamingException)
                        throw (NamingException) exCopy;
                    if (exCopy instanceof CreateException)
                        throw (CreateException) exCopy;
                    if (exCopy instanceof FinderException)
                        throw (FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must follow every successful _servant_preinvoke, on success or failure, to
                    // end the local invocation; it is inside the branch where so is non-null.
                    _servant_postinvoke(so);
                } 
            } 
        } 
        // Reached only after the remarshal retry or the null-servant fallback, both of which
        // assign result from the recursive call.
        return result;
    }

    /**
     * Same flow as the UserInputData overload, but the operation name uses CORBA_WStringValue, the
     * IDL type the Java-to-IDL mapping gives java.lang.String.
     */
    public User create(String logonParam) throws NamingException, CreateException, RemoteException, FinderException {
        User result = null;

        if (!Util.isLocal(this)) {
            try {
                ApplicationException appEx;
                boolean _orb_badkey;
                InputStream _is = null;
                try {
                    OutputStream _os = (OutputStream) this._request("create__CORBA_WStringValue", true);
                    // The logon string is written as a value of class String, the same way the
                    // String finders below send their argument.
                    _os.write_value(logonParam, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _is = (InputStream) this._invoke(_os);
                    result = (User) _is.read_Object((class$com$ibm$commerce$user$objects$User != null ? class$com$ibm$commerce$user$objects$User : (class$com$ibm$commerce$user$objects$User = class$("com.ibm.commerce.user.objects.User"))));
                    return result;
                } catch (ApplicationException _exception) {
                    appEx = _exception;
                    _is = (InputStream) appEx.getInputStream();
                    // Decoding matches the other create overloads: NamingException,
                    // CreateException and FinderException by id, anything else as
                    // UnexpectedException.
                    String _exception_id = _is.read_string();
                    if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException) _is.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException
                          : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException) _is.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
                          : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
                          : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException remarshalEx) {
                    _orb_badkey = true;
                } finally {
                    this._releaseReply(_is);
                }
                // Only true after RemarshalException; the recursive call builds and sends a fresh
                // request with the same argument.
                if (_orb_badkey)
                    result = create(logonParam);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } 
        } else {
            ServantObject so = _servant_preinvoke("create__CORBA_WStringValue", (class$com$ibm$commerce$user$objimpl$UserHomeBase != null ? class$com$ibm$commerce$user$objimpl$UserHomeBase : (class$com$ibm$commerce$user$objimpl$UserHomeBase = class$("com.ibm.commerce.user.objimpl.UserHomeBase"))));
            if (so == null) {
                result = create(logonParam);
            } else {
                try {
                    // The String argument goes to the servant uncopied, which keeps by-value
                    // behaviour because String is immutable; only the returned User is copied.
                    result = (User) Util.copyObject(((UserHomeBase)so.servant).create(logonParam), this._orb());
                    return result;
                } catch (Throwable ex) {
                    // Copied and mapped exactly as in the other create overloads, so callers see
                    // the same exception types whichever branch ran.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof NamingException)
                        throw (NamingException) exCopy;
                    if (exCopy instanceof CreateException)
                        throw (CreateException) exCopy;
                    if (exCopy instanceof FinderException)
                        throw (FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                } 
            } 
        } 
        return result;
    }

    /**
     * Creates from a Hashtable, sent under the operation name create__java_util_Hashtable with the
     * same three declared checked exceptions as the other overloads.
     */
    public User create(Hashtable data) throws NamingException, CreateException, RemoteException, FinderException {
        User result = null;

        if (!Util.isLocal(this)) {
            try {
                ApplicationException appEx;
                boolean _orb_badkey;
                InputStream _is = null;
                try {
                    OutputStream _os = (OutputStream) this._request("create__java_util_Hashtable", true);
                    // The whole table, entries included, is serialized as one value, so every key
                    // and value must be serializable for marshalling to succeed.
                    _os.write_value(data, (class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = class$("java.util.Hashtable"))));
                    _is = (InputStream) this._invoke(_os);
                    result = (User) _is.read_Object((class$com$ibm$commerce$user$objects$User != null ? class$com$ibm$commerce$user$objects$User : (class$com$ibm$commerce$user$objects$User = class$("com.ibm.commerce.user.objects.User"))));
                    return result;
                } catch (ApplicationException _exception) {
                    appEx = _exception;
                    _is = (InputStream) appEx.getInputStream();
                    String _exception_id = _is.read_string();
                    if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException) _is.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException
                          : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException) _is.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
                          : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
                          : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException remarshalEx) {
                    _orb_badkey = true;
                } finally {
                    this._releaseReply(_is);
                }
                // Retry after RemarshalException, resending the same table in a new request.
                if (_orb_badkey)
                    result = create(data);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } 
        } else {
            ServantObject so = _servant_preinvoke("create__java_util_Hashtable", (class$com$ibm$commerce$user$objimpl$UserHomeBase != null ? class$com$ibm$commerce$user$objimpl$UserHomeBase : (class$com$ibm$commerce$user$objimpl$UserHomeBase = class$("com.ibm.commerce.user.objimpl.UserHomeBase"))));
            if (so == null) {
                result = create(data);
            } else {
                try {
                    // The table is copied before the servant sees it, so a servant that adds or
                    // removes entries leaves the caller's table unchanged.
                    Hashtable dataCopy = (Hashtable) Util.copyObject(data, this._orb());
                    result = (User) Util.copyObject(((UserHomeBase)so.servant).create(dataCopy), this._orb());
                    return result;
                } catch (Throwable ex1) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex1, this._orb());
                    if (exCopy instanceof NamingException)
                        throw (NamingException) exCopy;
                    if (exCopy instanceof CreateException)
                        throw (CreateException) exCopy;
                    if (exCopy instanceof FinderException)
                        throw (FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                } 
            } 
        } 
        return result;
    }

    /**
     * A finder not overloaded in this stub, so its plain name findAccessGroupOwner is the
     * operation name, and FinderException is the only checked exception decoded from a reply.
     */
    public Enumeration findAccessGroupOwner(Long accessGroupId) throws RemoteException, FinderException {
        Enumeration result = null;

        if (!Util.isLocal(this)) {
            try {
                ApplicationException appEx;
                boolean _orb_badkey;
                InputStream _is = null;
                try {
                    OutputStream _os = (OutputStream) this._request("findAccessGroupOwner", true);
                    _os.write_value(accessGroupId, (class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long"))));
                    _is = (InputStream) this._invoke(_os);
                    // Unlike the methods returning User, the result is read with read_value,
                    // because the Enumeration travels as a serialized value rather than as a
                    // remote reference.
                    result = (Enumeration) _is.read_value((class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration"))));
                    return result;
                } catch (ApplicationException _exception) {
                    appEx = _exception;
                    _is = (InputStream) appEx.getInputStream();
                    String _exception_id = _is.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
                          : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException remarshalEx) {
                    _orb_badkey = true;
                } finally {
                    this._releaseReply(_is);
                }
                if (_orb_badkey)
                    result = findAccessGroupOwner(accessGroupId);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } 
        } else {
            ServantObject so = _servant_preinvoke("findAccessGroupOwner", (class$com$ibm$commerce$user$objimpl$UserHomeBase != null ? class$com$ibm$commerce$user$objimpl$UserHomeBase : (class$com$ibm$commerce$user$objimpl$UserHomeBase = class$("com.ibm.commerce.user.objimpl.UserHomeBase"))));
            if (so == null) {
                result = findAccessGroupOwner(accessGroupId);
            } else {
                try {
                    // The Long argument and the whole Enumeration result are both copied, so the
                    // caller iterates its own copy rather than anything the servant holds.
                    Long accessGroupIdCopy = (Long) Util.copyObject(accessGroupId, this._orb());
                    result = (Enumeration) Util.copyObject(((UserHomeBase)so.servant).findAccessGroupOwner(accessGroupIdCopy), this._orb());
                    return result;
                } catch (Throwable ex1) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex1, this._orb());
                    if (exCopy instanceof FinderException)
                        throw (FinderException) exCopy;
                    // Unchecked exceptions and errors from the servant reach the caller only in
                    // the form returned by Util.wrapException.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                } 
            } 
        } 
        return result;
    }

    /**
     * A finder with no arguments, decoding FinderException alone from an error reply.
     */
    public Enumeration findAdministrators() throws RemoteException, FinderException {
        Enumeration result = null;

        if (!Util.isLocal(this)) {
            try {
                ApplicationException appEx;
                boolean _orb_badkey;
                InputStream _is = null;
                try {
                    // With nothing to write, the request stream from _request is passed straight
                    // to _invoke.
                    _is = (InputStream) this._invoke(this._request("findAdministrators", true));
                    result = (Enumeration) _is.read_value((class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration"))));
                    return result;
                } catch (ApplicationException _exception) {
                    appEx = _exception;
                    _is = (InputStream) appEx.getInputStream();
                    String _exception_id = _is.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
                          : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException remarshalEx) {
                    _orb_badkey = true;
                } finally {
                    this._releaseReply(_is);
                }
                // Retry after RemarshalException, as in the other methods; a SystemException
                // raised by the retry is caught by the enclosing handler.
                if (_orb_badkey)
                    result = findAdministrators();
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } 
        } else {
            ServantObject so = _servant_preinvoke("findAdministrators", (class$com$ibm$commerce$user$objimpl$UserHomeBase != null ? class$com$ibm$commerce$user$objimpl$UserHomeBase : (class$com$ibm$commerce$user$objimpl$UserHomeBase = class$("com.ibm.commerce.user.objimpl.UserHomeBase"))));
            if (so == null) {
                // Fallback when no local servant is available; on the local path there is no
                // argument to copy, so only the returned Enumeration is copied.
                result = findAdministrators();
            } else {
                try {
                    result = (Enumeration) Util.copyObject(((UserHomeBase)so.servant).findAdministrators(), this._orb());
                    return result;
                } catch (Throwable ex1) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex1, this._orb());
                    if (exCopy instanceof FinderException)
                        throw (FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                } 
            } 
        } 
        return result;
    }

    /**
     * Same request shape as findAdministrators, differing only in the operation name
     * findAllRegistered, which has to match the name the server dispatches.
     */
    public Enumeration findAllRegistered() throws RemoteException, FinderException {
        Enumeration result = null;

        if (!Util.isLocal(this)) {
            try {
                ApplicationException appEx;
                boolean _orb_badkey;
                InputStream _is = null;
                try {
                    _is = (InputStream) this._invoke(this._request("findAllRegistered", true));
                    result = (Enumeration) _is.read_value((class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration"))));
                    return result;
                } catch (ApplicationException _exception) {
                    appEx = _exception;
                    _is = (InputStream) appEx.getInputStream();
                    String _exception_id = _is.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
                          : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException remarshalEx) {
                    _orb_badkey = true;
                } finally {
                    this._releaseReply(_is);
                }
                if (_orb_badkey)
                    result = findAllRegistered();
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } 
        } else {
            ServantObject so = _servant_preinvoke("findAllRegistered", (class$com$ibm$commerce$user$objimpl$UserHomeBase != null ? class$com$ibm$commerce$user$objimpl$UserHomeBase : (class$com$ibm$commerce$user$objimpl$UserHomeBase = class$("com.ibm.commerce.user.objimpl.UserHomeBase"))));
            if (so == null) {
                result = findAllRegistered();
            } else {
                try {
                    // The Enumeration is copied before _servant_postinvoke runs in the finally
                    // block, so the caller keeps an independent copy once the local invocation has
                    // ended.
                    result = (Enumeration) Util.copyObject(((UserHomeBase)so.servant).findAllRegistered(), this._orb());
                    return result;
                } catch (Throwable ex1) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex1, this._orb());
                    if (exCopy instanceof FinderException)
                        throw (FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                } 
            } 
        } 
        return result;
    }

    /**
     * Looks up one User by a string argument under the operation findByDN; an error reply is
     * decoded to FinderException or, for any other id, UnexpectedException.
     */
    public User findByDN(String distinguishedName) throws RemoteException, FinderException {
        User result = null;

        if (!Util.isLocal(this)) {
            try {
                ApplicationException appEx;
                boolean _orb_badkey;
                InputStream _is = null;
                try {
                    OutputStream _os = (OutputStream) this._request("findByDN", true);
                    _os.write_value(distinguishedName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _is = (InputStream) this._invoke(_os);
                    result = (User) _is.read_Object((class$com$ibm$commerce$user$objects$User != null ? class$com$ibm$commerce$user$objects$User : (class$com$ibm$commerce$user$objects$User = class$("com.ibm.commerce.user.objects.User"))));
                    return result;
                } catch (ApplicationException _exception) {
                    appEx = _exception;
                    _is = (InputStream) appEx.getInputStream();
                    String _exception_id = _is.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
                          : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException remarshalEx) {
                    _orb_badkey = true;
                } finally {
                    this._releaseReply(_is);
                }
                if (_orb_badkey)
                    result = findByDN(distinguishedName);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } 
        } else {
            ServantObject so = _servant_preinvoke("findByDN", (class$com$ibm$commerce$user$objimpl$UserHomeBase != null ? class$com$ibm$commerce$user$objimpl$UserHomeBase : (class$com$ibm$commerce$user$objimpl$UserHomeBase = class$("com.ibm.commerce.user.objimpl.UserHomeBase"))));
            if (so == null) {
                result = findByDN(distinguishedName);
            } else {
                try {
                    // The String argument goes to the servant uncopied; only the User result is
                    // copied back through the ORB.
                    result = (User) Util.copyObject(((UserHomeBase)so.servant).findByDN(distinguishedName), this._orb());
                    return result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof FinderException)
                        throw (FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                } 
            } 
        } 
        return result;
    }

    /**
     * Same shape as findByDN under the operation name findByUniqueIdentifier: one String in, one
     * User reference out, FinderException as the only declared checked exception.
     */
    public User findByUniqueIdentifier(String uniqueIdentifier) throws RemoteException, FinderException {
        User result = null;

        if (!Util.isLocal(this)) {
            try {
                ApplicationException appEx;
                boolean _orb_badkey;
                InputStream _is = null;
                try {
                    OutputStream _os = (OutputStream) this._request("findByUniqueIdentifier", true);
                    _os.write_value(uniqueIdentifier, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _is = (InputStream) this._invoke(_os);
                    result = (User) _is.read_Object((class$com$ibm$commerce$user$objects$User != null ? class$com$ibm$commerce$user$objects$User : (class$com$ibm$commerce$user$objects$User = class$("com.ibm.commerce.user.objects.User"))));
                    return result;
                } catch (ApplicationException _exception) {
                    appEx = _exception;
                    _is = (InputStream) appEx.getInputStream();
                    String _exception_id = _is.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
                          : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException remarshalEx) {
                    _orb_badkey = true;
                } finally {
                    this._releaseReply(_is);
                }
                if (_orb_badkey)
                    result = findByUniqueIdentifier(uniqueIdentifier);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } 
        } else {
            ServantObject so = _servant_preinvoke("findByUniqueIdentifier", (class$com$ibm$commerce$user$objimpl$UserHomeBase != null ? class$com$ibm$commerce$user$objimpl$UserHomeBase : (class$com$ibm$commerce$user$objimpl$UserHomeBase = class$("com.ibm.commerce.user.objimpl.UserHomeBase"))));
            if (so == null) {
                // Falls back by calling itself, which evaluates Util.isLocal again before choosing
                // a branch.
                result = findByUniqueIdentifier(uniqueIdentifier);
            } else {
                try {
                    result = (User) Util.copyObject(((UserHomeBase)so.servant).findByUniqueIdentifier(uniqueIdentifier), this._orb());
                    return result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof FinderException)
                        throw (FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                } 
            } 
        } 
        // Reached only through the remarshal retry or the null-servant fallback, with result
        // assigned by the recursive call.
        return result;
    }
}
