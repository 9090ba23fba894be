/*
 * Holds one named template profile with its Entity, the template file name, an extended flag and a
 * parent link. The parent is kept twice, once by name and once as an object, and the two fields
 * are set independently. Setting parentProfileName therefore does not fill parentProfile.
 * printHelper logs the name and then delegates to the entity's printHelper.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.template;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Profile {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "
			+ "1996,2008";

	/**
	 * The Class name.
	 */
	private static final String CLASSNAME = Profile.class.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(Profile.class);

	private String name;

	private String parentProfileName = null;

	/**
	 * False until setExtendedProifle changes it; isExtendedProfile only reads it.
	 */
	private boolean bExtendedAccseeProfile = false;

	private Profile parentProfile = null;

	private String templateFileName;

	private Entity entity = null;

	/**
	 * Only this constructor fixes name to an empty string. The other constructors take whatever
	 * name they are given, null included.
	 */
	public Profile() {
		name = "";
	}

	public Profile(String aName) {
		name = aName;
	}

	public Profile(String aName, Entity anEntity) {
		name = aName;
		entity = anEntity;
	}

	public Entity getEntity() {
		return entity;
	}

	public void setEntity(Entity anEntity) {
		entity = anEntity;
	}

	public String getName() {
		return name;
	}

	public void setName(String aName) {
		name = aName;
	}

	public String getParentProfileName() {
		return parentProfileName;
	}

	public void setParentProfileName(String aParentProfileName) {
		parentProfileName = aParentProfileName;
	}

	public boolean isExtendedProfile() {
		return bExtendedAccseeProfile;
	}

	public void setExtendedProifle(boolean aflag) {
		bExtendedAccseeProfile = aflag;
	}

	public Profile getParentProfile() {
		return parentProfile;
	}

	public void setParentProfile(Profile aParentProfile) {
		parentProfile = aParentProfile;
	}

	public String getTemplateFileName() {
		return templateFileName;
	}

	public void setTemplateFileName(String astrTemplateFileName) {
		templateFileName = astrTemplateFileName;
	}

	public void printHelper() {
		final String METHODNAME = "printHelper";
		LOGGER.entering(CLASSNAME, METHODNAME);

		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Profile");
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "\t Name " + name);
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "\t Entity ");

		// The entity may be unset, since two constructors leave it null. In that case a
		// placeholder line is logged instead of calling into it.
		if (entity != null) {
			entity.printHelper();
		} else {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "is null.");
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Returns the bare name, so two profiles with the same name print identically. The result is
	 * null if the name was never set to a string.
	 */
	@Override
	public String toString() {
		return this.getName();
	}
}
