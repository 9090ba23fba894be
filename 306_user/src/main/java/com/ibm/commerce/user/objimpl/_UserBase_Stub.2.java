package com.ibm.commerce.user.objimpl;
import com.ibm.commerce.user.objects.BusinessProfileAccessBean;
import com.ibm.commerce.user.objects.DemographicsAccessBean;
import com.ibm.commerce.user.objects.UserProfileAccessBean;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for UserBase: each method either marshals the call through the ORB when the
 * target is remote, or calls the servant directly in the same process, copying arguments and
 * results so the caller sees value semantics either way.
 */
public class _UserBase_Stub extends Stub implements UserBase
{
    /**
     * Class objects are looked up lazily by name on first use and cached in these fields; a null
     * field just means the lookup has not happened yet.
     */
    static Class class$javax$naming$NamingException;
    static Class class$javax$ejb$CreateException;
    static Class class$javax$ejb$FinderException;
    static Class class$java$lang$Long;
    static Class class$com$ibm$commerce$user$objimpl$UserBase;
    static Class class$com$ibm$commerce$user$objects$BusinessProfileAccessBean;
    static Class class$com$ibm$commerce$user$objects$DemographicsAccessBean;
    static Class class$com$ibm$commerce$user$objects$UserProfileAccessBean;
    public BusinessProfileAccessBean addBusinessProfile(Long value) throws NamingException, CreateException, RemoteException, FinderException
    {
        try {
        // The remote path is taken whenever the servant is not in this ORB's process; the local
        // branch below is only an optimisation and must behave the same.
        if (!Util.isLocal(this)) {

            try {
                InputStream _in = null;
                try {
                    final OutputStream _out = (OutputStream) _request("addBusinessProfile", true);
                    // The Long is written as a value type, so a null argument is marshalled rather
                    // than rejected here.
                    _out.write_value(value, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    _in = (InputStream) _invoke(_out);
                    return (BusinessProfileAccessBean) _in.read_value(class$com$ibm$commerce$user$objects$BusinessProfileAccessBean != null ? class$com$ibm$commerce$user$objects$BusinessProfileAccessBean : (class$com$ibm$commerce$user$objects$BusinessProfileAccessBean = class$("com.ibm.commerce.user.objects.BusinessProfileAccessBean")));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {

                    // An ApplicationException means the server threw a declared exception; the
                    // reply stream is positioned at its repository id, which must be read before
                    // the exception body.
                    _in = (InputStream) _ex.getInputStream();
                    final String _id = _in.read_string();

                    // The ids are compared in the same order as the throws clause; an id not
                    // listed here becomes an UnexpectedException instead of being lost.
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException) _in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));

                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException) _in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));

                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));

                    // UnexpectedException is a RemoteException, so callers still see it through
                    // the declared RemoteException.
                    throw new UnexpectedException(_id);

                } catch (RemarshalException _ex) {
                    // the request has to be sent again
                    return addBusinessProfile(value);
                } finally {

                    // The reply is released on every exit path, including after a throw; _in may
                    // still be null if _invoke failed, and the release call receives it as is.
                    this._releaseReply(_in);

                }
            } catch (SystemException _ex) {
                // CORBA system exceptions are turned into their RMI equivalents so callers only
                // deal with java.rmi exceptions.
                throw Util.mapSystemException(_ex);
            }
        } else {

            // A null result means the local servant cannot be used for this call, so the method
            // calls itself again and goes back through the isLocal check.
            final ServantObject _so = _servant_preinvoke("addBusinessProfile", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));

            if (_so == null)
                return addBusinessProfile(value);

            try {
                // The argument is copied before the servant sees it so that changes the servant
                // makes cannot reach the caller's object, matching pass-by-value over the wire.
                Long _copy2 = (Long) Util.copyObject(value, _orb());
                BusinessProfileAccessBean _result = ((UserBase)_so.servant).addBusinessProfile(_copy2);
                // The result is copied too, for the same reason in the other direction.
                return (BusinessProfileAccessBean) Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                // The thrown exception is copied before it is rethrown so the caller gets no
                // reference shared with the servant; declared types are rethrown as they are, and
                // anything else is wrapped.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof NamingException)
                    throw (NamingException) _exCopy;
                if (_exCopy instanceof CreateException)
                    throw (CreateException) _exCopy;
                if (_exCopy instanceof FinderException)
                    throw (FinderException) _exCopy;
                throw Util.wrapException(_exCopy);
            } finally {

                // postinvoke must pair with every successful preinvoke, so it sits in finally.
                _servant_postinvoke(_so);

            }
        }
        } catch (Throwable undeclared$) {
            // Catches anything that escapes above, including checked exceptions that were not
            // declared, and passes it to rethrow$ so it is raised in a form the signature allows.
            throw rethrow$(undeclared$);
        }

    } // addBusinessProfile
    public DemographicsAccessBean addDemographics() throws NamingException, CreateException, RemoteException, FinderException
    {
        try {
        // Same remote and local structure as addBusinessProfile, but no arguments are marshalled
        // or copied.
        if (!Util.isLocal(this)) {

            try {
                InputStream _in = null;
                try {
                    final org.omg.CORBA.portable.OutputStream _out = _request("addDemographics", true);
                    _in = (InputStream) _invoke(_out);
                    return (DemographicsAccessBean) _in.read_value(class$com$ibm$commerce$user$objects$DemographicsAccessBean != null ? class$com$ibm$commerce$user$objects$DemographicsAccessBean : (class$com$ibm$commerce$user$objects$DemographicsAccessBean = class$("com.ibm.commerce.user.objects.DemographicsAccessBean")));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {

                    _in = (InputStream) _ex.getInputStream();
                    final String _id = _in.read_string();

                    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException) _in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));

                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException) _in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));

                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));

                    throw new UnexpectedException(_id);

                } catch (RemarshalException _ex) {
                    // the request has to be sent again
                    return addDemographics();
                } finally {

                    this._releaseReply(_in);

                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {

            final ServantObject _so = _servant_preinvoke("addDemographics", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));

            if (_so == null)
                return addDemographics();

            try {
                // There is no argument to copy, so only the result and any exception are copied.
                DemographicsAccessBean _result = ((UserBase)_so.servant).addDemographics();
                return (DemographicsAccessBean) Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof NamingException)
                    throw (NamingException) _exCopy;
                if (_exCopy instanceof CreateException)
                    throw (CreateException) _exCopy;
                if (_exCopy instanceof FinderException)
                    throw (FinderException) _exCopy;
                throw Util.wrapException(_exCopy);
            } finally {

                _servant_postinvoke(_so);

            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    } // addDemographics
    public UserProfileAccessBean addUserProfile() throws NamingException, CreateException, RemoteException, FinderException
    {
        try {
        // Same structure as addDemographics; only the operation name and the result type differ.
        if (!Util.isLocal(this)) {

            try {
                InputStream _in = null;
                try {
                    final org.omg.CORBA.portable.OutputStream _out = _request("addUserProfile", true);
                    _in = (InputStream) _invoke(_out);
                    return (UserProfileAccessBean) _in.read_value(class$com$ibm$commerce$user$objects$UserProfileAccessBean != null ? class$com$ibm$commerce$user$objects$UserProfileAccessBean : (class$com$ibm$commerce$user$objects$UserProfileAccessBean = class$("com.ibm.commerce.user.objects.UserProfileAccessBean")));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {

                    _in = (InputStream) _ex.getInputStream();
                    final String _id = _in.read_string();

                    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException) _in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));

                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException) _in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));

                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));

                    throw new UnexpectedException(_id);

                } catch (RemarshalException _ex) {
                    // the request has to be sent again
                    return addUserProfile();
                } finally {

                    this._releaseReply(_in);

                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {

            final ServantObject _so = _servant_preinvoke("addUserProfile", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));

            if (_so == null)
                return addUserProfile();

            try {
                // There is no argument to copy, so only the result and any exception are copied.
                UserProfileAccessBean _result = ((UserBase)_so.servant).addUserProfile();
                return (UserProfileAccessBean) Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof NamingException)
                    throw (NamingException) _exCopy;
                if (_exCopy instanceof CreateException)
                    throw (CreateException) _exCopy;
                if (_exCopy instanceof FinderException)
                    throw (FinderException) _exCopy;
                throw Util.wrapException(_exCopy);
            } finally {

                _servant_postinvoke(_so);

            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    } // addUserProfile
}
