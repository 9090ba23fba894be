/*
 * Static helpers for reading and writing XML definition files. One SAX XMLReader, created when the
 * class loads, is shared by both parse methods. Each parse sets its handlers on that reader before
 * parsing, so calls should not overlap, and a resolver or lexical handler set by one call stays on
 * the reader until a later call replaces it. Writing starts with getDefinitionFileWriter: a new
 * file gets the preamble, while an existing file is reopened with its closing tag cut off. Callers
 * then append elements, and closeDefinitionFileWriter writes the closing tag back. The encode,
 * indent and attribute helpers build escaped element text.
 */
package com.ibm.commerce.migration.lobtools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class DefinitionXmlUtil {
   public static final String COPYRIGHT = "(c) Copyright Example Vendor "
         + "Ltd. 1996,2008";

   private static final String CLASSNAME = DefinitionXmlUtil.class.getName();
   private static final transient Logger LOGGER = Logger
         .getLogger(DefinitionXmlUtil.class.getName());

   /**
    * Created once in the static initializer below. If creation fails, the stack trace is printed
    * and the field stays null.
    */
   private static XMLReader iXmlReader;
   static {
      try {
         iXmlReader = XMLReaderFactory.createXMLReader();
      }
      catch (SAXException e) {
         e.printStackTrace();
      }
   }

   /**
    * Feeds SAX events from the file to contentHandler. Parse and I/O failures are logged, not
    * thrown, so the caller cannot tell success from failure by the call alone.
    */
   public static void parseXmlFile(File xmlFile, ContentHandler contentHandler) {
      final String METHODNAME = "parseXmlFile(File xmlFile, ContentHandler "
            + "contentHandler)";

      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = { xmlFile, contentHandler };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      FileInputStream fileInputStream = null;
      try {
         iXmlReader.setContentHandler(contentHandler);
         // A handler that also implements EntityResolver or LexicalHandler is registered in those
         // roles too, so one object can resolve entities and receive comment and CDATA events.
         if (contentHandler instanceof EntityResolver) {
            iXmlReader.setEntityResolver((EntityResolver)contentHandler);            
         }
         if (contentHandler instanceof LexicalHandler) {
            iXmlReader.setProperty("http://xml.org/sax/properties/lexical-handler", contentHandler);
         }
         fileInputStream = new FileInputStream(xmlFile);
         InputSource inputSource = new InputSource(fileInputStream);
         iXmlReader.parse(inputSource);
         // The stream is closed and nulled on success so the finally block does not close it
         // twice; on the error paths the finally block does the close.
         fileInputStream.close();
         fileInputStream = null;
      }
      catch (org.xml.sax.SAXException e) {
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                     new StringBuilder().append("Error parsing ").append(xmlFile).toString());
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
      }
      catch (FileNotFoundException e) {
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
      }
      catch (IOException e) {
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
      }
      finally {
         if (fileInputStream != null) {
            try {
               fileInputStream.close();
            }
            catch (IOException e) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e
                     .getMessage(), e);
            }
         }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /**
    * Works like parseXmlFile but reads from the XmlSource stream, and it does not set a lexical
    * handler, so one set by an earlier parseXmlFile call stays on the shared reader.
    */
   public static void parseXmlSource(XmlSource xmlSource,
                                     ContentHandler contentHandler) {
      final String METHODNAME = "parseXmlSource(XmlSource xmlSource, "
            + "ContentHandler contentHandler)";

      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = { xmlSource, contentHandler };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      InputStream inputStream = null;
      try {
         iXmlReader.setContentHandler(contentHandler);
         if (contentHandler instanceof EntityResolver) {
            iXmlReader.setEntityResolver((EntityResolver)contentHandler);            
         }
         inputStream = xmlSource.getInputStream();
         InputSource inputSource = new InputSource(inputStream);
         iXmlReader.parse(inputSource);         
          inputStream.close();
         inputStream = null;
      }
      catch (org.xml.sax.SAXException e) {
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                     new StringBuilder().append("Error parsing ").append(xmlSource).toString());
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
      }
      catch (IOException e) {
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
      }
      finally {
         if (inputStream != null) {
            try {
               inputStream.close();
            }
            catch (IOException e) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e
                     .getMessage(), e);
            }
         }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
   
   /**
    * Escapes the five XML special characters, so the output is usable in both text and quoted
    * attributes. For example, a<b&"c" becomes a&lt;b&amp;&quot;c&quot;.
    */
   public static void encodeXml(Appendable appendable, String string) throws IOException {
      int length = string.length();
      for (int i = 0; i < length; i++) {
         char c = string.charAt(i);
         switch (c) {
            case '<':
               appendable.append("&lt;");
               break;
            case '>':
               appendable.append("&gt;");
               break;
            case '"':
               appendable.append("&quot;");
               break;
            case '\'':
               appendable.append("&apos;");
               break;
            case '&':
               appendable.append("&amp;");
               break;
            // Every other character, including non-ASCII and control characters, is copied
            // unchanged.
            default:
               appendable.append(c);
         }
      }
   }
   
   /**
    * StringBuilder.append never throws IOException, so the catch exists only to meet the
    * Appendable signature.
    */
   public static void encodeXml(StringBuilder sb, String string) {
      try {
         encodeXml((Appendable)sb, string);
      }
      catch (IOException e) {
         e.printStackTrace();
      }
   }
   
   /**
    * Writes one tab per level; an indent of zero or less writes nothing.
    */
   public static void writeIndent(Appendable appendable, int indent) throws IOException {
      for (int i = 0; i < indent; i++) {
         appendable.append("\t");
      }
   }

   public static void appendIndent(StringBuilder sb, int indent) {
      try {
         writeIndent(sb, indent);
      }
      catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Writes a leading space, then name="value", with only the value escaped. For example, name id
    * and value a&b give ` id="a&amp;b"`.
    */
   public static void writeAttribute(Appendable appendable, String name, String value) throws IOException {
      appendable.append(" ");
      appendable.append(name);
      appendable.append("=\"");
      encodeXml(appendable, value);
      appendable.append("\"");
   }

   public static void appendAttribute(StringBuilder sb, String name, String value) {
      try {
         writeAttribute(sb, name, value);
      }
      catch (IOException e) {
         e.printStackTrace();
      }
   }
   
   /**
    * Splits on commas and trims each piece, so " a, b ,c" gives [a, b, c]. String.split keeps
    * empty pieces in the middle but drops trailing ones, so "a,,b," gives [a, "", b].
    */
   public static String[] splitAndTrim(String string) {
      String[] strings = string.split(",");
      
      for (int i = 0; i < strings.length; i++) {
         strings[i] = strings[i].trim();
      }
      
      return strings;
   }
   
   /**
    * Writes the XML declaration, a license comment whose end year is the current year, and the
    * opening <Definitions> tag with no newline after it.
    */
   public static void writeDefinitionFilePreamble(Writer writer) throws IOException {
      // Get calendar to find out current year.
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(System.currentTimeMillis());
      // The year comes from the default time zone and locale calendar.
      int year = calendar.get(Calendar.YEAR);
      
      writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n\n");
      writer.write("<!--\n");
      writer.write(" =================================================================\n");
      writer.write("  Licensed Materials - Property of Example Vendor\n\n");
      writer.write("  WebSphere Commerce\n\n");
      writer.write("  (C) Copyright Example Vendor Ltd. 2015, ");
      writer.write(String.valueOf(year));
      writer.write(" All Rights Reserved.\n\n");
      writer.write("  US Government Users Restricted Rights - Use, duplication or\n");
      writer.write("  disclosure restricted by GSA ADP Schedule Contract with\n");
      writer.write("  Example Vendor Ltd.\n");
      writer.write(" =================================================================\n");
      writer.write("-->\n");
      writer.write("<Definitions>");
   }
   
   public static void writeDefinitionFileClosing(Writer writer) throws IOException {
      writer.write("\n</Definitions>\n");
   }
   
   /**
    * Returns a UTF-8 writer positioned inside the Definitions element. The caller must finish with
    * closeDefinitionFileWriter so that the closing tag is written and the file is closed.
    */
   public static Writer getDefinitionFileWriter(File targetFile) throws IOException {
      final String METHODNAME = "getDefinitionFileWriter(File targetFile)";
      
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {targetFile};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }
      
      Writer writer = null;
      if (targetFile.exists()) {
         StringBuilder sb = new StringBuilder();
         FileInputStream fileInputStream = null;
         InputStreamReader inputStreamReader = null;
         try {
            fileInputStream =  new FileInputStream(targetFile);
            inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
            char[] buffer = new char[4096];
            
            // read returns -1 at end of stream, which ends the loop; every chunk read is kept in
            // sb.
            int len = inputStreamReader.read(buffer);
            while (len >= 0) {
               sb.append(buffer, 0, len);
               len = inputStreamReader.read(buffer);
            }
            inputStreamReader.close();
            inputStreamReader = null;
            fileInputStream.close();
            fileInputStream = null;
         }
         finally {
            // Close down inputStreamReader and file in case of an exception.
            if (inputStreamReader != null) {
               try {
                  inputStreamReader.close();
               }
               catch (IOException e) {
                  LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
               }
            }
            if (fileInputStream != null) {
               try {
                  fileInputStream.close();
               }
               catch (IOException e) {
                  LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
               }
            }
         }
         
         // Remove the closing element from the StringBuilder
         int index = sb.lastIndexOf("</Definitions>");
         // Cuts at the last closing tag, dropping it and anything after it. If there is no closing
         // tag, the whole old content is kept.
         if (index >= 0) {
            sb.setLength(index);
         }
         
         // Create writer with initial buffered content
         FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
         // Opening the output stream truncates the file, which is why the whole old content has to
         // be read into sb first. Writing it back puts new elements after the existing ones.
         writer = new OutputStreamWriter(fileOutputStream, "UTF-8");
         writer.write(sb.toString());
      }
      else {
         // The result of mkdirs is not checked; creating the stream below fails if the directory
         // still does not exist.
         targetFile.getParentFile().mkdirs();
        FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
         writer = new OutputStreamWriter(fileOutputStream, "UTF-8");
         writeDefinitionFilePreamble(writer);
      }

      
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, writer);
      }
      
      return writer;
   }
   
   /**
    * Writes "\n</Definitions>\n" and closes the writer, which also closes the underlying file
    * stream.
    */
   public static void closeDefinitionFileWriter(Writer writer) throws IOException {
      final String METHODNAME = "closeDefinitionFileWriter";
      
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }
      
      writeDefinitionFileClosing(writer);
      writer.close();
      
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
}
