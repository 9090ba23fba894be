/*
 * Rewrites the XML files of a store archive before the data load imports them.
 * getMappingsForNodeName takes a map of text replacements from the data load environment, and
 * updateXMLFile applies that map as plain text. The two term condition methods parse contract XML,
 * look up each price rule or catalog filter identifier in the target store with a parameterized
 * query, and write back the id found. Every method reads its input stream to the end as UTF-8 and
 * returns a new in-memory stream, so the caller's stream is consumed.
 */
package com.ibm.commerce.tools.devtools.publish.util;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.contract.util.ContractCmdUtil;
import com.ibm.commerce.foundation.dataload.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers of the store publish for the files of a store archive that the data load imports: the mappings of the
 * archive's distinguished names to those of this site, and the price rule and catalog filter terms and conditions
 * of contracts, whose rules and filters the archive names by identifier and the target store holds by id.
 */
public class StorePublishUtil {

	/** The price rule of a store by its identifier. */
	private static final String SQL_PRICE_RULE = "SELECT PRICERULE_ID FROM PRICERULE WHERE STOREENT_ID = ? AND IDENTIFIER = ?";

	/** The catalog filter of a store by its identifier. */
	private static final String SQL_CATALOG_FILTER = "SELECT CATFILTER_ID FROM CATFILTER WHERE STOREENT_ID = ? AND IDENTIFIER = ?";

	/**
	 * Holds only static helpers, so it is never instantiated.
	 */
	private StorePublishUtil() {
	}

	/**
	 * The mappings (from, to) that the store publish gives the load under the name (DNMappings, RDNNameMappings):
	 * the data load environment's property of that name.
	 *
	 * @return a copy of the mappings, or null when the publish gives none
	 */
	public static HashMap getMappingsForNodeName(String nodeName) {
		Object mappings = Environment.getInstance().getProperty(nodeName);
		// A missing property, a value that is not a Map and an empty map all give null, so the
		// caller can skip the rewrite.
		if (!(mappings instanceof Map) || ((Map) mappings).isEmpty()) {
			return null;
		}
		// The copy keeps later changes to the environment's map and to the returned map apart.
		return new HashMap((Map) mappings);
	}

	/**
	 * The XML with every occurrence of each mapping's key replaced by its value.
	 */
	public static InputStream updateXMLFile(InputStream inputStream, HashMap mappings) throws IOException {
		String xml = read(inputStream);
		// Replacements run one after another in the map's iteration order, which a HashMap does
		// not fix. A value that contains another mapping's key may or may not be replaced again.
		for (Iterator it = mappings.entrySet().iterator(); it.hasNext();) {
			Map.Entry mapping = (Map.Entry) it.next();
			// Entries with a null key or a null value are skipped.
			if (mapping.getKey() != null && mapping.getValue() != null) {
				xml = ContractCmdUtil.replaceAll(xml, mapping.getKey().toString(), mapping.getValue().toString());
			}
		}
		// The text is encoded as UTF-8 again, the same charset read used to decode it.
		return new ByteArrayInputStream(xml.getBytes("UTF-8"));
	}

	/**
	 * The contract XML whose price rule terms (PriceRuleTC) name the target store's price rule by its id where
	 * they name it by the identifier of a rule of the store.
	 */
	public static InputStream updateXMLFileForPriceRuleTC(InputStream inputStream, String storeId) throws Exception {
		return resolveTermConditionValues(inputStream, storeId, "PriceRuleTC", SQL_PRICE_RULE);
	}

	/**
	 * The contract XML whose catalog filter terms (CatalogFilterTC) name the target store's catalog filter by its id
	 * where they name it by the identifier of a filter of the store.
	 */
	public static InputStream updateXMLFileForCatalogFilterTC(InputStream inputStream, String storeId) throws Exception {
		return resolveTermConditionValues(inputStream, storeId, "CatalogFilterTC", SQL_CATALOG_FILTER);
	}

	/**
	 * In each term and condition of the type, the value of its first element (the rule or filter) is replaced by
	 * the id that the query finds for the store and that value; a value that names nothing of the store stays.
	 */
	private static InputStream resolveTermConditionValues(InputStream inputStream, String storeId, String tcType,
			String sql) throws Exception {
		// The text is kept so that a document with nothing to resolve can be returned as it was
		// read, without going through the transformer.
		String xml = read(inputStream);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// External general entities and external DTDs are not loaded while parsing. A parser that
		// does not know either feature makes setFeature throw, and the method fails.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
		boolean changed = false;
		// getElementsByTagName finds TermCondition elements at any depth, in document order.
		NodeList tcs = document.getElementsByTagName("TermCondition");
		for (int i = 0; i < tcs.getLength(); i++) {
			Element tc = (Element) tcs.item(i);
			// Only term conditions whose type attribute equals tcType exactly are changed. A
			// missing attribute gives the empty string, which never matches.
			if (!tcType.equals(tc.getAttribute("type"))) {
				continue;
			}
			// Only the first child element counts. Text and comment nodes before it are skipped,
			// and the break below ends the loop after that element whether or not it has a value.
			for (Node child = tc.getFirstChild(); child != null; child = child.getNextSibling()) {
				if (child.getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}
				Element value = (Element) child;
				if (value.hasAttribute("value")) {
					// One query runs per matching term condition. storeId must be a decimal
					// integer; otherwise Integer.valueOf throws NumberFormatException out of the
					// method.
					Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, new Object[] {
							Integer.valueOf(storeId), value.getAttribute("value") });
					// An identifier that names nothing in the store leaves the value as written.
					// When several rows come back, the first column of the first row is used.
					if (rows != null && !rows.isEmpty()) {
						value.setAttribute("value", ((Vector) rows.firstElement()).firstElement().toString());
						changed = true;
					}
				}
				break;
			}
		}
		// Serializing only when something changed keeps an untouched file free of the
		// transformer's output formatting.
		if (!changed) {
			return new ByteArrayInputStream(xml.getBytes("UTF-8"));
		}
		javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// Only the DOCTYPE's system id is set on the output. A document without a DOCTYPE, or
		// whose DOCTYPE has no system id, is written without one.
		if (document.getDoctype() != null && document.getDoctype().getSystemId() != null) {
			transformer.setOutputProperty(javax.xml.transform.OutputKeys.DOCTYPE_SYSTEM, document.getDoctype().getSystemId());
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		transformer.transform(new DOMSource(document), new StreamResult(out));
		// The transformer writes in its default output encoding, since none is set here.
		return new ByteArrayInputStream(out.toByteArray());
	}

	private static String read(InputStream inputStream) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Reads to the end of the stream. The stream is not closed here, so closing it stays with
		// the caller.
		for (int n = inputStream.read(buffer); n > 0; n = inputStream.read(buffer)) {
			out.write(buffer, 0, n);
		}
		// All bytes are decoded at once, so a multi-byte character split across two buffer reads
		// is not broken.
		return out.toString("UTF-8");
	}
}
