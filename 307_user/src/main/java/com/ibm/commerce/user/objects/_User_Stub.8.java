package com.ibm.commerce.user.objects;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * This stub implements User for RMI-IIOP. Each method uses the same pattern: a remote request with
 * mapped error replies, or a direct servant call with copied results.
 */
public class _User_Stub extends javax.rmi.CORBA.Stub
	implements com.ibm.commerce.user.objects.User {

	static Class class$11;
	static Class class$12;
	static Class class$13;
	static Class class$17;
	static Class class$18;
	static Class class$19;
	static Class class$22;

	public com.ibm.commerce.user.objects.BusinessProfileAccessBean getBusinessProfile()throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Anything not declared is passed on unchanged
		try {
		// A remote target sends the call over the ORB. A target in the same ORB calls the UserBase
		// servant directly.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
		 try {
		 InputStream _is = null;
		 	try {
		 		// The true argument asks the ORB to wait for a reply, since the call returns a
		 		// value.
		 		org.omg.CORBA.portable.OutputStream _os = _request ("getBusinessProfile", true);
		 			_is = (InputStream)_invoke(_os);
					return (com.ibm.commerce.user.objects.BusinessProfileAccessBean)_is.read_value(com.ibm.commerce.user.objects.BusinessProfileAccessBean.class);
					} // end of try block

				catch(ApplicationException _e) {
					_is = (InputStream)_e.getInputStream();

					// An application-level error reply starts with a repository id string. The
					// checks below compare it with exact strings, so a changed id or an unlisted
					// one ends in UnexpectedException.
					String crat = _is.read_string();
					if (crat.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException)_is.read_value(javax.naming.NamingException.class);
					} // end of if block

					if (crat.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException)_is.read_value(javax.ejb.CreateException.class);
					} // end of if block

					if (crat.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)_is.read_value(javax.ejb.FinderException.class);
					} // end of if block

					// The reply holds an id that matches none of the declared exceptions, so it is
					// reported as unexpected with the id as its message.
					throw new java.rmi.UnexpectedException(crat);
				} // end of catch block

				catch(RemarshalException _ex) {
					// A RemarshalException asks for the request to be sent again. The whole call
					// is retried by recursion, and each retry builds a new request.
					return getBusinessProfile();
				} // end of catch block

				finally {
					// This runs on the normal return, on a thrown exception and on a retry. The
					// reply stream goes back to the ORB even when _is is still null because
					// _invoke failed.
					_releaseReply (_is);
				} // end of finally block

			} // end of try block

			catch(SystemException _ex) {
				// CORBA system exceptions become the RemoteException form that the interface
				// declares.
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} // end of catch block

		} // end of if block

		else {
			ServantObject _so = _servant_preinvoke ("getBusinessProfile", com.ibm.commerce.user.objimpl.UserBase.class);   
			if (_so == null) { 
				// A null ServantObject means the local call cannot go ahead. The method calls
				// itself again, which runs the isLocal test once more and may take the remote
				// path.
				return getBusinessProfile();
			} // end of if block

			try { 
				com.ibm.commerce.user.objects.BusinessProfileAccessBean result = ((com.ibm.commerce.user.objimpl.UserBase)_so.servant).getBusinessProfile();    
				// The local result is copied through the ORB before it is returned, so a caller
				// that changes it cannot change state the servant still holds.
				return (com.ibm.commerce.user.objects.BusinessProfileAccessBean)javax.rmi.CORBA.Util.copyObject(result, _orb());   
			} // end of try block

			catch(Throwable ex) { 
				// The servant's exception is copied through the ORB, like a result, so the caller
				// never shares the server-side object; the checks below then rethrow it under its
				// declared type.
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				} // end of if block

				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				} // end of if block

				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				} // end of if block

				// Any exception of an undeclared type is handed to wrapException rather than
				// thrown as it is.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);  
			} // end of catch block

			finally {
				// This runs even when the servant throws, so every successful _servant_preinvoke
				// is paired with a postinvoke.
				_servant_postinvoke (_so);
			} // end of finally block

		} // end of else block
		} catch (Throwable undeclared$) {
			// Every Throwable, declared or not, reaches rethrow$, so anything thrown above must
			// pass through it.
			throw rethrow$(undeclared$);
		}
	} 


	public com.ibm.commerce.user.objects.DemographicsAccessBean getDemographics()throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Anything not declared is passed on unchanged
		try {
		// This follows the same remote-or-local split as getBusinessProfile.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
		 try {
		 InputStream _is = null;
		 	try {
		 		org.omg.CORBA.portable.OutputStream _os = _request ("getDemographics", true);
		 			_is = (InputStream)_invoke(_os);
					return (com.ibm.commerce.user.objects.DemographicsAccessBean)_is.read_value(com.ibm.commerce.user.objects.DemographicsAccessBean.class);
					} // end of try block

				catch(ApplicationException _e) {
					_is = (InputStream)_e.getInputStream();

					String crat = _is.read_string();
					if (crat.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException)_is.read_value(javax.naming.NamingException.class);
					} // end of if block

					if (crat.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException)_is.read_value(javax.ejb.CreateException.class);
					} // end of if block

					if (crat.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)_is.read_value(javax.ejb.FinderException.class);
					} // end of if block

					throw new java.rmi.UnexpectedException(crat);
				} // end of catch block

				catch(RemarshalException _ex) {
					// This resend follows the same retry rule as getBusinessProfile.
					return getDemographics();
				} // end of catch block

				finally {
					_releaseReply (_is);
				} // end of finally block

			} // end of try block

			catch(SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} // end of catch block

		} // end of if block

		else {
			ServantObject _so = _servant_preinvoke ("getDemographics", com.ibm.commerce.user.objimpl.UserBase.class);   
			if (_so == null) { 
				return getDemographics();
			} // end of if block

			try { 
				com.ibm.commerce.user.objects.DemographicsAccessBean result = ((com.ibm.commerce.user.objimpl.UserBase)_so.servant).getDemographics();    
				// The result is copied here so that the caller never shares the servant's object.
				return (com.ibm.commerce.user.objects.DemographicsAccessBean)javax.rmi.CORBA.Util.copyObject(result, _orb());   
			} // end of try block

			catch(Throwable ex) { 
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				} // end of if block

				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				} // end of if block

				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				} // end of if block

				throw javax.rmi.CORBA.Util.wrapException(exCopy);  
			} // end of catch block

			finally {
				_servant_postinvoke (_so);
			} // end of finally block

		} // end of else block
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	} 


	public java.util.Enumeration getMemberGroups()throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Anything not declared is passed on unchanged
		try {
		// This follows the same remote-or-local split as getBusinessProfile.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
		 try {
		 InputStream _is = null;
		 	try {
		 		org.omg.CORBA.portable.OutputStream _os = _request ("getMemberGroups", true);
		 			_is = (InputStream)_invoke(_os);
					// The remote path unmarshals the Enumeration as a value, so the caller gets
					// its own copy.
					return (java.util.Enumeration)_is.read_value(java.util.Enumeration.class);
					} // end of try block

				catch(ApplicationException _e) {
					_is = (InputStream)_e.getInputStream();

					String crat = _is.read_string();
					if (crat.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException)_is.read_value(javax.naming.NamingException.class);
					} // end of if block

					if (crat.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException)_is.read_value(javax.ejb.CreateException.class);
					} // end of if block

					if (crat.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException)_is.read_value(javax.ejb.FinderException.class);
					} // end of if block

					throw new java.rmi.UnexpectedException(crat);
				} // end of catch block

				catch(RemarshalException _ex) {
					return getMemberGroups();
				} // end of catch block

				finally {
					_releaseReply (_is);
				} // end of finally block

			} // end of try block

			catch(SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} // end of catch block

		} // end of if block

		else {
			ServantObject _so = _servant_preinvoke ("getMemberGroups", com.ibm.commerce.user.objimpl.UserBase.class);   
			if (_so == null) { 
				return getMemberGroups();
			} // end of if block

			try { 
				java.util.Enumeration result = ((com.ibm.commerce.user.objimpl.UserBase)_so.servant).getMemberGroups();    
				// The Enumeration is copied through the ORB, so the caller never walks the
				// servant's own Enumeration.
				return (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(result, _orb());   
			} // end of try block

			catch(Throwable ex) { 
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				} // end of if block

				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				} // end of if block

				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				} // end of if block

				throw javax.rmi.CORBA.Util.wrapException(exCopy);  
			} // end of catch block

			finally {
				_servant_postinvoke (_so);
			} // end of finally block

		} // end of else block
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	} 

}
