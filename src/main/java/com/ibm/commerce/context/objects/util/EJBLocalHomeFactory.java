package com.ibm.commerce.context.objects.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * This class is responsible for looking up and caching EJBLocalHome objects in an 
 * application.
 */
public class EJBLocalHomeFactory 
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
	
    private static final String CTX_MGMT_REF = "ejb/ContextManagement";
    private static final String CTX_DATA_REF = "ejb/ContextData" ;
    
    /** 
     * Container for EJBLocalHome references.
     */
    private Map ejbHomes;
    /**
     * The singleton instance.
     */
    private static EJBLocalHomeFactory aFactorySingleton = null;
    /**
     * Context for lookups.
     */
    private Context ctx;

    private static int initState = 0;

    private EJBLocalHomeFactory() throws NamingException
    {
        ctx = new InitialContext();
        ejbHomes = Collections.synchronizedMap(new HashMap());

    }
    /** 
     * Singleton factory method.
     *
     * @throws NamingException
     *
     * @return EJBLocalHomeFactory the singleton.
     */
    public static EJBLocalHomeFactory getFactory() throws NamingException
    {
        // Not synchronized, so concurrent first calls may each build a factory with its own cache.
        if (aFactorySingleton == null)
            aFactorySingleton = new EJBLocalHomeFactory();

        return aFactorySingleton;
    }

    /**
     * Loads both homes once per class, not per instance; initState is static. 0 means not yet
     * tried, 1 loaded, -1 failed, and a failed attempt is never retried.
     */
    public synchronized void initialize() {
        String strMethodName = "initialize()";

        if (initState != 0)
            return;

    	try {
    		// If the ContextData lookup throws, the ContextManagement home is never looked up.
    		lookUpHome(CTX_DATA_REF);
    		lookUpHome(CTX_MGMT_REF);
    		
    		initState = 1;
    	}
        catch(NamingException e)
        {
        	e.printStackTrace();
        	initState = -1;
        }
    }
    
    /**
     * Looks up an EJBLocalHome. Will search its cache and perform a lookup if needed.
     *
     * @param homeRef The reference name of the EJBLocalHome to lookup.
     *
     * @throws NamingException
     *
     * @return the EJBLocalHome
     */
    public EJBLocalHome lookUpHome(String homeRef) throws NamingException {
        
    	// The cache is keyed by the short reference name; the "java:comp/env/" prefix is only
    	// added for the naming lookup.
    	EJBLocalHome anEJBHome = (EJBLocalHome)ejbHomes.get(homeRef);

        // Two threads can both miss and both look up; the later put overwrites the earlier entry
        // with an equivalent home.
        if (anEJBHome == null) {
            // it was not found in the cache, so look it up
        	anEJBHome = (EJBLocalHome)ctx.lookup("java:comp/env/" + homeRef);
        	
        	// now cache it for future use
        	ejbHomes.put(homeRef,anEJBHome);
        }

        return anEJBHome;
    }   
}
