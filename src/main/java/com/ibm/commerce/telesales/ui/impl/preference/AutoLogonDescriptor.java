package com.ibm.commerce.telesales.ui.impl.preference;

/**
 * Description of a single "autoLogon" element in the configuration file
 */
final class AutoLogonDescriptor
{

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * Used as the key in the page's descriptor map, so two elements with the same id keep only the
	 * last one read.
	 */
	private String id_;

	private String label_;

	private String tooltip_;

	/**
	 * Accessor.
	 *
	 * @return Preference identifier.
	 */
	public String getId()
	{
		return id_;
	}

	/**
	 * Accessor.
	 *
	 * @return Check box label for preference page
	 */
	public String getLabel()
	{
		return label_;
	}

	/**
	 * Accessor.
	 *
	 * @return Check box tooltip for preference page
	 */
	public String getTooltip()
	{
		return tooltip_;
	}

	/**
	 * Accessor.
	 *
	 * @param id Preference identifier.
	 */
	public void setId(String id)
	{
		this.id_ = id;
	}

	/**
	 * Accessor.
	 *
	 * @param label Check box label for preference page
	 */
	public void setLabel(String label)
	{
		this.label_ = label;
	}

	/**
	 * Accessor.
	 *
	 * @param tooltip Check box tooltip for preference page
	 */
	public void setTooltip(String tooltip)
	{
		// A null tooltip is stored as an empty string, so getTooltip never returns null and the
		// check box always receives a non-null tooltip text.
		if (null == tooltip)
		{
			this.tooltip_ = ""; //$NON-NLS-1$
		}
		else
		{
			this.tooltip_ = tooltip;
		}
	}
}
