/*
 * Client-side proxy for the MemberGroupUsageHomeBase home interface: each method either sends the
 * call over IIOP to a remote server or, when the target lives in the same process, calls the
 * servant object directly. Every method first asks Util.isLocal which path to take. The remote
 * path writes the arguments to a request stream, invokes it, reads back the result or a declared
 * exception, and releases the reply in a finally block. The local path borrows the servant between
 * _servant_preinvoke and _servant_postinvoke and copies arguments, results and exceptions, so the
 * caller sees the same pass-by-value behaviour as a remote call.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroupUsage;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * RMI-IIOP client stub for the 'MemberGroupUsage' home interface.
 */

public class _MemberGroupUsageHomeBase_Stub extends Stub
    implements com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase, java.rmi.Remote
{

    /**
     * The stub holds no state of its own; every call goes through the ORB delegate inherited from
     * Stub, which must be set before any method is used.
     */
    public  _MemberGroupUsageHomeBase_Stub() {}

    /**
     * Repository ID naming the remote interface this stub speaks for; the ORB uses it to match the
     * stub against the object reference's type.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase:0000000000000000"
    };

    /**
     * Gives the ORB the repository IDs this stub supports, which here is the single interface ID
     * above.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Creates a usage from an input-data object; the three checked exceptions besides
     * RemoteException are the only application exceptions this method rebuilds from the server.
     */
    public com.ibm.commerce.user.objects.MemberGroupUsage create(com.ibm.commerce.user.objimpl.MemberGroupUsageInputData p1)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        // True when the target object runs in this JVM and can be called without marshalling;
        // false sends the call over the wire.
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Opens a request that expects a reply; the operation name carries the
                    // parameter type because create is overloaded, so the server can tell this
                    // create from create(Long, Integer).
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create__com_ibm_commerce_user_objimpl_MemberGroupUsageInputData",true);
                    // The argument is written by value, so the server works on its own copy of the
                    // input data.
                    _out.write_value(p1, com.ibm.commerce.user.objimpl.MemberGroupUsageInputData.class);
                    // Sends the request and waits for the reply; a declared exception thrown on
                    // the server arrives here as an ApplicationException instead of a return
                    // value.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The result is read as an object reference narrowed to MemberGroupUsage, so
                    // the caller gets a stub for the remote object rather than a copy of it.
                    return (com.ibm.commerce.user.objects.MemberGroupUsage)_in.read_Object(com.ibm.commerce.user.objects.MemberGroupUsage.class);

                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    // The reply stream now holds the exception: first its repository ID string,
                    // then the exception value itself.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();

                    // The ID is matched against each declared checked exception in turn; on a
                    // match the value is read and rethrown as its real type.
                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (javax.naming.NamingException) _in.read_value(javax.naming.NamingException.class);
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException) _in.read_value(javax.ejb.CreateException.class);
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _in.read_value(javax.ejb.FinderException.class);
                    // An ID that matches none of the declared exceptions reaches the caller as an
                    // UnexpectedException carrying that ID.
                    throw new java.rmi.UnexpectedException(_id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    // The ORB asks for the request to be sent again, for example after a location
                    // forward; the call recurses with the same argument and repeats the whole
                    // local-or-remote choice.
                    return create(p1);
                }
                finally {
                    // Runs on every exit, including the exception paths, so the reply buffer goes
                    // back to the ORB; _in is still null if the failure came before any reply was
                    // read.
                    _releaseReply(_in);
                }
            } catch(org.omg.CORBA.SystemException _sx) {
                // CORBA system exceptions, such as a lost connection, are turned into the
                // RemoteException or runtime exception an RMI caller expects.
                throw Util.mapSystemException(_sx);
            }
        } else {
            // Asks the ORB for the local servant for this operation; the interface class lets it
            // check that the servant has the expected type.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_MemberGroupUsageInputData",com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase.class);
            // A null means the servant cannot be used locally at this moment, so the call starts
            // over and may then take the remote path.
            if(_so == null)
                return create(p1);
            MemberGroupUsage _result;
            try {
                // Copying the argument keeps RMI pass-by-value rules: the servant can change its
                // copy without the caller seeing the change.
                com.ibm.commerce.user.objimpl.MemberGroupUsageInputData p1_copy = (com.ibm.commerce.user.objimpl.MemberGroupUsageInputData)Util.copyObject(p1, _orb());
                // The result is copied as well, so the caller and the servant never share one
                // object.
                _result = (com.ibm.commerce.user.objects.MemberGroupUsage)Util.copyObject(((com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase)_so.servant).create(p1_copy), _orb());
                return (MemberGroupUsage)_result;
            } catch(Throwable _ex) {
                // The thrown exception is copied under the same rules before it leaves the
                // servant's side.
                Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
                // Declared checked exceptions are rethrown as they are, checked in the same order
                // as on the remote path.
                if(_ex_copy instanceof javax.naming.NamingException)
                    throw (javax.naming.NamingException) _ex_copy;
                if(_ex_copy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException) _ex_copy;
                if(_ex_copy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _ex_copy;
                // Any other throwable is converted by Util.wrapException into the form an RMI
                // client would see from a remote call.
                throw Util.wrapException(_ex_copy);
            } finally {
                // Returns the servant taken by _servant_preinvoke, whether the call returned or
                // threw.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same two-path pattern as the other create, but with a Long and an Integer written in that
     * order, which the receiving side must read in the same order.
     */
    public com.ibm.commerce.user.objects.MemberGroupUsage create(java.lang.Long p1, java.lang.Integer p2)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The operation name encodes both parameter types, keeping it distinct from
                    // the single-argument create overload.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create__java_lang_Long__java_lang_Integer",true);
                    _out.write_value(p1, java.lang.Long.class);
                    _out.write_value(p2, java.lang.Integer.class);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (com.ibm.commerce.user.objects.MemberGroupUsage)_in.read_Object(com.ibm.commerce.user.objects.MemberGroupUsage.class);

                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();

                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (javax.naming.NamingException) _in.read_value(javax.naming.NamingException.class);
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException) _in.read_value(javax.ejb.CreateException.class);
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _in.read_value(javax.ejb.FinderException.class);
                    throw new java.rmi.UnexpectedException(_id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    // Retries with both original arguments after the ORB asks for a resend.
                    return create(p1, p2);
                }
                finally {
                    _releaseReply(_in);
                }
            } catch(org.omg.CORBA.SystemException _sx) {
                throw Util.mapSystemException(_sx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__java_lang_Long__java_lang_Integer",com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase.class);
            if(_so == null)
                return create(p1, p2);
            MemberGroupUsage _result;
            try {
                // Both arguments are copied in one call, which keeps any sharing between them
                // intact in the copies; they are then taken back out by position.
                Object[] _args_copy = Util.copyObjects(new Object[]{p1,p2}, _orb());
                java.lang.Long p1_copy = (java.lang.Long)_args_copy[0];
                java.lang.Integer p2_copy = (java.lang.Integer)_args_copy[1];
                _result = (com.ibm.commerce.user.objects.MemberGroupUsage)Util.copyObject(((com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase)_so.servant).create(p1_copy, p2_copy), _orb());
                return (MemberGroupUsage)_result;
            } catch(Throwable _ex) {
                Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
                if(_ex_copy instanceof javax.naming.NamingException)
                    throw (javax.naming.NamingException) _ex_copy;
                if(_ex_copy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException) _ex_copy;
                if(_ex_copy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _ex_copy;
                throw Util.wrapException(_ex_copy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Looks up one usage by key; only FinderException is declared besides RemoteException, so it
     * is the only application exception rebuilt here.
     */
    public com.ibm.commerce.user.objects.MemberGroupUsage findByPrimaryKey(com.ibm.commerce.user.objects.MemberGroupUsageKey p1)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // findByPrimaryKey is not overloaded, so its operation name is the plain
                    // method name.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPrimaryKey",true);
                    _out.write_value(p1, com.ibm.commerce.user.objects.MemberGroupUsageKey.class);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (com.ibm.commerce.user.objects.MemberGroupUsage)_in.read_Object(com.ibm.commerce.user.objects.MemberGroupUsage.class);

                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();

                    // Any exception ID other than FinderException ends in an UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _in.read_value(javax.ejb.FinderException.class);
                    throw new java.rmi.UnexpectedException(_id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    return findByPrimaryKey(p1);
                }
                finally {
                    _releaseReply(_in);
                }
            } catch(org.omg.CORBA.SystemException _sx) {
                throw Util.mapSystemException(_sx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey",com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase.class);
            if(_so == null)
                return findByPrimaryKey(p1);
            MemberGroupUsage _result;
            try {
                // The key is copied before the servant sees it, so a servant that alters its key
                // leaves the caller's key untouched.
                com.ibm.commerce.user.objects.MemberGroupUsageKey p1_copy = (com.ibm.commerce.user.objects.MemberGroupUsageKey)Util.copyObject(p1, _orb());
                _result = (com.ibm.commerce.user.objects.MemberGroupUsage)Util.copyObject(((com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase)_so.servant).findByPrimaryKey(p1_copy), _orb());
                return (MemberGroupUsage)_result;
            } catch(Throwable _ex) {
                Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
                if(_ex_copy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _ex_copy;
                throw Util.wrapException(_ex_copy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the matches as an Enumeration; unlike the other methods, this result travels as a
     * serialized value rather than as a remote reference.
     */
    public java.util.Enumeration findRoleGroupTypeByMemberGroup(java.lang.Long p1)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findRoleGroupTypeByMemberGroup",true);
                    _out.write_value(p1, java.lang.Long.class);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // read_value rebuilds the whole Enumeration object in this JVM, so the caller
                    // holds a local object rather than a stub.
                    return (java.util.Enumeration)_in.read_value(java.util.Enumeration.class);

                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();

                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _in.read_value(javax.ejb.FinderException.class);
                    throw new java.rmi.UnexpectedException(_id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    // Retries after a resend request, following the same rule as the other
                    // methods.
                    return findRoleGroupTypeByMemberGroup(p1);
                }
                finally {
                    _releaseReply(_in);
                }
            } catch(org.omg.CORBA.SystemException _sx) {
                throw Util.mapSystemException(_sx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findRoleGroupTypeByMemberGroup",com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase.class);
            if(_so == null)
                return findRoleGroupTypeByMemberGroup(p1);
            java.util.Enumeration _result;
            try {
                java.lang.Long p1_copy = (java.lang.Long)Util.copyObject(p1, _orb());
                // The servant's Enumeration is copied, giving the caller its own instance just as
                // a remote call would.
                _result = (java.util.Enumeration)Util.copyObject(((com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase)_so.servant).findRoleGroupTypeByMemberGroup(p1_copy), _orb());
                return (java.util.Enumeration)_result;
            } catch(Throwable _ex) {
                Throwable _ex_copy = (Throwable)Util.copyObject(_ex, _orb());
                if(_ex_copy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _ex_copy;
                throw Util.wrapException(_ex_copy);
            } finally {
                // Releases the borrowed servant on every exit from the local path.
                _servant_postinvoke(_so);
            }
        }
    }
}
