package com.ibm.commerce.config.components;

import java.awt.Dimension;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Componente para editar una l&iacute;nea de texto que puede rechazar 
 * caracteres no permitidos seg&uacute;n las comprobaciones activadas.
 */
public class CMTextField extends JTextField
{
	private static final int MIN_HEIGHT = 32;
	private static final int MAX_WIDTH = 20;
	private String LDAP_INVALID_CHARS = "/\\\"|<>?*:&";
	private String PM_INVALID_CHARS = "/:*?\"<>|";
	private String LOGSYSTEM_INVALID_CHARS = "/:*?\"<>|";
	private String MESSAGING_INVALID_CHARS = "#$%?*";
	private String TRANSPORT_INVALID_CHARS = "~!@#$%^&*";
	private String CACHE_INVALID_CHARS = "~!@#$%^&* ";
	private String MERCHANT_CENTRE_INVALID_CHARS = "~!@#$%^&*";
	private String INVALID_CHARS = "/\\\"|<>?*:&";
	private String INVALID_PATH_CHARS = "\"|<>?*&";

	private int nHeight;
	private int nWidth;
	private boolean m_bLDAP = false;
	private boolean m_bPM = false;
	private boolean m_bLogSystem = false;
	private boolean m_bMessaging = false;
	private boolean m_bTransport = false;
	private boolean m_bMerchantCentre = false;
	private boolean m_bPath = false;
	private boolean m_bInvalid = false;
	private boolean m_bCache = false;
	private boolean m_bInvalidMKChar = false;
	private boolean m_bInvalidDBChar = false;

	/*
	* Documento que rechaza la inserci&oacute;n de texto con caracteres no
	* permitidos por la comprobaci&oacute;n activa del campo.
	*/
	static class MyDocument extends PlainDocument
	{
		final CMTextField owner;

		MyDocument(CMTextField something)
		{
			owner = something;
		}

		public void insertString(int offs, String str, AttributeSet attr) throws BadLocationException
		{
			String invalidCharacters = null;
			String errorMessage = null;
			boolean bCheckChar = true;

			if(owner.m_bLDAP)
			{
				invalidCharacters = owner.LDAP_INVALID_CHARS;
				errorMessage = ConfigManagerString.get("err_LDAPInvalidCharacter");
			}
			else if(owner.m_bPM)
			{
				invalidCharacters = owner.PM_INVALID_CHARS;
				errorMessage = ConfigManagerString.get("err_PMInvalidCharacter");
			}
			else if(owner.m_bLogSystem)
			{
				invalidCharacters = owner.LOGSYSTEM_INVALID_CHARS;
				errorMessage = ConfigManagerString.get("err_LogSystemInvalidCharacter");
			}
			else if(owner.m_bMessaging)
			{
				invalidCharacters = owner.MESSAGING_INVALID_CHARS;
				errorMessage = ConfigManagerString.get("err_MessagingInvalidCharacter");
			}
			else if(owner.m_bTransport)
			{
				invalidCharacters = owner.TRANSPORT_INVALID_CHARS;
				errorMessage = ConfigManagerString.get("err_TransportInvalidCharacter");
			}
			else if(owner.m_bMerchantCentre)
			{
				invalidCharacters = owner.MERCHANT_CENTRE_INVALID_CHARS;
				errorMessage = ConfigManagerString.get("err_MerchantCentreInvalidCharacter");
			}
			else if(owner.m_bCache)
			{
				invalidCharacters = owner.CACHE_INVALID_CHARS;
				errorMessage = ConfigManagerString.get("err_CacheInvalidCharacter");
			}
			else if(owner.m_bInvalid || owner.m_bInvalidMKChar || owner.m_bInvalidDBChar)
			{
				invalidCharacters = owner.INVALID_CHARS;
				errorMessage = ConfigManagerString.get("err_InvalidCharacter");
			}
			else if(owner.m_bPath)
			{
				invalidCharacters = owner.INVALID_PATH_CHARS;
				errorMessage = ConfigManagerString.get("err_PathCharacter");
			}
			else
			{
				bCheckChar = false;
			}

			// Strict checks run only when the current locale is exactly en_US. The merchant key
			// check is the one exception and runs for every locale.
			boolean bEnglishLocale = LocaleVariables.getLocale().toString().equals("en_US");

			if(bCheckChar)
			{
				// Null or empty input is dropped without reaching the document.
				if(str == null || str.length() == 0)
				{
					return;
				}
				// Merchant key input allows only the digits 0-9 and the lowercase letters a-f. The
				// first other character is shown in the error, and the whole insertion is
				// rejected.
				if(owner.m_bInvalidMKChar)
				{
					int nValue;
					for(int i=0;i<str.length();i++)
					{
						nValue = str.charAt(i);
						if((nValue < 48 || nValue > 57) && (nValue < 97 || nValue > 102))
						{
							JOptionPane.showMessageDialog(null, ConfigManagerString.get("err_MKInvalidChar") + " " + str.charAt(i), ConfigManagerString.get("title_errorMessage"), JOptionPane.ERROR_MESSAGE);
							return;
						}
					}
				}
				else if(owner.m_bInvalidDBChar && bEnglishLocale)
				{
					// Do special character check for locale en_US only.
					int nValue;
					for(int i=0;i<str.length();i++)
					{
						nValue = str.charAt(i);
						// Database input allows ASCII letters, digits and the characters @ # $ _
						// and nothing else.
						if( (nValue < 48 || nValue > 57)   &&
							(nValue < 65 || nValue > 90)   &&
							(nValue < 97 || nValue > 122)  &&
							nValue != 64 && nValue != 35 && nValue != 36 && nValue != 95 && nValue != 46)
						{
							JOptionPane.showMessageDialog(null, ConfigManagerString.get("err_DBInvalidChar"), ConfigManagerString.get("title_errorMessage"), JOptionPane.ERROR_MESSAGE);
							return;
						}
					}
				}
				else
				{
					// only do strict checking for locale en_US
					if (bEnglishLocale)
					{
						// The delimiters are returned as tokens. So the first token equals the
						// whole input only when no listed character appears in it. The second test
						// covers input that is a single listed character, where the first token is
						// that character and so also equals the whole input.
						StringTokenizer token = new StringTokenizer(str, invalidCharacters, true);
						if(!token.nextToken().equals(str) || invalidCharacters.indexOf(str.charAt(0)) != -1)
						{
							// A rejected insertion is dropped as a whole, so a paste with one bad
							// character inserts nothing.
							JOptionPane.showMessageDialog(null, errorMessage + invalidCharacters, ConfigManagerString.get("title_errorMessage"), JOptionPane.ERROR_MESSAGE);
							return;
						}
					}
				}
			}
			super.insertString(offs, str, attr);
		}
	}

