/*
 * Lets a client call the RoleDescription home's create, finder and EJBHome operations over
 * RMI-IIOP. Each method first asks Util.isLocal whether the target lives in the same ORB; if so it
 * fetches the servant with _servant_preinvoke, passes it ORB copies of the arguments, copies the
 * result or exception back and releases the servant in finally. Otherwise it writes the arguments
 * into a request under a fixed operation name, invokes it and reads the reply. A user exception
 * carried in an ApplicationException is turned back into the declared EJB exception, and a
 * RemarshalException restarts the call. CORBA system exceptions on the remote path become
 * RemoteException through Util.mapSystemException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the portable Stub, so the ORB delegate behind it decides locality and carries requests;
 * the class keeps no instance state of its own, only static fields shared by all instances.
 */
public class _RoleDescriptionHome_Stub extends Stub implements RoleDescriptionHome {
    /**
     * Repository ids handed to the ORB by _ids, filled once in the static initializer and shared
     * by every instance.
     */
    private static final String[] _type_ids;
    /**
     * Lazily filled Class caches: each use site checks for null and, on first use, resolves the
     * class by name through class$ and stores it, so later calls skip the lookup.
     */
    static Class class$java$lang$Integer;
    static Class class$java$lang$String;
    static Class class$com$ibm$commerce$user$objects$RoleDescription;
    static Class class$javax$ejb$CreateException;
    static Class class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase;
    static Class class$com$ibm$commerce$user$objects$RoleDescriptionKey;
    static Class class$javax$ejb$FinderException;
    static Class class$java$util$Enumeration;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;

    static {
        // The most derived interface comes first, followed by the interfaces it inherits from, so
        // ORB type checks against any of the three can match.
        String[] ids = new String[3];
        ids[0] = "RMI:com.ibm.commerce.user.objects.RoleDescriptionHome:0000000000000000";
        ids[1] = "RMI:com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase:0000000000000000";
        ids[2] = "RMI:javax.ejb.EJBHome:0000000000000000";
        _type_ids = ids;
    }

