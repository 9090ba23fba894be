/*
 * Finds the text of the first element reached by a whitespace-separated path of element names,
 * reading the XML from a file or a string and streaming it through a SAX parser that uses this
 * object as its content and error handler. parse resets the lookup state, builds tagStack so the
 * first path name is on top, and starts the parser. startElement moves each matching name onto
 * saveStack, endElement moves it back, and characters records text once tagStack is empty. value
 * and foundValue hold the result after the parse returns, and filename, set only by readFile,
 * gives the directory passed to the entity resolver.
 */
package com.ibm.commerce.depchecker.tools;

import com.ibm.commerce.depchecker.common.StringUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Stack;
import java.util.StringTokenizer;

import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

//
// This class parses and searches an XML file.
// It is given a tag, like
//<Properties>
// <TagA>
// <TagB>
// stu35
//</TagB>
// <TagC>
// htj56
//</TagC>
//</TagA>
//</Properties>
//
//and a tag path, like "TagA TagB", and returns the
//found value. In this example, it would return "stu35".
//
//It's worth pointing out that if two or more tags
//have the same name, within an XML file, this will
//find the first one and return it.
//
//Returning an empty string as the found value means
//that the tag path was found, but it had nothing
//stored in it.
//
public class XMLTool extends DefaultHandler implements ErrorHandler {

  private static final String COPYRIGHT = " Licensed Materials - Property of Acme Systems (c) Copyright Acme Systems 1997, 2002.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

  /**
   * XMLReaderFactory loads this parser by class name, so parser creation fails unless Xerces is on
   * the classpath.
   */
  private static final String PARSERCLASSNAME = "org.apache.xerces.parsers.SAXParser";

  // The tag we're looking for is saved here,
  // backwards, so that the first token generated
  // will be the first one popped off the stack, and
  // checked. (This makes it easy to compare
  // to the tags we find in the XML file.)
  private Stack tagStack;

  // This is a temporary storage place for the
  // tagStack, as we're checking to see if that's
  // what we're looking for.
  private Stack saveStack;

  // When we find a value, this ends up holding it.
  private String value;

  // When we find a value, this flag will be true.
  private boolean foundValue;

  // The file we're reading for the value we're looking for.
  private String filename;

  // The constructor initializes member variables.
  public XMLTool() {
    tagStack = new Stack();
    saveStack = new Stack();
    value = null;
    foundValue = false;
    filename = null;
  }

  // This is the method you call to find a value.
  // The first parameter is the name of the file
  // to look in, and the second is the tag path.
  // You either get back a non-null string, which might
  // be "", in which case the value exists but
  // is blank, or null because the tag path
  // wasn't found in the file.
  public String tagValue(String fileName, String tagPath) {
    // Reads the file into a string first, and readFile records the name so parse can derive the
    // resolver's directory from it.
    parse(readFile(fileName), tagPath);
    return value;
  }

  /**
   * Leaves filename alone, so the resolver directory comes from whatever file an earlier call on
   * this instance read, or is empty if none was read.
   */
  public String tagValueFromString(String document, String tagPath) {
    parse(document, tagPath);
    return value;
  }

  public boolean tagExists(String fileName, String tagPath) {
    parse(readFile(fileName), tagPath);
    // foundValue is true even for an empty element, so this tells a blank value apart from a
    // missing path; tagValue reports these as "" and null.
    return(foundValue);
  }

  public boolean tagExistsInString(String document, String tagPath) {
    parse(document, tagPath);
    return(foundValue);
  }

  // Read the specified file name, into a string, then return the string.
  private String readFile(String filename) {
    if (StringUtils.isEmptyString(filename)) {
      throw new RuntimeException("Empty string is not a valid file name");
    } // if string was empty

    // Lines are trimmed and joined with no separator, so "  <A>\n  x\n</A>" becomes "<A>x</A>".
    // Whitespace between tags never reaches the parser as text, which keeps characters from
    // capturing indentation.
    StringBuffer xmlFileStrBuf = new StringBuffer();

    try {
      BufferedReader file = new BufferedReader(new FileReader(filename));
      String line = null;

      while ((file != null) && file.ready())
      {
        // readLine -- a BufferedReader method -- returns
        // null when end-of-file is reached.
        if ((line = file.readLine()) != null) {
          // Put the lines from the file back together as
          // one big string, getting rid of the newlines,
          // as we go.
          xmlFileStrBuf.append(line.trim());
        }
        else {
          break;
        }
      } // while
    }
    catch (FileNotFoundException fnfe) {
      throw new RuntimeException("Couldn't find " + filename + ": "
                                 + fnfe.getMessage());
    } catch (IOException ioe) {
      throw new RuntimeException("Couldn't read " + filename + ": "
                                 + ioe.getMessage());
    } // try

    // Set only after a successful read; parse builds the resolver directory from it.
    this.filename = filename;

    return(xmlFileStrBuf.toString());
  } // readFile

