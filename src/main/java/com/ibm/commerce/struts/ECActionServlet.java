package com.ibm.commerce.struts;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.foundation.util.WCReadWriteLock;
import com.ibm.commerce.datatype.WcParam;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.messaging.listener.TransportAdapter;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.UrlRegistryEntry;
import com.ibm.commerce.scheduler.SchedulerComm;
import com.ibm.commerce.server.ComponentConfiguration;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebApp;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.WebControllerHelper;
import com.ibm.commerce.webcontroller.exception.TerminateRequestException;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.config.ModuleConfigFactory;

/******
 * This class is a wrapper class for Struts ActionServlet.  It provides
 * functions of reading struts-config-migrate.xml and struts-config-ext.xml
 * files.
 *
 * @see org.apache.struts.action.ActionServlet
 *****/
public class ECActionServlet extends ActionServlet {
	private final static String COPYRIGHT =
    "(c) Copyright Example Corporation 1996,2008";

    private final static String CLASSNAME = ECActionServlet.class.getName ();

    /** Extension struts config file path */
    private final static String STRUTS_CONFIG_EXT_PATH = "/WEB-INF/struts-config-ext.xml";

    /** Migration struts config file path */
    private final static String STRUTS_CONFIG_MIG_PATH = "/WEB-INF/struts-config-migrate.xml";
    
    /**
     * Preview url name
     */
    private final static String PREVIEW = "preview";
   
    /**
     * Read/Write lock for locking the <code>ECActionServlet</code>
     */
    private static WCReadWriteLock sEC_ACTION_SERVLET_READ_WRITE_LOCK = null;

    /**
     * Struts registry source of this servlet
     */
    private StrutsRegistrySourceImpl iStrutsRegistrySource = null;
    
    /**
     * We override this method in order to initialize the
     * WebApp framework.
     *
     * @exception ServletException if an error occurred
     */
    public void init() throws ServletException {
    	String METHODNAME = "init()";
        final boolean traceEnabled = ECTrace.traceEnabled(0L);
        if (traceEnabled) {
            ECTrace.entry(0L, CLASSNAME, "init()");
        }

        // The write lock keeps request threads, which take the read lock in processRequest, out
        // until init finishes and the Struts configuration is complete.
        getReadWriteLock().preWrite();
        try {
            
        	// initialize the registry source.
            iStrutsRegistrySource = new StrutsRegistrySourceImpl(this);
            // The registry source is built before super.init, so it already exists while the
            // Struts configuration loads.
            super.init();
            WebApp.init(this, false);
        } catch (Throwable e) {
            if (traceEnabled) {
                ECTrace.trace(0L, CLASSNAME, "init()",
                        ExceptionHandler.convertStackTraceToString(e));
            }
            throw new ServletException(e);
        } finally {
            // Released in finally so a failed init does not leave every later request blocked on
            // the lock.
            getReadWriteLock().postWrite();
        }

        if (traceEnabled) {
            ECTrace.exit(0L, CLASSNAME, "init()");
        }

    }

