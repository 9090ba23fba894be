/*
 * Client-side RMI-IIOP proxy for a member-group remote EJB. Every method of MemberGroupBase and of
 * the interfaces it extends reaches the bean through one of two paths, chosen on each call by
 * Util.isLocal. On the remote path the method opens a request named after the IDL operation,
 * marshals its arguments and invokes it. It then reads either the result or an application
 * exception named by its repository id, and it starts over whenever the ORB asks for a remarshal.
 * On the local path it gets the co-located servant from _servant_preinvoke, calls it directly, and
 * passes most arguments, results and every thrown exception through Util.copyObject before
 * releasing the servant with _servant_postinvoke. The static Class fields are shared by all
 * instances and filled lazily through loadClass.
 */
package com.ibm.commerce.user.objimpl;

public class _MemberGroupBase_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objimpl.MemberGroupBase {

	/**
	 * Repository ids this reference answers to, most specific first: the group interface, then
	 * Member, MemberBase, CopyHelper and EJBObject. _ids hands out this array so the ORB can match
	 * the reference against a requested type; adding an interface to MemberGroupBase means adding
	 * its id here.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.commerce.user.objimpl.MemberGroupBase:0000000000000000",
			"RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
			"RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
			"RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	// Classes used for marshalling, resolved on first use
	static Class<?> hashtableClass;
	/**
	 * Expected servant type for the two copy operations; _servant_preinvoke is given this class so
	 * the local servant can be cast to CopyHelper.
	 */
	static Class<?> copyHelperClass;
	/**
	 * Used only to read the reference returned by getEJBHome, which arrives as an object reference
	 * rather than a value.
	 */
	static Class<?> ejbHomeClass;
	/**
	 * Expected servant type for the operations EJBObject declares (home, handle, primary key,
	 * isIdentical, remove).
	 */
	static Class<?> ejbObjectClass;
	static Class<?> removeExceptionClass;
	static Class<?> handleClass;
	/**
	 * Class for Long[], loaded by its binary name "[Ljava.lang.Long;" because an array class has
	 * no dotted source name that Class.forName accepts.
	 */
	static Class<?> longArrayClass;
	static Class<?> namingExceptionClass;
	static Class<?> createExceptionClass;
	static Class<?> finderExceptionClass;
	/**
	 * Expected servant type for the tree and role operations that Member declares; the local path
	 * casts the servant to Member for these calls.
	 */
	static Class<?> memberClass;
	static Class<?> stringClass;
	static Class<?> integerArrayClass;
	static Class<?> longClass;
	/**
	 * Expected servant type for the operations declared on MemberGroupBase itself: conditions and
	 * the two role-group tests.
	 */
	static Class<?> memberGroupBaseClass;

