// Stand-in for the pricing runtime that calls the getItemPrice user exit: it loads the exit class that its configuration names, hands it the XML pricing request and an environment, and writes the document the exit gives back.
package com.yantra.ypm.japi.ue;

import com.yantra.yfs.japi.YFSEnvironment;

import java.io.File;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public final class YPMUserExitHost {

	private YPMUserExitHost() {
	}

	/**
	 * @return the priced document that the exit gives back for the request
	 */
	public static Document getItemPrice(String userExitClassName, Document request) throws Exception {
		YPMGetItemPriceUE userExit = (YPMGetItemPriceUE) Class.forName(userExitClassName, true,
				Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance();
		return userExit.getItemPrice(new YFSEnvironment() {
		}, request);
	}

	/**
	 * @return the document as XML text
	 */
	public static String toXml(Document document) throws Exception {
		StringWriter out = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
		return out.toString();
	}

	/**
	 * USEREXITCLASS REQUEST.xml: prints the document that the exit gives back.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: YPMUserExitHost USEREXITCLASS REQUEST.xml");
			System.exit(2);
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Document request = factory.newDocumentBuilder().parse(new File(args[1]));
		System.out.println(toXml(getItemPrice(args[0], request)));
	}
}