	/**
	 * Constructor por defecto que permite crear una cadena vacia y llama al super 
	 * constructor. 
	 */
	public CMTextField()
	{
		// The default width is 20 columns, not pixels.
		super(MAX_WIDTH);
		nHeight = MIN_HEIGHT;
	}

	/**
	 * Constructor que permite crear un CMTextField con el n&uacute;mero de 
	 * columnas especificado, llamando al super constructor. 
	 * @param nColumns Cantidad de columnas.
	 */
	public CMTextField(int nColumns)
	{
		super(nColumns);
		nHeight = MIN_HEIGHT;
	}

	/**
	 * Constructor que permite crear un CMTextField con el valor inicial y el largo 
	 * de columna dado. 
	 * @param strText Cadena con el texto.
	 * @param nColumns Cantidad de columnas.
	 */
	public CMTextField(String strText, int nColumns)
	{
		super(strText, nColumns);
		nHeight = MIN_HEIGHT;
	}

	/**
	 * Crea la un documento especial por defecto para usar con el componente.
	 * @return El documento actual.
	 */
	protected Document createDefaultModel()
	{
		// Installing MyDocument as the model means every insertion passes the checks, including
		// typing, pasting and setText.
		return new MyDocument(this);
	}

	/**
	 * Verifica si est&aacute; activa la comprobaci&oacute;n de caracteres para la cache. 
	 * @return Verdadero si est&aacute; activa, de lo contrario falso.
	 */
	public boolean getCache()
	{
		return m_bCache;
	}

	/**
	 * Verifica si est&aacute; activa la comprobaci&oacute;n de caracteres inv&aacute;lidos.
	 * @return Verdadero si est&aacute; activa, de lo contrario falso.
	 */
	public boolean getInvalidCharCheck()
	{
		return m_bInvalid;
	}

	/**
	 * Comprueba el estado para caracteres inv&aacute;lidos en la BD. 
	 * @return  Verdadero si es inv&aacute;lido, de lo contrario falso.
	 */
	public boolean getInvalidDBCharCheck()
	{
		return m_bInvalidDBChar;
	}

	/**
	 * verifica el estado para caracteres de llaves inv&aacute;lidos. 
	 * @return Verdadero si es inv&aacute;lido, de lo contrario falso.
	 */
	public boolean getInvalidMerchantKeyCharCheck()
	{
		return m_bInvalidMKChar;
	}

	/**
	 * Verifica el estado para caracteres inv&aacute;lidos en la ruta.
	 * @return Verdadero si es inv&aacute;lido, de lo contrario falso.
	 */
	public boolean getInvalidPathCheck()
	{
		return m_bPath;
	}

	/**
	 * Verifica el estado LDAP. 
	 * @return  Verdadero si es LDAP, de lo contrario falso.
	 */
	public boolean getLDAP()
	{
		return m_bLDAP;
	}

