// Stand-in for the application server update installer's POProcessor: the installer's processor of update packages, handed to each extended update action; the actions use none of its members.
package com.ibm.websphere.update.delta;

public class POProcessor {
}
