/*
 * Server-side CORBA tie for a remote EJB home: the ORB hands each incoming request to _invoke,
 * which picks a private handler by operation name. Each handler reads its arguments from the
 * request stream in a fixed order and calls the target home. It then writes either a normal reply
 * or an exception reply, which holds a repository id string followed by the serialized exception.
 * The target must be set through setTarget before any request arrives. The ORB is captured in
 * _set_delegate, and the static Class fields are filled lazily and shared by every instance.
 */
package com.ibm.commerce.user.objects;

import java.rmi.Remote;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends ObjectImpl so the ORB can route requests here, and implements Tie so the container can
 * attach the home object through setTarget and detach it through deactivate.
 */
public class _EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements Tie 
{
	/**
	 * Home object every handler delegates to; it is null until setTarget runs, so an earlier
	 * request fails with a NullPointerException that _invoke wraps as UnknownException.
	 */
	private EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da target = null;
	/**
	 * Cached from _set_delegate and used by deactivate to decide whether there is anything to
	 * disconnect.
	 */
	private ORB orb = null;

	/**
	 * Repository ids reported by _ids, one per interface this servant presents to clients.
	 */
	private static final String[] _type_ids = {
    	"RMI:com.ibm.commerce.user.objects.MemberAttributeFloatValueHome:0000000000000000",
    	"RMI:com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase:0000000000000000",
    	"RMI:javax.ejb.EJBHome:0000000000000000",
    	"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    	"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
	};

	/**
	 * Takes no arguments from the stream; writes the metadata as a value typed as EJBMetaData.
	 */
	private OutputStream getEjbMetaDataReply(InputStream in, ResponseHandler reply) throws Throwable 
	{
		EJBMetaData result = (javax.ejb.EJBMetaData)
			target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
	    // On first use the cached field is null, so loadClass runs and stores the class; later
	    // calls reuse the stored Class without another lookup.
	    out.write_value ((java.io.Serializable)result, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
		return out;
	}

	/**
	 * Uses writeAbstractObject because HomeHandle is an abstract interface, so the written form
	 * depends on the runtime object.
	 */
	private OutputStream getHomeHandleReply(InputStream in, ResponseHandler reply) throws Throwable 
	{
		HomeHandle result = (javax.ejb.HomeHandle)
			target.getHomeHandle();
		org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)reply.createReply();
		Util.writeAbstractObject(out, result);
		return out;
	}

	public String[] _ids ()
	{
    	return _type_ids;
	}

