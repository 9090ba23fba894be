/*
 * Client-side proxy for the user home interface that routes each call either over IIOP to a remote
 * object or directly to a servant in the same ORB. Every public method first asks Util.isLocal.
 * When the object is remote, the method marshals its arguments into a request named after the IDL
 * operation, invokes it, and unmarshals the reply, mapping declared exceptions by their repository
 * ID. When it is local, the method obtains the servant through _servant_preinvoke, copies
 * arguments, results and exceptions through the ORB, and releases the servant in finally. The
 * static Class fields form a lazily filled cache that every method shares.
 */
package com.ibm.commerce.user.objects;

/**
 * Inherits the request, invoke, reply-release, servant pre/post-invoke and _orb plumbing from
 * javax.rmi.CORBA.Stub and ObjectImpl, and adds one marshalling body per UserHome operation.
 */
public class _UserHome_Stub extends javax.rmi.CORBA.Stub
                            implements com.ibm.commerce.user.objects.UserHome
{
	/**
	 * Repository IDs this proxy claims, most derived type first: UserHome, then UserHomeBase, then
	 * EJBHome. The ORB reads them through _ids when it checks or narrows the reference, so the
	 * list must cover every interface whose methods are called here.
	 */
	private static final String[] _type_ids = {
		"RMI:com.ibm.commerce.user.objects.UserHome:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.UserHomeBase:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Each Class field stays null until the first call that needs it and is then filled through
	 * classFor by an inline ternary. Writes are plain unsynchronized assignments, so two threads
	 * arriving at the same time may both load the same class name before one value is kept.
	 */
	static java.lang.Class userInputDataClass;
	static java.lang.Class userClass;
	static java.lang.Class namingExceptionClass;
	static java.lang.Class createExceptionClass;
	static java.lang.Class finderExceptionClass;
	static java.lang.Class userHomeBaseClass;
	static java.lang.Class stringClass;
	static java.lang.Class hashtableClass;
	static java.lang.Class longClass;
	static java.lang.Class enumerationClass;
	static java.lang.Class removeExceptionClass;
	static java.lang.Class ejbHomeClass;
	static java.lang.Class ejbMetaDataClass;
	static java.lang.Class homeHandleClass;
	static java.lang.Class memberKeyClass;
	static java.lang.Class userHomeClass;

	/**
	 * Returns the shared static array itself, so callers must treat it as read-only; a change
	 * would alter the IDs seen by every instance.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * inline cache expressions can be used inside any method without widening its throws clause.
	 * Only the message is carried over, not the original exception as cause.
	 */
	static java.lang.Class classFor(String s) {
		try {
			return java.lang.Class.forName(s);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());		
		}
	}


	/**
	 * Overloaded create taking the input bean: on the remote path the bean travels as a value and
	 * the User comes back as a remote reference; on the local path both are copied.
	 */
	public com.ibm.commerce.user.objects.User create(com.ibm.commerce.user.objimpl.UserInputData data)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException,
		javax.ejb.FinderException
	{
		// Util.isLocal asks the stub's delegate whether the target servant lives in this ORB; the
		// answer selects the marshalling branch or the direct servant call below.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// Declared outside the inner try so the finally block can release whichever reply
				// stream was obtained, whether from _invoke or from the ApplicationException; it
				// stays null if no reply arrived.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The operation name carries the parameter type because create is overloaded;
					// it must match, character for character, the name the server side dispatches
					// on, and _request(..., true) asks for a reply.
					org.omg.CORBA_2_3.portable.OutputStream out =
						(org.omg.CORBA_2_3.portable.OutputStream) _request("create__com_ibm_commerce_user_objimpl_UserInputData", true);
					// Marshals the bean as a valuetype; the Class argument tells the stream which
					// value type to write.
					out.write_value(data, userInputDataClass != null ? userInputDataClass : (userInputDataClass = classFor("com.ibm.commerce.user.objimpl.UserInputData")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// read_Object with a Class reads an object reference and returns it typed as
					// that interface, so the caller receives a remote User reference rather than a
					// copy of its state.
					com.ibm.commerce.user.objects.User result =
						(com.ibm.commerce.user.objects.User) in.read_Object(userClass != null ? userClass : (userClass = classFor("com.ibm.commerce.user.objects.User")));
					return result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// A user exception reply starts with the exception's repository ID. For
					// example, the ID "IDL:javax/ejb/CreateEx:1.0" selects the CreateException
					// branch, which unmarshals the exception body and rethrows it.
					String id = in.read_string();
					if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException) in.read_value(
							namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classFor("javax.naming.NamingException")));
					} else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException) in.read_value(
							createExceptionClass != null ? createExceptionClass : (createExceptionClass = classFor("javax.ejb.CreateException")));
					} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value(
							finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
					}
					// Any repository ID that none of the three declared exceptions matches is
					// reported as UnexpectedException carrying that ID, since the method may not
					// throw undeclared checked exceptions.
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// The ORB asks for the request to be sent again; calling create afresh
					// rebuilds the whole request and repeats the isLocal check, so a call that now
					// resolves locally takes the servant path.
					return create(data);
				} finally {
					// Runs on every exit, including the remarshal retry, so the reply stream is
					// handed back to the ORB before the method returns or throws.
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// System exceptions raised during request, invoke or unmarshal become a
				// RemoteException subtype through Util.mapSystemException. The checked exceptions
				// thrown above are not SystemException and pass through unchanged.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The operation name must be the same one the remote path uses. The Class names the
			// interface the servant is expected to implement, here UserHomeBase, which is then
			// used for the cast on so.servant.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_UserInputData", userHomeBaseClass != null ? userHomeBaseClass : (userHomeBaseClass = classFor("com.ibm.commerce.user.objimpl.UserHomeBase")));
			// A null ServantObject means the servant cannot be used locally for this call, so the
			// method starts over, and the isLocal check may now send it over the remote path.
			if (so == null) {
				return create(data);
			}
			try {
				// copy arguments
				data = (com.ibm.commerce.user.objimpl.UserInputData) javax.rmi.CORBA.Util.copyObject(
					data, _orb());
				// The argument is copied before the call and the result after it, so caller and
				// servant never share the same mutable object, as if the call had crossed the
				// wire.
				return (com.ibm.commerce.user.objects.User) javax.rmi.CORBA.Util.copyObject(
					((com.ibm.commerce.user.objimpl.UserHomeBase) so.servant)
						.create(data),
					_orb());
			} catch (java.lang.Throwable ex) {
				// Any Throwable from the servant is copied first, so the caller gets its own
				// instance, and is then sorted by type.
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
					ex, _orb());
				// Declared exceptions are rethrown as their own types, in the same order as the
				// remote branch checks their IDs.
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException) exCopy;
				}
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException) exCopy;
				}
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) exCopy;
				}
				// Every other Throwable, including runtime exceptions and errors, goes through
				// Util.wrapException, which yields the client-side exception for it.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Each non-null preinvoke must be paired with postinvoke, hence finally; the null
				// case above returns before this try is entered, so it never reaches postinvoke.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * create overload taking a single String. It is marshalled as a wide-string value, which is
	 * why the operation name ends in CORBA_WStringValue.
	 */
	public com.ibm.commerce.user.objects.User create(java.lang.String value)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException,
		javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out =
						(org.omg.CORBA_2_3.portable.OutputStream) _request("create__CORBA_WStringValue", true);
					// The String is written as a value typed by the cached String class, so a null
					// value can be marshalled here.
					out.write_value(value, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					com.ibm.commerce.user.objects.User result =
						(com.ibm.commerce.user.objects.User) in.read_Object(userClass != null ? userClass : (userClass = classFor("com.ibm.commerce.user.objects.User")));
					return result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException) in.read_value(
							namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classFor("javax.naming.NamingException")));
					} else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException) in.read_value(
							createExceptionClass != null ? createExceptionClass : (createExceptionClass = classFor("javax.ejb.CreateException")));
					} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value(
							finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
					}
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Same retry rule as the other overloads: the whole call, including the
					// isLocal test, is repeated on remarshal.
					return create(value);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The local path resolves the servant as UserHomeBase, the same interface as the other
			// create overloads.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create__CORBA_WStringValue", userHomeBaseClass != null ? userHomeBaseClass : (userHomeBaseClass = classFor("com.ibm.commerce.user.objimpl.UserHomeBase")));
			if (so == null) {
				return create(value);
			}
			try {
				// Only the result is passed through copyObject here; the String argument goes to
				// the servant as the caller supplied it.
				return (com.ibm.commerce.user.objects.User) javax.rmi.CORBA.Util.copyObject(
					((com.ibm.commerce.user.objimpl.UserHomeBase) so.servant)
						.create(value),
					_orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
					ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException) exCopy;
				}
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException) exCopy;
				}
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * create overload taking a Hashtable of values; apart from the argument type, its flow matches
	 * the bean overload.
	 */
	public com.ibm.commerce.user.objects.User create(java.util.Hashtable hashtable)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException,
		javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out =
						(org.omg.CORBA_2_3.portable.OutputStream) _request("create__java_util_Hashtable", true);
					// The whole table is written as one serializable value, so its keys and values
					// must themselves be marshallable.
					out.write_value(hashtable, hashtableClass != null ? hashtableClass : (hashtableClass = classFor("java.util.Hashtable")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					com.ibm.commerce.user.objects.User result =
						(com.ibm.commerce.user.objects.User) in.read_Object(userClass != null ? userClass : (userClass = classFor("com.ibm.commerce.user.objects.User")));
					return result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (javax.naming.NamingException) in.read_value(
							namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classFor("javax.naming.NamingException")));
					} else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException) in.read_value(
							createExceptionClass != null ? createExceptionClass : (createExceptionClass = classFor("javax.ejb.CreateException")));
					} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value(
							finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
					}
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return create(hashtable);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create__java_util_Hashtable", userHomeBaseClass != null ? userHomeBaseClass : (userHomeBaseClass = classFor("com.ibm.commerce.user.objimpl.UserHomeBase")));
			if (so == null) {
				return create(hashtable);
			}
			try {
				// copy arguments
				hashtable = (java.util.Hashtable) javax.rmi.CORBA.Util.copyObject(
					hashtable, _orb());
				// The table is copied first, so the servant works on its own copy and does not
				// change the caller's table.
				return (com.ibm.commerce.user.objects.User) javax.rmi.CORBA.Util.copyObject(
					((com.ibm.commerce.user.objimpl.UserHomeBase) so.servant)
						.create(hashtable),
					_orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
					ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException) exCopy;
				}
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException) exCopy;
				}
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Finder that returns an Enumeration by value, not as a remote reference, and declares only
	 * FinderException as an application error.
	 */
	public java.util.Enumeration findAccessGroupOwner(java.lang.Long id)
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out =
						(org.omg.CORBA_2_3.portable.OutputStream) _request("findAccessGroupOwner", true);
					// The Long key is written as a value, so a null key can be sent.
					out.write_value(id, longClass != null ? longClass : (longClass = classFor("java.lang.Long")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// read_value, not read_Object: the Enumeration arrives as serialized state, so
					// iterating it afterwards makes no further remote calls.
					java.util.Enumeration result =
						(java.util.Enumeration) in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = classFor("java.util.Enumeration")));
					return result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// Named exId because the parameter already uses the name id.
					String exId = in.read_string();
					if (exId.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value(
							finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
					}
					throw new java.rmi.UnexpectedException(exId);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Retried with the same id; on the local path, the id rebinding below happens
					// only after a servant is obtained.
					return findAccessGroupOwner(id);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Resolved against UserHomeBase, like the create overloads.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findAccessGroupOwner", userHomeBaseClass != null ? userHomeBaseClass : (userHomeBaseClass = classFor("com.ibm.commerce.user.objimpl.UserHomeBase")));
			if (so == null) {
				return findAccessGroupOwner(id);
			}
			try {
				// copy arguments
				id = (java.lang.Long) javax.rmi.CORBA.Util.copyObject(
					id, _orb());
				// The copied Long is what the servant sees; the Enumeration it returns is copied
				// again before the caller gets it.
				return (java.util.Enumeration) javax.rmi.CORBA.Util.copyObject(
					((com.ibm.commerce.user.objimpl.UserHomeBase) so.servant)
						.findAccessGroupOwner(id),
					_orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
					ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * No-argument finder returning an Enumeration by value; the only declared application
	 * exception is FinderException.
	 */
	public java.util.Enumeration findAdministrators()
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Nothing is written to the request, so the plain OutputStream from _request
					// is used without the CORBA_2_3 cast that write_value needs.
					org.omg.CORBA.portable.OutputStream out = _request("findAdministrators", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					java.util.Enumeration result =
						(java.util.Enumeration) in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = classFor("java.util.Enumeration")));
					return result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value(
							finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
					}
					// The only declared application exception is FinderException; any other
					// repository ID ends the call here.
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return findAdministrators();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findAdministrators", userHomeBaseClass != null ? userHomeBaseClass : (userHomeBaseClass = classFor("com.ibm.commerce.user.objimpl.UserHomeBase")));
			if (so == null) {
				return findAdministrators();
			}
			try {
				// With no arguments to copy, the only copyObject on the success path is the one on
				// the returned Enumeration.
				return (java.util.Enumeration) javax.rmi.CORBA.Util.copyObject(
					((com.ibm.commerce.user.objimpl.UserHomeBase) so.servant)
						.findAdministrators(),
					_orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
					ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same structure as findAdministrators: no arguments, an Enumeration returned by value, and
	 * FinderException as the only mapped exception.
	 */
	public java.util.Enumeration findAllRegistered()
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("findAllRegistered", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					java.util.Enumeration result =
						(java.util.Enumeration) in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = classFor("java.util.Enumeration")));
					return result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value(
							finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
					}
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Recursing with no arguments repeats the request exactly.
					return findAllRegistered();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findAllRegistered", userHomeBaseClass != null ? userHomeBaseClass : (userHomeBaseClass = classFor("com.ibm.commerce.user.objimpl.UserHomeBase")));
			if (so == null) {
				return findAllRegistered();
			}
			try {
				// The copied Enumeration keeps the caller's view separate from any state the
				// servant holds.
				return (java.util.Enumeration) javax.rmi.CORBA.Util.copyObject(
					((com.ibm.commerce.user.objimpl.UserHomeBase) so.servant)
						.findAllRegistered(),
					_orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
					ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Finder that takes a String and, like create, returns a remote User reference rather than a
	 * value.
	 */
	public com.ibm.commerce.user.objects.User findByDN(java.lang.String dn)
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out =
						(org.omg.CORBA_2_3.portable.OutputStream) _request("findByDN", true);
					// The String is written through the same cached String class that
					// create(String) and findByUniqueIdentifier use.
					out.write_value(dn, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					com.ibm.commerce.user.objects.User result =
						(com.ibm.commerce.user.objects.User) in.read_Object(userClass != null ? userClass : (userClass = classFor("com.ibm.commerce.user.objects.User")));
					return result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value(
							finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
					}
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return findByDN(dn);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findByDN", userHomeBaseClass != null ? userHomeBaseClass : (userHomeBaseClass = classFor("com.ibm.commerce.user.objimpl.UserHomeBase")));
			if (so == null) {
				return findByDN(dn);
			}
			try {
				// As in create(String), the String argument is passed to the servant as given, and
				// the returned User is copied.
				return (com.ibm.commerce.user.objects.User) javax.rmi.CORBA.Util.copyObject(
					((com.ibm.commerce.user.objimpl.UserHomeBase) so.servant)
						.findByDN(dn),
					_orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
					ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Primary-key finder; its local path resolves the servant as UserHome instead of UserHomeBase.
	 */
	public com.ibm.commerce.user.objects.User findByPrimaryKey(com.ibm.commerce.user.objects.MemberKey key)
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out =
						(org.omg.CORBA_2_3.portable.OutputStream) _request("findByPrimaryKey", true);
					// The MemberKey is written as a value typed by the cached MemberKey class.
					out.write_value(key, memberKeyClass != null ? memberKeyClass : (memberKeyClass = classFor("com.ibm.commerce.user.objects.MemberKey")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					com.ibm.commerce.user.objects.User result =
						(com.ibm.commerce.user.objects.User) in.read_Object(userClass != null ? userClass : (userClass = classFor("com.ibm.commerce.user.objects.User")));
					return result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value(
							finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
					}
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return findByPrimaryKey(key);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The expected interface here is UserHome, and the servant cast below matches it; this
			// is the only method that fills userHomeClass.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findByPrimaryKey", userHomeClass != null ? userHomeClass : (userHomeClass = classFor("com.ibm.commerce.user.objects.UserHome")));
			if (so == null) {
				return findByPrimaryKey(key);
			}
			try {
				// copy arguments
				key = (com.ibm.commerce.user.objects.MemberKey) javax.rmi.CORBA.Util.copyObject(
					key, _orb());
				return (com.ibm.commerce.user.objects.User) javax.rmi.CORBA.Util.copyObject(
					((com.ibm.commerce.user.objects.UserHome) so.servant)
						.findByPrimaryKey(key),
					_orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
					ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Finder by a String identifier; structurally the same as findByDN apart from the operation
	 * name.
	 */
	public com.ibm.commerce.user.objects.User findByUniqueIdentifier(java.lang.String uniqueId)
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out =
						(org.omg.CORBA_2_3.portable.OutputStream) _request("findByUniqueIdentifier", true);
					out.write_value(uniqueId, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					com.ibm.commerce.user.objects.User result =
						(com.ibm.commerce.user.objects.User) in.read_Object(userClass != null ? userClass : (userClass = classFor("com.ibm.commerce.user.objects.User")));
					return result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value(
							finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
					}
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Retried with the same uniqueId; remarshalling never alters the argument.
					return findByUniqueIdentifier(uniqueId);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findByUniqueIdentifier", userHomeBaseClass != null ? userHomeBaseClass : (userHomeBaseClass = classFor("com.ibm.commerce.user.objimpl.UserHomeBase")));
			if (so == null) {
				return findByUniqueIdentifier(uniqueId);
			}
			try {
				// The servant's User result is copied before return, as in the other
				// User-returning local paths.
				return (com.ibm.commerce.user.objects.User) javax.rmi.CORBA.Util.copyObject(
					((com.ibm.commerce.user.objimpl.UserHomeBase) so.servant)
						.findByUniqueIdentifier(uniqueId),
					_orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
					ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Attribute-style getter; the wire operation name uses the _get_ prefix plus the attribute
	 * name, EJBMetaData.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData()
		throws java.rmi.RemoteException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// No arguments, so the request is sent as soon as it is created.
					org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					javax.ejb.EJBMetaData result =
						(javax.ejb.EJBMetaData) in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classFor("javax.ejb.EJBMetaData")));
					return result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// No application exceptions are declared, so every user exception reply
					// becomes UnexpectedException after its ID is read.
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getEJBMetaData();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Resolved against EJBHome, the interface this operation belongs to; the cached
			// ejbHomeClass is shared with getHomeHandle and both remove methods.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classFor("javax.ejb.EJBHome")));
			if (so == null) {
				return getEJBMetaData();
			}
			try {
				return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(
					((javax.ejb.EJBHome) so.servant)
						.getEJBMetaData(),
					_orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
					ex, _orb());
				// With no declared checked exceptions, every servant failure goes through
				// wrapException.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Attribute-style getter for the home handle, sent as _get_homeHandle with a lower-case
	 * attribute name.
	 */
	public javax.ejb.HomeHandle getHomeHandle()
		throws java.rmi.RemoteException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// read_abstract_interface is used because HomeHandle is marshalled as an
					// abstract interface, which on the wire may be either an object reference or a
					// value.
					javax.ejb.HomeHandle result =
						(javax.ejb.HomeHandle) in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = classFor("javax.ejb.HomeHandle")));
					return result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					// Any user exception reply ends as UnexpectedException, since none is
					// declared.
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getHomeHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Resolved against EJBHome, as for getEJBMetaData.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classFor("javax.ejb.EJBHome")));
			if (so == null) {
				return getHomeHandle();
			}
			try {
				// The handle is copied so the caller cannot affect the servant's instance.
				return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(
					((javax.ejb.EJBHome) so.servant)
						.getHomeHandle(),
					_orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
					ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Removes an entity by primary key. It returns nothing, so a successful reply is released
	 * without being read.
	 */
	public void remove(java.lang.Object primaryKey)
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The plain OutputStream suffices because Util.writeAny does the marshalling.
					org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
					// The key's static type is Object, so it is written as a CORBA any that
					// carries its own type code, which lets the receiver rebuild keys of any type.
					javax.rmi.CORBA.Util.writeAny(out, primaryKey);
					// The reply stream is not assigned, so in stays null on success, and finally
					// then releases null.
					_invoke(out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					// RemoveException is the only mapped application exception; any other ID
					// becomes UnexpectedException.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) in.read_value(
							removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classFor("javax.ejb.RemoveException")));
					}
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// After a remarshal, the retried call's outcome stands and this invocation
					// just returns.
					remove(primaryKey);
					return;
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Resolved against EJBHome, which declares remove.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classFor("javax.ejb.EJBHome")));
			if (so == null) {
				// Retries when no local servant is available, then returns, since the method is
				// void.
				remove(primaryKey);
				return;
			}
			try {
				// copy arguments
				primaryKey = javax.rmi.CORBA.Util.copyObject(
					primaryKey, _orb());
				((javax.ejb.EJBHome) so.servant)
					.remove(primaryKey);
				// On success there is no result to copy; only the key was copied before the call.
				return;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
					ex, _orb());
				// A copied RemoveException is rethrown as is; anything else is wrapped.
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Removes the object that a handle identifies; it mirrors remove(Object) except in how the
	 * handle is marshalled.
	 */
	public void remove(javax.ejb.Handle handle)
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
					// Util.writeAbstractObject writes the handle as an abstract interface, so it
					// goes either as a reference or as a serialized value, depending on its
					// runtime type.
					javax.rmi.CORBA.Util.writeAbstractObject(out, handle);
					// The return value of _invoke is ignored; a void operation has nothing to
					// unmarshal.
					_invoke(out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					// A RemoveException reply is unmarshalled and rethrown; any other ID becomes
					// UnexpectedException.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) in.read_value(
							removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classFor("javax.ejb.RemoveException")));
					}
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Retry path: the repeated call does all the work, and this frame just
					// returns.
					remove(handle);
					return;
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Resolved against EJBHome, as for the other remove overload.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classFor("javax.ejb.EJBHome")));
			if (so == null) {
				// Starts over when the servant cannot be used locally, and returns once that call
				// finishes.
				remove(handle);
				return;
			}
			try {
				// copy arguments
				handle = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(
					handle, _orb());
				((javax.ejb.EJBHome) so.servant)
					.remove(handle);
				// The handle copy is what the servant receives; nothing is returned.
				return;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
					ex, _orb());
				// A copied RemoveException is rethrown as is; anything else becomes a client-side
				// exception through wrapException.
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Releases the servant obtained by preinvoke, whether remove returned normally or
				// threw.
				_servant_postinvoke(so);
			}
		}
	}
}
