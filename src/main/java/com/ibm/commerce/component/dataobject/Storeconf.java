package com.ibm.commerce.component.dataobject;

public class Storeconf
{
  
	  private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	  private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent_id</em>}' attribute. <!--
	 * begin-user-doc --><!-- end-user-doc -->
	 * @see #getStoreent_id()
	 * @generated
	 * @ordered
	 */
	  protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent_id</em>}' attribute. <!--
	 * begin-user-doc --><!-- end-user-doc -->
	 * @see #getStoreent_id()
	 * @generated
	 * @ordered
	 */
	  protected int storeent_id = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --><!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	  protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --><!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	  protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute. <!--
	 * begin-user-doc --><!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	  protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute. <!--
	 * begin-user-doc --><!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	  protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute. <!--
	 * begin-user-doc --><!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	  protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute. <!--
	 * begin-user-doc --><!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	  protected short optcounter = OPTCOUNTER_EDEFAULT;

  /**
	 * Returns the value of the '<em><b>Storeent id</b></em>' attribute. <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Storeent id</b></em>' attribute.
     * <!-- end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
     * @return the value of the '<em>Storeent id</em>' attribute.
     * @see #setStoreent_id(int)
     * @generated
     */
  public int getStoreent_id()
  {
    return storeent_id;
  }

  public void setStoreent_id(int newStoreent_id)
  {
    storeent_id = newStoreent_id;
  }

  /**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> Returns
	 * the value of the '<em><b>Name</b></em>' attribute.
     * <!-- end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     * @generated
     */
  public String getName()
  {
    return name;
  }

  public void setName(String newName)
  {
    name = newName;
  }

  /**
	 * Returns the value of the '<em><b>Value</b></em>' attribute. <!-- begin-user-doc --> Returns
	 * the value of the '<em><b>Value</b></em>' attribute.
     * <!-- end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
     * @return the value of the '<em>Value</em>' attribute.
     * @see #setValue(String)
     * @generated
     */
  public String getValue()
  {
    return value;
  }

  public void setValue(String newValue)
  {
    value = newValue;
  }

  /**
	 * Returns the value of the '<em><b>Optcounter</b></em>' attribute. <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Optcounter</b></em>' attribute.
     * <!-- end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
     * @return the value of the '<em>Optcounter</em>' attribute.
     * @see #setOptcounter(short)
     * @generated
     */
  public short getOptcounter()
  {
    return optcounter;
  }

  public void setOptcounter(short newOptcounter)
  {
    optcounter = newOptcounter;
  }

}
