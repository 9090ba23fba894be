package com.ibm.commerce.user.objimpl;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for UserBase. Each method picks a path: a remote call through the ORB,
 * or a direct call on a servant in the same ORB, with arguments and results copied so the caller
 * sees pass-by-value behaviour in both cases.
 */
public class _UserBase_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objimpl.UserBase {
	
	/**
	 * Class objects are cached in these fields on first use; each ternary loads the class once and
	 * reuses it after. A race only assigns the same Class twice.
	 */
	static Class class$7;
	static Class class$8;
	static Class class$9;
	static Class class$11;
	static Class class$15;
	static Class class$20;
	

	
	public java.util.Enumeration getMemberGroups()
		throws
			javax.naming.NamingException,
			javax.ejb.CreateException,
			RemoteException,
			javax.ejb.FinderException {
		try {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null; // Keep compiler happy
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("getMemberGroups", true);
					
					_in = (InputStream) _invoke(_out);

					java.util.Enumeration _result;
					_result =
						(java.util.Enumeration) _in.read_value(
							(class$20 != null)
								? class$20
								: (class$20 = java.util.Enumeration.class));
					
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					// An application exception reply starts with the repository id string, and the
					// exception value follows. The id picks the declared type to read; any other
					// id becomes an UnexpectedException carrying that id.
					String _id = _in.read_string();
					
					if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException) _in.read_value(
								(class$7 != null)
									? class$7
									: (class$7 = javax.naming.NamingException.class));
					}
					else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException) _in.read_value(
								(class$8 != null)
									? class$8
									: (class$8 = javax.ejb.CreateException.class));
					}
					
					else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) _in.read_value(
								(class$9 != null)
									? class$9
									: (class$9 = javax.ejb.FinderException.class));
					}
					else {
						throw new UnexpectedException(_id);
	}
	} catch(org.omg.CORBA.portable.RemarshalException _ex) { 
		// A RemarshalException asks for the request to be sent again, so the whole method is
		// re-entered. There is no retry limit here.
		return  getMemberGroups( );
	}
	finally {
		// The reply stream must be released on every exit, including a thrown application
		// exception; _in is still null if _invoke itself failed.
		_releaseReply(_in);
		}
	}
	catch(SystemException ex){
		// CORBA system exceptions are turned into RemoteException subclasses so callers only see
		// the declared RMI types.
		throw Util.mapSystemException(ex);
		}
	}
	else { // optimized

		ServantObject _so = _servant_preinvoke("getMemberGroups", (class$15 != null)
				? class$15
				: (class$15 = com.ibm.commerce.user.objimpl.UserBase.class));
		// A null servant means the local shortcut cannot be used right now, so the method calls
		// itself again; the next pass may go through the remote path.
		if (_so == null)
			 return getMemberGroups( );
		try {
			java.util.Enumeration _result = ((
					com.ibm.commerce.user.objimpl.UserBase) _so.servant)
					.getMemberGroups();
			// The result is copied through the ORB so the caller cannot share mutable state with
			// the servant, matching remote call semantics.
			return (java.util.Enumeration) javax.rmi.CORBA.Util
					.copyObject(_result, _orb());
		} catch (Throwable _ex) {
			// The exception is copied for the same reason before it is rethrown. Declared checked
			// types are rethrown as they are; anything else is wrapped by Util.wrapException.
			Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(
					_ex, _orb());
			if (_exCopy instanceof javax.naming.NamingException)
				throw (javax.naming.NamingException) _exCopy;
			else if (_exCopy instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException) _exCopy;
			else if (_exCopy instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException) _exCopy;
			else
				throw Util.wrapException(_exCopy);
		} finally {
			// Pairs with _servant_preinvoke and runs on every exit once a servant was obtained.
			_servant_postinvoke(_so);
		}
	}
		} catch (Throwable undeclared$) {
			// rethrow$ is not shown here; every Throwable leaving the method, including the ones
			// thrown deliberately above, passes through it.
			throw rethrow$(undeclared$);
		}
}

/**
 * Same protocol as getMemberGroups, with only the operation name changed.
 */
