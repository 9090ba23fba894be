/*
 * Appends the filename attribute of every matched element to a buffer the caller supplies, so
 * collected names are read from that buffer after parsing, joined without separators.
 */
package com.ibm.commerce.struts.config;

import org.apache.commons.digester.Rule;
import org.xml.sax.Attributes;

public final class SetTilesDefinitionsRule extends Rule
{
   private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
   private StringBuffer originalFileNames;

   public SetTilesDefinitionsRule(StringBuffer fileNames)
   {
      originalFileNames=fileNames;
   }

   public void begin(Attributes attributes) throws Exception
   {
      originalFileNames.append(attributes.getValue("filename"));
   }
}
