/*
 * Static session tag and flags shared across the process; reset() puts all three back to their
 * starting values.
 */
package app.device2;

public class SessionState {

	public static String sessionTag = "";
	public static boolean connected = false;
	protected static volatile boolean running;

	public static void reset(){
		sessionTag = "";
		running = false;
		connected = false;
	}
}
