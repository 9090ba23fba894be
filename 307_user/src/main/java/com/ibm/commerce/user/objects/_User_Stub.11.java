package com.ibm.commerce.user.objects;

import com.ibm.commerce.grouping.Groupable;
import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.user.objimpl.UserBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * RMI-IIOP client stub for User: each call runs in-process through the servant when Util.isLocal
 * is true, otherwise it is marshalled as a CORBA request.
 */
public class _User_Stub extends Stub implements User
{
	// Lazily resolved class references used for marshalling and local dispatch
	static Class class$1;
	static Class class$2;
	static Class class$11;
	static Class class$13;
	static Class class$17;
	static Class class$25;
	static Class class$26;

	public boolean isRoleForAllStores() throws NamingException, RemoteException, FinderException
	{
		if( Util.isLocal( this ) )
			{
				Class userBaseClass = class$17;
				if( userBaseClass == null )
					{
						try
							{
								userBaseClass = Class.forName( "com.ibm.commerce.user.objimpl.UserBase" );
							}
						catch( ClassNotFoundException classnotfoundexception )
							{
								throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
							}
						class$17 = userBaseClass;
					}
				ServantObject servantobject = _servant_preinvoke( "isRoleForAllStores", userBaseClass );
				// A null servant means local dispatch was refused, so the call starts over and may
				// take the remote path instead.
				if( servantobject == null )
					return isRoleForAllStores();
				try
					{
						UserBase userbase = (UserBase)servantobject.servant;
						return ( userbase.isRoleForAllStores() );
					}
				catch( Throwable throwable )
					{
						// The exception is copied through the ORB so the caller never shares state
						// with the servant, matching remote call semantics; only declared checked
						// types are rethrown as-is.
						Throwable copied = (Throwable)Util.copyObject( throwable, _orb() );
						if( copied instanceof NamingException )
							throw (NamingException)copied;
						if( copied instanceof FinderException )
							throw (FinderException)copied;
						else
							throw Util.wrapException( copied );
					}
				finally
					{
						_servant_postinvoke( servantobject );
					}
			}
		try
			{
				InputStream is = null;
				try
					{
						// The second argument true asks for a reply, which the boolean result
						// needs.
						org.omg.CORBA.portable.OutputStream omgioutputstream = _request( "isRoleForAllStores", true );
						is = (InputStream)_invoke( omgioutputstream );
						boolean result = is.read_boolean();
						return result;
					}
				catch( ApplicationException applicationexception )
					{
						is = (InputStream)applicationexception.getInputStream();
						// The reply starts with the repository id of the thrown exception; only
						// the ids mapped below turn back into declared exceptions, and any other
						// id becomes an UnexpectedException.
						String id = is.read_string();
						if( id.equals( "IDL:javax/naming/NamingEx:1.0" ) )
							{
								Class namingExceptionClass = class$11;
								if( namingExceptionClass == null )
									{
										try
											{
												namingExceptionClass = Class.forName( "javax.naming.NamingException" );
											}
										catch( ClassNotFoundException classnotfoundexception )
											{
												throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
											}
										class$11 = namingExceptionClass;
									}
								throw (NamingException)is.read_value( namingExceptionClass );
							}
						if( id.equals( "IDL:javax/ejb/FinderEx:1.0" ) )
							{
								Class finderExceptionClass = class$13;
								if( finderExceptionClass == null )
									{
										try
											{
												finderExceptionClass = Class.forName( "javax.ejb.FinderException" );
											}
										catch( ClassNotFoundException classnotfoundexception )
											{
												throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
											}
										class$13 = finderExceptionClass;
									}
								throw (FinderException)is.read_value( finderExceptionClass );
							}
						else
							throw new UnexpectedException( id );
					}
				catch( RemarshalException remarshalexception )
					{
						// A RemarshalException means the request must be sent again, so the whole
						// method is re-entered, including the local check.
						boolean retried = isRoleForAllStores();
						return retried;
					}
				finally
					{
						// The reply stream is released on every path, including when is is still
						// null because _invoke failed.
						_releaseReply( is );
					}
			}
		catch( SystemException systemexception )
			{
				// CORBA system exceptions reach callers as RemoteException subclasses through the
				// standard mapping.
				throw Util.mapSystemException( systemexception );
			}
	}
	public boolean isSiteAdministrator() throws RemoteException
	{
		if( Util.isLocal( this ) )
			{
				Class userBaseClass = class$17;
				if( userBaseClass == null )
					{
						try
							{
								userBaseClass = Class.forName( "com.ibm.commerce.user.objimpl.UserBase" );
							}
						catch( ClassNotFoundException classnotfoundexception )
							{
								throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
							}
						class$17 = userBaseClass;
					}
				// The operation name "_get_siteAdministrator" follows the IDL attribute getter
				// naming, so it differs from the Java method name; local and remote paths must use
				// the same name.
				ServantObject servantobject = _servant_preinvoke( "_get_siteAdministrator", userBaseClass );
				if( servantobject == null )
					return isSiteAdministrator();
				try
					{
						UserBase userbase = (UserBase)servantobject.servant;
						return ( userbase.isSiteAdministrator() );
					}
				catch( Throwable throwable )
					{
						Throwable copied = (Throwable)Util.copyObject( throwable, _orb() );
						// This method declares no checked exception besides RemoteException, so
						// every thrown exception is wrapped.
						throw Util.wrapException( copied );
					}
				finally
					{
						_servant_postinvoke( servantobject );
					}
			}
		try
			{
				org.omg.CORBA.portable.InputStream is = null;
				try
					{
						org.omg.CORBA.portable.OutputStream omgioutputstream = _request( "_get_siteAdministrator", true );
						is = _invoke( omgioutputstream );
						boolean result = is.read_boolean();
						return result;
					}
				catch( ApplicationException applicationexception )
					{
						is = applicationexception.getInputStream();
						String id = is.read_string();
						// No application exceptions are declared here, so any id read from the
						// reply is unexpected.
						throw new UnexpectedException( id );
					}
				catch( RemarshalException remarshalexception )
					{
						boolean retried = isSiteAdministrator();
						return retried;
					}
				finally
					{
						_releaseReply( is );
					}
			}
		catch( SystemException systemexception )
			{
				throw Util.mapSystemException( systemexception );
			}
	}
	public boolean isStoreAdministrator() throws NamingException, RemoteException, FinderException
	{
		if( Util.isLocal( this ) )
			{
				Class userBaseClass = class$17;
				if( userBaseClass == null )
					{
						try
							{
								userBaseClass = Class.forName( "com.ibm.commerce.user.objimpl.UserBase" );
							}
						catch( ClassNotFoundException classnotfoundexception )
							{
								throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
							}
						class$17 = userBaseClass;
					}
				// Same dispatch rules as isRoleForAllStores, with the same NamingException and
				// FinderException mapping.
				ServantObject servantobject = _servant_preinvoke( "isStoreAdministrator", userBaseClass );
				if( servantobject == null )
					return isStoreAdministrator();
				try
					{
						UserBase userbase = (UserBase)servantobject.servant;
						return ( userbase.isStoreAdministrator() );
					}
				catch( Throwable throwable )
					{
						Throwable copied = (Throwable)Util.copyObject( throwable, _orb() );
						if( copied instanceof NamingException )
							throw (NamingException)copied;
						if( copied instanceof FinderException )
							throw (FinderException)copied;
						else
							throw Util.wrapException( copied );
					}
				finally
					{
						_servant_postinvoke( servantobject );
					}
			}
		try
			{
				InputStream is = null;
				try
					{
						org.omg.CORBA.portable.OutputStream omgioutputstream = _request( "isStoreAdministrator", true );
						is = (InputStream)_invoke( omgioutputstream );
						boolean result = is.read_boolean();
						return result;
					}
				catch( ApplicationException applicationexception )
					{
						is = (InputStream)applicationexception.getInputStream();
						String id = is.read_string();
						if( id.equals( "IDL:javax/naming/NamingEx:1.0" ) )
							{
								Class namingExceptionClass = class$11;
								if( namingExceptionClass == null )
									{
										try
											{
												namingExceptionClass = Class.forName( "javax.naming.NamingException" );
											}
										catch( ClassNotFoundException classnotfoundexception )
											{
												throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
											}
										class$11 = namingExceptionClass;
									}
								throw (NamingException)is.read_value( namingExceptionClass );
							}
						if( id.equals( "IDL:javax/ejb/FinderEx:1.0" ) )
							{
								Class finderExceptionClass = class$13;
								if( finderExceptionClass == null )
									{
										try
											{
												finderExceptionClass = Class.forName( "javax.ejb.FinderException" );
											}
										catch( ClassNotFoundException classnotfoundexception )
											{
												throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
											}
										class$13 = finderExceptionClass;
									}
								throw (FinderException)is.read_value( finderExceptionClass );
							}
						else
							throw new UnexpectedException( id );
					}
				catch( RemarshalException remarshalexception )
					{
						boolean retried = isStoreAdministrator();
						return retried;
					}
				finally
					{
						_releaseReply( is );
					}
			}
		catch( SystemException systemexception )
			{
				throw Util.mapSystemException( systemexception );
			}
	}
	public Object getGroupingAttributeValue( String name, GroupingContext groupingcontext ) throws Exception, RemoteException
	{
		if( Util.isLocal( this ) )
			{
				// Local dispatch checks against Groupable, the interface that declares this
				// method, not UserBase.
				Class groupableClass = class$26;
				if( groupableClass == null )
					{
						try
							{
								groupableClass = Class.forName( "com.ibm.commerce.grouping.Groupable" );
							}
						catch( ClassNotFoundException classnotfoundexception )
							{
								throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
							}
						class$26 = groupableClass;
					}
				ServantObject servantobject = _servant_preinvoke( "getGroupingAttributeValue", groupableClass );
				if( servantobject == null )
					return getGroupingAttributeValue( name, groupingcontext );
				try
					{
						// Arguments are copied before the servant sees them, keeping pass-by-value
						// semantics between caller and servant; both are copied in one call so
						// shared references between them are kept.
						Object copies[] = Util.copyObjects( new Object[] { name, groupingcontext }, _orb() );
						name = (String)copies[0];
						groupingcontext = (GroupingContext)copies[1];
						Groupable groupable = (Groupable)servantobject.servant;
						Object obj = groupable.getGroupingAttributeValue( name, groupingcontext );
						// The result is copied as well so the caller cannot change servant-owned
						// state.
						return ( Util.copyObject( obj, _orb() ) );
					}
				catch( Throwable throwable )
					{
						Throwable copied = (Throwable)Util.copyObject( throwable, _orb() );
						// The method declares Exception, so any Exception passes through
						// unchanged; only Errors and other throwables are wrapped.
						if( copied instanceof Exception )
							throw (Exception)copied;
						else
							throw Util.wrapException( copied );
					}
				finally
					{
						_servant_postinvoke( servantobject );
					}
			}
		try
			{
				InputStream is = null;
				Object value;
				try
					{
						OutputStream outputstream = (OutputStream)_request( "getGroupingAttributeValue", true );
						Class stringClass = class$1;
						if( stringClass == null )
							{
								try
									{
										stringClass = Class.forName( "java.lang.String" );
									}
								catch( ClassNotFoundException classnotfoundexception )
									{
										throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
									}
								class$1 = stringClass;
							}
						// Arguments are written as value types in declaration order, name then
						// context; the receiving skeleton reads them in this same order.
						outputstream.write_value( name, stringClass );
						Class contextClass = class$25;
						if( contextClass == null )
							{
								try
									{
										contextClass = Class.forName( "com.ibm.commerce.grouping.GroupingContext" );
									}
								catch( ClassNotFoundException classnotfoundexception )
									{
										throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
									}
								class$25 = contextClass;
							}
						outputstream.write_value( groupingcontext, contextClass );
						is = (InputStream)_invoke( outputstream );
						// The result is declared as Object, so it comes back as a CORBA any and
						// its actual type is read from the stream.
						Object obj = Util.readAny( is );
						return obj;
					}
				catch( ApplicationException applicationexception )
					{
						is = (InputStream)applicationexception.getInputStream();
						String id = is.read_string();
						// Any exception the servant throws is reported under the
						// java.lang.Exception id and rebuilt as an Exception value.
						if( id.equals( "IDL:java/lang/Ex:1.0" ) )
							{
								Class exceptionClass = class$2;
								if( exceptionClass == null )
									{
										try
											{
												exceptionClass = Class.forName( "java.lang.Exception" );
											}
										catch( ClassNotFoundException classnotfoundexception )
											{
												throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
											}
										class$2 = exceptionClass;
									}
								throw (Exception)is.read_value( exceptionClass );
							}
						else
							throw new UnexpectedException( id );
					}
				catch( RemarshalException remarshalexception )
					{
						// The retried result is returned after the finally block has released the
						// first reply.
						value = getGroupingAttributeValue( name, groupingcontext );
					}
				finally
					{
						_releaseReply( is );
					}
				return value;
			}
		catch( SystemException systemexception )
			{
				throw Util.mapSystemException( systemexception );
			}
	}
	// Rethrows any throwable without having to declare it
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T
	{
		// The unchecked cast lets a checked Throwable escape without a throws clause, because
		// generic casts are erased at runtime.
		throw (T)thrown;
	}
}
