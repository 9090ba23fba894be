// Stand-in for the application server's WSProfile: reads the profile registry file of an installation.
package com.ibm.ws.profile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.ws.profile.registry.Profile;

public class WSProfile {

	private WSProfile() {
	}

	/** The registry file of the installation: properties/profileRegistry.xml under its root. */
	public static File getRegistryFile(String installRoot) {
		return new File(new File(installRoot, "properties"), "profileRegistry.xml");
	}

	public static List listProfileNames(File registry) throws WSProfileException {
		List names = new ArrayList();
		NodeList profiles = readProfiles(registry);
		for (int i = 0; i < profiles.getLength(); i++) {
			names.add(((Element) profiles.item(i)).getAttribute("name"));
		}
		return names;
	}

	public static Profile getProfile(String name, File registry) throws WSProfileException {
		NodeList profiles = readProfiles(registry);
		for (int i = 0; i < profiles.getLength(); i++) {
			Element profile = (Element) profiles.item(i);
			if (name.equals(profile.getAttribute("name"))) {
				String template = profile.getAttribute("template");
				return new Profile(name, new File(profile.getAttribute("path")),
						template.length() == 0 ? null : new File(template),
						Boolean.valueOf(profile.getAttribute("isDefault")).booleanValue());
			}
		}
		throw new WSProfileException("No profile " + name + " in " + registry);
	}

	/** The directory of a profile of the installation this program runs from (system property was.install.root). */
	public static File getProfileLocation(String name) throws WSProfileException {
		String installRoot = System.getProperty("was.install.root");
		if (installRoot == null) {
			throw new WSProfileException("No installation root (was.install.root) to find profile " + name + " in");
		}
		return getProfile(name, getRegistryFile(installRoot)).getPath();
	}

	private static NodeList readProfiles(File registry) throws WSProfileException {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(registry)
					.getElementsByTagName("profile");
		} catch (Exception e) {
			throw new WSProfileException("Cannot read the profile registry " + registry, e);
		}
	}
}
