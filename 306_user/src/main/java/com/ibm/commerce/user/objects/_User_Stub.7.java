package com.ibm.commerce.user.objects;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;

	/** 
	* RMI-IIOP stub for the <code>User</code> enterprise Java bean.
        */

public class _User_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objects.User {
	static Class class$java$lang$Long;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$naming$NamingException;
	static Class class$javax$ejb$CreateException;
	static Class class$javax$ejb$FinderException;
	static Class class$com$ibm$commerce$user$objects$Member;
	static Class array$Ljava$lang$Integer;

    public Object getPrimaryKey() throws java.rmi.RemoteException{
	  try {
		if (!Util.isLocal(this)){
			try {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey",true);
										// The request must be finished with _invoke before
										// anything is read; a reply stream that is dropped unread
										// is still released in the finally block.
										_in = _invoke(_out);
					Object __return = (Object) Util.readAny(_in);
					return __return;
				}catch(org.omg.CORBA.portable.ApplicationException ex) { 
					_in = ex.getInputStream();
					String _id = _in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.portable.RemarshalException ex) {
					// A RemarshalException means the ORB wants the request sent again, possibly to
					// a forwarded target, so the whole call is retried from the start.
					return( getPrimaryKey() );
				} finally {
					// Runs on success and on every exception path; _in may still be null here if
					// _invoke itself threw.
					_releaseReply(_in);
																			}
     			} catch (SystemException ex) {
		  		// CORBA system exceptions are turned into RemoteException subtypes, so callers
		  		// only see the declared RMI exception types.
		  		throw Util.mapSystemException(ex);
    		}
		} else {
			 	// Same JVM: call the servant directly and copy results and exceptions
			 	ServantObject _so = _servant_preinvoke("_get_primaryKey",javax.ejb.EJBObject.class);
			 	// A null servant means a local call is not possible right now, so the method is
			 	// called again, which lets it be re-dispatched.
			 	if( _so == null ){
            			return( getPrimaryKey() );
			}
			try{
				// The result is copied so that the caller cannot share mutable state with the
				// bean, keeping pass-by-value meaning even within one JVM.
				Object _copyo = Util.copyObject(((javax.ejb.EJBObject)_so.servant).getPrimaryKey(), _orb());
				return(_copyo);
       		}catch(Throwable t){
				// Exceptions are copied too, for the same reason as results, before being wrapped
				// for the caller.
				Throwable _clt = (Throwable)Util.copyObject(t,_orb());
				throw Util.wrapException(_clt);
			 	}finally{
				// Every successful preinvoke must be matched by this call, including when the
				// servant throws.
				_servant_postinvoke(_so);
			}
	    	}
	  } catch (Throwable undeclared$) {
		// Catches anything that escapes the checked paths above and hands it to rethrow$ so that
		// it can leave this method.
		throw rethrow$(undeclared$);
	  }
    }
	/**
	 * Returns the roles of this member, taking no argument; the request operation name
	 * "getRoles__" tells it apart from the overload taking a Long.
	 */
	public Integer[] getRoles()
		   throws javax.naming.NamingException, javax.ejb.CreateException,
								java.rmi.RemoteException, javax.ejb.FinderException
	{
	  try {
	    if (!Util.isLocal(this)) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream _in = null;
		    try {
			org.omg.CORBA.portable.OutputStream _out = _request("getRoles__", true);
			_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
			// The Class for Integer[] is looked up once and cached in a static field. A race
			// between threads can only cause a repeat lookup of the same class.
			Integer[] __return = 
			    (Integer [])_in.read_value(
				(array$Ljava$lang$Integer != null) ? array$Ljava$lang$Integer :
					(array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")));
			return __return;
		    } catch(org.omg.CORBA.portable.ApplicationException ex) {
			_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			String _id = _in.read_string();
			// Each declared checked exception arrives under its own repository id. Ids that are
			// not listed end up as UnexpectedException.
			if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
			    throw (javax.naming.NamingException) _in.read_value(
					(class$javax$naming$NamingException != null) ?
						class$javax$naming$NamingException :
						(class$javax$naming$NamingException = class$("javax.naming.NamingException")));
			}
			if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
			    throw (javax.ejb.CreateException)_in.read_value(
					(class$javax$ejb$CreateException != null) ?
						class$javax$ejb$CreateException :
						(class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
			}
			if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
			    throw (javax.ejb.FinderException)_in.read_value(
					(class$javax$ejb$FinderException != null) ?
						class$javax$ejb$FinderException :
						(class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			}
			// This is reached when the id matches none of the three declared exception types.
			throw new java.rmi.UnexpectedException(_id);
		    } catch(org.omg.CORBA.portable.RemarshalException ex) {
			return getRoles();
		    } finally {
			_releaseReply(_in);
		    }
		} catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		}
	    } else {
		// Local dispatch uses the Member interface, which declares getRoles, rather than
		// EJBObject.
		ServantObject _so = _servant_preinvoke("getRoles__", com.ibm.commerce.user.objects.Member.class);
		if (_so == null) {
		    return getRoles();
		}
		try {
		    Integer[] __return = 
			(Integer[]) Util.copyObject(((com.ibm.commerce.user.objects.Member) _so.servant).getRoles(),_orb());
		    return __return;
		} catch(Throwable t) {
		    Throwable _clt = (Throwable)Util.copyObject(t,_orb());
		    // After copying, the checked exceptions this method declares are rethrown unchanged.
		    // Anything else is wrapped by Util.wrapException.
		    if (_clt instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException)_clt;
		    }
		    if (_clt instanceof javax.ejb.CreateException) {
			throw (javax.ejb.CreateException)_clt;
		    }
		    if (_clt instanceof javax.ejb.FinderException) {
			throw (javax.ejb.FinderException)_clt;
		    }
		    throw Util.wrapException(_clt);
		} finally{
		    _servant_postinvoke(_so);
		}
	    }
	  } catch (Throwable undeclared$) {
	    throw rethrow$(undeclared$);
	  }
	}

	public Integer[] getRoles(Long entityId)
		   throws javax.naming.NamingException, javax.ejb.CreateException,
								java.rmi.RemoteException, javax.ejb.FinderException
	{
	  try {
	    if (!Util.isLocal(this)) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream _in = null;
		    try {
			// The operation name encodes the Long parameter so that the remote side can tell this
			// overload apart from the no-argument one.
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRoles__java_lang_Long", true);

			// The argument is sent as a value type, so a null entityId is marshalled as null and
			// not rejected here.
			_out.write_value((java.lang.Long)entityId, 
					(class$java$lang$Long != null) ? class$java$lang$Long :
					(class$java$lang$Long = class$("java.lang.Long")));

			_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

			Integer[] __return =
			    (Integer [])_in.read_value(
				(array$Ljava$lang$Integer != null) ? array$Ljava$lang$Integer :
					(array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")));
                                return __return;
		    } catch(org.omg.CORBA.portable.ApplicationException ex) {
			_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			String _id = _in.read_string();
			if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
			    throw (javax.naming.NamingException) _in.read_value(
					(class$javax$naming$NamingException != null) ?
						class$javax$naming$NamingException :
						(class$javax$naming$NamingException = class$("javax.naming.NamingException")));
			}
			if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
			    throw (javax.ejb.CreateException)_in.read_value(
					(class$javax$ejb$CreateException != null) ?
						class$javax$ejb$CreateException :
						(class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
			}
			if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
			    throw (javax.ejb.FinderException)_in.read_value(
					(class$javax$ejb$FinderException != null) ?
						class$javax$ejb$FinderException :
						(class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			}
			throw new java.rmi.UnexpectedException(_id);
		    } catch(org.omg.CORBA.portable.RemarshalException ex) {
			return getRoles(entityId);
		    } finally {
			_releaseReply(_in);
		    }
		} catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		}
	    } else {
		ServantObject _so = _servant_preinvoke("getRoles__java_lang_Long", com.ibm.commerce.user.objects.Member.class);
		if (_so == null) {
		    return getRoles(entityId);
		}
		try {
		    // The argument is copied before it goes to the servant, so the servant never shares
		    // the caller's object; this is the same rule applied to results.
		    java.lang.Long  entityId_copy = (java.lang.Long)Util.copyObject((java.lang.Long)entityId, _orb());
		    
		    Integer[] __return = 
			(Integer[]) Util.copyObject(
					((com.ibm.commerce.user.objects.Member) _so.servant).getRoles(entityId_copy),
					_orb());
		    return __return;
		} catch(Throwable t) {
		    Throwable _clt = (Throwable)Util.copyObject(t,_orb());
		    if (_clt instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException)_clt;
		    }
		    if (_clt instanceof javax.ejb.CreateException) {
			throw (javax.ejb.CreateException)_clt;
		    }
		    if (_clt instanceof javax.ejb.FinderException) {
			throw (javax.ejb.FinderException)_clt;
		    }
		    throw Util.wrapException(_clt);
		} finally{
		    _servant_postinvoke(_so);
		}
	    }
	  } catch (Throwable undeclared$) {
	    throw rethrow$(undeclared$);
	  }
	}

	/**
	 * Same protocol as getRoles(Long); only the operation name and the servant method differ.
	 */
	public Integer[] getRolesForOrgEntityAndAncestors(Long entityId)
		   throws javax.naming.NamingException, javax.ejb.CreateException,
								java.rmi.RemoteException, javax.ejb.FinderException
	{
	  try {
	    if (!Util.isLocal(this)) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream _in = null;
		    try {
			// The operation name carries no parameter suffix, which is possible because this
			// method is not overloaded.
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRolesForOrgEntityAndAncestors", true);

			_out.write_value((java.lang.Long)entityId, 
					(class$java$lang$Long != null) ? class$java$lang$Long :
					(class$java$lang$Long = class$("java.lang.Long")));

			_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

			Integer[] __return =
			    (Integer [])_in.read_value(
				(array$Ljava$lang$Integer != null) ? array$Ljava$lang$Integer :
					(array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")));
                                return __return;
		    } catch(org.omg.CORBA.portable.ApplicationException ex) {
			_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
			String _id = _in.read_string();
			if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
			    throw (javax.naming.NamingException) _in.read_value(
					(class$javax$naming$NamingException != null) ?
						class$javax$naming$NamingException :
						(class$javax$naming$NamingException = class$("javax.naming.NamingException")));
			}
			if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
			    throw (javax.ejb.CreateException)_in.read_value(
					(class$javax$ejb$CreateException != null) ?
						class$javax$ejb$CreateException :
						(class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
			}
			if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
			    throw (javax.ejb.FinderException)_in.read_value(
					(class$javax$ejb$FinderException != null) ?
						class$javax$ejb$FinderException :
						(class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
			}
			throw new java.rmi.UnexpectedException(_id);
		    } catch(org.omg.CORBA.portable.RemarshalException ex) {
			return getRolesForOrgEntityAndAncestors(entityId);
		    } finally {
			_releaseReply(_in);
		    }
		} catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		}
	    } else {
		ServantObject _so = _servant_preinvoke("getRolesForOrgEntityAndAncestors", com.ibm.commerce.user.objects.Member.class);
		if (_so == null) {
		    return getRolesForOrgEntityAndAncestors(entityId);
		}
		try {
		    java.lang.Long  entityId_copy = (java.lang.Long)Util.copyObject((java.lang.Long)entityId, _orb());
		    
		    Integer[] __return = 
			(Integer[]) Util.copyObject(
					((com.ibm.commerce.user.objects.Member) _so.servant).getRolesForOrgEntityAndAncestors(entityId_copy),
					_orb());
		    return __return;
		} catch(Throwable t) {
		    Throwable _clt = (Throwable)Util.copyObject(t,_orb());
		    if (_clt instanceof javax.naming.NamingException) {
			throw (javax.naming.NamingException)_clt;
		    }
		    if (_clt instanceof javax.ejb.CreateException) {
			throw (javax.ejb.CreateException)_clt;
		    }
		    if (_clt instanceof javax.ejb.FinderException) {
			throw (javax.ejb.FinderException)_clt;
		    }
		    throw Util.wrapException(_clt);
		} finally{
		    _servant_postinvoke(_so);
		}
	    }
	  } catch (Throwable undeclared$) {
	    throw rethrow$(undeclared$);
	  }
	}


}
