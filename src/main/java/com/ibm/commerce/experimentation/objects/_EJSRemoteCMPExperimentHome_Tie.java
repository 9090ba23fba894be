/*
 * Receives CORBA requests for a remote experiment home and forwards each one to a target object as
 * a typed Java call. _invoke picks a private handler by operation name. Each handler reads its
 * arguments from the request stream in wire order and calls the target. It then writes either a
 * normal reply with the result or an exception reply for the application exceptions it declares.
 * The target must be set with setTarget before requests arrive, and the orb field follows the
 * delegate through _set_delegate, orb(ORB) and deactivate.
 */
package com.ibm.commerce.experimentation.objects;

import java.rmi.Remote;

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

/**
 * A server-side tie: it is itself a CORBA object through ObjectImpl, and it holds the Remote that
 * it serves.
 */
public class _EJSRemoteCMPExperimentHome_Tie extends ObjectImpl implements Tie {
	   /**
	    * Every handler calls this object. It is null until setTarget runs, so a request before
	    * then fails with a NullPointerException, which _invoke reports as UnknownException.
	    * Handlers cast it to EJSRemoteCMPExperimentHome_1ecaf38d, so the object set here must also
	    * be of that type; otherwise each call ends in a ClassCastException that is wrapped the
	    * same way.
	    */
	   private EJSRemoteCMPExperimentHome target = null;
	   /**
	    * Non-null only while a delegate is set; deactivate checks it to decide whether there is
	    * anything to disconnect.
	    */
	   private ORB orb = null;

