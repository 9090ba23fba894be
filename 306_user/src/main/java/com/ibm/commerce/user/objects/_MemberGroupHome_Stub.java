/*
 * Forwards each call on a member-group home interface to its target: across RMI-IIOP when the
 * target is remote, or directly to a servant when it lives in the same ORB. Every method runs a
 * loop. When Util.isLocal reports a remote target, the method marshals its arguments into a
 * request named after the IDL operation, invokes it, unmarshals the result, and turns application
 * exception replies back into the declared checked exceptions. Otherwise it asks for the local
 * servant, copies the arguments in, calls the servant, and copies the result or exception out. A
 * missing servant sends the loop round again, and a RemarshalException restarts the whole call.
 * Class objects needed for marshalling are looked up lazily by loadClass and cached in static
 * fields shared by all instances and methods.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupHomeBase;
import com.ibm.commerce.user.objimpl.MemberGroupInputData;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Holds no instance fields of its own. The connection to the target lives in the delegate
 * inherited from Stub, so every call here depends on the ORB having attached that delegate.
 */
public class _MemberGroupHome_Stub extends Stub implements MemberGroupHome
{
	/**
	 * Takes no arguments and sets nothing; the delegate is attached through the inherited Stub
	 * methods, not here.
	 */
	public _MemberGroupHome_Stub()
	{
	}

	/**
	 * Reports the repository ids the target supports. The ORB uses this list for type checks such
	 * as narrowing, so its entries must keep matching the interfaces this class implements.
	 */
	public String[] _ids()
	{
		return _type_ids;
	}

