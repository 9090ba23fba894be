package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.Log;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Modela una entidad Webserver con los atributos y funcionalidad asociados.
 */
 
public abstract class CMWebServer implements Serializable
{
	abstract boolean AddWCSComps(String strConfigDir);
	public boolean addWSPlugin() { return true; }
	abstract boolean EnableSSL(String strConfigDir);
	abstract String getConfigDir();
	abstract String getConfigFilePath();
	abstract boolean getConfigFiles();
	abstract boolean putConfigFiles();
	abstract boolean ReadConfigFile(String strConfigFilePath);
	abstract boolean WriteWSConfigFile(String strConfigFilePath);
	abstract boolean addPaymentsPort();

	public static final int WS_IHS = 0;
	public static final int WS_NES = 1;
	public static final int WS_DOM = 2;
	public static final String SUFFIX_OLD = ".old";

	/**
	 * The buffer and both indexes are static, so they are shared by every instance.
	 * GetTargetString sets the range, and the Replace, Comment and Uncomment methods rewrite that
	 * same range afterwards.
	 */
	public static StringBuffer strBuffer = null;
	public static int nStartIndex = 0;  //Where to start searching.
	public static int nEndIndex = 0;    //Where to stop searching.
	
	private String instanceName;
	private String strRemoteConfigPath;
	private String isRemoteWebserver;
	private String WASProfilePath;
	private String remotePluginInstallDir;
	private String WCInstallDir;
	private String WCUserInstallDir;
	private String ihsConfFilePath;
	private String remoteInstallPath;
	private String mappedConfigPath;
	private String mappedServerPath;
	private String isConfigViaFTP;
	
	public String classID = "com.ibm.commerce.config.components.CMWebServer" ;
	public String methodID;
	
	/**
	 * Agrega un comentario a una l&iacute;nea de la cadena.
	 * @param strTarget cadena con el objeto.
	 */
	public void CommentString(String strTarget)
	{
		methodID = "CommentString";
		Log curLog = Log.instance();
		
		curLog.writeDebug( "CMWebServer : CommentString()" );
              
		String token;
		String strNewTarget = new String();
		StringTokenizer strToken = new StringTokenizer(strTarget, "\n", true);
		
		while(strToken.hasMoreTokens())
		{
			token = strToken.nextToken();
			boolean bCommentLine = false;

			if (token.length() > 0)
			{
				if (token.charAt(0) == '#')
					bCommentLine = true;
				// empty line
				else if (token.charAt(0) == '\n')
					bCommentLine = true;
			}

			if (bCommentLine)
				strNewTarget += token;
			else
				strNewTarget += "#" + token;
		}
		
		strBuffer = strBuffer.replace(nStartIndex, nEndIndex, strNewTarget);
	}
	
	/**
	 * Implementa Configure para un webserver.
	 * @return Verdadero si se completa con &eacute;xito, de lo contrario falso.
	 */
	public boolean ConfigureWebserver()
	{
		methodID = "ConfigureWebserver";
		Log curLog = Log.instance();
		curLog.writeDebug("CMWebServer : ConfigureWebserver");
		if(!getConfigFiles())
		{
			return false;
		}
		String strConfigDir = getConfigDir();
		String strConfigFilePath = getConfigFilePath();
		if(strConfigDir == null)  return false;
		if(!ReadConfigFile(strConfigFilePath))
		{
			return false;
		}
		if(!EnableSSL(strConfigDir))
		{
			return false;
		}
		if(!AddWCSComps(strConfigDir))
		{
			return false;
		}
		if(!WriteWSConfigFile(strConfigFilePath))
		{
			return false;
		}
		if(!putConfigFiles())
		{
			return false;
		}
		return true;
	}
	
