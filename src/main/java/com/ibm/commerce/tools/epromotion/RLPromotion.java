/*
 * Parses a discount's XML into a subclass of the kind its type names. fromXML maps the type to a
 * class in the implementations package and creates it through its no-argument constructor. It then
 * flattens the root's child elements into a map from element name to a list of trimmed texts and
 * hands that map to read. Each subclass's read calls its superclass's read first and then takes
 * its own properties through value, for one value with a default, or values, for all values in
 * order.
 */
package com.ibm.commerce.tools.epromotion;

import java.io.StringReader;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A rule-based discount of the promotion tools, as its XML (the promotion of a calculation code,
 * RLPROMOTION) holds it: a root element whose child elements each give a property of the discount
 * by name, a property of several values (the days, ranges, values, catalog entries and categories)
 * one element a value. Every discount has its time (startTimeStamp, endTimeStamp, in the JDBC form
 * yyyy-mm-dd hh:mm:ss; an end on 9999-12-31 never ends), the days of the week it is in effect
 * (dayInWeek, Monday to Sunday; none for all seven) and whether it is for all customers
 * (validForAllCustomers, else for the customer groups of its calculation code), its name, its
 * priority among the discounts and the currency of its amounts; the kinds of discounts add their own
 * properties.
 */
public abstract class RLPromotion implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The package of the kinds of discounts. */
	private static final String IMPLEMENTATIONS = "com.ibm.commerce.tools.epromotion.implementations.";

	/**
	 * The days used when the XML names none, Monday first.
	 */
	private static final String[] ALL_DAYS = { "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday" };

	private Timestamp startTimeStamp;
	private Timestamp endTimeStamp;
	private Vector dayInWeek = new Vector();
	/**
	 * Stays true until read runs, and after read unless the XML says false.
	 */
	private boolean validForAllCustomers = true;
	private String name;
	private String priority;
	private String currency;

	/**
	 * @param type the type of a discount, such as ItemLevelPercentDiscount (OrderLevelValueDiscount
	 *            and OrderLevelFixedShippingDiscount are the kinds OrderLevelFixedDiscount and
	 *            OrderLevelShippingDiscount)
	 * @param xml the discount's XML
	 * @return the discount
	 */
	public static RLPromotion fromXML(String type, String xml) throws Exception {
		// type must not be null. Surrounding spaces are dropped before the kind is chosen.
		String kind = type.trim();
		if ("OrderLevelValueDiscount".equals(kind)) {
			kind = "OrderLevelFixedDiscount";
		} else if ("OrderLevelFixedShippingDiscount".equals(kind)) {
			kind = "OrderLevelShippingDiscount";
		}
		// The kind must name a class in the implementations package that extends RLPromotion and
		// has a no-argument constructor. Otherwise reflection throws, or the cast fails with
		// ClassCastException. For ItemLevelPercentDiscount the class is
		// com.ibm.commerce.tools.epromotion.implementations.ItemLevelPercentDiscount.
		RLPromotion promotion = (RLPromotion) Class.forName(IMPLEMENTATIONS + kind).getDeclaredConstructor().newInstance();
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setExpandEntityReferences(false);
		// A null XML is read as an empty root, so the discount gets only read's defaults, such as
		// all seven days.
		Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml == null ? "<RLPromotion/>" : xml)))
				.getDocumentElement();
		Map properties = new HashMap();
		NodeList children = root.getChildNodes();
		// Only direct children of the root count. Attributes are ignored, and each child's nested
		// elements are flattened into its text.
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				// A repeated element name appends to the same list. For example,
				// <range>0</range><range>100</range> gives range the list 0, 100.
				List values = (List) properties.get(child.getNodeName());
				if (values == null) {
					values = new Vector();
					properties.put(child.getNodeName(), values);
				}
				// getTextContent joins the text of all descendants, and the result is trimmed at
				// both ends.
				values.add(child.getTextContent().trim());
			}
		}
		// The kinds override read and call up the chain, so the whole hierarchy reads from this
		// one map.
		promotion.read(properties);
		return promotion;
	}

	/**
	 * Takes the discount's properties.
	 * 
	 * @param xml the values of each property, by name
	 */
	protected void read(Map xml) {
		// A time must be in the form Timestamp.valueOf accepts, yyyy-mm-dd hh:mm:ss with an
		// optional fraction. Other text throws IllegalArgumentException out of fromXML, and a
		// missing time stays null.
		startTimeStamp = toTimestamp(value(xml, "startTimeStamp", null));
		endTimeStamp = toTimestamp(value(xml, "endTimeStamp", null));
		dayInWeek = values(xml, "dayInWeek");
		// No dayInWeek element means every day, so the list is never empty after read. Day names
		// that are given are kept as written and not checked against ALL_DAYS.
		if (dayInWeek.isEmpty()) {
			for (int i = 0; i < ALL_DAYS.length; i++) {
				dayInWeek.addElement(ALL_DAYS[i]);
			}
		}
		// Only the text false, in any case, turns this off. Missing, empty or other text keeps it
		// true, which is the reverse of the order discount's combination flag.
		validForAllCustomers = !"false".equalsIgnoreCase(value(xml, "validForAllCustomers", "true"));
		name = value(xml, "name", null);
		priority = value(xml, "priority", null);
		currency = value(xml, "currency", null);
	}

	/**
	 * @return the first value of the property, else the default
	 */
	protected static String value(Map xml, String name, String defaultValue) {
		List values = (List) xml.get(name);
		// An empty first value counts as missing, so <name></name> gives the default. Values after
		// the first are ignored.
		return values == null || values.isEmpty() || ((String) values.get(0)).length() == 0 ? defaultValue : (String) values.get(0);
	}

	/**
	 * @return the values of the property, in their order
	 */
	protected static Vector values(Map xml, String name) {
		List values = (List) xml.get(name);
		// A new Vector is returned, so the fields do not share the map's lists. A missing property
		// gives an empty Vector, never null.
		return values == null ? new Vector() : new Vector(values);
	}

	private static Timestamp toTimestamp(String value) {
		// A null time stays null instead of reaching Timestamp.valueOf.
		return value == null ? null : Timestamp.valueOf(value);
	}

	public Timestamp getStartTimeStamp() {
		return startTimeStamp;
	}

	public Timestamp getEndTimeStamp() {
		return endTimeStamp;
	}

	/**
	 * @return the days of the week the discount is in effect (Monday to Sunday)
	 */
	public Vector getDayInWeek() {
		return dayInWeek;
	}

	/**
	 * @return whether every customer gets the discount
	 */
	public boolean isValidForAllCustomers() {
		return validForAllCustomers;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the priority of the discount among the discounts
	 */
	public String getPriority() {
		return priority;
	}

	/**
	 * @return the currency of the discount's amounts
	 */
	public String getCurrency() {
		return currency;
	}
}
