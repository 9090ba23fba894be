package com.ibm.commerce.user.objects;
import com.ibm.commerce.security.Protectable;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for User; each method first tries a colocated call through the servant,
 * then falls back to marshalling the request over the ORB.
 */
public class _User_Stub extends Stub implements User {
    /**
     * Repository IDs returned by _ids(); the ORB uses them to check which remote interfaces the
     * target supports, so the list must match every interface User extends.
     */
    private static final String[]  _type_ids =
    {"RMI:com.ibm.commerce.user.objects.User:0000000000000000",
    "RMI:com.ibm.commerce.security.Protectable:0000000000000000",
    "RMI:com.ibm.commerce.user.objimpl.UserBase:0000000000000000",
    "RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
    "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
    "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.commerce.grouping.Groupable:0000000000000000"
    };

    /*
     * Cached Class objects
     */
    static Class class$0;
    /**
     * Each class$N slot caches one Class.forName lookup and is filled lazily on first use; the
     * same slot is shared by every method that needs that class.
     */
    static Class class$1;
    static Class class$2;
    static Class class$3;
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;
    static Class class$8;
    static Class class$9;
    static Class class$10;
    static Class class$11;
    static Class class$12;
    static Class class$13;
    static Class class$14;
    static Class class$15;
    static Class class$16;
    static Class class$17;
    static Class class$18;
    static Class class$19;
    static Class class$20;
    static Class class$21;
    static Class class$22;
    static Class class$23;
    static Class class$24;
    static Class class$25;
    static Class class$26;

    public String[] _ids ()
    {
	// Returns the shared array itself, so a caller that writes into it changes the IDs for every
	// stub.
	return (String[])_type_ids;
    }
 
