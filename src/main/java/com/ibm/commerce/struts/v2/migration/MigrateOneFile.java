/*
 * Converts one Struts 1 configuration file into a Struts 2 XML document. The constructor parses
 * the source file. generateOnefile collects action mappings and global forwards into two sorted
 * maps keyed by action path and forward name, then builds a new "struts" document: global forwards
 * that no action claims become global results, fixed actions are added for the root and
 * store-customization cases, and one action is emitted per mapping in sorted path order before the
 * file is written. createActionFromExisting reads both maps, so it only finds anything after
 * generateOnefile has filled them; the element building itself is delegated to MigrateStrutsUtils.
 */
package com.ibm.commerce.struts.v2.migration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/*
 * Migrate one struts file
 */
public class MigrateOneFile {

	/**
	 * Keyed by each action's "path" attribute; the TreeMap keeps actions in sorted path order, and
	 * a repeated path keeps only the last element read.
	 */
	private SortedMap<String, Element> actionMap = new TreeMap<String, Element>();
	/**
	 * Keyed by each global forward's "name" attribute, also sorted; a repeated name keeps only the
	 * last element.
	 */
	private SortedMap<String, Element> forwardMap = new TreeMap<String, Element>();
	private boolean isRoot = true;
	private String  filePath = null;
	private String packageName = null;
	private String rootPkgName = null;
	private Document fileDocument = null;

	private boolean isStoreCustomization = false;

