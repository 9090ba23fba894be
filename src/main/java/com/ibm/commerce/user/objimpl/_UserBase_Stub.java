/*
 * Client-side proxy for a user entity bean. It implements every method of UserBase and the
 * interfaces it extends with one two-path pattern, and it chooses the path again on each call. On
 * the remote path a method opens a request named by its IDL operation name, marshals its
 * arguments, invokes, and unmarshals the result by its Java class. It then turns an
 * ApplicationException into a declared checked exception by matching the repository id (anything
 * else becomes UnexpectedException), resends on RemarshalException, maps CORBA system exceptions
 * to RemoteException and releases the reply. On the colocated path it takes the servant from the
 * ORB, copies arguments, results and exceptions with Util.copyObject, and closes with
 * _servant_postinvoke; a null servant makes the method call itself again. The only shared state is
 * the constant _type_ids array and the static class$ caches, which are filled on first use and
 * read by many methods.
 */
package com.ibm.commerce.user.objimpl;

import javax.rmi.CORBA.Util;
import com.ibm.commerce.user.objects.Member;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.BusinessProfileAccessBean;
import com.ibm.commerce.user.objects.DemographicsAccessBean;
import com.ibm.commerce.user.objects.UserProfileAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import java.util.Enumeration;
import java.util.Vector;

// Remote stub for UserBase: the methods for copying to and from the EJB, fetching the home and primary key,
// and removing the object. Each call goes through the ORB when the target is remote and through the
// collocated servant otherwise.
public class _UserBase_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objimpl.UserBase {

	/**
	 * Repository ids of UserBase followed by the interfaces it extends, ending with EJBObject.
	 * _ids hands them to the ORB, which compares against them when asked whether this reference
	 * supports a type, for example when a reference is narrowed to Member or EJBObject.
	 */
	private static final java.lang.String _type_ids[] = {
		"RMI:com.ibm.commerce.user.objimpl.UserBase:0000000000000000",
		"RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
	    "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
	};

	/**
	 * Returns the shared static array itself rather than a copy, so a caller that writes into it
	 * changes the ids seen by every instance of this stub.
	 */
	public java.lang.String[] _ids() {
		return _type_ids;
	}

	/**
	 * Fetches the bean's state as a Hashtable. The IDL operation is J_copyFromEJB because
	 * Java-to-IDL puts a J in front of names that begin with an underscore. The server dispatches
	 * on this exact string, so it must not be changed to match the Java method name.
	 */
	public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException {
		try {

			// Util.isLocal asks the stub's delegate whether the servant lives in this process. The
			// answer can change between calls, so it is evaluated on every call rather than
			// cached.
			if (!Util.isLocal(this)) {
				try {

					// Call Delegate method _request...
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// The true argument asks for a reply, so _invoke waits for the server and
						// returns the reply stream from which the result is read.
						final org.omg.CORBA.portable.OutputStream _out = this._request("J_copyFromEJB", true);

						// Call Delegate method _invoke...
						_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);

						//read return result... 
						Class c = class$0;
						// The Hashtable class is cached in class$0, which _copyToEJB shares. If
						// two threads both see null, each loads the class and stores it; both
						// store the same Class, so the race costs only a second lookup.
						if (c == null) {
							try {
								c = Class.forName("java.util.Hashtable");
							} catch (final ClassNotFoundException e) {
								// A missing class becomes NoClassDefFoundError. The outer catch
								// passes it through rethrow$ unchanged, so it reaches the caller
								// as an Error and not as a RemoteException.
								throw new NoClassDefFoundError(e.getMessage());
							}
							class$0 = c;
						}
						// read_value rebuilds the Hashtable from the reply as a value type, so the
						// caller gets a new table built from the marshalled data, not a view of
						// the bean's fields.
						final java.util.Hashtable _ret = (java.util.Hashtable) _in.read_value(c);
						return _ret;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						// The reply for a user exception starts with that exception's repository
						// id. This operation declares nothing beyond RemoteException, so any id
						// becomes an UnexpectedException whose message is the id.
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						final java.lang.String _exName = _in.read_string();
						throw new java.rmi.UnexpectedException(_exName);
					} catch (final org.omg.CORBA.portable.RemarshalException _ex) {
						// The ORB raises RemarshalException when the request must be sent again,
						// for instance after learning a new location for the object. The method
						// calls itself, which builds a fresh request; the code sets no limit on
						// how often this can repeat.
						return _copyFromEJB();
					} finally {
						// Runs on every exit from the request block, including the normal return
						// and both catch clauses, and hands the reply stream back to the ORB. _in
						// is still null when no reply was obtained.
						this._releaseReply(_in);
					}

				}

				catch (final org.omg.CORBA.SystemException ex) {
					// This catch encloses the whole request block. A CORBA system exception from
					// _request, _invoke, unmarshalling or _releaseReply is therefore turned into
					// the matching java.rmi exception by Util.mapSystemException.
					throw Util.mapSystemException(ex);
				}
			} else {
				// For the colocated call the servant type is CopyHelper, cached in class$1,
				// because that interface declares the copy methods. The ORB checks that the
				// servant is an instance of this type before handing it out.
				Class c = class$1;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.ivj.ejb.runtime.CopyHelper");
					} catch (final ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$1 = c;
				}
				// _servant_preinvoke returns null when the ORB cannot dispatch locally after all.
				// The recursive call then evaluates Util.isLocal again and may take the remote
				// path instead.
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("J_copyFromEJB", c);
				if (so == null) {
					return _copyFromEJB();
				}
				try {

					// call the servant directly
					final java.util.Hashtable _ret = ((com.ibm.ivj.ejb.runtime.CopyHelper) so.servant)._copyFromEJB();

					// The copy happens inside the return expression, so it finishes before the
					// finally block releases the servant. The caller never shares the table the
					// servant built, which matches what a remote caller would receive.
					return (java.util.Hashtable) javax.rmi.CORBA.Util.copyObject(_ret, this._orb());
				}

