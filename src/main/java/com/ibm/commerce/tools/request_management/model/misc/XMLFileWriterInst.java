package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.io.File;

/**
 * Creates a new XMLFileWriter per call; for a nonzero merchant refno, e.g. 42, its directory
 * becomes the merchant source directory's absolute path, a separator, then "42".
 */
public class XMLFileWriterInst implements BeanInstantiator
{
  public Object createBean(Session session)
  {
    XMLFileWriter xmlFileWriter = new XMLFileWriter();
    // Refno 0 leaves the writer's default directory untouched.
    if ( session.getMerchantRefno() != 0 )
    {
        xmlFileWriter.setDirectory( new File( Configuration.getMerchantSourceDir().getAbsolutePath() + File.separator + session.getMerchantRefno() ) );
    }
    return xmlFileWriter;
  }
}
