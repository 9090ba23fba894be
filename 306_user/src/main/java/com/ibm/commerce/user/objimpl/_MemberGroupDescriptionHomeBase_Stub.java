/*
 * Acts as the client-side proxy for a home interface whose operations create and look up member
 * group description objects, forwarding each call either over IIOP or straight to a servant in the
 * same process. Every public operation follows the same shape: if Util.isLocal reports a remote
 * target, arguments are marshalled into a request stream, the reply is unmarshalled, and the
 * declared EJB exception is rebuilt from the reply; otherwise the servant is fetched with
 * _servant_preinvoke, called with copied arguments, and released with _servant_postinvoke. The
 * static Class fields form a lazily filled cache shared by all methods and instances, telling the
 * streams which type to read or write. An outer catch in each method hands every throwable to
 * rethrow so it escapes with its own type.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroupDescription;
import com.ibm.commerce.user.objects.MemberGroupDescriptionKey;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the javax.rmi.CORBA Stub base, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb used below.
 */
public class _MemberGroupDescriptionHomeBase_Stub extends Stub implements MemberGroupDescriptionHomeBase, Remote {
  /**
   * Single repository id that _ids reports, naming the interface this stub stands for, so the ORB
   * can match it against the target object's type.
   */
  private static final String[] _type_ids = new String[] {
                                                          ("RMI:com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase:0000000000000000")
                                                         };

  /**
   * Returns the shared static array itself, so a caller that writes into it changes the ids seen
   * by every instance.
   */
  public String[] _ids() {
    return _type_ids;
  }

