/*
 * Client-side RMI-IIOP stub for the MemberGroupUsage home: every method forwards one home
 * operation to the bean's servant by one of two routes, chosen per call by Util.isLocal. On the
 * remote route it opens a CORBA request, marshals the arguments, invokes, unmarshals the reply and
 * releases the reply stream in a finally block. On the local route it brackets a direct servant
 * call with _servant_preinvoke and _servant_postinvoke, copying arguments, results and exceptions
 * through the ORB. Declared application exceptions are recognised by the repository id at the head
 * of the exception stream and rethrown as their Java types; CORBA system exceptions become
 * RemoteException. The static Class fields are a lazily filled cache that every method shares when
 * marshalling values.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase;
import com.ibm.commerce.user.objimpl.MemberGroupUsageInputData;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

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

/**
 * The Stub superclass supplies the ORB delegate behind _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb, so the stub has to be connected to an ORB
 * before any of these methods work.
 */
public class _MemberGroupUsageHome_Stub extends Stub implements MemberGroupUsageHome {

	/**
	 * Repository ids the reference reports through _ids, most derived interface first, then the
	 * base home, then EJBHome, so an object of this stub can be narrowed to any of the three.
	 */
	private static final String[] _type_ids = { 
		"RMI:com.ibm.commerce.user.objects.MemberGroupUsageHome:0000000000000000", 
		"RMI:com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase:0000000000000000", 
		"RMI:javax.ejb.EJBHome:0000000000000000" 
	};

	public String[] _ids() {
		return(_type_ids);
	}

	/**
	 * Each Class field stays null until the first call that needs it, then holds the result of
	 * loadClass; two threads racing on the same field both get the Class that Class.forName
	 * returns for the same name, so the later write stores the same value.
	 */
	static Class memberGroupUsageInputDataClass;
	static Class memberGroupUsageClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class memberGroupUsageHomeBaseClass;
	static Class longClass;
	static Class integerClass;
	static Class memberGroupUsageKeyClass;
	static Class enumerationClass;
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping the message, so
     * the lazy lookups can sit inside expressions without a try block.
     */
    static Class loadClass(String className) {
    	try {
		    return(Class.forName(className));
		} catch (ClassNotFoundException e) {
		    throw(new NoClassDefFoundError(e.getMessage()));
		}
    }

