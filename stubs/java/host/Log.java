// Stand-in: part of the plain game host in stubs/, not the real game. It prints what the game would show.
package host;

public final class Log {
	private Log() {
	}

	/** Prints one line the game would show, as "[kind] text" (kind: chat, actionbar, sound, particle, screen, payload, disconnect, error ...). */
	public static void print(String kind, String text) {
		System.out.println("[" + kind + "] " + text);
	}
}
