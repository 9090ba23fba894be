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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for User. Every method marshals a remote call when the target lives in
 * another ORB, or calls the servant directly when it is colocated, keeping by-value semantics in
 * both cases.
 */
public class _User_Stub extends Stub implements User {

    /**
     * The class$N fields cache Class objects resolved lazily by name. Access is unsynchronized,
     * but racing threads can only store the same Class, so a lost write just means one extra
     * lookup.
     */
    static Class class$0;

    static Class class$1;

    static Class class$11;

    static Class class$12;

    static Class class$13;

    static Class class$14;

    static Class class$15;

    static Class class$16;

    static Class class$17;

    public Integer[] getRolesForOrgEntityAndAncestors(java.lang.Long p0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            // isLocal decides the path. False means a real IIOP request; true means the servant is
            // in this ORB and is reached through _servant_preinvoke.
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // The second argument true asks for a reply. Without it no result stream
                        // or exception could come back.
                        OutputStream _out = (OutputStream) this._request("getRolesForOrgEntityAndAncestors", true);
                        Class _tmp = class$0;
                        if (null == _tmp) {
                            try {
                                // A missing class is a deployment error, so it surfaces as
                                // NoClassDefFoundError rather than a declared exception.
                                _tmp = Class.forName("java.lang.Long");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$0 = _tmp;
                        }
                        // The Long goes out as a valuetype, not a primitive, so a null p0 can be
                        // sent.
                        _out.write_value(p0, _tmp);
                        _in = (InputStream) this._invoke(_out);
                        InputStream _istream1 = (InputStream) _in;
                        _tmp = class$15;
                        if (null == _tmp) {
                            try {
                                // Array classes must be loaded by descriptor name;
                                // "[Ljava.lang.Integer;" is Integer[].
                                _tmp = Class.forName("[Ljava.lang.Integer;");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$15 = _tmp;
                        }
                        // The cached class tells read_value which valuetype to expect. The cast
                        // fails if the server sends a different type.
                        Integer[] _result = (Integer[]) _istream1.read_value(_tmp);
                        return _result;
                    } catch (ApplicationException _ex) {
                        // For a declared exception, the reply stream starts with the repository id
                        // string, then the exception value. The id must be read first to choose
                        // the class.
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // These ids must match what the server writes for each declared exception.
                        // An id matching none is reported as UnexpectedException with that id as
                        // the message.
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$11;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$11 = _tmp;
                            }
                            throw (javax.naming.NamingException) _istream1.read_value(_tmp);
                        } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$12;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$12 = _tmp;
                            }
                            throw (javax.ejb.CreateException) _istream1.read_value(_tmp);
                        } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$13;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$13 = _tmp;
                            }
                            throw (javax.ejb.FinderException) _istream1.read_value(_tmp);
                        } else throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward. The whole method is re-entered with
                        // the same argument, and the shown code sets no retry limit.
                        java.lang.Integer[] _result1 = getRolesForOrgEntityAndAncestors(p0);
                        return _result1;
                    } finally {
                        // This runs on every exit, including the retry. _in is still null on a
                        // normal return or when the request never got a reply, so _releaseReply
                        // must accept null.
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // ORB system exceptions are mapped to RemoteException subclasses, so callers
                    // see RMI exceptions, not CORBA ones.
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class _tmp = class$14;
                if (null == _tmp) {
                    try {
                        // The colocated servant must be assignable to Member, because
                        // _servant_preinvoke checks against this type.
                        _tmp = Class.forName("com.ibm.commerce.user.objects.Member");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$14 = _tmp;
                }
                // Between preinvoke and postinvoke the servant is reserved for this call. Every
                // non-null result must reach the finally below.
                ServantObject _so = this._servant_preinvoke("getRolesForOrgEntityAndAncestors", _tmp);
                // Null means the servant cannot be used locally right now. Re-entering the method
                // runs isLocal again and may fall through to the remote path.
                if (null == _so) {
                    java.lang.Integer[] _result2 = getRolesForOrgEntityAndAncestors(p0);
                    return _result2;
                }
                try {
                    // The argument and result are copied through the ORB so caller and servant
                    // never share mutable objects, as they would not over the wire.
                    Long _copy0 = ((java.lang.Long) (Util.copyObject(p0, this._orb())));
                    java.lang.Integer[] _result3 = ((Member) _so.servant).getRolesForOrgEntityAndAncestors(_copy0);
                    java.lang.Integer[] _result3Copy = ((java.lang.Integer[]) (Util.copyObject(_result3, this._orb())));
                    return _result3Copy;
                } catch (Throwable ex) {
                    // The exception is copied for the same reason. Declared types are rethrown as
                    // is; anything else goes through wrapException, which turns checked exceptions
                    // into RemoteException.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof javax.naming.NamingException) throw (javax.naming.NamingException) exCopy;
                    if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) exCopy;
                    if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // This pairs with _servant_preinvoke and releases the servant even when the
                    // call throws.
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Anything that escapes both paths is passed to rethrow$, so the outcome for
            // undeclared throwables is decided there.
            throw rethrow$(undeclared$);
        }
    }

    public void setParentMemberId(java.lang.String p0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) this._request("setParentMemberId", true);
                        // class$1 is shared with addAddress. Both marshal a single String
                        // argument.
                        Class _tmp = class$1;
                        if (null == _tmp) {
                            try {
                                _tmp = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$1 = _tmp;
                        }
                        _out.write_value(p0, _tmp);
                        // The method is void, so the reply stream is not kept. _in stays null on
                        // success, and _releaseReply then gets null.
                        this._invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$11;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$11 = _tmp;
                            }
                            throw (javax.naming.NamingException) _istream1.read_value(_tmp);
                        } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$12;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$12 = _tmp;
                            }
                            throw (javax.ejb.CreateException) _istream1.read_value(_tmp);
                        } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$13;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$13 = _tmp;
                            }
                            throw (javax.ejb.FinderException) _istream1.read_value(_tmp);
                        } else throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        // The call is retried on remarshal. A void method has nothing to return
                        // afterwards.
                        setParentMemberId(p0);
                        return;
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // setParentMemberId is also dispatched against Member, like
                // getRolesForOrgEntityAndAncestors.
                Class _tmp = class$14;
                if (null == _tmp) {
                    try {
                        _tmp = Class.forName("com.ibm.commerce.user.objects.Member");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$14 = _tmp;
                }
                ServantObject _so = this._servant_preinvoke("setParentMemberId", _tmp);
                if (null == _so) {
                    // Without a usable servant, the call restarts so the local or remote choice is
                    // made again.
                    setParentMemberId(p0);
                    return;
                }
                // The String argument is passed without copyObject. Strings are immutable, so
                // sharing one cannot leak changes.
                try {
                    ((Member) _so.servant).setParentMemberId(p0);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof javax.naming.NamingException) throw (javax.naming.NamingException) exCopy;
                    if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) exCopy;
                    if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public com.ibm.commerce.user.objects.AddressAccessBean addAddress(java.lang.String p0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // addAddress is a User-specific operation, so its operation name and
                        // servant type differ from the Member methods above.
                        OutputStream _out = (OutputStream) this._request("addAddress", true);
                        Class _tmp = class$1;
                        if (null == _tmp) {
                            try {
                                _tmp = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$1 = _tmp;
                        }
                        _out.write_value(p0, _tmp);
                        _in = (InputStream) this._invoke(_out);
                        InputStream _istream1 = (InputStream) _in;
                        // The result is marshalled as an AddressAccessBean valuetype, so the
                        // client gets its own copy of the bean, not a remote reference.
                        _tmp = class$16;
                        if (null == _tmp) {
                            try {
                                _tmp = Class.forName("com.ibm.commerce.user.objects.AddressAccessBean");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$16 = _tmp;
                        }
                        com.ibm.commerce.user.objects.AddressAccessBean _result = (com.ibm.commerce.user.objects.AddressAccessBean) _istream1.read_value(_tmp);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$11;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$11 = _tmp;
                            }
                            throw (javax.naming.NamingException) _istream1.read_value(_tmp);
                        } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$12;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$12 = _tmp;
                            }
                            throw (javax.ejb.CreateException) _istream1.read_value(_tmp);
                        } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            InputStream _istream1 = (InputStream) _in;
                            Class _tmp = class$13;
                            if (null == _tmp) {
                                try {
                                    _tmp = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$13 = _tmp;
                            }
                            throw (javax.ejb.FinderException) _istream1.read_value(_tmp);
                        } else throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        // After a remarshal the call is re-sent in full. Any address the first
                        // attempt created on the server is not undone here.
                        com.ibm.commerce.user.objects.AddressAccessBean _result1 = addAddress(p0);
                        return _result1;
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class _tmp = class$17;
                if (null == _tmp) {
                    try {
                        // This servant must be assignable to UserBase, not Member, because
                        // addAddress is invoked on the UserBase implementation.
                        _tmp = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$17 = _tmp;
                }
                ServantObject _so = this._servant_preinvoke("addAddress", _tmp);
                if (null == _so) {
                    // When the servant is unavailable the call restarts, as in the other methods.
                    com.ibm.commerce.user.objects.AddressAccessBean _result2 = addAddress(p0);
                    return _result2;
                }
                try {
                    // p0 is a String and goes uncopied. Only the returned bean is copied, so the
                    // caller cannot change the servant's instance.
                    com.ibm.commerce.user.objects.AddressAccessBean _result3 = ((UserBase) _so.servant).addAddress(p0);
                    com.ibm.commerce.user.objects.AddressAccessBean _result3Copy = ((com.ibm.commerce.user.objects.AddressAccessBean) (Util.copyObject(_result3, this._orb())));
                    return _result3Copy;
                } catch (Throwable ex) {
                    // Exceptions from the servant are handled the same way as in the Member-typed
                    // methods.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof javax.naming.NamingException) throw (javax.naming.NamingException) exCopy;
                    if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) exCopy;
                    if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