	   /**
	    * Repository ids returned by _ids, naming the remote interfaces this object answers for, in
	    * this order.
	    */
	   private static final String[] _type_ids = { 
	      "RMI:com.ibm.commerce.experimentation.objects.ExperimentHome:0000000000000000", 
	      "RMI:javax.ejb.EJBHome:0000000000000000", 
	      "RMI:com.ibm.commerce.experimentation.objimpl.ExperimentHomeBase:0000000000000000", 
	      "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
	      "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	   /**
	    * The cast happens at once, so a Remote that is not an EJSRemoteCMPExperimentHome fails
	    * here with ClassCastException rather than on the first request.
	    */
	   public void setTarget(Remote target) {
	      this.target = (EJSRemoteCMPExperimentHome)target;
	   }

	   /**
	    * Returns the object stored by setTarget, or null before it has been called.
	    */
	   public Remote getTarget() {
	      return target;
	   }

	   /**
	    * The tie and the CORBA object are the same instance, so the tie returns itself.
	    */
	   public org.omg.CORBA.Object thisObject() {
	      return this;
	   }

	   /**
	    * Does nothing when no ORB is cached. Otherwise it disconnects and clears the delegate, and
	    * clearing the delegate also resets orb through _set_delegate, so a second call is a no-op.
	    */
	   public void deactivate() {
	      if (orb != null) {
	         orb.disconnect(this);
	         _set_delegate(null);
	      }
	   }

	   /**
	    * Reads the ORB from the current delegate, not from the cached field.
	    */
	   public ORB orb() {
	      return _orb();
	   }

	   /**
	    * Connects this object to the given ORB; a null argument throws NullPointerException. The
	    * cached orb field changes only through _set_delegate.
	    */
	   public void orb(ORB orb) {
	      orb.connect(this);
	   }

	   /**
	    * Keeps the orb field in step with the delegate: a non-null delegate caches its ORB, and
	    * null clears it. The super call must come first, because _orb() reads the delegate just
	    * installed.
	    */
	   public void _set_delegate(Delegate delegate) {
	      super._set_delegate(delegate);
	      if (delegate != null)
	         orb = _orb();
	      else
	         orb = null;
	   }

	   /**
	    * Hands the ORB the ids declared in _type_ids.
	    */
	   public String[] _ids() {
	      return _type_ids;
	   }

	   // Classes used for value marshalling, loaded on first use
	   static Class handleClass;
	   
	   /**
	    * Like handleClass, each of these fields starts null and is filled by loadClass the first
	    * time a handler needs it. The cache is static, so all handlers and all instances share it.
	    */
	   static Class removeExceptionClass;
	   
	   static Class ejbMetaDataClass;
	   
	   static Class integerClass;
	   
	   static Class createExceptionClass;
	   
	   /**
	    * Used for every String argument, in the nine-argument create and in findByStoreAndName.
	    */
	   static Class stringClass;
	   
	   static Class timestampClass;
	   
	   static Class shortClass;
	   
	   /**
	    * Used only when the nine-argument create reports a NamingException.
	    */
	   static Class namingExceptionClass;
	   
	   static Class finderExceptionClass;
	   
	   /**
	    * The declared type of the key read by findByPrimaryKey.
	    */
	   static Class experimentKeyClass;
	   
	   /**
	    * The declared type for the Collection results of the four finders that return collections.
	    */
	   static Class collectionClass;

	   /**
	    * The ORB calls this for each request and gets back the reply stream built by the matching
	    * handler. A name that matches no case ends in BAD_OPERATION.
	    */
	   public OutputStream _invoke(final String method, org.omg.CORBA.portable.InputStream _in,
	         final ResponseHandler responseHandler) throws SystemException {
	      try {
	         final InputStream in = (InputStream)_in;
	         // dispatch on the operation name's length before comparing names
	                  switch (method.length()) {

	         // Switching on length first cuts each name down to one or two equals checks. For
	         // example, "findAllCurrent" has 14 characters and reaches this case, while any other
	         // 14-character name fails the equals and breaks out to BAD_OPERATION.
	         case 14:
	            if (method.equals("findAllCurrent"))
	               return findAllCurrent(in, responseHandler);
	            break;
	         case 15:
	            if (method.equals("_get_homeHandle"))
	               return _get_homeHandle(in, responseHandler);
	            break;
	         // Two names share length 16, so they are tested in turn; "findByPrimaryKey" fails the
	         // first equals and matches the second.
	         case 16:
	            if (method.equals("_get_EJBMetaData"))
	               return _get_EJBMetaData(in, responseHandler);
	            else if (method.equals("findByPrimaryKey"))
	               return findByPrimaryKey(in, responseHandler);
	            break;
	         case 18:
	            if (method.equals("findByStoreAndName"))
	               return findByStoreAndName(in, responseHandler);
	            break;
	         case 23:
	            if (method.equals("findAllCurrentByStoreId"))
	               return findAllCurrentByStoreId(in, responseHandler);
	            break;
	         case 24:
	            // The two remove overloads are told apart by the parameter type spelled into the
	            // name, and both spellings are 24 characters long.
	            if (method.equals("remove__java_lang_Object"))
	               return remove__java_lang_Object(in, responseHandler);
	            else if (method.equals("remove__javax_ejb_Handle"))
	               return remove__javax_ejb_Handle(in, responseHandler);
	            break;
	         case 25:
	            if (method.equals("create__java_lang_Integer"))
	               return create__java_lang_Integer(in, responseHandler);
	            break;
	         case 38:
	            if (method.equals("findAllCurrentByStoreIdSortedByEndDate"))
	               return findAllCurrentByStoreIdSortedByEndDate(in, responseHandler);
	            break;
	         case 40:
	            if (method.equals("findAllCurrentByStoreIdSortedByStartDate"))
	               return findAllCurrentByStoreIdSortedByStartDate(in, responseHandler);
	            break;
	         // The nine-parameter create spells out every parameter type, which gives a
	         // 181-character name. Changing any parameter changes both the name and this case
	         // label.
	         case 181:
	            if (method.equals("create__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__java_lang_Short__java_sql_Timestamp__CORBA_WStringValue__CORBA_WStringValue"))
	               return create__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__java_lang_Short__java_sql_Timestamp__CORBA_WStringValue__CORBA_WStringValue(in, responseHandler);
	            break;

	         }

	         // Reached by any name not handled above, including a known name with an unlisted
	         // length. Because it is thrown inside the try and is a SystemException, it leaves
	         // through the first catch unchanged.
	         throw new BAD_OPERATION();
	      } catch (SystemException ex) {
	         // CORBA system exceptions, BAD_OPERATION among them, pass through as they are so the
	         // ORB can report them directly.
	         throw ex;
	      } catch (Throwable ex) {
	         // Any other throwable is wrapped, so the caller sees a single UnknownException. This
	         // covers a runtime exception from the target, a failed cast, or a
	         // NoClassDefFoundError from loadClass.
	         throw (new UnknownException(ex));
	      }
	   }

	   /**
	    * Loads a class by name with Class.forName, which uses the loader of this class.
	    */
	   static Class loadClass(String className) {
	      try {
	         return Class.forName(className);
	      } catch (ClassNotFoundException e) {
	         // Turns the checked ClassNotFoundException into an Error, so handlers need no catch
	         // for it; _invoke still wraps it as UnknownException.
	         throw new NoClassDefFoundError(e.getMessage());
	      }
	   }

	                                  /**
	                                   * Takes no arguments, so the input stream is never read. The
	                                   * metadata goes back as a value typed by EJBMetaData.
	                                   */
	                                  private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(InputStream in,
	         ResponseHandler responseHandler) throws Throwable {

	      // invoke bean
	                  javax.ejb.EJBMetaData ejb__return = ((EJSRemoteCMPExperimentHome_1ecaf38d) target).getEJBMetaData();

	      // send reply
	                  org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	            .createReply();
	      // write_value takes a Serializable, hence the cast. The class argument is loaded once
	      // and then served from the static cache.
	      out.write_value((java.io.Serializable) ejb__return,
	            ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));

	      return (org.omg.CORBA.portable.OutputStream)out;
	   }

