package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.JNIAccess;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class to encapsulate the WebSphere Commerce product xml file
 */
public class ProductXMLFile extends ConfigXMLFile implements Serializable{

	private static String EMPTY_STRING = "";
	public static String strProdXMLFile = 
		System.getProperty("user.dir")+CMUtil.getFileSeparator()+
		".."+CMUtil.getFileSeparator()+ "xml" + CMUtil.getFileSeparator() +
		"product.xml";

	public static String strProdXMLFile400 =
		JNIAccess.GetInstallDir()+CMUtil.getFileSeparator()+
		"xml"+CMUtil.getFileSeparator()+ "product.xml";

	private static CMTreeNode tree_ = null;

	/**
	 * Clears the shared cache so the next constructor call parses the file it is given; without
	 * this, a different or rewritten product.xml is never read.
	 */
	public static void resetTree(){
		tree_ = null;
	}

	public ProductXMLFile(String XMLFilename) throws CMSysException{
		CMXMLReader reader = null;
		Document doc;
		// The cache is keyed on nothing: once tree_ is set, XMLFilename is ignored and every
		// instance shares the first file's "commercesuite" subtree until resetTree() is called.
		if(tree_ == null){//The parsed tree is cached and shared by all instances
			reader = new CMXMLReader(XMLFilename);
			doc = reader.getDOMTree();
			tree = createTreeNode(doc);
			// If the file has no "commercesuite" element, tree_ stays null, so the next
			// constructor call parses the file again.
			tree_ = tree.findSubTree("commercesuite");
		}
		// Runs on both paths so the inherited tree field always points at the shared cached
		// subtree, never at the full document root built above.
		tree = tree_;
	}

	/** 
	 * Method getWCSComponent.  This method finds any commerce component from
	 * the subtree of the commercesuite.
	 * @param strTag tag for the provided component
	 * @param strName name of the component to be found.		  
	 * @return CMTreeNode Subtree rooted on the entry for the commerce component, null if not found.
	 */
	public CMTreeNode getWCSComponent(String strTag,String strName){
		return getWCSComponent(strTag,strName, null);
	}

	/** 
	 * Method getWCSComponent.  This method finds any commerce component from
	 * the subtree of the commercesuite, with the specified edition.
	 * @param strTag tag for the provided component
	 * @param strName name of the component to be found.
	 * @param strEditionName Name of the edition of the component.		  
	 * @return CMTreeNode Subtree rooted on the entry for the commerce component, null if not found.
	 */
	public CMTreeNode getWCSComponent(String strTag,String strName, String strEditionName){
		CMTreeNode curNode = null;
		CMTreeNode curNameNode = null;
		CMTreeNode curEditionNameNode = null;
		CMTreeNode tempNode = null;
		Enumeration e = tree.children();
		String tagName = null;
		String strCompName = null;
		String strCompEditionName = null;
		// Scans only the direct children of the commercesuite node and returns the first one that
		// matches, so duplicate entries after it are never reached.
		while (e.hasMoreElements()){
			curNode = (CMTreeNode)e.nextElement();
			curNameNode = curNode.findSubTree("name");
			if (curNameNode != null) strCompName = curNameNode.getTextValue();
			else strCompName = null;
			// Check for the edition information as well
			curEditionNameNode = curNode.findSubTree("edition");
			if (curEditionNameNode != null){
				tempNode = curEditionNameNode.findSubTree("name");
				if (tempNode != null) strCompEditionName = tempNode.getTextValue();
				else strCompEditionName = null;
			} else strCompEditionName = null;
			tagName = curNode.getTagName();						
			// Matching rules: the tag must equal strTag; a null strName matches any name and
			// ignores the edition; a given strName must equal the child's name text; a null
			// strEditionName then matches any edition.
			if (tagName.equals(strTag))	{
				if ((strName!=null) && strName.equals(strCompName) ){
					if ((strEditionName!=null) && strEditionName.equals(strCompEditionName)) return curNode;
					else if (strEditionName==null) return curNode; 
				} else if ((strName==null)) return curNode;
			}
		}
		return null;
	}

