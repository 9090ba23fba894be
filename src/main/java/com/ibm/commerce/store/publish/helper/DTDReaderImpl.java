/*
 * Parses a DTD through Xerces XNI callbacks into two maps: entity names to values, and element
 * names to the names found in their content models. The first declared element is kept as docName.
 * read parses a tiny inline document whose external subset is obtained through a resolver built on
 * the given stream, so the maps fill as a side effect of the parse. setEntity then changes values,
 * and the write methods emit only the entity map. A second read adds to and overwrites the
 * existing maps rather than clearing them.
 */
package com.ibm.commerce.store.publish.helper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.xerces.parsers.SAXParser;
import org.apache.xerces.xni.Augmentations;
import org.apache.xerces.xni.XMLString;
import org.apache.xerces.xni.XNIException;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**********************************************************************
 * Implementation of a parser that extracts DTD information such
 * as entities and element content models.
 */
public class DTDReaderImpl extends  SAXParser  implements DTDReader
  {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Entity name to value, filled by internalEntityDecl and setEntity; a repeated name replaces
     * the earlier value.
     */
    private HashMap f_entities = new HashMap();
    /**
     * Element name to a Vector of the tokens elementDecl pulls from its content model.
     */
    private HashMap f_elements = new HashMap();
    private String docName;


  /**
   * Handles element declarations.
   */
  
  public void elementDecl(String name, String contentModel,Augmentations augs) throws XNIException
  {
    // Only the first declared element sets docName; later declarations, even from another read,
    // leave it unchanged.
    if (docName == null) docName = name;
    Vector particles = new Vector();
    // Splitting on spaces, |, comma, parentheses and the occurrence marks keeps only the names,
    // e.g. "(#PCDATA|b)*" gives [#PCDATA, b], "(a,(b|c)+)?" gives [a, b, c], and EMPTY gives
    // [EMPTY].
    StringTokenizer st = new StringTokenizer(contentModel, " |,()?+*");
    while (st.hasMoreElements()) {
      String content = (String) st.nextElement();
      particles.addElement(content);
    }
    f_elements.put(name, particles);
  }


  /**
   * Gets the content particles declared for the given element.
   */
  public Vector getContentParticles(String elementName)
  {
    String methodName = "getContentParticles";

    Vector result = null;
    if (f_elements != null) {
      // Null for an element that was never declared.
      result = (Vector) f_elements.get(elementName);
    }
    return result;
  }


public String getDocName() {
	return docName;
}
  /**
   * Gets the map of entity names to entity values
   * of the DTD.
   */
  public HashMap getEntities()
  {
    return f_entities;
  }

  /**
   * Handles internal entity declarations.
   */
  public void internalEntityDecl(String name, XMLString text, XMLString nonNormalizedText, Augmentations augs)
    throws XNIException
  {
      // Values are stored after deNormalizeXML and pass through normalizeXML again in
      // writeEntities.
      f_entities.put(name,  DTDUtils.deNormalizeXML(text.toString()));
  }


  /**
   * Reads the specified DTD file and extracts its entities
   * information.
   */
  public void read(InputStream is, String DTDFilename)
  {
    String METHOD_NAME = "read";
    try {
      
      setEntityResolver(new DTDEntityResolver(is));
      // The inline document has no declarations of its own; its DOCTYPE names system id x, so the
      // callbacks see only what the resolver set just above supplies for it.
      parse(new InputSource(new StringReader("<!DOCTYPE x SYSTEM \"x\"><x></x>")));    
    } catch (SAXException e) {
      // Parse and I/O failures both surface as unchecked exceptions naming the file.
      throw new RuntimeException("Failed to parse DTD " + DTDFilename, e);
    } catch (IOException e) {
      throw new RuntimeException("Failed to read DTD " + DTDFilename, e);
    }
  }

	public void read(String DTDfilename) {
		try {
			// Unlike the stream overload, failures here, including a missing file, are printed and
			// not thrown, so a caller cannot tell a failed read from an empty DTD.
			read(new FileInputStream(DTDfilename), DTDfilename);
		} catch (Exception e) {
			e.printStackTrace();
		}
   }

  public void setEntity(String name, String value)
  {
    // A null name or value is ignored, so no null reaches writeEntities.
    if (name == null || value == null) {
      return;
    }
    f_entities.put(name, value);
  }

  
  /**
   * Writes out the parsed DTD to an input stream.
   */
  public InputStream write ()
  {
    String methodName = "write";
    InputStream result = null;
    
    ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
    PrintWriter out = null;
    try {
      out = new PrintWriter (new OutputStreamWriter(byteArray, "UTF8"));
    } catch (UnsupportedEncodingException e) {      
    }
    write(out);
    
    // The buffer holds the full text only because write(PrintWriter) flushes the writer first.
    return new ByteArrayInputStream (byteArray.toByteArray());
  }
  
  protected void write(PrintWriter out)
  {
    String methodName = "write";
       

    // Check if this object has valid entities
    if (f_entities == null)
    {
      return;
    }

    // Write out the XML declaration followed by the entities.
    out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    // Only entities are written; the content models in f_elements and docName are not part of the
    // output.
    writeEntities(out);
    out.println("");

    out.flush();
  }


  public void write(String filename)
  {
    OutputStreamWriter osw = null;
    try {
      osw = new OutputStreamWriter (new FileOutputStream(filename), "UTF8");
    } catch (Exception e) {      
    }
    PrintWriter out = new PrintWriter (osw);
    write ( out);
    out.close();
  }


  /**
   * Writes out entities.
   */
  protected void writeEntities(PrintWriter out)
  {
    // HashMap iteration has no fixed order, so the entity lines can come out in any order.
    Iterator i = f_entities.keySet().iterator();
    while (i.hasNext()) {
      String key = (String)i.next();
      String value = (String) f_entities.get(key);
      out.println("<!ENTITY " + key + " \"" + DTDUtils.normalizeXML(value) + "\">");
    }
  } // writeEntities()



}
