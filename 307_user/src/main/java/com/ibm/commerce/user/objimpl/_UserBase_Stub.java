package com.ibm.commerce.user.objimpl;

import javax.rmi.CORBA.Util;

// Remote stub for UserBase: the methods for copying to and from the EJB, fetching the home and primary key,
// and removing the object. Each call goes through the ORB when the target is remote and through the
// collocated servant otherwise.
public class _UserBase_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objimpl.UserBase {

	/**
	 * Repository IDs this stub reports through _ids(), most derived first; the ORB matches them
	 * against the target's type when narrowing, so every interface UserBase inherits must stay
	 * listed.
	 */
	private static final java.lang.String _type_ids[] = {
		"RMI:com.ibm.commerce.user.objimpl.UserBase:0000000000000000",
		"RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
	    "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
	};

	public java.lang.String[] _ids() {
		return _type_ids;
	}

	public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException {
		try {

			if (!Util.isLocal(this)) {
				try {

					// Call Delegate method _request...
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						final org.omg.CORBA.portable.OutputStream _out = this._request("J_copyFromEJB", true);

						// Call Delegate method _invoke...
						_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);

						//read return result... 
						Class c = class$0;
						if (c == null) {
							try {
								c = Class.forName("java.util.Hashtable");
							} catch (final ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							class$0 = c;
						}
						final java.util.Hashtable _ret = (java.util.Hashtable) _in.read_value(c);
						return _ret;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						final java.lang.String _exName = _in.read_string();
						throw new java.rmi.UnexpectedException(_exName);
					} catch (final org.omg.CORBA.portable.RemarshalException _ex) {
						// RemarshalException means the ORB wants the request sent again, for
						// instance after a location forward; the whole call is repeated from the
						// start, with no limit on the number of retries.
						return _copyFromEJB();
					} finally {
						this._releaseReply(_in);
					}

				}

				catch (final org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class c = class$1;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.ivj.ejb.runtime.CopyHelper");
					} catch (final ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$1 = c;
				}
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("J_copyFromEJB", c);
				if (so == null) {
					// A null servant means the collocated shortcut is not available for this call,
					// so the method is called again and can take the path through the ORB instead.
					return _copyFromEJB();
				}
				try {

					// call the servant directly
					final java.util.Hashtable _ret = ((com.ibm.ivj.ejb.runtime.CopyHelper) so.servant)._copyFromEJB();

					// The result is copied through the ORB so the caller gets by-value semantics,
					// as it would over the wire, and cannot change the servant's own table.
					return (java.util.Hashtable) javax.rmi.CORBA.Util.copyObject(_ret, this._orb());
				}

				catch (final java.lang.Throwable ex) {
					// The exception is copied for the same reason as the result, then wrapped so
					// that it surfaces as it would through the remote path.
					final java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					this._servant_postinvoke(so);
				}
			}

		} catch (final java.lang.Throwable thrown) {
			// Every failure from either path ends up here; rethrow$ decides the final type, so the
			// declared RemoteException contract holds.
			throw rethrow$(thrown);
		}
	}

	public void _copyToEJB(final java.util.Hashtable $param1) throws java.rmi.RemoteException {
		try {

			if (!Util.isLocal(this)) {
				try {

					// Call Delegate method _request...
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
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
						// The argument is written as a value type against Hashtable, so the server
						// receives a serialized copy and not a reference to the caller's table.
						_out.write_value($param1, c);

						// Call Delegate method _invoke...
						this._invoke(_out);

						return;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						final java.lang.String _exName = _in.read_string();
						throw new java.rmi.UnexpectedException(_exName);
					} catch (final org.omg.CORBA.portable.RemarshalException _ex) {
						// The retry result is not returned here; control falls through the finally
						// block and out of the method once the call succeeds.
						_copyToEJB($param1);
					} finally {
						this._releaseReply(_in);
					}

				}

				catch (final org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class c = class$1;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.ivj.ejb.runtime.CopyHelper");
					} catch (final ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$1 = c;
				}
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("J_copyToEJB", c);
				if (so == null) {
					_copyToEJB($param1);
					return;
				}
				try {
					// The argument is copied before the servant sees it, so changes the servant
					// makes do not reach the caller's table, matching the remote path.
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

	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		try {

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
						// The home arrives as an object reference and not a value, so read_Object
						// is used with the EJBHome class to narrow it.
						final javax.ejb.EJBHome _ret = (javax.ejb.EJBHome) _in.read_Object(c);
						return _ret;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						_in = ex.getInputStream();
						final java.lang.String _exName = _in.read_string();
						throw new java.rmi.UnexpectedException(_exName);
					} catch (final org.omg.CORBA.portable.RemarshalException _ex) {
						return getEJBHome();
					} finally {
						this._releaseReply(_in);
					}

				}

				catch (final org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// The servant lookup uses EJBObject and not CopyHelper, because getEJBHome,
				// getPrimaryKey and remove are declared on EJBObject.
				Class c = class$3;
				if (c == null) {
					try {
						c = Class.forName("javax.ejb.EJBObject");
					} catch (final ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$3 = c;
				}
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("_get_EJBHome", c);
				if (so == null) {
					return getEJBHome();
				}
				try {

					// call the servant directly
					final javax.ejb.EJBHome _ret = ((javax.ejb.EJBObject) so.servant).getEJBHome();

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

	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		try {

			if (!Util.isLocal(this)) {
				try {

					// Call Delegate method _request...
					org.omg.CORBA.portable.InputStream _in = null;
					try {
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

	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {

			if (!Util.isLocal(this)) {
				try {

					// Call Delegate method _request...
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						final org.omg.CORBA.portable.OutputStream _out = this._request("remove", true);

						// Call Delegate method _invoke...
						this._invoke(_out);

						return;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						final java.lang.String _exName = _in.read_string();
						// Only this repository ID is turned back into a typed RemoveException,
						// read as a value; any other application exception becomes
						// UnexpectedException.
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
							throw (javax.ejb.RemoveException) _in.read_value(c);
						}

						else
							throw new java.rmi.UnexpectedException(_exName);
					} catch (final org.omg.CORBA.portable.RemarshalException _ex) {
						// As in the other methods, this retries after a remarshal request, and the
						// void result lets the code fall through to return.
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
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("remove", c);
				if (so == null) {
					remove();
					return;
				}
				try {

					// call the servant directly
					((javax.ejb.EJBObject) so.servant).remove();

					return;
				}

				catch (final javax.ejb.RemoveException ex) {
					// RemoveException is copied and rethrown as itself, not wrapped, because it is
					// a declared checked exception of remove.
					final java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					throw (javax.ejb.RemoveException) ex2;
				}

				catch (final org.omg.CORBA.SystemException ex) {
					// System exceptions are copied and wrapped the same way as any other
					// Throwable; they have their own catch only so they cannot reach the
					// RemoveException branch.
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
	 * Cached CopyHelper class, used to pick the servant for the two copy methods.
	 */
	static Class class$1;

	/**
	 * Cached EJBHome class, used to read the home reference on the remote path.
	 */
	static Class class$2;

	/**
	 * Cached EJBObject class, used to pick the servant for getEJBHome, getPrimaryKey and remove.
	 */
	static Class class$3;

	/**
	 * Cached RemoveException class, used to read that exception from the reply stream.
	 */
	static Class class$4;

	static Class class$5;

	static Class class$6;

	static Class class$7;

	static Class class$8;

	static Class class$9;

	static Class class$10;

	static Class class$11;

	static Class class$12;

	static Class class$13;

	static Class class$14;

	static Class class$15;

	static Class class$16;

	static Class class$17;

	static Class class$18;

	static Class class$19;

	static Class class$20;

	static Class class$21;

	static Class class$22;

}