				catch (final java.lang.Throwable ex) {
					// The servant's exception is copied for the same reason results are copied.
					// Util.wrapException then converts it into the form a remote caller would see,
					// because this method declares only RemoteException.
					final java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					// Each successful _servant_preinvoke is paired with _servant_postinvoke,
					// whether the servant returned or threw, as the ORB's local-call protocol
					// requires.
					this._servant_postinvoke(so);
				}
			}

		} catch (final java.lang.Throwable thrown) {
			// Catches everything the body can throw, including RemoteException and Errors, and
			// rethrows it through rethrow$ untouched. Nothing here wraps, logs or retries.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Pushes a Hashtable of state into the bean. The request carries the table as its one value
	 * argument and expects an empty reply.
	 */
	public void _copyToEJB(final java.util.Hashtable $param1) throws java.rmi.RemoteException {
		try {

			if (!Util.isLocal(this)) {
				try {

					// Call Delegate method _request...
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// The cast to the CORBA 2.3 stream is needed because
						// write_value(Serializable, Class) exists only on that subtype.
						final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
								._request("J_copyToEJB", true);

						// marshal parameters
						Class c = class$0;
						if (c == null) {
							try {
								c = Class.forName("java.util.Hashtable");
							} catch (final ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							class$0 = c;
						}
						// Marshals the table by value, so the server works on its own copy. Later
						// changes the caller makes to $param1 do not reach the bean.
						_out.write_value($param1, c);

						// Call Delegate method _invoke...
						this._invoke(_out);

						// A void operation has no result to unmarshal. Returning here still runs
						// the finally block, where _in is still null.
						return;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						final java.lang.String _exName = _in.read_string();
						// Same handling as in _copyFromEJB: with no checked exception declared,
						// every repository id ends as an UnexpectedException.
						throw new java.rmi.UnexpectedException(_exName);
					} catch (final org.omg.CORBA.portable.RemarshalException _ex) {
						// Resends by calling itself. When that call returns, the catch block ends
						// and the void method returns normally, because nothing follows the try in
						// this branch.
						_copyToEJB($param1);
					} finally {
						this._releaseReply(_in);
					}

				}

				catch (final org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// The copy operations share the CopyHelper cache in class$1 for the servant type.
				Class c = class$1;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.ivj.ejb.runtime.CopyHelper");
					} catch (final ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$1 = c;
				}
				// Same servant lookup as _copyFromEJB, this time under the operation name
				// J_copyToEJB.
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("J_copyToEJB", c);
				// With no servant available the method repeats itself and must return at once;
				// otherwise it would fall through and use the null servant.
				if (so == null) {
					_copyToEJB($param1);
					return;
				}
				try {
					// The argument is copied before the servant sees it. The bean then never holds
					// the caller's own table, and neither side sees the other's later changes.
					final java.util.Hashtable param1_copy = (java.util.Hashtable) javax.rmi.CORBA.Util.copyObject($param1,
							this._orb());

					// call the servant directly
					((com.ibm.ivj.ejb.runtime.CopyHelper) so.servant)._copyToEJB(param1_copy);

					return;
				}

				catch (final java.lang.Throwable ex) {
					final java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					this._servant_postinvoke(so);
				}
			}

		} catch (final java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Returns the bean's home. A no-argument getter that declares only RemoteException is sent as
	 * an attribute accessor, so getEJBHome travels as _get_EJBHome; the same pattern gives
	 * getPrimaryKey and getHandle their names below.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		try {

			// Remote case: the home is obtained from the server's reply.
			if (!Util.isLocal(this)) {
				try {

					// Call Delegate method _request...
					org.omg.CORBA.portable.InputStream _in = null;
					try {
						final org.omg.CORBA.portable.OutputStream _out = this._request("_get_EJBHome", true);

						// Call Delegate method _invoke...
						_in = this._invoke(_out);

						//read return result... 
						Class c = class$2;
						if (c == null) {
							try {
								c = Class.forName("javax.ejb.EJBHome");
							} catch (final ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							class$2 = c;
						}
						// EJBHome is a remote interface, so it travels as an object reference.
						// read_Object reads the reference and returns a stub of the given class,
						// not a copy of the home.
						final javax.ejb.EJBHome _ret = (javax.ejb.EJBHome) _in.read_Object(c);
						return _ret;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						// This method needs only read_string from the exception stream, so the
						// plain portable InputStream type is enough and no cast is made.
						_in = ex.getInputStream();
						final java.lang.String _exName = _in.read_string();
						throw new java.rmi.UnexpectedException(_exName);
					} catch (final org.omg.CORBA.portable.RemarshalException _ex) {
						// Resend after RemarshalException; the repeated call's result is returned
						// from inside the catch, and finally still releases this attempt's stream.
						return getEJBHome();
					} finally {
						this._releaseReply(_in);
					}

				}

				catch (final org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// EJBObject, cached in class$3, is the servant type for every javax.ejb.EJBObject
				// method in this stub: getEJBHome, getPrimaryKey, remove, getHandle and
				// isIdentical.
				Class c = class$3;
				if (c == null) {
					try {
						c = Class.forName("javax.ejb.EJBObject");
					} catch (final ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$3 = c;
				}
				// The accessor name _get_EJBHome is used for the local dispatch as well, so both
				// paths name the operation the same way.
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("_get_EJBHome", c);
				if (so == null) {
					return getEJBHome();
				}
				try {

					// call the servant directly
					final javax.ejb.EJBHome _ret = ((javax.ejb.EJBObject) so.servant).getEJBHome();

					// Passed through Util.copyObject like every other local result, before the
					// finally block releases the servant.
					return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(_ret, this._orb());
				}

				catch (final java.lang.Throwable ex) {
					final java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					this._servant_postinvoke(so);
				}
			}

		} catch (final java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Returns the bean's primary key, sent as _get_primaryKey. The declared type is Object, so the
	 * remote reply is read as a CORBA any with Util.readAny, which carries its own type
	 * information instead of relying on a class passed by the caller.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		try {

			if (!Util.isLocal(this)) {
				try {

					// Call Delegate method _request...
					org.omg.CORBA.portable.InputStream _in = null;
					try {
						// No arguments are written; the request consists of the operation name
						// alone.
						final org.omg.CORBA.portable.OutputStream _out = this._request("_get_primaryKey", true);

						// Call Delegate method _invoke...
						_in = this._invoke(_out);

						//read return result... 
						final java.lang.Object _ret = javax.rmi.CORBA.Util.readAny(_in);
						return _ret;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						_in = ex.getInputStream();
						final java.lang.String _exName = _in.read_string();
						throw new java.rmi.UnexpectedException(_exName);
					} catch (final org.omg.CORBA.portable.RemarshalException _ex) {
						return getPrimaryKey();
					} finally {
						this._releaseReply(_in);
					}

				}

				catch (final org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class c = class$3;
				if (c == null) {
					try {
						c = Class.forName("javax.ejb.EJBObject");
					} catch (final ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$3 = c;
				}
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("_get_primaryKey", c);
				if (so == null) {
					return getPrimaryKey();
				}
				try {

					// call the servant directly
					final java.lang.Object _ret = ((javax.ejb.EJBObject) so.servant).getPrimaryKey();

					// The key is copied so that changes the caller makes to it cannot reach the
					// object the servant returned.
					return javax.rmi.CORBA.Util.copyObject(_ret, this._orb());
				}

				catch (final java.lang.Throwable ex) {
					final java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					this._servant_postinvoke(so);
				}
			}

		} catch (final java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Removes the bean. It is the only EJBObject method here that declares a checked exception,
	 * RemoveException, and both paths hand that exception to the caller unwrapped.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {

			if (!Util.isLocal(this)) {
				try {

					// Call Delegate method _request...
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// The operation name is the plain Java name, because remove is not a
						// getter.
						final org.omg.CORBA.portable.OutputStream _out = this._request("remove", true);

						// Call Delegate method _invoke...
						this._invoke(_out);

						return;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						final java.lang.String _exName = _in.read_string();
						// Java-to-IDL shortens a trailing Exception to Ex, so this is the
						// repository id of javax.ejb.RemoveException. When it matches, the
						// exception itself follows as a value on the same stream.
						if (_exName.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							Class c = class$4;
							if (c == null) {
								try {
									c = Class.forName("javax.ejb.RemoveException");
								} catch (final ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								class$4 = c;
							}
							// The unmarshalled RemoveException is thrown as it is. The outer
							// catch-all rethrows it unchanged, so the caller sees the server's
							// exception and its message.
							throw (javax.ejb.RemoveException) _in.read_value(c);
						}

						else
							throw new java.rmi.UnexpectedException(_exName);
					} catch (final org.omg.CORBA.portable.RemarshalException _ex) {
						// Resend after RemarshalException. The method is void, so after the
						// recursive call it returns normally.
						remove();
					} finally {
						this._releaseReply(_in);
					}

				}

				catch (final org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class c = class$3;
				if (c == null) {
					try {
						c = Class.forName("javax.ejb.EJBObject");
					} catch (final ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$3 = c;
				}
				// As in the other EJBObject methods, the servant must be an EJBObject for local
				// dispatch.
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("remove", c);
				if (so == null) {
					// No servant, so the whole call is repeated; the return that follows keeps the
					// null servant from being used.
					remove();
					return;
				}
				try {

					// call the servant directly
					((javax.ejb.EJBObject) so.servant).remove();

					return;
				}

				catch (final javax.ejb.RemoveException ex) {
					// A RemoveException from the servant is copied and rethrown as itself because
					// the interface declares it. This clause comes before the broader ones below,
					// which would otherwise wrap it.
					final java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					throw (javax.ejb.RemoveException) ex2;
				}

				catch (final org.omg.CORBA.SystemException ex) {
					// A CORBA system exception from the servant is copied and wrapped, the same
					// treatment as any other throwable in the last clause.
					final java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					throw Util.wrapException(ex2);
				} catch (final java.lang.Throwable ex) {
					final java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					throw Util.wrapException(ex2);
				} finally {
					this._servant_postinvoke(so);
				}
			}

		} catch (final java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Class objects looked up by name once and cached for the marshalling calls.
	static Class class$0;

	/**
	 * Holds CopyHelper, the servant type of both copy operations.
	 */
	static Class class$1;

	/**
	 * Holds EJBHome, the class getEJBHome passes to read_Object.
	 */
	static Class class$2;

	/**
	 * Holds EJBObject, the servant type of the five EJBObject methods.
	 */
	static Class class$3;

	/**
	 * Holds RemoveException, used only when remove reads a user exception from the reply.
	 */
	static Class class$4;

	/**
	 * Holds Handle, which getHandle passes to read_abstract_interface.
	 */
	static Class class$5;

	/**
	 * Holds the Long[] class, the remote result type of getAncestors, getChildren and
	 * getDescendants.
	 */
	static Class class$6;

	/**
	 * Holds NamingException, the class used to rebuild that exception from an exception reply.
	 */
	static Class class$7;

	/**
	 * Holds CreateException, used to rebuild that exception from an exception reply.
	 */
	static Class class$8;

	/**
	 * Holds FinderException, used to rebuild that exception from an exception reply.
	 */
	static Class class$9;

	/**
	 * Holds Member, the servant type of the methods declared on Member, such as getAncestors, both
	 * getRoles forms and setParentMemberId.
	 */
	static Class class$10;

	/**
	 * Holds String, used to write String arguments and to read the result of getParentMemberId.
	 */
	static Class class$11;

	/**
	 * Holds Integer[], the result type of both getRoles forms and of
	 * getRolesForOrgEntityAndAncestors.
	 */
	static Class class$12;

	/**
	 * Holds Long, used to write Long arguments such as the ids passed to getRoles and
	 * addBusinessProfile.
	 */
	static Class class$13;

	/**
	 * Holds AddressAccessBean, the result type of addAddress.
	 */
	static Class class$14;

	/**
	 * Holds UserBase, the servant type of the methods declared on UserBase itself.
	 */
	static Class class$15;

	/**
	 * Holds BusinessProfileAccessBean, the result type of addBusinessProfile and
	 * getBusinessProfile.
	 */
	static Class class$16;

	/**
	 * Holds DemographicsAccessBean, the result type of addDemographics and getDemographics.
	 */
	static Class class$17;

	/**
	 * Holds UserProfileAccessBean, the result type of addUserProfile and getUserProfile.
	 */
	static Class class$18;

	/**
	 * Holds UserRegistryAccessBean, the result type of addUserRegistry and getUserRegistry.
	 */
	static Class class$19;

	/**
	 * Holds Enumeration, the result type of getAddress, getMemberGroups, getOwnedMemberGroups and
	 * getPrimaryAddress.
	 */
	static Class class$20;

	/**
	 * Holds Integer, the argument type of getAllStoreGroupMembers.
	 */
	static Class class$21;

	/**
	 * Holds Vector, the result type of getAllStoreGroupMembers.
	 */
	static Class class$22;

	  /**
	   * Returns a handle to the bean, sent as the accessor _get_handle. The remote reply is read
	   * with read_abstract_interface, which accepts either an object reference or a value on the
	   * wire and returns the matching Java object, cast here to Handle.
	   */
	  public Handle getHandle() 
  	throws RemoteException {
  	try {
      if (!Util.isLocal(this)) {
      	try {
          InputStream _in = null;
          try {
            OutputStream _out = _request("_get_handle", true);

            _in = (InputStream)_invoke(_out);
            // This method stores the loaded class straight into class$5 instead of going through a
            // local variable; the effect on the cache is the same.
            if (class$5 == null) {
              try {
                class$5 = Class.forName("javax.ejb.Handle");
              } catch (ClassNotFoundException _cnf) {
                throw new NoClassDefFoundError(_cnf.getMessage());
              }
            }
            return (Handle)_in.read_abstract_interface(class$5);
          } catch(ApplicationException _ex) {
            _in = (InputStream)_ex.getInputStream();
            String _id = 
              _in.read_string();
            // Handle retrieval declares no checked exceptions, so any repository id becomes an
            // UnexpectedException.
            throw new UnexpectedException(_id);
          } catch(RemarshalException _rem) {
            return getHandle();
          } finally {
            _releaseReply(_in);
          }
        } catch(SystemException _ex) {
          throw Util.mapSystemException(_ex);
        }

      } else {
        if (class$3 == null) {
          try {
            class$3 = Class.forName("javax.ejb.EJBObject");
          } catch (ClassNotFoundException _cnf) {
            throw new NoClassDefFoundError(_cnf.getMessage());
          }
        }
        // The servant type is EJBObject, read straight from class$3 after the null check above.
        ServantObject _so = _servant_preinvoke("_get_handle", class$3);
        if(_so == null)
          return getHandle();
        try {
          Handle _result = ((EJBObject)_so.servant).getHandle();
          // The handle the servant returns is copied before it is returned, as every local result
          // is.
          return (Handle)Util.copyObject(_result, _orb());
        } catch(Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }

      }
    }
    catch(Throwable throwable)
    {
        throw rethrow$(throwable);
    }
  }

  /**
   * Asks the server whether arg0 refers to the same bean. The argument is a remote object, so
   * Util.writeRemoteObject writes it as an object reference, and the single boolean result is read
   * directly with read_boolean.
   */
  public boolean isIdentical(EJBObject arg0) 
  	throws RemoteException {
  	try {
      if (!Util.isLocal(this)) {
      	try {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            OutputStream _out = _request("isIdentical", true);
            // The argument must be written before _invoke; the server reads it from the request
            // body in this order.
            Util.writeRemoteObject(_out, arg0);
            _in = _invoke(_out);
            return _in.read_boolean();
          } catch(ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = 
              _in.read_string();
            throw new UnexpectedException(_id);
          } catch(RemarshalException _rem) {
            return isIdentical(arg0);
          } finally {
            _releaseReply(_in);
          }
        } catch(SystemException _ex) {
          throw Util.mapSystemException(_ex);
        }

      } else {
        if (class$3 == null) {
          try {
            class$3 = Class.forName("javax.ejb.EJBObject");
          } catch (ClassNotFoundException _cnf) {
            throw new NoClassDefFoundError(_cnf.getMessage());
          }
        }
        ServantObject _so = _servant_preinvoke("isIdentical", class$3);
        if(_so == null)
          return isIdentical(arg0);
        try {
          // On the colocated path arg0 goes through Util.copyObject before the servant compares
          // it, as local arguments are handled in most methods of this stub.
          EJBObject _arg0 = (EJBObject)Util.copyObject(arg0, _orb());
          return ((EJBObject)_so.servant).isIdentical(_arg0);
        } catch(Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }

      }
    }
    catch(Throwable throwable)
    {
        throw rethrow$(throwable);
    }
  }

  /**
   * Returns ancestor member ids as a Long array. This method and the other Member methods declare
   * NamingException, CreateException and FinderException. An exception reply is therefore tested
   * against three repository ids before it falls back to UnexpectedException.
   */
  public Long[] getAncestors()
      throws NamingException, CreateException, RemoteException, FinderException {
  	try {
      if (!Util.isLocal(this)) {
      	try {
          InputStream _in = null;
          try {
            OutputStream _out = _request("getAncestors", true);

            _in = (InputStream)_invoke(_out);
            if (class$6 == null) {
              try {
                // "[Ljava.lang.Long;" is the JVM binary name of Long[], the form Class.forName
                // requires for array classes.
                class$6 = Class.forName("[Ljava.lang.Long;");
              } catch (ClassNotFoundException _cnf) {
                throw new NoClassDefFoundError(_cnf.getMessage());
              }
            }
            // The array comes back by value, so the caller owns it and may change it freely.
            Long[] _result = (Long[])_in.read_value(class$6);
            return _result;
          } catch(ApplicationException _ex) {
            _in = (InputStream)_ex.getInputStream();
            String _id = 
              _in.read_string();
            // Example: a server-side FinderException arrives with the id
            // IDL:javax/ejb/FinderEx:1.0. It fails the first two tests, matches the third, and
            // read_value rebuilds it from the bytes that follow the id.
            if(_id.equals("IDL:javax/naming/NamingEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class.forName("javax.naming.NamingException");
                } catch (ClassNotFoundException _cnf) {
                  throw new NoClassDefFoundError(_cnf.getMessage());
                }
              }
              throw (NamingException)_in.read_value(class$7);
            } else if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              if (class$8 == null) {
                try {
                  class$8 = Class.forName("javax.ejb.CreateException");
                } catch (ClassNotFoundException _cnf) {
                  throw new NoClassDefFoundError(_cnf.getMessage());
                }
              }
              throw (CreateException)_in.read_value(class$8);
            } else if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              if (class$9 == null) {
                try {
                  class$9 = Class.forName("javax.ejb.FinderException");
                } catch (ClassNotFoundException _cnf) {
                  throw new NoClassDefFoundError(_cnf.getMessage());
                }
              }
              throw (FinderException)_in.read_value(class$9);
            } else {
              // Any id other than the three declared ones becomes an UnexpectedException carrying
              // the id as its message.
              throw new UnexpectedException(_id);
            }
          } catch(RemarshalException _rem) {
            // Resend after RemarshalException; the array returned by the repeated call is returned
            // from here.
            return getAncestors();
          } finally {
            _releaseReply(_in);
          }
        } catch(SystemException _ex) {
          throw Util.mapSystemException(_ex);
        }

      } else {
        if (class$10 == null) {
          try {
            class$10 = Class.forName("com.ibm.commerce.user.objects.Member");
          } catch (ClassNotFoundException _cnf) {
            throw new NoClassDefFoundError(_cnf.getMessage());
          }
        }
        // Member, cached in class$10, is the servant type because getAncestors is declared on
        // Member.
        ServantObject _so = _servant_preinvoke("getAncestors", class$10);
        if(_so == null)
          return getAncestors();
        try {
          Long[] _result = ((Member)_so.servant).getAncestors();
          // The servant's array is copied, so the caller cannot change the servant's copy of the
          // ids.
          return (Long[])Util.copyObject(_result, _orb());
        } catch(Throwable _ex) {
          // The copied exception replaces _ex. The instanceof tests then let the three declared
          // types and their subclasses through as they are, and anything else is wrapped by
          // Util.wrapException.
          _ex = (Throwable)Util.copyObject(_ex, _orb());
          if(_ex instanceof NamingException)
            throw (NamingException)_ex;
          if(_ex instanceof CreateException)
            throw (CreateException)_ex;
          if(_ex instanceof FinderException)
            throw (FinderException)_ex;
          throw Util.wrapException(_ex);
        } finally {
          _servant_postinvoke(_so);
        }

      }
    }
    catch(Throwable throwable)
    {
        throw rethrow$(throwable);
    }
  }
  
  /**
   * Returns child member ids. The request, the exception matching and the local copying follow
   * getAncestors step for step; only the operation name differs.
   */
  public Long[] getChildren()
  		throws NamingException, CreateException, RemoteException, FinderException {
  	try {
  		if (!Util.isLocal(this)) {
  			try {
  				InputStream _in = null;
  				try {
  					OutputStream _out = _request("getChildren", true);

  					// Reply stream for the Long[] result, read with the same class$6 cache
  					// getAncestors uses.
  					_in = (InputStream) _invoke(_out);
  					if (class$6 == null) {
  						try {
  							class$6 = Class.forName("[Ljava.lang.Long;");
  						} catch (ClassNotFoundException _cnf) {
  							throw new NoClassDefFoundError(_cnf.getMessage());
  						}
  					}
  					Long[] _result = (Long[]) _in.read_value(class$6);
  					return _result;
  				} catch (ApplicationException _ex) {
  					_in = (InputStream) _ex.getInputStream();
  					String _id = _in.read_string();
  					// Same three-way repository id test as getAncestors, in the same order.
  					if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
  						if (class$7 == null) {
  							try {
  								class$7 = Class.forName("javax.naming.NamingException");
  							} catch (ClassNotFoundException _cnf) {
  								throw new NoClassDefFoundError(_cnf.getMessage());
  							}
  						}
  						throw (NamingException) _in.read_value(class$7);
  					} else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
  						if (class$8 == null) {
  							try {
  								class$8 = Class.forName("javax.ejb.CreateException");
  							} catch (ClassNotFoundException _cnf) {
  								throw new NoClassDefFoundError(_cnf.getMessage());
  							}
  						}
  						throw (CreateException) _in.read_value(class$8);
  					} else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
  						if (class$9 == null) {
  							try {
  								class$9 = Class.forName("javax.ejb.FinderException");
  							} catch (ClassNotFoundException _cnf) {
  								throw new NoClassDefFoundError(_cnf.getMessage());
  							}
  						}
  						throw (FinderException) _in.read_value(class$9);
  					} else {
  						throw new UnexpectedException(_id);
  					}
  				} catch (RemarshalException _rem) {
  					// Resends under the same operation name after RemarshalException.
  					return getChildren();
  				} finally {
  					_releaseReply(_in);
  				}
  			} catch (SystemException _ex) {
  				throw Util.mapSystemException(_ex);
  			}

  		} else {
  			if (class$10 == null) {
  				try {
  					class$10 = Class.forName("com.ibm.commerce.user.objects.Member");
  				} catch (ClassNotFoundException _cnf) {
  					throw new NoClassDefFoundError(_cnf.getMessage());
  				}
  			}
  			// The servant type is again Member, because getChildren is declared there.
  			ServantObject _so = _servant_preinvoke("getChildren", class$10);
  			if (_so == null)
  				return getChildren();
  			try {
  				Long[] _result = ((Member) _so.servant).getChildren();
  				return (Long[]) Util.copyObject(_result, _orb());
  			} catch (Throwable _ex) {
  				// Declared exceptions pass through after copying; any other throwable is wrapped.
  				_ex = (Throwable) Util.copyObject(_ex, _orb());
  				if (_ex instanceof NamingException)
  					throw (NamingException) _ex;
  				if (_ex instanceof CreateException)
  					throw (CreateException) _ex;
  				if (_ex instanceof FinderException)
  					throw (FinderException) _ex;
  				throw Util.wrapException(_ex);
  			} finally {
  				_servant_postinvoke(_so);
  			}

  		}
  	} catch (Throwable throwable) {
  		throw rethrow$(throwable);
  	}
  }

    /**
     * Returns descendant member ids. Here the colocated branch comes first. It always returns or
     * throws, so the remote block below runs only when Util.isLocal is false.
     */
    public Long[] getDescendants()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try
        {
            if(Util.isLocal(this))
            {
                // Colocated call: invoke the servant directly
                Class class1;
                if((class1 = class$10) == null)
                    try
                    {
                        // The chained assignment fills class$10 and the local class1 in one step.
                        class1 = class$10 = Class.forName("com.ibm.commerce.user.objects.Member");
                    }
                    catch(ClassNotFoundException classnotfoundexception)
                    {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                // The explicit ObjectImpl casts reach the same inherited methods that the
                // unqualified calls elsewhere in this stub use.
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("getDescendants", class1);
                // No servant, so the call is repeated and may go remote on the next Util.isLocal
                // check.
                if(servantobject == null)
                    return getDescendants();
                Member member;
                try
                {
                    try
                    {
                        member = (Member)servantobject.servant;
                        Long along[] = member.getDescendants();
                        // The servant's array is copied before the finally block releases the
                        // servant.
                        return (Long[])Util.copyObject(along, ((ObjectImpl)this)._orb());
                    }
                    catch(Throwable throwable)
                    {
                        // The copied exception is tested against the declared types in the same
                        // order as the remote path checks repository ids.
                        throwable = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                        if(throwable instanceof NamingException)
                            throw (NamingException)throwable;
                        if(throwable instanceof CreateException)
                            throw (CreateException)throwable;
                        if(throwable instanceof FinderException)
                            throw (FinderException)throwable;
                        throw Util.wrapException(throwable);
                    }
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
            // Remote block, reached only when the stub is not local.
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = ((ObjectImpl)this)._request("getDescendants", true);
                    inputstream = (InputStream)((ObjectImpl)this)._invoke(outputstream);
                    Class class2;
                    if((class2 = class$6) == null)
                        try
                        {
                            class2 = class$6 = Class.forName("[Ljava.lang.Long;");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    // The Long[] result is read as a value with the cached array class.
                    Long along1[] = (Long[])inputstream.read_value(class2);
                    return along1;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    if(s.equals("IDL:javax/naming/NamingEx:1.0"))
                    {
                        Class class3;
                        if((class3 = class$7) == null)
                            try
                            {
                                class3 = class$7 = Class.forName("javax.naming.NamingException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (NamingException)inputstream.read_value(class3);
                    }
                    if(s.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        Class class4;
                        if((class4 = class$8) == null)
                            try
                            {
                                class4 = class$8 = Class.forName("javax.ejb.CreateException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (CreateException)inputstream.read_value(class4);
                    }
                    if(s.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        Class class5;
                        if((class5 = class$9) == null)
                            try
                            {
                                class5 = class$9 = Class.forName("javax.ejb.FinderException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (FinderException)inputstream.read_value(class5);
                    }
                    else
                        throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Resend after RemarshalException; the repeated call's result is returned.
                    return getDescendants();
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable throwable1)
        {
            throw rethrow$(throwable1);
        }
    }

    /**
     * Returns the parent member id as a String. On the remote path the String is read as a value
     * with the class$11 cache.
     */
    public String getParentMemberId()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try
        {
            if(Util.isLocal(this))
            {
                // Colocated call: invoke the servant directly
                Class class1;
                if((class1 = class$10) == null)
                    try
                    {
                        class1 = class$10 = Class.forName("com.ibm.commerce.user.objects.Member");
                    }
                    catch(ClassNotFoundException classnotfoundexception)
                    {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                // The servant type is Member, shared with the other member-tree methods through
                // class$10.
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("getParentMemberId", class1);
                if(servantobject == null)
                    return getParentMemberId();
                Member member;
                try
                {
                    try
                    {
                        member = (Member)servantobject.servant;
                        String s = member.getParentMemberId();
                        // The local result is returned without Util.copyObject. A String cannot be
                        // changed, so sharing the servant's instance exposes nothing mutable.
                        return s;
                    }
                    catch(Throwable throwable)
                    {
                        throwable = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                        if(throwable instanceof NamingException)
                            throw (NamingException)throwable;
                        if(throwable instanceof CreateException)
                            throw (CreateException)throwable;
                        if(throwable instanceof FinderException)
                            throw (FinderException)throwable;
                        throw Util.wrapException(throwable);
                    }
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = ((ObjectImpl)this)._request("getParentMemberId", true);
                    inputstream = (InputStream)((ObjectImpl)this)._invoke(outputstream);
                    Class class2;
                    if((class2 = class$11) == null)
                        try
                        {
                            class2 = class$11 = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    // The String is read with read_value, so a null parent id in the reply comes
                    // back as null.
                    String s2 = (String)inputstream.read_value(class2);
                    return s2;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    if(s1.equals("IDL:javax/naming/NamingEx:1.0"))
                    {
                        Class class3;
                        if((class3 = class$7) == null)
                            try
                            {
                                class3 = class$7 = Class.forName("javax.naming.NamingException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (NamingException)inputstream.read_value(class3);
                    }
                    if(s1.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        Class class4;
                        if((class4 = class$8) == null)
                            try
                            {
                                class4 = class$8 = Class.forName("javax.ejb.CreateException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (CreateException)inputstream.read_value(class4);
                    }
                    if(s1.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        Class class5;
                        if((class5 = class$9) == null)
                            try
                            {
                                class5 = class$9 = Class.forName("javax.ejb.FinderException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (FinderException)inputstream.read_value(class5);
                    }
                    else
                        throw new UnexpectedException(s1);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Resend after RemarshalException under the same operation name.
                    return getParentMemberId();
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable throwable1)
        {
            throw rethrow$(throwable1);
        }
    }

    /**
     * Returns role numbers as an Integer array. Overloaded Java methods get mangled IDL names: the
     * method name, two underscores, then each parameter's full type with dots turned into
     * underscores. This no-argument form therefore becomes getRoles__, and getRoles(Long) becomes
     * getRoles__java_lang_Long.
     */
    public Integer[] getRoles()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try
        {
            if(Util.isLocal(this))
            {
                // Colocated call: invoke the servant directly
                Class class1;
                if((class1 = class$10) == null)
                    try
                    {
                        class1 = class$10 = Class.forName("com.ibm.commerce.user.objects.Member");
                    }
                    catch(ClassNotFoundException classnotfoundexception)
                    {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                // The same mangled name must be used for the local dispatch as for the remote
                // request.
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("getRoles__", class1);
                if(servantobject == null)
                    return getRoles();
                Member member;
                try
                {
                    try
                    {
                        member = (Member)servantobject.servant;
                        Integer ainteger[] = member.getRoles();
                        // The Integer array is copied so the caller cannot change the servant's
                        // role list.
                        return (Integer[])Util.copyObject(ainteger, ((ObjectImpl)this)._orb());
                    }
                    catch(Throwable throwable)
                    {
                        throwable = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                        if(throwable instanceof NamingException)
                            throw (NamingException)throwable;
                        if(throwable instanceof CreateException)
                            throw (CreateException)throwable;
                        if(throwable instanceof FinderException)
                            throw (FinderException)throwable;
                        throw Util.wrapException(throwable);
                    }
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
            try
            {
                InputStream inputstream = null;
                try
                {
                    // The request has no arguments; only the mangled name identifies this overload
                    // to the server.
                    OutputStream outputstream = ((ObjectImpl)this)._request("getRoles__", true);
                    inputstream = (InputStream)((ObjectImpl)this)._invoke(outputstream);
                    Class class2;
                    if((class2 = class$12) == null)
                        try
                        {
                            // "[Ljava.lang.Integer;" is the binary name of Integer[], cached in
                            // class$12 and shared with the other role methods.
                            class2 = class$12 = Class.forName("[Ljava.lang.Integer;");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    Integer ainteger1[] = (Integer[])inputstream.read_value(class2);
                    return ainteger1;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    if(s.equals("IDL:javax/naming/NamingEx:1.0"))
                    {
                        Class class3;
                        if((class3 = class$7) == null)
                            try
                            {
                                class3 = class$7 = Class.forName("javax.naming.NamingException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (NamingException)inputstream.read_value(class3);
                    }
                    if(s.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        Class class4;
                        if((class4 = class$8) == null)
                            try
                            {
                                class4 = class$8 = Class.forName("javax.ejb.CreateException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (CreateException)inputstream.read_value(class4);
                    }
                    if(s.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        Class class5;
                        if((class5 = class$9) == null)
                            try
                            {
                                class5 = class$9 = Class.forName("javax.ejb.FinderException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (FinderException)inputstream.read_value(class5);
                    }
                    else
                        throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Resend after RemarshalException; the no-argument overload calls itself.
                    return getRoles();
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable throwable1)
        {
            throw rethrow$(throwable1);
        }
    }

    /**
     * Returns role numbers for the given id under the mangled name getRoles__java_lang_Long. The
     * Long is written by value with class$13, so a null id is sent as a null value.
     */
    public Integer[] getRoles(Long id) throws NamingException, CreateException, RemoteException, FinderException {
        // input is declared before the outer try, so the exception handlers and the finally block
        // of the remote path share one variable for the reply stream.
        InputStream input = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream output = _request("getRoles__java_lang_Long", true);
                        Class cls = class$13;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.Long");
                            } catch (ClassNotFoundException cNFE) {
                                throw new NoClassDefFoundError(cNFE.getMessage());
                            }
                            class$13 = cls;
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(id, cls);
                        // The reply is read only after the argument has been written and the
                        // request sent.
                        input = (InputStream)_invoke(output);
                        InputStream inputStream = input;
                        Class cls2 = class$12;
                        if (cls2 == null) {
                            try {
                                cls2 = Class.forName("[Ljava.lang.Integer;");
                            } catch (ClassNotFoundException cNFE) {
                                throw new NoClassDefFoundError(cNFE.getMessage());
                            }
                            class$12 = cls2;
                        }
                        return (Integer[])inputStream.read_value(cls2);
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String id2 = input.read_string();
                        // Same three declared exceptions as the other role methods; each matched
                        // id is rebuilt and thrown as that type.
                        if (id2.equals("IDL:javax/naming/NamingEx:1.0")) {
                            InputStream inputStream2 = input;
                            Class cls3 = class$7;
                            if (cls3 == null) {
                                try {
                                    cls3 = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException cNFE2) {
                                    throw new NoClassDefFoundError(cNFE2.getMessage());
                                }
                                class$7 = cls3;
                            }
                            throw (NamingException)inputStream2.read_value(cls3);
                        }
                        if (id2.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            InputStream inputStream3 = input;
                            Class cls4 = class$8;
                            if (cls4 == null) {
                                try {
                                    cls4 = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException cNFE3) {
                                    throw new NoClassDefFoundError(cNFE3.getMessage());
                                }
                                class$8 = cls4;
                            }
                            throw (CreateException)inputStream3.read_value(cls4);
                        }
                        if (id2.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            InputStream inputStream4 = input;
                            Class cls5 = class$9;
                            if (cls5 == null) {
                                try {
                                    cls5 = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException cNFE4) {
                                    throw new NoClassDefFoundError(cNFE4.getMessage());
                                }
                                class$9 = cls5;
                            }
                            throw (FinderException)inputStream4.read_value(cls5);
                        }
                        // Only an id none of the three tests matched reaches this point.
                        throw new UnexpectedException(id2);
                    } catch (RemarshalException remarshalException) {
                        // the ORB asked for the request to be sent again
                        return getRoles(id);
                    } finally {
                        _releaseReply(input);
                    }
                } catch (SystemException ex3) {
                    throw Util.mapSystemException(ex3);
                }
            }
            // Colocated path: the code after the remote branch runs only when Util.isLocal
            // returned true, because every remote path returns or throws.
            Class cls6 = class$10;
            if (cls6 == null) {
                try {
                    cls6 = Class.forName("com.ibm.commerce.user.objects.Member");
                } catch (ClassNotFoundException cNFE5) {
                    throw new NoClassDefFoundError(cNFE5.getMessage());
                }
                class$10 = cls6;
            }
            // The local dispatch uses the same mangled overload name as the remote request.
            ServantObject so = _servant_preinvoke("getRoles__java_lang_Long", cls6);
            if (so == null) {
                return getRoles(id);
            }
            try {
                // The id is copied before the servant call, as local arguments are handled in most
                // methods of this stub.
                Long id3 = (Long)Util.copyObject(id, _orb());
                // The servant's array is copied inside the return expression, so the copy is made
                // before the finally block releases the servant.
                return (Integer[])Util.copyObject(((Member)so.servant).getRoles(id3), _orb());
            } catch (Throwable ex2) {
                // The copied exception is tested against the declared types; anything else is
                // wrapped.
                Throwable exCopy = (Throwable)Util.copyObject(ex2, _orb());
                if (exCopy instanceof NamingException) {
                    throw ((NamingException)exCopy);
                }
                if (exCopy instanceof CreateException) {
                    throw ((CreateException)exCopy);
                }
                if (exCopy instanceof FinderException) {
                    throw ((FinderException)exCopy);
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends one Long and reads back an Integer array. The method is not overloaded, so its IDL
     * name is the plain Java name.
     */
    public Integer[] getRolesForOrgEntityAndAncestors(Long id) throws NamingException, CreateException, RemoteException, FinderException {
        InputStream input = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        // The argument Long is written with the class$13 cache before invoking.
                        OutputStream output = _request("getRolesForOrgEntityAndAncestors", true);
                        Class cls = class$13;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.Long");
                            } catch (ClassNotFoundException cNFE) {
                                throw new NoClassDefFoundError(cNFE.getMessage());
                            }
                            class$13 = cls;
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(id, cls);
                        input = (InputStream)_invoke(output);
                        InputStream inputStream = input;
                        Class cls2 = class$12;
                        if (cls2 == null) {
                            try {
                                cls2 = Class.forName("[Ljava.lang.Integer;");
                            } catch (ClassNotFoundException cNFE) {
                                throw new NoClassDefFoundError(cNFE.getMessage());
                            }
                            class$12 = cls2;
                        }
                        // The result array comes back by value with the class$12 cache.
                        return (Integer[])inputStream.read_value(cls2);
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String id2 = input.read_string();
                        if (id2.equals("IDL:javax/naming/NamingEx:1.0")) {
                            InputStream inputStream2 = input;
                            Class cls3 = class$7;
                            if (cls3 == null) {
                                try {
                                    cls3 = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException cNFE2) {
                                    throw new NoClassDefFoundError(cNFE2.getMessage());
                                }
                                class$7 = cls3;
                            }
                            throw (NamingException)inputStream2.read_value(cls3);
                        }
                        if (id2.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            InputStream inputStream3 = input;
                            Class cls4 = class$8;
                            if (cls4 == null) {
                                try {
                                    cls4 = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException cNFE3) {
                                    throw new NoClassDefFoundError(cNFE3.getMessage());
                                }
                                class$8 = cls4;
                            }
                            throw (CreateException)inputStream3.read_value(cls4);
                        }
                        if (id2.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            InputStream inputStream4 = input;
                            Class cls5 = class$9;
                            if (cls5 == null) {
                                try {
                                    cls5 = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException cNFE4) {
                                    throw new NoClassDefFoundError(cNFE4.getMessage());
                                }
                                class$9 = cls5;
                            }
                            throw (FinderException)inputStream4.read_value(cls5);
                        }
                        throw new UnexpectedException(id2);
                    } catch (RemarshalException remarshalException) {
                        // Resend after RemarshalException with the same id.
                        return getRolesForOrgEntityAndAncestors(id);
                    } finally {
                        _releaseReply(input);
                    }
                } catch (SystemException ex3) {
                    throw Util.mapSystemException(ex3);
                }
            }
            Class cls6 = class$10;
            if (cls6 == null) {
                try {
                    cls6 = Class.forName("com.ibm.commerce.user.objects.Member");
                } catch (ClassNotFoundException cNFE5) {
                    throw new NoClassDefFoundError(cNFE5.getMessage());
                }
                class$10 = cls6;
            }
            // Servant type Member, since this method is declared there.
            ServantObject so = _servant_preinvoke("getRolesForOrgEntityAndAncestors", cls6);
            if (so == null) {
                return getRolesForOrgEntityAndAncestors(id);
            }
            try {
                // The id is copied first, then the servant's result array is copied before it is
                // returned.
                Long id3 = (Long)Util.copyObject(id, _orb());
                return (Integer[])Util.copyObject(((Member)so.servant).getRolesForOrgEntityAndAncestors(id3), _orb());
            } catch (Throwable ex2) {
                Throwable exCopy = (Throwable)Util.copyObject(ex2, _orb());
                if (exCopy instanceof NamingException) {
                    throw ((NamingException)exCopy);
                }
                if (exCopy instanceof CreateException) {
                    throw ((CreateException)exCopy);
                }
                if (exCopy instanceof FinderException) {
                    throw ((FinderException)exCopy);
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends the new parent id as a String value and expects an empty reply.
     */
    public void setParentMemberId(String string) throws NamingException, CreateException, RemoteException, FinderException {
        InputStream input = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        // The request carries a single String value.
                        OutputStream output = _request("setParentMemberId", true);
                        Class cls = class$11;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cNFE) {
                                throw new NoClassDefFoundError(cNFE.getMessage());
                            }
                            class$11 = cls;
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(string, cls);
                        // The reply of a void operation carries no data, so nothing is read from
                        // it.
                        _invoke(output);
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String id2 = input.read_string();
                        // Exception replies are matched against the same three declared types as
                        // the other Member methods.
                        if (id2.equals("IDL:javax/naming/NamingEx:1.0")) {
                            InputStream inputStream = input;
                            Class cls2 = class$7;
                            if (cls2 == null) {
                                try {
                                    cls2 = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException cNFE2) {
                                    throw new NoClassDefFoundError(cNFE2.getMessage());
                                }
                                class$7 = cls2;
                            }
                            throw (NamingException)inputStream.read_value(cls2);
                        }
                        if (id2.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            InputStream inputStream2 = input;
                            Class cls3 = class$8;
                            if (cls3 == null) {
                                try {
                                    cls3 = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException cNFE3) {
                                    throw new NoClassDefFoundError(cNFE3.getMessage());
                                }
                                class$8 = cls3;
                            }
                            throw (CreateException)inputStream2.read_value(cls3);
                        }
                        if (id2.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            InputStream inputStream3 = input;
                            Class cls4 = class$9;
                            if (cls4 == null) {
                                try {
                                    cls4 = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException cNFE4) {
                                    throw new NoClassDefFoundError(cNFE4.getMessage());
                                }
                                class$9 = cls4;
                            }
                            throw (FinderException)inputStream3.read_value(cls4);
                        }
                        throw new UnexpectedException(id2);
                    } catch (RemarshalException remarshalException) {
                        // Resend after RemarshalException; when it returns, control reaches the
                        // return after the try.
                        setParentMemberId(string);
                    } finally {
                        _releaseReply(input);
                    }
                } catch (SystemException ex3) {
                    throw Util.mapSystemException(ex3);
                }
                // Reached after a normal reply or after a resend. It keeps the remote path from
                // falling into the colocated code below.
                return;
            }
            Class cls5 = class$10;
            if (cls5 == null) {
                try {
                    cls5 = Class.forName("com.ibm.commerce.user.objects.Member");
                } catch (ClassNotFoundException cNFE5) {
                    throw new NoClassDefFoundError(cNFE5.getMessage());
                }
                class$10 = cls5;
            }
            // Servant type Member, from class$10.
            ServantObject so = _servant_preinvoke("setParentMemberId", cls5);
            // No servant: repeat the whole call, then return so the null servant is not used.
            if (so == null) {
                setParentMemberId(string);
                return;
            }
            // The String is handed to the servant as it is. A String cannot be changed, so sharing
            // it cannot let either side alter the other's value.
            try {
                ((Member)so.servant).setParentMemberId(string);
            } catch (Throwable ex2) {
                // The copied exception is tested against the declared types; anything else is
                // wrapped.
                Throwable exCopy = (Throwable)Util.copyObject(ex2, _orb());
                if (exCopy instanceof NamingException) {
                    throw ((NamingException)exCopy);
                }
                if (exCopy instanceof CreateException) {
                    throw ((CreateException)exCopy);
                }
                if (exCopy instanceof FinderException) {
                    throw ((FinderException)exCopy);
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Creates an address from a String and returns its access bean. Classes are cached with a
     * conditional expression that assigns the class literal on first use; a literal needs no
     * ClassNotFoundException handling.
     */
    public AddressAccessBean addAddress(java.lang.String arg0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)){
                try {
                    InputStream _in = null;
                    try {
                        // The cast to the CORBA 2.3 stream gives access to write_value for the
                        // String argument.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addAddress",true);
                        _out.write_value(arg0,(Class)(class$11 == null ?
                        (class$11 = java.lang.String.class) : class$11));
                        _in = (InputStream)_invoke(_out);
                        // The access bean comes back by value, so the caller gets its own bean
                        // object built from the reply.
                        return (AddressAccessBean)_in.read_value((class$14 == null ?
                        (class$14 = AddressAccessBean.class) : class$14));
                    } catch(ApplicationException _ex){
                        _in = (InputStream)_ex.getInputStream();
                        String _id=_in.read_string();
                        // The three ids are tested in turn. Each match rebuilds and throws the
                        // declared exception, and only an unmatched id reaches
                        // UnexpectedException.
                        if(_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (javax.naming.NamingException)_in.read_value((class$7 == null ?
                        (class$7 = javax.naming.NamingException.class) : class$7));
                        if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException)_in.read_value((class$8 == null ?
                        (class$8 = javax.ejb.CreateException.class) : class$8));
                        if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException)_in.read_value((class$9 == null ?
                        (class$9 = javax.ejb.FinderException.class) : class$9));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm){
                        // Resend after RemarshalException with the same argument.
                        return addAddress(arg0);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The servant type is UserBase, cached in class$15, because addAddress is declared
                // on UserBase.
                ServantObject _so = _servant_preinvoke("addAddress",(class$15 == null ?
                (class$15 = UserBase.class) : class$15));
                if(_so == null){
                    return addAddress(arg0);
                }
                try {
                    // arg0 goes to the servant without a copy. The returned bean is copied before
                    // the servant is released.
                    return (AddressAccessBean)Util.copyObject(((UserBase)_so.servant).addAddress(arg0),_orb());
                } catch(Throwable ex){
                    // The copied exception is tested against the declared types; anything else is
                    // wrapped.
                    ex = (Throwable)Util.copyObject(ex,_orb());
                    if(ex instanceof javax.naming.NamingException) throw (javax.naming.NamingException)ex;
                    if(ex instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)ex;
                    if(ex instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Adds a business profile for a Long argument and returns its access bean, read by value with
     * class$16.
     */
    public BusinessProfileAccessBean addBusinessProfile(java.lang.Long arg0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)){
                try {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addBusinessProfile",true);
                        // The Long argument is written by value; a null Long is sent as a null
                        // value.
                        _out.write_value(arg0,(Class)(class$13 == null ?
                        (class$13 = java.lang.Long.class) : class$13));
                        _in = (InputStream)_invoke(_out);
                        return (BusinessProfileAccessBean)_in.read_value((class$16 == null ?
                        (class$16 = BusinessProfileAccessBean.class) : class$16));
                    } catch(ApplicationException _ex){
                        _in = (InputStream)_ex.getInputStream();
                        String _id=_in.read_string();
                        if(_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (javax.naming.NamingException)_in.read_value((class$7 == null ?
                        (class$7 = javax.naming.NamingException.class) : class$7));
                        if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException)_in.read_value((class$8 == null ?
                        (class$8 = javax.ejb.CreateException.class) : class$8));
                        if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException)_in.read_value((class$9 == null ?
                        (class$9 = javax.ejb.FinderException.class) : class$9));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm){
                        // Resend after RemarshalException with the same argument.
                        return addBusinessProfile(arg0);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("addBusinessProfile",(class$15 == null ?
                (class$15 = UserBase.class) : class$15));
                if(_so == null){
                    return addBusinessProfile(arg0);
                }
                try {
                    // Both the Long argument and the returned bean pass through Util.copyObject,
                    // the argument before the servant call and the bean after it.
                    return (BusinessProfileAccessBean)Util.copyObject(((UserBase)_so.servant).addBusinessProfile((java.lang.Long)Util.copyObject(arg0,_orb())),_orb());
                } catch(Throwable ex){
                    ex = (Throwable)Util.copyObject(ex,_orb());
                    if(ex instanceof javax.naming.NamingException) throw (javax.naming.NamingException)ex;
                    if(ex instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)ex;
                    if(ex instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * A request with no arguments whose result is a demographics access bean, read by value with
     * class$17.
     */
    public DemographicsAccessBean addDemographics() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!Util.isLocal(this)){
                try {
                    InputStream _in = null;
                    try {
                        // With no arguments, the plain portable OutputStream is enough and no cast
                        // is made.
                        OutputStream _out = _request("addDemographics",true);
                        _in = (InputStream)_invoke(_out);
                        return (DemographicsAccessBean)_in.read_value((class$17 == null ?
                        (class$17 = DemographicsAccessBean.class) : class$17));
                    } catch(ApplicationException _ex){
                        _in = (InputStream)_ex.getInputStream();
                        String _id=_in.read_string();
                        if(_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (javax.naming.NamingException)_in.read_value((class$7 == null ?
                        (class$7 = javax.naming.NamingException.class) : class$7));
                        if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException)_in.read_value((class$8 == null ?
                        (class$8 = javax.ejb.CreateException.class) : class$8));
                        if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException)_in.read_value((class$9 == null ?
                        (class$9 = javax.ejb.FinderException.class) : class$9));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm){
                        // Resend after RemarshalException.
                        return addDemographics();
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("addDemographics",(class$15 == null ?
                (class$15 = UserBase.class) : class$15));
                if(_so == null){
                    return addDemographics();
                }
                try {
                    // The servant's bean is copied before it is returned, so the caller's bean is
                    // independent of the servant's.
                    return (DemographicsAccessBean)Util.copyObject(((UserBase)_so.servant).addDemographics(),_orb());
                } catch(Throwable ex){
                    ex = (Throwable)Util.copyObject(ex,_orb());
                    if(ex instanceof javax.naming.NamingException) throw (javax.naming.NamingException)ex;
                    if(ex instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)ex;
                    if(ex instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Creates the user profile and returns its access bean. Here the colocated branch comes first,
     * and each class cache is read into a final local in both arms of an if.
     */
    public UserProfileAccessBean addUserProfile() throws NamingException,
            CreateException, RemoteException, FinderException {
        try {
            if (Util.isLocal(this)) {
                final Class cls;
                if (class$15 == null) {
                    try {
                        // The class is found by name here, so a missing class surfaces as
                        // NoClassDefFoundError and not as ClassNotFoundException.
                        cls = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$15 = cls;
                } else {
                    cls = class$15;
                }
                final ServantObject preinvoke = this._servant_preinvoke(
                        "addUserProfile", cls);
                // No servant, so the call is repeated through this.addUserProfile.
                if (preinvoke == null) {
                    return this.addUserProfile();
                }
                try {
                    final UserProfileAccessBean addUserProfile2 = ((UserBase) preinvoke.servant)
                            .addUserProfile();
                    // The bean is copied before the servant is released in the finally block.
                    final UserProfileAccessBean addUserProfile = (UserProfileAccessBean) Util.copyObject(
                            (Object) addUserProfile2, this._orb());
                    return addUserProfile;
                } catch (Throwable t) {
                    // The copied exception is tested against the three declared types; anything
                    // else is wrapped.
                    Throwable t2 = (Throwable) Util.copyObject(t, this._orb());
                    if (t2 instanceof NamingException) {
                        throw (NamingException) t2;
                    }
                    if (t2 instanceof CreateException) {
                        throw (CreateException) t2;
                    }
                    if (t2 instanceof FinderException) {
                        throw (FinderException) t2;
                    }
                    throw Util.wrapException(t2);
                } finally {
                    this._servant_postinvoke(preinvoke);
                }
            } else {
                // Remote branch, taken when Util.isLocal is false.
                try {
                    InputStream inputStream = null;
                    try {
                        final OutputStream request = this._request("addUserProfile",
                                true);
                        inputStream = (InputStream) this._invoke(request);
                        final Class accessBeanClass;
                        if (class$18 == null) {
                            try {
                                accessBeanClass = Class.forName("com.ibm.commerce.user.objects.UserProfileAccessBean");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$18 = accessBeanClass;
                        } else {
                            accessBeanClass = class$18;
                        }

                        // The result is read as a value of the cached access bean class, then
                        // cast.
                        final Object value = inputStream.read_value(accessBeanClass);
                        final UserProfileAccessBean cast = (UserProfileAccessBean) value;
                        return cast;
                    } catch (ApplicationException ex) {
                        inputStream = (InputStream) ex.getInputStream();
                        final String read_string = inputStream.read_string();

                        // Same three declared exception ids, each rebuilt from the stream with its
                        // cached class.
                        if (read_string.equals("IDL:javax/naming/NamingEx:1.0")) {
                            final Class namingExceptionClass;
                            if (class$7 == null) {
                                try {
                                    namingExceptionClass = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$7 = namingExceptionClass;
                            } else {
                                namingExceptionClass = class$7;
                            }
                            throw (NamingException) inputStream.read_value(namingExceptionClass);
                        }
                        if (read_string.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            final Class createExceptionClass;
                            if (class$8 == null) {
                                try {
                                    createExceptionClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$8 = createExceptionClass;
                            } else {
                                createExceptionClass = class$8;
                            }
                            throw (CreateException) inputStream.read_value(createExceptionClass);
                        }
                        if (read_string.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            final Class finderExceptionClass;
                            if (class$9 == null) {
                                try {
                                    finderExceptionClass = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$9 = finderExceptionClass;
                            } else {
                                finderExceptionClass = class$9;
                            }
                            throw (FinderException) inputStream.read_value(finderExceptionClass);
                        }
                        throw new UnexpectedException(read_string);
                    } catch (RemarshalException ex2) {
                        // the request has to be sent again
                        return this.addUserProfile();
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Creates a user registry entry from a String and returns its access bean. It has the same
     * shape as addUserProfile, except that the String is marshalled by value before the request is
     * sent.
     */
    public UserRegistryAccessBean addUserRegistry(final String s)
            throws NamingException, CreateException, RemoteException,
            FinderException {
        try {
            if (Util.isLocal(this)) {
                final Class cls;
                if (class$15 == null) {
                    try {
                        cls = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$15 = cls;
                } else {
                    cls = class$15;
                }
                final ServantObject preinvoke = this._servant_preinvoke(
                        "addUserRegistry", cls);
                // No servant, so the call is repeated with the same String.
                if (preinvoke == null) {
                    return this.addUserRegistry(s);
                }
                try {
                    // The String goes to the servant without a copy; the result is copied on the
                    // next line.
                    final UserRegistryAccessBean addUserRegistry2 = ((UserBase) preinvoke.servant)
                            .addUserRegistry(s);
                    final UserRegistryAccessBean addUserRegistry = (UserRegistryAccessBean) Util.copyObject(
                            (Object) addUserRegistry2, this._orb());
                    return addUserRegistry;
                } catch (Throwable t) {
                    Throwable t2 = (Throwable) Util.copyObject(t, this._orb());
                    if (t2 instanceof NamingException) {
                        throw (NamingException) t2;
                    }
                    if (t2 instanceof CreateException) {
                        throw (CreateException) t2;
                    }
                    if (t2 instanceof FinderException) {
                        throw (FinderException) t2;
                    }
                    throw Util.wrapException(t2);
                } finally {
                    this._servant_postinvoke(preinvoke);
                }
            } else {
                try {
                    InputStream inputStream = null;
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream request = (org.omg.CORBA_2_3.portable.OutputStream) this
                                ._request("addUserRegistry", true);
                        final Class stringClass;
                        if (class$11 == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$11 = stringClass;
                        } else {
                            stringClass = class$11;
                        }

                        // The argument must be written before _invoke sends the request.
                        request.write_value(s, stringClass);
                        inputStream = (InputStream) this._invoke(request);
                        final Class accessBeanClass;
                        if (class$19 == null) {
                            try {
                                accessBeanClass = Class.forName("com.ibm.commerce.user.objects.UserRegistryAccessBean");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$19 = accessBeanClass;
                        } else {
                            accessBeanClass = class$19;
                        }

                        // The reply body holds the access bean as a value of the cached class.
                        final Object value = inputStream.read_value(accessBeanClass);
                        final UserRegistryAccessBean cast2 = (UserRegistryAccessBean) value;
                        return cast2;
                    } catch (ApplicationException ex) {
                        inputStream = (InputStream) ex.getInputStream();
                        final String read_string = inputStream.read_string();

                        // Exception ids are matched in the same order as in the other methods:
                        // naming, create, finder.
                        if (read_string.equals("IDL:javax/naming/NamingEx:1.0")) {
                            final Class namingExceptionClass;
                            if (class$7 == null) {
                                try {
                                    namingExceptionClass = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$7 = namingExceptionClass;
                            } else {
                                namingExceptionClass = class$7;
                            }
                            throw (NamingException) inputStream.read_value(namingExceptionClass);
                        }
                        if (read_string.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            final Class createExceptionClass;
                            if (class$8 == null) {
                                try {
                                    createExceptionClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$8 = createExceptionClass;
                            } else {
                                createExceptionClass = class$8;
                            }
                            throw (CreateException) inputStream.read_value(createExceptionClass);
                        }
                        if (read_string.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            final Class finderExceptionClass;
                            if (class$9 == null) {
                                try {
                                    finderExceptionClass = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$9 = finderExceptionClass;
                            } else {
                                finderExceptionClass = class$9;
                            }
                            throw (FinderException) inputStream.read_value(finderExceptionClass);
                        }
                        throw new UnexpectedException(read_string);
                    } catch (RemarshalException ex2) {
                        // the request has to be sent again
                        return this.addUserRegistry(s);
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns an Enumeration for the String argument. Enumeration is an interface, so the remote
     * reply is read as a value; the stream decides the concrete serializable class, and the result
     * is cast to Enumeration.
     */
    public Enumeration getAddress(final String s) throws NamingException,
            CreateException, RemoteException, FinderException {
        try {
            if (Util.isLocal(this)) {
                final Class cls;
                if (class$15 == null) {
                    try {
                        cls = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$15 = cls;
                } else {
                    cls = class$15;
                }
                // Servant type UserBase, from class$15.
                final ServantObject preinvoke = this._servant_preinvoke(
                        "getAddress", cls);
                if (preinvoke == null) {
                    return this.getAddress(s);
                }
                try {
                    final Enumeration address2 = ((UserBase) preinvoke.servant)
                            .getAddress(s);
                    // The enumeration is copied, so the caller can step through it without moving
                    // the servant's own enumeration forward.
                    final Enumeration address = (Enumeration) Util.copyObject((Object) address2,
                            this._orb());
                    return address;
                } catch (Throwable t) {
                    Throwable t2 = (Throwable) Util.copyObject(t, this._orb());
                    if (t2 instanceof NamingException) {
                        throw (NamingException) t2;
                    }
                    if (t2 instanceof CreateException) {
                        throw (CreateException) t2;
                    }
                    if (t2 instanceof FinderException) {
                        throw (FinderException) t2;
                    }
                    throw Util.wrapException(t2);
                } finally {
                    this._servant_postinvoke(preinvoke);
                }
            } else {
                try {
                    InputStream inputStream = null;
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream request = (org.omg.CORBA_2_3.portable.OutputStream) this
                                ._request("getAddress", true);
                        final Class stringClass;
                        if (class$11 == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$11 = stringClass;
                        } else {
                            stringClass = class$11;
                        }

                        // Writes the String argument by value.
                        request.write_value(s, stringClass);
                        inputStream = (InputStream) this._invoke(request);
                        final Class enumerationClass;
                        if (class$20 == null) {
                            try {
                                enumerationClass = Class.forName("java.util.Enumeration");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$20 = enumerationClass;
                        } else {
                            enumerationClass = class$20;
                        }

                        // Reads the Enumeration value with the class$20 cache.
                        final Object value = inputStream.read_value(enumerationClass);
                        final Enumeration enumeration = (Enumeration) value;
                        return enumeration;
                    } catch (ApplicationException ex) {
                        inputStream = (InputStream) ex.getInputStream();
                        final String read_string = inputStream.read_string();

                        if (read_string.equals("IDL:javax/naming/NamingEx:1.0")) {
                            final Class namingExceptionClass;
                            if (class$7 == null) {
                                try {
                                    namingExceptionClass = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$7 = namingExceptionClass;
                            } else {
                                namingExceptionClass = class$7;
                            }
                            throw (NamingException) inputStream.read_value(namingExceptionClass);
                        }
                        if (read_string.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            final Class createExceptionClass;
                            if (class$8 == null) {
                                try {
                                    createExceptionClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$8 = createExceptionClass;
                            } else {
                                createExceptionClass = class$8;
                            }
                            throw (CreateException) inputStream.read_value(createExceptionClass);
                        }
                        if (read_string.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            final Class finderExceptionClass;
                            if (class$9 == null) {
                                try {
                                    finderExceptionClass = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$9 = finderExceptionClass;
                            } else {
                                finderExceptionClass = class$9;
                            }
                            throw (FinderException) inputStream.read_value(finderExceptionClass);
                        }
                        throw new UnexpectedException(read_string);
                    } catch (RemarshalException ex2) {
                        // the request has to be sent again
                        return this.getAddress(s);
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Operation names are kept in constants so that the remote request and the local dispatch of
     * each method use the same string.
     */
    private static final String _id_getAllStoreGroupMembers  = "getAllStoreGroupMembers";

    private static final String _id_getBusinessProfile       = "getBusinessProfile";

    private static final String _id_getDemographics          = "getDemographics";

    /**
     * Returns a Vector for an Integer store-group argument. Unlike most methods here it has no
     * outer catch-all. Its checked exceptions are declared, and errors or runtime exceptions
     * propagate on their own.
     */
    public Vector
    getAllStoreGroupMembers(Integer storeGroup) throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The cast to the CORBA 2.3 stream is needed to write the Integer by value.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(_id_getAllStoreGroupMembers, true);
                    Class arg0_Type_tmp = class$21;
                    if (arg0_Type_tmp == null) {
                        try {
                            arg0_Type_tmp = Class.forName("java.lang.Integer");
                        }
                        catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$21 = arg0_Type_tmp;
                    }
                    // The Integer is written by value; a null store group is sent as a null value.
                    out.write_value(storeGroup, arg0_Type_tmp);
                    in = (InputStream) _invoke(out);
                    Class result_Type_tmp = class$22;
                    if (result_Type_tmp == null) {
                        try {
                            result_Type_tmp = Class.forName("java.util.Vector");
                        }
                        catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$22 = result_Type_tmp;
                    }
                    // The Vector is read by value with the class$22 cache.
                    return (Vector) in.read_value(result_Type_tmp);
                }
                catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                        Class exType_tmp = class$7;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.naming.NamingException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$7 = exType_tmp;
                        }
                        throw (NamingException) in.read_value(exType_tmp);
                    }
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        Class exType_tmp = class$8;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.ejb.CreateException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$8 = exType_tmp;
                        }
                        throw (CreateException) in.read_value(exType_tmp);
                    }
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        Class exType_tmp = class$9;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.ejb.FinderException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$9 = exType_tmp;
                        }
                        throw (FinderException) in.read_value(exType_tmp);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // Resend after RemarshalException with the same store group.
                    return getAllStoreGroupMembers(storeGroup);
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
        }
        else {
            Class servantType_tmp = class$15;
            if (servantType_tmp == null) {
                try {
                    servantType_tmp = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                }
                catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$15 = servantType_tmp;
            }
            // Servant type UserBase, from class$15.
            ServantObject so = _servant_preinvoke(_id_getAllStoreGroupMembers, servantType_tmp);
            if (so == null) {
                return getAllStoreGroupMembers(storeGroup);
            }
            try {
                Integer tmp_arg0 = storeGroup;
                // The argument is copied into tmp_arg0 before the call, and the Vector result is
                // copied after it, so neither side shares a mutable list with the other.
                tmp_arg0 = (Integer) Util.copyObject(tmp_arg0, _orb());
                Vector result = ((UserBase) so.servant).getAllStoreGroupMembers(tmp_arg0);
                result = (Vector) Util.copyObject(result, _orb());
                return result;
            }
            catch (Throwable ex1) {
                // The copied exception is tested against the three declared types; anything else
                // is wrapped.
                ex1 = (Throwable) Util.copyObject(ex1, _orb());
                if (ex1 instanceof NamingException) {
                    throw (NamingException) ex1;
                }
                if (ex1 instanceof CreateException) {
                    throw (CreateException) ex1;
                }
                if (ex1 instanceof FinderException) {
                    throw (FinderException) ex1;
                }
                throw Util.wrapException(ex1);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the business profile access bean, read by value. Like getAllStoreGroupMembers it
     * relies on its throws clause instead of a catch-all.
     */
    public BusinessProfileAccessBean
    getBusinessProfile() throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // No arguments, so the plain portable OutputStream suffices.
                    OutputStream out = _request(_id_getBusinessProfile, true);
                    in = (InputStream) _invoke(out);
                    Class result_Type_tmp = class$16;
                    if (result_Type_tmp == null) {
                        try {
                            result_Type_tmp = Class.forName("com.ibm.commerce.user.objects.BusinessProfileAccessBean");
                        }
                        catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$16 = result_Type_tmp;
                    }
                    // Read with the class$16 cache shared with addBusinessProfile.
                    return (BusinessProfileAccessBean) in.read_value(result_Type_tmp);
                }
                catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                        Class exType_tmp = class$7;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.naming.NamingException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$7 = exType_tmp;
                        }
                        throw (NamingException) in.read_value(exType_tmp);
                    }
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        Class exType_tmp = class$8;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.ejb.CreateException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$8 = exType_tmp;
                        }
                        throw (CreateException) in.read_value(exType_tmp);
                    }
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        Class exType_tmp = class$9;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.ejb.FinderException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$9 = exType_tmp;
                        }
                        throw (FinderException) in.read_value(exType_tmp);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // Resend after RemarshalException.
                    return getBusinessProfile();
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
        }
        else {
            Class servantType_tmp = class$15;
            if (servantType_tmp == null) {
                try {
                    servantType_tmp = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                }
                catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$15 = servantType_tmp;
            }
            // Uses the same operation name constant as the remote request.
            ServantObject so = _servant_preinvoke(_id_getBusinessProfile, servantType_tmp);
            if (so == null) {
                return getBusinessProfile();
            }
            try {
                BusinessProfileAccessBean result = ((UserBase) so.servant).getBusinessProfile();
                // The bean is copied before the servant is released.
                result = (BusinessProfileAccessBean) Util.copyObject(result, _orb());
                return result;
            }
            catch (Throwable ex1) {
                ex1 = (Throwable) Util.copyObject(ex1, _orb());
                if (ex1 instanceof NamingException) {
                    throw (NamingException) ex1;
                }
                if (ex1 instanceof CreateException) {
                    throw (CreateException) ex1;
                }
                if (ex1 instanceof FinderException) {
                    throw (FinderException) ex1;
                }
                throw Util.wrapException(ex1);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the demographics access bean, in the same shape as getBusinessProfile.
     */
    public DemographicsAccessBean
    getDemographics() throws NamingException, CreateException, RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = _request(_id_getDemographics, true);
                    in = (InputStream) _invoke(out);
                    Class result_Type_tmp = class$17;
                    if (result_Type_tmp == null) {
                        try {
                            result_Type_tmp = Class.forName("com.ibm.commerce.user.objects.DemographicsAccessBean");
                        }
                        catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$17 = result_Type_tmp;
                    }
                    // Read by value with the class$17 cache shared with addDemographics.
                    return (DemographicsAccessBean) in.read_value(result_Type_tmp);
                }
                catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/naming/NamingEx:1.0")) {
                        Class exType_tmp = class$7;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.naming.NamingException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$7 = exType_tmp;
                        }
                        throw (NamingException) in.read_value(exType_tmp);
                    }
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        Class exType_tmp = class$8;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.ejb.CreateException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$8 = exType_tmp;
                        }
                        throw (CreateException) in.read_value(exType_tmp);
                    }
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        Class exType_tmp = class$9;
                        if (exType_tmp == null) {
                            try {
                                exType_tmp = Class.forName("javax.ejb.FinderException");
                            }
                            catch (ClassNotFoundException ex1) {
                                throw new NoClassDefFoundError(ex1.getMessage());
                            }
                            class$9 = exType_tmp;
                        }
                        throw (FinderException) in.read_value(exType_tmp);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // Resend after RemarshalException.
                    return getDemographics();
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
        }
        else {
            Class servantType_tmp = class$15;
            if (servantType_tmp == null) {
                try {
                    servantType_tmp = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                }
                catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$15 = servantType_tmp;
            }
            // Local dispatch under the same constant operation name.
            ServantObject so = _servant_preinvoke(_id_getDemographics, servantType_tmp);
            if (so == null) {
                return getDemographics();
            }
            try {
                DemographicsAccessBean result = ((UserBase) so.servant).getDemographics();
                // The bean is copied before the servant is released.
                result = (DemographicsAccessBean) Util.copyObject(result, _orb());
                return result;
            }
            catch (Throwable ex1) {
                ex1 = (Throwable) Util.copyObject(ex1, _orb());
                if (ex1 instanceof NamingException) {
                    throw (NamingException) ex1;
                }
                if (ex1 instanceof CreateException) {
                    throw (CreateException) ex1;
                }
                if (ex1 instanceof FinderException) {
                    throw (FinderException) ex1;
                }
                throw Util.wrapException(ex1);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }
	

	
	/**
	 * Returns an Enumeration with no arguments. The Enumeration is read as a value on the remote
	 * path and copied on the local path.
	 */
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
					// No arguments, so nothing is written before _invoke.
					org.omg.CORBA.portable.OutputStream _out = _request("getMemberGroups", true);
					
					_in = (InputStream) _invoke(_out);

					java.util.Enumeration _result;
					// The Enumeration class is cached in class$20 on first use by assigning the
					// literal inside the conditional.
					_result =
						(java.util.Enumeration) _in.read_value(
							(class$20 != null)
								? class$20
								: (class$20 = java.util.Enumeration.class));
					
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					
					// The same three declared exception ids as the other UserBase methods.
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
		// Resend after RemarshalException.
		return  getMemberGroups( );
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

		// Servant type UserBase, cached in class$15.
		ServantObject _so = _servant_preinvoke("getMemberGroups", (class$15 != null)
				? class$15
				: (class$15 = com.ibm.commerce.user.objimpl.UserBase.class));
		if (_so == null)
			 return getMemberGroups( );
		try {
			java.util.Enumeration _result = ((
					com.ibm.commerce.user.objimpl.UserBase) _so.servant)
					.getMemberGroups();
			// The servant's Enumeration is copied, so the caller's iteration does not move the
			// servant's own enumeration forward.
			return (java.util.Enumeration) javax.rmi.CORBA.Util
					.copyObject(_result, _orb());
		} catch (Throwable _ex) {
			Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(
					_ex, _orb());
			// The copied exception is tested against the three declared types; anything else is
			// wrapped.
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
 * Returns an Enumeration with no arguments, with the same structure as getMemberGroups under a
 * different operation name.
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
					// Read by value with the class$20 cache.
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
		// Resend after RemarshalException.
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

		// Servant type UserBase, cached in class$15.
		ServantObject _so = _servant_preinvoke("getOwnedMemberGroups", (class$15 != null)
				? class$15
				: (class$15 = com.ibm.commerce.user.objimpl.UserBase.class));
		if (_so == null)
			 return getOwnedMemberGroups( );
		try {
			java.util.Enumeration _result = ((
					com.ibm.commerce.user.objimpl.UserBase) _so.servant)
					.getOwnedMemberGroups();
			// The copy gives the caller an enumeration independent of the servant's.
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
 * Sends the String email1 by value and reads back an Enumeration. On the local path email1 goes to
 * the servant without a copy, while the result is copied.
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
				
				// The String argument is written before the request is sent.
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
				
				// Same three declared exception ids, tested in order.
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
		// Resend after RemarshalException with the same argument.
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
			// The copy is made before the finally block releases the servant.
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
     * Returns the user profile access bean by value; the class$18 cache is shared with
     * addUserProfile.
     */
    public UserProfileAccessBean getUserProfile() throws NamingException, CreateException, RemoteException, FinderException {
	try {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getUserProfile",true);
					_input = (InputStream)this._invoke(_output);
					UserProfileAccessBean _result = (UserProfileAccessBean)_input.read_value(class$18 != null ? class$18 : (class$18 = UserProfileAccessBean.class));
					return _result;
				} catch (ApplicationException _exception) {
					_input = (InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					// Each declared id is tested; a match rebuilds the exception from the stream
					// and throws it.
					if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (NamingException)_input.read_value(class$7 != null ? class$7 : (class$7 = NamingException.class));
					if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (CreateException)_input.read_value(class$8 != null ? class$8 : (class$8 = CreateException.class));
					if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (FinderException)_input.read_value(class$9 != null ? class$9 : (class$9 = FinderException.class));
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// Resend after RemarshalException. The repeated call's result is returned from
					// inside the catch, and finally still releases this attempt's reply stream.
					UserProfileAccessBean userprofileaccessbean = this.getUserProfile();
					return userprofileaccessbean;
				} finally {
					this._releaseReply(_input);
				}
			} catch (SystemException _exception) {
				throw Util.mapSystemException(_exception);
			}
		} else {
			// Servant lookup with the UserBase type cached in class$15.
			ServantObject _so = this._servant_preinvoke("getUserProfile",class$15 != null ? class$15 : (class$15 = UserBase.class));
			if (_so == null) return this.getUserProfile();
			try {
				UserProfileAccessBean _result = ((UserBase)_so.servant).getUserProfile();
				// The bean is copied before the servant is released.
				_result = (UserProfileAccessBean)Util.copyObject(_result,this._orb());
				return _result;
			} catch (Throwable e) {
				Throwable _ex = (Throwable)Util.copyObject(e,this._orb());
				if (_ex instanceof NamingException) throw (NamingException) _ex;
				if (_ex instanceof CreateException) throw (CreateException) _ex;
				if (_ex instanceof FinderException) throw (FinderException) _ex;
				else throw Util.wrapException(_ex);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	} catch (Throwable _ex) {
		throw rethrow$(_ex);
	}
}

    /**
     * Returns the user registry access bean by value; the class$19 cache is shared with
     * addUserRegistry.
     */
    public UserRegistryAccessBean getUserRegistry() throws NamingException, CreateException, RemoteException, FinderException {
	try {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getUserRegistry",true);
					_input = (InputStream)this._invoke(_output);
					UserRegistryAccessBean _result = (UserRegistryAccessBean)_input.read_value(class$19 != null ? class$19 : (class$19 = UserRegistryAccessBean.class));
					return _result;
				} catch (ApplicationException _exception) {
					_input = (InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (NamingException)_input.read_value(class$7 != null ? class$7 : (class$7 = NamingException.class));
					if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (CreateException)_input.read_value(class$8 != null ? class$8 : (class$8 = CreateException.class));
					if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (FinderException)_input.read_value(class$9 != null ? class$9 : (class$9 = FinderException.class));
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// Resend after RemarshalException; the repeated call's result is returned.
					UserRegistryAccessBean _result = this.getUserRegistry();
					return _result;
				} finally {
					this._releaseReply(_input);
				}
			} catch (SystemException _exception) {
				throw Util.mapSystemException(_exception);
			}
		} else {
			// Servant lookup with the UserBase type.
			ServantObject _so = this._servant_preinvoke("getUserRegistry",class$15 != null ? class$15 : (class$15 = UserBase.class));
			if (_so == null) return this.getUserRegistry();
			try {
				UserRegistryAccessBean _result = ((UserBase)_so.servant).getUserRegistry();
				// The bean is copied before the servant is released.
				_result = (UserRegistryAccessBean)Util.copyObject(_result,this._orb());
				return _result;
			} catch (Throwable e) {
				Throwable _ex = (Throwable)Util.copyObject(e,this._orb());
				if (_ex instanceof NamingException) throw (NamingException) _ex;
				if (_ex instanceof CreateException) throw (CreateException) _ex;
				if (_ex instanceof FinderException) throw (FinderException) _ex;
				else throw Util.wrapException(_ex);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	} catch (Throwable _ex) {
		throw rethrow$(_ex);
	}
}

    /**
     * A no-argument boolean isX method that declares only RemoteException is sent as the accessor
     * _get_x, with is dropped and the next letter lowered. Example: isAdministrator becomes
     * _get_administrator.
     */
    public boolean isAdministrator() throws RemoteException {
	try {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = this._request("_get_administrator",true);
					_input = this._invoke(_output);
					// The boolean is read directly from the reply; no class is needed.
					boolean _result = _input.read_boolean();
					return _result;
				} catch (ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _input.read_string();
					// No checked exceptions are declared, so every id becomes an
					// UnexpectedException.
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					boolean _result = this.isAdministrator();
					return _result;
				} finally {
					this._releaseReply(_input);
				}
			} catch (SystemException _exception) {
				throw Util.mapSystemException(_exception);
			}
		} else {
			// The local dispatch uses the accessor name as well.
			ServantObject _so = this._servant_preinvoke("_get_administrator", class$15 != null ? class$15 : (class$15 = UserBase.class));
			if (_so == null) return this.isAdministrator();
			try {
				// A primitive boolean needs no copy, so the servant's result is returned directly.
				boolean _result = ((UserBase)_so.servant).isAdministrator();
				return _result;
			} catch (Throwable e) {
				Throwable _ex = (Throwable)Util.copyObject(e,this._orb());
				throw Util.wrapException(_ex);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	} catch (Throwable _ex) {
		throw rethrow$(_ex);
	}
}

    /**
     * Takes a Long user id, so it is not an accessor and keeps its Java name. It declares
     * NamingException and FinderException but not CreateException, so only those two ids are
     * matched; a CreateEx id would become an UnexpectedException.
     */
    public boolean isAdministratorForAllStores(Long userId) throws NamingException, RemoteException, FinderException {
	try {
		if (!Util.isLocal(this)) {
			try {
				InputStream _input = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)this._request("isAdministratorForAllStores",true);
					// The Long is written by value with the class$13 cache.
					_output.write_value(userId,class$13 != null ? class$13 : (class$13 = Long.class));
					_input = (InputStream)this._invoke(_output);
					boolean _result = _input.read_boolean();
					return _result;
				} catch (ApplicationException _exception) {
					_input = (InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					if (_exception_id.equals("IDL:javax/naming/NamingEx:1.0")) throw (NamingException)_input.read_value(class$7 != null ? class$7 : (class$7 = NamingException.class));
					if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (FinderException)_input.read_value(class$9 != null ? class$9 : (class$9 = FinderException.class));
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// Resend after RemarshalException with the same id.
					boolean _result = this.isAdministratorForAllStores(userId);
					return _result;
				} finally {
					this._releaseReply(_input);
				}
			} catch (SystemException _exception) {
				throw Util.mapSystemException(_exception);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("isAdministratorForAllStores", class$15 != null ? class$15 : (class$15 = UserBase.class));
			if (_so == null) return this.isAdministratorForAllStores(userId);
			try {
				// The id is copied before the servant call; the boolean result needs no copy.
				Long _userId = (Long)Util.copyObject(userId,this._orb());
				boolean _result = ((UserBase)_so.servant).isAdministratorForAllStores(_userId);
				return _result;
			} catch (Throwable e) {
				Throwable _ex = (Throwable)Util.copyObject(e,this._orb());
				// Only the two declared types pass through; anything else, a CreateException
				// included, is wrapped.
				if (_ex instanceof NamingException) throw (NamingException) _ex;
				if (_ex instanceof FinderException) throw (FinderException) _ex;
				else throw Util.wrapException(_ex);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	} catch (Throwable _ex) {
		throw rethrow$(_ex);
	}
}

    /*
     * @see UserBase#isSiteAdministrator()
     */
    public boolean isSiteAdministrator() throws RemoteException {
        // Each pass through a do-while(true) loop in this method returns or throws, so the body
        // never runs a second time; a resend goes through the recursive call instead. The accessor
        // name follows the isX rule: isSiteAdministrator becomes _get_siteAdministrator.
        if( !Util.isLocal( this ))
        {
            do
            {
                try
                {
                    // The request is opened outside the inner try, so a system exception from
                    // _request is still caught by the SystemException handler around it.
                    org.omg.CORBA.portable.OutputStream _output = _request( "_get_siteAdministrator", true );
                    org.omg.CORBA.portable.InputStream _input = null;
                    try
                    {
                        _input = _invoke( _output );
                        boolean _result = _input.read_boolean();
                        return _result;
                    }
                    catch( ApplicationException _ex )
                    {
                        _input = _ex.getInputStream();
                        String _id = _input.read_string();
                        throw new UnexpectedException( _id );
                    }
                    catch( RemarshalException _rm )
                    {
                        // Resend after RemarshalException by calling the method again.
                        return isSiteAdministrator();
                    }
                    finally
                    {
                        _releaseReply( _input );
                    }
                }
                catch( SystemException _sysEx )
                {
                    throw Util.mapSystemException( _sysEx );
                }
            } while( true );
        }
        do
        {
            // The class literal is passed directly instead of the class$15 cache; it names the
            // same UserBase interface.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_get_siteAdministrator", UserBase.class );
            if( _so == null )
                return isSiteAdministrator();
            boolean _result;
            try
            {
                //get the local servant to invoke the method.
                _result = ((UserBase)_so.servant).isSiteAdministrator();
                // The boolean is returned without a copy, since it is a primitive.
                return _result;
            }
            catch( Throwable _ex )
            {
                Throwable _exception = (Throwable)Util.copyObject( _ex, _orb() );
                throw Util.wrapException( _exception );
            }
            finally
            {
                _servant_postinvoke( _so );
            }
        } while( true );
       
    }

    /*
     * @see UserBase#isStoreAdministrator()
     */
    public boolean isStoreAdministrator() throws NamingException,
            RemoteException, FinderException {
        // No arguments and a boolean result, but it declares NamingException and FinderException,
        // and it is sent under its plain Java name rather than as an accessor.
        if( !Util.isLocal( this ))
        {
            do
            {
                try
                {
                    org.omg.CORBA.portable.OutputStream _output = _request( "isStoreAdministrator", true );
                    org.omg.CORBA.portable.InputStream _input = null;
                    try
                    {
                        _input = _invoke( _output );
                        boolean _result = _input.read_boolean();
                        return _result;
                    }
                    catch( ApplicationException _ex )
                    {
                        _input = _ex.getInputStream();
                        String _id = _input.read_string();
                        if( _id.equals( "IDL:javax/naming/NamingEx:1.0" ))
                            throw (NamingException) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( javax.naming.NamingException.class );
                        if( _id.equals( "IDL:javax/ejb/FinderEx:1.0" ))
                            throw (FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( javax.ejb.FinderException.class );
                        else
                            throw new UnexpectedException( _id );
                    }
                    catch( RemarshalException _rm )
                    {
                        // Resend after RemarshalException.
                        return isStoreAdministrator();
                    }
                    finally
                    {
                        _releaseReply( _input );
                    }
                }
                catch( SystemException _sysEx )
                {
                    throw Util.mapSystemException( _sysEx );
                }
            } 
            while( true );
        }
        
        do
        {
            // Passes UserBase.class directly instead of the class$15 cache.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "isStoreAdministrator", UserBase.class );
            if( _so == null )
                return isStoreAdministrator();
            boolean _result;
            try
            {
                _result = ((UserBase)_so.servant).isStoreAdministrator();
                return _result;
            }
            catch( Throwable _ex )
            {
                // The copied exception is tested against the two declared types; anything else is
                // wrapped.
                Throwable _exception = (Throwable)Util.copyObject( _ex, _orb() );
                if( _exception instanceof NamingException )
                {
                    throw (NamingException)_exception;
                }
                if( _exception instanceof FinderException )
                {
                    throw (FinderException)_exception;
                }
                else
                {
                    throw Util.wrapException( _exception );
                }
                
            }
            finally
            {
                _servant_postinvoke( _so );
            }
        } while( true );
    }

    /*
     * @see UserBase#isRoleForAllStores()
     */
    public boolean isRoleForAllStores() throws NamingException,
            RemoteException, FinderException {
        // Same shape as isStoreAdministrator: no arguments, a boolean result, and NamingException
        // and FinderException rebuilt by id.
        if( !Util.isLocal( this ) )
        {
            do
            {
                try
                {
                    org.omg.CORBA.portable.OutputStream _output = _request( "isRoleForAllStores", true );
                    org.omg.CORBA.portable.InputStream _input = null;
                    try
                    {
                        _input = (org.omg.CORBA.portable.InputStream) _invoke( _output );
                        boolean _result = _input.read_boolean();
                        return _result;
                    }
                    catch( ApplicationException _ex )
                    {
                        _input = (org.omg.CORBA.portable.InputStream) _ex.getInputStream();
                        String _id = _input.read_string();
                        // The stream is cast to the CORBA 2.3 type only for read_value, which the
                        // base type lacks.
                        if( _id.equals( "IDL:javax/naming/NamingEx:1.0" ))
                            throw (NamingException) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( javax.naming.NamingException.class );
                        if( _id.equals( "IDL:javax/ejb/FinderEx:1.0" ))
                            throw (FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( javax.ejb.FinderException.class );
                        else
                            throw new UnexpectedException( _id );
                    }
                    catch( RemarshalException _rm )
                    {
                        // Resend after RemarshalException.
                        return isRoleForAllStores();
                    }
                    finally
                    {
                        _releaseReply( _input );
                    }
                }
                catch( SystemException _sysEx )
                {
                    throw Util.mapSystemException( _sysEx );
                }
            } 
            while( true );
        }
        do
        {
            // Passes UserBase.class directly as the servant type.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "isRoleForAllStores", UserBase.class );
            if( _so == null )
                return isRoleForAllStores();
            boolean _result;
            try
            {
                _result = ((UserBase)_so.servant).isRoleForAllStores();
                return _result;
            }
            catch( Throwable _ex )
            {
                // The copied exception is tested against the two declared types; anything else is
                // wrapped.
                Throwable _exception = (Throwable)Util.copyObject( _ex, _orb() );
                if( _exception instanceof NamingException )
                {
                    throw (NamingException)_exception;
                }
                if( _exception instanceof FinderException )
                {
                    throw (FinderException)_exception;
                }
                else
                {
                    throw Util.wrapException( _exception );
                }
            }
            finally
            {
                _servant_postinvoke( _so );
            }
        } while( true );
    }

	// Rethrows any throwable without the compiler requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the compiler sees only an
		// unchecked throw. The cast is erased and never checked, so the original throwable leaves
		// unchanged whether it is checked or not. The throw written at each call site is never
		// reached, because this method always throws.
		throw (T) thrown;
	}

}
