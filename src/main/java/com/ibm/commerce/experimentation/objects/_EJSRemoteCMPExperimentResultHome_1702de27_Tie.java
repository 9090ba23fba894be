/*
 * Serves CORBA requests for a remote home of experiment-result entities. The ORB hands each
 * request to _invoke, which matches the operation name and passes the request to one private
 * handler. Each handler reads its arguments from the request stream in order and calls the
 * same-named method on the target home. It then writes either a normal reply or, for the checked
 * EJB exception that call declares, an exception reply. The target must be set through setTarget
 * before requests arrive, and the orb field follows the delegate so that deactivate can
 * disconnect.
 */
package com.ibm.commerce.experimentation.objects;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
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
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteCMPExperimentResultHome_1702de27_Tie extends ObjectImpl
  implements Tie
{
  /**
   * Home that every handler forwards to. It is null until setTarget runs, so a request arriving
   * before then fails with a NullPointerException, which _invoke reports as UnknownException.
   */
  private EJSRemoteCMPExperimentResultHome_1702de27 target = null;
  /**
   * Cached from the delegate in _set_delegate. Null here means the tie is not connected, so
   * deactivate skips its body when it is null and a second deactivate does nothing.
   */
  private ORB orb = null;
  /**
   * Repository ids that _ids reports for this object, one per remote interface this tie answers
   * for; the first entry is the home interface itself.
   */
  private static final String[] _type_ids = { "RMI:com.ibm.commerce.experimentation.objects.ExperimentResultHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.commerce.experimentation.objimpl.ExperimentResultHomeBase:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
  /**
   * Class objects used for marshalling. Each is filled at its point of use by a ternary that calls
   * classForName while the field is still null, so a class that cannot be found fails only when an
   * operation first needs it.
   */
  static Class handleClass;
  static Class removeExceptionClass;
  static Class ejbMetaDataClass;
  static Class integerClass;
  static Class longClass;
  static Class stringClass;
  static Class createExceptionClass;
  static Class shortClass;
  static Class experimentResultKeyClass;
  static Class finderExceptionClass;
  static Class collectionClass;

  /**
   * Answers the EJBMetaData attribute read. It takes nothing from the stream, fetches the metadata
   * from the target and writes it as a value, so the metadata object must be Serializable for the
   * cast to succeed.
   */
  private OutputStream _get_EJBMetaData(InputStream paramInputStream, ResponseHandler paramResponseHandler)
    throws Throwable
  {
    EJBMetaData localEJBMetaData = this.target.getEJBMetaData();

    org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createReply();
    localOutputStream.write_value((Serializable)localEJBMetaData, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));

    return localOutputStream;
  }

  /**
   * Writes the home handle as an abstract interface, so the stream carries it as a remote
   * reference or as a value depending on what the handle object is.
   */
  private OutputStream _get_homeHandle(InputStream paramInputStream, ResponseHandler paramResponseHandler)
    throws Throwable
  {
    HomeHandle localHomeHandle = this.target.getHomeHandle();

    OutputStream localOutputStream = paramResponseHandler.createReply();
    Util.writeAbstractObject(localOutputStream, localHomeHandle);

    return localOutputStream;
  }

  /**
   * The shared static array is returned directly, not a copy.
   */
  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Entry point for every request. For example, "findBySessionId" and "_get_homeHandle" both have
   * 15 characters, so case 15 tells them apart with equals. A name such as "findAll" (7
   * characters) matches no case and reaches the BAD_OPERATION throw.
   */
  public OutputStream _invoke(String paramString, org.omg.CORBA.portable.InputStream paramInputStream, ResponseHandler paramResponseHandler)
    throws SystemException
  {
    try
    {
      InputStream localInputStream = (InputStream)paramInputStream;
      // dispatch on the operation name's length first, then on the name itself
      switch (paramString.length())
      {
      case 15:
        if (paramString.equals("_get_homeHandle")) {
          return _get_homeHandle(localInputStream, paramResponseHandler);
        }
        if (paramString.equals("findBySessionId"))
          return findBySessionId(localInputStream, paramResponseHandler);
        break;
      case 16:
        if (paramString.equals("_get_EJBMetaData"))
          return _get_EJBMetaData(localInputStream, paramResponseHandler);
        if (paramString.equals("findByPrimaryKey")) {
          return findByPrimaryKey(localInputStream, paramResponseHandler);
        }
        break;
      case 18:
        if (paramString.equals("findByExperimentId")) {
          return findByExperimentId(localInputStream, paramResponseHandler);
        }
        break;
      // Both remove overloads have 24-character names; the suffix after the double underscore
      // names the parameter type and selects the handler.
      case 24:
        if (paramString.equals("remove__java_lang_Object")) {
          return remove__java_lang_Object(localInputStream, paramResponseHandler);
        }
        if (paramString.equals("remove__javax_ejb_Handle")) {
          return remove__javax_ejb_Handle(localInputStream, paramResponseHandler);
        }
        break;
      case 27:
        if (paramString.equals("findByExperimentIdAndUserId")) {
          return findByExperimentIdAndUserId(localInputStream, paramResponseHandler);
        }
        break;
      case 30:
        if (paramString.equals("findByExperimentIdAndSessionId")) {
          return findByExperimentIdAndSessionId(localInputStream, paramResponseHandler);
        }
        break;
      // The two create overloads are told apart by length alone: 61 characters for the
      // three-argument form, and 78 when "__java_lang_Short" is appended.
      case 61:
        if (paramString.equals("create__java_lang_Integer__java_lang_Long__CORBA_WStringValue")) {
          return create__java_lang_Integer__java_lang_Long__CORBA_WStringValue(localInputStream, paramResponseHandler);
        }
        break;
      case 78:
        if (paramString.equals("create__java_lang_Integer__java_lang_Long__CORBA_WStringValue__java_lang_Short")) {
          return create__java_lang_Integer__java_lang_Long__CORBA_WStringValue__java_lang_Short(localInputStream, paramResponseHandler);
        }
        break;
      }

      // Reached for any unmatched name, including one whose length matches a case but whose text
      // does not.
      throw new BAD_OPERATION();
    } catch (SystemException localSystemException) {
      // CORBA system exceptions, including the BAD_OPERATION just thrown, pass through unchanged
      // so the client sees their original kind.
      throw localSystemException;
    } catch (Throwable localThrowable) {
      // Anything else, such as a runtime exception from the target or a failed cast while reading
      // arguments, is wrapped in UnknownException, so only SystemException leaves this method.
      throw new UnknownException(localThrowable);
    }
  }

  public void _set_delegate(Delegate paramDelegate) {
    // The superclass call runs first because _orb() reaches the ORB through the delegate just
    // installed.
    super._set_delegate(paramDelegate);
    if (paramDelegate != null)
      this.orb = _orb();
    else
      this.orb = null;
  }

  // loads a class by name, turning a missing class into a NoClassDefFoundError
  static Class classForName(String paramString)
  {
    // Turning the checked ClassNotFoundException into an Error lets callers use this inside the
    // lazy-lookup ternaries without a catch.
    try
    {
      return Class.forName(paramString);
    } catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  /**
   * Handles the three-argument create. The Integer, Long and String are read in that order, which
   * must match the order the client wrote them; the String arrives as a boxed wide-string value,
   * hence read_value with the String class.
   */
  private OutputStream create__java_lang_Integer__java_lang_Long__CORBA_WStringValue(InputStream paramInputStream, ResponseHandler paramResponseHandler)
    throws Throwable
  {
    Integer localInteger = (Integer)paramInputStream.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

    Long localLong = (Long)paramInputStream.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

    String str = (String)paramInputStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

    ExperimentResult localExperimentResult = null;
    try
    {
      localExperimentResult = this.target.create(localInteger, localLong, str);
    } catch (CreateException localCreateException) {
    	// A CreateException from the target becomes an exception reply. The repository id string
    	// is written first so the client can pick the exception type, then the exception itself is
    	// written as a value.
    	String str1 = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream localOutputStream1 = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createExceptionReply();
      localOutputStream1.write_string(str1);
      localOutputStream1.write_value(localCreateException, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));

      return localOutputStream1;
    }

    // On success the new entity goes back as a remote object reference rather than a copy.
    OutputStream localOutputStream = paramResponseHandler.createReply();
    Util.writeRemoteObject(localOutputStream, localExperimentResult);

    return localOutputStream;
  }

  /**
   * Same as the three-argument create, with a fourth Short value read last. Reading it any earlier
   * would misalign the stream against what the client wrote.
   */
  private OutputStream create__java_lang_Integer__java_lang_Long__CORBA_WStringValue__java_lang_Short(InputStream paramInputStream, ResponseHandler paramResponseHandler)
    throws Throwable
  {
    Integer localInteger = (Integer)paramInputStream.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

    Long localLong = (Long)paramInputStream.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

    String str1 = (String)paramInputStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

    Short localShort = (Short)paramInputStream.read_value(shortClass != null ? shortClass : (shortClass = classForName("java.lang.Short")));

    ExperimentResult localExperimentResult = null;
    try
    {
      localExperimentResult = this.target.create(localInteger, localLong, str1, localShort);
    } catch (CreateException localCreateException) {
    	String str2 = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream localOutputStream1 = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createExceptionReply();
      localOutputStream1.write_string(str2);
      localOutputStream1.write_value(localCreateException, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));

      return localOutputStream1;
    }

    OutputStream localOutputStream = paramResponseHandler.createReply();
    Util.writeRemoteObject(localOutputStream, localExperimentResult);

    return localOutputStream;
  }

  /**
   * Disconnects from the ORB and drops the delegate. _set_delegate(null) also clears orb, so later
   * calls skip this block.
   */
  public void deactivate()
  {
    if (this.orb != null) {
      this.orb.disconnect(this);
      _set_delegate(null);
    }
  }

  /**
   * Reads one Integer, asks the target for matching results and writes the Collection as a value.
   * A FinderException becomes an exception reply the same way CreateException does in the create
   * handlers.
   */
  private OutputStream findByExperimentId(InputStream paramInputStream, ResponseHandler paramResponseHandler)
    throws Throwable
  {
    Integer localInteger = (Integer)paramInputStream.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

    Collection localCollection = null;
    try
    {
      localCollection = this.target.findByExperimentId(localInteger);
    } catch (FinderException localFinderException) {
    	String str = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream localOutputStream1 = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createExceptionReply();
      localOutputStream1.write_string(str);
      localOutputStream1.write_value(localFinderException, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));

      return localOutputStream1;
    }

    org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createReply();
    localOutputStream.write_value((Serializable)localCollection, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));

    return localOutputStream;
  }

  /**
   * Reads the Integer before the String, matching the parameter order of
   * findByExperimentIdAndSessionId on the target.
   */
  private OutputStream findByExperimentIdAndSessionId(InputStream paramInputStream, ResponseHandler paramResponseHandler)
    throws Throwable
  {
    Integer localInteger = (Integer)paramInputStream.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

    String str = (String)paramInputStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

    Collection localCollection = null;
    try
    {
      localCollection = this.target.findByExperimentIdAndSessionId(localInteger, str);
    } catch (FinderException localFinderException) {
    	String str1 = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream localOutputStream1 = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createExceptionReply();
      localOutputStream1.write_string(str1);
      localOutputStream1.write_value(localFinderException, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));

      return localOutputStream1;
    }

    org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createReply();
    localOutputStream.write_value((Serializable)localCollection, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));

    return localOutputStream;
  }

  /**
   * Reads the Integer, then the Long, in parameter order. The result Collection is written as a
   * value, so the client receives a serialized collection rather than a reference.
   */
  private OutputStream findByExperimentIdAndUserId(InputStream paramInputStream, ResponseHandler paramResponseHandler)
    throws Throwable
  {
    Integer localInteger = (Integer)paramInputStream.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

    Long localLong = (Long)paramInputStream.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

    Collection localCollection = null;
    try
    {
      localCollection = this.target.findByExperimentIdAndUserId(localInteger, localLong);
    } catch (FinderException localFinderException) {
    	String str = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream localOutputStream1 = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createExceptionReply();
      localOutputStream1.write_string(str);
      localOutputStream1.write_value(localFinderException, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));

      return localOutputStream1;
    }

    org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createReply();
    localOutputStream.write_value((Serializable)localCollection, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));

    return localOutputStream;
  }

  /**
   * Unlike the Collection finders, this returns its single match as a remote object reference. The
   * key arrives as a serialized value of the key class.
   */
  private OutputStream findByPrimaryKey(InputStream paramInputStream, ResponseHandler paramResponseHandler)
    throws Throwable
  {
    ExperimentResultKey localExperimentResultKey = (ExperimentResultKey)paramInputStream.read_value(experimentResultKeyClass != null ? experimentResultKeyClass : (experimentResultKeyClass = classForName("com.ibm.commerce.experimentation.objects.ExperimentResultKey")));

    ExperimentResult localExperimentResult = null;
    try
    {
      localExperimentResult = this.target.findByPrimaryKey(localExperimentResultKey);
    } catch (FinderException localFinderException) {
    	String str = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream localOutputStream1 = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createExceptionReply();
      localOutputStream1.write_string(str);
      localOutputStream1.write_value(localFinderException, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));

      return localOutputStream1;
    }

    OutputStream localOutputStream = paramResponseHandler.createReply();
    Util.writeRemoteObject(localOutputStream, localExperimentResult);

    return localOutputStream;
  }

  /**
   * Takes a single String argument; the reply and FinderException handling are the same as in the
   * other Collection finders.
   */
  private OutputStream findBySessionId(InputStream paramInputStream, ResponseHandler paramResponseHandler)
    throws Throwable
  {
    String str = (String)paramInputStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

    Collection localCollection = null;
    try
    {
      localCollection = this.target.findBySessionId(str);
    } catch (FinderException localFinderException) {
    	String str1 = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream localOutputStream1 = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createExceptionReply();
      localOutputStream1.write_string(str1);
      localOutputStream1.write_value(localFinderException, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));

      return localOutputStream1;
    }

    org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createReply();
    localOutputStream.write_value((Serializable)localCollection, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));

    return localOutputStream;
  }
  
  /**
   * Returns whatever setTarget last stored, or null before that.
   */
  public Remote getTarget(){
	  return target;
  }
  
  /**
   * Reads the ORB through the current delegate rather than the cached orb field.
   */
  public ORB orb() {
    return _orb();
  }

  /**
   * Registers this tie with the given ORB. This method does not set the orb field; only
   * _set_delegate assigns it.
   */
  public void orb(ORB paramORB) {
    paramORB.connect(this);
  }

  /**
   * The argument is declared as Object, so it is read with Util.readAny, which accepts whatever
   * type the client sent. Success returns an empty reply because remove has no result.
   */
  private OutputStream remove__java_lang_Object(InputStream paramInputStream, ResponseHandler paramResponseHandler)
    throws Throwable
  {
    Object localObject = Util.readAny(paramInputStream);
    try
    {
      this.target.remove(localObject);
    } catch (RemoveException localRemoveException) {
    	String str = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream localOutputStream1 = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createExceptionReply();
      localOutputStream1.write_string(str);
      localOutputStream1.write_value(localRemoveException, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));

      return localOutputStream1;
    }

    return paramResponseHandler.createReply();
  }

  /**
   * Reads the Handle as an abstract interface, the counterpart of how _get_homeHandle writes its
   * handle; otherwise it mirrors the Object overload, including the RemoveException reply.
   */
  private OutputStream remove__javax_ejb_Handle(InputStream paramInputStream, ResponseHandler paramResponseHandler)
    throws Throwable
  {
    Handle localHandle = (Handle)paramInputStream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));

    try
    {
      this.target.remove(localHandle);
    } catch (RemoveException localRemoveException) {
    	String str = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream localOutputStream1 = (org.omg.CORBA_2_3.portable.OutputStream)paramResponseHandler.createExceptionReply();
      localOutputStream1.write_string(str);
      localOutputStream1.write_value(localRemoveException, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));

      return localOutputStream1;
    }

    return paramResponseHandler.createReply();
  }

  /**
   * The cast fixes the target type: a Remote of any other class fails here with ClassCastException
   * rather than at the first request.
   */
  public void setTarget(Remote paramRemote) {
    this.target = ((EJSRemoteCMPExperimentResultHome_1702de27)paramRemote);
  }

  /**
   * The tie is its own CORBA object because it extends ObjectImpl.
   */
  public org.omg.CORBA.Object thisObject() {
    return this;
  }
}
