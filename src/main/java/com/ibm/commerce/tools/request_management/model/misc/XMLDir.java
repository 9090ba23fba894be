package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;

/**
 * Instance wrapper whose lookup forwards a filename to XMLFileDirectory.lookup and returns its
 * reader.
 */
public class XMLDir
{
  public final XMLFileReader lookup(String filename)
  {
    return XMLFileDirectory.lookup(filename);
  }
}
