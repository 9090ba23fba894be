/*
 * Reads the About element of a response: two string properties from its attributes and a
 * cassette-to-version table from its PSCassetteAbout children, then keys the object by its name.
 */
package com.ibm.etill.framework.clientapi;

import com.ibm.etill.org.w3c.dom.Element;
import com.ibm.etill.org.w3c.dom.NodeList;

import java.util.Hashtable;

/**
 * The About object: the user that asked, the version of the payment server, and the version of
 * each cassette (its PSCassetteAbout children).
 */
public class PSAbout extends PSObject {

   private static final String COPYRIGHT =
    "(c) Copyright Sample Vendor 2000,2001,2003";

   /** cassette name -> cassette version */
   protected Hashtable cassetteVersions = new Hashtable();

   protected PSAbout(Element xmlAbout) {
      objectName = "PSAbout";
      setProperty(xmlAbout, "userName");
      setProperty(xmlAbout, "version");

      NodeList children = xmlAbout.getChildNodes();
      // Only direct element children are looked at; text nodes and other tags are skipped, and a
      // second entry for the same cassette replaces the first.
      for (int i = 0; i < children.getLength(); i++) {
         if (children.item(i) instanceof Element) {
            Element child = (Element) children.item(i);
            if (child.getTagName().equals("PSCassetteAbout")) {
               cassetteVersions.put(child.getAttribute("cassette"), child.getAttribute("version"));
            }
         }
      }
      // The About object has no numbers, so it is keyed by its object name alone.
      objectKey = new PSObjectKey(objectName);
   }

   public String getUserName() {
      return (String) getPropertyValue("userName");
   }

   public String getVersion() {
      return (String) getPropertyValue("version");
   }

   /**
    * @return the versions of the cassettes, by cassette name
    */
   public Hashtable getCassetteVersions() {
      return cassetteVersions;
   }
}
