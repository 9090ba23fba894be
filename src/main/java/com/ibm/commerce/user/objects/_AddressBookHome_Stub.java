/*
 * Acts as the client-side proxy for an address book home object reached over CORBA/RMI-IIOP,
 * whether the server object lives in another process or in the same ORB. Each public method first
 * asks Util.isLocal. On the remote path it marshals its argument into a named request, invokes it,
 * and unmarshals either the reply or a declared checked exception rebuilt from the reply; ORB
 * system errors become RemoteException. On the local path it takes the servant from
 * _servant_preinvoke, copies the arguments, the result and any thrown exception through the ORB,
 * and releases the servant with _servant_postinvoke in a finally block. Class objects needed for
 * marshalling are loaded on demand through loadClass and cached in static fields shared by every
 * method and every stub instance.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.AddressBookHomeBase;
import com.ibm.commerce.user.objimpl.AddressBookInputData;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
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
 * Every method works through the ORB delegate set on this stub and reaches it through the
 * ObjectImpl casts, so a stub must be connected to an ORB before any call.
 */
public class _AddressBookHome_Stub extends Stub implements AddressBookHome {

    /**
     * Repository ids of the interfaces this stub presents, most specific first: the home
     * interface, its base, then EJBHome. The ORB compares a remote object's type against these
     * when checking or narrowing a reference.
     */
    private static final String _type_ids[] = { "RMI:com.ibm.commerce.user.objects.AddressBookHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.AddressBookHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids() {
        // The static array itself is returned, so a caller that changed its contents would change
        // the ids seen by every stub of this class.
        return _type_ids;
    }

