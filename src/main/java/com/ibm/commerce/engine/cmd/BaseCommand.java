/*
 * Runs one tool command from the command line. main loads the class named by the first argument,
 * creates it with its no-argument constructor and passes it the remaining arguments through
 * runCmd.
 */
package com.ibm.commerce.engine.cmd;

/**
 * A command of the engine's command-line tool. The tool is started with the command's class name
 * and the command's own arguments: <code>BaseCommand &lt;command class&gt; [args...]</code>.
 */
public abstract class BaseCommand {

	/**
	 * Runs the command with its arguments.
	 */
	public abstract void runCmd(String... args);

	/**
	 * Creates the command named by the first argument and runs it with the others.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.out.println("Usage: BaseCommand <command class> [args...]");
			System.exit(1);
		}
		// The class must have a no-argument constructor and extend BaseCommand, else reflection or
		// the cast throws; exceptions leave main unhandled.
		BaseCommand command = (BaseCommand) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		String[] rest = new String[args.length - 1];
		// Drops the class name: for "pkg.MyCmd a b", runCmd gets "a" and "b"; with only a class
		// name, it gets an empty array.
		System.arraycopy(args, 1, rest, 0, rest.length);
		command.runCmd(rest);
	}
}