  private void parse(String document, String tagPath) {
    if (StringUtils.isEmptyString(document)) {
      throw new RuntimeException("Can't parse empty document");
    } // if string was empty

    if (StringUtils.isEmptyString(tagPath)) {
      throw new RuntimeException("Empty string is not a valid XML tag name");
    } // if string was empty

    // Start each lookup from a clean state.
    tagStack.clear();
    // Clearing both stacks and the result lets one instance be reused across calls, even after an
    // earlier parse threw with names still on either stack.
    saveStack.clear();
    value = null;
    foundValue = false;

    // The tokenizer splits the tag path on whitespace.
    StringTokenizer tokens = new StringTokenizer(tagPath);

    // Put all the tokens from the tokenizer on the saveStack,
    // in order, so that the first token is the first one
    // popped off the stack.
    while(tokens.hasMoreTokens()) {
      // For "TagA TagB", saveStack ends with TagB on top. Popping both into tagStack below then
      // leaves TagA on top, the first name that must match.
      saveStack.push(tokens.nextToken());
    } // while there were more tokens to get

    // Get the tokens back off the saveStack, putting them
    // on our tagStack, so things will be in the correct order.
    while(!saveStack.empty()) {
      tagStack.push(saveStack.pop());
    } // while saveStack wasn't empty

    try {
      XMLReader parser = null;

      try
      {
        // Directory part of the file name, used to resolve entities.
        String dir = "";
        if (filename != null)
        {
          // Separators come back as tokens and every token except the last is kept, so
          // "conf/app/x.xml" gives "conf/app/" and a bare "x.xml" gives "".
          StringTokenizer fntok = new StringTokenizer(filename, "/\\", true);
          while(fntok.hasMoreTokens()) {
            String stok = fntok.nextToken();
            if (fntok.hasMoreTokens()) {
              dir += stok;
            }
          }
        }

        XMLToolResolver resolver = new XMLToolResolver(dir);
        parser = XMLReaderFactory.createXMLReader(PARSERCLASSNAME);

        parser.setContentHandler(this);
        // With this object as error handler, warnings are rethrown as well, so any parser warning
        // aborts the lookup and surfaces as "Couldn't parse".
        parser.setErrorHandler(this);
        parser.setEntityResolver(resolver);
      }
      catch (Exception e)
      {
        throw new RuntimeException("Exception creating parser for XML document: " + e);
      }

      // Parsing runs to completion before this call returns, so value and foundValue are final by
      // the time the public methods read them.
      parser.parse(new InputSource(new StringReader(document)));
    } catch (Exception e) {
      if (filename == null) {
        // Labels the error message when no file has been read, and the label is stored in
        // filename.
        filename = "XML string";
      }
      throw new RuntimeException("Couldn't parse " + filename + ": "
                                 + e.getMessage());
    } // try
  } // parse

  // Try to find the value of the specified tag here.
  //
  public void characters(char[] ch, int start, int length) {
    // tagStack is empty only while every path name is open, so this captures text inside the last
    // element or any child of it. foundValue blocks later calls, so if the parser splits the text
    // across several calls, only the first chunk is kept.
    if (tagStack.empty()) {
      if (!foundValue) {
        value = new String(ch, start, length);
        foundValue = true;
      }
    }
  } // characters


  // This saves the opening tag in case it turns out
  // to be what we're looking for.
  //
  public void startElement(String uri, String localName, String qName,
      Attributes attributes) {
    // Only the next expected name is compared and non-matching elements are ignored, so "TagA
    // TagB" also matches a TagB nested deeper inside TagA.
    if (!tagStack.empty() && ((String)tagStack.peek()).equals(localName)) {
      saveStack.push(tagStack.pop());
    }
  } // startElement

  // This pops the tag off of the saveStack when it
  // finds a closing tag, to keep things straight with the
  // openings.
  //
  public void endElement(String uri, String localName, String qName)
  {
    // A closing tag whose name is on top of saveStack undoes the last match, so a later element
    // with the same name can match again while no value has been found.
    if (!saveStack.empty() && ((String)saveStack.peek()).equals(localName)) {
      if (tagStack.empty() && !foundValue) {
        // Closing the final element with no text seen, as in <TagB/>, means it was empty, so the
        // path counts as found with value "".
        value = "";
        foundValue = true;
      }
      tagStack.push(saveStack.pop());
    }
  } // endElement

  public void warning(SAXParseException exception) throws SAXParseException {
    throw exception;
  }

  public void error(SAXParseException exception) throws SAXParseException {
    throw exception;
  }

  public void fatalError(SAXParseException exception)
      throws SAXParseException {
    throw exception;
  }
} // XMLTool
