/*
 * Client stub for a remote home that creates and finds MemberViewPreference objects and also
 * supports the standard home calls for removal, metadata and home handle. Each method first asks
 * Util.isLocal whether the target servant lives in the same ORB. If it does not, the method
 * marshals its arguments into a request, sends it with _invoke, and reads back either the result
 * or an application exception named by its repository id. If it does, the method gets the servant
 * through _servant_preinvoke and copies the arguments, the result and any exception through the
 * ORB, so callers keep pass-by-value behaviour. The static Class fields are filled lazily and
 * shared by all methods.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberViewPreferenceHomeBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _MemberViewPreferenceHome_Stub extends Stub implements com.ibm.commerce.user.objects.MemberViewPreferenceHome {
	/**
	 * Repository ids reported by _ids, most specific interface first, ending with EJBHome; the ORB
	 * compares them against requested types, so the list must follow the interfaces this stub
	 * implements.
	 */
	private static final String _type_ids[] = {
			"RMI:com.ibm.commerce.user.objects.MemberViewPreferenceHome:0000000000000000",
			"RMI:com.ibm.commerce.user.objimpl.MemberViewPreferenceHomeBase:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };
	/**
	 * Lazily loaded Class lookups shared by every method below; null means not yet loaded, and
	 * once set a field is never cleared.
	 */
	static Class longClass;
	static Class stringClass;
	static Class class$com$ibm$commerce$user$objects$MemberViewPreference;
	static Class class$javax$naming$NamingException;
	static Class class$javax$ejb$CreateException;
	static Class class$javax$ejb$FinderException;
	static Class class$com$ibm$commerce$user$objimpl$MemberViewPreferenceHomeBase;
	static Class class$com$ibm$commerce$user$objects$MemberViewPreferenceKey;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBMetaData;
	static Class class$javax$ejb$HomeHandle;

	/**
	 * Returns the shared static array itself rather than a copy, so callers must not modify it.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Remote path sends the id and name as values and receives a remote reference; local path
	 * calls the servant's create directly on copied arguments.
	 */
	public MemberViewPreference create(Long memberViewPreferenceId,
			String name) throws RemoteException, CreateException,
			NamingException, FinderException {
		// Chooses between a wire call and an in-process call to a servant in the same ORB.
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// The boolean asks for a reply; the stream is cast to the CORBA 2.3 type
					// because write_value for value types is defined there.
					OutputStream out = (OutputStream) _request("create",
							true);
					// Long travels as a value type, so write_value needs its Class, which is
					// resolved once and cached in the static field.
					if (longClass == null) {
						try {
							Class c = Class.forName("java.lang.Long");
							longClass = c;
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					Class longType = longClass;
					out.write_value(memberViewPreferenceId, longType);
					if (stringClass == null) {
						try {
							Class c = Class.forName("java.lang.String");
							stringClass = c;
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					Class stringType = stringClass;
					out.write_value(name, stringType);
					in = (InputStream) _invoke(out);
					// The reply is read through the base stream type, whose read_Object takes the
					// expected interface class.
					org.omg.CORBA.portable.InputStream is = in;
					if (class$com$ibm$commerce$user$objects$MemberViewPreference == null) {
						try {
							Class c = Class
									.forName("com.ibm.commerce.user.objects.MemberViewPreference");
							class$com$ibm$commerce$user$objects$MemberViewPreference = c;
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					// The reply holds an object reference, so read_Object returns a stub that
					// implements MemberViewPreference instead of a copied value.
					MemberViewPreference memberviewpreference = (MemberViewPreference) is
							.read_Object(
									class$com$ibm$commerce$user$objects$MemberViewPreference);
					return memberviewpreference;
				} catch (ApplicationException e) {
					// the reply starts with the repository id of the thrown exception
					in = (InputStream) e.getInputStream();
					String id = in.read_string();
					// Each declared checked exception is matched by exact repository id and
					// rebuilt from the rest of the stream; the id strings must match what the
					// server writes or the exception falls through to UnexpectedException.
					if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
						if (class$javax$naming$NamingException == null) {
							try {
								Class c = Class.forName("javax.naming.NamingException");
								class$javax$naming$NamingException = c;
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
						}
						Class namingExceptionType = class$javax$naming$NamingException;
						throw (NamingException) in.read_value(namingExceptionType);
					}
					if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						if (class$javax$ejb$CreateException == null) {
							try {
								Class c = Class.forName("javax.ejb.CreateException");
								class$javax$ejb$CreateException = c;
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
						}
						Class createExceptionType = class$javax$ejb$CreateException;
						throw (CreateException) in.read_value(createExceptionType);
					}
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						if (class$javax$ejb$FinderException == null) {
							try {
								Class c = Class.forName("javax.ejb.FinderException");
								class$javax$ejb$FinderException = c;
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
						}
						Class finderExceptionType = class$javax$ejb$FinderException;
						throw (FinderException) in.read_value(finderExceptionType);
					}
					// Any id outside the declared exceptions surfaces as UnexpectedException
					// carrying that id, which is itself a RemoteException.
					throw new UnexpectedException(id);
				} catch (RemarshalException e) {
					// the request has to be sent again
					return create(memberViewPreferenceId, name);
				} finally {
					// Hands the reply stream back to the ORB on every exit, including the throws
					// above; in is still null if the failure came before any reply existed.
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions from any step, marshalling included, are turned into the
				// matching RemoteException.
				throw Util.mapSystemException(ex);
			}
		} else {
			// The servant is requested as the implementation base type, because create is called
			// on that type rather than on EJBHome.
			if (class$com$ibm$commerce$user$objimpl$MemberViewPreferenceHomeBase == null) {
				try {
					Class c = Class
							.forName("com.ibm.commerce.user.objimpl.MemberViewPreferenceHomeBase");
					class$com$ibm$commerce$user$objimpl$MemberViewPreferenceHomeBase = c;
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}
			Class homeBaseType = class$com$ibm$commerce$user$objimpl$MemberViewPreferenceHomeBase;
			ServantObject so = _servant_preinvoke("create", homeBaseType);
			// A null servant means the ORB declines a local call this time, so the method starts
			// over; the fresh isLocal check may then take the remote path.
			if (so == null)
				return create(memberViewPreferenceId, name);
			try {
				Object args[] = new Object[] { memberViewPreferenceId, name };
				// Both arguments are copied in one call, so references shared between them stay
				// shared in the copies and the servant never touches the caller's objects.
				args = (Object[]) Util.copyObjects(args, _orb());
				Long idCopy = (Long) args[0];
				String nameCopy = (String) args[1];
				Object result = ((MemberViewPreferenceHomeBase) so.servant)
						.create(idCopy, nameCopy);
				// The returned reference is copied too, so the caller gets the same form of object
				// as on the remote path.
				Object resultCopy = Util.copyObject(result, _orb());
				MemberViewPreference memberviewpreference = (MemberViewPreference) resultCopy;
				return memberviewpreference;
			} catch (Throwable thrown) {
				Throwable userException = thrown;
				// Whatever the servant throws is copied first; declared checked exceptions are
				// rethrown as they are, and anything else goes through Util.wrapException.
				Object exCopy = Util.copyObject(userException, _orb());
				userException = (Throwable) exCopy;
				if (userException instanceof NamingException)
					throw (NamingException) userException;
				if (userException instanceof CreateException)
					throw (CreateException) userException;
				if (userException instanceof FinderException)
					throw (FinderException) userException;
				throw Util.wrapException(userException);
			} finally {
				// Must pair with the successful _servant_preinvoke above; it runs on return and on
				// every throw.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same two paths as create, with a single key argument and FinderException as the only
	 * declared application exception.
	 */
	public MemberViewPreference findByPrimaryKey(
			MemberViewPreferenceKey primaryKey) throws RemoteException,
			FinderException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request(
							"findByPrimaryKey", true);
					if (class$com$ibm$commerce$user$objects$MemberViewPreferenceKey == null) {
						try {
							Class c = Class
									.forName("com.ibm.commerce.user.objects.MemberViewPreferenceKey");
							class$com$ibm$commerce$user$objects$MemberViewPreferenceKey = c;
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					Class keyType = class$com$ibm$commerce$user$objects$MemberViewPreferenceKey;
					// The key is written as a value, so its state is serialized rather than sent
					// as a reference.
					out.write_value(primaryKey, keyType);
					in = (InputStream) _invoke(out);
					org.omg.CORBA.portable.InputStream is = in;
					if (class$com$ibm$commerce$user$objects$MemberViewPreference == null) {
						try {
							Class c = Class
									.forName("com.ibm.commerce.user.objects.MemberViewPreference");
							class$com$ibm$commerce$user$objects$MemberViewPreference = c;
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					MemberViewPreference memberviewpreference = (MemberViewPreference) is
							.read_Object(
									class$com$ibm$commerce$user$objects$MemberViewPreference);
					return memberviewpreference;
				} catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String id = in.read_string();
					// Only FinderException is declared here, so a NamingException or
					// CreateException id would surface as UnexpectedException.
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
						if (class$javax$ejb$FinderException == null) {
							try {
								Class c = Class.forName("javax.ejb.FinderException");
								class$javax$ejb$FinderException = c;
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
						}
						Class finderExceptionType = class$javax$ejb$FinderException;
						throw (FinderException) in.read_value(finderExceptionType);
					}
					throw new UnexpectedException(id);
				} catch (RemarshalException e) {
					// A remarshal request means the ORB wants the call sent again, so the whole
					// method runs anew with the same key.
					return findByPrimaryKey(primaryKey);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			if (class$com$ibm$commerce$user$objimpl$MemberViewPreferenceHomeBase == null) {
				try {
					Class c = Class
							.forName("com.ibm.commerce.user.objimpl.MemberViewPreferenceHomeBase");
					class$com$ibm$commerce$user$objimpl$MemberViewPreferenceHomeBase = c;
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}
			Class homeBaseType = class$com$ibm$commerce$user$objimpl$MemberViewPreferenceHomeBase;
			ServantObject so = _servant_preinvoke("findByPrimaryKey",
					homeBaseType);
			// No servant available locally; restarting lets the isLocal check pick the path again.
			if (so == null)
				return findByPrimaryKey(primaryKey);
			try {
				// Reassigning the parameter leaves the caller's key untouched while the servant
				// works on its own copy.
				primaryKey = (MemberViewPreferenceKey) Util.copyObject(
						primaryKey, _orb());
				Object result = ((MemberViewPreferenceHomeBase) so.servant)
						.findByPrimaryKey(primaryKey);
				Object resultCopy = Util.copyObject(result, _orb());
				MemberViewPreference memberviewpreference = (MemberViewPreference) resultCopy;
				return memberviewpreference;
			} catch (Throwable thrown) {
				Throwable userException = thrown;
				Object exCopy = Util.copyObject(userException, _orb());
				userException = (Throwable) exCopy;
				if (userException instanceof FinderException)
					throw (FinderException) userException;
				throw Util.wrapException(userException);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Removes by handle; the operation name carries the parameter type so the server can tell it
	 * apart from the overload that takes a primary key.
	 */
	public void remove(Handle handle) throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"remove__javax_ejb_Handle", true);
					// A Handle is written as an abstract interface, so it can go on the wire
					// either as a reference or as a value.
					Util.writeAbstractObject(out, handle);
					// The call has no result to read, so in stays null and the finally block
					// releases nothing on success.
					_invoke(out);
					return;
				} catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						if (class$javax$ejb$RemoveException == null) {
							try {
								Class c = Class.forName("javax.ejb.RemoveException");
								class$javax$ejb$RemoveException = c;
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
						}
						Class removeExceptionType = class$javax$ejb$RemoveException;
						throw (RemoveException) in.read_value(removeExceptionType);
					}
					throw new UnexpectedException(id);
				} catch (RemarshalException e) {
					// Retry after remarshal; the explicit return keeps control from falling out of
					// the catch.
					remove(handle);
					return;
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// remove is an EJBHome method, so the servant is requested as EJBHome rather than the
			// implementation base type.
			if (class$javax$ejb$EJBHome == null) {
				try {
					Class c = Class.forName("javax.ejb.EJBHome");
					class$javax$ejb$EJBHome = c;
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}
			Class ejbHomeType = class$javax$ejb$EJBHome;
			ServantObject so = _servant_preinvoke(
					"remove__javax_ejb_Handle", ejbHomeType);
			if (so == null) {
				remove(handle);
				return;
			}
			try {
				// The handle is copied so the servant cannot change the caller's instance.
				handle = (Handle) Util.copyObject(handle, _orb());
				((EJBHome) so.servant).remove(handle);
				return;
			} catch (Throwable thrown) {
				Throwable userException = thrown;
				Object exCopy = Util.copyObject(userException, _orb());
				userException = (Throwable) exCopy;
				if (userException instanceof RemoveException)
					throw (RemoveException) userException;
				throw Util.wrapException(userException);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Removes by primary key; the key's static type is only Object, so its encoding must describe
	 * its own type.
	 */
	public void remove(Object primaryKey) throws RemoteException,
			RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"remove__java_lang_Object", true);
					// Written as a CORBA any, which carries a type description along with the
					// value so the server can rebuild a key of any class.
					Util.writeAny(out, primaryKey);
					_invoke(out);
					return;
				} catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						if (class$javax$ejb$RemoveException == null) {
							try {
								Class c = Class.forName("javax.ejb.RemoveException");
								class$javax$ejb$RemoveException = c;
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
						}
						Class removeExceptionType = class$javax$ejb$RemoveException;
						throw (RemoveException) in.read_value(removeExceptionType);
					}
					throw new UnexpectedException(id);
				} catch (RemarshalException e) {
					remove(primaryKey);
					return;
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			if (class$javax$ejb$EJBHome == null) {
				try {
					Class c = Class.forName("javax.ejb.EJBHome");
					class$javax$ejb$EJBHome = c;
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}
			Class ejbHomeType = class$javax$ejb$EJBHome;
			ServantObject so = _servant_preinvoke(
					"remove__java_lang_Object", ejbHomeType);
			if (so == null) {
				remove(primaryKey);
				return;
			}
			try {
				// The copy keeps pass-by-value behaviour for the key even though both sides share
				// one process.
				primaryKey = Util.copyObject(primaryKey, _orb());
				((EJBHome) so.servant).remove(primaryKey);
				return;
			} catch (Throwable thrown) {
				Throwable userException = thrown;
				Object exCopy = Util.copyObject(userException, _orb());
				userException = (Throwable) exCopy;
				if (userException instanceof RemoveException)
					throw (RemoveException) userException;
				throw Util.wrapException(userException);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Reads the home's metadata; no application exceptions are declared, so only RemoteException
	 * can reach the caller.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_EJBMetaData", true);
					in = (InputStream) _invoke(out);
					// The cast to the CORBA 2.3 stream is needed because read_value with a Class
					// argument is defined only there.
					org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream) in;
					if (class$javax$ejb$EJBMetaData == null) {
						try {
							Class c = Class.forName("javax.ejb.EJBMetaData");
							class$javax$ejb$EJBMetaData = c;
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					Class metaDataType = class$javax$ejb$EJBMetaData;
					// Metadata arrives as a value, so the caller receives its own copy rather than
					// a remote reference.
					EJBMetaData ejbmetadata = (EJBMetaData) is
							.read_value(metaDataType);
					return ejbmetadata;
				} catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String id = in.read_string();
					// With no declared exceptions, any application exception id becomes
					// UnexpectedException.
					throw new UnexpectedException(id);
				} catch (RemarshalException e) {
					return getEJBMetaData();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			if (class$javax$ejb$EJBHome == null) {
				try {
					Class c = Class.forName("javax.ejb.EJBHome");
					class$javax$ejb$EJBHome = c;
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}
			Class ejbHomeType = class$javax$ejb$EJBHome;
			ServantObject so = _servant_preinvoke("_get_EJBMetaData",
					ejbHomeType);
			if (so == null)
				return getEJBMetaData();
			try {
				// No arguments to copy here; only the returned metadata is copied through the ORB.
				EJBMetaData result = ((EJBHome) so.servant).getEJBMetaData();
				Object resultCopy = Util.copyObject(result, _orb());
				EJBMetaData ejbmetadata = (EJBMetaData) resultCopy;
				return ejbmetadata;
			} catch (Throwable thrown) {
				Throwable userException = thrown;
				Object exCopy = Util.copyObject(userException, _orb());
				userException = (Throwable) exCopy;
				throw Util.wrapException(userException);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Fetches a handle that can later be used to obtain this home again; its control flow matches
	 * getEJBMetaData.
	 */
	public HomeHandle getHomeHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_homeHandle", true);
					in = (InputStream) _invoke(out);
					org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream) in;
					if (class$javax$ejb$HomeHandle == null) {
						try {
							Class c = Class.forName("javax.ejb.HomeHandle");
							class$javax$ejb$HomeHandle = c;
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					Class homeHandleType = class$javax$ejb$HomeHandle;
					// HomeHandle is read as an abstract interface, matching how remove writes a
					// Handle, so either a reference or a value may come back.
					Object obj = is.read_abstract_interface(homeHandleType);
					HomeHandle homehandle = (HomeHandle) obj;
					return homehandle;
				} catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException e) {
					return getHomeHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			if (class$javax$ejb$EJBHome == null) {
				try {
					Class c = Class.forName("javax.ejb.EJBHome");
					class$javax$ejb$EJBHome = c;
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}
			Class ejbHomeType = class$javax$ejb$EJBHome;
			ServantObject so = _servant_preinvoke("_get_homeHandle",
					ejbHomeType);
			if (so == null)
				return getHomeHandle();
			try {
				// The servant's handle is copied before returning, so the caller never shares the
				// servant's own object.
				HomeHandle result = ((EJBHome) so.servant).getHomeHandle();
				Object resultCopy = Util.copyObject(result, _orb());
				HomeHandle homehandle = (HomeHandle) resultCopy;
				return homehandle;
			} catch (Throwable thrown) {
				Throwable userException = thrown;
				Object exCopy = Util.copyObject(userException, _orb());
				userException = (Throwable) exCopy;
				throw Util.wrapException(userException);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}
}
