/*
 * Serves as the client-side proxy for a remote home that creates and looks up member-group-member
 * entities, sending each call either over IIOP or straight to a servant in the same JVM. Each
 * create and find method first asks Util.isLocal whether the target is colocated. If it is not,
 * the method marshals the arguments into a request, invokes it, and reads either the reply or a
 * declared exception. If it is, the method takes the servant from _servant_preinvoke, copies
 * arguments in and results out, and releases the servant in a finally block. The static Class
 * fields are shared by all methods and filled on first use through classForName, and each method
 * starts over from the top when the ORB asks for a remarshal or no local servant is returned.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroupMember;
import com.ibm.commerce.user.objects.MemberGroupMemberKey;

import java.rmi.Remote;
import java.rmi.RemoteException;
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
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the javax.rmi.CORBA Stub, so the request, invoke, reply-release and servant hooks all
 * come from the ORB delegate; the stub keeps no per-instance state of its own, only static fields.
 */
public class _MemberGroupMemberHomeBase_Stub extends Stub
  implements MemberGroupMemberHomeBase, Remote
{
  /**
   * The single repository id reported by _ids, naming the MemberGroupMemberHomeBase interface that
   * this stub stands for.
   */
  private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase:0000000000000000" };
  /**
   * Lazily filled Class caches shared by every method: each one is null until the first call that
   * needs it, then set through classForName and reused. longClass serves every Long argument,
   * enumerationClass every finder result and finderExceptionClass every finder error.
   */
  static Class memberGroupMemberInputDataClass;
  static Class memberGroupMemberClass;
  static Class namingExceptionClass;
  static Class createExceptionClass;
  static Class finderExceptionClass;
  /**
   * This is not a marshalled type; it is the expected servant type passed to _servant_preinvoke on
   * the colocated path.
   */
  static Class memberGroupMemberHomeBaseClass;
  static Class longClass;
  static Class stringClass;
  static Class enumerationClass;
  static Class integerClass;
  static Class memberGroupMemberKeyClass;

  /**
   * Gives the ORB the repository ids this stub supports; it returns the shared static array
   * itself.
   */
  public String[] _ids ()
  {
    return _type_ids;
  }

  /**
   * Resolves a class for the lazy caches and turns the checked ClassNotFoundException into
   * NoClassDefFoundError, so the lookup can sit inline inside expressions. A missing class
   * therefore escapes as an Error and is not caught by the SystemException handler.
   */
  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates an entity from an input-data value: the value travels by copy and the new entity comes
   * back as a remote reference.
   */
  public MemberGroupMember create(MemberGroupMemberInputData data)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    // The remote path runs when the delegate reports the target is outside this JVM. The outer
    // catch turns any CORBA SystemException raised while marshalling, invoking or reading the
    // reply into a RemoteException.
    if (!Util.isLocal(this))
      try
      {
        // Declared outside the inner try so the finally block can release whatever reply stream
        // was obtained; it is still null if the failure happened before any reply arrived.
        InputStream in = null;
        try
        {
          // The create overloads use operation names mangled with their parameter types so that
          // each IIOP operation name stays unique. Passing true asks for a response, so _invoke
          // waits for the reply.
          OutputStream out = (OutputStream)_request("create__com_ibm_commerce_user_objimpl_MemberGroupMemberInputData", true);
          // write_value marshals the input data as a value type, so the server gets its own copy
          // and later changes to data on this side are not seen there.
          out.write_value(data, memberGroupMemberInputDataClass != null ? memberGroupMemberInputDataClass : (memberGroupMemberInputDataClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupMemberInputData")));
          in = (InputStream)_invoke(out);
          // read_Object is used here rather than read_value because the result is an object
          // reference to the entity, narrowed to MemberGroupMember; calls made on it go back to
          // the server.
          MemberGroupMember result = (MemberGroupMember)in.read_Object(memberGroupMemberClass != null ? memberGroupMemberClass : (memberGroupMemberClass = classForName("com.ibm.commerce.user.objects.MemberGroupMember")));
          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          // A user-exception reply starts with the exception's repository id, which is read first
          // to decide which declared type the rest of the stream holds.
          String exceptionId = in.read_string();
          // The ids are compared in turn, and the first match is read as a value and thrown. The
          // three declared types are NamingException, CreateException and FinderException.
          if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
          if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
  
          // An id matching none of the declared exceptions becomes an UnexpectedException that
          // carries the id as its message.
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // The ORB wants the request sent again, so the whole method is re-entered, including the
          // isLocal test, and the same arguments are marshalled afresh.
          return create(data);
        }
        finally
        {
          // Runs on normal return, on a thrown user exception and before a retry, handing the
          // reply stream back to the ORB.
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // mapSystemException converts the CORBA system exception into the corresponding
        // RemoteException, the only remote failure type this method declares.
        throw Util.mapSystemException(ex);
      }
    // Colocated servant: call it directly with copied arguments and results.
    ServantObject servantObject = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_MemberGroupMemberInputData", memberGroupMemberHomeBaseClass != null ? memberGroupMemberHomeBaseClass : (memberGroupMemberHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")));
    // A null result means no local servant is available for this operation and type; calling
    // create again starts over at the isLocal test.
    if (servantObject == null) {
		return create(data);
	}
    try
    {
      // Copies the input data through the ORB so the servant works on its own object, as it would
      // after a real remote call.
      MemberGroupMemberInputData dataCopy = (MemberGroupMemberInputData)Util.copyObject(data, _orb());
      // The cast relies on _servant_preinvoke having been given memberGroupMemberHomeBaseClass as
      // the expected type.
      MemberGroupMember member = ((MemberGroupMemberHomeBase)servantObject.servant).create(dataCopy);
      // The returned entity is also passed through copyObject before it reaches the caller,
      // matching what a remote reply would deliver.
      return (MemberGroupMember)Util.copyObject(member, _orb());
    }
    catch (Throwable thrown)
    {
      Throwable copy = thrown;
      // Any throwable from the servant or from the copies is copied before it is rethrown, so the
      // caller's exception object is not the one the servant side created.
      copy = (Throwable)Util.copyObject(copy, _orb());
      // Declared exceptions are rethrown under their own types in the same order the remote path
      // checks ids; anything else goes to wrapException, which produces the form a remote caller
      // would see.
      if ((copy instanceof NamingException)) {
		throw ((NamingException)copy);
	}
      if ((copy instanceof CreateException)) {
		throw ((CreateException)copy);
	}
      if ((copy instanceof FinderException)) {
		throw ((FinderException)copy);
	}
      throw Util.wrapException(copy);
    }
    finally
    {
      // Pairs with the successful _servant_preinvoke and runs on both return and throw, so the
      // servant is released on every exit.
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Builds an entity from two Long ids, which are written in argument order and must be read by
   * the server in that same order.
   */
  public MemberGroupMember create(Long groupId, Long memberId)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        try
        {
          // This mangled name lists two Long parameters, which keeps this overload apart from the
          // other two create operations.
          OutputStream out = (OutputStream)_request("create__java_lang_Long__java_lang_Long", true);
          out.write_value(groupId, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
          // The second Long reuses the longClass cache filled one line earlier, so only the first
          // call ever performs the lookup.
          out.write_value(memberId, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
          in = (InputStream)_invoke(out);
          // The new entity is read as a remote reference, as in the single-argument create.
          MemberGroupMember result = (MemberGroupMember)in.read_Object(memberGroupMemberClass != null ? memberGroupMemberClass : (memberGroupMemberClass = classForName("com.ibm.commerce.user.objects.MemberGroupMember")));
          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          // The repository id decides the exception type; the same three declared exceptions are
          // checked as in the other create methods.
          String exceptionId = in.read_string();
          if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
          if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
  
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // Remarshal retry: the method re-enters with the same two ids and tests again whether
          // the target is local.
          return create(groupId, memberId);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    // Colocated servant: call it directly with copied arguments and results.
    ServantObject servantObject = _servant_preinvoke("create__java_lang_Long__java_lang_Long", memberGroupMemberHomeBaseClass != null ? memberGroupMemberHomeBaseClass : (memberGroupMemberHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")));
    if (servantObject == null) {
		// No usable local servant, so the call starts over and may take the remote path this time.
		return create(groupId, memberId);
	}
    try
    {
      // copyObjects copies both ids in one pass, which preserves sharing between arguments. For
      // example, create(g, g) gives copies[0] == copies[1], just as one marshalled request would.
      Object[] copies = Util.copyObjects(new Object[] { groupId, memberId }, _orb());
      // The copies come back in argument order: index 0 is groupId and index 1 is memberId.
      Long groupIdCopy = (Long)copies[0];
      Long memberIdCopy = (Long)copies[1];
      MemberGroupMember member = ((MemberGroupMemberHomeBase)servantObject.servant).create(groupIdCopy, memberIdCopy);
      return (MemberGroupMember)Util.copyObject(member, _orb());
    }
    catch (Throwable thrown)
    {
      Throwable copy = thrown;
      // The servant's throwable is copied before it is matched against the declared types below.
      copy = (Throwable)Util.copyObject(copy, _orb());
      if ((copy instanceof NamingException)) {
		throw ((NamingException)copy);
	}
      if ((copy instanceof CreateException)) {
		throw ((CreateException)copy);
	}
      if ((copy instanceof FinderException)) {
		throw ((FinderException)copy);
	}
      // Any undeclared throwable, including a runtime error inside the servant, passes through
      // wrapException.
      throw Util.wrapException(copy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Same as the two-id create plus a String value, which goes as a third marshalled argument.
   */
  public MemberGroupMember create(Long groupId, Long memberId, String value)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        try
        {
          // In the mangled name the String parameter appears as CORBA_WStringValue, because Java
          // strings are marshalled as wide-string value types.
          OutputStream out = (OutputStream)_request("create__java_lang_Long__java_lang_Long__CORBA_WStringValue", true);
          out.write_value(groupId, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
          out.write_value(memberId, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
          // The String is written as a value after the two Longs; changing the argument order
          // would break the match with the server's unmarshalling.
          out.write_value(value, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
          in = (InputStream)_invoke(out);
          MemberGroupMember result = (MemberGroupMember)in.read_Object(memberGroupMemberClass != null ? memberGroupMemberClass : (memberGroupMemberClass = classForName("com.ibm.commerce.user.objects.MemberGroupMember")));
          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String exceptionId = in.read_string();
          if (exceptionId.equals("IDL:javax/naming/NamingEx:1.0"))
            throw ((NamingException)in.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))));
          if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
  
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          return create(groupId, memberId, value);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    // Colocated servant: call it directly with copied arguments and results.
    ServantObject servantObject = _servant_preinvoke("create__java_lang_Long__java_lang_Long__CORBA_WStringValue", memberGroupMemberHomeBaseClass != null ? memberGroupMemberHomeBaseClass : (memberGroupMemberHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")));
    if (servantObject == null) {
		return create(groupId, memberId, value);
	}
    try
    {
      // Three-way copy in one pass: index 0 is groupId, index 1 is memberId and index 2 is value.
      Object[] copies = Util.copyObjects(new Object[] { groupId, memberId, value }, _orb());
      Long groupIdCopy = (Long)copies[0];
      Long memberIdCopy = (Long)copies[1];
      String valueCopy = (String)copies[2];
      MemberGroupMember member = ((MemberGroupMemberHomeBase)servantObject.servant).create(groupIdCopy, memberIdCopy, valueCopy);
      return (MemberGroupMember)Util.copyObject(member, _orb());
    }
    catch (Throwable thrown)
    {
      Throwable copy = thrown;
      copy = (Throwable)Util.copyObject(copy, _orb());
      if ((copy instanceof NamingException)) {
		throw ((NamingException)copy);
	}
      if ((copy instanceof CreateException)) {
		throw ((CreateException)copy);
	}
      if ((copy instanceof FinderException)) {
		throw ((FinderException)copy);
	}
      // Throwables outside the three declared exceptions come back through wrapException.
      throw Util.wrapException(copy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns the members of one group as an Enumeration. Only FinderException is declared here
   * besides RemoteException, so the exception branch checks a single id.
   */
  public Enumeration findAllGroupMember(Long groupId)
    throws RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        try
        {
          // Finders that are not overloaded use the plain method name as the operation name.
          OutputStream out = (OutputStream)_request("findAllGroupMember", true);
          out.write_value(groupId, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
          in = (InputStream)_invoke(out);
          // The Enumeration is read with read_value, so the whole collection arrives here as a
          // copied value, unlike the single entity that create reads as a reference.
          Enumeration result = (Enumeration)in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String exceptionId = in.read_string();
          // Only FinderException is recognised, so any other user-exception id ends at
          // UnexpectedException.
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
  
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // Remarshal retry with the same group id.
          return findAllGroupMember(groupId);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    // Colocated servant: call it directly with copied arguments and results.
    ServantObject servantObject = _servant_preinvoke("findAllGroupMember", memberGroupMemberHomeBaseClass != null ? memberGroupMemberHomeBaseClass : (memberGroupMemberHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")));
    if (servantObject == null) {
		return findAllGroupMember(groupId);
	}
    try
    {
      // A single argument uses copyObject, not copyObjects, since there is no aliasing between
      // arguments to preserve.
      Long groupIdCopy = (Long)Util.copyObject(groupId, _orb());
      Enumeration members = ((MemberGroupMemberHomeBase)servantObject.servant).findAllGroupMember(groupIdCopy);
      // The servant's enumeration is copied so the caller walks its own copy and does not advance
      // the servant's one.
      return (Enumeration)Util.copyObject(members, _orb());
    }
    catch (Throwable thrown)
    {
      Throwable copy = thrown;
      copy = (Throwable)Util.copyObject(copy, _orb());
      if ((copy instanceof FinderException)) {
		throw ((FinderException)copy);
	}
      // Any throwable other than a FinderException is wrapped for the caller.
      throw Util.wrapException(copy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Lists a group's members within one store, taking an Integer store id followed by a Long group
   * id.
   */
  public Enumeration findAllStoreGroupMember(Integer storeId, Long groupId)
    throws RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("findAllStoreGroupMember", true);
          // storeId must be written before groupId, using integerClass; the order is part of the
          // request format.
          out.write_value(storeId, integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
          out.write_value(groupId, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
          in = (InputStream)_invoke(out);
          // The result is read back as a copied Enumeration value.
          Enumeration result = (Enumeration)in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String exceptionId = in.read_string();
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
  
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // Remarshal retry with the same store and group ids.
          return findAllStoreGroupMember(storeId, groupId);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    // Colocated servant: call it directly with copied arguments and results.
    ServantObject servantObject = _servant_preinvoke("findAllStoreGroupMember", memberGroupMemberHomeBaseClass != null ? memberGroupMemberHomeBaseClass : (memberGroupMemberHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")));
    if (servantObject == null) {
		return findAllStoreGroupMember(storeId, groupId);
	}
    try
    {
      // The copies keep argument order: index 0 is the Integer store id and index 1 is the Long
      // group id.
      Object[] copies = Util.copyObjects(new Object[] { storeId, groupId }, _orb());
      Integer storeIdCopy = (Integer)copies[0];
      Long groupIdCopy = (Long)copies[1];
      Enumeration members = ((MemberGroupMemberHomeBase)servantObject.servant).findAllStoreGroupMember(storeIdCopy, groupIdCopy);
      return (Enumeration)Util.copyObject(members, _orb());
    }
    catch (Throwable thrown)
    {
      Throwable copy = thrown;
      copy = (Throwable)Util.copyObject(copy, _orb());
      if ((copy instanceof FinderException)) {
		throw ((FinderException)copy);
	}
      // Undeclared throwables are wrapped; a FinderException is rethrown on the line above.
      throw Util.wrapException(copy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Looks up the single entity for one group and member pair and returns it as a remote reference.
   */
  public MemberGroupMember findByGroupMember(Long groupId, Long memberId)
    throws RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("findByGroupMember", true);
          out.write_value(groupId, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
          out.write_value(memberId, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
          in = (InputStream)_invoke(out);
          // read_Object narrows the returned reference to MemberGroupMember, as create does.
          MemberGroupMember result = (MemberGroupMember)in.read_Object(memberGroupMemberClass != null ? memberGroupMemberClass : (memberGroupMemberClass = classForName("com.ibm.commerce.user.objects.MemberGroupMember")));
          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String exceptionId = in.read_string();
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
  
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // Remarshal retry with the same group and member ids.
          return findByGroupMember(groupId, memberId);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    // Colocated servant: call it directly with copied arguments and results.
    ServantObject servantObject = _servant_preinvoke("findByGroupMember", memberGroupMemberHomeBaseClass != null ? memberGroupMemberHomeBaseClass : (memberGroupMemberHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")));
    if (servantObject == null) {
		return findByGroupMember(groupId, memberId);
	}
    try
    {
      // Both ids are copied together, so passing the same Long instance twice still gives the
      // servant one shared instance.
      Object[] copies = Util.copyObjects(new Object[] { groupId, memberId }, _orb());
      Long groupIdCopy = (Long)copies[0];
      Long memberIdCopy = (Long)copies[1];
      // The servant does the lookup on the copied ids, and its result is copied again on the next
      // line.
      MemberGroupMember member = ((MemberGroupMemberHomeBase)servantObject.servant).findByGroupMember(groupIdCopy, memberIdCopy);
      return (MemberGroupMember)Util.copyObject(member, _orb());
    }
    catch (Throwable thrown)
    {
      Throwable copy = thrown;
      copy = (Throwable)Util.copyObject(copy, _orb());
      if ((copy instanceof FinderException)) {
		throw ((FinderException)copy);
	}
      throw Util.wrapException(copy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns, as an Enumeration, every membership row for one member id.
   */
  public Enumeration findByMember(Long memberId)
    throws RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("findByMember", true);
          // The single Long argument is written as a value with the shared longClass cache.
          out.write_value(memberId, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
          in = (InputStream)_invoke(out);
          Enumeration result = (Enumeration)in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String exceptionId = in.read_string();
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
  
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // Remarshal retry with the same member id.
          return findByMember(memberId);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    // Colocated servant: call it directly with copied arguments and results.
    ServantObject servantObject = _servant_preinvoke("findByMember", memberGroupMemberHomeBaseClass != null ? memberGroupMemberHomeBaseClass : (memberGroupMemberHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")));
    if (servantObject == null) {
		return findByMember(memberId);
	}
    try
    {
      // The single argument is copied on its own with copyObject.
      Long memberIdCopy = (Long)Util.copyObject(memberId, _orb());
      Enumeration members = ((MemberGroupMemberHomeBase)servantObject.servant).findByMember(memberIdCopy);
      // The returned enumeration is copied before the caller sees it.
      return (Enumeration)Util.copyObject(members, _orb());
    }
    catch (Throwable thrown)
    {
      Throwable copy = thrown;
      copy = (Throwable)Util.copyObject(copy, _orb());
      if ((copy instanceof FinderException)) {
		throw ((FinderException)copy);
	}
      throw Util.wrapException(copy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Finds one entity by its key object and returns it as a remote reference.
   */
  public MemberGroupMember findByPrimaryKey(MemberGroupMemberKey key)
    throws RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("findByPrimaryKey", true);
          // The key is marshalled as a value of MemberGroupMemberKey, so the server receives a
          // copy of its fields.
          out.write_value(key, memberGroupMemberKeyClass != null ? memberGroupMemberKeyClass : (memberGroupMemberKeyClass = classForName("com.ibm.commerce.user.objects.MemberGroupMemberKey")));
          in = (InputStream)_invoke(out);
          MemberGroupMember result = (MemberGroupMember)in.read_Object(memberGroupMemberClass != null ? memberGroupMemberClass : (memberGroupMemberClass = classForName("com.ibm.commerce.user.objects.MemberGroupMember")));
          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String exceptionId = in.read_string();
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
  
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // Remarshal retry with the same key.
          return findByPrimaryKey(key);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    // Colocated servant: call it directly with copied arguments and results.
    ServantObject servantObject = _servant_preinvoke("findByPrimaryKey", memberGroupMemberHomeBaseClass != null ? memberGroupMemberHomeBaseClass : (memberGroupMemberHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")));
    if (servantObject == null) {
		return findByPrimaryKey(key);
	}
    try
    {
      // The key is copied so the servant cannot change the caller's key during the lookup.
      MemberGroupMemberKey keyCopy = (MemberGroupMemberKey)Util.copyObject(key, _orb());
      MemberGroupMember member = ((MemberGroupMemberHomeBase)servantObject.servant).findByPrimaryKey(keyCopy);
      // The entity found is passed through copyObject before it is returned.
      return (MemberGroupMember)Util.copyObject(member, _orb());
    }
    catch (Throwable thrown)
    {
      Throwable copy = thrown;
      copy = (Throwable)Util.copyObject(copy, _orb());
      if ((copy instanceof FinderException)) {
		throw ((FinderException)copy);
	}
      throw Util.wrapException(copy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Lists one member's rows within one store, taking an Integer store id followed by a Long member
   * id.
   */
  public Enumeration findByStoreAndMember(Integer storeId, Long memberId)
    throws RemoteException, FinderException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("findByStoreAndMember", true);
          // Argument order is storeId then memberId; for example, storeId 10 and memberId 2001 are
          // written as an Integer 10 followed by a Long 2001.
          out.write_value(storeId, integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
          out.write_value(memberId, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
          in = (InputStream)_invoke(out);
          // The Enumeration arrives as a copied value, as in the other finders.
          Enumeration result = (Enumeration)in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String exceptionId = in.read_string();
          if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
  
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // Remarshal retry with the same store and member ids.
          return findByStoreAndMember(storeId, memberId);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    // Colocated servant: call it directly with copied arguments and results.
    ServantObject servantObject = _servant_preinvoke("findByStoreAndMember", memberGroupMemberHomeBaseClass != null ? memberGroupMemberHomeBaseClass : (memberGroupMemberHomeBaseClass = classForName("com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase")));
    if (servantObject == null) {
		return findByStoreAndMember(storeId, memberId);
	}
    try
    {
      // With storeId 10 and memberId 2001, copies[0] is an Integer 10 and copies[1] is a Long
      // 2001, both new copies.
      Object[] copies = Util.copyObjects(new Object[] { storeId, memberId }, _orb());
      Integer storeIdCopy = (Integer)copies[0];
      Long memberIdCopy = (Long)copies[1];
      Enumeration members = ((MemberGroupMemberHomeBase)servantObject.servant).findByStoreAndMember(storeIdCopy, memberIdCopy);
      return (Enumeration)Util.copyObject(members, _orb());
    }
    catch (Throwable thrown)
    {
      Throwable copy = thrown;
      copy = (Throwable)Util.copyObject(copy, _orb());
      if ((copy instanceof FinderException)) {
		throw ((FinderException)copy);
	}
      // A non-FinderException throwable reaches the caller only in the form wrapException gives
      // it.
      throw Util.wrapException(copy);
    }
    finally
    {
      // Releases the servant obtained above, whether the lookup returned or threw.
      _servant_postinvoke(servantObject);
    }
  }
}
