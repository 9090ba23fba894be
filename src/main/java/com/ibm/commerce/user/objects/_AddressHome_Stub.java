/*
 * Client-side proxy for the Address home over RMI-IIOP: each home method either sends a CORBA
 * request to a remote servant or, when the ORB reports the target is in this process, calls the
 * servant directly through a ServantObject. A remote call writes its arguments to an output
 * stream, invokes, and reads the result back as an object reference, a value or an abstract
 * interface. It turns application exceptions back into the checked exceptions the method declares,
 * matched by their repository ID string. A local call copies its arguments, its result and any
 * thrown exception through the ORB, so both sides keep by-value semantics, and it brackets the
 * servant call with preinvoke and postinvoke. The static Class fields are filled lazily by
 * loadClass and shared by all methods.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.AddressHomeBase;
import com.ibm.commerce.user.objimpl.AddressInputData;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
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

/**
 * Extends the portable Stub so the ORB delegate supplies request, invoke and local-servant
 * support, and implements AddressHome so a reference narrowed to that interface exposes these
 * methods.
 */
public class _AddressHome_Stub extends Stub implements AddressHome {
    /**
     * Repository IDs this proxy claims, most derived first: AddressHome, then AddressHomeBase,
     * then EJBHome; the ORB compares them when checking or narrowing the type of the reference.
     */
    private static final String[] _type_ids
            = { "RMI:com.ibm.commerce.user.objects.AddressHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.AddressHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

    /**
     * Handed to the ORB when it needs the list of interfaces the referenced object supports.
     */
    public String[] _ids() {
        return _type_ids;
    }
    /**
     * Class objects used as expected types when values are written or read; each starts null, is
     * set by loadClass on first use and is then reused by every method, so the name passed to
     * loadClass must be the class that field stands for.
     */
    static Class addressInputDataClass;
    static Class addressClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class addressHomeBaseClass;
    static Class longClass;
    static Class stringClass;
    static Class hashtableClass;
    static Class enumerationClass;
    static Class addressKeyClass;
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    // Resolves a class by name for the lazily cached class fields above.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError with
            // the same message, so no home method has to declare it and a missing class surfaces
            // as an Error at the first call that needs it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an Address from an input-data value; remotely the server returns a reference to the
     * new Address, locally AddressHomeBase.create is called on the servant with a copy of the
     * input.
     */
    public Address create(AddressInputData addressInputData) throws NamingException, CreateException, RemoteException,
            FinderException {
        // Util.isLocal asks the ORB delegate whether the servant lives in this ORB; false builds a
        // full IIOP request, true tries the in-process path in the else branch.
        if (!Util.isLocal(this)) {
            try {
                // Declared outside the inner try so the finally can release whichever reply stream
                // was obtained, from a normal reply or from an ApplicationException; it stays null
                // if the request fails before any reply arrives.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // create is overloaded, so the operation name carries the mangled parameter
                    // type, letting the server tell the three create methods apart; the true flag
                    // asks for a reply.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create__com_ibm_commerce_user_objimpl_AddressInputData", true);
                    // Written as a value of the AddressInputData class, so the input data travels
                    // as a copy rather than as a reference back to the caller.
                    _out.write_value(addressInputData, (addressInputDataClass != null ? addressInputDataClass
                            : (addressInputDataClass = loadClass("com.ibm.commerce.user.objimpl.AddressInputData"))));
                    // _invoke sends the request and waits for the reply; a checked exception
                    // thrown on the server comes back as ApplicationException instead of a normal
                    // return.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // Address is a remote interface, so the result is read as an object reference
                    // and narrowed to the Address class, giving the caller a proxy to the new
                    // entity rather than a copy of it.
                    return (Address) _in.read_Object((addressClass != null ? addressClass
                            : (addressClass = loadClass("com.ibm.commerce.user.objects.Address"))));
                } catch (ApplicationException _exception) {
                    // The exception's stream begins with the repository ID string of the thrown
                    // exception, followed by its marshaled value, so the ID must be read first.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // Each declared checked exception is recognized by its exact ID string and
                    // then read as a value of its Java class, so the caller catches the same type
                    // it would get from a local call.
                    if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                        throw (NamingException) _in.read_value((namingExceptionClass != null ? namingExceptionClass
                                : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
                    }
                    if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException) _in.read_value((createExceptionClass != null ? createExceptionClass
                                : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                    }
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value((finderExceptionClass != null ? finderExceptionClass
                                : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    // An ID that matches none of the declared exceptions becomes an
                    // UnexpectedException with the ID as its message; it is a RemoteException, so
                    // it fits the throws clause.
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // The ORB asks for the request to be sent again, such as after a location
                    // forward, so the whole call restarts from the isLocal check with the same
                    // argument.
                    return create(addressInputData);
                } finally {
                    // Runs on every exit from the inner try, including the return after
                    // read_Object and every throw above, so the reply stream is handed back to the
                    // ORB once it has been read.
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions, including marshaling failures while reading the reply,
                // are mapped by Util.mapSystemException to the matching RemoteException subclass.
                throw Util.mapSystemException(ex);
            }
        } else {
            // The operation name matches the remote one, and the expected type AddressHomeBase
            // lets the ORB check that the local servant implements that interface before handing
            // it out.
            ServantObject _so = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_AddressInputData", (addressHomeBaseClass != null ? addressHomeBaseClass
                    : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase"))));
            // A null ServantObject means the local call cannot be made now, so the method calls
            // itself; isLocal is then asked again and the call may take the remote path instead.
            if (_so == null) {
                return create(addressInputData);
            }
            try {
                // The argument is copied before the servant sees it, so anything the servant
                // changes on it does not reach the caller's object, just as with a remote call.
                AddressInputData addressInputDataCopy = (AddressInputData) Util.copyObject(addressInputData, _orb());
                // The returned Address also passes through copyObject, which copies or connects
                // results for local calls, so the caller does not hold the servant's own object.
                return (Address) Util.copyObject(((AddressHomeBase) _so.servant).create(addressInputDataCopy), _orb());
            } catch (Throwable ex) {
                // The thrown exception is copied too, which gives the caller an object detached
                // from the servant, as if it had been read from a reply.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Declared checked exceptions are rethrown with their own type, tested in the same
                // order as the ID checks in the remote branch.
                if (exCopy instanceof NamingException) {
                    throw (NamingException) exCopy;
                }
                if (exCopy instanceof CreateException) {
                    throw (CreateException) exCopy;
                }
                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }
                // Anything else, such as a runtime exception or a RemoteException from the
                // servant, is passed to wrapException, which builds the exception a remote caller
                // would have seen.
                throw Util.wrapException(exCopy);
            } finally {
                // Pairs with _servant_preinvoke and must run after every successful preinvoke,
                // even when the servant throws, so the ORB can end the local dispatch.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates an Address from a member id and a nickname; it has the same remote and local paths
     * and the same three checked exceptions as the input-data create above.
     */
    public Address create(Long mbrId, String nickName) throws NamingException, CreateException, RemoteException,
            FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // In the mangled name, each parameter type follows a double underscore: Long
                    // keeps its Java class name, while String maps to CORBA_WStringValue, the
                    // boxed wide string of IDL, giving create__java_lang_Long__CORBA_WStringValue.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create__java_lang_Long__CORBA_WStringValue", true);
                    // Arguments are written in declaration order, member id then nickname, and the
                    // server reads them in that order, so changing the order would mix up the two
                    // values.
                    _out.write_value(mbrId, (longClass != null ? longClass
                            : (longClass = loadClass("java.lang.Long"))));
                    // The nickname is written as a String value, using the same cached class as
                    // every other String parameter in this proxy.
                    _out.write_value(nickName, (stringClass != null ? stringClass
                            : (stringClass = loadClass("java.lang.String"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (Address) _in.read_Object((addressClass != null ? addressClass
                            : (addressClass = loadClass("com.ibm.commerce.user.objects.Address"))));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                        throw (NamingException) _in.read_value((namingExceptionClass != null ? namingExceptionClass
                                : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
                    }
                    if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException) _in.read_value((createExceptionClass != null ? createExceptionClass
                                : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                    }
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value((finderExceptionClass != null ? finderExceptionClass
                                : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // Restarts with the same two arguments; nothing from the failed attempt is
                    // reused.
                    return create(mbrId, nickName);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("create__java_lang_Long__CORBA_WStringValue", (addressHomeBaseClass != null ? addressHomeBaseClass
                    : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase"))));
            if (_so == null) {
                return create(mbrId, nickName);
            }
            try {
                // Both arguments go through one copyObjects call rather than two copyObject calls,
                // so if they referred to the same object their copies would too; the copied array
                // replaces the original.
                Object[] _arguments = new Object[2];
                _arguments[0] = mbrId;
                _arguments[1] = nickName;
                _arguments = Util.copyObjects(_arguments, _orb());
                // Casts back by position: index 0 holds the member id and index 1 the nickname,
                // matching how the array was filled.
                Long _mbrId_copy = (Long) _arguments[0];
                String _nickName_copy = (String) _arguments[1];
                // The servant receives only the copies, and its result is copied before it reaches
                // the caller.
                return (Address) Util.copyObject(((AddressHomeBase) _so.servant).create(_mbrId_copy, _nickName_copy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof NamingException) {
                    throw (NamingException) exCopy;
                }
                if (exCopy instanceof CreateException) {
                    throw (CreateException) exCopy;
                }
                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }
                // Same fallback as the other methods: a throwable that is not one of the three
                // declared types is wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates an Address from a Hashtable of initial data; the table is marshaled by value, so the
     * server works on its own copy.
     */
    public Address create(Hashtable initialData) throws NamingException, CreateException, RemoteException,
            FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Uses the Hashtable-specific mangled name so it does not collide with the two
                    // other create overloads on the server.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create__java_util_Hashtable", true);
                    // The whole table is written as one serializable value, so its keys and values
                    // travel with it.
                    _out.write_value(initialData, (hashtableClass != null ? hashtableClass
                            : (hashtableClass = loadClass("java.util.Hashtable"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (Address) _in.read_Object((addressClass != null ? addressClass
                            : (addressClass = loadClass("com.ibm.commerce.user.objects.Address"))));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                        throw (NamingException) _in.read_value((namingExceptionClass != null ? namingExceptionClass
                                : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
                    }
                    if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException) _in.read_value((createExceptionClass != null ? createExceptionClass
                                : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                    }
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value((finderExceptionClass != null ? finderExceptionClass
                                : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return create(initialData);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("create__java_util_Hashtable", (addressHomeBaseClass != null ? addressHomeBaseClass
                    : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase"))));
            if (_so == null) {
                return create(initialData);
            }
            try {
                // Copying the table keeps the servant from changing the caller's Hashtable, which
                // matches the remote case where the server only ever sees a copy.
                Hashtable initialDataCopy = (Hashtable) Util.copyObject(initialData, _orb());
                return (Address) Util.copyObject(((AddressHomeBase) _so.servant).create(initialDataCopy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof NamingException) {
                    throw (NamingException) exCopy;
                }
                if (exCopy instanceof CreateException) {
                    throw (CreateException) exCopy;
                }
                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Finds addresses of one type for a member and returns them as an Enumeration; only
     * FinderException is declared, so only that ID is mapped back.
     */
    public Enumeration findByAddressType(String addressType, Long mbrId) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // findByAddressType is not overloaded, so the operation name is the plain
                    // method name with no type suffix.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByAddressType", true);
                    // Written as address type first, then member id, both as values.
                    _out.write_value(addressType, (stringClass != null ? stringClass
                            : (stringClass = loadClass("java.lang.String"))));
                    _out.write_value(mbrId, (longClass != null ? longClass
                            : (longClass = loadClass("java.lang.Long"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // Enumeration is not a remote interface, so the result is read as a value: the
                    // caller gets a deserialized enumeration, not a reference back to the server.
                    return (Enumeration) _in.read_value((enumerationClass != null ? enumerationClass
                            : (enumerationClass = loadClass("java.util.Enumeration"))));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // FinderException is the single ID checked here; any other ID becomes
                    // UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value((finderExceptionClass != null ? finderExceptionClass
                                : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // Retries with the same address type and member id after the ORB asks for a
                    // resend.
                    return findByAddressType(addressType, mbrId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The local path uses the same operation name and the same AddressHomeBase type check
            // as the other finders.
            ServantObject _so = _servant_preinvoke("findByAddressType", (addressHomeBaseClass != null ? addressHomeBaseClass
                    : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase"))));
            if (_so == null) {
                return findByAddressType(addressType, mbrId);
            }
            try {
                Object[] _arguments = new Object[2];
                _arguments[0] = addressType;
                _arguments[1] = mbrId;
                // One copyObjects call for both arguments keeps any sharing between them in the
                // copies.
                _arguments = Util.copyObjects(_arguments, _orb());
                String _addressType_copy = (String) _arguments[0];
                Long _mbrId_copy = (Long) _arguments[1];
                // The servant's Enumeration is copied too, so iterating it in the caller does not
                // touch the servant's own object.
                return (Enumeration) Util.copyObject(((AddressHomeBase) _so.servant).findByAddressType(_addressType_copy, _mbrId_copy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }
                // Any throwable other than FinderException is wrapped into the client-side form.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Finds all addresses of a member by its id, with the same shape as findByAddressType but a
     * single argument.
     */
    public Enumeration findByMemberId(Long mbrId) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByMemberId", true);
                    // The member id is the only thing written, so the request body is one Long
                    // value.
                    _out.write_value(mbrId, (longClass != null ? longClass
                            : (longClass = loadClass("java.lang.Long"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // Read as a value, like every Enumeration result in this proxy.
                    return (Enumeration) _in.read_value((enumerationClass != null ? enumerationClass
                            : (enumerationClass = loadClass("java.util.Enumeration"))));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value((finderExceptionClass != null ? finderExceptionClass
                                : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return findByMemberId(mbrId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findByMemberId", (addressHomeBaseClass != null ? addressHomeBaseClass
                    : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase"))));
            if (_so == null) {
                return findByMemberId(mbrId);
            }
            try {
                // With one argument, copyObject is enough, since there is no sharing between
                // arguments to preserve.
                Long _mbrId_copy = (Long) Util.copyObject(mbrId, _orb());
                return (Enumeration) Util.copyObject(((AddressHomeBase) _so.servant).findByMemberId(_mbrId_copy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Any ordering of the result comes from the servant's finder; this method only passes the
     * member id and returns the Enumeration as it arrives.
     */
    public Enumeration findByMemberIdOrderByLastName(Long mbrId) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The operation name must match the method name exactly on the server, since
                    // finders are told apart by name alone.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByMemberIdOrderByLastName", true);
                    _out.write_value(mbrId, (longClass != null ? longClass
                            : (longClass = loadClass("java.lang.Long"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The Enumeration is rebuilt from the reply as a value, in whatever order the
                    // server wrote it.
                    return (Enumeration) _in.read_value((enumerationClass != null ? enumerationClass
                            : (enumerationClass = loadClass("java.util.Enumeration"))));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value((finderExceptionClass != null ? finderExceptionClass
                                : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return findByMemberIdOrderByLastName(mbrId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findByMemberIdOrderByLastName", (addressHomeBaseClass != null ? addressHomeBaseClass
                    : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase"))));
            if (_so == null) {
                return findByMemberIdOrderByLastName(mbrId);
            }
            try {
                // The id is copied before the servant call, as in the other single-argument
                // finders.
                Long _mbrId_copy = (Long) Util.copyObject(mbrId, _orb());
                return (Enumeration) Util.copyObject(((AddressHomeBase) _so.servant).findByMemberIdOrderByLastName(_mbrId_copy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Any ordering of the result comes from the servant's finder; this method only passes the
     * member id and returns the Enumeration it gets back.
     */
    public Enumeration findByMemberIdOrderByNickName(Long mbrId) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // A distinct operation name is the only thing on the wire that separates this
                    // finder from findByMemberIdOrderByLastName, since both send one Long.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByMemberIdOrderByNickName", true);
                    _out.write_value(mbrId, (longClass != null ? longClass
                            : (longClass = loadClass("java.lang.Long"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (Enumeration) _in.read_value((enumerationClass != null ? enumerationClass
                            : (enumerationClass = loadClass("java.util.Enumeration"))));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value((finderExceptionClass != null ? finderExceptionClass
                                : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return findByMemberIdOrderByNickName(mbrId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findByMemberIdOrderByNickName", (addressHomeBaseClass != null ? addressHomeBaseClass
                    : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase"))));
            if (_so == null) {
                return findByMemberIdOrderByNickName(mbrId);
            }
            try {
                Long _mbrId_copy = (Long) Util.copyObject(mbrId, _orb());
                // The servant's result is copied before it is returned, so the caller and servant
                // do not share the enumeration.
                return (Enumeration) Util.copyObject(((AddressHomeBase) _so.servant).findByMemberIdOrderByNickName(_mbrId_copy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Finds a single Address by nickname and member id; unlike the Enumeration finders, the result
     * is a remote reference.
     */
    public Address findByNickname(String nickname, Long mbrId) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Arguments go in declaration order, nickname then member id, the reverse of
                    // the create overload that also takes these two.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByNickname", true);
                    _out.write_value(nickname, (stringClass != null ? stringClass
                            : (stringClass = loadClass("java.lang.String"))));
                    _out.write_value(mbrId, (longClass != null ? longClass
                            : (longClass = loadClass("java.lang.Long"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // Read as an object reference and narrowed to Address, as in findByPrimaryKey
                    // and findSelfAddressByMember.
                    return (Address) _in.read_Object((addressClass != null ? addressClass
                            : (addressClass = loadClass("com.ibm.commerce.user.objects.Address"))));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value((finderExceptionClass != null ? finderExceptionClass
                                : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return findByNickname(nickname, mbrId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findByNickname", (addressHomeBaseClass != null ? addressHomeBaseClass
                    : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase"))));
            if (_so == null) {
                return findByNickname(nickname, mbrId);
            }
            try {
                Object[] _arguments = new Object[2];
                _arguments[0] = nickname;
                _arguments[1] = mbrId;
                // Both arguments are copied together, and the copies are picked out by index: 0
                // for the nickname, 1 for the member id.
                _arguments = Util.copyObjects(_arguments, _orb());
                String _nickname_copy = (String) _arguments[0];
                Long _mbrId_copy = (Long) _arguments[1];
                // The servant's finder is called with the copies, and the Address it returns is
                // copied or connected for the caller.
                return (Address) Util.copyObject(((AddressHomeBase) _so.servant).findByNickname(_nickname_copy, _mbrId_copy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Looks up one Address by its key object and returns a remote reference to it.
     */
    public Address findByPrimaryKey(AddressKey addressKey) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPrimaryKey", true);
                    // The key is written as a value of the AddressKey class, so its fields are
                    // sent rather than a reference to the caller's key.
                    _out.write_value(addressKey, (addressKeyClass != null ? addressKeyClass
                            : (addressKeyClass = loadClass("com.ibm.commerce.user.objects.AddressKey"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (Address) _in.read_Object((addressClass != null ? addressClass
                            : (addressClass = loadClass("com.ibm.commerce.user.objects.Address"))));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value((finderExceptionClass != null ? finderExceptionClass
                                : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return findByPrimaryKey(addressKey);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findByPrimaryKey", (addressHomeBaseClass != null ? addressHomeBaseClass
                    : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase"))));
            if (_so == null) {
                return findByPrimaryKey(addressKey);
            }
            try {
                // The key is copied before the lookup so the servant cannot change the caller's
                // key object.
                AddressKey _addressKey_copy = (AddressKey) Util.copyObject(addressKey, _orb());
                return (Address) Util.copyObject(((AddressHomeBase) _so.servant).findByPrimaryKey(_addressKey_copy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Takes two Long ids, user first and address second, and returns an Enumeration.
     */
    public Enumeration findByUserAndAddress(Long userId, Long addrId) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByUserAndAddress", true);
                    // Both ids use the same cached Long class; the order is user id, then address
                    // id.
                    _out.write_value(userId, (longClass != null ? longClass
                            : (longClass = loadClass("java.lang.Long"))));
                    _out.write_value(addrId, (longClass != null ? longClass
                            : (longClass = loadClass("java.lang.Long"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (Enumeration) _in.read_value((enumerationClass != null ? enumerationClass
                            : (enumerationClass = loadClass("java.util.Enumeration"))));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value((finderExceptionClass != null ? finderExceptionClass
                                : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return findByUserAndAddress(userId, addrId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findByUserAndAddress", (addressHomeBaseClass != null ? addressHomeBaseClass
                    : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase"))));
            if (_so == null) {
                return findByUserAndAddress(userId, addrId);
            }
            try {
                Object[] _arguments = new Object[2];
                _arguments[0] = userId;
                _arguments[1] = addrId;
                // One copy for both ids; if the caller passes the same Long object twice, the
                // copies stay shared.
                _arguments = Util.copyObjects(_arguments, _orb());
                Long _userId_copy = (Long) _arguments[0];
                Long _addrId_copy = (Long) _arguments[1];
                // Index 0 becomes the user id and index 1 the address id when the servant's finder
                // is called.
                return (Enumeration) Util.copyObject(((AddressHomeBase) _so.servant).findByUserAndAddress(_userId_copy, _addrId_copy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns an Enumeration like the other multi-result finders, so the caller must iterate it
     * even when it looks for one address.
     */
    public Enumeration findPrimaryAddress(String addressType, Long mbrId) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The plain name findPrimaryAddress identifies this finder on the server,
                    // since it is not overloaded.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findPrimaryAddress", true);
                    _out.write_value(addressType, (stringClass != null ? stringClass
                            : (stringClass = loadClass("java.lang.String"))));
                    _out.write_value(mbrId, (longClass != null ? longClass
                            : (longClass = loadClass("java.lang.Long"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (Enumeration) _in.read_value((enumerationClass != null ? enumerationClass
                            : (enumerationClass = loadClass("java.util.Enumeration"))));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value((finderExceptionClass != null ? finderExceptionClass
                                : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return findPrimaryAddress(addressType, mbrId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findPrimaryAddress", (addressHomeBaseClass != null ? addressHomeBaseClass
                    : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase"))));
            if (_so == null) {
                return findPrimaryAddress(addressType, mbrId);
            }
            try {
                Object[] _arguments = new Object[2];
                _arguments[0] = addressType;
                _arguments[1] = mbrId;
                // Address type and member id are copied together, then read back by index 0 and 1.
                _arguments = Util.copyObjects(_arguments, _orb());
                String _addressType_copy = (String) _arguments[0];
                Long _mbrId_copy = (Long) _arguments[1];
                // The servant's Enumeration is copied before it is returned.
                return (Enumeration) Util.copyObject(((AddressHomeBase) _so.servant).findPrimaryAddress(_addressType_copy, _mbrId_copy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a single Address reference for a member id, read as an object reference like the
     * other single-result finders.
     */
    public Address findSelfAddressByMember(Long mbrId) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // One Long argument, sent as a value under the plain method name.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findSelfAddressByMember", true);
                    _out.write_value(mbrId, (longClass != null ? longClass
                            : (longClass = loadClass("java.lang.Long"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (Address) _in.read_Object((addressClass != null ? addressClass
                            : (addressClass = loadClass("com.ibm.commerce.user.objects.Address"))));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value((finderExceptionClass != null ? finderExceptionClass
                                : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return findSelfAddressByMember(mbrId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findSelfAddressByMember", (addressHomeBaseClass != null ? addressHomeBaseClass
                    : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase"))));
            if (_so == null) {
                return findSelfAddressByMember(mbrId);
            }
            try {
                // The id is copied, the servant is called, and its Address result is copied or
                // connected for the caller.
                Long _mbrId_copy = (Long) Util.copyObject(mbrId, _orb());
                return (Address) Util.copyObject(((AddressHomeBase) _so.servant).findSelfAddressByMember(_mbrId_copy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Inherited EJBHome operation that declares no application exception, so every
     * ApplicationException it meets becomes UnexpectedException.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The name follows the getter mapping, with a _get_ prefix and the property
                    // name; nothing is written, so the plain OutputStream needs no cast.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // EJBMetaData is read as a value, so the caller gets a local copy of the
                    // metadata.
                    return (javax.ejb.EJBMetaData) _in.read_value((ejbMetaDataClass != null ? ejbMetaDataClass
                            : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // With nothing declared beyond RemoteException, the exception ID is only used
                    // as the message.
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // For EJBHome operations the expected type is EJBHome rather than AddressHomeBase, so
            // the check only asks that the servant implement the base home interface.
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass
                    : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (_so == null) {
                return getEJBMetaData();
            }
            try {
                // There are no arguments to copy; only the returned metadata is copied.
                return (javax.ejb.EJBMetaData) Util.copyObject(((javax.ejb.EJBHome) _so.servant).getEJBMetaData(), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Every failure is wrapped, since no checked exception other than RemoteException
                // is declared.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a handle for this home; it has the same shape as getEJBMetaData but a different
     * result encoding.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Getter mapping again: the property name drops get, and since HomeHandle
                    // starts with one capital it is lower-cased to homeHandle, while EJBMetaData
                    // keeps its capitals.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // HomeHandle is an abstract interface, so read_abstract_interface accepts
                    // either an object reference or a value, whichever the server wrote.
                    return (javax.ejb.HomeHandle) _in.read_abstract_interface((homeHandleClass != null ? homeHandleClass
                            : (homeHandleClass = loadClass("javax.ejb.HomeHandle"))));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return getHomeHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass
                    : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (_so == null) {
                return getHomeHandle();
            }
            try {
                // The handle from the servant is copied or connected before it reaches the caller.
                return (javax.ejb.HomeHandle) Util.copyObject(((javax.ejb.EJBHome) _so.servant).getHomeHandle(), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes an entity by primary key through the EJBHome operation; it returns nothing, so the
     * reply carries no result to read.
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The Object parameter is sent as a CORBA any, which is why Util.writeAny is
                    // used: it records the runtime type with the value, so any key class can be
                    // sent.
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
                    Util.writeAny(_out, primaryKey);
                    // The reply stream is not kept since there is no result; _in stays null unless
                    // an ApplicationException supplies one.
                    _invoke(_out);
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // RemoveException is the only declared application exception, so it is the one
                    // ID checked.
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) _in.read_value((removeExceptionClass != null ? removeExceptionClass
                                : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // The retried call does the whole removal; afterwards control runs through the
                    // finally and leaves the method, so the removal is not repeated.
                    remove(primaryKey);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass
                    : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (_so == null) {
                // With no servant available, the recursive call does the work, and the explicit
                // return keeps execution from reaching the local try block.
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied so the servant cannot change the caller's key object.
                Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(primaryKeyCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // RemoveException is rethrown as itself; anything else is wrapped.
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes the EJB object named by a handle, using the EJBHome operation with a Handle
     * parameter.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // remove is overloaded, so the operation name carries the Handle type to tell
                    // it apart from the primary-key version.
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
                    // Handle is an abstract interface, so writeAbstractObject sends an object
                    // reference if the handle is a remote object and a value otherwise.
                    Util.writeAbstractObject(_out, handle);
                    _invoke(_out);
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) _in.read_value((removeExceptionClass != null ? removeExceptionClass
                                : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // Retries with the same handle and then falls through to the end of the
                    // method, as the primary-key remove does.
                    remove(handle);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass
                    : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (_so == null) {
                // The recursive call does the removal, and the return keeps execution out of the
                // local try block.
                remove(handle);
                return;
            }
            try {
                // The handle is copied before the servant sees it, matching the by-value passing
                // of the remote path.
                Handle handleCopy = (Handle) Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(handleCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException) exCopy;
                }
                // Anything other than RemoveException is passed to wrapException to build the
                // exception the caller receives.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
