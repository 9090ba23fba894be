/*
 * Client-side RMI-IIOP stub, built on javax.rmi.CORBA.Stub, for a remote EJB home that finds,
 * creates and removes member group member entries. Each business method runs the same loop. If
 * Util.isLocal says the target is in another ORB, the method marshals its arguments into a
 * request, invokes it, and unmarshals either the reply or a declared exception. Otherwise it gets
 * the servant through _servant_preinvoke, calls it directly on copies of the arguments, and copies
 * back the result. A RemarshalException restarts the loop; the static Class fields are a shared
 * lazy cache filled through ncfsloc, and _type_ids lists the repository ids this stub answers to.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase;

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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Implements MemberGroupMemberHome by relying on the ORB delegate inherited from Stub for
 * transport and servant lookup; instances keep no fields of their own, so all per-call data lives
 * in local variables.
 */
public class _MemberGroupMemberHome_Stub extends Stub implements MemberGroupMemberHome {

	/**
	 * The delegate that _request and _servant_preinvoke depend on is attached later by the ORB,
	 * for example when a reference is narrowed or unmarshalled to this type.
	 */
	public _MemberGroupMemberHome_Stub()
	{
	}

	/**
	 * Reports the repository ids the ORB checks when narrowing or type-testing this reference; it
	 * returns the shared static array itself rather than a copy, so callers must not modify it.
	 */
	public String[] _ids()
	{
		return _type_ids;
	}

