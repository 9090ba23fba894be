/*
 * Client-side RMI-IIOP stub for the Bonus remote interface; it forwards each remote method either
 * to a servant in the same process or across the ORB. Each remote method first asks Util.isLocal.
 * On the local path it obtains the servant through _servant_preinvoke, copies arguments and
 * results with Util.copyObject, and releases the servant with _servant_postinvoke in a finally
 * block. Otherwise it marshals arguments into a request stream, invokes it, and unmarshals the
 * reply. It then maps declared exceptions out of an ApplicationException and maps CORBA system
 * exceptions to RemoteException. The static Class fields are shared caches that are filled the
 * first time they are needed, through classForName.
 */
package com.ibm.commerce.extension.objects;

import com.ibm.commerce.security.Protectable;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extending javax.rmi.CORBA.Stub supplies _request, _invoke, _releaseReply, _servant_preinvoke and
 * _orb, which every method below relies on. The operation-name strings passed to _request and
 * _servant_preinvoke must match the names the receiving side dispatches on; changing one breaks
 * that call.
 */
public class _Bonus_Stub
        extends Stub
        implements Bonus {

    /**
     * The Bonus interface comes first, followed by the EJBObject, CopyHelper and Protectable
     * interfaces that this stub also implements; _ids hands this array to the ORB.
     */
    private static final String[] _type_ids = {
            "RMI:com.ibm.commerce.extension.objects.Bonus:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
            "RMI:com.ibm.commerce.security.Protectable:0000000000000000"
    };
    /**
     * Each cached Class stays null until the first method that needs it assigns it through
     * classForName, and is reused after that; ejbObjectClass selects the servant type for the
     * EJBObject methods.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;

    /**
     * These types are passed to read_value, write_value or read_abstract_interface so the stream
     * knows which type to unmarshal or marshal.
     */
    static Class handleClass;
    static Class hashtableClass;
    static Class copyHelperClass;

    /**
     * longClass and stringClass describe the fulfills arguments and the Long results;
     * exceptionClass is read back when a Protectable call reports an Exception; protectableClass
     * and bonusClass choose the servant type for local calls.
     */
    static Class longClass;
    static Class stringClass;
    static Class exceptionClass;
    static Class protectableClass;
    static Class bonusClass;

    // Loads a class for the cached class references, failing like an unresolved class literal.
    private static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The Error escapes the calling stub method unwrapped, since no catch below handles
            // it. The cache field is not assigned, so the next call tries the lookup again.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The ORB and narrowing code consult these repository ids to decide whether this reference
     * supports a requested interface.
     */
    @Override
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Locally this returns a copy of the servant's home; remotely it reads an object reference
     * from the reply with read_Object, typed as EJBHome.
     */
    @Override
    public EJBHome getEJBHome()
            throws RemoteException {

        // isLocal is true when the target object lives in this process, which lets the call skip
        // marshalling entirely.
        if (Util.isLocal(this)) {
            EJBObject _servant = null;
            // The servant is requested as EJBObject because getEJBHome is declared there. When
            // preinvoke yields null, no usable local servant is available and the whole method
            // starts over.
            ServantObject _so = this._servant_preinvoke("_get_EJBHome", ejbObjectClass == null
                    ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
            if (_so == null)
                return getEJBHome();
            try {
                _servant = (EJBObject) _so.servant;
                EJBHome _result = _servant.getEJBHome();
                // The result is copied so the caller gets its own object, keeping the by-value
                // semantics a remote call would have.
                EJBHome _result_copy = (EJBHome) Util.copyObject(_result,
                        _orb());
                return _result_copy;
            }  // try
            catch (Throwable _ex) {
                // Exceptions are copied too before being rethrown; Util.wrapException puts them in
                // the RemoteException form this method declares.
                Throwable _ex_copy = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            } finally {
                // postinvoke must follow every successful preinvoke, including when the servant
                // throws, which is why it sits in finally.
                this._servant_postinvoke(_so);
            }  // finally
        }  // if
        try {
            InputStream _is = null;
            try {
                // true asks for a reply; the name is the attribute-style getter name the server
                // dispatches on.
                OutputStream _os = this._request("_get_EJBHome", true);
                _is = this._invoke(_os);
                EJBHome $result = (EJBHome) _is.read_Object(ejbHomeClass == null
                        ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass);
                return $result;
            }  // try
            catch (ApplicationException _ax) {
                // The reply stream of an ApplicationException starts with the repository id of the
                // thrown exception. getEJBHome declares no application exception, so any id
                // becomes an UnexpectedException carrying that id.
                _is = _ax.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            }  // catch
            catch (RemarshalException _rx) {
                // RemarshalException means the ORB wants the request sent again, so the method
                // retries by calling itself.
                return getEJBHome();
            }  // catch
            finally {
                // The reply stream is handed back to the ORB on every path; _is is still null when
                // _invoke threw before any reply was read.
                this._releaseReply(_is);
            }  // finally
        }  // try
        catch (SystemException ex) {
            // CORBA system exceptions are mapped to the matching RemoteException subclass.
            throw Util.mapSystemException(ex);
        }  // catch
    }

    /**
     * The key's static type is Object, so remotely it travels as a CORBA any and is read with
     * Util.readAny instead of a typed read.
     */
    @Override
    public Object getPrimaryKey()
            throws RemoteException {

        if (Util.isLocal(this)) {
            EJBObject _servant = null;
            ServantObject _so = this._servant_preinvoke("_get_primaryKey",
                    ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
            if (_so == null)
                return getPrimaryKey();
            try {
                _servant = (EJBObject) _so.servant;
                Object _result = _servant.getPrimaryKey();
                Object _result_copy = Util.copyObject(_result, _orb());
                return _result_copy;
            }  // try
            catch (Throwable _ex) {
                Throwable _ex_copy = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            } finally {
                this._servant_postinvoke(_so);
            }  // finally
        }  // if
        try {
            InputStream _is = null;
            try {
                OutputStream _os = this._request("_get_primaryKey", true);
                _is = this._invoke(_os);
                Object $result = Util.readAny(_is);
                return $result;
            }  // try
            catch (ApplicationException _ax) {
                _is = _ax.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            }  // catch
            catch (RemarshalException _rx) {
                return getPrimaryKey();
            }  // catch
            finally {
                this._releaseReply(_is);
            }  // finally
        }  // try
        catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }  // catch
    }

    /**
     * RemoveException is the one declared application exception and reaches the caller as itself
     * on both paths; other failures end as RemoteException.
     */
    @Override
    public void remove()
            throws RemoteException,
            RemoveException {

        if (Util.isLocal(this)) {
            EJBObject _servant = null;
            ServantObject _so = this._servant_preinvoke("remove",
                    ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
            // void methods retry and then return explicitly, since there is no result to pass
            // back.
            if (_so == null) {
                remove();
                return;
            }  // if
            try {
                _servant = (EJBObject) _so.servant;
                _servant.remove();
                return;
            }  // try
            catch (Throwable _ex) {
                Throwable _ex_copy = (Throwable) Util.copyObject(_ex, _orb());
                // A copied RemoveException is rethrown as itself rather than wrapped, so callers
                // can still catch it by type.
                if (_ex_copy instanceof RemoveException)
                    throw (RemoveException) _ex_copy;
                throw Util.wrapException(_ex_copy);
            } finally {
                this._servant_postinvoke(_so);
            }  // finally
        }  // if
        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                OutputStream _os = this._request("remove", true);
                // No reply body is read; a normal return from _invoke means success, so _is is set
                // only in the exception branch.
                this._invoke(_os);
                return;
            }  // try
            catch (ApplicationException _ax) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                String _id = _is.read_string();
                // The id is compared with the exact string the remote side writes for
                // RemoveException; on a match, the exception object follows in the stream as a
                // value.
                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (RemoveException) _is.read_value(removeExceptionClass == null
                            ? (removeExceptionClass = classForName("javax.ejb.RemoveException"))
                            : removeExceptionClass);
                } else {
                    throw new UnexpectedException(_id);
                }  // else
            }  // catch
            catch (RemarshalException _rx) {
                // After the retried call returns, control passes through the finally block and the
                // method ends normally.
                remove();
            }  // catch
            finally {
                this._releaseReply(_is);
            }  // finally
        }  // try
        catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }  // catch
    }

    /**
     * Remotely the Handle is read with read_abstract_interface, because an abstract interface may
     * arrive either as an object reference or as a value.
     */
    @Override
    public Handle getHandle()
            throws RemoteException {

        if (Util.isLocal(this)) {
            EJBObject _servant = null;
            ServantObject _so = this._servant_preinvoke("_get_handle",
                    ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
            if (_so == null)
                return getHandle();
            try {
                _servant = (EJBObject) _so.servant;
                Handle _result = _servant.getHandle();
                Handle _result_copy = (Handle) Util.copyObject(_result,
                        _orb());
                return _result_copy;
            }  // try
            catch (Throwable _ex) {
                Throwable _ex_copy = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            } finally {
                this._servant_postinvoke(_so);
            }  // finally
        }  // if
        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                OutputStream _os = this._request("_get_handle", true);
                // The cast to the CORBA_2_3 stream is needed because read_abstract_interface and
                // read_value exist only on that subtype.
                _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                Handle $result = (Handle) _is.read_abstract_interface(handleClass == null
                        ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
                return $result;
            }  // try
            catch (ApplicationException _ax) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            }  // catch
            catch (RemarshalException _rx) {
                return getHandle();
            }  // catch
            finally {
                this._releaseReply(_is);
            }  // finally
        }  // try
        catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }  // catch
    }

    /**
     * The argument is a remote object, so locally it is copied before the servant compares it, and
     * remotely it is written with Util.writeRemoteObject; the answer comes back as a primitive
     * boolean.
     */
    @Override
    public boolean isIdentical(EJBObject arg0)
            throws RemoteException {

        if (Util.isLocal(this)) {
            EJBObject _servant = null;
            ServantObject _so = this._servant_preinvoke("isIdentical",
                    ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
            if (_so == null)
                return isIdentical(arg0);
            try {
                _servant = (EJBObject) _so.servant;
                EJBObject arg0_copy = (EJBObject) Util.copyObject(arg0,
                        _orb());
                boolean _result = _servant.isIdentical(arg0_copy);
                return _result;
            }  // try
            catch (Throwable _ex) {
                Throwable _ex_copy = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            } finally {
                this._servant_postinvoke(_so);
            }  // finally
        }  // if
        try {
            InputStream _is = null;
            try {
                OutputStream _os = this._request("isIdentical", true);
                // Arguments must be written after _request and before _invoke, in the order the
                // receiving side reads them.
                Util.writeRemoteObject(_os, arg0);
                _is = this._invoke(_os);
                boolean $result = _is.read_boolean();
                return $result;
            }  // try
            catch (ApplicationException _ax) {
                _is = _ax.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            }  // catch
            catch (RemarshalException _rx) {
                return isIdentical(arg0);
            }  // catch
            finally {
                this._releaseReply(_is);
            }  // finally
        }  // try
        catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }  // catch
    }

    /**
     * The bean's state is pulled as a Hashtable through the CopyHelper interface; the operation
     * name on the wire is J_copyFromEJB, not the Java method name.
     */
    @Override
    public Hashtable _copyFromEJB()
            throws RemoteException {

        if (Util.isLocal(this)) {
            CopyHelper _servant = null;
            // The servant is requested as CopyHelper, the interface that declares this method.
            ServantObject _so = this._servant_preinvoke("J_copyFromEJB",
                    copyHelperClass == null
                            ? (copyHelperClass = classForName("com.ibm.ivj.ejb.runtime.CopyHelper"))
                            : copyHelperClass);
            if (_so == null)
                return _copyFromEJB();
            try {
                _servant = (CopyHelper) _so.servant;
                Hashtable _result = _servant._copyFromEJB();
                Hashtable _result_copy = (Hashtable) Util.copyObject(_result,
                        _orb());
                return _result_copy;
            }  // try
            catch (Throwable _ex) {
                Throwable _ex_copy = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            } finally {
                this._servant_postinvoke(_so);
            }  // finally
        }  // if
        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                OutputStream _os = this._request("J_copyFromEJB", true);
                _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                // The Hashtable is unmarshalled as a value type, so the caller receives its own
                // table rather than a reference.
                Hashtable $result = (Hashtable) _is.read_value(hashtableClass == null
                        ? (hashtableClass = classForName("java.util.Hashtable")) : hashtableClass);
                return $result;
            }  // try
            catch (ApplicationException _ax) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            }  // catch
            catch (RemarshalException _rx) {
                return _copyFromEJB();
            }  // catch
            finally {
                this._releaseReply(_is);
            }  // finally
        }  // try
        catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }  // catch
    }

    /**
     * Pushes a Hashtable into the bean. Locally the table is copied before the servant sees it, so
     * later changes on either side stay apart; remotely it is written as a value type.
     */
    @Override
    public void _copyToEJB(Hashtable arg0)
            throws RemoteException {

        if (Util.isLocal(this)) {
            CopyHelper _servant = null;
            ServantObject _so = this._servant_preinvoke("J_copyToEJB",
                    copyHelperClass == null
                            ? (copyHelperClass = classForName("com.ibm.ivj.ejb.runtime.CopyHelper"))
                            : copyHelperClass);
            if (_so == null) {
                _copyToEJB(arg0);
                return;
            }  // if
            try {
                _servant = (CopyHelper) _so.servant;
                Hashtable arg0_copy = (Hashtable) Util.copyObject(arg0,
                        _orb());
                _servant._copyToEJB(arg0_copy);
                return;
            }  // try
            catch (Throwable _ex) {
                Throwable _ex_copy = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            } finally {
                this._servant_postinvoke(_so);
            }  // finally
        }  // if
        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                // The output stream is cast to the CORBA_2_3 subtype to gain write_value.
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("J_copyToEJB", true);
                _os.write_value(arg0, hashtableClass == null
                        ? (hashtableClass = classForName("java.util.Hashtable")) : hashtableClass);
                this._invoke(_os);
                return;
            }  // try
            catch (ApplicationException _ax) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            }  // catch
            catch (RemarshalException _rx) {
                _copyToEJB(arg0);
            }  // catch
            finally {
                this._releaseReply(_is);
            }  // finally
        }  // try
        catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }  // catch
    }

    /**
     * Evaluates a Protectable check for a Long and a String and returns the boolean answer.
     * Because Exception is declared, an Exception raised locally or reported by the server reaches
     * the caller as itself.
     */
    @Override
    public boolean fulfills(Long arg0,
                            String arg1)
            throws RemoteException, Exception {

        if (Util.isLocal(this)) {
            Protectable _servant = null;
            ServantObject _so = this._servant_preinvoke("fulfills",
                    protectableClass == null
                            ? (protectableClass = classForName("com.ibm.commerce.security.Protectable"))
                            : protectableClass);
            if (_so == null)
                return fulfills(arg0, arg1);
            try {
                _servant = (Protectable) _so.servant;
                // Both arguments are copied in a single Util.copyObjects call and then reassigned
                // to the parameters, so the servant sees only the copies.
                Object[] _args_copy = Util.copyObjects(new Object[]{
                        arg0, arg1
                }, _orb());
                arg0 = (Long) _args_copy[0];
                arg1 = (String) _args_copy[1];
                boolean _result = _servant.fulfills(arg0, arg1);
                return _result;
            }  // try
            catch (Throwable _ex) {
                Throwable _ex_copy = (Throwable) Util.copyObject(_ex, _orb());
                // Any Exception, checked or runtime, is rethrown directly because the signature
                // allows it; only Errors and other non-Exception throwables go through
                // wrapException.
                if (_ex_copy instanceof Exception)
                    throw (Exception) _ex_copy;
                throw Util.wrapException(_ex_copy);
            } finally {
                this._servant_postinvoke(_so);
            }  // finally
        }  // if
        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("fulfills", true);
                // Values are written in parameter order, arg0 then arg1, as value types.
                _os.write_value(arg0, longClass == null
                        ? (longClass = classForName("java.lang.Long")) : longClass);
                _os.write_value(arg1, stringClass == null
                        ? (stringClass = classForName("java.lang.String")) : stringClass);
                _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                boolean $result = _is.read_boolean();
                return $result;
            }  // try
            catch (ApplicationException _ax) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                String _id = _is.read_string();
                // On a matching id, the thrown Exception is read back as a value and rethrown; any
                // other id becomes UnexpectedException.
                if (_id.equals("IDL:java/lang/Ex:1.0")) {
                    throw (Exception) _is.read_value(exceptionClass == null
                            ? (exceptionClass = classForName("java.lang.Exception"))
                            : exceptionClass);
                } else {
                    throw new UnexpectedException(_id);
                }  // else
            }  // catch
            catch (RemarshalException _rx) {
                return fulfills(arg0, arg1);
            }  // catch
            finally {
                this._releaseReply(_is);
            }  // finally
        }  // try
        catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }  // catch
    }

    /**
     * The owner id is returned as a Long; exception handling is the same as in fulfills, so an
     * Exception from the bean is rethrown unchanged on both paths.
     */
    @Override
    public Long getOwner()
            throws Exception, RemoteException {

        if (Util.isLocal(this)) {
            Protectable _servant = null;
            ServantObject _so = this._servant_preinvoke("getOwner",
                    protectableClass == null
                            ? (protectableClass = classForName("com.ibm.commerce.security.Protectable"))
                            : protectableClass);
            if (_so == null)
                return getOwner();
            try {
                _servant = (Protectable) _so.servant;
                Long _result = _servant.getOwner();
                Long _result_copy = (Long) Util.copyObject(_result, _orb());
                return _result_copy;
            }  // try
            catch (Throwable _ex) {
                Throwable _ex_copy = (Throwable) Util.copyObject(_ex, _orb());
                if (_ex_copy instanceof Exception)
                    throw (Exception) _ex_copy;
                throw Util.wrapException(_ex_copy);
            } finally {
                this._servant_postinvoke(_so);
            }  // finally
        }  // if
        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                OutputStream _os = this._request("getOwner", true);
                _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                Long $result = (Long) _is.read_value(longClass == null
                        ? (longClass = classForName("java.lang.Long")) : longClass);
                return $result;
            }  // try
            catch (ApplicationException _ax) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                String _id = _is.read_string();
                if (_id.equals("IDL:java/lang/Ex:1.0")) {
                    throw (Exception) _is.read_value(exceptionClass == null
                            ? (exceptionClass = classForName("java.lang.Exception"))
                            : exceptionClass);
                } else {
                    throw new UnexpectedException(_id);
                }  // else
            }  // catch
            catch (RemarshalException _rx) {
                return getOwner();
            }  // catch
            finally {
                this._releaseReply(_is);
            }  // finally
        }  // try
        catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }  // catch
    }

    /**
     * memberId is declared on Bonus itself, so the local servant is requested as Bonus. This
     * method declares no application exception, so every ApplicationException id becomes an
     * UnexpectedException.
     */
    @Override
    public Long getMemberId() throws RemoteException {

        if (Util.isLocal(this)) {
            Bonus _servant = null;
            ServantObject _so = this._servant_preinvoke("_get_memberId",
                    bonusClass == null
                            ? (bonusClass = classForName("com.ibm.commerce.extension.objects.Bonus"))
                            : bonusClass);
            if (_so == null)
                return getMemberId();
            try {
                _servant = (Bonus) _so.servant;
                Long _result = _servant.getMemberId();
                Long _result_copy = (Long) Util.copyObject(_result, _orb());
                return _result_copy;
            }  // try
            catch (Throwable _ex) {
                Throwable _ex_copy = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            } finally {
                this._servant_postinvoke(_so);
            }  // finally
        }  // if
        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                OutputStream _os = this._request("_get_memberId", true);
                _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                // The Long is read as a value type with the cached Long class, just as getOwner
                // reads its result.
                Long $result = (Long) _is.read_value(longClass == null
                        ? (longClass = classForName("java.lang.Long")) : longClass);
                return $result;
            }  // try
            catch (ApplicationException _ax) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            }  // catch
            catch (RemarshalException _rx) {
                return getMemberId();
            }  // catch
            finally {
                this._releaseReply(_is);
            }  // finally
        }  // try
        catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }  // catch
    }
}
