/*
 * Acts as the client-side RMI-IIOP proxy for a UserBase remote object. Each business, Member and
 * EJBObject method is either sent to the server under an operation name or handed straight to a
 * servant in the same ORB. Every method first asks Util.isLocal. The remote branch opens a request
 * with _request, marshals any arguments, calls _invoke, reads the typed result and hands the reply
 * back through _releaseReply. The local branch brackets a direct servant call with
 * _servant_preinvoke and _servant_postinvoke and passes values through Util.copyObject. Server
 * failures arrive as repository-id strings that each method maps onto its declared checked
 * exceptions, and the only shared state is the set of static Class fields that are filled on first
 * use through class$.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.BusinessProfileAccessBean;
import com.ibm.commerce.user.objects.DemographicsAccessBean;
import com.ibm.commerce.user.objects.UserProfileAccessBean;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import java.util.Enumeration;
import java.util.Vector;
import org.omg.CORBA.portable.ApplicationException;
import com.ibm.commerce.user.objects.Member;
import org.omg.CORBA.portable.ObjectImpl;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate attached to this object supplies _request,
 * _invoke, _releaseReply, _orb and the servant pre- and post-invoke hooks that every method below
 * depends on. The class implements UserBase, so callers hold it as that interface and never see
 * which branch a call takes.
 */
public class _UserBase_Stub
	extends javax.rmi.CORBA.Stub
	implements com.ibm.commerce.user.objimpl.UserBase 
{

	/**
	 * The ORB calls this to learn which repository ids the object supports, for example when
	 * narrowing or answering an is_a query. It hands back the same static array on every call, so
	 * the answer is exactly the list fixed in _type_ids.
	 */
	public String[] _ids() {
	return _type_ids;
	}
	/**
	 * Repository ids for UserBase and the interfaces it extends, most specific first, so the first
	 * entry names the stub's own interface. Adding or dropping an entry changes which narrowing
	 * targets and is_a checks this object accepts.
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
	/**
	 * Each of these fields starts as null and is filled by the pattern x != null ? x : (x =
	 * class$(name)) the first time a method needs that Class; later calls reuse the stored value.
	 * Two threads racing on first use may both call class$, each storing the same Class. This one
	 * is the expected servant type for _copyFromEJB and _copyToEJB.
	 */
	static Class class$com$ibm$ivj$ejb$runtime$CopyHelper;
	/**
	 * Used only by getEJBHome, to read the returned home as an object reference with read_Object.
	 */
	static Class class$javax$ejb$EJBHome;
	/**
	 * Expected servant type for the methods declared on EJBObject: getEJBHome, getHandle,
	 * getPrimaryKey, isIdentical and remove. Their local paths cast the servant to EJBObject.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	/**
	 * Holds the Class for Long[], resolved from the binary array name "[Ljava.lang.Long;", which
	 * Class.forName accepts for array types. getAncestors, getChildren and getDescendants read
	 * their results with it.
	 */
	static Class array$Ljava$lang$Long;
	static Class class$javax$naming$NamingException;
	static Class class$javax$ejb$CreateException;
	static Class class$javax$ejb$FinderException;
	/**
	 * Expected servant type for methods declared on Member, such as getAncestors, getRoles,
	 * getParentMemberId and setParentMemberId. Their local paths cast the servant to Member rather
	 * than UserBase.
	 */
	static Class class$com$ibm$commerce$user$objects$Member;
	static Class class$java$lang$String;
	/**
	 * Class for Integer[], used by both getRoles variants and getRolesForOrgEntityAndAncestors to
	 * read the returned arrays from the reply.
	 */
	static Class array$Ljava$lang$Integer;
	static Class class$java$lang$Long;
	static Class class$com$ibm$commerce$user$objects$AddressAccessBean;
	/**
	 * Passed as the expected servant type by most local paths. As a result, _servant_preinvoke
	 * returns a servant for those calls only when it implements UserBase.
	 */
	static Class class$com$ibm$commerce$user$objimpl$UserBase;
	static Class class$com$ibm$commerce$user$objects$BusinessProfileAccessBean;
	static Class class$com$ibm$commerce$user$objects$DemographicsAccessBean;
	static Class class$com$ibm$commerce$user$objects$UserProfileAccessBean;
	static Class class$com$ibm$commerce$user$objects$UserRegistryAccessBean;
	static Class class$java$util$Enumeration;
	static Class class$java$lang$Integer;
	static Class class$java$util$Vector;

/**
 * Fetches the bean's state as a Hashtable. The operation is sent as "J_copyFromEJB" because the
 * Java-to-IDL mapping prefixes a J to method names that begin with an underscore. The server
 * dispatches on that exact string, so it must not be changed on one side only.
 */
public java.util.Hashtable _copyFromEJB()
	throws java.rmi.RemoteException
{try {
    // Util.isLocal is true when the target object lives in this ORB's process. Only then can the
    // direct servant call in the else branch be tried.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            // Declared outside the inner try so the finally block can release whatever reply
            // stream this attempt obtained. It is still null if _request or _invoke threw before a
            // stream was assigned.
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // The true argument asks for a reply. There are no arguments to write, so the
                // stream from _request goes straight to _invoke.
                org.omg.CORBA_2_3.portable.OutputStream  out=(org.omg.CORBA_2_3.portable.OutputStream)this._request("J_copyFromEJB",true);
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                // The reply carries the Hashtable as a value type. read_value rebuilds it against
                // the Class cached in class$java$util$Hashtable, and the cast then cannot fail for
                // a Hashtable-typed value.
                java.util.Hashtable __return__ =
                    (java.util.Hashtable)in.read_value(class$java$util$Hashtable != null ? class$java$util$Hashtable
                        : (class$java$util$Hashtable = class$("java.util.Hashtable")));
                return __return__;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                // A server-side exception arrives with its repository-id string first. This
                // operation declares no checked exception beyond RemoteException, so any id at all
                // becomes an UnexpectedException that carries the id as its message.
                String _id = in.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm) {
                // RemarshalException means the ORB wants the request sent again. The method calls
                // itself to build a fresh request and returns that call's result, and the finally
                // below still releases this attempt's reply.
                return _copyFromEJB(                );
            } finally {
                // Runs on success, on an application exception and on a retry alike. It returns
                // the reply stream to the ORB once this attempt is finished with it.
                this._releaseReply(in);
            }
        } catch(org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions are turned by Util.mapSystemException into the corresponding
            // RemoteException before they leave the method. This keeps the RMI contract of the
            // interface.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    } else {
        // Asks the ORB for the co-located servant and checks it against CopyHelper, the interface
        // that declares _copyFromEJB. A null result means the servant cannot be used for this
        // call.
        org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("J_copyFromEJB",
            class$com$ibm$ivj$ejb$runtime$CopyHelper != null ? class$com$ibm$ivj$ejb$runtime$CopyHelper
                : (class$com$ibm$ivj$ejb$runtime$CopyHelper = class$("com.ibm.ivj.ejb.runtime.CopyHelper")));
        if (so == null)
        {
            // When no servant is available, the method starts over, so Util.isLocal is asked again
            // and the remote branch may be taken instead.
            return _copyFromEJB();
        }
        try {
            // The servant's Hashtable is passed through Util.copyObject with this stub's ORB
            // before it is returned. The caller then gets the same by-value behaviour that the
            // remote path provides.
            java.util.Hashtable __return__ =
            (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(((com.ibm.ivj.ejb.runtime.CopyHelper)so.servant)._copyFromEJB(), this._orb());
            return __return__;
        } catch(Throwable ex) {
            // The caught throwable is copied through the ORB and then wrapped by
            // Util.wrapException, because no checked exception other than RemoteException is
            // declared for this operation.
            ex = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
            throw javax.rmi.CORBA.Util.wrapException(ex);
        } finally {
            // Pairs with the successful _servant_preinvoke call above. Because it sits in finally,
            // it runs whether the servant returned normally or threw.
            this._servant_postinvoke(so);
        }
    }
} catch (Throwable undeclared$) {
    // Every throwable that reaches this point, including the RemoteExceptions built above, is
    // rethrown as the same object by rethrow$. The outer try therefore changes no outcome for the
    // caller.
    throw rethrow$(undeclared$);
}}

/**
 * Pushes a Hashtable of values into the bean and is sent as "J_copyToEJB" under the same
 * underscore rule as _copyFromEJB. It returns nothing, so success is signalled only by the absence
 * of an exception.
 */
public void _copyToEJB(java.util.Hashtable p0)
	throws java.rmi.RemoteException
{try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream  out=(org.omg.CORBA_2_3.portable.OutputStream)this._request("J_copyToEJB",true);
                // The table is written as a value type with the Hashtable Class as its declared
                // type, and the server reads it back the same way.
                out.write_value(p0,class$java$util$Hashtable != null ? class$java$util$Hashtable
                    : (class$java$util$Hashtable = class$("java.util.Hashtable")));
                // The reply has no result and is not kept, so on this path the finally releases a
                // null stream.
                this._invoke(out);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                String _id = in.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm) {
                // Retries with the same table. The following return ends the original attempt so
                // that it does not continue after the retry has finished.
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
            // No servant is available, so the method restarts and locality is tested again. The
            // return keeps this attempt from falling into the try block below.
            _copyToEJB(p0);
            return;
        }
        try {
            // The argument is copied before the servant sees it. This matches the remote path,
            // where the server works on its own unmarshalled table rather than the caller's
            // object.
            java.util.Hashtable p0c = (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(p0, this._orb());
            ((com.ibm.ivj.ejb.runtime.CopyHelper)so.servant)._copyToEJB(p0c);
            return;
        } catch(Throwable ex) {
            ex = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
            // Only RemoteException is declared, so every servant exception is copied and then
            // wrapped.
            throw javax.rmi.CORBA.Util.wrapException(ex);
        } finally {
            this._servant_postinvoke(so);
        }
    }
} catch (Throwable undeclared$) {
    throw rethrow$(undeclared$);
}}

/**
 * Creates an address from one String argument and returns it as an AddressAccessBean. The method
 * declares NamingException, CreateException and FinderException, and both branches rebuild these
 * from the server's failure so the caller can catch them by type.
 */
