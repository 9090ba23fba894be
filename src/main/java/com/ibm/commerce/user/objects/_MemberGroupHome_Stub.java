/*
 * Acts as the client-side proxy for a member group home: each call either becomes a CORBA request
 * to a remote home object or becomes a direct call on a servant in the same process. Every method
 * asks Util.isLocal first. The remote path marshals arguments into a request stream, invokes it,
 * and unmarshals the result. It also rebuilds a returned application exception by matching its
 * repository ID. The local path gets the servant from _servant_preinvoke, copies arguments,
 * results and exceptions through the ORB to keep pass-by-value behaviour, and hands the servant
 * back with _servant_postinvoke. Sixteen static Class fields, shared by all methods, cache the
 * types used for marshalling and servant lookup. Each is loaded on first use.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * RMI-IIOP client stub for {@link MemberGroupHome}.
 */

public class _MemberGroupHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objects.MemberGroupHome {
	/**
	 * Repository IDs of the interfaces this stub presents, most derived first: the home interface,
	 * its base, then javax.ejb.EJBHome. They are handed out by _ids.
	 */
	private static final String[] _type_ids = {
		"RMI:com.ibm.commerce.user.objects.MemberGroupHome:0000000000000000",
		"RMI:com.ibm.commerce.user.objimpl.MemberGroupHomeBase:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};
/**
 * Implements the abstract _ids method that ObjectImpl requires. It returns the same static array
 * on every call, not a copy.
 */
public String[] _ids() {
	return _type_ids;
}
   /**
    * Each class$ field starts null. The first method that needs that type fills it through
    * Class.forName with a fixed name, and later calls reuse it. Two threads can both load it at
    * once; both store the Class for the same name. class$0 holds MemberGroupInputData, used only
    * to marshal the argument of the first create overload.
    */
   static Class class$0;
   /**
    * class$1 holds MemberGroup. It is the target type of read_Object in both create overloads,
    * findByOwnerName and findByPrimaryKey.
    */
   static Class class$1;
   /**
    * class$2 holds NamingException, read back by the two create overloads when the reply carries
    * its repository ID.
    */
   static Class class$2;
   /**
    * class$3 holds CreateException, used by the two create overloads only.
    */
   static Class class$3;
   /**
    * class$4 holds FinderException, shared by every create and finder method for rebuilding a
    * remote FinderException.
    */
   static Class class$4;
   /**
    * class$5 holds MemberGroupHomeBase, the servant type that create and most finders pass to
    * _servant_preinvoke. findByPrimaryKey uses class$15 instead.
    */
   static Class class$5;
   /**
    * class$6 holds Long, the marshalling type for every Long argument in this stub.
    */
   static Class class$6;
   /**
    * class$7 holds String, used for the second argument of create(Long, String) and
    * findByOwnerName.
    */
   static Class class$7;
   /**
    * class$8 holds Enumeration, the type read back by every finder that returns several groups.
    */
   static Class class$8;
   /**
    * class$9 holds Integer, used by the store and usage finders and for the second argument of
    * findEffectiveMemberGroupForOffer.
    */
   static Class class$9;
   /**
    * class$10 holds RemoveException, rebuilt by both remove overloads.
    */
   static Class class$10;
   /**
    * class$11 holds EJBHome, the servant type for the inherited operations: both removes,
    * getEJBMetaData and getHomeHandle.
    */
   static Class class$11;
   /**
    * class$12 holds EJBMetaData, the value type read back by getEJBMetaData.
    */
   static Class class$12;
   /**
    * class$13 holds HomeHandle, read as an abstract interface by getHomeHandle.
    */
   static Class class$13;
   /**
    * class$14 holds MemberKey, the marshalling type of the findByPrimaryKey argument.
    */
   static Class class$14;
   /**
    * class$15 holds MemberGroupHome, the servant type that findByPrimaryKey passes to
    * _servant_preinvoke.
    */
   static Class class$15;

/**
 * Creates a member group from one input data object. Remotely it sends the object by value and
 * gets back a reference to the new MemberGroup; locally it passes a copy to the
 * MemberGroupHomeBase servant. NamingException, CreateException and FinderException reach the
 * caller with their own types on both paths. Other failures are converted by Util into client-side
 * exceptions.
 */
public com.ibm.commerce.user.objects.MemberGroup create(com.ibm.commerce.user.objimpl.MemberGroupInputData arg0) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	// isLocal is true when the target servant lives in this process's ORB. That single test picks
	// between wire marshalling and the in-process shortcut.
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			// Declared outside the inner try so that the finally block can release whichever reply
			// stream was obtained. It stays null if _request or _invoke fails before any reply
			// exists.
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				// The operation name carries the parameter type because create is overloaded. The
				// name must match what the server dispatches on, so changing the parameter type
				// changes the name as well. The true argument asks for a response.
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__com_ibm_commerce_user_objimpl_MemberGroupInputData",true);
				if (class$0==null) {
					try {
						class$0 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupInputData");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// Passing the Class makes write_value marshal the input as a value type, so the
				// server receives a copy and not a reference.
				_out_stream.write_value(arg0,class$0);
				// _invoke sends the request and waits for the reply. A declared exception arrives
				// as ApplicationException, and a request to resend arrives as RemarshalException.
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$1==null) {
					try {
						class$1 = Class.forName("com.ibm.commerce.user.objects.MemberGroup");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// read_Object with the MemberGroup class reads an object reference and yields a
				// stub of that type, so the caller gets a remote proxy and not a copy of the
				// group.
				Object tmp = _in_stream.read_Object(class$1);
				return (com.ibm.commerce.user.objects.MemberGroup)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				// In an application exception reply, the body begins with the exception's
				// repository ID string and the exception value follows it.
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				// Each declared checked exception is recognised by its IDL repository ID and
				// rebuilt from the stream with read_value. The IDs are distinct, so the order of
				// these tests does not change the outcome.
				if(_id.equals("IDL:javax/naming/NamingEx:1.0")){
					if (class$2==null) {
						try {
							class$2 = Class.forName("javax.naming.NamingException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.naming.NamingException)_in_stream.read_value(class$2);
				}
				else if(_id.equals("IDL:javax/ejb/CreateEx:1.0")){
					if (class$3==null) {
						try {
							class$3 = Class.forName("javax.ejb.CreateException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.CreateException)_in_stream.read_value(class$3);
				}
				else if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){
					if (class$4==null) {
						try {
							class$4 = Class.forName("javax.ejb.FinderException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.FinderException)_in_stream.read_value(class$4);
				}
				// An ID matching none of the declared exceptions becomes an UnexpectedException
				// carrying that ID. It is a RemoteException, so it fits the throws clause.
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				// The ORB asked for the request to be sent again, for example after a location
				// forward. Calling the method anew rebuilds the whole request, and each further
				// request adds a stack frame.
				return create(arg0);
			}
			finally{
				// Runs after success, failure and retry alike, so the reply stream is handed back
				// to the ORB. In the retry case the nested call has already released its own
				// stream.
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			// CORBA system exceptions are translated by mapSystemException into java.rmi exception
			// types, which keeps callers within RemoteException.
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		// The local servant is requested as the implementation class MemberGroupHomeBase, not as
		// the remote interface, and the cast below depends on that choice.
		if (class$5==null) {
			try {
				class$5 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		// Uses the same operation name as the remote request. A null result means no suitable
		// local servant is available, and the method then starts over so that isLocal is asked
		// again.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__com_ibm_commerce_user_objimpl_MemberGroupInputData",class$5);
		if(_so == null){
			return create(arg0);
		}
		com.ibm.commerce.user.objects.MemberGroup _result;
		try{
			com.ibm.commerce.user.objimpl.MemberGroupHomeBase _servant = (com.ibm.commerce.user.objimpl.MemberGroupHomeBase)_so.servant;
			// Copying the argument through the ORB keeps remote-call semantics. The servant cannot
			// change the caller's object, and later changes by the caller cannot reach the
			// servant.
			com.ibm.commerce.user.objimpl.MemberGroupInputData _arg0_copy = (com.ibm.commerce.user.objimpl.MemberGroupInputData)javax.rmi.CORBA.Util.copyObject(arg0,_orb());
			_result = _servant.create(_arg0_copy);
			// The returned group is copied as well, so the in-process caller gets what a remote
			// caller would get.
			_result = (com.ibm.commerce.user.objects.MemberGroup)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			// The exception is copied before it is inspected, matching what a remote caller would
			// receive. The instanceof chain mirrors the repository ID tests of the remote branch.
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.naming.NamingException){
				throw (javax.naming.NamingException)_ex_copy;
			}
			else if(_ex_copy instanceof javax.ejb.CreateException){
				throw (javax.ejb.CreateException)_ex_copy;
			}
			else if(_ex_copy instanceof javax.ejb.FinderException){
				throw (javax.ejb.FinderException)_ex_copy;
			}
			else{
				// Anything not declared goes through wrapException, which returns the client-side
				// exception to throw. It returns rather than throws, so the throw keyword is
				// needed.
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			// Pairs with the successful _servant_preinvoke. It is never reached when preinvoke
			// gave null, because that case returns before the try.
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Creates a member group from a Long and a String, following the same two paths as the other
 * create overload.
 */
public com.ibm.commerce.user.objects.MemberGroup create(java.lang.Long arg0, java.lang.String arg1) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				// Under the Java-to-IDL overloading rules the mangled name lists both parameters,
				// with String written as CORBA_WStringValue. This keeps it distinct from the other
				// create operation.
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__java_lang_Long__CORBA_WStringValue",true);
				if (class$6==null) {
					try {
						class$6 = Class.forName("java.lang.Long");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// Arguments are written in declaration order, Long then String. The server reads
				// them in that order, so reordering these writes would swap their meaning.
				_out_stream.write_value(arg0,class$6);
				if (class$7==null) {
					try {
						class$7 = Class.forName("java.lang.String");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				_out_stream.write_value(arg1,class$7);
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$1==null) {
					try {
						class$1 = Class.forName("com.ibm.commerce.user.objects.MemberGroup");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// The new group comes back as an object reference, read the same way as in the
				// other create overload.
				Object tmp = _in_stream.read_Object(class$1);
				return (com.ibm.commerce.user.objects.MemberGroup)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				if(_id.equals("IDL:javax/naming/NamingEx:1.0")){
					if (class$2==null) {
						try {
							class$2 = Class.forName("javax.naming.NamingException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					// Same three-way exception match as the other create overload, because both
					// declare the same checked exceptions.
					throw (javax.naming.NamingException)_in_stream.read_value(class$2);
				}
				else if(_id.equals("IDL:javax/ejb/CreateEx:1.0")){
					if (class$3==null) {
						try {
							class$3 = Class.forName("javax.ejb.CreateException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.CreateException)_in_stream.read_value(class$3);
				}
				else if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){
					if (class$4==null) {
						try {
							class$4 = Class.forName("javax.ejb.FinderException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.FinderException)_in_stream.read_value(class$4);
				}
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				// The retry passes both original arguments unchanged.
				return create(arg0,arg1);
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$5==null) {
			try {
				class$5 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__java_lang_Long__CORBA_WStringValue",class$5);
		if(_so == null){
			return create(arg0,arg1);
		}
		com.ibm.commerce.user.objects.MemberGroup _result;
		try{
			com.ibm.commerce.user.objimpl.MemberGroupHomeBase _servant = (com.ibm.commerce.user.objimpl.MemberGroupHomeBase)_so.servant;
			// copyObjects copies both arguments in one ORB call. The copies come back in the same
			// positions: index 0 is the Long and index 1 is the String.
			Object[] _arg_copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{arg0,arg1},_orb());
			java.lang.Long _arg0_copy = (java.lang.Long)_arg_copies[0];
			java.lang.String _arg1_copy = (java.lang.String)_arg_copies[1];
			_result = _servant.create(_arg0_copy,_arg1_copy);
			// The returned reference is copied before it reaches the caller, as in every local
			// branch.
			_result = (com.ibm.commerce.user.objects.MemberGroup)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.naming.NamingException){
				throw (javax.naming.NamingException)_ex_copy;
			}
			else if(_ex_copy instanceof javax.ejb.CreateException){
				throw (javax.ejb.CreateException)_ex_copy;
			}
			else if(_ex_copy instanceof javax.ejb.FinderException){
				throw (javax.ejb.FinderException)_ex_copy;
			}
			else{
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Returns all access groups. It takes no arguments, so the remote request body is empty and the
 * plain OutputStream from _request is enough, with no cast.
 */
public java.util.Enumeration findAccessGroups() throws java.rmi.RemoteException, javax.ejb.FinderException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				org.omg.CORBA.portable.OutputStream _out_stream = _request("findAccessGroups",true);
				// With nothing to write, the request is sent as soon as it is created.
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$8==null) {
					try {
						class$8 = Class.forName("java.util.Enumeration");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// The Enumeration arrives as a serialized value, so walking it afterwards makes no
				// call to the server.
				Object tmp = (java.util.Enumeration)_in_stream.read_value(class$8);
				return (java.util.Enumeration)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				// FinderException is the only application exception this operation declares; any
				// other ID becomes UnexpectedException.
				if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){
					if (class$4==null) {
						try {
							class$4 = Class.forName("javax.ejb.FinderException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.FinderException)_in_stream.read_value(class$4);
				}
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				// The retry has no arguments to rebuild.
				return findAccessGroups();
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$5==null) {
			try {
				class$5 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findAccessGroups",class$5);
		if(_so == null){
			return findAccessGroups();
		}
		java.util.Enumeration _result;
		try{
			com.ibm.commerce.user.objimpl.MemberGroupHomeBase _servant = (com.ibm.commerce.user.objimpl.MemberGroupHomeBase)_so.servant;
			// There are no arguments to copy, so only the result passes through copyObject.
			_result = _servant.findAccessGroups();
			_result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.ejb.FinderException){
				throw (javax.ejb.FinderException)_ex_copy;
			}
			else{
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Finds the groups linked to one Long id. write_value can encode a null value, so a null argument
 * reaches the server as null and not as an error here.
 */
public java.util.Enumeration findByMember(java.lang.Long arg0) throws java.rmi.RemoteException, javax.ejb.FinderException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByMember",true);
				if (class$6==null) {
					try {
						class$6 = Class.forName("java.lang.Long");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// The single Long argument is the whole request body.
				_out_stream.write_value(arg0,class$6);
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$8==null) {
					try {
						class$8 = Class.forName("java.util.Enumeration");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// Read back by value like the other Enumeration finders.
				Object tmp = (java.util.Enumeration)_in_stream.read_value(class$8);
				return (java.util.Enumeration)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){
					if (class$4==null) {
						try {
							class$4 = Class.forName("javax.ejb.FinderException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.FinderException)_in_stream.read_value(class$4);
				}
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				// Retries with the same argument when the ORB requests a resend.
				return findByMember(arg0);
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$5==null) {
			try {
				class$5 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByMember",class$5);
		if(_so == null){
			return findByMember(arg0);
		}
		java.util.Enumeration _result;
		try{
			com.ibm.commerce.user.objimpl.MemberGroupHomeBase _servant = (com.ibm.commerce.user.objimpl.MemberGroupHomeBase)_so.servant;
			// The Long is copied before the servant sees it, for the same pass-by-value reason as
			// in create.
			java.lang.Long _arg0_copy = (java.lang.Long)javax.rmi.CORBA.Util.copyObject(arg0,_orb());
			_result = _servant.findByMember(_arg0_copy);
			_result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.ejb.FinderException){
				throw (javax.ejb.FinderException)_ex_copy;
			}
			else{
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Finds at most one group by a Long and a String. Unlike the Enumeration finders, it reads its
 * result with read_Object as a remote reference.
 */
public com.ibm.commerce.user.objects.MemberGroup findByOwnerName(java.lang.Long arg0, java.lang.String arg1) throws java.rmi.RemoteException, javax.ejb.FinderException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByOwnerName",true);
				if (class$6==null) {
					try {
						class$6 = Class.forName("java.lang.Long");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// Long first, then String, in declaration order; the server's reading order
				// depends on it.
				_out_stream.write_value(arg0,class$6);
				if (class$7==null) {
					try {
						class$7 = Class.forName("java.lang.String");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// The String is sent as a value type through class$7, not as a plain CORBA string.
				_out_stream.write_value(arg1,class$7);
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$1==null) {
					try {
						class$1 = Class.forName("com.ibm.commerce.user.objects.MemberGroup");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// A single MemberGroup reference is read, just as in the create overloads.
				Object tmp = _in_stream.read_Object(class$1);
				return (com.ibm.commerce.user.objects.MemberGroup)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){
					if (class$4==null) {
						try {
							class$4 = Class.forName("javax.ejb.FinderException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.FinderException)_in_stream.read_value(class$4);
				}
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				// Both arguments are resent unchanged on retry.
				return findByOwnerName(arg0,arg1);
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$5==null) {
			try {
				class$5 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByOwnerName",class$5);
		if(_so == null){
			return findByOwnerName(arg0,arg1);
		}
		com.ibm.commerce.user.objects.MemberGroup _result;
		try{
			com.ibm.commerce.user.objimpl.MemberGroupHomeBase _servant = (com.ibm.commerce.user.objimpl.MemberGroupHomeBase)_so.servant;
			// Both arguments are copied together; positions 0 and 1 follow the parameter order.
			Object[] _arg_copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{arg0,arg1},_orb());
			java.lang.Long _arg0_copy = (java.lang.Long)_arg_copies[0];
			java.lang.String _arg1_copy = (java.lang.String)_arg_copies[1];
			_result = _servant.findByOwnerName(_arg0_copy,_arg1_copy);
			_result = (com.ibm.commerce.user.objects.MemberGroup)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.ejb.FinderException){
				throw (javax.ejb.FinderException)_ex_copy;
			}
			else{
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Finds groups by two Integer arguments and returns them as an Enumeration value.
 */
public java.util.Enumeration findByStoreAndMemberGroupUsage(java.lang.Integer arg0, java.lang.Integer arg1) throws java.rmi.RemoteException, javax.ejb.FinderException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByStoreAndMemberGroupUsage",true);
				if (class$9==null) {
					try {
						class$9 = Class.forName("java.lang.Integer");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// The first Integer is written before the second; both use the cached Integer
				// class.
				_out_stream.write_value(arg0,class$9);
				// By this point class$9 was set by the test just above and is never reset to null,
				// so this second test always finds it loaded.
				if (class$9==null) {
					try {
						class$9 = Class.forName("java.lang.Integer");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// Second Integer argument, written right after the first, in declaration order.
				_out_stream.write_value(arg1,class$9);
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$8==null) {
					try {
						class$8 = Class.forName("java.util.Enumeration");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// The result is a serialized Enumeration, so no remote iteration follows.
				Object tmp = (java.util.Enumeration)_in_stream.read_value(class$8);
				return (java.util.Enumeration)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){
					if (class$4==null) {
						try {
							class$4 = Class.forName("javax.ejb.FinderException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.FinderException)_in_stream.read_value(class$4);
				}
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				// Retries with both Integers in the original order.
				return findByStoreAndMemberGroupUsage(arg0,arg1);
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$5==null) {
			try {
				class$5 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByStoreAndMemberGroupUsage",class$5);
		if(_so == null){
			return findByStoreAndMemberGroupUsage(arg0,arg1);
		}
		java.util.Enumeration _result;
		try{
			com.ibm.commerce.user.objimpl.MemberGroupHomeBase _servant = (com.ibm.commerce.user.objimpl.MemberGroupHomeBase)_so.servant;
			// Two Integers are copied in one call; indexes 0 and 1 match arg0 and arg1.
			Object[] _arg_copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{arg0,arg1},_orb());
			java.lang.Integer _arg0_copy = (java.lang.Integer)_arg_copies[0];
			java.lang.Integer _arg1_copy = (java.lang.Integer)_arg_copies[1];
			_result = _servant.findByStoreAndMemberGroupUsage(_arg0_copy,_arg1_copy);
			_result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.ejb.FinderException){
				throw (javax.ejb.FinderException)_ex_copy;
			}
			else{
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Finds groups from two Long arguments. Both have the same type, so type checking cannot catch
 * them being swapped, and the write order below must follow the parameter order.
 */
public java.util.Enumeration findByUserAndOwner(java.lang.Long arg0, java.lang.Long arg1) throws java.rmi.RemoteException, javax.ejb.FinderException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByUserAndOwner",true);
				if (class$6==null) {
					try {
						class$6 = Class.forName("java.lang.Long");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// arg0 goes first, matching the server's reading order.
				_out_stream.write_value(arg0,class$6);
				// class$6 was already loaded just above, so this test finds it set.
				if (class$6==null) {
					try {
						class$6 = Class.forName("java.lang.Long");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// arg1 goes second; exchanging this write with the previous one would silently
				// exchange the two ids.
				_out_stream.write_value(arg1,class$6);
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$8==null) {
					try {
						class$8 = Class.forName("java.util.Enumeration");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				Object tmp = (java.util.Enumeration)_in_stream.read_value(class$8);
				return (java.util.Enumeration)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){
					if (class$4==null) {
						try {
							class$4 = Class.forName("javax.ejb.FinderException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.FinderException)_in_stream.read_value(class$4);
				}
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				return findByUserAndOwner(arg0,arg1);
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$5==null) {
			try {
				class$5 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByUserAndOwner",class$5);
		if(_so == null){
			return findByUserAndOwner(arg0,arg1);
		}
		java.util.Enumeration _result;
		try{
			com.ibm.commerce.user.objimpl.MemberGroupHomeBase _servant = (com.ibm.commerce.user.objimpl.MemberGroupHomeBase)_so.servant;
			// Both Long copies keep their positions: index 0 is arg0 and index 1 is arg1.
			Object[] _arg_copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{arg0,arg1},_orb());
			java.lang.Long _arg0_copy = (java.lang.Long)_arg_copies[0];
			java.lang.Long _arg1_copy = (java.lang.Long)_arg_copies[1];
			_result = _servant.findByUserAndOwner(_arg0_copy,_arg1_copy);
			_result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.ejb.FinderException){
				throw (javax.ejb.FinderException)_ex_copy;
			}
			else{
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Finds groups from a Long and an Integer. The two argument types use different cached classes,
 * class$6 and class$9.
 */
public java.util.Enumeration findEffectiveMemberGroupForOffer(java.lang.Long arg0, java.lang.Integer arg1) throws java.rmi.RemoteException, javax.ejb.FinderException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findEffectiveMemberGroupForOffer",true);
				if (class$6==null) {
					try {
						class$6 = Class.forName("java.lang.Long");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// The Long argument is written first.
				_out_stream.write_value(arg0,class$6);
				if (class$9==null) {
					try {
						class$9 = Class.forName("java.lang.Integer");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// The Integer argument follows, loaded through class$9 if no earlier call has
				// loaded it yet.
				_out_stream.write_value(arg1,class$9);
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$8==null) {
					try {
						class$8 = Class.forName("java.util.Enumeration");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				Object tmp = (java.util.Enumeration)_in_stream.read_value(class$8);
				return (java.util.Enumeration)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){
					if (class$4==null) {
						try {
							class$4 = Class.forName("javax.ejb.FinderException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.FinderException)_in_stream.read_value(class$4);
				}
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				// Retries with both arguments unchanged.
				return findEffectiveMemberGroupForOffer(arg0,arg1);
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$5==null) {
			try {
				class$5 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findEffectiveMemberGroupForOffer",class$5);
		if(_so == null){
			return findEffectiveMemberGroupForOffer(arg0,arg1);
		}
		java.util.Enumeration _result;
		try{
			com.ibm.commerce.user.objimpl.MemberGroupHomeBase _servant = (com.ibm.commerce.user.objimpl.MemberGroupHomeBase)_so.servant;
			// The mixed-type argument pair is copied in one call and then cast back by position.
			Object[] _arg_copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{arg0,arg1},_orb());
			java.lang.Long _arg0_copy = (java.lang.Long)_arg_copies[0];
			java.lang.Integer _arg1_copy = (java.lang.Integer)_arg_copies[1];
			_result = _servant.findEffectiveMemberGroupForOffer(_arg0_copy,_arg1_copy);
			_result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.ejb.FinderException){
				throw (javax.ejb.FinderException)_ex_copy;
			}
			else{
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Marshals exactly like findByStoreAndMemberGroupUsage. The operation name is the only part of the
 * request that sets it apart from the other finders taking two Integers.
 */
public java.util.Enumeration findByStoreAndMemberGroupOrderByNameUsage(java.lang.Integer arg0, java.lang.Integer arg1) throws java.rmi.RemoteException, javax.ejb.FinderException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				// This name must match the server's operation exactly; a typo would be reported by
				// the server and not caught here.
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByStoreAndMemberGroupOrderByNameUsage",true);
				if (class$9==null) {
					try {
						class$9 = Class.forName("java.lang.Integer");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				_out_stream.write_value(arg0,class$9);
				// This test finds class$9 already loaded by the test above it.
				if (class$9==null) {
					try {
						class$9 = Class.forName("java.lang.Integer");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				_out_stream.write_value(arg1,class$9);
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$8==null) {
					try {
						class$8 = Class.forName("java.util.Enumeration");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				Object tmp = (java.util.Enumeration)_in_stream.read_value(class$8);
				return (java.util.Enumeration)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){
					if (class$4==null) {
						try {
							class$4 = Class.forName("javax.ejb.FinderException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.FinderException)_in_stream.read_value(class$4);
				}
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				// Retries with the same two Integers.
				return findByStoreAndMemberGroupOrderByNameUsage(arg0,arg1);
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$5==null) {
			try {
				class$5 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByStoreAndMemberGroupOrderByNameUsage",class$5);
		if(_so == null){
			return findByStoreAndMemberGroupOrderByNameUsage(arg0,arg1);
		}
		java.util.Enumeration _result;
		try{
			com.ibm.commerce.user.objimpl.MemberGroupHomeBase _servant = (com.ibm.commerce.user.objimpl.MemberGroupHomeBase)_so.servant;
			// Both Integers are copied together and read back by index.
			Object[] _arg_copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{arg0,arg1},_orb());
			java.lang.Integer _arg0_copy = (java.lang.Integer)_arg_copies[0];
			java.lang.Integer _arg1_copy = (java.lang.Integer)_arg_copies[1];
			_result = _servant.findByStoreAndMemberGroupOrderByNameUsage(_arg0_copy,_arg1_copy);
			_result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.ejb.FinderException){
				throw (javax.ejb.FinderException)_ex_copy;
			}
			else{
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Same wire format as the other finders taking two Integers. Only the operation name below
 * differs.
 */
public java.util.Enumeration findByStoreAndMemberGroupOrderByDescriptionUsage(java.lang.Integer arg0, java.lang.Integer arg1) throws java.rmi.RemoteException, javax.ejb.FinderException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				// This operation name alone tells the server which of the Integer, Integer finders
				// to run.
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByStoreAndMemberGroupOrderByDescriptionUsage",true);
				if (class$9==null) {
					try {
						class$9 = Class.forName("java.lang.Integer");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				_out_stream.write_value(arg0,class$9);
				// class$9 is already loaded here by the preceding test.
				if (class$9==null) {
					try {
						class$9 = Class.forName("java.lang.Integer");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				_out_stream.write_value(arg1,class$9);
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$8==null) {
					try {
						class$8 = Class.forName("java.util.Enumeration");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				Object tmp = (java.util.Enumeration)_in_stream.read_value(class$8);
				return (java.util.Enumeration)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){
					if (class$4==null) {
						try {
							class$4 = Class.forName("javax.ejb.FinderException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.FinderException)_in_stream.read_value(class$4);
				}
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				// Retries with the original Integers.
				return findByStoreAndMemberGroupOrderByDescriptionUsage(arg0,arg1);
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$5==null) {
			try {
				class$5 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByStoreAndMemberGroupOrderByDescriptionUsage",class$5);
		if(_so == null){
			return findByStoreAndMemberGroupOrderByDescriptionUsage(arg0,arg1);
		}
		java.util.Enumeration _result;
		try{
			com.ibm.commerce.user.objimpl.MemberGroupHomeBase _servant = (com.ibm.commerce.user.objimpl.MemberGroupHomeBase)_so.servant;
			// Both arguments are copied in one ORB call before the servant runs.
			Object[] _arg_copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{arg0,arg1},_orb());
			java.lang.Integer _arg0_copy = (java.lang.Integer)_arg_copies[0];
			java.lang.Integer _arg1_copy = (java.lang.Integer)_arg_copies[1];
			_result = _servant.findByStoreAndMemberGroupOrderByDescriptionUsage(_arg0_copy,_arg1_copy);
			_result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.ejb.FinderException){
				throw (javax.ejb.FinderException)_ex_copy;
			}
			else{
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Same two-Integer wire format as the other store finders, told apart by its operation name.
 */
public java.util.Enumeration findByStoreAndMemberGroupOrderByLastUpdateUsage(java.lang.Integer arg0, java.lang.Integer arg1) throws java.rmi.RemoteException, javax.ejb.FinderException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				// This operation name is distinct from the three similar finders.
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByStoreAndMemberGroupOrderByLastUpdateUsage",true);
				if (class$9==null) {
					try {
						class$9 = Class.forName("java.lang.Integer");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				_out_stream.write_value(arg0,class$9);
				// This repeated test always finds class$9 set by the one above.
				if (class$9==null) {
					try {
						class$9 = Class.forName("java.lang.Integer");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				_out_stream.write_value(arg1,class$9);
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$8==null) {
					try {
						class$8 = Class.forName("java.util.Enumeration");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				Object tmp = (java.util.Enumeration)_in_stream.read_value(class$8);
				return (java.util.Enumeration)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){
					if (class$4==null) {
						try {
							class$4 = Class.forName("javax.ejb.FinderException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.FinderException)_in_stream.read_value(class$4);
				}
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				// Retries with both Integers unchanged.
				return findByStoreAndMemberGroupOrderByLastUpdateUsage(arg0,arg1);
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$5==null) {
			try {
				class$5 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByStoreAndMemberGroupOrderByLastUpdateUsage",class$5);
		if(_so == null){
			return findByStoreAndMemberGroupOrderByLastUpdateUsage(arg0,arg1);
		}
		java.util.Enumeration _result;
		try{
			com.ibm.commerce.user.objimpl.MemberGroupHomeBase _servant = (com.ibm.commerce.user.objimpl.MemberGroupHomeBase)_so.servant;
			// The two Integers are copied together; index 0 is arg0 and index 1 is arg1.
			Object[] _arg_copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{arg0,arg1},_orb());
			java.lang.Integer _arg0_copy = (java.lang.Integer)_arg_copies[0];
			java.lang.Integer _arg1_copy = (java.lang.Integer)_arg_copies[1];
			_result = _servant.findByStoreAndMemberGroupOrderByLastUpdateUsage(_arg0_copy,_arg1_copy);
			_result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.ejb.FinderException){
				throw (javax.ejb.FinderException)_ex_copy;
			}
			else{
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * The last finder with the two-Integer wire format, again told apart only by its operation name.
 */
public java.util.Enumeration findByStoreAndMemberGroupOrderByLastUpdatedByUsage(java.lang.Integer arg0, java.lang.Integer arg1) throws java.rmi.RemoteException, javax.ejb.FinderException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				// This name must match the server's operation exactly; it is the only thing that
				// separates this request from the similar finders.
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByStoreAndMemberGroupOrderByLastUpdatedByUsage",true);
				if (class$9==null) {
					try {
						class$9 = Class.forName("java.lang.Integer");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				_out_stream.write_value(arg0,class$9);
				// class$9 is already set by the previous test.
				if (class$9==null) {
					try {
						class$9 = Class.forName("java.lang.Integer");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				_out_stream.write_value(arg1,class$9);
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$8==null) {
					try {
						class$8 = Class.forName("java.util.Enumeration");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				Object tmp = (java.util.Enumeration)_in_stream.read_value(class$8);
				return (java.util.Enumeration)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){
					if (class$4==null) {
						try {
							class$4 = Class.forName("javax.ejb.FinderException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.FinderException)_in_stream.read_value(class$4);
				}
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				// Retries with both Integers in the original order.
				return findByStoreAndMemberGroupOrderByLastUpdatedByUsage(arg0,arg1);
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$5==null) {
			try {
				class$5 = Class.forName("com.ibm.commerce.user.objimpl.MemberGroupHomeBase");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByStoreAndMemberGroupOrderByLastUpdatedByUsage",class$5);
		if(_so == null){
			return findByStoreAndMemberGroupOrderByLastUpdatedByUsage(arg0,arg1);
		}
		java.util.Enumeration _result;
		try{
			com.ibm.commerce.user.objimpl.MemberGroupHomeBase _servant = (com.ibm.commerce.user.objimpl.MemberGroupHomeBase)_so.servant;
			// Both arguments are copied in one call and then cast back by position.
			Object[] _arg_copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{arg0,arg1},_orb());
			java.lang.Integer _arg0_copy = (java.lang.Integer)_arg_copies[0];
			java.lang.Integer _arg1_copy = (java.lang.Integer)_arg_copies[1];
			_result = _servant.findByStoreAndMemberGroupOrderByLastUpdatedByUsage(_arg0_copy,_arg1_copy);
			_result = (java.util.Enumeration)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.ejb.FinderException){
				throw (javax.ejb.FinderException)_ex_copy;
			}
			else{
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Inherited EJBHome operation that removes an object identified by a Handle. The local branch
 * looks up the servant as javax.ejb.EJBHome through class$11, not as the member group home.
 */
public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				// The overloaded name carries the parameter type, which keeps it distinct from
				// remove with an Object.
				org.omg.CORBA.portable.OutputStream _out_stream = _request("remove__javax_ejb_Handle",true);
				// writeAbstractObject sends the handle as an object reference if it is a remote
				// object, and as a value otherwise.
				javax.rmi.CORBA.Util.writeAbstractObject(_out_stream,arg0);
				// The void reply is not read, so _in_stream stays null on success and the finally
				// block passes null to _releaseReply.
				_invoke(_out_stream);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				// RemoveException is the only declared application exception; other IDs become
				// UnexpectedException.
				if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")){
					if (class$10==null) {
						try {
							class$10 = Class.forName("javax.ejb.RemoveException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.RemoveException)_in_stream.read_value(class$10);
				}
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				// After the retry finishes, control goes through finally and leaves the method,
				// since there is no result to return.
				remove(arg0);
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$11==null) {
			try {
				class$11 = Class.forName("javax.ejb.EJBHome");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",class$11);
		if(_so == null){
			// The return after the retry is required: without it, execution would reach
			// _so.servant with a null _so.
			remove(arg0);
			return;
		}
		try{
			javax.ejb.EJBHome _servant = (javax.ejb.EJBHome)_so.servant;
			javax.ejb.Handle _arg0_copy = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(arg0,_orb());
			// The servant works on a copy of the handle.
			_servant.remove(_arg0_copy);
			// Returns inside the try so that finally still calls _servant_postinvoke.
			return;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.ejb.RemoveException){
				throw (javax.ejb.RemoveException)_ex_copy;
			}
			else{
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Removes an object identified by a key of any type, through the same two paths as remove with a
 * Handle.
 */
public void remove(java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				org.omg.CORBA.portable.OutputStream _out_stream = _request("remove__java_lang_Object",true);
				// The key's static type is Object, so writeAny marshals it as a CORBA any that
				// carries its runtime type.
				javax.rmi.CORBA.Util.writeAny(_out_stream,arg0);
				_invoke(_out_stream);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")){
					if (class$10==null) {
						try {
							class$10 = Class.forName("javax.ejb.RemoveException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.RemoveException)_in_stream.read_value(class$10);
				}
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				// The retry resends the same key, then falls through finally.
				remove(arg0);
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$11==null) {
			try {
				class$11 = Class.forName("javax.ejb.EJBHome");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object",class$11);
		if(_so == null){
			// Retrying and then returning keeps the method from using a null servant object.
			remove(arg0);
			return;
		}
		try{
			javax.ejb.EJBHome _servant = (javax.ejb.EJBHome)_so.servant;
			// The key is copied so the servant cannot change the caller's instance.
			java.lang.Object _arg0_copy = (java.lang.Object)javax.rmi.CORBA.Util.copyObject(arg0,_orb());
			_servant.remove(_arg0_copy);
			return;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			if(_ex_copy instanceof javax.ejb.RemoveException){
				throw (javax.ejb.RemoveException)_ex_copy;
			}
			else{
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Gets the home's EJB metadata. It is an inherited EJBHome operation with no declared application
 * exceptions.
 */
public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				// The getter appears as the IDL attribute accessor _get_EJBMetaData. Under the
				// JavaBeans naming rule the leading capitals of EJBMetaData stay as they are.
				org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_EJBMetaData",true);
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$12==null) {
					try {
						class$12 = Class.forName("javax.ejb.EJBMetaData");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// The metadata arrives as a serialized value and not as a remote reference.
				Object tmp = (javax.ejb.EJBMetaData)_in_stream.read_value(class$12);
				return (javax.ejb.EJBMetaData)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				// No application exception is declared, so the ID is read only to put it into the
				// UnexpectedException that always follows.
				String _id = _in_stream.read_string();
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				return getEJBMetaData();
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$11==null) {
			try {
				class$11 = Class.forName("javax.ejb.EJBHome");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData",class$11);
		if(_so == null){
			return getEJBMetaData();
		}
		javax.ejb.EJBMetaData _result;
		try{
			javax.ejb.EJBHome _servant = (javax.ejb.EJBHome)_so.servant;
			// The servant's metadata is copied before it is returned.
			_result = _servant.getEJBMetaData();
			_result = (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			// With no declared checked exceptions, every throwable from the servant goes through
			// wrapException.
			throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Gets a handle for this home, through the same two paths as getEJBMetaData.
 */
public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
	if(!javax.rmi.CORBA.Util.isLocal(this)){
		try{
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try{
				// Under the JavaBeans naming rule the property HomeHandle becomes homeHandle,
				// which gives the attribute accessor _get_homeHandle.
				org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_homeHandle",true);
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				if (class$13==null) {
					try {
						class$13 = Class.forName("javax.ejb.HomeHandle");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// HomeHandle is read as an abstract interface, so the reply may hold either an
				// object reference or a value.
				Object tmp = (javax.ejb.HomeHandle)_in_stream.read_abstract_interface(class$13);
				return (javax.ejb.HomeHandle)tmp;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex){
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _id = _in_stream.read_string();
				// Any application exception ID is unexpected here, because none is declared.
				throw new java.rmi.UnexpectedException(_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex){
				return getHomeHandle();
			}
			finally{
				_releaseReply(_in_stream);
			}
		}
		catch(org.omg.CORBA.SystemException _ex){
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	}
	else{
		if (class$11==null) {
			try {
				class$11 = Class.forName("javax.ejb.EJBHome");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle",class$11);
		if(_so == null){
			return getHomeHandle();
		}
		javax.ejb.HomeHandle _result;
		try{
			javax.ejb.EJBHome _servant = (javax.ejb.EJBHome)_so.servant;
			_result = _servant.getHomeHandle();
			// The handle is copied before it leaves the local branch.
			_result = (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(_result,_orb());
			return _result;
		}
		catch(Throwable _ex){
			Throwable _ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
			throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
}
/**
 * Finds one group by its MemberKey. The local branch here looks up the servant as MemberGroupHome
 * through class$15, not as MemberGroupHomeBase, and calls through that interface.
 */
public com.ibm.commerce.user.objects.MemberGroup findByPrimaryKey(MemberKey key)
	throws RemoteException, FinderException
{

	// Same choice between remote and local as in every other method.
	if (!javax.rmi.CORBA.Util.isLocal(this)) {
		try {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out =
					(org.omg.CORBA_2_3.portable.OutputStream) _request(
						"findByPrimaryKey",
						true);
				// MemberKey is marshalled as a value type through its cached class.
				if (class$14 == null) {
					try {
						class$14 =
							Class.forName("com.ibm.commerce.user.objects.MemberKey");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// The key is the whole request body.
				out.write_value(key, class$14);
				in =
					(org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				if (class$1 == null) {
					try {
						class$1 =
							Class.forName(
								"com.ibm.commerce.user.objects.MemberGroup");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
				}
				// The found group comes back as a remote reference, like the result of the create
				// overloads.
				Object tmp = in.read_Object(class$1);
				return (com.ibm.commerce.user.objects.MemberGroup) tmp;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				in =
					(org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
				String _id = in.read_string();
				// FinderException is the only declared application exception; any other ID falls
				// through to UnexpectedException.
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
					if (class$4 == null) {
						try {
							class$4 =
								Class.forName("javax.ejb.FinderException");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
					throw (javax.ejb.FinderException) in.read_value(class$4);
				}
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				// Retries with the same key when the ORB requests a resend.
				return findByPrimaryKey(key);
			} finally {
				_releaseReply(in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
	} else {
		// The servant lookup uses the remote interface type, unlike the MemberGroupHomeBase
		// lookups in the other finders.
		if (class$15 == null) {
			try {
				class$15 =
					Class.forName("com.ibm.commerce.user.objects.MemberGroupHome");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("findByPrimaryKey", class$15);
		// With no servant object, the method starts over, and isLocal may now send it down the
		// remote path.
		if (_so == null) {
			return findByPrimaryKey(key);
		}
		com.ibm.commerce.user.objects.MemberGroup _result;
		try {
			com.ibm.commerce.user.objects.MemberGroupHome _servant =
				(com.ibm.commerce.user.objects.MemberGroupHome) _so.servant;
			// The key is copied, so the servant cannot change the caller's MemberKey.
			MemberKey _arg0_copy =
				(MemberKey) javax.rmi
					.CORBA
					.Util
					.copyObject(key, _orb());
			// Calls the servant through the MemberGroupHome interface that the cast above relies
			// on.
			_result = _servant.findByPrimaryKey(_arg0_copy);
			_result =
				(com.ibm.commerce.user.objects.MemberGroup) javax
					.rmi
					.CORBA
					.Util
					.copyObject(_result, _orb());
			return _result;
		} catch (Throwable _ex) {
			// The exception is copied before the FinderException test, so the caller receives a
			// copy, as with any remote call.
			Throwable _ex_copy =
				(Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if (_ex_copy instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) _ex_copy;
			} else {
				throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
			}
		} finally {
			// Gives the servant back to the ORB, pairing with the successful preinvoke.
			_servant_postinvoke(_so);
		}
	}
}
}