    /**
     * Factory method for Create for EJB MemberGroupUsage defined in home MemberGroupUsageHome.
     * @param inputData input data for the new MemberGroupUsage
     * @exception NamingException
     * @exception CreateException
     * @exception RemoteException
     * @exception FinderException
     * @return MemberGroupUsage
     */
	public MemberGroupUsage create(MemberGroupUsageInputData inputData) throws NamingException, CreateException, RemoteException, FinderException {
 		// Util.isLocal is true only when the target servant lives in this ORB's process; then the
 		// optimized branch below skips marshalling and calls the servant directly.
 		if (!(Util.isLocal(this))) {
			try {
				InputStream _in = null;
				try {
					// The operation name carries the parameter type so the server can tell this
					// create overload from the Long/Integer one; true asks for a reply.
					OutputStream _out = (OutputStream) this._request("create__com_ibm_commerce_user_objimpl_MemberGroupUsageInputData",true);
					// The input data is sent as a value type, so the server works on its own copy;
					// the Class argument tells the stream which class to write.
					_out.write_value(inputData, (memberGroupUsageInputDataClass != null ? memberGroupUsageInputDataClass : (memberGroupUsageInputDataClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupUsageInputData"))));
					// _invoke sends the request and waits; a declared user exception arrives as
					// ApplicationException and a request the ORB wants resent arrives as
					// RemarshalException.
					_in = (InputStream) _invoke(_out);
					// read_Object with the MemberGroupUsage class reads an object reference and
					// returns a stub of that type, not the bean itself.
					return((MemberGroupUsage)_in.read_Object((memberGroupUsageClass != null ? memberGroupUsageClass : (memberGroupUsageClass = loadClass("com.ibm.commerce.user.objects.MemberGroupUsage")))));
				} catch (ApplicationException _ex) {
						// The exception stream begins with the repository id string, which must be
						// read first to choose which value type to read next.
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// Only the three declared checked exceptions are matched by id; any other
						// id becomes UnexpectedException carrying that id.
						if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
							throw (NamingException)_in.read_value((namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
						else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
							throw (CreateException)_in.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
						else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
						else
							throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
						// On RemarshalException the whole call starts again, with a fresh request
						// and fresh marshalling; this frame's finally still runs once the retried
						// call returns.
						return(create(inputData));
				} finally {
					this._releaseReply(_in);
				}
			} catch (SystemException _ex) {
					// CORBA system exceptions are mapped to a RemoteException subtype, which
					// matches the throws clause.
					throw Util.mapSystemException(_ex);
			}
		} else {
			// optimized invocation
			ServantObject _so = this._servant_preinvoke("create__com_ibm_commerce_user_objimpl_MemberGroupUsageInputData",(memberGroupUsageHomeBaseClass != null ? memberGroupUsageHomeBaseClass : (memberGroupUsageHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase"))));
			if (_so == null) {
				// With no servant object the method is re-entered, and Util.isLocal is checked
				// again to choose a route.
				return(create(inputData));
			} else {
				try {
					// copy inputs
					MemberGroupUsageInputData _inputData = (MemberGroupUsageInputData)Util.copyObject(inputData, this._orb());
					MemberGroupUsageHomeBase _self = (MemberGroupUsageHomeBase) _so.servant;
					// The returned bean reference is copied back as well, for the same reason.
					return((MemberGroupUsage)Util.copyObject(_self.create(_inputData),this._orb()));
				} catch (java.lang.Throwable _ex) {
					// Thrown exceptions are copied before rethrowing; the declared ones keep their
					// type and everything else goes through Util.wrapException.
					java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex,this._orb());
					if (_exception instanceof NamingException) {
						throw (NamingException)_exception;
					} else if (_exception instanceof CreateException) {
						throw (CreateException)_exception;
					} else if (_exception instanceof FinderException) {
						throw (FinderException)_exception;
					} else
						throw Util.wrapException(_exception);
				} finally {
					// Every successful _servant_preinvoke must be followed by _servant_postinvoke,
					// on both the normal and the exception path.
					this._servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Factory method for Create for EJB MemberGroupUsage defined in home MemberGroupUsageHome.
     * @param memberGroupId
     * @param roleGroupType
     * @exception NamingException
     * @exception CreateException
     * @exception RemoteException
     * @exception FinderException
     * @return MemberGroupUsage
     */
	public MemberGroupUsage create(Long memberGroupId, Integer roleGroupType) throws NamingException, CreateException, RemoteException, FinderException {
 		if (!(Util.isLocal(this))) {
			try {
				InputStream _in = null;
				try {
					// The operation name encodes both parameter types, separating this overload
					// from the input-data create.
					OutputStream _out = (OutputStream) this._request("create__java_lang_Long__java_lang_Integer",true);
					_out.write_value(memberGroupId, (longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
					// Arguments are written in declaration order, and the server reads them in
					// that same order.
					_out.write_value(roleGroupType, (integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))));
					_in = (InputStream) _invoke(_out);
					return((MemberGroupUsage)_in.read_Object((memberGroupUsageClass != null ? memberGroupUsageClass : (memberGroupUsageClass = loadClass("com.ibm.commerce.user.objects.MemberGroupUsage")))));
				} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
							throw (NamingException)_in.read_value((namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException"))));
						else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
							throw (CreateException)_in.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
						else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
						else
							throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
						return(create(memberGroupId, roleGroupType));
				} finally {
					this._releaseReply(_in);
				}
			} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
			}
		} else {
			// optimized invocation
			ServantObject _so = this._servant_preinvoke("create__java_lang_Long__java_lang_Integer",(memberGroupUsageHomeBaseClass != null ? memberGroupUsageHomeBaseClass : (memberGroupUsageHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase"))));
			if (_so == null) {
				return(create(memberGroupId, roleGroupType));
			} else {
				try {
					// copy inputs
					java.lang.Object _copy[] = new java.lang.Object[] {memberGroupId, roleGroupType};
					_copy = Util.copyObjects(_copy, this._orb());
					// The indexes follow the array built above: 0 is memberGroupId and 1 is
					// roleGroupType.
					Long _memberGroupId = (Long)_copy[0];
					Integer _roleGroupType = (Integer)_copy[1];
					MemberGroupUsageHomeBase _self = (MemberGroupUsageHomeBase) _so.servant;
					return((MemberGroupUsage)Util.copyObject(_self.create(_memberGroupId, _roleGroupType),this._orb()));
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex,this._orb());
					if (_exception instanceof NamingException) {
						throw (NamingException)_exception;
					} else if (_exception instanceof CreateException) {
						throw (CreateException)_exception;
					} else if (_exception instanceof FinderException) {
						throw (FinderException)_exception;
					} else
						throw Util.wrapException(_exception);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Find method defined in MemberGroupUsageHome for EJB MemberGroupUsage.
     * @param key primary key
     * @exception FinderException
     * @exception RemoteException
     * @return MemberGroupUsage .
     */
	public MemberGroupUsage findByPrimaryKey(MemberGroupUsageKey key) throws RemoteException, FinderException {
 		if (!(Util.isLocal(this))) {
			try {
				InputStream _in = null;
				try {
					// The operation name has no type suffix because findByPrimaryKey has only one
					// signature here.
					OutputStream _out = (OutputStream) this._request("findByPrimaryKey",true);
					_out.write_value(key, (memberGroupUsageKeyClass != null ? memberGroupUsageKeyClass : (memberGroupUsageKeyClass = loadClass("com.ibm.commerce.user.objects.MemberGroupUsageKey"))));
					_in = (InputStream) _invoke(_out);
					return((MemberGroupUsage)_in.read_Object((memberGroupUsageClass != null ? memberGroupUsageClass : (memberGroupUsageClass = loadClass("com.ibm.commerce.user.objects.MemberGroupUsage")))));
				} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// FinderException is the only declared application exception, so it is the
						// only id matched.
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
						else
							throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
						return(findByPrimaryKey(key));
				} finally {
					this._releaseReply(_in);
				}
			} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
			}
		} else {
			// optimized invocation
			ServantObject _so = this._servant_preinvoke("findByPrimaryKey",(memberGroupUsageHomeBaseClass != null ? memberGroupUsageHomeBaseClass : (memberGroupUsageHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase"))));
			if (_so == null) {
				return(findByPrimaryKey(key));
			} else {
				try {
					// copy inputs
					MemberGroupUsageKey _key = (MemberGroupUsageKey)Util.copyObject(key, this._orb());
					MemberGroupUsageHomeBase _self = (MemberGroupUsageHomeBase) _so.servant;
					// The servant's result is copied, so the caller gets the same kind of
					// reference it would get remotely.
					return((MemberGroupUsage)Util.copyObject(_self.findByPrimaryKey(_key),this._orb()));
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex,this._orb());
					if (_exception instanceof FinderException) {
						throw (FinderException)_exception;
					} else
						throw Util.wrapException(_exception);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * find a list of roleGroupType for this EJB member group
     * @param memberGroupId
     * @return enumeration of role group types
     */
	public Enumeration findRoleGroupTypeByMemberGroup(Long memberGroupId) throws RemoteException, FinderException {
 		if (!(Util.isLocal(this))) {
			try {
				InputStream _in = null;
				try {
					OutputStream _out = (OutputStream) this._request("findRoleGroupTypeByMemberGroup",true);
					_out.write_value(memberGroupId, (longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
					_in = (InputStream) _invoke(_out);
					// The Enumeration is read as a value, not a reference, so the caller iterates
					// over a local copy of the role group types.
					return((Enumeration)_in.read_value((enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")))));
				} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
						else
							throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
						return(findRoleGroupTypeByMemberGroup(memberGroupId));
				} finally {
					this._releaseReply(_in);
				}
			} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
			}
		} else {
			// optimized invocation
			ServantObject _so = this._servant_preinvoke("findRoleGroupTypeByMemberGroup",(memberGroupUsageHomeBaseClass != null ? memberGroupUsageHomeBaseClass : (memberGroupUsageHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase"))));
			if (_so == null) {
				return(findRoleGroupTypeByMemberGroup(memberGroupId));
			} else {
				try {
					// copy inputs
					Long _memberGroupId = (Long)Util.copyObject(memberGroupId, this._orb());
					MemberGroupUsageHomeBase _self = (MemberGroupUsageHomeBase) _so.servant;
					// The enumeration from the servant is copied, so the caller does not share the
					// servant's instance.
					return((Enumeration)Util.copyObject(_self.findRoleGroupTypeByMemberGroup(_memberGroupId),this._orb()));
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex,this._orb());
					if (_exception instanceof FinderException) {
						throw (FinderException)_exception;
					} else
						throw Util.wrapException(_exception);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Get the ejbMetaData associated with this Home
     * @return ejbMetaData for this Home
     */
	public EJBMetaData getEJBMetaData() throws RemoteException {
 		if (!(Util.isLocal(this))) {
			try {
				InputStream _in = null;
				try {
					// The EJBMetaData getter is sent under the attribute name _get_EJBMetaData;
					// with no arguments the request goes straight to _invoke.
					_in = (InputStream) _invoke(_request("_get_EJBMetaData",true));
					return((EJBMetaData)_in.read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")))));
				} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// The getter declares no application exceptions, so any id read here
						// becomes UnexpectedException.
						throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
						return(getEJBMetaData());
				} finally {
					this._releaseReply(_in);
				}
			} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
			}
		} else {
			// optimized invocation
			ServantObject _so = this._servant_preinvoke("_get_EJBMetaData",(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
			if (_so == null) {
				return(getEJBMetaData());
			} else {
				try {
					// There are no inputs to copy; only the result and any exception go through
					// the ORB copy.
					EJBHome _self = (EJBHome) _so.servant;
					return((EJBMetaData)Util.copyObject(_self.getEJBMetaData(),this._orb()));
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex,this._orb());
					throw Util.wrapException(_exception);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Get the current handle for this home
     * @return Handle for this home
     */
	public HomeHandle getHomeHandle() throws RemoteException {
 		if (!(Util.isLocal(this))) {
			try {
				InputStream _in = null;
				try {
					_in = (InputStream) _invoke(_request("_get_homeHandle",true));
					// The home handle is read as an abstract interface, so the stream itself says
					// whether it holds a reference or a value.
					return((HomeHandle)_in.read_abstract_interface((homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")))));
				} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
						return(getHomeHandle());
				} finally {
					this._releaseReply(_in);
				}
			} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
			}
		} else {
			// optimized invocation
			ServantObject _so = this._servant_preinvoke("_get_homeHandle",(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
			// Null again sends the call back through the route choice in getHomeHandle.
			if (_so == null) {
				return(getHomeHandle());
			} else {
				try {
					EJBHome _self = (EJBHome) _so.servant;
					return((HomeHandle)Util.copyObject(_self.getHomeHandle(),this._orb()));
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex,this._orb());
					throw Util.wrapException(_exception);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Remove the EJB instance identified by the given primary key.
     * @param   primaryKey primary key of the instance to remove
     * @exception RemoveException
     * @exception RemoteException
     */
	public void remove( java.lang.Object primaryKey ) throws RemoteException, RemoveException {
 		if (!(Util.isLocal(this))) {
			try {
				InputStream _in = null;
				try {
					// The base CORBA OutputStream type is used here because Util.writeAny accepts
					// that type.
					org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) this._request("remove__java_lang_Object",true);
					// The key's static type is Object, so it is written as a CORBA any that
					// carries its own type information.
					Util.writeAny(_out, primaryKey);
					// The reply carries no value; reaching the return means the server completed
					// the remove.
					_invoke(_out);
					return;
				} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (RemoveException)_in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
						else
							throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
						// The retried remove runs to completion; after it, control leaves through
						// finally and the method returns normally.
						remove(primaryKey);
				} finally {
					this._releaseReply(_in);
				}
			} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
			}
		} else {
			// optimized invocation
			ServantObject _so = this._servant_preinvoke("remove__java_lang_Object",(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
			if (_so == null) {
				// The explicit return keeps control out of the servant branch after the re-entered
				// call finishes.
				remove(primaryKey);
				return;
			} else {
				try {
					// The key is copied so the servant cannot change the caller's key object.
					java.lang.Object _primaryKey = Util.copyObject(primaryKey, this._orb());
					EJBHome _self = (EJBHome) _so.servant;
					_self.remove(_primaryKey);
					return;
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex,this._orb());
					// RemoveException is the only declared exception kept as is; other throwables
					// are wrapped.
					if (_exception instanceof RemoveException) {
						throw (RemoveException)_exception;
					} else
						throw Util.wrapException(_exception);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Remove EJB instance as specified by the handle.
     * @param   handle, remove using this handle
     * @exception RemoveException
     * @exception RemoteException
     */
	public void remove(Handle handle) throws RemoteException, RemoveException {
 		if (!(Util.isLocal(this))) {
			try {
				InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) this._request("remove__javax_ejb_Handle",true);
					// Handle is written as an abstract object, so it can travel either as a
					// reference or as a serialized value.
					Util.writeAbstractObject(_out, handle);
					_invoke(_out);
					return;
				} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (RemoveException)_in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
						else
							throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
						// As with the key-based remove, the retry re-marshals the handle from the
						// start.
						remove(handle);
				} finally {
					this._releaseReply(_in);
				}
			} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
			}
		} else {
			// optimized invocation
			ServantObject _so = this._servant_preinvoke("remove__javax_ejb_Handle",(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
			if (_so == null) {
				remove(handle);
				return;
			} else {
				try {
					// The handle is copied before the servant sees it, matching the by-value
					// semantics of the remote path.
					Handle _handle = (Handle)Util.copyObject(handle, this._orb());
					EJBHome _self = (EJBHome) _so.servant;
					_self.remove(_handle);
					return;
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex,this._orb());
					if (_exception instanceof RemoveException) {
						throw (RemoveException)_exception;
					} else
						throw Util.wrapException(_exception);
				} finally {
					// Postinvoke runs even when a RemoveException is rethrown, releasing the
					// servant.
					this._servant_postinvoke(_so);
				}
			}
		}
	}

}