public com.ibm.commerce.user.objects.AddressAccessBean addAddress(java.lang.String p0)
	throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
{try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // addAddress is not overloaded, so its operation name is the plain method name.
                // The server's dispatch uses this string.
                org.omg.CORBA_2_3.portable.OutputStream  out=(org.omg.CORBA_2_3.portable.OutputStream)this._request("addAddress",true);
                // The argument is written as a value with String as its declared type, so the
                // remote side reads it back as a String value.
                out.write_value(p0,class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                // The returned bean is unmarshalled as a value type, so the caller receives its
                // own instance read from the reply.
                com.ibm.commerce.user.objects.AddressAccessBean __return__ =
                    (com.ibm.commerce.user.objects.AddressAccessBean)in.read_value(class$com$ibm$commerce$user$objects$AddressAccessBean != null
                        ? class$com$ibm$commerce$user$objects$AddressAccessBean
                        : (class$com$ibm$commerce$user$objects$AddressAccessBean = class$("com.ibm.commerce.user.objects.AddressAccessBean")));
                return __return__;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                String _id = in.read_string();
                // Under the Java-to-IDL mapping an exception name ending in Exception appears with
                // the suffix Ex in its IDL repository id. When the id matches, the exception
                // object is read from the rest of the same stream and thrown.
                if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                    throw (javax.naming.NamingException)in.read_value(class$javax$naming$NamingException != null
                        ? class$javax$naming$NamingException
                        : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                }
                // Each test throws when it matches, so the order of these three checks cannot
                // change which exception reaches the caller.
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
                // An id that matches none of the declared types is reported as
                // UnexpectedException, with the raw id as its message.
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm) {
                // Resends the request with the same String and returns whatever that fresh attempt
                // produces.
                return addAddress(p0
);
            } finally {
                this._releaseReply(in);
            }
        } catch(org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    } else {
        // Local dispatch checks the servant against UserBase, the interface where addAddress is
        // declared.
        org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("addAddress",
            class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase
                : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
        if (so == null)
        {
            // Without a usable servant the whole method runs again, and the next locality test
            // decides the branch.
            return addAddress
(p0
);
        }
        try {
            // The servant is called with the caller's String as it stands. Its result is then
            // passed through Util.copyObject before it is handed back.
            com.ibm.commerce.user.objects.AddressAccessBean __return__ =
            (com.ibm.commerce.user.objects.AddressAccessBean)((com.ibm.commerce.user.objimpl.UserBase)so.servant).addAddress(p0);
            __return__  = (com.ibm.commerce.user.objects.AddressAccessBean)javax.rmi.CORBA.Util.copyObject(__return__, this._orb());
            return __return__ ;
        } catch(Throwable ex) {
            // The throwable is copied first and then tested against the three declared checked
            // types in the same order as the remote branch. Anything else goes to
            // Util.wrapException.
            ex = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
            if (ex instanceof javax.naming.NamingException) throw (javax.naming.NamingException)ex;
            if (ex instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)ex;
            if (ex instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)ex;
            throw javax.rmi.CORBA.Util.wrapException(ex);
        } finally {
            // Releases the servant obtained above, whether the call succeeded or threw.
            this._servant_postinvoke(so);
        }
    }
} catch (Throwable undeclared$) {
    // Passes the throwable through unchanged, as in every other method that has this outer catch.
    throw rethrow$(undeclared$);
}}

    /**
     * Adds a business profile for the given Long and returns it as a BusinessProfileAccessBean.
     * Apart from the argument type, the remote path mirrors addAddress, but the local path copies
     * the argument as well as the result.
     */
    public BusinessProfileAccessBean addBusinessProfile(Long value) throws NamingException, CreateException, RemoteException, FinderException
    {
        try {
        if (!Util.isLocal(this)) {

            try {
                // Null until _invoke returns or an ApplicationException supplies its stream. The
                // finally releases whichever value it holds at that point.
                InputStream _in = null;
                try {
                    // The cast to the CORBA 2.3 OutputStream is needed for
                    // write_value(Serializable, Class), which the base portable OutputStream does
                    // not offer.
                    final OutputStream _out = (OutputStream) _request("addBusinessProfile", true);
                    // The Long is marshalled as a boxed value, with Long as its declared Class.
                    _out.write_value(value, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    _in = (InputStream) _invoke(_out);
                    // The result is read against the BusinessProfileAccessBean Class, so the
                    // unmarshalled object already has that type before the cast.
                    return (BusinessProfileAccessBean) _in.read_value(class$com$ibm$commerce$user$objects$BusinessProfileAccessBean != null ? class$com$ibm$commerce$user$objects$BusinessProfileAccessBean : (class$com$ibm$commerce$user$objects$BusinessProfileAccessBean = class$("com.ibm.commerce.user.objects.BusinessProfileAccessBean")));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {

                    _in = (InputStream) _ex.getInputStream();
                    // Each match below reads the exception object that follows the id in the
                    // stream. The same three checks appear in every UserBase method that declares
                    // these exceptions.
                    final String _id = _in.read_string();

                    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException) _in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));

                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException) _in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));

                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));

                    // No declared type matched, so the id itself becomes the message of an
                    // UnexpectedException.
                    throw new UnexpectedException(_id);

                } catch (RemarshalException _ex) {
                    // the request has to be sent again
                    return addBusinessProfile(value);
                } finally {

                    // Runs for every exit from the inner try, including the retry return and the
                    // throws above.
                    this._releaseReply(_in);

                }
            } catch (SystemException _ex) {
                // Maps the CORBA system failure to its RemoteException form through
                // Util.mapSystemException.
                throw Util.mapSystemException(_ex);
            }
        } else {

            // The co-located servant is requested with UserBase as the expected type.
            final ServantObject _so = _servant_preinvoke("addBusinessProfile", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));

            // A null servant sends the call back through the locality test, which may choose the
            // remote branch next time.
            if (_so == null)
                return addBusinessProfile(value);

            try {
                // The Long is copied before the servant call so that the servant works on the same
                // kind of detached argument the remote path would give it.
                Long _copy2 = (Long) Util.copyObject(value, _orb());
                // The servant's own bean comes back here and is copied on the next line before it
                // reaches the caller.
                BusinessProfileAccessBean _result = ((UserBase)_so.servant).addBusinessProfile(_copy2);
                return (BusinessProfileAccessBean) Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                // The copy is taken before the type tests, so whatever is rethrown is the ORB copy
                // and not the servant's object.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof NamingException)
                    throw (NamingException) _exCopy;
                if (_exCopy instanceof CreateException)
                    throw (CreateException) _exCopy;
                if (_exCopy instanceof FinderException)
                    throw (FinderException) _exCopy;
                // Throwables other than the three declared checked types are converted by
                // Util.wrapException into what the caller sees.
                throw Util.wrapException(_exCopy);
            } finally {

                // Ends the servant bracket opened by _servant_preinvoke, on every path out of the
                // try.
                _servant_postinvoke(_so);

            }
        }
        } catch (Throwable undeclared$) {
            // Rethrows the caught object unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }

    }

 // addBusinessProfile
    public DemographicsAccessBean addDemographics() throws NamingException, CreateException, RemoteException, FinderException
    {
        // addDemographics takes no arguments, so the request carries only the operation name and
        // the reply carries a DemographicsAccessBean value. Its exception mapping is the same
        // three-way mapping used by the add methods above.
        try {
        if (!Util.isLocal(this)) {

            try {
                InputStream _in = null;
                try {
                    // The plain portable OutputStream is enough here, because nothing is written
                    // to it with write_value.
                    final org.omg.CORBA.portable.OutputStream _out = _request("addDemographics", true);
                    _in = (InputStream) _invoke(_out);
                    // The result is read as a value against the DemographicsAccessBean Class
                    // before the cast.
                    return (DemographicsAccessBean) _in.read_value(class$com$ibm$commerce$user$objects$DemographicsAccessBean != null ? class$com$ibm$commerce$user$objects$DemographicsAccessBean : (class$com$ibm$commerce$user$objects$DemographicsAccessBean = class$("com.ibm.commerce.user.objects.DemographicsAccessBean")));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {

                    _in = (InputStream) _ex.getInputStream();
                    // The repository id is read first. Only after it matches is the exception body
                    // read, against the matching Class.
                    final String _id = _in.read_string();

                    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException) _in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));

                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException) _in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));

                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));

                    // An unrecognised id ends as UnexpectedException carrying that id.
                    throw new UnexpectedException(_id);

                } catch (RemarshalException _ex) {
                    // the request has to be sent again
                    return addDemographics();
                } finally {

                    // Releases the reply stream of this attempt. It is null if _invoke never
                    // returned one.
                    this._releaseReply(_in);

                }
            } catch (SystemException _ex) {
                // Converts the CORBA system exception into the RMI exception expected by callers
                // of this interface.
                throw Util.mapSystemException(_ex);
            }
        } else {

            // The expected type is UserBase, the interface declaring addDemographics.
            final ServantObject _so = _servant_preinvoke("addDemographics", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));

            // If no servant is available, the call restarts and the locality test runs again.
            if (_so == null)
                return addDemographics();

            try {
                // There is no argument to copy, so only the returned bean needs to pass through
                // Util.copyObject.
                DemographicsAccessBean _result = ((UserBase)_so.servant).addDemographics();
                return (DemographicsAccessBean) Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                // Copies the failure through the ORB before deciding whether it is one of the
                // declared checked types.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof NamingException)
                    throw (NamingException) _exCopy;
                if (_exCopy instanceof CreateException)
                    throw (CreateException) _exCopy;
                if (_exCopy instanceof FinderException)
                    throw (FinderException) _exCopy;
                throw Util.wrapException(_exCopy);
            } finally {

                // Always paired with the successful _servant_preinvoke above.
                _servant_postinvoke(_so);

            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

 // addDemographics
    public UserProfileAccessBean addUserProfile() throws NamingException, CreateException, RemoteException, FinderException
    {
        // addUserProfile has the same layout as addDemographics: no arguments, a value-type
        // result, and the three declared checked exceptions rebuilt on both branches.
        try {
        if (!Util.isLocal(this)) {

            try {
                InputStream _in = null;
                try {
                    // The request holds only the operation name, and _invoke sends it at once.
                    final org.omg.CORBA.portable.OutputStream _out = _request("addUserProfile", true);
                    _in = (InputStream) _invoke(_out);
                    // Unmarshals the UserProfileAccessBean value against its Class.
                    return (UserProfileAccessBean) _in.read_value(class$com$ibm$commerce$user$objects$UserProfileAccessBean != null ? class$com$ibm$commerce$user$objects$UserProfileAccessBean : (class$com$ibm$commerce$user$objects$UserProfileAccessBean = class$("com.ibm.commerce.user.objects.UserProfileAccessBean")));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {

                    _in = (InputStream) _ex.getInputStream();
                    // The id decides which declared exception, if any, is read from the remaining
                    // stream.
                    final String _id = _in.read_string();

                    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException) _in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));

                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException) _in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));

                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));

                    // An id outside the three declared types becomes an UnexpectedException.
                    throw new UnexpectedException(_id);

                } catch (RemarshalException _ex) {
                    // the request has to be sent again
                    return addUserProfile();
                } finally {

                    // Returns the reply stream to the ORB on every exit path of the inner try.
                    this._releaseReply(_in);

                }
            } catch (SystemException _ex) {
                // Maps the CORBA system exception to a RemoteException.
                throw Util.mapSystemException(_ex);
            }
        } else {

            // Checks for a UserBase servant in this process.
            final ServantObject _so = _servant_preinvoke("addUserProfile", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));

            if (_so == null)
                return addUserProfile();

            try {
                // The servant result is held only briefly and is copied on the next line before it
                // is returned.
                UserProfileAccessBean _result = ((UserBase)_so.servant).addUserProfile();
                return (UserProfileAccessBean) Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                // The failure is copied and then rethrown as its declared type or wrapped.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof NamingException)
                    throw (NamingException) _exCopy;
                if (_exCopy instanceof CreateException)
                    throw (CreateException) _exCopy;
                if (_exCopy instanceof FinderException)
                    throw (FinderException) _exCopy;
                throw Util.wrapException(_exCopy);
            } finally {

                // Releases the servant bracket.
                _servant_postinvoke(_so);

            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    /**
     * Resolves a class by name for the lazily filled Class fields. Class.forName(String) uses the
     * loader of this class, so each name must be visible to that loader. A missing class becomes
     * NoClassDefFoundError, an unchecked error, so callers never need to declare
     * ClassNotFoundException. Only the message is carried over, and the original exception is not
     * attached as the cause.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Creates a registry bean from one String argument. Unlike the methods above, this one stores
     * a caught ApplicationException in ae and decodes it only after the inner try and its finally
     * have finished.
     */
    public UserRegistryAccessBean addUserRegistry(String param1)
        throws NamingException, CreateException, RemoteException, FinderException {

        try {
        if (!Util.isLocal(this)) {
            try {
				InputStream _in = null;
				// Holds the caught ApplicationException until the decoding block after the inner
				// try. The compiler accepts reading it there because every other way out of the
				// inner try returns or throws.
				ApplicationException ae;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"addUserRegistry", true);
					_out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					return (UserRegistryAccessBean) _in.read_value(
							class$com$ibm$commerce$user$objects$UserRegistryAccessBean != null ? class$com$ibm$commerce$user$objects$UserRegistryAccessBean : (class$com$ibm$commerce$user$objects$UserRegistryAccessBean = class$("com.ibm.commerce.user.objects.UserRegistryAccessBean")));
				} catch (ApplicationException appex) {
					// The exception is only stored here. Decoding happens below, after the finally
					// has run.
					ae = appex;
				} catch (RemarshalException rmex) {
					// Resends the request and returns the result of the fresh attempt.
					return addUserRegistry(param1);
				} finally {
					// When _invoke threw, _in is still null at this point, so this call releases
					// nothing. The exception's own stream is released by the later finally.
					_releaseReply(_in);
				}
				try {
					// The stream now comes from the stored exception, and its first item is the
					// repository id.
					_in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
					String ex = _in.read_string();
					if (ex.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (NamingException) _in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
					if (ex.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (CreateException) _in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
					if (ex.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					// An unknown id is reported as UnexpectedException.
					throw new UnexpectedException(ex);
				} finally {
					// Releases the exception's stream after the matching exception has been read
					// or the UnexpectedException has been created.
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
                // Maps any CORBA system exception from either block to its RemoteException form.
                throw Util.mapSystemException(ex);
            }
        } else {
            // The expected servant type is UserBase.
            org.omg.CORBA.portable.ServantObject svc = _servant_preinvoke(
                "addUserRegistry",
                class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            // Without a servant the method restarts, so locality is decided again.
            if (svc == null) {
				return addUserRegistry(param1);
			} else {
				try {
					// The servant receives the caller's String, and only the returned bean is
					// passed through Util.copyObject.
					return (UserRegistryAccessBean) Util.copyObject(((UserBase) svc.servant).addUserRegistry(param1), _orb());
				} catch (Throwable ex) {
					// The failure is copied and then narrowed to the declared checked types in the
					// fixed order Naming, Create, Finder.
					java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex, _orb());
					if (ex2 instanceof NamingException)
						throw (NamingException) ex2;
					if (ex2 instanceof CreateException)
						throw (CreateException) ex2;
					if (ex2 instanceof FinderException)
						throw (FinderException) ex2;
					throw Util.wrapException(ex2);
				} finally {
					// Ends the servant bracket whether the call returned or threw.
					_servant_postinvoke(svc);
				}
			}
		}
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns an Enumeration for a String argument and uses the same stored-exception layout as
     * addUserRegistry. The result is read as a value, so the caller iterates over its own
     * unmarshalled copy.
     */
    public Enumeration getAddress(String param1)
        throws NamingException, CreateException, RemoteException, FinderException {

        try {
        if (!Util.isLocal(this)) {
            try {
				InputStream _in = null;
				ApplicationException ae;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"getAddress", true);
					// The String is written as a value, with String as its declared Class.
					_out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// Enumeration is an interface, so read_value receives the interface Class. The
					// concrete class of the object comes from the value's own encoding in the
					// stream.
					return (Enumeration) _in.read_value(
							class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
				} catch (ApplicationException appex) {
					// Stored for the decoding block below, after the finally has released _in.
					ae = appex;
				} catch (RemarshalException rmex) {
					return getAddress(param1);
				} finally {
					// _in is null here if _invoke threw, so the exception stream is released later
					// instead.
					_releaseReply(_in);
				}
				try {
					// Reads the repository id from the stored exception's stream.
					_in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
					String ex = _in.read_string();
					if (ex.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (NamingException) _in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
					if (ex.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (CreateException) _in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
					if (ex.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					throw new UnexpectedException(ex);
				} finally {
					// Releases the exception stream once the thrown object has been built.
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject svc = _servant_preinvoke(
                "getAddress",
                class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            // A null servant makes the method start over.
            if (svc == null) {
				return getAddress(param1);
			} else {
				try {
					// The servant's Enumeration is passed through Util.copyObject, and the String
					// argument is handed over as it stands.
					return (Enumeration) Util.copyObject(((UserBase) svc.servant).getAddress(param1), _orb());
				} catch (Throwable ex) {
					// The copied throwable is tested against the declared checked types and
					// wrapped otherwise.
					java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex, _orb());
					if (ex2 instanceof NamingException)
						throw (NamingException) ex2;
					if (ex2 instanceof CreateException)
						throw (CreateException) ex2;
					if (ex2 instanceof FinderException)
						throw (FinderException) ex2;
					throw Util.wrapException(ex2);
				} finally {
					_servant_postinvoke(svc);
				}
			}
		}
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a Vector for an Integer argument. The layout matches addUserRegistry, with the
     * application exception stored and decoded after the reply has been released.
     */
    public Vector getAllStoreGroupMembers(Integer param1)
        throws NamingException, CreateException, RemoteException, FinderException {

        try {
        if (!Util.isLocal(this)) {
            try {
				InputStream _in = null;
				ApplicationException ae;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"getAllStoreGroupMembers", true);
					// The Integer is written as a boxed value with Integer as its declared Class.
					_out.write_value(param1, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The Vector is unmarshalled as a value against the Vector Class.
					return (Vector) _in.read_value(
							class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				} catch (ApplicationException appex) {
					ae = appex;
				} catch (RemarshalException rmex) {
					// A remarshal sends the request again with the same Integer.
					return getAllStoreGroupMembers(param1);
				} finally {
					// Releases nothing if _invoke threw. The exception's stream is released in the
					// block below.
					_releaseReply(_in);
				}
				try {
					// Takes the reply from the stored exception, whose first item is the
					// repository id.
					_in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
					String ex = _in.read_string();
					if (ex.equals("IDL:javax/naming/NamingEx:1.0"))
						throw (NamingException) _in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
					if (ex.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (CreateException) _in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
					if (ex.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (FinderException) _in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
					throw new UnexpectedException(ex);
				} finally {
					// Releases the exception stream after decoding.
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject svc = _servant_preinvoke(
                "getAllStoreGroupMembers",
                class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            // Without a servant the whole method runs again.
            if (svc == null) {
				return getAllStoreGroupMembers(param1);
			} else {
				try {
					// The Integer argument is copied before the servant call, and the returned
					// Vector is copied after it, so both directions pass through Util.copyObject
					// as in a remote call.
					Integer integer = (Integer) Util.copyObject(param1, _orb());
					return (Vector) Util.copyObject(((UserBase) svc.servant).getAllStoreGroupMembers(integer), _orb());
				} catch (Throwable ex) {
					// Copies the failure and then narrows it to a declared checked type or wraps
					// it.
					java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex, _orb());
					if (ex2 instanceof NamingException)
						throw (NamingException) ex2;
					if (ex2 instanceof CreateException)
						throw (CreateException) ex2;
					if (ex2 instanceof FinderException)
						throw (FinderException) ex2;
					throw Util.wrapException(ex2);
				} finally {
					_servant_postinvoke(svc);
				}
			}
		}
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the ancestor ids as a Long array. The method is declared on Member, so the local
     * path asks for a Member servant while the remote path is the same as that of the UserBase
     * methods.
     */
    public Long[] getAncestors()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try {
        if(!Util.isLocal(this)) {
            try {
                InputStream _is = null;
                try {
                    // There are no arguments, so the request is created and sent in one
                    // expression.
                    _is = (InputStream)_invoke(_request("getAncestors", true));
                    // The array comes back through read_value like any other value type and is
                    // then cast to Long[].
                    Long _ret[] = (Long[])_is.read_value(array$Ljava$lang$Long != null ? ((Class) (array$Ljava$lang$Long)) : (array$Ljava$lang$Long = class$("[Ljava.lang.Long;")));
                    return _ret;
                }
                catch(ApplicationException _ex) {
                    _is = (InputStream)_ex.getInputStream();
                    // The id decides which declared exception is read next from the same stream.
                    String _id = _is.read_string();
                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)_is.read_value(class$javax$naming$NamingException != null ? ((Class) (class$javax$naming$NamingException)) : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value(class$javax$ejb$CreateException != null ? ((Class) (class$javax$ejb$CreateException)) : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value(class$javax$ejb$FinderException != null ? ((Class) (class$javax$ejb$FinderException)) : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    // An id outside the declared types becomes an UnexpectedException.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    // Remarshal builds a whole new request, and that call's result becomes this
                    // call's result.
                    Long[] ancestors = getAncestors();
                    return ancestors;
                }
                finally {
                    // Releases the reply of this attempt on every exit.
                    _releaseReply(_is);
                }
            }
            catch(SystemException ex) {
                // Maps the CORBA system exception to a RemoteException.
                throw Util.mapSystemException(ex);
            }
        }
        // Local servant: call it directly and copy the result and any exception.
        ServantObject _so = _servant_preinvoke("getAncestors", class$com$ibm$commerce$user$objects$Member != null ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
        // This point is reached only when Util.isLocal returned true, because the remote branch
        // above always returns or throws. A null servant sends the call back through that test.
        if(_so == null) {
            Long[] ancestors = getAncestors();
            return ancestors;
        }
        try {
            // The array returned by the servant is copied through the ORB before it is returned.
            Long _ret[] = (Long[])Util.copyObject(((Member)_so.servant).getAncestors(), _orb());
            return _ret;
        }
        catch(Throwable ex) {
            // The copied throwable is rethrown as one of the declared types or wrapped.
            Throwable ex1 = (Throwable)Util.copyObject(ex, _orb());
            if(ex1 instanceof NamingException)
                throw (NamingException)ex1;
            if(ex1 instanceof CreateException)
                throw (CreateException)ex1;
            if(ex1 instanceof FinderException)
                throw (FinderException)ex1;
            else
                throw Util.wrapException(ex1);
        }
        finally {
            // Closes the servant bracket.
            _servant_postinvoke(_so);
        }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the stored BusinessProfileAccessBean without arguments. The remote path reads it as
     * a value, and the local path asks for a UserBase servant and copies the result.
     */
    public BusinessProfileAccessBean getBusinessProfile()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try {
        if(!Util.isLocal(this)) {
            try {
                InputStream _is = null;
                try {
                    // Builds and sends the request in one expression, since nothing needs to be
                    // written.
                    _is = (InputStream)_invoke(_request("getBusinessProfile", true));
                    // Reads the bean as a value against its Class.
                    BusinessProfileAccessBean _ret = (BusinessProfileAccessBean)_is.read_value(class$com$ibm$commerce$user$objects$BusinessProfileAccessBean != null ? ((Class) (class$com$ibm$commerce$user$objects$BusinessProfileAccessBean)) : (class$com$ibm$commerce$user$objects$BusinessProfileAccessBean = class$("com.ibm.commerce.user.objects.BusinessProfileAccessBean")));
                    return _ret;
                }
                catch(ApplicationException _ex) {
                    _is = (InputStream)_ex.getInputStream();
                    // Reads the repository id that starts the exception reply.
                    String _id = _is.read_string();
                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)_is.read_value(class$javax$naming$NamingException != null ? ((Class) (class$javax$naming$NamingException)) : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value(class$javax$ejb$CreateException != null ? ((Class) (class$javax$ejb$CreateException)) : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value(class$javax$ejb$FinderException != null ? ((Class) (class$javax$ejb$FinderException)) : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    // Unknown ids are reported as UnexpectedException.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    // A fresh attempt is made on remarshal, and its result is returned.
                    BusinessProfileAccessBean businessProfile = getBusinessProfile();
                    return businessProfile;
                }
                finally {
                    // Releases this attempt's reply.
                    _releaseReply(_is);
                }
            }
            catch(SystemException ex) {
                // Converts the system exception to a RemoteException.
                throw Util.mapSystemException(ex);
            }
        }
        // Local servant: call it directly and copy the result and any exception.
        ServantObject _so = _servant_preinvoke("getBusinessProfile", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
        // A null servant means the call goes back through the locality test.
        if(_so == null) {
            BusinessProfileAccessBean businessProfile = getBusinessProfile();
            return businessProfile;
        }
        try {
            // The servant's bean is copied through the ORB before return.
            BusinessProfileAccessBean _ret = (BusinessProfileAccessBean)Util.copyObject(((UserBase)_so.servant).getBusinessProfile(), _orb());
            return _ret;
        }
        catch(Throwable ex) {
            // Copies the failure, then rethrows it as a declared type or wraps it.
            Throwable ex1 = (Throwable)Util.copyObject(ex, _orb());
            if(ex1 instanceof NamingException)
                throw (NamingException)ex1;
            if(ex1 instanceof CreateException)
                throw (CreateException)ex1;
            if(ex1 instanceof FinderException)
                throw (FinderException)ex1;
            else
                throw Util.wrapException(ex1);
        }
        finally {
            // Ends the servant bracket.
            _servant_postinvoke(_so);
        }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the child ids as a Long array. Like getAncestors, it is declared on Member, so the
     * local path expects a Member servant.
     */
    public Long[] getChildren()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try {
        if(!Util.isLocal(this)) {
            try {
                InputStream _is = null;
                try {
                    // An argument-free request, built and sent in one expression.
                    _is = (InputStream)_invoke(_request("getChildren", true));
                    // Reads the Long[] value with the cached array Class.
                    Long _ret[] = (Long[])_is.read_value(array$Ljava$lang$Long != null ? ((Class) (array$Ljava$lang$Long)) : (array$Ljava$lang$Long = class$("[Ljava.lang.Long;")));
                    return _ret;
                }
                catch(ApplicationException _ex) {
                    _is = (InputStream)_ex.getInputStream();
                    // The id chooses which declared exception is read and thrown.
                    String _id = _is.read_string();
                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)_is.read_value(class$javax$naming$NamingException != null ? ((Class) (class$javax$naming$NamingException)) : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value(class$javax$ejb$CreateException != null ? ((Class) (class$javax$ejb$CreateException)) : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value(class$javax$ejb$FinderException != null ? ((Class) (class$javax$ejb$FinderException)) : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    // Any other id becomes an UnexpectedException.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    // On remarshal the result of a fresh call is returned.
                    Long[] children = getChildren();
                    return children;
                }
                finally {
                    // Releases the reply on every exit of the inner try.
                    _releaseReply(_is);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        // Local servant: call it directly and copy the result and any exception.
        ServantObject _so = _servant_preinvoke("getChildren", class$com$ibm$commerce$user$objects$Member != null ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
        // Reached only on the local path. A null servant restarts the method.
        if(_so == null) {
            Long[] children = getChildren();
            return children;
        }
        try {
            // The servant's array is copied before it is returned.
            Long _ret[] = (Long[])Util.copyObject(((Member)_so.servant).getChildren(), _orb());
            return _ret;
        }
        catch(Throwable ex) {
            // Copies the failure and maps it to a declared type or wraps it.
            Throwable ex1 = (Throwable)Util.copyObject(ex, _orb());
            if(ex1 instanceof NamingException)
                throw (NamingException)ex1;
            if(ex1 instanceof CreateException)
                throw (CreateException)ex1;
            if(ex1 instanceof FinderException)
                throw (FinderException)ex1;
            else
                throw Util.wrapException(ex1);
        }
        finally {
            // Pairs with the _servant_preinvoke call above.
            _servant_postinvoke(_so);
        }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * Returns a DemographicsAccessBean. This method and the following ones down to getHandle have no
   * outer catch-all, but that catch-all only rethrows the same object, so callers see the same
   * exceptions.
   */
  public DemographicsAccessBean getDemographics()
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this)) {
      try
      {
        // Null until a reply stream is obtained. The finally releases whatever it holds.
        InputStream in = null;
        try
        {
          // The request holds only the operation name.
          org.omg.CORBA.portable.OutputStream out = _request("getDemographics", true);
          
          in = (InputStream)_invoke(out);
          
          // Here class$ is called through the class name, which is the same static method the
          // other calls use.
          DemographicsAccessBean __result = (DemographicsAccessBean)in.read_value(class$com$ibm$commerce$user$objects$DemographicsAccessBean != null ? class$com$ibm$commerce$user$objects$DemographicsAccessBean : (class$com$ibm$commerce$user$objects$DemographicsAccessBean = _UserBase_Stub.class$("com.ibm.commerce.user.objects.DemographicsAccessBean")));
          return __result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          
          // The repository id comes first in the exception reply.
          String id = in.read_string();
          if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
            throw ((NamingException)in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = _UserBase_Stub.class$("javax.naming.NamingException"))));
          }
          if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw ((CreateException)in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = _UserBase_Stub.class$("javax.ejb.CreateException"))));
          }
          if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = _UserBase_Stub.class$("javax.ejb.FinderException"))));
          }
          // An unknown id is turned into an UnexpectedException.
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          // Resends on remarshal and returns that result.
          return getDemographics();
        }
        finally
        {
          // Returns this attempt's reply to the ORB.
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // Maps the CORBA failure to a RemoteException.
        throw Util.mapSystemException(ex);
      }
    }
    // Reached only when Util.isLocal was true, since the remote block always returns or throws.
    // The expected type is UserBase.
    ServantObject so = _servant_preinvoke("getDemographics", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = _UserBase_Stub.class$("com.ibm.commerce.user.objimpl.UserBase")));
    // A null servant makes the method run again.
    if (so == null) {
      return getDemographics();
    }
    try
    {
      // Copies the servant's bean before it reaches the caller.
      DemographicsAccessBean __result = (DemographicsAccessBean)Util.copyObject(((UserBase)so.servant).getDemographics(), _orb());
      return __result;
    }
    catch (Throwable ex)
    {
      // The copied throwable is checked in the order Naming, Create, Finder, and anything else is
      // wrapped.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof NamingException)) {
        throw ((NamingException)exCopy);
      }
      if ((exCopy instanceof CreateException)) {
        throw ((CreateException)exCopy);
      }
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      // Closes the servant bracket.
      _servant_postinvoke(so);
    }
  }
  
  /**
   * Returns the descendant ids as a Long array. It is declared on Member, like getAncestors and
   * getChildren.
   */
  public Long[] getDescendants()
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream in = null;
        try
        {
          // No arguments, so the request goes out without anything written to the stream.
          org.omg.CORBA.portable.OutputStream out = _request("getDescendants", true);
          
          in = (InputStream)_invoke(out);
          
          // Reads the array value against the Long[] Class.
          Long[] __result = (Long[])in.read_value(array$Ljava$lang$Long != null ? array$Ljava$lang$Long : (array$Ljava$lang$Long = _UserBase_Stub.class$("[Ljava.lang.Long;")));
          return __result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          
          // Reads the repository id of the server-side exception.
          String id = in.read_string();
          if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
            throw ((NamingException)in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = _UserBase_Stub.class$("javax.naming.NamingException"))));
          }
          if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw ((CreateException)in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = _UserBase_Stub.class$("javax.ejb.CreateException"))));
          }
          if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = _UserBase_Stub.class$("javax.ejb.FinderException"))));
          }
          // Unknown ids become UnexpectedException.
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          // Remarshal leads to a fresh call whose result is returned.
          return getDescendants();
        }
        finally
        {
          // Releases the reply stream.
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // Maps the system exception to a RemoteException.
        throw Util.mapSystemException(ex);
      }
    }
    // Local path only, and the servant must implement Member.
    ServantObject so = _servant_preinvoke("getDescendants", class$com$ibm$commerce$user$objects$Member != null ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = _UserBase_Stub.class$("com.ibm.commerce.user.objects.Member")));
    // No servant, so the locality test is repeated.
    if (so == null) {
      return getDescendants();
    }
    try
    {
      // The servant's array is copied before return.
      Long[] __result = (Long[])Util.copyObject(((Member)so.servant).getDescendants(), _orb());
      return __result;
    }
    catch (Throwable ex)
    {
      // Copies the failure and maps it to a declared type or wraps it.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof NamingException)) {
        throw ((NamingException)exCopy);
      }
      if ((exCopy instanceof CreateException)) {
        throw ((CreateException)exCopy);
      }
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      // Ends the servant bracket.
      _servant_postinvoke(so);
    }
  }
  
  /**
   * Returns the home interface of the bean. It is sent as "_get_EJBHome" because the Java-to-IDL
   * mapping treats a getter such as getEJBHome as a read-only attribute accessor named with a
   * _get_ prefix.
   */
  public EJBHome getEJBHome()
    throws RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        // The base portable streams are enough, because read_Object exists on the base InputStream
        // and no value type is read on this path.
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
          
          in = _invoke(out);
          
          // EJBHome is a remote interface, so the reply carries an object reference rather than a
          // value. read_Object returns it as an instance of the given interface Class.
          EJBHome __result = (EJBHome)in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = _UserBase_Stub.class$("javax.ejb.EJBHome")));
          
          return __result;
        }
        catch (ApplicationException ex)
        {
          in = ex.getInputStream();
          
          String id = in.read_string();
          // Only RemoteException is declared, so every application exception id becomes an
          // UnexpectedException.
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          // Retries the whole call on remarshal.
          return getEJBHome();
        }
        finally
        {
          // Releases the reply stream of this attempt.
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // Maps the system exception to a RemoteException.
        throw Util.mapSystemException(ex);
      }
    }
    // The accessor is declared on EJBObject, so the servant is checked against that interface
    // under the same _get_EJBHome name.
    ServantObject so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = _UserBase_Stub.class$("javax.ejb.EJBObject")));
    // A null servant restarts the method.
    if (so == null) {
      return getEJBHome();
    }
    try
    {
      // The home returned by the servant passes through Util.copyObject before return.
      EJBHome __result = (EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(), _orb());
      
      return __result;
    }
    catch (Throwable ex)
    {
      Throwable exCopy;
      // With no checked exceptions declared, the copied failure is always wrapped.
      exCopy = (Throwable)Util.copyObject(ex, _orb());
      
      throw Util.wrapException(exCopy);
    }
    finally
    {
      // Closes the servant bracket.
      _servant_postinvoke(so);
    }
  }
  
  /**
   * Returns the bean's Handle. It is sent as "_get_handle" under the attribute-accessor naming of
   * the Java-to-IDL mapping, with the property name starting in lower case.
   */
  public Handle getHandle()
    throws RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        // A CORBA 2.3 stream is needed for read_abstract_interface.
        InputStream in = null;
        try
        {
          // Nothing is written, so the request is sent as soon as it is created.
          org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
          
          in = (InputStream)_invoke(out);
          
          // Handle is a non-remote interface, which RMI-IIOP marshals as an abstract interface.
          // read_abstract_interface accepts either an object reference or a value, whichever the
          // server sent.
          Handle __result = (Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = _UserBase_Stub.class$("javax.ejb.Handle")));
          
          return __result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          
          String id = in.read_string();
          // Only RemoteException is declared, so any id becomes an UnexpectedException.
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          // Retries on remarshal.
          return getHandle();
        }
        finally
        {
          // Releases the reply.
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // Maps the system exception to a RemoteException.
        throw Util.mapSystemException(ex);
      }
    }
    // The servant is checked against EJBObject, which declares getHandle.
    ServantObject so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = _UserBase_Stub.class$("javax.ejb.EJBObject")));
    // A null servant restarts the method.
    if (so == null) {
      return getHandle();
    }
    try
    {
      // The Handle is copied through the ORB before return.
      Handle __result = (Handle)Util.copyObject(((EJBObject)so.servant).getHandle(), _orb());
      
      return __result;
    }
    catch (Throwable ex)
    {
      Throwable exCopy;
      // The copied failure is always wrapped, because only RemoteException is declared.
      exCopy = (Throwable)Util.copyObject(ex, _orb());
      
      throw Util.wrapException(exCopy);
    }
    finally
    {
      // Ends the servant bracket.
      _servant_postinvoke(so);
    }
  }

    /**
     * Returns an Enumeration read back by value from the operation getMemberGroups. There is no
     * outer catch-all, and the three checked exceptions are rebuilt on both branches.
     */
    public Enumeration getMemberGroups()
        throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _is = null;
                try {
                    // No arguments, so the request is sent unchanged.
                    org.omg.CORBA.portable.OutputStream _os = _request("getMemberGroups",true);
                    _is = (InputStream)_invoke(_os);
                    // Reads the Enumeration as a value against the interface Class.
                    return (Enumeration)_is.read_value(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
                } catch(ApplicationException _ex) {
                    _is = (InputStream)_ex.getInputStream();
                    // The id decides which declared exception is read from the stream.
                    String _id = _is.read_string();
                    if ( _id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)_is.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if ( _id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if ( _id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    // An unmatched id is reported as UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rm) {
                    // On remarshal the method calls itself and returns that result.
                    return getMemberGroups(     );
                } finally {
                    // Releases this attempt's reply.
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                // Maps the system failure to a RemoteException.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Asks for a UserBase servant under the same operation name.
            ServantObject _so = _servant_preinvoke("getMemberGroups",class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            // A null servant sends the call back through the locality test.
            if(_so == null)    return getMemberGroups(     );
            try {
                // The servant's Enumeration is fetched and then copied inside the same try, so a
                // failure in either step reaches the catch below.
                Enumeration _result = ((UserBase)_so.servant).getMemberGroups();
                return (Enumeration)Util.copyObject(_result, _orb());
            } catch(Throwable _ex) {
                // Copies the failure, then rethrows a declared type or wraps it.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof NamingException)    throw (NamingException)_exCopy;
                if(_exCopy instanceof CreateException)    throw (CreateException)_exCopy;
                if(_exCopy instanceof FinderException)    throw (FinderException)_exCopy;
                throw Util.wrapException(_exCopy); 
            } finally {
                // Closes the servant bracket.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same shape as getMemberGroups, with its own operation name getOwnedMemberGroups and an
     * Enumeration read back by value.
     */
    public Enumeration getOwnedMemberGroups()
        throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _is = null;
                try {
                    // The request carries only the operation name.
                    org.omg.CORBA.portable.OutputStream _os = _request("getOwnedMemberGroups",true);
                    _is = (InputStream)_invoke(_os);
                    // Unmarshals the Enumeration value.
                    return (Enumeration)_is.read_value(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
                } catch(ApplicationException _ex) {
                    _is = (InputStream)_ex.getInputStream();
                    // Reads the repository id of the server-side exception.
                    String _id = _is.read_string();
                    if ( _id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)_is.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if ( _id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if ( _id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    // Unknown ids become UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rm) {
                    // Resends on remarshal.
                    return getOwnedMemberGroups(     );
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                // Maps the CORBA system exception.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // The expected servant type is UserBase.
            ServantObject _so = _servant_preinvoke("getOwnedMemberGroups",class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
            // Without a servant the method restarts.
            if(_so == null)    return getOwnedMemberGroups(     );
            try {
                // The servant's Enumeration is copied on the next line before it is returned.
                Enumeration _result = ((UserBase)_so.servant).getOwnedMemberGroups();
                return (Enumeration)Util.copyObject(_result, _orb());
            } catch(Throwable _ex) {
                // Copies the failure and rethrows a declared type or wraps it.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof NamingException)    throw (NamingException)_exCopy;
                if(_exCopy instanceof CreateException)    throw (CreateException)_exCopy;
                if(_exCopy instanceof FinderException)    throw (FinderException)_exCopy;
                throw Util.wrapException(_exCopy); 
            } finally {
                // Ends the servant bracket.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a String. The method is declared on Member, so the local path checks for a Member
     * servant.
     */
    public String getParentMemberId()
        throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
			try {
                InputStream _is = null;
                try {
                    // Nothing is written, so the request holds only the operation name.
                    org.omg.CORBA.portable.OutputStream _os = _request("getParentMemberId",true);
                    _is = (InputStream)_invoke(_os);
                    // RMI-IIOP maps java.lang.String to a boxed value type rather than a plain IDL
                    // string, which is why it is read with read_value and the String Class.
                    return (String)_is.read_value((class$java$lang$String != null
                                                 ? class$java$lang$String
                                                 : (class$java$lang$String = class$("java.lang.String"))));
                } catch(ApplicationException _ex) {
                    _is = (InputStream)_ex.getInputStream();
                    // The id chooses the declared exception to read and throw.
                    String _id = _is.read_string();
                    if ( _id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)_is.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                    if ( _id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    if ( _id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    // Any other id becomes an UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rm) {
                    // Retries on remarshal.
                    return getParentMemberId(     );
                } finally {
                    // Releases the reply of this attempt.
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                // Maps the system exception to a RemoteException.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Requests a Member servant for this operation.
            ServantObject _so = _servant_preinvoke("getParentMemberId",class$com$ibm$commerce$user$objects$Member != null ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
            // A null servant restarts the method.
            if(_so == null)    return getParentMemberId(     );
            try {
                Member member = (Member)_so.servant;
                // The servant's String is returned as it is, without passing through
                // Util.copyObject.
                String _result = member.getParentMemberId();
                return _result;
            } catch(Throwable _ex) {
                // The failure is copied and rethrown as a declared type or wrapped.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof NamingException)    throw (NamingException)_exCopy;
                if(_exCopy instanceof CreateException)    throw (CreateException)_exCopy;
                if(_exCopy instanceof FinderException)    throw (FinderException)_exCopy;
                throw Util.wrapException(_exCopy); 
            } finally {
                // Ends the servant bracket.
                _servant_postinvoke(_so);
            }
        }
    }

	/**
	 * Returns an Enumeration for a String argument. It has the same shape as getAddress but
	 * decodes exceptions inside the catch block and writes the Class cache test in null-first
	 * form.
	 */
	public Enumeration getPrimaryAddress(final String arg0) throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException {
		try {
			if (!Util.isLocal(this))
				try {
					InputStream _in = null;
					try {
						final OutputStream _out = (OutputStream) _request("getPrimaryAddress", true);
						// The == null test is equivalent to the != null form used elsewhere: the
						// Class is resolved only while the field is still empty.
						_out.write_value(arg0, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
						_in = (InputStream) _invoke(_out);
						// Reads the Enumeration as a value against the interface Class.
						return (Enumeration) _in.read_value(class$java$util$Enumeration == null ? (class$java$util$Enumeration = class$("java.util.Enumeration")) : class$java$util$Enumeration);
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
						// The repository id comes first in the exception reply.
						final String _exception_id = _in.read_string();

						if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException) (_in.read_value(class$javax$naming$NamingException == null ? (class$javax$naming$NamingException = class$("javax.naming.NamingException")) : class$javax$naming$NamingException));
						} else if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException) (_in.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : class$javax$ejb$CreateException));
						} else if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException) (_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
						} else {
							// An id matching none of the declared types becomes an
							// UnexpectedException.
							throw new UnexpectedException(_exception_id);
						}
					} catch (RemarshalException _exception) {
						// Resends with the same argument on remarshal.
						return getPrimaryAddress(arg0);
					} finally {
						// Releases this attempt's reply.
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					// Maps the system exception to a RemoteException.
					throw Util.mapSystemException(ex);
				}
			else {
				// Looks for a UserBase servant.
				final ServantObject so = _servant_preinvoke("getPrimaryAddress", class$com$ibm$commerce$user$objimpl$UserBase == null ? (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")) : class$com$ibm$commerce$user$objimpl$UserBase);
				// A null servant restarts the method.
				if (so == null)
					return getPrimaryAddress(arg0);

				try {
					// The String goes to the servant as it stands, and the returned Enumeration is
					// copied through the ORB.
					return (Enumeration) Util.copyObject(((UserBase) so.servant).getPrimaryAddress(arg0), _orb());
				} catch (Throwable ex) {
					// The copied failure is tested against the declared checked types in a single
					// else-if chain.
					final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof javax.naming.NamingException)
						throw (javax.naming.NamingException) exCopy;
					else if (exCopy instanceof javax.ejb.CreateException)
						throw (javax.ejb.CreateException) exCopy;
					else if (exCopy instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					// Ends the servant bracket.
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns the bean's primary key as a plain Object. It is sent as "_get_primaryKey", the
	 * attribute-accessor name for getPrimaryKey.
	 */
	public Object getPrimaryKey() throws RemoteException {
		try {
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA.portable.InputStream _in = null;
					try {
						// No arguments, so the request is sent as created.
						org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
						_in = _invoke(_out);
						// Because the declared type is Object, the key arrives as a CORBA any, and
						// Util.readAny unpacks it into the matching Java object.
						return Util.readAny(_in);
					} catch (ApplicationException ex) {
						_in = ex.getInputStream();
						String _id = _in.read_string();
						// Only RemoteException is declared, so every id becomes an
						// UnexpectedException.
						throw new java.rmi.UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// Retries on remarshal.
						return getPrimaryKey();
					} finally {
						// Releases the reply stream.
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					// Maps the system exception to a RemoteException.
					throw Util.mapSystemException(ex);
				}
			else {
				// The servant is checked against EJBObject, where getPrimaryKey is declared.
				ServantObject so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
				// A null servant sends the call back through the locality test.
				if (so == null)
					return getPrimaryKey();

				try {
					// The key from the servant is passed through Util.copyObject before return.
					return Util.copyObject(((EJBObject) so.servant).getPrimaryKey(), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// With only RemoteException declared, every copied failure is wrapped.
					throw Util.wrapException(exCopy);
				} finally {
					// Ends the servant bracket.
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * getRoles is overloaded. This no-argument form is sent as "getRoles__" and the Long form as
	 * "getRoles__java_lang_Long", because the Java-to-IDL mapping appends the parameter types to
	 * overloaded names. The server distinguishes the two only by these strings.
	 */
	public Integer[] getRoles() throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException {
		try {
			if (!Util.isLocal(this))
				try {
					InputStream _in = null;
					try {
						// Nothing is written, since this overload takes no arguments.
						final OutputStream _out = (OutputStream) _request("getRoles__", true);
						_in = (InputStream) _invoke(_out);
						// The Integer[] result is read as a value with the cached array Class.
						return (Integer[]) _in.read_value(array$Ljava$lang$Integer == null ? (array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")) : array$Ljava$lang$Integer);
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
						// Reads the repository id of the server-side exception.
						final String _exception_id = _in.read_string();

						if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException) (_in.read_value(class$javax$naming$NamingException == null ? (class$javax$naming$NamingException = class$("javax.naming.NamingException")) : class$javax$naming$NamingException));
						} else if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException) (_in.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : class$javax$ejb$CreateException));
						} else if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException) (_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
						} else {
							// Unknown ids become UnexpectedException.
							throw new UnexpectedException(_exception_id);
						}
					} catch (RemarshalException _exception) {
						// Retries this overload on remarshal.
						return getRoles();
					} finally {
						// Releases this attempt's reply.
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					// Maps the system exception to a RemoteException.
					throw Util.mapSystemException(ex);
				}
			else {
				// The mangled name is also used for local dispatch, with Member as the expected
				// servant type.
				final ServantObject so = _servant_preinvoke("getRoles__", class$com$ibm$commerce$user$objects$Member == null ? (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")) : class$com$ibm$commerce$user$objects$Member);
				// Without a servant the method restarts.
				if (so == null)
					return getRoles();

				try {
					// The servant's array is copied before return.
					return (Integer[]) Util.copyObject(((Member) so.servant).getRoles(), _orb());
				} catch (Throwable ex) {
					// Copies the failure and maps it to a declared type or wraps it.
					final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof javax.naming.NamingException)
						throw (javax.naming.NamingException) exCopy;
					else if (exCopy instanceof javax.ejb.CreateException)
						throw (javax.ejb.CreateException) exCopy;
					else if (exCopy instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					// Ends the servant bracket.
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The Long overload of getRoles. Its operation name encodes the single Long parameter and must
	 * stay distinct from the no-argument form.
	 */
	public Integer[] getRoles(final Long arg0) throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException {
		try {
			if (!Util.isLocal(this))
				try {
					InputStream _in = null;
					try {
						final OutputStream _out = (OutputStream) _request("getRoles__java_lang_Long", true);
						// The Long is written as a boxed value with Long as its declared Class.
						_out.write_value(arg0, class$java$lang$Long == null ? (class$java$lang$Long = class$("java.lang.Long")) : class$java$lang$Long);
						_in = (InputStream) _invoke(_out);
						// Reads the Integer[] value from the reply.
						return (Integer[]) _in.read_value(array$Ljava$lang$Integer == null ? (array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")) : array$Ljava$lang$Integer);
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
						// The id selects the declared exception to rebuild.
						final String _exception_id = _in.read_string();

						if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException) (_in.read_value(class$javax$naming$NamingException == null ? (class$javax$naming$NamingException = class$("javax.naming.NamingException")) : class$javax$naming$NamingException));
						} else if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException) (_in.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : class$javax$ejb$CreateException));
						} else if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException) (_in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
						} else {
							// Unknown ids become UnexpectedException.
							throw new UnexpectedException(_exception_id);
						}
					} catch (RemarshalException _exception) {
						// Resends the same argument on remarshal.
						return getRoles(arg0);
					} finally {
						// Releases the reply.
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					// Maps the system exception to a RemoteException.
					throw Util.mapSystemException(ex);
				}
			else {
				// Local dispatch under the mangled name, with a Member servant expected.
				final ServantObject so = _servant_preinvoke("getRoles__java_lang_Long", class$com$ibm$commerce$user$objects$Member == null ? (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")) : class$com$ibm$commerce$user$objects$Member);
				// A null servant restarts the method.
				if (so == null)
					return getRoles(arg0);

				try {
					// The Long argument is copied before the servant call, and the resulting array
					// is copied after it.
					return (Integer[]) Util.copyObject(((Member) so.servant).getRoles((Long) Util.copyObject(arg0, _orb())), _orb());
				} catch (Throwable ex) {
					// Copies the failure, then rethrows a declared type or wraps it.
					final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof javax.naming.NamingException)
						throw (javax.naming.NamingException) exCopy;
					else if (exCopy instanceof javax.ejb.CreateException)
						throw (javax.ejb.CreateException) exCopy;
					else if (exCopy instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					// Ends the servant bracket.
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

  /**
   * Returns an Integer array for a Long argument. The method is declared on Member, so the local
   * path asks for a Member servant, and it copies the argument and the result.
   */
  public Integer[] getRolesForOrgEntityAndAncestors(Long orgEntityId) throws NamingException, CreateException, RemoteException, FinderException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            // The CORBA 2.3 cast provides write_value for the Long argument.
            OutputStream out = (OutputStream) this._request("getRolesForOrgEntityAndAncestors", true);
            // Writes the Long as a boxed value.
            out.write_value(orgEntityId, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
            in = (InputStream) this._invoke(out);
            // Reads the Integer[] value with the cached array Class.
            Integer[] result = (Integer[]) in.read_value(array$Ljava$lang$Integer != null ? array$Ljava$lang$Integer : (array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")));
            return result;
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            // Reads the repository id of the server-side exception.
            String id = in.read_string();
            if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
              throw (NamingException) in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
            }

            if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              throw (CreateException) in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
            }

            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              throw (FinderException) in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
            }

            // Any id outside the declared types becomes an UnexpectedException.
            throw new UnexpectedException(id);
          } catch (RemarshalException ex) {
            // Remarshal leads to a fresh call with the same argument, and that result is returned.
            Integer[] result = this.getRolesForOrgEntityAndAncestors(orgEntityId);
            return result;
          } finally {
            // Releases the reply stream on every exit.
            this._releaseReply(in);
          }
        } catch (SystemException ex) {
          // Maps the system exception to a RemoteException.
          throw Util.mapSystemException(ex);
        }
      } else {
        // The expected servant type is Member.
        ServantObject servantObject = this._servant_preinvoke("getRolesForOrgEntityAndAncestors", class$com$ibm$commerce$user$objects$Member != null ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$("com.ibm.commerce.user.objects.Member")));
        // A null servant restarts the method.
        if (servantObject == null) {
          return this.getRolesForOrgEntityAndAncestors(orgEntityId);
        } else {
          try {
            // The inner try catches failures from the copies and the servant call. The outer try
            // exists only so that its finally calls _servant_postinvoke after those failures are
            // rethrown.
            try {
              // Copies the argument so the servant cannot share the caller's object.
              Long orgEntityIdCopy = (Long) Util.copyObject(orgEntityId, this._orb());
              // The servant result is copied before return.
              Integer[] result = (Integer[]) Util.copyObject(((Member) servantObject.servant).getRolesForOrgEntityAndAncestors(orgEntityIdCopy), this._orb());
              return result;
            } catch (Throwable ex) {
              // The copy is tested against the declared checked types in the fixed order Naming,
              // Create, Finder.
              Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
              if (exCopy instanceof NamingException) {
                throw (NamingException) exCopy;
              } else if (exCopy instanceof CreateException) {
                throw (CreateException) exCopy;
              } else if (exCopy instanceof FinderException) {
                throw (FinderException) exCopy;
              } else {
                throw Util.wrapException(exCopy);
              }
            }
          } finally {
            // Ends the servant bracket on every path.
            this._servant_postinvoke(servantObject);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns the UserProfileAccessBean. The value read from the reply is stored in bean inside a
   * nested try, so the inner catches can throw or retry while one outer finally releases the
   * stream.
   */
  public UserProfileAccessBean getUserProfile() throws NamingException, CreateException, RemoteException, FinderException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            UserProfileAccessBean bean;
            // This try ends without a finally, so the outer finally releases the reply both when
            // it is left normally and when it is left by an exception or a retry.
            try {
              in = (InputStream) this._invoke(this._request("getUserProfile", true));
              // Reads the bean as a value against its Class.
              bean = (UserProfileAccessBean) in.read_value(class$com$ibm$commerce$user$objects$UserProfileAccessBean != null ? class$com$ibm$commerce$user$objects$UserProfileAccessBean : (class$com$ibm$commerce$user$objects$UserProfileAccessBean = class$("com.ibm.commerce.user.objects.UserProfileAccessBean")));
            } catch (ApplicationException ex) {
              in = (InputStream) ex.getInputStream();
              // The id selects which declared exception is read next.
              String id = in.read_string();
              if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                throw (NamingException) in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
              }

              if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                throw (CreateException) in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
              }

              if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (FinderException) in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
              }

              // Unknown ids become UnexpectedException.
              throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
              // On remarshal the whole method runs again and its result is returned at once. The
              // finally below still releases this attempt's stream.
              bean = this.getUserProfile();
              return bean;
            }

            // Reached only when read_value succeeded, because every catch above either throws or
            // returns.
            return bean;
          } finally {
            // Releases the reply of this attempt.
            this._releaseReply(in);
          }
        } catch (SystemException ex) {
          // Maps the system exception to a RemoteException.
          throw Util.mapSystemException(ex);
        }
      } else {
        // Looks for a UserBase servant.
        ServantObject servantObject = this._servant_preinvoke("getUserProfile", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
        // Without a servant the method restarts.
        if (servantObject == null) {
          return this.getUserProfile();
        } else {
          try {
            try {
              // The servant's bean is copied before it is returned.
              UserProfileAccessBean result = (UserProfileAccessBean) Util.copyObject(((UserBase) servantObject.servant).getUserProfile(), this._orb());
              return result;
            } catch (Throwable ex) {
              // Copies the failure and rethrows a declared type or wraps it.
              Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
              if (exCopy instanceof NamingException) {
                throw (NamingException) exCopy;
              } else if (exCopy instanceof CreateException) {
                throw (CreateException) exCopy;
              } else if (exCopy instanceof FinderException) {
                throw (FinderException) exCopy;
              } else {
                throw Util.wrapException(exCopy);
              }
            }
          } finally {
            // Ends the servant bracket.
            this._servant_postinvoke(servantObject);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns the UserRegistryAccessBean, using the same nested-try layout as getUserProfile.
   */
  public UserRegistryAccessBean getUserRegistry() throws NamingException, CreateException, RemoteException, FinderException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            UserRegistryAccessBean bean;
            try {
              in = (InputStream) this._invoke(this._request("getUserRegistry", true));
              // Unmarshals the bean as a value against its Class.
              bean = (UserRegistryAccessBean) in.read_value(class$com$ibm$commerce$user$objects$UserRegistryAccessBean != null ? class$com$ibm$commerce$user$objects$UserRegistryAccessBean : (class$com$ibm$commerce$user$objects$UserRegistryAccessBean = class$("com.ibm.commerce.user.objects.UserRegistryAccessBean")));
            } catch (ApplicationException ex) {
              in = (InputStream) ex.getInputStream();
              // Reads the repository id of the server-side exception.
              String id = in.read_string();
              if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                throw (NamingException) in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
              }

              if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                throw (CreateException) in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
              }

              if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (FinderException) in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
              }

              // Ids other than the three declared types become UnexpectedException.
              throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
              // A fresh attempt is made on remarshal and its result is returned.
              bean = this.getUserRegistry();
              return bean;
            }

            // Reached only after a successful read.
            return bean;
          } finally {
            // Releases the reply on every exit.
            this._releaseReply(in);
          }
        } catch (SystemException ex) {
          // Maps the system exception to a RemoteException.
          throw Util.mapSystemException(ex);
        }
      } else {
        // The expected servant type is UserBase.
        ServantObject servantObject = this._servant_preinvoke("getUserRegistry", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
        // A null servant restarts the method.
        if (servantObject == null) {
          return this.getUserRegistry();
        } else {
          try {
            try {
              // Copies the servant's bean before return.
              UserRegistryAccessBean result = (UserRegistryAccessBean) Util.copyObject(((UserBase) servantObject.servant).getUserRegistry(), this._orb());
              return result;
            } catch (Throwable ex) {
              // The copied failure is rethrown as a declared type or wrapped.
              Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
              if (exCopy instanceof NamingException) {
                throw (NamingException) exCopy;
              } else if (exCopy instanceof CreateException) {
                throw (CreateException) exCopy;
              } else if (exCopy instanceof FinderException) {
                throw (FinderException) exCopy;
              } else {
                throw Util.wrapException(exCopy);
              }
            }
          } finally {
            // Ends the servant bracket.
            this._servant_postinvoke(servantObject);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

/**
 * Returns a boolean under the name "_get_administrator", the attribute-accessor name the
 * Java-to-IDL mapping gives an is-prefixed boolean getter. This method and the ones after it put
 * the local path first and the remote path after it.
 */
public boolean
isAdministrator()
    throws RemoteException
{
    // The local block always returns or throws, so the remote code below runs only when
    // Util.isLocal is false.
    if (Util.isLocal(this)) {
      ServantObject servantObj = _servant_preinvoke("_get_administrator", 
                                 class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("com.ibm.commerce.user.objimpl.UserBase"))); // client and server in same VM
      // A null servant restarts the method, which repeats the locality test.
      if (servantObj == null) {
        return isAdministrator();
      } else {
          try {
          // The boolean comes straight from the servant, since a primitive has no object to copy.
          return ( (com.ibm.commerce.user.objimpl.UserBase) servantObj.servant).isAdministrator(
                );
          } catch (Throwable ex) {
            // Only RemoteException is declared, so every servant failure is copied and wrapped.
            Throwable e = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(e);
          } finally {
              // Ends the servant bracket.
              _servant_postinvoke(servantObj);
          }
      } 
    } 

    // the rest of this method is used only if client and
    // server in different VM or if server is remote 
    try {
        // The base portable streams are enough here, because read_boolean needs no CORBA 2.3
        // methods.
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("_get_administrator", 
                                                                           true);
            in = _invoke(out);
            // The result is the plain IDL boolean, read with read_boolean rather than as a value
            // type.
            boolean result = in.read_boolean();
            return result;
        } catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = in.read_string();
            // Any id becomes an UnexpectedException, because no checked exception is declared.
            throw new UnexpectedException(id);
        } catch (RemarshalException ex) {
            // Retries on remarshal.
            return isAdministrator();
        } finally {
            // Releases the reply of this attempt.
            _releaseReply(in);
        }
    } catch (SystemException ex) {
        // Maps the system exception to a RemoteException.
        throw Util.mapSystemException(ex);
    }
}

 // isAdministrator





public boolean
isAdministratorForAllStores(java.lang.Long p0)
    throws NamingException
         , RemoteException
         , FinderException
{
    // This method declares NamingException and FinderException but not CreateException, so both
    // branches test for only those two. For example, a CreateEx id from the server would end up as
    // an UnexpectedException.
    if (Util.isLocal(this)) {
      ServantObject servantObj = _servant_preinvoke("isAdministratorForAllStores", 
                                 class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("com.ibm.commerce.user.objimpl.UserBase"))); // client and server in same VM
      // Without a servant the method restarts.
      if (servantObj == null) {
        return isAdministratorForAllStores(p0);
      } else {
          try {
          com.ibm.commerce.user.objimpl.UserBase servanttarget = (com.ibm.commerce.user.objimpl.UserBase) servantObj.servant;
          // The Long argument is copied through the ORB before the servant sees it, and the
          // boolean result needs no copy.
          return servanttarget.isAdministratorForAllStores(
            (java.lang.Long) Util.copyObject(p0, _orb()));
          } catch (Throwable ex) {
            // The copied failure is rethrown as NamingException or FinderException, or wrapped
            // otherwise.
            Throwable e = (Throwable) Util.copyObject(ex, _orb());
            if (e instanceof javax.naming.NamingException)
              throw (javax.naming.NamingException) e;
            else if (e instanceof javax.ejb.FinderException)
              throw (javax.ejb.FinderException) e;
            else
              throw Util.wrapException(e);
          } finally {
              // Ends the servant bracket.
              _servant_postinvoke(servantObj);
          }
      } 
    } 

    // the rest of this method is used only if client and
    // server in different VM or if server is remote 
    try {
        // A CORBA 2.3 stream is needed so exception bodies can be read with read_value.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isAdministratorForAllStores", 
                                                                           true);
            // Writes the Long as a boxed value with Long as its declared Class.
            out.write_value(p0,
                            class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("java.lang.Long")));
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            // Reads the primitive boolean result.
            boolean result = in.read_boolean();
            return result;
        } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            // Only the two declared exception ids are recognised, and any other id becomes an
            // UnexpectedException.
            String id = in.read_string();
            if (id.equals("IDL:javax/naming/NamingEx:1.0"))
                throw (javax.naming.NamingException) in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("javax.naming.NamingException")));
            else if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                throw (javax.ejb.FinderException) in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("javax.ejb.FinderException")));
            else
                throw new UnexpectedException(id);
        } catch (RemarshalException ex) {
            // Resends the same argument on remarshal.
            return isAdministratorForAllStores(p0);
        } finally {
            // Releases the reply stream.
            _releaseReply(in);
        }
    } catch (SystemException ex) {
        // Maps the system exception to a RemoteException.
        throw Util.mapSystemException(ex);
    }
}

 // isAdministratorForAllStores






public boolean
isIdentical(javax.ejb.EJBObject p0)
    throws RemoteException
{
    // Compares this bean with another EJBObject. The method is declared on EJBObject, so the local
    // path expects a servant of that type, and only RemoteException is declared.
    if (Util.isLocal(this)) {
      ServantObject servantObj = _servant_preinvoke("isIdentical", 
                                 class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("javax.ejb.EJBObject"))); // client and server in same VM
      // A null servant restarts the method.
      if (servantObj == null) {
        return isIdentical(p0);
      } else {
          try {
          javax.ejb.EJBObject servanttarget = (javax.ejb.EJBObject) servantObj.servant;
          // The other EJBObject passes through Util.copyObject before the servant compares it.
          return servanttarget.isIdentical(
            (javax.ejb.EJBObject) Util.copyObject(p0, _orb()));
          } catch (Throwable ex) {
            // Every copied failure is wrapped, because no checked exception is declared.
            Throwable e = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(e);
          } finally {
              // Ends the servant bracket.
              _servant_postinvoke(servantObj);
          }
      } 
    } 

    // the rest of this method is used only if client and
    // server in different VM or if server is remote 
    try {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("isIdentical", 
                                                                           true);
            // An EJBObject is a remote interface, so it is written as an object reference with
            // Util.writeRemoteObject instead of with write_value.
            Util.writeRemoteObject(out, p0);
            in = _invoke(out);
            // Reads the boolean result of the comparison.
            boolean result = in.read_boolean();
            return result;
        } catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = in.read_string();
            // Any id becomes an UnexpectedException.
            throw new UnexpectedException(id);
        } catch (RemarshalException ex) {
            // Resends the same reference on remarshal.
            return isIdentical(p0);
        } finally {
            // Releases the reply.
            _releaseReply(in);
        }
    } catch (SystemException ex) {
        // Maps the system exception to a RemoteException.
        throw Util.mapSystemException(ex);
    }
}

 // isIdentical





public boolean
isRoleForAllStores()
    throws NamingException
         , RemoteException
         , FinderException
{
    // Takes no arguments, and like isAdministratorForAllStores it declares only NamingException
    // and FinderException among the checked exceptions.
    if (Util.isLocal(this)) {
      ServantObject servantObj = _servant_preinvoke("isRoleForAllStores", 
                                 class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("com.ibm.commerce.user.objimpl.UserBase"))); // client and server in same VM
      // Without a servant the method restarts.
      if (servantObj == null) {
        return isRoleForAllStores();
      } else {
          try {
          // The servant's boolean is returned directly.
          return ( (com.ibm.commerce.user.objimpl.UserBase) servantObj.servant).isRoleForAllStores(
                );
          } catch (Throwable ex) {
            // The copied failure is rethrown as NamingException or FinderException, or wrapped
            // otherwise.
            Throwable e = (Throwable) Util.copyObject(ex, _orb());
            if (e instanceof javax.naming.NamingException)
              throw (javax.naming.NamingException) e;
            else if (e instanceof javax.ejb.FinderException)
              throw (javax.ejb.FinderException) e;
            else
              throw Util.wrapException(e);
          } finally {
              // Ends the servant bracket.
              _servant_postinvoke(servantObj);
          }
      } 
    } 

    // the rest of this method is used only if client and
    // server in different VM or if server is remote 
    try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
            // Nothing is written, so the stream from _request is used without a cast. Only the
            // reply is cast, so read_value can be used on the exception path.
            org.omg.CORBA.portable.OutputStream out = _request("isRoleForAllStores", 
                                                                           true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            // Reads the primitive boolean result.
            boolean result = in.read_boolean();
            return result;
        } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            // Only the two declared ids are mapped, and others become UnexpectedException.
            String id = in.read_string();
            if (id.equals("IDL:javax/naming/NamingEx:1.0"))
                throw (javax.naming.NamingException) in.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("javax.naming.NamingException")));
            else if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                throw (javax.ejb.FinderException) in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = com.ibm.commerce.user.objimpl._UserBase_Stub.class$("javax.ejb.FinderException")));
            else
                throw new UnexpectedException(id);
        } catch (RemarshalException ex) {
            // Retries on remarshal.
            return isRoleForAllStores();
        } finally {
            // Releases the reply of this attempt.
            _releaseReply(in);
        }
    } catch (SystemException ex) {
        // Maps the system exception to a RemoteException.
        throw Util.mapSystemException(ex);
    }
}

/** 
	 * Determine if the member is a site administrator.
	 *
	 * @return true if the member is a site administrator, false otherwise.
	 */
	public boolean isSiteAdministrator() throws java.rmi.RemoteException {
		// Sent as "_get_siteAdministrator", the attribute-accessor name for this boolean getter.
		// The local path checks for a UserBase servant.
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("_get_siteAdministrator", ((class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$( "com.ibm.commerce.user.objimpl.UserBase"))));
			if (so == null) {
				// no local servant available; retry the call
				return (isSiteAdministrator());
			}
			try {
				UserBase servant = (UserBase)so.servant;
				
				// The boolean from the servant is returned directly.
				return servant.isSiteAdministrator();
				
			}
			catch (java.lang.Throwable ex) {
				// Only RemoteException is declared, so every failure is copied and wrapped.
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject( ex, _orb());
				throw Util.wrapException( exCopy);
			}
			finally {
				// Ends the servant bracket on every path.
				_servant_postinvoke(so);
			}
		}
		// This starting value is never returned, because every pass through the loop either
		// returns the value read from the reply or throws.
		boolean $result = false;
		try {
			// Remarshal is handled by looping instead of recursion: continue abandons this
			// attempt, the finally releases its reply, and the next pass builds a fresh request.
			while (true) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("_get_siteAdministrator", true);
					// Sends the argument-free request and waits for the reply.
					$in = _invoke($out);
					// Reads the primitive boolean result.
					$result = $in.read_boolean();
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					$in = ex.getInputStream();  
					String id = $in.read_string();
					// Any id becomes an UnexpectedException.
					throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					// Runs before each continue as well as on return or throw, so no reply stream
					// is left held between passes.
					_releaseReply($in);
				}
			} // end while
		}
		catch (SystemException ex) {
			// Maps the system exception to a RemoteException.
			throw Util.mapSystemException(ex);
		}
	}

 // isSiteAdministrator
