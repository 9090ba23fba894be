package com.ibm.commerce.tickler.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.tickler.objects.TicklerReasonDescriptionKey;

import java.io.Serializable;

/**
 * This entity bean is the representation of a tickler reason description in the data store.
 *
 * A tickler reason description is a language dependent description of a tickler reason.
 */
public class TicklerReasonDescriptionBeanBase extends ECEntityBean implements Serializable
{
  public static final String COPYRIGHT = "(c) Copyright Sample Company 1996,2008";

  /** Represents tickler reason ID. */
  public Integer ticklerReasonId;

  /** Represents language ID. */
  public Integer languageId;

  /** Represents the description of tickler reason. */
  public String description;

  /**
   * Initializes an instance of this entity bean with the specified key
   * values.
   *
   * @param ticklerReasonId
   *           java.lang.Integer The value for the ticklerReasonId.
   * @param languageId
   *           java.lang.Integer The value for the languageId.
   * @return TicklerReasonDescriptionKey The primary key class for this entity bean.
   * @exception javax.ejb.CreateException
   *               The exception is thrown if this method fails due to any
   *               of the following:
   *
   *               - Other established environment reasons beyond the
   *                 control of the enterprise bean.
   */
  public TicklerReasonDescriptionKey ejbCreate(java.lang.Integer ticklerReasonId, java.lang.Integer languageId)
      throws javax.ejb.CreateException
  {
    // This overload sets only the two key fields, so description stays null until setDescription
    // is called.
    this.ticklerReasonId = ticklerReasonId;
    this.languageId = languageId;
    // Under container-managed persistence ejbCreate returns null, and the container builds the
    // TicklerReasonDescriptionKey from the fields assigned above. Every key field must therefore
    // be set before returning.
    return null;
  }

  /**
   * This method is called after ejbCreate. It is an optional method for the developer
   * to implement if there s anything that needs to be done after ejbCreate.
   *
   * @param ticklerReasonId
   *           java.lang.Integer The value for the ticklerReasonId.
   * @param languageId
   *           java.lang.Integer The value for the languageId.
   * @exception javax.ejb.CreateException
   *               The exception is thrown if this method fails due to any
   *               of the following:
   *
   *               - Other established environment reasons beyond the
   *                 control of the enterprise bean.
   */
  public void ejbPostCreate(java.lang.Integer ticklerReasonId, java.lang.Integer languageId) throws javax.ejb.CreateException
  {
  }

  /**
   * Initializes an instance of this entity bean with the specified key
   * values and description.
   *
   * @param ticklerReasonId
   *           java.lang.Integer The value for the ticklerReasonId.
   * @param languageId
   *           java.lang.Integer The value for the languageId.
   * @param description
   *           java.lang.String The value for the description.
   * @return TicklerReasonDescriptionKey The primary key class for this entity bean.
   * @exception javax.ejb.CreateException
   *               The exception is thrown if this method fails due to any
   *               of the following:
   *
   *               - Other established environment reasons beyond the
   *                 control of the enterprise bean.
   */
  public TicklerReasonDescriptionKey ejbCreate(java.lang.Integer ticklerReasonId, java.lang.Integer languageId, java.lang.String description)
      throws javax.ejb.CreateException
  {
    this.ticklerReasonId = ticklerReasonId;
    this.languageId = languageId;
    // The description is stored together with the key in a single create step, so a described
    // reason needs no separate update.
    this.description = description;
    return null;
  }

  /**
   * This method is called after ejbCreate. It is an optional method for the developer
   * to implement if there s anything that needs to be done after ejbCreate.
   *
   * @param ticklerReasonId
   *           java.lang.Integer The value for the ticklerReasonId.
   * @param languageId
   *           java.lang.Integer The value for the languageId.
   * @param description
   *           java.lang.String The value for the description.
   * @exception javax.ejb.CreateException
   *               The exception is thrown if this method fails due to any
   *               of the following:
   *
   *               - Other established environment reasons beyond the
   *                 control of the enterprise bean.
   */
  public void ejbPostCreate(java.lang.Integer ticklerReasonId, java.lang.Integer languageId, java.lang.String description)
      throws javax.ejb.CreateException
  {
  }

  /**
   * Retrieves the value of the ticklerReasonId CMP field.
   *
   * @return java.lang.Integer
   */
  public java.lang.Integer getTicklerReasonId()
  {
    return ticklerReasonId;
  } // getTicklerReasonId

  /**
   * Sets the value of the ticklerReasonId CMP field.
   *
   * @param newTicklerReasonId
   *           java.lang.Integer
   */
  public void setTicklerReasonId(java.lang.Integer newTicklerReasonId)
  {
    // ticklerReasonId forms the key together with languageId, and the pair identifies one
    // description per reason and language.
    ticklerReasonId = newTicklerReasonId;
  } // setTicklerReasonId

  /**
   * Retrieves the value of the languageId CMP field.
   *
   * @return java.lang.Integer
   */
  public java.lang.Integer getLanguageId()
  {
    return languageId;
  } // getLanguageId

  /**
   * Sets the value of the languageId CMP field.
   *
   * @param newLanguageId
   *           java.lang.Integer
   */
  public void setLanguageId(java.lang.Integer newLanguageId)
  {
    // Rows for the same tickler reason are told apart by this value, one row per language.
    languageId = newLanguageId;
  } // setLanguageId

  /**
   * Retrieves the value of the description CMP field.
   *
   * @return java.lang.String
   */
  public java.lang.String getDescription()
  {
    return description;
  } // getDescription

  /**
   * Sets the value of the description CMP field.
   *
   * @param newDescription
   *           java.lang.String
   */
  public void setDescription(java.lang.String newDescription)
  {
    // No length or null check is made here, so any string, including null, is stored as given.
    description = newDescription;
  } // setDescription
}
