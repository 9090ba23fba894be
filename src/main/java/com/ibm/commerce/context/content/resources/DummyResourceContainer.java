package com.ibm.commerce.context.content.resources;

/**
 * Placeholder {@link ResourceContainer} holding a replaceable singleton container instance.
 * 
 * 
 */
class DummyResourceContainer extends AbstractResourceContainerImpl implements ResourceContainer {

    private final static String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    /**
     * Created eagerly at class load; setResourceContainer may later replace it.
     */
    static private ResourceContainer singleton = new DummyResourceContainer();

    /**
     * Returns the singleton container, creating a DummyResourceContainer if none is set.
     * 
     * @return the singleton container.
     */
    public static ResourceContainer singleton() {
        // Recreates a default if the singleton was set to null.
        if (singleton == null) {
            singleton = new DummyResourceContainer();
        }
        return singleton;
    }

    /**
     * Replaces the singleton container.
     * 
     * @param resourceContainer
     */
    @Override
    protected void setResourceContainer(ResourceContainer resourceContainer) {
        // Unsynchronized static write; all callers of singleton() see the replacement.
        singleton = resourceContainer;
    }

}
