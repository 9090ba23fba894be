/*
 * Maps localized survey labels to short stored codes for five customer-survey combo boxes: age
 * range, gender, annual income, marital status and returning-customer flag. A static initializer
 * fills one TreeMap per field once, when the class loads. Each map is keyed by the text
 * Resources.getString returns, and its values are the code constants. For each field, a
 * getDisplay...s method supplies the combo items, a get...Code method turns the chosen label into
 * its code, and a getDisplay... method turns a stored code back into its label. All methods read
 * the same shared maps, and none change them after loading.
 */
package com.ibm.commerce.telesales.ui.util;

import com.ibm.commerce.telesales.resources.Resources;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * 
 * This is a utility class that is used to generate combo items.  All items are stored in 
 * TreeMap with the key is the resource used for localization and the value is the code value.
 * 
 */
public class ComboItemsUtil {
  /**
   * The standard copyright message.
   */
  public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. " //$NON-NLS-1$
      + "2000,2006"; //$NON-NLS-1$

  /**
   * Age codes run from "0" to "6", and "0" pairs with the not-provided label. The maps hold these
   * strings as they stood at class load, so assigning a field later does not change any lookup.
   */
  public static String AGE_0 = "0"; //$NON-NLS-1$
  public static String AGE_1 = "1"; //$NON-NLS-1$
  public static String AGE_2 = "2"; //$NON-NLS-1$
  public static String AGE_3 = "3"; //$NON-NLS-1$
  public static String AGE_4 = "4"; //$NON-NLS-1$
  public static String AGE_5 = "5"; //$NON-NLS-1$
  public static String AGE_6 = "6"; //$NON-NLS-1$

  /**
   * "M" is also a marital-status code, but each lives in its own map, so the lookups never mix.
   */
  public static String GENDER_N = "N"; //$NON-NLS-1$
  public static String GENDER_M = "M"; //$NON-NLS-1$
  public static String GENDER_F = "F"; //$NON-NLS-1$

  /**
   * Income codes "0" to "4" repeat the age code strings, and only the map used tells them apart.
   */
  public static String ANNUAL_INCOME_0 = "0"; //$NON-NLS-1$
  public static String ANNUAL_INCOME_1 = "1"; //$NON-NLS-1$
  public static String ANNUAL_INCOME_2 = "2"; //$NON-NLS-1$
  public static String ANNUAL_INCOME_3 = "3"; //$NON-NLS-1$
  public static String ANNUAL_INCOME_4 = "4"; //$NON-NLS-1$

  public static String MARITAL_STATUS_N = "N"; //$NON-NLS-1$
  public static String MARITAL_STATUS_S = "S"; //$NON-NLS-1$
  public static String MARITAL_STATUS_M = "M"; //$NON-NLS-1$
  public static String MARITAL_STATUS_C = "C"; //$NON-NLS-1$
  public static String MARITAL_STATUS_P = "P"; //$NON-NLS-1$
  public static String MARITAL_STATUS_D = "D"; //$NON-NLS-1$
  public static String MARITAL_STATUS_W = "W"; //$NON-NLS-1$

  public static String RETURNING_CUSTOMER_YES = "Yes"; //$NON-NLS-1$
  public static String RETURNING_CUSTOMER_NO = "No"; //$NON-NLS-1$

  /**
   * Because the keys are labels, each TreeMap keeps its entries in String.compareTo order of the
   * label text, not in code order.
   */
  private static TreeMap ages_ = new TreeMap();
  private static TreeMap genders_ = new TreeMap();
  private static TreeMap annualIncomes_ = new TreeMap();
  private static TreeMap maritalStatii_ = new TreeMap();
  private static TreeMap returningCustomerValues_ = new TreeMap();

