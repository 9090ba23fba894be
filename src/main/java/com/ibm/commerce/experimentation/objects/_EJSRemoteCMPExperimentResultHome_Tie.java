/*
 * Receives IIOP requests for an experiment-result EJB home, turns each one into a Java call on the
 * target home object, and writes back the result or a declared exception through the ORB's
 * ResponseHandler. _invoke picks a private handler by operation name. Each handler reads its
 * arguments from the CORBA input stream in declaration order, calls target, and marshals either a
 * normal reply or an exception reply made of a repository id string followed by the exception
 * value. The target must be set through setTarget, and the tie connected to an ORB through
 * orb(ORB), before requests can be served; deactivate undoes the connection. Class objects needed
 * for value marshalling are loaded once, on first use, and kept in static fields shared by all
 * instances.
 */
package com.ibm.commerce.experimentation.objects;

/**
 * Extends ObjectImpl so the tie can act as the CORBA object itself, and implements Tie so the
 * RMI-IIOP runtime can bind it to a remote servant and dispatch requests into it.
 */
public class _EJSRemoteCMPExperimentResultHome_Tie
extends org.omg.CORBA_2_3.portable.ObjectImpl
implements javax.rmi.CORBA.Tie
{
  /**
   * Repository ids reported by _ids, telling the ORB and clients which remote interfaces this
   * object answers for; the first entry names the home interface being served and the remaining
   * four cover EJBHome and the other interfaces listed.
   */
  private final static java.lang.String[] _type_ids = {
    "RMI:com.ibm.commerce.experimentation.objects.ExperimentResultHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
    "RMI:com.ibm.commerce.experimentation.objimpl.ExperimentResultHomeBase:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
  };

  // Target field
  private com.ibm.commerce.experimentation.objects.EJSRemoteCMPExperimentResultHome target = null;
  /**
   * Cached ORB that only _set_delegate sets or clears, so it is non-null exactly while a delegate
   * is installed; deactivate relies on this to decide whether there is anything to disconnect.
   */
  private org.omg.CORBA.ORB orb = null;

  /**
   * Leaves the tie without a delegate or target; it cannot serve requests until setTarget is
   * called and orb(ORB) connects it.
   */
  public _EJSRemoteCMPExperimentResultHome_Tie() {
    super();
  }

  public void setTarget(java.rmi.Remote obj) {
    // Casts to the home type, so passing any other Remote throws ClassCastException here rather
    // than at the first request; the handlers then cast target again to a second type, which must
    // also match for calls to succeed.
    target = (com.ibm.commerce.experimentation.objects.EJSRemoteCMPExperimentResultHome)obj;
  }

  public java.rmi.Remote getTarget() {
    // Returns the target as last set, or null if setTarget has not been called.
    return target;
  }

  public org.omg.CORBA.Object thisObject() {
    // The tie is itself the CORBA object, so the reference handed out is this instance.
    return this;
  }

  public void deactivate() {
    // Skips the disconnect when no delegate is installed; after disconnecting, clearing the
    // delegate also resets orb to null through the override below, so a second call does nothing.
    if (orb != null) {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }

  public org.omg.CORBA.ORB orb() {
    // Reads the ORB from the installed delegate, so calling this before the tie is connected makes
    // ObjectImpl throw a CORBA BAD_OPERATION instead of returning null.
    return _orb();
  }

  public void orb(org.omg.CORBA.ORB orb) {
    // Connecting does not assign the orb field directly; the field is filled when the ORB installs
    // a delegate through _set_delegate.
    orb.connect(this);
  }

  public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
    // The delegate is stored first so that _orb() below can read the ORB from it; reversing the
    // order would query the old or missing delegate.
    super._set_delegate(delegate);
    if (delegate != null)
      orb = _orb();
    else
      orb = null;
  }

  public String[] _ids() {
    // The static array itself is returned, so every instance and every caller receives the same
    // array object.
    return _type_ids;
  }

  static java.lang.Class loadClass(java.lang.String className) {
    try {
      // Class.forName with one argument resolves the name through the class loader of this class.
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException ex) {
      // Turns the checked ClassNotFoundException into an Error so the lazy-loading expressions can
      // call this inline; inside _invoke the Error is caught as a Throwable and reaches the client
      // as UnknownException.
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }


  private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
    // Attribute getter for the EJB metadata: it reads no arguments from the stream, calls the home
    // and returns the metadata by value.
    javax.ejb.EJBMetaData result = ((com.ibm.commerce.experimentation.objects.EJSRemoteCMPExperimentResultHome_1702de27) target).getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

    // The class argument gives write_value the declared type; the conditional loads that class on
    // the first call and reuses the static field afterwards, a pattern every handler repeats for
    // its value types.
    out.write_value(
            (java.io.Serializable) result,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.ejbMetaDataClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.ejbMetaDataClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.ejbMetaDataClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("javax.ejb.EJBMetaData")));
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
    javax.ejb.HomeHandle result = ((com.ibm.commerce.experimentation.objects.EJSRemoteCMPExperimentResultHome_1702de27) target).getHomeHandle();
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    // The home handle is written as an abstract interface, so the stream can send it either as an
    // object reference or as a serialized value, depending on the concrete handle.
    javax.rmi.CORBA.Util.writeAbstractObject(out, result);
    return out;
  }

  /**
   * Handler for the three-argument create; the operation name spells out the parameter types so
   * this overload can be told apart from the four-argument one.
   */
  private org.omg.CORBA.portable.OutputStream create__java_lang_Integer__java_lang_Long__CORBA_WStringValue(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
    // Arguments must be read in the order the client wrote them, Integer, then Long, then String;
    // reading them in any other order would misinterpret the stream.
    java.lang.Integer arg0 = (java.lang.Integer)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.lang.Integer")));
    java.lang.Long arg1 = (java.lang.Long)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.longClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.longClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.longClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.lang.Long")));
    java.lang.String arg2 = (java.lang.String)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.stringClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.stringClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.stringClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.lang.String")));

    com.ibm.commerce.experimentation.objects.ExperimentResult result;
    try
    {
      // Only CreateException is turned into a typed exception reply; any other Throwable from
      // create propagates to _invoke and is returned as UnknownException.
      result = ((com.ibm.commerce.experimentation.objects.EJSRemoteCMPExperimentResultHome_1702de27) target).create(arg0,arg1,arg2);
    }
    catch (javax.ejb.CreateException ex)
    {
      // The repository id is written before the value, so the client can tell which declared
      // exception follows before it reads the value.
      java.lang.String id = "IDL:javax/ejb/CreateEx:1.0";
      // createExceptionReply marks the reply as carrying a user exception, unlike the createReply
      // used on the success path below.
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
      out.write_string(id);
      out.write_value(
            ex,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.createExceptionClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.createExceptionClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.createExceptionClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("javax.ejb.CreateException")));

      // Returning here skips the normal reply, so a single call never writes both replies.
      return out;
    }
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    // The new entity is sent as a remote object reference, not by value, so the client receives a
    // stub that points to it.
    javax.rmi.CORBA.Util.writeRemoteObject(out, result);
    return out;
  }

  /**
   * Four-argument create overload; it follows the three-argument flow but reads a Short after the
   * String and passes it as the fourth argument.
   */
  private org.omg.CORBA.portable.OutputStream create__java_lang_Integer__java_lang_Long__CORBA_WStringValue__java_lang_Short(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
    java.lang.Integer arg0 = (java.lang.Integer)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.lang.Integer")));
    java.lang.Long arg1 = (java.lang.Long)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.longClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.longClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.longClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.lang.Long")));
    java.lang.String arg2 = (java.lang.String)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.stringClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.stringClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.stringClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.lang.String")));
    java.lang.Short arg3 = (java.lang.Short)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.shortClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.shortClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.shortClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.lang.Short")));

    com.ibm.commerce.experimentation.objects.ExperimentResult result;
    try
    {
      // CreateException is mapped exactly as in the three-argument handler, with the same CreateEx
      // id and exception class.
      result = ((com.ibm.commerce.experimentation.objects.EJSRemoteCMPExperimentResultHome_1702de27) target).create(arg0,arg1,arg2,arg3);
    }
    catch (javax.ejb.CreateException ex)
    {
      java.lang.String id = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
      out.write_string(id);
      out.write_value(
            ex,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.createExceptionClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.createExceptionClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.createExceptionClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("javax.ejb.CreateException")));

      return out;
    }
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    javax.rmi.CORBA.Util.writeRemoteObject(out, result);
    return out;
  }

  /**
   * Finder that takes one Integer argument and returns the matching entities as a collection.
   */
  private org.omg.CORBA.portable.OutputStream findByExperimentId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
    java.lang.Integer arg0 = (java.lang.Integer)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.lang.Integer")));

    java.util.Collection result;
    try
    {
      result = ((com.ibm.commerce.experimentation.objects.EJSRemoteCMPExperimentResultHome_1702de27) target).findByExperimentId(arg0);
    }
    catch (javax.ejb.FinderException ex)
    {
      // Finder failures use the FinderEx repository id, so the client can rebuild a
      // FinderException from the value that follows.
      java.lang.String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
      out.write_string(id);
      out.write_value(
            ex,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("javax.ejb.FinderException")));

      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
    // The collection is sent by value with java.util.Collection as its declared type; a collection
    // class that does not implement Serializable fails this cast with ClassCastException, which
    // _invoke wraps as UnknownException.
    out.write_value(
            (java.io.Serializable) result,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.collectionClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.collectionClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.collectionClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.util.Collection")));
    return out;
  }

  /**
   * Same finder flow, keyed on a single String; the result collection is returned by value exactly
   * as in findByExperimentId.
   */
  private org.omg.CORBA.portable.OutputStream findBySessionId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
    java.lang.String arg0 = (java.lang.String)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.stringClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.stringClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.stringClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.lang.String")));

    java.util.Collection result;
    try
    {
      result = ((com.ibm.commerce.experimentation.objects.EJSRemoteCMPExperimentResultHome_1702de27) target).findBySessionId(arg0);
    }
    catch (javax.ejb.FinderException ex)
    {
      java.lang.String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
      out.write_string(id);
      out.write_value(
            ex,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("javax.ejb.FinderException")));

      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
    out.write_value(
            (java.io.Serializable) result,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.collectionClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.collectionClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.collectionClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.util.Collection")));
    return out;
  }

  /**
   * Reads an Integer then a Long to match the two-parameter finder signature, and returns the
   * matches as a serialized collection.
   */
  private org.omg.CORBA.portable.OutputStream findByExperimentIdAndUserId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
    java.lang.Integer arg0 = (java.lang.Integer)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.lang.Integer")));
    java.lang.Long arg1 = (java.lang.Long)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.longClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.longClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.longClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.lang.Long")));

    java.util.Collection result;
    try
    {
      result = ((com.ibm.commerce.experimentation.objects.EJSRemoteCMPExperimentResultHome_1702de27) target).findByExperimentIdAndUserId(arg0,arg1);
    }
    catch (javax.ejb.FinderException ex)
    {
      java.lang.String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
      out.write_string(id);
      out.write_value(
            ex,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("javax.ejb.FinderException")));

      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
    out.write_value(
            (java.io.Serializable) result,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.collectionClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.collectionClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.collectionClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.util.Collection")));
    return out;
  }

  /**
   * Like findByExperimentIdAndUserId except that the second argument is a String, so the stream is
   * read with the String class instead of Long.
   */
  private org.omg.CORBA.portable.OutputStream findByExperimentIdAndSessionId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
    java.lang.Integer arg0 = (java.lang.Integer)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.integerClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.lang.Integer")));
    java.lang.String arg1 = (java.lang.String)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.stringClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.stringClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.stringClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.lang.String")));

    java.util.Collection result;
    try
    {
      result = ((com.ibm.commerce.experimentation.objects.EJSRemoteCMPExperimentResultHome_1702de27) target).findByExperimentIdAndSessionId(arg0,arg1);
    }
    catch (javax.ejb.FinderException ex)
    {
      java.lang.String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
      out.write_string(id);
      out.write_value(
            ex,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("javax.ejb.FinderException")));

      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
    out.write_value(
            (java.io.Serializable) result,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.collectionClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.collectionClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.collectionClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("java.util.Collection")));
    return out;
  }

  /**
   * Single-entity finder: the key is read as a value of the ExperimentResultKey class, so that
   * class must be loadable here, and the entity found goes back as a remote reference rather than
   * inside a collection.
   */
  private org.omg.CORBA.portable.OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
    com.ibm.commerce.experimentation.objects.ExperimentResultKey arg0 = (com.ibm.commerce.experimentation.objects.ExperimentResultKey)in.read_value(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.experimentResultKeyClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.experimentResultKeyClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.experimentResultKeyClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("com.ibm.commerce.experimentation.objects.ExperimentResultKey")));

    com.ibm.commerce.experimentation.objects.ExperimentResult result;
    try
    {
      // A FinderException thrown by the home becomes a FinderEx exception reply; any other
      // exception reaches the client as UnknownException.
      result = ((com.ibm.commerce.experimentation.objects.EJSRemoteCMPExperimentResultHome_1702de27) target).findByPrimaryKey(arg0);
    }
    catch (javax.ejb.FinderException ex)
    {
      java.lang.String id = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
      out.write_string(id);
      out.write_value(
            ex,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.finderExceptionClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("javax.ejb.FinderException")));

      return out;
    }
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    javax.rmi.CORBA.Util.writeRemoteObject(out, result);
    return out;
  }

  /**
   * Removes an entity identified by a primary key that arrives as a plain Object.
   */
  private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
    // readAny is used because the parameter is declared as Object, so the concrete type travels
    // with the value inside a CORBA any.
    java.lang.Object arg0 = (java.lang.Object) javax.rmi.CORBA.Util.readAny(in);

    try
    {
      ((com.ibm.commerce.experimentation.objects.EJSRemoteCMPExperimentResultHome_1702de27) target).remove(arg0);
    }
    catch (javax.ejb.RemoveException ex)
    {
      java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
      out.write_string(id);
      out.write_value(
            ex,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.removeExceptionClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.removeExceptionClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.removeExceptionClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("javax.ejb.RemoveException")));

      return out;
    }
    // remove returns nothing, so the normal reply has no body, but it must still be created so the
    // client receives a completion reply.
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    return out;
  }

  private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
    // The handle is read as an abstract interface, matching how handles are written, so it can
    // arrive either as a reference or as a value.
    javax.ejb.Handle arg0 = (javax.ejb.Handle)in.read_abstract_interface(
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.handleClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.handleClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.handleClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("javax.ejb.Handle")));

    try
    {
      ((com.ibm.commerce.experimentation.objects.EJSRemoteCMPExperimentResultHome_1702de27) target).remove(arg0);
    }
    catch (javax.ejb.RemoveException ex)
    {
      java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
      out.write_string(id);
      out.write_value(
            ex,
            (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.removeExceptionClass != null) ? com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.removeExceptionClass :
                (com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.removeExceptionClass = com.ibm.commerce.experimentation.objects._EJSRemoteCMPExperimentResultHome_Tie.loadClass("javax.ejb.RemoveException")));

      return out;
    }
    // As in the Object overload, success is signalled by an empty normal reply.
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    return out;
  }

  /*
   * Dispatches an incoming request to the matching operation by name.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {

    // Any Throwable from the handlers, including Errors raised by lazy class loading, is caught
    // below; CORBA system exceptions pass through unchanged and everything else is wrapped.
    try {
      // The 2.3 stream type is needed because the handlers call read_value and
      // read_abstract_interface, which the base InputStream lacks; a stream of another type throws
      // ClassCastException, which is wrapped as UnknownException.
      org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;

      // Switching on the name length first means each request needs at most two string
      // comparisons; for example findBySessionId has 15 characters, lands in case 15, fails the
      // first equals against _get_homeHandle and matches the second.
      switch (method.length())
      {
         case 15:
           if (method.equals("_get_homeHandle")) return _get_homeHandle(in,reply);
           if (method.equals("findBySessionId")) return findBySessionId(in,reply);
           break;

         case 16:
           if (method.equals("_get_EJBMetaData")) return _get_EJBMetaData(in,reply);
           if (method.equals("findByPrimaryKey")) return findByPrimaryKey(in,reply);
           break;

         // The 61- and 78-character cases separate the two create overloads by the type lists
         // spelled out in their names.
         case 61:
           if (method.equals("create__java_lang_Integer__java_lang_Long__CORBA_WStringValue")) return create__java_lang_Integer__java_lang_Long__CORBA_WStringValue(in,reply);
           break;

         case 18:
           if (method.equals("findByExperimentId")) return findByExperimentId(in,reply);
           break;

         case 78:
           if (method.equals("create__java_lang_Integer__java_lang_Long__CORBA_WStringValue__java_lang_Short")) return create__java_lang_Integer__java_lang_Long__CORBA_WStringValue__java_lang_Short(in,reply);
           break;

         // Both remove overloads are 24 characters long, so this case tells them apart only by
         // their type suffixes.
         case 24:
           if (method.equals("remove__java_lang_Object")) return remove__java_lang_Object(in,reply);
           if (method.equals("remove__javax_ejb_Handle")) return remove__javax_ejb_Handle(in,reply);
           break;

         case 27:
           if (method.equals("findByExperimentIdAndUserId")) return findByExperimentIdAndUserId(in,reply);
           break;

         case 30:
           if (method.equals("findByExperimentIdAndSessionId")) return findByExperimentIdAndSessionId(in,reply);
           break;

      }

      // Reached when the length matches no case, or when no name in the matching case is equal, as
      // with an unknown operation; BAD_OPERATION is a SystemException, so the first catch rethrows
      // it unchanged.
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    catch (org.omg.CORBA.SystemException ex) {
      // Rethrown as is, so the ORB reports the specific system exception instead of a wrapped one.
      throw ex;
    }
    catch (java.lang.Throwable ex) {
      // Covers checked exceptions not mapped by a handler, runtime failures in the target or in
      // casts, and Errors such as the NoClassDefFoundError from loadClass.
      throw new org.omg.CORBA.portable.UnknownException(ex);
    }

  }
  /**
   * Lazily filled Class caches for the types the handlers marshal; each field starts null, is set
   * on first use by the conditional expressions and is shared across instances, and two threads
   * arriving together may both call loadClass and store the same Class.
   */
  static java.lang.Class handleClass;
  static java.lang.Class removeExceptionClass;
  /**
   * Used only by _get_EJBMetaData to declare the type of its reply value.
   */
  static java.lang.Class ejbMetaDataClass;
  static java.lang.Class integerClass;
  static java.lang.Class longClass;
  static java.lang.Class stringClass;
  static java.lang.Class createExceptionClass;
  /**
   * Only the four-argument create reads a Short, so this field stays null until that overload is
   * first called.
   */
  static java.lang.Class shortClass;
  /**
   * Only findByPrimaryKey reads a value of this key class.
   */
  static java.lang.Class experimentResultKeyClass;
  static java.lang.Class finderExceptionClass;
  /**
   * Set and read only by the four finders that return collections, to declare the type of their
   * reply value.
   */
  static java.lang.Class collectionClass;
}
