/*
 * Reads the parameter list of a store archive for the publish wizard. populate resolves the
 * archive file, opens it as a zip, parses its sarinfo.xml entry and turns each param element into
 * an ExternalRef; getLength and getStoreParamListElementAt then give that list by index. Display
 * names and descriptions come from the locale's publish properties, falling back to the raw name
 * and an empty text. setStoreArchiveFilename must be called, then populate, before the list has
 * any entries.
 */
package com.ibm.commerce.tools.devtools.publish.databeans;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.tools.devtools.DevToolsConfiguration;
import com.ibm.commerce.tools.devtools.publish.refs.ExternalRef;
import com.ibm.commerce.tools.devtools.publish.refs.StoreParamInputType;
import com.ibm.commerce.tools.util.ResourceDirectory;

/**
 * The parameters of a store archive (storeArchiveFilename: a .sar file, a path under the DevTools
 * SampleSarPath of the instance configuration unless absolute) that the publish wizard asks for:
 * the archive's entry sarinfo.xml lists them as param elements, each with its name, its value in
 * the archive and its input type (text, readonly, hidden or member). Their display names and
 * descriptions are the publish texts (publish.storePublishNLS) param.NAME and param.NAME.desc.
 */
public class StorePublishParametersDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/** The archive's entry that lists its parameters. */
	private static final String SAR_INFO = "sarinfo.xml";

	private static final String BUNDLE = "publish.storePublishNLS";

	private String storeArchiveFilename;

	/**
	 * Replaced, not appended to, on every populate, so parameters of an earlier archive never mix
	 * in.
	 */
	private Vector storeParams = new Vector();

	public StorePublishParametersDataBean() {
	}

	public void setStoreArchiveFilename(String storeArchiveFilename) {
		this.storeArchiveFilename = storeArchiveFilename;
	}

	public String getStoreArchiveFilename() {
		return storeArchiveFilename;
	}

	public void populate() throws Exception {
		storeParams = new Vector();
		// A null or blank filename leaves an empty list instead of failing.
		if (storeArchiveFilename == null || storeArchiveFilename.trim().length() == 0) {
			return;
		}
		File archive = new File(storeArchiveFilename.trim());
		String sarPath = DevToolsConfiguration.getConfigurationVariable("SampleSarPath");
		// A relative name is resolved against SampleSarPath when that is set; with SampleSarPath
		// /sars, the name Store.sar gives /sars/Store.sar. Without the setting it stays relative
		// to the working directory.
		if (!archive.isAbsolute() && sarPath != null) {
			archive = new File(sarPath, storeArchiveFilename.trim());
		}
		// A missing or unreadable archive throws here, out of populate.
		ZipFile zip = new ZipFile(archive);
		try {
			ZipEntry info = zip.getEntry(SAR_INFO);
			// An archive without sarinfo.xml has no parameters; the finally block still closes the
			// zip.
			if (info == null) {
				return;
			}
			InputStream in = zip.getInputStream(info);
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// External entities and external DTD loading are turned off, so parsing reads only
				// the entry itself. setFeature throws ParserConfigurationException when the parser
				// lacks a feature, and populate then fails.
				factory.setExpandEntityReferences(false);
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				// getElementsByTagName finds param elements at any depth, in document order.
				NodeList params = factory.newDocumentBuilder().parse(in).getElementsByTagName("param");
				for (int i = 0; i < params.getLength(); i++) {
					Element param = (Element) params.item(i);
					// An absent attribute reads as an empty string, so a param with no type
					// becomes TEXT.
					storeParams.addElement(new ExternalRef(param.getAttribute("name"), param.getAttribute("value"),
							StoreParamInputType.forName(param.getAttribute("type"))));
				}
			} finally {
				in.close();
			}
		} finally {
			zip.close();
		}
	}

	/**
	 * @return the number of the archive's parameters
	 */
	public int getLength() {
		return storeParams.size();
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException for an index outside 0 to getLength() - 1.
	 */
	public ExternalRef getStoreParamListElementAt(int index) {
		return (ExternalRef) storeParams.elementAt(index);
	}

	/**
	 * @return the parameter's name in the user's language, else its name
	 */
	public String getEntityDisplayName(ExternalRef storeParam) {
		String text = text("param." + storeParam.getEntityName());
		return text == null ? storeParam.getEntityName() : text;
	}

	/**
	 * @return the parameter's description in the user's language, else ""
	 */
	public String getEntityDescription(ExternalRef storeParam) {
		String text = text("param." + storeParam.getEntityName() + ".desc");
		return text == null ? "" : text;
	}

	private String text(String key) {
		// Without a command context no bundle is looked up, and both display methods fall back; a
		// lookup result that is not Properties also counts as no text.
		Object bundle = getCommandContext() == null ? null : ResourceDirectory.lookup(BUNDLE, getCommandContext().getLocale());
		return bundle instanceof Properties ? ((Properties) bundle).getProperty(key) : null;
	}
}