	/**
	 * Obtiene el directorio de instalaci&oacute;n mediante JNI.
	 * @return  Directorio de instalaci&oacute;n, ruta.
	 */
	public String GetInstallDir()
	{
		methodID = "GetInstallDir";
		Log curLog = Log.instance();
		curLog.writeDebug("CMWebServer : getInstallDir()");
		String strInstallDir = new String();
		try
		{
			curLog.writeInfo("CMWebServer : calling JNI function getInstallDir().");
			strInstallDir = JNIAccess.GetInstallDir();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return strInstallDir;
	}
	
	/**
	 * Extrae del contenido las l&iacute;neas entre la etiqueta inicial y la final.
	 * @param strTag Cadena con el inicio.
	 * @param strEndTag Cadena con el final.
	 * @return Cadena encontrada, o null si no se encuentra una etiqueta.
	 */
	 
	public String GetTargetString(String strTag, String strEndTag)
	{
		methodID = "GetTargetString";
		Log curLog = Log.instance();
		curLog.writeDebug("CMWebServer : GetTargetString()");
		
		String strTemp = strBuffer.toString();
		String strLowerTemp = strTemp.toLowerCase();

		// Find out the start of the target string.
		if ((nStartIndex = strLowerTemp.indexOf(strTag.toLowerCase(), nStartIndex)) == -1)
		{
			curLog.writeInfo("CMWebServer : Cannot find the start tag : " + strTag);
			return null;
		}
		
		// The start moves back to the beginning of the line holding the tag, so the whole line is
		// included.
		nStartIndex = strLowerTemp.lastIndexOf(10, nStartIndex) + 1;
		nEndIndex = nStartIndex;
		
		// Find out the end of the target string.
		if (strEndTag != null)
		{
			nEndIndex = strLowerTemp.indexOf(strEndTag.toLowerCase(), nStartIndex);
			if (nEndIndex == -1)
			{
				curLog.writeInfo("CMWebServer : Cannot find the end tag : " + strEndTag);
				return null;
			}
		}
		
		// The end moves forward to the next newline, excluding it, or to the end of the buffer.
		// With no end tag, the range is just the line holding the start tag.
		nEndIndex = strLowerTemp.indexOf(10, nEndIndex);
		
		if (nEndIndex == -1)
		{
			nEndIndex = strLowerTemp.length();
		}
		
		return strTemp.substring(nStartIndex, nEndIndex);
	}
	
	/**
	 * Reemplaza una secci&oacute;n de la cadena. 
	 * @param strNewValue nuevo valor que reemplazar&aacute; al existente.
	 */
	public void ReplaceString(String strNewValue)
	{
		methodID = "ReplaceString";
		Log curLog = Log.instance();
		curLog.writeDebug("CMWebServer : ReplaceString()");
		
		strBuffer = strBuffer.replace(nStartIndex, nEndIndex, strNewValue);
	}

	public void setAliases(Vector vAliases)
	{
		return;
	}

	public void setConfFilePath(String sConfFilePath)
	{
		return;
	}

	/**
	 * Quita un comentario a una l&iacute;nea de la cadena.
	 * @param strTarget es la cadena.
	 */
	public void UncommentString(String strTarget)
	{
		methodID = "UncommentString";
		Log curLog = Log.instance();
		curLog.writeDebug("CMWebServer : UncommentString()");
		String strNewTarget = new String();
		String token;
		StringTokenizer strToken = new StringTokenizer(strTarget, "\n", true);
		while(strToken.hasMoreTokens())
		{
			token = strToken.nextToken();
			boolean bCommentLine = false;
			if (token.length() > 2)
			{
				if (token.charAt(0) == '#')
					if (token.charAt(1) != '#')
						bCommentLine = true;
			}
			else if (token.length() == 1)
			{
				if (token.charAt(0) == '#')
					bCommentLine = true;
			}

			if (bCommentLine)
				strNewTarget += token.substring(1);
			else
				strNewTarget += token;
		}

		strBuffer = strBuffer.replace(nStartIndex, nEndIndex, strNewTarget);
	}

	public void setWCInstallDir(String wcInstallDir) 
	{
		this.WCInstallDir = wcInstallDir;
	}
	
	public void setWCUserInstallDir(String wcUserInstallDir) 
	{
		this.WCUserInstallDir = wcUserInstallDir;
	}
	
	public String getWCInstallDir() 
	{
		return WCInstallDir;
	}
	
	public String getWCUserInstallDir() 
	{
		return WCUserInstallDir;
	}
	
	/**
	 * Obtiene el nombre de la instancia de pago.
	 * @return nombre de la instancia de pago.
	 */
	public String getPaymentInstanceName() {
		return instanceName;
	}
	
	/**
	 * Especifica el nombre de la instancia de pago.
	 * @param paymentInstanceName Nombre de la instancia de pago.
	 */
	public void setPaymentInstanceName(String paymentInstanceName) {
		this.instanceName = paymentInstanceName;
	}
	
	/**
	 * Obtiene la ruta del perfil del servidor de aplicaciones web.
	 * @return ruta del perfil del servidor de aplicaciones web.
	 */
	public String getWASProfilePath() {
		return WASProfilePath;
	}
	
	/**
	 * Establece la ruta del perfil de IBM WebSphere Application Server.
	 * @param wasProfilePath ruta del perfil.
	 */
	public void setWASProfilePath(String wasProfilePath) {
		this.WASProfilePath = wasProfilePath;
	}
}
