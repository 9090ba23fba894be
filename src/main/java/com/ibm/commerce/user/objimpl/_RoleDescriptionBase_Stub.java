/*
 * A client-side RMI-IIOP stub that forwards the RoleDescriptionBase attribute getters and setters
 * to their target. The target is reached either through the ORB or, when it lives in the same ORB,
 * by calling the local servant directly. Each method first asks Util.isLocal which path applies.
 * The remote path marshals a request named after the attribute, invokes it and unmarshals the
 * reply. The local path borrows the servant through _servant_preinvoke and hands it back through
 * _servant_postinvoke. Every method and every instance shares the static Class fields as a lazily
 * filled cache, and a retry is made by calling the same method again.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extending Stub gives the ORB plumbing used below: _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb. Implementing RoleDescriptionBase lets callers
 * use this object wherever the remote interface is expected.
 */
public class _RoleDescriptionBase_Stub extends Stub implements RoleDescriptionBase, Remote {
    /**
     * Repository ID reported through _ids. It names the remote interface, so it has to change
     * together with that interface's fully qualified name.
     */
    private static final String[] _type_ids = {"RMI:com.ibm.commerce.user.objimpl.RoleDescriptionBase:0000000000000000"};
    /**
     * This field and the next two are filled by the methods below with Class.forName and stay null
     * until then. Concurrent first calls may both load and store a class, which only writes the
     * same Class object twice.
     */
    static Class class$java$lang$Integer;
    static Class class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
    static Class class$java$lang$String;

