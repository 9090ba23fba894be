// Stand-in for the application server's profile registry entry: a profile's name, directory, template and whether it is the default one.
package com.ibm.ws.profile.registry;

import java.io.File;

public class Profile {

	private final File path;
	private final File template;
	private final boolean isDefault;

	public Profile(String name, File path, File template, boolean isDefault) {
		this.path = path;
		this.template = template;
		this.isDefault = isDefault;
	}

	public File getPath() {
		return path;
	}

	public File getTemplate() {
		return template;
	}

	public boolean isDefault() {
		return isDefault;
	}
}
