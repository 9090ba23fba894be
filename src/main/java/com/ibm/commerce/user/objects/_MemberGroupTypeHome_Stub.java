/*
 * Client-side RMI-IIOP proxy for the member group type home: every method first asks Util.isLocal
 * whether the target shares this ORB and then takes one of two paths. On the remote path it opens
 * a request with _request, writes the arguments, sends them with _invoke and reads the result.
 * Server-thrown checked exceptions come back as ApplicationException and are rebuilt from their
 * repository id, and a RemarshalException restarts the same call. On the local path the call is
 * bracketed by _servant_preinvoke and _servant_postinvoke, and arguments, results and exceptions
 * pass through Util.copyObject so the caller and the servant keep pass-by-value semantics. The
 * static Class fields are shared by all stub instances and are filled lazily through classForName.
 */
package com.ibm.commerce.user.objects;

import javax.rmi.CORBA.Util;

/**
 *	RMI-IIOP client stub for MemberGroupTypeHome.
 */

public class _MemberGroupTypeHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objects.MemberGroupTypeHome {
	/**
	 * Repository ids this stub reports through _ids(), most-derived interface first, so a type
	 * check such as _is_a accepts this home, its base home and EJBHome.
	 */
	private final static String[] _type_ids = { 
	"RMI:com.ibm.commerce.user.objects.MemberGroupTypeHome:0000000000000000", 
	"RMI:com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase:0000000000000000", 
	"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Returns the static array itself rather than a copy, so a caller that changes it would change
	 * what every instance reports.
	 */
	public String[] _ids() { return _type_ids; }

	/**
	 * Creates from an input data object; the data travels by value, and the new entity comes back
	 * as an object reference on the remote path.
	 */
	public com.ibm.commerce.user.objects.MemberGroupType create(com.ibm.commerce.user.objimpl.MemberGroupTypeInputData data) 
		throws javax.naming.NamingException	, javax.ejb.CreateException	, java.rmi.RemoteException	, javax.ejb.FinderException	
	{
		// False means the servant is in another ORB, so the request is marshalled and sent; a
		// co-located servant takes the else branch.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// Starts as null so the finally block can still call _releaseReply when _invoke
				// fails before any reply stream exists.
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// The operation name carries the parameter type so the server can tell this
					// overload apart from create(String), which sends
					// "create__CORBA_WStringValue"; the true flag asks for a reply.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("create__com_ibm_commerce_user_objimpl_MemberGroupTypeInputData",true);
					// The ternary resolves the class once and stores it in the static cache; two
					// threads racing on the first call both store the Class that Class.forName
					// returns.
					_out.write_value(data,memberGroupTypeInputDataClass != null?memberGroupTypeInputDataClass:(memberGroupTypeInputDataClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupTypeInputData")));
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
					// read_Object with the remote interface class unmarshals an object reference
					// and returns a stub usable as MemberGroupType.
					return (com.ibm.commerce.user.objects.MemberGroupType)_in.read_Object(memberGroupTypeClass!=null?memberGroupTypeClass:(memberGroupTypeClass = classForName("com.ibm.commerce.user.objects.MemberGroupType")));

				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					// The exception's reply stream begins with its repository id, which must be
					// read before read_value can unmarshal the exception body.
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _in.read_string();
					// Only the three declared checked exceptions are rebuilt; any other id becomes
					// UnexpectedException carrying that id, which is a RemoteException the caller
					// can already handle.
					if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException)_in.read_value(namingExceptionClass!=null?namingExceptionClass:(namingExceptionClass = classForName("javax.naming.NamingException")));
					}
					else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException)_in.read_value(createExceptionClass!=null?createExceptionClass:(createExceptionClass = classForName("javax.ejb.CreateException")));
					}
					else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// The ORB asks for the request to be sent again, for example after a location
					// forward, so the method calls itself with the same argument and returns that
					// result.
					return create(data	);
				} finally {
					// Runs on success, on failure and on retry, and accepts the null left in _in
					// when no reply was read.
					this._releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				// Turns the CORBA system exception into a java.rmi.RemoteException subtype, for
				// example OBJECT_NOT_EXIST into NoSuchObjectException, so callers see only the
				// declared RemoteException.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Asks the ORB for the local servant, expecting the MemberGroupTypeHomeBase type; a
			// null result means a direct call is not possible right now.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_MemberGroupTypeInputData",memberGroupTypeHomeBaseClass!=null?memberGroupTypeHomeBaseClass:(memberGroupTypeHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase")));
			// On null the method calls itself, which checks isLocal again and can fall through to
			// the remote path.
			if (_so == null)
			   return create(data	);
			try {
				// The servant receives its own copy of the input data, so changes it makes do not
				// reach the caller's object, as with marshalling.
				Object copy_data = javax.rmi.CORBA.Util.copyObject(data,_orb());
				// The returned entity is copied on the way out as well, so the caller and the
				// servant never share the same result object.
				com.ibm.commerce.user.objects.MemberGroupType copy_result = (com.ibm.commerce.user.objects.MemberGroupType)javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase)_so.servant).create((com.ibm.commerce.user.objimpl.MemberGroupTypeInputData)copy_data),_orb());
				return copy_result;
			}
			catch (javax.naming.NamingException ex) {
				// Declared checked exceptions are copied and rethrown with their type unchanged,
				// matching what the remote branch rethrows.
				throw (javax.naming.NamingException)javax.rmi.CORBA.Util.copyObject(ex,_orb());
			}
			catch (javax.ejb.CreateException ex) {
				throw (javax.ejb.CreateException)javax.rmi.CORBA.Util.copyObject(ex,_orb());
			}
			catch (javax.ejb.FinderException ex) {
				throw (javax.ejb.FinderException)javax.rmi.CORBA.Util.copyObject(ex,_orb());
			}
			catch (Throwable ex) {
				// Anything else, including runtime exceptions and errors, is copied and passed to
				// Util.wrapException, and the client-side exception it returns is thrown here.
				throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb()));
			}
			finally {
				// Every successful _servant_preinvoke must be paired with this call, so it sits in
				// finally and runs even when the servant throws.
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * Same flow as create(data), but the name is sent as a String value type under its own
	 * operation name.
	 */
	public com.ibm.commerce.user.objects.MemberGroupType create(java.lang.String           name     ) 
		throws javax.naming.NamingException	, javax.ejb.CreateException	, java.rmi.RemoteException	, javax.ejb.FinderException	
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("create__CORBA_WStringValue",true);
					_out.write_value(name,stringClass != null?stringClass:(stringClass = classForName("java.lang.String")));
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
					return (com.ibm.commerce.user.objects.MemberGroupType)_in.read_Object(memberGroupTypeClass!=null?memberGroupTypeClass:(memberGroupTypeClass = classForName("com.ibm.commerce.user.objects.MemberGroupType")));

				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException)_in.read_value(namingExceptionClass!=null?namingExceptionClass:(namingExceptionClass = classForName("javax.naming.NamingException")));
					}
					else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException)_in.read_value(createExceptionClass!=null?createExceptionClass:(createExceptionClass = classForName("javax.ejb.CreateException")));
					}
					else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return create(name	);
				} finally {
					this._releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue",memberGroupTypeHomeBaseClass!=null?memberGroupTypeHomeBaseClass:(memberGroupTypeHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase")));
			if (_so == null)
			   return create(name	);
			try {
				// Unlike create(data), the name is passed without copying; String is immutable, so
				// the servant cannot change the caller's value.
				com.ibm.commerce.user.objects.MemberGroupType copy_result = (com.ibm.commerce.user.objects.MemberGroupType)javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase)_so.servant).create(name),_orb());
				return copy_result;
			}
			catch (javax.naming.NamingException ex) {
				throw (javax.naming.NamingException)javax.rmi.CORBA.Util.copyObject(ex,_orb());
			}
			catch (javax.ejb.CreateException ex) {
				throw (javax.ejb.CreateException)javax.rmi.CORBA.Util.copyObject(ex,_orb());
			}
			catch (javax.ejb.FinderException ex) {
				throw (javax.ejb.FinderException)javax.rmi.CORBA.Util.copyObject(ex,_orb());
			}
			catch (Throwable ex) {
				throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb()));
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * Takes no arguments, so the new request is passed straight to _invoke without writing
	 * anything.
	 */
	public java.util.Enumeration findAll() 
		throws java.rmi.RemoteException	, javax.ejb.FinderException	
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("findAll",true));
					// The Enumeration arrives as a serialized value rather than an object
					// reference, so its runtime class must be loadable on the client.
					return (java.util.Enumeration)_in.read_value(enumerationClass!=null?enumerationClass:(enumerationClass = classForName("java.util.Enumeration")));

				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return findAll();
				} finally {
					this._releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findAll",memberGroupTypeHomeBaseClass!=null?memberGroupTypeHomeBaseClass:(memberGroupTypeHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase")));
			if (_so == null)
			   return findAll();
			try {
				// The whole enumeration is copied, so the caller iterates over an object
				// independent of the one the servant returned.
				java.util.Enumeration copy_result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase)_so.servant).findAll(),_orb());
				return copy_result;
			}
			catch (javax.ejb.FinderException ex) {
				throw (javax.ejb.FinderException)javax.rmi.CORBA.Util.copyObject(ex,_orb());
			}
			catch (Throwable ex) {
				throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb()));
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * Looks up one entity by name and returns a reference to it; FinderException is its only
	 * declared application exception.
	 */
	public com.ibm.commerce.user.objects.MemberGroupType findByName(java.lang.String           name     ) 
		throws java.rmi.RemoteException	, javax.ejb.FinderException	
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("findByName",true);
					_out.write_value(name,stringClass != null?stringClass:(stringClass = classForName("java.lang.String")));
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
					return (com.ibm.commerce.user.objects.MemberGroupType)_in.read_Object(memberGroupTypeClass!=null?memberGroupTypeClass:(memberGroupTypeClass = classForName("com.ibm.commerce.user.objects.MemberGroupType")));

				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return findByName(name	);
				} finally {
					this._releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByName",memberGroupTypeHomeBaseClass!=null?memberGroupTypeHomeBaseClass:(memberGroupTypeHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase")));
			if (_so == null)
			   return findByName(name	);
			try {
				com.ibm.commerce.user.objects.MemberGroupType copy_result = (com.ibm.commerce.user.objects.MemberGroupType)javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase)_so.servant).findByName(name),_orb());
				return copy_result;
			}
			catch (javax.ejb.FinderException ex) {
				throw (javax.ejb.FinderException)javax.rmi.CORBA.Util.copyObject(ex,_orb());
			}
			catch (Throwable ex) {
				throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb()));
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * Looks up by key; the key goes out by value on the remote path and is copied before the
	 * servant sees it on the local path.
	 */
	public com.ibm.commerce.user.objects.MemberGroupType findByPrimaryKey(com.ibm.commerce.user.objects.MemberGroupTypeKey key	) 
		throws java.rmi.RemoteException	, javax.ejb.FinderException	
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("findByPrimaryKey",true);
					_out.write_value(key,memberGroupTypeKeyClass != null?memberGroupTypeKeyClass:(memberGroupTypeKeyClass = classForName("com.ibm.commerce.user.objects.MemberGroupTypeKey")));
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
					return (com.ibm.commerce.user.objects.MemberGroupType)_in.read_Object(memberGroupTypeClass!=null?memberGroupTypeClass:(memberGroupTypeClass = classForName("com.ibm.commerce.user.objects.MemberGroupType")));

				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return findByPrimaryKey(key	);
				} finally {
					this._releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey",memberGroupTypeHomeBaseClass!=null?memberGroupTypeHomeBaseClass:(memberGroupTypeHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase")));
			if (_so == null)
			   return findByPrimaryKey(key	);
			try {
				Object copy_key = javax.rmi.CORBA.Util.copyObject(key,_orb());
				com.ibm.commerce.user.objects.MemberGroupType copy_result = (com.ibm.commerce.user.objects.MemberGroupType)javax.rmi.CORBA.Util.copyObject(((com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase)_so.servant).findByPrimaryKey((com.ibm.commerce.user.objects.MemberGroupTypeKey)copy_key),_orb());
				return copy_result;
			}
			catch (javax.ejb.FinderException ex) {
				throw (javax.ejb.FinderException)javax.rmi.CORBA.Util.copyObject(ex,_orb());
			}
			catch (Throwable ex) {
				throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb()));
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * Inherited from EJBHome and sent as the "_get_EJBMetaData" attribute getter; it declares no
	 * application exceptions, so every ApplicationException id becomes UnexpectedException.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() 
		throws java.rmi.RemoteException	
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("_get_EJBMetaData",true));
					return (javax.ejb.EJBMetaData)_in.read_value(ejbMetaDataClass!=null?ejbMetaDataClass:(ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));

				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getEJBMetaData();
				} finally {
					this._releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The servant is requested as EJBHome rather than the base home, because the method
			// belongs to EJBHome.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData",ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass = classForName("javax.ejb.EJBHome")));
			if (_so == null)
			   return getEJBMetaData();
			try {
				javax.ejb.EJBMetaData copy_result = (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)_so.servant).getEJBMetaData(),_orb());
				return copy_result;
			}
			catch (Throwable ex) {
				throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb()));
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * The home handle is read with read_abstract_interface, because an abstract interface can
	 * arrive either as an object reference or as a value.
	 */
	public javax.ejb.HomeHandle getHomeHandle() 
		throws java.rmi.RemoteException	
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("_get_homeHandle",true));
					// No declared exceptions here either, so any application exception id below
					// becomes UnexpectedException.
					return (javax.ejb.HomeHandle)_in.read_abstract_interface(homeHandleClass!=null?homeHandleClass:(homeHandleClass = classForName("javax.ejb.HomeHandle")));
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getHomeHandle();
				} finally {
					this._releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle",ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass = classForName("javax.ejb.EJBHome")));
			if (_so == null)
			   return getHomeHandle();
			try {
				javax.ejb.HomeHandle copy_result = (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)_so.servant).getHomeHandle(),_orb());
				return copy_result;
			}
			catch (Throwable ex) {
				throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb()));
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * Removes by primary key; the key's static type is Object, so writeAny sends it as a CORBA any
	 * that records its runtime type.
	 */
	public void remove(java.lang.Object          pkey     ) 
		throws java.rmi.RemoteException	, javax.ejb.RemoveException	
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = this._request("remove__java_lang_Object",true);
					javax.rmi.CORBA.Util.writeAny(_out,pkey);
					// The reply holds no result, so the return value of _invoke is discarded and
					// only exceptions matter; _in stays null and _releaseReply receives null.
					this._invoke(_out);
					return;

				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass = classForName("javax.ejb.RemoveException")));
					}
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// Retries the removal, and the method then ends after the finally block,
					// because there is no value to return.
					remove(pkey);
				} finally {
					this._releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object",ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass = classForName("javax.ejb.EJBHome")));
			// Falls back to the full method and returns at once, so the code below never runs with
			// a null servant object.
			if (_so == null) {
			   remove(pkey);
			   return;
			}
			try {
				// The key is copied before the servant gets it, keeping the local path by-value
				// like the remote one.
				Object copy_pkey = javax.rmi.CORBA.Util.copyObject(pkey,_orb());
				((javax.ejb.EJBHome)_so.servant).remove(copy_pkey);
			}
			catch (javax.ejb.RemoveException ex) {
				throw (javax.ejb.RemoveException)javax.rmi.CORBA.Util.copyObject(ex,_orb());
			}
			catch (Throwable ex) {
				throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb()));
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * Removes by EJB handle; Handle is an abstract interface, so it is written with
	 * writeAbstractObject.
	 */
	public void remove(javax.ejb.Handle          pkey     ) 
		throws java.rmi.RemoteException	, javax.ejb.RemoveException	
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = this._request("remove__javax_ejb_Handle",true);
					Util.writeAbstractObject(_out,(java.lang.Object)pkey);
					this._invoke(_out);
					return;

				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass = classForName("javax.ejb.RemoveException")));
					}
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					remove(pkey);
				} finally {
					this._releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass = classForName("javax.ejb.EJBHome")));
			if (_so == null) {
			   remove(pkey);
			   return;
			}
			try {
				// The copied handle is cast back to Handle so the EJBHome.remove(Handle) overload
				// is the one called.
				javax.ejb.Handle copy_pkey = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(pkey,_orb());
				((javax.ejb.EJBHome)_so.servant).remove(copy_pkey);
			}
			catch (javax.ejb.RemoveException ex) {
				throw (javax.ejb.RemoveException)javax.rmi.CORBA.Util.copyObject(ex,_orb());
			}
			catch (Throwable ex) {
				throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb()));
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}
	/**
	 * Lazily filled Class caches shared by all instances; each stays null until the first call
	 * that needs it.
	 */
	static Class memberGroupTypeHomeBaseClass;
	static Class memberGroupTypeInputDataClass;
	static Class stringClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class memberGroupTypeClass;
	static Class enumerationClass;
	static Class memberGroupTypeKeyClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class removeExceptionClass;
	static Class homeHandleClass;

	/**
	 * Resolves a class by name with Class.forName and turns ClassNotFoundException into
	 * NoClassDefFoundError. That unchecked error lets the lookups sit inside methods whose throws
	 * clauses do not list ClassNotFoundException, and a missing class surfaces on the first call
	 * that needs it.
	 */
	static Class classForName(String className)
	{
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
