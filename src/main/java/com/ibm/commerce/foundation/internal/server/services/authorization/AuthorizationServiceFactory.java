/*
 * Answers authorization questions for one component by asking every AuthorizationService
 * registered in that component's configuration. getInstance creates a factory bound to a component
 * ID, and each public check then calls getService, which reads the registered services from the
 * ComponentConfigurationRegistry each time instead of caching them. The boolean checks grant
 * access when any registered service agrees, stop at the first yes, and deny when no service is
 * registered. filter passes the same list through every service in turn and empties it when none
 * is registered. Entry and exit are traced only when entry/exit tracing is enabled.
 */
package com.ibm.commerce.foundation.internal.server.services.authorization;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;

import java.util.List;
import java.util.logging.Logger;

public class AuthorizationServiceFactory {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";


   /**
    * The canonical name of this class used for the trace entries.
    */
   private static final String CLASSNAME =
      AuthorizationServiceFactory.class.getName();

   private static final Logger LOGGER = 
           LoggingHelper.getLogger(AuthorizationServiceFactory.class);

    /**
     * Each call builds a new factory rather than returning a shared one. The only state it carries
     * is the component ID, which later selects the configuration that supplies the services. A
     * null ID is stored as given and only matters at lookup time.
     */
    public static AuthorizationServiceFactory getInstance(String componentId) {

    	   final String METHODNAME = "getInstance(String)";
    	   
          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
              LOGGER.entering(CLASSNAME, METHODNAME, componentId);
          }
    	
    	AuthorizationServiceFactory factory = new AuthorizationServiceFactory(); 