	/**
	 * Obtiene el estado de log entry.
	 * @return  Verdadero si es LogEntry, de lo contrario falso.
	 */
	public boolean getLogSystem()
	{
		return m_bLogSystem;
	}

	/**
	 * Verifica el estado de MerchantCentre.
	 * @return Verdadero si es MerchantCentre, de lo contrario falso.
	 */
	public boolean getMerchantCentre()
	{
		return m_bMerchantCentre;
	}

	/**
	 * Verifica el estado de Messaging.
	 * @return Verdadero si es Messaging, de lo contrario falso.
	 */
	public boolean getMessaging()
	{
		return m_bMessaging;
	}

	/**
	 * Obtiene la m&iacute;nima dimension para el componente. 
	 * @return Una instancia de dimension.
	 */
	public Dimension getMinimumSize()
	{
		// The minimum size equals the preferred size, so layouts cannot shrink the field below 32
		// pixels high.
		return getPreferredSize();
	}

	/**
	 * Verifica el estado para PerformanceMonitoring.
	 * @return  Verdadero si es PerformanceMonitoring, de lo contrario falso.
	 */
	public boolean getPM()
	{
		return m_bPM;
	}

	/**
	 * Obtiene la dimensi&oacute;n para el componente.
	 *  @return Una instancia de dimension.
	 */
	public Dimension getPreferredSize()
	{
		Dimension dim = super.getPreferredSize();
		// The height is always fixed at 32 pixels, whatever the font. The width comes from the
		// column count.
		dim.height = nHeight;
		return dim;
	}

	/**
	 * Obtiene el texto en el componente.
	 * @return El contenido de la cadena.
	 */
	public String getText()
	{
		// Leading and trailing blanks are removed, so callers never see padding. A value made only
		// of spaces reads as empty.
		return super.getText().trim();
	}

	/**
	 * Comprueba el estado de Transport.
	 * @return Verdadero si es Transport, de lo contrario falso.
	 */
	public boolean getTransport()
	{
		return m_bTransport;
	}

	/**
	 * Especifica si se activa la comprobaci&oacute;n de caracteres para la cache. 
	 * @param bCache  el valor de verdad.
	 */
	public void setCache(boolean bCache)
	{
		m_bCache = bCache;
	}

	/**
	 * Especifica el estado para los caracteres inv&aacute;lidos.
	 * @param bInvalid Verdadero si es inv&aacute;lido, de lo contrario falso.
	 */
	public void setInvalidCharCheck(boolean bInvalid)
	{
		m_bInvalid = bInvalid;
	}

	/**
	 * Especifica el estado para los caracteres inv&aacute;lidos en la base de datos.
	 * @param bDB Verdadero si es inv&aacute;lido, de lo contrario falso.
	 */
	public void setInvalidDBCharCheck(boolean bDB)
	{
		m_bInvalidDBChar = bDB;
	}

	/**
	 * Especifica el estado para los caracteres de llaves inv&aacute;lidos.
	 * @param bMKey Verdadero si es inv&aacute;lido, de lo contrario falso.
	 */
	public void setInvalidMerchantKeyCharCheck(boolean bMKey)
	{
		m_bInvalidMKChar = bMKey;
	}

	/**
	 * Especifica el estado para los caracteres inv&aacute;lidos de la ruta.
	 * @param bPath Verdadero si es inv&aacute;lido, de lo contrario falso.
	 */
	public void setInvalidPathCheck(boolean bPath)
	{
		m_bPath = bPath;
	}

	/**
	 * Especifica el estado LDAP.
	 * @param bLDAP  Verdadero si es LDAP, de lo contrario falso.
	 */
	public void setLDAP(boolean bLDAP)
	{
		m_bLDAP = bLDAP;
	}

	/**
	 * Especifica el estado LogEntry. 
	 * @param bLogSystem  El valor de verdad.
	 */
	public void setLogSystem(boolean bLogSystem)
	{
    		m_bLogSystem = bLogSystem;
	}

	/**
	 * Especifica el estado Merchant Centre.
	 * @param bMerchantCentre El valor de verdad.
	 */
	public void setMerchantCentre(boolean bMerchantCentre)
	{
		m_bMerchantCentre = bMerchantCentre;
	}

	/**
	 * Especifica el estado de Messaging. 
	 * @param bMessaging  El valor de verdad.
	 */
	public void setMessaging(boolean bMessaging)
	{
		m_bMessaging = bMessaging;
	}

	/**
	 * Especifica el estado del PM. 
	 * @param bPM el valor de verdad
	 */
	public void setPM(boolean bPM)
	{
		m_bPM = bPM;
	}

	/**
	 * Especifica el estado del Transporte.
	 * @param bTransport  El valor de verdad.
	 */
	public void setTransport(boolean bTransport)
	{
    		m_bTransport = bTransport;
	}
}
