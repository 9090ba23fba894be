package com.ibm.commerce.retail.pageconfig.objects;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the model of a button (which is an element of button group).
 * It currently only supports attributes and is extensible to support other
 * callbacks. You can represent a button that navigates or does some processing
 * and transitions to a new page (e.g. click on Next to enter address).
 */
public class Button extends Element {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	private String name;
	private String image;
	private String target;
	private String targetTask;
	/**
	 * Keys are parameter names; each one also becomes a hidden input on the form when ButtonTag
	 * renders this button.
	 */
	private Map params = new HashMap();
	public Button() {
		super();
	}
	/**
	 * Returns the image.
	 * @return String
	 */
	public String getImage() {
		return image;
	}

	/**
	 * Sets the image.
	 * @param astrImage The image to set
	 */
	public void setImage(String astrImage) {
		image = astrImage;
	}

	/**
	 * Returns the name.
	 * @return String
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 * @param astrName The name to set
	 */
	public void setName(String astrName) {
		name = astrName;
	}

	/**
	 * Returns the target.
	 * @return String
	 */
	public String getTarget() {
		return target;
	}

	/**
	 * Sets the target.
	 * @param astrTarget The target to set
	 */
	public void setTarget(String astrTarget) {
		target = astrTarget;
	}

	/**
	 * Returns the targetTask.
	 * @return String
	 */
	public String getTargetTask() {
		return targetTask;
	}

	/**
	 * Sets the targetTask.
	 * @param astrTargetTask The targetTask to set
	 */
	public void setTargetTask(String astrTargetTask) {
		targetTask = astrTargetTask;
	}
	
	/**
	 * Returns the live map, so callers that change it change this button.
	 */
	public Map getParams() {
		return params;
	}
	
	/**
	 * A repeated name replaces the earlier value. A value starting with "$" is read by ButtonTag
	 * as the name of another form field to copy from.
	 */
	public void addParam(String astrName, String astrValue) {
		params.put(astrName, astrValue);
	}

}
