// Stand-in for the persistence manager's list of relationship paths that a finder reads completely.
package com.ibm.ws.ejbpersistence.dataaccess;

import java.util.ArrayList;
import java.util.List;

public class CompleteAssociationList {

    private final List paths;

    public CompleteAssociationList(int size) {
        paths = new ArrayList(size);
    }

    public void add(String[] path) {
        paths.add(path);
    }
}
