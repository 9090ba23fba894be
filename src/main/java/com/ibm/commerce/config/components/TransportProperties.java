/*
 * Holds the settings for one transport connector: its direction (inbound or outbound), its inbound
 * mode (serial or parallel), name, id, retry count, enable flag, thread count, reconnect time,
 * JNDI name, and flags for connection spec, interaction spec and transport config. Besides plain
 * accessors, the settings are exchanged as two Integer-keyed Hashtables: connector settings under
 * keys 1 to 11, and transport-config settings under keys 1 and 2. Each table getter clears and
 * refills one cached table, so a table handed out earlier changes on the next call. Each table
 * setter adopts the caller's table as that cache. toString builds a line-per-setting text dump and
 * traces its entry through the inherited out method.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.util.Hashtable;
import java.util.Vector;

public class TransportProperties extends CMTopLevelComponentProperties {

   public String classID     = "com.ibm.commerce.config.components.TransportProperties";
   /**
    * Shared by every call. toString overwrites it before tracing, so the value always reflects the
    * latest call.
    */
   public String methodID;

   public static final boolean CONNECTION_SPEC        = true;
   public static final boolean INTERACTION_SPEC       = true;
   public static final boolean TRANSPORT_CONFIG       = true;
   public static final boolean TRANSPORT_CONFIG_EDITABLE = true;

   // Public parameters used to set connector types.
   public static final int INBOUND_CONNECTOR  = 1;
   /**
    * Compared against m_nConnectorType. The inbound-type values below reuse 1 and 2, so a value's
    * meaning depends on which field holds it.
    */
   public static final int OUTBOUND_CONNECTOR = 2;

   // Public parameters used to set inbound types.
   public static final int SERIAL_CONNECTOR   = 1;
   public static final int PARALLEL_CONNECTOR = 2;

   // Member data
   private boolean         m_bConnectionSpec;
   private boolean         m_bInteractionSpec;
   private boolean         m_bTransportConfig;
   private boolean         m_bEditable;
   private int             m_nInboundType;
   private int             m_nConnectorID;
   private int             m_nNumRetries;
   private boolean             m_bEnableTransport;
   private int             m_nThreads;
   private int             m_nTimeToReconnect;
   private int             m_nConnectorType;
   private String          m_strConnectorName;
   private String          m_strClassName;
   private String          m_strPropertyName;
   private Vector          m_vSpecProperties;
   private Hashtable       ht_ConnectorProperties;
   private Hashtable       ht_TransportConfigProperties;
   private String strJNDIName;


   /**
    * Leaves the int and boolean fields at Java defaults, so the connector type is 0, which is
    * neither inbound nor outbound. Strings start empty, and the spec-property Vector ends up as a
    * new empty Vector.
    */
   public TransportProperties()
   {
      m_strConnectorName     = "";
      m_strClassName         = "";
      m_strPropertyName      = "";
      m_vSpecProperties      = null;
      ht_ConnectorProperties = null;
      ht_TransportConfigProperties = null;
      strJNDIName = "";
      m_vSpecProperties = new Vector();
   }

   /**
    * Uses -1 for unset type, id and retries, defaults the reconnect time to 600, and leaves the
    * strings and the spec-property Vector null. getSpecProperties therefore returns null until
    * setProperties is called.
    */
   public TransportProperties(CMRMIConnection loader)
   {
      strJNDIName = "";
      m_bConnectionSpec      = false;
      m_bInteractionSpec     = false;
      m_bTransportConfig     = false;
      m_bEditable            = false;
      m_nInboundType         = -1;
      m_nConnectorID         = -1;
      m_nNumRetries          = -1;
      m_bEnableTransport            = true;
      m_nThreads             = 0;
      m_nTimeToReconnect     = 600;
      m_nConnectorType       = -1;
      m_strConnectorName     = null;
      m_strClassName         = null;
      m_strPropertyName      = null;

      cmLoader =  loader;
   }

   public String getClassName( )
   {
      return m_strClassName;
   }

   public boolean getConnectionSpec( )
   {
      return m_bConnectionSpec;
   }

   public int getConnectorID( )
   {
      return m_nConnectorID;
   }

   public String getConnectorName( )
   {
      return m_strConnectorName;
   }

   public Hashtable getConnectorProperties( )
   {
      // The same table object is reused. A caller still holding the table from an earlier call
      // sees it emptied and refilled here.
      if ( ht_ConnectorProperties == null )
         {
         ht_ConnectorProperties = new Hashtable( );
         }
      else
         {
         ht_ConnectorProperties.clear( );
         }

      // Keys: 1 inbound, 2 outbound, 3 serial, 4 parallel, 5 name, 6 id,
      // 7 retries, 8 enable transport, 9 threads, 10 reconnect time, 11 JNDI name
      if ( m_nConnectorType == INBOUND_CONNECTOR )
         {
         ht_ConnectorProperties.put( new Integer( 1 ), new Boolean(true) );

         // Any inbound type other than serial, including the -1 default, is reported as parallel
         // under key 4.
         if ( m_nInboundType == SERIAL_CONNECTOR )
            {
            ht_ConnectorProperties.put( new Integer( 3 ), new Boolean(true) );
            }
         else
            {
            ht_ConnectorProperties.put( new Integer( 4 ), new Boolean(true) );
            }
         }
      else
         {
         // Every non-inbound type lands here. For example, the -1 left by the loader constructor
         // is reported as outbound.
         ht_ConnectorProperties.put( new Integer( 2 ), new Boolean(true) );
         }

      // Hashtable rejects null values, so a null name is stored as an empty string.
      if ( m_strConnectorName != null )
         {
         ht_ConnectorProperties.put( new Integer( 5 ), m_strConnectorName );
         }
      else
         {
         ht_ConnectorProperties.put( new Integer( 5 ), new String("") );
         }

      ht_ConnectorProperties.put(  new Integer( 6 ), new Integer(m_nConnectorID) );
      ht_ConnectorProperties.put(  new Integer( 7 ), new Integer(m_nNumRetries) );
      ht_ConnectorProperties.put(  new Integer( 8 ), new Boolean(m_bEnableTransport) );
      ht_ConnectorProperties.put(  new Integer( 9 ), new Integer(m_nThreads) );
      ht_ConnectorProperties.put(  new Integer( 10 ), new Integer(m_nTimeToReconnect) );
      // Unlike the name, the JNDI name is put as is. A null value set through setJNDIName or key
      // 11 makes this put throw NullPointerException.
      ht_ConnectorProperties.put(  new Integer( 11 ), strJNDIName);

      return ht_ConnectorProperties;
   }

   public int getConnectorType( )
   {
      return m_nConnectorType;
   }

   public boolean getEditable( )
   {
      return m_bEditable;
   }

   public int getInboundType( )
   {
      return m_nInboundType;
   }

   public boolean getInteractionSpec( )
   {
      return m_bInteractionSpec;
   }

   public int getNumRetries( )
   {
      return m_nNumRetries;
   }

   public String getPropertyName( )
   {
      return m_strPropertyName;
   }

   public Vector getSpecProperties( )
   {
      return m_vSpecProperties;
   }

   public int getThreads( )
   {
      return m_nThreads;
   }

   public boolean getEnableTransport( )
   {
      return m_bEnableTransport;
   }

   public int getTimeToReconnect( )
   {
      return m_nTimeToReconnect;
   }

   public boolean getTransportConfig( )
   {
      return m_bTransportConfig;
   }

   public Hashtable getTransportConfigProperties( )
   {
      if ( ht_TransportConfigProperties == null )
         {
         ht_TransportConfigProperties = new Hashtable( );
         }
      else
         {
         ht_TransportConfigProperties.clear( );
         }

      // Keys: 1 editable, 2 class name
      ht_TransportConfigProperties.put( new Integer(1), new Boolean(m_bEditable) );
      // A null class name makes this put throw NullPointerException. This is the state right after
      // the loader constructor, until setClassName or key 2 supplies a value.
      ht_TransportConfigProperties.put( new Integer(2), m_strClassName );

      return ht_TransportConfigProperties;
   }

   public void setClassName( String strClassName )
   {
      m_strClassName = strClassName;
   }

   public void setConnectionSpec( boolean bConnectionSpec )
   {
      m_bConnectionSpec = bConnectionSpec;
   }

   public void setConnectorID( int nConnectorID )
   {
      m_nConnectorID = nConnectorID;
   }

   public void setConnectorName( String strConnectorName )
   {
      m_strConnectorName = strConnectorName;
   }

   public void setConnectorProperties( Hashtable attributes )
   {
      // If the old cache is a different table, it is cleared before the caller's table replaces
      // it. This also empties any table a caller got earlier from getConnectorProperties. The new
      // cache is the caller's own table, so a later getConnectorProperties clears and rewrites
      // that table.
      if ( ht_ConnectorProperties == null )
         {
         ht_ConnectorProperties = new Hashtable( );
         }
      else if ( ht_ConnectorProperties != attributes )
         {
         ht_ConnectorProperties.clear( );
         }

      ht_ConnectorProperties = attributes;

      //-----------------------------------------
      // Extract the relevant properties from the attributes
      //-----------------------------------------
      if ( Boolean.TRUE.equals( ht_ConnectorProperties.get( new Integer(1) ) ) )
      {
         // When neither key 3 nor key 4 is true, m_nInboundType keeps its previous value.
         // Likewise, the connector type is unchanged when keys 1 and 2 are both false.
         m_nConnectorType = INBOUND_CONNECTOR;
         // Key 3 is read for inbound connectors, and key 4 only if key 3 is not true.
         if ( Boolean.TRUE.equals( ht_ConnectorProperties.get( new Integer(3) ) ) )
         {
            m_nInboundType = SERIAL_CONNECTOR;
         }
         else if ( ( (Boolean) ht_ConnectorProperties.get( new Integer(4) )).booleanValue() )
         {
            m_nInboundType = PARALLEL_CONNECTOR;
         }
      }
      else if ( ( (Boolean) ht_ConnectorProperties.get( new Integer(2) )).booleanValue() )
      {
         m_nConnectorType = OUTBOUND_CONNECTOR;
      }

      // Keys 6 to 10 are unboxed, so each must be present with the right wrapper type. Fields are
      // assigned in this order, so an exception partway through leaves the earlier fields already
      // updated.
      m_strConnectorName = (String) ht_ConnectorProperties.get( new Integer(5) );
      m_nConnectorID     = ((Integer) ht_ConnectorProperties.get( new Integer(6) )).intValue();
      m_nNumRetries      = ((Integer) ht_ConnectorProperties.get( new Integer(7) )).intValue();
      // attributes is the same object as the cache at this point, so reading from it gives the
      // same value.
      m_bEnableTransport = ((Boolean) attributes.get( new Integer(8) )).booleanValue();
      m_nThreads         = ((Integer) ht_ConnectorProperties.get( new Integer(9) )).intValue();
      m_nTimeToReconnect = ((Integer) ht_ConnectorProperties.get( new Integer(10) )).intValue();
      strJNDIName        = (String)ht_ConnectorProperties.get( new Integer(11) );
   }

   public void setConnectorType( int nConnectorType )
   {
      m_nConnectorType = nConnectorType;
   }

   public void setEditable( boolean bEditable )
   {
      m_bEditable = bEditable;
   }

   public void setInboundType( int nInboundType )
   {
      m_nInboundType = nInboundType;
   }

   public void setInteractionSpec( boolean bInteractionSpec )
   {
      m_bInteractionSpec = bInteractionSpec;
   }

   public void setNumRetries( int nNumRetries )
   {
      m_nNumRetries = nNumRetries;
   }

   /**
    * Turns on all four flags and sets retries to 3. Every other field is left as it was.
    */
   public void setParameters()
   {
      m_bConnectionSpec  = true;
      m_bInteractionSpec = true;
      m_bTransportConfig = true;
      m_bEditable        = true;
      m_nNumRetries      = 3;
   }

   public void setProperties( Vector vSpecProperties )
   {
      // Keeps the caller's Vector itself, and getSpecProperties hands back that same object.
      m_vSpecProperties = vSpecProperties;
   }

   public void setPropertyName( String strPropertyName )
   {
      m_strPropertyName = strPropertyName;
   }

   public void setThreads( int nThreads )
   {
      m_nThreads = nThreads;
   }

   public void setEnableTransport( boolean bEnableTransport )
   {
      m_bEnableTransport = bEnableTransport;
   }

   public void setTimeToReconnect( int m_nNewTimeToReconnect )
   {
      m_nTimeToReconnect = m_nNewTimeToReconnect;
   }

   public void setTransportConfig( boolean bTransportConfig )
   {
      m_bTransportConfig = bTransportConfig;
   }

   public void setTransportConfigProperties( Hashtable attributes )
   {
      // Follows the same replace-and-adopt pattern as setConnectorProperties, with the same effect
      // on previously returned tables.
      if ( ht_TransportConfigProperties == null )
         {
         ht_TransportConfigProperties = new Hashtable( );
         }
      else if ( ht_TransportConfigProperties != attributes )
         {
         ht_TransportConfigProperties.clear( );
         }

      ht_TransportConfigProperties = attributes;

      // The Boolean is auto-unboxed, so a missing key 1 throws NullPointerException. Key 2 may be
      // absent and leaves the class name null.
      m_bEditable   = (Boolean)ht_TransportConfigProperties.get( new Integer(1) );
      m_strClassName = (String)ht_TransportConfigProperties.get( new Integer(2) );
   }


   public String toString()
   {
      // Set before the trace call so out receives this method's name along with classID.
      methodID = "toString";

      out("_DEBUG_METHOD_ENTRY",classID,methodID);

      StringBuffer strBuffer  = new StringBuffer();

      if ( m_nConnectorType == INBOUND_CONNECTOR )
         {
         strBuffer.append("ConnectorType : " + "Inbound" + "\n");
         if ( m_nInboundType == SERIAL_CONNECTOR )
            {
            strBuffer.append("Inbound Type : " + "Serial" + "\n");
            }
         else if ( m_nInboundType == PARALLEL_CONNECTOR )
            {
            strBuffer.append("Inbound Type : " + "Parallel" + "\n");
            }
         else
            {
            // Prints the raw int for an unrecognised inbound type, for example "Unknown -1" after
            // the loader constructor.
            strBuffer.append(" Inbound Type : " + "Unknown " + m_nInboundType + "\n" );
            }
         }
         else if ( m_nConnectorType == OUTBOUND_CONNECTOR )
         {
            strBuffer.append("ConnectorType : " + "Outbound" + "\n");
         }
         else
         {
            // The same raw-value fallback applies to the connector type. For example, the 0 left
            // by the no-arg constructor prints "Unknown 0".
            strBuffer.append("ConnectorType : " + "Unknown " + m_nConnectorType + "\n" );
         }

         strBuffer.append("ConnectorName : " + m_strConnectorName + "\n");

         strBuffer.append("ConnectorID : " + m_nConnectorID + "\n");

         strBuffer.append("Threads : " + m_nThreads + "\n");

         strBuffer.append("TimeToReconnect : " + m_nTimeToReconnect + "\n");

         strBuffer.append("Number of Retries : " + m_nNumRetries + "\n");

         strBuffer.append("Connection Spec : " + m_bConnectionSpec + "\n");

         strBuffer.append("Interaction Spec : " + m_bInteractionSpec + "\n");

         strBuffer.append("Transport Config : " + m_bTransportConfig + "\n");

      // Editable and property name are printed only when transport config is on. The class name is
      // printed either way.
      if ( m_bTransportConfig )
         {
         strBuffer.append("Editable : " + m_bEditable + "\n");
         strBuffer.append("Property Name : " + m_strPropertyName + "\n");
         }

      strBuffer.append("ClassName : " + m_strClassName + "\n");

         return strBuffer.toString( );
   }
   
	/**
	 * The same value travels as key 11 in the connector-properties table.
	 */
	public String getJNDIName(){
		return strJNDIName;	
	}
	
	public void setJNDIName( String strJNDIName ){
		this.strJNDIName = strJNDIName;
	}   
	
}
