/*
 * Implements the client side of a remote home that creates and looks up member group descriptions
 * and also offers the standard EJB home operations. Each method first asks Util.isLocal whether
 * the target lives in this ORB. If not, it writes the arguments into a named request, invokes it,
 * and reads back either the reply or a declared exception. If so, it gets the servant through
 * _servant_preinvoke, calls it directly on ORB copies of the arguments, and copies the result or
 * exception back. All methods share the lazily filled static Class fields, and each pairs
 * _servant_preinvoke with _servant_postinvoke and each reply with _releaseReply in finally blocks.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * The Stub base class supplies the ORB plumbing used by every method here: _request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb.
 */
public class _MemberGroupDescriptionHome_Stub extends Stub implements MemberGroupDescriptionHome {
    /**
     * The repository IDs this reference claims to support, returned by _ids. The home interface
     * itself comes first, then its base home, then EJBHome.
     */
    private static final String[] _type_ids = new String[] { "RMI:com.ibm.commerce.user.objects.MemberGroupDescriptionHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
    /**
     * Cached Class objects for the types the methods marshal or expect. Each starts null and is
     * set by class$ the first time any method needs that type, and every later call reuses it.
     */
    static Class class$java$lang$Integer;
    static Class class$java$lang$Long;
    static Class class$java$lang$String;
    static Class class$com$ibm$commerce$user$objects$MemberGroupDescription;
    static Class class$javax$ejb$CreateException;
    static Class class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase;
    static Class class$com$ibm$commerce$user$objects$MemberGroupDescriptionKey;
    static Class class$javax$ejb$FinderException;
    static Class class$java$util$Enumeration;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;
    
    
    // Resolves a class by name for the lazily cached class fields above.
    static Class class$(final String s) {
        // Used by every marshalling expression below. Each of those checks its cache field first,
        // so a given name is looked up here once in the normal case.
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            // ClassNotFoundException is checked, and NoClassDefFoundError is not, so the cache
            // expressions can call this anywhere without a throws clause. Only the message of the
            // original exception is carried over.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    @Override
    public String[] _ids() {
        // The ORB compares these IDs when checking or narrowing the reference's type, so their
        // order and contents must match the interfaces this class implements.
        return _MemberGroupDescriptionHome_Stub._type_ids;
    }
    
    @Override
    public MemberGroupDescription create(Integer memberGroupId, Long languageId, String description) throws CreateException, RemoteException {
        // A false result means the target object is in another ORB, so the call is marshalled over
        // the wire. A true result falls through to the direct servant call below.
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    // The operation name must match what the server side dispatches on. Passing
                    // true asks for a reply, which is needed because a value is returned.
                    final OutputStream request = (OutputStream)this._request("create", true);
                    // The three arguments are written in the declared order (memberGroupId,
                    // languageId, description), and the receiver reads them in that same order.
                    // Each boxed argument is sent as a value with its Class.
                    request.write_value(memberGroupId, (_MemberGroupDescriptionHome_Stub.class$java$lang$Integer == null) ? (_MemberGroupDescriptionHome_Stub.class$java$lang$Integer = class$("java.lang.Integer")) : _MemberGroupDescriptionHome_Stub.class$java$lang$Integer);
                    request.write_value(languageId, (_MemberGroupDescriptionHome_Stub.class$java$lang$Long == null) ? (_MemberGroupDescriptionHome_Stub.class$java$lang$Long = class$("java.lang.Long")) : _MemberGroupDescriptionHome_Stub.class$java$lang$Long);
                    request.write_value(description, (_MemberGroupDescriptionHome_Stub.class$java$lang$String == null) ? (_MemberGroupDescriptionHome_Stub.class$java$lang$String = class$("java.lang.String")) : _MemberGroupDescriptionHome_Stub.class$java$lang$String);
                    inputStream = (InputStream)this._invoke(request);
                    // The new description comes back as an object reference, so it is read with
                    // read_Object rather than read_value, and it is cast to the remote interface.
                    final MemberGroupDescription result = (MemberGroupDescription)inputStream.read_Object((_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objects$MemberGroupDescription == null) ? (_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objects$MemberGroupDescription = class$("com.ibm.commerce.user.objects.MemberGroupDescription")) : _MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objects$MemberGroupDescription);
                    return result;
                }
                catch (ApplicationException applicationException) {
                    // An ApplicationException means the server raised a user exception. Its stream
                    // starts with the exception's repository ID string, which is read first to
                    // pick the type.
                    inputStream = (InputStream)applicationException.getInputStream();
                    final String id = inputStream.read_string();
                    // CreateException is the only declared checked exception for create. Its ID is
                    // matched, its body is read as a value and rethrown. Any other ID becomes an
                    // UnexpectedException that carries that ID.
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException)inputStream.read_value((_MemberGroupDescriptionHome_Stub.class$javax$ejb$CreateException == null) ? (_MemberGroupDescriptionHome_Stub.class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : _MemberGroupDescriptionHome_Stub.class$javax$ejb$CreateException);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // A RemarshalException asks for the request to be sent again. The whole method
                    // reruns with the same arguments, which rebuilds the request from scratch and
                    // rechecks isLocal.
                    return this.create(memberGroupId, languageId, description);
                }
                finally {
                    // Runs on success, on exception and on retry. inputStream is null if _invoke
                    // never returned. It is the exception's stream in the ApplicationException
                    // case.
                    this._releaseReply(inputStream);
                }
            }
            catch (SystemException ex2) {
                // CORBA system exceptions are turned into RemoteException forms, so callers only
                // see the checked types in the throws clause.
                throw Util.mapSystemException(ex2);
            }
        }
        // Local path: the servant is requested with MemberGroupDescriptionHomeBase as its expected
        // type, since that interface declares create and the servant is cast to it.
        final ServantObject servantObject = this._servant_preinvoke("create", (_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase == null) ? (_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase")) : _MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase);
        if (servantObject == null) {
            // A null servant means the ORB will not allow a direct call here. Calling the method
            // again rechecks isLocal and may then go through the remote path.
            return this.create(memberGroupId, languageId, description);
        }
        try {
            // The arguments are copied through the ORB, so the servant sees the same pass-by-value
            // behaviour as in a remote call. Later changes on either side do not reach the other.
            final Object[] copyObjects = Util.copyObjects(new Object[] { memberGroupId, languageId, description }, this._orb());
            // The returned reference is also passed through Util.copyObject before it reaches the
            // caller, so the result is handled the same way as a marshalled one.
            return (MemberGroupDescription)Util.copyObject(((MemberGroupDescriptionHomeBase)servantObject.servant).create((Integer)copyObjects[0], (Long)copyObjects[1], (String)copyObjects[2]), this._orb());
        }
        catch (Throwable t) {
            // Any throwable from the servant is copied first. A CreateException is rethrown as
            // declared. Everything else is wrapped by Util.wrapException into the remote exception
            // form.
            final Throwable copy = (Throwable)Util.copyObject(t, this._orb());
            if (copy instanceof CreateException) {
                throw (CreateException)copy;
            }
            throw Util.wrapException(copy);
        }
        finally {
            // Ends the servant call begun by _servant_preinvoke. It is in finally so it runs even
            // when the servant throws.
            this._servant_postinvoke(servantObject);
        }
    }
    
    @Override
    public Enumeration findAllMemberGroupDescriptions() throws FinderException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    // This operation takes no arguments, so the request is invoked as soon as it
                    // is created, with nothing written to it.
                    inputStream = (InputStream)this._invoke(this._request("findAllMemberGroupDescriptions", true));
                    // The Enumeration arrives as a serialized value rather than an object
                    // reference, so it is read with read_value.
                    final Enumeration result = (Enumeration)inputStream.read_value((_MemberGroupDescriptionHome_Stub.class$java$util$Enumeration == null) ? (_MemberGroupDescriptionHome_Stub.class$java$util$Enumeration = class$("java.util.Enumeration")) : _MemberGroupDescriptionHome_Stub.class$java$util$Enumeration);
                    return result;
                }
                catch (ApplicationException applicationException) {
                    inputStream = (InputStream)applicationException.getInputStream();
                    final String id = inputStream.read_string();
                    // FinderException is the only declared checked exception, and is read and
                    // rethrown the same way as CreateException in create.
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)inputStream.read_value((_MemberGroupDescriptionHome_Stub.class$javax$ejb$FinderException == null) ? (_MemberGroupDescriptionHome_Stub.class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : _MemberGroupDescriptionHome_Stub.class$javax$ejb$FinderException);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // Retries the whole call after a remarshal request, building a fresh request.
                    return this.findAllMemberGroupDescriptions();
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
        }
        // The servant is again expected as MemberGroupDescriptionHomeBase, because this finder is
        // declared there and not on EJBHome.
        final ServantObject servantObject = this._servant_preinvoke("findAllMemberGroupDescriptions", (_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase == null) ? (_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase")) : _MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase);
        if (servantObject == null) {
            return this.findAllMemberGroupDescriptions();
        }
        try {
            // With no arguments to copy, only the returned Enumeration is copied, so the caller
            // does not share it with the servant.
            return (Enumeration)Util.copyObject(((MemberGroupDescriptionHomeBase)servantObject.servant).findAllMemberGroupDescriptions(), this._orb());
        }
        catch (Throwable t) {
            final Throwable copy = (Throwable)Util.copyObject(t, this._orb());
            if (copy instanceof FinderException) {
                throw (FinderException)copy;
            }
            throw Util.wrapException(copy);
        }
        finally {
            this._servant_postinvoke(servantObject);
        }
    }
    
    @Override
    public MemberGroupDescription findByPrimaryKey(MemberGroupDescriptionKey primaryKey) throws FinderException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    final OutputStream request = (OutputStream)this._request("findByPrimaryKey", true);
                    // The key object is sent as a value with its Class, so its fields travel by
                    // copy, not by reference.
                    request.write_value(primaryKey, (_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objects$MemberGroupDescriptionKey == null) ? (_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objects$MemberGroupDescriptionKey = class$("com.ibm.commerce.user.objects.MemberGroupDescriptionKey")) : _MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objects$MemberGroupDescriptionKey);
                    inputStream = (InputStream)this._invoke(request);
                    // The found description is read as an object reference, as in create.
                    final MemberGroupDescription result = (MemberGroupDescription)inputStream.read_Object((_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objects$MemberGroupDescription == null) ? (_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objects$MemberGroupDescription = class$("com.ibm.commerce.user.objects.MemberGroupDescription")) : _MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objects$MemberGroupDescription);
                    return result;
                }
                catch (ApplicationException applicationException) {
                    inputStream = (InputStream)applicationException.getInputStream();
                    final String id = inputStream.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)inputStream.read_value((_MemberGroupDescriptionHome_Stub.class$javax$ejb$FinderException == null) ? (_MemberGroupDescriptionHome_Stub.class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : _MemberGroupDescriptionHome_Stub.class$javax$ejb$FinderException);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // Retries with the same key after a remarshal request.
                    return this.findByPrimaryKey(primaryKey);
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
        }
        final ServantObject servantObject = this._servant_preinvoke("findByPrimaryKey", (_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase == null) ? (_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase")) : _MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase);
        if (servantObject == null) {
            return this.findByPrimaryKey(primaryKey);
        }
        try {
            // The key is copied before the servant sees it, and the returned reference is copied
            // before the caller sees it, matching the remote path in both directions.
            return (MemberGroupDescription)Util.copyObject(((MemberGroupDescriptionHomeBase)servantObject.servant).findByPrimaryKey((MemberGroupDescriptionKey)Util.copyObject(primaryKey, this._orb())), this._orb());
        }
        catch (Throwable t) {
            // FinderException passes through as declared, and every other throwable is wrapped as
            // a remote exception.
            final Throwable copy = (Throwable)Util.copyObject(t, this._orb());
            if (copy instanceof FinderException) {
                throw (FinderException)copy;
            }
            throw Util.wrapException(copy);
        }
        finally {
            this._servant_postinvoke(servantObject);
        }
    }
    
    @Override
    public MemberGroupDescription findMbrGrpDescriptionByMbrGrpIdAndLanguageId(Integer memberGroupId, Integer languageId) throws FinderException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    // The method name is used as the operation name. Both ids must be written in
                    // this order for the receiver to read them correctly.
                    final OutputStream request = (OutputStream)this._request("findMbrGrpDescriptionByMbrGrpIdAndLanguageId", true);
                    // Both ids are Integer here, so the same cached Integer class serves both
                    // writes. In create, languageId is a Long instead.
                    request.write_value(memberGroupId, (_MemberGroupDescriptionHome_Stub.class$java$lang$Integer == null) ? (_MemberGroupDescriptionHome_Stub.class$java$lang$Integer = class$("java.lang.Integer")) : _MemberGroupDescriptionHome_Stub.class$java$lang$Integer);
                    request.write_value(languageId, (_MemberGroupDescriptionHome_Stub.class$java$lang$Integer == null) ? (_MemberGroupDescriptionHome_Stub.class$java$lang$Integer = class$("java.lang.Integer")) : _MemberGroupDescriptionHome_Stub.class$java$lang$Integer);
                    inputStream = (InputStream)this._invoke(request);
                    final MemberGroupDescription result = (MemberGroupDescription)inputStream.read_Object((_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objects$MemberGroupDescription == null) ? (_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objects$MemberGroupDescription = class$("com.ibm.commerce.user.objects.MemberGroupDescription")) : _MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objects$MemberGroupDescription);
                    return result;
                }
                catch (ApplicationException applicationException) {
                    inputStream = (InputStream)applicationException.getInputStream();
                    final String id = inputStream.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)inputStream.read_value((_MemberGroupDescriptionHome_Stub.class$javax$ejb$FinderException == null) ? (_MemberGroupDescriptionHome_Stub.class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : _MemberGroupDescriptionHome_Stub.class$javax$ejb$FinderException);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // Rebuilds and resends the request with both ids after a remarshal request.
                    return this.findMbrGrpDescriptionByMbrGrpIdAndLanguageId(memberGroupId, languageId);
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
        }
        final ServantObject servantObject = this._servant_preinvoke("findMbrGrpDescriptionByMbrGrpIdAndLanguageId", (_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase == null) ? (_MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase")) : _MemberGroupDescriptionHome_Stub.class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase);
        if (servantObject == null) {
            return this.findMbrGrpDescriptionByMbrGrpIdAndLanguageId(memberGroupId, languageId);
        }
        try {
            // Both ids are copied together as one array before the direct call.
            final Object[] copyObjects = Util.copyObjects(new Object[] { memberGroupId, languageId }, this._orb());
            return (MemberGroupDescription)Util.copyObject(((MemberGroupDescriptionHomeBase)servantObject.servant).findMbrGrpDescriptionByMbrGrpIdAndLanguageId((Integer)copyObjects[0], (Integer)copyObjects[1]), this._orb());
        }
        catch (Throwable t) {
            final Throwable copy = (Throwable)Util.copyObject(t, this._orb());
            if (copy instanceof FinderException) {
                throw (FinderException)copy;
            }
            throw Util.wrapException(copy);
        }
        finally {
            this._servant_postinvoke(servantObject);
        }
    }
    
    @Override
    public EJBMetaData getEJBMetaData() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    // The getter is sent under the operation name _get_EJBMetaData, the
                    // attribute-style name that the receiving side dispatches on.
                    inputStream = (InputStream)this._invoke(this._request("_get_EJBMetaData", true));
                    // The metadata arrives as a serialized value and is read with read_value.
                    final EJBMetaData result = (EJBMetaData)inputStream.read_value((_MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBMetaData == null) ? (_MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")) : _MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBMetaData);
                    return result;
                }
                catch (ApplicationException applicationException) {
                    inputStream = (InputStream)applicationException.getInputStream();
                    // This method declares no checked exception apart from RemoteException, so any
                    // user exception ID from the server becomes an UnexpectedException.
                    throw new UnexpectedException(inputStream.read_string());
                }
                catch (RemarshalException ex) {
                    return this.getEJBMetaData();
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
        }
        // Here the servant is expected as EJBHome, since getEJBMetaData is declared on that
        // interface.
        final ServantObject servantObject = this._servant_preinvoke("_get_EJBMetaData", (_MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBHome == null) ? (_MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : _MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBHome);
        if (servantObject == null) {
            return this.getEJBMetaData();
        }
        try {
            return (EJBMetaData)Util.copyObject(((EJBHome)servantObject.servant).getEJBMetaData(), this._orb());
        }
        catch (Throwable t) {
            // No exception type is declared, so every throwable from the servant is copied and
            // then wrapped as a remote exception.
            throw Util.wrapException((Throwable)Util.copyObject(t, this._orb()));
        }
        finally {
            this._servant_postinvoke(servantObject);
        }
    }
    
    @Override
    public HomeHandle getHomeHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    // Like the metadata getter, this uses the attribute-style operation name, here
                    // _get_homeHandle.
                    inputStream = (InputStream)this._invoke(this._request("_get_homeHandle", true));
                    // The handle is read as an abstract interface, which the stream can carry
                    // either as an object reference or as a value.
                    final HomeHandle result = (HomeHandle)inputStream.read_abstract_interface((_MemberGroupDescriptionHome_Stub.class$javax$ejb$HomeHandle == null) ? (_MemberGroupDescriptionHome_Stub.class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle")) : _MemberGroupDescriptionHome_Stub.class$javax$ejb$HomeHandle);
                    return result;
                }
                catch (ApplicationException applicationException) {
                    inputStream = (InputStream)applicationException.getInputStream();
                    throw new UnexpectedException(inputStream.read_string());
                }
                catch (RemarshalException ex) {
                    return this.getHomeHandle();
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
        }
        final ServantObject servantObject = this._servant_preinvoke("_get_homeHandle", (_MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBHome == null) ? (_MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : _MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBHome);
        if (servantObject == null) {
            return this.getHomeHandle();
        }
        try {
            // The handle returned by the servant is copied before it reaches the caller.
            return (HomeHandle)Util.copyObject(((EJBHome)servantObject.servant).getHomeHandle(), this._orb());
        }
        catch (Throwable t) {
            throw Util.wrapException((Throwable)Util.copyObject(t, this._orb()));
        }
        finally {
            this._servant_postinvoke(servantObject);
        }
    }
    
    @Override
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    // Both remove overloads share one Java name, so each operation name ends with
                    // its parameter type to tell them apart on the receiving side.
                    final org.omg.CORBA.portable.OutputStream request = this._request("remove__java_lang_Object", true);
                    // The key is declared as Object, so it is written as a CORBA any, which
                    // carries its own type along with the value.
                    Util.writeAny(request, primaryKey);
                    // remove returns nothing, so no reply value is read after the call.
                    this._invoke(request);
                }
                catch (ApplicationException applicationException) {
                    inputStream = (InputStream)applicationException.getInputStream();
                    final String id = inputStream.read_string();
                    // RemoveException is the only declared checked exception here, and is matched
                    // by ID and read as a value.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)inputStream.read_value((_MemberGroupDescriptionHome_Stub.class$javax$ejb$RemoveException == null) ? (_MemberGroupDescriptionHome_Stub.class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : _MemberGroupDescriptionHome_Stub.class$javax$ejb$RemoveException);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // After the retry completes, control passes through finally to the return
                    // below the outer try.
                    this.remove(primaryKey);
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
            // Ends the remote path, so the local servant code below runs only when Util.isLocal
            // was true.
            return;
        }
        // The servant is expected as EJBHome, which declares both remove overloads.
        final ServantObject servantObject = this._servant_preinvoke("remove__java_lang_Object", (_MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBHome == null) ? (_MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : _MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBHome);
        if (servantObject == null) {
            // With no servant available, the method runs again, and the return stops this call
            // from going on to use a null servant.
            this.remove(primaryKey);
            return;
        }
        try {
            ((EJBHome)servantObject.servant).remove(Util.copyObject(primaryKey, this._orb()));
        }
        catch (Throwable t) {
            // The key copied before the call is what the servant receives. A thrown
            // RemoveException is rethrown as declared, and others are wrapped.
            final Throwable copy = (Throwable)Util.copyObject(t, this._orb());
            if (copy instanceof RemoveException) {
                throw (RemoveException)copy;
            }
            throw Util.wrapException(copy);
        }
        finally {
            this._servant_postinvoke(servantObject);
        }
    }
    
    @Override
    public void remove(Handle handle) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    // The second overload carries the Handle parameter type in its operation name.
                    final org.omg.CORBA.portable.OutputStream request = this._request("remove__javax_ejb_Handle", true);
                    // The Handle is written as an abstract interface, so it can be sent either as
                    // a reference or as a value.
                    Util.writeAbstractObject(request, handle);
                    this._invoke(request);
                }
                catch (ApplicationException applicationException) {
                    inputStream = (InputStream)applicationException.getInputStream();
                    final String id = inputStream.read_string();
                    // As in the other remove overload, only RemoveException is decoded, and any
                    // other ID is reported as unexpected.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)inputStream.read_value((_MemberGroupDescriptionHome_Stub.class$javax$ejb$RemoveException == null) ? (_MemberGroupDescriptionHome_Stub.class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : _MemberGroupDescriptionHome_Stub.class$javax$ejb$RemoveException);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // Retries the removal by handle, then falls through to the return below.
                    this.remove(handle);
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
            return;
        }
        final ServantObject servantObject = this._servant_preinvoke("remove__javax_ejb_Handle", (_MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBHome == null) ? (_MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : _MemberGroupDescriptionHome_Stub.class$javax$ejb$EJBHome);
        if (servantObject == null) {
            // Re-entering the method lets it take the remote path when no servant is available.
            this.remove(handle);
            return;
        }
        try {
            ((EJBHome)servantObject.servant).remove((Handle)Util.copyObject(handle, this._orb()));
        }
        catch (Throwable t) {
            // The servant receives a copied handle. Any throwable is copied, and then rethrown as
            // RemoveException or wrapped.
            final Throwable copy = (Throwable)Util.copyObject(t, this._orb());
            if (copy instanceof RemoveException) {
                throw (RemoveException)copy;
            }
            throw Util.wrapException(copy);
        }
        finally {
            // Always ends the servant call, including when remove throws.
            this._servant_postinvoke(servantObject);
        }
    }
}