	                                  /**
	                                   * Returns the home handle without reading any arguments.
	                                   */
	                                  private org.omg.CORBA.portable.OutputStream _get_homeHandle(InputStream in,
	         ResponseHandler responseHandler) throws Throwable {

	      // invoke bean
	                  javax.ejb.HomeHandle ejb__return = ((EJSRemoteCMPExperimentHome_1ecaf38d) target).getHomeHandle();

	      // send reply
	                  org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) responseHandler.createReply();
	      // The handle is written as an abstract interface, so the stream records whether it
	      // travels as an object reference or as a value.
	      javax.rmi.CORBA.Util.writeAbstractObject(out, ejb__return);

	      return out;
	   }

	                                  /**
	                                   * Reads nine values in the order spelled by the operation
	                                   * name (String, Timestamp, String, Integer, Integer, Short,
	                                   * Timestamp, String, String) and then calls the
	                                   * nine-argument create. Three declared exceptions become
	                                   * exception replies, and the new Experiment goes back as a
	                                   * remote reference.
	                                   */
	                                  private org.omg.CORBA.portable.OutputStream create__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue__java_lang_Integer__java_lang_Integer__java_lang_Short__java_sql_Timestamp__CORBA_WStringValue__CORBA_WStringValue(
	         InputStream in, ResponseHandler responseHandler) throws Throwable {

	      // set up parameters
	                  java.lang.String arg0 = null;
	                  // Order matters here. Each read_value consumes the next value on the stream,
	                  // so swapping the first two reads would cast a Timestamp to String and fail
	                  // with ClassCastException.
	                  arg0 = (java.lang.String) in.read_value(stringClass != null ? stringClass
	            : (stringClass = loadClass("java.lang.String")));
	                  java.sql.Timestamp arg1 = null;
	                  arg1 = (java.sql.Timestamp) in.read_value(timestampClass != null ? timestampClass
	            : (timestampClass = loadClass("java.sql.Timestamp")));
	                  java.lang.String arg2 = null;
	                  arg2 = (java.lang.String) in.read_value(stringClass != null ? stringClass
	            : (stringClass = loadClass("java.lang.String")));
	                  java.lang.Integer arg3 = null;
	                  arg3 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass
	            : (integerClass = loadClass("java.lang.Integer")));
	                  java.lang.Integer arg4 = null;
	                  arg4 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass
	            : (integerClass = loadClass("java.lang.Integer")));
	                  java.lang.Short arg5 = null;
	                  arg5 = (java.lang.Short) in.read_value(shortClass != null ? shortClass
	            : (shortClass = loadClass("java.lang.Short")));
	                  java.sql.Timestamp arg6 = null;
	                  arg6 = (java.sql.Timestamp) in.read_value(timestampClass != null ? timestampClass
	            : (timestampClass = loadClass("java.sql.Timestamp")));
	                  java.lang.String arg7 = null;
	                  arg7 = (java.lang.String) in.read_value(stringClass != null ? stringClass
	            : (stringClass = loadClass("java.lang.String")));
	                  java.lang.String arg8 = null;
	                  arg8 = (java.lang.String) in.read_value(stringClass != null ? stringClass
	            : (stringClass = loadClass("java.lang.String")));

	      // invoke bean
	                  com.ibm.commerce.experimentation.objects.Experiment ejb__return;
	                  // Only the three exception types caught below reach the caller as typed
	                  // exceptions; any other throwable escapes to _invoke.
	                  try {
	                    ejb__return = ((EJSRemoteCMPExperimentHome_1ecaf38d) target)
	               .create(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
	                  } catch (javax.naming.NamingException _ex) {
	            // An exception reply is laid out as the repository id string first, then the
	            // exception as a value. The id lets the caller know which class to read before it
	            // unmarshals the body.
	            String id__ = "IDL:javax/naming/NamingEx:1.0";
	                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	               .createExceptionReply();
	            out.write_string(id__);
	                        out.write_value(
	                  _ex,
	                  namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
	            return out;
	         } catch (javax.ejb.FinderException _ex) {
	            String id__ = "IDL:javax/ejb/FinderEx:1.0";
	                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	               .createExceptionReply();
	            out.write_string(id__);
	                        out.write_value(
	                  _ex,
	                  finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	            return out;
	         } catch (javax.ejb.CreateException _ex) {
	            String id__ = "IDL:javax/ejb/CreateEx:1.0";
	                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	               .createExceptionReply();
	            out.write_string(id__);
	                        out.write_value(
	                  _ex,
	                  createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	            return out;
	         }

	      // send reply
	                  org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) responseHandler.createReply();
	      // The result is written as a remote object reference, not as a copy of the object.
	      Util.writeRemoteObject(out, ejb__return);

	      return out;
	   }

	                                  /**
	                                   * Follows the same pattern as the nine-argument create, but
	                                   * with a single Integer argument and only CreateException
	                                   * declared.
	                                   */
	                                  private org.omg.CORBA.portable.OutputStream create__java_lang_Integer(InputStream in,
	         ResponseHandler responseHandler) throws Throwable {

	      // set up parameters
	                  java.lang.Integer arg0 = null;
	                  arg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass
	            : (integerClass = loadClass("java.lang.Integer")));

	      // invoke bean
	                  com.ibm.commerce.experimentation.objects.Experiment ejb__return;
	                  try {
	                    ejb__return = ((EJSRemoteCMPExperimentHome_1ecaf38d) target).create(arg0);
	                  } catch (javax.ejb.CreateException _ex) {
	            String id__ = "IDL:javax/ejb/CreateEx:1.0";
	                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	               .createExceptionReply();
	            out.write_string(id__);
	                        out.write_value(
	                  _ex,
	                  createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
	            return out;
	         }

	      // send reply
	                  org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) responseHandler.createReply();
	      Util.writeRemoteObject(out, ejb__return);

	      return out;
	   }

	                                  /**
	                                   * Takes no arguments and returns the whole result collection
	                                   * as one value; a FinderException becomes an exception
	                                   * reply.
	                                   */
	                                  private org.omg.CORBA.portable.OutputStream findAllCurrent(InputStream in,
	         ResponseHandler responseHandler) throws Throwable {

	      // invoke bean
	                  java.util.Collection ejb__return;
	                  try {
	                    ejb__return = ((EJSRemoteCMPExperimentHome_1ecaf38d) target).findAllCurrent();
	                  } catch (javax.ejb.FinderException _ex) {
	            String id__ = "IDL:javax/ejb/FinderEx:1.0";
	                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	               .createExceptionReply();
	            out.write_string(id__);
	                        out.write_value(
	                  _ex,
	                  finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	            return out;
	         }

	      // send reply
	                  org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	            .createReply();
	      // The Collection is cast to Serializable for write_value, so a non-null result that is
	      // not serializable fails with ClassCastException; a null result passes the cast.
	      out.write_value((java.io.Serializable) ejb__return,
	            collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));

	      return (org.omg.CORBA.portable.OutputStream)out;
	   }

	                                  /**
	                                   * Reads one Integer and then replies the same way as
	                                   * findAllCurrent.
	                                   */
	                                  private org.omg.CORBA.portable.OutputStream findAllCurrentByStoreId(InputStream in,
	         ResponseHandler responseHandler) throws Throwable {

	      // set up parameters
	                  java.lang.Integer arg0 = null;
	                  arg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass
	            : (integerClass = loadClass("java.lang.Integer")));

	      // invoke bean
	                  java.util.Collection ejb__return;
	                  try {
	                    ejb__return = ((EJSRemoteCMPExperimentHome_1ecaf38d) target).findAllCurrentByStoreId(arg0);
	                  } catch (javax.ejb.FinderException _ex) {
	            String id__ = "IDL:javax/ejb/FinderEx:1.0";
	                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	               .createExceptionReply();
	            out.write_string(id__);
	                        out.write_value(
	                  _ex,
	                  finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	            return out;
	         }

	      // send reply
	                  org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	            .createReply();
	      out.write_value((java.io.Serializable) ejb__return,
	            collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));

	      return (org.omg.CORBA.portable.OutputStream)out;
	   }

	                                  /**
	                                   * Same steps as findAllCurrentByStoreId, calling the
	                                   * end-date variant; the reply layout is identical.
	                                   */
	                                  private org.omg.CORBA.portable.OutputStream findAllCurrentByStoreIdSortedByEndDate(
	         InputStream in, ResponseHandler responseHandler) throws Throwable {

	      // set up parameters
	                  java.lang.Integer arg0 = null;
	                  arg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass
	            : (integerClass = loadClass("java.lang.Integer")));

	      // invoke bean
	                  java.util.Collection ejb__return;
	                  try {
	                    ejb__return = ((EJSRemoteCMPExperimentHome_1ecaf38d) target)
	               .findAllCurrentByStoreIdSortedByEndDate(arg0);
	                  } catch (javax.ejb.FinderException _ex) {
	            String id__ = "IDL:javax/ejb/FinderEx:1.0";
	                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	               .createExceptionReply();
	            out.write_string(id__);
	                        out.write_value(
	                  _ex,
	                  finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	            return out;
	         }

	      // send reply
	                  org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	            .createReply();
	      out.write_value((java.io.Serializable) ejb__return,
	            collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));

	      return (org.omg.CORBA.portable.OutputStream)out;
	   }

	                                  /**
	                                   * Same steps again, calling the start-date variant.
	                                   */
	                                  private org.omg.CORBA.portable.OutputStream findAllCurrentByStoreIdSortedByStartDate(
	         InputStream in, ResponseHandler responseHandler) throws Throwable {

	      // set up parameters
	                  java.lang.Integer arg0 = null;
	                  arg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass
	            : (integerClass = loadClass("java.lang.Integer")));

	      // invoke bean
	                  java.util.Collection ejb__return;
	                  try {
	                    ejb__return = ((EJSRemoteCMPExperimentHome_1ecaf38d) target)
	               .findAllCurrentByStoreIdSortedByStartDate(arg0);
	                  } catch (javax.ejb.FinderException _ex) {
	            String id__ = "IDL:javax/ejb/FinderEx:1.0";
	                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	               .createExceptionReply();
	            out.write_string(id__);
	                        out.write_value(
	                  _ex,
	                  finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	            return out;
	         }

	      // send reply
	                  org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	            .createReply();
	      out.write_value((java.io.Serializable) ejb__return,
	            collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));

	      return (org.omg.CORBA.portable.OutputStream)out;
	   }

	                                  /**
	                                   * Reads the key as a value typed by ExperimentKey and
	                                   * returns the Experiment found as a remote reference.
	                                   */
	                                  private org.omg.CORBA.portable.OutputStream findByPrimaryKey(InputStream in,
	         ResponseHandler responseHandler) throws Throwable {

	      // set up parameters
	                  com.ibm.commerce.experimentation.objects.ExperimentKey arg0 = null;
	                  arg0 = (com.ibm.commerce.experimentation.objects.ExperimentKey) in.read_value(experimentKeyClass != null ? experimentKeyClass
	            : (experimentKeyClass = loadClass("com.ibm.commerce.experimentation.objects.ExperimentKey")));

	      // invoke bean
	                  com.ibm.commerce.experimentation.objects.Experiment ejb__return;
	                  try {
	                    ejb__return = ((EJSRemoteCMPExperimentHome_1ecaf38d) target).findByPrimaryKey(arg0);
	                  } catch (javax.ejb.FinderException _ex) {
	            String id__ = "IDL:javax/ejb/FinderEx:1.0";
	                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	               .createExceptionReply();
	            out.write_string(id__);
	                        out.write_value(
	                  _ex,
	                  finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	            return out;
	         }

	      // send reply
	                  org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) responseHandler.createReply();
	      Util.writeRemoteObject(out, ejb__return);

	      return out;
	   }

	                                  /**
	                                   * Reads an Integer and then a String, in that order, and
	                                   * returns one Experiment as a remote reference.
	                                   */
	                                  private org.omg.CORBA.portable.OutputStream findByStoreAndName(InputStream in,
	         ResponseHandler responseHandler) throws Throwable {

	      // set up parameters
	                  java.lang.Integer arg0 = null;
	                  arg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass
	            : (integerClass = loadClass("java.lang.Integer")));
	                  java.lang.String arg1 = null;
	                  arg1 = (java.lang.String) in.read_value(stringClass != null ? stringClass
	            : (stringClass = loadClass("java.lang.String")));

	      // invoke bean
	                  com.ibm.commerce.experimentation.objects.Experiment ejb__return;
	                  try {
	                    ejb__return = ((EJSRemoteCMPExperimentHome_1ecaf38d) target).findByStoreAndName(arg0, arg1);
	                  } catch (javax.ejb.FinderException _ex) {
	            String id__ = "IDL:javax/ejb/FinderEx:1.0";
	                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	               .createExceptionReply();
	            out.write_string(id__);
	                        out.write_value(
	                  _ex,
	                  finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
	            return out;
	         }

	      // send reply
	                  org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) responseHandler.createReply();
	      Util.writeRemoteObject(out, ejb__return);

	      return out;
	   }

	                                  /**
	                                   * Removes by a key of any type. On success it sends an empty
	                                   * normal reply, since remove returns nothing.
	                                   */
	                                  private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(InputStream in,
	         ResponseHandler responseHandler) throws Throwable {

	      // set up parameters
	                  java.lang.Object arg0;
	      // Util.readAny reads a value whose type is carried in the stream, which fits the Object
	      // parameter.
	      arg0 = (java.lang.Object) javax.rmi.CORBA.Util.readAny(in);

	      // invoke bean
	                  try {
	                    ((EJSRemoteCMPExperimentHome_1ecaf38d) target).remove(arg0);
	                  } catch (javax.ejb.RemoveException _ex) {
	            // RemoveException uses the same id-then-value layout as the other exception
	            // replies.
	            String id__ = "IDL:javax/ejb/RemoveEx:1.0";
	                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	               .createExceptionReply();
	            out.write_string(id__);
	                        out.write_value(
	                  _ex,
	                  removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
	            return out;
	         }

	      // send reply
	                  org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) responseHandler.createReply();
	      // The reply has no body; creating it is what signals that the call succeeded.
	      return out;
	   }

	                                  /**
	                                   * Removes by handle. The handle is read as an abstract
	                                   * interface, the same way _get_homeHandle writes its handle.
	                                   */
	                                  private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(InputStream in,
	         ResponseHandler responseHandler) throws Throwable {

	      // set up parameters
	                  javax.ejb.Handle arg0 = null;
	                  // read_abstract_interface accepts either an object reference or a value,
	                  // whichever the sender chose to write.
	                  arg0 = (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass
	            : (handleClass = loadClass("javax.ejb.Handle")));

	      // invoke bean
	                  try {
	                    ((EJSRemoteCMPExperimentHome_1ecaf38d) target).remove(arg0);
	                  } catch (javax.ejb.RemoveException _ex) {
	            String id__ = "IDL:javax/ejb/RemoveEx:1.0";
	                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
	               .createExceptionReply();
	            out.write_string(id__);
	                        out.write_value(
	                  _ex,
	                  removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
	            return out;
	         }

	      // send reply
	                  org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) responseHandler.createReply();
	      // As with the other remove, an empty normal reply marks success.
	      return out;
	   }
	}
