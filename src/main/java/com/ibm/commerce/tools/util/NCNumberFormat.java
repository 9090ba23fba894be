package com.ibm.commerce.tools.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Locale-specific number and currency formatting with fixed overrides for a few locales, plus
 * parsing of localized numbers back to double; every member is static.
 */
public abstract class NCNumberFormat extends NumberFormat
{
  private static final Hashtable cachedNumberData_ = new Hashtable(3);
  private static final Hashtable cachedCurrencyData_ = new Hashtable(3);
  private static final int CURRENCYSTYLE = 1;

  public static NumberFormat getCurrencyInstance(Locale theLocale)
  {
    NumberFormat res = null;
    Locale thisLocale;
    if (theLocale.getVariant().equals("EURO"))
      thisLocale = new Locale(theLocale.getLanguage(), theLocale.getCountry());
    else
      thisLocale = theLocale;
    // The cache key is the full locale, variant included, while the bundle is loaded for the
    // locale with "EURO" dropped, so es_ES and es_ES_EURO hold separate entries.
    String[] theNumberData = (String[])cachedNumberData_.get(theLocale);
    if (theNumberData == null)
    {
      ResourceBundle res_ = ResourceBundle.getBundle("java.text.resources.LocaleElements", thisLocale);
      // The array comes from the bundle as is and index 1 is overwritten below, so a shared array
      // is changed in place; index 1 holds the currency pattern.
      theNumberData = res_.getStringArray("NumberPatterns");
    }
    DecimalFormatSymbols theSymbols = new DecimalFormatSymbols(thisLocale);
    // The es_ES, it_IT, JP, pt_BR and zh_CN branches set index 1 to a fixed pattern, and the fi_FI
    // and fr_FR branches change only the grouping separator, which is a plain space there.
    if (theLocale.getLanguage().equals("es") && theLocale.getCountry().equals("ES"))
    {
      if (theLocale.getVariant().equals("EURO"))
        theNumberData[1] = "Pts #,##0.00";
      else
        theNumberData[1] = "Pts #,###";
    }
    else if (theLocale.getLanguage().equals("fi") && theLocale.getCountry().equals("FI"))
      theSymbols.setGroupingSeparator(' ');
    else if (theLocale.getLanguage().equals("fr") && theLocale.getCountry().equals("FR"))
      theSymbols.setGroupingSeparator(' ');
    else if (theLocale.getLanguage().equals("it") && theLocale.getCountry().equals("IT"))
    {
      if (theLocale.getVariant().equals("EURO"))
        theNumberData[1] = "'L.' #,##0.00";
      else
        theNumberData[1] = "'L.' #,###";
    }
    else if (theLocale.getCountry().equals("JP"))
      theNumberData[1] = "\u00A5" + "###,###";
    else if (theLocale.getLanguage().equals("pt") && theLocale.getCountry().equals("BR"))
      theNumberData[1] = "R$ #,##0.00";
    else if (theLocale.getLanguage().equals("zh") && theLocale.getCountry().equals("CN"))
    {
      theNumberData[1] = "\u00A5" + "###,##0.00";
    }

    // The array is stored on every call, even on a cache hit, so the override above is applied
    // again each time.
    cachedNumberData_.put(theLocale, theNumberData);

    res = new DecimalFormat(theNumberData[1], theSymbols);
    return res;
  }

  /**
   * Format any numeric value to the country-specific number format
   *  for a currency.
   *  Except number, no other characters are included.
   *  @param theNumber a number
   *  @param theLocaleString country-specific Locale string
   *  @return a numeric string converted from the specific parameter
   *          to a given formatted currency style.
   */
  public static String formatCurValue(String theNumber, String theLocaleString)
  {
    Locale theLocale = Util.constructLocale(theLocaleString);
    return formatCurValue(theNumber, theLocale);
  }

