// Stand-in for the XML4J NonValidatingDOMParser: hands on to the Xerces DOM parser.
package com.ibm.xml.parsers;

public class NonValidatingDOMParser extends org.apache.xerces.parsers.DOMParser {
}
