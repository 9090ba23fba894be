package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * ClassPathXMLFile class reads an xml file containing jarfile names, which
 * may use $INSTALL_DIR$ and $WAS_INSTALL_DIR$ as prefixes, and builds the
 * class path from them
 * 
 */
public class ClassPathXMLFile implements Serializable {

	/**
	 * doc document
	 */
	private Document doc;
	private String strInstallDir;
	private String strWASInstallDir;

	/**
	 * <p>
	 * ClassPathXMLFile method - constructor to create xml document
	 * 
	 * @param String
	 *            filename
	 * @param String
	 *            strInstDir
	 * @exception CMSysException
	 */
	public ClassPathXMLFile(String filename, String strInstDir)
			throws CMSysException {
		// With a null WAS directory, $WAS_INSTALL_DIR$ tokens are left in the paths unchanged.
		this(filename, strInstDir, null);
	}

	/**
	 * <p>
	 * ClassPathXMLFile method - constructor to create xml document
	 * 
	 * @param String
	 *            filename
	 * @param String
	 *            strInstDir
	 * @param String
	 *            strWASInstDir
	 * @exception CMSysException
	 */
	public ClassPathXMLFile(String filename, String strInstDir,
			String strWASInstDir) throws CMSysException {
		// construct xml document from the file
		XMLFile xmlFile = new XMLFile(filename);
		doc = xmlFile.getDOMTree();
		strInstallDir = strInstDir;
		strWASInstallDir = strWASInstDir;
	}

	/**
	 * <p>
	 * getClassPath method - public interface for getting class path
	 * 
	 * @return String THE ACTUALL CLASSPATH used
	 */
	public String getClassPath() {
		return getClassPathHelper();
	}

	/**
	 * <p>
	 * getClassPathHelper method - internal helper routine to get class path
	 * 
	 * <p>
	 * The value of the attribute("file") will be appended with the
	 * install_dir(from cmd) eg. <installdir>WEB-INF/lib/wc_auth.jar<BR>
	 * 
	 * @return String THE ACTUALL CLASSPATH used
	 */
	private String getClassPathHelper() {

		String strClsPath = "";

		// get the latest jarfile list in the file
		NodeList jarList = doc.getElementsByTagName("Jarfile");
		for (int i = 0; i < jarList.getLength(); i++) {
			Node jarNode = jarList.item(i);
			String strInstallToken = "$INSTALL_DIR$";
			String strWASInstallToken = "$WAS_INSTALL_DIR$";
			NamedNodeMap attrs = jarNode.getAttributes();
			Node fileAttr = attrs.getNamedItem("file");
			if (fileAttr != null) {
				String strFile = fileAttr.getNodeValue();
				if (!strFile.equals("")) {
					// go to actual install dir
					int nIndex = strFile.indexOf(strInstallToken);
					// Only the first occurrence counts, and everything before the token is
					// discarded: "x$INSTALL_DIR$lib/a.jar" with install dir "/opt/" becomes
					// "/opt/lib/a.jar".
					if (nIndex != -1) {
						strFile = strInstallDir
								+ strFile
										.substring(nIndex
												+ strInstallToken.length());
					}
					
					// go to the actual WAS install directory if not null
					if (strWASInstallDir != null) {
						int nWASIndex = strFile.indexOf(strWASInstallToken);
						if (nWASIndex != -1) {
							strFile = strWASInstallDir
									+ strFile
											.substring(nWASIndex
													+ strWASInstallToken
															.length());
						}
					}						
					// Separators are normalised for the current platform after substitution, so
					// those inside the install directories are converted too.
					if (CMUtil.isOSWin32()) {
						strFile = strFile.replace('/', '\\');
					} else {
						strFile = strFile.replace('\\', '/');
					}
					// Each entry is followed by a separator; the last one is cut off below.
					strClsPath += strFile + CMUtil.getPathSeparator();
				}
			}
		}
		// no jarfile entries: nothing to strip
		if (strClsPath.length() == 0)
			return strClsPath;
		// Removes the trailing separator, assuming it is a single character: "a.jar:b.jar:"
		// becomes "a.jar:b.jar".
		return strClsPath.substring(0, strClsPath.length() - 1);
	}

}
