package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Representa un conjunto de propiedades asociadas con un componente.
 */

public abstract class CMTopLevelComponentProperties implements CMComponentProperties, Serializable
{
	public CMRMIConnection cmLoader = null;  
	public Hashtable ht_properties = null;
	
	/**
	 * Obtiene la tabla con los par&aacute;metros actuales.
	 * @return tabla de par&aacute;metros actuales.
	 */
	public Hashtable getProperties()
	{
		if(ht_properties == null)
		{
			ht_properties = new Hashtable();
		}
		else
		{
			ht_properties.clear();
		}
		return ht_properties;
	}

	/**
	 * Especifica los par&aacute;metros para el nodo actual.
	 */
	public void setParameters() {}

	/**
	 * Especifica los atributos del nodo para los par&aacute;metros.
	 * @param node el nodo
	 */
	public void setParameters(CMTreeNode node)
	{
		// Forwards the node's attributes to the table overload. That overload does nothing here,
		// so behaviour depends on subclasses.
		setParameters(node.getAttrs());
	}

	/**
	 * Establece los par&aacute;metros para un componente espec&iacute;fico.
	 * @param pptProperties Las propiedades.
	 */
	public void setParameters(Hashtable pptProperties) {}

	/**
	 * Especifica los valores actuales que corresponder&aacute;n al componente.
	 * @param ht_Properties la tabla  con las propiedades.
	 */
	public void setProperties(Hashtable ht_Properties)
	{
		ht_properties = ht_Properties;
	}

	public CMRMIConnection getServerConnection()
	{
		return cmLoader ;
	}

	public void setServerConnection( CMRMIConnection cmLoader)
	{
		this.cmLoader = cmLoader;
	}

	//Encapsulating Logger RMI calls
	public void writeLog( String s, int msgType )
	{
		if( cmLoader == null )
			cmLoader = new CMRMIConnection();
		cmLoader.WriteLogEntry( s, msgType );
	}

	/**
	 * Trace output is skipped silently when no connection has been set.
	 */
	public void out(final String key, final String classID, final String methodID)
	{
		if(cmLoader == null)
			return;

		cmLoader.out(key, classID, methodID);
	}

	public void out(final String key, final String classID, final String methodID, final Object[] parms)
	{
		if(cmLoader == null)
			return;

		cmLoader.out(key, classID, methodID, parms);
	}

	public void out(final String key, final String classID, final String methodID, final Object[] parms, final Throwable exc)
	{
		if(cmLoader == null)
			return;

		cmLoader.out(key, classID, methodID, parms, exc);
	}

	public void out(final String key, final String classID, final String methodID, final Object newInstance)
	{
		if(cmLoader == null)
			return;

		cmLoader.out(key, classID, methodID, newInstance);
	}

	public void out(final String key, final String classID, final String methodID, final Object newInstance, final Object newClassID)
	{
		if(cmLoader == null)
			return;

		cmLoader.out(key, classID, methodID, newInstance, newClassID);
	}

	public void out(final String key, final String classID, final String methodID, final Object p1, final Object p2, final Object p3)
	{
		if(cmLoader == null)
			return;
		
		cmLoader.out(key, classID, methodID, p1, p2, p3);
	}
}