/**
	 * Determine if the member is a store administrator.
	 *
	 * @return true if the member is a store administrator, false otherwise.
	 */
	public boolean isStoreAdministrator() throws javax.naming.NamingException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Sent under its own method name and declares NamingException and FinderException, so both
		// branches map only those two ids or types.
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("isStoreAdministrator", ((class$com$ibm$commerce$user$objimpl$UserBase != null) ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$( "com.ibm.commerce.user.objimpl.UserBase"))));
			if (so == null) {
				// no local servant available; retry the call
				return (isStoreAdministrator());
			}
			try {
				UserBase servant = (UserBase)so.servant;
				
				// The servant's boolean is returned directly.
				return servant.isStoreAdministrator();
				
			}
			catch (java.lang.Throwable ex) {
				// The copied failure is rethrown as a declared type or wrapped.
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject( ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				} else if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				} else {
					throw Util.wrapException( exCopy);
				}
			}
			finally {
				// Ends the servant bracket.
				_servant_postinvoke(so);
			}
		}
		// Never returned as it stands, because each pass of the loop either returns the read value
		// or throws.
		boolean $result = false;
		try {
			// Each remarshal restarts the loop with a new request.
			while (true) {
				InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("isStoreAdministrator", true);
					$in = (InputStream) _invoke($out);
					// Reads the primitive boolean from the reply.
					$result = $in.read_boolean();
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					$in = (InputStream) ex.getInputStream();  
					// Only the two declared ids are turned into exceptions of their own type.
					String id = $in.read_string();
					if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException)$in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$( "javax.naming.NamingException")));
					} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)$in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$( "javax.ejb.FinderException")));
					} else {
						// Unknown ids become UnexpectedException.
						throw new java.rmi.UnexpectedException(id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Skips to a fresh attempt after the finally has released this one.
					continue;
				}
				finally {
					// Releases this attempt's reply.
					_releaseReply($in);
				}
			} // end while
		}
		catch (SystemException ex) {
			// Maps the system exception to a RemoteException.
			throw Util.mapSystemException(ex);
		}
	}

 // isStoreAdministrator