    /*
     * Stub methods for interface User
     */
    public boolean fulfills(java.lang.Long pubID,java.lang.String role) throws java.rmi.RemoteException,java.lang.Exception
    {
		// When the servant lives in the same ORB, the call skips marshalling, but arguments,
		// results and exceptions are still copied to keep pass-by-value semantics.
		if (Util.isLocal(this)) {
			Class class$ = class$3;
			if (class$ == null) {
				try {
					class$ = Class.forName("com.ibm.commerce.security.Protectable");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				class$3 = class$;
			}
			ServantObject _so =
			_servant_preinvoke("fulfills", class$);
			// A null ServantObject means the local call cannot go ahead, so the method calls
			// itself again and re-evaluates whether the target is local.
			if (_so == null)
				return fulfills(pubID, role);
			try {
				// Both arguments are copied in one call so that shared references between them
				// stay shared in the copies.
				Object[] argsCopy = Util.copyObjects(new Object[] {pubID, role}, _orb());
				java.lang.Long _arg_pubID = (java.lang.Long)argsCopy[0];
				java.lang.String _arg_role = (java.lang.String)argsCopy[1];
				boolean result = ((Protectable)_so.servant).fulfills(_arg_pubID, _arg_role);
				return result;
			} catch (Throwable _ex) {
				// The exception is copied like any other result so the caller cannot reach
				// servant-side state; checked Exceptions are rethrown as declared, anything else
				// is wrapped.
				Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
				if (ex instanceof Exception) {
					throw (Exception)ex;
				} else {
					throw Util.wrapException(ex);
				}
			} finally {
			    // Always runs, even on failure, to pair with _servant_preinvoke.
			    _servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = (OutputStream)_request("fulfills",true);
				Class class$ = class$0;
				if (class$ == null) {
					try {
						class$ = Class.forName("java.lang.Long");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$0 = class$;
				}
				// Arguments are written in declaration order; the server reads them back in the
				// same order.
				_out.write_value(pubID, class$);
				class$ = class$1;
				if (class$ == null) {
					try {
						class$ = Class.forName("java.lang.String");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$1 = class$;
				}
				_out.write_value(role, class$);
				_in = (InputStream)_invoke(_out);
				boolean _result;
				_result = _in.read_boolean();
				return _result;
			} catch (ApplicationException _ex) {
				_in = (InputStream)_ex.getInputStream();
				String _id = _in.read_string();
				// Only the repository ID for java.lang.Exception is unmarshalled as a declared
				// exception; any other ID becomes UnexpectedException carrying that ID.
				if (_id.equals("IDL:java/lang/Ex:1.0")) {
					Class class$ = class$2;
					if (class$ == null) {
						try {
							class$ = Class.forName("java.lang.Exception");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						class$2 = class$;
					}
					throw (Exception)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$);
				} else {
					throw new java.rmi.UnexpectedException(_id);
				}
			} catch (RemarshalException _ex) {
				// The ORB asked for the request to be sent again, for example after a location
				// forward, so the whole call is retried from the start, including the local check.
				boolean result = fulfills(pubID, role);
				return result;
			} finally {
				// Releases the reply stream on every path; _in is still null when the request
				// failed before a reply arrived.
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			// Turns CORBA system exceptions into the matching java.rmi RemoteException subtypes.
			throw Util.mapSystemException(ex);
		}
    }
    public java.lang.Long getOwner() throws java.lang.Exception,java.rmi.RemoteException
    {
		if (Util.isLocal(this)) {
			Class class$ = class$3;
			if (class$ == null) {
				try {
					class$ = Class.forName("com.ibm.commerce.security.Protectable");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				class$3 = class$;
			}
			ServantObject _so =
			_servant_preinvoke("getOwner", class$);
			if (_so == null)
				return getOwner();
			try {
				java.lang.Long result = ((Protectable)_so.servant).getOwner();
				// The servant's result is copied before being returned so the caller and the
				// servant never share the same Long instance.
				result = (java.lang.Long)Util.copyObject(result, _orb());
				return result;
			} catch (Throwable _ex) {
				Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
				if (ex instanceof Exception) {
					throw (Exception)ex;
				} else {
					throw Util.wrapException(ex);
				}
			} finally {
			    _servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("getOwner",true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				java.lang.Long _result;
				Class class$ = class$0;
				if (class$ == null) {
					try {
						class$ = Class.forName("java.lang.Long");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$0 = class$;
				}
				_result = (java.lang.Long)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$);
				return _result;
			} catch (ApplicationException _ex) {
				_in = (InputStream)_ex.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:java/lang/Ex:1.0")) {
					Class class$ = class$2;
					if (class$ == null) {
						try {
							class$ = Class.forName("java.lang.Exception");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						class$2 = class$;
					}
					throw (Exception)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$);
				} else {
					throw new java.rmi.UnexpectedException(_id);
				}
			} catch (RemarshalException _ex) {
				java.lang.Long result = getOwner();
				return result;
			} finally {
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
    }
    public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException
    {
		if (Util.isLocal(this)) {
			Class class$ = class$5;
			if (class$ == null) {
				try {
					class$ = Class.forName("com.ibm.ivj.ejb.runtime.CopyHelper");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				class$5 = class$;
			}
			ServantObject _so =
			_servant_preinvoke("J_copyFromEJB", class$);
			if (_so == null)
				return _copyFromEJB();
			try {
				java.util.Hashtable result = ((CopyHelper)_so.servant)._copyFromEJB();
				result = (java.util.Hashtable)Util.copyObject(result, _orb());
				return result;
			} catch (Throwable _ex) {
				Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
				// _copyFromEJB declares no checked application exceptions, so every Throwable from
				// the servant is wrapped instead of rethrown directly.
				throw Util.wrapException(ex);
			} finally {
			    _servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("J_copyFromEJB",true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				java.util.Hashtable _result;
				Class class$ = class$4;
				if (class$ == null) {
					try {
						class$ = Class.forName("java.util.Hashtable");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$4 = class$;
				}
				_result = (java.util.Hashtable)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$);
				return _result;
			} catch (ApplicationException _ex) {
				_in = (InputStream)_ex.getInputStream();
				String _id = _in.read_string();
				// No application exception is declared for this operation, so any user exception
				// from the server is reported as UnexpectedException.
				throw new java.rmi.UnexpectedException(_id);
			} catch (RemarshalException _ex) {
				java.util.Hashtable result = _copyFromEJB();
				return result;
			} finally {
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
    }
    public void _copyToEJB(java.util.Hashtable ejb) throws java.rmi.RemoteException
    {
		if (Util.isLocal(this)) {
			Class class$ = class$5;
			if (class$ == null) {
				try {
					class$ = Class.forName("com.ibm.ivj.ejb.runtime.CopyHelper");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				class$5 = class$;
			}
			ServantObject _so =
			_servant_preinvoke("J_copyToEJB", class$);
			if (_so == null) {
			     // The retry runs the whole method again, and the return stops execution from
			     // falling into the servant call with a null _so.
			     _copyToEJB(ejb);
			     return;
			}
			try {
				// The Hashtable is copied before the servant sees it, so changes the servant makes
				// do not reach the caller's table.
				java.util.Hashtable _arg_ejb = (java.util.Hashtable)Util.copyObject(ejb, _orb());
				((CopyHelper)_so.servant)._copyToEJB(_arg_ejb);
			} catch (Throwable _ex) {
				Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
				throw Util.wrapException(ex);
			} finally {
			    _servant_postinvoke(_so);
			}
			return;
		}
		try {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = (OutputStream)_request("J_copyToEJB",true);
				Class class$ = class$4;
				if (class$ == null) {
					try {
						class$ = Class.forName("java.util.Hashtable");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$4 = class$;
				}
				_out.write_value(ejb, class$);
				// The reply carries no value, so it is not read; _in stays null, and _releaseReply
				// gets null on success.
				_invoke(_out);
				return;
			} catch (ApplicationException _ex) {
				_in = (InputStream)_ex.getInputStream();
				String _id = _in.read_string();
				throw new java.rmi.UnexpectedException(_id);
			} catch (RemarshalException _ex) {
				// After a remarshal retry the method ends normally through the finally block,
				// because there is no return value to pass back.
				_copyToEJB(ejb);
			} finally {
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
    }
    
}