    /**
     * Process a GET request for the specified resource.
     *
     * @param request The servlet request we are processing
     * @param response The servlet response we are creating
     *
     * @exception IOException if an input/output error occurs
     * @exception ServletException if a servlet exception occurs
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        processRequest(request, response);
        
    }

    /**
     * Process a POST request for the specified resource.
     *
     * @param request The servlet request we are processing
     * @param response The servlet response we are creating
     *
     * @exception IOException if an input/output error occurs
     * @exception ServletException if a servlet exception occurs
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        processRequest(request, response);
        
    }
    
    /**
     * Process an incoming HTTP request.
     *
     * @param request   The incoming HttpServletRequest.
     * @param response  The outgoing HttpServletResponse.
     *
     * @exception IOException                               IO Exception
     * @exception javax.servlet.ServletException            Servlet Exception
     */
    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
    		throws IOException, ServletException {
    	String METHODNAME = "processRequest";
    	final boolean traceEnabled = ECTrace.traceEnabled(0L);
    	if (traceEnabled) {
    	        ECTrace.entry(0L, CLASSNAME, METHODNAME);
    	        ECTrace.trace(0L,  this.getClass().getName(),  METHODNAME, ServletHelper.servletRequestToString(request));
    	}

    	HttpControllerRequestObject reqObj = null;
    	RequestHandle handle = null;  
    	
    	// Every request holds the read lock for its whole run, so refresh and destroy, which take
    	// the write lock, wait for in-flight requests and block new ones until they finish.
    	getReadWriteLock().preRead();
    	try {

    	        if (traceEnabled) {
    	            ECTrace.trace(0L,
    	                          this.getClass().getName(),
    	                          METHODNAME,
    	                          "getRequestHandle");
    	        }

    	        // query the URL Registry to find out if command is defined for this URL
    	        String urlName =ServletHelper.getRequestName(request);
    	        // The handle must be set before anything can fail, because the finally block
    	        // passes it to endServletRequestProcess and the catch block uses it for rollback.
    	        // If this call throws, both receive null.
    	        handle = WebControllerHelper.startServletRequestProcess(request, response, urlName,
    	        		getRequestEncoding(), this);
    	        
    	        reqObj = (HttpControllerRequestObject)handle.getRequestObject();
    	        if(reqObj!=null){
    	            ECTrace.trace(0L, this.getClass().getName(), METHODNAME, 
    	                    "set INC_PATH_INFO=/" + reqObj.getRequestName());
    	            // The include path_info attribute is set to the resolved request name so
    	            // Struts maps the action from that name rather than from the raw URL.
    	            request.setAttribute("javax.servlet.include.path_info", "/"+ reqObj.getRequestName());
    	            
    	        }
    	        else{
    	            ECTrace.trace(0L, this.getClass().getName(), METHODNAME, 
    	                    "request object is null");
    	        }
    	        
    	        if (traceEnabled) {
    	            ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
    	                          "processRequest, request=" + request);
    	        }

    	        // the actions may change the request's parameters through its parameter map, as the
    	        // application server's request lets them: they get a modifiable map that the request reads
    	        final Map parameters = new HashMap(request.getParameterMap());
    	        process(new HttpServletRequestWrapper(request) {
    	            public Map getParameterMap() {
    	                return parameters;
    	            }
    	            public String getParameter(String name) {
    	                String[] values = (String[]) parameters.get(name);
    	                return (values == null || values.length == 0) ? null : values[0];
    	            }
    	            public String[] getParameterValues(String name) {
    	                return (String[]) parameters.get(name);
    	            }
    	            public Enumeration getParameterNames() {
    	                return Collections.enumeration(parameters.keySet());
    	            }
    	        }, response);

    	        if (traceEnabled) {
    	            ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
    	                          "return from processRequest");               
    	        }

    	} catch (TerminateRequestException e) {
/*
    	      special case for terminating request processing
    	      It is not technically an exception.
*/
    	        if (traceEnabled) {
    	            ECTrace.trace(0L,
    	                          CLASSNAME,
    	                          METHODNAME,
    	                          "TerminateRequestException");
    	        }
    	        // The response must not be cached, because the request ended early and its output
    	        // is incomplete.
    	        com.ibm.commerce.server.JSPHelper.setUncacheable(request, true);                  
/*
    	      hack to terminate the processing of this request
*/
    	        throw new ServletException(e);
    	} catch (Throwable e) {
    	        if (traceEnabled) {
    	            ECTrace.trace(0L,
    	                          CLASSNAME,
    	                          METHODNAME,
    	                          e.toString());
    	        }
    	        com.ibm.commerce.server.JSPHelper.setUncacheable(request, true);
    	        boolean requestTerminated = false;
        	ECException ece = null;
    	        // a general system exception
    	
    	        if(e instanceof ServletException){
    	            	// Errors raised inside Struts arrive wrapped in ServletException; the root
    	            	// cause is unwrapped so a terminate signal or a command ECException keeps
    	            	// its own message and data.
    	            	Throwable rootExc=((ServletException)e).getRootCause();
    			if(rootExc!=null){
    				if (rootExc instanceof TerminateRequestException) {
    	 				if (traceEnabled) {
    	 					ECTrace.trace(0L,
    	 							CLASSNAME,
    	 							METHODNAME,
    	 							"request is terminated");
    	 				}
    	 				requestTerminated=true;
    	 				// On termination the original exception is kept only for reference; no
    	 				// rollback or error view follows, because requestTerminated skips that
    	 				// block.
    	 				ece = ((TerminateRequestException)rootExc).getOriginalException();
    	 			} else if(rootExc instanceof ECException){
    	 				ece = (ECException)rootExc;
    	 			} else {
    				ece = new ECSystemException(ECMessage._ERR_COMMAND_EXCEPTION ,CLASSNAME, METHODNAME, 
    							ECMessageHelper.generateMsgParms(rootExc.toString()), rootExc);
    	 			}
    			}
    	        }
    	        if(!requestTerminated){
    	        	if (ece==null) {
    	        		ece = new ECSystemException(ECMessage._ERR_COMMAND_EXCEPTION ,CLASSNAME, METHODNAME, 
    	        				ECMessageHelper.generateMsgParms(e.toString()), e);
    	        	}
    	                // Rollback runs before the error view so the failed command's work is
    	                // undone first. The error page then renders in a new transaction begun
    	                // below.
    	                try {
    	                    // roll back the command
    					    WebControllerHelper.rollbackRequest(handle, ece, true);


    	                    // A forward is impossible once output is committed, so in that case
    	                    // the error is only rolled back and no view is sent.
    	                    if (!response.isCommitted()) {                                  
    	                        if (traceEnabled) {
    	                            ECTrace.trace(0L,
    	                                          CLASSNAME,
    	                                          METHODNAME,
    	                                          "try to sent error view");
    	                        }

    	    					// The request URI is recorded as the originating command so the
    	    					// error properties say where the failure began.
    	    					ece.setOrginatingCommand(request.getRequestURI());
    	    					TypedProperty excepProperties = ExceptionHandler.getExceptionProperties(ece);
    	   						request.setAttribute("RequestProperties", excepProperties);
    	    	                if (traceEnabled) {
    	                              ECTrace.trace(0L,
    	                                            CLASSNAME,
    	                                            METHODNAME,
    	                                            "begin new transaction one for error view");
    	                        }
    	                        
    	    	                TransactionManager.begin();

    	                        if (traceEnabled) {
    	                            ECTrace.trace(0L,
    	                                          CLASSNAME,
    	                                          METHODNAME,
    	                                          "foreward to error jsp");
    	                        }
    	                        
    	   						forwardView(request,response,excepProperties,"/GenericSystemError.jsp");
    	                        
    	                        

    	                    }
    	                } catch (Exception ee) {
    						ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, "cannot forward to error view: "+ ee);
    	                        throw new ServletException(ee);
    	                }
    	        }
    	} finally{

    			try {
    	                if (traceEnabled) {
    	                    ECTrace.trace(0L,
    					          this.getClass().getName(),
    					          METHODNAME,
    					          "post request processing");
    	                }


    	                // Runs on success, termination and error alike, so per-request state set
    	                // up by startServletRequestProcess is always closed.
    	                WebControllerHelper.endServletRequestProcess(handle);

    	                
    	                if (traceEnabled) {
    	                	ECTrace.exit(0L, this.getClass().getName(), METHODNAME);
    	                }


    	        } finally {
    	                // The inner finally makes sure the read lock is released even if
    	                // endServletRequestProcess throws; otherwise refresh and destroy would
    	                // wait forever.
    	                getReadWriteLock().postRead();
    	        }
    	}
    }

    /**
     * Returns the encoding to set for the incoming request,
     * taken from the "encoding" servlet init parameter.
     *
     * @return encoding value to set, or null if the parameter is not set.
     */
    protected String getRequestEncoding()  {

    	String encoding = null;

		ServletConfig config = getServletConfig();
		encoding = config.getInitParameter("encoding");

		return encoding;

    }

    /**
     * Get the read write lock
     *
     * @return WCReadWriteLock
     */
    protected WCReadWriteLock getReadWriteLock() {
        // Double-checked lazy creation under the class monitor means every instance of this
        // servlet class shares one lock.
        if (sEC_ACTION_SERVLET_READ_WRITE_LOCK == null) {
            synchronized (ECActionServlet.class) {
                if (sEC_ACTION_SERVLET_READ_WRITE_LOCK == null) {
                    sEC_ACTION_SERVLET_READ_WRITE_LOCK = new WCReadWriteLock();
                }
            }
        }

        return sEC_ACTION_SERVLET_READ_WRITE_LOCK;
    }
    
    /**
     * Waits until no writer holds the lock.
     */
    protected void pause() {
        getReadWriteLock().preRead();
        getReadWriteLock().postRead();
    }

	/**
	  * Refresh struts configuration settings
	  *
	  * @exception ServletException Exception
	  */
	 public void refresh() throws ServletException {
	 	String METHODNAME = "refresh()";
		 final boolean traceEnabled = ECTrace.traceEnabled(0L);
		 if (traceEnabled) {
		 	 ECTrace.entry(0L, CLASSNAME, "refresh()");
		 }

		 if (traceEnabled) {
			ECTrace.trace(0L, CLASSNAME, "refresh()","refreshing struts configuration for : "+getServletConfig().getServletName() +"......."); 
		 	 }

		 // The write lock keeps requests out while the Struts configuration is torn down and
		 // rebuilt.
		 getReadWriteLock().preWrite();
		 try {
			// remove view cache
			getServletContext().removeAttribute ("EC_viewKeyCache");
			super.destroy();			 

			// Keys are collected first and removed afterward, so the attribute enumeration is not
			// iterated while the context is being changed.
			Enumeration enumIns = getServletContext().getAttributeNames();
			Set removeSet = new HashSet();
			while(enumIns.hasMoreElements()){
				String key = (String)enumIns.nextElement();
				// Request processors and the Tiles definitions factory stay in the context after
				// destroy; they must be removed so super.init builds new ones from the reloaded
				// files.
				if(key.startsWith("org.apache.struts.action.REQUEST_PROCESSOR") ||
						key.equals("org.apache.struts.tiles.DEFINITIONS_FACTORY")){
					removeSet.add(key);
				}
			}
		
			Iterator itr = removeSet.iterator();
			while(itr.hasNext()){
				getServletContext().removeAttribute((String)itr.next());
			}
			
			// The factory class is set again from the servlet parameter before super.init reloads
			// the module configs.
			String configFactory = getServletConfig().getInitParameter("configFactory");
			if (configFactory != null) {
				ModuleConfigFactory.setFactoryClass(configFactory);
			}
			super.init();

		} finally {
			getReadWriteLock().postWrite();
		}
			 
		if (traceEnabled) {
		 	 ECTrace.exit(0L, CLASSNAME, "refresh()");              
		} 
	 }
	 
    /**
     * Forward to same controller page with exception property.
     * @param req HttpServletRequest
     * @param res HttpServletResponse
     * @param prop TypedProperty
     * @param jspName String
     * @exception ServletException a servlet exception
     * @exception IOException an IO exception
     */
    private void forwardView(HttpServletRequest req,  HttpServletResponse res,TypedProperty prop,String jspName) throws ServletException, IOException {
    	String METHODNAME = "forwardView";

    	// set properties in request if properties object provided
    	if(prop!=null){
    		
    		Enumeration en = prop.keys();
    		while(en.hasMoreElements()){
    			String paramName = (String)en.nextElement();
    			// Only non-null values are copied to request attributes, so an absent property
    			// leaves any existing attribute unchanged.
    			Object newVal = prop.get(paramName,null);
    			if (newVal != null) {
    				req.setAttribute(paramName, newVal);
    		  }
    		}
            req.setAttribute("RequestProperties", prop);
      	
    	}

    		// When decrypted request parameters exist, they are exposed both as a map and as a
    		// WcParam so the error page can read the submitted values.
    		TypedProperty iProp = (TypedProperty) req.getAttribute("DecryptedReqProp");
    		if (iProp != null ) {
  				Map iMap = iProp.toMap();
  				req.setAttribute ("WCParamValues", iMap);
  				req.setAttribute("WCParam", new WcParam (iMap));
    		}
        
    	try {
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME,jspName);
            RequestDispatcher rd = getServletContext().getRequestDispatcher (jspName);
            rd.forward (req, res);
        }
        catch (ServletException e) {
          		// The exception object is built and then discarded; the caught exception is what
          		// gets thrown.
          		new ECSystemException(ECMessage._ERR_FORWARD_VIEW_ERROR ,this.getClass().getName(), METHODNAME, 
          					ECMessageHelper.generateMsgParms(jspName, e.toString()), e);
            throw e;

        }
        catch (IOException e) {
          		new ECSystemException(ECMessage._ERR_FORWARD_VIEW_ERROR ,this.getClass().getName(), METHODNAME, 
          					ECMessageHelper.generateMsgParms(jspName, e.toString()), e);

          		throw e;
        } catch (Throwable e) {
          		new ECSystemException(ECMessage._ERR_FORWARD_VIEW_ERROR ,this.getClass().getName(), METHODNAME, 
          					ECMessageHelper.generateMsgParms(jspName, e.toString()), e);

            throw new ServletException(e);
        }
    }

	/**
	 * Overides its base class initModuleConfig and includes discoveries of
	 * struts config files in the /WEB-INF directory
	 *
	 * @param prefix the current configuration name for this module
	 * @param paths all comma delimited config file paths for this module
	 * @return ModuleConfig an instace for the associated prefix and paths parameters
	 * @throws ServletException 
	 */
	protected ModuleConfig initModuleConfig(String prefix, String paths)throws ServletException {
        String METHODNAME = "initModuleConfig(String,String)";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
            Object[] param = { prefix, paths } ;
            ECTrace.entry(0L, CLASSNAME, METHODNAME, param);
        } 
		
		// Discovery runs only for the default module, whose prefix is empty; modules with a prefix
		// get their declared paths unchanged.
		if (prefix == null || prefix.length() == 0) {
			// if referenced params
			Set declaredConfigFiles = new HashSet();
			Enumeration paramNames = getServletConfig().getInitParameterNames();
			if (paramNames != null) {
				while (paramNames.hasMoreElements()) {
					String paramName = (String) paramNames.nextElement();
					if (traceEnabled) {
						ECTrace.trace(0L, CLASSNAME, METHODNAME,"param name : " +paramName);
					}
					// Both the default "config" parameter and per-module "config/..." parameters
					// count as declared, so a file bound to another module is not also discovered
					// into the default module.
					if (paramName.equals("config") || paramName.startsWith("config/")) {
						String paramValue = getServletConfig().getInitParameter(paramName);
						if (traceEnabled) {
							ECTrace.trace(0L, CLASSNAME, METHODNAME, "config param value : "+ paramValue);
						}
						if (paramValue != null) {
							StringTokenizer token = new StringTokenizer(paramValue,",");
							while (token.hasMoreTokens()) {
								declaredConfigFiles.add(token.nextToken().trim());
							}
						}
					}
				}
			}
			
			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME,"declared configuration files : "+declaredConfigFiles); 
			}
			// end - if referenced params		

			// discover the struts config files under directory /WEB-INF/struts-*.xml
			StringBuffer discoveredPaths = new StringBuffer();
			String directory = "/WEB-INF/";
			String filter_beginwith = directory + "struts-";
			String filter_endwith = ".xml";
		
			// need to order the files added
			Set oriResources = getServletContext().getResourcePaths(directory);
			TreeSet resources = new TreeSet();
			resources.addAll(oriResources);
		
			Iterator itr = resources.iterator();
			while(itr.hasNext()) {
				String fileName = (String)itr.next();
				if (traceEnabled) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME,"file found : " +fileName);
				}
				// Files already named in a config init parameter are skipped so the same file is
				// not loaded twice. The match is exact on the trimmed path string, so a path
				// spelled differently in the parameter is loaded again.
				if (fileName.startsWith(filter_beginwith) && fileName.endsWith(filter_endwith) && !declaredConfigFiles.contains(fileName)) {
					// A comma goes before each entry because the list is later appended straight
					// to the declared paths, which do not end in a comma.
					discoveredPaths.append(",");
					discoveredPaths.append(fileName);
				}
			}
			// end - discover the struts config files 
			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME,"discovered config files : " +discoveredPaths);
			}
			
			// combine all retrived paths
			if (discoveredPaths.length() >0) {
				paths += discoveredPaths;
			}
			
			// ensure order of struts-config-migrate.xml and struts-config-ext.xml
			StringTokenizer pathST = new StringTokenizer(paths, ",");
			StringBuffer newPath = new StringBuffer();
			boolean hasStrutsConfigMigrate = false;
			boolean hasStrutsConfigExt = false;
			while (pathST.hasMoreTokens()) {
				String configFileName = pathST.nextToken();
				if (STRUTS_CONFIG_MIG_PATH.equals(configFileName.trim())) {
					hasStrutsConfigMigrate = true;
				} else if (STRUTS_CONFIG_EXT_PATH.equals(configFileName.trim())) {
					hasStrutsConfigExt = true;
				} else {
					newPath.append(configFileName + ",");
				}
			}

			// add struts-config-migrate.xml and struts-config-ext.xml to path
			if (hasStrutsConfigMigrate) {
				newPath.append(STRUTS_CONFIG_MIG_PATH + ",");
			}


			if (hasStrutsConfigExt) {
				newPath.append(STRUTS_CONFIG_EXT_PATH + ",");
			}
			
    		// newPath is never empty here because paths holds at least one entry, so the last
    		// character is always the separator appended after the final entry; dropping it leaves
    		// a clean comma list for Struts. If paths were empty and nothing was discovered,
    		// charAt(-1) would throw.
    		if (newPath.charAt(newPath.length()-1) == ',') {
    			newPath=newPath.deleteCharAt(newPath.length()-1);
    		}
    			
			paths = newPath.toString();
		}
    	
        if (traceEnabled) {
        	ECTrace.trace(0L, CLASSNAME, METHODNAME,"calling super with path value of : " +paths); 
        }

        ModuleConfig result = super.initModuleConfig(prefix, paths); 
		
        if (traceEnabled) {
        	ECTrace.exit(0L, CLASSNAME, METHODNAME, result);
        }
        
        return result;
	}


	/**
	 * Clean up method to stop component call if there are any. This method cannot expect the sources of requests to be killed immediately. 
	 * Hence the active outbound (to external resources) components must be stopped before inbound (to servlet controllers) components.
	 */
	public void destroy() {
		String METHODNAME = "destroy()";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}
        	
		// needShutDown is set but never read in this method.
		boolean needShutDown = true;
		
		getReadWriteLock().preWrite();

		try {	
			//shutdown the listener adapters(message listener) first before shutting down the controller
			Enumeration enComponents = WcsApp.componentManager.list();
			while (enComponents.hasMoreElements()) {
				String componentName = (String) enComponents.nextElement();
				ComponentConfiguration cc = WcsApp.componentManager.getComponent(componentName);
				if (cc != null && (cc instanceof TransportAdapter || cc instanceof SchedulerComm) && !WcsApp.componentManager.isDelayShutdown(componentName)) {
					// Only components reporting an active status are destroyed, so a component
					// that is already stopped is not destroyed twice.
					boolean status = WcsApp.componentManager.getComponentStatus(componentName);
					if (status) {
						if (ECTrace.traceEnabled(0L)) {
							ECTrace.trace(0L, CLASSNAME, METHODNAME, "destroy component \""+ componentName +"\"? "+ status);
						}				
						WcsApp.componentManager.destroyComponent(componentName);
					}
				}
			}
			// The Struts teardown runs under the same write lock, after the component shutdown, so
			// no request is in flight during it.
			super.destroy();
		} finally {
			getReadWriteLock().postWrite();					
			if (traceEnabled) {
				ECTrace.exit(0L, CLASSNAME, METHODNAME);
			}
		}
	}	

	
	
    /**
     * This method facilitates store switching when a store is located
     * in a different web application.
     * 
     * This method will forward ActionServlet processing to the appropriate
     * store ServletContext for server processing, if its different to the one
     * originally passed to this Servlet on service.
     *
     * If "multipleStoreWARs" is false the request is always processed by this servlet.
     *
     * @param request The servlet request we are processing
     * @param response The servlet response we are creating
     *
     * @exception IOException if an input/output error occurs
     * @exception ServletException if a servlet exception occurs
     */	
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
    	String METHODNAME = "service(HttpServletRequest request, HttpServletResponse response)";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
       	if (traceEnabled) {
            Object[] param = { request, response } ;
            ECTrace.entry(0L, CLASSNAME, METHODNAME, param);
        } 

        ServletContext originalServletContext = getServletContext();
        ServletContext requestServletContext = (ServletContext) request.getAttribute("EC_servletContext");
        String isStore = null;
        boolean isPreview = false;
        if (requestServletContext != null) {
            // first check if store is relocated
            isStore = (String) requestServletContext.getAttribute("EC_store");
            // check for preview web application
            isPreview = requestServletContext.getContextPath().contains (PREVIEW);
        }
        
        // only attempt to delegate servlet processing to new servletcontext if its available
        if (isStore != null && !isStore.equals("false") && WcsApp.multipleStoreWARs) {
            ServletContext storeServletContext = resolveStoresServletContext(request);
            // only attempt to delegate servlet processing under certain conditions
            if (storeServletContext == null || originalServletContext.getContextPath().equals(storeServletContext.getContextPath())) {
            	super.service(request, response);
            	if (traceEnabled) {
                    ECTrace.exit(0L, CLASSNAME, METHODNAME);
                }           
            	return;
            }

            // if the operation is from a preview, leave the
            // servlet context request attribute unchanged
            if (!isPreview)
            {
                request.setAttribute ("EC_servletContext", storeServletContext);
            }

            String servletPath = request.getServletPath();
            String pathInfo = request.getPathInfo();
            String forwardPath = null;
            // The forward path is rebuilt from the servlet path and path info, depending on the
            // mapping. Extension mapping gives both parts, for example "/x" + "/Action". Default
            // mapping gives neither, so "/" is used.
            if (servletPath != null && pathInfo != null) {
                //we have a request based on an extension a la *.do
                forwardPath = servletPath + pathInfo;
            }
            else if (pathInfo == null && servletPath == null) {
                //default mapping
                forwardPath = "/";
            }
            else if (servletPath == null) {
                forwardPath = pathInfo;
            }
            else {
                forwardPath = servletPath;
            }
            
            if(WcsApp.multipleStoreWARs) {
            	// The original context is recorded so the store web application can still reach it
            	// after the forward.
            	request.setAttribute("EC_original_servletContext", originalServletContext);
            }
            
            // finally forward the transaction when required            
            storeServletContext.getRequestDispatcher(forwardPath).forward(request, response);
            if (traceEnabled) {
                ECTrace.exit(0L, CLASSNAME, METHODNAME);
            }            
        }
        else {
        	super.service(request, response);
        	if (traceEnabled) {
                ECTrace.exit(0L, CLASSNAME, METHODNAME);
            }            
        }        
    }


	/**
	 * Resolve the servletcontext for the requested storefront
	 */
    private ServletContext resolveStoresServletContext(HttpServletRequest request) {
    	String METHODNAME = "resolveStoresServletContext(HttpServletRequest request, HttpServletResponse response)";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
       	if (traceEnabled) {
            // Trace records an exit at entry, so entry and exit pairs in trace output look
            // unbalanced for this method.
            ECTrace.exit(0L, CLASSNAME, METHODNAME);
        } 		

        // use pathinfo as this supports both extensions (*.do) classic controllers and
        // default servlet processing
    	String findPath = request.getPathInfo();    	
    	// Only the last path segment is used as the URL name, for example "/shop/StoreView" gives
    	// "StoreView". This needs non-null path info and a ViewCommandContext request attribute,
    	// or a NullPointerException follows.
    	int ind = findPath.lastIndexOf("/");
    	findPath = findPath.substring(ind+1);
    	CommandContext commandContext = (CommandContext) request.getAttribute("ViewCommandContext");
    	Integer storeId = commandContext.getStoreId();

    	UrlRegistryEntry urlEntry = ServletHelper.findStoreUrlRegistryEntry(findPath, storeId);
    	if (urlEntry != null){
            if (traceEnabled) {
                ECTrace.exit(0L, CLASSNAME, METHODNAME, urlEntry.getServletContext().getContextPath());
            }
            return urlEntry.getServletContext();
    	}
        if (traceEnabled) {
            ECTrace.exit(0L, CLASSNAME, METHODNAME, "null");
        }
    	return null;
    }    
}