    /**
     * Hands out the shared static array itself rather than a copy, so a caller that modified it
     * would change the IDs reported by every stub.
     */
    @Override // org.omg.CORBA.portable.ObjectImpl
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Reads the languageId attribute. A remote reply is unmarshalled as an Integer valuetype. A
     * local result is passed through Util.copyObject so the caller gets by-value behaviour, as
     * over the wire.
     */
    @Override // com.ibm.commerce.user.objimpl.RoleDescriptionBase
    public Integer getLanguageId() throws RemoteException {
        // When the stub is not connected to a same-process servant, the call is marshalled and
        // sent through the ORB.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The operation string must match what the server side dispatches on for this
                    // attribute. Passing true requests a reply, which _invoke returns as the input
                    // stream.
                    OutputStream out = _request("_get_languageId", true);
                    in = (InputStream) _invoke(out);
                    // read_value needs the Class to know which valuetype to unmarshal, so it is
                    // resolved once and cached.
                    Class<?> cls = class$java$lang$Integer;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.Integer");
                        } catch (ClassNotFoundException x1) {
                            // A missing core class cannot be recovered by retrying, so it surfaces
                            // as an Error instead of a RemoteException.
                            throw new NoClassDefFoundError(x1.getMessage());
                        }
                        class$java$lang$Integer = cls;
                    }
                    return (Integer) in.read_value(cls);
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // The interface method declares only RemoteException, so any user exception in
                    // the reply is reported by its repository ID inside UnexpectedException.
                    String key = in.read_string();
                    throw new UnexpectedException(key);
                } catch (RemarshalException e) {
                    // the ORB asked for the request to be sent again
                    return getLanguageId();
                } finally {
                    // Runs on every exit, including the retry branch, and releases whichever reply
                    // stream was obtained; in is still null if the request failed before a reply
                    // arrived.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions from the request, invoke or unmarshal steps become
                // RemoteException types, the checked exception the interface declares.
                throw Util.mapSystemException(ex);
            }
        }
        // Local path. The interface class is passed to _servant_preinvoke so the ORB can check
        // that the servant it lends implements RoleDescriptionBase.
        Class<?> cls = class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
        if (cls == null) {
            try {
                cls = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionBase");
            } catch (ClassNotFoundException x12) {
                throw new NoClassDefFoundError(x12.getMessage());
            }
            class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = cls;
        }
        // Every successful preinvoke is paired with the postinvoke in the finally block below.
        ServantObject so = _servant_preinvoke("_get_languageId", cls);
        // Null means the ORB will not lend the servant for this call. Calling the method again
        // re-runs isLocal, so the retry may take the remote path.
        if (so == null) {
            return getLanguageId();
        }
        try {
            Integer result2 = ((RoleDescriptionBase) so.servant).getLanguageId();
            // Copying mirrors the pass-by-value that a remote call would give, so the caller
            // cannot mutate the servant's own object.
            return (Integer) Util.copyObject(result2, _orb());
        } catch (Throwable ex2) {
            // Exceptions are copied for the same reason, then handed to Util.wrapException so the
            // caller receives them in the form a remote invocation would produce.
            Throwable ex3 = (Throwable) Util.copyObject(ex2, _orb());
            throw Util.wrapException(ex3);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Reads the roleId attribute, following the same remote and local flow as getLanguageId,
     * including the Integer copy on the local path.
     */
    @Override // com.ibm.commerce.user.objimpl.RoleDescriptionBase
    public Integer getRoleId() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = _request("_get_roleId", true);
                    in = (InputStream) _invoke(out);
                    Class<?> cls = class$java$lang$Integer;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.Integer");
                        } catch (ClassNotFoundException x1) {
                            throw new NoClassDefFoundError(x1.getMessage());
                        }
                        // The Integer cache is shared with getLanguageId, so whichever getter runs
                        // first fills it for both.
                        class$java$lang$Integer = cls;
                    }
                    return (Integer) in.read_value(cls);
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String key = in.read_string();
                    throw new UnexpectedException(key);
                } catch (RemarshalException e) {
                    // the ORB asked for the request to be sent again
                    return getRoleId();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        Class<?> cls = class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
        if (cls == null) {
            try {
                cls = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionBase");
            } catch (ClassNotFoundException x12) {
                throw new NoClassDefFoundError(x12.getMessage());
            }
            class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = cls;
        }
        // The operation name here has to match the remote path's name for the servant-side check
        // to refer to the same operation.
        ServantObject so = _servant_preinvoke("_get_roleId", cls);
        if (so == null) {
            return getRoleId();
        }
        try {
            Integer result2 = ((RoleDescriptionBase) so.servant).getRoleId();
            return (Integer) Util.copyObject(result2, _orb());
        } catch (Throwable ex2) {
            Throwable ex3 = (Throwable) Util.copyObject(ex2, _orb());
            throw Util.wrapException(ex3);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Reads the displayName attribute. Unlike the Integer getters, the local path returns the
     * servant's String without copyObject, because a String cannot be mutated by the caller.
     */
    @Override // com.ibm.commerce.user.objimpl.RoleDescriptionBase
    public String getDisplayName() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = _request("_get_displayName", true);
                    in = (InputStream) _invoke(out);
                    Class<?> cls = class$java$lang$String;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException x1) {
                            throw new NoClassDefFoundError(x1.getMessage());
                        }
                        class$java$lang$String = cls;
                    }
                    // A String travels as a valuetype, so read_value with the String class is used
                    // rather than read_string.
                    return (String) in.read_value(cls);
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String key = in.read_string();
                    throw new UnexpectedException(key);
                } catch (RemarshalException e) {
                    // the ORB asked for the request to be sent again
                    return getDisplayName();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        Class<?> cls = class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
        if (cls == null) {
            try {
                cls = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionBase");
            } catch (ClassNotFoundException x12) {
                throw new NoClassDefFoundError(x12.getMessage());
            }
            class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = cls;
        }
        ServantObject so = _servant_preinvoke("_get_displayName", cls);
        if (so == null) {
            return getDisplayName();
        }
        try {
            String result2 = ((RoleDescriptionBase) so.servant).getDisplayName();
            // Returned as is; only the exception path below is copied.
            return result2;
        } catch (Throwable ex2) {
            Throwable ex3 = (Throwable) Util.copyObject(ex2, _orb());
            throw Util.wrapException(ex3);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a new displayName. The value is written into the request before _invoke, and no reply
     * value is read, so in stays null unless an application exception supplies a stream.
     */
    @Override // com.ibm.commerce.user.objimpl.RoleDescriptionBase
    public void setDisplayName(String object) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Cast to the CORBA 2.3 stream type because write_value with a Class argument
                    // is defined there, not on the base OutputStream.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_displayName", true);
                    Class<?> cls = class$java$lang$String;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException x1) {
                            throw new NoClassDefFoundError(x1.getMessage());
                        }
                        class$java$lang$String = cls;
                    }
                    // Marshalled as a String valuetype, the same form the getters read back with
                    // read_value.
                    out.write_value(object, cls);
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String key = in.read_string();
                    throw new UnexpectedException(key);
                } catch (RemarshalException e) {
                    // the ORB asked for the request to be sent again
                    setDisplayName(object);
                    // The retried call has already done the work, so this attempt returns; the
                    // finally still releases its own reply, if any.
                    return;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        Class<?> cls = class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
        if (cls == null) {
            try {
                cls = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionBase");
            } catch (ClassNotFoundException x12) {
                throw new NoClassDefFoundError(x12.getMessage());
            }
            class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = cls;
        }
        ServantObject so = _servant_preinvoke("_set_displayName", cls);
        // Same fallback as the getters; the return keeps execution from reaching the servant cast
        // with a null ServantObject.
        if (so == null) {
            setDisplayName(object);
            return;
        }
        // The argument is passed to the servant uncopied, which is safe from aliasing only because
        // String is immutable.
        try {
            ((RoleDescriptionBase) so.servant).setDisplayName(object);
        } catch (Throwable ex2) {
            Throwable ex3 = (Throwable) Util.copyObject(ex2, _orb());
            throw Util.wrapException(ex3);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Reads the description attribute. It mirrors getDisplayName: valuetype unmarshal remotely,
     * and an uncopied String locally.
     */
    @Override // com.ibm.commerce.user.objimpl.RoleDescriptionBase
    public String getDescription() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = _request("_get_description", true);
                    in = (InputStream) _invoke(out);
                    Class<?> cls = class$java$lang$String;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException x1) {
                            throw new NoClassDefFoundError(x1.getMessage());
                        }
                        class$java$lang$String = cls;
                    }
                    return (String) in.read_value(cls);
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String key = in.read_string();
                    throw new UnexpectedException(key);
                } catch (RemarshalException e) {
                    // the ORB asked for the request to be sent again
                    return getDescription();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        Class<?> cls = class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
        if (cls == null) {
            try {
                cls = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionBase");
            } catch (ClassNotFoundException x12) {
                throw new NoClassDefFoundError(x12.getMessage());
            }
            class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = cls;
        }
        // Uses the description operation name so the ORB's local-servant check refers to this
        // attribute, not displayName.
        ServantObject so = _servant_preinvoke("_get_description", cls);
        if (so == null) {
            return getDescription();
        }
        try {
            String result2 = ((RoleDescriptionBase) so.servant).getDescription();
            return result2;
        } catch (Throwable ex2) {
            Throwable ex3 = (Throwable) Util.copyObject(ex2, _orb());
            throw Util.wrapException(ex3);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a new description, following the same write-then-invoke order and retry handling as
     * setDisplayName.
     */
    @Override // com.ibm.commerce.user.objimpl.RoleDescriptionBase
    public void setDescription(String object) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_description", true);
                    Class<?> cls = class$java$lang$String;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException x1) {
                            throw new NoClassDefFoundError(x1.getMessage());
                        }
                        class$java$lang$String = cls;
                    }
                    // The value must be written before _invoke sends the request; writing after it
                    // would leave the argument out of the message.
                    out.write_value(object, cls);
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String key = in.read_string();
                    throw new UnexpectedException(key);
                } catch (RemarshalException e) {
                    // the ORB asked for the request to be sent again
                    setDescription(object);
                    return;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        Class<?> cls = class$com$ibm$commerce$user$objimpl$RoleDescriptionBase;
        if (cls == null) {
            try {
                cls = Class.forName("com.ibm.commerce.user.objimpl.RoleDescriptionBase");
            } catch (ClassNotFoundException x12) {
                throw new NoClassDefFoundError(x12.getMessage());
            }
            class$com$ibm$commerce$user$objimpl$RoleDescriptionBase = cls;
        }
        ServantObject so = _servant_preinvoke("_set_description", cls);
        if (so == null) {
            setDescription(object);
            return;
        }
        try {
            ((RoleDescriptionBase) so.servant).setDescription(object);
        } catch (Throwable ex2) {
            Throwable ex3 = (Throwable) Util.copyObject(ex2, _orb());
            throw Util.wrapException(ex3);
        } finally {
            // Returns the borrowed servant to the ORB even when the servant's setter throws.
            _servant_postinvoke(so);
        }
    }
}
