/*
 * Client-side RMI-IIOP stub for the ExperimentResult home: each create, finder and EJBHome method
 * either marshals its arguments into a CORBA request and decodes the reply, or, when the target is
 * in the same ORB, calls the servant directly with copied arguments. Every method runs inside a
 * while(true) loop, so a RemarshalException or a null ServantObject restarts the call from the
 * locality check. Declared EJB exceptions that arrive as an ApplicationException are recognised by
 * their repository ID and rethrown typed; any other ID becomes UnexpectedException, and CORBA
 * system exceptions are mapped to java.rmi exceptions. The static Class fields are a lazily filled
 * cache shared by all methods and instances and fed through loadClass.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.commerce.experimentation.objimpl.ExperimentResultHomeBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the RMI-IIOP Stub base, which supplies _request, _invoke, _releaseReply, _orb and the
 * servant pre- and post-invoke hooks that every method below relies on.
 */
public class _ExperimentResultHome_Stub extends Stub implements ExperimentResultHome {

	/**
	 * Repository IDs of the interfaces this stub supports; _ids exposes them as the stub's type
	 * list, which the ORB uses when checking or narrowing the reference's type.
	 */
	private static final String[] _type_ids = { "RMI:com.ibm.commerce.experimentation.objects.ExperimentResultHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:com.ibm.commerce.experimentation.objimpl.ExperimentResultHomeBase:0000000000000000" };

	/**
	 * Returns the shared static array itself rather than a copy, so callers must not modify it.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Class objects used as marshalling type hints, each filled on first use by the `x != null ? x
	 * : (x = loadClass(...))` expressions; the check-then-assign has no lock, so two threads may
	 * both load a class, and each stores what Class.forName resolved.
	 */
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class integerClass;
	static Class longClass;
	static Class stringClass;
	static Class experimentResultClass;
	static Class createExceptionClass;
	static Class experimentResultHomeBaseClass;
	static Class shortClass;
	static Class experimentResultKeyClass;
	static Class finderExceptionClass;
	static Class collectionClass;

