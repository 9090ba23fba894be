package com.ibm.commerce.user.objimpl;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _UserBase_Stub extends Stub implements UserBase {

    /**
     * These fields are filled lazily on first use by class$ and are not synchronized; a race can
     * only load the same Class twice.
     */
    static Class class$javax$naming$NamingException;
    static Class class$javax$ejb$CreateException;
    static Class class$javax$ejb$FinderException;
    static Class class$java$lang$String;
    static Class class$com$ibm$commerce$user$objimpl$UserBase;
    static Class class$com$ibm$commerce$user$objects$UserRegistryAccessBean;
    static Class class$java$util$Enumeration;
    static Class class$java$lang$Integer;
    static Class class$java$util$Vector;

    /**
     * Loads a class by name for the cached Class fields below. A missing class is reported as
     * NoClassDefFoundError, because it is a linkage problem rather than a checked error.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Asks the UserBase object to add a user registry for the given String and returns the access
     * bean it gives back. Remote and co-located calls raise the same declared exceptions.
     */
    public UserRegistryAccessBean addUserRegistry(String param1)
        throws NamingException, CreateException, RemoteException, FinderException {

        try {
        // Remote objects are reached by marshalling a request through the ORB; co-located objects
        // are called directly on the servant in the else branch.
        if (!Util.isLocal(this)) {
            try {
				InputStream _in = null;
				ApplicationException ae;
				try {
					// The second argument of _request is true, so the call expects a reply.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"addUserRegistry", true);
					_out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					return (UserRegistryAccessBean) _in.read_value(
							class$com$ibm$commerce$user$objects$UserRegistryAccessBean != null ? class$com$ibm$commerce$user$objects$UserRegistryAccessBean : (class$com$ibm$commerce$user$objects$UserRegistryAccessBean = class$("com.ibm.commerce.user.objects.UserRegistryAccessBean")));
				} catch (ApplicationException appex) {
					ae = appex;
				} catch (RemarshalException rmex) {
					// A RemarshalException means the ORB wants the request sent again, so the
					// whole call is repeated with the same argument; the recursion only ends once
					// a reply, an application exception or a system exception comes back.
					return addUserRegistry(param1);
				} finally {
					// The reply stream is released on every exit of the request block. On the
					// exception path _in is reassigned and released again in the second finally.
					_releaseReply(_in);
				}
				try {
					// The reply of an application exception starts with its repository id string,
					// then the marshalled exception value, so the id must be read first.
					_in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
					String ex = _in.read_string();
					// The repository ids are compared as exact strings; an id that matches none of
					// the three ends up as an UnexpectedException that carries the id.
					if (ex.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (NamingException) _in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
					if (ex.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (CreateException) _in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
					if (ex.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					throw new UnexpectedException(ex);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
                // CORBA system exceptions are turned into the matching RemoteException subclass
                // for the caller.
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject svc = _servant_preinvoke(
                "addUserRegistry",
                class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            if (svc == null) {
				// A null servant means the local object cannot serve this call in-process, so the
				// call is made again from the top; Util.isLocal decides afresh on each pass.
				return addUserRegistry(param1);
			} else {
				try {
					// The result is copied through the ORB so a co-located caller gets a value
					// with remote-call semantics rather than sharing the servant's object.
					return (UserRegistryAccessBean) Util.copyObject(((UserBase) svc.servant).addUserRegistry(param1), _orb());
				} catch (Throwable ex) {
					// The exception is copied as well, so the local caller sees the same
					// independent object a remote caller would get.
					java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex, _orb());
					if (ex2 instanceof NamingException)
						throw (NamingException) ex2;
					if (ex2 instanceof CreateException)
						throw (CreateException) ex2;
					if (ex2 instanceof FinderException)
						throw (FinderException) ex2;
					// Any throwable that is not one of the declared checked types is wrapped into
					// an unchecked or remote exception by Util.wrapException.
					throw Util.wrapException(ex2);
				} finally {
					// This pairs with _servant_preinvoke and runs on every path, including thrown
					// exceptions, so the servant is always released.
					_servant_postinvoke(svc);
				}
			}
		}
        } catch (Throwable undeclared$) {
            // Exceptions that no earlier handler rethrew, such as unchecked ones from the servant,
            // are handed to rethrow$; the method's throws clause limits what can escape.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same call pattern as addUserRegistry, returning an Enumeration read as a value.
     */
    public Enumeration getAddress(String param1)
        throws NamingException, CreateException, RemoteException, FinderException {

        try {
        if (!Util.isLocal(this)) {
            try {
				InputStream _in = null;
				ApplicationException ae;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"getAddress", true);
					_out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					return (Enumeration) _in.read_value(
							class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
				} catch (ApplicationException appex) {
					ae = appex;
				} catch (RemarshalException rmex) {
					return getAddress(param1);
				} finally {
					_releaseReply(_in);
				}
				try {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
					String ex = _in.read_string();
					if (ex.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (NamingException) _in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
					if (ex.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (CreateException) _in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
					if (ex.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					throw new UnexpectedException(ex);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject svc = _servant_preinvoke(
                "getAddress",
                class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            if (svc == null) {
				return getAddress(param1);
			} else {
				try {
					return (Enumeration) Util.copyObject(((UserBase) svc.servant).getAddress(param1), _orb());
				} catch (Throwable ex) {
					java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex, _orb());
					if (ex2 instanceof NamingException)
						throw (NamingException) ex2;
					if (ex2 instanceof CreateException)
						throw (CreateException) ex2;
					if (ex2 instanceof FinderException)
						throw (FinderException) ex2;
					throw Util.wrapException(ex2);
				} finally {
					_servant_postinvoke(svc);
				}
			}
		}
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same call pattern as addUserRegistry, with an Integer argument and a Vector result.
     */
    public Vector getAllStoreGroupMembers(Integer param1)
        throws NamingException, CreateException, RemoteException, FinderException {

        try {
        if (!Util.isLocal(this)) {
            try {
				InputStream _in = null;
				ApplicationException ae;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"getAllStoreGroupMembers", true);
					_out.write_value(param1, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					return (Vector) _in.read_value(
							class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				} catch (ApplicationException appex) {
					ae = appex;
				} catch (RemarshalException rmex) {
					return getAllStoreGroupMembers(param1);
				} finally {
					_releaseReply(_in);
				}
				try {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
					String ex = _in.read_string();
					if (ex.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (NamingException) _in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
					if (ex.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (CreateException) _in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
					if (ex.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					throw new UnexpectedException(ex);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject svc = _servant_preinvoke(
                "getAllStoreGroupMembers",
                class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            if (svc == null) {
				return getAllStoreGroupMembers(param1);
			} else {
				try {
					// Unlike the String arguments of the other methods, the Integer argument is
					// copied before it reaches the servant.
					Integer integer = (Integer) Util.copyObject(param1, _orb());
					return (Vector) Util.copyObject(((UserBase) svc.servant).getAllStoreGroupMembers(integer), _orb());
				} catch (Throwable ex) {
					java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex, _orb());
					if (ex2 instanceof NamingException)
						throw (NamingException) ex2;
					if (ex2 instanceof CreateException)
						throw (CreateException) ex2;
					if (ex2 instanceof FinderException)
						throw (FinderException) ex2;
					throw Util.wrapException(ex2);
				} finally {
					_servant_postinvoke(svc);
				}
			}
		}
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