    /**
     * Gives the ORB the repository ids this stub supports; the shared static array itself is
     * returned, not a copy.
     */
    @Override
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Resolves a class by name for the Class caches; a missing class is rethrown as
     * NoClassDefFoundError with the original message, so callers get an Error rather than a
     * checked exception.
     */
    static Class class$(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a role description for a role, language and text and returns its remote interface;
     * CreateException is the only checked application exception passed through, and anything else
     * reaches the caller as RemoteException.
     */
    @Override
    public RoleDescription create(Integer roleId, Integer languageId, String description) throws CreateException, RemoteException {
        Stub stub = this;
        // Util.isLocal consults the stub's delegate; true means the servant lives in this ORB, so
        // the call can skip marshalling.
        if (Util.isLocal((Stub)stub)) {
            // Asks for the servant under the IDL operation name, expecting a
            // RoleDescriptionHomeBase, which is the type the servant is cast to below.
            ServantObject servantObject = stub._servant_preinvoke("create", class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase = _RoleDescriptionHome_Stub.class$("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase")));
            // A null servant means the local call cannot go ahead here, so the method restarts
            // from the top and runs the locality check again.
            if (servantObject == null) {
                return this.create(roleId, languageId, description);
            }
            try {
                // Copying all three arguments in one copyObjects call keeps pass-by-value
                // semantics: the servant cannot change the caller's objects, and references shared
                // between the arguments stay shared in the copies.
                Object[] copies = Util.copyObjects(new Object[]{roleId, languageId, description}, stub._orb());
                Integer roleIdCopy = (Integer)copies[0];
                Integer languageIdCopy = (Integer)copies[1];
                String descriptionCopy = (String)copies[2];
                // The result is copied as well, so the caller never holds an object the servant
                // may still use.
                return (RoleDescription)Util.copyObject(((RoleDescriptionHomeBase)servantObject.servant).create(roleIdCopy, languageIdCopy, descriptionCopy), stub._orb());
            }
            catch (Throwable throwable) {
                // The throwable is copied before it is examined, so the exception reaching the
                // caller is independent of the servant's; a CreateException is rethrown unchanged.
                Throwable copied = (Throwable)Util.copyObject(throwable, stub._orb());
                if (copied instanceof CreateException) {
                    throw (CreateException)copied;
                }
                // Any other throwable, including runtime exceptions and errors, is turned into a
                // RemoteException by Util.wrapException.
                throw Util.wrapException((Throwable)copied);
            }
            finally {
                // Runs after a return or a throw alike, so every preinvoke that produced a servant
                // is paired with a postinvoke.
                stub._servant_postinvoke(servantObject);
            }
        }
        try {
            InputStream inputStream = null;
            try {
                // true asks for a reply, which this call needs in order to read the new bean's
                // reference.
                OutputStream outputStream = (OutputStream)stub._request("create", true);
                // Arguments go out in declaration order, roleId, languageId, description, and the
                // server reads them in that order; create(5, 1, "Admin") writes the two Integer
                // values and then the String.
                outputStream.write_value(roleId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = _RoleDescriptionHome_Stub.class$("java.lang.Integer")));
                outputStream.write_value(languageId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = _RoleDescriptionHome_Stub.class$("java.lang.Integer")));
                outputStream.write_value(description, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RoleDescriptionHome_Stub.class$("java.lang.String")));
                // _invoke sends the request and waits for the reply; a user exception raised on
                // the server arrives as ApplicationException, a request to resend as
                // RemarshalException.
                inputStream = (InputStream)stub._invoke(outputStream);
                // read_Object reads a CORBA object reference and returns a stub of the
                // RoleDescription type, since the result is a remote bean and not a value.
                return (RoleDescription)inputStream.read_Object(class$com$ibm$commerce$user$objects$RoleDescription != null ? class$com$ibm$commerce$user$objects$RoleDescription : (class$com$ibm$commerce$user$objects$RoleDescription = _RoleDescriptionHome_Stub.class$("com.ibm.commerce.user.objects.RoleDescription")));
            }
            catch (ApplicationException applicationException) {
                // The exception's stream starts with the repository id of the raised exception,
                // which has to be read before the exception value itself.
                inputStream = (InputStream)applicationException.getInputStream();
                String exceptionId = inputStream.read_string();
                // Only this id maps to a declared exception: a reply with id
                // "IDL:javax/ejb/CreateEx:1.0" yields a CreateException read as a value, while any
                // other id, for instance a finder's exception, becomes an UnexpectedException
                // whose message is that id.
                if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    CreateException createException = (CreateException)inputStream.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = _RoleDescriptionHome_Stub.class$("javax.ejb.CreateException")));
                    throw createException;
                }
                throw new UnexpectedException(exceptionId);
            }
            catch (RemarshalException remarshalException) {
                // The ORB asked for a resend, so the whole call is repeated with the same
                // arguments.
                return this.create(roleId, languageId, description);
            }
            finally {
                // Releases the reply stream: on success the one from _invoke, on the exception
                // path the one taken from the ApplicationException.
                stub._releaseReply(inputStream);
            }
        }
        catch (SystemException systemException) {
            // CORBA system exceptions from marshalling or transport are mapped to RemoteException
            // or one of its subclasses.
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Returns every role description as an Enumeration; with no parameters, the local path copies
     * only the result and the remote request carries nothing after its header.
     */
    @Override
    public Enumeration findAllRoleDescription() throws FinderException, RemoteException {
        Stub stub = this;
        if (Util.isLocal((Stub)stub)) {
            ServantObject servantObject = stub._servant_preinvoke("findAllRoleDescription", class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase = _RoleDescriptionHome_Stub.class$("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase")));
            if (servantObject == null) {
                return this.findAllRoleDescription();
            }
            try {
                // The Enumeration is copied through the ORB, so the caller gets its own copy of
                // the result.
                return (Enumeration)Util.copyObject(((RoleDescriptionHomeBase)servantObject.servant).findAllRoleDescription(), stub._orb());
            }
            catch (Throwable throwable) {
                Throwable copied = (Throwable)Util.copyObject(throwable, stub._orb());
                if (copied instanceof FinderException) {
                    throw (FinderException)copied;
                }
                throw Util.wrapException((Throwable)copied);
            }
            finally {
                stub._servant_postinvoke(servantObject);
            }
        }
        try {
            InputStream inputStream = null;
            try {
                // Nothing is written into the request; the operation name alone selects this
                // finder.
                org.omg.CORBA.portable.OutputStream outputStream = stub._request("findAllRoleDescription", true);
                inputStream = (InputStream)stub._invoke(outputStream);
                // Unlike the single-object finders, the result is read with read_value: the
                // Enumeration travels as a serialized value, not as an object reference.
                return (Enumeration)inputStream.read_value(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = _RoleDescriptionHome_Stub.class$("java.util.Enumeration")));
            }
            catch (ApplicationException applicationException) {
                inputStream = (InputStream)applicationException.getInputStream();
                String exceptionId = inputStream.read_string();
                // FinderException is the only declared exception here; other ids, such as the
                // create exception's, fall through to UnexpectedException.
                if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    FinderException finderException = (FinderException)inputStream.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = _RoleDescriptionHome_Stub.class$("javax.ejb.FinderException")));
                    throw finderException;
                }
                throw new UnexpectedException(exceptionId);
            }
            catch (RemarshalException remarshalException) {
                // Repeats the finder when the ORB asks for a resend.
                return this.findAllRoleDescription();
            }
            finally {
                stub._releaseReply(inputStream);
            }
        }
        catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Looks up one role description by its key; the key is a value type, so it is copied on the
     * local path and written with write_value on the remote path.
     */
    @Override
    public RoleDescription findByPrimaryKey(RoleDescriptionKey roleDescriptionKey) throws FinderException, RemoteException {
        Stub stub = this;
        if (Util.isLocal((Stub)stub)) {
            ServantObject servantObject = stub._servant_preinvoke("findByPrimaryKey", class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase = _RoleDescriptionHome_Stub.class$("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase")));
            if (servantObject == null) {
                return this.findByPrimaryKey(roleDescriptionKey);
            }
            try {
                // Copying the key keeps the servant from changing the caller's key object.
                RoleDescriptionKey keyCopy = (RoleDescriptionKey)Util.copyObject((Object)roleDescriptionKey, stub._orb());
                return (RoleDescription)Util.copyObject(((RoleDescriptionHomeBase)servantObject.servant).findByPrimaryKey(keyCopy), stub._orb());
            }
            catch (Throwable throwable) {
                Throwable copied = (Throwable)Util.copyObject((Object)throwable, stub._orb());
                if (copied instanceof FinderException) {
                    throw (FinderException)copied;
                }
                throw Util.wrapException((Throwable)copied);
            }
            finally {
                stub._servant_postinvoke(servantObject);
            }
        }
        try {
            InputStream inputStream = null;
            try {
                OutputStream outputStream = (OutputStream)stub._request("findByPrimaryKey", true);
                // The key is marshalled as a RoleDescriptionKey value, so the server receives its
                // fields rather than a reference.
                outputStream.write_value(roleDescriptionKey, class$com$ibm$commerce$user$objects$RoleDescriptionKey != null ? class$com$ibm$commerce$user$objects$RoleDescriptionKey : (class$com$ibm$commerce$user$objects$RoleDescriptionKey = _RoleDescriptionHome_Stub.class$("com.ibm.commerce.user.objects.RoleDescriptionKey")));
                inputStream = (InputStream)stub._invoke(outputStream);
                // A single match comes back as an object reference, read with read_Object into a
                // RoleDescription stub.
                return (RoleDescription)inputStream.read_Object(class$com$ibm$commerce$user$objects$RoleDescription != null ? class$com$ibm$commerce$user$objects$RoleDescription : (class$com$ibm$commerce$user$objects$RoleDescription = _RoleDescriptionHome_Stub.class$("com.ibm.commerce.user.objects.RoleDescription")));
            }
            catch (ApplicationException applicationException) {
                inputStream = (InputStream)applicationException.getInputStream();
                String exceptionId = inputStream.read_string();
                if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    FinderException finderException = (FinderException)inputStream.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = _RoleDescriptionHome_Stub.class$("javax.ejb.FinderException")));
                    throw finderException;
                }
                throw new UnexpectedException(exceptionId);
            }
            catch (RemarshalException remarshalException) {
                return this.findByPrimaryKey(roleDescriptionKey);
            }
            finally {
                stub._releaseReply(inputStream);
            }
        }
        catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Returns the role descriptions for one language as an Enumeration, following the same local
     * and remote steps as the other finders.
     */
    @Override
    public Enumeration findRoleDescriptionByLanguageId(Integer languageId) throws FinderException, RemoteException {
        Stub stub = this;
        if (Util.isLocal((Stub)stub)) {
            ServantObject servantObject = stub._servant_preinvoke("findRoleDescriptionByLanguageId", class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase = _RoleDescriptionHome_Stub.class$("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase")));
            if (servantObject == null) {
                return this.findRoleDescriptionByLanguageId(languageId);
            }
            try {
                // With a single argument, copyObject is used in place of copyObjects.
                Integer languageIdCopy = (Integer)Util.copyObject((Object)languageId, stub._orb());
                return (Enumeration)Util.copyObject(((RoleDescriptionHomeBase)servantObject.servant).findRoleDescriptionByLanguageId(languageIdCopy), stub._orb());
            }
            catch (Throwable throwable) {
                Throwable copied = (Throwable)Util.copyObject((Object)throwable, stub._orb());
                if (copied instanceof FinderException) {
                    throw (FinderException)copied;
                }
                throw Util.wrapException((Throwable)copied);
            }
            finally {
                stub._servant_postinvoke(servantObject);
            }
        }
        try {
            InputStream inputStream = null;
            try {
                OutputStream outputStream = (OutputStream)stub._request("findRoleDescriptionByLanguageId", true);
                outputStream.write_value(languageId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = _RoleDescriptionHome_Stub.class$("java.lang.Integer")));
                inputStream = (InputStream)stub._invoke(outputStream);
                // Read as a serialized value, like the other Enumeration-returning finder.
                return (Enumeration)inputStream.read_value(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = _RoleDescriptionHome_Stub.class$("java.util.Enumeration")));
            }
            catch (ApplicationException applicationException) {
                inputStream = (InputStream)applicationException.getInputStream();
                String exceptionId = inputStream.read_string();
                if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    FinderException finderException = (FinderException)inputStream.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = _RoleDescriptionHome_Stub.class$("javax.ejb.FinderException")));
                    throw finderException;
                }
                throw new UnexpectedException(exceptionId);
            }
            catch (RemarshalException remarshalException) {
                return this.findRoleDescriptionByLanguageId(languageId);
            }
            finally {
                stub._releaseReply(inputStream);
            }
        }
        catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Finds the one role description for a role and language pair; the remote path writes roleId
     * before languageId, matching the parameter order.
     */
    @Override
    public RoleDescription findRoleDescriptionByRoleIdAndLanguageId(Integer roleId, Integer languageId) throws FinderException, RemoteException {
        Stub stub = this;
        if (Util.isLocal((Stub)stub)) {
            ServantObject servantObject = stub._servant_preinvoke("findRoleDescriptionByRoleIdAndLanguageId", class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$RoleDescriptionHomeBase = _RoleDescriptionHome_Stub.class$("com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase")));
            if (servantObject == null) {
                return this.findRoleDescriptionByRoleIdAndLanguageId(roleId, languageId);
            }
            try {
                // Both ids are copied in one call, so if the caller passes the same Integer object
                // twice, the two copies are also one object.
                Object[] copies = Util.copyObjects(new Object[]{roleId, languageId}, stub._orb());
                Integer roleIdCopy = (Integer)copies[0];
                Integer languageIdCopy = (Integer)copies[1];
                return (RoleDescription)Util.copyObject(((RoleDescriptionHomeBase)servantObject.servant).findRoleDescriptionByRoleIdAndLanguageId(roleIdCopy, languageIdCopy), stub._orb());
            }
            catch (Throwable throwable) {
                Throwable copied = (Throwable)Util.copyObject((Object)throwable, stub._orb());
                if (copied instanceof FinderException) {
                    throw (FinderException)copied;
                }
                throw Util.wrapException((Throwable)copied);
            }
            finally {
                stub._servant_postinvoke(servantObject);
            }
        }
        try {
            InputStream inputStream = null;
            try {
                OutputStream outputStream = (OutputStream)stub._request("findRoleDescriptionByRoleIdAndLanguageId", true);
                outputStream.write_value(roleId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = _RoleDescriptionHome_Stub.class$("java.lang.Integer")));
                outputStream.write_value(languageId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = _RoleDescriptionHome_Stub.class$("java.lang.Integer")));
                inputStream = (InputStream)stub._invoke(outputStream);
                // A single bean, so the reply is read as an object reference rather than a value.
                return (RoleDescription)inputStream.read_Object(class$com$ibm$commerce$user$objects$RoleDescription != null ? class$com$ibm$commerce$user$objects$RoleDescription : (class$com$ibm$commerce$user$objects$RoleDescription = _RoleDescriptionHome_Stub.class$("com.ibm.commerce.user.objects.RoleDescription")));
            }
            catch (ApplicationException applicationException) {
                inputStream = (InputStream)applicationException.getInputStream();
                String exceptionId = inputStream.read_string();
                if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    FinderException finderException = (FinderException)inputStream.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = _RoleDescriptionHome_Stub.class$("javax.ejb.FinderException")));
                    throw finderException;
                }
                throw new UnexpectedException(exceptionId);
            }
            catch (RemarshalException remarshalException) {
                return this.findRoleDescriptionByRoleIdAndLanguageId(roleId, languageId);
            }
            finally {
                stub._releaseReply(inputStream);
            }
        }
        catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Returns the home's metadata through the inherited EJBHome operation; the IDL name
     * "_get_EJBMetaData" follows the Java-to-IDL rule that maps a getter to an attribute read.
     */
    @Override
    public EJBMetaData getEJBMetaData() throws RemoteException {
        Stub stub = this;
        if (Util.isLocal((Stub)stub)) {
            // The servant is expected to be an EJBHome here, since this method comes from EJBHome
            // rather than from the role description base.
            ServantObject servantObject = stub._servant_preinvoke("_get_EJBMetaData", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = _RoleDescriptionHome_Stub.class$("javax.ejb.EJBHome")));
            if (servantObject == null) {
                return this.getEJBMetaData();
            }
            try {
                return (EJBMetaData)Util.copyObject(((EJBHome)servantObject.servant).getEJBMetaData(), stub._orb());
            }
            catch (Throwable throwable) {
                // With no checked exception declared, every throwable from the servant is copied
                // and wrapped into a RemoteException.
                throw Util.wrapException((Throwable)Util.copyObject((Object)throwable, stub._orb()));
            }
            finally {
                stub._servant_postinvoke(servantObject);
            }
        }
        try {
            InputStream inputStream = null;
            try {
                org.omg.CORBA.portable.OutputStream outputStream = stub._request("_get_EJBMetaData", true);
                inputStream = (InputStream)stub._invoke(outputStream);
                // Metadata travels as a serialized value and is read with read_value.
                return (EJBMetaData)inputStream.read_value(class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = _RoleDescriptionHome_Stub.class$("javax.ejb.EJBMetaData")));
            }
            catch (ApplicationException applicationException) {
                inputStream = (InputStream)applicationException.getInputStream();
                String exceptionId = inputStream.read_string();
                // No user exception is declared, so any ApplicationException ends here as an
                // UnexpectedException carrying the received id.
                throw new UnexpectedException(exceptionId);
            }
            catch (RemarshalException remarshalException) {
                return this.getEJBMetaData();
            }
            finally {
                stub._releaseReply(inputStream);
            }
        }
        catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Returns a handle that can later locate this home again; "_get_homeHandle" is the attribute
     * read for homeHandle.
     */
    @Override
    public HomeHandle getHomeHandle() throws RemoteException {
        Stub stub = this;
        if (Util.isLocal((Stub)stub)) {
            ServantObject servantObject = stub._servant_preinvoke("_get_homeHandle", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = _RoleDescriptionHome_Stub.class$("javax.ejb.EJBHome")));
            if (servantObject == null) {
                return this.getHomeHandle();
            }
            try {
                return (HomeHandle)Util.copyObject(((EJBHome)servantObject.servant).getHomeHandle(), stub._orb());
            }
            catch (Throwable throwable) {
                throw Util.wrapException((Throwable)Util.copyObject((Object)throwable, stub._orb()));
            }
            finally {
                stub._servant_postinvoke(servantObject);
            }
        }
        try {
            InputStream inputStream = null;
            try {
                org.omg.CORBA.portable.OutputStream outputStream = stub._request("_get_homeHandle", true);
                inputStream = (InputStream)stub._invoke(outputStream);
                // HomeHandle is read as an abstract interface, which the stream returns either as
                // an object reference or as a value, depending on what the server sent.
                return (HomeHandle)inputStream.read_abstract_interface(class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = _RoleDescriptionHome_Stub.class$("javax.ejb.HomeHandle")));
            }
            catch (ApplicationException applicationException) {
                inputStream = (InputStream)applicationException.getInputStream();
                String exceptionId = inputStream.read_string();
                throw new UnexpectedException(exceptionId);
            }
            catch (RemarshalException remarshalException) {
                return this.getHomeHandle();
            }
            finally {
                stub._releaseReply(inputStream);
            }
        }
        catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Removes a bean identified by its primary key, passed as Object; the IDL name
     * "remove__java_lang_Object" carries the parameter type so the two remove overloads stay
     * distinct.
     */
    @Override
    public void remove(Object object) throws RemoteException, RemoveException {
        Stub stub = this;
        if (Util.isLocal((Stub)stub)) {
            ServantObject servantObject = stub._servant_preinvoke("remove__java_lang_Object", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = _RoleDescriptionHome_Stub.class$("javax.ejb.EJBHome")));
            if (servantObject == null) {
                // The restart must be followed by return, because this method returns void and
                // would otherwise carry on into the servant path with a null servant.
                this.remove(object);
                return;
            }
            try {
                // The key is copied so the servant acts on its own copy.
                Object objectCopy = Util.copyObject((Object)object, stub._orb());
                ((EJBHome)servantObject.servant).remove(objectCopy);
            }
            catch (Throwable throwable) {
                Throwable copied = (Throwable)Util.copyObject((Object)throwable, stub._orb());
                if (copied instanceof RemoveException) {
                    throw (RemoveException)copied;
                }
                throw Util.wrapException((Throwable)copied);
            }
            finally {
                stub._servant_postinvoke(servantObject);
            }
            // Ends the local path so the remote path below is not also run.
            return;
        }
        try {
            InputStream inputStream = null;
            try {
                org.omg.CORBA.portable.OutputStream outputStream = stub._request("remove__java_lang_Object", true);
                // Because the parameter is declared as Object, it is written as a CORBA any, which
                // records its runtime type along with the value.
                Util.writeAny(outputStream, object);
                // The reply carries no result, so the returned stream is not kept; inputStream
                // stays null unless an ApplicationException supplies one.
                stub._invoke(outputStream);
            }
            catch (ApplicationException applicationException) {
                inputStream = (InputStream)applicationException.getInputStream();
                String exceptionId = inputStream.read_string();
                // RemoveException is the only declared exception; every other id becomes an
                // UnexpectedException.
                if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    RemoveException removeException = (RemoveException)inputStream.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = _RoleDescriptionHome_Stub.class$("javax.ejb.RemoveException")));
                    throw removeException;
                }
                throw new UnexpectedException(exceptionId);
            }
            catch (RemarshalException remarshalException) {
                // Resends on RemarshalException; since the method is void, control then leaves
                // through finally.
                this.remove(object);
            }
            finally {
                stub._releaseReply(inputStream);
            }
        }
        catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Removes the bean that a Handle refers to; "remove__javax_ejb_Handle" is the mangled name
     * that separates it from the key-based overload.
     */
    @Override
    public void remove(Handle handle) throws RemoteException, RemoveException {
        Stub stub = this;
        if (Util.isLocal((Stub)stub)) {
            ServantObject servantObject = stub._servant_preinvoke("remove__javax_ejb_Handle", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = _RoleDescriptionHome_Stub.class$("javax.ejb.EJBHome")));
            if (servantObject == null) {
                this.remove(handle);
                return;
            }
            try {
                // The handle is copied before the servant sees it.
                Handle handleCopy = (Handle)Util.copyObject((Object)handle, stub._orb());
                ((EJBHome)servantObject.servant).remove(handleCopy);
            }
            catch (Throwable throwable) {
                Throwable copied = (Throwable)Util.copyObject((Object)throwable, stub._orb());
                if (copied instanceof RemoveException) {
                    throw (RemoveException)copied;
                }
                throw Util.wrapException((Throwable)copied);
            }
            finally {
                stub._servant_postinvoke(servantObject);
            }
            return;
        }
        try {
            InputStream inputStream = null;
            try {
                org.omg.CORBA.portable.OutputStream outputStream = stub._request("remove__javax_ejb_Handle", true);
                // Handle is an abstract interface, so writeAbstractObject writes it either as an
                // object reference or as a value, whichever the object is.
                Util.writeAbstractObject(outputStream, handle);
                stub._invoke(outputStream);
            }
            catch (ApplicationException applicationException) {
                inputStream = (InputStream)applicationException.getInputStream();
                String exceptionId = inputStream.read_string();
                if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    RemoveException removeException = (RemoveException)inputStream.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = _RoleDescriptionHome_Stub.class$("javax.ejb.RemoveException")));
                    throw removeException;
                }
                throw new UnexpectedException(exceptionId);
            }
            catch (RemarshalException remarshalException) {
                // Repeats the removal when the ORB asks for a resend.
                this.remove(handle);
            }
            finally {
                stub._releaseReply(inputStream);
            }
        }
        catch (SystemException systemException) {
            // System exceptions from sending the request or reading the reply are mapped to
            // RemoteException.
            throw Util.mapSystemException(systemException);
        }
    }
}
