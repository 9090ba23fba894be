/*
 * Pools reusable instances of a class named at construction, tracking each in one of two
 * hashtables keyed by the object and valued by a millisecond timestamp. checkout scans idle
 * objects, discards those idle too long or failing validate, and hands out the first survivor; if
 * none survives, it builds a new instance through create. checkin moves an object back to the idle
 * table with a fresh timestamp. Both are synchronized on the pool, so the two tables always change
 * together, and subclasses can override create, validate and expire.
 */
package com.ibm.commerce.component.security.util;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is an object pool implementation. It abstracts the mechanics of object 
 * instantiation and manages those instances so that they can be reused or recycled. 
 * <p>
 * WCObjectPool differs from other object pool implementations in that the 
 * <code>validate(obj)</code> and <code>expire(obj)</code> methods may be overriden.
 * WCObjectPool provides a way to set an expiration timeout on pooled objects, and
 * most importantly a way to determine if an object is still valid. For this to be
 * effective we must recognize that we can't tell the difference between idle objects 
 * that have lost their connection and objects that are in the process of servicing
 * requests for long periods of time. 
 */
public class WCObjectPool 
{
    // Long is used so that times can be subtracted and
    // compared against the pool's expiration time.
    protected long lObjectExpiration;
	/**
	 * Checked-out objects mapped to the time checkout handed them out.
	 */
	protected Hashtable hshLocked = new Hashtable();
	/**
	 * Idle objects mapped to their last checkin time, from which their idle age is measured.
	 */
	protected Hashtable hshUnLocked = new Hashtable();
    protected String strPoolObjectClassName;

    private static final String CLASSNAME = WCObjectPool.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(CLASSNAME);
	
  /**
   * The base protected constructor
   */
  protected WCObjectPool() { }
  
  /**
   * Used for instantiating and setting the expiration time
   * @param lExpirationTime
   */
  protected WCObjectPool(long lExpirationTime)
  {
	  this();
	  // Milliseconds, since it is compared with differences of System.currentTimeMillis values.
	  lObjectExpiration = lExpirationTime;
  }

  /**
   * WCObjectPool Constructor which stores the object class name and 
   * the expiration time.
   *
   * @param strClassName
   * @param lExpirationTime
   */ 	
  public WCObjectPool(String strClassName, long lExpirationTime)
  {
	  this(lExpirationTime);
	  strPoolObjectClassName = strClassName;
  }

  /**
   * Get an Object from the WCObjectPool. Create a new one if necessary.
   * Idle objects that have expired or fail validation are discarded.
   * The returned object is placed in the hash of locked instances.
   *
   * @return Object
   */
  public synchronized Object checkout() 
  {
	long lCurrentTime = System.currentTimeMillis();
	Object obj = null;
    if(hshUnLocked.size() > 0)
	{
      Enumeration enumUnLocked = hshUnLocked.keys();
	  while(enumUnLocked.hasMoreElements())
	  {
	  	obj = enumUnLocked.nextElement();
		// With an expiration of 60000, an object checked in at 1000 is expired at 62000 (age
		// 61000), but still kept at exactly 61000 (age 60000).
		if((lCurrentTime -((Long) hshUnLocked.get(obj)).longValue())>lObjectExpiration)
		{
		  // object has expired
		  hshUnLocked.remove(obj);
		  expire(obj);
		  continue;
		}
		else
		{
		  if (validate(obj))
		  {
			hshUnLocked.remove(obj);
			hshLocked.put(obj,new Long(lCurrentTime));
			return(obj);
		  } 
		  else 
		  {
			// object failed validation
			hshUnLocked.remove(obj);
			expire(obj);
		  }
		}
	  }
	}

	// no objects available, create a new one
	obj = create();
	hshLocked.put(obj,new Long(lCurrentTime));
	return(obj);	
  }

  /**
   * put the released object back into the hash of idle instances
   */
  public synchronized void checkin(Object obj) 
  {
	hshLocked.remove(obj);
	// Resetting the timestamp makes idle age count from this checkin, not from checkout.
	hshUnLocked.put(obj,new Long(System.currentTimeMillis()));
  }

  /**
   * Create a new instance of the class that the
   * <code>WCObjectPool</code> pools.
   *
   * @return Object
   */
  protected Object create()
  {
	Object obj = null;
	try
	{
	  // newInstance needs an accessible no-argument constructor; any failure is logged and null is
	  // returned.
	  obj = (Object)(Class.forName(strPoolObjectClassName).newInstance());
	}
	catch(Exception e)
	{
	  LOGGER.logp(Level.SEVERE, CLASSNAME, "create", "error: " + 
		  ExceptionHandler.convertStackTraceToString(e));
	}
	return(obj);
  }
  
  /**
   * Set the object to <code>null</code>
   *
   * @param obj
   */
  protected void expire(Object obj)
  {
	obj = null;
  }
  
  /**
   * This always returns <code>true</code>
   *
   * @param obj
   * @return boolean
   */
  protected boolean validate(Object obj)
  {
	// By default only idle age decides whether an object is reused.
	return(true);
  }
 
}
