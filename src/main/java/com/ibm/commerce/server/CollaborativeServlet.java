package com.ibm.commerce.server;

import com.ibm.commerce.taglibs.base.tag.dev.util.BeanLocator;
import com.ibm.commerce.taglibs.base.tag.dev.util.BeanParser;
import com.ibm.commerce.tools.devtools.flexflow.runtime.api.FileRefHandler;
import com.ibm.commerce.tools.devtools.flexflow.runtime.impl.FileRefLocaleResolverDefaultImpl;
import com.ibm.commerce.tools.devtools.flexflow.util.FFLog;
import com.ibm.commerce.tools.devtools.flexflow.util.FFStandAloneLog;
import com.ibm.commerce.tools.devtools.flexflow.util.FlexflowConfig;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CollaborativeServlet extends HttpServlet {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2005";

	// lookup table between URI and JSP file name
	public static java.util.ResourceBundle registry=null;
	public static java.util.HashMap hmap = new java.util.HashMap();
	/*
	 * Initializes the servlet.
	 */	
	 public void init() throws ServletException {

	//Initialize the flow registry from the WEB-INF directory.
		String webInfPath = getServletContext().getRealPath("WEB-INF");
		initFlowRegistry(webInfPath + "/" + this.getServletConfig().getInitParameter("FlowRegistry") ,webInfPath);

	 }
	/*
	 * Processes requests for both HTTP POST and GET methods. 
	 */ 
	 public synchronized void service(HttpServletRequest request, HttpServletResponse response) throws ServletException,IOException {

		// get the view file
		String webInfPath = getServletContext().getRealPath("WEB-INF");
		String viewRegistryFileName = new StringBuffer().append(webInfPath).append("/").append(this.getServletConfig().getInitParameter("ViewRegistry")).toString();
		org.w3c.dom.Document doc = parseXmlFile(viewRegistryFileName,false);
		
		// The view registry is reread on every request into the static map; entries are added but
		// never removed.
		NodeList entryList = doc.getElementsByTagName("entry");
		for(int i=0; i<entryList.getLength(); i++){
			Element el = (Element)entryList.item(i);
			String url = el.getAttribute("url");
			String jsp = el.getAttribute("jsp");
			// For a duplicate url the last entry in the file wins.
			hmap.put(url,jsp);
		}

		// -- start WCParam support --
		HashMap newParams = new HashMap();
		HashMap newParams2 = new HashMap();
		Enumeration keys = request.getParameterNames();
		while(keys.hasMoreElements()){
			String key = (String)keys.nextElement();
			// getParameter keeps only the first value; WCParamValues holds every value.
			newParams.put(key,request.getParameter(key));
			newParams2.put(key,request.getParameterValues(key));
		}
		request.setAttribute("WCParam",newParams);
		request.setAttribute("WCParamValues",newParams2);
		// -- end WCParam support --

		// Initialize CommandContext
		try{

			BeanLocator bloc = new BeanLocator("BeanLocation.xml");
			String bfile = bloc.getBeanFilename("CommandContext");
			BeanParser bpr = new BeanParser(bfile);
			Object obj = bpr.run();
			request.setAttribute("CommandContext",obj);
		}catch(Exception e){
			// If CommandContext cannot be built, the request continues without that attribute.
			e.printStackTrace();
		}

		String viewName = "";
		
		// get the URI
		String reqURI = request.getPathInfo();
		if (reqURI == null){
			reqURI = request.getServletPath();
		}
		
		// At most two leading slashes are removed, so registry keys carry no leading slash.
		if (reqURI.startsWith("//")){ 
			reqURI = reqURI.substring(2);
		}else if (reqURI.startsWith("/")){
			reqURI = reqURI.substring(1);
		}

		// Only a dot after index 0 counts as an extension; ".hidden" falls through to the registry
		// lookup.
		if ( reqURI.lastIndexOf(".") > 0 ) { 
			String ext = reqURI.substring(reqURI.lastIndexOf(".")+1, reqURI.length());
			if (isRestrictedPath(reqURI)) {
				viewName = "error.jsp";
				request.setAttribute("pagename",viewName);
				forwardView(request, response, viewName);
			} else if (!ext.equalsIgnoreCase("jsp") ){
                forwardView(request, response, reqURI);
			} else {
                    forwardView(request, response, reqURI);
			}
		}else{
			String url="";


		//	First see if a target is given in the URL parameter.	
			if (	(request.getParameter("URL") != null) && 
					(request.getParameter("URL").length() > 0)	){

				//	*** Resolve the URL parameter relative to the request path ***
				String context="";
				// context keeps its trailing slash; reqURI "a/b" with URL=c.jsp?x=1 gives url
				// "a/c.jsp?x=1" and reqURI "a/c.jsp".
				if (reqURI.lastIndexOf("/") != -1)	{
					context = reqURI.substring(0, reqURI.lastIndexOf("/") + 1);
				}
				url = context + request.getParameter("URL");
				if (url.indexOf("?")!=-1)
					reqURI = url.substring(0,url.indexOf("?"));
				else
					reqURI = url;

			}
			else {
				// Without a query string getQueryString returns null, so the key ends in "?null"
				// and the lookup falls back to reqURI.
				url = reqURI+"?"+request.getQueryString();
			}
			// The full URL with its query is tried before the bare path, so a query-specific entry
			// overrides the path entry.
			if ( hmap.containsKey(url) ) {
				viewName = (String)hmap.get(url);
				request.setAttribute("pagename",viewName);
				forwardView(request, response, viewName);
			
			}else if(hmap.containsKey(reqURI) ) {
				viewName = (String)hmap.get(reqURI);
				request.setAttribute("pagename",viewName);
				forwardView(request, response, viewName);

			}else{
				viewName = "error.jsp";
				request.setAttribute("pagename",viewName);
				forwardView(request, response, viewName);
			}

		}
	 }

	/*
	 * Cleans up resources that are being used.
	 */	 
	public void destroy(){
     }

	/*
	 *	Returns true if the path leaves the web application root or points
	 *	into WEB-INF or META-INF.
	 */
	private static boolean isRestrictedPath(String path) {
		// Backslashes count as separators, so "WEB-INF\web.xml" is caught just like
		// "WEB-INF/web.xml".
		String[] segments = path.replace('\\', '/').split("/");
		boolean first = true;
		for (int i = 0; i < segments.length; i++) {
			String seg = segments[i];
			// Path parameters after ';' are dropped, so "WEB-INF;x/web.xml" is still seen as
			// WEB-INF.
			int semi = seg.indexOf(';');
			if (semi != -1) {
				seg = seg.substring(0, semi);
			}
			seg = seg.trim();
			// Empty and "." segments are skipped without clearing first, so "./WEB-INF/x" and
			// "//WEB-INF/x" are still restricted.
			if (seg.length() == 0 || seg.equals(".")) {
				continue;
			}
			// A ".." segment anywhere in the path is rejected, whatever its position.
			if (seg.equals("..")) {
				return true;
			}
			// Only the first real segment is compared, case-insensitively; "a/WEB-INF/x" is not
			// restricted.
			if (first && (seg.equalsIgnoreCase("WEB-INF") || seg.equalsIgnoreCase("META-INF"))) {
				return true;
			}
			first = false;
		}
		return false;
	}
	/*
	 *	Forwards a request to a viewName. 
	 *	@param request, The HttpServletRequest that came in. 
	 *	@param response, The HttpServletResponse that should be sent back. 
	 *	@param viewName, The path to forward to. 
	 */	 
    protected void forwardView(HttpServletRequest request, HttpServletResponse response, String viewName) {
		try{

			ServletContext sc = getServletContext();
			RequestDispatcher rd = sc.getRequestDispatcher(viewName.startsWith("/") ? viewName : "/" + viewName) ;
			// Forward failures are printed and not passed to the container.
			rd.forward(request, response);
		}catch(Exception e){e.printStackTrace();}
    }

	/*
	 * 	Given the file name of an XML file, returns a Document object.
	 * 	@param	String	fileName	The name of the XML file to parse.
	 *	@param	boolean validating	Validate the file or not.
	 * 	@return	Document	The document that is contained in the XML file.
	 */
	public static org.w3c.dom.Document parseXmlFile(
		String fileName, boolean validating)
	{
		try {
			// Create a builder factory
			javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
			factory.setValidating(validating);

			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// External general and parameter entities are not resolved while reading registry
			// files.
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			// comments just take up space
			factory.setIgnoringComments(true);

			// Some element's have text nodes that just contain whitespace, ignore it
			factory.setIgnoringElementContentWhitespace(true);

			// Create the builder and parse the file
			 javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();
			return builder.parse( new java.io.File(fileName) );
		} catch (org.xml.sax.SAXException e) {
			// a parsing error occurred; the xml input is not valid
			e.printStackTrace();
		} catch (javax.xml.parsers.ParserConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Every parse or configuration failure ends here with null after the stack trace is
		// printed.
		return null;
	}

/**
* Initialize FlowRegistry
*/
public static void initFlowRegistry(String fileName ,String webInfPath){
	try{

			org.w3c.dom.Document doc = parseXmlFile(fileName,false);

			NodeList flowList = doc.getElementsByTagName("flow");
			// Only the first flow element is used; without one, no Flexflow setting is changed.
			if ( !(flowList.getLength() < 1) ) {

				Element flowEl = (Element)flowList.item(0);

				FFLog.setLoggingProvider( new FFStandAloneLog() );

				FlexflowConfig.setDTDPath(setAbsPath(flowEl.getAttribute("DTDPath"), webInfPath));
				FlexflowConfig.setFSFPath(setAbsPath(flowEl.getAttribute("FSFPath"), webInfPath));
				FlexflowConfig.setNotebookFile(setAbsPath(flowEl.getAttribute("notebookFile"), webInfPath));
				FlexflowConfig.setNotebookRelativeFile(setAbsPath(flowEl.getAttribute("notebookRelativeFile"), webInfPath));
				FlexflowConfig.setRepositoryPath(setAbsPath(flowEl.getAttribute("repositoryPath"), webInfPath));
				FlexflowConfig.setResourceConfigFile(setAbsPath(flowEl.getAttribute("resourceConfigFile"), webInfPath));
				FlexflowConfig.setSCFFile(setAbsPath(flowEl.getAttribute("SCFFile"), webInfPath));
				FlexflowConfig.setUIPath(setAbsPath(flowEl.getAttribute("UIPath"), webInfPath));
				FlexflowConfig.setStyleUIPath(setAbsPath(flowEl.getAttribute("StyleUIPath"), webInfPath));
				FlexflowConfig.setApplyPermanently(setAbsPath(flowEl.getAttribute("ApplyPermanently"), webInfPath));

			  	com.ibm.commerce.tools.devtools.flexflow.scf.api.SCFFactory.setSCFFileResolver( new com.ibm.commerce.tools.devtools.flexflow.scf.impl.SCFFileResolverDefaultImpl() );

				// Initialize the FileRefHandler's FileRefLocaleResolver
				FileRefHandler.setFileRefLocaleResolver( new FileRefLocaleResolverDefaultImpl() );
		}
	}catch(Exception e){e.printStackTrace();}
}//end for initFlowRegistry

//
// This method set the absolute path names of all the files.
//
private static String setAbsPath(String input, String webInfPath){
	String target;
	while (input.indexOf("$webInfInstPath$")!=-1){
		int stt = input.indexOf("$");
		// The target runs from the first '$' through the next '$', both delimiters included.
		target = "$"+ input.substring(stt+1,input.indexOf("$",stt+1))+ "$";
		// Backslashes become forward slashes after each substitution; webInfPath "C:\app\WEB-INF"
		// with "$webInfInstPath$/dtd" gives "C:/app/WEB-INF/dtd".
		input = replace(input,target,webInfPath).replace('\\', '/');
	}
	return input;
}

public static final String replace(String source, String replaceWhat,
		String replaceWith) {
	// Any null argument yields null instead of an exception.
	if (source == null || replaceWhat == null || replaceWith == null) {
		return null;
	}

	int idex = source.indexOf(replaceWhat);
	// counter starts at -1 and only decreases, so it never reaches 0 and every occurrence is
	// replaced; replace("a$x$b$x$", "$x$", "C") gives "aCbC".
	int counter = -1;
	while (idex != -1 && counter != 0) {
		source = source.substring(0, idex) + replaceWith
								+ source.substring(idex + replaceWhat.length());
		// The search resumes after the inserted text, so a replacement that itself contains
		// replaceWhat is not matched again.
		idex = source.indexOf(replaceWhat, idex + replaceWith.length());
		counter--;
	}
	return source;
}

}