  /**
   * Format any numeric value to the country-specific number format
   *  for a currency.
   *  Except number, no other characters are included.
   *  @param theNumber a number
   *  @param theLocale country-specific Locale
   *  @return a numeric string converted from the specific parameter
   *          to a given formatted currency style.
   */
  public static String formatCurValue(String theNumber, Locale theLocale)
  {
    String res = "";
    Locale thisLocale;
    if (theLocale.getVariant().equals("EURO"))
      thisLocale = new Locale(theLocale.getLanguage(), theLocale.getCountry());
    else
      thisLocale = theLocale;

    //if currency of Locale is 'JPY', there is no decimal digits in local format.
    if (theLocale.getCountry().equals("JP") ||
        (theLocale.getCountry().equals("CN") && theLocale.getLanguage().equals("zh")))
      res = new DecimalFormat("###,###").format(doubleValue(theNumber));
    else //non JPY currency
    {
      // Element 0 of CurrencyElements is the currency symbol that is removed from the formatted
      // text below.
      String[] theCurrencyData = (String[])cachedCurrencyData_.get(theLocale);
      if (theCurrencyData == null)
      {
        ResourceBundle res_ = ResourceBundle.getBundle("java.text.resources.LocaleElements", thisLocale);
        theCurrencyData = res_.getStringArray("CurrencyElements");
        cachedCurrencyData_.put(theLocale, theCurrencyData);
      }

      NumberFormat theCurrencyFormat = getCurrencyInstance(theLocale);
      String result = format(doubleValue(theNumber), theCurrencyFormat);
      // A symbol at the start is cut from the front; any other place counts as a suffix and that
      // many characters are cut from the end, even when the symbol is not there.
      if (result.indexOf(theCurrencyData[0]) == 0)
        result = result.substring(theCurrencyData[0].length());
      else
        result = result.substring(0, result.length() - theCurrencyData[0].length());
      res = result.trim();
    }

    return res;
  }

  /**
   * Format any numeric value to the country-specific number format
   *  for a currency.
   *  Except number, no other characters are included.
   *  @param theNumber a number
   *  @param theLocaleString country-specific Locale string
   *  @return a numeric string converted from the specific parameter
   *          to a given formatted currency style.
   */
  public static String formatCurValue(double theNumber, String theLocaleString)
  {
    Locale theLocale = Util.constructLocale(theLocaleString);
    return formatCurValue(theNumber, theLocale);
  }

  /**
   * Format any numeric value to the country-specific number format
   *  for a currency.
   *  Except number, no other characters are included.
   *  @param theNumber a number
   *  @param theLocale country-specific Locale
   *  @return a numeric string converted from the specific parameter
   *          to a given formatted currency style.
   */
  public static String formatCurValue(double theNumber, Locale theLocale)
  {
    String res = "";
    Locale thisLocale;
    if (theLocale.getVariant().equals("EURO"))
      thisLocale = new Locale(theLocale.getLanguage(), theLocale.getCountry());
    else
      thisLocale = theLocale;

    //if currency of Locale is 'JPY', there is no decimal digits in local format.
    if (theLocale.getCountry().equals("JP") ||
    	(theLocale.getCountry().equals("CN") && theLocale.getLanguage().equals("zh")))
      res = new DecimalFormat("###,###").format(theNumber);
    else //non JPY currency
    {
      String[] theCurrencyData = (String[])cachedCurrencyData_.get(theLocale);
      if (theCurrencyData == null)
      {
        ResourceBundle res_ = ResourceBundle.getBundle("java.text.resources.LocaleElements", thisLocale);
        theCurrencyData = res_.getStringArray("CurrencyElements");
        cachedCurrencyData_.put(theLocale, theCurrencyData);
      }

      // The rounding helper is used here, so the value is rounded to the pattern's fraction digits
      // before the symbol is removed.
      String result = format(theNumber, getCurrencyInstance(theLocale));
      if (result.indexOf(theCurrencyData[0]) == 0)
        result = result.substring(theCurrencyData[0].length());
      else
        result = result.substring(0, result.length() - theCurrencyData[0].length());

      res = result.trim();
    }

    return res;
  }

  /**
   * Swaps the locale currency symbol in an already formatted amount for symbolVal, at the same end
   * where the symbol sits.
   */
  public static String replaceLocalSymbol(String theNumber, String symbolVal, Locale theLocale)
  {
    String res = "";
    Locale thisLocale;
    if (theLocale.getVariant().equals("EURO"))
      thisLocale = new Locale(theLocale.getLanguage(), theLocale.getCountry());
    else
      thisLocale = theLocale;

    if (theLocale.getCountry().equals("JP") ||
    	(theLocale.getCountry().equals("CN") && theLocale.getLanguage().equals("zh")))//for JP, there is no decimal digits
      res = new StringBuffer(String.valueOf(symbolVal)).append(theNumber.substring(1)).toString();
    else
    {
      String[] theCurrencyData = (String[])cachedCurrencyData_.get(theLocale);
      if (theCurrencyData == null)
      {
        ResourceBundle res_ = ResourceBundle.getBundle("java.text.resources.LocaleElements", thisLocale);
        theCurrencyData = res_.getStringArray("CurrencyElements");
        cachedCurrencyData_.put(theLocale, theCurrencyData);
      }

      String result;
      if (theNumber.indexOf(theCurrencyData[0])==0)
        result = new StringBuffer(String.valueOf(symbolVal)).append(theNumber.substring(theCurrencyData[0].length())).toString();
      else
      {
        // If the symbol is not a prefix, it is taken to be a suffix of the same length and cut
        // from the end.
        String digit = theNumber.substring(0, theNumber.length() - theCurrencyData[0].length());
        result = new StringBuffer(digit).append(symbolVal).toString();
      }

      res = result.trim();
    }

    return res;
  }

