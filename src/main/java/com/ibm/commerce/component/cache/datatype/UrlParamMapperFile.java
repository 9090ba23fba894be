package com.ibm.commerce.component.cache.datatype;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class reads an XML file and loads it into a hashtable. It provides the "got to" map
 * for encoding/decoding.   The XML file defines the map for the encoding/decoding rules.
 **/
public class UrlParamMapperFile  {

	private static final String COPYRIGHT =
         "(c) Copyright Example Vendor 1996,2008";

    /**
     * Declare a hash table for mapping url parameter name to internal name.
     */
    private Hashtable urlToIntNameMapper = new Hashtable();

  /**
     * Declare a hash table for mapping internal name to url parameter name.
     */
    private Hashtable intToUrlNameMapper = new Hashtable();

    /**
     * Constructor.
     */
    public UrlParamMapperFile() {}

    /**
     * Constructors for a configuration file. It initializes the
     * hash table for mapping url parameter name to internal name.
     *
     * @param filename  The URL parameters mapping file
     * @exception IOException
     */
    public UrlParamMapperFile(String filename)
    throws IOException {

        // Any failure while reading or parsing the file is caught below and only printed, so this
        // constructor does not throw and leaves the map empty or partly filled.
        try {
            System.currentTimeMillis();
            DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs.
            bldrFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            bldrFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            bldrFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // Entity references stay in the tree as nodes instead of being replaced by their text.
            bldrFactory.setExpandEntityReferences(false);
            DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();
            Document doc = docBldr.parse(filename);
            // Load up the keyword record into a hash table.
            Node root = doc.getDocumentElement();
            // Only direct children of the root element are scanned, so urlparam elements nested
            // any deeper are ignored. The element name is matched case-insensitively.
            for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    if (node.getNodeName().equalsIgnoreCase("urlparam")) {
                        UrlParameter nn = processNameRecNode((Element)node);
                        // Records are keyed by their url name, so a later record with the same
                        // urlname replaces an earlier one. A record with no urlname has a null
                        // name, and Hashtable.put then throws NullPointerException, which ends
                        // loading of the remaining records.
                        urlToIntNameMapper.put(nn.getName(), nn);
                        if (nn.getInternalName() != null)
                            intToUrlNameMapper.put(nn.getInternalName(), nn);
                    }
                }
            }
        } catch (Exception e) {
            // The stack trace is first built into a string so that it is written to System.err
            // with a single println.
            ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
            PrintWriter printWriter = new PrintWriter(byteOutput);
            e.printStackTrace(printWriter);
            printWriter.flush();
            String stackTrace= byteOutput.toString();
            System.err.println(stackTrace);
        }
    }

    /**
     * Get the internal name of the specified URL parameter.
     * If the URL parameter is no found, the orginal value is returned.
     * @param key  the url parameter.
     * @return  the internal name of url parameter.
     */
    public String getIntParamName(String key) {

         // Hashtable does not accept a null key, so a null key throws NullPointerException instead
         // of being returned unchanged.
         UrlParameter urlParameter = ((UrlParameter) urlToIntNameMapper.get(key));

         if (urlParameter != null)
            return urlParameter.getInternalName();

         else
            return key;

    }

    /**
     * The UrlParameter class contains the mapping value of url parameter name and url parameter
     * internal name  such as storeId.
     * @param key  the url parameter.
     * @return  the url parameter object.
     */

    public UrlParameter getUrlParameter(String key) {

        // Returns null for an unmapped key, whereas getIntParamName returns the key itself.
        return ((UrlParameter) urlToIntNameMapper.get(key));
    }

    /**
     * Get the url parameter name of the specified internal name.
     * If the internal name is no found, the orginal value is returned.
     * @param key  the internal name.
     * @return  the url parameter name.
     */
    public String getUrlParamName(String key) {

         UrlParameter urlParameter = ((UrlParameter) intToUrlNameMapper.get(key));

         if (urlParameter != null)
            return urlParameter.getName();

         else
            return key;

    }


    /**
     * Extracts the entries from the specified element and put
     * them into the url parameter object.
     *
     * @param n The Element to be parse.
     * @return Object of class UrlParameter.
     */
    private static UrlParameter processNameRecNode(Element n) {

        // tmp string variable to use if needed.
        String attr = null;

        // create a new UrlParameter object.
        UrlParameter md = new UrlParameter();

        // Write the url parameter name
        attr = n.getAttribute("urlname");
        // An absent attribute comes back from DOM as an empty string. In that case the field is
        // left null.
        if (attr != null && !attr.equals(""))
            md.setName(new String(attr));

        // Write the url parameter internal name
        attr = n.getAttribute("intname");
        if (attr != null && !attr.equals(""))
            md.setInternalName(new String(attr));

       // Either name may still be null when its attribute was missing or empty.
       return md;
    }
}