  static {
    // Labels are resolved once here, with the locale in effect at class load. Each label within a
    // map must be distinct: a repeated label replaces the earlier entry, and that entry's code can
    // then never be displayed. A null label would make TreeMap.put throw and fail class
    // initialization.
    ages_.put(Resources.getString("Global.notProvided"), AGE_0); //$NON-NLS-1$
    ages_.put(Resources.getString("CustomerSurveyPage.ageRange1"), AGE_1); //$NON-NLS-1$
    ages_.put(Resources.getString("CustomerSurveyPage.ageRange2"), AGE_2); //$NON-NLS-1$
    ages_.put(Resources.getString("CustomerSurveyPage.ageRange3"), AGE_3); //$NON-NLS-1$
    ages_.put(Resources.getString("CustomerSurveyPage.ageRange4"), AGE_4); //$NON-NLS-1$
    ages_.put(Resources.getString("CustomerSurveyPage.ageRange5"), AGE_5); //$NON-NLS-1$
    ages_.put(Resources.getString("CustomerSurveyPage.ageRange6"), AGE_6); //$NON-NLS-1$

    genders_.put(Resources.getString("Global.notProvided"), GENDER_N); //$NON-NLS-1$
    genders_.put(Resources.getString("CustomerSurveyPage.genderMale"), GENDER_M); //$NON-NLS-1$
    genders_.put(Resources.getString("CustomerSurveyPage.genderFemale"), GENDER_F); //$NON-NLS-1$

    annualIncomes_.put(Resources.getString("Global.notProvided"), ANNUAL_INCOME_0); //$NON-NLS-1$
    annualIncomes_.put(
        Resources.getString("CustomerSurveyPage.incomeRange1"), ANNUAL_INCOME_1); //$NON-NLS-1$
    annualIncomes_.put(
        Resources.getString("CustomerSurveyPage.incomeRange2"), ANNUAL_INCOME_2); //$NON-NLS-1$
    annualIncomes_.put(
        Resources.getString("CustomerSurveyPage.incomeRange3"), ANNUAL_INCOME_3); //$NON-NLS-1$
    annualIncomes_.put(
        Resources.getString("CustomerSurveyPage.incomeRange4"), ANNUAL_INCOME_4); //$NON-NLS-1$

    maritalStatii_.put(Resources.getString("Global.notProvided"), MARITAL_STATUS_N); //$NON-NLS-1$
    maritalStatii_.put(
        Resources.getString("CustomerSurveyPage.maritalStatusSingle"), MARITAL_STATUS_S); //$NON-NLS-1$
    maritalStatii_.put(
        Resources.getString("CustomerSurveyPage.maritalStatusMarried"), MARITAL_STATUS_M); //$NON-NLS-1$
    maritalStatii_.put(
        Resources.getString("CustomerSurveyPage.maritalStatusCommonLaw"), MARITAL_STATUS_C); //$NON-NLS-1$
    maritalStatii_.put(
        Resources.getString("CustomerSurveyPage.maritalStatusSeparated"), MARITAL_STATUS_P); //$NON-NLS-1$
    maritalStatii_.put(
        Resources.getString("CustomerSurveyPage.maritalStatusDivorced"), MARITAL_STATUS_D); //$NON-NLS-1$
    maritalStatii_.put(
        Resources.getString("CustomerSurveyPage.maritalStatusWidowed"), MARITAL_STATUS_W); //$NON-NLS-1$

    // The no entry is put first, but the combo order still comes from comparing the two label
    // strings.
    returningCustomerValues_.put(Resources.getString("Global.no"), RETURNING_CUSTOMER_NO); //$NON-NLS-1$
    returningCustomerValues_.put(Resources.getString("Global.yes"), RETURNING_CUSTOMER_YES); //$NON-NLS-1$
  }

  /**
   * Returns a new array of labels in key order, ready for Combo.setItems. Index 0 is whichever
   * label sorts first, not necessarily the not-provided one.
   */
  public static String[] getDisplayAges() {
    return (String[]) ages_.keySet().toArray(new String[0]);
  }

  /**
   * Expects the exact label text from getDisplayAges. Any other string gives null, and a null
   * argument throws NullPointerException from the TreeMap.
   */
  public static String getAgeCode(String age) {
    return (String) ages_.get(age);
  }

