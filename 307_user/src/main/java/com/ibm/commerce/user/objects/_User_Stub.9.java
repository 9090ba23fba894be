package com.ibm.commerce.user.objects;
import com.ibm.commerce.user.objimpl.UserBase;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for User. Each method either marshals the call to a remote servant or,
 * when the target lives in this ORB, calls the UserBase servant directly while keeping
 * pass-by-value semantics.
 */
public class _User_Stub extends Stub implements User
{

	// getPrimaryAddress
	public java.util.Enumeration getPrimaryAddress(java.lang.String usage)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		try
		{
			java.util.Enumeration $result = null;

			// Util.isLocal tells whether the target object lives in this ORB. Only the remote
			// branch marshals arguments; the local branch skips the wire but still copies values.
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				try
				{
					InputStream $in = null;
					try
					{
						// The second argument asks for a response, because the call returns a
						// value. Arguments must be written in the order the server side reads
						// them.
						OutputStream $out = (OutputStream) _request("getPrimaryAddress", true);
						// Class objects are looked up once and cached in static fields. If two
						// threads race here, both store the same Class, so the duplicate lookup
						// does no harm.
						java.lang.Class c = class$1;
						if (c == null)
						{
							try { c = Class.forName("java.lang.String"); }
							catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
							class$1 = c;
						}
						// write_value marshals the String as a value type, so a null usage is sent
						// as a null value rather than failing.
						$out.write_value(usage, c);

						$in = (InputStream) _invoke($out);
						c = class$22;
						if (c == null)
						{
							try { c = Class.forName("java.util.Enumeration"); }
							catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
							class$22 = c;
						}

						// The reply holds only the marshalled return value, read as a value type
						// of the declared result class.
						$result = (java.util.Enumeration)($in).read_value(c);

						return $result;
					}
					catch(ApplicationException $ex)
					{
						// the reply carries a user exception; its repository id tells which one
						$in = (InputStream) $ex.getInputStream();
						// A user-exception reply starts with its repository id. The id must be
						// read before the exception value, because it decides which class to
						// unmarshal.
						String $_exId = $in.read_string();

						if ($_exId.equals("IDL:javax/naming/NamingEx:1.0"))
						{
							java.lang.Class c = class$11;
							if (c == null)
							{
								try { c = Class.forName("javax.naming.NamingException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$11 = c;
							}
							throw (javax.naming.NamingException) ($in).read_value(c);
						}
						else if ($_exId.equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							java.lang.Class c = class$12;
							if (c == null)
							{
								try { c = Class.forName("javax.ejb.CreateException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$12 = c;
							}
							throw (javax.ejb.CreateException) ($in).read_value(c);
						}
						else if ($_exId.equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							java.lang.Class c = class$13;
							if (c == null)
							{
								try { c = Class.forName("javax.ejb.FinderException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$13 = c;
							}
							throw (javax.ejb.FinderException) ($in).read_value(c);
						}
						else
						{
							// A repository id not in the declared throws list becomes
							// UnexpectedException carrying that id, so the caller still sees the
							// reported type.
							throw new UnexpectedException($_exId);
						}
					}
					catch(RemarshalException $ex)
					{
						// send the request again
						return getPrimaryAddress(usage);
					}
					finally
					{
						// The reply stream is released on every exit, whether the call returned,
						// threw a user exception or needs remarshalling. $in may still be null
						// here if _request or _invoke failed before a reply arrived.
						_releaseReply($in);
					}
				}
				catch(SystemException $ex)
				{
					// Util.mapSystemException converts CORBA system exceptions into their java.rmi
					// counterparts, so callers see RemoteException-style failures.
					throw Util.mapSystemException($ex);
				}
			}
			else
			{
				Class c = class$17;
				if (c == null)
				{
					try { c = Class.forName("com.ibm.commerce.user.objimpl.UserBase"); }
					catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
					class$17 = c;
				}
				// The servant is looked up against UserBase, the implementation class that the
				// local branch casts to and calls.
				ServantObject $servantObject = _servant_preinvoke("getPrimaryAddress", c);

				if ($servantObject == null)
				{
					// _servant_preinvoke returns null when the servant cannot be used locally.
					// Calling the public method again restarts the whole decision, so a retry may
					// take the remote path instead.
					return getPrimaryAddress(usage);
				}

				UserBase $servant = (UserBase) $servantObject.servant;

				try
				{
					// The result is copied through the ORB so the caller never shares state with
					// the servant. This matches what a remote caller would get from a serialized
					// reply.
					$result = (java.util.Enumeration) Util.copyObject($servant.getPrimaryAddress(usage), _orb());
				}
				catch(Throwable $ex)
				{
					// The thrown exception is copied for the same reason as the result. The
					// declared checked types are then rethrown as they are, and anything else is
					// wrapped.
					Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
					if ($exCopy instanceof javax.naming.NamingException)
					{
						throw (javax.naming.NamingException) $exCopy;
					}
					else if ($exCopy instanceof javax.ejb.CreateException)
					{
						throw (javax.ejb.CreateException) $exCopy;
					}
					else if ($exCopy instanceof javax.ejb.FinderException)
					{
						throw (javax.ejb.FinderException) $exCopy;
					}
					// Exceptions outside the declared checked types, including runtime ones, go
					// through Util.wrapException before leaving the stub.
					throw Util.wrapException($exCopy);
				}
				finally
				{
					// _servant_postinvoke must pair with every successful _servant_preinvoke. The
					// finally block ensures this also happens when the servant throws.
					_servant_postinvoke($servantObject);
				}
				return $result;
			}
		}
		catch(Throwable undeclared$)
		{
			// All failures from both branches end up here. Declared exceptions are expected to
			// pass through rethrow$ unchanged in type.
			throw rethrow$(undeclared$);
		}
	}


	// getUserProfile
	public com.ibm.commerce.user.objects.UserProfileAccessBean getUserProfile()
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		try
		{
			com.ibm.commerce.user.objects.UserProfileAccessBean $result = null;

			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				try
				{
					InputStream $in = null;
					try
					{
						// getUserProfile takes no arguments, so the request is sent as soon as it
						// is created, with nothing written into it.
						org.omg.CORBA.portable.OutputStream $out = _request("getUserProfile", true);

						$in = (InputStream) _invoke($out);
						java.lang.Class c = class$20;
						if (c == null)
						{
							try { c = Class.forName("com.ibm.commerce.user.objects.UserProfileAccessBean"); }
							catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
							class$20 = c;
						}

						$result = (com.ibm.commerce.user.objects.UserProfileAccessBean)($in).read_value(c);

						return $result;
					}
					catch(ApplicationException $ex)
					{
						// the reply carries a user exception; its repository id tells which one
						$in = (InputStream) $ex.getInputStream();
						String $_exId = $in.read_string();

						if ($_exId.equals("IDL:javax/naming/NamingEx:1.0"))
						{
							java.lang.Class c = class$11;
							if (c == null)
							{
								try { c = Class.forName("javax.naming.NamingException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$11 = c;
							}
							throw (javax.naming.NamingException) ($in).read_value(c);
						}
						else if ($_exId.equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							java.lang.Class c = class$12;
							if (c == null)
							{
								try { c = Class.forName("javax.ejb.CreateException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$12 = c;
							}
							throw (javax.ejb.CreateException) ($in).read_value(c);
						}
						else if ($_exId.equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							java.lang.Class c = class$13;
							if (c == null)
							{
								try { c = Class.forName("javax.ejb.FinderException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$13 = c;
							}
							throw (javax.ejb.FinderException) ($in).read_value(c);
						}
						else
						{
							throw new UnexpectedException($_exId);
						}
					}
					catch(RemarshalException $ex)
					{
						// send the request again
						return getUserProfile();
					}
					finally
					{
						_releaseReply($in);
					}
				}
				catch(SystemException $ex)
				{
					throw Util.mapSystemException($ex);
				}
			}
			else
			{
				Class c = class$17;
				if (c == null)
				{
					try { c = Class.forName("com.ibm.commerce.user.objimpl.UserBase"); }
					catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
					class$17 = c;
				}
				ServantObject $servantObject = _servant_preinvoke("getUserProfile", c);

				if ($servantObject == null)
				{
					return getUserProfile();
				}

				UserBase $servant = (UserBase) $servantObject.servant;

				try
				{
					$result = (com.ibm.commerce.user.objects.UserProfileAccessBean) Util.copyObject($servant.getUserProfile(), _orb());
				}
				catch(Throwable $ex)
				{
					Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
					if ($exCopy instanceof javax.naming.NamingException)
					{
						throw (javax.naming.NamingException) $exCopy;
					}
					else if ($exCopy instanceof javax.ejb.CreateException)
					{
						throw (javax.ejb.CreateException) $exCopy;
					}
					else if ($exCopy instanceof javax.ejb.FinderException)
					{
						throw (javax.ejb.FinderException) $exCopy;
					}
					throw Util.wrapException($exCopy);
				}
				finally
				{
					_servant_postinvoke($servantObject);
				}
				return $result;
			}
		}
		catch(Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}


	// getOwnedMemberGroups
	public java.util.Enumeration getOwnedMemberGroups()
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		try
		{
			java.util.Enumeration $result = null;

			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				try
				{
					InputStream $in = null;
					try
					{
						// This request carries no arguments, the same as getUserProfile.
						org.omg.CORBA.portable.OutputStream $out = _request("getOwnedMemberGroups", true);

						$in = (InputStream) _invoke($out);
						java.lang.Class c = class$22;
						if (c == null)
						{
							try { c = Class.forName("java.util.Enumeration"); }
							catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
							class$22 = c;
						}

						$result = (java.util.Enumeration)($in).read_value(c);

						return $result;
					}
					catch(ApplicationException $ex)
					{
						// the reply carries a user exception; its repository id tells which one
						$in = (InputStream) $ex.getInputStream();
						String $_exId = $in.read_string();

						if ($_exId.equals("IDL:javax/naming/NamingEx:1.0"))
						{
							java.lang.Class c = class$11;
							if (c == null)
							{
								try { c = Class.forName("javax.naming.NamingException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$11 = c;
							}
							throw (javax.naming.NamingException) ($in).read_value(c);
						}
						else if ($_exId.equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							java.lang.Class c = class$12;
							if (c == null)
							{
								try { c = Class.forName("javax.ejb.CreateException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$12 = c;
							}
							throw (javax.ejb.CreateException) ($in).read_value(c);
						}
						else if ($_exId.equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							java.lang.Class c = class$13;
							if (c == null)
							{
								try { c = Class.forName("javax.ejb.FinderException"); }
								catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
								class$13 = c;
							}
							throw (javax.ejb.FinderException) ($in).read_value(c);
						}
						else
						{
							throw new UnexpectedException($_exId);
						}
					}
					catch(RemarshalException $ex)
					{
						// send the request again
						return getOwnedMemberGroups();
					}
					finally
					{
						_releaseReply($in);
					}
				}
				catch(SystemException $ex)
				{
					throw Util.mapSystemException($ex);
				}
			}
			else
			{
				Class c = class$17;
				if (c == null)
				{
					try { c = Class.forName("com.ibm.commerce.user.objimpl.UserBase"); }
					catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
					class$17 = c;
				}
				ServantObject $servantObject = _servant_preinvoke("getOwnedMemberGroups", c);

				if ($servantObject == null)
				{
					return getOwnedMemberGroups();
				}

				UserBase $servant = (UserBase) $servantObject.servant;

				try
				{
					$result = (java.util.Enumeration) Util.copyObject($servant.getOwnedMemberGroups(), _orb());
				}
				catch(Throwable $ex)
				{
					Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
					if ($exCopy instanceof javax.naming.NamingException)
					{
						throw (javax.naming.NamingException) $exCopy;
					}
					else if ($exCopy instanceof javax.ejb.CreateException)
					{
						throw (javax.ejb.CreateException) $exCopy;
					}
					else if ($exCopy instanceof javax.ejb.FinderException)
					{
						throw (javax.ejb.FinderException) $exCopy;
					}
					throw Util.wrapException($exCopy);
				}
				finally
				{
					_servant_postinvoke($servantObject);
				}
				return $result;
			}
		}
		catch(Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

	//
	// Cached class objects used for marshalling and servant lookup
	//
	static java.lang.Class class$1;
	/**
	 * class$11 to class$13 cache the declared exception classes shared by all three methods.
	 * class$17 caches the servant class, and class$20 and class$22 cache the return types.
	 */
	static java.lang.Class class$11;
	static java.lang.Class class$12;
	static java.lang.Class class$13;
	static java.lang.Class class$17;
	static java.lang.Class class$20;
	static java.lang.Class class$22;
}