	/** 
	 * Method createTreeNode.  This method starts with generic nodes from the DOM
	 * tree reader class (CMXMLReader) and convert them into CMTreeNode.
	 * @param node DOM Node object
	 * @return CMTreeNode converted node, null for node types other than document and element. 
	 */
	public CMTreeNode createTreeNode(Node node){
		// Only document and element nodes become tree nodes; text, comment and other node types
		// return null and are skipped by the caller.
		switch(node.getNodeType()){
			case Node.DOCUMENT_NODE:	{
				NodeList children = node.getChildNodes();				
				Node child = null;
				// Uses the first element child of the document, which is the root element; the for
				// loop needs no body beyond the break.
				for (int i = 0; i<children.getLength(); i++){
					child = children.item(i);
					if (child.getNodeType() == child.ELEMENT_NODE) break;
				}								
				// If the document has no element child, child is the last non-element node or
				// null, and recursion then returns null or throws.
				return createTreeNode(child);
			}
			case Node.ELEMENT_NODE	:	{
				String tagName = node.getNodeName();
				Hashtable attrs = this.setAttrsToHash(node);
				String displayValue = null;

				// The display value is the "name" attribute when present, otherwise the tag name;
				// e.g. <product name="x"> shows "x", <product> shows "product".
				if (attrs.isEmpty()){
					displayValue = tagName;
				} else {
					displayValue = (String)attrs.get("name");
					if (displayValue == null){
						displayValue = tagName;
					}
				}
				
				CMTreeNode treeNode = new CMTreeNode(tagName, displayValue, attrs);
				NodeList children = node.getChildNodes();
				int numOfChild = (children == null ) ? 0: children.getLength();  
				CMTreeNode prevNode = treeNode;
				CMTreeNode addNode = null;
				for (int i = 0; i<numOfChild; i++){
					Node child = children.item(i);
					// A text node is stored as the text value of the node before it: for the first
					// child that is this element itself, otherwise the previous child element, if
					// it has no text yet.
					if (child.getNodeType() == child.TEXT_NODE){
						child.getNodeValue();
						// Text goes to the preceding node if it has no text value yet
						if (prevNode != null && prevNode.getTextValue() == null){
							// The previous child is removed and added again around setTextValue,
							// so it ends up as the last child again.
							if (prevNode != treeNode) treeNode.remove(prevNode);
							prevNode.setTextValue(child.getNodeValue());
							if (prevNode != treeNode) treeNode.add(prevNode);
						}
					}
					// Text nodes also go through createTreeNode, which returns null, so addNode is
					// null after text and the next text node gets no previous node to attach to.
					addNode = createTreeNode(child);
					if (addNode != null){						
						treeNode.add(addNode);
					}
					// prevNode can become null here; the next iteration's text branch then skips
					// that child if it is a text node.
					prevNode = addNode;
				}
				return treeNode;
			}
		}
		return null;
	}

	/** 
	 * Method getInstallDir.  This method finds the installation directory for
	 * the provided component
	 * @param strProduct component type
	 * @param strProdName name of the component to be found.		  
	 * @return String File path of the installation directory.  null if not found.
	 */
	public static String getInstallDir(String strProduct, String strProdName){
		return getInstallDir(strProduct, strProdName, null); 
	}

	/** 
	 * Method getInstallDir.  This method finds the installation directory for
	 * the provided component with the specified edition.
	 * @param strProduct component type
	 * @param strProdName name of the component to be found.		  
	 * @param strEditionName Edition name of the component to be found.		  
	 * @return String File path of the installation directory.  null if not found.
	 */
	public static String getInstallDir(String strProduct, String strProdName, String strEditionName){
		try{
			// On OS/400 the shared static path is replaced for every later caller in the JVM,
			// including methods that do not make this switch themselves.
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);			
			CMTreeNode sysNode = prodFile.getWCSComponent(strProduct, strProdName, strEditionName);
			if (sysNode != null){
				CMTreeNode curNode = null;
				CMTreeNode tempNode = null;
				String tagName = null;
				String strInstallDir = "";

				Enumeration e = sysNode.children();
				while (e.hasMoreElements()){
					curNode = (CMTreeNode)e.nextElement();
					tagName = curNode.getTagName();						
					// Returns the text of the first "path" child under the first "install" element
					// that has one; null if none exists.
					if (tagName.equals("install")){
						Enumeration e1 = curNode.children();
						while (e1.hasMoreElements()){
							tempNode = (CMTreeNode)e1.nextElement();
							tagName = tempNode.getTagName();
							if (tagName.equals("path")){ 
								strInstallDir = tempNode.getTextValue();
								return strInstallDir;
							}
						}						
					}				
				}
				return null;
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}
		return null;
	}


