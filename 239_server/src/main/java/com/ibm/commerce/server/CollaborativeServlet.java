/*
 * Maps request paths to JSP views and forwards each request to one. At startup, init reads a flow
 * registry XML file under WEB-INF and loads the first flow element's paths, with the
 * $webInfInstPath$ placeholder expanded, into the static flexflow configuration. On each request,
 * the servlet re-reads a view registry XML file into the shared static hmap and copies the request
 * parameters and a CommandContext bean into request attributes. It then resolves a view. Names
 * with an extension are forwarded directly unless isInternalPath rejects them, and names without
 * one are looked up in hmap, falling back to error.jsp.
 */
package com.ibm.commerce.server;

import com.ibm.commerce.taglibs.base.tag.dev.util.BeanLocator;
import com.ibm.commerce.taglibs.base.tag.dev.util.BeanParser;
import com.ibm.commerce.tools.devtools.flexflow.runtime.api.FileRefHandler;
import com.ibm.commerce.tools.devtools.flexflow.runtime.impl.FileRefLocaleResolverDefaultImpl;
import com.ibm.commerce.tools.devtools.flexflow.scf.api.SCFFactory;
import com.ibm.commerce.tools.devtools.flexflow.scf.impl.SCFFileResolverDefaultImpl;
import com.ibm.commerce.tools.devtools.flexflow.util.FFLog;
import com.ibm.commerce.tools.devtools.flexflow.util.FFStandAloneLog;
import com.ibm.commerce.tools.devtools.flexflow.util.FlexflowConfig;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CollaborativeServlet extends HttpServlet {

	public final static String COPYRIGHT="(c) Copyright International Business Machines Corporation 1996,2005";

	public static ResourceBundle registry = null;
	
	/**
	 * Shared by every instance and filled from the url and jsp attributes of the view registry on
	 * each request. Entries are added or overwritten but never removed, so a url dropped from the
	 * file keeps its old mapping.
	 */
	public static HashMap hmap = new HashMap();

	public void init() throws ServletException {

		String installedPath = getServletContext().getRealPath("WEB-INF");
		// The registry file name is joined to the WEB-INF real path with the platform separator.
		initFlowRegistry(installedPath + File.separator + getServletConfig().getInitParameter("FlowRegistry"),installedPath);
		
	}
	
	/**
	 * Synchronized, so requests through this instance run one at a time, which also keeps its
	 * writes to hmap from overlapping.
	 */
	@SuppressWarnings("unchecked")
	public synchronized void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		String installedPath = getServletContext().getRealPath("WEB-INF");
		String file = installedPath + File.separator + getServletConfig().getInitParameter("ViewRegistry");

		// The view registry is parsed again on every request, so edits to the file take effect
		// without a restart.
		Document doc = parseXmlFile(file, false);
		NodeList entries = doc.getElementsByTagName("entry");
		
		for (int i = 0; i < entries.getLength(); i++) 
		{
	        Element element = (Element)entries.item(i);
	        String url = element.getAttribute("url");
	        String jsp = element.getAttribute("jsp");

	        // When a url appears more than once, the jsp of its last entry wins.
	        hmap.put(url,jsp);
	    }
		
		HashMap h = new HashMap();
		HashMap h1 = new HashMap();
		String parameterName = "";
		Enumeration e = request.getParameterNames();
		while (e.hasMoreElements()){
				parameterName = (String)e.nextElement();
				// WCParam holds only the first value of each parameter, while WCParamValues holds
				// the full array, so multi-valued parameters must be read from the latter.
				h.put(parameterName,request.getParameter(parameterName));
				h1.put(parameterName,request.getParameterValues(parameterName));
		}
		request.setAttribute("WCParam",h);
		request.setAttribute("WCParamValues",h1);
		
		try {
			// A failure to locate or build the CommandContext bean is only printed, and the
			// request continues without that attribute.
			String fileName = new BeanLocator("BeanLocation.xml").getBeanFilename("CommandContext");
			request.setAttribute("CommandContext",new  BeanParser(fileName).run());
		} catch (Exception exp) {
			exp.printStackTrace();
		}
		
        String url = "";
        String viewName = request.getPathInfo();
		// When no extra path follows the servlet mapping, the servlet path itself names the view.
		if (viewName == null) {
			viewName = request.getServletPath();
		}

        // At most two leading slashes are removed, so "//a/b" and "/a/b" both become "a/b" before
        // the lookup.
        if (viewName.startsWith("//")) {
			viewName = viewName.substring(2);
		} else if (viewName.startsWith("/")) {
			viewName = viewName.substring(1);
		}       
        
        int index = viewName.lastIndexOf("."); 
        // A dot at index 0 does not count as an extension, so ".profile" goes to the registry
        // branch, while "shop/item.jsp" gives index 9 and is forwarded directly.
        if(index > 0) { //end with .XXX , so forward to the page directly
        	// The name comes straight from the request path, so it is checked before forwarding,
        	// and a hit ends at error.jsp with pagename set, as in the other error cases.
        	if (isInternalPath(viewName)) {
        		String destination = "error.jsp";
        		request.setAttribute("pagename",destination);
        		forwardView(request, response, destination);
        		return;
        	}
        	String extension = viewName.substring(index+1);
        	// Both branches forward the name unchanged, so any extension, not only jsp, reaches
        	// the dispatcher.
        	if (!extension.equalsIgnoreCase("jsp")){
        		forwardView(request, response, viewName);
        	}else{
        		forwardView(request, response, viewName);
        	}
        }else{ //no extension
        	String key;
        	
            // Without a URL parameter, the key is the view name plus the raw query string. A
            // request for "Catalog" with no query gives "Catalog?null", which only the fallback
            // lookup by bare name can match.
            if (request.getParameter("URL") == null || request.getParameter("URL").length() <= 0) {
                key = viewName + "?" + request.getQueryString();
            }
            else {
                String currentURL = "";
                             
				// A URL parameter is resolved against the directory of the current view. For
				// example, viewName "store/Home" with URL "Product?id=5" gives key
				// "store/Product?id=5" and viewName "store/Product".
				if (viewName.lastIndexOf("/") != -1) {
					currentURL = viewName.substring(0, viewName.lastIndexOf("/") + 1);
				}
				
				key = currentURL + request.getParameter("URL");
				if (key.indexOf("?") != -1){
					viewName = key.substring(0,key.indexOf("?"));
				}else{
					viewName = key;
				}
            }
        	
            // The exact key, query included, is tried before the bare view name, so a registry url
            // that carries a query string takes precedence over the plain entry.
            if (hmap.containsKey(key)){
            	String pagename = (String)hmap.get(key);
                request.setAttribute("pagename", pagename); // put value in request to pass to jsp
                forwardView(request, response, pagename);
                return;
            }else if (hmap.containsKey(viewName)){ //without querystring
            	String pagename = (String)hmap.get(viewName);
                request.setAttribute("pagename", pagename); // put value in request to pass to jsp
                forwardView(request, response, pagename);
                return;
            }
            
            String destination = "error.jsp";	
            request.setAttribute("pagename",destination);
            forwardView(request, response,
                    destination);
        }

	}

	public void destroy() {
	}

    // true if the path leaves the context root or points into WEB-INF or META-INF
    private static boolean isInternalPath(String path) {
        // Backslashes count as separators too, so "WEB-INF\x.jsp" is split like "WEB-INF/x.jsp".
        String[] segments = path.replace('\\', '/').split("/");
        boolean first = true;
        for (int i = 0; i < segments.length; i++) {
            String segment = segments[i];
            int semi = segment.indexOf(';');
            // Text after ';' is dropped, so the segment "WEB-INF;a" is compared as "WEB-INF".
            if (semi != -1) {
                segment = segment.substring(0, semi);
            }
            // Empty and "." segments are skipped and do not count as the first segment, so
            // "./WEB-INF/x.jsp" is still caught.
            if (segment.length() == 0 || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                return true;
            }
            // Only the first real segment is compared, ignoring case, so "shop/WEB-INF/x.jsp" is
            // allowed.
            if (first && (segment.equalsIgnoreCase("WEB-INF") || segment.equalsIgnoreCase("META-INF"))) {
                return true;
            }
            first = false;
        }
        return false;
    }

    protected void forwardView(HttpServletRequest request, HttpServletResponse response, String viewName){
        try {
            ServletContext sc;
            sc = getServletContext();
            // The view name is passed to the dispatcher with a leading slash. Failures are only printed, so
            // the response may be left empty.
            RequestDispatcher dispatcher = sc.getRequestDispatcher( viewName.startsWith("/") ? viewName : "/" + viewName ); 
            dispatcher.forward( request, response );
        } catch (Exception ex) {
			ex.printStackTrace();
        }
    }	

    /**
     * After printing the exception, returns null when the file cannot be read or parsed. The
     * validating flag is passed straight to the factory.
     */
    public static org.w3c.dom.Document parseXmlFile(String filepath,boolean validating) {
        try {      
          DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
          factory.setValidating (validating);  
          factory.setIgnoringComments (true);
          factory.setIgnoringElementContentWhitespace(true);        
          DocumentBuilder builder = factory.newDocumentBuilder();
          return builder.parse (new File(filepath));     
        }catch (org.xml.sax.SAXException se) {
          se.printStackTrace();
        }catch (javax.xml.parsers.ParserConfigurationException pce){
          pce.printStackTrace();
        }catch (IOException ioe) {
          ioe.printStackTrace();
        }
		return null;
    }
    
    //read the flow configuration from xml.
    public static void initFlowRegistry(String configFile, String installedPath){    	

	    try{
	    	// If parseXmlFile returns null, the next call throws and the catch below prints the
	    	// exception, so no settings are applied.
	    	Document doc = parseXmlFile(configFile, false);
	    	NodeList nl = doc.getElementsByTagName("flow");
	    	int len = nl.getLength();
	    	// Only the first flow element is used, and with none the configuration is left
	    	// untouched.
	    	if (len <1) return;
	    	
	    	Element elm = (Element) nl.item(0);	    	 	        
	    	   	
	    	FFLog.setLoggingProvider(new FFStandAloneLog());
	    	
	    	// Every attribute, ApplyPermanently included, goes through setAbsPath. A missing
	    	// attribute reads as an empty string and is passed on unchanged.
	    	FlexflowConfig.setDTDPath(setAbsPath(elm.getAttribute("DTDPath"), installedPath));   
	    	FlexflowConfig.setFSFPath(setAbsPath(elm.getAttribute("FSFPath"), installedPath));   
	    	FlexflowConfig.setNotebookFile(setAbsPath(elm.getAttribute("notebookFile"), installedPath));  
	    	FlexflowConfig.setNotebookRelativeFile(setAbsPath(elm.getAttribute("notebookRelativeFile"), installedPath));  
	    	FlexflowConfig.setRepositoryPath(setAbsPath(elm.getAttribute("repositoryPath"), installedPath));  
	    	FlexflowConfig.setResourceConfigFile(setAbsPath(elm.getAttribute("resourceConfigFile"), installedPath));
	    	FlexflowConfig.setSCFFile(setAbsPath(elm.getAttribute("SCFFile"), installedPath));
	    	FlexflowConfig.setUIPath(setAbsPath(elm.getAttribute("UIPath"), installedPath));
	        FlexflowConfig.setStyleUIPath(setAbsPath(elm.getAttribute("StyleUIPath"), installedPath));
	        FlexflowConfig.setApplyPermanently(setAbsPath(elm.getAttribute("ApplyPermanently"), installedPath));
	        
	        // The resolvers are installed only after every config value has been set, and not at
	        // all if an earlier step throws.
	        SCFFactory.setSCFFileResolver(new SCFFileResolverDefaultImpl());
	        FileRefHandler.setFileRefLocaleResolver(new FileRefLocaleResolverDefaultImpl());
	        			        
	    }catch(Exception ex){
	    	ex.printStackTrace();
	    }
    }
    
    // replaces the first $...$ placeholder with the installed path while $webInfInstPath$ is present
    private static String setAbsPath(String s, String ins_path) {
		String result,key,value,abs_path = s;
		// Each pass replaces every occurrence of the first $...$ token, whatever its name, with
		// the installed path, then turns all backslashes into slashes, and the loop stops once
		// $webInfInstPath$ is gone. For example, "$webInfInstPath$\xml" with installed path
		// "C:\app\WEB-INF" becomes "C:/app/WEB-INF/xml". Strings without the placeholder come back
		// unchanged, backslashes included.
		while(abs_path.indexOf("$webInfInstPath$")!= -1){
			result=abs_path;
			int position=abs_path.indexOf("$");
			String temp=abs_path.substring(position+1,abs_path.indexOf("$",position+1));
			key = "$"+temp+"$";
			value=ins_path;
			abs_path= replace(result, key, value);
			abs_path=abs_path.replace('\\','/');
		}
		return abs_path;
	} 

    public static final String replace(String source, 
                                       String searchStr, 
                                       String replaceStr)
        {
            // Any null argument yields null rather than a string.
            if ((source == null) || (searchStr == null) || (replaceStr == null))
            {
                return null;
            }    

            int i = source.indexOf(searchStr);
            // count starts at -1 and only decreases, so it never reaches 0 and every occurrence is
            // replaced.
            int count = -1;

            while ((i != -1) && (count != 0))
            {
                source = source.substring(0, i) + replaceStr +
                    source.substring(i + searchStr.length());          
                // The search resumes after the inserted text, so a replacement that contains the
                // search string is not replaced again. For example, replace("a$x$b$x$", "$x$",
                // "/w") gives "a/wb/w".
                i = source.indexOf(searchStr, i + replaceStr.length());
                --count;
            } 

            return source;
        }
    
}