    	factory.iComponentId = componentId;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, factory);
        }
    	
    	return factory;
    }
    
    /**
     * Set once by getInstance and read by every check through getService.
     */
    private String iComponentId = null;
    
   /**
    * Private, so factories can only be made through getInstance, which always sets the component
    * ID.
    */
   private AuthorizationServiceFactory() {
	   
   }


   /**
    * Checks if the current user/group is authorized to execute the given
    * Service Data Object command.
    *
    * @param object  The Service Data Object command implementation
    *                class to be looked up the access
    * @return true  If the user is allowed to execute the given command
    *         false If user is not allowed or the authorization could not be
    *               determined
    */
    public boolean canExecute (Object object)
    {
    	   final String METHODNAME = "canExecute(Object)";
    	// Trace method entry if trace is enabled.
           if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
               LOGGER.entering(CLASSNAME, METHODNAME, object);
           }
           
           // Starts as a denial and stays one unless some service grants access.
           boolean result = false;
           
           AuthorizationService[] service = getService(iComponentId);
           if(service != null && service.length > 0)
           {
	           // Services are asked in configuration order, and the first true ends the loop. With
	           // services [A, B] where A denies and B allows, A is called, then B, and the result
	           // is true. With [B, A], only B is called.
	           for(int i = 0; i< service.length; i++)
	           {
	        	   if(service[i].canExecute(object))
	        	   {
	        		   result = true;
	        		   break;
	        	   }	   
	           }
           }
           else
           {
               if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
               {
                   LOGGER.logp (
                      LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                      CLASSNAME,
                      METHODNAME,
                      "returning false, no authorization service is configured!" );
               }               
        	   
        	   // A missing list or an empty one means access is denied, not assumed.
        	   result = false;
           }
           
           // Trace method exit if trace is enabled.
           if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
               // Wrapped in Boolean because exiting takes an Object as the result.
               LOGGER.exiting(CLASSNAME, METHODNAME, new Boolean(result));
           }
           return result;   	   
   	}	

	public boolean canPerformActionExpression(ActionExpression actionExpression) {
		final String METHODNAME = "canExecute(Object)";
		// Trace method entry if trace is enabled.
           if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
               LOGGER.entering(CLASSNAME, METHODNAME, actionExpression);
           }
           
           boolean result = false;
           
           AuthorizationService[] service = getService(iComponentId);
           if(service != null && service.length > 0)
           {
	           // Same first-yes rule as canExecute, applied to the action expression.
	           for(int i = 0; i< service.length; i++)
	           {
	        	   if(service[i].canPerformActionExpression(actionExpression))
	        	   {
	        		   result = true;
	        		   break;	   
	        	   }
	           }
           }
           else
           {
               if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
               {
                   LOGGER.logp (
                      LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                      CLASSNAME,
                      METHODNAME,
                      "returning false, no authorization service is configured!" );
               }
        	   
        	   result = false;
           }
           
           // Trace method exit if trace is enabled.
           if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
               LOGGER.exiting(CLASSNAME, METHODNAME, new Boolean(result));
           }
           return result;   
	}
	
	
	public void filter(List list) {
	       final String METHODNAME = "filter(java.util.List)";

           // Trace method entry if trace is enabled.
           if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
               LOGGER.entering(CLASSNAME, METHODNAME, list);
           }

           AuthorizationService[] service = getService(iComponentId);
           if(service != null && service.length > 0)
           {
           
	           // Every service works on the same list object, so each filters what the previous
	           // one left. If A removes x and B removes y from [x, y, z], the caller is left with
	           // [z]. The list is changed in place.
	           for(int i = 0; i< service.length; i++)
	           {
	        	   service[i].filter(list);	   
	           }
           }
           else
           {
               if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
               {
                   LOGGER.logp (
	                      LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                       CLASSNAME,
                       METHODNAME,
                       "remove all items in the list because the authorization service is not configured!" );
               }
           	
           	// With no service configured, every item is removed, so nothing passes unchecked.
           	list.clear();
           	
           }
           
           
	       // Trace method exit if trace is enabled.
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        	LOGGER.exiting(CLASSNAME, METHODNAME, list);
	              }
	}

	
	  public boolean canPerformForUserOperation (Object object){
		   final String METHODNAME = "canPerformForUserOperation(Object)";
		   // Trace method entry if trace is enabled.
           if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
               LOGGER.entering(CLASSNAME, METHODNAME, object);
           }
           
           boolean result = false;
           
           AuthorizationService[] service = getService(iComponentId);
           if(service != null && service.length > 0)
           {
	           // Any single service returning true allows the user operation, and the remaining
	           // services are skipped.
	           for(int i = 0; i< service.length; i++)
	           {
	        	   if(service[i].canPerformForUserOperation(object))
	        	   {
	        		   result = true;
	        		   break;	   
	        	   }
	           }
           }
           else
           {
               if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
               {
                   LOGGER.logp (
                      LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                      CLASSNAME,
                      METHODNAME,
                      "returning false, no authorization service is configured!" );
               }
        	   
        	   result = false;
           }
           
           // Trace method exit if trace is enabled.
           if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
               LOGGER.exiting(CLASSNAME, METHODNAME, new Boolean(result));
           }
           return result;   
	  }
	  
	  public boolean checkIsAllowed (Object object, String action){

		    final String METHODNAME = "checkIsAllowed(Object, String)";
	           // Trace method entry if trace is enabled.
	           if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	               // Both arguments go in one array because entering accepts either a single
	               // parameter or an array of them.
	               LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{object, action});
	           }
	           
	           boolean result = false;
	           
	           AuthorizationService[] service = getService(iComponentId);
	           if(service != null && service.length > 0)
	           {
		           // The object and action are handed unchanged to each service until one allows
		           // them.
		           for(int i = 0; i< service.length; i++)
		           {
		        	   if(service[i].checkIsAllowed(object, action))
		        	   {
		        		   result = true;
		        		   break;	   
		        	   }
		           }
	           }
	           else
	           {
	               if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	               {
	                   LOGGER.logp (
	                      LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
	                      CLASSNAME,
	                      METHODNAME,
	                      "returning false, no authorization service is configured!" );
	               }
	        	   
	        	   result = false;
	           }
	           
	           // Trace method exit if trace is enabled.
	           if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	               LOGGER.exiting(CLASSNAME, METHODNAME, new Boolean(result));
	           }
	           return result;    
	  }

	private AuthorizationService[] getService(String componentId) {
		
		final String METHODNAME = "getService(String)";
	       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, componentId);
        }
       
        
       // Nothing is cached in the factory, so every check repeats this registry lookup for the
       // stored component ID.
       final ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(componentId);
       
       // Registered entries are found under the fully qualified name of the AuthorizationService
       // interface.
       List registries = config.getComponentConfiguration(AuthorizationService.class.getName());
       
       
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.exiting(CLASSNAME, METHODNAME, registries);
       }
       
       // A null list becomes null, which every caller treats like an empty array. Each element
       // must be an AuthorizationService, because storing anything else into the typed array
       // throws ArrayStoreException.
       return (registries == null ) ? null : (AuthorizationService[])registries.toArray(new AuthorizationService[registries.size()]);	 
	}

}