  /**
   * Works as a reverse lookup by linear scan, since the map is keyed by label. For example, code
   * "3" walks the keys until it reaches the one stored with AGE_3 and returns the ageRange3 label.
   */
  public static String getDisplayAge(String code) {
    String display = ""; //$NON-NLS-1$
    Iterator keys = ages_.keySet().iterator();
    while (keys.hasNext()) {
      String ageRange = (String) keys.next();
      String ageCode = (String) ages_.get(ageRange);

      // The code from the map is on the left of equals, so a null argument matches nothing instead
      // of throwing.
      if ((ageCode != null) && ageCode.equals(code)) {
        display = ageRange;
        break;
      }
    }

    // An unknown or null code yields the empty string, never null.
    return display;
  }

  public static String[] getDisplayGenders() {
    return (String[]) genders_.keySet().toArray(new String[0]);
  }

  /**
   * Follows the same exact-label rule as getAgeCode, and code "M" here means male only.
   */
  public static String getGenderCode(String gender) {
    return (String) genders_.get(gender);
  }

  public static String getDisplayGender(String code) {
    String display = ""; //$NON-NLS-1$
    Iterator i = genders_.keySet().iterator();
    while (i.hasNext()) {
      String genderKey = (String) i.next();
      String genderCode = (String) genders_.get(genderKey);

      if ((genderCode != null) && genderCode.equals(code)) {
        display = genderKey;
        break;
      }
    }

    return display;
  }

  public static String[] getDisplayAnnualIncomes() {
    return (String[]) annualIncomes_.keySet().toArray(new String[0]);
  }

  public static String getAnnualIncomeCode(String income) {
    return (String) annualIncomes_.get(income);
  }

  /**
   * Scans the same way as getDisplayAge, so code "0" returns the not-provided label from the
   * income map, not from the age map.
   */
  public static String getDisplayAnnualIncome(String code) {
    String display = ""; //$NON-NLS-1$
    Iterator i = annualIncomes_.keySet().iterator();
    while (i.hasNext()) {
      String incomeKey = (String) i.next();
      String incomeCode = (String) annualIncomes_.get(incomeKey);

      if ((incomeCode != null) && incomeCode.equals(code)) {
        display = incomeKey;
        break;
      }
    }

    return display;
  }

  public static String[] getDisplayMaritalStatii() {
    return (String[]) maritalStatii_.keySet().toArray(new String[0]);
  }

  public static String getMaritalStatusCode(String maritalStatus) {
    return (String) maritalStatii_.get(maritalStatus);
  }

  /**
   * Marital codes are single letters, so "P" finds the maritalStatusSeparated label, and a
   * lowercase "p" returns the empty string.
   */
  public static String getDisplayMaritalStatus(String code) {
    String display = ""; //$NON-NLS-1$
    Iterator i = maritalStatii_.keySet().iterator();
    while (i.hasNext()) {
      String maritalStatusKey = (String) i.next();
      String maritalStatusCode = (String) maritalStatii_.get(maritalStatusKey);

      if ((maritalStatusCode != null) && maritalStatusCode.equals(code)) {
        display = maritalStatusKey;
        break;
      }
    }

    return display;
  }

  /**
   * Returns the yes and no labels in their sorted order.
   */
  public static String[] getDisplayReturnCustomerValues() {
    return (String[]) returningCustomerValues_.keySet().toArray(new String[0]);
  }

  public static String getReturningCustomerCode(String value) {
    return (String) returningCustomerValues_.get(value);
  }

  /**
   * Codes compare case-sensitively, so only "Yes" and "No" match, and "yes" or "YES" returns the
   * empty string.
   */
  public static String getDisplayReturningCustomerValue(String code) {
    String display = ""; //$NON-NLS-1$
    Iterator i = returningCustomerValues_.keySet().iterator();
    while (i.hasNext()) {
      String returningKey = (String) i.next();
      String returningCode = (String) returningCustomerValues_.get(returningKey);

      if ((returningCode != null) && returningCode.equals(code)) {
        display = returningKey;
        break;
      }
    }

    return display;
  }
}
