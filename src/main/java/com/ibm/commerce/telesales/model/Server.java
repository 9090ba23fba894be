package com.ibm.commerce.telesales.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Server is a wrapper object that contains information required to 
 * establish a connection with the Telesales server.
 * @see com.ibm.commerce.telesales.model.ServiceContext
 */
public class Server implements Serializable, Cloneable
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    /**
     * This <code>long</code> field is declared to support this class'
     * implementation of <code>java.io.Serializable</code>.
     */
    private static final long serialVersionUID = -7601875613483535940L;
    
    /**
     * <code>DAO_ID</code>
     * The ID of the DAO responsible for tracking server configuration
     */
    public static final String DAO_ID = "com.ibm.commerce.telesales.dao.server.configuration";
  
    private String server_ = null;
    private String port_ = null;
    private boolean sslEnabled_ = false;
    
    /**
     * Custom deserialization method.
     *
     * @param in deserialization stream.
     *
     * @throws java.io.IOException
     * @throws java.lang.ClassNotFoundException
     */
    private void readObject(ObjectInputStream in)  
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
        
    /**
     * The values are copied through shareContents. They are immutable Strings and a boolean, so
     * the copy shares no mutable state with the original.
     */
    public Object clone() throws CloneNotSupportedException
    {
        Server clone = (Server) super.clone();
        clone.shareContents(this);
        return clone;
    }
    
    public String getPort()
    {
        return port_;
    }
    
    public String getServerName()
    {
        return server_;
    }
    
    public boolean getSSLEnabled()
    {
        return sslEnabled_;
    }
    
    public void setPort(String port)
    {
        port_ = port;
    }
    
    public void setServerName(String server)
    {
        server_ = server;
    }
    
    public void setSSLEnabled(boolean enabled)
    {
        sslEnabled_ = enabled;
    }
    
    /**
     * Copies all three settings from the given server. Passing null throws a NullPointerException.
     */
    protected void shareContents(Server server)
    {
        setPort(server.getPort());
        setServerName(server.getServerName());
        setSSLEnabled(server.getSSLEnabled());      
    }
    
    /**
     * Produces the form name[ssl,port], for example host[true,443]. Unset fields print as "null".
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(getServerName())
          .append("[")
          .append(getSSLEnabled())
          .append(",")
          .append(getPort())
          .append("]");
        return sb.toString();
    }

    /**
     * Adds the runtime class name in front of toString, which helps tell subclasses apart in logs.
     */
    public String dump()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(getClass().getName())
          .append(":")
          .append(toString());
        return sb.toString();
    }
}
