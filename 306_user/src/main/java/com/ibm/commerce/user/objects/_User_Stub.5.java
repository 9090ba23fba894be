package com.ibm.commerce.user.objects;

import com.ibm.commerce.grouping.Groupable;
import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.user.objimpl.UserBase;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Remote interface stub
 */
public class _User_Stub extends javax.rmi.CORBA.Stub implements User {
    /**
     * Lazily filled Class caches, used by the stub methods so each class is looked up by name at
     * most once on the usual path.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$lang$Exception;
    static java.lang.Class class$javax$ejb$EJBHome;
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$javax$ejb$Handle;
    static java.lang.Class class$javax$naming$NamingException;
    static java.lang.Class class$javax$ejb$CreateException;
    static java.lang.Class class$javax$ejb$FinderException;
    static java.lang.Class class$com$ibm$commerce$user$objimpl$UserBase;
    static java.lang.Class class$java$util$Enumeration;
    static java.lang.Class class$com$ibm$commerce$grouping$GroupingContext;
    static java.lang.Class class$com$ibm$commerce$grouping$Groupable;

    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            // The servant type passed here is the interface that declares the method; Class
            // objects are looked up once and cached in the static fields above.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            // A null servant means the local call cannot go ahead here, so the method calls itself
            // again, and isLocal is tested once more on the new pass.
            if (_so == null) {
                return getEJBHome();
            }
            try {
                // The result is copied through the ORB so the caller holds its own instance, just
                // as with a remote reply.
                return (EJBHome)javax.rmi.CORBA.Util.copyObject(
                    ((EJBObject)_so.servant).getEJBHome(), _orb());
            } catch (java.lang.Throwable _ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
            } finally {
                // Each preinvoke is paired with this postinvoke in a finally block, so the servant
                // is released even when the call or a copy throws.
                _servant_postinvoke(_so);
            }
        } else {
        try {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
            // The "_get_" name follows the attribute-accessor naming, and the true flag asks for a
            // reply.
            org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
            _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
            return (EJBHome)_in.read_Object((class$javax$ejb$EJBHome!= null) ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _in.read_string();
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // A RemarshalException asks for the request to be sent again, so the whole method is
            // entered anew instead of reusing the spent output stream.
            return getEJBHome();
        } finally {
            // The reply stream is released on every path, including after an application exception
            // has replaced _in with the exception's stream; _in may still be null if _invoke
            // failed.
            _releaseReply(_in);
        }
        } catch (org.omg.CORBA.SystemException _ex) {
            // CORBA system exceptions are turned into RemoteException subclasses so callers see
            // only the declared RMI exception types.
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
        }
        } catch (java.lang.Throwable undeclared$) {
            // Any throwable left over, including unchecked ones, goes through rethrow$ so it
            // leaves the method unchanged in type.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Exceptions a local call throws are copied through the ORB first; a copy that is a checked
     * Exception is rethrown as is, since the method declares Exception, and anything else is
     * wrapped.
     */
    public java.lang.Object getGroupingAttributeValue(java.lang.String _a0, com.ibm.commerce.grouping.GroupingContext _a1) throws java.lang.Exception, java.rmi.RemoteException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getGroupingAttributeValue", class$com$ibm$commerce$grouping$Groupable != null ? class$com$ibm$commerce$grouping$Groupable : (class$com$ibm$commerce$grouping$Groupable = class$("com.ibm.commerce.grouping.Groupable")));
            if (_so == null) {
                return getGroupingAttributeValue(_a0, _a1);
            }
            try {
                // Arguments are copied before reaching the local servant, so the servant never
                // shares mutable state with the caller, matching the by-value rules of a remote
                // call.
                java.lang.Object[] _orb = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { _a0, _a1 }, _orb());
                return (java.lang.Object)javax.rmi.CORBA.Util.copyObject(
                    ((Groupable)_so.servant).getGroupingAttributeValue((java.lang.String)_orb[0], (GroupingContext)_orb[1]), _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof java.lang.Exception) {
                    throw (java.lang.Exception)_exCopy;
                } else {
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
        try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getGroupingAttributeValue", true);
            // Arguments are written as values in parameter order, and the receiving side reads
            // them in the same order; reordering these writes breaks the call.
            _out.write_value(_a0, (class$java$lang$String!= null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            _out.write_value(_a1, (class$com$ibm$commerce$grouping$GroupingContext!= null) ? class$com$ibm$commerce$grouping$GroupingContext : (class$com$ibm$commerce$grouping$GroupingContext = class$("com.ibm.commerce.grouping.GroupingContext")));
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            // The result is declared as Object, so it is read as an any; the sender's runtime type
            // decides what comes back.
            return (java.lang.Object)javax.rmi.CORBA.Util.readAny(_in);
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            // Only a reply carrying this repository id is read back as the declared Exception
            // type; any other id becomes an UnexpectedException, so the id must match what the
            // server side writes.
            if (_id.equals("IDL:java/lang/Ex:1.0")) {
              throw (java.lang.Exception)_in.read_value((class$java$lang$Exception!= null) ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
            } else {
              throw new java.rmi.UnexpectedException(_id);
            }
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getGroupingAttributeValue(_a0, _a1);
        } finally {
            _releaseReply(_in);
        }
        } catch (org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
        }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                return getHandle();
            }
            try {
                return (Handle)javax.rmi.CORBA.Util.copyObject(
                    ((EJBObject)_so.servant).getHandle(), _orb());
            } catch (java.lang.Throwable _ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
        try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            // The handle is read as an abstract interface, so it may arrive either as an object
            // reference or as a value; reading it with read_Object or read_value instead would
            // reject one of the two forms.
            return (Handle)_in.read_abstract_interface((class$javax$ejb$Handle!= null) ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getHandle();
        } finally {
            _releaseReply(_in);
        }
        } catch (org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
        }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.util.Enumeration getMemberGroups() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            // Local dispatch casts the servant to UserBase, so a local servant has to be that type
            // for this call.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMemberGroups", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            if (_so == null) {
                return getMemberGroups();
            }
            try {
                return (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(
                    ((UserBase)_so.servant).getMemberGroups(), _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.naming.NamingException) {
                    throw (javax.naming.NamingException)_exCopy;
                } else if (_exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException)_exCopy;
                } else if (_exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)_exCopy;
                } else {
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
        try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getMemberGroups", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            return (java.util.Enumeration)_in.read_value((class$java$util$Enumeration!= null) ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            // Each declared checked exception has its own repository id, tested in this order; an
            // id not listed here is reported as UnexpectedException rather than read as a value.
            if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
              throw (javax.naming.NamingException)_in.read_value((class$javax$naming$NamingException!= null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
            } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              throw (javax.ejb.CreateException)_in.read_value((class$javax$ejb$CreateException!= null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
            } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              throw (javax.ejb.FinderException)_in.read_value((class$javax$ejb$FinderException!= null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
            } else {
              throw new java.rmi.UnexpectedException(_id);
            }
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getMemberGroups();
        } finally {
            _releaseReply(_in);
        }
        } catch (org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
        }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
