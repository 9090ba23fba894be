// Stand-in for the level class of the digital media store (a class of the store's web module, outside this build): no store is installed here, so it is not found.
package unnamed;

public class StoreLevel {

	public StoreLevel() {
		throw new NoClassDefFoundError("StoreLevel (no digital media store is installed here)");
	}

	public static String getFixPackLevel() {
		throw new NoClassDefFoundError("StoreLevel");
	}

	public static String getCmvcLevel() {
		throw new NoClassDefFoundError("StoreLevel");
	}

	public static void displayLevel() {
		throw new NoClassDefFoundError("StoreLevel");
	}
}