	/**
	 * A null rootPkgName marks the root configuration, which gets a catch-all JSP action and
	 * always passes its global results to the header. Parse exceptions are printed and not
	 * rethrown, so construction always completes and fileDocument stays null if reading fails.
	 */
	public MigrateOneFile(boolean isRoot , String filePath , String rootPkgName ,  String pkgName , boolean isStoreCust){
		this.isRoot = isRoot;
		this.filePath =  filePath;
		this.rootPkgName = rootPkgName;
		this.packageName = pkgName;
		this.isStoreCustomization = isStoreCust;
		try {
			this.fileDocument = MigrateStrutsUtils.readStrutsXML(filePath);
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Only output is used here; the source is the document already parsed by the constructor.
	 */
	public void generateOnefile(String input , String output) throws Exception {

		XPath actionPath = XPathFactory.newInstance().newXPath();
		NodeList actionList = (NodeList) actionPath.evaluate("/*/action-mappings/action", fileDocument, XPathConstants.NODESET);
		for (int i = 0; i < actionList.getLength(); i++) {
			Element actionNode = (Element)actionList.item(i);
			String actionpath = actionNode.getAttribute("path");
			actionMap.put(actionpath, actionNode);
		}

		XPath forwardPath = XPathFactory.newInstance().newXPath();
		NodeList forwardList = (NodeList) forwardPath.evaluate("/*/global-forwards/forward", fileDocument, XPathConstants.NODESET);

		for (int i = 0; i < forwardList.getLength(); i++) {
			Element forwardNode = (Element)forwardList.item(i);
			String actionpath = forwardNode.getAttribute("name");
			forwardMap.put(actionpath, forwardNode);
		}

		List<String> actionPathsList = new ArrayList<String>();
		actionPathsList.addAll(actionMap.keySet());

		List<String> forwardPathsList = new ArrayList<String>();
		forwardPathsList.addAll(forwardMap.keySet());

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder;

		builder = factory.newDocumentBuilder();
		Document aDocument =  builder.newDocument();

		Element root = aDocument.createElement("struts");
		aDocument.appendChild(root);

		Element globalResult = aDocument.createElement("global-results");

		// The root file (no parent package) always gets the global-results element, even when it
		// has no entries.
		boolean hasGlobal = (this.rootPkgName == null) ? true : false;

		for (String forward : forwardPathsList){

			// Takes the text before the first slash when the slash is not at index 0: "Logon/0"
			// checks "/Logon", while "/x" or "home" is checked whole, giving "//x" and "/home". A
			// match means the forward belongs to that action and is handled in
			// createActionFromExisting instead.
			String checkPath = (forward.indexOf("/") > 0)? forward.substring(0 ,forward.indexOf("/")) : forward;
			if (!actionPathsList.contains("/" + checkPath)) {
				Element aResult = aDocument.createElement("result");
				globalResult.appendChild(aResult);

				if(this.isStoreCustomization){
					aResult.setAttribute("type", "wcsstore");
				}
				hasGlobal = true;
				aResult.setAttribute("name" , forward);
				Map<String, String> forwardParas = new HashMap<String, String>();
				NodeList forwardProps = forwardMap.get(forward).getElementsByTagName("set-property");
				for ( int i = 0; i < forwardProps.getLength(); i++){
					Element prop = (Element)forwardProps.item(i);
					String name = prop.getAttribute("property");
					String val = prop.getAttribute("value");
					forwardParas.put(name, val);
				}

				String forwardUrl = forwardMap.get(forward).getAttribute("path");
				if(forwardUrl != null && forwardUrl.trim().length() > 0){
					forwardParas.put("location", forwardUrl);
				}

				String isRedirect = forwardMap.get(forward).getAttribute("redirect");
				if(isRedirect!= null && isRedirect.trim().length() > 0){
					forwardParas.put("redirect", isRedirect);
				}

				// When the map holds a single entry, the result is written as plain text holding
				// the forward's path attribute; with several entries they go through
				// paraMapToElement instead.
				if(forwardParas.keySet().size() == 1){
					aResult.setTextContent(forwardMap.get(forward).getAttribute("path"));
				}else{
					MigrateStrutsUtils.paraMapToElement(aResult ,  aDocument , forwardParas);
				}
			}else{
				// A claimed forward whose name has a "/0" segment still forces global results into
				// the header.
				if(forward.contains("/0/") || forward.endsWith("/0")){
					hasGlobal = true;
				}
			}
		}

		// The global-results element reaches the header only when some forward produced a result,
		// the file is the root, or it is a store customization; otherwise null is passed.
		Element pkg = MigrateStrutsUtils.createHeader(aDocument , root , (hasGlobal || this.isStoreCustomization) ?globalResult : null ,  this.isStoreCustomization , this.packageName ,  this.rootPkgName);

		// The root package gets a catch-all action for "*.jsp" names whose result is the
		// "${redirectUrl}" expression.
		if(this.rootPkgName == null){
			Element actionFirst = aDocument.createElement("action");
			pkg.appendChild(actionFirst);
			actionFirst.setAttribute("class" , "com.ibm.commerce.struts.v2.BaseAction");
			actionFirst.setAttribute("name" , "*.jsp");

			Element param = aDocument.createElement("param");
			actionFirst.appendChild(param);
			param.setAttribute("name" , "https");
			param.setTextContent("0:1");

			Element result = aDocument.createElement("result");
			actionFirst.appendChild(result);
			result.setAttribute("name" ,  "*.jsp");
			result.setTextContent("${redirectUrl}");
		}

		// Store customization files get a default action whose "error" result uses the "wcsstore"
		// type and points to /index.jsp.
		if(this.isStoreCustomization){

			Element actionFirst = aDocument.createElement("action");
			pkg.appendChild(actionFirst);
			actionFirst.setAttribute("class" , "com.ibm.commerce.struts.v2.BaseAction");
			actionFirst.setAttribute("name" , "defaultStoreAction");

			Element param = aDocument.createElement("param");
			actionFirst.appendChild(param);
			param.setAttribute("name" , "https");
			param.setTextContent("0:1");

			Element result = aDocument.createElement("result");
			actionFirst.appendChild(result);
			result.setAttribute("name" ,  "error");
			result.setAttribute("type" , "wcsstore");
			result.setTextContent("/index.jsp");
		}

		// Iterates the sorted key copy, so actions appear in the output in ascending path order.
		for ( String path : actionPathsList ){
			Element action = createActionFromExisting(aDocument , path , globalResult);
			pkg.appendChild(action);
		}

		MigrateStrutsUtils.writeXMLFile(aDocument, output);

	}

	/**
	 * Builds one Struts 2 action from the mapping stored under ationPath, merging its set-property
	 * values, its "parameter" attribute, forwards matched from the global map and its own nested
	 * forwards. It returns null when ationPath is not a key of actionMap.
	 */
	public Element createActionFromExisting(Document input,  String ationPath , Element globalResult){

		Element action = actionMap.get(ationPath);
		if(action != null){
			SortedMap<String,String > paras = new TreeMap<String,String>();
			NodeList properties = action.getElementsByTagName("set-property");
			for ( int i = 0; i < properties.getLength(); i++){
				Element prop = (Element)properties.item(i);
				String name = prop.getAttribute("property");
				String val = prop.getAttribute("value");
				paras.put(name, val);
			}

			// actionClass reads the "parameter" attribute and is stored under that same key; blank
			// values are left out.
			String actionType = action.getAttribute("type");
			String actionClass = action.getAttribute("parameter");
			if(actionClass != null && actionClass.trim().length() > 0){
				paras.put("parameter", actionClass);
			}

			// Store customizations always add https="0:1", overriding any set-property with that
			// name.
			if(this.isStoreCustomization){
				paras.put("https", "0:1");
			}

			// Drops the first character, which for "/Logon" gives "Logon"; an empty path would
			// throw here.
			String path = ationPath.substring(1);

			SortedMap<String , Map<String, String> > forwardWay = new TreeMap<String , Map<String, String>>();
			for(String forwardKey : forwardMap.keySet()){
				// Only global forwards whose key, after MigrateStrutsUtils.stripFirstSegment,
				// equals this action's path are attached to this action.
				if(MigrateStrutsUtils.stripFirstSegment(forwardKey).equals(path)){
					Element forward = forwardMap.get(forwardKey);
					SortedMap<String,String > forwardParas = new TreeMap<String,String>();
					if(forward != null){
					NodeList forwardProps = forward.getElementsByTagName("set-property");
					for ( int i = 0; i < forwardProps.getLength(); i++){
						Element prop = (Element)forwardProps.item(i);
						String name = prop.getAttribute("property");
						String val = prop.getAttribute("value");
						forwardParas.put(name, val);
					}

					String forwardUrl = forward.getAttribute("path");
					if(forwardUrl != null && forwardUrl.trim().length() > 0){
						forwardParas.put("location", forwardUrl);
					}

					String isRedirect = forward.getAttribute("redirect");
					if(isRedirect != null && isRedirect.trim().length() > 0){
						forwardParas.put("redirect", isRedirect);
					}
				}

				if(forwardKey.contains("/")){
					// The key is rebuilt from the action path plus everything from the first
					// slash: for path "Logon" and key "Logon/0/error" it becomes "Logon/0/error";
					// a key with no slash maps to the bare path.
					forwardWay.put(path + forwardKey.substring(forwardKey.indexOf("/")), forwardParas);
				}else{
					forwardWay.put(path, forwardParas);
				}
			}
		}

		SortedMap<String , Map<String, String> > localforward = new TreeMap<String , Map<String, String>>();
		// getElementsByTagName returns every descendant "forward", not only direct children, and a
		// repeated name keeps only the last one.
		NodeList forwards = action.getElementsByTagName("forward");

		for ( int j= 0 ; j < forwards.getLength(); j ++){
			Element forward = (Element)forwards.item(j);
			String forwardKey = forward.getAttribute("name");

			SortedMap<String,String > forwardParas = new TreeMap<String,String>();
			if(forward != null){

				NodeList forwardProps = forward.getElementsByTagName("set-property");
				for ( int i = 0; i < forwardProps.getLength(); i++){
					Element prop = (Element)forwardProps.item(i);
					String name = prop.getAttribute("property");
					String val = prop.getAttribute("value");
					forwardParas.put(name, val);
				}

				String forwardUrl = forward.getAttribute("path");
				if(forwardUrl != null && forwardUrl.trim().length() > 0){
					forwardParas.put("location", forwardUrl);
				}

				String isRedirect = forward.getAttribute("redirect");
				if(isRedirect != null && isRedirect.trim().length() > 0){
					forwardParas.put("redirect", isRedirect);
				}

			}

			localforward.put(forwardKey, forwardParas);

		}

		if(!localforward.isEmpty()){
			// Local forwards are reported on the console so they can be checked in the output.
			System.out.println("action  " + ationPath + " has local forward!");
		}
		return MigrateStrutsUtils.createAction(input , actionType , path , paras , forwardWay , localforward , globalResult , this.isStoreCustomization);
	}

	return null;

  }
}