	/**
	 * Reads the bean's state as a Hashtable. Remotely the table comes back as a value type.
	 * Locally the servant's table is copied, so the caller cannot change the servant's own map.
	 */
	@Override
	public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException {
		// isLocal is true only when the servant lives in this ORB, so each call can choose a path
		// independently of earlier calls.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// The loop exists only for RemarshalException; every other outcome leaves it by
				// return or throw, so a new request stream is built on each pass.
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						// The second argument asks for a reply, so _invoke blocks until the server
						// answers or fails.
						org.omg.CORBA.portable.OutputStream out =
								_request("J_copyFromEJB", true);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						// The ternary caches the Class in a static field on first use. Two threads
						// racing here may both call loadClass, and each stores the Class that
						// Class.forName returns for the same name.
						java.util.Hashtable result =
								(java.util.Hashtable)
								in.read_value(hashtableClass != null ? hashtableClass :
										(hashtableClass = loadClass("java.util.Hashtable")));
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						// An application exception puts its repository id first. This operation
						// declares no checked exceptions besides RemoteException, so any id ends
						// up as UnexpectedException carrying that id as its message.
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						// The ORB asks for the request to be sent again, for example after a
						// location forward; continuing rebuilds the request from scratch.
						continue;
					} finally {
						// Runs on return, throw or continue, so each reply stream that was
						// obtained is handed back to the ORB before the next attempt or the exit.
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// Turns CORBA system exceptions such as COMM_FAILURE into the matching java.rmi
				// RemoteException subclass that the signature declares.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The operation name and expected type let the ORB check that the servant supports
			// this call; the returned ServantObject must be released in the finally below.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("J_copyFromEJB",
					copyHelperClass != null ? copyHelperClass :
						(copyHelperClass = loadClass("com.ibm.ivj.ejb.runtime.CopyHelper")));
			// A null ServantObject means the servant can't be used in-process right now. Calling
			// the method again re-runs the isLocal check and tries once more.
			if (so == null)
				return _copyFromEJB();
			try {
				java.util.Hashtable tmpResult =
						((com.ibm.ivj.ejb.runtime.CopyHelper)so.servant)._copyFromEJB();
				// Copying the result gives the caller the same by-value view it would get from the
				// wire, instead of the servant's own Hashtable.
				java.util.Hashtable result =
						(java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(tmpResult, _orb());
				return result;
			} catch (Throwable ex) {
				// The exception is copied too, so the caller doesn't hold an object the servant
				// still references; wrapException then converts it to the client-side form.
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Pairs with the successful _servant_preinvoke above; it is reached only when so
				// is non-null, because the null case returned earlier.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Pushes a Hashtable of field values into the bean. The argument is marshalled as a value type
	 * remotely and copied locally, so later changes by the caller don't reach the bean.
	 */
	@Override
	public void _copyToEJB(java.util.Hashtable copyOfEntity) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out =
								(org.omg.CORBA_2_3.portable.OutputStream)_request("J_copyToEJB", true);
						// write_value needs the declared type, so the Hashtable class is resolved
						// here through the same lazy cache used by _copyFromEJB.
						out.write_value(copyOfEntity, hashtableClass != null ? hashtableClass :
							(hashtableClass = loadClass("java.util.Hashtable")));
						// A void operation has no reply body to read, so the returned stream isn't
						// kept. Returning inside the try still runs the finally.
						_invoke(out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("J_copyToEJB",
					copyHelperClass != null ? copyHelperClass :
						(copyHelperClass = loadClass("com.ibm.ivj.ejb.runtime.CopyHelper")));
			if (so == null) {
				_copyToEJB(copyOfEntity);
				return;
			}
			try {
				// The servant receives a copy, so mutations the bean makes to the table are not
				// seen by the caller, and mutations by the caller are not seen by the bean.
				java.util.Hashtable copyOfEntityCopy =
						(java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(copyOfEntity, _orb());
				((com.ibm.ivj.ejb.runtime.CopyHelper)so.servant)._copyToEJB(copyOfEntityCopy);
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Resolves a class for marshalling using Class.forName from this class's loader. A missing
	 * class becomes NoClassDefFoundError, which is unchecked, so it can be thrown from the
	 * ternaries in every method without changing their throws clauses.
	 */
	static Class<?> loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Returns the ids of this member's ancestors as a Long array. Besides RemoteException it can
	 * raise NamingException, CreateException or FinderException, each carried across the wire
	 * under its own repository id.
	 */
	@Override
	public java.lang.Long[] getAncestors()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
								_request("getAncestors", true);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						java.lang.Long[] result =
								(java.lang.Long[])
								in.read_value(longArrayClass != null ? longArrayClass :
									(longArrayClass = loadClass("[Ljava.lang.Long;")));
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						// Ids are compared one after another. A matching id means the rest of the
						// stream holds the exception as a value, which is read and rethrown with
						// its original type; for example "IDL:javax/ejb/FinderEx:1.0" yields the
						// server's FinderException.
						if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException)
							in.read_value(namingExceptionClass != null ? namingExceptionClass :
								(namingExceptionClass = loadClass("javax.naming.NamingException")));
						} else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException)
							in.read_value(createExceptionClass != null ?  createExceptionClass :
								(createExceptionClass = loadClass("javax.ejb.CreateException")));
						} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)
							in.read_value(finderExceptionClass != null ? finderExceptionClass :
								(finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							// Any id not declared by getAncestors, including a runtime exception
							// the server chose to report as an application exception, ends up as
							// UnexpectedException.
							throw new java.rmi.UnexpectedException(id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// getAncestors is declared by Member, so the servant is requested as Member and cast
			// to it below.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAncestors",
					memberClass != null ? memberClass :
						(memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
			if (so == null)
				return getAncestors();
			try {
				java.lang.Long[] tmpResult =
						((com.ibm.commerce.user.objects.Member)so.servant).getAncestors();
				// The Long array is copied so the caller can't write into an array the servant
				// still holds.
				java.lang.Long[] result =
						(java.lang.Long[])javax.rmi.CORBA.Util.copyObject(tmpResult, _orb());
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// The copied exception is tested against each declared checked type in turn, so a
				// caller catching FinderException locally sees the same type it would get
				// remotely.
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				}
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				}
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				// Anything not declared, whether runtime exception, error or other checked
				// exception, goes to wrapException, which returns the exception to throw on the
				// client side.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns the ids of this member's direct children; it uses the same request, exception
	 * mapping and copy steps as getAncestors, with the operation name "getChildren".
	 */
	@Override
	public java.lang.Long[] getChildren()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
								_request("getChildren", true);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						java.lang.Long[] result =
								(java.lang.Long[])
								in.read_value(longArrayClass != null ? longArrayClass :
									(longArrayClass = loadClass("[Ljava.lang.Long;")));
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException)
							in.read_value(namingExceptionClass != null ? namingExceptionClass :
								(namingExceptionClass = loadClass("javax.naming.NamingException")));
						} else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException)
							in.read_value(createExceptionClass != null ?  createExceptionClass :
								(createExceptionClass = loadClass("javax.ejb.CreateException")));
						} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)
							in.read_value(finderExceptionClass != null ? finderExceptionClass :
								(finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getChildren",
					memberClass != null ? memberClass :
						(memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
			if (so == null)
				return getChildren();
			try {
				java.lang.Long[] tmpResult =
						((com.ibm.commerce.user.objects.Member)so.servant).getChildren();
				// The copy step keeps the servant's array private to the servant.
				java.lang.Long[] result =
						(java.lang.Long[])javax.rmi.CORBA.Util.copyObject(tmpResult, _orb());
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				}
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				}
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Reads the group's conditions string. The operation name "_get_conditions" is the IDL
	 * attribute-read name for this getter, which declares only RemoteException.
	 */
	@Override
	public String getConditions() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
								_request("_get_conditions", true);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						String result =
								(String)
								in.read_value(stringClass != null ? stringClass :
									(stringClass = loadClass("java.lang.String")));
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Servant type MemberGroupBase, because conditions are defined on the group interface
			// rather than on Member.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_conditions",
					memberGroupBaseClass != null ? memberGroupBaseClass :
						(memberGroupBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupBase")));
			if (so == null)
				return getConditions();
			try {
				// The String result is returned without copyObject. Strings are immutable, so
				// sharing the servant's instance exposes nothing the caller could change.
				String result =
						((com.ibm.commerce.user.objimpl.MemberGroupBase)so.servant).getConditions();
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns the ids of every descendant of this member, following the same three-way
	 * checked-exception mapping as getAncestors and getChildren.
	 */
	@Override
	public java.lang.Long[] getDescendants()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
								_request("getDescendants", true);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						java.lang.Long[] result =
								(java.lang.Long[])
								in.read_value(longArrayClass != null ? longArrayClass :
									(longArrayClass = loadClass("[Ljava.lang.Long;")));
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException)
							in.read_value(namingExceptionClass != null ? namingExceptionClass :
								(namingExceptionClass = loadClass("javax.naming.NamingException")));
						} else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException)
							in.read_value(createExceptionClass != null ?  createExceptionClass :
								(createExceptionClass = loadClass("javax.ejb.CreateException")));
						} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)
							in.read_value(finderExceptionClass != null ? finderExceptionClass :
								(finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDescendants",
					memberClass != null ? memberClass :
						(memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
			if (so == null)
				return getDescendants();
			try {
				java.lang.Long[] tmpResult =
						((com.ibm.commerce.user.objects.Member)so.servant).getDescendants();
				// A remote reply would be a fresh array, so copying locally keeps both paths equal
				// for callers who modify the array.
				java.lang.Long[] result =
						(java.lang.Long[])javax.rmi.CORBA.Util.copyObject(tmpResult, _orb());
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				}
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				}
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns the bean's home. The remote path uses the plain portable InputStream because
	 * read_Object, which reads an object reference and narrows it to EJBHome, is all it needs.
	 */
	@Override
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
								_request("_get_EJBHome", true);
						in = _invoke(out);
						// read_Object with a class argument returns a stub for the home reference,
						// not a copy of the home object.
						javax.ejb.EJBHome result =
								(javax.ejb.EJBHome)
								in.read_Object(ejbHomeClass != null ? ejbHomeClass :
									(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = appEx.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// getEJBHome is an EJBObject method, so the servant is requested as EJBObject.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome",
					ejbObjectClass != null ? ejbObjectClass :
						(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (so == null)
				return getEJBHome();
			try {
				javax.ejb.EJBHome tmpResult =
						((javax.ejb.EJBObject)so.servant).getEJBHome();
				javax.ejb.EJBHome result =
						(javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(tmpResult, _orb());
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns a Handle that can later rebuild a reference to this bean. Handle is marshalled as an
	 * abstract interface, so the wire may carry either a reference or a value and
	 * read_abstract_interface accepts both.
	 */
	@Override
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
								_request("_get_handle", true);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						javax.ejb.Handle result =
								(javax.ejb.Handle)
								in.read_abstract_interface(handleClass != null ? handleClass :
									(handleClass = loadClass("javax.ejb.Handle")));
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle",
					ejbObjectClass != null ? ejbObjectClass :
						(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (so == null)
				return getHandle();
			try {
				javax.ejb.Handle tmpResult =
						((javax.ejb.EJBObject)so.servant).getHandle();
				// copyObject on the handle gives the caller its own instance, as the remote path
				// would.
				javax.ejb.Handle result =
						(javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(tmpResult, _orb());
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns this member's parent id as a String. It keeps its plain operation name rather than
	 * an attribute name like _get_conditions, and it maps the same three declared exceptions as
	 * the tree queries.
	 */
	@Override
	public String getParentMemberId()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
								_request("getParentMemberId", true);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						String result =
								(String)
								in.read_value(stringClass != null ? stringClass :
									(stringClass = loadClass("java.lang.String")));
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException)
							in.read_value(namingExceptionClass != null ? namingExceptionClass :
								(namingExceptionClass = loadClass("javax.naming.NamingException")));
						} else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException)
							in.read_value(createExceptionClass != null ? createExceptionClass :
								(createExceptionClass = loadClass("javax.ejb.CreateException")));
						} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)
							in.read_value(finderExceptionClass != null ? finderExceptionClass :
								(finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getParentMemberId",
					memberClass != null ? memberClass :
						(memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
			if (so == null)
				return getParentMemberId();
			try {
				// As in getConditions, the immutable String result is passed back without a copy.
				String result =
						((com.ibm.commerce.user.objects.Member)so.servant).getParentMemberId();
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				}
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				}
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns the bean's primary key, whose static type is only Object. Util.readAny reads a
	 * self-describing any so the actual key class is restored on the client.
	 */
	@Override
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
								_request("_get_primaryKey", true);
						in = _invoke(out);
						Object result = javax.rmi.CORBA.Util.readAny(in);
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = appEx.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// EJBObject again supplies the servant type, since getPrimaryKey comes from the EJB
			// interface.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey",
					ejbObjectClass != null ? ejbObjectClass :
						(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (so == null)
				return getPrimaryKey();
			try {
				Object tmpResult = ((javax.ejb.EJBObject)so.servant)
						.getPrimaryKey();
				// The key is copied because key classes can be mutable, and a caller changing it
				// must not change the servant's identity.
				Object result = javax.rmi.CORBA.Util.copyObject(tmpResult, _orb());
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns role ids for this member with no store argument. The operation name "getRoles__"
	 * tells this overload apart from getRoles(Long) on the wire.
	 */
	@Override
	public java.lang.Integer[] getRoles()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
								_request("getRoles__", true);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						java.lang.Integer[] result =
								(java.lang.Integer[])
								in.read_value(integerArrayClass != null ? integerArrayClass :
									(integerArrayClass = loadClass("[Ljava.lang.Integer;")));
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException)
							in.read_value(namingExceptionClass != null ? namingExceptionClass :
								(namingExceptionClass = loadClass("javax.naming.NamingException")));
						} else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException)
							in.read_value(createExceptionClass != null ?  createExceptionClass :
								(createExceptionClass = loadClass("javax.ejb.CreateException")));
						} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)
							in.read_value(finderExceptionClass != null ? finderExceptionClass :
								(finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The local lookup uses the same overload-specific name as the remote request, so the
			// ORB checks the right method.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getRoles__",
					memberClass != null ? memberClass :
						(memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
			if (so == null)
				return getRoles();
			try {
				java.lang.Integer[] tmpResult =
						((com.ibm.commerce.user.objects.Member)so.servant).getRoles();
				// The Integer array is copied before it is returned, as in the other
				// array-returning calls.
				java.lang.Integer[] result =
						(java.lang.Integer[])javax.rmi.CORBA.Util.copyObject(tmpResult, _orb());
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				}
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				}
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Store-scoped variant of getRoles. Its wire name "getRoles__java_lang_Long" adds the
	 * parameter type to the base name, which is how the two overloads stay distinct for the
	 * server.
	 */
	@Override
	public java.lang.Integer[] getRoles(java.lang.Long storeId)
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out =
								(org.omg.CORBA_2_3.portable.OutputStream)_request("getRoles__java_lang_Long", true);
						// storeId goes out as a boxed Long value, not as a primitive long, so the
						// declared Long type is passed to write_value.
						out.write_value(storeId,  longClass != null ? longClass :
							(longClass = loadClass("java.lang.Long")));
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						java.lang.Integer[] result =
								(java.lang.Integer[])
								in.read_value(integerArrayClass != null ? integerArrayClass :
									(integerArrayClass = loadClass("[Ljava.lang.Integer;")));
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException)
							in.read_value(namingExceptionClass != null ? namingExceptionClass :
								(namingExceptionClass = loadClass("javax.naming.NamingException")));
						} else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException)
							in.read_value(createExceptionClass != null ?  createExceptionClass :
								(createExceptionClass = loadClass("javax.ejb.CreateException")));
						} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)
							in.read_value(finderExceptionClass != null ? finderExceptionClass :
								(finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getRoles__java_lang_Long",
					memberClass != null ? memberClass :
						(memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
			if (so == null)
				return getRoles(storeId);
			try {
				// The argument is copied first so the servant gets its own Long, in line with
				// by-value parameter passing; only after that is the servant called.
				java.lang.Long storeIdCopy =
						(java.lang.Long)javax.rmi.CORBA.Util.copyObject(storeId, _orb());
				java.lang.Integer[] tmpResult =
						((com.ibm.commerce.user.objects.Member)so.servant).getRoles(storeIdCopy);
				java.lang.Integer[] result =
						(java.lang.Integer[])javax.rmi.CORBA.Util.copyObject(tmpResult, _orb());
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				}
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				}
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns role ids for this member and its ancestors within the given store. It marshals
	 * storeId and maps exceptions exactly as getRoles(Long) does, under its own unique operation
	 * name.
	 */
	@Override
	public java.lang.Integer[] getRolesForOrgEntityAndAncestors(java.lang.Long storeId)
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out =
								(org.omg.CORBA_2_3.portable.OutputStream)_request("getRolesForOrgEntityAndAncestors", true);
						out.write_value(storeId,  longClass != null ? longClass :
							(longClass = loadClass("java.lang.Long")));
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						java.lang.Integer[] result =
								(java.lang.Integer[])
								in.read_value(integerArrayClass != null ? integerArrayClass :
									(integerArrayClass = loadClass("[Ljava.lang.Integer;")));
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException)
							in.read_value(namingExceptionClass != null ? namingExceptionClass :
								(namingExceptionClass = loadClass("javax.naming.NamingException")));
						} else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException)
							in.read_value(createExceptionClass != null ?  createExceptionClass :
								(createExceptionClass = loadClass("javax.ejb.CreateException")));
						} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)
							in.read_value(finderExceptionClass != null ? finderExceptionClass :
								(finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Member is the servant type because this role query is declared there.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getRolesForOrgEntityAndAncestors",
					memberClass != null ? memberClass :
						(memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
			if (so == null)
				return getRolesForOrgEntityAndAncestors(storeId);
			try {
				java.lang.Long storeIdCopy =
						(java.lang.Long)javax.rmi.CORBA.Util.copyObject(storeId, _orb());
				java.lang.Integer[] tmpResult =
						((com.ibm.commerce.user.objects.Member)so.servant).getRolesForOrgEntityAndAncestors(storeIdCopy);
				java.lang.Integer[] result =
						(java.lang.Integer[])javax.rmi.CORBA.Util.copyObject(tmpResult, _orb());
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				}
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				}
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns whether this group is a customer role group. The boolean is read directly as a
	 * primitive from the reply, with no value-type class involved.
	 */
	@Override
	public boolean isCustomerRoleGroup()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
								_request("isCustomerRoleGroup", true);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						boolean result = in.read_boolean();
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException)
							in.read_value(namingExceptionClass != null ? namingExceptionClass :
								(namingExceptionClass = loadClass("javax.naming.NamingException")));
						} else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException)
							in.read_value(createExceptionClass != null ?  createExceptionClass :
								(createExceptionClass = loadClass("javax.ejb.CreateException")));
						} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)
							in.read_value(finderExceptionClass != null ? finderExceptionClass :
								(finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Declared on MemberGroupBase, so the servant is requested as that type; a primitive
			// boolean needs no copying on return.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isCustomerRoleGroup",
					memberGroupBaseClass != null ? memberGroupBaseClass :
						(memberGroupBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupBase")));
			if (so == null)
				return isCustomerRoleGroup();
			try {
				boolean result =
						((com.ibm.commerce.user.objimpl.MemberGroupBase)so.servant).isCustomerRoleGroup();
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				}
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				}
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Asks the bean whether another EJB reference denotes the same bean. The argument is written
	 * with writeRemoteObject, which sends it as an object reference rather than serialising its
	 * state.
	 */
	@Override
	public boolean isIdentical(javax.ejb.EJBObject other) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
								_request("isIdentical", true);
						javax.rmi.CORBA.Util.writeRemoteObject(out, other);
						in = _invoke(out);
						boolean result = in.read_boolean();
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = appEx.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical",
					ejbObjectClass != null ? ejbObjectClass :
						(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (so == null)
				return isIdentical(other);
			try {
				// copyObject on a remote object yields a reference to the same target, so the
				// servant compares identity just as a remote server would.
				javax.ejb.EJBObject otherCopy = (javax.ejb.EJBObject)
						javax.rmi.CORBA.Util.copyObject(other, _orb());
				boolean result =
						((javax.ejb.EJBObject)so.servant).isIdentical(otherCopy);
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns whether this group is a role-group type. It follows isCustomerRoleGroup step for
	 * step, including the primitive boolean read and the three declared exceptions.
	 */
	@Override
	public boolean isRoleGroupType()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
								_request("isRoleGroupType", true);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						boolean result = in.read_boolean();
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException)
							in.read_value(namingExceptionClass != null ? namingExceptionClass :
								(namingExceptionClass = loadClass("javax.naming.NamingException")));
						} else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException)
							in.read_value(createExceptionClass != null ?  createExceptionClass :
								(createExceptionClass = loadClass("javax.ejb.CreateException")));
						} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)
							in.read_value(finderExceptionClass != null ? finderExceptionClass :
								(finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isRoleGroupType",
					memberGroupBaseClass != null ? memberGroupBaseClass :
						(memberGroupBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupBase")));
			if (so == null)
				return isRoleGroupType();
			try {
				// The local call goes straight to the MemberGroupBase servant; only a thrown
				// exception is copied, because the boolean needs none.
				boolean result =
						((com.ibm.commerce.user.objimpl.MemberGroupBase)so.servant).isRoleGroupType();
				return result;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				}
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				}
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Removes the bean. RemoveException is the only checked exception besides RemoteException, so
	 * it is the only repository id matched on the remote path.
	 */
	@Override
	public void remove()
			throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
								_request("remove", true);
						_invoke(out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						// A "RemoveEx" id means the server threw RemoveException; its state
						// follows in the stream and is rethrown with the original type.
						if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (javax.ejb.RemoveException)
							in.read_value(removeExceptionClass != null ? removeExceptionClass :
								(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
						} else {
							throw new java.rmi.UnexpectedException(id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove",
					ejbObjectClass != null ? ejbObjectClass :
						(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			// No servant is available locally, so the call restarts through remove(), which
			// chooses its path again.
			if (so == null) {
				remove();
				return;
			}
			try {
				((javax.ejb.EJBObject)so.servant).remove();
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// Only RemoveException is rethrown as itself; every other throwable goes to
				// wrapException.
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sets the conditions string. The operation name "_set_conditions" is the IDL attribute-write
	 * partner of _get_conditions, and it declares no checked exceptions besides RemoteException.
	 */
	@Override
	public void setConditions(String conditions) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out =
								(org.omg.CORBA_2_3.portable.OutputStream)_request("_set_conditions", true);
						// The String goes out as a value type, so write_value is given the String
						// class from the lazy cache.
						out.write_value(conditions,  stringClass != null ? stringClass :
							(stringClass = loadClass("java.lang.String")));
						_invoke(out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_set_conditions",
					memberGroupBaseClass != null ? memberGroupBaseClass :
						(memberGroupBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupBase")));
			if (so == null) {
				setConditions(conditions);
				return;
			}
			try {
				((com.ibm.commerce.user.objimpl.MemberGroupBase)so.servant).setConditions(conditions);
				return;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sets this member's parent id. The remote path marshals the id as a String value, and the
	 * local path passes it unchanged to the Member servant.
	 */
	@Override
	public void setParentMemberId(java.lang.String parentMemberId)
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out =
								(org.omg.CORBA_2_3.portable.OutputStream)_request("setParentMemberId", true);
						out.write_value(parentMemberId,  stringClass != null ? stringClass :
							(stringClass = loadClass("java.lang.String")));
						_invoke(out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException appEx) {
						in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
						String id = in.read_string();
						// Repository ids map to NamingException, CreateException and
						// FinderException in that order; any other id becomes UnexpectedException,
						// matching the getter getParentMemberId.
						if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
							throw (javax.naming.NamingException)
							in.read_value(namingExceptionClass != null ? namingExceptionClass :
								(namingExceptionClass = loadClass("javax.naming.NamingException")));
						} else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException)
							in.read_value(createExceptionClass != null ?  createExceptionClass :
								(createExceptionClass = loadClass("javax.ejb.CreateException")));
						} else if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException)
							in.read_value(finderExceptionClass != null ? finderExceptionClass :
								(finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else {
							throw new java.rmi.UnexpectedException(id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException appEx) {
						continue;
					} finally {
						_releaseReply(in);
					}
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setParentMemberId",
					memberClass != null ? memberClass :
						(memberClass = loadClass("com.ibm.commerce.user.objects.Member")));
			if (so == null) {
				// The fallback call repeats the whole method, including the isLocal check, with
				// the same argument.
				setParentMemberId(parentMemberId);
				return;
			}
			try {
				((com.ibm.commerce.user.objects.Member)so.servant).setParentMemberId(parentMemberId);
				return;
			} catch (Throwable ex) {
				Throwable exCopy =
						(Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// As on the remote path, the three declared checked exceptions keep their types so
				// callers can catch them directly; everything else goes to wrapException.
				if (exCopy instanceof javax.naming.NamingException) {
					throw (javax.naming.NamingException)exCopy;
				}
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				}
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}
}
