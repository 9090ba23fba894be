package com.ibm.commerce.user.objimpl;

public class _UserBase_Stub
	extends javax.rmi.CORBA.Stub
	implements com.ibm.commerce.user.objimpl.UserBase 
{

	public String[] _ids() {
	return _type_ids;
	}
	/**
	 * Repository ids returned by _ids(); the first id names UserBase itself and the others name
	 * the interfaces it extends, so the ORB can narrow and type-check this stub.
	 */
	private final static String[] _type_ids = {
		"RMI:com.ibm.commerce.user.objimpl.UserBase:0000000000000000",
    "RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
    "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
    "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
	};
	// Lazily resolved class references, filled in through class$(String).
	static Class class$java$util$Hashtable;
	static Class class$com$ibm$ivj$ejb$runtime$CopyHelper;
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class array$Ljava$lang$Long;
	static Class class$javax$naming$NamingException;
	static Class class$javax$ejb$CreateException;
	static Class class$javax$ejb$FinderException;
	static Class class$com$ibm$commerce$user$objects$Member;
	static Class class$java$lang$String;
	static Class array$Ljava$lang$Integer;
	static Class class$java$lang$Long;
	static Class class$com$ibm$commerce$user$objects$AddressAccessBean;
	static Class class$com$ibm$commerce$user$objimpl$UserBase;
	static Class class$com$ibm$commerce$user$objects$BusinessProfileAccessBean;
	static Class class$com$ibm$commerce$user$objects$DemographicsAccessBean;
	static Class class$com$ibm$commerce$user$objects$UserProfileAccessBean;
	static Class class$com$ibm$commerce$user$objects$UserRegistryAccessBean;
	static Class class$java$util$Enumeration;
	static Class class$java$lang$Integer;
	static Class class$java$util$Vector;

public java.util.Hashtable _copyFromEJB()
	throws java.rmi.RemoteException
{try {
    // Remote objects go through the marshalled request below; objects in the same JVM take the
    // else path and call the servant directly.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream  out=(org.omg.CORBA_2_3.portable.OutputStream)this._request("J_copyFromEJB",true);
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                java.util.Hashtable __return__ =
                    (java.util.Hashtable)in.read_value(class$java$util$Hashtable != null ? class$java$util$Hashtable
                        : (class$java$util$Hashtable = class$("java.util.Hashtable")));
                return __return__;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                // This method declares no application exceptions, so any id read here becomes an
                // UnexpectedException.
                String _id = in.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm) {
                // A RemarshalException means the ORB wants the request sent again, so the method
                // calls itself with the same arguments rather than failing.
                return _copyFromEJB(                );
            } finally {
                // The reply stream is released on every exit, including the retry, and in is still
                // null when _invoke did not return.
                this._releaseReply(in);
            }
        } catch(org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions are turned into the matching RemoteException subtype for RMI
            // callers.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    } else {
        // The local path asks for the CopyHelper servant, since _copyFromEJB is declared on
        // CopyHelper rather than on UserBase.
        org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("J_copyFromEJB",
            class$com$ibm$ivj$ejb$runtime$CopyHelper != null ? class$com$ibm$ivj$ejb$runtime$CopyHelper
                : (class$com$ibm$ivj$ejb$runtime$CopyHelper = class$("com.ibm.ivj.ejb.runtime.CopyHelper")));
        if (so == null)
        {
            // A null ServantObject means the local servant cannot take the call right now, so the
            // method starts over and takes the path again through isLocal.
            return _copyFromEJB();
        }
        try {
            java.util.Hashtable __return__ =
            (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(((com.ibm.ivj.ejb.runtime.CopyHelper)so.servant)._copyFromEJB(), this._orb());
            return __return__;
        } catch(Throwable ex) {
            // The exception is copied through the ORB as well, so a same-JVM caller gets the same
            // copy semantics it would get over the wire.
            ex = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
            throw javax.rmi.CORBA.Util.wrapException(ex);
        } finally {
            // _servant_postinvoke must pair with every non-null _servant_preinvoke, so it runs in
            // finally even when the servant throws.
            this._servant_postinvoke(so);
        }
    }
} catch (Throwable undeclared$) {
    // Every Throwable from the body, checked or not, is passed through rethrow$, so nothing leaves
    // this method except what that helper produces.
    throw rethrow$(undeclared$);
}}

