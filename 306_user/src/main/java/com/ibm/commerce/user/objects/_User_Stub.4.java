package com.ibm.commerce.user.objects;
import com.ibm.commerce.user.objimpl.UserBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP client stub for User: each call goes straight to a co-located servant when the ORB
 * allows it, and otherwise over GIOP, with the same checked exceptions in both paths.
 */
public class _User_Stub extends Stub implements User {
    /**
     * Class objects are looked up by name on first use and cached in these fields; a race only
     * repeats the lookup, since every thread stores the same Class.
     */
    static Class array$Ljava$lang$Long;
    static Class class$javax$naming$NamingException;
    static Class class$javax$ejb$CreateException;
    static Class class$javax$ejb$FinderException;
    static Class class$com$ibm$commerce$user$objects$Member;
    static Class class$com$ibm$commerce$user$objimpl$UserBase;
    static Class class$com$ibm$commerce$user$objects$BusinessProfileAccessBean;
    static Class class$com$ibm$commerce$user$objects$DemographicsAccessBean;

    public BusinessProfileAccessBean getBusinessProfile() throws NamingException, CreateException, RemoteException, FinderException {
        if (Util.isLocal(this) == true) {
            // The servant is requested as UserBase because the local path casts it to UserBase
            // before calling getBusinessProfile.
            ServantObject servant = _servant_preinvoke("getBusinessProfile", (class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            if (servant != null) {
                try {
                    // The result is copied through the ORB so the caller gets pass-by-value
                    // semantics, as it would remotely, and cannot alter the servant's own object.
                    BusinessProfileAccessBean ret = (BusinessProfileAccessBean) Util.copyObject(((UserBase) servant.servant).getBusinessProfile(), _orb());
                    return ret;
                } catch (Throwable ex) {
                    // The exception is copied for the same reason; then only the three declared
                    // checked types are rethrown as is, and anything else is wrapped by
                    // Util.wrapException into a RemoteException or an unchecked exception.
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
                    // Must run on every exit path, including exceptions, to pair with
                    // _servant_preinvoke.
                    _servant_postinvoke(servant);
                }
            }
            // Reached when _servant_preinvoke returns null, meaning the local servant cannot be
            // used for this call; calling again re-runs the isLocal test, so the retry may go
            // remote or local.
            return getBusinessProfile();
        }
        try {
            InputStream in = null;
            try {
                // The true flag asks for a reply, so _invoke blocks until the result or an
                // exception arrives.
                OutputStream out = _request("getBusinessProfile", true);
                in = (InputStream) _invoke(out);
                BusinessProfileAccessBean _result = (BusinessProfileAccessBean) in.read_value((class$com$ibm$commerce$user$objects$BusinessProfileAccessBean != null) ? class$com$ibm$commerce$user$objects$BusinessProfileAccessBean : (class$com$ibm$commerce$user$objects$BusinessProfileAccessBean = class$("com.ibm.commerce.user.objects.BusinessProfileAccessBean")));
                return _result;
            } catch (ApplicationException ex2) {
                in = (InputStream) ex2.getInputStream();
                // A user exception reply starts with its repository id; only the three ids below
                // map to declared exceptions, and any other id becomes an UnexpectedException
                // carrying that id.
                String _id = in.read_string();
                // These id strings must match what the server side writes for each exception, or
                // the exception falls through to UnexpectedException.
                if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                    throw (NamingException) in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                }
                if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (CreateException) in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                }
                if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex3) {
                return getBusinessProfile();
            } finally {
                // Frees the reply stream on every path; in stays null if _invoke threw before a
                // reply, which _releaseReply is given as is.
                _releaseReply(in);
            }
        } catch (SystemException ex4) {
            // CORBA system exceptions are turned into the matching java.rmi RemoteException
            // subtypes so callers see only RMI exceptions.
            throw Util.mapSystemException(ex4);
        }
    }

    public Long[] getChildren() throws NamingException, CreateException, RemoteException, FinderException {
        if (Util.isLocal(this) == true) {
            // Here the servant is requested as Member, matching the cast below; getChildren and
            // getDescendants are Member operations.
            ServantObject servant = _servant_preinvoke("getChildren", (class$com$ibm$commerce$user$objects$Member != null) ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
            if (servant != null) {
                try {
                    Long[] ret = (Long[]) Util.copyObject(((Member) servant.servant).getChildren(), _orb());
                    return ret;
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
                    _servant_postinvoke(servant);
                }
            }
            return getChildren();
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = _request("getChildren", true);
                in = (InputStream) _invoke(out);
                // Long arrays are read as a value type using the array class name
                // "[Ljava.lang.Long;"; the elements are boxed Longs, so entries may be null.
                Long[] _result = (Long[]) in.read_value((array$Ljava$lang$Long != null) ? array$Ljava$lang$Long : (array$Ljava$lang$Long = class$("[Ljava.lang.Long;")));
                return _result;
            } catch (ApplicationException ex2) {
                in = (InputStream) ex2.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                    throw (NamingException) in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                }
                if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (CreateException) in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                }
                if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex3) {
                return getChildren();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex4) {
            throw Util.mapSystemException(ex4);
        }
    }

    /**
     * Same pattern as getBusinessProfile, for the demographics access bean.
     */
    public DemographicsAccessBean getDemographics() throws NamingException, CreateException, RemoteException, FinderException {
        if (Util.isLocal(this) == true) {
            ServantObject servant = _servant_preinvoke("getDemographics", (class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            if (servant != null) {
                try {
                    DemographicsAccessBean ret = (DemographicsAccessBean) Util.copyObject(((UserBase) servant.servant).getDemographics(), _orb());
                    return ret;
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
                    _servant_postinvoke(servant);
                }
            }
            return getDemographics();
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = _request("getDemographics", true);
                in = (InputStream) _invoke(out);
                DemographicsAccessBean _result = (DemographicsAccessBean) in.read_value((class$com$ibm$commerce$user$objects$DemographicsAccessBean != null) ? class$com$ibm$commerce$user$objects$DemographicsAccessBean : (class$com$ibm$commerce$user$objects$DemographicsAccessBean = class$("com.ibm.commerce.user.objects.DemographicsAccessBean")));
                return _result;
            } catch (ApplicationException ex2) {
                in = (InputStream) ex2.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                    throw (NamingException) in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                }
                if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (CreateException) in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                }
                if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex3) {
                return getDemographics();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex4) {
            throw Util.mapSystemException(ex4);
        }
    }

    /**
     * Same pattern as getChildren; the result is a Long array read from the reply.
     */
    public Long[] getDescendants() throws NamingException, CreateException, RemoteException, FinderException {
        if (Util.isLocal(this) == true) {
            ServantObject servant = _servant_preinvoke("getDescendants", (class$com$ibm$commerce$user$objects$Member != null) ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
            if (servant != null) {
                try {
                    Long[] ret = (Long[]) Util.copyObject(((Member) servant.servant).getDescendants(), _orb());
                    return ret;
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
                    _servant_postinvoke(servant);
                }
            }
            return getDescendants();
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = _request("getDescendants", true);
                in = (InputStream) _invoke(out);
                Long[] _result = (Long[]) in.read_value((array$Ljava$lang$Long != null) ? array$Ljava$lang$Long : (array$Ljava$lang$Long = class$("[Ljava.lang.Long;")));
                return _result;
            } catch (ApplicationException ex2) {
                in = (InputStream) ex2.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                    throw (NamingException) in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                }
                if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (CreateException) in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                }
                if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex3) {
                return getDescendants();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex4) {
            throw Util.mapSystemException(ex4);
        }
    }

}