public java.util.Enumeration getOwnedMemberGroups()
	throws
		javax.naming.NamingException,
		javax.ejb.CreateException,
		RemoteException,
		javax.ejb.FinderException {
	try {
	if (!Util.isLocal(this)) {
			try {
				InputStream _in = null; // Keep compiler happy
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("getOwnedMemberGroups", true);
					
					_in = (InputStream) _invoke(_out);

					java.util.Enumeration _result;
					_result =
						(java.util.Enumeration) _in.read_value(
							(class$20 != null)
								? class$20
								: (class$20 = java.util.Enumeration.class));
					
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					
					if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException) _in.read_value(
								(class$7 != null)
									? class$7
									: (class$7 = javax.naming.NamingException.class));
					}
					else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException) _in.read_value(
								(class$8 != null)
									? class$8
									: (class$8 = javax.ejb.CreateException.class));
					}
					
					else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) _in.read_value(
								(class$9 != null)
									? class$9
									: (class$9 = javax.ejb.FinderException.class));
					}
					else {
						throw new UnexpectedException(_id);
	}
	} catch(org.omg.CORBA.portable.RemarshalException _ex) { 
		return  getOwnedMemberGroups( );
	}
	finally {
		_releaseReply(_in);
		}
	}
	catch(SystemException ex){
		throw Util.mapSystemException(ex);
		}
	}
	else { // optimized

		ServantObject _so = _servant_preinvoke("getOwnedMemberGroups", (class$15 != null)
				? class$15
				: (class$15 = com.ibm.commerce.user.objimpl.UserBase.class));
		if (_so == null)
			 return getOwnedMemberGroups( );
		try {
			java.util.Enumeration _result = ((
					com.ibm.commerce.user.objimpl.UserBase) _so.servant)
					.getOwnedMemberGroups();
			return (java.util.Enumeration) javax.rmi.CORBA.Util
					.copyObject(_result, _orb());
		} catch (Throwable _ex) {
			Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(
					_ex, _orb());
			if (_exCopy instanceof javax.naming.NamingException)
				throw (javax.naming.NamingException) _exCopy;
			else if (_exCopy instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException) _exCopy;
			else if (_exCopy instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException) _exCopy;
			else
				throw Util.wrapException(_exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	} catch (Throwable undeclared$) {
		throw rethrow$(undeclared$);
	}
}

/**
 * Same protocol as getMemberGroups, plus one String argument.
 */
public java.util.Enumeration getPrimaryAddress(
	String email1)
	throws
		javax.naming.NamingException,
		javax.ejb.CreateException,
		RemoteException,
		javax.ejb.FinderException {
	try {
	if (!Util.isLocal(this)) {
		try {
			InputStream _in = null; // Keep compiler happy
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getPrimaryAddress", true);
				
				// The argument is written as a value type, so a null email1 is marshalled as a
				// null value rather than failing here.
				_out.write_value(
					email1,
					(class$11 != null) ? class$11 : (class$11 = String.class));
				_in = (InputStream) _invoke(_out);
				
				java.util.Enumeration _result;
				_result = (java.util.Enumeration) _in.read_value((class$20 != null) ? class$20 : (class$20 = java.util.Enumeration.class));
				
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_in = (InputStream) _ex.getInputStream();
				String _id = _in.read_string();
				
				if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
					throw (javax.naming.NamingException) _in.read_value((class$7 != null) ? class$7 : (class$7 = javax.naming.NamingException.class));
				} else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
					throw (javax.ejb.CreateException) _in.read_value((class$8 != null) ? class$8 : (class$8 = javax.ejb.CreateException.class));
				} else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
					throw (javax.ejb.FinderException) _in.read_value((class$9 != null) ? class$9 : (class$9 = javax.ejb.FinderException.class));
				} else {
					throw new UnexpectedException(_id);
	}
	} catch(org.omg.CORBA.portable.RemarshalException _ex) { 
		// The remarshal retry resends the same argument.
		return  getPrimaryAddress(email1);
	}
	finally {
		_releaseReply(_in);
		}
	}
	catch(SystemException ex){
		throw Util.mapSystemException(ex);
		}
	}
	else { // optimized

		ServantObject _so = _servant_preinvoke("getPrimaryAddress", (class$15 != null)
				? class$15
				: (class$15 = com.ibm.commerce.user.objimpl.UserBase.class));
		if (_so == null)
			 return getPrimaryAddress(email1);
		try {
			java.util.Enumeration _result = ((
					com.ibm.commerce.user.objimpl.UserBase) _so.servant)
					.getPrimaryAddress(email1);
			return (java.util.Enumeration) javax.rmi.CORBA.Util
					.copyObject(_result, _orb());
		} catch (Throwable _ex) {
			Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(
					_ex, _orb());
			if (_exCopy instanceof javax.naming.NamingException)
				throw (javax.naming.NamingException) _exCopy;
			else if (_exCopy instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException) _exCopy;
			else if (_exCopy instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException) _exCopy;
			else
				throw Util.wrapException(_exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	} catch (Throwable undeclared$) {
		throw rethrow$(undeclared$);
	}
}

}
