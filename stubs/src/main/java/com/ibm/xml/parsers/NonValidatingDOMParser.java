// Stand-in for TODO.
package com.ibm.xml.parsers;

public class NonValidatingDOMParser {
}
