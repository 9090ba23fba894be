package com.ibm.commerce.struts.v2;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.struts.v2.util.AbstractVerificationCodeValidation;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.servlet.ServletException;

/**
 * A Struts plug-in class to register the verCodeValidationClassName class implementation of
 * the com.ibm.commerce.struts.v2.util.AbstractVerificationCodeValidation
 * abstract class for a storeId.
 * <p>
 * The registration of the AbstractVerificationCodeValidation implementation class
 * is stored in a static HashMap keyed by storeId.
 * </p>
 * <p>
 * Multiple plug-in instances of the com.ibm.commerce.struts.v2.VerificationCodePlugInImpl
 * class can be used.  The global default is always associated
 * with the property value of 'storeId' set to 0.
 * </p>
 */
public class VerificationCodePlugInImpl 
{

    public static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    // Class name
    private static final String CLASSNAME = VerificationCodePlugInImpl.class.getName ();

    // Default storeId for global default
    private static final String STORE_ZERO = "0"; //$NON-NLS-1$

    /**
     * Created instances are keyed by validation class name and are only ever added, never read or
     * removed.
     */
    private static Map iValidationClasses = new HashMap ();

    // stored by storeIds (storeId, config settings);
    private static Map iVerCodePlugInImpls = new HashMap ();

    private String iVerCodeValidationClassName = null;
    private AbstractVerificationCodeValidation iVerCodeValidationClass = null;

    private String iStoreId = null;
    
    /**
     * Removes this plug-in from the static map.
     */
    public void destroy () {
        
        final String METHODNAME = "destroy()";   //$NON-NLS-1$
		boolean traceEnabled = ECTrace.traceEnabled (0L);
		if (traceEnabled)
		{
			ECTrace.entry (0L, CLASSNAME, METHODNAME);
		}
		
        // This removes whatever entry is under this storeId, even if a later plug-in replaced this
        // one.
        iVerCodePlugInImpls.remove (getStoreId ());
        
		if (traceEnabled)
		{
			ECTrace.exit (0L, CLASSNAME, METHODNAME);
		}        
    }
    
    /**
     * Sets the verCodeValidationClassName class name.
     * @param verCodeValidationClassName Verification code validation
     * implementation class.
     */
    public void setVerCodeValidationClassName(String verCodeValidationClassName)
    {
    	final String METHODNAME = "setVerCodeValidationClassName(String verCodeValidationClassName)";  //$NON-NLS-1$
		boolean traceEnabled = ECTrace.traceEnabled (0L);
		if (traceEnabled)
		{
			ECTrace.entry (0L, CLASSNAME, METHODNAME);
		}
			
		iVerCodeValidationClassName = verCodeValidationClassName;
		
		if (traceEnabled)
		{
			ECTrace.exit (0L, CLASSNAME, METHODNAME, iVerCodeValidationClassName);
		}    	
    }
    
    /**
     * Returns the verCodeValidationClassName class name.
     * @return java.lang.String
     */
    public String getVerCodeValidationClassName()
    {
    	final String METHODNAME = "getVerCodeValidationClassName()";  //$NON-NLS-1$
		boolean traceEnabled = ECTrace.traceEnabled (0L);
		if (traceEnabled)
		{
			ECTrace.entry (0L, CLASSNAME, METHODNAME);
		}
			
		if (traceEnabled)
		{
			ECTrace.exit (0L, CLASSNAME, METHODNAME, iVerCodeValidationClassName);
		}
    	return iVerCodeValidationClassName;
    }

    /**
     * Sets the storeId.
     * @param storeId The storeId.
     */
    public void setStoreId(String storeId)
    {
        final String METHODNAME = "setStoreId(String storeId)";  //$NON-NLS-1$
		boolean traceEnabled = ECTrace.traceEnabled (0L);
		if (traceEnabled)
		{
			ECTrace.entry (0L, CLASSNAME, METHODNAME);
		}
			
		iStoreId = storeId;
		
		if (traceEnabled)
		{
			ECTrace.exit (0L, CLASSNAME, METHODNAME, iStoreId);
		}
		
    }
    
    /**
     * Returns the storeId.
     * @return java.lang.String
     */
    public String getStoreId()
    {
    	final String METHODNAME = "getStoreId()";  //$NON-NLS-1$
		boolean traceEnabled = ECTrace.traceEnabled (0L);
		if (traceEnabled)
		{
			ECTrace.entry (0L, CLASSNAME, METHODNAME);
		}
			
		if (traceEnabled)
		{
			ECTrace.exit (0L, CLASSNAME, METHODNAME, iStoreId);
		}
		
    	return iStoreId;
    }
    
