package com.ibm.commerce.user.objimpl;
import com.ibm.commerce.user.objects.BusinessProfileAccessBean;
import com.ibm.commerce.user.objects.Member;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for UserBase. When the target is remote, each call is marshalled as an IIOP request;
 * when the servant is in the same ORB, the call goes to it directly, with the result and
 * exceptions copied so the caller keeps pass-by-value behaviour either way.
 */
public class _UserBase_Stub extends Stub
    implements UserBase
{
    /**
     * Class objects cached on first use; each stays null until a method needs it. Concurrent first
     * use only stores the same Class twice.
     */
    static Class array$Ljava$lang$Long;
    static Class class$javax$naming$NamingException;
    static Class class$javax$ejb$CreateException;
    static Class class$javax$ejb$FinderException;
    static Class class$com$ibm$commerce$user$objects$Member;
    static Class class$com$ibm$commerce$user$objimpl$UserBase;
    static Class class$com$ibm$commerce$user$objects$BusinessProfileAccessBean;

    /**
     * Returns the ancestor ids as a Long array, either remotely or through a local Member servant.
     */
    public Long[] getAncestors()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try {
        if(!Util.isLocal(this)) {
            try {
                InputStream _is = null;
                try {
                    // The true flag asks for a reply, so _invoke blocks until the result or an
                    // exception arrives.
                    _is = (InputStream)_invoke(_request("getAncestors", true));
                    Long _ret[] = (Long[])_is.read_value(array$Ljava$lang$Long != null ? ((Class) (array$Ljava$lang$Long)) : (array$Ljava$lang$Long = class$("[Ljava.lang.Long;")));
                    return _ret;
                }
                catch(ApplicationException _ex) {
                    // A user exception reply starts with its repository id string, which must be
                    // read before the exception value.
                    _is = (InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)_is.read_value(class$javax$naming$NamingException != null ? ((Class) (class$javax$naming$NamingException)) : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value(class$javax$ejb$CreateException != null ? ((Class) (class$javax$ejb$CreateException)) : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value(class$javax$ejb$FinderException != null ? ((Class) (class$javax$ejb$FinderException)) : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    // Any id not declared by this method is surfaced as UnexpectedException
                    // carrying that id.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    // The ORB asked for the request to be sent again.
                    Long[] ancestors = getAncestors();
                    return ancestors;
                }
                finally {
                    // Runs on every exit path. _is is still null if _invoke failed before
                    // producing a stream.
                    _releaseReply(_is);
                }
            }
            catch(SystemException ex) {
                // CORBA system exceptions are turned into RemoteException subclasses so callers
                // only see the declared throws.
                throw Util.mapSystemException(ex);
            }
        }
        // Local servant: call it directly and copy the result and any exception.
        ServantObject _so = _servant_preinvoke("getAncestors", class$com$ibm$commerce$user$objects$Member != null ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
        // A null servant object means the local shortcut is unavailable, so the call is issued
        // again and re-checks whether the target is local.
        if(_so == null) {
            Long[] ancestors = getAncestors();
            return ancestors;
        }
        try {
            // The returned array is copied so the caller cannot change the servant's own array.
            Long _ret[] = (Long[])Util.copyObject(((Member)_so.servant).getAncestors(), _orb());
            return _ret;
        }
        catch(Throwable ex) {
            // The exception is copied as well. The three declared types are rethrown as they are,
            // and anything else is wrapped for the caller.
            Throwable ex1 = (Throwable)Util.copyObject(ex, _orb());
            if(ex1 instanceof NamingException)
                throw (NamingException)ex1;
            if(ex1 instanceof CreateException)
                throw (CreateException)ex1;
            if(ex1 instanceof FinderException)
                throw (FinderException)ex1;
            else
                throw Util.wrapException(ex1);
        }
        finally {
            // Must pair with the successful _servant_preinvoke above, including when the servant
            // throws.
            _servant_postinvoke(_so);
        }
        }
        catch(Throwable undeclared$) {
            // Every throwable leaving the method, declared or not, is passed through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the business profile access bean, either remotely or through a local UserBase
     * servant.
     */
    public BusinessProfileAccessBean getBusinessProfile()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try {
        if(!Util.isLocal(this)) {
            try {
                InputStream _is = null;
                try {
                    _is = (InputStream)_invoke(_request("getBusinessProfile", true));
                    // The bean is read as a value type, so the caller receives its own copy rather
                    // than a remote reference.
                    BusinessProfileAccessBean _ret = (BusinessProfileAccessBean)_is.read_value(class$com$ibm$commerce$user$objects$BusinessProfileAccessBean != null ? ((Class) (class$com$ibm$commerce$user$objects$BusinessProfileAccessBean)) : (class$com$ibm$commerce$user$objects$BusinessProfileAccessBean = class$("com.ibm.commerce.user.objects.BusinessProfileAccessBean")));
                    return _ret;
                }
                catch(ApplicationException _ex) {
                    _is = (InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)_is.read_value(class$javax$naming$NamingException != null ? ((Class) (class$javax$naming$NamingException)) : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value(class$javax$ejb$CreateException != null ? ((Class) (class$javax$ejb$CreateException)) : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value(class$javax$ejb$FinderException != null ? ((Class) (class$javax$ejb$FinderException)) : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    // The ORB asked for the request to be sent again.
                    BusinessProfileAccessBean businessProfile = getBusinessProfile();
                    return businessProfile;
                }
                finally {
                    _releaseReply(_is);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        // Local servant: call it directly and copy the result and any exception.
        ServantObject _so = _servant_preinvoke("getBusinessProfile", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
        if(_so == null) {
            BusinessProfileAccessBean businessProfile = getBusinessProfile();
            return businessProfile;
        }
        try {
            // Copying the bean means changes the caller makes are not seen by the servant.
            BusinessProfileAccessBean _ret = (BusinessProfileAccessBean)Util.copyObject(((UserBase)_so.servant).getBusinessProfile(), _orb());
            return _ret;
        }
        catch(Throwable ex) {
            Throwable ex1 = (Throwable)Util.copyObject(ex, _orb());
            if(ex1 instanceof NamingException)
                throw (NamingException)ex1;
            if(ex1 instanceof CreateException)
                throw (CreateException)ex1;
            if(ex1 instanceof FinderException)
                throw (FinderException)ex1;
            else
                throw Util.wrapException(ex1);
        }
        finally {
            _servant_postinvoke(_so);
        }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the child ids as a Long array, either remotely or through a local Member servant.
     * The flow matches getAncestors apart from the operation name.
     */
    public Long[] getChildren()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try {
        if(!Util.isLocal(this)) {
            try {
                InputStream _is = null;
                try {
                    _is = (InputStream)_invoke(_request("getChildren", true));
                    Long _ret[] = (Long[])_is.read_value(array$Ljava$lang$Long != null ? ((Class) (array$Ljava$lang$Long)) : (array$Ljava$lang$Long = class$("[Ljava.lang.Long;")));
                    return _ret;
                }
                catch(ApplicationException _ex) {
                    _is = (InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)_is.read_value(class$javax$naming$NamingException != null ? ((Class) (class$javax$naming$NamingException)) : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value(class$javax$ejb$CreateException != null ? ((Class) (class$javax$ejb$CreateException)) : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value(class$javax$ejb$FinderException != null ? ((Class) (class$javax$ejb$FinderException)) : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    // The ORB asked for the request to be sent again.
                    Long[] children = getChildren();
                    return children;
                }
                finally {
                    _releaseReply(_is);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        // Local servant: call it directly and copy the result and any exception.
        ServantObject _so = _servant_preinvoke("getChildren", class$com$ibm$commerce$user$objects$Member != null ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
        if(_so == null) {
            Long[] children = getChildren();
            return children;
        }
        try {
            // The children array is copied so the caller and the servant never share it.
            Long _ret[] = (Long[])Util.copyObject(((Member)_so.servant).getChildren(), _orb());
            return _ret;
        }
        catch(Throwable ex) {
            Throwable ex1 = (Throwable)Util.copyObject(ex, _orb());
            if(ex1 instanceof NamingException)
                throw (NamingException)ex1;
            if(ex1 instanceof CreateException)
                throw (CreateException)ex1;
            if(ex1 instanceof FinderException)
                throw (FinderException)ex1;
            else
                throw Util.wrapException(ex1);
        }
        finally {
            _servant_postinvoke(_so);
        }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
