/*
 * Client-side RMI-IIOP stub for the PolicyAccountDescriptionHome interface, covering its create
 * and finder methods plus the inherited EJBHome operations. Every method picks one of two paths.
 * When the target is remote, it marshals arguments into a CORBA request, invokes it and unmarshals
 * the result. When the target is in the same process, it calls the servant directly and copies
 * arguments, results and exceptions. A RemarshalException, or a local servant that cannot be
 * obtained, makes the method call itself again from the top. Class objects used for marshalling
 * are cached in static fields that are filled lazily through class$.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountDescriptionHomeBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _PolicyAccountDescriptionHome_Stub extends Stub implements PolicyAccountDescriptionHome {
    /**
     * Repository IDs returned by _ids, with the most-derived interface first and then its bases;
     * the ORB compares these against a target's type when narrowing or checking the reference.
     */
    private static final String[] typeIds = new String[]{"RMI:com.ibm.commerce.user.objects.PolicyAccountDescriptionHome:0000000000000000", "RMI:com.ibm.commerce.user.objimpl.PolicyAccountDescriptionHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
    /**
     * Class cache fields start null; each use reads the field, or on first use fills it through
     * class$, so a class is only loaded once it is actually needed.
     */
    static Class class$java$lang$Integer;
    static Class class$com$ibm$commerce$user$objects$PolicyAccountDescription;
    static Class class$javax$naming$NamingException;
    static Class class$javax$ejb$CreateException;
    static Class class$javax$ejb$FinderException;
    static Class class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase;
    static Class class$com$ibm$commerce$user$objects$PolicyAccountDescriptionKey;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;

    public String[] _ids() {
        return typeIds;
    }

    /**
     * ClassNotFoundException is rethrown as the unchecked NoClassDefFoundError, so the inline
     * cache-filling expressions need no extra throws clause or try block.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Arguments are written in declaration order, empValue1 then entValue1, because the receiving
     * side reads them back positionally; swapping the writes would swap the values on the server.
     */
    public PolicyAccountDescription create(Integer empValue1, Integer entValue1) throws NamingException, CreateException, RemoteException, FinderException {
        // Util.isLocal is true when the target object lives in this process, in which case
        // marshalling is skipped in favour of a direct servant call.
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // The second argument true marks the request as expecting a reply, which is
                    // needed here to get the result or an exception back.
                    OutputStream _out = (OutputStream) this._request("create", true);
                    _out.write_value(empValue1, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                    _out.write_value(entValue1, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                    // _invoke sends the request and returns the reply stream; a declared exception
                    // from the server arrives as ApplicationException, and a request to resend
                    // arrives as RemarshalException.
                    _in = (InputStream) this._invoke(_out);
                    // read_Object with the expected class narrows the received reference to the
                    // PolicyAccountDescription type.
                    return (PolicyAccountDescription) _in.read_Object(class$com$ibm$commerce$user$objects$PolicyAccountDescription != null ? class$com$ibm$commerce$user$objects$PolicyAccountDescription : (class$com$ibm$commerce$user$objects$PolicyAccountDescription = class$("com.ibm.commerce.user.objects.PolicyAccountDescription")));
                } catch (ApplicationException ex) {
                    // An exception reply starts with the exception's repository ID string, which
                    // must be read first to know which type to unmarshal next; for example,
                    // "IDL:javax/ejb/CreateEx:1.0" leads to reading a CreateException value.
                    _in = (InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                        throw (NamingException) _in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    }

                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException) _in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    }

                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    }

                    // An ID that matches none of the declared exceptions is reported as
                    // UnexpectedException, with the ID as its message.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // The ORB asked for the request to be sent again
                    return this.create(empValue1, entValue1);
                } finally {
                    // Runs on every outcome, including when no reply was read and _in is still
                    // null, so the ORB can reclaim the reply stream.
                    this._releaseReply(_in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are translated by Util.mapSystemException into the Java
                // RMI exception form expected by callers of a remote interface.
                throw Util.mapSystemException(ex);
            }
        } else {
            // _servant_preinvoke yields the local servant only if it is of the given type and the
            // ORB allows a direct call; otherwise it returns null.
            ServantObject so = this._servant_preinvoke("create", class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.PolicyAccountDescriptionHomeBase")));
            if (so == null) {
                // With no usable servant, the call restarts from the top, where Util.isLocal is
                // checked again and the remote path may be taken instead.
                return this.create(empValue1, entValue1);
            }
            try {
                // Arguments and results are copied to keep pass-by-value semantics for local calls
                Object[] args = Util.copyObjects(new Object[]{empValue1, entValue1}, this._orb());
                Integer empValue = (Integer) args[0];
                Integer entValue = (Integer) args[1];
                // The result is also copied, so the caller never shares an object with the
                // servant.
                return (PolicyAccountDescription) Util.copyObject(((PolicyAccountDescriptionHomeBase) so.servant).create(empValue, entValue), this._orb());
            } catch (Throwable ex) {
                // The exception is copied before it is inspected, then rethrown as is if it is one
                // of the declared checked types.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof NamingException) {
                    throw (NamingException) exCopy;
                }

                if (exCopy instanceof CreateException) {
                    throw (CreateException) exCopy;
                }

                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }

                // Any other throwable goes through Util.wrapException, so the local path surfaces
                // undeclared failures in the same form the remote path would.
                throw Util.wrapException(exCopy);
            } finally {
                // Every successful _servant_preinvoke has to be paired with _servant_postinvoke;
                // placing it in finally keeps the pairing when the servant throws.
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Same two-path scheme as create, with a single key argument and FinderException as the only
     * declared application exception.
     */
    public PolicyAccountDescription findByPrimaryKey(PolicyAccountDescriptionKey key) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream) this._request("findByPrimaryKey", true);
                    // The key is sent as a value of the key class, so the server gets a copy of
                    // its state rather than a reference.
                    _out.write_value(key, class$com$ibm$commerce$user$objects$PolicyAccountDescriptionKey != null ? class$com$ibm$commerce$user$objects$PolicyAccountDescriptionKey : (class$com$ibm$commerce$user$objects$PolicyAccountDescriptionKey = class$("com.ibm.commerce.user.objects.PolicyAccountDescriptionKey")));
                    _in = (InputStream) this._invoke(_out);
                    return (PolicyAccountDescription) _in.read_Object(class$com$ibm$commerce$user$objects$PolicyAccountDescription != null ? class$com$ibm$commerce$user$objects$PolicyAccountDescription : (class$com$ibm$commerce$user$objects$PolicyAccountDescription = class$("com.ibm.commerce.user.objects.PolicyAccountDescription")));
                } catch (ApplicationException ex) {
                    _in = (InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // Resends the whole request on a RemarshalException.
                    return this.findByPrimaryKey(key);
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("findByPrimaryKey", class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$PolicyAccountDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.PolicyAccountDescriptionHomeBase")));
            if (so == null) {
                return this.findByPrimaryKey(key);
            }
            try {
                // The key is copied before the call, so changes the servant makes to it cannot
                // reach the caller's instance.
                PolicyAccountDescriptionKey keyCopy = (PolicyAccountDescriptionKey) Util.copyObject(key, this._orb());
                return (PolicyAccountDescription) Util.copyObject(((PolicyAccountDescriptionHomeBase) so.servant).findByPrimaryKey(keyCopy), this._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException) exCopy;
                }

                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * The operation is named "_get_EJBMetaData" because a getter maps to an IDL attribute read;
     * "EJBMetaData" keeps its leading capitals because its first two letters are both uppercase.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    _in = (InputStream) this._invoke(this._request("_get_EJBMetaData", true));
                    // EJBMetaData is read as a value, not an object reference.
                    return (EJBMetaData) _in.read_value(class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
                } catch (ApplicationException ex) {
                    _in = (InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // No checked exception is declared besides RemoteException, so every
                    // application exception reply becomes UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    return this.getEJBMetaData();
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The servant is typed as EJBHome because this operation belongs to that base
            // interface.
            ServantObject so = this._servant_preinvoke("_get_EJBMetaData", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
            if (so == null) {
                return this.getEJBMetaData();
            }
            try {
                return (EJBMetaData) Util.copyObject(((EJBHome) so.servant).getEJBMetaData(), this._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // Unlike "_get_EJBMetaData", the attribute name here starts in lowercase,
                    // because only the first letter of "HomeHandle" is uppercase.
                    _in = (InputStream) this._invoke(this._request("_get_homeHandle", true));
                    // read_abstract_interface is used because a HomeHandle may arrive either as an
                    // object reference or as a value.
                    return (HomeHandle) _in.read_abstract_interface(class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle")));
                } catch (ApplicationException ex) {
                    _in = (InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    return this.getHomeHandle();
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("_get_homeHandle", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
            if (so == null) {
                return this.getHomeHandle();
            }
            try {
                return (HomeHandle) Util.copyObject(((EJBHome) so.servant).getHomeHandle(), this._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Overloaded operation names carry their parameter type, so "remove__java_lang_Object" and
     * "remove__javax_ejb_Handle" can be told apart on the wire.
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = this._request("remove__java_lang_Object", true);
                    // The key's static type is Object, so it is written as a CORBA any that
                    // carries its own runtime type.
                    Util.writeAny(_out, primaryKey);
                    // There is no return value, so the reply stream is not kept; on success _in
                    // stays null when it is released.
                    this._invoke(_out);
                } catch (ApplicationException ex) {
                    _in = (InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) _in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // After the resent call finishes, control passes through finally and the
                    // method returns normally.
                    this.remove(primaryKey);
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("remove__java_lang_Object", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
            if (so == null) {
                // The explicit return keeps the local branch from running after the restarted call
                // has already finished.
                this.remove(primaryKey);
                return;
            }
            try {
                // The key is copied so the servant works on its own instance, matching the copying
                // of arguments in the other local paths.
                Object keyCopy = Util.copyObject(primaryKey, this._orb());
                ((EJBHome) so.servant).remove(keyCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException) exCopy;
                }

                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = this._request("remove__javax_ejb_Handle", true);
                    // The handle is written as an abstract interface, so it goes out either by
                    // reference or by value depending on the runtime object.
                    Util.writeAbstractObject(_out, handle);
                    this._invoke(_out);
                } catch (ApplicationException ex) {
                    _in = (InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) _in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    this.remove(handle);
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("remove__javax_ejb_Handle", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
            if (so == null) {
                // Restarts the call when no usable local servant exists, as in the other local
                // branches.
                this.remove(handle);
                return;
            }
            try {
                // The handle is copied before the servant sees it, and any exception is copied
                // before it reaches the caller.
                Handle handleCopy = (Handle) Util.copyObject(handle, this._orb());
                ((EJBHome) so.servant).remove(handleCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException) exCopy;
                }

                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }
}