	/**
	 * Wraps Class.forName so the caching expressions can call it inline; the checked
	 * ClassNotFoundException becomes NoClassDefFoundError, so a missing class fails the calling
	 * method with an Error rather than a RemoteException, and nothing is cached, so the next call
	 * tries again.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Only the message of the ClassNotFoundException is kept; the original exception is
			// not attached as a cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates an ExperimentResult from an Integer, a Long and a String; remotely it returns an
	 * object reference, locally a copy of the servant's result, and CreateException is the only
	 * application exception passed through typed.
	 */
	public ExperimentResult create(java.lang.Integer primitiveInt,
			java.lang.Long primitiveLong1, java.lang.String primitiveString)
			throws CreateException, RemoteException {
		// Each pass re-evaluates Util.isLocal, so a retry after remarshalling or after a failed
		// local dispatch may switch between the remote and local paths.
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream $in = null;
					try {
						// The operation name carries the parameter types because create is
						// overloaded, which keeps the two create variants distinct on the wire;
						// true asks for a reply.
						OutputStream $out = (OutputStream) _request(
								"create__java_lang_Integer__java_lang_Long__CORBA_WStringValue",
								true);
						// Arguments are written in declared parameter order, and the receiver
						// reads them back positionally, so reordering these writes would corrupt
						// the call.
						$out.write_value(primitiveInt, integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						$out.write_value(primitiveLong1, longClass != null ? longClass
										: (longClass = loadClass("java.lang.Long")));

						$out.write_value(primitiveString, stringClass != null ? stringClass
										: (stringClass = loadClass("java.lang.String")));

						// _invoke sends the request and waits for the reply; a user-exception
						// reply surfaces as ApplicationException, and a request that must be
						// rebuilt surfaces as RemarshalException.
						$in = (InputStream) _invoke($out);
						// The result is read as an object reference narrowed with the
						// ExperimentResult class, unlike the finders, which read their Collection
						// by value.
						return (ExperimentResult) $in
								.read_Object(experimentResultClass != null ? experimentResultClass
										: (experimentResultClass = loadClass("com.ibm.commerce.experimentation.objects.ExperimentResult")));
					} catch (ApplicationException $ex) {
						// The exception reply's stream begins with the repository ID string, which
						// must be read before the exception body.
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();
						// Only the CreateException ID is decoded into a typed exception, whose
						// body is read as a value of that class.
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (CreateException) $in
									.read_value(createExceptionClass != null ? createExceptionClass
											: (createExceptionClass = loadClass("javax.ejb.CreateException")));
						}
						// Any other ID is reported as java.rmi.UnexpectedException carrying the ID
						// as its message.
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						// The request is rebuilt from scratch on the next pass; the finally still
						// releases the reply before the loop restarts.
						continue;
					} finally {
						// Runs on every exit from the attempt; $in is still null if _invoke itself
						// threw, and that null is passed as-is.
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					// This catch encloses the whole remote attempt, so CORBA system exceptions
					// raised while marshalling, invoking or decoding an exception body are all
					// converted to java.rmi exceptions here.
					throw Util.mapSystemException($ex);
				}

			}
			// Local path: asks the ORB for the colocated servant, which for this operation is
			// expected to implement ExperimentResultHomeBase.
			ServantObject $so = _servant_preinvoke(
					"create__java_lang_Integer__java_lang_Long__CORBA_WStringValue",
					experimentResultHomeBaseClass != null ? experimentResultHomeBaseClass
							: (experimentResultHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentResultHomeBase")));
			// A null ServantObject means local dispatch is not available for this call, so the
			// loop starts over and checks locality again.
			if ($so == null) {
				continue;
			}
			try {
				// The arguments are copied together so the servant gets the same pass-by-value
				// semantics as a remote caller, and any references shared between the arguments
				// stay shared in the copies.
				Object[] _args = Util.copyObjects(
						new Object[] { primitiveInt, primitiveLong1,
								primitiveString }, _orb());
				java.lang.Integer primitiveInt_copy = (java.lang.Integer) _args[0];
				java.lang.Long primitiveLong1_copy = (java.lang.Long) _args[1];
				java.lang.String primitiveString_copy = (java.lang.String) _args[2];
				// The result is copied as well, so the caller cannot alias objects held on the
				// servant side.
				return (ExperimentResult) Util.copyObject(
								((ExperimentResultHomeBase) $so.servant)
										.create(primitiveInt_copy,
												primitiveLong1_copy,
												primitiveString_copy), _orb());
			} catch (Throwable ex) {

				// The exception is copied before it is inspected, so the caller receives its own
				// instance, as it would from a remote call.
				ex = (Throwable) Util.copyObject(ex, _orb());
				// CreateException is rethrown as declared; any other Throwable goes through
				// Util.wrapException to take its client-side form.
				if (ex instanceof CreateException)
					throw (CreateException) ex;
				else
					throw Util.wrapException(ex);
			} finally {
				// Pairs with the successful _servant_preinvoke and runs on both return and throw;
				// it is reached only when $so was non-null.
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Four-argument create variant with the same flow as the three-argument one; the Short is
	 * written last and carried in a fourth copied slot.
	 */
	public ExperimentResult create(java.lang.Integer primitiveInt,
			java.lang.Long primitiveLong1, java.lang.String primitiveString,
			java.lang.Short primitiveShort) throws CreateException,
			RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream $in = null;
					try {
						// This distinct mangled name is what routes the call to the four-argument
						// overload on the server.
						OutputStream $out = (OutputStream) _request(
								"create__java_lang_Integer__java_lang_Long__CORBA_WStringValue__java_lang_Short",
								true);
						$out.write_value(primitiveInt, integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						$out.write_value(primitiveLong1, longClass != null ? longClass
										: (longClass = loadClass("java.lang.Long")));

						$out.write_value(primitiveString, stringClass != null ? stringClass
										: (stringClass = loadClass("java.lang.String")));

						// The Short must follow the String to match the parameter order encoded in
						// the operation name.
						$out.write_value(primitiveShort, shortClass != null ? shortClass
										: (shortClass = loadClass("java.lang.Short")));

						$in = (InputStream) _invoke($out);
						return (ExperimentResult) $in
								.read_Object(experimentResultClass != null ? experimentResultClass
										: (experimentResultClass = loadClass("com.ibm.commerce.experimentation.objects.ExperimentResult")));
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (CreateException) $in
									.read_value(createExceptionClass != null ? createExceptionClass
											: (createExceptionClass = loadClass("javax.ejb.CreateException")));
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}

			}
			ServantObject $so = _servant_preinvoke(
					"create__java_lang_Integer__java_lang_Long__CORBA_WStringValue__java_lang_Short",
					experimentResultHomeBaseClass != null ? experimentResultHomeBaseClass
							: (experimentResultHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentResultHomeBase")));
			if ($so == null) {
				continue;
			}
			try {
				// All four arguments are copied in one call so that sharing among them is kept;
				// indexes 0 to 3 follow the parameter order.
				Object[] _args = Util.copyObjects(
						new Object[] { primitiveInt, primitiveLong1,
								primitiveString, primitiveShort }, _orb());
				java.lang.Integer primitiveInt_copy = (java.lang.Integer) _args[0];
				java.lang.Long primitiveLong1_copy = (java.lang.Long) _args[1];
				java.lang.String primitiveString_copy = (java.lang.String) _args[2];
				java.lang.Short primitiveShort_copy = (java.lang.Short) _args[3];
				return (ExperimentResult) Util.copyObject(
								((ExperimentResultHomeBase) $so.servant).create(
										primitiveInt_copy, primitiveLong1_copy,
										primitiveString_copy,
										primitiveShort_copy), _orb());
			} catch (Throwable ex) {

				ex = (Throwable) Util.copyObject(ex, _orb());
				if (ex instanceof CreateException)
					throw (CreateException) ex;
				else
					throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Finder by experiment id; the reply is a Collection read by value, and FinderException is the
	 * only declared application exception.
	 */
	public Collection findByExperimentId(java.lang.Integer primitiveInt)
			throws FinderException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream $in = null;
					try {
						OutputStream $out = (OutputStream) _request(
								"findByExperimentId", true);
						$out.write_value(primitiveInt,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						$in = (InputStream) _invoke($out);
						// read_value deserialises the Collection as a value type, so the caller
						// gets a local collection rather than a remote reference.
						return (Collection) $in
								.read_value(collectionClass != null ? collectionClass
										: (collectionClass = loadClass("java.util.Collection")));
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();
						// Finder methods recognise only the FinderException ID; anything else
						// becomes UnexpectedException below.
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException) $in
									.read_value(finderExceptionClass != null ? finderExceptionClass
											: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}

			}
			// The servant for the finders is looked up under ExperimentResultHomeBase, the same
			// class the create methods use.
			ServantObject $so = _servant_preinvoke(
					"findByExperimentId",
					experimentResultHomeBaseClass != null ? experimentResultHomeBaseClass
							: (experimentResultHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentResultHomeBase")));
			if ($so == null) {
				continue;
			}
			try {
				// With a single argument there is no sharing to preserve across parameters, so
				// copyObject is enough.
				java.lang.Integer primitiveInt_copy = (java.lang.Integer) Util
						.copyObject(primitiveInt, _orb());
				return (Collection) Util.copyObject(
								((ExperimentResultHomeBase) $so.servant)
										.findByExperimentId(primitiveInt_copy), _orb());
			} catch (Throwable ex) {

				ex = (Throwable) Util.copyObject(ex, _orb());
				if (ex instanceof FinderException)
					throw (FinderException) ex;
				else
					throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Finder by experiment id and session id; the arguments are written Integer first, then
	 * String.
	 */
	public Collection findByExperimentIdAndSessionId(
			java.lang.Integer primitiveInt, java.lang.String primitiveString)
			throws FinderException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream $in = null;
					try {
						OutputStream $out = (OutputStream) _request(
								"findByExperimentIdAndSessionId", true);
						$out.write_value(primitiveInt,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						$out.write_value(primitiveString, stringClass != null ? stringClass
										: (stringClass = loadClass("java.lang.String")));
						$in = (InputStream) _invoke($out);
						return (Collection) $in
								.read_value(collectionClass != null ? collectionClass
										: (collectionClass = loadClass("java.util.Collection")));
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException) $in
									.read_value(finderExceptionClass != null ? finderExceptionClass
											: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}

			}
			ServantObject $so = _servant_preinvoke(
					"findByExperimentIdAndSessionId",
					experimentResultHomeBaseClass != null ? experimentResultHomeBaseClass
							: (experimentResultHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentResultHomeBase")));
			if ($so == null) {
				continue;
			}
			try {
				// Both arguments go through copyObjects, including the String, whereas
				// findBySessionId passes its String uncopied.
				Object[] _args = Util.copyObjects(
						new Object[] { primitiveInt, primitiveString }, _orb());
				java.lang.Integer primitiveInt_copy = (java.lang.Integer) _args[0];
				java.lang.String primitiveString_copy = (java.lang.String) _args[1];
				return (Collection) Util.copyObject(
								((ExperimentResultHomeBase) $so.servant)
										.findByExperimentIdAndSessionId(
												primitiveInt_copy,
												primitiveString_copy), _orb());
			} catch (Throwable ex) {

				ex = (Throwable) Util.copyObject(ex, _orb());
				if (ex instanceof FinderException)
					throw (FinderException) ex;
				else
					throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Finder by experiment id and user id; the arguments are written Integer first, then Long.
	 */
	public Collection findByExperimentIdAndUserId(
			java.lang.Integer primitiveInt, java.lang.Long primitiveLong1)
			throws FinderException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream $in = null;
					try {
						OutputStream $out = (OutputStream) _request(
								"findByExperimentIdAndUserId", true);
						$out.write_value(primitiveInt,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						$out.write_value(primitiveLong1, longClass != null ? longClass
										: (longClass = loadClass("java.lang.Long")));
						$in = (InputStream) _invoke($out);
						return (Collection) $in
								.read_value(collectionClass != null ? collectionClass
										: (collectionClass = loadClass("java.util.Collection")));
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException) $in
									.read_value(finderExceptionClass != null ? finderExceptionClass
											: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}

			}
			ServantObject $so = _servant_preinvoke(
					"findByExperimentIdAndUserId",
					experimentResultHomeBaseClass != null ? experimentResultHomeBaseClass
							: (experimentResultHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentResultHomeBase")));
			if ($so == null) {
				continue;
			}
			try {
				Object[] _args = Util.copyObjects(
						new Object[] { primitiveInt, primitiveLong1 }, _orb());
				java.lang.Integer primitiveInt_copy = (java.lang.Integer) _args[0];
				java.lang.Long primitiveLong1_copy = (java.lang.Long) _args[1];
				// The collection the servant builds is copied before it is returned, so later
				// changes on either side stay separate.
				return (Collection) Util.copyObject(((ExperimentResultHomeBase) $so.servant)
						.findByExperimentIdAndUserId(primitiveInt_copy,	primitiveLong1_copy), _orb());
			} catch (Throwable ex) {
				ex = (Throwable) Util.copyObject(ex, _orb());
				if (ex instanceof FinderException)
					throw (FinderException) ex;
				else
					throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Primary-key lookup: the key is sent as an ExperimentResultKey value, and the match comes
	 * back as an object reference.
	 */
	public ExperimentResult findByPrimaryKey(
			com.ibm.commerce.experimentation.objects.ExperimentResultKey primitiveComplex)
			throws FinderException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream $in = null;
					try {
						OutputStream $out = (OutputStream) _request(
								"findByPrimaryKey", true);
						$out.write_value(
								primitiveComplex,
								experimentResultKeyClass != null ? experimentResultKeyClass
										: (experimentResultKeyClass = loadClass("com.ibm.commerce.experimentation.objects.ExperimentResultKey")));
						$in = (InputStream) _invoke($out);
						return (ExperimentResult) $in
								.read_Object(experimentResultClass != null ? experimentResultClass
										: (experimentResultClass = loadClass("com.ibm.commerce.experimentation.objects.ExperimentResult")));
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException) $in
									.read_value(finderExceptionClass != null ? finderExceptionClass
											: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}

			}
			ServantObject $so = _servant_preinvoke(
					"findByPrimaryKey",
					experimentResultHomeBaseClass != null ? experimentResultHomeBaseClass
							: (experimentResultHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentResultHomeBase")));
			if ($so == null) {
				continue;
			}
			try {
				// The key is copied so the servant cannot alter the caller's key object.
				ExperimentResultKey primitiveComplex_copy = (com.ibm.commerce.experimentation.objects.ExperimentResultKey) Util
						.copyObject(primitiveComplex, _orb());
				return (ExperimentResult) Util.copyObject(
								((ExperimentResultHomeBase) $so.servant)
										.findByPrimaryKey(primitiveComplex_copy), _orb());
			} catch (Throwable ex) {

				ex = (Throwable) Util.copyObject(ex, _orb());
				if (ex instanceof FinderException)
					throw (FinderException) ex;
				else
					throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Finder by session id alone, with its single String argument written as a value.
	 */
	public Collection findBySessionId(java.lang.String primitiveString)
			throws FinderException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream $in = null;
					try {
						OutputStream $out = (OutputStream) _request(
								"findBySessionId", true);
						$out.write_value(primitiveString, stringClass != null ? stringClass
										: (stringClass = loadClass("java.lang.String")));

						$in = (InputStream) _invoke($out);
						return (Collection) $in
								.read_value(collectionClass != null ? collectionClass
										: (collectionClass = loadClass("java.util.Collection")));
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException) $in
									.read_value(finderExceptionClass != null ? finderExceptionClass
											: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}

			}
			ServantObject $so = _servant_preinvoke(
					"findBySessionId",
					experimentResultHomeBaseClass != null ? experimentResultHomeBaseClass
							: (experimentResultHomeBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentResultHomeBase")));
			if ($so == null) {
				continue;
			}
			try {
				// Strings are immutable, so the argument is passed without copying
				return (Collection) Util.copyObject(
								((ExperimentResultHomeBase) $so.servant)
										.findBySessionId(primitiveString), _orb());
			} catch (Throwable ex) {
				ex = (Throwable) Util.copyObject(ex, _orb());
				if (ex instanceof FinderException)
					throw (FinderException) ex;
				else
					throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Reads the home's metadata; no application exception is declared, so any ApplicationException
	 * ID becomes UnexpectedException.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream $in = null;
					try {
						// Attribute getters use the _get_ operation prefix and send no arguments,
						// so the new request goes straight to _invoke.
						$in = (InputStream) _invoke(_request("_get_EJBMetaData",
								true));
						return (EJBMetaData) $in
								.read_value(ejbMetaDataClass != null ? ejbMetaDataClass
										: (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}

			}
			// The servant is looked up under EJBHome rather than ExperimentResultHomeBase because
			// this method belongs to the EJBHome interface.
			ServantObject $so = _servant_preinvoke("_get_EJBMetaData",
					ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if ($so == null) {
				continue;
			}
			try {
				return (EJBMetaData) Util.copyObject(
						((EJBHome) $so.servant).getEJBMetaData(), _orb());
			} catch (Throwable ex) {

				ex = (Throwable) Util.copyObject(ex, _orb());
				// With no declared checked exception, every servant failure is wrapped.
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Returns the home handle; remotely it is read as an abstract interface, which can arrive
	 * either as a value or as an object reference.
	 */
	public HomeHandle getHomeHandle() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream $in = null;
					try {
						$in = (InputStream) _invoke(_request("_get_homeHandle",
								true));
						return (HomeHandle) $in
								.read_abstract_interface(homeHandleClass != null ? homeHandleClass
										: (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}

			}
			// Like getEJBMetaData, this EJBHome method uses the EJBHome class for the local
			// servant lookup.
			ServantObject $so = _servant_preinvoke("_get_homeHandle",
					ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if ($so == null) {
				continue;
			}
			try {
				return (HomeHandle) Util.copyObject(
						((EJBHome) $so.servant).getHomeHandle(), _orb());
			} catch (Throwable ex) {

				ex = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Removes an entity by a primary key given as a plain Object; remotely the key is marshalled
	 * as a CORBA any because its type is only known at run time.
	 */
	public void remove(java.lang.Object primitiveObject)
			throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request(
								"remove__java_lang_Object", true);
						Util.writeAny($out, primitiveObject);
						_invoke($out);
						// A void operation reads nothing from the reply; the stream _invoke
						// returns is discarded, and $in stays null for the finally.
						return;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();
						// RemoveException is the only application exception both remove variants
						// recognise.
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (RemoveException) $in
									.read_value(removeExceptionClass != null ? removeExceptionClass
											: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}

			}
			ServantObject $so = _servant_preinvoke(
					"remove__java_lang_Object",
					ejbHomeClass != null ? ejbHomeClass
							: (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if ($so == null) {
				continue;
			}
			try {
				// The key is copied before the servant sees it, which keeps the caller's object
				// and the servant's object apart.
				java.lang.Object primitiveObject_copy = (java.lang.Object) Util
						.copyObject(primitiveObject, _orb());
				((EJBHome) $so.servant).remove(primitiveObject_copy);
				return;
			} catch (Throwable ex) {

				ex = (Throwable) Util.copyObject(ex, _orb());
				if (ex instanceof RemoveException)
					throw (RemoveException) ex;
				else
					throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Removes an entity by its EJB Handle; remotely the handle is written as an abstract object,
	 * in the same form that getHomeHandle reads its result.
	 */
	public void remove(javax.ejb.Handle primitiveAbstract)
			throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request(
								"remove__javax_ejb_Handle", true);
						Util.writeAbstractObject($out, primitiveAbstract);
						_invoke($out);
						return;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (RemoveException) $in
									.read_value(removeExceptionClass != null ? removeExceptionClass
											: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}
			}
			ServantObject $so = _servant_preinvoke(
					"remove__javax_ejb_Handle",
					ejbHomeClass != null ? ejbHomeClass
							: (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if ($so == null) {
				continue;
			}
			try {
				// The handle is copied for the local call, as the key is in the Object variant.
				javax.ejb.Handle primitiveAbstract_copy = (javax.ejb.Handle) Util
						.copyObject(primitiveAbstract, _orb());
				((EJBHome) $so.servant).remove(primitiveAbstract_copy);
				return;
			} catch (Throwable ex) {

				ex = (Throwable) Util.copyObject(ex, _orb());
				if (ex instanceof RemoveException)
					throw (RemoveException) ex;
				else
					throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}
}
