/*
 * Resolves the DTD that an XML file names against the file's own directory. Returning null leaves
 * the parser to resolve the DTD itself.
 */
package com.ibm.commerce.depchecker.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Resolves the entities (DTDs) of an XML file that XMLTool reads as text: a relative system
 * identifier is looked up in the directory of the file.
 */
public class XMLToolResolver implements EntityResolver
{
  private String d_dir;

  /**
   * @param dir the directory of the XML file, ending with a separator, or "" for none
   */
  public XMLToolResolver(String dir)
  {
    d_dir = dir;
  }

  public InputSource resolveEntity(String publicId, String systemId) throws IOException
  {
    if (systemId == null)
      return null;
    String name = systemId;
    if (name.startsWith("file:"))
      name = name.substring(name.lastIndexOf('/') + 1);
    // A remaining colon, as in another URL scheme, or an absolute path is left to the parser.
    if (name.indexOf(':') >= 0 || new File(name).isAbsolute())
      return null;
    File file = new File(d_dir + name);
    if (!file.isFile())
      return null;
    InputSource source = new InputSource(new FileInputStream(file));
    // Lets relative references inside the DTD resolve against the file that was found.
    source.setSystemId(file.toURI().toString());
    return source;
  }
}
