package com.ibm.commerce.context.content.resources;

import java.util.Map;

import javax.ejb.DuplicateKeyException;

/**
 * Placeholder ResourceManager for use where no Resource Container or Resource Manager has been registered. Every operation throws an
 * UnsupportedOperationException and <b>COORDINATION WILL NOT BE SUPPORTED</b> i.e. it will need to be supplied by the calling program.
 * 
 * 
 */
class DummyResourceManager extends AbstractResourceManagerImpl {

    private final static String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    private static final String CLASSNAME = DummyResourceManager.class.getName();

    /**
     * Not supported.
     * 
     * @throws UnsupportedOperationException always.
     */
    @Override
    protected Object getManagedResource(Object managedResource) throws Exception {
        // No separator is added, so the message reads as the class name joined directly to the
        // method name.
        throw new UnsupportedOperationException(CLASSNAME + "getManagedResource(Object)");
    }

    /**
     * Not supported.
     * 
     * @throws UnsupportedOperationException always.
     */
    @Override
    protected Object createResource(Object resource) throws DuplicateKeyException, Exception {
        // Creation is refused so that a caller without a registered manager cannot silently skip
        // coordination.
        throw new UnsupportedOperationException(CLASSNAME + "createResource(Object)");
    }

    /**
     * Not supported.
     * 
     * @throws UnsupportedOperationException always.
     */
    @Override
    protected void updateResource(Object resource) throws Exception {
        // Update is refused for the same reason; the caller must perform it itself.
        throw new UnsupportedOperationException(CLASSNAME + "updateResource(Object)");
    }

    /**
     * Not supported.
     * 
     * @throws UnsupportedOperationException always.
     */
    @Override
    protected void deleteResource(Object resource) throws Exception {
        // Delete is refused for the same reason; the caller must perform it itself.
        throw new UnsupportedOperationException(CLASSNAME + "deleteResource(Object)");
    }

    /**
     * Not supported.
     * 
     * @throws UnsupportedOperationException always.
     */
    @Override
    public ManagedResourceKey getManagedResourceKey(Map record) throws Exception {
        // No key can be derived because this manager knows no resource layout.
        throw new UnsupportedOperationException(CLASSNAME + "getManagedResourceKey(Map)");
    }

    /**
     * Not supported.
     * 
     * @throws UnsupportedOperationException always.
     */
    @Override
    public ManagedResourceKey getManagedResourceKey(Object resource) throws Exception {
        // Same as the Map form; no key can be derived from a resource object.
        throw new UnsupportedOperationException(CLASSNAME + "getManagedResourceKey(Object)");
    }

}
