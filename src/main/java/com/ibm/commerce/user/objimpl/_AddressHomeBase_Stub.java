/*
 * Client-side RMI-over-IIOP proxy for the address home interface. Each method either sends its
 * arguments as a CORBA request to a remote object, or, when the target lives in the same ORB,
 * calls the servant directly on copies of the arguments. Every method follows one pattern.
 * Util.isLocal picks the path. The remote path writes arguments with write_value, sends them with
 * _invoke, reads the result, and turns ApplicationException replies back into the declared checked
 * exceptions. The local path wraps the servant call in _servant_preinvoke and _servant_postinvoke.
 * The static Class fields are a lazy cache shared by all methods and filled through loadClass.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Implements the home interface by handing each call to the ORB through the Stub base class. The
 * ORB learns the remote type of this reference from _ids.
 */
public class _AddressHomeBase_Stub extends Stub implements AddressHomeBase,
    Remote
{
    /**
     * The single repository id this proxy answers for. The ORB reads it through _ids() when it
     * checks or narrows the type of this reference.
     */
    private static final String[] _type_ids =
    {
	"RMI:com.ibm.commerce.user.objimpl.AddressHomeBase:0000000000000000",
    };

    /**
     * Returns the shared static array itself, not a copy, so a change made by a caller would show
     * in every later call.
     */
    public String[] _ids()
    {
	return _type_ids;
    }

    /**
     * Creates an address from an input-data object. The argument travels as a value type, and the
     * reply is read back as a remote reference to an Address. NamingException, CreateException and
     * FinderException are the only application exceptions this method rethrows with their own
     * type; everything else reaches the caller as a RemoteException or a wrapped form of it.
     */
    public com.ibm.commerce.user.objects.Address create(com.ibm.commerce.user.objimpl.AddressInputData addressInputData0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
	// Decided on every call: a false result means the servant is in another ORB, so the request
	// must be marshalled over IIOP. A true result means the servant is here, and marshalling can
	// be skipped while values are still copied.
	if (!Util.isLocal(this))
	{
	    try
	    {
		// $in stays null if the call fails before any reply exists. The finally block still hands
		// $in to _releaseReply, so the reply stream is released on every exit, including returns
		// and throws.
		InputStream $in = null;
		try
		{
		    // The operation name carries the parameter type so the server can tell the three
		    // overloaded create methods apart. The true flag asks for a reply because a result is
		    // expected.
		    OutputStream $out = (OutputStream)_request("create__com_ibm_commerce_user_objimpl_AddressInputData", true);
		    // The ternary loads the class on the first call and stores it in the static field;
		    // later calls reuse the cached Class without a lookup.
		    $out.write_value(addressInputData0,addressInputDataClass != null ? addressInputDataClass : (addressInputDataClass = loadClass("com.ibm.commerce.user.objimpl.AddressInputData")));
		    // _invoke sends the request and waits for the reply. A declared exception thrown on
		    // the server arrives here as an ApplicationException, not as a normal result.
		    $in = (InputStream)_invoke($out);
		    // read_Object with the Address class reads an object reference and returns a proxy of
		    // that type, so the caller receives a remote reference, not a copy of the entity.
		    com.ibm.commerce.user.objects.Address $result = ((com.ibm.commerce.user.objects.Address)$in.read_Object(addressClass != null ? addressClass : (addressClass = loadClass("com.ibm.commerce.user.objects.Address"))));
		    return $result;
		}
		catch (org.omg.CORBA.portable.ApplicationException $ex)
		{
		    // After an application exception, the reply stream holds the repository id of the
		    // thrown exception first, followed by the exception itself as a value.
		    $in = (InputStream)$ex.getInputStream();
		    // This id string selects which declared exception to rebuild.
		    String _id = $in.read_string();
		    // Only the three declared checked exceptions are matched by their repository id. Each
		    // match is read back as a value and rethrown with its own type.
		    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
			throw (javax.naming.NamingException)$in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
		    else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
			throw (javax.ejb.CreateException)$in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
		    else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
		    // Any other id becomes an UnexpectedException carrying that id. Because
		    // UnexpectedException is a RemoteException, it fits the throws clause.
		    throw new UnexpectedException(_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException $rm)
		{
		    // A RemarshalException means the ORB wants the request sent again. Calling the same
		    // method again builds a completely new request and re-checks isLocal, rather than
		    // reusing $out.
		    return create(addressInputData0);
		}
		finally
		{
		    _releaseReply($in);
		}
	    }
	    catch (org.omg.CORBA.SystemException ex)
	    {
		// A CORBA system exception from any step of the remote path is mapped to a
		// RemoteException, so callers see the java.rmi exception family instead of org.omg types.
		throw Util.mapSystemException(ex);
	    }
	}
	else
	{
	    // Asks the ORB for the local servant for this operation, typed as AddressHomeBase. A null
	    // result means a direct local call is not possible right now.
	    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_AddressInputData",addressHomeBaseClass != null ? addressHomeBaseClass : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase")));
	    // With no servant available, the method calls itself again. The new call re-checks
	    // Util.isLocal and can take the remote path instead.
	    if ($so == null)
		return create(addressInputData0);
	    try
	    {
		// The argument is copied through the ORB so that the servant cannot change the caller's
		// object. This keeps the same by-value rules a remote call would have.
		com.ibm.commerce.user.objimpl.AddressInputData $addressInputData0 = (com.ibm.commerce.user.objimpl.AddressInputData)Util.copyObject(addressInputData0, _orb());
		// The servant runs in this thread on the copied argument.
		com.ibm.commerce.user.objects.Address $result = ((AddressHomeBase)$so.servant).create($addressInputData0);
		// The result is copied as well, so the caller and the servant never hold one shared result
		// object.
		return (com.ibm.commerce.user.objects.Address)Util.copyObject($result, _orb());
	    }
	    catch (Throwable $ex)
	    {
		// The thrown exception is copied before it is inspected, so the caller never receives the
		// servant's own exception instance.
		Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		// instanceof also matches subclasses of each declared exception, and the cast keeps their
		// real runtime type when they are rethrown.
		if ($exCopy instanceof javax.naming.NamingException)
		    throw (javax.naming.NamingException)$exCopy;
		else if ($exCopy instanceof javax.ejb.CreateException)
		    throw (javax.ejb.CreateException)$exCopy;
		else if ($exCopy instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException)$exCopy;
		// Runtime exceptions, errors and undeclared checked exceptions from the servant go through
		// Util.wrapException, which maps them to the client-side form of that exception.
		throw Util.wrapException($exCopy);
	    }
	    finally
	    {
		// Ends the local call that _servant_preinvoke began. It is paired with every non-null
		// preinvoke and runs on both the return path and the throw path.
		_servant_postinvoke($so);
	    }
	}
    }

    /**
     * Creates an address from a member id and an address type, using the same two-path pattern as
     * the input-data create. The two arguments are written in declaration order, and the server
     * reads them back in that same order.
     */
    public com.ibm.commerce.user.objects.Address create(java.lang.Long memberId, java.lang.String addressType) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
	if (!Util.isLocal(this))
	{
	    try
	    {
		InputStream $in = null;
		try
		{
		    // The operation name lists a Long and then a String; CORBA_WStringValue is the IDL
		    // boxed form of a Java String. This separates this create from the other two.
		    OutputStream $out = (OutputStream)_request("create__java_lang_Long__CORBA_WStringValue", true);
		    $out.write_value(memberId,longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		    // memberId is written before addressType. Swapping these two writes would make the
		    // server misread both arguments.
		    $out.write_value(addressType,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		    $in = (InputStream)_invoke($out);
		    com.ibm.commerce.user.objects.Address $result = ((com.ibm.commerce.user.objects.Address)$in.read_Object(addressClass != null ? addressClass : (addressClass = loadClass("com.ibm.commerce.user.objects.Address"))));
		    return $result;
		}
		catch (org.omg.CORBA.portable.ApplicationException $ex)
		{
		    $in = (InputStream)$ex.getInputStream();
		    String _id = $in.read_string();
		    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
			throw (javax.naming.NamingException)$in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
		    else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
			throw (javax.ejb.CreateException)$in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
		    else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
		    throw new UnexpectedException(_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException $rm)
		{
		    // Retries with both original arguments, starting a fresh request.
		    return create(memberId,addressType);
		}
		finally
		{
		    _releaseReply($in);
		}
	    }
	    catch (org.omg.CORBA.SystemException ex)
	    {
		throw Util.mapSystemException(ex);
	    }
	}
	else
	{
	    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("create__java_lang_Long__CORBA_WStringValue",addressHomeBaseClass != null ? addressHomeBaseClass : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase")));
	    if ($so == null)
		return create(memberId,addressType);
	    try
	    {
		// Both arguments are copied together in one array. Util.copyObjects keeps any reference
		// shared between the arguments shared in the copy, which copying each one alone would not
		// do.
		java.lang.Object[] _args = new java.lang.Object[2];
		_args[0] = (Object)memberId;
		_args[1] = (Object)addressType;
		_args = Util.copyObjects(_args, _orb());
		// The copies come back in array order, so index 0 is memberId and index 1 is addressType.
		java.lang.Long $memberId0 = (java.lang.Long)_args[0];
		java.lang.String $addressType1 = (java.lang.String)_args[1];
		com.ibm.commerce.user.objects.Address $result = ((AddressHomeBase)$so.servant).create($memberId0,$addressType1);
		return (com.ibm.commerce.user.objects.Address)Util.copyObject($result, _orb());
	    }
	    catch (Throwable $ex)
	    {
		Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		if ($exCopy instanceof javax.naming.NamingException)
		    throw (javax.naming.NamingException)$exCopy;
		else if ($exCopy instanceof javax.ejb.CreateException)
		    throw (javax.ejb.CreateException)$exCopy;
		else if ($exCopy instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException)$exCopy;
		throw Util.wrapException($exCopy);
	    }
	    finally
	    {
		_servant_postinvoke($so);
	    }
	}
    }

    /**
     * Creates an address from a Hashtable of values. The whole table is marshalled as one value,
     * so its keys and values must be serializable for the request to be written.
     */
    public com.ibm.commerce.user.objects.Address create(java.util.Hashtable map) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
	if (!Util.isLocal(this))
	{
	    try
	    {
		InputStream $in = null;
		try
		{
		    // The operation name carries the Hashtable type, keeping this overload apart from the
		    // other two create operations.
		    OutputStream $out = (OutputStream)_request("create__java_util_Hashtable", true);
		    $out.write_value(map,hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
		    $in = (InputStream)_invoke($out);
		    com.ibm.commerce.user.objects.Address $result = ((com.ibm.commerce.user.objects.Address)$in.read_Object(addressClass != null ? addressClass : (addressClass = loadClass("com.ibm.commerce.user.objects.Address"))));
		    return $result;
		}
		catch (org.omg.CORBA.portable.ApplicationException $ex)
		{
		    $in = (InputStream)$ex.getInputStream();
		    String _id = $in.read_string();
		    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
			throw (javax.naming.NamingException)$in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
		    else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
			throw (javax.ejb.CreateException)$in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
		    else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
		    throw new UnexpectedException(_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException $rm)
		{
		    return create(map);
		}
		finally
		{
		    _releaseReply($in);
		}
	    }
	    catch (org.omg.CORBA.SystemException ex)
	    {
		throw Util.mapSystemException(ex);
	    }
	}
	else
	{
	    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("create__java_util_Hashtable",addressHomeBaseClass != null ? addressHomeBaseClass : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase")));
	    if ($so == null)
		return create(map);
	    try
	    {
		// The map is copied through the ORB, so entries that the servant adds or changes in $map0
		// do not appear in the caller's map.
		java.util.Hashtable $map0 = (java.util.Hashtable)Util.copyObject(map, _orb());
		com.ibm.commerce.user.objects.Address $result = ((AddressHomeBase)$so.servant).create($map0);
		return (com.ibm.commerce.user.objects.Address)Util.copyObject($result, _orb());
	    }
	    catch (Throwable $ex)
	    {
		Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		if ($exCopy instanceof javax.naming.NamingException)
		    throw (javax.naming.NamingException)$exCopy;
		else if ($exCopy instanceof javax.ejb.CreateException)
		    throw (javax.ejb.CreateException)$exCopy;
		else if ($exCopy instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException)$exCopy;
		throw Util.wrapException($exCopy);
	    }
	    finally
	    {
		_servant_postinvoke($so);
	    }
	}
    }

    /**
     * Looks up addresses by a string and a member id and returns an Enumeration of matches.
     * FinderException is the only checked application exception declared besides RemoteException,
     * so it is the single id tested in the reply.
     */
    public java.util.Enumeration findByAddressType(java.lang.String nicknameIn0, java.lang.Long memberIdIn1) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
	if (!Util.isLocal(this))
	{
	    try
	    {
		InputStream $in = null;
		try
		{
		    // This operation is not overloaded, so its plain name is used without parameter
		    // suffixes.
		    OutputStream $out = (OutputStream)_request("findByAddressType", true);
		    $out.write_value(nicknameIn0,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		    $out.write_value(memberIdIn1,longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		    $in = (InputStream)_invoke($out);
		    // The Enumeration is read with read_value, so the caller gets a copied value. By
		    // contrast, the Address-returning methods use read_Object and receive a remote
		    // reference.
		    java.util.Enumeration $result = (java.util.Enumeration)$in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		    return $result;
		}
		catch (org.omg.CORBA.portable.ApplicationException $ex)
		{
		    $in = (InputStream)$ex.getInputStream();
		    String _id = $in.read_string();
		    // A FinderException id is rebuilt from the reply; any other id becomes
		    // UnexpectedException below.
		    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
		    throw new UnexpectedException(_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException $rm)
		{
		    return findByAddressType(nicknameIn0,memberIdIn1);
		}
		finally
		{
		    _releaseReply($in);
		}
	    }
	    catch (org.omg.CORBA.SystemException ex)
	    {
		throw Util.mapSystemException(ex);
	    }
	}
	else
	{
	    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findByAddressType",addressHomeBaseClass != null ? addressHomeBaseClass : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase")));
	    if ($so == null)
		return findByAddressType(nicknameIn0,memberIdIn1);
	    try
	    {
		// Two arguments are copied through one array, as in create(Long, String), so any sharing
		// between them is kept.
		java.lang.Object[] _args = new java.lang.Object[2];
		_args[0] = (Object)nicknameIn0;
		_args[1] = (Object)memberIdIn1;
		_args = Util.copyObjects(_args, _orb());
		java.lang.String $nicknameIn00 = (java.lang.String)_args[0];
		java.lang.Long $memberIdIn11 = (java.lang.Long)_args[1];
		java.util.Enumeration $result = ((AddressHomeBase)$so.servant).findByAddressType($nicknameIn00,$memberIdIn11);
		return (java.util.Enumeration)Util.copyObject($result, _orb());
	    }
	    catch (Throwable $ex)
	    {
		Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		// Only FinderException and its subclasses are rethrown as themselves on the local path;
		// every other throwable is wrapped.
		if ($exCopy instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException)$exCopy;
		throw Util.wrapException($exCopy);
	    }
	    finally
	    {
		_servant_postinvoke($so);
	    }
	}
    }

    /**
     * Returns an Enumeration of the addresses for one member id, using the single-argument form of
     * the pattern.
     */
    public java.util.Enumeration findByMemberId(java.lang.Long memberIdIn0) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
	if (!Util.isLocal(this))
	{
	    try
	    {
		InputStream $in = null;
		try
		{
		    OutputStream $out = (OutputStream)_request("findByMemberId", true);
		    // A null memberIdIn0 is still written, because write_value encodes null values and the
		    // server receives null.
		    $out.write_value(memberIdIn0,longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		    $in = (InputStream)_invoke($out);
		    java.util.Enumeration $result = (java.util.Enumeration)$in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		    return $result;
		}
		catch (org.omg.CORBA.portable.ApplicationException $ex)
		{
		    $in = (InputStream)$ex.getInputStream();
		    String _id = $in.read_string();
		    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
		    throw new UnexpectedException(_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException $rm)
		{
		    return findByMemberId(memberIdIn0);
		}
		finally
		{
		    _releaseReply($in);
		}
	    }
	    catch (org.omg.CORBA.SystemException ex)
	    {
		throw Util.mapSystemException(ex);
	    }
	}
	else
	{
	    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findByMemberId",addressHomeBaseClass != null ? addressHomeBaseClass : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase")));
	    if ($so == null)
		return findByMemberId(memberIdIn0);
	    try
	    {
		// A single argument needs only copyObject, not the array form used by the two-argument
		// methods.
		java.lang.Long $memberIdIn00 = (java.lang.Long)Util.copyObject(memberIdIn0, _orb());
		java.util.Enumeration $result = ((AddressHomeBase)$so.servant).findByMemberId($memberIdIn00);
		// The Enumeration is copied, so the caller can iterate its own copy after
		// _servant_postinvoke has run.
		return (java.util.Enumeration)Util.copyObject($result, _orb());
	    }
	    catch (Throwable $ex)
	    {
		Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		if ($exCopy instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException)$exCopy;
		throw Util.wrapException($exCopy);
	    }
	    finally
	    {
		_servant_postinvoke($so);
	    }
	}
    }

    /**
     * Has the same shape as findByMemberId and differs only in its operation name. Any ordering of
     * the results comes from the servant, because this proxy does no sorting of its own.
     */
    public java.util.Enumeration findByMemberIdOrderByLastName(java.lang.Long memberIdIn0) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
	if (!Util.isLocal(this))
	{
	    try
	    {
		InputStream $in = null;
		try
		{
		    // The exact operation name is what routes the call to the ordered finder on the
		    // server.
		    OutputStream $out = (OutputStream)_request("findByMemberIdOrderByLastName", true);
		    $out.write_value(memberIdIn0,longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		    $in = (InputStream)_invoke($out);
		    java.util.Enumeration $result = (java.util.Enumeration)$in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		    return $result;
		}
		catch (org.omg.CORBA.portable.ApplicationException $ex)
		{
		    $in = (InputStream)$ex.getInputStream();
		    String _id = $in.read_string();
		    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
		    throw new UnexpectedException(_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException $rm)
		{
		    return findByMemberIdOrderByLastName(memberIdIn0);
		}
		finally
		{
		    _releaseReply($in);
		}
	    }
	    catch (org.omg.CORBA.SystemException ex)
	    {
		throw Util.mapSystemException(ex);
	    }
	}
	else
	{
	    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findByMemberIdOrderByLastName",addressHomeBaseClass != null ? addressHomeBaseClass : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase")));
	    if ($so == null)
		return findByMemberIdOrderByLastName(memberIdIn0);
	    try
	    {
		java.lang.Long $memberIdIn00 = (java.lang.Long)Util.copyObject(memberIdIn0, _orb());
		java.util.Enumeration $result = ((AddressHomeBase)$so.servant).findByMemberIdOrderByLastName($memberIdIn00);
		return (java.util.Enumeration)Util.copyObject($result, _orb());
	    }
	    catch (Throwable $ex)
	    {
		Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		if ($exCopy instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException)$exCopy;
		throw Util.wrapException($exCopy);
	    }
	    finally
	    {
		_servant_postinvoke($so);
	    }
	}
    }

    /**
     * Same single-Long finder shape again; only the operation name and the servant method differ.
     */
    public java.util.Enumeration findByMemberIdOrderByNickName(java.lang.Long memberIdIn0) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
	if (!Util.isLocal(this))
	{
	    try
	    {
		InputStream $in = null;
		try
		{
		    // The operation name string must match the servant's method, because nothing else in
		    // the request identifies which finder to run.
		    OutputStream $out = (OutputStream)_request("findByMemberIdOrderByNickName", true);
		    $out.write_value(memberIdIn0,longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		    $in = (InputStream)_invoke($out);
		    java.util.Enumeration $result = (java.util.Enumeration)$in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		    return $result;
		}
		catch (org.omg.CORBA.portable.ApplicationException $ex)
		{
		    $in = (InputStream)$ex.getInputStream();
		    String _id = $in.read_string();
		    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
		    throw new UnexpectedException(_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException $rm)
		{
		    return findByMemberIdOrderByNickName(memberIdIn0);
		}
		finally
		{
		    _releaseReply($in);
		}
	    }
	    catch (org.omg.CORBA.SystemException ex)
	    {
		throw Util.mapSystemException(ex);
	    }
	}
	else
	{
	    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findByMemberIdOrderByNickName",addressHomeBaseClass != null ? addressHomeBaseClass : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase")));
	    if ($so == null)
		return findByMemberIdOrderByNickName(memberIdIn0);
	    try
	    {
		java.lang.Long $memberIdIn00 = (java.lang.Long)Util.copyObject(memberIdIn0, _orb());
		java.util.Enumeration $result = ((AddressHomeBase)$so.servant).findByMemberIdOrderByNickName($memberIdIn00);
		return (java.util.Enumeration)Util.copyObject($result, _orb());
	    }
	    catch (Throwable $ex)
	    {
		Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		if ($exCopy instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException)$exCopy;
		throw Util.wrapException($exCopy);
	    }
	    finally
	    {
		_servant_postinvoke($so);
	    }
	}
    }

    /**
     * Returns at most one Address, as a remote reference, for a string and a member id. The
     * arguments keep the order string first, then the Long.
     */
    public com.ibm.commerce.user.objects.Address findByNickname(java.lang.String nicknameIn0, java.lang.Long memberIdIn1) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
	if (!Util.isLocal(this))
	{
	    try
	    {
		InputStream $in = null;
		try
		{
		    OutputStream $out = (OutputStream)_request("findByNickname", true);
		    $out.write_value(nicknameIn0,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		    $out.write_value(memberIdIn1,longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		    $in = (InputStream)_invoke($out);
		    // Like the create methods, this uses read_Object, so the result is a proxy for a
		    // single Address rather than a copied value.
		    com.ibm.commerce.user.objects.Address $result = ((com.ibm.commerce.user.objects.Address)$in.read_Object(addressClass != null ? addressClass : (addressClass = loadClass("com.ibm.commerce.user.objects.Address"))));
		    return $result;
		}
		catch (org.omg.CORBA.portable.ApplicationException $ex)
		{
		    $in = (InputStream)$ex.getInputStream();
		    String _id = $in.read_string();
		    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
		    throw new UnexpectedException(_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException $rm)
		{
		    return findByNickname(nicknameIn0,memberIdIn1);
		}
		finally
		{
		    _releaseReply($in);
		}
	    }
	    catch (org.omg.CORBA.SystemException ex)
	    {
		throw Util.mapSystemException(ex);
	    }
	}
	else
	{
	    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findByNickname",addressHomeBaseClass != null ? addressHomeBaseClass : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase")));
	    if ($so == null)
		return findByNickname(nicknameIn0,memberIdIn1);
	    try
	    {
		// Copies both arguments together so that their sharing is preserved.
		java.lang.Object[] _args = new java.lang.Object[2];
		_args[0] = (Object)nicknameIn0;
		_args[1] = (Object)memberIdIn1;
		_args = Util.copyObjects(_args, _orb());
		java.lang.String $nicknameIn00 = (java.lang.String)_args[0];
		java.lang.Long $memberIdIn11 = (java.lang.Long)_args[1];
		com.ibm.commerce.user.objects.Address $result = ((AddressHomeBase)$so.servant).findByNickname($nicknameIn00,$memberIdIn11);
		return (com.ibm.commerce.user.objects.Address)Util.copyObject($result, _orb());
	    }
	    catch (Throwable $ex)
	    {
		Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		if ($exCopy instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException)$exCopy;
		throw Util.wrapException($exCopy);
	    }
	    finally
	    {
		_servant_postinvoke($so);
	    }
	}
    }

    /**
     * Looks up one Address by its key object. The key is sent as a value and the result comes back
     * as a remote reference.
     */
    public com.ibm.commerce.user.objects.Address findByPrimaryKey(com.ibm.commerce.user.objects.AddressKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
	if (!Util.isLocal(this))
	{
	    try
	    {
		InputStream $in = null;
		try
		{
		    OutputStream $out = (OutputStream)_request("findByPrimaryKey", true);
		    // The key is written as a value type, so the server works on its own copy of the key
		    // fields.
		    $out.write_value(key,addressKeyClass != null ? addressKeyClass : (addressKeyClass = loadClass("com.ibm.commerce.user.objects.AddressKey")));
		    $in = (InputStream)_invoke($out);
		    com.ibm.commerce.user.objects.Address $result = ((com.ibm.commerce.user.objects.Address)$in.read_Object(addressClass != null ? addressClass : (addressClass = loadClass("com.ibm.commerce.user.objects.Address"))));
		    return $result;
		}
		catch (org.omg.CORBA.portable.ApplicationException $ex)
		{
		    $in = (InputStream)$ex.getInputStream();
		    String _id = $in.read_string();
		    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
		    throw new UnexpectedException(_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException $rm)
		{
		    return findByPrimaryKey(key);
		}
		finally
		{
		    _releaseReply($in);
		}
	    }
	    catch (org.omg.CORBA.SystemException ex)
	    {
		throw Util.mapSystemException(ex);
	    }
	}
	else
	{
	    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findByPrimaryKey",addressHomeBaseClass != null ? addressHomeBaseClass : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase")));
	    if ($so == null)
		return findByPrimaryKey(key);
	    try
	    {
		// The key is copied before the servant sees it, so any change the servant makes to the key
		// stays on the servant side.
		com.ibm.commerce.user.objects.AddressKey $key0 = (com.ibm.commerce.user.objects.AddressKey)Util.copyObject(key, _orb());
		com.ibm.commerce.user.objects.Address $result = ((AddressHomeBase)$so.servant).findByPrimaryKey($key0);
		return (com.ibm.commerce.user.objects.Address)Util.copyObject($result, _orb());
	    }
	    catch (Throwable $ex)
	    {
		Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		if ($exCopy instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException)$exCopy;
		throw Util.wrapException($exCopy);
	    }
	    finally
	    {
		_servant_postinvoke($so);
	    }
	}
    }

    /**
     * Returns an Enumeration for a pair of Long ids. Both ids are marshalled with the same cached
     * Long class.
     */
    public java.util.Enumeration findByUserAndAddress(java.lang.Long userIdIn0, java.lang.Long contactIdIn1) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
	if (!Util.isLocal(this))
	{
	    try
	    {
		InputStream $in = null;
		try
		{
		    OutputStream $out = (OutputStream)_request("findByUserAndAddress", true);
		    $out.write_value(userIdIn0,longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		    // The second write reuses longClass, which the first write has already set if it was
		    // empty.
		    $out.write_value(contactIdIn1,longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		    $in = (InputStream)_invoke($out);
		    java.util.Enumeration $result = (java.util.Enumeration)$in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		    return $result;
		}
		catch (org.omg.CORBA.portable.ApplicationException $ex)
		{
		    $in = (InputStream)$ex.getInputStream();
		    String _id = $in.read_string();
		    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
		    throw new UnexpectedException(_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException $rm)
		{
		    return findByUserAndAddress(userIdIn0,contactIdIn1);
		}
		finally
		{
		    _releaseReply($in);
		}
	    }
	    catch (org.omg.CORBA.SystemException ex)
	    {
		throw Util.mapSystemException(ex);
	    }
	}
	else
	{
	    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findByUserAndAddress",addressHomeBaseClass != null ? addressHomeBaseClass : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase")));
	    if ($so == null)
		return findByUserAndAddress(userIdIn0,contactIdIn1);
	    try
	    {
		java.lang.Object[] _args = new java.lang.Object[2];
		_args[0] = (Object)userIdIn0;
		_args[1] = (Object)contactIdIn1;
		// Both Long ids are copied through one array before the servant sees them.
		_args = Util.copyObjects(_args, _orb());
		java.lang.Long $userIdIn00 = (java.lang.Long)_args[0];
		java.lang.Long $contactIdIn11 = (java.lang.Long)_args[1];
		java.util.Enumeration $result = ((AddressHomeBase)$so.servant).findByUserAndAddress($userIdIn00,$contactIdIn11);
		return (java.util.Enumeration)Util.copyObject($result, _orb());
	    }
	    catch (Throwable $ex)
	    {
		Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		if ($exCopy instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException)$exCopy;
		throw Util.wrapException($exCopy);
	    }
	    finally
	    {
		_servant_postinvoke($so);
	    }
	}
    }

    /**
     * Returns an Enumeration for an address type and a member id. Here the String comes first and
     * the Long second, the reverse of the order used by create(Long, String).
     */
    public java.util.Enumeration findPrimaryAddress(java.lang.String addressType, java.lang.Long memberId) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
	if (!Util.isLocal(this))
	{
	    try
	    {
		InputStream $in = null;
		try
		{
		    OutputStream $out = (OutputStream)_request("findPrimaryAddress", true);
		    $out.write_value(addressType,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		    // The write order must follow the parameter order of this method, not that of create,
		    // or the server would read the values into the wrong parameters.
		    $out.write_value(memberId,longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		    $in = (InputStream)_invoke($out);
		    java.util.Enumeration $result = (java.util.Enumeration)$in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		    return $result;
		}
		catch (org.omg.CORBA.portable.ApplicationException $ex)
		{
		    $in = (InputStream)$ex.getInputStream();
		    String _id = $in.read_string();
		    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
		    throw new UnexpectedException(_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException $rm)
		{
		    return findPrimaryAddress(addressType,memberId);
		}
		finally
		{
		    _releaseReply($in);
		}
	    }
	    catch (org.omg.CORBA.SystemException ex)
	    {
		throw Util.mapSystemException(ex);
	    }
	}
	else
	{
	    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findPrimaryAddress",addressHomeBaseClass != null ? addressHomeBaseClass : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase")));
	    if ($so == null)
		return findPrimaryAddress(addressType,memberId);
	    try
	    {
		java.lang.Object[] _args = new java.lang.Object[2];
		_args[0] = (Object)addressType;
		_args[1] = (Object)memberId;
		_args = Util.copyObjects(_args, _orb());
		java.lang.String $addressType0 = (java.lang.String)_args[0];
		java.lang.Long $memberId1 = (java.lang.Long)_args[1];
		java.util.Enumeration $result = ((AddressHomeBase)$so.servant).findPrimaryAddress($addressType0,$memberId1);
		return (java.util.Enumeration)Util.copyObject($result, _orb());
	    }
	    catch (Throwable $ex)
	    {
		Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		if ($exCopy instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException)$exCopy;
		throw Util.wrapException($exCopy);
	    }
	    finally
	    {
		_servant_postinvoke($so);
	    }
	}
    }

    /**
     * Returns one Address reference for a member id. It follows the same path as findByPrimaryKey,
     * but its single argument is a Long.
     */
    public com.ibm.commerce.user.objects.Address findSelfAddressByMember(java.lang.Long memberIdIn0) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
	if (!Util.isLocal(this))
	{
	    try
	    {
		InputStream $in = null;
		try
		{
		    OutputStream $out = (OutputStream)_request("findSelfAddressByMember", true);
		    $out.write_value(memberIdIn0,longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		    $in = (InputStream)_invoke($out);
		    com.ibm.commerce.user.objects.Address $result = ((com.ibm.commerce.user.objects.Address)$in.read_Object(addressClass != null ? addressClass : (addressClass = loadClass("com.ibm.commerce.user.objects.Address"))));
		    return $result;
		}
		catch (org.omg.CORBA.portable.ApplicationException $ex)
		{
		    $in = (InputStream)$ex.getInputStream();
		    String _id = $in.read_string();
		    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
			throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
		    throw new UnexpectedException(_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException $rm)
		{
		    return findSelfAddressByMember(memberIdIn0);
		}
		finally
		{
		    _releaseReply($in);
		}
	    }
	    catch (org.omg.CORBA.SystemException ex)
	    {
		throw Util.mapSystemException(ex);
	    }
	}
	else
	{
	    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findSelfAddressByMember",addressHomeBaseClass != null ? addressHomeBaseClass : (addressHomeBaseClass = loadClass("com.ibm.commerce.user.objimpl.AddressHomeBase")));
	    if ($so == null)
		return findSelfAddressByMember(memberIdIn0);
	    try
	    {
		// The Long is copied like the other single arguments, keeping by-value behaviour on the
		// local path too.
		java.lang.Long $memberIdIn00 = (java.lang.Long)Util.copyObject(memberIdIn0, _orb());
		com.ibm.commerce.user.objects.Address $result = ((AddressHomeBase)$so.servant).findSelfAddressByMember($memberIdIn00);
		return (com.ibm.commerce.user.objects.Address)Util.copyObject($result, _orb());
	    }
	    catch (Throwable $ex)
	    {
		Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		if ($exCopy instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException)$exCopy;
		throw Util.wrapException($exCopy);
	    }
	    finally
	    {
		_servant_postinvoke($so);
	    }
	}
    }

    /**
     * Lazy cache of Class objects, shared by every instance and thread and filled on first use
     * through loadClass. A null field only means the class has not been looked up yet. Two threads
     * may both load the same class, and either result is stored.
     */
    static Class addressInputDataClass;
    /**
     * Used with read_Object to turn reply references into Address proxies.
     */
    static Class addressClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    /**
     * Used only by _servant_preinvoke, to check the type of the local servant.
     */
    static Class addressHomeBaseClass;
    static Class longClass;
    static Class stringClass;
    static Class hashtableClass;
    /**
     * Used with read_value for the finder results that return an Enumeration.
     */
    static Class enumerationClass;
    static Class addressKeyClass;

    /**
     * Resolves a class by name with Class.forName, which uses this proxy's own class loader. A
     * missing class becomes a NoClassDefFoundError, an unchecked Error, so callers need no extra
     * throws clause and the CORBA SystemException handler does not catch it.
     */
    static Class loadClass(String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            // Only the message of the ClassNotFoundException is carried into the new error; the
            // original exception is not attached as its cause.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
