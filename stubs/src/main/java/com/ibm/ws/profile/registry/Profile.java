// Stand-in for com.ibm.ws.profile.registry.Profile: TODO.
package com.ibm.ws.profile.registry;

public class Profile {
}
