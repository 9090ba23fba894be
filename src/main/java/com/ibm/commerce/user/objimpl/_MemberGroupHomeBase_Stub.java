/*
 * Client-side proxy for the MemberGroupHomeBase home interface: each create and finder call is
 * forwarded to the bean home either over IIOP or, when the target lives in the same process,
 * straight to the servant object. Every method runs the same retry loop. When Util.isLocal is
 * false it marshals the arguments into a request, invokes it, and unmarshals either the result or
 * a declared exception. Otherwise it gets the servant with _servant_preinvoke, copies arguments,
 * results and exceptions through the ORB, and releases the servant in a finally block. A
 * RemarshalException or a missing local servant restarts the loop, and the Class objects needed
 * for marshalling are resolved once into static fields shared by all methods.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroup;

import java.rmi.Remote;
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

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate attached to this instance supplies _request,
 * _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb; apart from that
 * delegate the class keeps only static state.
 */
public class _MemberGroupHomeBase_Stub extends Stub
	implements MemberGroupHomeBase, Remote {

	/**
	 * The single repository id this stub reports through _ids, which the ORB uses to identify the
	 * remote interface type; the array is static and shared by every instance.
	 */
	private static final String[] _type_ids = { 
        "RMI:com.ibm.commerce.user.objimpl.MemberGroupHomeBase:0000000000000000" 
    };

	/**
	 * Hands back the shared static array itself, not a copy, so anything written into it changes
	 * the ids reported by every instance of this stub.
	 */
	public String[] _ids() {
		return _type_ids;
	}


	// EJB Home Interface methods

	public  MemberGroup  create(MemberGroupInputData inputData)
		throws NamingException, CreateException, java.rmi.RemoteException, FinderException
	{

		// Declared before the retry loop so the finally block can release whatever reply stream
		// exists; it is still null if the request fails before any reply has arrived.
		InputStream in = null;
		// write_value needs the argument's Class to marshal it as a value type; the static cache
		// is checked first and Class.forName runs only while the cache is still null.
		Class memberGroupInputDataClass = _MemberGroupHomeBase_Stub.cachedMemberGroupInputDataClass;
		if (memberGroupInputDataClass==null) {
			try {
				memberGroupInputDataClass = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupInputData");
			} catch (ClassNotFoundException e) {
				// A class that cannot be loaded here means the stub cannot marshal at all, so the
				// checked ClassNotFoundException becomes an Error instead of one of the declared
				// exceptions.
				throw new NoClassDefFoundError(e.getMessage());
			}
			// The cache write is unsynchronized; two threads that both see null each do the lookup
			// and store the same Class, so the only cost is a repeated lookup.
			_MemberGroupHomeBase_Stub.cachedMemberGroupInputDataClass = memberGroupInputDataClass;
		}
		// The loop only retries: a RemarshalException on the remote path and a null ServantObject
		// on the local path both continue, and every other outcome returns or throws.
		while (true) {
			// isLocal is re-evaluated on each pass, so a retried call can move between the IIOP
			// path and the direct servant path.
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						// create is overloaded, so the operation name carries the parameter type
						// and the server tells the two overloads apart only by this name; it must
						// match the server side exactly. The true flag asks for a reply rather
						// than a one-way call.
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__com_ibm_commerce_user_objimpl_MemberGroupInputData", true);
						// The input data is written as a value, so the server works on its own
						// copy and changes made there do not reach the caller's object.
						out.write_value(inputData,memberGroupInputDataClass);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						// The return type's Class is resolved only after the reply arrives, and
						// the cache is shared with the other create and with findByOwnerName.
						Class memberGroupClass = _MemberGroupHomeBase_Stub.cachedMemberGroupClass;
						if (memberGroupClass==null) {
							try {
								memberGroupClass = Class.forName("com.ibm.commerce.user.objects.MemberGroup");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							_MemberGroupHomeBase_Stub.cachedMemberGroupClass = memberGroupClass;
						}
						// MemberGroup is a remote reference, so it is read with read_Object, which
						// yields an object of the given class instead of a copied value.
						return ((MemberGroup)in.read_Object(memberGroupClass));
					} catch (ApplicationException e1) {
						in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
						// For a declared exception the reply stream holds the exception's
						// repository id string first and the exception body after it; the id
						// decides which Class to unmarshal.
						String s = in.read_string();
						if (s.equals("IDL:javax/naming/NamingEx:1.0")) {
							Class namingExceptionClass = _MemberGroupHomeBase_Stub.cachedNamingExceptionClass;
							if (namingExceptionClass==null) {
								try {
									namingExceptionClass = Class.forName("javax.naming.NamingException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedNamingExceptionClass = namingExceptionClass;
							}
							// Each matched branch reads the body as a value of that class and
							// throws it, so the caller gets the same checked exception type the
							// bean raised.
							throw (NamingException)in.read_value(namingExceptionClass);
						} else if (s.equals("IDL:javax/ejb/CreateEx:1.0")) {
							Class createExceptionClass = _MemberGroupHomeBase_Stub.cachedCreateExceptionClass;
							if (createExceptionClass==null) {
								try {
									createExceptionClass = Class.forName("javax.ejb.CreateException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedCreateExceptionClass = createExceptionClass;
							}
							throw (CreateException)in.read_value(createExceptionClass);
						} else if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
							Class finderExceptionClass = _MemberGroupHomeBase_Stub.cachedFinderExceptionClass;
							if (finderExceptionClass==null) {
								try {
									finderExceptionClass = Class.forName("javax.ejb.FinderException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedFinderExceptionClass = finderExceptionClass;
							}
							// FinderException is the last id tested; an id matching none of the
							// three is thrown as UnexpectedException with the id string as its
							// message, since the signature allows no other checked type.
							throw (FinderException)in.read_value(finderExceptionClass);
						} else throw new UnexpectedException(s);
					} catch (RemarshalException e2) {
						// The ORB raises RemarshalException when the request has to be sent again,
						// for example after a location forward; continue rebuilds the request and
						// re-marshals every argument, and the finally block releases the current
						// reply first.
						continue;
					} finally {
						// Runs after a return, after any thrown exception and before a remarshal
						// retry, so the reply stream is handed back to the ORB on every exit.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// CORBA system exceptions such as communication failures leave as
					// java.rmi.RemoteException subclasses, so callers handle only RMI exception
					// types.
					throw Util.mapSystemException(ex);
				}
			} else {
				// The local path needs the home interface's Class because _servant_preinvoke takes
				// the type the servant is expected to implement.
				Class homeClass = cachedMemberGroupHomeBaseClass;
				if (homeClass==null) {
					try {
						homeClass = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					cachedMemberGroupHomeBaseClass = homeClass;
				}
				// Uses the same mangled operation name as the remote path so the ORB can apply the
				// same per-operation handling.
				ServantObject so = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_MemberGroupInputData", homeClass);
				// A null ServantObject means the servant cannot be called directly right now; the
				// loop goes round again and re-tests isLocal, which may then route the call over
				// IIOP.
				if (so==null) continue;
				try {
					try {
						// Copying through the ORB keeps pass-by-value semantics on the in-process
						// path: the bean gets its own copy of inputData, just as it would over
						// IIOP.
						MemberGroupInputData compatiblec1 = (MemberGroupInputData)Util.copyObject(inputData,_orb());
						MemberGroup result = ((MemberGroupHomeBase)so.servant).create(compatiblec1);
						// The result also goes through copyObject before the caller sees it,
						// matching what a remote reply would give.
						return (MemberGroup)Util.copyObject(result,_orb());
					} catch (Throwable ex) {
						// Exceptions are copied as well and then sorted: the three declared
						// checked types are rethrown unchanged, and any other throwable goes to
						// Util.wrapException, which turns it into the exception an RMI caller
						// would receive.
						Throwable compatibleThrowable = (Throwable)Util.copyObject(ex,_orb());
						if (compatibleThrowable instanceof NamingException) {
							throw (NamingException)compatibleThrowable;
						} else if (compatibleThrowable instanceof CreateException) {
							throw (CreateException)compatibleThrowable;
						} else if (compatibleThrowable instanceof FinderException) {
							throw (FinderException)compatibleThrowable;
						} else throw Util.wrapException(compatibleThrowable);
					}
				} finally {
					// Pairs with the non-null _servant_preinvoke above and releases the servant
					// whether the call returns or throws.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Follows the same remote and local loop as the input-data create, but sends the owner id and
	 * the name as two separately marshalled values.
	 */
	public MemberGroup create(Long ownerId, String name)
		throws NamingException, CreateException, java.rmi.RemoteException, FinderException
	{

		InputStream in = null;
		// The Long and String classes come from caches shared with the finders that take the same
		// parameter types, and both are resolved before the loop starts.
		Class longClass = cachedLongClass;
		if (longClass==null) {
			try {
				longClass = Class.forName("java.lang.Long");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedLongClass = longClass;
		}
		Class stringClass = cachedStringClass;
		if (stringClass==null) {
			try {
				stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedStringClass = stringClass;
		}
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						// On the wire a String parameter is named CORBA WStringValue, which is why
						// this overload's operation name differs from the input-data one.
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__java_lang_Long__CORBA_WStringValue", true);
						// Arguments are written in declaration order and the server reads them in
						// that order, so swapping these two writes would give each value to the
						// wrong parameter.
						out.write_value(ownerId,longClass);
						out.write_value(name,stringClass);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						Class memberGroupClass = _MemberGroupHomeBase_Stub.cachedMemberGroupClass;
						if (memberGroupClass==null) {
							try {
								memberGroupClass = Class.forName("com.ibm.commerce.user.objects.MemberGroup");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							_MemberGroupHomeBase_Stub.cachedMemberGroupClass = memberGroupClass;
						}
						// Same read_Object decoding as the other create, because both overloads
						// return a remote MemberGroup reference.
						return ((MemberGroup)in.read_Object(memberGroupClass));
					} catch (ApplicationException e1) {
						in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
						String s = in.read_string();
						if (s.equals("IDL:javax/naming/NamingEx:1.0")) {
							Class namingExceptionClass = _MemberGroupHomeBase_Stub.cachedNamingExceptionClass;
							if (namingExceptionClass==null) {
								try {
									namingExceptionClass = Class.forName("javax.naming.NamingException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedNamingExceptionClass = namingExceptionClass;
							}
							// The exception table matches the other create exactly, since both
							// overloads declare NamingException, CreateException and
							// FinderException.
							throw (NamingException)in.read_value(namingExceptionClass);
						} else if (s.equals("IDL:javax/ejb/CreateEx:1.0")) {
							Class createExceptionClass = _MemberGroupHomeBase_Stub.cachedCreateExceptionClass;
							if (createExceptionClass==null) {
								try {
									createExceptionClass = Class.forName("javax.ejb.CreateException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedCreateExceptionClass = createExceptionClass;
							}
							throw (CreateException)in.read_value(createExceptionClass);
						} else if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
							Class finderExceptionClass = _MemberGroupHomeBase_Stub.cachedFinderExceptionClass;
							if (finderExceptionClass==null) {
								try {
									finderExceptionClass = Class.forName("javax.ejb.FinderException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedFinderExceptionClass = finderExceptionClass;
							}
							throw (FinderException)in.read_value(finderExceptionClass);
						} else throw new UnexpectedException(s);
					} catch (RemarshalException e2) {
						// Retry restarts from _request and writes ownerId and name again.
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// The same SystemException mapping applies, so a dropped connection surfaces
					// as a RemoteException.
					throw Util.mapSystemException(ex);
				}
			} else {
				Class homeClass = cachedMemberGroupHomeBaseClass;
				if (homeClass==null) {
					try {
						homeClass = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					cachedMemberGroupHomeBaseClass = homeClass;
				}
				// Looks up the servant under the overload-specific name, keeping the local path
				// aligned with the remote one.
				ServantObject so = _servant_preinvoke("create__java_lang_Long__CORBA_WStringValue", homeClass);
				if (so==null) continue;
				try {
					try {
						// copyObjects copies both arguments in one call; the array order ownerId
						// then name is what the index-based unpacking on the next lines relies on.
						Object[] compatib = Util.copyObjects(new Object[] { ownerId,name },_orb());
						Long compatiblep1 = (Long)compatib[0];
						String compatiblep2 = (String)compatib[1];
						// The servant receives the copies, never the caller's own objects.
						MemberGroup result = ((MemberGroupHomeBase)so.servant).create(compatiblep1,compatiblep2);
						return (MemberGroup)Util.copyObject(result,_orb());
					} catch (Throwable ex) {
						// Exceptions are copied and classified exactly as in the other create.
						Throwable compatibleThrowable = (Throwable)Util.copyObject(ex,_orb());
						if (compatibleThrowable instanceof NamingException) {
							throw (NamingException)compatibleThrowable;
						} else if (compatibleThrowable instanceof CreateException) {
							throw (CreateException)compatibleThrowable;
						} else if (compatibleThrowable instanceof FinderException) {
							throw (FinderException)compatibleThrowable;
						} else throw Util.wrapException(compatibleThrowable);
					}
				} finally {
					// Releases the servant even when the create throws.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * A finder with no arguments; it returns an Enumeration value and may raise only
	 * FinderException among the checked types.
	 */
	public java.util.Enumeration findAccessGroups()
		throws java.rmi.RemoteException, FinderException
	{

		// No argument classes are needed, so the loop starts without any cache lookups.
		InputStream in = null;
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					// Nothing is written to the request, so the plain OutputStream type is enough;
					// the CORBA_2_3 type is needed only where write_value is called.
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						// With no overloads, the operation name is the bare method name.
						out = _request("findAccessGroups", true);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						// The Enumeration class is looked up only after a successful reply and is
						// shared with the other finders that return Enumeration.
						Class enumerationClass = _MemberGroupHomeBase_Stub.cachedEnumerationClass;
						if (enumerationClass==null) {
							try {
								enumerationClass = Class.forName("java.util.Enumeration");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							_MemberGroupHomeBase_Stub.cachedEnumerationClass = enumerationClass;
						}
						// Enumeration is read with read_value, not read_Object, so the result
						// arrives by value and the caller holds a local object rather than a
						// remote reference.
						return ((java.util.Enumeration)in.read_value(enumerationClass));
					} catch (ApplicationException e1) {
						in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
						String s = in.read_string();
						// Finders declare only FinderException, so this is the one id recognised;
						// every other id becomes UnexpectedException.
						if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
							Class finderExceptionClass = _MemberGroupHomeBase_Stub.cachedFinderExceptionClass;
							if (finderExceptionClass==null) {
								try {
									finderExceptionClass = Class.forName("javax.ejb.FinderException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedFinderExceptionClass = finderExceptionClass;
							}
							throw (FinderException)in.read_value(finderExceptionClass);
						} else throw new UnexpectedException(s);
					} catch (RemarshalException e2) {
						// Remarshal simply resends the empty request.
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// SystemException is mapped to RemoteException, as in the create methods.
					throw Util.mapSystemException(ex);
				}
			} else {
				Class homeClass = cachedMemberGroupHomeBaseClass;
				if (homeClass==null) {
					try {
						homeClass = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					cachedMemberGroupHomeBaseClass = homeClass;
				}
				// The expected servant type is again the home interface Class, taken from the
				// shared cache.
				ServantObject so = _servant_preinvoke("findAccessGroups", homeClass);
				// Without a local servant the call goes round the loop again.
				if (so==null) continue;
				try {
					try {
						// No arguments need copying; only the returned Enumeration passes through
						// copyObject before it reaches the caller.
						Enumeration result = ((MemberGroupHomeBase)so.servant).findAccessGroups();
						return (Enumeration)Util.copyObject(result,_orb());
					} catch (Throwable ex) {
						// Thrown objects are copied before they are classified, as on every local
						// path in this stub.
						Throwable compatibleThrowable = (Throwable)Util.copyObject(ex,_orb());
						// FinderException passes through unchanged; anything else is turned into
						// an RMI-style exception by Util.wrapException.
						if (compatibleThrowable instanceof FinderException) {
							throw (FinderException)compatibleThrowable;
						} else throw Util.wrapException(compatibleThrowable);
					}
				} finally {
					// Releases the servant on both the return and the throw paths.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Single-argument finder: memberId is sent as a java.lang.Long value and the result comes back
	 * as an Enumeration value.
	 */
	public java.util.Enumeration findByMember(Long memberId)
		throws java.rmi.RemoteException, FinderException
	{

		InputStream in = null;
		// Shares cachedLongClass with every other method that takes a Long argument.
		Class longClass = cachedLongClass;
		if (longClass==null) {
			try {
				longClass = Class.forName("java.lang.Long");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedLongClass = longClass;
		}
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						// The cast to the CORBA_2_3 stream is needed because write_value with a
						// Class argument exists only on that type.
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByMember", true);
						// Writing with the Long class sends the boxed object, not a primitive
						// long.
						out.write_value(memberId,longClass);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						Class enumerationClass = _MemberGroupHomeBase_Stub.cachedEnumerationClass;
						if (enumerationClass==null) {
							try {
								enumerationClass = Class.forName("java.util.Enumeration");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							_MemberGroupHomeBase_Stub.cachedEnumerationClass = enumerationClass;
						}
						// The result is decoded by value, like every Enumeration-returning finder.
						return ((java.util.Enumeration)in.read_value(enumerationClass));
					} catch (ApplicationException e1) {
						in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
						String s = in.read_string();
						if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
							Class finderExceptionClass = _MemberGroupHomeBase_Stub.cachedFinderExceptionClass;
							if (finderExceptionClass==null) {
								try {
									finderExceptionClass = Class.forName("javax.ejb.FinderException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedFinderExceptionClass = finderExceptionClass;
							}
							// Only FinderException is recognised in the reply; any other id
							// becomes UnexpectedException.
							throw (FinderException)in.read_value(finderExceptionClass);
						} else throw new UnexpectedException(s);
					} catch (RemarshalException e2) {
						// Retry rewrites memberId into a fresh request.
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class homeClass = cachedMemberGroupHomeBaseClass;
				if (homeClass==null) {
					try {
						homeClass = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					cachedMemberGroupHomeBaseClass = homeClass;
				}
				// Same servant lookup as the other finders, under the plain method name.
				ServantObject so = _servant_preinvoke("findByMember", homeClass);
				// A null servant sends control back to the top of the loop.
				if (so==null) continue;
				try {
					try {
						// With one argument, copyObject is used instead of copyObjects.
						Long compatiblep1 = (Long)Util.copyObject(memberId,_orb());
						// The servant gets the copied id, so the finder never sees the caller's
						// own Long object.
						Enumeration result = ((MemberGroupHomeBase)so.servant).findByMember(compatiblep1);
						return (Enumeration)Util.copyObject(result,_orb());
					} catch (Throwable ex) {
						// The copied throwable is tested only against FinderException, the one
						// checked type this finder declares.
						Throwable compatibleThrowable = (Throwable)Util.copyObject(ex,_orb());
						if (compatibleThrowable instanceof FinderException) {
							throw (FinderException)compatibleThrowable;
						} else throw Util.wrapException(compatibleThrowable);
					}
				} finally {
					// Runs after the finder returns or throws.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The only finder that returns a single MemberGroup instead of an Enumeration, so its reply is
	 * decoded like the create results.
	 */
	public MemberGroup findByOwnerName(Long ownerId, String memberGroupName)
		throws java.rmi.RemoteException, FinderException
	{

		InputStream in = null;
		// Both argument classes are resolved before the loop, sharing the caches used by
		// create(Long, String).
		Class longClass = cachedLongClass;
		if (longClass==null) {
			try {
				longClass = Class.forName("java.lang.Long");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedLongClass = longClass;
		}
		Class stringClass = cachedStringClass;
		if (stringClass==null) {
			try {
				stringClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedStringClass = stringClass;
		}
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						// Not overloaded, so no type suffix appears in the operation name, even
						// though the parameter types match those of the second create.
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByOwnerName", true);
						// ownerId is written before memberGroupName; the server reads them in that
						// same order.
						out.write_value(ownerId,longClass);
						out.write_value(memberGroupName,stringClass);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						Class memberGroupClass = _MemberGroupHomeBase_Stub.cachedMemberGroupClass;
						if (memberGroupClass==null) {
							try {
								memberGroupClass = Class.forName("com.ibm.commerce.user.objects.MemberGroup");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							_MemberGroupHomeBase_Stub.cachedMemberGroupClass = memberGroupClass;
						}
						// read_Object with the MemberGroup class, sharing cachedMemberGroupClass
						// with both create methods.
						return ((MemberGroup)in.read_Object(memberGroupClass));
					} catch (ApplicationException e1) {
						in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
						String s = in.read_string();
						if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
							Class finderExceptionClass = _MemberGroupHomeBase_Stub.cachedFinderExceptionClass;
							if (finderExceptionClass==null) {
								try {
									finderExceptionClass = Class.forName("javax.ejb.FinderException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedFinderExceptionClass = finderExceptionClass;
							}
							// FinderException is the only declared exception recognised in the
							// reply.
							throw (FinderException)in.read_value(finderExceptionClass);
						} else throw new UnexpectedException(s);
					} catch (RemarshalException e2) {
						// A remarshal resends both arguments.
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// Communication failures surface as RemoteException.
					throw Util.mapSystemException(ex);
				}
			} else {
				Class homeClass = cachedMemberGroupHomeBaseClass;
				if (homeClass==null) {
					try {
						homeClass = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					cachedMemberGroupHomeBaseClass = homeClass;
				}
				// The servant is looked up under the plain method name.
				ServantObject so = _servant_preinvoke("findByOwnerName", homeClass);
				// A null servant means another pass through the loop.
				if (so==null) continue;
				try {
					try {
						// Both arguments are copied in one copyObjects call and unpacked by index,
						// 0 for ownerId and 1 for memberGroupName, matching the parameter order.
						Object[] compatib = Util.copyObjects(new Object[] { ownerId,memberGroupName },_orb());
						Long compatiblep1 = (Long)compatib[0];
						String compatiblep2 = (String)compatib[1];
						// The servant sees only the copies.
						MemberGroup result = ((MemberGroupHomeBase)so.servant).findByOwnerName(compatiblep1,compatiblep2);
						// The single MemberGroup result is copied back before it is returned.
						return (MemberGroup)Util.copyObject(result,_orb());
					} catch (Throwable ex) {
						// The same FinderException-only classification as the other finders.
						Throwable compatibleThrowable = (Throwable)Util.copyObject(ex,_orb());
						if (compatibleThrowable instanceof FinderException) {
							throw (FinderException)compatibleThrowable;
						} else throw Util.wrapException(compatibleThrowable);
					}
				} finally {
					// Releases the servant on every exit.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Two Integer arguments, storeId and usage; the result is an Enumeration value.
	 */
	public java.util.Enumeration findByStoreAndMemberGroupUsage(Integer storeId, Integer usage)
		throws java.rmi.RemoteException, FinderException
	{

		InputStream in = null;
		// storeId and usage share the one cached Integer class, resolved once before the loop.
		Class integerClass = cachedIntegerClass;
		if (integerClass==null) {
			try {
				integerClass = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedIntegerClass = integerClass;
		}
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						// Not overloaded, so the operation name is the method name alone and
						// renaming the interface method also changes what is sent on the wire.
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByStoreAndMemberGroupUsage", true);
						out.write_value(storeId,integerClass);
						// Both Integers are written with the same class; the order storeId then
						// usage must match the order in which the server reads them.
						out.write_value(usage,integerClass);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						Class enumerationClass = _MemberGroupHomeBase_Stub.cachedEnumerationClass;
						if (enumerationClass==null) {
							try {
								enumerationClass = Class.forName("java.util.Enumeration");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							_MemberGroupHomeBase_Stub.cachedEnumerationClass = enumerationClass;
						}
						// The result is read by value, like the other Enumeration finders.
						return ((java.util.Enumeration)in.read_value(enumerationClass));
					} catch (ApplicationException e1) {
						in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
						String s = in.read_string();
						if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
							Class finderExceptionClass = _MemberGroupHomeBase_Stub.cachedFinderExceptionClass;
							if (finderExceptionClass==null) {
								try {
									finderExceptionClass = Class.forName("javax.ejb.FinderException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedFinderExceptionClass = finderExceptionClass;
							}
							// FinderException is the only declared exception decoded here.
							throw (FinderException)in.read_value(finderExceptionClass);
						} else throw new UnexpectedException(s);
					} catch (RemarshalException e2) {
						// A remarshal writes both Integers again.
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// A SystemException is mapped to RemoteException.
					throw Util.mapSystemException(ex);
				}
			} else {
				Class homeClass = cachedMemberGroupHomeBaseClass;
				if (homeClass==null) {
					try {
						homeClass = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					cachedMemberGroupHomeBaseClass = homeClass;
				}
				// The local lookup uses the same operation name as the remote request.
				ServantObject so = _servant_preinvoke("findByStoreAndMemberGroupUsage", homeClass);
				// A null servant restarts the loop.
				if (so==null) continue;
				try {
					try {
						// Copies storeId and usage together; index 0 is storeId and index 1 is
						// usage.
						Object[] compatib = Util.copyObjects(new Object[] { storeId,usage },_orb());
						Integer compatiblep1 = (Integer)compatib[0];
						Integer compatiblep2 = (Integer)compatib[1];
						// The servant receives the copies in parameter order.
						Enumeration result = ((MemberGroupHomeBase)so.servant).findByStoreAndMemberGroupUsage(compatiblep1,compatiblep2);
						return (Enumeration)Util.copyObject(result,_orb());
					} catch (Throwable ex) {
						// Thrown objects are copied, then only FinderException is passed through
						// unchanged.
						Throwable compatibleThrowable = (Throwable)Util.copyObject(ex,_orb());
						if (compatibleThrowable instanceof FinderException) {
							throw (FinderException)compatibleThrowable;
						} else throw Util.wrapException(compatibleThrowable);
					}
				} finally {
					// Releases the servant whether the finder returns or throws.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Two Long arguments, userId and ownerId, both marshalled with the single cachedLongClass.
	 */
	public java.util.Enumeration findByUserAndOwner(Long userId, Long ownerId)
		throws java.rmi.RemoteException, FinderException
	{

		InputStream in = null;
		// One Long class lookup covers both parameters.
		Class longClass = cachedLongClass;
		if (longClass==null) {
			try {
				longClass = Class.forName("java.lang.Long");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedLongClass = longClass;
		}
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByUserAndOwner", true);
						// userId goes first and ownerId second. Because both are Long, swapping
						// these writes would not fail during marshalling and would instead query
						// the reversed pairing.
						out.write_value(userId,longClass);
						out.write_value(ownerId,longClass);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						Class enumerationClass = _MemberGroupHomeBase_Stub.cachedEnumerationClass;
						if (enumerationClass==null) {
							try {
								enumerationClass = Class.forName("java.util.Enumeration");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							_MemberGroupHomeBase_Stub.cachedEnumerationClass = enumerationClass;
						}
						// The Enumeration result is read by value.
						return ((java.util.Enumeration)in.read_value(enumerationClass));
					} catch (ApplicationException e1) {
						in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
						String s = in.read_string();
						if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
							Class finderExceptionClass = _MemberGroupHomeBase_Stub.cachedFinderExceptionClass;
							if (finderExceptionClass==null) {
								try {
									finderExceptionClass = Class.forName("javax.ejb.FinderException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedFinderExceptionClass = finderExceptionClass;
							}
							// FinderException is the only declared exception decoded here.
							throw (FinderException)in.read_value(finderExceptionClass);
						} else throw new UnexpectedException(s);
					} catch (RemarshalException e2) {
						// A remarshal writes both ids again in the same order.
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// Transport failures become RemoteException.
					throw Util.mapSystemException(ex);
				}
			} else {
				Class homeClass = cachedMemberGroupHomeBaseClass;
				if (homeClass==null) {
					try {
						homeClass = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					cachedMemberGroupHomeBaseClass = homeClass;
				}
				// The servant is looked up under the plain finder name.
				ServantObject so = _servant_preinvoke("findByUserAndOwner", homeClass);
				// A null servant restarts the loop.
				if (so==null) continue;
				try {
					try {
						// Index 0 is userId and index 1 is ownerId; the unpacking below relies on
						// that order, and no type check would catch a mix-up between two Longs.
						Object[] compatib = Util.copyObjects(new Object[] { userId,ownerId },_orb());
						Long compatiblep1 = (Long)compatib[0];
						Long compatiblep2 = (Long)compatib[1];
						// The servant receives the copied ids.
						Enumeration result = ((MemberGroupHomeBase)so.servant).findByUserAndOwner(compatiblep1,compatiblep2);
						return (Enumeration)Util.copyObject(result,_orb());
					} catch (Throwable ex) {
						// The same copy-then-classify handling of exceptions as the other finders.
						Throwable compatibleThrowable = (Throwable)Util.copyObject(ex,_orb());
						if (compatibleThrowable instanceof FinderException) {
							throw (FinderException)compatibleThrowable;
						} else throw Util.wrapException(compatibleThrowable);
					}
				} finally {
					// Releases the servant on every exit.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Takes a Long and an Integer, so both argument caches must be filled before the loop.
	 */
	public java.util.Enumeration findEffectiveMemberGroupForOffer(Long memberId, Integer offerId)
		throws java.rmi.RemoteException, FinderException
	{

		InputStream in = null;
		// memberId needs the Long class.
		Class longClass = cachedLongClass;
		if (longClass==null) {
			try {
				longClass = Class.forName("java.lang.Long");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedLongClass = longClass;
		}
		// offerId needs the Integer class; this finder is the only one that uses both the Long and
		// Integer caches.
		Class integerClass = cachedIntegerClass;
		if (integerClass==null) {
			try {
				integerClass = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedIntegerClass = integerClass;
		}
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findEffectiveMemberGroupForOffer", true);
						out.write_value(memberId,longClass);
						// offerId is written with the Integer class while memberId uses Long; each
						// write_value must use the class matching that argument's declared type.
						out.write_value(offerId,integerClass);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						Class enumerationClass = _MemberGroupHomeBase_Stub.cachedEnumerationClass;
						if (enumerationClass==null) {
							try {
								enumerationClass = Class.forName("java.util.Enumeration");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							_MemberGroupHomeBase_Stub.cachedEnumerationClass = enumerationClass;
						}
						// The result is read by value as an Enumeration.
						return ((java.util.Enumeration)in.read_value(enumerationClass));
					} catch (ApplicationException e1) {
						in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
						String s = in.read_string();
						if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
							Class finderExceptionClass = _MemberGroupHomeBase_Stub.cachedFinderExceptionClass;
							if (finderExceptionClass==null) {
								try {
									finderExceptionClass = Class.forName("javax.ejb.FinderException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedFinderExceptionClass = finderExceptionClass;
							}
							// FinderException is the only declared exception decoded here.
							throw (FinderException)in.read_value(finderExceptionClass);
						} else throw new UnexpectedException(s);
					} catch (RemarshalException e2) {
						// A remarshal writes memberId and offerId again.
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// Transport failures become RemoteException.
					throw Util.mapSystemException(ex);
				}
			} else {
				Class homeClass = cachedMemberGroupHomeBaseClass;
				if (homeClass==null) {
					try {
						homeClass = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					cachedMemberGroupHomeBaseClass = homeClass;
				}
				// The servant is looked up under the plain finder name.
				ServantObject so = _servant_preinvoke("findEffectiveMemberGroupForOffer", homeClass);
				// A null servant restarts the loop.
				if (so==null) continue;
				try {
					try {
						// The copies come back as Object, so index 0 is cast to Long and index 1
						// to Integer; changing the argument order would break these casts.
						Object[] compatib = Util.copyObjects(new Object[] { memberId,offerId },_orb());
						Long compatiblep1 = (Long)compatib[0];
						Integer compatiblep2 = (Integer)compatib[1];
						Enumeration result = ((MemberGroupHomeBase)so.servant).findEffectiveMemberGroupForOffer(compatiblep1,compatiblep2);
						return (Enumeration)Util.copyObject(result,_orb());
					} catch (Throwable ex) {
						// Thrown objects are copied, then only FinderException passes through
						// unchanged.
						Throwable compatibleThrowable = (Throwable)Util.copyObject(ex,_orb());
						if (compatibleThrowable instanceof FinderException) {
							throw (FinderException)compatibleThrowable;
						} else throw Util.wrapException(compatibleThrowable);
					}
				} finally {
					// Releases the servant whether the call returns or throws.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * This finder and the three after it have the same signature as findByStoreAndMemberGroupUsage
	 * and differ only in operation name and the servant method they call.
	 */
	public java.util.Enumeration findByStoreAndMemberGroupOrderByNameUsage(Integer storeId, Integer usage)
		throws java.rmi.RemoteException, FinderException
	{

		InputStream in = null;
		Class integerClass = cachedIntegerClass;
		if (integerClass==null) {
			try {
				integerClass = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedIntegerClass = integerClass;
		}
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						// The operation name must spell out the full method name, because it is
						// the only thing that tells these four same-signature finders apart on the
						// wire.
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByStoreAndMemberGroupOrderByNameUsage", true);
						out.write_value(storeId,integerClass);
						out.write_value(usage,integerClass);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						Class enumerationClass = _MemberGroupHomeBase_Stub.cachedEnumerationClass;
						if (enumerationClass==null) {
							try {
								enumerationClass = Class.forName("java.util.Enumeration");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							_MemberGroupHomeBase_Stub.cachedEnumerationClass = enumerationClass;
						}
						// Decoded by value like the other Enumeration finders.
						return ((java.util.Enumeration)in.read_value(enumerationClass));
					} catch (ApplicationException e1) {
						in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
						String s = in.read_string();
						if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
							Class finderExceptionClass = _MemberGroupHomeBase_Stub.cachedFinderExceptionClass;
							if (finderExceptionClass==null) {
								try {
									finderExceptionClass = Class.forName("javax.ejb.FinderException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedFinderExceptionClass = finderExceptionClass;
							}
							throw (FinderException)in.read_value(finderExceptionClass);
						} else throw new UnexpectedException(s);
					} catch (RemarshalException e2) {
						// A remarshal sends storeId and usage again.
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class homeClass = cachedMemberGroupHomeBaseClass;
				if (homeClass==null) {
					try {
						homeClass = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					cachedMemberGroupHomeBaseClass = homeClass;
				}
				// The local path uses the same name to select the servant operation.
				ServantObject so = _servant_preinvoke("findByStoreAndMemberGroupOrderByNameUsage", homeClass);
				// A null servant restarts the loop.
				if (so==null) continue;
				try {
					try {
						// storeId at index 0 and usage at index 1.
						Object[] compatib = Util.copyObjects(new Object[] { storeId,usage },_orb());
						Integer compatiblep1 = (Integer)compatib[0];
						Integer compatiblep2 = (Integer)compatib[1];
						// Calls the ordered-by-name variant on the servant with the copied
						// Integers.
						Enumeration result = ((MemberGroupHomeBase)so.servant).findByStoreAndMemberGroupOrderByNameUsage(compatiblep1,compatiblep2);
						return (Enumeration)Util.copyObject(result,_orb());
					} catch (Throwable ex) {
						Throwable compatibleThrowable = (Throwable)Util.copyObject(ex,_orb());
						if (compatibleThrowable instanceof FinderException) {
							throw (FinderException)compatibleThrowable;
						} else throw Util.wrapException(compatibleThrowable);
					}
				} finally {
					// Releases the servant on every exit.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Same marshalling as the by-name variant; only the operation name and the servant method
	 * differ.
	 */
	public Enumeration findByStoreAndMemberGroupOrderByDescriptionUsage(Integer storeId, Integer usage)
		throws java.rmi.RemoteException, FinderException
	{

		InputStream in = null;
		Class integerClass = cachedIntegerClass;
		if (integerClass==null) {
			try {
				integerClass = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedIntegerClass = integerClass;
		}
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						// A distinct operation name selects the description-ordered variant on the
						// server.
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByStoreAndMemberGroupOrderByDescriptionUsage", true);
						out.write_value(storeId,integerClass);
						out.write_value(usage,integerClass);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						Class enumerationClass = _MemberGroupHomeBase_Stub.cachedEnumerationClass;
						if (enumerationClass==null) {
							try {
								enumerationClass = Class.forName("java.util.Enumeration");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							_MemberGroupHomeBase_Stub.cachedEnumerationClass = enumerationClass;
						}
						return ((java.util.Enumeration)in.read_value(enumerationClass));
					} catch (ApplicationException e1) {
						in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
						String s = in.read_string();
						if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
							Class finderExceptionClass = _MemberGroupHomeBase_Stub.cachedFinderExceptionClass;
							if (finderExceptionClass==null) {
								try {
									finderExceptionClass = Class.forName("javax.ejb.FinderException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedFinderExceptionClass = finderExceptionClass;
							}
							// FinderException is the only declared exception recognised.
							throw (FinderException)in.read_value(finderExceptionClass);
						} else throw new UnexpectedException(s);
					} catch (RemarshalException e2) {
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class homeClass = cachedMemberGroupHomeBaseClass;
				if (homeClass==null) {
					try {
						homeClass = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					cachedMemberGroupHomeBaseClass = homeClass;
				}
				// The servant operation is chosen by the same description-ordered name.
				ServantObject so = _servant_preinvoke("findByStoreAndMemberGroupOrderByDescriptionUsage", homeClass);
				if (so==null) continue;
				try {
					try {
						Object[] compatib = Util.copyObjects(new Object[] { storeId,usage },_orb());
						Integer compatiblep1 = (Integer)compatib[0];
						Integer compatiblep2 = (Integer)compatib[1];
						// Receives the copied storeId and usage in parameter order.
						Enumeration result = ((MemberGroupHomeBase)so.servant).findByStoreAndMemberGroupOrderByDescriptionUsage(compatiblep1,compatiblep2);
						return (Enumeration)Util.copyObject(result,_orb());
					} catch (Throwable ex) {
						Throwable compatibleThrowable = (Throwable)Util.copyObject(ex,_orb());
						if (compatibleThrowable instanceof FinderException) {
							throw (FinderException)compatibleThrowable;
						} else throw Util.wrapException(compatibleThrowable);
					}
				} finally {
					// Releases the servant on every exit.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Same marshalling again; this one selects the variant ordered by last update.
	 */
	public Enumeration findByStoreAndMemberGroupOrderByLastUpdateUsage(Integer storeId, Integer usage)
		throws java.rmi.RemoteException, FinderException
	{

		InputStream in = null;
		Class integerClass = cachedIntegerClass;
		if (integerClass==null) {
			try {
				integerClass = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedIntegerClass = integerClass;
		}
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						// Only this operation name separates the request from the other ordered
						// finders.
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByStoreAndMemberGroupOrderByLastUpdateUsage", true);
						out.write_value(storeId,integerClass);
						out.write_value(usage,integerClass);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						Class enumerationClass = _MemberGroupHomeBase_Stub.cachedEnumerationClass;
						if (enumerationClass==null) {
							try {
								enumerationClass = Class.forName("java.util.Enumeration");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							_MemberGroupHomeBase_Stub.cachedEnumerationClass = enumerationClass;
						}
						return ((java.util.Enumeration)in.read_value(enumerationClass));
					} catch (ApplicationException e1) {
						in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
						String s = in.read_string();
						if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
							Class finderExceptionClass = _MemberGroupHomeBase_Stub.cachedFinderExceptionClass;
							if (finderExceptionClass==null) {
								try {
									finderExceptionClass = Class.forName("javax.ejb.FinderException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedFinderExceptionClass = finderExceptionClass;
							}
							// FinderException is the only declared exception recognised.
							throw (FinderException)in.read_value(finderExceptionClass);
						} else throw new UnexpectedException(s);
					} catch (RemarshalException e2) {
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class homeClass = cachedMemberGroupHomeBaseClass;
				if (homeClass==null) {
					try {
						homeClass = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					cachedMemberGroupHomeBaseClass = homeClass;
				}
				// The servant lookup uses the same last-update name.
				ServantObject so = _servant_preinvoke("findByStoreAndMemberGroupOrderByLastUpdateUsage", homeClass);
				if (so==null) continue;
				try {
					try {
						Object[] compatib = Util.copyObjects(new Object[] { storeId,usage },_orb());
						Integer compatiblep1 = (Integer)compatib[0];
						Integer compatiblep2 = (Integer)compatib[1];
						// Receives the copied arguments, index 0 then index 1.
						Enumeration result = ((MemberGroupHomeBase)so.servant).findByStoreAndMemberGroupOrderByLastUpdateUsage(compatiblep1,compatiblep2);
						return (Enumeration)Util.copyObject(result,_orb());
					} catch (Throwable ex) {
						Throwable compatibleThrowable = (Throwable)Util.copyObject(ex,_orb());
						if (compatibleThrowable instanceof FinderException) {
							throw (FinderException)compatibleThrowable;
						} else throw Util.wrapException(compatibleThrowable);
					}
				} finally {
					// Releases the servant on every exit.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Last of the ordered store finders; its operation name ends in LastUpdatedByUsage, which
	 * differs from the previous finder's name only by the extra By, so the two must not be
	 * confused when editing.
	 */
	public Enumeration findByStoreAndMemberGroupOrderByLastUpdatedByUsage(Integer storeId, Integer usage)
		throws java.rmi.RemoteException, FinderException
	{

		InputStream in = null;
		Class integerClass = cachedIntegerClass;
		if (integerClass==null) {
			try {
				integerClass = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedIntegerClass = integerClass;
		}
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						// Compare with the previous finder's name: one extra word picks a
						// different server method with identical arguments.
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByStoreAndMemberGroupOrderByLastUpdatedByUsage", true);
						out.write_value(storeId,integerClass);
						out.write_value(usage,integerClass);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						Class enumerationClass = _MemberGroupHomeBase_Stub.cachedEnumerationClass;
						if (enumerationClass==null) {
							try {
								enumerationClass = Class.forName("java.util.Enumeration");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							_MemberGroupHomeBase_Stub.cachedEnumerationClass = enumerationClass;
						}
						return ((java.util.Enumeration)in.read_value(enumerationClass));
					} catch (ApplicationException e1) {
						in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
						String s = in.read_string();
						if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
							Class finderExceptionClass = _MemberGroupHomeBase_Stub.cachedFinderExceptionClass;
							if (finderExceptionClass==null) {
								try {
									finderExceptionClass = Class.forName("javax.ejb.FinderException");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								_MemberGroupHomeBase_Stub.cachedFinderExceptionClass = finderExceptionClass;
							}
							// FinderException is the only declared exception recognised.
							throw (FinderException)in.read_value(finderExceptionClass);
						} else throw new UnexpectedException(s);
					} catch (RemarshalException e2) {
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class homeClass = cachedMemberGroupHomeBaseClass;
				if (homeClass==null) {
					try {
						homeClass = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					cachedMemberGroupHomeBaseClass = homeClass;
				}
				// The servant lookup uses the same LastUpdatedBy name.
				ServantObject so = _servant_preinvoke("findByStoreAndMemberGroupOrderByLastUpdatedByUsage", homeClass);
				if (so==null) continue;
				try {
					try {
						Object[] compatib = Util.copyObjects(new Object[] { storeId,usage },_orb());
						Integer compatiblep1 = (Integer)compatib[0];
						Integer compatiblep2 = (Integer)compatib[1];
						// Receives the copied storeId and usage.
						Enumeration result = ((MemberGroupHomeBase)so.servant).findByStoreAndMemberGroupOrderByLastUpdatedByUsage(compatiblep1,compatiblep2);
						return (Enumeration)Util.copyObject(result,_orb());
					} catch (Throwable ex) {
						Throwable compatibleThrowable = (Throwable)Util.copyObject(ex,_orb());
						if (compatibleThrowable instanceof FinderException) {
							throw (FinderException)compatibleThrowable;
						} else throw Util.wrapException(compatibleThrowable);
					}
				} finally {
					// Releases the servant on every exit.
					_servant_postinvoke(so);
				}
			}
		}
	}

	// Cache for Class's

	static Class cachedMemberGroupInputDataClass = null;
	/**
	 * Together with the field above, these static caches are filled on first use by whichever
	 * method needs the Class; null means not yet resolved, and the shown code only ever stores
	 * non-null values in them.
	 */
	static Class cachedMemberGroupClass = null;
	static Class cachedNamingExceptionClass = null;
	static Class cachedCreateExceptionClass = null;
	/**
	 * Read by all twelve home methods, since each one declares FinderException.
	 */
	static Class cachedFinderExceptionClass = null;
	/**
	 * Used only on the local path, as the expected servant type passed to _servant_preinvoke.
	 */
	static Class cachedMemberGroupHomeBaseClass = null;
	/**
	 * Shared by the five methods that take a Long argument.
	 */
	static Class cachedLongClass = null;
	/**
	 * Used only by create(Long, String) and findByOwnerName.
	 */
	static Class cachedStringClass = null;
	/**
	 * Used by the nine finders that return an Enumeration, meaning every finder except
	 * findByOwnerName.
	 */
	static Class cachedEnumerationClass = null;
	/**
	 * Shared by the six finders that take Integer arguments.
	 */
	static Class cachedIntegerClass = null;
}