	/**
	 * Dispatches on the operation name; for example "findByMemberId" has 14 characters, so it
	 * lands in case 14 and is then confirmed by equals. Overloads are told apart by the type
	 * suffix in the name, and attribute reads use the "_get_" prefix.
	 */
	@Override public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) 
		throws SystemException 
	{
		try 
		{
			// The CORBA 2.3 stream type is needed for read_value(Class) and
			// read_abstract_interface used by the handlers.
			InputStream in = (InputStream)_in;

			// Operations are grouped by name length before comparing the full name
			switch (method.length()) 
			{
			case 14 :
				if (method.equals("findByMemberId"))
				{
					return findByMemberId(in, reply);
				}
				break;
			case 15 :
				if (method.equals("_get_homeHandle"))
				{
					return getHomeHandleReply(in, reply);
				}
				break;
			case 16 :
				if (method.equals("_get_EJBMetaData"))
				{
					return getEjbMetaDataReply(in, reply);
				}
				else if (method.equals("findByPrimaryKey"))
				{
					return findByPrimaryKey(in, reply);
				}
				break;
			case 22 :
				if (method.equals("findByMemberIdAndValue"))
				{
					return findByMemberIdAndValue(in, reply);
				}
				break;
			case 24 :
				// Both remove overloads are 24 characters long, so the full name alone selects
				// between them.
				if (method.equals("remove__javax_ejb_Handle"))
				{
					return removeByHandle(in, reply);
				}
				else if (method.equals("remove__java_lang_Object"))
				{
					return removeByKeyObject(in, reply);
				}
				break;
			case 28 :
				if (method.equals("findByMemberIdAndAttributeId"))
				{
					return findByMemberIdAndAttributeId(in, reply);
				}
				break;
			case 30 :
				if (method.equals("findByMemberIdAndStoreEntityId"))
				{
					return findByMemberIdAndStoreEntityId(in, reply);
				}
				break;
			// The three-argument finder and the two-argument create are both 38 characters long;
			// equals picks the right one.
			case 38 :
				if (method.equals("findByMemberIdAndStoreEntityIdAndValue"))
				{
					return findByMemberIdAndStoreEntityIdAndValue(
							in, reply);
				}
				else if (method.equals("create__java_lang_Long__java_lang_Long"))
				{
					return createFromLongs(in, reply);
				}
				break;
			case 57 :
				if (method.equals("create__java_lang_Long__java_lang_Long__java_lang_Integer"))
				{
					return createFromLongsAndInteger(in, reply);
				}
				break;
			}

			// Reached for an unknown name, and also for a name whose length matches a case but
			// whose text does not.
			throw new BAD_OPERATION();
		}
		catch (SystemException ex) 
		{
			throw ex;
		}
		catch (Throwable ex) 
		{
			throw new UnknownException(ex);
		}
	}

	/**
	 * Keeps orb in step with the delegate: attaching a delegate caches its ORB, and detaching one
	 * clears the cache so a later deactivate does nothing.
	 */
	public void _set_delegate(Delegate delegate) 
	{
		super._set_delegate (delegate);
		if (delegate != null)
		{
			orb = _orb ();
		}
		else
		{
			orb = null ;
		}
	}

	/**
	 * A missing class becomes NoClassDefFoundError; because that is not a SystemException, _invoke
	 * reports it as UnknownException.
	 */
	static Class loadClass (String name) 
	{
		try
		{
			return Class.forName (name);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError (ex.getMessage());
		}
	}

	/**
	 * Reads two Long values in the order the client wrote them; swapping the reads would silently
	 * swap the arguments passed to create.
	 */
	private OutputStream createFromLongs(InputStream in, ResponseHandler reply) throws Throwable 
	{
		Long key0 = (java.lang.Long)in.read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long"))); 
		Long key1 = (java.lang.Long)in.read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long"))); 
		
		MemberAttributeFloatValue result;
		try 
		{
			result = (MemberAttributeFloatValue)
			target.create(key0, key1);
		}
		catch (javax.naming.NamingException ex) 
		{
			// The id string is written before the exception value so the client can tell which
			// exception type follows.
			String id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string (id);
			out.write_value ((java.io.Serializable)ex, (namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
			return out;
		}
		catch (javax.ejb.CreateException ex) 
		{
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string (id);
			out.write_value ((java.io.Serializable)ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
			return out;
		}
		catch(javax.ejb.FinderException ex) 
		{
		    String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string (id);
			out.write_value ((java.io.Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		
		// A successful create returns the new bean as a remote object reference, not as a
		// serialized copy.
		OutputStream out = (OutputStream) reply.createReply();
		Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * Same flow as createFromLongs with a trailing Integer argument; the three values must be read
	 * as Long, Long, Integer, in that order.
	 */
	private OutputStream createFromLongsAndInteger(InputStream in, ResponseHandler reply) throws Throwable
	{
		Long key0 = (java.lang.Long)in.read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long"))); 
		Long key1 = (java.lang.Long)in.read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long"))); 
		Integer key2 = (java.lang.Integer)in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer"))); 

		MemberAttributeFloatValue result;
		try 
		{
			result = (MemberAttributeFloatValue)
			target.create(key0,key1,key2);
		}
		catch (javax.naming.NamingException ex) 
		{
			String id = "IDL:javax/naming/NamingEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string (id);
			out.write_value ((java.io.Serializable)ex, (namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
			return out;
		}
		catch (javax.ejb.CreateException ex) 
		{
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string (id);
			out.write_value ((java.io.Serializable)ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
			return out;
		}
		catch(javax.ejb.FinderException ex) 
		{
		    String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string (id);
			out.write_value ((java.io.Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		
		// Written as a remote reference, as in the two-argument create.
		OutputStream out = (OutputStream) reply.createReply();
		Util.writeRemoteObject(out, result);
		return out;
	}
	
	/**
	 * Disconnects from the ORB and drops the delegate; since that clears orb, a second call finds
	 * orb null and does nothing.
	 */
	public void deactivate() 
	{
		if (orb != null) 
		{
			orb.disconnect (this);
			_set_delegate (null);
		}
	}

	/**
	 * Finder results are Enumerations sent by value; the cast to Serializable means an enumeration
	 * that is not serializable fails with ClassCastException, which _invoke wraps as
	 * UnknownException.
	 */
	private OutputStream findByMemberId(InputStream in, ResponseHandler reply) throws Throwable 
	{
		Long key0 = (java.lang.Long)in.read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long"))); 
		java.util.Enumeration result;
		try 
		{
			result = target.findByMemberId(key0);
		}
		catch (javax.ejb.FinderException ex) 
		{
		    String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string (id);
			out.write_value ((java.io.Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
		out.write_value((java.io.Serializable) result, (enumerationClass != null) ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return out;
	}

	private OutputStream findByMemberIdAndAttributeId(InputStream in, ResponseHandler reply) throws Throwable 
	{
		// Both arguments are Long, read in order as member id then attribute id.
		Long key0 = (java.lang.Long)in.read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long"))); 
		Long key1 = (java.lang.Long)in.read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long"))); 
		java.util.Enumeration result;
		try 
		{
			result = target.findByMemberIdAndAttributeId(key0, key1);
		}
		catch (javax.ejb.FinderException ex) 
		{
		    String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string (id);
			out.write_value ((java.io.Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
		out.write_value((java.io.Serializable) result, (enumerationClass != null) ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return out;
	}
	
	/**
	 * The second argument is an Integer, not a Long, so it must be read with the Integer class to
	 * match what the client wrote.
	 */
	private OutputStream findByMemberIdAndStoreEntityId(InputStream in, ResponseHandler reply) throws Throwable 
	{
		Long key0 = (java.lang.Long)in.read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long"))); 
		Integer key1 = (java.lang.Integer)in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer"))); 
		java.util.Enumeration result;
		try 
		{
			result = target.findByMemberIdAndStoreEntityId(key0, key1);
		}
		catch (javax.ejb.FinderException ex) 
		{
		    String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string (id);
			out.write_value ((java.io.Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
		out.write_value((java.io.Serializable) result, (enumerationClass != null) ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return out;
	}		
	
	/**
	 * Reads Long, Integer, then Double; the value argument travels as a Double even though the
	 * bean holds a float value.
	 */
	private OutputStream findByMemberIdAndStoreEntityIdAndValue(InputStream in, ResponseHandler reply) throws Throwable 
	{
		Long key0 = (java.lang.Long)in.read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long"))); 
		Integer key1 = (java.lang.Integer)in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer"))); 
		Double key2 = (java.lang.Double)in.read_value((doubleClass != null) ? doubleClass : (doubleClass = loadClass("java.lang.Double"))); 
		java.util.Enumeration result;
		try 
		{
			result = target.findByMemberIdAndStoreEntityIdAndValue(key0, key1, key2);
		}
		catch (javax.ejb.FinderException ex) 
		{
		    String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string (id);
			out.write_value ((java.io.Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
		out.write_value((java.io.Serializable) result, (enumerationClass != null) ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return out;
	}			
	
	/**
	 * Reads a Long member id followed by a Double value, then returns the matches as an
	 * Enumeration.
	 */
	private OutputStream findByMemberIdAndValue(InputStream in, ResponseHandler reply) throws Throwable 
	{
		Long key0 = (java.lang.Long)in.read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long"))); 
		Double key1 = (java.lang.Double)in.read_value((doubleClass != null) ? doubleClass : (doubleClass = loadClass("java.lang.Double"))); 
		java.util.Enumeration result;
		try 
		{
			result = target.findByMemberIdAndValue(key0, key1);
		}
		catch (javax.ejb.FinderException ex) 
		{
		    String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string (id);
			out.write_value ((java.io.Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
		out.write_value((java.io.Serializable) result, (enumerationClass != null) ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		return out;
	}							

	/**
	 * The key arrives as a MemberAttributeValueKey value; the found bean is returned as a remote
	 * reference, as create does.
	 */
	private OutputStream findByPrimaryKey(InputStream in, ResponseHandler reply) throws Throwable 
	{
		com.ibm.commerce.user.objects.MemberAttributeValueKey key0 = (com.ibm.commerce.user.objects.MemberAttributeValueKey)in.read_value((memberAttributeValueKeyClass != null) ? memberAttributeValueKeyClass : (memberAttributeValueKeyClass = loadClass("com.ibm.commerce.user.objects.MemberAttributeValueKey"))); 
		MemberAttributeFloatValue result;
		try 
		{
			result = (com.ibm.commerce.user.objects.MemberAttributeFloatValue)
		    target.findByPrimaryKey(key0);
		}
		catch(javax.ejb.FinderException ex) 
		{
		    String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string (id);
			out.write_value ((java.io.Serializable)ex, (finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
			return out;
		}
		
		OutputStream out = (OutputStream)reply.createReply();
		Util.writeRemoteObject(out, result);
		return out;
	}
	
	/**
	 * Returns the home set by setTarget, or null before that call.
	 */
	public Remote getTarget() 
	{
		return target;
	}

	/**
	 * Looks up the ORB through the delegate each time rather than returning the cached field.
	 */
	public org.omg.CORBA.ORB orb() 
	{
		return _orb();
	}

	/**
	 * Registers this tie with the given ORB; the orb field is not assigned here, only in
	 * _set_delegate.
	 */
	public void orb(org.omg.CORBA.ORB orb) 
	{
		orb.connect(this);
	}

	/**
	 * The key's declared type is Object, so it is read with Util.readAny, which carries its own
	 * type information.
	 */
	private OutputStream removeByKeyObject(InputStream in, ResponseHandler reply) throws Throwable 
	{
		java.lang.Object key0 = Util.readAny(in); 
		try 
		{
			target.remove(key0);
		}
		catch(javax.ejb.RemoveException ex) 
		{
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
			out.write_string(id);
			out.write_value ((java.io.Serializable) ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
	
		// A successful remove sends an empty normal reply, because the operation returns nothing.
		return reply.createReply();
	}

	/**
	 * The handle is read with read_abstract_interface, matching the abstract-interface form a
	 * client uses to send a Handle.
	 */
	private OutputStream removeByHandle(InputStream in, ResponseHandler reply) throws Throwable 
	{
		Handle handle = (Handle) in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))); 
		try 
		{
			target.remove(handle);
		}
		catch (javax.ejb.RemoveException ex) 
		{
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
			out.write_string(id);
			out.write_value ((java.io.Serializable) ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
	
		return reply.createReply();
	}

	/**
	 * Casts to the concrete home class, so passing any other Remote throws ClassCastException and
	 * leaves target unchanged.
	 */
	public void setTarget(Remote target) 
	{
		this.target = (EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da) target;
	}

	public org.omg.CORBA.Object thisObject() 
	{
		return this;
	}

	/**
	 * Static caches of the classes used to read and write values; they are shared by all instances
	 * and filled lazily through loadClass on first use.
	 */
	static Class longClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class integerClass;
	static Class enumerationClass;
	static Class doubleClass;
	static Class handleClass;
	static Class removeExceptionClass;
	static Class ejbMetaDataClass;
	static Class memberAttributeValueKeyClass;
}
