/*
 * Parses the condition XML with the standard DOM parser and walks the tree recursively from its
 * root element. Simple condition elements become SimpleCondition objects, and list elements become
 * ListCondition objects holding the conditions found beneath them. Any other element passes
 * through to its children. Element names match in any case. The top-level results are then
 * collapsed: none gives null, one is returned as it is, and several are wrapped in an AND list.
 */
package com.ibm.commerce.tools.segmentation;

import com.ibm.commerce.condition.Condition;
import com.ibm.commerce.condition.ListCondition;
import com.ibm.commerce.condition.SimpleCondition;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Turns a member group's condition XML (the CONDITIONS of MBRGRPCOND) into a {@link Condition}.
 * A simpleCondition element holds variable, operator and value elements (and qualifier elements),
 * each giving its text in its attribute; andListCondition and orListCondition elements hold
 * conditions that all, or any, must hold. The conditions found directly under the document's
 * root (or under other wrapping elements) must all hold; externalLocation elements are not
 * conditions.
 */
public final class SegmentXMLConditionConverter
{
  public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

  private static final String SIMPLE_CONDITION = "simpleCondition";
  private static final String AND_LIST_CONDITION = "andListCondition";
  private static final String OR_LIST_CONDITION = "orListCondition";
  private static final String EXTERNAL_LOCATION = "externalLocation";
  private static final String VARIABLE = "variable";
  private static final String OPERATOR = "operator";
  private static final String VALUE = "value";
  private static final String QUALIFIER = "qualifier";

  private SegmentXMLConditionConverter() {
  }

  /**
   * @param conditionXML the condition XML of a member group, or null
   * @return its condition, or null when the XML is empty or holds no condition
   * @throws Exception when the XML cannot be parsed
   */
  public static Condition convertToCondition(String conditionXML) throws Exception {
    // Null or blank XML returns null without parsing, which SegmentDetailsDataBean reads as a
    // segment with no constraints.
    if (conditionXML == null || conditionXML.trim().length() == 0) {
      return null;
    }
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Entity references are left as reference nodes in the tree instead of being replaced by their
    // text.
    factory.setExpandEntityReferences(false);
    Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(conditionXML)));
    List<Condition> conditions = new ArrayList<Condition>();
    collect(document.getDocumentElement(), conditions);
    if (conditions.size() == 0) {
      return null;
    }
    // A single top-level condition is returned as it is, so callers see a SimpleCondition or the
    // original list, not a one-item AND list.
    if (conditions.size() == 1) {
      return conditions.get(0);
    }
    ListCondition all = new ListCondition(true);
    for (Condition condition : conditions) {
      all.addCondition(condition);
    }
    return all;
  }

  /** Adds the conditions the element is or holds. */
  private static void collect(Element element, List<Condition> conditions) {
    String name = element.getTagName();
    if (SIMPLE_CONDITION.equalsIgnoreCase(name)) {
      conditions.add(toSimpleCondition(element));
    }
    else if (AND_LIST_CONDITION.equalsIgnoreCase(name) || OR_LIST_CONDITION.equalsIgnoreCase(name)) {
      // The list is an AND list only for andListCondition; orListCondition gives false, so any one
      // member may hold.
      ListCondition list = new ListCondition(AND_LIST_CONDITION.equalsIgnoreCase(name));
      List<Condition> members = new ArrayList<Condition>();
      for (Element child : children(element)) {
        // Members gather in their own list, so conditions under wrapper elements inside this list
        // join it and not the outer one. For example, an orListCondition holding two
        // simpleConditions yields one OR list with two members, added as a single condition.
        collect(child, members);
      }
      for (Condition member : members) {
        list.addCondition(member);
      }
      conditions.add(list);
    }
    else if (!EXTERNAL_LOCATION.equalsIgnoreCase(name)) {
      for (Element child : children(element)) {
        collect(child, conditions);
      }
    }
  }

  private static SimpleCondition toSimpleCondition(Element element) {
    String variable = null;
    String operator = null;
    String value = null;
    List<SimpleCondition.Qualifier> qualifiers = new ArrayList<SimpleCondition.Qualifier>();
    // A repeated variable, operator or value element overwrites the earlier one, and a missing one
    // stays null.
    for (Element child : children(element)) {
      String name = child.getTagName();
      if (VARIABLE.equalsIgnoreCase(name)) {
        variable = text(child);
      }
      else if (OPERATOR.equalsIgnoreCase(name)) {
        operator = text(child);
      }
      else if (VALUE.equalsIgnoreCase(name)) {
        value = text(child);
      }
      else if (QUALIFIER.equalsIgnoreCase(name)) {
        NamedNodeMap attributes = child.getAttributes();
        // The qualifier name and value come from the first and second attributes by position, not
        // by attribute name. With only one attribute, the value falls back to the element's
        // trimmed text.
        String qualifierName = attributes.getLength() > 0 ? attributes.item(0).getNodeValue() : null;
        String qualifierValue = attributes.getLength() > 1 ? attributes.item(1).getNodeValue() : child.getTextContent().trim();
        qualifiers.add(new SimpleCondition.Qualifier(qualifierName, qualifierValue));
      }
    }
    return new SimpleCondition(variable, operator, value,
        qualifiers.toArray(new SimpleCondition.Qualifier[qualifiers.size()]));
  }

  /** The text of a variable, operator or value element: its attribute, else its content. */
  private static String text(Element element) {
    NamedNodeMap attributes = element.getAttributes();
    if (attributes != null && attributes.getLength() > 0) {
      // Only the first attribute is read, whatever its name; an element with no attributes gives
      // its trimmed text content.
      return attributes.item(0).getNodeValue();
    }
    return element.getTextContent().trim();
  }

  private static List<Element> children(Element element) {
    List<Element> elements = new ArrayList<Element>();
    NodeList nodes = element.getChildNodes();
    for (int i = 0; i < nodes.getLength(); i++) {
      Node node = nodes.item(i);
      // Text, comment and other non-element nodes are skipped, so whitespace between elements
      // never reaches collect.
      if (node.getNodeType() == Node.ELEMENT_NODE) {
        elements.add((Element) node);
      }
    }
    return elements;
  }
}
