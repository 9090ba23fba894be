// Stand-in for the legacy portal portlet API: the window the portlet shows in, and its state.
package org.apache.jetspeed.portlet;

public interface PortletWindow {

	final class State {

		public static final State NORMAL = new State("NORMAL");
		public static final State MAXIMIZED = new State("MAXIMIZED");
		public static final State MINIMIZED = new State("MINIMIZED");
		public static final State DETACHED = new State("DETACHED");

		private final String name;

		private State(String name) {
			this.name = name;
		}

		public String toString() {
			return name;
		}
	}

	State getWindowState();
}
