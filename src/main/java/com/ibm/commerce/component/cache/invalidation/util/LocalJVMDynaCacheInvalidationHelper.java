/*
 * Computes, on first use, the interval between invalidation runs in milliseconds from the
 * configured job interval in seconds. On each later call, once that interval has passed (or on
 * every call when it is zero), it reloads the invalidation job parameters and marks them as
 * local-JVM-only with no per-transaction time limit. All state is static and shared across
 * callers, so the timing is per JVM.
 */
package com.ibm.commerce.component.cache.invalidation.util;

import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.datatype.TypedProperty;

public class LocalJVMDynaCacheInvalidationHelper {
	
	private static final String
		COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
		
	private static final String CLASS_NAME = LocalJVMDynaCacheInvalidationHelper.class.getName ();

	private static final int MILLISECONDS_PER_SECOND = 1000;
	 
	/**
	 * Stays at -1 until the first call sets it; a negative configured interval leaves the gate
	 * below closed, so later calls do nothing.
	 */
	private static int nEXECUTION_INTERVAL = -1;
	private static TypedProperty sREQUEST_PROPERTIES = null;
	private static boolean bOPEN_FOR_BUSINESS = false;
	private static boolean bEXECUTING = false;
	private static long nLAST_EXECUTION_TIME = 0L;
	
	private static final Object KEY_LOCK = new Object ();
	
	private LocalJVMDynaCacheInvalidationHelper()
		{
		}
		
	public static void invokeDynaCacheInvalidation()
		{
			
		// Passes on the first call, while the interval is not yet set, and afterwards only when
		// the interval is zero or positive.
		if (!bOPEN_FOR_BUSINESS || nEXECUTION_INTERVAL >= 0)
			{
			// A caller that sees another run in progress skips this call rather than waiting for
			// KEY_LOCK.
			boolean bExecutingOnEntry = bEXECUTING;
			
			if (!bExecutingOnEntry)
				{
				synchronized (KEY_LOCK)
					{
					if (!bExecutingOnEntry)
						{
						try
							{
							bEXECUTING = true;
					        
							if ( !bOPEN_FOR_BUSINESS )
								{
								long schedulerCycleTime = 10000L; /* scheduler cycle time, hard-coded */
								
								if ( schedulerCycleTime != 0 )
									{
									// A configured interval of 300 seconds gives 300000 ms here.
									nEXECUTION_INTERVAL = MILLISECONDS_PER_SECOND * CacheControlParams.getInvalidationJobInterval();

									bOPEN_FOR_BUSINESS = true;
									}
								}
													    
							// Zero runs on every call; with 300000 ms and a last run at t, the
							// next run happens at the first call at or after t + 300000.
							if ( bOPEN_FOR_BUSINESS &&
									(nEXECUTION_INTERVAL == 0 ||
										(nEXECUTION_INTERVAL > 0 &&
											System.currentTimeMillis () >= nLAST_EXECUTION_TIME + nEXECUTION_INTERVAL)))
								{
								try
									{
									sREQUEST_PROPERTIES = CacheControlParams.getInvalidationJobParameters();
									sREQUEST_PROPERTIES.put("localJVMOnly", "true");
									sREQUEST_PROPERTIES.put("maxSecondsPerTransaction", "0");
									
									// The time is recorded only after the parameters load without
									// error, so a failing load is retried on the next call.
									nLAST_EXECUTION_TIME = System.currentTimeMillis ();	     	
									}
								catch (Exception ex)
									{
									String	METHODNAME;
									String TRACE_STRING;
									
									METHODNAME = "invokeDynaCacheInvalidation";
									TRACE_STRING = "ECException thrown by DynaCacheInvalidationImpl";
						            
									ex.printStackTrace (); 
									}
								}
							}
						finally
							{
							// Cleared in finally so that a thrown exception cannot leave every
							// later caller skipping.
							bEXECUTING = false;
							}
						}
					}
				}
			}
		}
	}
