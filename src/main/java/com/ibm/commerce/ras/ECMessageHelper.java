/*
 * Builds message text from a resource bundle pattern and an array of parameters. The public
 * getters choose the bundle, the key and the locale from the ECMessage and all of them end in
 * format, which looks up the pattern, falls back when there is none, and puts in the parameters.
 * The other helpers pack parameters into arrays or make strings fit to be parameters. Everything
 * is static and holds no state.
 */
package com.ibm.commerce.ras;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Turns an ECMessage and its parameters into text: the key is looked up in the message's bundle
 * for the locale and the parameters are put into its {0}, {1}, ... places. A key that no bundle
 * holds is shown as the key followed by its parameters, so no message is ever lost.
 */
public class ECMessageHelper {

   /**
    * Only static members, so the class is never instantiated.
    */
   private ECMessageHelper() {
   }

   /** The parameters of a message, one per argument. */
   public static Object[] generateMsgParms(Object parm) {
      // The array is what format hands to MessageFormat, so parm fills {0}; a null parm still
      // gives one element, so the fallback text for key "K" reads "K: null".
      return new Object[] { parm };
   }

   public static Object[] generateMsgParms(Object parm1, Object parm2) {
      return new Object[] { parm1, parm2 };
   }

   public static Object[] generateMsgParms(Object parm1, Object parm2, Object parm3) {
      return new Object[] { parm1, parm2, parm3 };
   }

   /** The text of a system message, in the server's default locale, led by its identifier. */
   public static String getSystemMessage(ECMessage message, Object[] parms) {
      if (message == null) {
         return null;
      }
      // System text always uses the JVM default locale, whatever locale a request has.
      String text = format(message.getDefaultResourceProperty(), message.getMessageKey(), parms, Locale.getDefault());
      String id = message.getSystemMessageIdentifier();
      // With identifier "X1" and text "t" the result is "X1: t"; a null identifier leaves the text
      // alone.
      return id != null ? id + ": " + text : text;
   }

   public static String getSystemMessage(ECMessage message, Object parm) {
      // An array passed as a plain Object is used as the parameter list, so new Object[] {"a",
      // "b"} fills {0} and {1} rather than {0} alone.
      return getSystemMessage(message, parm instanceof Object[] ? (Object[]) parm : generateMsgParms(parm));
   }

   /** The text of a message as the user sees it, in the user's locale. */
   public static String getUserMessage(ECMessage message, Object[] parms, Locale locale) {
      if (message == null) {
         return null;
      }
      // A null locale falls back to the JVM default.
      return format(message.getUserResourceProperty(), message.getUserMessageKey(), parms,
            locale != null ? locale : Locale.getDefault());
   }

   /** The text of a message for the locale: the user's text for a user message, else the system text. */
   public static String getMessage(ECMessage message, Object[] parms, Locale locale) {
      if (message == null) {
         return null;
      }
      // Only TYPE_USER takes the user bundle and key; other types use the default bundle and key
      // in the caller's locale, unlike getSystemMessage, and get no identifier prefix.
      if (message.getType() == ECMessage.TYPE_USER) {
         return getUserMessage(message, parms, locale);
      }
      return format(message.getDefaultResourceProperty(), message.getMessageKey(), parms,
            locale != null ? locale : Locale.getDefault());
   }

   /** The stack trace of a throwable as text, for a message parameter. */
   public static String getExceptionStackTrace(Throwable t) {
      if (t == null) {
         return null;
      }
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      t.printStackTrace(pw);
      // Flushing makes sure all text held by the PrintWriter reaches sw before it is read.
      pw.flush();
      return sw.toString();
   }

   /** Doubles every apostrophe, so MessageFormat shows it instead of taking it as a quote. */
   public static String doubleTheApostrophy(String text) {
      // Null, or text with no apostrophe, is returned as the same string.
      if (text == null || text.indexOf('\'') < 0) {
         return text;
      }
      // The spare room covers a few apostrophes and the buffer grows past that; "it's" becomes
      // "it''s", which MessageFormat prints as "it's".
      StringBuffer sb = new StringBuffer(text.length() + 8);
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         sb.append(c);
         if (c == '\'') {
            sb.append('\'');
         }
      }
      return sb.toString();
   }

   static String format(String bundleName, String key, Object[] parms, Locale locale) {
      String pattern = null;
      if (bundleName != null && key != null) {
         try {
            // getBundle throws MissingResourceException when the bundle is absent and getString
            // when the key is; both cases end in the fallback below.
            pattern = ResourceBundle.getBundle(bundleName, locale).getString(key);
         } catch (MissingResourceException e) {
            pattern = null;
         }
      }
      if (pattern == null) {
         // String.valueOf turns a null key into "null"; key "K" with parameters {"a", 3} gives "K:
         // a, 3".
         StringBuffer sb = new StringBuffer(String.valueOf(key));
         if (parms != null && parms.length > 0) {
            sb.append(':');
            for (int i = 0; i < parms.length; i++) {
               sb.append(i == 0 ? " " : ", ").append(parms[i]);
            }
         }
         return sb.toString();
      }
      // Without parameters the pattern skips MessageFormat, so doubled apostrophes and {n} places
      // show exactly as the bundle holds them.
      if (parms == null || parms.length == 0) {
         return pattern;
      }
      try {
         // The locale decides how numbers and dates in the parameters are written.
         MessageFormat mf = new MessageFormat(pattern, locale);
         return mf.format(parms);
      } catch (IllegalArgumentException e) {
         // A pattern MessageFormat cannot parse, or a parameter that does not fit its format type,
         // gives the unformatted pattern.
         return pattern;
      }
   }
}
