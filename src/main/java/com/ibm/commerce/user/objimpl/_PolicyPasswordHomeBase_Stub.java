/*
 * Client-side RMI-IIOP stub for the PolicyPasswordHomeBase home interface, offering create,
 * findAll and findByPrimaryKey. Each call first asks Util.isLocal whether the target lives in the
 * same ORB. If it does, the stub calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke, copying arguments, results and exceptions so the call keeps pass-by-value
 * behaviour. Otherwise it marshals arguments into a request stream, invokes it, and reads either
 * the result or a tagged application exception from the reply. Class objects needed for
 * marshalling are loaded on demand through loadClass and cached in static fields, and throwables
 * escaping a method pass through rethrow unchanged.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyPassword;
import com.ibm.commerce.user.objects.PolicyPasswordKey;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _PolicyPasswordHomeBase_Stub extends
		Stub implements PolicyPasswordHomeBase,
		Remote {

	/**
	 * Reports the single repository id this stub supports, which the ORB uses to match the remote
	 * object's type.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	private static final String[] _type_ids = new String[] {
		"RMI:com.ibm.commerce.user.objimpl.PolicyPasswordHomeBase:0000000000000000" };

	/**
	 * Turns a missing class into NoClassDefFoundError, so the inline lazy-loading expressions in
	 * each method need no checked-exception handling.
	 */
	@SuppressWarnings({"rawtypes"})
	static private Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	// Lazily loaded classes used for marshalling
	@SuppressWarnings({"rawtypes"})
	static Class integerClass;
	@SuppressWarnings({"rawtypes"})
	static Class policyPasswordClass;
	@SuppressWarnings({"rawtypes"})
	static Class namingExceptionClass;
	@SuppressWarnings({"rawtypes"})
	static Class createExceptionClass;
	@SuppressWarnings({"rawtypes"})
	static Class finderExceptionClass;
	/**
	 * Passed to _servant_preinvoke as the interface the colocated servant is expected to
	 * implement, in all three local paths.
	 */
	@SuppressWarnings({"rawtypes"})
	static Class homeBaseClass;
	@SuppressWarnings({"rawtypes"})
	static Class enumerationClass;
	@SuppressWarnings({"rawtypes"})
	static Class policyPasswordKeyClass;

	/**
	 * Creates a PolicyPassword from the given Integer, locally or over IIOP; NamingException,
	 * CreateException and FinderException reach the caller as themselves, while other failures are
	 * mapped or rethrown as described below.
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	public PolicyPassword create(Integer __arg1) 
		throws NamingException,CreateException,RemoteException,FinderException{
		try{
			if(Util.isLocal(this)){
				ServantObject servantObject = _servant_preinvoke("create",homeBaseClass!=null?homeBaseClass:(homeBaseClass=loadClass("com.ibm.commerce.user.objimpl.PolicyPasswordHomeBase")));
				// A null servant means local dispatch is not available right now, so the method
				// starts again from the top, which repeats the isLocal check.
				if(servantObject == null){
					return create(__arg1);
				}
				try{
					// Copying through the ORB gives the servant its own argument and the caller
					// its own result, so neither side sees later changes made by the other.
					Integer arg1Copy = (Integer)Util.copyObject(__arg1, _orb());
					PolicyPassword retVal = (PolicyPassword)Util.copyObject(((PolicyPasswordHomeBase)servantObject.servant).create(arg1Copy), _orb());
					return retVal;
				} catch(Throwable ex){
					// The exception is copied for the same reason, then tested against the
					// declared types in order; anything else goes to Util.wrapException, which
					// maps it for the client.
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if(exCopy instanceof NamingException){
						throw (NamingException)exCopy;
					}
					if(exCopy instanceof CreateException){
						throw (CreateException)exCopy;
					}
					if(exCopy instanceof FinderException){
						throw (FinderException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					// Runs on success and failure alike, pairing each preinvoke that returned a
					// servant with its release.
					_servant_postinvoke(servantObject);
				}
			} else {
				try {
					InputStream in = null;
					try {
						// The true flag asks for a reply, since a result or exception must come
						// back.
						OutputStream out = (OutputStream)_request("create",true);
						out.write_value(__arg1,integerClass != null?integerClass:(integerClass=loadClass("java.lang.Integer")));
						in = (InputStream)_invoke(out);
						// read_Object rather than read_value, because PolicyPassword returns as a
						// remote object reference, not a serialized value.
						PolicyPassword __result = (PolicyPassword)in.read_Object(policyPasswordClass!=null?policyPasswordClass:(policyPasswordClass=loadClass("com.ibm.commerce.user.objects.PolicyPassword")));
						return __result;

					} catch(ApplicationException ex){
						in = (InputStream)ex.getInputStream();
						// The reply for an application exception begins with its repository id;
						// for example, a server-side CreateException arrives as
						// IDL:javax/ejb/CreateEx:1.0, matches the second test, and is read and
						// thrown as a CreateException. Ids matching none of the tests become
						// UnexpectedException.
						String id = in.read_string();
						if(id.equals("IDL:javax/naming/NamingEx:1.0")){
							throw (NamingException)in.read_value(namingExceptionClass!=null?namingExceptionClass:(namingExceptionClass=loadClass("javax.naming.NamingException")));
						}
						if(id.equals("IDL:javax/ejb/CreateEx:1.0")){
							throw (CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass=loadClass("javax.ejb.CreateException")));
						}
						if(id.equals("IDL:javax/ejb/FinderEx:1.0")){
							throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass=loadClass("javax.ejb.FinderException")));
						}
						throw new UnexpectedException(id);
					} catch(RemarshalException ex){
						// The ORB asked for the request to be sent again, so the whole call is
						// retried.
						return create(__arg1);
					} finally{
						// Releases the reply stream on every exit; in is still null if the failure
						// came before a reply existed.
						_releaseReply(in);
					}
				} catch(SystemException ex){
					// Converts CORBA system failures into their RemoteException equivalents.
					throw Util.mapSystemException(ex);
				}
			}
		} catch(Throwable undeclared){
			// Everything thrown above, declared exceptions included, passes through rethrow
			// unchanged.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Returns all PolicyPassword entries; only FinderException is declared, so every other failure
	 * is mapped as in create.
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	public Enumeration findAll() 
		throws RemoteException,FinderException{
		try{
			if(Util.isLocal(this)){
				ServantObject servantObject = _servant_preinvoke("findAll",homeBaseClass!=null?homeBaseClass:(homeBaseClass=loadClass("com.ibm.commerce.user.objimpl.PolicyPasswordHomeBase")));
				if(servantObject == null){
					return findAll();
				}
				try{
					Enumeration retVal =(Enumeration)Util.copyObject(((PolicyPasswordHomeBase)servantObject.servant).findAll(), _orb());
					return retVal;

				} catch(Throwable ex){
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if(exCopy instanceof FinderException){
						throw (FinderException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(servantObject);
				}
			} else {
				try {
					InputStream in = null;
					try {
						in = (InputStream)_invoke(_request("findAll",true));
						// The enumeration travels as a serialized value, hence read_value, unlike
						// the single PolicyPassword results of the other two methods.
						Enumeration __result = (Enumeration)in.read_value(enumerationClass!=null?enumerationClass:(enumerationClass=loadClass("java.util.Enumeration")));
						return __result;

					} catch(ApplicationException ex){
						in = (InputStream)ex.getInputStream();
						String id = in.read_string();
						if(id.equals("IDL:javax/ejb/FinderEx:1.0")){
							throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass=loadClass("javax.ejb.FinderException")));
						}

						throw new UnexpectedException(id);
					} catch(RemarshalException ex){
						return findAll();
					} finally{
						_releaseReply(in);
					}
				} catch(SystemException ex){
					throw Util.mapSystemException(ex);
				}
			}
		} catch(Throwable undeclared){
			throw rethrow(undeclared);
		}
	}

	/**
	 * Looks up one PolicyPassword by key, following the same local and remote paths as create.
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	public PolicyPassword findByPrimaryKey(PolicyPasswordKey __arg1) 
		throws RemoteException,FinderException{
		try{
			if(Util.isLocal(this)){
				ServantObject servantObject = _servant_preinvoke("findByPrimaryKey",homeBaseClass!=null?homeBaseClass:(homeBaseClass=loadClass("com.ibm.commerce.user.objimpl.PolicyPasswordHomeBase")));
				if(servantObject == null){
					return findByPrimaryKey(__arg1);
				}
				try{
					// The key is copied before the servant sees it, so the servant cannot change
					// the caller's key object.
					PolicyPasswordKey arg1Copy = (PolicyPasswordKey)Util.copyObject(__arg1, _orb());
					PolicyPassword retVal = (PolicyPassword)Util.copyObject(((PolicyPasswordHomeBase)servantObject.servant).findByPrimaryKey(arg1Copy), _orb());
					return retVal;

				} catch(Throwable ex){
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if(exCopy instanceof FinderException){
						throw (FinderException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(servantObject);
				}
			} else {
				try {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream)_request("findByPrimaryKey",true);
						// The key is marshalled as a value of its own class, not as an object
						// reference.
						out.write_value(__arg1,policyPasswordKeyClass != null ? policyPasswordKeyClass:(policyPasswordKeyClass=loadClass("com.ibm.commerce.user.objects.PolicyPasswordKey")));
						in = (InputStream)_invoke(out);
						PolicyPassword __result = (PolicyPassword)in.read_Object(policyPasswordClass!=null?policyPasswordClass:(policyPasswordClass=loadClass("com.ibm.commerce.user.objects.PolicyPassword")));
						return __result;

					} catch(ApplicationException ex){
						in = (InputStream)ex.getInputStream();
						String id = in.read_string();
						if(id.equals("IDL:javax/ejb/FinderEx:1.0")){
							throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass=loadClass("javax.ejb.FinderException")));
						}
						throw new UnexpectedException(id);
					} catch(RemarshalException ex){
						return findByPrimaryKey(__arg1);
					} finally{
						_releaseReply(in);
					}
				} catch(SystemException ex){
					throw Util.mapSystemException(ex);
				}
			}
		} catch(Throwable undeclared){
			throw rethrow(undeclared);
		}
	}


	/**
	 * At each call site T is inferred as an unchecked type, so any Throwable, checked or not, is
	 * thrown as it stands without wrapping; the method never returns, and its RuntimeException
	 * return type only lets callers write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable undeclared) throws T {
		throw (T)undeclared;
	}
}
