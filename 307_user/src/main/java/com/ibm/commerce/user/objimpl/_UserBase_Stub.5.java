package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.BusinessProfileAccessBean;
import com.ibm.commerce.user.objects.DemographicsAccessBean;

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
 * IIOP stub for the UserBase remote interface.
 */
public class _UserBase_Stub extends Stub implements UserBase {
    // Lazily cached class objects used for marshalling.
    static Class class$7;
    static Class class$8;
    static Class class$9;
    static Class class$11;
    static Class class$13;
    static Class class$14;
    static Class class$15;
    static Class class$16;
    static Class class$17;

    /**
     * Creates and returns an address for arg0. This goes over IIOP when the object is remote, or
     * directly to the servant when it is colocated.
     */
    public AddressAccessBean addAddress(java.lang.String arg0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)){
                try {
                    InputStream _in = null;
                    try {
                        // The String goes through write_value rather than write_string. This is
                        // because RMI-IIOP sends java.lang.String as a value type, which can carry
                        // null.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addAddress",true);
                        _out.write_value(arg0,(Class)(class$11 == null ?
                        (class$11 = java.lang.String.class) : class$11));
                        _in = (InputStream)_invoke(_out);
                        return (AddressAccessBean)_in.read_value((class$14 == null ?
                        (class$14 = AddressAccessBean.class) : class$14));
                    } catch(ApplicationException _ex){
                        _in = (InputStream)_ex.getInputStream();
                        String _id=_in.read_string();
                        // The reply starts with a repository id string, and the exception value
                        // follows it. Ids are matched in a fixed order. An id not listed here
                        // becomes an UnexpectedException carrying that id, so adding a checked
                        // exception to UserBase means adding a branch in each method.
                        if(_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (javax.naming.NamingException)_in.read_value((class$7 == null ?
                        (class$7 = javax.naming.NamingException.class) : class$7));
                        if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException)_in.read_value((class$8 == null ?
                        (class$8 = javax.ejb.CreateException.class) : class$8));
                        if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException)_in.read_value((class$9 == null ?
                        (class$9 = javax.ejb.FinderException.class) : class$9));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm){
                        // A RemarshalException means the ORB wants the request sent again, so the
                        // whole call is repeated with the same argument. The finally block still
                        // releases the reply first.
                        return addAddress(arg0);
                    } finally {
                        // _in is still null if _request or _invoke failed before a reply arrived.
                        // _releaseReply runs on every path, including the recursive retry.
                        _releaseReply(_in);
                    }
                } catch(SystemException ex) {
                    // ORB system exceptions become their RMI equivalents, such as RemoteException
                    // subclasses, so callers see only the declared throws.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // UserBase.class is the expected servant type. preinvoke returns null if the local
                // servant cannot serve that type or method.
                ServantObject _so = _servant_preinvoke("addAddress",(class$15 == null ?
                (class$15 = UserBase.class) : class$15));
                if(_so == null){
                    // If the servant is not available for a local call, the method starts over.
                    // Util.isLocal is checked again, so the retry may go remote instead.
                    return addAddress(arg0);
                }
                try {
                    // The String argument is passed without copying because String is immutable.
                    // The result is copied so the caller never shares state with the servant, just
                    // as it would after a remote call.
                    return (AddressAccessBean)Util.copyObject(((UserBase)_so.servant).addAddress(arg0),_orb());
                } catch(Throwable ex){
                    // The exception is copied for the same reason as the result. Afterwards only
                    // the three declared checked types are rethrown as they are. Anything else is
                    // wrapped by Util.wrapException.
                    ex = (Throwable)Util.copyObject(ex,_orb());
                    if(ex instanceof javax.naming.NamingException) throw (javax.naming.NamingException)ex;
                    if(ex instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)ex;
                    if(ex instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)ex;
                    throw Util.wrapException(ex);
                } finally {
                    // postinvoke must pair with every successful preinvoke, even when the servant
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch(Throwable undeclared$) {
            // Any Throwable left over, including the checked exceptions thrown above, is passed to
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same two-path pattern as addAddress, for a business profile keyed by a Long.
     */
    public BusinessProfileAccessBean addBusinessProfile(java.lang.Long arg0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)){
                try {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addBusinessProfile",true);
                        _out.write_value(arg0,(Class)(class$13 == null ?
                        (class$13 = java.lang.Long.class) : class$13));
                        _in = (InputStream)_invoke(_out);
                        return (BusinessProfileAccessBean)_in.read_value((class$16 == null ?
                        (class$16 = BusinessProfileAccessBean.class) : class$16));
                    } catch(ApplicationException _ex){
                        _in = (InputStream)_ex.getInputStream();
                        String _id=_in.read_string();
                        if(_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (javax.naming.NamingException)_in.read_value((class$7 == null ?
                        (class$7 = javax.naming.NamingException.class) : class$7));
                        if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException)_in.read_value((class$8 == null ?
                        (class$8 = javax.ejb.CreateException.class) : class$8));
                        if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException)_in.read_value((class$9 == null ?
                        (class$9 = javax.ejb.FinderException.class) : class$9));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm){
                        return addBusinessProfile(arg0);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("addBusinessProfile",(class$15 == null ?
                (class$15 = UserBase.class) : class$15));
                if(_so == null){
                    return addBusinessProfile(arg0);
                }
                try {
                    // Unlike addAddress, the Long argument is copied through the ORB before the
                    // servant sees it. This keeps local calls pass-by-value, like remote ones.
                    return (BusinessProfileAccessBean)Util.copyObject(((UserBase)_so.servant).addBusinessProfile((java.lang.Long)Util.copyObject(arg0,_orb())),_orb());
                } catch(Throwable ex){
                    ex = (Throwable)Util.copyObject(ex,_orb());
                    if(ex instanceof javax.naming.NamingException) throw (javax.naming.NamingException)ex;
                    if(ex instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)ex;
                    if(ex instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern with no argument, so only the reply is unmarshalled.
     */
    public DemographicsAccessBean addDemographics() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)){
                try {
                    InputStream _in = null;
                    try {
                        // There are no arguments, so the plain OutputStream from _request is
                        // enough and no value-type cast is needed.
                        OutputStream _out = _request("addDemographics",true);
                        _in = (InputStream)_invoke(_out);
                        return (DemographicsAccessBean)_in.read_value((class$17 == null ?
                        (class$17 = DemographicsAccessBean.class) : class$17));
                    } catch(ApplicationException _ex){
                        _in = (InputStream)_ex.getInputStream();
                        String _id=_in.read_string();
                        if(_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (javax.naming.NamingException)_in.read_value((class$7 == null ?
                        (class$7 = javax.naming.NamingException.class) : class$7));
                        if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException)_in.read_value((class$8 == null ?
                        (class$8 = javax.ejb.CreateException.class) : class$8));
                        if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException)_in.read_value((class$9 == null ?
                        (class$9 = javax.ejb.FinderException.class) : class$9));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm){
                        return addDemographics();
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("addDemographics",(class$15 == null ?
                (class$15 = UserBase.class) : class$15));
                if(_so == null){
                    return addDemographics();
                }
                try {
                    return (DemographicsAccessBean)Util.copyObject(((UserBase)_so.servant).addDemographics(),_orb());
                } catch(Throwable ex){
                    ex = (Throwable)Util.copyObject(ex,_orb());
                    if(ex instanceof javax.naming.NamingException) throw (javax.naming.NamingException)ex;
                    if(ex instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)ex;
                    if(ex instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