  // Looks up a class by name
  static Class class$(String className)
  {
    // Turns a missing class into an Error instead of a checked exception, so the inline lookups in
    // the methods need no try blocks of their own.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Each of these fields starts null and is set on first use by the conditional expressions in the
   * methods; concurrent first uses at worst repeat the lookup.
   */
  static Class class$java$lang$Integer;
  static Class class$java$lang$Long;
  static Class class$java$lang$String;
  static Class class$com$ibm$commerce$user$objects$MemberGroupDescription;
  static Class class$javax$ejb$CreateException;
  static Class class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase;
  static Class class$com$ibm$commerce$user$objects$MemberGroupDescriptionKey;
  static Class class$javax$ejb$FinderException;
  static Class class$java$util$Enumeration;

  /**
   * The remote path writes the three arguments in declaration order, which the receiving side
   * reads back in that same order; a reply carrying an exception id other than the one for
   * CreateException surfaces as UnexpectedException.
   */
  public MemberGroupDescription create(Integer membersGroupId, Long languageId, String description) throws CreateException, RemoteException {
    try {
      // Util.isLocal is true when the target servant lives in this process; false sends the call
      // through IIOP.
      if(!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            // The second argument true asks for a reply, making this a two-way request.
            OutputStream out = (OutputStream) _request("create", true);
            // Each write_value passes the declared type so the stream encodes the value under that
            // type's repository id.
            out.write_value(membersGroupId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
            out.write_value(languageId, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
            out.write_value(description, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            in = (InputStream)_invoke(out);
            // The result is read with read_Object, so it arrives as an object reference to the
            // entity rather than a copied value.
            MemberGroupDescription _result = (MemberGroupDescription)in.read_Object(class$com$ibm$commerce$user$objects$MemberGroupDescription != null ? class$com$ibm$commerce$user$objects$MemberGroupDescription : (class$com$ibm$commerce$user$objects$MemberGroupDescription = class$("com.ibm.commerce.user.objects.MemberGroupDescription")));
            return _result;
          }
          catch(ApplicationException _exception) {
            in = (InputStream)_exception.getInputStream();
            // A user exception reply begins with its repository id string, which decides how the
            // rest of the stream is read.
            String _exception_id = in.read_string();
            if(_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
              throw (CreateException) in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
            // Any id other than the declared one ends here, with the id carried as the message.
            throw new UnexpectedException(_exception_id);
          }
          catch(RemarshalException _exception) {
            // RemarshalException means the ORB wants the request sent again, for example after a
            // location forward; calling the method again with the same arguments rebuilds the
            // request from scratch.
            return create(membersGroupId, languageId, description);
          }
          finally {
            // Runs on return and on every exception path so the reply stream goes back to the ORB;
            // in is still null when _invoke threw before any reply existed.
            _releaseReply(in);
          }
        }
        catch(SystemException _exception) {
          // CORBA system exceptions are mapped to java.rmi.RemoteException subclasses, matching
          // the RemoteException in the signature.
          throw Util.mapSystemException(_exception);
        }
      } else {
        // Asks the ORB for the local servant for this operation, passing the interface class the
        // servant must implement.
        ServantObject _so = _servant_preinvoke("create", class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase")));
        // A null ServantObject means the direct call cannot be made now; calling the method again
        // re-checks isLocal and can take the remote path.
        if(_so == null) {
          return create(membersGroupId, languageId, description);
        }
        try {
          // Arguments are copied in one call so objects shared between them stay shared in the
          // copies, and the servant cannot change the caller's objects.
          Object args[] = Util.copyObjects(new Object[] {
                                                         membersGroupId, languageId, description
                                                        }, _orb());
          Integer membersGroupId_copy = (Integer) args[0];
          Long languageId_copy = (Long) args[1];
          String description_copy = (String) args[2];
          // The cast to the home interface relies on preinvoke having been given that same
          // interface class.
          MemberGroupDescription memberGroupDescription1 = ((MemberGroupDescriptionHomeBase) _so.servant).create(membersGroupId_copy, languageId_copy, description_copy);
          // The result is copied back through the same ORB so the caller gets what a remote call
          // would have given it.
          Object _result_copy = Util.copyObject(memberGroupDescription1, _orb());
          MemberGroupDescription _result = (MemberGroupDescription)_result_copy;
          return _result;
        }
        catch(Throwable throwable) {
          // Thrown objects are copied too; only CreateException is rethrown as is, and any other
          // throwable goes through Util.wrapException so it surfaces the way a remote failure
          // would.
          Throwable throwable_copy = (Throwable)Util.copyObject(throwable, _orb());
          if(throwable_copy instanceof CreateException)
            throw (CreateException)throwable_copy;
          else
            throw Util.wrapException((Throwable) throwable_copy);
        }
        finally {
          // Pairs the earlier preinvoke on every exit, including when the servant throws, so the
          // ORB can release the servant.
          _servant_postinvoke(_so);
        }
      }
    }
    catch(Throwable t) {
      // Rethrows t unchanged, checked or not, so exceptions thrown above keep their own types
      // instead of being wrapped again.
      throw rethrow(t);
    }
  }

  /**
   * Takes no arguments, so the request goes straight from _request to _invoke without writing
   * anything.
   */
  public Enumeration findAllMemberGroupDescriptions() throws FinderException, RemoteException {
    try {
      if(!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            in = (InputStream)_invoke(_request("findAllMemberGroupDescriptions", true));
            // Unlike the single-object lookups, the Enumeration comes back through read_value, as
            // a serialized value whose elements are whatever the sender marshalled.
            Enumeration _result = (Enumeration)in.read_value(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = class$("java.util.Enumeration")));
            return _result;
          }
          catch(ApplicationException _exception) {
            in = (InputStream)_exception.getInputStream();
            String _exception_id = in.read_string();
            if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
              throw (FinderException) in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
            throw new UnexpectedException(_exception_id);
          }
          catch(RemarshalException _exception) {
            return findAllMemberGroupDescriptions();
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException _exception) {
          throw Util.mapSystemException(_exception);
        }
      } else {
        ServantObject _so = _servant_preinvoke("findAllMemberGroupDescriptions", class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase")));
        if(_so == null) {
          return findAllMemberGroupDescriptions();
        }
        try {
          // The servant's Enumeration is copied as a whole before it is returned, matching the
          // copy-by-value result of the remote path.
          Object _result_copy = Util.copyObject(((MemberGroupDescriptionHomeBase) _so.servant).findAllMemberGroupDescriptions(), _orb());
          Enumeration _result = (Enumeration)_result_copy;
          return _result;
        }
        catch(Throwable throwable) {
          Throwable throwable_copy = (Throwable)Util.copyObject(throwable, _orb());
          if(throwable_copy instanceof FinderException)
            throw (FinderException)throwable_copy;
          else
            throw Util.wrapException((Throwable) throwable_copy);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
    catch(Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Same flow as the other lookups, with the key object as the only argument, sent as a value.
   */
  public MemberGroupDescription findByPrimaryKey(MemberGroupDescriptionKey memberGroupDescriptionKey) throws FinderException, RemoteException {
    try {
      if(!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream) _request("findByPrimaryKey", true);
            // The key is written under its own class so the receiver can rebuild the same key
            // type.
            out.write_value(memberGroupDescriptionKey, class$com$ibm$commerce$user$objects$MemberGroupDescriptionKey != null ? class$com$ibm$commerce$user$objects$MemberGroupDescriptionKey : (class$com$ibm$commerce$user$objects$MemberGroupDescriptionKey = class$("com.ibm.commerce.user.objects.MemberGroupDescriptionKey")));
            in = (InputStream)_invoke(out);
            MemberGroupDescription _result = (MemberGroupDescription)in.read_Object(class$com$ibm$commerce$user$objects$MemberGroupDescription != null ? class$com$ibm$commerce$user$objects$MemberGroupDescription : (class$com$ibm$commerce$user$objects$MemberGroupDescription = class$("com.ibm.commerce.user.objects.MemberGroupDescription")));
            return _result;
          }
          catch(ApplicationException _exception) {
            in = (InputStream)_exception.getInputStream();
            String _exception_id = in.read_string();
            if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
              throw (FinderException) in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
            throw new UnexpectedException(_exception_id);
          }
          catch(RemarshalException _exception) {
            return findByPrimaryKey(memberGroupDescriptionKey);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException _exception) {
          throw Util.mapSystemException(_exception);
        }
      } else {
        ServantObject _so = _servant_preinvoke("findByPrimaryKey", class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase")));
        if(_so == null) {
          return findByPrimaryKey(memberGroupDescriptionKey);
        }
        try {
          // The key is copied alone with copyObject since it is the only argument.
          MemberGroupDescriptionKey memberGroupDescriptionKey_copy = (MemberGroupDescriptionKey)Util.copyObject(memberGroupDescriptionKey, _orb());
          Object _result_copy = Util.copyObject(((MemberGroupDescriptionHomeBase) _so.servant).findByPrimaryKey(memberGroupDescriptionKey_copy), _orb());
          MemberGroupDescription _result = (MemberGroupDescription)_result_copy;
          return _result;
        }
        catch(Throwable throwable) {
          Throwable throwable_copy = (Throwable)Util.copyObject(throwable, _orb());
          if(throwable_copy instanceof FinderException)
            throw (FinderException)throwable_copy;
          else
            throw Util.wrapException((Throwable) throwable_copy);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
    catch(Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Both identifiers are declared Integer here, so both are written with the Integer class.
   */
  public MemberGroupDescription findMbrGrpDescriptionByMbrGrpIdAndLanguageId(Integer membersGroupId, Integer languageId) throws FinderException, RemoteException {
    try {
      if(!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream) _request("findMbrGrpDescriptionByMbrGrpIdAndLanguageId", true);
            out.write_value(membersGroupId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
            // Reuses the Integer class field that the previous line has already filled.
            out.write_value(languageId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
            in = (InputStream)_invoke(out);
            MemberGroupDescription _result = (MemberGroupDescription)in.read_Object(class$com$ibm$commerce$user$objects$MemberGroupDescription != null ? class$com$ibm$commerce$user$objects$MemberGroupDescription : (class$com$ibm$commerce$user$objects$MemberGroupDescription = class$("com.ibm.commerce.user.objects.MemberGroupDescription")));
            return _result;
          }
          catch(ApplicationException _exception) {
            in = (InputStream)_exception.getInputStream();
            String _exception_id = in.read_string();
            if(_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
              throw (FinderException) in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
            throw new UnexpectedException(_exception_id);
          }
          catch(RemarshalException _exception) {
            return findMbrGrpDescriptionByMbrGrpIdAndLanguageId(membersGroupId, languageId);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException _exception) {
          throw Util.mapSystemException(_exception);
        }
      } else {
        ServantObject _so = _servant_preinvoke("findMbrGrpDescriptionByMbrGrpIdAndLanguageId", class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase != null ? class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase : (class$com$ibm$commerce$user$objimpl$MemberGroupDescriptionHomeBase = class$("com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase")));
        if(_so == null) {
          // Same fallback as in create: a null servant leads to a fresh call of this method.
          return findMbrGrpDescriptionByMbrGrpIdAndLanguageId(membersGroupId, languageId);
        }
        try {
          Object args[] = Util.copyObjects(new Object[] {
                                                         membersGroupId, languageId
                                                        }, _orb());
          Integer membersGroupId_copy = (Integer) args[0];
          Integer languageId_copy = (Integer) args[1];
          // The servant's result is copied before the cast, so the caller never holds the
          // servant's own object.
          Object _result_copy = Util.copyObject(((MemberGroupDescriptionHomeBase) _so.servant).findMbrGrpDescriptionByMbrGrpIdAndLanguageId(membersGroupId_copy, languageId_copy), _orb());
          MemberGroupDescription _result = (MemberGroupDescription)_result_copy;
          return _result;
        }
        catch(Throwable throwable) {
          Throwable throwable_copy = (Throwable)Util.copyObject(throwable, _orb());
          if(throwable_copy instanceof FinderException)
            throw (FinderException)throwable_copy;
          else
            throw Util.wrapException((Throwable) throwable_copy);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
    catch(Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * The type parameter T is inferred at each call site as an unchecked type, so callers need not
   * declare it; the cast is erased at run time, so t is thrown whatever its real type, and the
   * RuntimeException return type exists only so callers can write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
