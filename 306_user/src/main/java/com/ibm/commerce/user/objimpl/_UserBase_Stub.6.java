package com.ibm.commerce.user.objimpl;
import com.ibm.commerce.user.objects.Member;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP client stub for UserBase. Each method first checks whether the target lives in this JVM
 * and then takes either the remote path, which marshals over the ORB, or the local path, which
 * calls the servant directly.
 */
public class _UserBase_Stub extends Stub implements UserBase {

    /**
     * These fields cache Class objects and are filled lazily on first use through class$. A null
     * field means the class has not been looked up yet. Calls may fill the same field
     * concurrently, but every caller stores the same Class.
     */
    static Class class$javax$naming$NamingException;
    static Class class$javax$ejb$CreateException;
    static Class class$javax$ejb$FinderException;
    static Class class$com$ibm$commerce$user$objects$Member;
    static Class class$java$lang$String;
    static Class class$com$ibm$commerce$user$objimpl$UserBase;
    static Class class$java$util$Enumeration;

    public Enumeration getMemberGroups()
        throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getMemberGroups",true);
                    _is = (InputStream)_invoke(_os);
                    // The reply body is read as a value of the declared return type, so it must
                    // match what the server wrote for this operation.
                    return (Enumeration)_is.read_value(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
                } catch(ApplicationException _ex) {
                    _is = (InputStream)_ex.getInputStream();
                    // The first string in an application exception reply is the repository id. It
                    // selects which declared checked exception to unmarshal.
                    String _id = _is.read_string();
                    if ( _id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)_is.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if ( _id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if ( _id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    // Any id that is not one of the three declared exceptions is reported as
                    // UnexpectedException carrying that id.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rm) {
                    // A RemarshalException asks the caller to resend the request. The method calls
                    // itself again and rebuilds the request from scratch.
                    return getMemberGroups(     );
                } finally {
                    // The reply stream is released on every exit path, including exceptions. _is
                    // may still be null if _invoke threw before a reply arrived.
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                // ORB system exceptions are translated into their RemoteException form so callers
                // see only the declared throws clause.
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getMemberGroups",class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            // A null ServantObject means a local call is not possible right now. The method calls
            // itself again, and the isLocal check picks the route afresh.
            if(_so == null)    return getMemberGroups(     );
            try {
                Enumeration _result = ((UserBase)_so.servant).getMemberGroups();
                // The result is copied through the ORB so the caller gets pass-by-value semantics,
                // matching what the remote path would return.
                return (Enumeration)Util.copyObject(_result, _orb());
            } catch(Throwable _ex) {
                // Exceptions are copied for the same reason, which keeps the servant's own
                // exception object out of the caller's hands.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof NamingException)    throw (NamingException)_exCopy;
                if(_exCopy instanceof CreateException)    throw (CreateException)_exCopy;
                if(_exCopy instanceof FinderException)    throw (FinderException)_exCopy;
                // Unchecked exceptions and errors are wrapped into the form a remote caller would
                // see.
                throw Util.wrapException(_exCopy); 
            } finally {
                // Every preinvoke that returned a servant must be matched by postinvoke, so it
                // sits in finally.
                _servant_postinvoke(_so);
            }
        }
    }

    public Enumeration getOwnedMemberGroups()
        throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getOwnedMemberGroups",true);
                    _is = (InputStream)_invoke(_os);
                    return (Enumeration)_is.read_value(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
                } catch(ApplicationException _ex) {
                    _is = (InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    if ( _id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)_is.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if ( _id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if ( _id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rm) {
                    // Same resend-on-remarshal pattern as in getMemberGroups.
                    return getOwnedMemberGroups(     );
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getOwnedMemberGroups",class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            // No local servant is available, so the method calls itself again and the route is
            // chosen anew.
            if(_so == null)    return getOwnedMemberGroups(     );
            try {
                Enumeration _result = ((UserBase)_so.servant).getOwnedMemberGroups();
                return (Enumeration)Util.copyObject(_result, _orb());
            } catch(Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof NamingException)    throw (NamingException)_exCopy;
                if(_exCopy instanceof CreateException)    throw (CreateException)_exCopy;
                if(_exCopy instanceof FinderException)    throw (FinderException)_exCopy;
                throw Util.wrapException(_exCopy); 
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public String getParentMemberId()
        throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
			try {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getParentMemberId",true);
                    _is = (InputStream)_invoke(_os);
                    // A null parent id comes back as a null value from read_value.
                    return (String)_is.read_value((class$java$lang$String != null
                                                 ? class$java$lang$String
                                                 : (class$java$lang$String = class$("java.lang.String"))));
                } catch(ApplicationException _ex) {
                    _is = (InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    if ( _id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)_is.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if ( _id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if ( _id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rm) {
                    return getParentMemberId(     );
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Unlike the two methods above, this preinvoke names Member rather than UserBase as
            // the expected type, and the servant is cast to Member.
            ServantObject _so = _servant_preinvoke("getParentMemberId",class$com$ibm$commerce$user$objects$Member != null ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
            if(_so == null)    return getParentMemberId(     );
            try {
                Member member = (Member)_so.servant;
                // The String result is returned without Util.copyObject, whereas the Enumeration
                // results above are copied.
                String _result = member.getParentMemberId();
                return _result;
            } catch(Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof NamingException)    throw (NamingException)_exCopy;
                if(_exCopy instanceof CreateException)    throw (CreateException)_exCopy;
                if(_exCopy instanceof FinderException)    throw (FinderException)_exCopy;
                throw Util.wrapException(_exCopy); 
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