	//install locale of the commerce server, null if not found
	public static String getInstallLocale(){
		try{
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);			
			CMTreeNode wcNode = prodFile.getWCSComponent("commerceserver", null);
			CMTreeNode installNode = wcNode.findSubTree("install");
			CMTreeNode installLocaleNode = installNode.findSubTree("locale");
			
			return installLocaleNode.getTextValue();
		}catch(CMSysException cse){
			cse.printStackTrace();
		} catch(NullPointerException npe){
			npe.printStackTrace();
		}
		return null;
	}


	/** 
	 * Method getHostname.  
	 * This method extracts hostname and domain name from the product.xml file.
	 * I.E. host1.domain.example
	 * @return String Full qualified domain name for the system, null if not found.
	 */
	public static String getHostname(){
		try{
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);
			CMTreeNode sysNode = prodFile.getWCSComponent("system", null);
			if (sysNode != null){
				CMTreeNode curNode = null;
				String tagName = null;
				String strHostname = "";

				// Builds "hostname.domain" in child order: each hostname text is appended, then
				// the first domain adds "." and stops the scan.
				Enumeration e = sysNode.children();
				while (e.hasMoreElements()){
					curNode = (CMTreeNode)e.nextElement();
					tagName = curNode.getTagName();						
					if (tagName.equals("hostname")){
						strHostname += curNode.getTextValue();					
					} else if (tagName.equals("domain")){
						strHostname += ".";
						String strDomainName = curNode.getTextValue().trim();
						// A blank domain still leaves the trailing dot, e.g. "host1" with domain "
						// " yields "host1.".
						if (strDomainName.length()>0)
							strHostname += strDomainName;
						break;
					}				
				}
				// If no hostname child exists the result is "" or "." rather than null; null means
				// only that the system entry or file was not found.
				return strHostname;
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}
		return null;
	}

	/** 
	 * Method getShortHostname.  This method gets the short hostname (local
	 * hostname) from the product.xml file.
	 * @return String Hostname of the system. null if not found.
	 */
	public static String getShortHostname(){
		try{
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);
			CMTreeNode sysNode = prodFile.getWCSComponent("system", null);
			if (sysNode != null){
				CMTreeNode curNode = null;
				String tagName = null;
				String strHostname = "";

				Enumeration e = sysNode.children();
				while (e.hasMoreElements()){
					curNode = (CMTreeNode)e.nextElement();
					tagName = curNode.getTagName();						
					// Every hostname child is appended, so two hostname elements "a" and "b" give
					// "ab".
					if (tagName.equals("hostname")){
						strHostname += curNode.getTextValue();					
					}
				}
				return strHostname;
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}
		return null;
	}

	/** 
	 * Method isPro.  This method checks whether the installed edition of
	 * WebSphere Commerce is Pro.
	 * @return boolean true if Pro, false if not.
	 */
	public static boolean isPro(){
		try{
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);
			CMTreeNode commNode = prodFile.getWCSComponent("commerceserver", null);
			if (commNode != null){
				CMTreeNode curNode = null;
				CMTreeNode childNode = null;
				String tagName = null;
				String strPackage = null;

				Enumeration e = commNode.children();
				while (e.hasMoreElements()){
					curNode = (CMTreeNode)e.nextElement();
					tagName = curNode.getTagName();						
					if (tagName.equals("edition")){
						Enumeration e1 = curNode.children();
						while (e1.hasMoreElements()){
							childNode = (CMTreeNode)e1.nextElement();
							tagName = childNode.getTagName();				
							if (tagName.equals("name")){
								strPackage = childNode.getTextValue();
								// Any edition name equal to Pro, Advanced or Business, or
								// containing Business, Pro or Express, counts as Pro.
								if (strPackage.equals("Pro") || strPackage.equals("Advanced") || strPackage.equals("Business"))
									return true;
								else if (strPackage.indexOf("Business") != -1)
									return true; //if it's Business then it's Pro +
								else if (strPackage.indexOf("Pro") != -1)
									return true;
								else if (strPackage.indexOf("Express") != -1)
									return true; //it's pro-express
							}				
						}						
					}				
				}
				return false;
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}
		return false;
	}

	/** 
	 * Method isAdvanced.  This method checks whether the installed edition of
	 * WebSphere Commerce is Advanced.
	 * @return boolean true if Advanced, false if not.
	 */
	public static boolean isAdvanced(){
		try{
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);
			CMTreeNode commNode = prodFile.getWCSComponent("commerceserver", null);
			if (commNode != null){
				CMTreeNode curNode = null;
				CMTreeNode childNode = null;
				String tagName = null;
				String strPackage = null;

				Enumeration e = commNode.children();
				while (e.hasMoreElements()){
					curNode = (CMTreeNode)e.nextElement();
					tagName = curNode.getTagName();						
					if (tagName.equals("edition")){
						Enumeration e1 = curNode.children();
						while (e1.hasMoreElements()){
							childNode = (CMTreeNode)e1.nextElement();
							tagName = childNode.getTagName();				
							if (tagName.equals("name")){
								strPackage = childNode.getTextValue();
								// Matches Advanced or Business exactly, or any name containing
								// Business.
								if (strPackage.equals("Advanced") || strPackage.equals("Business"))
									return true;
								else if (strPackage.indexOf("Business") != -1)
									return true; //if it's Business then it's Pro +
							}				
						}						
					}				
				}
				return false;
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}
		return false;
	}

	/** 
	 * Method isStudio.  This method checks whether the installed edition of
	 * WebSphere Commerce is Studio.
	 * @return boolean true if Studio, false if not.
	 */
	public static boolean isStudio(){
		try{
			// Studio is never reported on OS/400, and the file is not read there.
			if (CMUtil.isOS400()) return false;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);
			CMTreeNode commNode = prodFile.getWCSComponent("commerceserver", null);
			if (commNode != null){
				CMTreeNode curNode = null;
				CMTreeNode childNode = null;
				String tagName = null;
				String strPackage = null;

				Enumeration e = commNode.children();
				while (e.hasMoreElements()){
					curNode = (CMTreeNode)e.nextElement();
					tagName = curNode.getTagName();						
					if (tagName.equals("edition")){
						Enumeration e1 = curNode.children();
						while (e1.hasMoreElements()){
							childNode = (CMTreeNode)e1.nextElement();
							tagName = childNode.getTagName();				
							if (tagName.equals("name")){
								strPackage = childNode.getTextValue();
								// The edition name must contain the " - Studio" suffix with its
								// leading space and hyphen, e.g. "Pro - Studio".
								if (strPackage.indexOf(" - Studio") != -1)
									return true;
							}				
						}						
					}				
				}
				return false;
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}
		return false;
	}

	/** 
	 * Method isCompInstalled.  This method checks whether the provided
	 * component has been installed or not.  It does this by looking at the
	 * version field, and check whether it is empty or not.
	 * @param strProduct component type
	 * @param strProdName name of the component to be found.
	 * @return boolean true if installed,  false if not.
	 */
	public static boolean isCompInstalled(String strProduct, String strProdName){
		return isCompInstalled(strProduct, strProdName, null);
	}

	/** 
	 * Method isCompInstalled.  This method checks whether the provided
	 * component of the specified edition has been installed or not.
	 * It does this by looking at the version field, and check
	 * whether it is empty or not.
	 * @param strProduct component type
	 * @param strProdName name of the component to be found.
	 * @param strEditionName Edition name of the component to be found.
	 * @return boolean true if installed, false if not.
	 */
	public static boolean isCompInstalled(String strProduct, String strProdName, String strEditionName){
		try{
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);
			CMTreeNode sysNode = prodFile.getWCSComponent(strProduct, strProdName, strEditionName);
			if (sysNode != null){
				CMTreeNode curNode = null;
				String tagName = null;
				String strVersion = "";

				// Returns false only if a version child is present with blank text; a component
				// entry with no version child counts as installed.
				Enumeration e = sysNode.children();
				while (e.hasMoreElements()){
					curNode = (CMTreeNode)e.nextElement();
					tagName = curNode.getTagName();						
					if (tagName.equals("version")){
						strVersion = curNode.getTextValue();
						if(strVersion == null || strVersion.trim().equals(EMPTY_STRING))
							return false;						
					}				
				}
				return true;
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}
		// A parse failure or a missing component entry also returns true.
		return true;
	}

	/** 
	 * Method getCurrentVersion.  This method obtains the current
	 * version information of the provided component, stores it in an object
	 * VersionInfo. 
	 * @param strProduct component type
	 * @param strProdName name of the component to be found.
	 * @return VersionInfo component version and release info.
	 */
	public static VersionInfo getCurrentVersion(String strProduct, String strProdName){
		return getCurrentVersion(strProduct, strProdName, null);
	}
 	
	/** 
	 * Method getCurrentVersion.  This method obtains the current
	 * version information of the provided component of the specified edition,
	 * stores it in an object VersionInfo. 
	 * @param strProduct component type
	 * @param strProdName name of the component to be found.
	 * @param strEditionName Edition name of the component to be found.
	 * @return VersionInfo component version and release info.
	 */
	public static VersionInfo getCurrentVersion(String strProduct, String strProdName, String strEditionName){
		try{
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);
			CMTreeNode sysNode = prodFile.getWCSComponent(strProduct, strProdName, strEditionName);
			return getVersionHelper(sysNode);
		}catch(CMSysException cse){
			cse.printStackTrace();
			return null;
		}
	}

	/** 
	 * Method getOldVersion.  This method obtains the old
	 * version information of the provided component,  stores it in an object
	 * VersionInfo
	 * @param strProduct component type
	 * @param strProdName name of the component to be found.
	 * @return VersionInfo component version and release info.
	 */
	public static VersionInfo getOldVersion(String strProduct, String strProdName){
		return getOldVersion(strProduct, strProdName, null);
	}
 	/** 
	 * Method getOldVersion.  This method obtains the old
	 * version information of the provided component of the specified edition, 
	 * stores it in an object VersionInfo
	 * @param strProduct component type
	 * @param strProdName name of the component to be found.
	 * @param strEditionName Edition name of the component to be found.
	 * @return VersionInfo component version and release info.
	 */
	public static VersionInfo getOldVersion(String strProduct, String strProdName, String strEditionName){
		try{
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);
			CMTreeNode sysNode = prodFile.getWCSComponent(strProduct, strProdName, strEditionName);
			// If the component is not found, sysNode is null and null is returned.
			if (sysNode == null) return null;
			CMTreeNode migrateNode = sysNode.findSubTree("migrationFrom");
			return getVersionHelper(migrateNode);
		}catch(CMSysException cse){
			cse.printStackTrace();
			return null;
		}
	}

	/** 
	 * Method getOldInstallDir.  This method obtains the old
	 * installation path for the provided component from the product.xml
	 * file. 
	 * @param strProduct component type
	 * @param strProdName name of the component.	
	 * @param strEditionName The WebSphere Commerce edition name to which the old WebSphere Commerce belongs.	
	 * @return String The old installation path.
	 */
	public static String getOldInstallDir(String strProduct, String strProdName, String strEditionName){
		try{
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);			
			CMTreeNode sysNode = prodFile.getWCSComponent(strProduct, strProdName, strEditionName);
			if (sysNode != null){
				CMTreeNode curNode = null;
				CMTreeNode tempNode = null;
				String tagName = null;
				String strOldInstallDir = "";

				CMTreeNode migrateNode = sysNode.findSubTree("migrationFrom");				
				if (migrateNode == null) return null;
				// A component without a migrationFrom child returns null before this
				// enumeration.
				Enumeration e = migrateNode.children();				
				while (e.hasMoreElements()){
					curNode = (CMTreeNode)e.nextElement();
					tagName = curNode.getTagName();													
					if (tagName.equals("path")){
						strOldInstallDir = curNode.getTextValue();
						return strOldInstallDir;
					}
				}
				return null;
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}
		return null;
	}


	/** 
	 * Method getOldAltInstallDir.  This method reads the old
	 * installation profile path for the provided component from the 
	 * product.xml file. 
	 * @param strProduct component type
	 * @param strProdName name of the component.	
	 * @param strEditionName The WebSphere Commerce edition name to which the old WebSphere Commerce belongs.	
	 * @return String The old installation profile path.
	 */
	public static String getOldAltInstallDir(String strProduct, String strProdName, String strEditionName){
		try{
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);			
			CMTreeNode sysNode = prodFile.getWCSComponent(strProduct, strProdName, strEditionName);
			if (sysNode != null){
				CMTreeNode curNode = null;
				CMTreeNode tempNode = null;
				String tagName = null;
				String strOldInstallDir = "";

				CMTreeNode migrateNode = sysNode.findSubTree("migrationFrom");				
				if (migrateNode == null) return null;
				Enumeration e = migrateNode.children();				
				while (e.hasMoreElements()){
					curNode = (CMTreeNode)e.nextElement();
					tagName = curNode.getTagName();													
					// Looks for altPath rather than path; otherwise the same as getOldInstallDir.
					if (tagName.equals("altPath")){
						strOldInstallDir = curNode.getTextValue();
						return strOldInstallDir;
					}
				}
				return null;
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}
		return null;			
	}

	
	/** 
	 * Method getOldInstallDir.  This method obtains the old
	 * installation path for the provided component from the product.xml
	 * file.  This method makes the assumption that there is no repeat of
	 * component and same names.  If not sure, use the other form which 
	 * accepts an additional edition name info.
	 * @param strProduct component type
	 * @param strProdName name of the component.	
	 * @return String The old installation path.
	 */
	public static String getOldInstallDir(String strProduct, String strProdName){
		return getOldInstallDir(strProduct, strProdName, null); 
	}


	/** 
	 * Method getVersionHelper.  This helper method populates the VersionInfo
	 * object according to the provide tree node.
	 * @param node tree node that contains the version info infomation
	 * @return VersionInfo component version and release info.
	 */
	private static VersionInfo getVersionHelper(CMTreeNode node){
		if(node != null){
			CMTreeNode curNode = null;
			CMTreeNode tempNode = null;
			String tagName = "";					
			VersionInfo ver = new VersionInfo();

			Enumeration e = node.children();
			while (e.hasMoreElements()){
				curNode = (CMTreeNode)e.nextElement();
				tagName = curNode.getTagName();						
				// Empty or whitespace-only values are skipped, so an earlier value stays set; with
				// several version elements, the last non-blank one wins.
				if (tagName.equals("version") && !curNode.getTextValue().trim().equals(EMPTY_STRING)){
					ver.setVersion(curNode.getTextValue());
				}
				if (tagName.equals("release") && !curNode.getTextValue().trim().equals(EMPTY_STRING)){
					ver.setRelease(curNode.getTextValue());					
				}
				if (tagName.equals("modification") && !curNode.getTextValue().trim().equals(EMPTY_STRING)){
					ver.setMod(curNode.getTextValue());					
				}
				if (tagName.equals("fixpak") && !curNode.getTextValue().trim().equals(EMPTY_STRING)){
					ver.setFixpak(curNode.getTextValue());					
				}
				if (tagName.equals("edition")){
					tempNode = curNode.findSubTree("name");
					if (tempNode!= null){
						if (!tempNode.getTextValue().trim().equals(EMPTY_STRING)){
							String strEdition = tempNode.getTextValue();
							// The " - Studio" suffix is stripped so the edition reads as the base
							// name, e.g. "Pro - Studio" becomes "Pro".
							if (strEdition.endsWith(" - Studio")){
								strEdition = strEdition.substring(0,strEdition.indexOf(" - Studio"));
							}
							ver.setEdition(strEdition);
						}
					}
				}
			}
			// A node without a non-blank version yields null even when release, modification,
			// fixpak or edition were found.
			if (ver.getVersion() != null){
				return ver;
			}else{
				return null;
			}
		}else{
			return null;
		}

	}

	/** 
	 * Method getWCSMigrated.  This method returns whether a migration has
	 * been performed or not for WebSphere Commerce.  It returns a string
	 * so that the caller can perform actions if it belong to different 
	 * editions.
	 * @return String true, false.
	 */
	public static String getWCSMigrated(){
		try{
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);			
			CMTreeNode sysNode = prodFile.getWCSComponent("commerceserver", null);
			if (sysNode != null){
				CMTreeNode migratedNode = sysNode.findSubTree("migrated");
				if (migratedNode!= null){
					return migratedNode.getTextValue();
				}
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}
		return null;
	}

	/** 
	 * Method getConfigInitFile.  This method obtains the config initialization 
	 * file from the product.xml file.
	 * @param  none
	 * @return file name
	 */
	public static String getConfigInitFile(){
		try{
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);			
			CMTreeNode sysNode = prodFile.getWCSComponent("commerceserver", null);
			if (sysNode != null){
				CMTreeNode configNode = sysNode.findSubTree("configInstanceList");
				if (configNode!= null){
					return configNode.getTextValue();
				}
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}
		return null;
	}

	/** 
	 * Method isRemoteWebServer.  This method checks whether the remote
	 * web server option (tier 3) is selected in the install information.
	 * @param  none
	 * @return boolean true / false
	 */
	public static boolean isRemoteWebServer(){
		try{
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);			
			CMTreeNode sysNode = prodFile.getWCSComponent("commerceserver", null);
			if (sysNode != null){
				CMTreeNode curNode = null;
				CMTreeNode childNode = null;
				String tagName = null;
				// Defaults to tier "1" when no TierSelected element exists; only the exact text
				// "3" means a remote web server.
				String strTierSelected = "1";
				String strNode1Name = null;
				Enumeration e = sysNode.children();
				while (e.hasMoreElements()){
					curNode = (CMTreeNode)e.nextElement();
					tagName = curNode.getTagName();		
					if (tagName.equals("install")){
						Enumeration e1 = curNode.children();
						while (e1.hasMoreElements()){
							childNode = (CMTreeNode)e1.nextElement();
							strNode1Name = childNode.getTagName();
							// With several TierSelected elements, the last one read wins.
							if (strNode1Name.equals("TierSelected")){
								strTierSelected = childNode.getTextValue();
							}
						}
					}
				}
				if (strTierSelected.equals("3")){
					return true;
				} else {
					return false;
				}
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}
		return false;
	}

	/** 
	 * Method getRemoteHostname.  This method obtains the remote
	 * web server name from the product.xml file.
	 * @param  none
	 * @return String obtained remote hostname
	 */
	public static String getRemoteHostname(){
		try{
			if (CMUtil.isOS400()) strProdXMLFile = strProdXMLFile400;
			ProductXMLFile prodFile = new ProductXMLFile(strProdXMLFile);			
			CMTreeNode sysNode = prodFile.getWCSComponent("commerceserver", null);
			if (sysNode != null){
				CMTreeNode curNode = null;
				CMTreeNode childNode = null;
				String tagName = null;
				String strRemoteHostname = "";
				String strNode1Name = null;
				Enumeration e = sysNode.children();
				while (e.hasMoreElements()){
					curNode = (CMTreeNode)e.nextElement();
					tagName = curNode.getTagName();		
					if (tagName.equals("install")){
						Enumeration e1 = curNode.children();
						while (e1.hasMoreElements()){
							childNode = (CMTreeNode)e1.nextElement();
							strNode1Name = childNode.getTagName();
							if (strNode1Name.equals("RemoteWebServerHostName")){
								strRemoteHostname = childNode.getTextValue().trim();
								// equalsIgnoreCase against the empty string acts as a plain
								// emptiness check here; a blank host name is returned as "", while
								// a missing element gives null.
								if (strRemoteHostname.equalsIgnoreCase(EMPTY_STRING)){
									strRemoteHostname = "";
								}
								return strRemoteHostname;
							}
						}
					}
				}
				return null;
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}
		return null;
	}
		
	/**
	 * Takes one product.xml path, builds the hostname as getHostname does, without the
	 * blank-domain check, and prints nothing.
	 */
	public static void main(String[] args){
		if (args.length != 1){
			System.err.println("Usage: ProductXMLFile filename");
			System.exit(1);
		}

		try{			
			ProductXMLFile prodFile = new ProductXMLFile(args[0]);			
			CMTreeNode sysNode = prodFile.getWCSComponent("system", null);
			if (sysNode != null){
				CMTreeNode curNode = null;
				String tagName = null;
				String strHostname = "";

				Enumeration e = sysNode.children();
				while (e.hasMoreElements()){
					curNode = (CMTreeNode)e.nextElement();
					tagName = curNode.getTagName();						
					if (tagName.equals("hostname")){
						strHostname += curNode.getTextValue();					
					} else if (tagName.equals("domain")){
						strHostname += "." + curNode.getTextValue();
						return;
					}
				}				
			}
		}catch(CMSysException cse){
			cse.printStackTrace();
		}

	}
}