/**
	 * Remove the wrapper from the EJB Container thus destroying the object.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		// Sent as "remove". RemoveException is the only checked exception besides RemoteException,
		// recognised remotely by its RemoveEx id and locally with instanceof. The expected servant
		// type is EJBObject.
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("remove", ((class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$( "javax.ejb.EJBObject"))));
			if (so == null) {
				// no local servant available; retry the call
				remove();
				// Stops this attempt after the restarted call has finished.
				return;
			}
			try {
				EJBObject servant = (EJBObject)so.servant;
				
				// Calls the servant's remove, and the return skips the remote code below.
				servant.remove();
				return;
				
			}
			catch (java.lang.Throwable ex) {
				// The copied failure is rethrown as RemoveException or wrapped.
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject( ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)exCopy;
				} else {
					throw Util.wrapException( exCopy);
				}
			}
			finally {
				// Ends the servant bracket.
				_servant_postinvoke(so);
			}
		}
		try {
			// Each remarshal restarts the loop with a fresh request.
			while (true) {
				InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
					// The reply holds no result and is not kept, so on success the finally
					// releases null.
					_invoke($out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					$in = (InputStream) ex.getInputStream();  
					// Reads the repository id of the server-side exception.
					String id = $in.read_string();
					// Only RemoveEx is recognised, and any other id becomes an
					// UnexpectedException.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException)$in.read_value((class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$( "javax.ejb.RemoveException")));
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Moves on to a new attempt after this one's reply has been released.
					continue;
				}
				finally {
					// Releases the exception stream, or null after a successful call.
					_releaseReply($in);
				}
			} // end while
		}
		catch (SystemException ex) {
			// Maps the system exception to a RemoteException.
			throw Util.mapSystemException(ex);
		}
	}

 // remove
/**
	 * Sets the parent member ID.
	 *
	 * @param newParentMemberId java.lang.String
	 */
	public void setParentMemberId(java.lang.String newParentMemberId) throws javax.naming.NamingException, javax.ejb.CreateException , java.rmi.RemoteException, javax.ejb.FinderException {
		// Sends a new parent member id as a String. The method is declared on Member, so local
		// dispatch checks for a Member servant, and it declares NamingException, CreateException
		// and FinderException.
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("setParentMemberId", ((class$com$ibm$commerce$user$objects$Member != null) ? class$com$ibm$commerce$user$objects$Member : (class$com$ibm$commerce$user$objects$Member = class$( "com.ibm.commerce.user.objects.Member"))));
			if (so == null) {
				// no local servant available; retry the call
				setParentMemberId(newParentMemberId);
				// Stops this attempt after the restarted call has finished.
				return;
			}
			try {
				Member servant = (Member)so.servant;
				
				servant.setParentMemberId(newParentMemberId);
				
			}
			catch (java.lang.Throwable ex) {
				// The copied failure is tested against the three declared types and wrapped
				// otherwise.
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject( ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				} else if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				} else if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				} else {
					throw Util.wrapException( exCopy);
				}
			}
			finally {
				// Ends the servant bracket.
				_servant_postinvoke(so);
			}
		}
		try {
			// Each remarshal starts the loop again with a fresh request.
			while (true) {
				InputStream $in = null;
				try {
					// The cast to the CORBA 2.3 OutputStream gives access to write_value.
					OutputStream $out = (OutputStream) _request("setParentMemberId", true);
					// The String argument is written as a value before _invoke sends it, and
					// nothing is read back on success.
					$out.write_value(newParentMemberId, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$( "java.lang.String"))));
					_invoke($out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					$in = (InputStream) ex.getInputStream();
					// Reads the repository id of the server-side exception.
					String id = $in.read_string();
					// NamingEx is tested in its own if and the other two in an else-if chain. Each
					// branch throws, so the result is the same as three separate tests.
					if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException)$in.read_value((class$javax$naming$NamingException != null) ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$( "javax.naming.NamingException")));
					}
					if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException)$in.read_value((class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$( "javax.ejb.CreateException")));
					} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)$in.read_value((class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$( "javax.ejb.FinderException")));
					} else {
						// Unknown ids become UnexpectedException.
						throw new java.rmi.UnexpectedException(id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Retries with a new request after the finally has run.
					continue;
				}
				finally {
					// Releases the exception stream, or null on success.
					_releaseReply($in);
				}
			} // end while
		}
		catch (SystemException ex) {
			// Maps the system exception to a RemoteException.
			throw Util.mapSystemException(ex);
		}
	}

 // setParentMemberId

	// Rethrows any throwable without the compiler requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original object is thrown unchanged. The
		// RuntimeException return type exists only so callers can write throw rethrow$(x), and the
		// method never actually returns.
		throw (T) thrown;
	}
}
