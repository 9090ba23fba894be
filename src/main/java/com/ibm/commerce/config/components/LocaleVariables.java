/*
 * Resolves the locale the configuration tool works in, and the character encoding that goes with
 * it. A locale passed to setLocale wins. Otherwise getLocale uses the JVM default when its string
 * form is one of the supported codes, and falls back to the product's install locale. That install
 * locale is parsed by constructLocale and cached in a static field. getEncoding maps whichever
 * locale getLocale returns to a charset name.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.ProductXMLFile;

import java.util.Locale;

public class LocaleVariables
{
/*                   */
/* Private variables */
/*                   */
private static Locale locale = null;
private static Locale installLocale = null;

/* supported locales */
private static final String DE_DE = "de_DE";
private static final String EN_US = "en_US";
private static final String ES_ES = "es_ES";
private static final String FR_FR = "fr_FR";
private static final String IT_IT = "it_IT";
private static final String JA_JP = "ja_JP";
private static final String KO_KR = "ko_KR";
private static final String PT_BR = "pt_BR";
private static final String ZH_CN = "zh_CN";
private static final String ZH_TW = "zh_TW";

/**
	 *  LocaleVariables.constructLocale()
	 *  constructLocale 
	 *  
	 * @param loc - locale
	 */   
public static final Locale constructLocale(String loc)
{
    String lang = "";
    String country = "";
    String variant = "";
                
    // Parts are read at fixed positions, so the input must look like "ll_CC_variant": "ja_JP"
    // gives "ja" and "JP", "ja_JP_X" adds variant "X", and "en" gives the language only.
    if (loc.length() >= 2)
       lang = loc.substring(0,2);
    if (loc.length() >= 5)   
       country = loc.substring(3,5);
    if (loc.length() >= 6)
       variant = loc.substring(6);

    return new Locale(lang,country,variant);
}

/**
* getLocale()
* get user's default
*/
public static final Locale getLocale()
{
	String myLocale = null;
	Locale defaultLocale = null;

  	// A null override means none was set, so the JVM default is checked by its toString form;
  	// "en_GB" or plain "en" match no supported code and take the install locale instead.
  	if ( locale == null )
  	{
        // if locale isn't set....use default.
        defaultLocale = Locale.getDefault();
        myLocale = defaultLocale.toString().trim();

        if ( myLocale.equals(LocaleVariables.DE_DE) 			||
        	 myLocale.equals(LocaleVariables.EN_US) 			||
        	 myLocale.equals(LocaleVariables.ES_ES)            ||
             myLocale.equals(LocaleVariables.FR_FR)            ||
             myLocale.equals(LocaleVariables.IT_IT)            ||
        	 myLocale.equals(LocaleVariables.JA_JP) 			||
        	 myLocale.equals(LocaleVariables.KO_KR) 			||
             myLocale.equals(LocaleVariables.PT_BR) 			||
        	 myLocale.equals(LocaleVariables.ZH_CN) 			||
			 myLocale.equals(LocaleVariables.ZH_TW))
        {
			return defaultLocale;
		}
		else	//didnt match the supported locales list... use the installed locale
		{
			// The install locale is built only once, on first need, and reused afterwards.
			if(installLocale == null)
			{
				installLocale = LocaleVariables.constructLocale(ProductXMLFile.getInstallLocale()); 
			}
			return installLocale;
		}
	}
	else
		return(locale);
}
   /**
	 *  LocaleVariables.setLocale()
	 *  Set the locale
	 *  
	 * @param curLocale - the locale to use
	 */
    public static final void setLocale(Locale curLocale)
    {
    	// Passing null clears the override, so later getLocale calls resolve the locale again.
    	locale = curLocale;
    }

	 /**
	 *  LocaleVariables.getEncoding()
	 *  Returns the encoding of the current locale
	 *  
	 */
    public static final String getEncoding()
    {
    	String iEncoding = "ISO-8859-1";
    	// Japanese depends on the platform: euc-jp on Solaris or Linux, Shift_JIS elsewhere. Any
    	// locale without a mapping, en_US included, gets ISO-8859-1.
    	if ( getLocale().equals(Locale.JAPAN) )
    		// Solaris and Linux use EUC encoding for Japanese
			if (CMUtil.isOSSun() || CMUtil.isOSLinux())
				iEncoding = "euc-jp";
			else
    	    	iEncoding = "Shift_JIS";
		else if ( getLocale().equals(Locale.CHINA) )
			iEncoding = "GB2312";
		else if ( getLocale().equals(Locale.KOREA) )
			iEncoding = "euc-kr";
		else if ( getLocale().equals(Locale.TAIWAN) )
			iEncoding = "Big5";
		else
			iEncoding = "ISO-8859-1";

		return iEncoding;
    } 
}