	/**
	 * Looks up entries by an Integer and a Long and returns them as an Enumeration received by
	 * value; FinderException is the only checked exception passed through unchanged, whether the
	 * call goes over IIOP or stays in process.
	 */
	public java.util.Enumeration findByStoreAndMember(Integer arg0, java.lang.Long arg1)
		throws RemoteException, FinderException
	{
		InputStream istream;
		OutputStream ostream;

		// The loop exists only for retries: every path returns or throws except a
		// RemarshalException, whose empty handler falls through and sends the request again, as
		// happens when the ORB is told the target has moved.
		while (true)
		{
			// False when the servant lives in another ORB or process, which selects the
			// marshalling path; true means the servant may be reachable in this virtual machine,
			// and the copy-based local path below is used instead.
			if (!Util.isLocal(this))
			{
				try
				{
					// Reset on each attempt so the finally block releases only a reply stream
					// obtained in this pass, and gets null if the failure came before any reply
					// arrived.
					istream = null;
					try
					{
						// The second argument true asks for a reply; the operation name must match
						// the name the server side dispatches on.
						ostream = (OutputStream) _request("findByStoreAndMember", true);
						// Arguments are written as values in declaration order, Integer then Long,
						// each tagged with its Class; the server reads them in the same order, so
						// reordering these writes would corrupt the call. The Class comes from the
						// static cache and is loaded through ncfsloc only on first use.
						ostream.write_value(arg0, (java.lang.Class) (integerClass == null ? (integerClass = ncfsloc("java.lang.Integer")) : integerClass));
						ostream.write_value(arg1, (java.lang.Class) (longClass == null ? (longClass = ncfsloc("java.lang.Long")) : longClass));
						// Sends the request and waits for the reply; a declared server exception
						// arrives as ApplicationException and an ORB or transport failure as
						// SystemException, both handled below.
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						// Read as a value of type Enumeration, so the caller receives a local copy
						// of the results rather than a remote reference.
						return (java.util.Enumeration) istream.read_value((java.lang.Class) (enumerationClass == null ? (enumerationClass = ncfsloc("java.util.Enumeration")) : enumerationClass));
					}
					catch (ApplicationException ex)
					{
						// An exception reply starts with the repository id string of the thrown
						// exception, which is read first and compared verbatim before the
						// exception body is unmarshalled.
						istream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String _id = istream.read_string();
						// Only the FinderException id is decoded into its Java type; any other id
						// becomes an UnexpectedException whose message is that id, because this
						// method declares no other checked exception.
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) istream.read_value((java.lang.Class) (finderExceptionClass == null ? (finderExceptionClass = ncfsloc("javax.ejb.FinderException")) : finderExceptionClass));
						else
							throw new UnexpectedException(_id);
					}
					catch (RemarshalException ex) { }
					finally
					{
						// Runs after success, exception and remarshal alike, handing the reply
						// stream back to the ORB before the method leaves or the loop retries.
						_releaseReply(istream);
					}
				}
				catch (SystemException ex)
				{
					// Converts the CORBA system exception into the RemoteException form the method
					// signature declares, and throws it to the caller.
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				// Asks the ORB for an in-process servant, typed as MemberGroupMemberHomeBase so
				// the call can be made directly on that implementation type; null means no local
				// servant is available for this operation at the moment.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByStoreAndMember", (java.lang.Class) (memberGroupMemberHomeBaseClass == null ? (memberGroupMemberHomeBaseClass = ncfsloc("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")) : memberGroupMemberHomeBaseClass));
				if (_so == null)
				{
					// With no servant, calling this method again repeats the Util.isLocal test, so
					// the call can fall back to the remote path if locality has changed.
					return findByStoreAndMember(arg0, arg1);
				}
				else
				{
					try
					{
						// Both arguments are copied together through the ORB, which keeps any
						// sharing between them and stops the servant from mutating objects the
						// caller still holds, matching the by-value semantics of a remote call.
						java.lang.Object __array[] = Util.copyObjects(new java.lang.Object[] { arg0, arg1 }, _orb());
						java.lang.Integer _arg0 = (java.lang.Integer)__array[0];
						java.lang.Long _arg1 = (java.lang.Long)__array[1];
						// The returned Enumeration is also copied, so the caller gets an
						// independent value just as it would over the wire.
						return (java.util.Enumeration) Util.copyObject(((MemberGroupMemberHomeBase) _so.servant).findByStoreAndMember(_arg0, _arg1), _orb());
					}
					catch (java.lang.Throwable ex)
					{
						// The thrown exception is copied before inspection for the same isolation
						// reason; the copy, not the servant's original, is what reaches the
						// caller.
						java.lang.Throwable exCopy =
							(java.lang.Throwable)Util.copyObject(ex, _orb());
						// A declared FinderException is rethrown as is; everything else, including
						// runtime exceptions and errors, is passed to Util.wrapException, and its
						// result is thrown instead.
						if (exCopy instanceof FinderException)
						{
							throw (FinderException)exCopy;
						}
						else
						{
							throw Util.wrapException(exCopy);
						}
					}
					finally
					{
						// Must pair with every successful _servant_preinvoke, so it sits in
						// finally and runs even when the servant throws.
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Creates an entry from one MemberGroupMemberInputData value and returns a remote reference to
	 * the new MemberGroupMember; NamingException, CreateException and FinderException are the
	 * checked exceptions it surfaces on both paths.
	 */
	public MemberGroupMember create(com.ibm.commerce.user.objimpl.MemberGroupMemberInputData arg0)
		throws NamingException, CreateException, RemoteException, FinderException
	{
		InputStream istream;
		OutputStream ostream;

		while (true)
		{
			if (!Util.isLocal(this))
			{
				try
				{
					istream = null;
					try
					{
						// Overloaded create methods cannot share one IDL name, so the operation
						// name carries the parameter type, and the server picks this overload by
						// that exact string.
						ostream = (OutputStream) _request("create__com_ibm_commerce_user_objimpl_MemberGroupMemberInputData", true);
						ostream.write_value(arg0, (java.lang.Class) (memberGroupMemberInputDataClass == null ? (memberGroupMemberInputDataClass = ncfsloc("com.ibm.commerce.user.objimpl.MemberGroupMemberInputData")) : memberGroupMemberInputDataClass));
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						// read_Object is used instead of read_value because the result is a remote
						// object reference; the Class argument lets the ORB narrow it to a
						// MemberGroupMember stub.
						return (MemberGroupMember) istream.read_Object((java.lang.Class) (memberGroupMemberClass == null ? (memberGroupMemberClass = ncfsloc("com.ibm.commerce.user.objects.MemberGroupMember")) : memberGroupMemberClass));
					}
					catch (ApplicationException ex)
					{
						istream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String _id = istream.read_string();
						// Ids are tested in a fixed order, NamingException, CreateException, then
						// FinderException; since each is an exact string match, the order affects
						// only speed, and an unmatched id becomes UnexpectedException.
						if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
							throw (NamingException) istream.read_value((java.lang.Class) (namingExceptionClass == null ? (namingExceptionClass = ncfsloc("javax.naming.NamingException")) : namingExceptionClass));
						else
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
							throw (CreateException) istream.read_value((java.lang.Class) (createExceptionClass == null ? (createExceptionClass = ncfsloc("javax.ejb.CreateException")) : createExceptionClass));
						else
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) istream.read_value((java.lang.Class) (finderExceptionClass == null ? (finderExceptionClass = ncfsloc("javax.ejb.FinderException")) : finderExceptionClass));
						else
							throw new UnexpectedException(_id);
					}
					catch (RemarshalException ex) { }
					finally
					{
						_releaseReply(istream);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_MemberGroupMemberInputData", (java.lang.Class) (memberGroupMemberHomeBaseClass == null ? (memberGroupMemberHomeBaseClass = ncfsloc("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")) : memberGroupMemberHomeBaseClass));
				if (_so == null)
				{
					return create(arg0);
				}
				else
				{
					try
					{
						// A single argument is copied with copyObject rather than copyObjects,
						// since there is no sharing between arguments to preserve.
						com.ibm.commerce.user.objimpl.MemberGroupMemberInputData _arg0_copy = (com.ibm.commerce.user.objimpl.MemberGroupMemberInputData)Util.copyObject(arg0, _orb());
						// The new entity returned by the servant also goes through copyObject
						// before it reaches the caller.
						return (MemberGroupMember)Util.copyObject(((MemberGroupMemberHomeBase)_so.servant).create(_arg0_copy), _orb());
					}
					catch (java.lang.Throwable ex)
					{
						java.lang.Throwable exCopy =
							(java.lang.Throwable)Util.copyObject(ex, _orb());
						// The copied exception is matched against the three declared types in the
						// same order as on the remote path; only undeclared exceptions are
						// wrapped.
						if (exCopy instanceof NamingException)
						{
							throw (NamingException)exCopy;
						}
						else
						if (exCopy instanceof CreateException)
						{
							throw (CreateException)exCopy;
						}
						else
						if (exCopy instanceof FinderException)
						{
							throw (FinderException)exCopy;
						}
						else
						{
							throw Util.wrapException(exCopy);
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Returns, by value, the Enumeration of entries found for one Long; it follows the same
	 * remote-or-local scheme as findByStoreAndMember, with a single argument.
	 */
	public java.util.Enumeration findAllGroupMember(java.lang.Long arg0)
		throws RemoteException, FinderException
	{
		InputStream istream;
		OutputStream ostream;

		while (true)
		{
			if (!Util.isLocal(this))
			{
				try
				{
					istream = null;
					try
					{
						ostream = (OutputStream) _request("findAllGroupMember", true);
						// Written with the class tag kept in longClass, the same cache every Long
						// parameter in this stub uses.
						ostream.write_value(arg0, (java.lang.Class) (longClass == null ? (longClass = ncfsloc("java.lang.Long")) : longClass));
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						return (java.util.Enumeration) istream.read_value((java.lang.Class) (enumerationClass == null ? (enumerationClass = ncfsloc("java.util.Enumeration")) : enumerationClass));
					}
					catch (ApplicationException ex)
					{
						istream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String _id = istream.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) istream.read_value((java.lang.Class) (finderExceptionClass == null ? (finderExceptionClass = ncfsloc("javax.ejb.FinderException")) : finderExceptionClass));
						else
							throw new UnexpectedException(_id);
					}
					catch (RemarshalException ex) { }
					finally
					{
						_releaseReply(istream);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findAllGroupMember", (java.lang.Class) (memberGroupMemberHomeBaseClass == null ? (memberGroupMemberHomeBaseClass = ncfsloc("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")) : memberGroupMemberHomeBaseClass));
				if (_so == null)
				{
					return findAllGroupMember(arg0);
				}
				else
				{
					try
					{
						// The single Long is copied before the servant sees it, keeping the
						// caller's object out of the servant's reach.
						java.lang.Long _arg0_copy = (java.lang.Long)Util.copyObject(arg0, _orb());
						return (java.util.Enumeration)Util.copyObject(((MemberGroupMemberHomeBase)_so.servant).findAllGroupMember(_arg0_copy), _orb());
					}
					catch (java.lang.Throwable ex)
					{
						java.lang.Throwable exCopy =
							(java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof FinderException)
						{
							throw (FinderException)exCopy;
						}
						else
						{
							throw Util.wrapException(exCopy);
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Finds entries by an Integer and a Long and returns them as a by-value Enumeration; its
	 * marshalling mirrors findByStoreAndMember.
	 */
	public java.util.Enumeration findAllStoreGroupMember(java.lang.Integer arg0, java.lang.Long arg1)
		throws RemoteException, FinderException
	{
		InputStream istream;
		OutputStream ostream;

		while (true)
		{
			if (!Util.isLocal(this))
			{
				try
				{
					istream = null;
					try
					{
						// The request differs from findByStoreAndMember only in this operation
						// name, while the argument layout is identical, so the name alone decides
						// which server method runs.
						ostream = (OutputStream) _request("findAllStoreGroupMember", true);
						ostream.write_value(arg0, (java.lang.Class) (integerClass == null ? (integerClass = ncfsloc("java.lang.Integer")) : integerClass));
						ostream.write_value(arg1, (java.lang.Class) (longClass == null ? (longClass = ncfsloc("java.lang.Long")) : longClass));
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						return (java.util.Enumeration) istream.read_value((java.lang.Class) (enumerationClass == null ? (enumerationClass = ncfsloc("java.util.Enumeration")) : enumerationClass));
					}
					catch (ApplicationException ex)
					{
						istream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String _id = istream.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) istream.read_value((java.lang.Class) (finderExceptionClass == null ? (finderExceptionClass = ncfsloc("javax.ejb.FinderException")) : finderExceptionClass));
						else
							throw new UnexpectedException(_id);
					}
					catch (RemarshalException ex) { }
					finally
					{
						_releaseReply(istream);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findAllStoreGroupMember", (java.lang.Class) (memberGroupMemberHomeBaseClass == null ? (memberGroupMemberHomeBaseClass = ncfsloc("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")) : memberGroupMemberHomeBaseClass));
				if (_so == null)
				{
					return findAllStoreGroupMember(arg0, arg1);
				}
				else
				{
					try
					{
						// copyObjects returns elements in the order supplied, so index 0 is the
						// Integer and index 1 the Long; the casts depend on that order.
						java.lang.Object __array[] = Util.copyObjects(new java.lang.Object[] { arg0, arg1 }, _orb());
						java.lang.Integer _arg0 = (java.lang.Integer)__array[0];
						java.lang.Long _arg1 = (java.lang.Long)__array[1];
						return (java.util.Enumeration) Util.copyObject(((MemberGroupMemberHomeBase) _so.servant).findAllStoreGroupMember(_arg0, _arg1), _orb());
					}
					catch (java.lang.Throwable ex)
					{
						java.lang.Throwable exCopy =
							(java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof FinderException)
						{
							throw (FinderException)exCopy;
						}
						else
						{
							throw Util.wrapException(exCopy);
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Creates an entry from two Long values and returns a remote MemberGroupMember reference, with
	 * the same three checked exceptions as the other create overloads.
	 */
	public MemberGroupMember create(java.lang.Long arg0, java.lang.Long arg1)
		throws NamingException, CreateException, RemoteException, FinderException
	{
		InputStream istream;
		OutputStream ostream;

		while (true)
		{
			if (!Util.isLocal(this))
			{
				try
				{
					istream = null;
					try
					{
						// The name lists both parameter types, which tells this overload apart
						// from the one-argument and three-argument create methods.
						ostream = (OutputStream) _request("create__java_lang_Long__java_lang_Long", true);
						ostream.write_value(arg0, (java.lang.Class) (longClass == null ? (longClass = ncfsloc("java.lang.Long")) : longClass));
						// Both Long writes share the longClass cache; whichever runs first on a
						// fresh class loads it.
						ostream.write_value(arg1, (java.lang.Class) (longClass == null ? (longClass = ncfsloc("java.lang.Long")) : longClass));
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						return (MemberGroupMember) istream.read_Object((java.lang.Class) (memberGroupMemberClass == null ? (memberGroupMemberClass = ncfsloc("com.ibm.commerce.user.objects.MemberGroupMember")) : memberGroupMemberClass));
					}
					catch (ApplicationException ex)
					{
						istream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String _id = istream.read_string();
						if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
							throw (NamingException) istream.read_value((java.lang.Class) (namingExceptionClass == null ? (namingExceptionClass = ncfsloc("javax.naming.NamingException")) : namingExceptionClass));
						else
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
							throw (CreateException) istream.read_value((java.lang.Class) (createExceptionClass == null ? (createExceptionClass = ncfsloc("javax.ejb.CreateException")) : createExceptionClass));
						else
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) istream.read_value((java.lang.Class) (finderExceptionClass == null ? (finderExceptionClass = ncfsloc("javax.ejb.FinderException")) : finderExceptionClass));
						else
							throw new UnexpectedException(_id);
					}
					catch (RemarshalException ex) { }
					finally
					{
						_releaseReply(istream);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__java_lang_Long__java_lang_Long", (java.lang.Class) (memberGroupMemberHomeBaseClass == null ? (memberGroupMemberHomeBaseClass = ncfsloc("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")) : memberGroupMemberHomeBaseClass));
				if (_so == null)
				{
					return create(arg0, arg1);
				}
				else
				{
					try
					{
						// Copying both Longs in one call keeps their relationship: if both
						// arguments are the same Long object, the two copies are also one object.
						java.lang.Object __array[] = Util.copyObjects(new java.lang.Object[] { arg0, arg1 }, _orb());
						java.lang.Long _arg0 = (java.lang.Long)__array[0];
						java.lang.Long _arg1 = (java.lang.Long)__array[1];
						return (MemberGroupMember)Util.copyObject(((MemberGroupMemberHomeBase)_so.servant).create(_arg0, _arg1), _orb());
					}
					catch (java.lang.Throwable ex)
					{
						java.lang.Throwable exCopy =
							(java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof NamingException)
						{
							throw (NamingException)exCopy;
						}
						else
						if (exCopy instanceof CreateException)
						{
							throw (CreateException)exCopy;
						}
						else
						if (exCopy instanceof FinderException)
						{
							throw (FinderException)exCopy;
						}
						else
						{
							throw Util.wrapException(exCopy);
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Three-argument create taking two Longs and a String; same flow and exceptions as the
	 * two-argument version.
	 */
	public MemberGroupMember create(java.lang.Long arg0, java.lang.Long arg1, java.lang.String arg2)
		throws NamingException, CreateException, RemoteException, FinderException
	{
		InputStream istream;
		OutputStream ostream;

		while (true)
		{
			if (!Util.isLocal(this))
			{
				try
				{
					istream = null;
					try
					{
						// In the Java-to-IDL name mangling a String parameter appears as
						// CORBA_WStringValue, which is why that token follows the two Long types.
						ostream = (OutputStream) _request("create__java_lang_Long__java_lang_Long__CORBA_WStringValue", true);
						ostream.write_value(arg0, (java.lang.Class) (longClass == null ? (longClass = ncfsloc("java.lang.Long")) : longClass));
						ostream.write_value(arg1, (java.lang.Class) (longClass == null ? (longClass = ncfsloc("java.lang.Long")) : longClass));
						// The String is written as a value after the two Longs, matching the
						// parameter order the server reads.
						ostream.write_value(arg2, (java.lang.Class) (stringClass == null ? (stringClass = ncfsloc("java.lang.String")) : stringClass));
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						return (MemberGroupMember) istream.read_Object((java.lang.Class) (memberGroupMemberClass == null ? (memberGroupMemberClass = ncfsloc("com.ibm.commerce.user.objects.MemberGroupMember")) : memberGroupMemberClass));
					}
					catch (ApplicationException ex)
					{
						istream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String _id = istream.read_string();
						if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
							throw (NamingException) istream.read_value((java.lang.Class) (namingExceptionClass == null ? (namingExceptionClass = ncfsloc("javax.naming.NamingException")) : namingExceptionClass));
						else
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
							throw (CreateException) istream.read_value((java.lang.Class) (createExceptionClass == null ? (createExceptionClass = ncfsloc("javax.ejb.CreateException")) : createExceptionClass));
						else
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) istream.read_value((java.lang.Class) (finderExceptionClass == null ? (finderExceptionClass = ncfsloc("javax.ejb.FinderException")) : finderExceptionClass));
						else
							throw new UnexpectedException(_id);
					}
					catch (RemarshalException ex) { }
					finally
					{
						_releaseReply(istream);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__java_lang_Long__java_lang_Long__CORBA_WStringValue", (java.lang.Class) (memberGroupMemberHomeBaseClass == null ? (memberGroupMemberHomeBaseClass = ncfsloc("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")) : memberGroupMemberHomeBaseClass));
				if (_so == null)
				{
					return create(arg0, arg1, arg2);
				}
				else
				{
					try
					{
						// All three arguments are copied in one call so any sharing among them is
						// kept; the casts below rely on the Long, Long, String order of the array.
						java.lang.Object __array[] = Util.copyObjects(new java.lang.Object[] { arg0, arg1, arg2 }, _orb());
						java.lang.Long _arg0 = (java.lang.Long)__array[0];
						java.lang.Long _arg1 = (java.lang.Long)__array[1];
						java.lang.String _arg2 = (java.lang.String)__array[2];
						return (MemberGroupMember)Util.copyObject(((MemberGroupMemberHomeBase)_so.servant).create(_arg0, _arg1, _arg2), _orb());
					}
					catch (java.lang.Throwable ex)
					{
						java.lang.Throwable exCopy =
							(java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof NamingException)
						{
							throw (NamingException)exCopy;
						}
						else
						if (exCopy instanceof CreateException)
						{
							throw (CreateException)exCopy;
						}
						else
						if (exCopy instanceof FinderException)
						{
							throw (FinderException)exCopy;
						}
						else
						{
							throw Util.wrapException(exCopy);
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Looks up a single entry from two Long values and returns it as a remote MemberGroupMember
	 * reference, surfacing FinderException when the server lookup fails.
	 */
	public MemberGroupMember findByGroupMember(java.lang.Long arg0, java.lang.Long arg1)
		throws RemoteException, FinderException
	{
		InputStream istream;
		OutputStream ostream;

		while (true)
		{
			if (!Util.isLocal(this))
			{
				try
				{
					istream = null;
					try
					{
						ostream = (OutputStream) _request("findByGroupMember", true);
						ostream.write_value(arg0, (java.lang.Class) (longClass == null ? (longClass = ncfsloc("java.lang.Long")) : longClass));
						ostream.write_value(arg1, (java.lang.Class) (longClass == null ? (longClass = ncfsloc("java.lang.Long")) : longClass));
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						// Unlike the Enumeration finders this one returns a reference, so it is
						// read with read_Object and narrowed through the MemberGroupMember class.
						return (MemberGroupMember) istream.read_Object((java.lang.Class) (memberGroupMemberClass == null ? (memberGroupMemberClass = ncfsloc("com.ibm.commerce.user.objects.MemberGroupMember")) : memberGroupMemberClass));
					}
					catch (ApplicationException ex)
					{
						istream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String _id = istream.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) istream.read_value((java.lang.Class) (finderExceptionClass == null ? (finderExceptionClass = ncfsloc("javax.ejb.FinderException")) : finderExceptionClass));
						else
							throw new UnexpectedException(_id);
					}
					catch (RemarshalException ex) { }
					finally
					{
						_releaseReply(istream);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByGroupMember", (java.lang.Class) (memberGroupMemberHomeBaseClass == null ? (memberGroupMemberHomeBaseClass = ncfsloc("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")) : memberGroupMemberHomeBaseClass));
				if (_so == null)
				{
					return findByGroupMember(arg0, arg1);
				}
				else
				{
					try
					{
						java.lang.Object __array[] = Util.copyObjects(new java.lang.Object[] { arg0, arg1 }, _orb());
						java.lang.Long _arg0 = (java.lang.Long)__array[0];
						java.lang.Long _arg1 = (java.lang.Long)__array[1];
						return (MemberGroupMember)Util.copyObject(((MemberGroupMemberHomeBase)_so.servant).findByGroupMember(_arg0, _arg1), _orb());
					}
					catch (java.lang.Throwable ex)
					{
						java.lang.Throwable exCopy =
							(java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof FinderException)
						{
							throw (FinderException)exCopy;
						}
						else
						{
							throw Util.wrapException(exCopy);
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Returns the home's EJBMetaData; it declares no application exceptions, so any exception
	 * reply becomes UnexpectedException.
	 */
	public EJBMetaData getEJBMetaData()
		throws RemoteException
	{
		InputStream istream;
		org.omg.CORBA.portable.OutputStream ostream;

		while (true)
		{
			if (!Util.isLocal(this))
			{
				try
				{
					istream = null;
					try
					{
						// The _get_ prefix marks a getter mapped to a read-only IDL attribute; no
						// arguments are written, so the request goes straight to _invoke.
						ostream = _request("_get_EJBMetaData", true);
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						// Read by value, so the caller holds a local EJBMetaData object.
						return (EJBMetaData) istream.read_value((java.lang.Class) (ejbMetaDataClass == null ? (ejbMetaDataClass = ncfsloc("javax.ejb.EJBMetaData")) : ejbMetaDataClass));
					}
					catch (ApplicationException ex)
					{
						istream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String _id = istream.read_string();
						// With no declared checked exception, every repository id in an exception
						// reply is reported as UnexpectedException.
						throw new UnexpectedException(_id);
					}
					catch (RemarshalException ex) { }
					finally
					{
						_releaseReply(istream);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				// Operations inherited from the EJB home interface ask for the servant as EJBHome
				// rather than MemberGroupMemberHomeBase, since they are declared there.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (java.lang.Class) (ejbHomeClass == null ? (ejbHomeClass = ncfsloc("javax.ejb.EJBHome")) : ejbHomeClass));
				if (_so == null)
				{
					return getEJBMetaData();
				}
				else
				{
					try
					{
						return (EJBMetaData) Util.copyObject(((EJBHome) _so.servant).getEJBMetaData(), _orb());
					}
					catch (java.lang.Throwable ex)
					{
						// The copied exception is wrapped unconditionally, because no checked
						// exception other than RemoteException can pass through this signature.
						throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex, _orb()));
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Fetches a HomeHandle for this home, unmarshalled with read_abstract_interface because a
	 * handle may arrive either as an object reference or as a value.
	 */
	public HomeHandle getHomeHandle()
		throws RemoteException
	{
		InputStream istream;
		org.omg.CORBA.portable.OutputStream ostream;

		while (true)
		{
			if (!Util.isLocal(this))
			{
				try
				{
					istream = null;
					try
					{
						// Another attribute getter, so the operation name is the _get_ prefix plus
						// the homeHandle attribute.
						ostream = _request("_get_homeHandle", true);
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						return (HomeHandle) istream.read_abstract_interface((java.lang.Class) (homeHandleClass == null ? (homeHandleClass = ncfsloc("javax.ejb.HomeHandle")) : homeHandleClass));
					}
					catch (ApplicationException ex)
					{
						istream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String _id = istream.read_string();
						throw new UnexpectedException(_id);
					}
					catch (RemarshalException ex) { }
					finally
					{
						_releaseReply(istream);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", (java.lang.Class) (ejbHomeClass == null ? (ejbHomeClass = ncfsloc("javax.ejb.EJBHome")) : ejbHomeClass));
				if (_so == null)
				{
					return getHomeHandle();
				}
				else
				{
					try
					{
						// The handle is copied before return so the caller holds its own instance,
						// as it would after unmarshalling.
						return (HomeHandle) Util.copyObject(((EJBHome) _so.servant).getHomeHandle(), _orb());
					}
					catch (java.lang.Throwable ex)
					{
						throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex, _orb()));
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Removes an entity identified by an arbitrary Object, normally its primary key, and returns
	 * nothing; RemoveException is the only checked exception passed through.
	 */
	public void remove(java.lang.Object arg0)
		throws RemoteException, RemoveException
	{
		InputStream istream;
		org.omg.CORBA.portable.OutputStream ostream;

		while (true)
		{
			if (!Util.isLocal(this))
			{
				try
				{
					istream = null;
					try
					{
						ostream = _request("remove__java_lang_Object", true);
						// A parameter of static type Object has no fixed IDL type, so it travels
						// as a CORBA any written by Util.writeAny, which carries its own type
						// information.
						Util.writeAny(ostream, arg0);
						// The reply carries no result, so the returned stream is not read and
						// istream stays null for the finally block.
						_invoke(ostream);
						return;
					}
					catch (ApplicationException ex)
					{
						istream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String _id = istream.read_string();
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (RemoveException) istream.read_value((java.lang.Class) (removeExceptionClass == null ? (removeExceptionClass = ncfsloc("javax.ejb.RemoveException")) : removeExceptionClass));
						else
							throw new UnexpectedException(_id);
					}
					catch (RemarshalException ex) { }
					finally
					{
						_releaseReply(istream);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (java.lang.Class) (ejbHomeClass == null ? (ejbHomeClass = ncfsloc("javax.ejb.EJBHome")) : ejbHomeClass));
				if (_so == null)
				{
					// With no local servant the call is repeated from the top; since the method
					// returns void, an explicit return ends it once that call completes.
					remove(arg0);
					return;
				}
				else
				{
					try
					{
						// The key is copied so the servant cannot alter the caller's object.
						java.lang.Object _arg0_copy = Util.copyObject(arg0, _orb());
						((EJBHome) _so.servant).remove(_arg0_copy);
						return;
					}
					catch (java.lang.Throwable ex)
					{
						java.lang.Throwable exCopy =
							(java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof RemoveException)
						{
							throw (RemoveException)exCopy;
						}
						else
						{
							throw Util.wrapException(exCopy);
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Removes an entity identified by its EJB Handle, with the same retry and exception handling
	 * as remove(Object).
	 */
	public void remove(Handle arg0)
		throws RemoteException, RemoveException
	{
		InputStream istream;
		org.omg.CORBA.portable.OutputStream ostream;

		while (true)
		{
			if (!Util.isLocal(this))
			{
				try
				{
					istream = null;
					try
					{
						ostream = _request("remove__javax_ejb_Handle", true);
						// Handle maps to an abstract interface, so writeAbstractObject sends it as
						// either an object reference or a value, whichever fits the actual object.
						Util.writeAbstractObject(ostream, arg0);
						_invoke(ostream);
						return;
					}
					catch (ApplicationException ex)
					{
						istream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String _id = istream.read_string();
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (RemoveException) istream.read_value((java.lang.Class) (removeExceptionClass == null ? (removeExceptionClass = ncfsloc("javax.ejb.RemoveException")) : removeExceptionClass));
						else
							throw new UnexpectedException(_id);
					}
					catch (RemarshalException ex) { }
					finally
					{
						_releaseReply(istream);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (java.lang.Class) (ejbHomeClass == null ? (ejbHomeClass = ncfsloc("javax.ejb.EJBHome")) : ejbHomeClass));
				if (_so == null)
				{
					remove(arg0);
					return;
				}
				else
				{
					try
					{
						javax.ejb.Handle _arg0_copy = (javax.ejb.Handle)Util.copyObject(arg0, _orb());
						((EJBHome) _so.servant).remove(_arg0_copy);
						return;
					}
					catch (java.lang.Throwable ex)
					{
						java.lang.Throwable exCopy =
							(java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof RemoveException)
						{
							throw (RemoveException)exCopy;
						}
						else
						{
							throw Util.wrapException(exCopy);
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Finds one entity by its MemberGroupMemberKey and returns a remote reference; the key travels
	 * by value on both paths.
	 */
	public MemberGroupMember findByPrimaryKey(MemberGroupMemberKey arg0)
		throws RemoteException, FinderException
	{
		InputStream istream;
		OutputStream ostream;

		while (true)
		{
			if (!Util.isLocal(this))
			{
				try
				{
					istream = null;
					try
					{
						ostream = (OutputStream) _request("findByPrimaryKey", true);
						// The key is serialized as a value tagged with the MemberGroupMemberKey
						// class, so its contents, not a reference to it, reach the server.
						ostream.write_value(arg0, (java.lang.Class) (memberGroupMemberKeyClass == null ? (memberGroupMemberKeyClass = ncfsloc("com.ibm.commerce.user.objects.MemberGroupMemberKey")) : memberGroupMemberKeyClass));
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						return (MemberGroupMember) istream.read_Object((java.lang.Class) (memberGroupMemberClass == null ? (memberGroupMemberClass = ncfsloc("com.ibm.commerce.user.objects.MemberGroupMember")) : memberGroupMemberClass));
					}
					catch (ApplicationException ex)
					{
						istream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String _id = istream.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) istream.read_value((java.lang.Class) (finderExceptionClass == null ? (finderExceptionClass = ncfsloc("javax.ejb.FinderException")) : finderExceptionClass));
						else
							throw new UnexpectedException(_id);
					}
					catch (RemarshalException ex) { }
					finally
					{
						_releaseReply(istream);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey", (java.lang.Class) (memberGroupMemberHomeBaseClass == null ? (memberGroupMemberHomeBaseClass = ncfsloc("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")) : memberGroupMemberHomeBaseClass));
				if (_so == null)
				{
					return findByPrimaryKey(arg0);
				}
				else
				{
					try
					{
						// Copying the key keeps the servant from changing the caller's key object.
						MemberGroupMemberKey _arg0_copy = (MemberGroupMemberKey)Util.copyObject(arg0, _orb());
						return (MemberGroupMember)Util.copyObject(((MemberGroupMemberHomeBase)_so.servant).findByPrimaryKey(_arg0_copy), _orb());
					}
					catch (java.lang.Throwable ex)
					{
						java.lang.Throwable exCopy =
							(java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof FinderException)
						{
							throw (FinderException)exCopy;
						}
						else
						{
							throw Util.wrapException(exCopy);
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Finds entries by one Long and returns a by-value Enumeration; structurally the same as
	 * findAllGroupMember apart from the operation name.
	 */
	public java.util.Enumeration findByMember(java.lang.Long arg0)
		throws RemoteException, FinderException
	{
		InputStream istream;
		OutputStream ostream;

		while (true)
		{
			if (!Util.isLocal(this))
			{
				try
				{
					istream = null;
					try
					{
						ostream = (OutputStream) _request("findByMember", true);
						ostream.write_value(arg0, (java.lang.Class) (longClass == null ? (longClass = ncfsloc("java.lang.Long")) : longClass));
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						return (java.util.Enumeration) istream.read_value((java.lang.Class) (enumerationClass == null ? (enumerationClass = ncfsloc("java.util.Enumeration")) : enumerationClass));
					}
					catch (ApplicationException ex)
					{
						istream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String _id = istream.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) istream.read_value((java.lang.Class) (finderExceptionClass == null ? (finderExceptionClass = ncfsloc("javax.ejb.FinderException")) : finderExceptionClass));
						else
							throw new UnexpectedException(_id);
					}
					catch (RemarshalException ex) { }
					finally
					{
						_releaseReply(istream);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByMember", (java.lang.Class) (memberGroupMemberHomeBaseClass == null ? (memberGroupMemberHomeBaseClass = ncfsloc("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")) : memberGroupMemberHomeBaseClass));
				if (_so == null)
				{
					return findByMember(arg0);
				}
				else
				{
					try
					{
						java.lang.Long _arg0_copy = (java.lang.Long)Util.copyObject(arg0, _orb());
						return (java.util.Enumeration)Util.copyObject(((MemberGroupMemberHomeBase)_so.servant).findByMember(_arg0_copy), _orb());
					}
					catch (java.lang.Throwable ex)
					{
						java.lang.Throwable exCopy =
							(java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof FinderException)
						{
							throw (FinderException)exCopy;
						}
						else
						{
							throw Util.wrapException(exCopy);
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Lazily filled Class cache shared by all instances: each field starts null, is set by the
	 * first expression that needs it through ncfsloc, and is reused afterwards.
	 */
	static Class memberGroupMemberInputDataClass;
	static Class memberGroupMemberClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class memberGroupMemberHomeBaseClass;
	static Class longClass;
	static Class stringClass;
	static Class enumerationClass;
	static Class integerClass;
	static Class memberGroupMemberKeyClass;
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;

	/**
	 * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, an
	 * unchecked error, so the inline cache expressions can call it without a try block; the
	 * original message is kept but the exception is not attached as a cause.
	 */
	static Class ncfsloc(String s)
	{
		try
		{
			// Class.forName with one argument uses the loader that defined this stub class, so
			// every name passed here must be visible to that loader.
			return java.lang.Class.forName(s);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Repository ids returned by _ids, in the order the ORB receives them: this home interface,
	 * the base home type used for local servants, then EJBHome; the ORB compares against them when
	 * checking whether the reference supports a given type.
	 */
	private static final String _type_ids[] =
	{
		"RMI:com.ibm.commerce.user.objects.MemberGroupMemberHome:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};
}
