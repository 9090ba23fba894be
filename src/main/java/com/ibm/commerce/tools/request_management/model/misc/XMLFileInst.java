package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;

/**
 * The filename is fixed at construction; each createBean call looks up that file's reader and
 * returns what read() yields, with no caching here.
 */
public class XMLFileInst implements BeanInstantiator
{
    private String filename;

    public XMLFileInst(String filename)
    {
        this.filename = filename;
    }

    public Object createBean(Session session)
    {
        XMLFileReader reader = XMLFileDirectory.lookup(this.filename);
        return reader.read();
    }
}