public void _copyToEJB(java.util.Hashtable p0)
	throws java.rmi.RemoteException
{try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream  out=(org.omg.CORBA_2_3.portable.OutputStream)this._request("J_copyToEJB",true);
                out.write_value(p0,class$java$util$Hashtable != null ? class$java$util$Hashtable
                    : (class$java$util$Hashtable = class$("java.util.Hashtable")));
                this._invoke(out);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                String _id = in.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm) {
                // The retry sends p0 again from the start, because the earlier request is dropped
                // once remarshal is asked for.
                _copyToEJB(p0                );
                return;
            } finally {
                this._releaseReply(in);
            }
        } catch(org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    } else {
        org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("J_copyToEJB",
            class$com$ibm$ivj$ejb$runtime$CopyHelper != null ? class$com$ibm$ivj$ejb$runtime$CopyHelper
                : (class$com$ibm$ivj$ejb$runtime$CopyHelper = class$("com.ibm.ivj.ejb.runtime.CopyHelper")));
        if (so == null)
        {
            _copyToEJB(p0);
            return;
        }
        try {
            // The argument is copied before it reaches the servant, so later changes by the caller
            // cannot reach the bean's state.
            java.util.Hashtable p0c = (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(p0, this._orb());
            ((com.ibm.ivj.ejb.runtime.CopyHelper)so.servant)._copyToEJB(p0c);
            return;
        } catch(Throwable ex) {
            ex = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
            throw javax.rmi.CORBA.Util.wrapException(ex);
        } finally {
            this._servant_postinvoke(so);
        }
    }
} catch (Throwable undeclared$) {
    throw rethrow$(undeclared$);
}}

public com.ibm.commerce.user.objects.AddressAccessBean addAddress(java.lang.String p0)
	throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
{try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream  out=(org.omg.CORBA_2_3.portable.OutputStream)this._request("addAddress",true);
                out.write_value(p0,class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                com.ibm.commerce.user.objects.AddressAccessBean __return__ =
                    (com.ibm.commerce.user.objects.AddressAccessBean)in.read_value(class$com$ibm$commerce$user$objects$AddressAccessBean != null
                        ? class$com$ibm$commerce$user$objects$AddressAccessBean
                        : (class$com$ibm$commerce$user$objects$AddressAccessBean = class$("com.ibm.commerce.user.objects.AddressAccessBean")));
                return __return__;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                String _id = in.read_string();
                // Only these three repository ids become their declared checked exceptions; any
                // other id from an ApplicationException becomes an UnexpectedException carrying
                // that id.
                if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                    throw (javax.naming.NamingException)in.read_value(class$javax$naming$NamingException != null
                        ? class$javax$naming$NamingException
                        : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                }
                if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (javax.ejb.CreateException)in.read_value(class$javax$ejb$CreateException != null
                        ? class$javax$ejb$CreateException
                        : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                }
                if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (javax.ejb.FinderException)in.read_value(class$javax$ejb$FinderException != null
                        ? class$javax$ejb$FinderException
                        : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                }
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm) {
                return addAddress(p0
);
            } finally {
                this._releaseReply(in);
            }
        } catch(org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    } else {
        org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("addAddress",
            class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase
                : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
        if (so == null)
        {
            return addAddress
(p0
);
        }
        try {
            com.ibm.commerce.user.objects.AddressAccessBean __return__ =
            (com.ibm.commerce.user.objects.AddressAccessBean)((com.ibm.commerce.user.objimpl.UserBase)so.servant).addAddress(p0);
            // The AddressAccessBean is copied after the servant returns it, giving local callers
            // the same by-value result as remote ones.
            __return__  = (com.ibm.commerce.user.objects.AddressAccessBean)javax.rmi.CORBA.Util.copyObject(__return__, this._orb());
            return __return__ ;
        } catch(Throwable ex) {
            // The exception is copied first, and then each declared checked type is rethrown as
            // itself; anything else is wrapped by wrapException.
            ex = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
            if (ex instanceof javax.naming.NamingException) throw (javax.naming.NamingException)ex;
            if (ex instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)ex;
            if (ex instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)ex;
            throw javax.rmi.CORBA.Util.wrapException(ex);
        } finally {
            this._servant_postinvoke(so);
        }
    }
} catch (Throwable undeclared$) {
    throw rethrow$(undeclared$);
}}
}
