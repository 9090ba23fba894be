/*
 * Client-side proxy that lets a caller use a remote PolicyPassword home as if it were local, over
 * RMI-IIOP. Every method picks one of two paths at call time. If the target is remote, it marshals
 * the arguments into a GIOP request, sends it, and unmarshals the reply. If the servant lives in
 * the same ORB, it calls the servant directly, copying arguments, results and thrown exceptions so
 * the caller sees the same by-value behaviour as on the remote path. Remote failures are turned
 * back into the declared checked exceptions by matching repository ids, and the marshalling
 * classes are resolved lazily into static fields shared by every stub instance.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyPasswordHomeBase;

import javax.ejb.EJBHome;

/**
* RMI-IIOP client stub for the PolicyPasswordHome remote interface.
*
*/
public class _PolicyPasswordHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objects.PolicyPasswordHome
{

    /**
     * Repository ids for the home interface and its two supertypes, most-derived first; _ids
     * exposes them so the ORB can answer type checks and narrowing against this stub.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.commerce.user.objects.PolicyPasswordHome:0000000000000000",
        "RMI:com.ibm.commerce.user.objimpl.PolicyPasswordHomeBase:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns the shared static array itself, not a copy, so a caller that changes an element
     * changes it for every instance of this stub.
     */
    public String[] _ids ()
    {
        return _type_ids;
    }


    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError. This lets
     * the lazy lookups sit inline inside ternary expressions with no try block; a missing class
     * then surfaces as an Error from whichever stub method first needs it.
     */
    static java.lang.Class classForName(String className)
    {
        try {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // Lazily resolved classes used for marshalling.
    static java.lang.Class integerClass;
    /**
     * Every field starts null and is filled by the pattern field != null ? field : (field =
     * classForName(...)). There is no locking, so concurrent first calls may each resolve the
     * class and store it.
     */
    static java.lang.Class policyPasswordClass;
    static java.lang.Class namingExceptionClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class finderExceptionClass;
    static java.lang.Class policyPasswordHomeBaseClass;
    static java.lang.Class enumerationClass;
    static java.lang.Class policyPasswordKeyClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    /**
     * Remote path: sends distId as a value and reads the new bean back as an object reference.
     * Application failures map to NamingException, CreateException or FinderException. Local path:
     * delegates to the colocated PolicyPasswordHomeBase servant.
     */
    public PolicyPassword create(Integer distId)
        throws javax.naming.NamingException,javax.ejb.CreateException,java.rmi.RemoteException,javax.ejb.FinderException
    {
        // Util.isLocal asks the stub's delegate whether the servant is in this ORB; the check runs
        // on every call, so a retried call can switch paths.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The true flag means a reply is expected; the stream is cast to the CORBA 2.3
                    // type because write_value is only declared there.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create", true);
                    // Integer goes on the wire as a serializable value type, described by the
                    // Integer class.
                    _out.write_value(distId, (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // read_Object with the PolicyPassword class makes the ORB return a reference
                    // narrowed to that remote interface, typically a stub, not a copied object.
                    return (PolicyPassword)_in.read_Object((policyPasswordClass != null) ? policyPasswordClass : (policyPasswordClass = classForName("com.ibm.commerce.user.objects.PolicyPassword")));
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // On a user exception the reply stream is positioned at the exception.
                    // read_string consumes its repository id first, so the following read_value
                    // starts at the exception body.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // Ids are tested one by one. For example, an id of IDL:javax/ejb/CreateEx:1.0
                    // fails this test, matches the next one, and the CreateException read from the
                    // stream is rethrown.
                    if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                        throw (javax.naming.NamingException)_in.read_value((namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException")));
                    }
                    if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException)_in.read_value((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
                    }
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException)_in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
                    }
                    // Any id that matches none of the declared exceptions becomes an
                    // UnexpectedException carrying the id as its message; it is a RemoteException,
                    // so it fits the throws clause.
                    throw new java.rmi.UnexpectedException(_exception_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // RemarshalException tells the stub to send the request again. The whole call
                    // is restarted by recursion, and this code sets no limit on the number of
                    // retries.
                    return create(distId);
                }
                finally {
                    // Runs after success, user exception or retry. _in is still null if _invoke
                    // never produced a reply stream, and otherwise refers to the reply that must
                    // be released.
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                // Placed outside the inner try so it also covers CORBA system exceptions from
                // _request, _invoke and unmarshalling. mapSystemException converts them into a
                // RemoteException subtype, which is thrown.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            // The expected type is PolicyPasswordHomeBase because create is called on that type. A
            // null result means the servant cannot be used locally for this call.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", (policyPasswordHomeBaseClass != null) ? policyPasswordHomeBaseClass : (policyPasswordHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.PolicyPasswordHomeBase")));
            if (_so == null) {
                // Retries through the public method, which re-evaluates isLocal and may now take
                // the remote path.
                return create(distId);
            }
            try {
                // The argument is copied before the call and the result after it, both through
                // this ORB, so caller and servant never share objects that a remote call would
                // have passed by value.
                return 
                    (PolicyPassword)javax.rmi.CORBA.Util.copyObject((
                        (PolicyPasswordHomeBase)_so.servant
                        ).create((Integer)javax.rmi.CORBA.Util.copyObject(distId, _orb())), _orb())
                ;
            }
            catch (java.lang.Throwable ex) {
                // The thrown object is copied for the same reason as the result. It is then
                // checked against the declared checked types in the same order as the remote path
                // uses.
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.naming.NamingException) {
                    throw (javax.naming.NamingException)exCopy;
                }
                if (exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException)exCopy;
                }
                if (exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)exCopy;
                }
                // Anything that is not a declared checked exception is converted by wrapException
                // into the exception a remote caller would have received for it.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                // Ends the local dispatch begun by _servant_preinvoke; being in finally, it runs
                // whether the servant returned or threw.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Takes no arguments. Unlike create, the result is read as a serializable value, so the caller
     * gets a copy of the enumeration and not a remote reference.
     */
    public java.util.Enumeration findAll()
        throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Nothing is written to the request, so the plain OutputStream type from
                    // _request is enough here.
                    org.omg.CORBA.portable.OutputStream _out = _request("findAll", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    return (java.util.Enumeration)_in.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException)_in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
                    }
                    throw new java.rmi.UnexpectedException(_exception_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // Same unbounded recursive resend as in create.
                    return findAll();
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            // findAll is invoked on the PolicyPasswordHomeBase servant, so that is the type
            // requested here.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findAll", (policyPasswordHomeBaseClass != null) ? policyPasswordHomeBaseClass : (policyPasswordHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.PolicyPasswordHomeBase")));
            if (_so == null) {
                return findAll();
            }
            try {
                return 
                    (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject((
                        (PolicyPasswordHomeBase)_so.servant
                        ).findAll(), _orb())
                ;
            }
            catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // FinderException is the only checked type declared besides RemoteException, so it
                // is the only one rethrown as is.
                if (exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends the key by value and returns a reference to the matching bean. A FinderException
     * raised by the server comes back as a FinderException, and any other application id becomes
     * UnexpectedException.
     */
    public PolicyPassword findByPrimaryKey(PolicyPasswordKey key)
        throws java.rmi.RemoteException,javax.ejb.FinderException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
                    // The key is marshalled as a value type described by the PolicyPasswordKey
                    // class.
                    _out.write_value(key, (policyPasswordKeyClass != null) ? policyPasswordKeyClass : (policyPasswordKeyClass = classForName("com.ibm.commerce.user.objects.PolicyPasswordKey")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    return (PolicyPassword)_in.read_Object((policyPasswordClass != null) ? policyPasswordClass : (policyPasswordClass = classForName("com.ibm.commerce.user.objects.PolicyPassword")));
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException)_in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
                    }
                    throw new java.rmi.UnexpectedException(_exception_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return findByPrimaryKey(key);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey", (policyPasswordHomeBaseClass != null) ? policyPasswordHomeBaseClass : (policyPasswordHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.PolicyPasswordHomeBase")));
            if (_so == null) {
                // Falls back to a fresh call when no servant object is available.
                return findByPrimaryKey(key);
            }
            try {
                return 
                    (PolicyPassword)javax.rmi.CORBA.Util.copyObject((
                        (PolicyPasswordHomeBase)_so.servant
                        ).findByPrimaryKey((PolicyPasswordKey)javax.rmi.CORBA.Util.copyObject(key, _orb())), _orb())
                ;
            }
            catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Overloaded remove inherited from EJBHome. The operation name gets the parameter type
     * appended so the server can tell it apart from remove(Handle), which is sent as
     * remove__javax_ejb_Handle.
     */
    public void remove(java.lang.Object primaryKey)
        throws java.rmi.RemoteException,javax.ejb.RemoveException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
                    // The parameter's static type is Object, so it is written as a CORBA any that
                    // carries its own type information on the wire.
                    javax.rmi.CORBA.Util.writeAny(_out, primaryKey);
                    // The method is void, so the reply stream is not read and _in stays null on
                    // success.
                    _invoke(_out);
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    }
                    throw new java.rmi.UnexpectedException(_exception_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // No return value is needed; after the recursive resend completes, control
                    // falls through to the finally block.
                    remove(primaryKey);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            // remove is declared by EJBHome, so the servant is requested as that type, not as the
            // PolicyPassword home base.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                remove(primaryKey);
                // Without this return, the method would go on to use the null servant object.
                return;
            }
            try {
                (
                    (EJBHome)_so.servant
                    ).remove((java.lang.Object)javax.rmi.CORBA.Util.copyObject(primaryKey, _orb()));
            }
            catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The operation name follows the attribute-getter form _get_EJBMetaData, and the metadata is
     * returned as a serializable value.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    return (javax.ejb.EJBMetaData)_in.read_value((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // Only RemoteException is declared, so any application exception id is
                    // reported as UnexpectedException.
                    throw new java.rmi.UnexpectedException(_exception_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getEJBMetaData();
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            // The metadata getter belongs to EJBHome, so the servant is looked up as that type.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                return getEJBMetaData();
            }
            try {
                return 
                    (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject((
                        (EJBHome)_so.servant
                        ).getEJBMetaData(), _orb())
                ;
            }
            catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // No checked exception can pass through unchanged, so anything the servant throws
                // is wrapped.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The getter is sent as _get_homeHandle, and the handle is read through
     * read_abstract_interface, so the stream itself says whether it holds an object reference or a
     * value.
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    return (javax.ejb.HomeHandle)_in.read_abstract_interface((homeHandleClass != null) ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getHomeHandle();
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            // The servant is requested as EJBHome because getHomeHandle is declared there.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                return getHomeHandle();
            }
            try {
                return 
                    (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject((
                        (EJBHome)_so.servant
                        ).getHomeHandle(), _orb())
                ;
            }
            catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes a bean by its handle. The handle is sent as an abstract interface, and a
     * RemoveException raised by the server is rethrown unchanged.
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException,javax.ejb.RemoveException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
                    // writeAbstractObject writes the handle as a reference when it is a remote
                    // object and as a value otherwise.
                    javax.rmi.CORBA.Util.writeAbstractObject(_out, handle);
                    _invoke(_out);
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    }
                    throw new java.rmi.UnexpectedException(_exception_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // Recursive resend; as with remove(Object), no value has to be returned.
                    remove(handle);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            // The handle variant of remove is also declared on EJBHome, so the servant is
            // requested as that type.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                remove(handle);
                return;
            }
            try {
                (
                    (EJBHome)_so.servant
                    ).remove((javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb()));
            }
            catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    // RemoveException is rethrown unchanged, and anything else is wrapped below.
                    throw (javax.ejb.RemoveException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                // Always paired with the _servant_preinvoke above, so the local dispatch is ended
                // even when remove throws.
                _servant_postinvoke(_so);
            }
        }
    }

}
