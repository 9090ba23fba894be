// Stand-in for the application server installer's XMLUtils: parses an XML file of the target machine.
package com.ibm.ws.install.ni.framework.xml;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import com.ibm.ws.install.ni.framework.io.FileSystemEntry;
import com.ibm.ws.install.utils.xml.SimpleXMLParser;

public class XMLUtils {

	private XMLUtils() {
	}

	public static SimpleXMLParser getSimpleXMLParserFromFileSystemEntry(FileSystemEntry entry)
			throws IOException, ParserConfigurationException, SAXException {
		return new SimpleXMLParser(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(entry.getFile()));
	}
}
