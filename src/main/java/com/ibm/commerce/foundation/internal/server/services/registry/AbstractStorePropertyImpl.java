package com.ibm.commerce.foundation.internal.server.services.registry;

import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * An abstract implementation of the {@link com.ibm.commerce.foundation.internal.server.services.registry.StoreProperty} interface.
 */
public abstract class AbstractStorePropertyImpl implements StoreProperty
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008" ; //$NON-NLS-1$
	public static final String DEFAULT_J2SE_QUERY_HELPER_CLASS = "com.ibm.commerce.foundation.dataload.util.QueryHelperImpl"; //$NON-NLS-1$
	
	/**
	 * Static and shared by every instance; it is only read when no query helper class has been set
	 * on the instance.
	 */
	private static String defaultQueryHelperClassName = DEFAULT_J2SE_QUERY_HELPER_CLASS; 
	
	//store id
	private Integer inStoreId = null;
    /**
     * Lazily filled by createQueryHelper with the default class, so after the first call a later
     * change to the default does not affect this instance.
     */
    private Class icQueryHelper = null;
	
	/**
	 * Returns the uniqueIdentifier (store id) for the store in which this instance represents.
	 *
	 * @return an <code>Integer</code> based unique id of the store that this instance represents
	 */
	@Override
	public Integer getUniqueIdentifier() {
		return inStoreId;
	}

	/**
	 * Sets the unique identifier (store id) for the store for this object.
	 * 
	 * @param storeId store id to be mapped to this object
	 */
	protected void setUniqueIdentifier(Integer storeId) {
		this.inStoreId = storeId;
	}
	
	
	protected Class getQueryHelperClass() {
		return icQueryHelper;
	}

	@Override
	public void setQueryHelperClass(Class queryHelperClass) {
		this.icQueryHelper = queryHelperClass;
	}

	/**
	 * Each call builds a new helper through the public no-argument constructor; callers own the
	 * result and must close it. Every reflection failure is wrapped in
	 * FoundationApplicationException, including a missing class or a constructor that throws.
	 */
	protected QueryHelper createQueryHelper() throws FoundationApplicationException
	{
	    QueryHelper queryHelperObject = null;	   
	    try 
	    {
	        if(icQueryHelper == null)
	        {  
	            icQueryHelper = Class.forName(defaultQueryHelperClassName); //$NON-NLS-1$
	        }
	     // Using Java reflection API, get the constructor of the QueryHelper class
	   	     Constructor queryHelperConstructor  = icQueryHelper.getConstructor();
	     // A class that does not implement QueryHelper fails here with ClassCastException, which
	     // is not caught.
	     queryHelperObject = (QueryHelper)queryHelperConstructor.newInstance();
	     return queryHelperObject;
      } 
      catch (ClassNotFoundException e) 
      {
          throw new FoundationApplicationException(e);
      } 
	  catch (NoSuchMethodException e) 
	  {
		  throw new FoundationApplicationException(e);
	  } 
	  catch (IllegalAccessException e) {
		  throw new FoundationApplicationException(e);
	  } 
	  catch (InvocationTargetException e) 
	  {
		  throw new FoundationApplicationException(e);
	  } 
	  catch (InstantiationException e) 
	  {
		  throw new FoundationApplicationException(e);
	  }
    }	
}