    public AbstractVerificationCodeValidation getVerificationCodeValidation ()
    {
    	final String METHODNAME = "getVerificationCodeValidation()"; //$NON-NLS-1$
    
    	// The instance is created lazily on first use. If creation fails it stays null, so every
    	// call tries to load the class again.
    	if (iVerCodeValidationClass == null)
    	{
	        try
	        {
		        // The class is loaded through the thread context class loader, so it must be
		        // visible to the calling thread, not only to this class's loader. A null class
		        // name also ends up in the catch block below.
		        Class verCodeValidationClass = Thread.currentThread ().getContextClassLoader ().loadClass (iVerCodeValidationClassName);
				iVerCodeValidationClass = (AbstractVerificationCodeValidation)verCodeValidationClass.newInstance ();
				iValidationClasses.put (iVerCodeValidationClassName, iVerCodeValidationClass);
	        }
	        catch (Throwable e)
	        {
	        	// The exceptions are constructed but never thrown, so every failure ends with null
	        	// being returned.
	        	if (e instanceof ClassCastException)
	        	{
	        		new ECSystemException(ECMessage._ERR_VER_CODE_VALID_CLASS_IMPL , CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
	        	}
	        	else
	        	{
	        		new ECSystemException(ECMessage._ERR_GENERIC , CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(iVerCodeValidationClass, AbstractVerificationCodeValidation.class.getName ()));
	        	}
	        }
    	}
    	
    	return iVerCodeValidationClass;
    }

    /**
     * Initialize the plugin.  Add the plugin info to the static map.
     */
    public void init () throws ServletException
    {
        final String METHODNAME = "init()"; //$NON-NLS-1$
		boolean traceEnabled = ECTrace.traceEnabled (0L);
		if (traceEnabled)
		{
			ECTrace.entry (0L, CLASSNAME, METHODNAME);
		}
			
        // The plug-in is registered only when both storeId and the class name are set. If either
        // is missing, the only sign is a trace message.
        if ( (getStoreId () != null) && (getVerCodeValidationClassName () != null) )
        {
             iVerCodePlugInImpls.put (getStoreId (), this);

			 if (traceEnabled)
			 {
			 	ECTrace.trace (0L, CLASSNAME, METHODNAME, "storeId: " + iStoreId + " VerificationCodeValidationClassName: " +  getVerCodeValidationClassName ()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			 }
        }
        else if (getStoreId () == null)
        {
        	if (traceEnabled)
        	{
            	ECTrace.trace (0L, CLASSNAME, METHODNAME, "storeId property is missing for the VerificationCodePlugInImpl struts configuration."); //$NON-NLS-1$
        	}
        }
        else
        {
        	if (traceEnabled)
        	{
            	ECTrace.trace (0L, CLASSNAME, METHODNAME, "verCodeValidationClassName is missing for the VerificationCodePlugInImpl struts configuration."); //$NON-NLS-1$
        	}
        }
		
		if (traceEnabled)
		{
			ECTrace.exit (0L, CLASSNAME, METHODNAME);
		}
        
    }


    /**
     * <p>
     * Convenience method to return the verCodeValidationClassName configured for the storeId.  The
     * com.ibm.commerce.struts.v2.VerificationCodePlugInImpl plug-in is evaluated for
     * the storeId, then its related stores, then the global default.
     * </p>
     * @param storeId The storeId to look up the verCodeValidationClassName class name for.
     * @return com.ibm.commerce.struts.v2.util.AbstractVerificationCodeValidation
     */
    public static AbstractVerificationCodeValidation getVerificationCodeValidation (String storeId)
    {
    	final String METHODNAME = "getVerificationCodeValidation(String storeId)"; //$NON-NLS-1$
		boolean traceEnabled = ECTrace.traceEnabled (0L);
		if (traceEnabled)
		{
			ECTrace.entry (0L, CLASSNAME, METHODNAME);
		}
			
    	AbstractVerificationCodeValidation verCodeClass = null;    	
        
        // Lookup order: the exact storeId first, then the related stores of type
        // com.ibm.commerce.view in array order with the first match winning, then the global
        // default under "0".
        VerificationCodePlugInImpl verCodePlugIn = (VerificationCodePlugInImpl)
        			iVerCodePlugInImpls.get (storeId);
        
        if (verCodePlugIn == null)
        {
		    // Code for related store look up
		    StoreAccessBean abStore;
            
		    try
            {
		        // new Integer throws NumberFormatException for a null or non-numeric storeId. That
		        // exception is not caught here and reaches the caller.
		        abStore = StoreRegistry.singleton ().find 
		        		(new Integer (storeId));		    
		    
		        Integer [] storeIds = abStore.getRelatedStores ("com.ibm.commerce.view");  //$NON-NLS-1$
		        
		        boolean found = false;
                for (int i = 0; i < storeIds.length && !found; i++)
                {
			        verCodePlugIn = (VerificationCodePlugInImpl)
			        			iVerCodePlugInImpls.get (storeIds [i].toString ());
			        
			        if (verCodePlugIn != null)
			        {
			            found = true;
			        }
		        }
            }
		    catch (SQLException ex)
            {
                // SQL and naming failures are not rethrown. The lookup falls through to the global
                // default.
                new ECSystemException (ECMessage._ERR_SQL_EXCEPTION , CLASSNAME, METHODNAME, ex);
            }
		    catch (NamingException ex)
            {
                new ECSystemException (ECMessage._ERR_NAMING_EXCEPTION , CLASSNAME, METHODNAME, ex);
            }
		    catch (RemoteException ex)
            {
                new ECSystemException (ECMessage._ERR_REMOTE_EXCEPTION , CLASSNAME, METHODNAME, ex);
            }
		    catch (CreateException ex)
            {
                new ECSystemException (ECMessage._ERR_CREATE_EXCEPTION , CLASSNAME, METHODNAME, ex);
            }
		    catch (FinderException ex)
            {
                new ECSystemException (ECMessage._ERR_FINDER_EXCEPTION , CLASSNAME, METHODNAME, ex);
            }
            
			if (verCodePlugIn == null)
		    {
			    verCodePlugIn = (VerificationCodePlugInImpl)iVerCodePlugInImpls.get (STORE_ZERO);
		    }
        }
        
        if (verCodePlugIn != null)
        {
        	verCodeClass = verCodePlugIn.getVerificationCodeValidation ();
        }

        else if (traceEnabled)
        {
            ECTrace.trace (0L, CLASSNAME, METHODNAME, "No struts configuration VerificationCodePlugInImpl was found."); //$NON-NLS-1$
        }
        
		if (traceEnabled)
		{
			ECTrace.exit (0L, CLASSNAME, METHODNAME);
		}
		
        // Returns null when no plug-in applies or when the validation class could not be
        // instantiated.
        return verCodeClass;
    }

    
}