	/**
	 * Ordered from the most specific interface down to javax.ejb.EJBHome, the same chain the local
	 * branches cast servants to: MemberGroupHomeBase, MemberGroupHome and EJBHome.
	 */
	private static final String _type_ids[] = {
			"RMI:com.ibm.commerce.user.objects.MemberGroupHome:0000000000000000",
			"RMI:com.ibm.commerce.user.objimpl.MemberGroupHomeBase:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * Creates a member group from one input-data value and returns a remote reference to it.
	 * Besides RemoteException it declares NamingException, CreateException and FinderException, so
	 * both branches test for exactly those three before falling back.
	 */
	public MemberGroup create(MemberGroupInputData arg0)
			throws NamingException, CreateException, RemoteException,
			FinderException
	{
		// The loop repeats only when the local branch finds no servant. Every other path returns
		// or throws during the first pass, and the remote retry returns from its recursive call.
		do
		{
			// Locality is tested again on each pass. A target found not to be local on a later
			// iteration is therefore handled by the remote branch.
			if(!Util.isLocal(this))
				try
				{
					// Declared outside the inner try so the finally block can release whichever
					// reply stream was assigned last: the normal reply or the exception reply. It
					// is still null if _request or _invoke fails first.
					InputStream _in = null;
					try
					{
						// The operation name carries the parameter type because create is
						// overloaded and IDL has no overloading. The true flag asks for a reply,
						// and the CORBA_2_3 cast is needed for write_value.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(
								"create__com_ibm_commerce_user_objimpl_MemberGroupInputData",
								true);
						// The input data is sent by value, so the receiving side rebuilds its own
						// instance from the stream. The Class is looked up once and kept in
						// memberGroupInputDataClass for later calls.
						_out.write_value(
								arg0,
								(memberGroupInputDataClass != null ? memberGroupInputDataClass
										: (memberGroupInputDataClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupInputData"))));
						// Sends the request and waits for the reply. An exception reply from the
						// server surfaces as ApplicationException instead of a stream.
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						// Uses read_Object, not read_value, because the result is a remote object
						// reference. The class argument lets the ORB return a stub typed as
						// MemberGroup.
						MemberGroup _result = (MemberGroup)_in.read_Object(memberGroupClass != null ? memberGroupClass
								: (memberGroupClass = loadClass("com.ibm.commerce.user.objects.MemberGroup")));
						MemberGroup memberGroup1 = _result;
						return memberGroup1;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						// The exception reply stream replaces _in so that the finally block
						// releases this stream rather than a previous one.
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						// The exception reply starts with the repository id of the thrown
						// exception. That id decides how the rest of the stream is read.
						String _exception_id = _in.read_string();
						// Each known id is tested in turn; on a match the body is read as a value
						// of that class and thrown as the declared type. For example, an id of
						// IDL:javax/ejb/CreateEx:1.0 fails this first test and passes the second,
						// so the caller receives a CreateException.
						if(_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
							throw (NamingException)_in.read_value(namingExceptionClass != null ? namingExceptionClass
									: (namingExceptionClass = loadClass("javax.naming.NamingException")));
						if(_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
							throw (CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass
									: (createExceptionClass = loadClass("javax.ejb.CreateException")));
						if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						// Any other id is not read further, including the id of a subclass of a
						// declared exception, since the test is exact string equality. The caller
						// gets an UnexpectedException whose message is that id.
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						// RemarshalException means the ORB wants the request sent again, for
						// instance after a location forward. The method calls itself with the same
						// argument, so each retry adds one stack frame.
						return create(arg0);
					} finally
					{
						// Hands the reply stream back to the ORB on every exit path, including
						// after a recursive retry has returned.
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					// CORBA system exceptions raised by the ORB or transport are converted into
					// the RemoteException that the method declares.
					throw Util.mapSystemException(ex);
				}
			// Reached only when the target is local. The ORB returns a ServantObject for this
			// operation if a servant of the expected type MemberGroupHomeBase is available, and
			// null otherwise.
			ServantObject _so = _servant_preinvoke(
					"create__com_ibm_commerce_user_objimpl_MemberGroupInputData",
					memberGroupHomeBaseClass != null ? memberGroupHomeBaseClass
							: (memberGroupHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupHomeBase")));
			// A null result sends control back to the top of the loop. The locality test is then
			// repeated, and the call may go through the remote branch instead.
			if(_so == null)
				continue;
			try
			{
				// The argument is copied through the ORB so the servant gets the same
				// pass-by-value behaviour a remote call would give. Changes the servant makes to
				// its copy do not reach the caller's object.
				MemberGroupInputData _arg0_copy = (MemberGroupInputData)Util.copyObject(
						arg0,
						_orb());
				// The servant's result is also passed through copyObject before it is returned,
				// keeping the by-value handoff in both directions.
				return (MemberGroup)Util.copyObject(
						((MemberGroupHomeBase)_so.servant).create(_arg0_copy),
						_orb());
			} catch(Throwable ex)
			{
				// Whatever the servant throws is copied first, so the caller receives the copied
				// instance, just as remote unmarshalling would produce a new one.
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				// The declared checked types are rethrown directly, in the same order the remote
				// branch tests their ids.
				if(exCopy instanceof NamingException)
					throw (NamingException)exCopy;
				if(exCopy instanceof CreateException)
					throw (CreateException)exCopy;
				if(exCopy instanceof FinderException)
					throw (FinderException)exCopy;
				// Any other throwable is passed to Util.wrapException, whose RemoteException
				// result is thrown here.
				throw Util.wrapException(exCopy);
			} finally
			{
				// Ends the local invocation that _servant_preinvoke began, and runs even when the
				// servant throws.
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Second create overload, taking a Long and a String. It follows the same remote and local
	 * paths and the same exception order as the single-argument create.
	 */
	public MemberGroup create(Long arg0, String arg1) throws NamingException,
			CreateException, RemoteException, FinderException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						// This operation name tells the server which create overload to run. The
						// String parameter appears as a CORBA WStringValue because a Java String
						// sent by value maps to that boxed wide-string type.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(
								"create__java_lang_Long__CORBA_WStringValue",
								true);
						// Arguments are written in declaration order, Long first and then String,
						// and the server reads them back in that order.
						_out.write_value(
								arg0,
								(longClass != null ? longClass
										: (longClass = loadClass("java.lang.Long"))));
						_out.write_value(
								arg1,
								stringClass != null ? stringClass
										: (stringClass = loadClass("java.lang.String")));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						MemberGroup _result = (MemberGroup)_in.read_Object(memberGroupClass != null ? memberGroupClass
								: (memberGroupClass = loadClass("com.ibm.commerce.user.objects.MemberGroup")));
						MemberGroup memberGroup1 = _result;
						return memberGroup1;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						if(_exception_id.equals("IDL:javax/naming/NamingEx:1.0"))
							throw (NamingException)_in.read_value(namingExceptionClass != null ? namingExceptionClass
									: (namingExceptionClass = loadClass("javax.naming.NamingException")));
						if(_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
							throw (CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass
									: (createExceptionClass = loadClass("javax.ejb.CreateException")));
						if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						// The retry resends both original arguments unchanged.
						return create(arg0, arg1);
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"create__java_lang_Long__CORBA_WStringValue",
					memberGroupHomeBaseClass != null ? memberGroupHomeBaseClass
							: (memberGroupHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupHomeBase")));
			if(_so == null)
				continue;
			try
			{
				// copyObjects copies both arguments in one call, keeping any sharing between them,
				// as if they had been marshalled together in one request.
				Object __arg[] = Util.copyObjects(
						new Object[] {
								arg0,
								arg1 },
						_orb());
				// Index 0 holds the Long and index 1 the String, matching the order in which they
				// were placed into the array.
				Long arg0_copy = (Long)__arg[0];
				String arg1_copy = (String)__arg[1];
				return (MemberGroup)Util.copyObject(
						((MemberGroupHomeBase)_so.servant).create(
								arg0_copy,
								arg1_copy),
						_orb());
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				if(exCopy instanceof NamingException)
					throw (NamingException)exCopy;
				if(exCopy instanceof CreateException)
					throw (CreateException)exCopy;
				if(exCopy instanceof FinderException)
					throw (FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Takes no arguments, so the request body is empty and only the result is unmarshalled.
	 * FinderException is the only checked exception it reports besides RemoteException.
	 */
	public Enumeration findAccessGroups() throws RemoteException,
			FinderException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						// A plain OutputStream is enough here because nothing is written with
						// write_value.
						org.omg.CORBA.portable.OutputStream _out = _request(
								"findAccessGroups",
								true);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						// The Enumeration comes back as a value read with read_value, so the
						// caller gets a local object rather than a remote reference.
						Enumeration _result = (Enumeration)_in.read_value(enumerationClass != null ? enumerationClass
								: (enumerationClass = loadClass("java.util.Enumeration")));
						Enumeration enumeration = _result;
						return enumeration;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						// Only the FinderException id is recognised; every other application
						// exception id becomes an UnexpectedException.
						if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						// Restarts the call; there are no arguments to resend.
						return findAccessGroups();
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"findAccessGroups",
					memberGroupHomeBaseClass != null ? memberGroupHomeBaseClass
							: (memberGroupHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupHomeBase")));
			if(_so == null)
				continue;
			try
			{
				// The servant's Enumeration is passed through copyObject before it is returned,
				// giving the same by-value handoff as the remote path.
				return (Enumeration)Util.copyObject(
						((MemberGroupHomeBase)_so.servant).findAccessGroups(),
						_orb());
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				if(exCopy instanceof FinderException)
					throw (FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Sends one Long and receives an Enumeration by value. FinderException is its only declared
	 * application exception.
	 */
	public Enumeration findByMember(Long arg0) throws RemoteException,
			FinderException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(
								"findByMember",
								true);
						// The Long is sent as a value type under the cached java.lang.Long class.
						// longClass is shared with every other method that takes a Long.
						_out.write_value(
								arg0,
								longClass != null ? longClass
										: (longClass = loadClass("java.lang.Long")));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						Enumeration _result = (Enumeration)_in.read_value(enumerationClass != null ? enumerationClass
								: (enumerationClass = loadClass("java.util.Enumeration")));
						Enumeration enumeration1 = _result;
						return enumeration1;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						// The retry resends the same Long.
						return findByMember(arg0);
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"findByMember",
					memberGroupHomeBaseClass != null ? memberGroupHomeBaseClass
							: (memberGroupHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupHomeBase")));
			if(_so == null)
				continue;
			try
			{
				// With a single argument, copyObject is used rather than copyObjects.
				Long arg0_copy = (Long)Util.copyObject(
						arg0,
						_orb());
				return (Enumeration)Util.copyObject(
						((MemberGroupHomeBase)_so.servant).findByMember(arg0_copy),
						_orb());
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				if(exCopy instanceof FinderException)
					throw (FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Two-argument finder that returns a single MemberGroup reference rather than an Enumeration.
	 */
	public MemberGroup findByOwnerName(Long arg0, String arg1)
			throws RemoteException, FinderException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(
								"findByOwnerName",
								true);
						_out.write_value(
								arg0,
								longClass != null ? longClass
										: (longClass = loadClass("java.lang.Long")));
						_out.write_value(
								arg1,
								stringClass != null ? stringClass
										: (stringClass = loadClass("java.lang.String")));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						// The reply holds an object reference, so read_Object is used here, unlike
						// the Enumeration-returning finders, which use read_value.
						MemberGroup _result = (MemberGroup)_in.read_Object(memberGroupClass != null ? memberGroupClass
								: (memberGroupClass = loadClass("com.ibm.commerce.user.objects.MemberGroup")));
						MemberGroup memberGroup1 = _result;
						return memberGroup1;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						// The retry resends both arguments in their original order.
						return findByOwnerName(arg0, arg1);
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"findByOwnerName",
					memberGroupHomeBaseClass != null ? memberGroupHomeBaseClass
							: (memberGroupHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupHomeBase")));
			if(_so == null)
				continue;
			try
			{
				// Both arguments are copied together so that any sharing between the Long and the
				// String is kept.
				Object __arg[] = Util.copyObjects(
						new Object[] {
								arg0,
								arg1 },
						_orb());
				Long arg0_copy = (Long)__arg[0];
				String arg1_copy = (String)__arg[1];
				return (MemberGroup)Util.copyObject(
						((MemberGroupHomeBase)_so.servant).findByOwnerName(
								arg0_copy,
								arg1_copy),
						_orb());
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				if(exCopy instanceof FinderException)
					throw (FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Unlike the other finders, this one takes a MemberKey, and its local branch expects a
	 * MemberGroupHome servant instead of a MemberGroupHomeBase.
	 */
	public MemberGroup findByPrimaryKey(MemberKey arg0) throws RemoteException,
			FinderException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(
								"findByPrimaryKey",
								true);
						// The key is sent by value under the cached MemberKey class; this is the
						// only method that uses memberKeyClass.
						_out.write_value(
								arg0,
								memberKeyClass != null ? memberKeyClass
										: (memberKeyClass = loadClass("com.ibm.commerce.user.objects.MemberKey")));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						MemberGroup _result = (MemberGroup)_in.read_Object(memberGroupClass != null ? memberGroupClass
								: (memberGroupClass = loadClass("com.ibm.commerce.user.objects.MemberGroup")));
						MemberGroup memberGroup1 = _result;
						return memberGroup1;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						return findByPrimaryKey(arg0);
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			// The expected servant type here is MemberGroupHome, the same type as the cast below.
			// The two must stay in step, or a servant that passes the check could fail the cast.
			ServantObject _so = _servant_preinvoke(
					"findByPrimaryKey",
					memberGroupHomeClass != null ? memberGroupHomeClass
							: (memberGroupHomeClass = loadClass("com.ibm.commerce.user.objects.MemberGroupHome")));
			if(_so == null)
				continue;
			try
			{
				// The key is copied before the servant sees it, so changes the servant makes to
				// the key do not reach the caller's MemberKey.
				MemberKey arg0_copy = (MemberKey)Util.copyObject(
						arg0,
						_orb());
				return (MemberGroup)Util.copyObject(
						((MemberGroupHome)_so.servant).findByPrimaryKey(arg0_copy),
						_orb());
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				if(exCopy instanceof FinderException)
					throw (FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Takes two Integer arguments, like the other findByStoreAndMemberGroup methods below. These
	 * methods differ only in the operation name and the servant method they call, and each returns
	 * an Enumeration by value.
	 */
	public Enumeration findByStoreAndMemberGroupOrderByDescriptionUsage(
			Integer arg0, Integer arg1) throws RemoteException, FinderException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(
								"findByStoreAndMemberGroupOrderByDescriptionUsage",
								true);
						// Both arguments use the cached Integer class. If integerClass is still
						// null, this first expression loads and stores it, and the next
						// write_value then reuses the field that was just set.
						_out.write_value(
								arg0,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						_out.write_value(
								arg1,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						Enumeration _result = (Enumeration)_in.read_value(enumerationClass != null ? enumerationClass
								: (enumerationClass = loadClass("java.util.Enumeration")));
						Enumeration enumeration = _result;
						return enumeration;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						// The retry keeps the argument order arg0, arg1.
						return findByStoreAndMemberGroupOrderByDescriptionUsage(arg0, arg1);
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"findByStoreAndMemberGroupOrderByDescriptionUsage",
					memberGroupHomeBaseClass != null ? memberGroupHomeBaseClass
							: (memberGroupHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupHomeBase")));
			if(_so == null)
				continue;
			try
			{
				// Both Integer arguments are copied in one call, so if both parameters are the
				// same Integer object, the copies are one object too.
				Object __arg[] = Util.copyObjects(
						new Object[] {
								arg0,
								arg1 },
						_orb());
				// Index 0 becomes the first servant argument and index 1 the second, in the same
				// order as the remote request.
				Integer arg0_copy = (Integer)__arg[0];
				Integer arg1_copy = (Integer)__arg[1];
				return (Enumeration)Util.copyObject(
						((MemberGroupHomeBase)_so.servant).findByStoreAndMemberGroupOrderByDescriptionUsage(
								arg0_copy,
								arg1_copy),
						_orb());
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				if(exCopy instanceof FinderException)
					throw (FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Same two-Integer form as the description-ordered finder. Only the operation name and the
	 * servant method differ, and the server chooses its behaviour from that name.
	 */
	public Enumeration findByStoreAndMemberGroupOrderByLastUpdateUsage(
			Integer arg0, Integer arg1) throws RemoteException, FinderException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						// This string must equal the server's operation name exactly, and the same
						// string is given to _servant_preinvoke below.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(
								"findByStoreAndMemberGroupOrderByLastUpdateUsage",
								true);
						_out.write_value(
								arg0,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						_out.write_value(
								arg1,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						Enumeration _result = (Enumeration)_in.read_value(enumerationClass != null ? enumerationClass
								: (enumerationClass = loadClass("java.util.Enumeration")));
						Enumeration enumeration = _result;
						return enumeration;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						// The retry resends the two Integers unchanged.
						return findByStoreAndMemberGroupOrderByLastUpdateUsage(arg0, arg1);
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"findByStoreAndMemberGroupOrderByLastUpdateUsage",
					memberGroupHomeBaseClass != null ? memberGroupHomeBaseClass
							: (memberGroupHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupHomeBase")));
			if(_so == null)
				continue;
			try
			{
				// Copies both arguments together before the local servant call.
				Object __arg[] = Util.copyObjects(
						new Object[] {
								arg0,
								arg1 },
						_orb());
				Integer arg0_copy = (Integer)__arg[0];
				Integer arg1_copy = (Integer)__arg[1];
				return (Enumeration)Util.copyObject(
						((MemberGroupHomeBase)_so.servant).findByStoreAndMemberGroupOrderByLastUpdateUsage(
								arg0_copy,
								arg1_copy),
						_orb());
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				if(exCopy instanceof FinderException)
					throw (FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Another two-Integer finder. Its name differs from the one above only by the By suffix, and
	 * its remote and local branches must both use this longer name.
	 */
	public Enumeration findByStoreAndMemberGroupOrderByLastUpdatedByUsage(
			Integer arg0, Integer arg1) throws RemoteException, FinderException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						// The operation name must stay identical to the one passed to
						// _servant_preinvoke further down.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(
								"findByStoreAndMemberGroupOrderByLastUpdatedByUsage",
								true);
						_out.write_value(
								arg0,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						_out.write_value(
								arg1,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						Enumeration _result = (Enumeration)_in.read_value(enumerationClass != null ? enumerationClass
								: (enumerationClass = loadClass("java.util.Enumeration")));
						Enumeration enumeration = _result;
						return enumeration;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						// Retries with the same arguments.
						return findByStoreAndMemberGroupOrderByLastUpdatedByUsage(arg0, arg1);
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"findByStoreAndMemberGroupOrderByLastUpdatedByUsage",
					memberGroupHomeBaseClass != null ? memberGroupHomeBaseClass
							: (memberGroupHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupHomeBase")));
			if(_so == null)
				continue;
			try
			{
				// Both arguments are copied in one call before the servant runs.
				Object __arg[] = Util.copyObjects(
						new Object[] {
								arg0,
								arg1 },
						_orb());
				Integer arg0_copy = (Integer)__arg[0];
				Integer arg1_copy = (Integer)__arg[1];
				return (Enumeration)Util.copyObject(
						((MemberGroupHomeBase)_so.servant).findByStoreAndMemberGroupOrderByLastUpdatedByUsage(
								arg0_copy,
								arg1_copy),
						_orb());
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				if(exCopy instanceof FinderException)
					throw (FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Two-Integer finder ordered by name. Its marshalling, copying and exception handling match
	 * the other findByStoreAndMemberGroup methods.
	 */
	public Enumeration findByStoreAndMemberGroupOrderByNameUsage(Integer arg0,
			Integer arg1) throws RemoteException, FinderException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						// Only this operation string and the servant method call set this finder
						// apart from the other findByStoreAndMemberGroup methods.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(
								"findByStoreAndMemberGroupOrderByNameUsage",
								true);
						_out.write_value(
								arg0,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						_out.write_value(
								arg1,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						Enumeration _result = (Enumeration)_in.read_value(enumerationClass != null ? enumerationClass
								: (enumerationClass = loadClass("java.util.Enumeration")));
						Enumeration enumeration1 = _result;
						return enumeration1;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						// Retries with both original Integers.
						return findByStoreAndMemberGroupOrderByNameUsage(arg0, arg1);
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"findByStoreAndMemberGroupOrderByNameUsage",
					memberGroupHomeBaseClass != null ? memberGroupHomeBaseClass
							: (memberGroupHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupHomeBase")));
			if(_so == null)
				continue;
			try
			{
				// Both arguments are copied in one call before the servant is invoked.
				Object __arg[] = Util.copyObjects(
						new Object[] {
								arg0,
								arg1 },
						_orb());
				Integer arg0_copy = (Integer)__arg[0];
				Integer arg1_copy = (Integer)__arg[1];
				return (Enumeration)Util.copyObject(
						((MemberGroupHomeBase)_so.servant).findByStoreAndMemberGroupOrderByNameUsage(
								arg0_copy,
								arg1_copy),
						_orb());
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				if(exCopy instanceof FinderException)
					throw (FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Two-Integer finder with no ordering in its name. It otherwise matches the ordered variants
	 * above.
	 */
	public Enumeration findByStoreAndMemberGroupUsage(Integer arg0, Integer arg1)
			throws RemoteException, FinderException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						// The operation name has no OrderBy segment; it is the shortest of the
						// findByStoreAndMemberGroup names.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(
								"findByStoreAndMemberGroupUsage",
								true);
						_out.write_value(
								arg0,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						_out.write_value(
								arg1,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						Enumeration _result = (Enumeration)_in.read_value(enumerationClass != null ? enumerationClass
								: (enumerationClass = loadClass("java.util.Enumeration")));
						Enumeration enumeration1 = _result;
						return enumeration1;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						// Retries with the same two Integers.
						return findByStoreAndMemberGroupUsage(arg0, arg1);
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"findByStoreAndMemberGroupUsage",
					memberGroupHomeBaseClass != null ? memberGroupHomeBaseClass
							: (memberGroupHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupHomeBase")));
			if(_so == null)
				continue;
			try
			{
				// Copies both arguments in one call before the servant runs.
				Object __arg[] = Util.copyObjects(
						new Object[] {
								arg0,
								arg1 },
						_orb());
				Integer arg0_copy = (Integer)__arg[0];
				Integer arg1_copy = (Integer)__arg[1];
				return (Enumeration)Util.copyObject(
						((MemberGroupHomeBase)_so.servant).findByStoreAndMemberGroupUsage(
								arg0_copy,
								arg1_copy),
						_orb());
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				if(exCopy instanceof FinderException)
					throw (FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Takes two Long values, written in the order arg0 then arg1.
	 */
	public Enumeration findByUserAndOwner(Long arg0, Long arg1)
			throws RemoteException, FinderException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(
								"findByUserAndOwner",
								true);
						// Both writes use longClass. The first may load and cache it, and the
						// second reuses the cached value.
						_out.write_value(
								arg0,
								longClass != null ? longClass
										: (longClass = loadClass("java.lang.Long")));
						_out.write_value(
								arg1,
								longClass != null ? longClass
										: (longClass = loadClass("java.lang.Long")));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						Enumeration _result = (Enumeration)_in.read_value(enumerationClass != null ? enumerationClass
								: (enumerationClass = loadClass("java.util.Enumeration")));
						Enumeration enumeration1 = _result;
						return enumeration1;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						// Retries with both Longs in their original order.
						return findByUserAndOwner(arg0, arg1);
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"findByUserAndOwner",
					memberGroupHomeBaseClass != null ? memberGroupHomeBaseClass
							: (memberGroupHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupHomeBase")));
			if(_so == null)
				continue;
			try
			{
				// The two Longs are copied together, so if both parameters are the same Long
				// object, the servant also receives one shared copy.
				Object __arg[] = Util.copyObjects(
						new Object[] {
								arg0,
								arg1 },
						_orb());
				Long arg0_copy = (Long)__arg[0];
				Long arg1_copy = (Long)__arg[1];
				return (Enumeration)Util.copyObject(
						((MemberGroupHomeBase)_so.servant).findByUserAndOwner(
								arg0_copy,
								arg1_copy),
						_orb());
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				if(exCopy instanceof FinderException)
					throw (FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Mixes a Long and an Integer, so each write uses a different cached class: longClass for arg0
	 * and integerClass for arg1.
	 */
	public Enumeration findEffectiveMemberGroupForOffer(Long arg0, Integer arg1)
			throws RemoteException, FinderException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request(
								"findEffectiveMemberGroupForOffer",
								true);
						_out.write_value(
								arg0,
								longClass != null ? longClass
										: (longClass = loadClass("java.lang.Long")));
						// The second argument is written as an Integer, so the server must read a
						// Long followed by an Integer.
						_out.write_value(
								arg1,
								integerClass != null ? integerClass
										: (integerClass = loadClass("java.lang.Integer")));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						Enumeration _result = (Enumeration)_in.read_value(enumerationClass != null ? enumerationClass
								: (enumerationClass = loadClass("java.util.Enumeration")));
						Enumeration enumeration1 = _result;
						return enumeration1;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						// Retries with the Long and the Integer in their original order.
						return findEffectiveMemberGroupForOffer(arg0, arg1);
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"findEffectiveMemberGroupForOffer",
					memberGroupHomeBaseClass != null ? memberGroupHomeBaseClass
							: (memberGroupHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.MemberGroupHomeBase")));
			if(_so == null)
				continue;
			try
			{
				Object __arg[] = Util.copyObjects(
						new Object[] {
								arg0,
								arg1 },
						_orb());
				// The array element types follow the parameter types: index 0 is cast to Long and
				// index 1 to Integer.
				Long arg0_copy = (Long)__arg[0];
				Integer arg1_copy = (Integer)__arg[1];
				return (Enumeration)Util.copyObject(
						((MemberGroupHomeBase)_so.servant).findEffectiveMemberGroupForOffer(
								arg0_copy,
								arg1_copy),
						_orb());
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				if(exCopy instanceof FinderException)
					throw (FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Maps the EJBHome metadata getter onto the IDL attribute accessor _get_EJBMetaData. It takes
	 * no arguments and declares no checked exception other than RemoteException.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						org.omg.CORBA.portable.OutputStream _out = _request(
								"_get_EJBMetaData",
								true);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						// Metadata is returned by value and read with read_value, under the cached
						// javax.ejb.EJBMetaData class.
						EJBMetaData _result = (EJBMetaData)_in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass
								: (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
						EJBMetaData ejbmetadata1 = _result;
						return ejbmetadata1;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						// With no declared application exceptions, every exception reply ends as
						// an UnexpectedException. The id is still read so it can serve as the
						// message.
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						return getEJBMetaData();
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			// The expected servant type is EJBHome, since this method comes from that interface.
			ServantObject _so = _servant_preinvoke(
					"_get_EJBMetaData",
					ejbHomeClass != null ? ejbHomeClass
							: (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if(_so == null)
				continue;
			try
			{
				return (EJBMetaData)Util.copyObject(
						((EJBHome)_so.servant).getEJBMetaData(),
						_orb());
			} catch(Throwable ex)
			{
				// There is no checked exception to rethrow directly, so every servant failure goes
				// through wrapException.
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Fetches the home handle through the _get_homeHandle attribute accessor. Like getEJBMetaData,
	 * it takes no arguments and declares no application exceptions.
	 */
	public HomeHandle getHomeHandle() throws RemoteException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						org.omg.CORBA.portable.OutputStream _out = _request(
								"_get_homeHandle",
								true);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						// HomeHandle is read with read_abstract_interface because, as an abstract
						// interface, it may arrive either as an object reference or as a value.
						HomeHandle _result = (HomeHandle)_in.read_abstract_interface(homeHandleClass != null ? homeHandleClass
								: (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
						HomeHandle homehandle1 = _result;
						return homehandle1;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						return getHomeHandle();
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"_get_homeHandle",
					ejbHomeClass != null ? ejbHomeClass
							: (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if(_so == null)
				continue;
			try
			{
				// The handle returned by the servant is copied through the ORB before it reaches
				// the caller.
				return (HomeHandle)Util.copyObject(
						((EJBHome)_so.servant).getHomeHandle(),
						_orb());
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Removes by an argument of any type. The operation name includes java_lang_Object to separate
	 * it from the Handle overload below.
	 */
	public void remove(Object arg0) throws RemoteException, RemoveException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						org.omg.CORBA.portable.OutputStream _out = _request(
								"remove__java_lang_Object",
								true);
						// The argument's static type is Object, so it is written as a CORBA any,
						// which records its runtime type together with the value.
						Util.writeAny(
								_out,
								arg0);
						// The result is void, so the reply body is not read. _in therefore stays
						// null on success and is still passed to _releaseReply in finally.
						_invoke(_out);
						return;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						// RemoveException is the only application exception recognised for
						// removal; any other id becomes an UnexpectedException.
						if(_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass
									: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						// The retry returns nothing, so the method returns right after the
						// recursive call.
						remove(arg0);
						return;
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"remove__java_lang_Object",
					ejbHomeClass != null ? ejbHomeClass
							: (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if(_so == null)
				continue;
			try
			{
				// The argument is copied before the servant sees it. Because removal returns
				// nothing, no result copy follows.
				Object arg0_copy = Util.copyObject(
						arg0,
						_orb());
				((EJBHome)_so.servant).remove(arg0_copy);
				return;
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				// A RemoveException from the servant is rethrown as its declared type; every other
				// throwable goes through wrapException.
				if(exCopy instanceof RemoveException)
					throw (RemoveException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Handle overload of remove, sent under its own operation name. It otherwise follows the same
	 * path as remove(Object).
	 */
	public void remove(Handle arg0) throws RemoteException, RemoveException
	{
		do
		{
			if(!Util.isLocal(this))
				try
				{
					InputStream _in = null;
					try
					{
						org.omg.CORBA.portable.OutputStream _out = _request(
								"remove__javax_ejb_Handle",
								true);
						// The Handle is written with writeAbstractObject, the write-side
						// counterpart of read_abstract_interface, so it can travel either as a
						// reference or as a value.
						Util.writeAbstractObject(
								_out,
								arg0);
						_invoke(_out);
						return;
					} catch(org.omg.CORBA.portable.ApplicationException _exception)
					{
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();
						if(_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass
									: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
						throw new UnexpectedException(_exception_id);
					} catch(RemarshalException _exception)
					{
						if(false)
							throw (RemarshalException)null;
						remove(arg0);
						return;
					} finally
					{
						_releaseReply(_in);
					}
				} catch(SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			ServantObject _so = _servant_preinvoke(
					"remove__javax_ejb_Handle",
					ejbHomeClass != null ? ejbHomeClass
							: (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if(_so == null)
				continue;
			try
			{
				// The Handle is copied through the ORB before the servant receives it.
				Handle arg0_copy = (Handle)Util.copyObject(
						arg0,
						_orb());
				((EJBHome)_so.servant).remove(arg0_copy);
				return;
			} catch(Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(
						ex,
						_orb());
				if(exCopy instanceof RemoveException)
					throw (RemoveException)exCopy;
				throw Util.wrapException(exCopy);
			} finally
			{
				_servant_postinvoke(_so);
			}
		} while(true);
	}

	/**
	 * Resolves a class by name for the lazy caches. Class.forName uses the loader that defined
	 * this stub, and a missing class becomes a NoClassDefFoundError carrying the original message,
	 * so callers never deal with the checked ClassNotFoundException.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		} catch(ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Each cached Class starts null and is filled on first use by the conditional expressions in
	 * the methods. The test and the assignment are not synchronized, so concurrent first uses may
	 * each call loadClass and store a result.
	 */
	static Class memberGroupInputDataClass;
	static Class memberGroupClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	/**
	 * Expected servant type for most local dispatches. findByPrimaryKey uses memberGroupHomeClass
	 * instead, and the inherited EJBHome methods use ejbHomeClass.
	 */
	static Class memberGroupHomeBaseClass;
	static Class longClass;
	static Class stringClass;
	static Class enumerationClass;
	static Class integerClass;
	static Class removeExceptionClass;
	/**
	 * Expected servant type for getEJBMetaData, getHomeHandle and both remove overloads.
	 */
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class memberKeyClass;
	/**
	 * Used only as the expected servant type in findByPrimaryKey.
	 */
	static Class memberGroupHomeClass;
}
