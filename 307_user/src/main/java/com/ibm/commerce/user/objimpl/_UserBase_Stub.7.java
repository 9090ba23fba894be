package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.BusinessProfileAccessBean;
import com.ibm.commerce.user.objects.DemographicsAccessBean;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;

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
 * RMI-IIOP client stub for the user base interface. Each call goes over the ORB when the
 * target is remote, or straight to the servant (with copied arguments and results) when local.
 */
public class _UserBase_Stub extends Stub implements UserBase {

    private static final String _id_getAllStoreGroupMembers  = "getAllStoreGroupMembers";
    private static final String _id_getBusinessProfile       = "getBusinessProfile";
    private static final String _id_getDemographics          = "getDemographics";

    // Cached class lookups, resolved on first use.
    static Class       class$7;
    static Class       class$8;
    static Class       class$9;
    static Class       class$15;
    static Class       class$16;
    static Class       class$17;
    static Class       class$22;
    static Class       class$21;

    public Vector
    getAllStoreGroupMembers(Integer storeGroup) throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Passing true asks for a reply, which makes this a two-way call.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(_id_getAllStoreGroupMembers, true);
                    // Each class field is filled on first use and kept; a race between threads
                    // only does the same lookup twice and stores the same Class.
                    Class arg0_Type_tmp = class$21;
                    if (arg0_Type_tmp == null) {
                        try {
                            arg0_Type_tmp = Class.forName("java.lang.Integer");
                        }
                        catch (ClassNotFoundException ex) {
                            // A class missing at run time is reported as an Error, not as a
                            // checked exception, because none of the declared exceptions fits it.
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$21 = arg0_Type_tmp;
                    }
                    // The Integer is sent as a value type; it may be null and is written as such.
                    out.write_value(storeGroup, arg0_Type_tmp);
                    in = (InputStream) _invoke(out);
                    Class result_Type_tmp = class$22;
                    if (result_Type_tmp == null) {
                        try {
                            result_Type_tmp = Class.forName("java.util.Vector");
                        }
                        catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$22 = result_Type_tmp;
                    }
                    // The Vector is read back as a value; its elements come back as copies, not as
                    // references to server-side objects.
                    return (Vector) in.read_value(result_Type_tmp);
                }
                catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // The reply for a user exception starts with its repository id, which is read
                    // here and then used to pick the Java type to unmarshal.
                    String id = in.read_string();
                    // The ids tested here are compared as exact strings, so they must stay the
                    // same as the ids the server writes.
                    if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                        Class exType_tmp = class$7;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.naming.NamingException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$7 = exType_tmp;
                        }
                        throw (NamingException) in.read_value(exType_tmp);
                    }
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        Class exType_tmp = class$8;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.ejb.CreateException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$8 = exType_tmp;
                        }
                        throw (CreateException) in.read_value(exType_tmp);
                    }
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        Class exType_tmp = class$9;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.ejb.FinderException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$9 = exType_tmp;
                        }
                        throw (FinderException) in.read_value(exType_tmp);
                    }
                    // A repository id that matches none of the declared exceptions is reported
                    // with the raw id as its message.
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // The ORB asked for the request to be sent again, so the whole call is retried
                    // from the start, including the local-or-remote check; this repeats without a
                    // limit for as long as the ORB keeps answering with a remarshal.
                    return getAllStoreGroupMembers(storeGroup);
                }
                finally {
                    // The reply stream is released whether the call returned, threw or was
                    // retried; in is still null when the request failed before a reply arrived.
                    _releaseReply(in);
                }
            }
            catch (SystemException ex2) {
                // CORBA system exceptions are mapped to RemoteException or one of its subclasses,
                // so callers only see the exceptions the interface declares.
                throw Util.mapSystemException(ex2);
            }
        }
        else {
            // The local path looks up the servant by the interface class, which is shared in
            // class$15 by every method of this stub.
            Class servantType_tmp = class$15;
            if (servantType_tmp == null) {
                try {
                    servantType_tmp = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                }
                catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$15 = servantType_tmp;
            }
            // The servant is requested under the same operation name as the remote request, so
            // both paths name the operation the same way.
            ServantObject so = _servant_preinvoke(_id_getAllStoreGroupMembers, servantType_tmp);
            if (so == null) {
                // A null servant means the call cannot be made in-process right now, so the call
                // starts over and may take the remote path instead.
                return getAllStoreGroupMembers(storeGroup);
            }
            try {
                Integer tmp_arg0 = storeGroup;
                // The argument is copied before the servant sees it so the callee cannot change
                // the caller's object, which keeps the by-value meaning of a remote call.
                tmp_arg0 = (Integer) Util.copyObject(tmp_arg0, _orb());
                Vector result = ((UserBase) so.servant).getAllStoreGroupMembers(tmp_arg0);
                // The result is copied too, so the caller never shares state with the servant's
                // object.
                result = (Vector) Util.copyObject(result, _orb());
                return result;
            }
            catch (Throwable ex1) {
                // The thrown object is copied before its type is tested, so the caller gets its
                // own copy of the exception, as it would over the wire; anything not declared by
                // the method is wrapped by Util.wrapException.
                ex1 = (Throwable) Util.copyObject(ex1, _orb());
                if (ex1 instanceof NamingException) {
                    throw (NamingException) ex1;
                }
                if (ex1 instanceof CreateException) {
                    throw (CreateException) ex1;
                }
                if (ex1 instanceof FinderException) {
                    throw (FinderException) ex1;
                }
                throw Util.wrapException(ex1);
            }
            finally {
                // The postinvoke call runs on every exit, normal or thrown, and pairs with the
                // preinvoke above; leaving it out would leave the servant reserved.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Takes no arguments, so the remote request has an empty body; otherwise it follows the same
     * rules as getAllStoreGroupMembers.
     */
    public BusinessProfileAccessBean
    getBusinessProfile() throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = _request(_id_getBusinessProfile, true);
                    in = (InputStream) _invoke(out);
                    Class result_Type_tmp = class$16;
                    if (result_Type_tmp == null) {
                        try {
                            result_Type_tmp = Class.forName("com.ibm.commerce.user.objects.BusinessProfileAccessBean");
                        }
                        catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$16 = result_Type_tmp;
                    }
                    return (BusinessProfileAccessBean) in.read_value(result_Type_tmp);
                }
                catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                        Class exType_tmp = class$7;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.naming.NamingException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$7 = exType_tmp;
                        }
                        throw (NamingException) in.read_value(exType_tmp);
                    }
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        Class exType_tmp = class$8;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.ejb.CreateException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$8 = exType_tmp;
                        }
                        throw (CreateException) in.read_value(exType_tmp);
                    }
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        Class exType_tmp = class$9;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.ejb.FinderException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$9 = exType_tmp;
                        }
                        throw (FinderException) in.read_value(exType_tmp);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // Retries the whole call, in the same way as the remarshal case in
                    // getAllStoreGroupMembers.
                    return getBusinessProfile();
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
        }
        else {
            Class servantType_tmp = class$15;
            if (servantType_tmp == null) {
                try {
                    servantType_tmp = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                }
                catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$15 = servantType_tmp;
            }
            ServantObject so = _servant_preinvoke(_id_getBusinessProfile, servantType_tmp);
            if (so == null) {
                // No in-process servant is available, so the call starts over and may go remote.
                return getBusinessProfile();
            }
            try {
                BusinessProfileAccessBean result = ((UserBase) so.servant).getBusinessProfile();
                // The access bean is copied so the caller does not share it with the servant.
                result = (BusinessProfileAccessBean) Util.copyObject(result, _orb());
                return result;
            }
            catch (Throwable ex1) {
                // The exception is copied before its type is tested, as in
                // getAllStoreGroupMembers.
                ex1 = (Throwable) Util.copyObject(ex1, _orb());
                if (ex1 instanceof NamingException) {
                    throw (NamingException) ex1;
                }
                if (ex1 instanceof CreateException) {
                    throw (CreateException) ex1;
                }
                if (ex1 instanceof FinderException) {
                    throw (FinderException) ex1;
                }
                throw Util.wrapException(ex1);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Takes no arguments and follows the same rules as getBusinessProfile, returning a
     * demographics access bean.
     */
    public DemographicsAccessBean
    getDemographics() throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = _request(_id_getDemographics, true);
                    in = (InputStream) _invoke(out);
                    Class result_Type_tmp = class$17;
                    if (result_Type_tmp == null) {
                        try {
                            result_Type_tmp = Class.forName("com.ibm.commerce.user.objects.DemographicsAccessBean");
                        }
                        catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$17 = result_Type_tmp;
                    }
                    return (DemographicsAccessBean) in.read_value(result_Type_tmp);
                }
                catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                        Class exType_tmp = class$7;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.naming.NamingException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$7 = exType_tmp;
                        }
                        throw (NamingException) in.read_value(exType_tmp);
                    }
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        Class exType_tmp = class$8;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.ejb.CreateException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$8 = exType_tmp;
                        }
                        throw (CreateException) in.read_value(exType_tmp);
                    }
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        Class exType_tmp = class$9;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.ejb.FinderException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$9 = exType_tmp;
                        }
                        throw (FinderException) in.read_value(exType_tmp);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // Retries the whole call after a remarshal request from the ORB.
                    return getDemographics();
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
        }
        else {
            Class servantType_tmp = class$15;
            if (servantType_tmp == null) {
                try {
                    servantType_tmp = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                }
                catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$15 = servantType_tmp;
            }
            ServantObject so = _servant_preinvoke(_id_getDemographics, servantType_tmp);
            if (so == null) {
                // No in-process servant is available, so the call starts over and may go remote.
                return getDemographics();
            }
            try {
                DemographicsAccessBean result = ((UserBase) so.servant).getDemographics();
                // The result is copied so the caller and the servant never share the bean.
                result = (DemographicsAccessBean) Util.copyObject(result, _orb());
                return result;
            }
            catch (Throwable ex1) {
                ex1 = (Throwable) Util.copyObject(ex1, _orb());
                if (ex1 instanceof NamingException) {
                    throw (NamingException) ex1;
                }
                if (ex1 instanceof CreateException) {
                    throw (CreateException) ex1;
                }
                if (ex1 instanceof FinderException) {
                    throw (FinderException) ex1;
                }
                throw Util.wrapException(ex1);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }
}
