/*
 * Reads a Struts configuration file into a DOM, builds Struts 2 package, action and result
 * elements from maps of parameters, and writes the DOM back out with a Struts 2.5 DOCTYPE.
 * createHeader creates the package element. createAction then fills an action and sends each
 * forward either into that action or into a shared global-results element supplied by the caller.
 * Three lookup tables (the action class map, the forced-global names and the redirect view names)
 * are built on their first call and reused afterwards.
 */
package com.ibm.commerce.struts.v2.migration;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MigrateStrutsUtils {
	
	
	/**
	 * Treats documentSrc as a file system path and parses it without validation and without
	 * external entities. The stream is closed in the finally block even when parsing throws, and
	 * parse errors reach the caller. On success the returned Document is non-null.
	 */
	public static Document readStrutsXML (String documentSrc) throws SAXException, IOException, ParserConfigurationException{
		
		   DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	       factory.setValidating(false);
	       factory.setNamespaceAware(true);
	       factory.setFeature("http://xml.org/sax/features/namespaces", false);
	       factory.setFeature("http://xml.org/sax/features/validation", false);
	       // Turning off DTD grammar and external DTD loading means the DOCTYPE's system URL is
	       // never fetched, so parsing needs no network access.
	       factory.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", false);
	       factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	       // Do not resolve external entities declared in the parsed file
	       factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	       factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	       StringBuffer sb = new StringBuffer(documentSrc);
	       

			java.io.InputStream input = null; 
			Document docBootstrap = null;

			try	{
				input = new java.io.FileInputStream(sb.toString());			
				InputSource is = new InputSource(input);	
				DocumentBuilder tempBuilder = factory.newDocumentBuilder();
				docBootstrap = tempBuilder.parse(is);

			 } finally
			   {
			   if (input != null)
			   	input.close();
			   }	
		 return docBootstrap;		
		}
	 /**
	  * Writes the document with a Struts 2.5 DOCTYPE and four-space indentation. Transform errors
	  * are printed and then thrown to the caller.
	  */
	 public static void writeXMLFile(Document document, String fileName) throws Exception
	  {
	   
	    // Only used to tag the log line printed to standard output.
	    String METHODNAME ="writeXMLFile";
	    System.out.println(METHODNAME + " - " + "fileName = " + fileName);
	    TransformerFactory tFactory = TransformerFactory.newInstance();
	        Transformer transformer = tFactory.newTransformer();
	        java.io.FileOutputStream fos = null;
	        java.io.PrintWriter out = null;
	        try
	        {
	          transformer.setOutputProperty(OutputKeys.METHOD, "xml");
	          transformer.setOutputProperty(OutputKeys.INDENT, "yes");
	          // This key is an Apache-specific output property, which the JDK's built-in
	          // transformer understands.
	          transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount",  "4");
	          transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC,"-//Apache Software Foundation//DTD Struts Configuration 2.5//EN");
	          transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, "http://struts.apache.org/dtds/struts-2.5.dtd");
	    
	          // An existing file is overwritten.
	          fos = new java.io.FileOutputStream(fileName);
	          out = new java.io.PrintWriter(fos);
	    
	          // Write the DOM document to the file     
	          javax.xml.transform.dom.DOMSource source = new javax.xml.transform.dom.DOMSource(document);
	          javax.xml.transform.stream.StreamResult result = new javax.xml.transform.stream.StreamResult(out);
	          transformer.transform(source, result);
	           
	        }
	        
	 	    catch (Throwable e)
          {
            e.printStackTrace();
            // Checked and runtime exceptions are rethrown unchanged, while Errors are wrapped in a
            // new Exception so the declared throws clause holds.
            if (e instanceof Exception) throw (Exception) e;
            throw new Exception(e);
          }
	        finally {
	             // Closing the PrintWriter flushes it and also closes fos, so the second close has
	             // no further effect.
	             if (out != null)
	                 out.close();
	             if (fos != null)
	                 fos.close();
	             }
	               
	    }
	 /**
	  * Returns the first path segment, not the remainder. Only one leading slash is dropped, and
	  * the string is then cut before the next slash. For example, "/a/b" and "a/b" give "a", and
	  * "/a" gives "a". "//x" gives "/x", because after stripping, the slash sits at index 0, which
	  * fails the greater-than-zero test. A null argument throws NullPointerException.
	  */
	 public static String stripFirstSegment(String forward){
		 String tmp =forward;
		if (forward.indexOf("/") == 0) tmp= forward.substring(1);
		if(tmp.indexOf("/") > 0){
			tmp=tmp.substring(0, tmp.indexOf("/"));
		}
		
		return tmp;
	}
	 
	 
	/**
	 * Each entry becomes a param element with the key as its name attribute and the value as its
	 * text, appended in the map's iteration order. A null or empty map adds nothing.
	 */
	public static void paraMapToElement(Element parent,Document input,Map<String,String> params){
		 if(params != null && !params.isEmpty()){
			
			 for(String key : params.keySet()){
				 Element para = input.createElement("param");
				 String value = params.get(key);
				 para.setAttribute("name", key);
				 para.setTextContent(value);
				 parent.appendChild(para);				
			 }			 
			
		 }else return;
	 }
	 
	/**
	 * Builds one action element and returns it to the caller for attachment. Its class is mapped
	 * to the v2 class when known, and actionParams become param children. Each local forward
	 * becomes a result inside the action. Each entry of forwardParams becomes a result that stays
	 * in the action only in the plain case; every other case goes into globalForward, which must
	 * then be non-null. The maps in forwardParams may be changed, because a missing or "/"
	 * location gets filled in.
	 */
	public static Element createAction(Document input,String actionType,
			String actionPath,
			Map<String,String> actionParams,
			Map<String,Map<String,String>> forwardParams, 
			Map<String,Map<String,String>> localforward,
			Element globalForward,
			boolean isStoreCustomization){
		 Element action = input.createElement("action");
		 action.setAttribute("name", actionPath);
		 // Action classes with no v2 counterpart in the mapper keep their original class name.
		 String v2Clazz = getActionMapper().get(actionType);
		 if(v2Clazz!=null){
			 action.setAttribute("class",v2Clazz);
		 }else{
			 action.setAttribute("class",actionType);
			 
		 }	
		 paraMapToElement(action,input,actionParams);
		 
		 
		 //local forward
		 
		 if (localforward == null || localforward.isEmpty()){
		
		 }else{
			 for(String key : localforward.keySet()){
			 	 Element result = input.createElement("result");	
				 result.setAttribute("name",key);		
				 Map<String,String> resultParams = localforward.get(key);
				
				 
				 // A local forward without a location still gets its params filled, but its result
				 // element is never attached to any parent.
				 if(resultParams.containsKey("location")) {
					action.appendChild(result);
				 }
				 paraMapToElement(result,input,resultParams);
			 }
		 
		 }// local forward end

		 if(forwardParams == null || forwardParams.isEmpty()){
			return action;
		 }else{
		 for(String key : forwardParams.keySet()){
		 	 Element result = input.createElement("result");	
			 result.setAttribute("name",key);		
			 Map<String,String> resultParams = forwardParams.get(key);
			 // Keys such as "x/0/y" or "x/0" count as site views and are always routed to the
			 // global results.
			 boolean isSiteView = (key.contains("/0/") || key.endsWith("/0"));
			 // A result stays in the action only if it has a location other than "/", the action
			 // has no local forwards, the key is not forced global, the key is not a site view and
			 // the action is not a store customization. For example, key "Foo" with location
			 // "/Foo.jsp" and nothing else set stays in the action, but the same key under
			 // isStoreCustomization goes global.
			 if(resultParams.containsKey("location") && !"/".equals(resultParams.get("location")) && 
					 (localforward == null || localforward.isEmpty()) &&
					 !getGlobalResultForce().contains(key) &&
					 !isSiteView 
					  && !isStoreCustomization){
				action.appendChild(result);
			 }else{
				 // Results with no real location redirect to the runtime redirectUrl value. Listed
				 // redirect views use the wcsredirect type with no leading slash, and all others
				 // get "/" prepended.
				 if(!resultParams.containsKey("location") || "/".equals(resultParams.get("location"))){
					 if(getWcsRedirectViews().contains(key))
					 {
						 result.setAttribute("type", "wcsredirect");
						 resultParams.put("location", "${redirectUrl}");
					 }else{
						
						 resultParams.put("location", "/${redirectUrl}");
					 }			
				 }
				 // This runs after the redirect branch, so for a store customization wcsstore
				 // replaces any wcsredirect type set just above.
				 if(isStoreCustomization){
					 result.setAttribute("type", "wcsstore");
					 
				 }
				 globalForward.appendChild(result);
			 }
			 // The params are added after the result is placed, which works because the result is
			 // a live DOM node.
			 paraMapToElement(result,input,resultParams);
		 }
		 	
			return action;
		 }
	}
	/**
	 * Built lazily by getActionMapper and never rebuilt, so changes made to the returned map are
	 * seen by every later call.
	 */
	private static Map<String,String> classMapper = null;
	public static Map<String,String> getActionMapper(){
		if(classMapper == null){
			classMapper = new HashMap<String,String>(); 
			classMapper.put(  "com.ibm.commerce.struts.BaseAction", "com.ibm.commerce.struts.v2.BaseAction");
			classMapper.put(  "com.ibm.commerce.struts.JAASLogoffAction",  "com.ibm.commerce.struts.v2.JAASLogoffAction");
			classMapper.put( "com.ibm.commerce.struts.JAASLogonAction",  "com.ibm.commerce.struts.v2.JAASLogonAction");
			classMapper.put( "com.ibm.commerce.struts.LTPATokenGenerationEnabledBaseAction",  "com.ibm.commerce.struts.v2.LTPATokenGenerationEnabledBaseAction");
			classMapper.put(  "com.ibm.commerce.struts.ComponentServiceAction", "com.ibm.commerce.struts.v2.ComponentServiceAction");
			classMapper.put(  "com.ibm.commerce.struts.JAASLogoffComponentServiceAction",  "com.ibm.commerce.struts.v2.JAASLogoffComponentServiceAction");
			classMapper.put(  "com.ibm.commerce.struts.JAASLogonComponentServiceAction",  "com.ibm.commerce.struts.v2.JAASLogonComponentServiceAction");
			classMapper.put( "com.ibm.commerce.struts.LTPATokenGenerationEnabledComponentServiceAction",  "com.ibm.commerce.struts.v2.LTPATokenGenerationEnabledComponentServiceAction");
			classMapper.put(  "com.ibm.commerce.struts.RESTAction", "com.ibm.commerce.struts.v2.RESTAction");		
			classMapper.put(  "com.ibm.commerce.struts.AjaxAction", "com.ibm.commerce.struts.v2.AjaxAction");		
			classMapper.put(  "com.ibm.commerce.struts.AjaxComponentServiceAction", "com.ibm.commerce.struts.v2.AjaxComponentServiceAction");
			classMapper.put(  "com.ibm.commerce.struts.AjaxRESTAction", "com.ibm.commerce.struts.v2.AjaxRESTAction");
		}
		return classMapper;
	}
	private static Set<String> wcsGlobalForce = null;
	
	
	/**
	 * This array is read only when getGlobalResultForce first builds its set, so later edits to
	 * the array have no effect on that set.
	 */
	public static String[] TOOLGLOBALVIEW_FORCE = {
		   "DialogNavigation",
	       "NotebookNavigation",
	       "PADialogNavigation",
	       "WizardNavigation",
	       "NewDynamicListView",
	       "ReportRedirectView",
	       "CalcCodeDisableRedirectView",
	       "CalcCodeDeleteRedirectView",
	       "OrderAddProductItemDetailsB2B",
	       "OrderAddProductItemDetailsB2C",
	       "OrderQuickAddB2B",
	       "OrderQuickAddB2C",
		   "UniversalDialogView",
		   "InactiveActivityTokenErrorView"
	};
	public static Set<String> getGlobalResultForce(){
		if(wcsGlobalForce == null){
			wcsGlobalForce = new HashSet<String>();
			for ( String path:TOOLGLOBALVIEW_FORCE){
				wcsGlobalForce.add(path);
			}
		}
		return wcsGlobalForce;
		
	}
	
	 private static Set<String> wcsRedirectView =null;
	 /**
	  * This array is copied into wcsRedirectView on the first call to getWcsRedirectViews, so
	  * later edits to the array are not seen.
	  */
	 public static String[] WCSREDIRECTVIEW_FORCE = {
			  "ExpectedInventoryRecordCreateRedirectView",
		      "InventoryAdjustRedirectView",
		      "PickBatchGenerateRedirectView",
		      "ReceiptCreateRedirectView",
		      "RedirectView",
		      "ReleaseShipConfirmRedirectView"
	 };
	public static Set<String> getWcsRedirectViews(){
		if(wcsRedirectView==null){
			wcsRedirectView = new HashSet<String>();
			for(
					
					String path:WCSREDIRECTVIEW_FORCE
				){
				wcsRedirectView.add(path);
			}
		}
		return wcsRedirectView;
	}
	
	/**
	 * Creates a package under parent and returns it, so the caller can append actions after the
	 * header elements. A null parentPackageName marks a root package. The root gets an empty
	 * action-extension constant, extends struts-default, and receives the custom result types, the
	 * default interceptor stack, AJAX global results, allowed methods and an exception mapping. A
	 * child package extends the named parent and inherits those. Children are appended in the
	 * order the Struts 2.5 DTD lists them: result-types, default-interceptor-ref,
	 * default-action-ref, global-results, global-allowed-methods, global-exception-mappings.
	 */
	public static Element createHeader(Document input,Element parent,
			Element globalResult,
			boolean isStoreCus,
			String packageName,
			String parentPackageName){
		 if(parentPackageName == null){
			 Element constant = input.createElement("constant");
			 parent.appendChild(constant);
			 constant.setAttribute("name", "struts.action.extension");
			 // An empty extension lets actions be matched by URLs that have no suffix.
			 constant.setAttribute("value", "");
		 }
		 Element pkg = input.createElement("package");
		 parent.appendChild(pkg);
		 String pPackageName = parentPackageName;
		 if(pPackageName == null) pPackageName ="struts-default";
		 pkg.setAttribute("extends", pPackageName);
		 pkg.setAttribute("name", packageName);
		 pkg.setAttribute("namespace", "/");
		 if(parentPackageName == null){
			 Element resTyps = input.createElement("result-types");
			 pkg.appendChild(resTyps);
			 Element aResTyp = input.createElement("result-type");
			 resTyps.appendChild(aResTyp);
			 aResTyp.setAttribute("name", "wcsstore");
			 // These type names match the "wcsstore" and "wcsredirect" values that createAction
			 // writes on results.
			 aResTyp.setAttribute("class", "com.ibm.commerce.struts.v2.WCSStoreDispatcherResult");
			 Element bResTyp = input.createElement("result-type");
			 resTyps.appendChild(bResTyp);
			 bResTyp.setAttribute("name", "wcsredirect");
			 bResTyp.setAttribute("class", "com.ibm.commerce.struts.v2.WCSRedirectResult");
			 Element defIntcp = input.createElement("default-interceptor-ref");
			 pkg.appendChild(defIntcp);
			 defIntcp.setAttribute("name", "defaultStack");
		 }
		 if(isStoreCus){
			 Element defaultActionRef = input.createElement("default-action-ref");
			 pkg.appendChild(defaultActionRef);
			 defaultActionRef.setAttribute("name", "defaultStoreAction");
		 }
		 // globalResult is attached while it may still be empty, and results that createAction
		 // adds to it later still appear inside this package.
		 if(globalResult != null){				
				pkg.appendChild(globalResult);
				if (parentPackageName == null) {
					// The AJAX results are added only in the root package, and child packages
					// inherit them through extends.
					Element result_AJAX_SUCCESS = input.createElement("result");
					globalResult.appendChild(result_AJAX_SUCCESS);
					result_AJAX_SUCCESS.setTextContent("/AjaxActionResponse.jsp");
					result_AJAX_SUCCESS.setAttribute("name", "AJAX_SUCCESS");
					Element result_AJAX_ERROR = input.createElement("result");
					globalResult.appendChild(result_AJAX_ERROR);
					result_AJAX_ERROR.setTextContent("/AjaxActionErrorResponse.jsp");
					result_AJAX_ERROR.setAttribute("name", "AJAX_ERROR");
				}
		 }
			 
		 if(parentPackageName == null){
			 Element gam = input.createElement("global-allowed-methods");
			 pkg.appendChild(gam);
			 // The pattern allows any method name to be invoked on the package's actions.
			 gam.setTextContent("regex:.*");
			 Element gem = input.createElement("global-exception-mappings");
			 pkg.appendChild(gem);
			 Element em = input.createElement("exception-mapping");
			 gem.appendChild(em);
			 em.setAttribute("exception", "java.lang.Exception");
			 // Any uncaught Exception goes to the result named "error", which must exist among the
			 // reachable results.
			 em.setAttribute("result", "error");
		 }
		 return pkg;
	}
}
