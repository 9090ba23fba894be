package com.ibm.commerce.user.objects;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.user.objimpl.UserBase;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for the User bean. Every method first tries a same-JVM call on the servant
 * and falls back to a GIOP request when the object is remote or the servant is unavailable.
 */
public class _User_Stub extends Stub implements User {

    /**
     * Class literals are cached lazily in these statics through class$. A null field only means
     * the lookup hasn't happened yet, so racing threads at worst resolve the same class twice.
     */
    static Class class$java$lang$Long;
    static Class class$java$lang$String;
    static Class class$java$lang$Exception;
    static Class class$com$ibm$commerce$security$Protectable;
    static Class array$Ljava$lang$Long;
    static Class class$javax$naming$NamingException;
    static Class class$javax$ejb$CreateException;
    static Class class$javax$ejb$FinderException;
    static Class class$com$ibm$commerce$user$objects$Member;
    static Class class$com$ibm$commerce$user$objimpl$UserBase;
    static Class class$java$util$Enumeration;
    static Class class$java$lang$Integer;
    static Class class$java$util$Vector;
    
    public boolean fulfills(Long param1, String param2) throws RemoteException, Exception {
        try { if (Util.isLocal(this)) {
            // The servant is requested as Protectable, the interface that declares fulfills, so
            // the cast on the local path matches the type passed here.
            ServantObject so = _servant_preinvoke("fulfills",class$com$ibm$commerce$security$Protectable != null ? class$com$ibm$commerce$security$Protectable : (class$com$ibm$commerce$security$Protectable = class$("com.ibm.commerce.security.Protectable")));
            // A null servant means a local call is not possible right now. Re-entering the method
            // retries, and it ends on the remote path once isLocal turns false.
            if (so == null) return fulfills(param1, param2);
            
            try {
                Object[] tmpPars = new Object[2];
                tmpPars[0] = (Object) param1;
                tmpPars[1] = (Object) param2;
                
                // Both arguments are copied in one copyObjects call so the servant cannot alter
                // the caller's objects. This keeps pass-by-value semantics the same as on the
                // remote path and preserves sharing between the arguments.
                tmpPars = (Object[]) Util.copyObjects(tmpPars, _orb());
                param1 = (Long) tmpPars[0];
                param2 = (String) tmpPars[1];
                
                boolean _result = ((Protectable) so.servant).fulfills(param1, param2);
                
                return _result;
            } catch (Throwable e) {
                // The thrown object is copied before it is rethrown, so the caller never holds a
                // reference into the servant's state.
                Throwable tmpEx = (Throwable) Util.copyObject(e, _orb());
                
                // Only the checked types in the throws clause pass through unchanged. Anything
                // else is wrapped by Util.wrapException.
                if (tmpEx instanceof Exception) throw (Exception) tmpEx;
                else throw Util.wrapException(tmpEx);
            } finally {
                // Runs on success and on failure. Every successful preinvoke must be paired with a
                // postinvoke.
                _servant_postinvoke(so);
            }
        }
        
        try {
            InputStream _input = null;
            
            try {
                // The true argument asks for a reply. The reply carries either the return value or
                // an application exception.
                OutputStream _output = (OutputStream) _request("fulfills", true);
                
                // Arguments must be written in declaration order. The server reads them back
                // positionally.
                _output.write_value((Long) param1,class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                _output.write_value((String) param2,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                
                _input = (InputStream) _invoke(_output);
                
                // The boolean result is a primitive, so it is read directly instead of through
                // read_value.
                boolean _result = _input.read_boolean();
                
                return _result;
            } catch (ApplicationException _ex) {
                _input = (InputStream) _ex.getInputStream();
                
                // An application exception starts with its repository id. The value that follows
                // is unmarshalled only when the id matches a declared exception.
                String _id = _input.read_string();
                
                // The id string has to match the server's repository id exactly. An id that is not
                // listed surfaces as UnexpectedException carrying that id.
                if (_id.equals("IDL:java/lang/Ex:1.0")) throw (Exception) _input.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // RemarshalException means the ORB wants the request resent, for example after a
                // location forward. The whole call is repeated with the original arguments.
                return fulfills(param1, param2);
            } finally {
                // The reply stream is released on every exit, including exception paths. _input
                // may still be null if _invoke failed before a reply arrived.
                _releaseReply(_input);
            }
        } catch (SystemException _sysEx) {
            // A CORBA system exception is turned into the matching RemoteException subtype for RMI
            // callers.
            throw Util.mapSystemException(_sysEx);
        } }
        catch (Throwable t) {throw rethrow$(t);}

    }

    public Enumeration getAddress(String param1) throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (Util.isLocal(this)) {
                // getAddress and getAllStoreGroupMembers are dispatched against UserBase, so the
                // servant must implement that type for the cast below.
                ServantObject so = _servant_preinvoke("getAddress",class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if (so == null) return getAddress(param1);
                
                try {
                    Enumeration _result = ((UserBase) so.servant).getAddress(param1);
                    
                    // Only the result is copied here because a String argument is immutable and
                    // needs no copy. The Enumeration is copied so the caller can't reach the
                    // servant's internal objects.
                    _result = (Enumeration) Util.copyObject(_result, _orb());
                    
                    return _result;
                } catch (Throwable e) {
                    Throwable tmpEx = (Throwable) Util.copyObject(e, _orb());
                    
                    // The order of these instanceof tests matters only if one declared exception
                    // extends another. Today they are unrelated.
                    if (tmpEx instanceof NamingException) throw (NamingException) tmpEx;
                    else if (tmpEx instanceof CreateException) throw (CreateException) tmpEx;
                    else if (tmpEx instanceof FinderException) throw (FinderException) tmpEx;
                    else throw Util.wrapException(tmpEx);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            
            try {
                InputStream _input = null;
                
                try {
                    OutputStream _output = (OutputStream) _request("getAddress", true);
                    
                    _output.write_value((String) param1,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    
                    _input = (InputStream) _invoke(_output);
                    
                    // The Enumeration is read back as a serialized value, so its runtime class
                    // must be serializable and loadable on the client.
                    Enumeration _result = (Enumeration) _input.read_value(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
                    
                    return _result;
                } catch (ApplicationException _ex) {
                    _input = (InputStream) _ex.getInputStream();
                    
                    String _id = _input.read_string();
                    
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (NamingException) _input.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (CreateException) _input.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (FinderException) _input.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getAddress(param1);
                } finally {
                    _releaseReply(_input);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } catch (Throwable t) { throw rethrow$(t); }
    }

    public Vector getAllStoreGroupMembers(Integer param1) throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("getAllStoreGroupMembers",class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if (so == null) return getAllStoreGroupMembers(param1);
                
                try {
                    // The Integer is copied before the call even though it is immutable. This
                    // mirrors the value semantics of the remote path.
                    param1 = (Integer) Util.copyObject(param1, _orb());
                    
                    Vector _result = ((UserBase) so.servant).getAllStoreGroupMembers(param1);
                    
                    // The returned Vector is a copy, so changes made by the caller never reach the
                    // servant's collection.
                    _result = (Vector) Util.copyObject(_result, _orb());
                    
                    return _result;
                } catch (Throwable e) {
                    Throwable tmpEx = (Throwable) Util.copyObject(e, _orb());
                    
                    if (tmpEx instanceof NamingException) throw (NamingException) tmpEx;
                    else if (tmpEx instanceof CreateException) throw (CreateException) tmpEx;
                    else if (tmpEx instanceof FinderException) throw (FinderException) tmpEx;
                    else throw Util.wrapException(tmpEx);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            
            try {
                InputStream _input = null;
                
                try {
                    OutputStream _output = (OutputStream) _request("getAllStoreGroupMembers", true);
                    
                    _output.write_value((Integer) param1,class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                    
                    _input = (InputStream) _invoke(_output);
                    
                    // The Vector's elements travel with it as values. Each element type must be
                    // serializable.
                    Vector _result = (Vector) _input.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    
                    return _result;
                } catch (ApplicationException _ex) {
                    _input = (InputStream) _ex.getInputStream();
                    
                    String _id = _input.read_string();
                    
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (NamingException) _input.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (CreateException) _input.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (FinderException) _input.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getAllStoreGroupMembers(param1);
                } finally {
                    _releaseReply(_input);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } catch (Throwable t) { throw rethrow$(t); }
    }

    public Long[] getAncestors() throws NamingException, CreateException, RemoteException, FinderException {
        try {
            if (Util.isLocal(this)) {
                // getAncestors is declared on Member, so the servant is requested as that
                // interface.
                ServantObject so = _servant_preinvoke("getAncestors",class$com$ibm$commerce$user$objects$Member != null ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
                if (so == null) return getAncestors();
                
                try {
                    Long[] _result = ((Member) so.servant).getAncestors();
                    
                    // Copying the array protects the servant's Long[] from changes made by the
                    // caller.
                    _result = (Long[]) Util.copyObject(_result, _orb());
                    
                    return _result;
                } catch (Throwable e) {
                    Throwable tmpEx = (Throwable) Util.copyObject(e, _orb());
                    
                    if (tmpEx instanceof NamingException) throw (NamingException) tmpEx;
                    else if (tmpEx instanceof CreateException) throw (CreateException) tmpEx;
                    else if (tmpEx instanceof FinderException) throw (FinderException) tmpEx;
                    else throw Util.wrapException(tmpEx);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            
            try {
                InputStream _input = null;
                
                try {
                    // There are no arguments, so the request is sent as soon as it is created
                    // without writing to the output stream.
                    _input = (InputStream) _invoke(_request("getAncestors", true));
                    
                    // The array class is resolved by its binary name "[Ljava.lang.Long;", since a
                    // class literal cannot be cached in this form.
                    Long[] _result = (Long[]) _input.read_value(array$Ljava$lang$Long != null ? array$Ljava$lang$Long : (array$Ljava$lang$Long = class$("[Ljava.lang.Long;")));
                    
                    return _result;
                } catch (ApplicationException _ex) {
                    _input = (InputStream) _ex.getInputStream();
                    
                    String _id = _input.read_string();
                    
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (NamingException) _input.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (CreateException) _input.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (FinderException) _input.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getAncestors();
                } finally {
                    _releaseReply(_input);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } catch (Throwable t) { throw rethrow$(t); }
    }

}