    /**
     * Creates an address book from input data. The request name carries the argument type because
     * create is overloaded, and that suffix separates it from create(Long). The local path must
     * use the same name as the remote one.
     */
    @SuppressWarnings("unchecked")
    public com.ibm.commerce.user.objects.AddressBook create(com.ibm.commerce.user.objimpl.AddressBookInputData data) throws NamingException, CreateException, RemoteException, FinderException {
        // Util.isLocal is true when the servant can be reached within this ORB without going over
        // the wire; only then is the copy-based local path taken.
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // Passing true asks the ORB to expect a reply. The operation name must match
                    // what the server side dispatches on.
                    org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl) this)._request("create__com_ibm_commerce_user_objimpl_AddressBookInputData", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(data, (java.lang.Class) (addressBookInputDataClass != null ? addressBookInputDataClass : (addressBookInputDataClass = _AddressBookHome_Stub.loadClass("com.ibm.commerce.user.objimpl.AddressBookInputData"))));
                    // _invoke sends the request and returns the reply stream. A checked exception
                    // thrown by the server instead arrives as ApplicationException, and a request
                    // to resend arrives as RemarshalException.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_out);
                    // read_Object turns the object reference in the reply into an AddressBook,
                    // using the Class cached in addressBookClass, which is loaded on first use.
                    com.ibm.commerce.user.objects.AddressBook __result = (com.ibm.commerce.user.objects.AddressBook) _in.read_Object((java.lang.Class) (addressBookClass != null ? addressBookClass : (addressBookClass = _AddressBookHome_Stub.loadClass("com.ibm.commerce.user.objects.AddressBook"))));
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // The body of an exception reply starts with the repository id string of the
                    // thrown exception, followed by its state. That order is why the id is read
                    // before read_value.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // Only the three checked exceptions this method declares are rebuilt with
                    // read_value and rethrown. For example, an id equal to the CreateException
                    // entry produces a CreateException for the caller.
                    if (id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (javax.naming.NamingException) _in.read_value((java.lang.Class) (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _AddressBookHome_Stub.loadClass("javax.naming.NamingException"))));
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException) _in.read_value((java.lang.Class) (createExceptionClass != null ? createExceptionClass : (createExceptionClass = _AddressBookHome_Stub.loadClass("javax.ejb.CreateException"))));
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _in.read_value((java.lang.Class) (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = _AddressBookHome_Stub.loadClass("javax.ejb.FinderException"))));
                    // Any other id becomes UnexpectedException, with the id as its message. It is
                    // a RemoteException subtype, so it fits the throws clause.
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // RemarshalException means the ORB wants the request sent again, so the method
                    // calls itself to build a fresh request from the same argument. The finally
                    // block still releases this attempt's reply.
                    return create(data);
                } finally {
                    ((ObjectImpl) this)._releaseReply(_in);
                }
            } catch (SystemException ex) {
                // ORB system exceptions such as communication or marshalling failures are
                // converted by Util.mapSystemException, and the result is thrown.
                throw Util.mapSystemException(ex);
            }
        } else {
            // _servant_preinvoke returns the local servant when it supports the given type. The
            // Class passed here is the base home type, and the servant is cast to that type below.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("create__com_ibm_commerce_user_objimpl_AddressBookInputData", (java.lang.Class) (addressBookHomeBaseClass != null ? addressBookHomeBaseClass : (addressBookHomeBaseClass = _AddressBookHome_Stub.loadClass("com.ibm.commerce.user.objimpl.AddressBookHomeBase"))));
            // A null result means the servant cannot be used locally right now. Calling create
            // again repeats the isLocal check and may then take the remote path.
            if (_so == null)
                return create(data);
            try {
                // The argument is copied before the servant sees it, and the servant's result is
                // copied before it is returned. Neither side can then change an object the other
                // still holds, which keeps the by-value behaviour of a remote call.
                com.ibm.commerce.user.objimpl.AddressBookInputData dataCopy = (com.ibm.commerce.user.objimpl.AddressBookInputData) Util.copyObject(data, ((ObjectImpl) this)._orb());
                com.ibm.commerce.user.objects.AddressBook __result = (com.ibm.commerce.user.objects.AddressBook) Util.copyObject(((com.ibm.commerce.user.objimpl.AddressBookHomeBase) _so.servant).create(dataCopy), ((ObjectImpl) this)._orb());
                return __result;
            } catch (Throwable _ex) {
                // The exception is copied as well, then sorted. Declared checked types are
                // rethrown as they are; anything else goes to Util.wrapException, which yields a
                // RemoteException to throw.
                _ex = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                if (_ex instanceof javax.naming.NamingException)
                    throw (javax.naming.NamingException) _ex;
                if (_ex instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException) _ex;
                if (_ex instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _ex;
                throw Util.wrapException(_ex);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates an address book from a Long. The request name carries the Long suffix that tells
     * this overload apart from the input-data version, on both the remote and the local path.
     */
    @SuppressWarnings("unchecked")
    public com.ibm.commerce.user.objects.AddressBook create(java.lang.Long id) throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl) this)._request("create__java_lang_Long", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(id, (java.lang.Class) (longClass != null ? longClass : (longClass = _AddressBookHome_Stub.loadClass("java.lang.Long"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_out);
                    com.ibm.commerce.user.objects.AddressBook __result = (com.ibm.commerce.user.objects.AddressBook) _in.read_Object((java.lang.Class) (addressBookClass != null ? addressBookClass : (addressBookClass = _AddressBookHome_Stub.loadClass("com.ibm.commerce.user.objects.AddressBook"))));
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // This variable is named exceptionId because the parameter already uses the
                    // name id.
                    String exceptionId = _in.read_string();
                    if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (javax.naming.NamingException) _in.read_value((java.lang.Class) (namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _AddressBookHome_Stub.loadClass("javax.naming.NamingException"))));
                    if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException) _in.read_value((java.lang.Class) (createExceptionClass != null ? createExceptionClass : (createExceptionClass = _AddressBookHome_Stub.loadClass("javax.ejb.CreateException"))));
                    if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _in.read_value((java.lang.Class) (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = _AddressBookHome_Stub.loadClass("javax.ejb.FinderException"))));
                    throw new UnexpectedException(exceptionId);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Resends by recursion when the ORB asks for remarshalling, just as the
                    // input-data overload does.
                    return create(id);
                } finally {
                    ((ObjectImpl) this)._releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The operation name passed here is the same one the remote path sends, so the ORB
            // treats both paths as the same operation.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("create__java_lang_Long", (java.lang.Class) (addressBookHomeBaseClass != null ? addressBookHomeBaseClass : (addressBookHomeBaseClass = _AddressBookHome_Stub.loadClass("com.ibm.commerce.user.objimpl.AddressBookHomeBase"))));
            if (_so == null)
                return create(id);
            try {
                // Long is immutable but still goes through Util.copyObject, like every other
                // argument in this stub.
                java.lang.Long idCopy = (java.lang.Long) Util.copyObject(id, ((ObjectImpl) this)._orb());
                com.ibm.commerce.user.objects.AddressBook __result = (com.ibm.commerce.user.objects.AddressBook) Util.copyObject(((com.ibm.commerce.user.objimpl.AddressBookHomeBase) _so.servant).create(idCopy), ((ObjectImpl) this)._orb());
                return __result;
            } catch (Throwable _ex) {
                _ex = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                if (_ex instanceof javax.naming.NamingException)
                    throw (javax.naming.NamingException) _ex;
                if (_ex instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException) _ex;
                if (_ex instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _ex;
                throw Util.wrapException(_ex);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Looks up an address book by member id. The request name has no type suffix, and
     * FinderException is the only checked exception that can be rebuilt from a reply.
     */
    @SuppressWarnings("unchecked")
    public com.ibm.commerce.user.objects.AddressBook findByMemberId(java.lang.Long memberId) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // The name matches the Java method name here, because this operation is not
                    // overloaded in this interface.
                    org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl) this)._request("findByMemberId", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(memberId, (java.lang.Class) (longClass != null ? longClass : (longClass = _AddressBookHome_Stub.loadClass("java.lang.Long"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_out);
                    com.ibm.commerce.user.objects.AddressBook __result = (com.ibm.commerce.user.objects.AddressBook) _in.read_Object((java.lang.Class) (addressBookClass != null ? addressBookClass : (addressBookClass = _AddressBookHome_Stub.loadClass("com.ibm.commerce.user.objects.AddressBook"))));
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The reply's exception id is compared only against the FinderException id;
                    // every other id falls through to UnexpectedException.
                    String id = _in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _in.read_value((java.lang.Class) (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = _AddressBookHome_Stub.loadClass("javax.ejb.FinderException"))));
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    return findByMemberId(memberId);
                } finally {
                    ((ObjectImpl) this)._releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The local path checks the servant against the same base home type that the create
            // methods use.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("findByMemberId", (java.lang.Class) (addressBookHomeBaseClass != null ? addressBookHomeBaseClass : (addressBookHomeBaseClass = _AddressBookHome_Stub.loadClass("com.ibm.commerce.user.objimpl.AddressBookHomeBase"))));
            if (_so == null)
                return findByMemberId(memberId);
            try {
                java.lang.Long memberIdCopy = (java.lang.Long) Util.copyObject(memberId, ((ObjectImpl) this)._orb());
                // The member id and the found address book are both copied through the ORB, so the
                // caller gets its own instance of the result.
                com.ibm.commerce.user.objects.AddressBook __result = (com.ibm.commerce.user.objects.AddressBook) Util.copyObject(((com.ibm.commerce.user.objimpl.AddressBookHomeBase) _so.servant).findByMemberId(memberIdCopy), ((ObjectImpl) this)._orb());
                return __result;
            } catch (Throwable _ex) {
                _ex = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                if (_ex instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _ex;
                throw Util.wrapException(_ex);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Looks up an address book by its key object. The key is marshalled as a value, using the
     * Class cached in addressBookKeyClass.
     */
    @SuppressWarnings("unchecked")
    public com.ibm.commerce.user.objects.AddressBook findByPrimaryKey(com.ibm.commerce.user.objects.AddressBookKey key) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl) this)._request("findByPrimaryKey", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(key, (java.lang.Class) (addressBookKeyClass != null ? addressBookKeyClass : (addressBookKeyClass = _AddressBookHome_Stub.loadClass("com.ibm.commerce.user.objects.AddressBookKey"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_out);
                    com.ibm.commerce.user.objects.AddressBook __result = (com.ibm.commerce.user.objects.AddressBook) _in.read_Object((java.lang.Class) (addressBookClass != null ? addressBookClass : (addressBookClass = _AddressBookHome_Stub.loadClass("com.ibm.commerce.user.objects.AddressBook"))));
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // As in findByMemberId, a FinderException is the only server-side checked
                    // exception rebuilt here.
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _in.read_value((java.lang.Class) (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = _AddressBookHome_Stub.loadClass("javax.ejb.FinderException"))));
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    return findByPrimaryKey(key);
                } finally {
                    ((ObjectImpl) this)._releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("findByPrimaryKey", (java.lang.Class) (addressBookHomeBaseClass != null ? addressBookHomeBaseClass : (addressBookHomeBaseClass = _AddressBookHome_Stub.loadClass("com.ibm.commerce.user.objimpl.AddressBookHomeBase"))));
            if (_so == null)
                return findByPrimaryKey(key);
            try {
                // Copying the key means changes the servant makes to its key never reach the
                // caller's key object.
                com.ibm.commerce.user.objects.AddressBookKey keyCopy = (com.ibm.commerce.user.objects.AddressBookKey) Util.copyObject(key, ((ObjectImpl) this)._orb());
                com.ibm.commerce.user.objects.AddressBook __result = (com.ibm.commerce.user.objects.AddressBook) Util.copyObject(((com.ibm.commerce.user.objimpl.AddressBookHomeBase) _so.servant).findByPrimaryKey(keyCopy), ((ObjectImpl) this)._orb());
                return __result;
            } catch (Throwable _ex) {
                _ex = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                if (_ex instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _ex;
                throw Util.wrapException(_ex);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the home's metadata. The name uses the _get_ prefix, the attribute form of a Java
     * getter in the Java-to-IDL mapping, and no argument is written.
     */
    @SuppressWarnings("unchecked")
    public EJBMetaData getEJBMetaData() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl) this)._request("_get_EJBMetaData", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_out);
                    // EJBMetaData travels as a serializable value, so it is read with read_value
                    // and not read_Object.
                    javax.ejb.EJBMetaData __result = (javax.ejb.EJBMetaData) _in.read_value((java.lang.Class) (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = _AddressBookHome_Stub.loadClass("javax.ejb.EJBMetaData"))));
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The method declares no checked exception beyond RemoteException, so every
                    // exception id becomes UnexpectedException.
                    String id = _in.read_string();
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    return getEJBMetaData();
                } finally {
                    ((ObjectImpl) this)._releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Methods inherited from EJBHome check the servant against EJBHome and not against the
            // address book base type.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("_get_EJBMetaData", (java.lang.Class) (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _AddressBookHome_Stub.loadClass("javax.ejb.EJBHome"))));
            if (_so == null)
                return getEJBMetaData();
            try {
                javax.ejb.EJBMetaData __result = (javax.ejb.EJBMetaData) Util.copyObject(((javax.ejb.EJBHome) _so.servant).getEJBMetaData(), ((ObjectImpl) this)._orb());
                return __result;
            } catch (Throwable _ex) {
                _ex = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                throw Util.wrapException(_ex);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a handle to this home, which follows the same _get_ attribute naming as
     * getEJBMetaData.
     */
    @SuppressWarnings("unchecked")
    public HomeHandle getHomeHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl) this)._request("_get_homeHandle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_out);
                    // HomeHandle is read as an abstract interface, so the reply may carry either
                    // an object reference or a value.
                    javax.ejb.HomeHandle __result = (javax.ejb.HomeHandle) _in.read_abstract_interface((java.lang.Class) (homeHandleClass != null ? homeHandleClass : (homeHandleClass = _AddressBookHome_Stub.loadClass("javax.ejb.HomeHandle"))));
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    return getHomeHandle();
                } finally {
                    ((ObjectImpl) this)._releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("_get_homeHandle", (java.lang.Class) (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _AddressBookHome_Stub.loadClass("javax.ejb.EJBHome"))));
            if (_so == null)
                return getHomeHandle();
            try {
                HomeHandle __result = (HomeHandle) Util.copyObject(((javax.ejb.EJBHome) _so.servant).getHomeHandle(), ((ObjectImpl) this)._orb());
                return __result;
            } catch (Throwable _ex) {
                _ex = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                throw Util.wrapException(_ex);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes an entity by primary key. The request name carries the Object suffix to tell it
     * apart from remove(Handle).
     */
    @SuppressWarnings("unchecked")
    public void remove(java.lang.Object primaryKey) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl) this)._request("remove__java_lang_Object", true);
                    // The parameter's declared type is Object, so the key is written as a CORBA
                    // any that carries its own type information.
                    Util.writeAny(_out, primaryKey);
                    ((ObjectImpl) this)._invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // On success nothing is read from the reply, so _in stays null and the finally
                    // block passes null to _releaseReply.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // RemoveException is the only checked exception that can be rebuilt from a
                    // reply for this operation.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _in.read_value((java.lang.Class) (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _AddressBookHome_Stub.loadClass("javax.ejb.RemoveException"))));
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // After the retry returns, the finally block releases this attempt's reply and
                    // the void method ends.
                    remove(primaryKey);
                } finally {
                    ((ObjectImpl) this)._releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("remove__java_lang_Object", (java.lang.Class) (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _AddressBookHome_Stub.loadClass("javax.ejb.EJBHome"))));
            // The explicit return is needed because the method is void. Without it, execution
            // would go on to use the null servant object.
            if (_so == null) {
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied before the servant removes by it, so the servant works on its
                // own instance.
                java.lang.Object primaryKeyCopy = (java.lang.Object) Util.copyObject(primaryKey, ((ObjectImpl) this)._orb());
                ((javax.ejb.EJBHome) _so.servant).remove(primaryKeyCopy);
            } catch (Throwable _ex) {
                _ex = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                // A RemoveException from the servant is rethrown as it is; every other throwable
                // becomes a RemoteException through wrapException.
                if (_ex instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) _ex;
                throw Util.wrapException(_ex);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes an entity by its handle. The request name carries the Handle suffix.
     */
    @SuppressWarnings("unchecked")
    public void remove(Handle handle) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl) this)._request("remove__javax_ejb_Handle", true);
                    // Handle is written as an abstract interface, which mirrors how HomeHandle is
                    // read in getHomeHandle.
                    Util.writeAbstractObject(_out, handle);
                    ((ObjectImpl) this)._invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _in.read_value((java.lang.Class) (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _AddressBookHome_Stub.loadClass("javax.ejb.RemoveException"))));
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    remove(handle);
                } finally {
                    ((ObjectImpl) this)._releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // As with the other EJBHome methods, the servant is checked against EJBHome.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("remove__javax_ejb_Handle", (java.lang.Class) (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _AddressBookHome_Stub.loadClass("javax.ejb.EJBHome"))));
            if (_so == null) {
                remove(handle);
                return;
            }
            try {
                // The handle is copied before it reaches the servant, just as the primary key is
                // in the other remove.
                Handle handleCopy = (Handle) Util.copyObject(handle, ((ObjectImpl) this)._orb());
                ((javax.ejb.EJBHome) _so.servant).remove(handleCopy);
            } catch (Throwable _ex) {
                _ex = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                if (_ex instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) _ex;
                throw Util.wrapException(_ex);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Cached Class objects, each null until the first call that needs it fills it through
     * loadClass. Several methods share one field; addressBookClass, for example, serves the create
     * and find results.
     */
    static java.lang.Class addressBookInputDataClass;

    /**
     * Class.forName resolves the name with the class loader that loaded this stub.
     * ClassNotFoundException is turned into NoClassDefFoundError, an unchecked Error, so the lazy
     * field expressions in every method need no extra throws clause.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static java.lang.Class addressBookClass;

    /**
     * Used, like createExceptionClass and finderExceptionClass, when read_value rebuilds the
     * matching checked exception from an exception reply.
     */
    static java.lang.Class namingExceptionClass;

    static java.lang.Class createExceptionClass;

    static java.lang.Class finderExceptionClass;

    /**
     * Passed to _servant_preinvoke by the create and find methods. The servant is then cast to
     * this base home type.
     */
    static java.lang.Class addressBookHomeBaseClass;

    /**
     * Shared by create(Long) and findByMemberId, because both marshal a Long argument.
     */
    static java.lang.Class longClass;

    static java.lang.Class addressBookKeyClass;

    /**
     * Shared by both remove overloads to rebuild a server-side RemoveException.
     */
    static java.lang.Class removeExceptionClass;

    /**
     * Passed to _servant_preinvoke by getEJBMetaData, getHomeHandle and both remove methods.
     */
    static java.lang.Class ejbHomeClass;

    /**
     * Used only by getEJBMetaData to read the metadata value from the reply.
     */
    static java.lang.Class ejbMetaDataClass;

    /**
     * Used only by getHomeHandle to read the handle as an abstract interface.
     */
    static java.lang.Class homeHandleClass;

}
