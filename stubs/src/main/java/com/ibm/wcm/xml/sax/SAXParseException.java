// Stand-in for TODO.
package com.ibm.wcm.xml.sax;

public class SAXParseException extends Exception {
}
