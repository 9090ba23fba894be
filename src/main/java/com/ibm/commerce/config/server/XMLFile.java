/*
 * Loads a configuration XML file into a DOM tree, looks up child nodes and attribute values in it,
 * and writes the tree back out through its own pretty-printer. Each print call first builds an
 * ordered list of token/replacement pairs from the document's Instance, WebServer, Websphere and
 * Alias elements, the locale, the host name and system properties. writeXMLFile then walks the
 * tree recursively, applying those pairs to attribute values and escaping text. When
 * ProductXMLFile.isStudio() is true, several pairs become workspace-relative paths. The
 * substitution flag and output encoding are instance state read only by print(String), so set them
 * before calling it.
 */
package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.components.LocaleVariables;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class  XMLFile  implements Serializable {

	// PRIVATE OBJECT VARIABLES
	private static final String TAB="  ";
	/**
	 * The war and folder names below are used only to build the Studio path pairs in getSubList.
	 */
	private static final String STORE_WAR="Stores.war";
	private static final String CA_WAR="CommerceAccelerator.war";
	private static final String SA_WAR="SiteAdministration.war";
	private static final String OA_WAR="OrganizationAdministration.war";
	private static final String STORE="Stores";
	private static final String CA="CommerceAccelerator";
	private static final String SA="SiteAdministration";
	private static final String OA="OrganizationAdministration";
	private static final String WEB_CONTENT="Web Content";
	private final static String PROPERTIES = "/properties";
	private final static String WCS = "WebSphereCommerceServer";
	private final static String TOOLS = "/properties/tools/stores";
	private final static String OLD_WCS_NAME="WebSphere Commerce Suite";
	private final static String NEW_WC_NAME="WebSphere Commerce";
	private final static String DATA_SOURCE= "DataSource";
	private static boolean bProductXML = false;
	/**
	 * The parsed tree; every lookup and print call works on it, and callers may change it through
	 * getDOMTree or modifyNodeValue before printing.
	 */
	private Document doc;
	/**
	 * Null means print(String) uses LocaleVariables.getEncoding() for the output writer.
	 */
	private String encoding = null;
	/**
	 * When false, print(String) writes the tree with an empty substitution list, so tokens stay as
	 * they are.
	 */
	private boolean bSub = true;

	/**
	 * XMLFile constructor.
	 * @param XMLFilename java.lang.String
	 * @exception CMSysException if the file does not exist or cannot be parsed.
	 */
	public XMLFile(String XMLFilename) throws CMSysException {
		File fp = null; 
		fp = new File(XMLFilename);
		// The existence check comes before parsing, so a missing file gets its own message instead
		// of the parse error.
		if (!fp.exists()) {
			throw new CMSysException(fp.getAbsolutePath() +  ConfigManagerString.get("xml_fileNotFoundException"));
		}

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// External general and parameter entities are turned off, so parsing does not read any
			// other file or URL the document refers to.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder           builder = factory.newDocumentBuilder();
			// The file is parsed directly, so relative and backslash paths resolve as the file
			// system does.
			doc = builder.parse(fp);
		} 
		catch (Exception e) { 
			// Any parse or setup failure is reported as a CMSysException that carries the file's
			// absolute path.
			throw new CMSysException(ConfigManagerString.get("xml_parsingException") + fp.getAbsolutePath());
		}																
	}																  

	/**
	 * XMLFile constructor.
	 * @param doc org.w3c.dom.Document
	 */
	public XMLFile (Document doc) {
		this.doc=doc;
	}    

	private String getAttrValue(String tagName, String attrName) {
		return getAttrValue(tagName, null, attrName);
	}

	/**
	 * Returns the attrName value of the first tagName element that has it; with a displayValue,
	 * only elements whose "name" attribute equals it are considered, e.g. ("Alias", "wcs",
	 * "value") reads the value of <Alias name="wcs" value="..."/>.
	 */
	private String getAttrValue(String tagName, String displayValue, String attrName) {
		Element root = doc.getDocumentElement();
		NodeList nodes = root.getElementsByTagName(tagName);
		Node node = null;
		for (int i = 0; i < nodes.getLength(); i++) {
			node = nodes.item(i);
			NamedNodeMap attrs = node.getAttributes();
			Node attr_name;

			if (displayValue == null || (attr_name=attrs.getNamedItem("name")).getNodeValue().equals(displayValue)) {
				Node attr  = attrs.getNamedItem(attrName);
				if (attr != null) {
					return attr.getNodeValue();
				}
			}
		}
		// Null when no matching element carries the attribute.
		return null;
	}


	/**
	 * Method getChildTextNode.
	 * @param parentNode Node
	 * @param childNodeName java.lang.String
	 * @return Node
	 */
	public Node getChildTextNode(Node parentNode, String childNodeName) {
		NodeList children = parentNode.getChildNodes();
		int       nNumOfChildren = children.getLength();
		Node retNode = null;

		for (int i=0;i<nNumOfChildren;i++) {
			Node child = children.item(i);
			// retNode is set only on a match, so null is returned when no child has the name.
			if (child.getNodeName().equals(childNodeName)) {
				retNode = child;
				break;
			}
		}

		// The node returned is the first child of the match, normally its text node, not the
		// element itself.
		if (retNode != null)
			return (retNode.getFirstChild()); 
		else 
			return null;
	}

	/**
	 * Method getDOMTree.
	 * @return Document
	 */
	public Document getDOMTree() {
		return doc;
	}


	/**
	 * Method getTheChildNode.
	 * @param parentNode Node
	 * @param childNodeName java.lang.String
	 * @return Node
	 */
	public Node getTheChildNode(Node parentNode, String childNodeName) {
		// Unlike getChildTextNode, this returns the matching element itself; only direct children
		// are searched and the first match wins.
		NodeList children = parentNode.getChildNodes();
		int       nNumOfChildren = children.getLength();
		Node retNode = null;

		for (int i=0;i<nNumOfChildren;i++) {
			Node child = children.item(i);
			if (child.getNodeName().equals(childNodeName)) {
				retNode = child;
				break;
			}
		}

		return retNode;
	}

	/**
	 * Method getDocument.
	 * @return Document
	 */
	public Document getDocument() {
		return doc;
	}


	/**
	 * Returns {token, replacement} pairs in the order writeXMLFile applies them, so an earlier
	 * pair's output can be matched by a later pair's token.
	 */
	private Vector getSubList()
	{
		Vector vSearchList = new Vector();
		String searchString1[]={"Instance","WCSInstallDir","$INSTALL_DIR$"};
		String searchString2[]={"Instance", "ConfigFilePath", "$INSTANCE_DIR$"};
		String searchString3[]={"WebServer", "HostName", "$SERVER_NAME$"};
		String searchString4[]={"Websphere", "AdminServer", "$WAS_NAME$"};
		vSearchList.add(searchString1);
		vSearchList.add(searchString2);
		// In Studio the host name pair is left out here and added later from
		// JNIAccess.GetHostName() instead.
		if (!ProductXMLFile.isStudio()) {
			vSearchList.add(searchString3);
		}
		vSearchList.add(searchString4);

		Vector vSubList = new Vector();
		for(int i=0;i< vSearchList.size();i++)
		{
			String element[]=(String[])vSearchList.elementAt(i);
			String attrValue=getAttrValue(element[0],element[1]);
			// In Studio the instance and install directories are fixed relative paths, whatever
			// the document says.
			if (element[0].equals("Instance") && element[1].equals("ConfigFilePath") && ProductXMLFile.isStudio()) {
				attrValue = "../conf";
			}
			if (element[0].equals("Instance") && element[1].equals("WCSInstallDir") && ProductXMLFile.isStudio()) {
				attrValue = "..";
			}
			if (attrValue!=null)
			{
				// Index 2 is the HostName entry only outside Studio; in Studio that entry is
				// skipped, so index 2 is then the AdminServer entry.
				if (i!=2)	// replace backslashes with forward slashes (except for host name)
					attrValue = attrValue.replace('\\','/');
				String strSub[]={element[2],attrValue};
				if( strSub!=null)
				{
					vSubList.add(strSub);
				}
			}
		}
		String strSubLocale[] = {"$LOCALE$",LocaleVariables.getLocale().toString()};
		vSubList.add(strSubLocale);
		String strSubPathSep[] = {"$PATH_SEP$",CMUtil.getPathSeparator()};
		vSubList.add(strSubPathSep);
		String strInstanceName=getAttrValue("Instance", "InstanceName");

		if (ProductXMLFile.isStudio()) {
			String [] strSubHostname = {"$SERVER_NAME$", JNIAccess.GetHostName()};
			vSubList.add(strSubHostname);
		}

		// for $WC_ENT_APP_INSTALL_DIR$
		String installHostName=JNIAccess.GetHostName();
		// The wcs alias may point inside the enterprise archive; its value is used to find where
		// the archive is installed.
		String wcsAlias = getAttrValue("Alias", "wcs", "value");
		String entPath = "";
	    String EAR_EXTENSION = ".ear";
	    String nodeName = ""; 
	    // The node name is the host name up to its first '.', or the whole name when it has none.
	    nodeName = installHostName.indexOf(".") == -1 ? installHostName : installHostName.substring(0, installHostName.indexOf("."));
	    
	    try
		{
	    	// With a ".ear" in the alias, the path is cut just after it, e.g.
	    	// "/apps/WC_demo.ear/Stores.war" gives "/apps/WC_demo.ear".
	    	int index = wcsAlias.indexOf(EAR_EXTENSION);
	    	if(index == -1)
	    		entPath = System.getProperty("user.install.root") + CMUtil.getFileSeparator() + "installedApps" + CMUtil.getFileSeparator() + System.getProperty("was.cellname") + CMUtil.getFileSeparator() + "WC_" + strInstanceName + ".ear";
	    	else
	    		entPath= wcsAlias.substring(0, index + EAR_EXTENSION.length());
	    	
		}
		catch(Exception e)
		{
			// A null alias throws inside the try and lands here, giving the same default path as
			// an alias without ".ear".
			entPath = System.getProperty("user.install.root") + CMUtil.getFileSeparator() + "installedApps" + CMUtil.getFileSeparator() + System.getProperty("was.cellname") + CMUtil.getFileSeparator() + "WC_" + strInstanceName + ".ear";
		}

	   	
		// On OS/400, once an AdminServer is set, the default installedApps path replaces any path
		// taken from the alias.
		if(CMUtil.isOS400())
		{
			
			String wasServer = getAttrValue("Websphere", "AdminServer");
			if(wasServer != null)
			{
				if(!wasServer.equalsIgnoreCase("default"))
					nodeName += "_" + wasServer;
				
				entPath = System.getProperty("user.install.root") + CMUtil.getFileSeparator() + "installedApps" + CMUtil.getFileSeparator() + System.getProperty("was.cellname") + CMUtil.getFileSeparator() + "WC_" + strInstanceName + ".ear";
			}
		}
	    
		// Outside Studio, the bare install-dir token maps to the archive path and $APP_NAME$
		// becomes "WC_" plus the instance name.
		if (!ProductXMLFile.isStudio()) {
		    String strSubEntPath[] = {"$WC_ENT_APP_INSTALL_DIR$",entPath};
			String strSubAppName[] = {"$APP_NAME$","WC_" + strInstanceName};
		    vSubList.add(strSubEntPath);
			vSubList.add(strSubAppName);

		} else {
			String workspaceDir = "../workspace";
            // The longer "$WC_ENT_APP_INSTALL_DIR$/..." tokens are added before the bare token, so
            // they are replaced first; otherwise the bare token would consume their prefix.
            String strSubStorePath[] = {"$WC_ENT_APP_INSTALL_DIR$/"+STORE_WAR, workspaceDir+"\\"+STORE+"\\"+WEB_CONTENT};
            String strSubCAPath[] = {"$WC_ENT_APP_INSTALL_DIR$/"+CA_WAR, workspaceDir+"\\"+CA+"\\"+WEB_CONTENT};
            String strSubSAPath[] = {"$WC_ENT_APP_INSTALL_DIR$/"+SA_WAR, workspaceDir+"\\"+SA+"\\"+WEB_CONTENT};
            String strSubOAPath[] = {"$WC_ENT_APP_INSTALL_DIR$/"+OA_WAR, workspaceDir+"\\"+OA+"\\"+WEB_CONTENT};
		    String strSubPropPath[] = {"$WC_ENT_APP_INSTALL_DIR$"+PROPERTIES,".."+PROPERTIES};
		    String strSubToolsPath[] = {"$WC_ENT_APP_INSTALL_DIR$"+TOOLS,".."+TOOLS};
		    // Any remaining "Stores.war" text, with no token in front, becomes the Stores web
		    // content folder.
		    String strStoresPath[] = {STORE_WAR,STORE+"/"+WEB_CONTENT};
			String strWASPath[] = {"$WC_ENT_APP_INSTALL_DIR$",workspaceDir};
			vSubList.add(strSubStorePath);
			vSubList.add(strSubCAPath);
			vSubList.add(strSubSAPath);
			vSubList.add(strSubOAPath);
			vSubList.add(strSubPropPath);
			vSubList.add(strSubToolsPath);
			vSubList.add(strStoresPath);
			vSubList.add(strWASPath);
		}

		// for $WAS_USER_INSTALL_DIR$
		String WSUserPath = JNIAccess.GetWebsphereUserPath();
		String strSubWSUP[] = {"$WAS_USER_INSTALL_DIR$", WSUserPath};
		vSubList.add(strSubWSUP);
		
		// for $DRIVER_INSTANCE_NAME$
		String strSubDIN[] = {"$DRIVER_INSTANCE_NAME$", strInstanceName};
		vSubList.add(strSubDIN);

		//Name change from WebSphere Commerce Suite to WebSphere Commerce
		String strSubWCS[] = {OLD_WCS_NAME, NEW_WC_NAME};
		// This pair is last, so it runs on attribute values after all path tokens have been
		// replaced.
		vSubList.add(strSubWCS);
		
		return vSubList;
	}

	/**
	 * Always applies substitution and writes with the caller's writer, ignoring the bSub and
	 * encoding fields.
	 */
	public void print(PrintWriter out)
	{
		Vector vSubList = getSubList();
		writeXMLFile(out,doc,"",vSubList);
	}

	public void print(String filename)
	{
		Vector vSubList = null;

		// bSub is read here only, so setSubstitue must be called before this print.
		if (bSub) vSubList = getSubList();
		else vSubList = new Vector();

		try {
			FileOutputStream fos = new FileOutputStream(filename);
			PrintWriter out = null;

			// The writer encoding is chosen here, separately from the encoding named in the XML
			// declaration, which writeXMLFile picks from the locale.
			if (encoding == null)
				out = new PrintWriter(new OutputStreamWriter(fos, LocaleVariables.getEncoding()));
			else
				out = new PrintWriter(new OutputStreamWriter(fos, encoding));
			
			writeXMLFile(out,doc,"", vSubList);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			// Open or encoding failures are printed and not thrown, so the caller is not told that
			// nothing was written.
			e.printStackTrace();
		} catch (UnsupportedEncodingException ue) {
			ue.printStackTrace();
		}
	}
		public void setSubstitue(boolean bSub)
	{
		this.bSub = bSub;
	}
	public void setEncoding(String encoding)
	{
		this.encoding = encoding;
	}

	/**
	 * Method modifyNodeValue.
	 * @param node Node
	 * @param value java.lang.String
	 */
	public void modifyNodeValue(Node node, String value) {
		node.setNodeValue(value);
	}

	private void writeXMLFile(PrintWriter out,Node node,String pad, Vector vSubList)
	{
		// Node types not listed here, such as CDATA or processing instructions, are not written.
		switch (node.getNodeType()) {
			case Node.DOCUMENT_NODE: {
				// The declared encoding depends only on the locale, and for Japanese also on the
				// operating system; other locales get ISO-8859-1.
				if ((LocaleVariables.getLocale()).equals(Locale.JAPAN))
				{
					if (CMUtil.isOSSun() || CMUtil.isOSLinux())
						out.println(pad + "<?xml version=\"1.0\" encoding=\"euc-jp\"?>");
					else  
						out.println(pad + "<?xml version=\"1.0\" encoding=\"Shift_JIS\"?>");
				}
				else if ((LocaleVariables.getLocale()).equals(Locale.CHINA))
				{
					out.println(pad + "<?xml version=\"1.0\" encoding=\"GB2312\"?>");
				}
				else if ((LocaleVariables.getLocale()).equals(Locale.KOREA))
				{
					out.println(pad + "<?xml version=\"1.0\" encoding=\"euc-kr\"?>");
				}
				else if ((LocaleVariables.getLocale()).equals(Locale.TAIWAN))
				{
					out.println(pad + "<?xml version=\"1.0\" encoding=\"Big5\"?>");
				}
				else
				{
					out.println(pad + "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
				}

				// The loop stops before the last child, which is taken to be the document element;
				// only the doctype and comments before it are written.
				NodeList nd = node.getChildNodes();

				//Take off the last child which is a Document Element
				for (int i=0; i<nd.getLength()-1; i++)  
				{
					Node n = nd.item(i);
					switch (n.getNodeType()) {
						case Node.DOCUMENT_TYPE_NODE: {	// process prologue
						// Only the SYSTEM identifier is written; any public identifier or internal
						// subset is dropped.
						out.println(pad + "<!DOCTYPE "
									+ ((DocumentType) n).getName()
									+ " SYSTEM " 
									+ "\"" + ((DocumentType) n).getSystemId() +  "\""
									+ ">");
							break;
					 		}
						case Node.COMMENT_NODE: {
							out.println("<!-- " + n.getNodeValue() + " -->");	
							break;
						}
					}
				}
				// The root element is written with the same padding as the prologue, and all
				// deeper levels add TAB.
				writeXMLFile(out, ((Document) node).getDocumentElement(), pad, vSubList);
				break;
			}
			case Node.ELEMENT_NODE: {
				String tagName = node.getNodeName();
				boolean bEncoding = false;
				if(tagName.equals("MimeType")){
					bEncoding = true;
				}


 				NamedNodeMap attrs = node.getAttributes();

 				int numOfAttrs = attrs.getLength();
 				NodeList children = node.getChildNodes();
				int numOfChildren = children.getLength();
				String openTag = pad + "<" + tagName;
				
				out.write(openTag);
				String myPad=pad;
				// An element with neither attributes nor children is written as a single
				// self-closing tag.
				if (numOfAttrs == 0 && numOfChildren == 0)  {
					out.println(" />");
				}
				else if (numOfAttrs != 0 ||  numOfChildren == 0) {

					String indent = "";
					// Later attributes line up under the first one, e.g. pad "  " and tag "Foo"
					// give openTag "  <Foo", so each later attribute line starts with six spaces.
					for (int i=0; i<openTag.length(); i++) {
						indent += " ";
					}
					
					for (int i=0; i<numOfAttrs; i++) {
						Node attr  = attrs.item(i);
						String attrValue = attr.getNodeValue();

						//Tag replacement for language/locale specific dynamic link

						for(int j=0;j<vSubList.size();j++)
						{
							String subPair[] =(String[])vSubList.elementAt(j);

							String source = subPair[0];
							String replace = subPair[1];
							int nIndex = attrValue.indexOf(source);

							// values referring to a DataSource are left unsubstituted
							if ( attrValue.indexOf(DATA_SOURCE) == -1) {
		                    	while (nIndex != -1) {
									attrValue = attrValue.substring(0,nIndex) + replace + attrValue.substring(nIndex+source.length());
									// The search resumes after the inserted text, so a replacement
									// that contains its own token does not loop.
									nIndex = attrValue.indexOf(source,nIndex+replace.length());
								} // while
							}
						} // for

						String strTempAttrValue ="";

						// "name" attributes get entity escaping; for MimeType tags every other
						// attribute character becomes a numeric reference, e.g. 'a' becomes
						// "&#97;"; elsewhere <, >, double quotes and & are encoded. Double quotes
						// in "name" values are written raw.
						for (int c=0; c < attrValue.length(); c++){
							int nValue = attrValue.charAt(c);
							if (attr.getNodeName().equals("name")) {
								if (nValue == '<') {
									strTempAttrValue = strTempAttrValue + "&lt;";
								}else if (nValue == '>') {
									strTempAttrValue = strTempAttrValue + "&gt;";
								} else if (nValue == '&') {
									strTempAttrValue = strTempAttrValue + "&amp;";
								}
								else {
									strTempAttrValue = strTempAttrValue + (char)nValue;
								}
							}
							else {								
								if (bEncoding) {
									strTempAttrValue+= "&#"+ Integer.toString(nValue) + ";";
								} else {
									if (!bEncoding && (nValue == '<' || nValue == '>' || nValue == '"' || nValue == '&') ) {
                                        strTempAttrValue+= "&#"+ Integer.toString(nValue) + ";";
                                    } else {
										strTempAttrValue = strTempAttrValue + (char)nValue;
									}
			                    }
							}

						}

						attrValue =  strTempAttrValue;

					    String valuePair = " " +  attr.getNodeName() + "=\"" + attrValue + "\"";
						// Only the first attribute stays on the tag's line; the others start on
						// new lines with the alignment indent.
						if (i != 0)
							valuePair = indent + valuePair ;


						// The last attribute closes the tag: " />" when there are no children, ">"
						// when children follow.
						if (i == numOfAttrs-1 ) {
							if (numOfChildren == 0) {
								valuePair = valuePair + " />";
							}
							else {
	                       	    valuePair = valuePair + ">" ;
							}
						}
						out.println(valuePair);
					}
				}
				else  { 										//case attrs == 0 and children != 0
					// The first child decides the layout: whitespace text or an element puts the
					// children on following lines.
					Node child = children.item(0);
					if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() == 0) {
						 out.println(">" ) ;
					}
					else if (child.getNodeType() == Node.ELEMENT_NODE) {
						out.println(">");
					}
					else {
                        // With text as the first child, the text and closing tag follow the ">" on
                        // the same line with no padding, e.g. <Name>abc</Name>.
                        myPad ="";
						out.print(">" ) ;
					}
				}

			    if (numOfChildren != 0)  {
				 	for (int i=0; i<numOfChildren; i++) {
						Node child = children.item(i);
							// Each level of nesting adds TAB, two spaces, to the padding.
							writeXMLFile(out,child,pad+TAB, vSubList);
					}
					out.println(myPad + "</" + tagName + ">");
				}
				break;
			}

			 case Node.TEXT_NODE: {

					// Trimming drops the source file's whitespace-only text nodes, so the writer's
					// own padding is the only indentation in the output.
					String nodeValue = node.getNodeValue().trim();

					if (nodeValue.length() > 0) {
						// Ampersands are escaped before '<' so the '&' produced by "&lt;" is not
						// escaped again.
						nodeValue = nodeValue.replaceAll("&", "&amp;").replaceAll("<", "&lt;");
						// Only the first apostrophe in the value becomes "&apos;", e.g. "it's"
						// gives "it&apos;s".
						if (nodeValue.indexOf('\'') != -1)
							nodeValue = nodeValue.substring(0, nodeValue.indexOf('\'')) + "&apos;" + nodeValue.substring(nodeValue.indexOf('\'')+1);
						
						// Text is printed without padding, so it sits right after its parent's
						// opening tag.
						out.print(nodeValue) ;
					}
				break;
			}
			case Node.COMMENT_NODE: {
				// Comments inside elements get the current padding, unlike prologue comments,
				// which are written without it.
				out.println(pad + "<!-- "+node.getNodeValue() + " -->");
				break;
			}
		}
	}
}
