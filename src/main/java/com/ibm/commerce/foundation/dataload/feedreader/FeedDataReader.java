/*
 * Downloads a feed over HTTP once, in init, parses it as namespace-aware XML and turns every Atom
 * entry or RSS item into an ordered map, holding them all in memory before the first record is
 * read. next then hands out those maps one at a time, and getSourcePosition tells how many have
 * been handed out, so init must run before next. collectEntries walks the document, descending
 * only into channel elements, and readEntry maps known child element names to fixed keys.
 * localName makes prefixed and unprefixed element names compare alike.
 */
package com.ibm.commerce.foundation.dataload.feedreader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.datareader.AbstractReaderMediator;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSystemException;
import com.ibm.commerce.foundation.dataload.http.HTTPConnectorFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The built-in reader of a feed: it fetches the feed at the data source location of its load item
 * (the feed address of the feed end point) through the HTTP connector of the address, and reads
 * each entry of an Atom feed (or item of an RSS feed) as a map: Identifier (id or guid), Name
 * (title), URL (the link), ShortDescription (summary or description) and LongDescription
 * (content).
 */
public class FeedDataReader extends AbstractReaderMediator {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = FeedDataReader.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(FeedDataReader.class);

	/**
	 * Iterator over the maps built by init; it stays null until an init succeeds, which next
	 * treats as an empty feed.
	 */
	private Iterator iEntries = null;

	/**
	 * Number of entries next has returned since the last successful init.
	 */
	private int iPosition = 0;

	/**
	 * Fetches and parses the feed.
	 */
	public void init() throws DataLoadException {
		final String METHODNAME = "init"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		super.init();
		// The location is read only after super.init, from the configuration properties the base
		// class returns.
		String location = getConfigProperties().getProperty("dataSourceLocation"); //$NON-NLS-1$
		if (location == null) {
			throw new DataLoadSystemException("_ERR_DATA_SOURCE_LOCATION_NOT_SPECIFIED", CLASSNAME, METHODNAME); //$NON-NLS-1$
		}
		List entries = new ArrayList();
		try {
			// The connector factory is initialized on every init, before the connector for the
			// location is looked up.
			HTTPConnectorFactory.getInstance().initialize();
			HttpClient client = HTTPConnectorFactory.getInstance().getHTTPConnector(location, null).getHttpClient();
			HttpResponse response = client.execute(new HttpGet(location));
			// Any status but 200 counts as a failure. The body is consumed first so the client can
			// release the connection before the exception leaves.
			if (response.getStatusLine().getStatusCode() != 200) {
				EntityUtils.consume(response.getEntity());
				throw new DataLoadSystemException("_ERR_FEED_NOT_READ", new Object[] { location, //$NON-NLS-1$
						response.getStatusLine().toString() }, CLASSNAME, METHODNAME);
			}
			InputStream in = response.getEntity().getContent();
			Element feed;
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// With namespace awareness, getLocalName drops prefixes, so an element written as
				// atom:entry is matched as entry.
				factory.setNamespaceAware(true);
				// External general and parameter entities and external DTD loading are turned off,
				// so parsing reads nothing beyond the response body. A parser that lacks one of
				// these features fails here, and the catch below wraps that failure.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
				feed = factory.newDocumentBuilder().parse(in).getDocumentElement();
			} finally {
				// The stream is closed even when parsing throws.
				in.close();
			}
			// Collection starts at the children of the root element. For <feed><entry/></feed>
			// that yields one record. For <rss><channel><item/></channel></rss> the walk descends
			// through channel to reach the item.
			collectEntries(feed, entries);
		} catch (DataLoadException e) {
			throw e;
		} catch (Exception e) {
			throw new DataLoadSystemException("_ERR_FEED_NOT_READ", new Object[] { location, e.getMessage() }, CLASSNAME, //$NON-NLS-1$
					METHODNAME, e);
		}
		// The iterator and position change only after a complete read, so a failing init leaves
		// the earlier ones untouched.
		iEntries = entries.iterator();
		iPosition = 0;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(entries.size()));
		}
	}

	/**
	 * @return the next entry of the feed as a map, or null after the last one
	 */
	public Object next() throws DataLoadException {
		// Returns null both before init and after the last entry; further calls keep returning
		// null and leave the position as it is.
		if (iEntries == null || !iEntries.hasNext()) {
			return null;
		}
		// The count rises before the entry is returned, so after the first next getSourcePosition
		// gives 1.
		iPosition++;
		return iEntries.next();
	}

	/**
	 * @return the number of the entry last read, from 1
	 */
	public Integer getSourcePosition() {
		return Integer.valueOf(iPosition);
	}

	/**
	 * The entries (Atom) or items (RSS) below an element, in their order.
	 */
	private static void collectEntries(Node aNode, List aEntries) {
		// Only direct children are examined, and the walk recurses only into channel. A document
		// whose root is itself an entry yields no records.
		for (Node child = aNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			String name = localName(child);
			if ("entry".equals(name) || "item".equals(name)) { //$NON-NLS-1$ //$NON-NLS-2$
				aEntries.add(readEntry(child));
			} else if ("channel".equals(name)) { //$NON-NLS-1$
				collectEntries(child, aEntries);
			}
		}
	}

	/**
	 * A later element with the same meaning overwrites an earlier one; with two link elements, the
	 * second one wins. Elements with other names are ignored, and keys for absent elements are
	 * left out of the map.
	 */
	private static Map readEntry(Node aEntry) {
		Map data = new LinkedHashMap();
		for (Node child = aEntry.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			String name = localName(child);
			// getTextContent joins the text of all descendants, so markup nested as elements
			// inside content ends up as its plain text.
			String text = child.getTextContent() == null ? null : child.getTextContent().trim();
			if ("id".equals(name) || "guid".equals(name)) { //$NON-NLS-1$ //$NON-NLS-2$
				data.put("Identifier", text); //$NON-NLS-1$
			} else if ("title".equals(name)) { //$NON-NLS-1$
				data.put("Name", text); //$NON-NLS-1$
			} else if ("link".equals(name)) { //$NON-NLS-1$
				// DOM returns an empty string for a missing attribute. An Atom <link href="a"/>
				// therefore gives "a", and an RSS <link>b</link> falls back to its text "b".
				String href = ((Element) child).getAttribute("href"); //$NON-NLS-1$
				data.put("URL", href != null && href.length() > 0 ? href : text); //$NON-NLS-1$
			} else if ("summary".equals(name) || "description".equals(name)) { //$NON-NLS-1$ //$NON-NLS-2$
				data.put("ShortDescription", text); //$NON-NLS-1$
			} else if ("content".equals(name)) { //$NON-NLS-1$
				data.put("LongDescription", text); //$NON-NLS-1$
			}
		}
		return data;
	}

	private static String localName(Node aNode) {
		// getLocalName is null for nodes built without namespace support; the node name, prefix
		// included, is used then.
		return aNode.getLocalName() != null ? aNode.getLocalName() : aNode.getNodeName();
	}
}