  /**
   * Turns every space into "&nbsp;" so that the number cannot wrap in HTML; text with no space
   * comes back as the same object.
   */
  public static String formatToHTML(String s)
  {
    StringBuffer stringbuffer = null;
    int i = 0;
    int j = 0;
    while ((i = s.indexOf(' ', j)) != -1)
    {
      // The buffer is only made at the first space found at index 0 or later, because j is still 0
      // then.
      if(j == 0)
        stringbuffer = new StringBuffer();
      if(stringbuffer != null)
      {
        stringbuffer.append(s.substring(j, i));
        stringbuffer.append("&nbsp;");
      }
      j = i + 1;
    }

    if(stringbuffer == null)
      return s;
    // The text after the last space is added, unless the string ends with a space.
    if(j != s.length())
      stringbuffer.append(s.substring(j));
    return stringbuffer.toString();
  }

  public static String format(double theNumber, NumberFormat theNumberFormat)
  {
    // Round to the format's fraction digits and add a small epsilon before formatting
    double epsilon_ = 0.00001D;
    // The factor is 10 raised to the fraction digits, for example 100 for two digits, so 2.345
    // becomes round(234.5)/100 = 2.35.
    double pow = java.lang.Math.pow(10, theNumberFormat.getMaximumFractionDigits());
    // The epsilon keeps an exact half, such as 2.35 stored a little below, from rounding down
    // again inside format.
    return theNumberFormat.format(java.lang.Math.round(theNumber * pow)/pow + epsilon_);
  }

  /**
   * Convert any formatted number according to its locale into double type
   *
   * @param theNumber    a string formatted number which is corresponded with its being locale
   * @return <code>double</code>
   */
   public static double doubleValue(String theNumber)
  {
    return doubleValue(theNumber, Locale.getDefault());
  }
  /**
   * Convert any formatted number according to its locale into double type
   *
   * @param theNumber    a string formatted number which is corresponded with its being locale
   * @return <code>double</code>
   */
   public static double doubleValue(String theNumber, String theLocaleString)
   {
     Locale theLocale = Util.constructLocale(theLocaleString);
    return doubleValue(theNumber, theLocale);
  }

/**
   * Convert any formatted number according to its locale into double type
   *
   * @param theNumber    a string formatted number which is corresponded with its being locale
   * @return <code>double</code>
   */
   public static double doubleValue(String theNumber, Locale theLocale)
   {
     // For pt_PT a "$" in the text is read as the decimal mark and becomes "," before parsing.
     if (theLocale.toString().indexOf("pt_PT") != -1)
     {
       theNumber = Util.replace(theNumber, "$", ",");
     }

     int lenTheNum = theNumber.length();
     StringBuffer theNumStr = new StringBuffer();
     theNumStr.setLength(0);
     char theLetter;

    // English locales drop commas only; other locales use their own separators, and the decimal
    // mark is turned into '.' for Double.valueOf.
    if (! theLocale.getLanguage().equals("en") )
    {
      DecimalFormatSymbols theSymbols = new DecimalFormatSymbols(theLocale);
      char theDecimalSeparator = theSymbols.getDecimalSeparator();
      char theGroupingSeparator = theSymbols.getGroupingSeparator();

      //Treat a no-break space separator as a plain space.
      if( theDecimalSeparator == (char)0xA0 ) {
	theDecimalSeparator = (char)0x20;
      }
      if( theGroupingSeparator == (char)0xA0 ) {
	theGroupingSeparator = (char)0x20;
      }

      for (int i=0; i<lenTheNum; i++)
      {
        theLetter = theNumber.charAt(i);
        if (theLetter == theGroupingSeparator)
          continue; //If grouping separator is detected, skip it
        else
        {
          if (theLetter == theDecimalSeparator)
            theNumStr.append('.');
          else
            theNumStr.append(theLetter);
        }
      }
    }//if locale is not en_*
    else
    {
       for (int i=0; i<lenTheNum; i++)
       {
         theLetter = theNumber.charAt(i);
         if (theLetter == ',')
           continue; //If grouping separator is detected, skip it
         else
           theNumStr.append(theLetter);
       }
    }

     // Other characters are kept as they are, so a currency symbol left in the text makes this
     // throw NumberFormatException.
     return Double.valueOf(theNumStr.toString()).doubleValue();
   }
}
