/*
 * Client-side stub that forwards three attribute-value operations on a MemberAttributeBase object,
 * either across RMI-IIOP or straight to a servant in the same ORB. Each method runs a loop that
 * asks Util.isLocal which path to take. The remote path writes the String arguments in order into
 * a request, invokes it and reads any boolean result. The local path borrows the servant through
 * _servant_preinvoke and hands it back through _servant_postinvoke in a finally block. A
 * RemarshalException restarts the loop, which rebuilds the whole request, and the two static Class
 * fields are lazy caches shared by all three methods.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Implementing the remote interface lets a narrowed reference be cast to MemberAttributeBase,
 * while _ids tells the ORB which repository type this stub stands for.
 */
public class _MemberAttributeBase_Stub extends Stub
        implements MemberAttributeBase, Remote {

    /**
     * A single repository id, so _ids reports this one interface and no other.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.commerce.user.objimpl.MemberAttributeBase:0000000000000000"
    };

    /**
     * Returns the shared static array itself, so callers must not change its contents.
     */
    public String[] _ids() { 
        return _type_ids;
    }

    /**
     * Lazily resolved String class, used as the declared type when each argument is marshalled; it
     * stays null until first use, and two threads racing here only repeat the same lookup.
     */
    static java.lang.Class class$$java$$lang$$String;
    /**
     * Lazy cache for the interface class, which _servant_preinvoke uses to check the local
     * servant's type.
     */
    static java.lang.Class class$com$ibm$commerce$user$objimpl$MemberAttributeBase;

    /**
     * Sends three strings and waits for an empty reply; the server side must read the arguments in
     * the same order they are written here.
     */
    public void addAttributeValue(java.lang.String p0, java.lang.String p1, java.lang.String p2) throws java.rmi.RemoteException {
        // The loop exists only so that a RemarshalException can retry; every successful pass
        // leaves by break or return.
        while (true) {
            // Checked again on each pass, so a retry can switch between the remote and local
            // paths.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // Passing true asks for a reply, so failures raised on the server reach this
                    // caller instead of being lost.
                    OutputStream out = (OutputStream)this._request("addAttributeValue", true);
                    java.lang.Class clazz = class$$java$$lang$$String;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException exc) {
                            // A missing class becomes NoClassDefFoundError because this method may
                            // only declare RemoteException.
                            throw new NoClassDefFoundError(exc.getMessage());
                        }
                        class$$java$$lang$$String = clazz;
                    }
                    // Each string is written as a value type, with String as its expected class,
                    // in the order p0, p1, p2.
                    out.write_value((java.io.Serializable)p0, clazz);
                    clazz = class$$java$$lang$$String;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException exc) {
                            throw new NoClassDefFoundError(exc.getMessage());
                        }
                        class$$java$$lang$$String = clazz;
                    }
                    out.write_value((java.io.Serializable)p1, clazz);
                    clazz = class$$java$$lang$$String;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException exc) {
                            throw new NoClassDefFoundError(exc.getMessage());
                        }
                        class$$java$$lang$$String = clazz;
                    }
                    out.write_value((java.io.Serializable)p2, clazz);
                    // The reply stream is not kept because there is nothing to read, so in stays
                    // null for _releaseReply unless an ApplicationException sets it.
                    this._invoke(out);
                    break;
                } catch (ApplicationException exc) {
                    in = (InputStream)exc.getInputStream();
                    // The interface declares no exceptions of its own, so any exception id read
                    // from the reply is reported as an UnexpectedException that carries that id.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException exc) {
                    // retry the request
                    continue;
                } catch (SystemException exc) {
                    // Converts the CORBA system exception into the matching RemoteException, which
                    // is then thrown.
                    throw Util.mapSystemException(exc);
                } finally {
                    // Runs on every exit from the try, continue included, so each attempt's reply
                    // is released before the next attempt starts.
                    this._releaseReply(in);
                }
            } else {
                java.lang.Class clazz = class$com$ibm$commerce$user$objimpl$MemberAttributeBase;
                if (clazz == null) {
                    try {
                        clazz = Class.forName("com.ibm.commerce.user.objimpl.MemberAttributeBase");
                    } catch (java.lang.ClassNotFoundException exc) {
                        throw new NoClassDefFoundError(exc.getMessage());
                    }
                    class$com$ibm$commerce$user$objimpl$MemberAttributeBase = clazz;
                }
                // Yields null when the ORB will not allow a direct call on the servant.
                ServantObject so = this._servant_preinvoke("addAttributeValue", clazz);
                if (so == null) {
                    // The recursive call starts over from the isLocal check, and the return after
                    // it keeps this call off the servant path while so is null.
                    this.addAttributeValue(p0, p1, p2);
                    return;
                }
                try {
                    ((MemberAttributeBase)so.servant).addAttributeValue(p0, p1, p2);
                } catch (Throwable exCopy) {
                    // The thrown object is copied through the ORB so the caller gets its own
                    // instance, as it would from a remote reply; wrapException then turns it into
                    // an exception this method can throw.
                    exCopy = (Throwable)Util.copyObject(exCopy, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant even when the call throws; it must pair with each
                    // non-null result of _servant_preinvoke.
                    this._servant_postinvoke(so);
                }
            }
            // Reached only after the local call finishes normally, since the remote path leaves
            // the loop through break.
            return;
        }
    }

    /**
     * Same flow as addAttributeValue, except that the server's answer comes back as a boolean read
     * from the reply stream.
     */
    public boolean removeAttributeValue(java.lang.String p0, java.lang.String p1, java.lang.String p2) throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)this._request("removeAttributeValue", true);
                    java.lang.Class clazz = class$$java$$lang$$String;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException exc) {
                            throw new NoClassDefFoundError(exc.getMessage());
                        }
                        class$$java$$lang$$String = clazz;
                    }
                    out.write_value((java.io.Serializable)p0, clazz);
                    clazz = class$$java$$lang$$String;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException exc) {
                            throw new NoClassDefFoundError(exc.getMessage());
                        }
                        class$$java$$lang$$String = clazz;
                    }
                    out.write_value((java.io.Serializable)p1, clazz);
                    clazz = class$$java$$lang$$String;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException exc) {
                            throw new NoClassDefFoundError(exc.getMessage());
                        }
                        class$$java$$lang$$String = clazz;
                    }
                    out.write_value((java.io.Serializable)p2, clazz);
                    in = (InputStream)this._invoke(out);
                    // The boolean is read before the finally block runs, so the value is taken
                    // before _releaseReply frees the stream.
                    boolean ret = in.read_boolean();
                    return ret;
                } catch (ApplicationException exc) {
                    in = (InputStream)exc.getInputStream();
                    String id = in.read_string();
                    // As in addAttributeValue, any exception id read from the reply becomes an
                    // UnexpectedException carrying that id.
                    throw new UnexpectedException(id);
                } catch (RemarshalException exc) {
                    // retry the request
                    continue;
                } catch (SystemException exc) {
                    throw Util.mapSystemException(exc);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                java.lang.Class clazz = class$com$ibm$commerce$user$objimpl$MemberAttributeBase;
                if (clazz == null) {
                    try {
                        clazz = Class.forName("com.ibm.commerce.user.objimpl.MemberAttributeBase");
                    } catch (java.lang.ClassNotFoundException exc) {
                        throw new NoClassDefFoundError(exc.getMessage());
                    }
                    class$com$ibm$commerce$user$objimpl$MemberAttributeBase = clazz;
                }
                ServantObject so = this._servant_preinvoke("removeAttributeValue", clazz);
                if (so == null) {
                    // Same fallback as addAttributeValue, and the result of the re-dispatched call
                    // is passed back unchanged.
                    boolean ret = this.removeAttributeValue(p0, p1, p2);
                    return ret;
                }
                try {
                    // The strings are passed to the servant without marshalling, so no value-type
                    // copy of them is made on this path.
                    boolean ret = ((MemberAttributeBase)so.servant).removeAttributeValue(p0, p1, p2);
                    return ret;
                } catch (Throwable exCopy) {
                    exCopy = (Throwable)Util.copyObject(exCopy, this._orb());
                    // Like the add path, the exception is copied through the ORB and then wrapped
                    // before it is thrown.
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Takes four strings and returns a boolean, following the same remote and local flow as
     * removeAttributeValue.
     */
    public boolean replaceAttributeValue(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)this._request("replaceAttributeValue", true);
                    java.lang.Class clazz = class$$java$$lang$$String;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException exc) {
                            throw new NoClassDefFoundError(exc.getMessage());
                        }
                        class$$java$$lang$$String = clazz;
                    }
                    out.write_value((java.io.Serializable)p0, clazz);
                    clazz = class$$java$$lang$$String;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException exc) {
                            throw new NoClassDefFoundError(exc.getMessage());
                        }
                        class$$java$$lang$$String = clazz;
                    }
                    out.write_value((java.io.Serializable)p1, clazz);
                    clazz = class$$java$$lang$$String;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException exc) {
                            throw new NoClassDefFoundError(exc.getMessage());
                        }
                        class$$java$$lang$$String = clazz;
                    }
                    out.write_value((java.io.Serializable)p2, clazz);
                    clazz = class$$java$$lang$$String;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException exc) {
                            throw new NoClassDefFoundError(exc.getMessage());
                        }
                        class$$java$$lang$$String = clazz;
                    }
                    // p3 goes last, and the order of all four writes must match the order in which
                    // the server reads them.
                    out.write_value((java.io.Serializable)p3, clazz);
                    in = (InputStream)this._invoke(out);
                    // The boolean is read before the finally block releases the reply stream.
                    boolean ret = in.read_boolean();
                    return ret;
                } catch (ApplicationException exc) {
                    in = (InputStream)exc.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException exc) {
                    // retry the request
                    continue;
                } catch (SystemException exc) {
                    throw Util.mapSystemException(exc);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                java.lang.Class clazz = class$com$ibm$commerce$user$objimpl$MemberAttributeBase;
                if (clazz == null) {
                    try {
                        clazz = Class.forName("com.ibm.commerce.user.objimpl.MemberAttributeBase");
                    } catch (java.lang.ClassNotFoundException exc) {
                        throw new NoClassDefFoundError(exc.getMessage());
                    }
                    class$com$ibm$commerce$user$objimpl$MemberAttributeBase = clazz;
                }
                ServantObject so = this._servant_preinvoke("replaceAttributeValue", clazz);
                if (so == null) {
                    // When no servant is handed out, the whole call starts over from the isLocal
                    // check and its result is returned as is.
                    boolean ret = this.replaceAttributeValue(p0, p1, p2, p3);
                    return ret;
                }
                try {
                    boolean ret = ((MemberAttributeBase)so.servant).replaceAttributeValue(p0, p1, p2, p3);
                    return ret;
                } catch (Throwable exCopy) {
                    exCopy = (Throwable)Util.copyObject(exCopy, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Hands the servant back whether replaceAttributeValue returns or throws.
                    this._servant_postinvoke(so);
                }
            }
        }
    }
}
