// Stand-in for the XML4J regular expression Match: hands on to the Xerces Match.
package com.ibm.regex;

public class Match extends org.apache.xerces.impl.xpath.regex.Match {
}
