// Stand-in for the XML4J DOMParser: a NonValidatingDOMParser, which hands on to the Xerces DOM parser.
package com.ibm.xml.parsers;

public class DOMParser extends NonValidatingDOMParser {
}
