package com.ibm.commerce.registry;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.common.objects.LanguageAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.FinderException;

/**
 * The registry of the languages of the site: the locale of each language, read from the
 * LANGUAGE table the first time a language is looked up and again after a refresh, and the
 * language access beans, each found the first time it is looked up.
 */
public class LanguageRegistry implements Registry {

   private static final String CLASSNAME = LanguageRegistry.class.getName();

   private static final String SQL_LOCALES = "SELECT LANGUAGE_ID, LOCALENAME FROM LANGUAGE";

   private static final LanguageRegistry singleton = new LanguageRegistry();

   /** The locales by language id; null until they are read. */
   private volatile Map iLocales = null;

   /** The languages found so far, by language id. */
   private final Map iLanguages = new ConcurrentHashMap();

   /**
    * @return the language registry
    */
   public static LanguageRegistry singleton() {
      return singleton;
   }

   /** Reads the languages. */
   public void initialize() throws Exception {
      iLanguages.clear();
      iLocales = readLocales();
   }

   /** Reads the languages again. */
   public void refresh() throws Exception {
      iLanguages.clear();
      iLocales = readLocales();
   }

   /**
    * Finds a language by its id.
    * @param languageId the language
    * @return the language, or null if there is no such language or it cannot be read
    */
   public LanguageAccessBean find(Integer languageId) {
      final String METHODNAME = "find(Integer)";
      if (languageId == null) {
         return null;
      }
      LanguageAccessBean language = (LanguageAccessBean) iLanguages.get(languageId);
      if (language == null) {
         language = new LanguageAccessBean();
         language.setInitKey_languageId(languageId);
         try {
            language.instantiateEntity();
         } catch (FinderException e) {
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "language " + languageId + " not found");
            return null;
         } catch (Exception e) {
            ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
            return null;
         }
         iLanguages.put(languageId, language);
      }
      return language;
   }

   /**
    * @param languageId the language
    * @return the locale of the language, or null if there is no such language or the languages
    *         cannot be read
    */
   public Locale getLocale(int languageId) {
      final String METHODNAME = "getLocale(int)";
      Map locales = iLocales;
      if (locales == null) {
         try {
            locales = readLocales();
            iLocales = locales;
         } catch (Exception e) {
            ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
            return null;
         }
      }
      return (Locale) locales.get(Integer.valueOf(languageId));
   }

   /** Reads the locale of every language; a locale name such as "en_US" gives language and country. */
   private Map readLocales() throws Exception {
      final String METHODNAME = "readLocales";
      ECTrace.entry(0L, CLASSNAME, METHODNAME);
      Map locales = new HashMap();
      Connection connection = BaseJDBCHelper.getDataSource().getConnection();
      try {
         PreparedStatement statement = connection.prepareStatement(SQL_LOCALES);
         try {
            ResultSet resultSet = statement.executeQuery();
            while (resultSet.next()) {
               String localeName = resultSet.getString(2);
               if (localeName != null) {
                  locales.put(Integer.valueOf(resultSet.getInt(1)), toLocale(localeName.trim()));
               }
            }
            resultSet.close();
         } finally {
            statement.close();
         }
      } finally {
         connection.close();
      }
      ECTrace.exit(0L, CLASSNAME, METHODNAME, locales);
      return locales;
   }

   private static Locale toLocale(String localeName) {
      String[] parts = localeName.split("_", 3);
      if (parts.length == 1) {
         return new Locale(parts[0]);
      }
      if (parts.length == 2) {
         return new Locale(parts[0], parts[1]);
      }
      return new Locale(parts[0], parts[1], parts[2]);
   }
}
